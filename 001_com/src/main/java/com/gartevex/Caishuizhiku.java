/*
 * Tax knowledge screen: a menu of buttons, each of which loads a fixed remote page into one
 * WebView that replaces the menu. state records which view is shown, so the on-screen back and the
 * hardware back key first step through web history, then return to the menu, then close the
 * screen. The lesson entry is shown only for type 1 and passes the stored taxNum and name as query
 * parameters.
 */
package com.gartevex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

public class Caishuizhiku extends Activity {
	
	 WebView webView;
	 ProgressDialog progressDialog;
	 LinearLayout menuLayout;
	 Button lessonButton;
	 SharedPreferences prefs;
	 int state = 0; //0表示主菜单 1表示网页内容

	/**
	 * Does nothing when showProgressDialog has not been called yet.
	 */
	static void dismissProgressDialog(Caishuizhiku activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
	}

	/**
	 * Builds a new dialog on every call and replaces the field, so dismissProgressDialog reaches
	 * only the most recent one.
	 */
	static void showProgressDialog(Caishuizhiku activity) {
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("正在加载……");
		activity.progressDialog.setIndeterminate(true);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}

	public void back(View view) {
		// State 1 only hides the WebView; its loaded page and history remain, and state returns to
		// 0 so the next back closes the screen.
		if (state == 0) {
			finish();
		} else if (state == 1) {
			menuLayout.setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
			state = 0;
		}
	} 
	
	public void ydkt(View view) {
		state = 1;
		menuLayout.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		String url = "http://mobile.zgcszkw.com/?redirect=Lesson";
		// Values are appended exactly as stored. For example, taxNum T1 and name N give
		// ...redirect=Lesson&hbgs=T1&name=N; missing keys add empty values.
		url = url + "&hbgs=" + prefs.getString("taxNum", "") + "&name=" + prefs.getString("name", "");
		webView.loadUrl(url);
	 } 
	 
	public void znzx(View view) {
		state = 1;
		menuLayout.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		webView.loadUrl("http://mobile.zgcszkw.com/?redirect=Special");
	}
	
	
	
	public void fpcy(View view) {
		state = 1;
		menuLayout.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		webView.loadUrl("http://mobile.zgcszkw.com/?redirect=Papers#&PagePapers");
	}
	
	public void fgk(View view) {
		state = 1;
		menuLayout.setVisibility(View.GONE);
		webView.setVisibility(View.VISIBLE);
		webView.loadUrl("http://mobile.zgcszkw.com/?redirect=Law#&PageLaw");
	}

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.caishuizhiku);
			
			prefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
			lessonButton = (Button)findViewById(R.id.cszk_btn_ydkt);
			int type = prefs.getInt("type", 3);
			// Hidden for every type other than 1, including the default 3 when the key is missing.
			if (type == 1) {
				lessonButton.setVisibility(View.VISIBLE);
			} else {
				lessonButton.setVisibility(View.GONE);
			}
			
			webView = (WebView) findViewById(R.id.webview_cszk);
			
			WebSettings webSettings = webView.getSettings();
			// Pages need JavaScript and DOM storage; password saving is switched off.
			webSettings.setJavaScriptEnabled(true);
			webView.setWebViewClient(new CaishuiWebViewClient(this));
			webView.getSettings().setDomStorageEnabled(true);
			
			webView.getSettings().setDatabaseEnabled(true);
			webView.getSettings().setSavePassword(false);
			menuLayout = (LinearLayout) findViewById(R.id.cszk_layout_type);
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// A repeat count of 0 limits this to the first press of a held back key.
			if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			    if (webView.canGoBack()) {
			        webView.goBack();
			    } else {
			        back(null);
			    }
			}
			// Returns false for every key, including a back press already handled above.
			return false;
		}
	}
