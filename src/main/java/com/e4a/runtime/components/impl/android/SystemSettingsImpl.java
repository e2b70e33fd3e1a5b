/*
 * Holds a keyguard lock and a screen wake lock, made once per instance from the activity. The
 * other calls go straight to WallpaperManager and Settings.System.
 */
package com.e4a.runtime.components.impl.android;

import android.app.KeyguardManager;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.os.PowerManager;
import android.provider.Settings;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.SystemSettings;

import java.io.IOException;

/**
 * Not visible: the keyguard, a screen wake lock, the wallpaper and the brightness settings.
 */
public class SystemSettingsImpl implements SystemSettings {
	/**
	 * Taken at construction, so the activity's onCreate must have run before this is built.
	 */
	private final ApplicationImpl context = ApplicationImpl.getContext();
	private final ContentResolver resolver = context.getContentResolver();
	private final KeyguardManager.KeyguardLock keyguard = context.getSystemService(KeyguardManager.class).newKeyguardLock("e4a");
	private final PowerManager.WakeLock wakeLock = context.getSystemService(PowerManager.class)
			.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "e4a:screen");

	public SystemSettingsImpl(ComponentContainer container) {
		// Not reference counted: one 关闭屏幕常亮 ends any number of 保持屏幕常亮 calls.
		wakeLock.setReferenceCounted(false);
	}

	@Override
	public void 屏幕锁定() {
		// Undoes only a disable made through this instance's lock.
		keyguard.reenableKeyguard();
	}

	@Override
	public void 屏幕解锁() {
		keyguard.disableKeyguard();
	}

	@Override
	public void 保持屏幕常亮() {
		// No timeout, so the screen stays on until release.
		wakeLock.acquire();
	}

	@Override
	public void 关闭屏幕常亮() {
		wakeLock.release();
	}

	@Override
	public void 设置壁纸(String imagePath) {
		try {
			// A failed write is printed and otherwise ignored.
			WallpaperManager.getInstance(context).setBitmap(ApplicationImpl.loadImage(imagePath));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void 清除壁纸() {
		try {
			WallpaperManager.getInstance(context).clear();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void 置屏幕亮度模式(int mode) {
		// Mode 0 is manual and 1 automatic; writing needs the user to have allowed the app to
		// change system settings.
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
	}

	@Override
	public int 取屏幕亮度模式() {
		// 0 when the setting is absent.
		return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
	}

	@Override
	public void 置屏幕亮度(int brightness) {
		// Brightness values are typically 0 to 255.
		Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
	}

	@Override
	public int 取屏幕亮度() {
		return Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 0);
	}
}
