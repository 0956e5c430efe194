/*
 * Loads MyApplication.baseUrl + "bsdt" into a WebView with JavaScript on, and shows progressBar
 * from onPageStarted until onPageFinished for each page. The refresh button reloads that start
 * address rather than the current page. The back key steps back through the WebView's history
 * before it closes the screen.
 */
package com.gartevex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.gartevex.client.MyApplication;

/**
 * 办税地图: the server's map page of the tax offices in a WebView (layout bansuiditu), with a
 * progress bar while a page loads and a refresh button that reloads the start address.
 */
public class bsdt extends Activity {
	private Button back;
	private Button shuaxin;
	private ProgressBar progressBar;
	public WebView webview;
	/**
	 * The start address, set once in onCreate and reused by refresh.
	 */
	String dress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bansuiditu);
		dress = MyApplication.baseUrl + "bsdt";
		back = (Button) findViewById(R.id.bsdtback);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		shuaxin = (Button) findViewById(R.id.bsdtshuaxin);
		progressBar = (ProgressBar) findViewById(R.id.bsdtprogressBar);
		webview = (WebView) findViewById(R.id.bsdtwebView1);
		webview.getSettings().setJavaScriptEnabled(true);
		// With a WebViewClient set, links open inside this WebView instead of an outside browser.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				progressBar.setVisibility(View.VISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// INVISIBLE keeps the bar's space in the layout, so the page does not shift when
				// loading ends.
				progressBar.setVisibility(View.INVISIBLE);
			}
		});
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
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Only when there is no earlier page does back finish the activity.
			if (webview.canGoBack())
				webview.goBack();
			else
				finish();
		}
		// Returns false in every case, including after handling back.
		return false;
	}
}
