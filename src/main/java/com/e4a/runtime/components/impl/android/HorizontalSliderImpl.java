/*
 * Wraps a SeekBar whose position runs from 0 to 最大位置, 100 unless set otherwise. Each change of
 * position reaches 位置被改变, whether dragged or set through 位置(int), because the listener ignores
 * fromUser. Setting the value it already has fires nothing.
 */
package com.e4a.runtime.components.impl.android;

import android.widget.SeekBar;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.HorizontalSlider;

public class HorizontalSliderImpl extends VisibleComponentImpl<SeekBar> implements HorizontalSlider {

	public HorizontalSliderImpl(ComponentContainer container) {
		super(container, new SeekBar(ApplicationImpl.getContext()));
		view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				位置被改变(progress);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
	}

	@Override
	public int 位置() {
		return view.getProgress();
	}

	@Override
	public void 位置(int value) {
		view.setProgress(value);
	}

	@Override
	public int 最大位置() {
		return view.getMax();
	}

	@Override
	public void 最大位置(int value) {
		view.setMax(value);
	}

	@Override
	public void 位置被改变(int position) {
	}
}
