/*
 * Wraps a WebView and reports page loads and touches through hooks an app overrides: onPageStarted
 * and onPageFinished pass the URL to 开始载入 and 载入完毕, and each lifted finger calls 被单击. Setting a
 * WebViewClient that leaves URL handling as it is keeps followed links in this view. The
 * constructor turns on JavaScript, zoom, zoom buttons and the saving of passwords and form data.
 * The other methods pass through to the view or its WebSettings.
 */
package com.e4a.runtime.components.impl.android;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.e4a.runtime.android.ApplicationImpl;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.WebBrowser;

/**
 * A WebView whose client keeps every page that it opens inside it.
 */
public class WebBrowserImpl extends VisibleComponentImpl<WebView> implements WebBrowser {

	public WebBrowserImpl(ComponentContainer container) {
		super(container, new WebView(ApplicationImpl.getContext()));
		view.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView v, String url, Bitmap favicon) {
				开始载入(url);
			}

			@Override
			public void onPageFinished(WebView v, String url) {
				载入完毕(url);
			}
		});
		view.setOnTouchListener((v, event) -> {
			// Fires on every touch up, after a scroll or zoom as well as after a tap; returning
			// false leaves the touch to the WebView.
			if (event.getAction() == MotionEvent.ACTION_UP) 被单击();
			return false;
		});
		// Applied through the public setters after the client is set and before any page loads.
		启用JS(true);
		启用缩放(true);
		启用缩放按钮(true);
		保存密码(true);
		保存表单(true);
	}

	@Override
	public void 跳转(String url) {
		view.loadUrl(url);
	}

	@Override
	public void 后退() {
		// Does nothing when there is no page to go back to.
		view.goBack();
	}

	@Override
	public void 前进() {
		view.goForward();
	}

	@Override
	public void 刷新() {
		view.reload();
	}

	@Override
	public void 停止() {
		view.stopLoading();
	}

	@Override
	public void 获取焦点() {
		view.requestFocus();
	}

	@Override
	public String 地址() {
		// Null until a page has been loaded.
		return view.getUrl();
	}

	@Override
	public String 标题() {
		return view.getTitle();
	}

	@Override
	public int 进度() {
		// Percent of the current page loaded, 0 to 100.
		return view.getProgress();
	}

	@Override
	public void 启用JS(boolean value) {
		view.getSettings().setJavaScriptEnabled(value);
	}

	@Override
	public boolean 启用JS() {
		return view.getSettings().getJavaScriptEnabled();
	}

	@Override
	public void 启用缩放(boolean value) {
		view.getSettings().setSupportZoom(value);
	}

	@Override
	public boolean 启用缩放() {
		return view.getSettings().supportZoom();
	}

	@Override
	public void 启用缩放按钮(boolean value) {
		view.getSettings().setBuiltInZoomControls(value);
	}

	@Override
	public boolean 启用缩放按钮() {
		return view.getSettings().getBuiltInZoomControls();
	}

	@Override
	public void 保存密码(boolean value) {
		view.getSettings().setSavePassword(value);
	}

	@Override
	public boolean 保存密码() {
		return view.getSettings().getSavePassword();
	}

	@Override
	public void 保存表单(boolean value) {
		view.getSettings().setSaveFormData(value);
	}

	@Override
	public boolean 保存表单() {
		return view.getSettings().getSaveFormData();
	}

	@Override
	public void 开始载入(String url) {
	}

	@Override
	public void 载入完毕(String url) {
	}

	@Override
	public void 被单击() {
	}
}
