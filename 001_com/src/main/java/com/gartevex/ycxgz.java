/*
 * Loads one address, built in onCreate from MyApplication.baseUrl, into a WebView and keeps link
 * navigation inside it. The back button closes the screen, while the hardware back key first walks
 * back through the WebView's history.
 */
package com.gartevex;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.gartevex.client.MyApplication;

/**
 * 一次性告知: the server's page of what each tax matter needs, in a WebView (layout
 * yicixianggaozhi); refresh reloads the start address.
 */
public class ycxgz extends Activity {
	private Button back;
	private Button shuaxin;
	public WebView webview;
	String dress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because requesting a window feature after the content
		// is set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yicixianggaozhi);
		dress = MyApplication.baseUrl + "ycxgz";
		back = (Button) findViewById(R.id.ycxgzback);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		shuaxin = (Button) findViewById(R.id.ycxgzshuaxin);
		webview = (WebView) findViewById(R.id.ycxgzwebView1);
		webview.getSettings().setJavaScriptEnabled(true);
		// Without a WebViewClient, links open outside this view; with one they stay here, so
		// canGoBack has history to walk.
		webview.setWebViewClient(new WebViewClient());
		webview.loadUrl(dress);
		shuaxin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				webview.loadUrl(dress);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Repeats from a held key are skipped, so one press steps back one page.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (webview.canGoBack())
				webview.goBack();
			else
				finish();
		}
		return false;
	}
}
