/*
 * Shows a web query page in a landscape WebView with no title bar, keeping all navigation inside
 * that WebView. HelloWeb loads clicked links in the same view and shows the progress bar while a
 * page loads. The refresh button reinstalls the client and reloads the start address. The Back key
 * steps back through the WebView history before closing the activity. The hand-check and image
 * listener classes open HandCheckInvoice or the scanner's MainActivity and then finish, but
 * onCreate attaches only BackListener and the refresh listener.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

//发票的WebView
public class Invoice extends Activity {
	private Button shuaxin;
	private Button back ;
	private ProgressBar progressBar;
	public WebView webview;
	/**
	 * The start address, loaded at creation and on every refresh.
	 */
	String dress;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or the platform throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.invoice1);
		dress= "http://dzfp.he-n-tax.gov.cn/dyxt/dzfpFpywQuery.do ";
		back = (Button) findViewById(R.id.invoiceback);
		back.setOnClickListener(new BackListener());
		shuaxin = (Button) findViewById(R.id.invoiceshuaxin);
		webview = (WebView) findViewById(R.id.invoicewebView1);
		progressBar=(ProgressBar) findViewById(R.id.progressBar);
		// WebView starts with JavaScript off; it is turned on before the first load.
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
			// While history remains, Back only moves the page back. The activity closes only once
			// there is nothing left to go back to.
			if (webview.canGoBack()==true)
				webview.goBack();
			else
				finish();
		}
	
		return false;
	}
	private class HelloWeb extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL in the same view keeps clicked links inside this WebView instead of
			// handing them to another app.
			view.loadUrl(url);
		    return super.shouldOverrideUrlLoading(view, url);
		}
		@Override
	    public void onPageFinished(WebView view, String url) {
	        super.onPageFinished(view, url);
	        //停止进度条
	        progressBar.setVisibility(View.INVISIBLE);

	    }
		@Override
	    public void onPageStarted(WebView view, String url, Bitmap favicon) {
	        super.onPageStarted(view, url, favicon);
	        //启动进度条
	        progressBar.setVisibility(View.VISIBLE);

	    }


	}
	class BackListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// Steps the page back once, then finishes either way, so the button always leaves the
			// activity.
			if(webview.canGoBack())
				webview.goBack();
				
				finish();
			
		}
		
	}
	/**
	 * Opens HandCheckInvoice and closes this screen.
	 */
	class HandCheck1Listener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice.this, HandCheckInvoice.class);
		startActivity(intent);
		finish();}
		
	}
	class HandCheck2Listener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice.this, HandCheckInvoice.class);
		startActivity(intent);
		finish();}
		
	}
	class HandCheckListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice.this, HandCheckInvoice.class);
		startActivity(intent);
		finish();}
		
	}
	class ImageListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice.this, com.example.myzxingtest.MainActivity.class);
		startActivity(intent);
		finish();}
		
	}
	class Image1Listener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice.this, com.example.myzxingtest.MainActivity.class);
		startActivity(intent);
		finish();}
		
	}
	class Image2Listener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(Invoice.this, com.example.myzxingtest.MainActivity.class);
		startActivity(intent);
		finish();}
		
	}
}
