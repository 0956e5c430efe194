/*
 * Shows a fixed layout of labels and text fields and looks each view up; the back button is the
 * only view given behaviour. The soft keyboard is kept hidden when the screen opens, even though
 * it contains text fields.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class jszc extends Activity{
	private TextView gsmc;
	private TextView gswx;
	private TextView gsdh;
	private TextView gswz;
	private TextView gssjwz;
	private TextView gsdnwz;
	private EditText editgsmc;
	private EditText editgswx;
	private EditText editgsdh;
	private EditText editgssjwz;
	private EditText editgsdnwz;
	private Button back;
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear5;
	Intent serviceIntent;
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because window features cannot be requested once the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the keyboard closed on entry even if a text field takes focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jszc);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear5 = (LinearLayout) findViewById(R.id.linear5);

		gsmc = (TextView) findViewById(R.id.gsmc);
		gswx = (TextView) findViewById(R.id.gswx);
		gsdh = (TextView) findViewById(R.id.gsdh);
		gswz = (TextView) findViewById(R.id.gswz);
		gssjwz = (TextView) findViewById(R.id.gssjwz);
		gsdnwz = (TextView) findViewById(R.id.gsdnwz);

		// The text fields are only looked up here; nothing in this class reads from them or writes
		// to them.
		editgsmc = (EditText) findViewById(R.id.editgsmc);
		editgswx = (EditText) findViewById(R.id.editgswx);
		editgsdh = (EditText) findViewById(R.id.editgsdh);
		editgssjwz = (EditText) findViewById(R.id.editgssjwz);
		editgsdnwz = (EditText) findViewById(R.id.editgsdnwz);

		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				jszc.this.finish();
			}
		});
	}
}
