/*
 * Wraps an EditText and passes each change of its text, whether typed or set through 内容, to 内容被改变
 * after the edit is applied. The watcher compares the text with accepted, the last text allowed to
 * stand, so repeated notices and its own rollback are ignored. The constructor starts it with an
 * empty hint and plain text input.
 */
package com.e4a.runtime.components.impl.android;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.EditBox;
import com.e4a.runtime.parameters.BooleanReferenceParameter;

/**
 * A change that a 内容被改变 handler marks handled is taken back.
 */
public class EditBoxImpl extends TextComponentImpl<EditText> implements EditBox {
	/**
	 * Starts empty, like the new EditText, so the first character typed counts as a change.
	 */
	private String accepted = "";

	public EditBoxImpl(ComponentContainer container) {
		super(container, new EditText(ApplicationImpl.getContext()));
		提示信息("");
		输入方式(InputType.TYPE_CLASS_TEXT);
		view.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String content = s.toString();
				// Also stops the replace below from calling the handler again.
				if (content.equals(accepted)) return;
				BooleanReferenceParameter handled = new BooleanReferenceParameter(false);
				内容被改变(content, handled);
				// E.g. accepted is "ab" and typing gives "abc"; if handled, the text returns to
				// "ab", and that second notice matches accepted and returns.
				if (handled.get()) s.replace(0, s.length(), accepted);
				else accepted = content;
			}
		});
	}

	@Override
	public String 提示信息() {
		return view.getHint().toString();
	}

	@Override
	public void 提示信息(String hint) {
		view.setHint(hint);
	}

	@Override
	public int 输入方式() {
		return view.getInputType();
	}

	@Override
	public void 输入方式(int value) {
		view.setInputType(value);
	}

	@Override
	public void 置多行模式(boolean enabled) {
		// Single-line mode is the inverse of multi-line mode.
		view.setSingleLine(!enabled);
	}

	@Override
	public void 获取焦点() {
		view.requestFocus();
	}

	@Override
	public void 内容被改变(String content, BooleanReferenceParameter handled) {
	}
}
