/*
 * Shows one contact's details, taken from the extras of the Intent that started it: name, number,
 * unit name and phone go into the profile form's text fields, and one of the two sex radio buttons
 * is checked. The edit button is hidden, and both the back button and the hardware back key close
 * the screen.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

/**
 *显示查到的联系人页面。
 *@param name 查到的联系人名字。sex查到的名联系人性别。operNum 查到的联系人编号。unitName 查到的联系人的单位名称。
 *        phone 查到的联系人的电话
 */
public class LinkMessage  extends Activity{
	private EditText name;
	private RadioButton man;
	private RadioButton woman;
	private EditText num;
	private EditText busName;
	private EditText tel;
	private Button edit;
	private Button back;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title request has to come before setContentView; Android rejects window feature
		// requests once content has been added.
		requestWindowFeature (Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selfmessage);
		name=(EditText)findViewById(R.id.name);
		man=(RadioButton)findViewById(R.id.man);
		woman=(RadioButton)findViewById(R.id.woman);
		num=(EditText)findViewById(R.id.num);
		busName=(EditText)findViewById(R.id.busname);
		tel=(EditText)findViewById(R.id.tel);
		Intent intent=getIntent();
		name.setText(intent.getStringExtra("name"));
		// A missing sex extra reads as 0 and checks the man button; any non-zero value checks
		// woman.
		if(intent.getIntExtra("sex", 0)==0){
			man.setChecked(true);
		}else{
			woman.setChecked(true);
		}
		num.setText(intent.getStringExtra("operNum"));
		busName.setText(intent.getStringExtra("unitName"));
		tel.setText(intent.getStringExtra("phone"));
		edit=(Button)findViewById(R.id.edit);
		// INVISIBLE hides the button but keeps its space in the shared selfmessage layout, so this
		// screen offers no edit action.
		edit.setVisibility(View.INVISIBLE);
		back=(Button)findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = false;
		// Only the first key-down acts, so auto-repeats are ignored; returning false still lets
		// the default back handling run after finish().
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
			finish();
		}
		return b;
	}
}
