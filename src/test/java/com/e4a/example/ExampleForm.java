package com.e4a.example;

import com.e4a.runtime.components.impl.android.CanvasImpl;
import com.e4a.runtime.components.impl.android.CheckBoxImpl;
import com.e4a.runtime.components.impl.android.EditBoxImpl;
import com.e4a.runtime.components.impl.android.ImageButtonImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;

/**
 * The example app's main form, named by the manifest's meta-data "main": a name, a check box, a
 * button that greets and a drawing.
 */
public class ExampleForm extends u7a97u53e3Impl {
	final EditBoxImpl name = new EditBoxImpl(this);
	final CheckBoxImpl polite = new CheckBoxImpl(this);
	final ImageButtonImpl greet = new ImageButtonImpl(this) {
		@Override
		public void 被单击() {
			u5e94u7528u64cdu4f5c.弹出提示((polite.选中() ? "Good day, " : "Hi, ") + name.内容());
		}
	};
	final CanvasImpl canvas = new CanvasImpl(this);

	public ExampleForm() {
		u5e94u7528u64cdu4f5c.保存窗口("main", this);
		标题("Example");
		name.提示信息("Your name");
		name.内容("Ada");
		polite.内容("Polite");
		greet.内容("Greet");
		canvas.清空();
		canvas.画笔类型(0);
		canvas.画笔颜色(0xFFFFFF00);
		canvas.画圆(120, 120, 80);
		canvas.画图片缩放("picture.png", 40, 40, 80, 80);
	}
}
