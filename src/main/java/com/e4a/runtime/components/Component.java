package com.e4a.runtime.components;

/**
 * 组件 - 所有组件的基础接口
 */
public interface Component {
}
