/*
 * Exercises the static application functions and a form against a real ApplicationImpl activity
 * started by Robolectric. Each test begins with start, which creates the activity and shows an
 * anonymous form. That form's gesture, key and menu handlers record to events or set handled, so
 * the tests can check that activity input reaches the form.
 */
package com.e4a.runtime;

import static com.e4a.runtime.u5e94u7528u64cdu4f5c.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.variants.StringVariant;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/**
 * The application functions and the form, through ApplicationImpl as Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
	/**
	 * Handlers append here in call order. JUnit builds a new test instance per method, so each
	 * test starts with an empty list.
	 */
	private final List<String> events = new ArrayList<>();
	private ApplicationImpl app;
	private u7a97u53e3Impl form;

	@Before
	public void start() {
		app = Robolectric.setupActivity(ApplicationImpl.class);
		// 按下某键 sets handled only for volume up. This lets formsKeysAndFlings see handled come back
		// as the result of dispatchKeyEvent.
		form = new u7a97u53e3Impl() {
			@Override
			public void 触摸手势(int gesture) {
				events.add("fling " + gesture);
			}

			@Override
			public void 按下某键(int keyCode, BooleanReferenceParameter handled) {
				handled.set(keyCode == KeyEvent.KEYCODE_VOLUME_UP);
			}

			@Override
			public void 菜单被选择(String menuName) {
				events.add("menu " + menuName);
			}
		};
		// Shows the form, so its content has a parent and title changes reach the activity.
		切换窗口(form);
	}

	@Test
	public void screen() {
		// These are the values expected under the runner's default display: 320 by 470 at density
		// 1.0, with a status bar of 24.
		assertEquals(320, 取屏幕宽度());
		assertEquals(470, 取屏幕高度());
		assertEquals(1.0, 取屏幕密度(), 0);
		assertEquals(24, 取状态栏高度());
	}

	@Test
	public void leaving() {
		// Each step is checked through the activity's shadow. The process kill is only recorded by
		// ShadowProcess, so the test JVM keeps running.
		窗口置后台();
		assertTrue(shadowOf(app).isTaskMovedToBack());
		返回桌面();
		assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		Finish();
		assertTrue(app.isFinishing());
		结束程序();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void statusBarNotification() {
		NotificationManager manager = app.getSystemService(NotificationManager.class);
		// With these arguments the notification must carry FLAG_ONGOING_EVENT; after 删除状态栏通知 no
		// notifications remain.
		置状态栏通知("news", "Title", "Text", false, true);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Text", notification.extras.getString(Notification.EXTRA_TEXT));
		assertNotEquals(0, notification.flags & Notification.FLAG_ONGOING_EVENT);
		删除状态栏通知();
		assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
	}

	@Test
	public void menuChoiceGoesToTheForm() {
		添加菜单("Open", "picture.png");
		添加菜单("Quit", "");
		// Idling lets queued main-thread work run, so the options menu holds both items before it
		// is read. The first item's icon is expected as a BitmapDrawable made from picture.png.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(app).getOptionsMenu().getItem(0).getIcon() instanceof BitmapDrawable);
		// Selecting the second item must pass its title, "Quit", to the form's 菜单被选择.
		app.onOptionsItemSelected(shadowOf(app).getOptionsMenu().getItem(1));
		assertEquals(List.of("menu Quit"), events);
	}

	@Test
	public void time() {
		// The time must be two-digit fields joined by colons, and the date must match
		// LocalDate.toString.
		assertTrue(取现行时间().getString().matches("\\d\\d:\\d\\d:\\d\\d"));
		assertEquals(LocalDate.now().toString(), 取现行日期().getString());
		long booted = 取启动时间();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
		// 取启动时间 counts milliseconds: advancing the shadow clock by 5 s raises it by exactly 5000.
		assertEquals(booted + 5000, 取启动时间());
	}

	@Test
	public void settings() {
		// A key that was never saved reads back as an empty string.
		assertEquals("", 读取设置("name").getString());
		保存设置("name", StringVariant.getStringVariant("Ada"));
		assertEquals("Ada", 读取设置("name").getString());
	}

	@Test
	public void formsKeysAndFlings() {
		保存窗口("form", form);
		assertSame(form, 读取窗口("form"));
		form.标题("Hello");
		// Because the form is on screen, setting its title also sets the activity title.
		assertEquals("Hello", app.getTitle());
		// The form handles volume up, so dispatchKeyEvent returns true; it does not handle A, so
		// the result is false.
		assertTrue(app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertFalse(app.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		fling(200, 100, 200, 300);
		fling(200, 300, 50, 300);
		// A downward swipe (y from 100 to 300) reports 4, and a leftward one (x from 200 to 50)
		// reports 1.
		assertEquals(List.of("fling 4", "fling 1"), events);
	}

	/**
	 * Sends down, a move through the midpoint, and up, 10 ms apart and sharing one downTime, so
	 * the activity sees a single continuous gesture.
	 */
	private void fling(float fromX, float fromY, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		app.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		app.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
		app.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	@Test
	public void formProperties() {
		// A new form starts with this background colour and a vertical layout. 布局 "0" is stored
		// and read back as given.
		assertEquals(-16776961, form.背景颜色());
		assertEquals(LinearLayout.VERTICAL, ((LinearLayout) form.content()).getOrientation());
		form.布局(StringVariant.getStringVariant("0"));
		assertEquals("0", form.布局().getString());
		form.背景图片("picture.png");
		// picture.png decodes to a bitmap 4 wide, so this width shows the image became the
		// background.
		assertEquals(4, ((BitmapDrawable) form.content().getBackground()).getBitmap().getWidth());
		// Turning scrolling on while the form is shown re-shows it, so the first child of the
		// content frame becomes the ScrollView. Turning scrolling off puts the layout itself back.
		form.可否滚动(true);
		assertTrue(app.findViewById(android.R.id.content).getParent() != null
				&& ((android.view.ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0) instanceof ScrollView);
		form.可否滚动(false);
		assertSame(form.content(), ((android.view.ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0));
		// Once layout has run, the form is as wide as the 320 screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(320, form.宽度());
	}

	@Test
	public void shortcut() {
		// The shortcut check matches by name: the name just created is found, and another name is
		// not.
		创建快捷方式("E4A");
		assertTrue(是否已创建快捷方式("E4A"));
		assertFalse(是否已创建快捷方式("Other"));
	}

	@Test
	public void dialogs() {
		// The same ProgressDialog object is checked before and after closing, so the close must
		// act on the shown instance.
		显示进度对话框("Loading");
		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		关闭进度对话框();
		assertFalse(progress.isShowing());
		信息框("Title", "Message", "OK");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Message", shadowOf(dialog).getMessage());
		弹出提示("Hi");
		assertEquals("Hi", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void system() throws Exception {
		// Memory figures are fed in through the ActivityManager shadow and must come back
		// unchanged.
		ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
		memory.availMem = 300;
		memory.totalMem = 1000;
		shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
		assertEquals(300, 取手机剩余内存());
		assertEquals(1000, 取手机总内存());
		// Each path is registered with its block count, free blocks and available blocks. With
		// 4096-byte blocks, total capacity uses the count and remaining capacity uses the
		// available figure rather than the free one. For internal storage that gives 100 × 4096
		// total and 10 × 4096 remaining.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 20, 10);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 50, 5, 4);
		assertEquals(100 * 4096, 取内部存储卡总容量());
		assertEquals(10 * 4096, 取内部存储卡剩余容量());
		assertEquals(50 * 4096, 取存储卡总容量());
		assertEquals(4 * 4096, 取存储卡剩余容量());
		// Removed external storage must report false, and mounted storage true.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertFalse(取存储卡状态());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(取存储卡状态());
		assertEquals(Environment.getExternalStorageDirectory().getPath(), 取存储卡路径());
		// This file is read on the host machine. The expected value is its number divided by 1000
		// when the file is readable, and 0 otherwise.
		File freq = new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
		assertEquals(freq.canRead() ? Long.parseLong(Files.readString(freq.toPath()).trim()) / 1000.0 : 0, 取CPU主频(), 0);
	}
}
