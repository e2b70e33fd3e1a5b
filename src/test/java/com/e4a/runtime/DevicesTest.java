/*
 * Checks the device components through Robolectric shadows. Each test builds one component on a
 * shown form, calls its methods, and reads the result back from the matching Android view, started
 * activity or system service.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.VideoView;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.impl.android.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowVideoView;

/**
 * VideoPlayer, WebBrowser, Camera and SystemSettings on a form that ApplicationImpl shows, read
 * back from Android.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicesTest {
	private final List<String> events = new ArrayList<>();
	private ApplicationImpl app;
	private u7a97u53e3Impl form;

	@Before
	public void start() {
		app = Robolectric.setupActivity(ApplicationImpl.class);
		form = new u7a97u53e3Impl();
		u5e94u7528u64cdu4f5c.切换窗口(form);
	}

	@Test
	public void videoPlayer() {
		VideoPlayerImpl player = new VideoPlayerImpl(form);
		// The VideoView is the first child of the layout; its shadow records the path given and
		// the play state.
		ShadowVideoView video = shadowOf((VideoView) ((ViewGroup) form.content()).getChildAt(0));
		player.播放视频("/sdcard/movie.mp4");
		assertEquals("/sdcard/movie.mp4", video.getVideoPath());
		assertTrue(player.取播放状态());
		player.暂停播放();
		assertFalse(player.取播放状态());
		player.置播放位置(300);
		assertEquals(300, player.取播放位置());
		// A bare name is not passed through as given: it becomes the path of an existing file,
		// whose length the test checks.
		player.播放视频("tone.wav");
		assertEquals(844, new File(video.getVideoPath()).length());
		player.停止播放();
		assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
	}

	@Test
	public void webBrowser() {
		WebBrowserImpl browser = new WebBrowserImpl(form) {
			@Override
			public void 开始载入(String url) {
				events.add("start " + url);
			}

			@Override
			public void 载入完毕(String url) {
				events.add("done " + url);
			}

			@Override
			public void 被单击() {
				events.add("click");
			}
		};
		WebView view = (WebView) ((ViewGroup) form.content()).getChildAt(0);
		// A new browser must have JavaScript and built-in zoom enabled.
		assertTrue(view.getSettings().getJavaScriptEnabled() && view.getSettings().getBuiltInZoomControls());
		// Makes the shadow call the client's start and finish callbacks when a page loads. Idling
		// the looper lets those callbacks run, so 开始载入 and 载入完毕 see the URL.
		shadowOf(view).performSuccessfulPageLoadClientCallbacks();
		browser.跳转("http://localhost/");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://localhost/", browser.地址());
		// A touch ending in ACTION_UP must reach 被单击.
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(List.of("start http://localhost/", "done http://localhost/", "click"), events);
		// The shadow is set to report back history before 后退, and the test then counts exactly one
		// goBack call.
		shadowOf(view).setCanGoBack(true);
		browser.后退();
		assertEquals(1, shadowOf(view).getGoBackInvocations());
	}

	@Test
	public void camera() {
		CameraImpl camera = new CameraImpl(form);
		camera.开启摄像头();
		// Opening the camera must start an image-capture activity.
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(app).getNextStartedActivity().getAction());
		CameraManager manager = app.getSystemService(CameraManager.class);
		CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
		shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
		// Camera "0" has no flash and camera "1" does. The torch is expected on "1", so 开启闪光灯 must
		// not simply take the first camera.
		shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
		shadowOf(manager).addCamera("1", flash);
		camera.开启闪光灯();
		assertTrue(shadowOf(manager).getTorchMode("1"));
		camera.关闭闪光灯();
		assertFalse(shadowOf(manager).getTorchMode("1"));
	}

	@Test
	public void systemSettings() {
		SystemSettingsImpl settings = new SystemSettingsImpl(form);
		// The lock is read through the test's own newKeyguardLock call. 屏幕解锁 must disable it and
		// 屏幕锁定 enable it.
		ShadowKeyguardManager.ShadowKeyguardLock keyguard = Shadow.extract(app.getSystemService(KeyguardManager.class).newKeyguardLock("test"));
		settings.屏幕解锁();
		assertFalse(keyguard.isEnabled());
		settings.屏幕锁定();
		assertTrue(keyguard.isEnabled());
		settings.保持屏幕常亮();
		// After two calls to 保持屏幕常亮, one call to 关闭屏幕常亮 must still leave the latest wake lock
		// released.
		settings.保持屏幕常亮();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		settings.关闭屏幕常亮();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		settings.设置壁纸("picture.png");
		// A width of 4 shows that picture.png became the system wallpaper.
		assertEquals(4, shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
		settings.置屏幕亮度模式(1);
		settings.置屏幕亮度(200);
		// Brightness mode and level set above must read back unchanged.
		assertEquals(1, settings.取屏幕亮度模式());
		assertEquals(200, settings.取屏幕亮度());
	}
}
