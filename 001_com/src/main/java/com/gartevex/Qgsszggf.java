/*
 * Web viewer for a regulations page at MyApplication.baseUrl plus "guifan". onCreate turns on
 * JavaScript and zoom, attaches RegulationWebViewClient and loads the page. The back and refresh
 * buttons get their own listeners, and the hardware back key walks web history before closing the
 * screen.
 */
package com.gartevex;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.gartevex.client.MyApplication;

public class Qgsszggf extends Activity {

	Button backButton;
	Button refreshButton;
	WebView webView;
	String url;
	ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qgsszggf);
		
		backButton = (Button)findViewById(R.id.qgsszggfback);
		url = MyApplication.baseUrl+"guifan";
		backButton.setOnClickListener(new RegulationBackListener(Qgsszggf.this));
		refreshButton = (Button)findViewById(R.id.qgsszggfshuaxin);
		webView = (WebView) findViewById(R.id.qgsszggfwebView1);
		progressBar = (ProgressBar) findViewById(R.id.qgsszggfprogressBar);
		
		webView.getSettings().setJavaScriptEnabled(true); //设置支持WebView支持JavaScript
		webView.getSettings().setBuiltInZoomControls(true); //设置显示缩放按钮
		webView.getSettings().setSupportZoom(true); // 支持缩放
		// setDisplayZoomControls exists only from Honeycomb (API 11) on, so the guard keeps older
		// devices from calling it; pinch zoom stays enabled and only the on-screen buttons are
		// hidden.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.getSettings().setDisplayZoomControls(false);//去除缩放按钮
		}			
		webView.setWebViewClient(new RegulationWebViewClient(this));
		webView.loadUrl(url);
		refreshButton.setOnClickListener(new RegulationRefreshListener(Qgsszggf.this));
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
		    if (webView.canGoBack()) {
		        webView.goBack();
		    } else {
		        finish();
		    }
		}
		// Returns false for every key, even after the WebView went back a page.
		return false;
	}
}
