package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.variants.Variant;

/**
 * 窗口组件/容器 - 应用程序的主窗口，所有界面组件的容器
 * 支持设置标题、背景图片、布局方式等属性
 * 提供窗口事件：菜单项点击、触摸手势、按键按下
 */
@SimpleObject
@SimpleComponent
@UsesPermissions(permissionNames =
"android.permission.INTERNET," +
        "android.permission.WRITE_EXTERNAL_STORAGE," +
        "android.permission.MOUNT_UNMOUNT_FILESYSTEMS," +
        "android.permission.ACCESS_NETWORK_STATE," +
        "com.android.launcher.permission.INSTALL_SHORTCUT," +
        "com.android.launcher.permission.READ_SETTINGS")
public interface Window extends VisibleComponent, ComponentContainer {

    /**
     * 获取窗口标题
     * @return 窗口标题
     */
    @SimpleProperty
    String 标题();

    /**
     * 设置窗口标题
     * @param value 窗口标题
     */
    @SimpleProperty(
        type = "simple.string",
        initializer = "\"\""
    )
    void 标题(String value);

    /**
     * 获取窗口背景图片
     * @return 图片路径
     */
    @SimpleProperty
    String 背景图片();

    /**
     * 设置窗口背景图片
     * @param value 图片路径
     */
    @SimpleProperty(
        type = "simple.asset",
        initializer = "\"\""
    )
    void 背景图片(String value);

    /**
     * 获取窗口布局方式
     * @return 布局方式
     */
    @SimpleProperty
    Variant 布局();

    /**
     * 设置窗口布局方式
     * @param value 布局方式
     */
    @SimpleProperty(
        type = "simple.layout",
        initializer = "1"
    )
    void 布局(Variant value);

    /**
     * 获取窗口背景颜色
     * @return 背景颜色值
     */
    @Override
    @SimpleProperty
    int 背景颜色();

    /**
     * 设置窗口背景颜色
     * @param value 背景颜色值
     */
    @Override
    @SimpleProperty(
        type = "simple.color",
        initializer = "-16776961"
    )
    void 背景颜色(int value);

    /**
     * 获取窗口宽度
     * @return 窗口宽度
     */
    @Override
    @SimpleProperty
    int 宽度();

    /**
     * 获取窗口高度
     * @return 窗口高度
     */
    @Override
    @SimpleProperty
    int 高度();

    /**
     * 设置窗口内容区是否可以滚动
     * @param value 是否可以滚动
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "False"
    )
    void 可否滚动(boolean value);

    /**
     * 获取窗口内容区是否可以滚动
     * @return 是否可以滚动
     */
    @SimpleProperty
    boolean 可否滚动();

    /**
     * 触摸手势事件
     * @param gesture 手势类型
     */
    @SimpleEvent
    void 触摸手势(int gesture);

    /**
     * 按下某键事件
     * @param keyCode 按键码
     * @param handled 是否已处理
     */
    @SimpleEvent
    void 按下某键(int keyCode, BooleanReferenceParameter handled);

    /**
     * 菜单被选择事件
     * @param menuName 被选择的菜单名称
     */
    @SimpleEvent
    void 菜单被选择(String menuName);
}
