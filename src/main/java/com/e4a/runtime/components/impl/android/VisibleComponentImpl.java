package com.e4a.runtime.components.impl.android;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;

/**
 * What every visible component shares: its Android view, 背景颜色, 背景图片, 宽度 and 高度. The view
 * goes into the container; without one (a form) it fills the screen.
 */
public abstract class VisibleComponentImpl<V extends View> implements VisibleComponent {
	protected final V view;
	private int 背景颜色;
	private String 背景图片 = "";

	VisibleComponentImpl(ComponentContainer container, V view) {
		this.view = view;
		int size = container == null ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
		view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
		if (container != null) container.addView(view);
	}

	@Override
	public int 背景颜色() {
		return 背景颜色;
	}

	@Override
	public void 背景颜色(int color) {
		背景颜色 = color;
		view.setBackgroundColor(color);
	}

	public String 背景图片() {
		return 背景图片;
	}

	/**
	 * An empty path goes back to 背景颜色.
	 */
	public void 背景图片(String value) {
		背景图片 = value;
		view.setBackground(value.isEmpty() ? new ColorDrawable(背景颜色)
				: new BitmapDrawable(view.getResources(), ApplicationImpl.loadImage(value)));
	}

	@Override
	public int 宽度() {
		return view.getWidth();
	}

	@Override
	public void 宽度(int value) {
		view.getLayoutParams().width = value;
		view.requestLayout();
	}

	@Override
	public int 高度() {
		return view.getHeight();
	}

	@Override
	public void 高度(int value) {
		view.getLayoutParams().height = value;
		view.requestLayout();
	}
}
