/*
 * Owns one WebView that it adds as a positioned child of a FrameLayout parent. initView must run
 * first, and closeView, reloadView and runJS then act on that same view.
 */
package com.og.common;

import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

// Web界面：放在主布局的指定位置
public class OGWebView {
	private final OGMainActivity mActivity;
	private WebView mWebView;

	public OGWebView(OGMainActivity activity) {
		mActivity = activity;
	}

	public void initView(ViewGroup parent, int checknet, int x, int y, int width, int height, String url) {
		mWebView = new WebView(mActivity);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient());
		// Top-left gravity makes leftMargin and topMargin act as the view's x and y offset inside
		// the frame.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.LEFT | Gravity.TOP);
		params.leftMargin = x;
		params.topMargin = y;
		parent.addView(mWebView, params);
		// When checknet is nonzero and there is no network, the view is still added but loads
		// nothing and a toast is shown instead.
		if (checknet != 0 && !OGMainActivity.isNetworkAvailable()) {
			Toast.makeText(mActivity, "网络连接失败，请检查网络", Toast.LENGTH_SHORT).show();
		} else {
			mWebView.loadUrl(url);
		}
	}

	public void closeView() {
		((ViewGroup) mWebView.getParent()).removeView(mWebView);
		mWebView.destroy();
	}

	public void reloadView() {
		mWebView.reload();
	}

	public void runJS(String js) {
		// Scripts go through loadUrl, so js is passed as a javascript: URL, as the edit-box test
		// shows.
		mWebView.loadUrl(js);
	}
}
