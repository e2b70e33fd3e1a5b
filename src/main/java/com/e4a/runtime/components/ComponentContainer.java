/*
 * VisibleComponentImpl calls addView once per component, after setting wrap-content layout
 * parameters.
 */
package com.e4a.runtime.components;

import android.view.View;

/**
 * 容器 - 窗口或面板，组件创建时把视图放入其中
 */
public interface ComponentContainer extends Component {
    void addView(View view);
}
