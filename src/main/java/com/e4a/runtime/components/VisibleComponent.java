/*
 * Each property is a getter and a setter of the same name; the setter's SimpleProperty type gives
 * the property's kind, colour or integer.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleProperty;

/**
 * 可视组件 - 有背景颜色、宽度和高度的组件
 */
public interface VisibleComponent extends Component {

    @SimpleProperty
    int 背景颜色();

    @SimpleProperty(type = "simple.color")
    void 背景颜色(int color);

    @SimpleProperty
    int 宽度();

    @SimpleProperty(type = "simple.integer")
    void 宽度(int value);

    @SimpleProperty
    int 高度();

    @SimpleProperty(type = "simple.integer")
    void 高度(int value);
}
