/*
 * Exposes a fixed set of static entry points, each marked @SimpleFunction, that pass their
 * arguments straight to one shared ApplicationFunctions object and return its result unchanged.
 * That object must be supplied through initialize before any other method runs, because the
 * forwarding methods hold no logic, defaults or checks of their own. Every call made after
 * initialize reaches whichever implementation was stored last.
 */
package com.e4a.runtime;

import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.Window;
import com.e4a.runtime.variants.Variant;

@SimpleObject
public abstract class u5e94u7528u64cdu4f5c {
	
	/**
	 * Together with the abstract modifier, the private constructor leaves the class usable only
	 * through its static members.
	 */
	private u5e94u7528u64cdu4f5c() {
	}
	
	/**
	 * Stays null until initialize runs, and no method checks it, so any forwarding call made
	 * earlier throws NullPointerException.
	 */
	private static ApplicationFunctions applicationFunctions;
	
	/**
	 * Overwrites any earlier implementation rather than refusing a second call, so a later
	 * initialize redirects all following calls, and passing null puts the class back into the
	 * uninitialized state.
	 */
	public static void initialize(ApplicationFunctions functions) {
		applicationFunctions = functions;
	}
	

	@SimpleFunction
	public static void 添加菜单(String caption,String icon) {
		applicationFunctions.添加菜单(caption, icon);
	}

	@SimpleFunction
	public static u7a97u53e3Impl 读取窗口(String formname) {
		// Nothing is cached here, so each call asks the implementation again for formname.
		return applicationFunctions.读取窗口(formname);
	}

	@SimpleFunction
	public static void 保存窗口(String formname,u7a97u53e3Impl formImpl) {
		applicationFunctions.保存窗口(formname,  formImpl);
	}

	@SimpleFunction
	public static void 切换窗口(Window form) {
		applicationFunctions.切换窗口(form);
	}

	@SimpleFunction
	public static void Finish() {
		// Maps to the interface's finish(), which is declared separately from the 结束程序 used
		// further down.
		applicationFunctions.finish();
	}

	@SimpleFunction
	public static Variant 读取设置(String name) {
		return applicationFunctions.读取设置(name);
	}

	@SimpleFunction
	public static void 保存设置(String name, Variant value) {
		applicationFunctions.保存设置(name, value);
	}

	@SimpleFunction
	public static void 弹出提示(String msg) {
		applicationFunctions.弹出提示(msg);
	}

	@SimpleFunction
	public static int 信息框2(String title,String msg,String btnOK,String btnNo) {
		// The int comes back exactly as the implementation returns it, and no button-to-number
		// mapping happens here.
		return applicationFunctions.信息框2(title, msg, btnOK, btnNo);
	}


	@SimpleFunction
	public static void 信息框(String title,String msg,String btn) {
		applicationFunctions.信息框(title, msg, btn);
	}

	@SimpleFunction
	public static Variant 取现行时间() {
		return applicationFunctions.取现行时间();
	}

	@SimpleFunction
	public static long 取启动时间() {
		return applicationFunctions.取启动时间();
	}

	@SimpleFunction
	public static Variant 取现行日期() {
		return applicationFunctions.取现行日期();
	}

	@SimpleFunction
	public static int 取屏幕宽度() {
		return applicationFunctions.取屏幕宽度();
	}

	@SimpleFunction
	public static int 取屏幕高度() {
		return applicationFunctions.取屏幕高度();
	}

	@SimpleFunction
	public static double 取屏幕密度() {
		return applicationFunctions.取屏幕密度();
	}

	@SimpleFunction
	public static int 取状态栏高度() {
		return applicationFunctions.取状态栏高度();
	}

	@SimpleFunction
	public static void 结束程序() {
		applicationFunctions.结束程序();
	}

	@SimpleFunction
	public static void 置状态栏通知(String name, String title, String text, boolean sound, boolean noclear) {
		applicationFunctions.置状态栏通知(name, title, text, sound, noclear);
	}

	@SimpleFunction
	public static void 删除状态栏通知() {
		applicationFunctions.删除状态栏通知();
	}

	@SimpleFunction
	public static void 窗口置后台() {
		applicationFunctions.窗口置后台();
	}

	@SimpleFunction
	public static void 创建快捷方式(String appname) {
		applicationFunctions.创建快捷方式(appname);
	}

	@SimpleFunction
	public static boolean 是否已创建快捷方式(String appname) {
		return applicationFunctions.是否已创建快捷方式(appname);
	}

	@SimpleFunction
	public static void 返回桌面() {
		applicationFunctions.返回桌面();
	}

	@SimpleFunction
	public static boolean 取存储卡状态() {
		return applicationFunctions.取存储卡状态();
	}

	@SimpleFunction
	public static String 取存储卡路径() {
		return applicationFunctions.取存储卡路径();
	}

	@SimpleFunction
	public static long 取存储卡总容量() {
		return applicationFunctions.取存储卡总容量();
	}

	@SimpleFunction
	public static long 取存储卡剩余容量() {
		return applicationFunctions.取存储卡剩余容量();
	}

	@SimpleFunction
	public static long 取内部存储卡总容量() {
		return applicationFunctions.取内部存储卡总容量();
	}

	@SimpleFunction
	public static long 取内部存储卡剩余容量() {
		return applicationFunctions.取内部存储卡剩余容量();
	}

	@SimpleFunction
	public static long 取手机总内存() {
		return applicationFunctions.取手机总内存();
	}

	@SimpleFunction
	public static long 取手机剩余内存() {
		return applicationFunctions.取手机剩余内存();
	}

	@SimpleFunction
	public static double 取CPU主频() {
		return applicationFunctions.取CPU主频();
	}

	@SimpleFunction
	public static void 显示进度对话框(String msg) {
		// No state records whether a dialog is open, so pairing this with 关闭进度对话框 is left to the
		// implementation.
		applicationFunctions.显示进度对话框(msg);
	}

	@SimpleFunction
	public static void 关闭进度对话框() {
		applicationFunctions.关闭进度对话框();
	}

	
}
