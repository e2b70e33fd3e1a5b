package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.Window;
import com.e4a.runtime.parameters.BooleanReferenceParameter;

/**
 * The form: a panel that fills the screen. An app subclasses it, creates its components in the
 * constructor and overrides the events it handles; 切换窗口 shows it.
 */
public class u7a97u53e3Impl extends PanelImpl implements Window {
	private final ScrollView scroll = new ScrollView(ApplicationImpl.getContext());
	private String 标题 = "";
	private boolean 可否滚动;

	public u7a97u53e3Impl() {
		super(null);
		scroll.setFillViewport(true);
	}

	/**
	 * The view that 切换窗口 shows: the layout, or the ScrollView holding it.
	 */
	public View content() {
		return 可否滚动 ? scroll : view;
	}

	@Override
	public String 标题() {
		return 标题;
	}

	@Override
	public void 标题(String value) {
		标题 = value;
		if (content().getParent() != null) ApplicationImpl.getContext().setTitle(value);
	}

	@Override
	public boolean 可否滚动() {
		return 可否滚动;
	}

	@Override
	public void 可否滚动(boolean value) {
		boolean shown = content().getParent() != null;
		if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
		可否滚动 = value;
		if (value) scroll.addView(view);
		if (shown) ApplicationImpl.getContext().切换窗口(this);
	}

	@Override
	public void 触摸手势(int gesture) {
	}

	@Override
	public void 按下某键(int keyCode, BooleanReferenceParameter handled) {
	}

	@Override
	public void 菜单被选择(String menuName) {
	}
}
