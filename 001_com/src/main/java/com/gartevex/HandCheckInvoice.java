/*
 * Manual invoice check screen whose controls only navigate. The check button opens InvoiceResult,
 * while the back button and the hardware back key both open Invoice. Each path finishes this
 * activity so it does not stay underneath the next screen.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class HandCheckInvoice extends Activity{
	private Button check;
	private Button back;
	@Override
		protected void onCreate(Bundle savedInstanceState) {
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
			 getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.handcheck);
			back=(Button)findViewById(R.id.back);
			back.setOnClickListener(new BackListener());
			check=(Button)findViewById(R.id.check);
			check.setOnClickListener(new CheckListener());
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back starts Invoice explicitly instead of returning to whatever lies beneath, then
		// finishes. Returning false leaves the key event unconsumed.
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
				Intent intent=new Intent();
				intent.setClass(HandCheckInvoice.this, Invoice.class);
				startActivity(intent);
				finish();
		}

		return false;
	}
	class CheckListener implements OnClickListener{

		@Override
		public void onClick(View v) {//查验发票
			Intent intent=new Intent();
			intent.setClass(HandCheckInvoice.this, InvoiceResult.class);
			startActivity(intent);
			finish();
		}
		
	}
	class BackListener implements OnClickListener{
		
		@Override
		public void onClick(View v) {//返回发票页面
			Intent intent=new Intent();
			intent.setClass(HandCheckInvoice.this, Invoice.class);
			startActivity(intent);
			finish();
		}
		
	}

}
