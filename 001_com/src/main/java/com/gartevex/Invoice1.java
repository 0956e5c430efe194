/*
 * Shows the same landscape WebView query page as Invoice, but with no progress bar. Leaving it
 * always goes to Main: both the back button and the Back key step the WebView back once, start
 * Main and finish. HelloWeb keeps clicked links inside the WebView, and refresh reinstalls it and
 * reloads the start address. The hand-check and image listener classes open HandCheckInvoice or
 * the scanner's MainActivity and finish, but onCreate attaches none of them.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

//发票的WebView
public class Invoice1 extends Activity {
	private Button shuaxin;
	private Button back ;
	public WebView webview;
	String dress;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title bar is removed before setContentView, which the platform requires.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice1);
		// The start address, loaded at creation and again on every refresh.
		dress= "http://dzfp.he-n-tax.gov.cn/dyxt/dzfpFpywQuery.do ";
		back = (Button) findViewById(R.id.invoiceback);
		back.setOnClickListener(new BackListener());
		shuaxin = (Button) findViewById(R.id.invoiceshuaxin);
		webview = (WebView) findViewById(R.id.invoicewebView1);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.setWebViewClient(new HelloWeb());
		webview.loadUrl(dress);	
		shuaxin.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				webview.setWebViewClient(new HelloWeb());
				webview.loadUrl(dress);	
			}
		});
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 按下的如果是BACK，同时没有重复
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// WebView history does not keep the user here: after at most one goBack, Main is
			// started and this activity finishes on the first press; repeats are ignored.
			if(webview.canGoBack())
			webview.goBack();
			Intent intent = new Intent();
			intent.setClass(this, Main.class);
			startActivity(intent);
			finish();
			
		} 
	
		return false;
	}
	private class HelloWeb extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Clicked links open in this same WebView.
			view.loadUrl(url);
			return super.shouldOverrideUrlLoading(view, url);
		}

	}
	class BackListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {

			if(webview.canGoBack())
				webview.goBack();
				
			// Main is reached by an explicit new start rather than by popping the back stack.
			Intent intent = new Intent();
			intent.setClass(Invoice1.this, Main.class);
			startActivity(intent);
			finish();

			
		}
		
	}
	/**
	 * Opens HandCheckInvoice and finishes this activity.
	 */
	class HandCheck1Listener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice1.this, HandCheckInvoice.class);
		startActivity(intent);
		finish();}
		
	}
	class HandCheck2Listener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice1.this, HandCheckInvoice.class);
		startActivity(intent);
		finish();}
		
	}
	class HandCheckListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice1.this, HandCheckInvoice.class);
		startActivity(intent);
		finish();}
		
	}
	/**
	 * Opens the scanner's MainActivity and finishes this activity.
	 */
	class ImageListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice1.this, com.example.myzxingtest.MainActivity.class);
		startActivity(intent);
		finish();}
		
	}
	class Image1Listener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice1.this, com.example.myzxingtest.MainActivity.class);
		startActivity(intent);
		finish();}
		
	}
	class Image2Listener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice1.this, com.example.myzxingtest.MainActivity.class);
		startActivity(intent);
		finish();}
		
	}
}
