/*
 * Serves the runtime's app-wide functions from one Activity. onCreate stores the instance in a
 * static field that components and loadImage read, so it must run before any component is built.
 * The form held in form receives every key, fling and menu event, and 切换窗口 swaps it together with
 * the content view. Menus, saved forms and the progress dialog are instance state. Preferences,
 * notifications, shortcuts, memory and storage figures come from Android system services.
 */
package com.e4a.runtime.android;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.Toast;

import com.e4a.runtime.ApplicationFunctions;
import com.e4a.runtime.components.Window;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.variants.StringVariant;
import com.e4a.runtime.variants.Variant;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity that runs an app: it installs itself behind u5e94u7528u64cdu4f5c, shows the main
 * form that the manifest's meta-data "main" names and hands keys, flings and menu choices to the
 * form on screen.
 */
public class ApplicationImpl extends Activity implements ApplicationFunctions {
	/**
	 * Set in onCreate and read through getContext by components and by loadImage; it is null until
	 * the activity is created, so nothing that uses it may run earlier.
	 */
	private static ApplicationImpl context;
	/**
	 * Forms by name, filled by 保存窗口; saving a second form under the same name replaces the first.
	 */
	private final Map<String, u7a97u53e3Impl> forms = new HashMap<>();
	/**
	 * One {caption, icon path} pair per 添加菜单 call, kept in call order; an empty icon path means no
	 * icon.
	 */
	private final List<String[]> menus = new ArrayList<>();
	/**
	 * Set only by 切换窗口; the key, fling and menu handlers call it without a null check.
	 */
	private Window form;
	/**
	 * The last dialog from 显示进度对话框; it is not cleared when closed.
	 */
	private ProgressDialog progress;
	private GestureDetector gestures;

	public static ApplicationImpl getContext() {
		return context;
	}

	/**
	 * A path under /sdcard/ or /mnt/ is a file, any other an asset of the app.
	 */
	public static boolean isFile(String path) {
		// Only the prefix is tested, and case matters, so a path such as one under /storage/ is
		// looked up among the assets; nothing checks that the file exists.
		return path.startsWith("/sdcard/") || path.startsWith("/mnt/");
	}

