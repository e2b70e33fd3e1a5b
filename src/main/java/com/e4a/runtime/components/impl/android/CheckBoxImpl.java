/*
 * Wraps an Android CheckBox whose state lives on the view; a change from a tap or from 选中(boolean)
 * calls 选择改变, while setting the value it already has fires nothing.
 */
package com.e4a.runtime.components.impl.android;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.CheckBox;
import com.e4a.runtime.components.ComponentContainer;

public class CheckBoxImpl extends TextComponentImpl<android.widget.CheckBox> implements CheckBox {

	public CheckBoxImpl(ComponentContainer container) {
		super(container, new android.widget.CheckBox(ApplicationImpl.getContext()));
		view.setOnCheckedChangeListener((v, isChecked) -> 选择改变());
	}

	@Override
	public boolean 选中() {
		return view.isChecked();
	}

	@Override
	public void 选中(boolean value) {
		view.setChecked(value);
	}

	@Override
	public void 选择改变() {
	}
}
