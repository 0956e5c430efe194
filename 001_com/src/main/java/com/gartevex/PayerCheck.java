/*
 * Search form for a business by taxpayer number or by name. Clicking either field clears the
 * other, so a search normally carries one criterion. The check button passes both field texts to
 * PayerList and finishes this screen, and onResume empties both fields.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.gartevex.chat.common.bean.Business;

/**
 * 这个页面是企业查询的页面
 */
public class PayerCheck extends Activity {
	private Button back;
	private Button check;
	private EditText busName;
	private EditText payerNum;
	private SharedPreferences bus;
	public Business business;
	private ListView listView;
	private ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard hidden when the window first appears.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		// Mode 0 opens the "business" preferences as private to the app.
		bus = this.getSharedPreferences("business", 0);
		this.setContentView(R.layout.payercheck);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				PayerCheck.this.finish();

			}
		});
		listView = (ListView) findViewById(R.id.list);
		payerNum = (EditText) findViewById(R.id.payernum);
		busName = (EditText) findViewById(R.id.payername);
		// Clicking the number field clears the name field, so only one criterion is filled.
		payerNum.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {
				PayerCheck.this.busName.setText("");
				
			}
		});
		busName.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {
				PayerCheck.this.payerNum.setText("");
				
			}
		});
		check = (Button) findViewById(R.id.check);
		check.setOnClickListener(new View.OnClickListener() {

			
			public void onClick(View v) {
				Intent intent = new Intent();
				// Both values are sent even when empty, for example a number with an empty name.
				intent.putExtra("payerNum", payerNum.getText().toString());
				intent.putExtra("busName", busName.getText().toString());
				intent.setClass(PayerCheck.this, PayerList.class);
				PayerCheck.this.startActivity(intent);
				PayerCheck.this.finish();
				
			}
		});
	}

	 @Override  
	    protected void onResume() {  
	        super.onResume();  
	       // Clearing on resume means returning to this screen always shows empty fields.
	       payerNum.setText("");
	       busName.setText("");
	    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press finishes the screen; returning false leaves every key to default
		// processing.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			PayerCheck.this.finish();
		}
		return false;
	}

	
}
