/*
 * Adds one string property, as a getter and setter pair, to the visible properties.
 */
package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleProperty;

/**
 * 文本组件 - 显示或编辑内容的可视组件
 */
public interface TextComponent extends VisibleComponent {

    @SimpleProperty
    String 内容();

    @SimpleProperty(type = "simple.string")
    void 内容(String value);
}
