package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;

/**
 * 复选框 - 带有文本的可勾选框
 * 支持选中/未选中状态切换，用于多选场景
 */
@SimpleObject
@SimpleComponent
public interface CheckBox extends TextComponent {

    /**
     * 设置复选框是否可用
     * @param value 是否可用
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "True"
    )
    void 可用(boolean value);

    /**
     * 获取复选框是否可用
     * @return 是否可用
     */
    @SimpleProperty
    boolean 可用();

    /**
     * 设置复选框选中状态
     * @param value 是否选中
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "False"
    )
    void 选中(boolean value);

    /**
     * 获取复选框选中状态
     * @return 是否选中
     */
    @SimpleProperty
    boolean 选中();

    /**
     * 复选框选中状态改变时触发
     */
    @SimpleEvent
    void 选择改变();

    /**
     * 复选框获得焦点时触发
     */
    @SimpleEvent
    void 获得焦点();

    /**
     * 复选框失去焦点时触发
     */
    @SimpleEvent
    void 失去焦点();
}
