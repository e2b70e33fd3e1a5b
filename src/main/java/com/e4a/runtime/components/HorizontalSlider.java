package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;

/**
 * 水平滑动条 - 可拖动选择数值的水平滑动控件
 * 支持获取当前位置和最大位置，位置改变时触发事件
 */
@SimpleObject
@SimpleComponent
public interface HorizontalSlider extends VisibleComponent {

    /**
     * 获取滑动条当前位置
     * @return 当前位置
     */
    @SimpleProperty
    int 位置();

    /**
     * 设置滑动条当前位置
     * @param value 位置值
     */
    @SimpleProperty(
        type = "simple.integer",
        initializer = "0"
    )
    void 位置(int value);

    /**
     * 获取最大位置
     * @return 最大位置值
     */
    @SimpleProperty
    int 最大位置();

    /**
     * 设置最大位置
     * @param value 最大位置值
     */
    @SimpleProperty(
        type = "simple.integer",
        initializer = "100"
    )
    void 最大位置(int value);

    /**
     * 位置被改变时触发
     * @param position 当前位置
     */
    @SimpleEvent
    void 位置被改变(int position);
}
