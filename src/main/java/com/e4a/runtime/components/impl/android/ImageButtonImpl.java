/*
 * Turns a touch down into 被按下 and a touch up into 被弹起; the listener returns false, so the Button
 * still handles the touch and its click fires 被单击 after the up. A cancelled touch gives 被按下
 * without 被弹起.
 */
package com.e4a.runtime.components.impl.android;

import android.view.MotionEvent;
import android.widget.Button;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.ImageButton;

/**
 * A button with its text over 图片 as the background.
 */
public class ImageButtonImpl extends TextComponentImpl<Button> implements ImageButton {

	public ImageButtonImpl(ComponentContainer container) {
		super(container, new Button(ApplicationImpl.getContext()));
		view.setOnClickListener(v -> 被单击());
		view.setOnTouchListener((v, event) -> {
			if (event.getAction() == MotionEvent.ACTION_DOWN) 被按下();
			else if (event.getAction() == MotionEvent.ACTION_UP) 被弹起();
			return false;
		});
	}

	@Override
	public String 图片() {
		// Setting an image replaces the button's own background; an empty path leaves only 背景颜色.
		return 背景图片();
	}

	@Override
	public void 图片(String value) {
		背景图片(value);
	}

	@Override
	public void 被单击() {
	}

	@Override
	public void 被按下() {
	}

	@Override
	public void 被弹起() {
	}
}
