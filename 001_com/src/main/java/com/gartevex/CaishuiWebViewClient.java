package com.gartevex;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Caishuizhiku's pages: links open in the screen's own WebView, which shows again (the menu's back
 * hides it), with a progress dialog while loading.
 */
class CaishuiWebViewClient extends WebViewClient {
	private final Caishuizhiku activity;

	CaishuiWebViewClient(Caishuizhiku activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		view.setVisibility(View.VISIBLE);
		Caishuizhiku.showProgressDialog(activity);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		Caishuizhiku.dismissProgressDialog(activity);
	}
}
