/*
 * Shows one page of a multi-page form screen whose data arrives only through the launching
 * Intent's extras. onCreate reads the "lj" flag to decide which earlier screen's progress dialog
 * to close and whether the two lj_f arrays are read, then stores the string arrays. It binds both
 * spinners to one adapter over optionData.pickerCodes and looks up the sixty item text views and
 * the two code views. Button and label clicks go to listener objects that each receive this
 * activity, and other screens reach the page through the static instance, so the view fields are
 * filled only once onCreate has run.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gartevex.client.SysApplication;

public class Qysds_a_f3 extends Activity {
	/**
	 * Points to the most recently created instance, set in onCreate and cleared in onDestroy; it is reached statically the
	 * same way this page reaches Qysds_a_f2.instance and Qysds_a.instance.
	 */
	public static Qysds_a_f3 instance = null;
	// 上一步按钮
	Button shangButton;
	// 下一步按钮
	Button nextButton;
	// 上层布局
	LinearLayout layoutP1;
	LinearLayout layoutP2;
	// 上层布局-累进税率
	LinearLayout layoutLjP1;
	LinearLayout layoutLjP2;
	// 下拉框的值
	Spinner spinner29;
	Spinner spinner30;

	TextView s29Value;
	TextView s30Value;

	int currentPage = 1;

	ArrayAdapter adapter;

	// 进度弹出层
	ProgressDialog progressDialog;

	String[] formValues = new String[65];

	// 显示不可取消外部点击的进度弹出层
	static void showProgressDialog(Qysds_a_f3 activity, String message) {
		// The dialog is stored on the activity's own field rather than returned, so whoever holds
		// the instance can close it later, the same way onCreate here closes
		// Qysds_a_f2.instance.progressDialog; calling this again overwrites the field and the
		// earlier dialog is no longer reachable through it.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage(message);
		activity.progressDialog.setIndeterminate(true);
		// The back key can still cancel it; only outside taps are blocked.
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(false);
		activity.progressDialog.show();
	}

	/**
	 * Shows a titled alert whose OK button goes to an OkClickListener holding this activity;
	 * because setCancelable(false) is applied after setCanceledOnTouchOutside(true), neither the
	 * back key nor an outside tap closes it, only the button.
	 */
	public final void showMessage(String message) {
		AlertDialog.Builder db = new AlertDialog.Builder(this);
		db.setMessage(message);
		db.setTitle("系统提示");
		db.setPositiveButton("确定", new OkClickListener(this));
		AlertDialog ad = db.create();
		ad.setCanceledOnTouchOutside(true);
		ad.setCancelable(false);
		ad.show();
	}

	/**
	 * Opened in onCreate on the private "UserInfo" preferences file and null before that.
	 */
	SharedPreferences prefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// 取消标题栏
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.qysds_a_f3);

		prefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

		instance = this;
		// 注册程序activity
		SysApplication.getInstance().addActivity(this);

		// 获得上一页的数据
		Bundle bundle = this.getIntent().getExtras();

		// getInt yields 0 when "lj" is absent, so a missing flag takes the Qysds_a branch; any
		// value other than 0 or 1 closes no dialog and leaves ljFile1 and ljFile2 null.
		int isFinished = bundle.getInt("lj");

		if (isFinished == 1) {
			// That screen's dialog is closed here, once this page exists; once that screen is
			// destroyed (e.g. when this page is recreated) its instance is null.
			if (Qysds_a_f2.instance != null) {
				Qysds_a_f2.instance.progressDialog.dismiss();
			}
			// Only this branch fills ljFile1 and ljFile2, so code that reads them must allow for
			// null whenever lj is not 1.
			ljFile1 = bundle.getStringArray("lj_f1");
			ljFile2 = bundle.getStringArray("lj_f2");
		}
		if (isFinished == 0) {
			if (Qysds_a.instance != null) {
				Qysds_a.instance.progressDialog.dismiss();
			}
		}

		// getStringArray returns null for a missing key, so any of these arrays can be null after
		// onCreate.
		yjItems = bundle.getStringArray("yjxx");
		qcxxZItems = bundle.getStringArray("qcxx_z");
		qcxx3Items = bundle.getStringArray("qcxx_3");
		qcxx1Items = bundle.getStringArray("qcxx_1");
		qtItems = bundle.getStringArray("qtxx");
		caStatus = bundle.getString("cazt");

		shangButton = (Button) findViewById(R.id.af3_shang);
		nextButton = (Button) findViewById(R.id.af3_next);

		// The listeners get the activity before the remaining views are looked up, which is fine
		// because clicks are delivered on the main thread only after onCreate returns.
		nextButton.setOnClickListener(new NextClickListener2(this));
		shangButton.setOnClickListener(new ShangClickListener(this));

		// 上层布局
		layoutP1 = (LinearLayout) findViewById(R.id.layout_af3_p1);
		layoutP2 = (LinearLayout) findViewById(R.id.layout_af3_p2);

		// 上层布局-累进税率
		layoutLjP1 = (LinearLayout) findViewById(R.id.layout_af3_lj_p1);
		layoutLjP2 = (LinearLayout) findViewById(R.id.layout_af3_lj_p2);

		s29Value = (TextView) findViewById(R.id.s29_r);
		s30Value = (TextView) findViewById(R.id.s30_r);

		s29Value.setOnClickListener(new TextClickListener(this));
		s30Value.setOnClickListener(new TextClickListener(this));

		// 两个下拉框
		spinner29 = (Spinner) findViewById(R.id.af3_s_29);
		spinner30 = (Spinner) findViewById(R.id.af3_s_30);

		// optionData is built by its field initializer when the activity is constructed, so
		// pickerCodes is ready here; the one adapter backs both spinners, so any change to its
		// data appears in both.
		adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item,
				optionData.pickerCodes);

		// 为adapter指定下拉列表出现时的显示格式
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// 绑定spinner与数据源
		spinner29.setAdapter(adapter);
		spinner30.setAdapter(adapter);

		// 选项1
		item1Text = (TextView) findViewById(R.id.af3_1);
		item2Text = (TextView) findViewById(R.id.af3_2);
		item3Text = (TextView) findViewById(R.id.af3_3);
		item4Text = (TextView) findViewById(R.id.af3_4);
		item5Text = (TextView) findViewById(R.id.af3_5);
		item6Text = (TextView) findViewById(R.id.af3_6);
		item7Text = (TextView) findViewById(R.id.af3_7);
		item8Text = (TextView) findViewById(R.id.af3_8);
		item9Text = (TextView) findViewById(R.id.af3_9);
		item10Text = (TextView) findViewById(R.id.af3_10);
		item11Text = (TextView) findViewById(R.id.af3_11);
		item12Text = (TextView) findViewById(R.id.af3_12);
		item13Text = (TextView) findViewById(R.id.af3_13);
		item14Text = (TextView) findViewById(R.id.af3_14);
		item15Text = (TextView) findViewById(R.id.af3_15);
		item16Text = (TextView) findViewById(R.id.af3_16);
		item17Text = (TextView) findViewById(R.id.af3_17);
		item18Text = (TextView) findViewById(R.id.af3_18);
		item19Text = (TextView) findViewById(R.id.af3_19);
		item20Text = (TextView) findViewById(R.id.af3_20);
		item21Text = (TextView) findViewById(R.id.af3_21);
		item22Text = (TextView) findViewById(R.id.af3_22);
		item23Text = (TextView) findViewById(R.id.af3_23);
		item24Text = (TextView) findViewById(R.id.af3_24);
		item25Text = (TextView) findViewById(R.id.af3_25);
		item26Text = (TextView) findViewById(R.id.af3_26);
		item27Text = (TextView) findViewById(R.id.af3_27);
		item28Text = (TextView) findViewById(R.id.af3_28);
		item29Text = (TextView) findViewById(R.id.af3_29);
		item30Text = (TextView) findViewById(R.id.af3_30);

		// 选项2
		ljItem1Text = (TextView) findViewById(R.id.af3_lj_1);
		ljItem2Text = (TextView) findViewById(R.id.af3_lj_2);
		ljItem3Text = (TextView) findViewById(R.id.af3_lj_3);
		ljItem4Text = (TextView) findViewById(R.id.af3_lj_4);
		ljItem5Text = (TextView) findViewById(R.id.af3_lj_5);
		ljItem6Text = (TextView) findViewById(R.id.af3_lj_6);
		ljItem7Text = (TextView) findViewById(R.id.af3_lj_7);
		ljItem8Text = (TextView) findViewById(R.id.af3_lj_8);
		ljItem9Text = (TextView) findViewById(R.id.af3_lj_9);
		ljItem10Text = (TextView) findViewById(R.id.af3_lj_10);
		ljItem11Text = (TextView) findViewById(R.id.af3_lj_11);
		ljItem12Text = (TextView) findViewById(R.id.af3_lj_12);
		ljItem13Text = (TextView) findViewById(R.id.af3_lj_13);
		ljItem14Text = (TextView) findViewById(R.id.af3_lj_14);
		ljItem15Text = (TextView) findViewById(R.id.af3_lj_15);
		ljItem16Text = (TextView) findViewById(R.id.af3_lj_16);
		ljItem17Text = (TextView) findViewById(R.id.af3_lj_17);
		ljItem18Text = (TextView) findViewById(R.id.af3_lj_18);
		ljItem19Text = (TextView) findViewById(R.id.af3_lj_19);
		ljItem20Text = (TextView) findViewById(R.id.af3_lj_20);
		ljItem21Text = (TextView) findViewById(R.id.af3_lj_21);
		ljItem22Text = (TextView) findViewById(R.id.af3_lj_22);
		ljItem23Text = (TextView) findViewById(R.id.af3_lj_23);
		ljItem24Text = (TextView) findViewById(R.id.af3_lj_24);
		ljItem25Text = (TextView) findViewById(R.id.af3_lj_25);
		ljItem26Text = (TextView) findViewById(R.id.af3_lj_26);
		ljItem27Text = (TextView) findViewById(R.id.af3_lj_27);
		ljItem28Text = (TextView) findViewById(R.id.af3_lj_28);
		ljItem29Text = (TextView) findViewById(R.id.af3_lj_29);
		ljItem30Text = (TextView) findViewById(R.id.af3_lj_30);

		// 两个累进项代码
		lj29Code = (TextView) findViewById(R.id.s_lj29_dm);
		lj30Code = (TextView) findViewById(R.id.s_lj30_dm);
	}

	@Override
	protected void onDestroy() {
		// Clears the static reference only while it still points to this object, so an instance
		// that has already replaced it in onCreate is not cut off from the other screens.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	/**
	 * Filled in onCreate from af3_1 through af3_30 in the same order; null until then.
	 */
	TextView item1Text;
	TextView item2Text;
	TextView item3Text;
	TextView item4Text;
	TextView item5Text;
	TextView item6Text;
	TextView item7Text;
	TextView item8Text;
	TextView item9Text;
	TextView item10Text;
	TextView item11Text;
	TextView item12Text;
	TextView item13Text;
	TextView item14Text;
	TextView item15Text;
	TextView item16Text;
	TextView item17Text;
	TextView item18Text;
	TextView item19Text;
	TextView item20Text;
	TextView item21Text;
	TextView item22Text;
	TextView item23Text;
	TextView item24Text;
	TextView item25Text;
	TextView item26Text;
	TextView item27Text;
	TextView item28Text;
	TextView item29Text;
	TextView item30Text;
	
	/**
	 * Filled in onCreate from af3_lj_1 through af3_lj_30; null until then.
	 */
	TextView ljItem1Text;
	TextView ljItem2Text;
	TextView ljItem3Text;
	TextView ljItem4Text;
	TextView ljItem5Text;
	TextView ljItem6Text;
	TextView ljItem7Text;
	TextView ljItem8Text;
	TextView ljItem9Text;
	TextView ljItem10Text;
	TextView ljItem11Text;
	TextView ljItem12Text;
	TextView ljItem13Text;
	TextView ljItem14Text;
	TextView ljItem15Text;
	TextView ljItem16Text;
	TextView ljItem17Text;
	TextView ljItem18Text;
	TextView ljItem19Text;
	TextView ljItem20Text;
	TextView ljItem21Text;
	TextView ljItem22Text;
	TextView ljItem23Text;
	TextView ljItem24Text;
	TextView ljItem25Text;
	TextView ljItem26Text;
	TextView ljItem27Text;
	TextView ljItem28Text;
	TextView ljItem29Text;
	TextView ljItem30Text;

	TextView lj29Code;
	TextView lj30Code;
	
	/**
	 * The "" default lasts only until onCreate, which overwrites it with the "cazt" extra, and
	 * getString gives null if that key is missing.
	 */
	String caStatus = "";

	// 选项数据
	Qysds_a_dzb optionData = new Qysds_a_dzb();

	String qtItems[];
	String yjItems[];
	String qcxxZItems[];
	String qcxx3Items[];
	String qcxx1Items[];
	/**
	 * Both stay null unless the page was opened with lj equal to 1.
	 */
	String ljFile1[];
	String ljFile2[];
}
