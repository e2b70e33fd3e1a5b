/*
 * Runs the example app end to end. Robolectric starts ApplicationImpl, which builds the form
 * registered under "main". The test then lists the form's child views, clicks Greet, checks the
 * toast and renders the whole window to a PNG.
 */
package com.e4a.example;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as Android would, prints what its form holds, presses Greet and saves a picture of
 * the screen to target/example.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExampleApp {

	@Test
	public void start() throws Exception {
		ApplicationImpl app = Robolectric.setupActivity(ApplicationImpl.class);
		// ExampleForm's constructor stores itself under "main", so once the activity is up the
		// form can be fetched by that name.
		ExampleForm form = (ExampleForm) u5e94u7528u64cdu4f5c.读取窗口("main");
		System.out.println("Form " + app.getTitle() + ", " + u5e94u7528u64cdu4f5c.取屏幕宽度() + "x" + u5e94u7528u64cdu4f5c.取屏幕高度());
		ViewGroup layout = (ViewGroup) form.content();
		for (int i = 0; i < layout.getChildCount(); i++) {
			View child = layout.getChildAt(i);
			System.out.println("  " + child.getClass().getSimpleName() + (child instanceof TextView ? " \"" + ((TextView) child).getText() + "\"" : ""));
		}
		form.polite.选中(true);
		// Child 2 is the Greet button because the fields are created in declaration order: name 0,
		// polite 1, greet 2 and canvas 3. Ticking polite first makes the greeting "Good day, Ada".
		layout.getChildAt(2).performClick();
		System.out.println("Greet shows: " + ShadowToast.getTextOfLatestToast());
		assertEquals("Good day, Ada", ShadowToast.getTextOfLatestToast());
		// Runs queued main-thread work so the window is laid out before its size is read. A zero
		// width or height would make createBitmap throw.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = app.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/example.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
