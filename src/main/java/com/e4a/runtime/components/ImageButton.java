package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;

/**
 * 图片按钮 - 带有图片的可点击按钮控件
 * 支持文本标题、图片、点击事件等
 */
@SimpleObject
@SimpleComponent
public interface ImageButton extends TextComponent {

    /**
     * 设置按钮是否可用
     * @param value 是否可用
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "True"
    )
    void 可用(boolean value);

    /**
     * 获取按钮是否可用
     * @return 是否可用
     */
    @SimpleProperty
    boolean 可用();

    /**
     * 获取按钮图片
     * @return 图片路径
     */
    @SimpleProperty
    String 图片();

    /**
     * 设置按钮图片
     * @param value 图片路径
     */
    @SimpleProperty(
        type = "simple.asset",
        initializer = "\"\""
    )
    void 图片(String value);

    /**
     * 按钮被点击时触发
     */
    @SimpleEvent
    void 被单击();

    /**
     * 按钮被按下时触发
     */
    @SimpleEvent
    void 被按下();

    /**
     * 按钮被松开时触发
     */
    @SimpleEvent
    void 被弹起();

    /**
     * 按钮获得焦点时触发
     */
    @SimpleEvent
    void 获得焦点();

    /**
     * 按钮失去焦点时触发
     */
    @SimpleEvent
    void 失去焦点();
}
