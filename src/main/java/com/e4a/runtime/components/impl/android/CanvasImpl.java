/*
 * Draws into an off-screen bitmap shown over the view's background. Each drawing method paints on
 * BitmapView's canvas with the shared paint, then invalidates the view so onDraw copies the bitmap
 * to the screen. Touches become the three touch events, with the previous point carried in lastX
 * and lastY. The bitmap and canvas are replaced together on each size change, so drawing always
 * goes to the current pair.
 */
package com.e4a.runtime.components.impl.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.ComponentContainer;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws with its pen into a bitmap that the view shows.
 */
public class CanvasImpl extends VisibleComponentImpl<CanvasImpl.BitmapView> implements com.e4a.runtime.components.Canvas {
	/**
	 * One paint serves every shape and text; pen and font settings stay in force for later calls.
	 */
	private final Paint paint = new Paint();
	/**
	 * Point of the last touch event of any kind; 被移动 uses it as the start of each segment.
	 */
	private int lastX, lastY;

	/**
	 * A view over a bitmap of its size; the bitmap starts at the screen's size, keeps its drawing
	 * when the view is resized and stays as it is while the view has no area.
	 */
	static class BitmapView extends View {
		Bitmap bitmap;
		Canvas canvas;

		BitmapView(Context context) {
			super(context);
			// Building the bitmap at screen size here lets drawing begin before the first layout.
			onSizeChanged(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels, 0, 0);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// A zero width or height would make createBitmap throw, so the last bitmap is kept.
			if (w == 0 || h == 0) return;
			Bitmap old = bitmap;
			bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(bitmap);
			// The old picture is copied unscaled at the top-left: a smaller view crops it, and a
			// larger one leaves the new area transparent, where the background colour shows.
			if (old != null) canvas.drawBitmap(old, 0, 0, null);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(bitmap, 0, 0, null);
		}
	}

	public CanvasImpl(ComponentContainer container) {
		super(container, new BitmapView(ApplicationImpl.getContext()));
		// 1 selects STROKE, Paint.Style's order being FILL, STROKE, FILL_AND_STROKE.
		画笔类型(1);
		画笔粗细(1);
		字体大小(14);
		背景颜色(Color.BLUE);
		view.setOnTouchListener((v, event) -> {
			int x = (int) event.getX(), y = (int) event.getY();
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN: 被按下(x, y); break;
				// E.g. a down at (10,10) then a move to (15,12) gives 被移动(10, 10, 15, 12).
				case MotionEvent.ACTION_MOVE: 被移动(lastX, lastY, x, y); break;
				case MotionEvent.ACTION_UP: 被弹起(x, y); break;
			}
			// Stored after dispatch, so the next move starts where this event ended; other actions
			// such as cancel only update it.
			lastX = x;
			lastY = y;
			// The down must be consumed for the moves and the up to reach this listener.
			return true;
		});
	}

	@Override
	public void 清空() {
		// SRC mode replaces every pixel, alpha included, so earlier drawing is erased; the image
		// is instead blended, stretched over the whole bitmap, so its transparent parts leave the
		// old drawing visible.
		if (背景图片().isEmpty()) view.canvas.drawColor(背景颜色(), PorterDuff.Mode.SRC);
		else view.canvas.drawBitmap(ApplicationImpl.loadImage(背景图片()), null, new Rect(0, 0, view.bitmap.getWidth(), view.bitmap.getHeight()), null);
		view.invalidate();
	}

	@Override
	public void 保存画面(String fileName, int quality) {
		try (FileOutputStream out = new FileOutputStream(fileName)) {
			// The suffix test ignores case; any other name is written as JPEG, and quality has no
			// effect on PNG. Only the bitmap is saved, without the view background. A failed open
			// is printed and the call returns.
			view.bitmap.compress(fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void 画点(int x, int y) {
		// Each drawing call invalidates the view so the next frame shows its result.
		view.canvas.drawPoint(x, y, paint);
		view.invalidate();
	}

	@Override
	public void 画直线(int startX, int startY, int endX, int endY) {
		view.canvas.drawLine(startX, startY, endX, endY, paint);
		view.invalidate();
	}

	@Override
	public void 画矩形(int left, int top, int right, int bottom) {
		view.canvas.drawRect(left, top, right, bottom, paint);
		view.invalidate();
	}

	@Override
	public void 画圆(int centerX, int centerY, float radius) {
		view.canvas.drawCircle(centerX, centerY, radius, paint);
		view.invalidate();
	}

	@Override
	public void 画文字(int x, int y, String content) {
		// y is the text's baseline, not its top.
		view.canvas.drawText(content, x, y, paint);
		view.invalidate();
	}

	@Override
	public void 画图片(String imagePath, int x, int y) {
		// Drawn at its own size, with (x, y) as its top-left corner.
		view.canvas.drawBitmap(ApplicationImpl.loadImage(imagePath), x, y, null);
		view.invalidate();
	}

	@Override
	public void 画图片缩放(String imagePath, int left, int top, int right, int bottom) {
		// A null source rectangle takes the whole image, stretched to fill the target.
		view.canvas.drawBitmap(ApplicationImpl.loadImage(imagePath), null, new Rect(left, top, right, bottom), null);
		view.invalidate();
	}

	@Override
	public void 画笔类型(int value) {
		// value is an ordinal of Paint.Style, 0 to 2; any other number throws
		// ArrayIndexOutOfBoundsException.
		paint.setStyle(Paint.Style.values()[value]);
	}

	@Override
	public int 画笔类型() {
		return paint.getStyle().ordinal();
	}

	@Override
	public void 画笔颜色(int value) {
		paint.setColor(value);
	}

	@Override
	public int 画笔颜色() {
		return paint.getColor();
	}

	@Override
	public void 画笔粗细(int value) {
		paint.setStrokeWidth(value);
	}

	@Override
	public int 画笔粗细() {
		return (int) paint.getStrokeWidth();
	}

	@Override
	public void 字体大小(int value) {
		paint.setTextSize(value);
	}

	@Override
	public int 字体大小() {
		return (int) paint.getTextSize();
	}

	/**
	 * Empty hooks for an app to override; the touch listener calls them.
	 */
	@Override
	public void 被按下(int x, int y) {
	}

	@Override
	public void 被移动(int fromX, int fromY, int toX, int toY) {
	}

	@Override
	public void 被弹起(int x, int y) {
	}
}
