/*
 * Voucher-entry step of a multi-screen form: a spinner of voucher types, five inputs, and add,
 * delete, next and back buttons, each bound to a listener holding this activity. For type 1 it
 * closes the previous screen (shengwhsyjsfsb.whsyjsfsb) and its progress dialog. It then takes
 * yjxx, qcxx, qtxx and cazt from the launching intent. instance points to the running screen
 * through a static field.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.gartevex.R;

import java.util.HashMap;
import java.util.Map;

public class Whsyjsf_fb extends Activity {
    SharedPreferences prefs;
    String cazt;

	/**
	 * Entry 0 is a "please choose" prompt, not a voucher type; real types are indices 1 to 4.
	 */
	static final String[] voucherTypes = new String[] {"请选择", "发票", "财政票据", "境外支付单据", "其他票据"};
	public static Whsyjsf_fb instance = null;
	LinearLayout layout;
	Button addButton;
	Button deleteButton;
	Button nextButton;
	Button backButton;
	Spinner voucherSpinner;
	ArrayAdapter adapter;
	
	EditText input1;
	EditText input2;
	EditText input3;
	EditText input5;
	EditText input6;
	/**
	 * Starts at 0, the prompt entry of voucherTypes.
	 */
	int selectedIndex = 0;
	
	/**
	 * Raw, untyped map: keys and values are unchecked Objects.
	 */
	Map map = new HashMap();

	public final void showAlert(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(Whsyjsf_fb.this);
		builder.setMessage(message);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new WhsyAlertListener(Whsyjsf_fb.this));
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(true);
		alert.setCancelable(false);
		alert.show();
		return;
	}
	
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.whsyjsf_fb);
		
		prefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		int type = prefs.getInt("type", 3);
		if (type == 1) {
			// Both null checks are needed, since the previous screen may not exist or may have no
			// dialog; dismissing before finish avoids a leaked-window error when that activity is
			// destroyed with its dialog still shown.
			if (shengwhsyjsfsb.whsyjsfsb != null && shengwhsyjsfsb.whsyjsfsb.progressDialog != null) {
				shengwhsyjsfsb.whsyjsfsb.progressDialog.dismiss();
			}
			if (shengwhsyjsfsb.whsyjsfsb != null) {
				shengwhsyjsfsb.whsyjsfsb.finish();	
			}
			
			// A type 1 launch must carry these extras; without them getExtras returns null and the
			// next line throws.
			Bundle extras = getIntent().getExtras();
			yjxx = extras.getStringArray("yjxx");
			qcxx = extras.getStringArray("qcxx");
			qtxx = extras.getStringArray("qtxx");
			cazt = extras.getString("cazt");		
		}
		
		
		// Set after the type 1 steps, so instance always points to the most recently created
		// screen.
		instance = this;
		input1 = (EditText)findViewById(R.id.e_1);
		input2 = (EditText)findViewById(R.id.e_2);
		input3 = (EditText)findViewById(R.id.e_3);
		input5 = (EditText)findViewById(R.id.e_5);
		input6 = (EditText)findViewById(R.id.e_6);
		
		layout = (LinearLayout)findViewById(R.id.layout_qd);
		addButton = (Button)findViewById(R.id.w2_add);
		deleteButton = (Button)findViewById(R.id.w2_del);
		nextButton = (Button)findViewById(R.id.w2_next);
		backButton = (Button)findViewById(R.id.w2_back);
		voucherSpinner = (Spinner) findViewById(R.id.spin_pzzl);

		adapter = new ArrayAdapter(Whsyjsf_fb.this, android.R.layout.simple_spinner_item, voucherTypes);
		// The open drop-down list uses its own row layout, separate from the closed spinner's.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		voucherSpinner.setAdapter(adapter);

		voucherSpinner.setOnItemSelectedListener(new SpinnerSelectListener(Whsyjsf_fb.this));

		addButton.setOnClickListener(new AddClickListener(Whsyjsf_fb.this));
		deleteButton.setOnClickListener(new DeleteClickListener(Whsyjsf_fb.this));
		nextButton.setOnClickListener(new NextWhsyClickListener(Whsyjsf_fb.this));
		backButton.setOnClickListener(new BackWhsyClickListener(Whsyjsf_fb.this));
		
		
	}

	/**
	 * Filled only on the type 1 path of onCreate and null otherwise, so any reader must allow for
	 * null.
	 */
	String yjxx[];
	String qcxx[];
	String qtxx[];
	
	 
}
