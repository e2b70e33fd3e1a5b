package com.e4a.runtime.components;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.SimpleProperty;
import com.e4a.runtime.parameters.BooleanReferenceParameter;

/**
 * 编辑框 - 用于输入和编辑文本内容的控件
 * 支持单行和多行模式，可设置输入类型、提示文本等
 */
@SimpleObject
@SimpleComponent
public interface EditBox extends TextComponent {

    /**
     * 设置编辑框是否可用
     * @param value 是否可用
     */
    @SimpleProperty(
        type = "simple.boolean",
        initializer = "True"
    )
    void 可用(boolean value);

    /**
     * 获取编辑框是否可用
     * @return 是否可用
     */
    @SimpleProperty
    boolean 可用();

    /**
     * 获取提示文本
     * @return 提示文本内容
     */
    @SimpleProperty
    String 提示信息();

    /**
     * 设置提示文本
     * @param hint 提示文本内容
     */
    @SimpleProperty(
        type = "simple.string",
        initializer = "\"\""
    )
    void 提示信息(String hint);

    /**
     * 获取输入方式
     * @return 输入方式
     */
    @SimpleProperty
    int 输入方式();

    /**
     * 设置输入方式
     * @param value 输入方式
     */
    @SimpleProperty(
        type = "simple.integer",
        initializer = "1"
    )
    void 输入方式(int value);

    /**
     * 编辑框内容被改变
     * @param content 当前内容
     * @param handled 是否已处理
     */
    @SimpleEvent
    void 内容被改变(String content, BooleanReferenceParameter handled);

    /**
     * 编辑框获得焦点
     */
    @SimpleEvent
    void 获得焦点();

    /**
     * 获取焦点
     */
    @SimpleFunction
    void 获取焦点();

    /**
     * 失去焦点
     */
    @SimpleEvent
    void 失去焦点();

    /**
     * 置多行模式
     * @param enabled 是否启用多行模式
     */
    @SimpleFunction
    void 置多行模式(boolean enabled);
}
