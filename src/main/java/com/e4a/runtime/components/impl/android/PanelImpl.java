/*
 * Lays out child components in a LinearLayout in creation order, since each child's constructor
 * passes its view to addView. 布局 holds the orientation as a numeric string: "0" is horizontal and
 * "1" vertical, the starting value. A non-numeric string throws NumberFormatException.
 */
package com.e4a.runtime.components.impl.android;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.Panel;
import com.e4a.runtime.variants.StringVariant;
import com.e4a.runtime.variants.Variant;

public class PanelImpl extends VisibleComponentImpl<LinearLayout> implements Panel {

	public PanelImpl(ComponentContainer container) {
		super(container, new LinearLayout(ApplicationImpl.getContext()));
		布局(StringVariant.getStringVariant("1"));
		背景颜色(Color.BLUE);
	}

	@Override
	public void addView(View child) {
		view.addView(child);
	}

	@Override
	public Variant 布局() {
		return StringVariant.getStringVariant(String.valueOf(view.getOrientation()));
	}

	@Override
	public void 布局(Variant value) {
		view.setOrientation(Integer.parseInt(value.getString()));
	}
}
