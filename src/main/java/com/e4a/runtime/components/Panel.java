package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.variants.Variant;

/**
 * 面板 - 用于容纳子控件的容器面板
 * 支持布局管理，可作为控件的包装容器
 * 支持设置背景颜色和背景图片
 */
@SimpleObject
@SimpleComponent
public interface Panel extends VisibleComponent, ComponentContainer {

    /**
     * 获取面板布局方式
     * @return 布局方式
     */
    @SimpleProperty
    Variant 布局();

    /**
     * 设置面板布局方式
     * @param value 布局方式
     */
    @SimpleProperty(
        type = "simple.layout",
        initializer = "1"
    )
    void 布局(Variant value);

    /**
     * 获取面板背景颜色
     * @return 背景颜色
     */
    @Override
    @SimpleProperty
    int 背景颜色();

    /**
     * 设置面板背景颜色
     * @param value 背景颜色
     */
    @Override
    @SimpleProperty(
        type = "simple.color",
        initializer = "-16776961"  // 0xFF0000FF (蓝色默认)
    )
    void 背景颜色(int value);

    /**
     * 获取面板背景图片
     * @return 背景图片路径
     */
    @SimpleProperty
    String 背景图片();

    /**
     * 设置面板背景图片
     * @param value 背景图片路径
     */
    @SimpleProperty(
        type = "simple.asset",
        initializer = "\"\""
    )
    void 背景图片(String value);
}
