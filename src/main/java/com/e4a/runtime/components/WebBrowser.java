package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.annotations.UsesPermissions;

/**
 * 网页浏览组件 - 用于显示网页内容的浏览器控件
 * 支持跳转、刷新、前进后退等导航功能
 * 支持JavaScript、缩放、密码保存、表单保存等功能开关
 */
@SimpleObject
@SimpleComponent
@UsesPermissions(permissionNames = "android.permission.INTERNET")
public interface WebBrowser extends VisibleComponent {

    // ===================== 导航方法 =====================

    /**
     * 跳转到指定网址
     * @param url 目标网址
     */
    @SimpleFunction
    void 跳转(String url);

    /**
     * 后退一步
     */
    @SimpleFunction
    void 后退();

    /**
     * 前进一步
     */
    @SimpleFunction
    void 前进();

    /**
     * 刷新当前页面
     */
    @SimpleFunction
    void 刷新();

    /**
     * 停止加载
     */
    @SimpleFunction
    void 停止();

    /**
     * 获取焦点
     */
    @SimpleFunction
    void 获取焦点();

    // ===================== 属性设置 =====================

    /**
     * 获取当前网址
     * @return 当前地址
     */
    @SimpleProperty
    String 地址();

    /**
     * 获取页面标题
     * @return 标题
     */
    @SimpleProperty
    String 标题();

    /**
     * 获取加载进度
     * @return 加载进度
     */
    @SimpleProperty
    int 进度();

    /**
     * 设置是否启用JavaScript
     * @param value 是否启用
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "True"
    )
    void 启用JS(boolean value);

    /**
     * 获取是否启用JavaScript
     * @return 是否启用
     */
    @SimpleProperty
    boolean 启用JS();

    /**
     * 设置是否启用缩放
     * @param value 是否启用
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "True"
    )
    void 启用缩放(boolean value);

    /**
     * 获取是否启用缩放
     * @return 是否启用
     */
    @SimpleProperty
    boolean 启用缩放();

    /**
     * 设置是否启用缩放按钮
     * @param value 是否启用
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "True"
    )
    void 启用缩放按钮(boolean value);

    /**
     * 获取是否启用缩放按钮
     * @return 是否启用
     */
    @SimpleProperty
    boolean 启用缩放按钮();

    /**
     * 设置是否保存密码
     * @param value 是否保存
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "True"
    )
    void 保存密码(boolean value);

    /**
     * 获取是否保存密码
     * @return 是否保存
     */
    @SimpleProperty
    boolean 保存密码();

    /**
     * 设置是否保存表单
     * @param value 是否保存
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "True"
    )
    void 保存表单(boolean value);

    /**
     * 获取是否保存表单
     * @return 是否保存
     */
    @SimpleProperty
    boolean 保存表单();

    // ===================== 事件 =====================

    /**
     * 页面开始加载时触发
     * @param url 正在加载的网址
     */
    @SimpleEvent
    void 开始载入(String url);

    /**
     * 页面加载完毕时触发
     * @param url 已加载的网址
     */
    @SimpleEvent
    void 载入完毕(String url);

    /**
     * 点击页面时触发
     */
    @SimpleEvent
    void 被单击();
}
