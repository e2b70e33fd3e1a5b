/*
 * Reads and writes text and enabled state on the TextView itself, and turns each focus change into
 * a call to one of two hooks. The focus listener is set in this constructor, so a subclass that
 * sets its own replaces it.
 */
package com.e4a.runtime.components.impl.android;

import android.widget.TextView;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.TextComponent;

/**
 * What the text components (CheckBox, EditBox, ImageButton) share: 内容, 可用 and the focus events.
 */
public abstract class TextComponentImpl<V extends TextView> extends VisibleComponentImpl<V> implements TextComponent {

	TextComponentImpl(ComponentContainer container, V view) {
		super(container, view);
		view.setOnFocusChangeListener((v, hasFocus) -> {
			if (hasFocus) 获得焦点(); else 失去焦点();
		});
	}

	@Override
	public String 内容() {
		return view.getText().toString();
	}

	@Override
	public void 内容(String value) {
		view.setText(value);
	}

	public boolean 可用() {
		return view.isEnabled();
	}

	public void 可用(boolean value) {
		view.setEnabled(value);
	}

	/**
	 * Empty focus hooks for an app to override.
	 */
	public void 获得焦点() {
	}

	public void 失去焦点() {
	}
}
