/*
 * Drives each component through the Android view it creates. Every test builds one component on a
 * fresh form shown by start and finds its view as the first child of the form layout. It then acts
 * on that view with clicks, touches, text or progress, and checks the recorded events or the
 * view's state.
 */
package com.e4a.runtime;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.impl.android.*;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.variants.StringVariant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Panel, Canvas, CheckBox, EditBox, HorizontalSlider and ImageButton on a form that ApplicationImpl
 * shows; each event is raised by a real Android action.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComponentsTest {
	/**
	 * Overridden event handlers append here in call order.
	 */
	private final List<String> events = new ArrayList<>();
	private u7a97u53e3Impl form;

	@Before
	public void start() {
		Robolectric.setupActivity(ApplicationImpl.class);
		form = new u7a97u53e3Impl();
		u5e94u7528u64cdu4f5c.切换窗口(form);
	}

	/**
	 * The cast holds while scrolling is off, because content is then the form's LinearLayout.
	 */
	private LinearLayout layout() {
		return (LinearLayout) form.content();
	}

	/**
	 * Uses downTime 0 and the current eventTime. The event goes straight to the view, bypassing
	 * the activity.
	 */
	private static void touch(View view, int action, int x, int y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	@Test
	public void panel() {
		PanelImpl panel = new PanelImpl(form);
		LinearLayout view = (LinearLayout) layout().getChildAt(0);
		assertEquals(LinearLayout.VERTICAL, view.getOrientation());
		// A new panel takes the form's background colour, and clearing its picture with ""
		// restores that colour.
		assertEquals(-16776961, ((ColorDrawable) view.getBackground()).getColor());
		new CheckBoxImpl(panel);
		assertTrue(view.getChildAt(0) instanceof android.widget.CheckBox);
		// 布局 "0" switches the panel to a horizontal layout.
		panel.布局(StringVariant.getStringVariant("0"));
		assertEquals(LinearLayout.HORIZONTAL, view.getOrientation());
		panel.背景图片("picture.png");
		assertEquals(4, ((BitmapDrawable) view.getBackground()).getBitmap().getWidth());
		panel.背景图片("");
		assertEquals(-16776961, ((ColorDrawable) view.getBackground()).getColor());
	}

	@Test
	public void canvas() throws Exception {
		CanvasImpl canvas = new CanvasImpl(form) {
			@Override
			public void 被按下(int x, int y) {
				events.add("down " + x + "," + y);
			}

			@Override
			public void 被移动(int fromX, int fromY, int toX, int toY) {
				events.add("move " + fromX + "," + fromY + " " + toX + "," + toY);
			}

			@Override
			public void 被弹起(int x, int y) {
				events.add("up " + x + "," + y);
			}
		};
		canvas.清空();
		canvas.画笔颜色(Color.RED);
		canvas.画笔粗细(3);
		// The default pen type outlines, so (10,15) on the left edge is red while (15,15) inside
		// keeps the background. After 画笔类型(0) the second rectangle is filled, so (35,35) is red.
		// The picture is scaled into 50..58, where (57,57) is expected red.
		canvas.画矩形(10, 10, 20, 20);
		canvas.画笔类型(0);
		canvas.画矩形(30, 30, 40, 40);
		canvas.画图片缩放("picture.png", 50, 50, 58, 58);
		File file = File.createTempFile("canvas", ".png");
		// Saving to a PNG and decoding it checks the pixels actually drawn.
		canvas.保存画面(file.getPath(), 100);
		Bitmap saved = BitmapFactory.decodeFile(file.getPath());
		assertEquals(Color.RED, saved.getPixel(10, 15));
		assertEquals(-16776961, saved.getPixel(15, 15));
		assertEquals(Color.RED, saved.getPixel(35, 35));
		assertEquals(Color.RED, saved.getPixel(57, 57));
		View view = layout().getChildAt(0);
		touch(view, MotionEvent.ACTION_DOWN, 1, 2);
		touch(view, MotionEvent.ACTION_MOVE, 3, 4);
		touch(view, MotionEvent.ACTION_UP, 5, 6);
		// The move reports from the previous point (1,2) to the new one (3,4); down and up report
		// their own points.
		assertEquals(List.of("down 1,2", "move 1,2 3,4", "up 5,6"), events);
	}

	@Test
	public void checkBox() {
		CheckBoxImpl box = new CheckBoxImpl(form) {
			@Override
			public void 选择改变() {
				events.add("changed " + 选中());
			}
		};
		android.widget.CheckBox view = (android.widget.CheckBox) layout().getChildAt(0);
		box.内容("Agree");
		assertEquals("Agree", view.getText().toString());
		// One click must fire 选择改变 once, with the box already checked; disabling the box
		// afterwards fires nothing.
		view.performClick();
		box.可用(false);
		assertFalse(view.isEnabled());
		assertEquals(List.of("changed true"), events);
	}

	@Test
	public void editBox() {
		EditBoxImpl edit = new EditBoxImpl(form) {
			@Override
			public void 内容被改变(String content, BooleanReferenceParameter handled) {
				events.add(content);
				handled.set(content.contains("!"));
			}

			@Override
			public void 获得焦点() {
				events.add("focus");
			}

			@Override
			public void 失去焦点() {
				events.add("blur");
			}
		};
		EditText view = (EditText) layout().getChildAt(0);
		assertEquals(InputType.TYPE_CLASS_TEXT, view.getInputType());
		view.setText("ok");
		// Each text change reaches 内容被改变. "no!" sets handled and 内容 still reads "ok", so a handled
		// change is not kept.
		view.setText("no!");
		assertEquals("ok", edit.内容());
		// 获取焦点 must raise 获得焦点, and clearing focus must raise 失去焦点.
		edit.获取焦点();
		view.clearFocus();
		assertEquals(List.of("ok", "no!", "focus", "blur"), events);
		// Multi-line mode adds TYPE_TEXT_FLAG_MULTI_LINE to the plain text input type.
		edit.置多行模式(true);
		assertNotEquals(0, view.getInputType() & InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		edit.提示信息("Name");
		assertEquals("Name", view.getHint().toString());
	}

	@Test
	public void slider() {
		HorizontalSliderImpl slider = new HorizontalSliderImpl(form) {
			@Override
			public void 位置被改变(int position) {
				events.add("at " + position);
			}
		};
		SeekBar view = (SeekBar) layout().getChildAt(0);
		// The default maximum is 100. A progress change made on the SeekBar itself must show in 位置
		// and be reported to 位置被改变.
		assertEquals(100, slider.最大位置());
		view.setProgress(7);
		assertEquals(7, slider.位置());
		assertEquals(List.of("at 7"), events);
	}

	@Test
	public void imageButton() {
		ImageButtonImpl button = new ImageButtonImpl(form) {
			@Override
			public void 被单击() {
				events.add("click");
			}

			@Override
			public void 被按下() {
				events.add("down");
			}

			@Override
			public void 被弹起() {
				events.add("up");
			}
		};
		TextView view = (TextView) layout().getChildAt(0);
		button.图片("picture.png");
		// The image becomes the background of the button's TextView.
		assertTrue(view.getBackground() instanceof BitmapDrawable);
		touch(view, MotionEvent.ACTION_DOWN, 1, 1);
		touch(view, MotionEvent.ACTION_UP, 1, 1);
		view.performClick();
		// Touch down and up must raise 被按下 and 被弹起, and the click must raise 被单击, in that order.
		assertEquals(List.of("down", "up", "click"), events);
	}
}
