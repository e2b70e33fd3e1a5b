/*
 * Declares the operations that u5e94u7528u64cdu4f5c forwards its static calls to, one method each,
 * and whichever implementation is passed to its initialize method does the work. 保存窗口 and 读取窗口
 * take and return the same u7a97u53e3Impl type under a String name, as 保存设置 and 读取设置 do with
 * Variant.
 */
package com.e4a.runtime;

import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.Window;
import com.e4a.runtime.variants.Variant;

public interface ApplicationFunctions {
	int 取屏幕宽度();
	int 取屏幕高度();
	double 取屏幕密度();
	int 取状态栏高度();
	void 结束程序();
	void 窗口置后台();
	void finish();
	void 返回桌面();
	void 置状态栏通知(String name, String title, String text, boolean sound, boolean noclear);
	void 删除状态栏通知();
	void 添加菜单(String caption,String icon);
	Variant 取现行时间();
	long 取启动时间();
	Variant 取现行日期();
	void 保存设置(String name, Variant v);
	Variant 读取设置(String name);
	void 保存窗口(String formname, u7a97u53e3Impl form);
	u7a97u53e3Impl 读取窗口(String formname);
	void 创建快捷方式(String appname);
	boolean 是否已创建快捷方式(String appname);
	void 切换窗口(Window form);
	void 显示进度对话框(String msg);
	void 关闭进度对话框();
	void 信息框(String title,String msg,String btn);
	int 信息框2(String title,String msg,String btnOK,String btnNo);
	void 弹出提示(String msg);
	
	
	// 系统
	long 取手机剩余内存();
	long 取手机总内存();
	double 取CPU主频();
	long 取内部存储卡总容量();
	long 取内部存储卡剩余容量();
	long 取存储卡总容量();
	long 取存储卡剩余容量();
	boolean 取存储卡状态();
	String 取存储卡路径();

}
