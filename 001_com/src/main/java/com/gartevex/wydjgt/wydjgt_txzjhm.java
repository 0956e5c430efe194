/*
 * Collects a certificate type and number, checks the number, saves it to the "UserInfo"
 * preferences, and then opens wydj_gt_djxx. The spinner listener records the chosen type text in
 * zjlxString. The next button reads the number and checks it by that type. On success it sets
 * zjlx_ and sends message 1 to the handler, and the handler calls todjxx to store the values and
 * navigate. The back button finishes this screen, and the step-1 button starts Wydj.
 */
package com.gartevex.wydjgt;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.gartevex.R;
import com.gartevex.Wydj;
import com.gartevex.shenfenzheng.Yz_shenfenzheng;

import java.text.ParseException;

public class wydjgt_txzjhm extends Activity {
	Spinner spinner_zjlx;
	/**
	 * Array positions match spinner positions, and these exact strings are compared in todjxx and
	 * gtnext1onclick, so editing a label here breaks those branches.
	 */
	private static final String[] zjlx = { "身份证", "组织机构代码" };
	private ArrayAdapter<String> adapter;
	private SharedPreferences sp;
	Button back;
	private String zjlxString = "";
	EditText zjhm;
	String zjhmstr = "";
	Button gtstep1;
	Button gtnext1;
	/**
	 * Stays "0" until a number passes its check; it becomes "1" for an ID card or "2" for an
	 * organization code before todjxx saves it.
	 */
	String zjlx_ = "0";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, so this call has to stay ahead
		// of the layout being set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wydj_gt_txzjhm);
		sp = getSharedPreferences("UserInfo", 0);

		back = (Button) findViewById(R.id.wydjgtback);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		/* 证件类型选择 */
		spinner_zjlx = (Spinner) findViewById(R.id.spin_zjlx);
		// 将可选内容与ArrayAdapter连接起来
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, zjlx);
		// 设置下拉列表的风格
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 将adapter 添加到spinner中
		spinner_zjlx.setAdapter(adapter);
		// 添加事件Spinner事件监听
		spinner_zjlx.setOnItemSelectedListener(new spinnerzjlx());

		/* 证件号码 */
		zjhm = (EditText) findViewById(R.id.txzjhm);

		gtstep1 = (Button) findViewById(R.id.gt_step1);

		gtnext1 = (Button) findViewById(R.id.gt_next1);
		gtstep1.setOnClickListener(new gtstep1onclick());
		gtnext1.setOnClickListener(new gtnext1onclick());
	}

	/**
	 * The type code is always written first; the number then goes under "sfz_" or "zzjgdm_"
	 * depending on the selected type, and if the type matches neither, only "zjlx_" is stored.
	 */
	public void todjxx() {
		sp.edit().putString("zjlx_", zjlx_).commit();
		if (zjlxString.equals("身份证")) {

			sp.edit().putString("sfz_", zjhmstr).commit();

		} else if (zjlxString.equals("组织机构代码")) {

			sp.edit().putString("zzjgdm_", zjhmstr).commit();

		}
		Intent intent = new Intent();
		intent.setClass(wydjgt_txzjhm.this, wydj_gt_djxx.class);
		startActivity(intent);
	}

	/**
	 * Only what == 1 triggers todjxx; any other message is logged and ignored.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			Log.e("handler", msg + "");
			switch (msg.what) {
			case 1:
				todjxx();
				break;
			}
		}
	};

	/* 证件类型选择 */
	class spinnerzjlx implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
			// Position 0 gives "身份证" and position 1 gives "组织机构代码", the values the branches below
			// test for.
			zjlxString = zjlx[position];// 通过数组下标得到zjlxString
			Log.e("证件类型", zjlxString);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

		}

	}

	/**
	 * Opens Wydj as a new activity instead of finishing this one, so this screen stays on the back
	 * stack.
	 */
	class gtstep1onclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(wydjgt_txzjhm.this, Wydj.class);
			startActivity(intent);

		}
	}

	class gtnext1onclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			zjhmstr = zjhm.getText().toString();
			Log.e("证件号码", zjhmstr);
			String yzjg = "";
			if (zjhmstr.equals("")) {
				Toast.makeText(getApplicationContext(), "证件号不能为空",
						Toast.LENGTH_SHORT).show();
			} else if (zjlxString.equals("身份证")) {
				zjlx_ = "1";
				Yz_shenfenzheng yz_shenfenzheng = new Yz_shenfenzheng();
				// A ParseException leaves yzjg as "", which falls through to the invalid-card
				// toast.
				try {
					yzjg = yz_shenfenzheng
							.IDCardValidate(zjhmstr);
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Success depends on an exact match with the validator's success text; any other
				// returned message counts as invalid.
				if (yzjg.equals("该身份证有效！")) {
					handler.sendEmptyMessage(1);
				} else {
					Toast.makeText(getApplicationContext(), "身份证无效",
							Toast.LENGTH_SHORT).show();
				}
			} else if (zjlxString.equals("组织机构代码")) {
				Log.i("证件号码长度", zjhmstr.length() + "");
				// Only the length is checked, so any 9 characters, such as "12345678X", are
				// accepted.
				if (zjhmstr.length() == 9) {
					zjlx_ = "2";
					handler.sendEmptyMessage(1);
				} else {
					Toast.makeText(getApplicationContext(), "请输入9位组织机构代码号码",
							Toast.LENGTH_SHORT).show();
				}

			}
		}
	}
}
