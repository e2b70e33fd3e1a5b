package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;

/**
 * 系统设置组件 - 控制设备系统级设置
 * 包括屏幕亮度、屏幕锁定/解锁、屏幕常亮、壁纸设置等
 */
@SimpleObject
@SimpleComponent
@UsesPermissions(permissionNames = "android.permission.SET_WALLPAPER,android.permission.WAKE_LOCK,android.permission.WRITE_SETTINGS,android.permission.DISABLE_KEYGUARD")
public interface SystemSettings extends Component {

    /**
     * 设置屏幕锁定
     */
    @SimpleFunction
    void 屏幕锁定();

    /**
     * 设置屏幕解锁
     */
    @SimpleFunction
    void 屏幕解锁();

    /**
     * 设置屏幕常亮
     */
    @SimpleFunction
    void 保持屏幕常亮();

    /**
     * 关闭屏幕常亮
     */
    @SimpleFunction
    void 关闭屏幕常亮();

    /**
     * 设置系统壁纸
     * @param imagePath 图片路径
     */
    @SimpleFunction
    void 设置壁纸(String imagePath);

    /**
     * 清除壁纸
     */
    @SimpleFunction
    void 清除壁纸();

    /**
     * 置屏幕亮度模式
     * @param mode 亮度模式
     */
    @SimpleFunction
    void 置屏幕亮度模式(int mode);

    /**
     * 取屏幕亮度模式
     * @return 亮度模式
     */
    @SimpleFunction
    int 取屏幕亮度模式();

    /**
     * 置屏幕亮度
     * @param brightness 亮度值
     */
    @SimpleFunction
    void 置屏幕亮度(int brightness);

    /**
     * 取屏幕亮度
     * @return 当前亮度值
     */
    @SimpleFunction
    int 取屏幕亮度();
}
