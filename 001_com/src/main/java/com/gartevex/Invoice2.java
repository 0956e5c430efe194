/*
 * Lets the user choose how to check an invoice. The twocade image starts the QR scanner's
 * MainActivity, the hand image opens the Invoice web page, and back or the Back key closes this
 * screen. Unlike the other invoice screens, these launchers do not finish, so this screen stays on
 * the back stack under the one it opens.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

//发票的选择二维码扫描或验证码输入
public class Invoice2 extends Activity{
		private Button back;
		private ImageView hand,hand1,hand2;
		private ImageView twocade,twocade1,twocade2;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		    super.onCreate(savedInstanceState);
			setContentView(R.layout.invoice);
			// Of the image fields, only twocade and hand are looked up and given listeners.
			back = (Button) findViewById(R.id.back);
			back.setOnClickListener(new BackListener());
			twocade = (ImageView) findViewById(R.id.twocade);
			twocade.setOnClickListener(new ImageListener());
			hand = (ImageView) findViewById(R.id.hand);
			hand.setOnClickListener(new HandCheckListener());
			
		}
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// The first Back press closes the activity; key repeats are ignored.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				finish();
			}
		
			return false;
		}
		class BackListener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
				finish();
			}
			
		}
		/**
		 * Opens Invoice, the same screen as HandCheckListener; onCreate does not attach it.
		 */
		class HandCheck1Listener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Invoice2.this, Invoice.class);
			startActivity(intent);
			}
			
		}
		class HandCheck2Listener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Invoice2.this, Invoice.class);
			startActivity(intent);
			}
			
		}
		class HandCheckListener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Invoice2.this, Invoice.class);
			startActivity(intent);
			}
			
		}
		/**
		 * Starts the scanner without finishing, so Back from the scanner returns here.
		 */
		class ImageListener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Invoice2.this, com.example.myzxingtest.MainActivity.class);
			startActivity(intent);
			}
			
		}
		class Image1Listener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Invoice2.this, com.example.myzxingtest.MainActivity.class);
			startActivity(intent);
			}
			
		}
		class Image2Listener implements View.OnClickListener{
			@Override
			public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Invoice2.this, com.example.myzxingtest.MainActivity.class);
			startActivity(intent);
			}
			
		}

}