	public static Bitmap loadImage(String path) {
		// decodeFile gives null for a missing or undecodable file, so callers get null here as for
		// a failed asset.
		if (isFile(path)) return BitmapFactory.decodeFile(path);
		// Assets are reached through the static context, so this needs onCreate to have run.
		try (InputStream in = context.getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the main form is built, as its components fetch the activity through
		// getContext.
		context = this;
		u5e94u7528u64cdu4f5c.initialize(this);
		gestures = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// The larger velocity picks the axis and its sign picks the direction, with screen
				// y growing downward; e.g. velocityX -800, velocityY 200 gives 1, and velocityX
				// 100, velocityY -900 gives 3.
				form.触摸手势(Math.abs(velocityX) > Math.abs(velocityY) ? (velocityX < 0 ? 1 : 2) : (velocityY < 0 ? 3 : 4));
				return true;
			}
		});
		try {
			// The meta-data value is a class name; that class needs a public no-argument
			// constructor and must be a Window that 切换窗口 can cast to u7a97u53e3Impl.
			String main = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData.getString("main");
			切换窗口((Window) Class.forName(main).getConstructor().newInstance());
		} catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
			// Any failure to find or build the main form ends the launch with an unchecked
			// exception.
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch passes the detector first, whatever view it lands on; super's result is
		// returned so the views still receive it.
		gestures.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		BooleanReferenceParameter handled = new BooleanReferenceParameter(false);
		// The form sets handled to claim the key; otherwise Activity's default handling runs.
		form.按下某键(keyCode, handled);
		return handled.get() || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu is rebuilt from the whole list on each call, because 添加菜单 invalidates it.
		for (String[] item : menus) {
			MenuItem added = menu.add(item[0]);
			if (!item[1].isEmpty()) added.setIcon(new BitmapDrawable(getResources(), loadImage(item[1])));
		}
		// False while the list is empty, so no menu is shown.
		return super.onCreateOptionsMenu(menu) && !menus.isEmpty();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items are told apart by caption only, so two entries with the same caption reach the
		// form in the same way.
		form.菜单被选择(item.getTitle().toString());
		return true;
	}

	@Override
	public int 取屏幕宽度() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int 取屏幕高度() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	@Override
	public double 取屏幕密度() {
		return getResources().getDisplayMetrics().density;
	}

	@Override
	public int 取状态栏高度() {
		// status_bar_height is a platform resource looked up by name; if it is absent, the
		// identifier is 0 and the lookup throws Resources.NotFoundException.
		return getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
	}

	@Override
	public void 结束程序() {
		finish();
		// finish alone would leave the process running; killing it ends every thread of the app as
		// well.
		Process.killProcess(Process.myPid());
	}

	@Override
	public void 窗口置后台() {
		moveTaskToBack(true);
	}

	@Override
	public void 返回桌面() {
		// Puts the home screen on top; this activity stays in its task and does not finish.
		startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	@Override
	public void 置状态栏通知(String name, String title, String text, boolean sound, boolean noclear) {
		NotificationManager manager = getSystemService(NotificationManager.class);
		// The channel id is picked by sound; creating a channel whose id already exists keeps the
		// importance it was first given.
		String channel = sound ? "sound" : "silent";
		manager.createNotificationChannel(new NotificationChannel(channel, channel,
				sound ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_LOW));
		// Id 1 is fixed, so each call replaces the previous notification and 删除状态栏通知 cancels it;
		// tapping it starts ApplicationImpl, and with noclear true setOngoing stops it from being
		// swiped away.
		manager.notify(1, new Notification.Builder(this, channel)
				.setSmallIcon(android.R.drawable.stat_notify_more).setTicker(name).setContentTitle(title)
				.setContentText(text).setOngoing(noclear).setContentIntent(PendingIntent.getActivity(this, 0,
						new Intent(this, ApplicationImpl.class), PendingIntent.FLAG_IMMUTABLE)).build());
	}

	@Override
	public void 删除状态栏通知() {
		getSystemService(NotificationManager.class).cancel(1);
	}

	@Override
	public void 添加菜单(String caption, String icon) {
		// Duplicates are not checked; invalidateOptionsMenu makes onCreateOptionsMenu run again
		// with the new list.
		menus.add(new String[] {caption, icon});
		invalidateOptionsMenu();
	}

	@Override
	public Variant 取现行时间() {
		// A new formatter on each call, using the default locale and time zone, with hours 00 to
		// 23, e.g. 14:05:09.
		return StringVariant.getStringVariant(new SimpleDateFormat("HH:mm:ss").format(new Date()));
	}

	@Override
	public long 取启动时间() {
		// Milliseconds since the device booted, counting deep sleep, not since this app started.
		return SystemClock.elapsedRealtime();
	}

	@Override
	public Variant 取现行日期() {
		return StringVariant.getStringVariant(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
	}

	@Override
	public void 保存设置(String name, Variant v) {
		// getPreferences is private to this activity; every value is stored in its string form, so
		// its type is lost.
		getPreferences(MODE_PRIVATE).edit().putString(name, v.getString()).apply();
	}

	@Override
	public Variant 读取设置(String name) {
		// A name that was never saved reads as an empty string.
		return StringVariant.getStringVariant(getPreferences(MODE_PRIVATE).getString(name, ""));
	}

	@Override
	public void 保存窗口(String formname, u7a97u53e3Impl form) {
		forms.put(formname, form);
	}

	@Override
	public u7a97u53e3Impl 读取窗口(String formname) {
		// Null for a name that was never saved.
		return forms.get(formname);
	}

	@Override
	public void 创建快捷方式(String appname) {
		// The shortcut id is appname, which 是否已创建快捷方式 matches against; the launcher may ask the
		// user first, so the pin can appear later or not at all.
		getSystemService(ShortcutManager.class).requestPinShortcut(new ShortcutInfo.Builder(this, appname)
				.setShortLabel(appname).setIntent(new Intent(Intent.ACTION_MAIN, null, this, ApplicationImpl.class)).build(), null);
	}

	@Override
	public boolean 是否已创建快捷方式(String appname) {
		for (ShortcutInfo shortcut : getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
			if (shortcut.getId().equals(appname)) return true;
		}
		return false;
	}

	@Override
	public void 切换窗口(Window form) {
		this.form = form;
		// The cast requires every form to be a u7a97u53e3Impl; the old form's view is replaced,
		// not kept.
		setContentView(((u7a97u53e3Impl) form).content());
		setTitle(form.标题());
	}

	@Override
	public void 显示进度对话框(String msg) {
		// Closes any dialog still showing, so only one is up at a time.
		关闭进度对话框();
		progress = ProgressDialog.show(this, "", msg);
	}

	@Override
	public void 关闭进度对话框() {
		// Dismissing a dialog that is already dismissed has no further effect, so repeated calls
		// are harmless.
		if (progress != null) progress.dismiss();
	}

	@Override
	public void 信息框(String title, String msg, String btn) {
		// Returns at once; with a null listener the button only closes the dialog.
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setPositiveButton(btn, null).show();
	}

	/**
	 * Waits in a nested message loop, which the chosen button ends by throwing.
	 */
	@Override
	public int 信息框2(String title, String msg, String btnOK, String btnNo) {
		class Answer extends RuntimeException {
			final int button;

			Answer(int button) {
				this.button = button;
			}
		}
		DialogInterface.OnClickListener click = (dialog, which) -> {
			// 0 for the OK button, 1 for the other.
			throw new Answer(which == DialogInterface.BUTTON_POSITIVE ? 0 : 1);
		};
		// Not cancellable, so only a button press can end the wait.
		new AlertDialog.Builder(this).setTitle(title).setMessage(msg).setCancelable(false)
				.setPositiveButton(btnOK, click).setNegativeButton(btnNo, click).show();
		try {
			Looper.loop();
		} catch (Answer answer) {
			return answer.button;
		}
		// Reached only if the loop returns without a button press.
		return 1;
	}

	@Override
	public void 弹出提示(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	private ActivityManager.MemoryInfo memory() {
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		// A fresh MemoryInfo on each call; both figures read from it are in bytes.
		getSystemService(ActivityManager.class).getMemoryInfo(info);
		return info;
	}

	@Override
	public long 取手机剩余内存() {
		return memory().availMem;
	}

	@Override
	public long 取手机总内存() {
		return memory().totalMem;
	}

	@Override
	public double 取CPU主频() {
		try {
			// The file holds kHz as one number and a newline, which trim removes; e.g. 2400000
			// gives 2400.0 MHz. A missing file or non-numeric content gives 0.
			return Long.parseLong(new String(Files.readAllBytes(Paths.get("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))).trim()) / 1000.0;
		} catch (IOException | NumberFormatException e) {
			return 0;
		}
	}

	@Override
	public long 取内部存储卡总容量() {
		// Both internal figures are bytes of the partition that holds the data directory.
		return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
	}

	@Override
	public long 取内部存储卡剩余容量() {
		return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
	}

	@Override
	public long 取存储卡总容量() {
		// The storage card figures are bytes of the external storage directory returned by 取存储卡路径.
		return new StatFs(取存储卡路径()).getTotalBytes();
	}

	@Override
	public long 取存储卡剩余容量() {
		return new StatFs(取存储卡路径()).getAvailableBytes();
	}

	@Override
	public boolean 取存储卡状态() {
		// True only when mounted with write access; a read-only mount gives false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	@Override
	public String 取存储卡路径() {
		return Environment.getExternalStorageDirectory().getPath();
	}
}
