/*
 * Drives a two-step invoice screen built from fapiaoRows, a flat list with six strings per row. In
 * step 0, buildJcRows shows each row read-only. In step 1, buildSbRows shows each row as an
 * editable form with a checkbox. Submitting collects the checked rows' fields by view id,
 * validates them, and gives the resulting maps to a background upload task. The id seed fields
 * link these methods: the submit code finds each field by the offset buildSbRows gave it. Other
 * work runs on one-off executors and reports back through handler.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.gartevex.R;
import com.gartevex.client.ClientHelper;

public class Fpyj_de extends Activity {
	TextView titleView;
	Button submitButton;
	EditText inputT;
	EditText inputU;
	EditText inputV;
	EditText inputW;
	EditText inputX;
	EditText inputY;
	EditText inputZ;
	int unusedF = 0;
	int unusedG = 0;
	int unusedH = 0;
	// 错误信息
	String errorMessage = "";
	/**
	 * Set together with errorMessage by fpjsbh right before it sends handler message 8, so
	 * whatever handles that message sees both new values.
	 */
	int errorFlag = 0;
	/**
	 * step is 0 while the read-only list is shown and 1 while the editable form is shown; back and
	 * tijiaobtn_de move it by one and act on no other value.
	 */
	int step = 0;

	/**
	 * typeNames and typeCodes are parallel. The submit code finds the spinner's selected text in
	 * typeNames and sends the typeCodes entry at that same position, so both lists need the same
	 * order and length.
	 */
	List typeNames = new ArrayList();
	List typeCodes = new ArrayList();
	Spinner typeSpinner;
	ClientHelper taxLookup = new ClientHelper();

	ProgressDialog progressDialog;
	/**
	 * Only picks the progress dialog text; tijiaobtn_de sets it false before showing the dialog
	 * for an upload.
	 */
	boolean fetching = true;
	HttpClient httpClient;
	HttpPost httpPost;
	HttpResponse httpResponse;
	List pendingList = new ArrayList();
	LinearLayout jcListLayout;
	LinearLayout sbListLayout;
	SharedPreferences prefs;
	ArrayAdapter spinnerAdapter;
	int dialogId = 0;
	int counter = 0;
	/**
	 * Receives the whole-number copy count of each row built by buildJcRows, in row order;
	 * onCreate clears it first.
	 */
	List copyCounts = new ArrayList();
	/**
	 * Rebuilt on each submit with ten view ids per checked row, in row order.
	 */
	List fieldIds = new ArrayList();
	int currentIndex = 0;
	/**
	 * Carries the month text of the current row's start date from offset 5 of the submit loop to
	 * offset 6, where it is compared with endMonth.
	 */
	String startMonth = "0";
	String endMonth = "0";
	/**
	 * One styled label shared by every form row's end-number heading.
	 */
	SpannableStringBuilder styledPrompt;
	String endNumberHint = "发票结束号码（请核实）";
	String pendingText;
	String lastText;

	/**
	 * Seeds for ids of views made at run time; each builder hands out ids by incrementing its
	 * seed. The four large seeds start 10,000,000 apart, so their ranges stay apart while each
	 * hands out fewer than that. tijiaobtn_de relies on checkIdSeed and editIdSeedB starting at
	 * exactly 1601220000 and 1601230000.
	 */
	int layoutIdSeed = 160121;
	int layoutIdSeedB = 1601240000;
	int checkIdSeed = 1601220000;
	int editIdSeed = 1601210000;
	int editIdSeedB = 1601230000;

	/**
	 * Must be set before buildJcRows or buildSbRows runs; both read entries 0 to 5 of each group
	 * of six.
	 */
	String[] fapiaoRows;
	/**
	 * Receives what-code 1 from onCreate for page setup and what-code 8 from fpjsbh after a range
	 * error.
	 */
	Handler handler = new FpyjDeHandler(this);

	// 生成发票结束编号
	private String fpjsbh(String count, String startNumber) {
		// Empty count or start gives an empty result with no message; callers treat an empty
		// result as a failed calculation.
		if (startNumber.equals("") || count.equals("")) {
			return "";
		}
		// Both inputs are parsed as decimal int, so text with non-digits or beyond the int range
		// throws NumberFormatException to the caller: the end-number listener catches it, and so
		// does the RuntimeException handler in tijiaobtn_de.
		int iA = Integer.parseInt(count);
		int iB = Integer.parseInt(startNumber);
		// The last number of a run is start + count - 1: count 5 from start 00120 gives 124.
		String c = (iA + iB - 1) + "";
		String zeroFill = "";
		// 按起始号码的长度补零
		if ((startNumber.length() - c.length()) >= 0) {
			for (int i = 0; i < (startNumber.length() - c.length()); i++) {
				zeroFill = zeroFill + "0";
			}
			c = zeroFill + c;
		} else {
			errorMessage = "请输入小于结存份数的整数";
			errorFlag = 0;
			// errorMessage and errorFlag are set first so they are in place when message 8 is
			// handled; the empty return tells the caller to stop.
			handler.sendEmptyMessage(8);
			return "";
		}
		return c;
	}

	// 隐藏软键盘
	void hideSoftKeyboard(View view) {
		try {
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			IBinder windowToken = view.getWindowToken();
			// A view not attached to a window has no token, so there is nothing to hide.
			if (windowToken != null) {
				imm.hideSoftInputFromWindow(windowToken, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void runLoadTask() {
		// Each run method starts a fresh single-thread executor for one task. shutdown lets that
		// task finish but accepts nothing more, so the thread ends with the task; another call
		// starts a separate run.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new FpyjDeLoadTask(this));
		executor.shutdown();
	}

	void runQueryTask() {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new FpyjDeQueryTask(this));
		executor.shutdown();
	}

	void runFetchTask() {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new FpyjDeFetchTask(this));
		executor.shutdown();
	}

	void dismissProgressDialog() {
		// Only the dialog from the latest showProgressDialog call is held, so this dismisses that
		// one alone.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fapiaoyanjiu_de);
		// Cleared so buildJcRows starts from an empty list of counts.
		copyCounts.clear();
		prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
		titleView = (TextView) findViewById(R.id.fpyj_de_title);
		submitButton = (Button) findViewById(R.id.fpyj_de_tijiao);
		jcListLayout = (LinearLayout) findViewById(R.id.fpyj_de_jc_list);
		sbListLayout = (LinearLayout) findViewById(R.id.fpyj_de_sb_list);
		styledPrompt = new SpannableStringBuilder(endNumberHint);
		// Colours characters 6 to 10 of endNumberHint, the bracketed part, red.
		// EXCLUSIVE_INCLUSIVE makes text appended at the span's end take the colour too.
		styledPrompt.setSpan(new ForegroundColorSpan(Color.RED), 6, 11,
				Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		handler.sendEmptyMessage(1);// 页面初始化
	}

	/**
	 * 日期选择框的当前日期
	 */
	int year;
	int month;
	int day;

	@Override
	protected Dialog onCreateDialog(int id) {
		// Records the id most recently requested, for code outside this method to read.
		dialogId = id;
		Calendar currentDate = Calendar.getInstance(Locale.CHINA);
		year = currentDate.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, as DatePickerDialog expects, so it is passed on unchanged.
		// Android builds a managed dialog once per id, so the preset date is the day it was first
		// shown.
		month = currentDate.get(Calendar.MONTH);
		day = currentDate.get(Calendar.DAY_OF_MONTH);
		return new DatePickerDialog(this, dateSetListener, year, month, day);
	}

	/**
	 * One listener instance serves every date dialog this activity creates.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new FpyjDeDateListener(this);

	// 返回
	public void back(View onClickView) {
		// On step 0 the screen closes. On step 1 it returns to the read-only list, and what was
		// typed in the form stays because the views are only hidden. 0 and 8 are View.VISIBLE and
		// View.GONE.
		if (step == 0) {
			finish();
		} else if (step == 1) {
			jcListLayout.setVisibility(0);
			sbListLayout.setVisibility(8);
			titleView.setText("发票结存情况");
			submitButton.setText("下一步");
			step--;
		}

	}

	// 显示进度条
	final void showProgressDialog() {
		// A new dialog is made on every call, replacing the reference held in progressDialog.
		progressDialog = new ProgressDialog(this);
		if (fetching) {
			progressDialog.setMessage("正在获取数据，请稍等...");
		} else {
			progressDialog.setMessage("正在提交数据，请稍等...");
		}
		progressDialog.setIndeterminate(true);
		// The back key can cancel it, but a touch outside cannot.
		progressDialog.setCancelable(true);
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	/**
	 * 拼接 发票验旧下载到的信息
	 */
	public final void buildJcRows() {
		// One params object is shared by all labels and another by all value fields, so each gets
		// the same margins.
		LinearLayout.LayoutParams params_UserName = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params_UserName.setMargins(15, 10, 15, 0);
		LinearLayout.LayoutParams params_txt = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params_txt.setMargins(15, 6, 15, 10);

		/**
		 * 发票代码, 发票种类, 份数, 发票起始号码, 发票结束号码
		 */
		/* 循环创建验旧后的详细列表 */
		for (int i = 0; i < fapiaoRows.length / 6; i++) {
			LinearLayout jclist = new LinearLayout(Fpyj_de.this);
			jclist.setId(layoutIdSeed);
			layoutIdSeed++;

			jclist.setOrientation(LinearLayout.VERTICAL); // 设置子view布局是垂直的
			LinearLayout.LayoutParams hdivider = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			hdivider.setMargins(0, 10, 0, 0);

			// 设置背景颜色 linearlayout的背景不接受@color获取值 只能获取 # 固定值
			if (i % 2 == 0) {
				jclist.setBackgroundColor(Color.parseColor("#bbe9ff"));
			}
			if (i % 2 == 1) {
				jclist.setBackgroundColor(Color.parseColor("#fff6ed"));
			}
			jclist.setLayoutParams(hdivider);
			jcListLayout.addView(jclist);

			TextView jcfptype = new TextView(
					Fpyj_de.this);
			jcfptype.setText("发票种类");
			jcfptype.setTextSize(15);
			jcfptype.setTextColor(Color.parseColor("#3d4245"));
			jcfptype.setLayoutParams(params_UserName);
			jclist.addView(jcfptype);

			EditText jcfptypedata = new EditText(
					Fpyj_de.this);
			// Five ids per row come from editIdSeed, in field order. Entry 0 of each group isn't
			// shown in this list; entries 1 to 5 fill the five fields.
			jcfptypedata.setId(editIdSeed);
			editIdSeed++;
			jcfptypedata.setTextSize(15);
			jcfptypedata.setText(fapiaoRows[i * 6 + 1]);
			jcfptypedata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			jcfptypedata.setEnabled(false);
			jcfptypedata.setTextColor(Color.parseColor("#3d4245"));
			jcfptypedata.setLayoutParams(params_txt);
			jclist.addView(jcfptypedata);

			TextView jcfpcode = new TextView(
					Fpyj_de.this);
			jcfpcode.setText("发票代码");
			jcfpcode.setTextSize(15);
			jcfpcode.setTextColor(Color.parseColor("#3d4245"));
			jcfpcode.setLayoutParams(params_UserName);
			jclist.addView(jcfpcode);

			EditText jcfpcodedata = new EditText(
					Fpyj_de.this);
			jcfpcodedata.setId(editIdSeed);
			editIdSeed++;
			jcfpcodedata.setTextSize(15);
			jcfpcodedata.setText(fapiaoRows[i * 6 + 2]);
			jcfpcodedata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			jcfpcodedata.setEnabled(false);
			jcfpcodedata.setTextColor(Color.parseColor("#3d4245"));
			jcfpcodedata.setLayoutParams(params_txt);
			jclist.addView(jcfpcodedata);

			TextView jcfscount = new TextView(
					Fpyj_de.this);
			jcfscount.setText("份数");
			jcfscount.setTextSize(15);
			jcfscount.setTextColor(Color.parseColor("#3d4245"));
			jcfscount.setLayoutParams(params_UserName);
			jclist.addView(jcfscount);

			EditText jcfscountdata = new EditText(
					Fpyj_de.this);
			jcfscountdata.setId(editIdSeed);
			editIdSeed++;
			jcfscountdata.setTextSize(15);
			// The count text is cut before its first '.', so 25.0 shows as 25; an entry with no
			// '.' makes indexOf return -1 and substring throw.
			String fs = fapiaoRows[i * 6 + 3].substring(0,
					fapiaoRows[i * 6 + 3].indexOf("."));
			jcfscountdata.setText(fs);
			copyCounts.add(Integer.parseInt(fs));
			jcfscountdata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			jcfscountdata.setEnabled(false);
			jcfscountdata.setTextColor(Color.parseColor("#3d4245"));
			jcfscountdata.setLayoutParams(params_txt);
			jclist.addView(jcfscountdata);

			TextView jcfpnumsta = new TextView(
					Fpyj_de.this);
			jcfpnumsta.setText("发票起始号码");
			jcfpnumsta.setTextSize(15);
			jcfpnumsta.setTextColor(Color.parseColor("#3d4245"));
			jcfpnumsta.setLayoutParams(params_UserName);
			jclist.addView(jcfpnumsta);

			EditText jcfpnumstadata = new EditText(
					Fpyj_de.this);
			jcfpnumstadata.setId(editIdSeed);
			editIdSeed++;
			jcfpnumstadata.setTextSize(15);
			jcfpnumstadata.setText(fapiaoRows[i * 6 + 4]);
			jcfpnumstadata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			jcfpnumstadata.setEnabled(false);
			jcfpnumstadata.setTextColor(Color.parseColor("#3d4245"));
			jcfpnumstadata.setLayoutParams(params_txt);
			jclist.addView(jcfpnumstadata);

			TextView jcfpnumend = new TextView(
					Fpyj_de.this);
			jcfpnumend.setText("发票结束号码");
			jcfpnumend.setTextSize(15);
			jcfpnumend.setTextColor(Color.parseColor("#3d4245"));
			jcfpnumend.setLayoutParams(params_UserName);
			jclist.addView(jcfpnumend);

			EditText jcfpnumenddata = new EditText(
					Fpyj_de.this);
			jcfpnumenddata.setId(editIdSeed);
			editIdSeed++;
			jcfpnumenddata.setTextSize(15);
			jcfpnumenddata.setText(fapiaoRows[i * 6 + 5]);
			jcfpnumenddata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			jcfpnumenddata.setEnabled(false);
			jcfpnumenddata.setTextColor(Color.parseColor("#3d4245"));
			jcfpnumenddata.setLayoutParams(params_txt);
			jclist.addView(jcfpnumenddata);
		}

	}

	/**
	 * Hands param to the request task, run the same one-off way as the other background tasks.
	 */
	public final void requestData(String param) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new FpyjDeRequestTask(this, param));
		executor.shutdown();
	}

	/**
	 * 显示提示信息
	 * 
	 * @param message
	 * @param flag
	 */
	public final void showMessage(String message, final int flag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setTitle("系统提示");
		// flag is passed to the button listener along with this activity.
		builder.setPositiveButton("确定", new FpyjDeDialogClickListener(this, flag));
		AlertDialog alertDialog = builder.create();
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.setCancelable(false);// 设置按对话框以外区域以及返回键RETURN键无效
		alertDialog.show();
	}

	/**
	 * 拼接 发票验旧下载到的信息
	 */
	public final void buildSbRows() {
		// Each row gets one checkbox id from checkIdSeed and exactly ten ids from editIdSeedB.
		// Offsets 0 to 9 are: hidden entry 0, code, count, start number, end number, start date,
		// end date, spinner, amount, tax. tijiaobtn_de and the end-number listener find fields by
		// these offsets, so adding, removing or reordering an id'd view shifts every lookup.
		LinearLayout.LayoutParams params_UserName = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params_UserName.setMargins(15, 10, 15, 0);
		LinearLayout.LayoutParams params_txt = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params_txt.setMargins(15, 6, 15, 10);

		/**
		 * 发票代码, 发票种类, 份数, 发票起始号码, 发票结束号码
		 */
		/* 循环创建验旧后的详细列表 */
		for (int i = 0; i < fapiaoRows.length / 6; i++) {
			LinearLayout sblist = new LinearLayout(Fpyj_de.this);
			sblist.setId(layoutIdSeedB);
			layoutIdSeedB++;

			sblist.setOrientation(LinearLayout.VERTICAL); // 设置子view布局是垂直的
			LinearLayout.LayoutParams hdivider = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			hdivider.setMargins(0, 10, 0, 0);

			// 设置背景颜色 linearlayout的背景不接受@color获取值 只能获取 # 固定值
			if (i % 2 == 0) {
				sblist.setBackgroundColor(Color.parseColor("#bbe9ff"));
			}
			if (i % 2 == 1) {
				sblist.setBackgroundColor(Color.parseColor("#fff6ed"));
			}
			sblist.setLayoutParams(hdivider);
			sbListLayout.addView(sblist);

			CheckBox sbcb = new CheckBox(Fpyj_de.this);
			sbcb.setId(checkIdSeed);
			checkIdSeed++;
			sbcb.setChecked(false);
			sbcb.setText("验旧本条信息请勾选");
			sbcb.setLayoutParams(params_UserName);
			sblist.addView(sbcb);

			// Hidden and disabled, yet it carries entry 0 of the group, which the submit loop
			// sends as fpzldm.
			EditText sbrows = new EditText(Fpyj_de.this);
			sbrows.setId(editIdSeedB);
			editIdSeedB++;
			System.out.println("-----------" + editIdSeedB + "-----------");
			sbrows.setTextSize(15);
			sbrows.setText(fapiaoRows[i * 6 + 0]);
			sbrows.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbrows.setEnabled(false);
			sbrows.setTextColor(Color.parseColor("#3d4245"));
			sbrows.setVisibility(View.GONE);
			sbrows.setLayoutParams(params_txt);
			sblist.addView(sbrows);

			TextView sbfptype = new TextView(Fpyj_de.this);
			sbfptype.setText("发票种类");
			sbfptype.setTextSize(15);
			sbfptype.setTextColor(Color.parseColor("#3d4245"));
			sbfptype.setLayoutParams(params_UserName);
			sblist.addView(sbfptype);

			// Gets no id, so it takes no slot among the ten and is never read on submit.
			EditText sbfptypedata = new EditText(Fpyj_de.this);
			sbfptypedata.setTextSize(15);
			sbfptypedata.setText(fapiaoRows[i * 6 + 1]);
			sbfptypedata.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbfptypedata.setEnabled(false);
			sbfptypedata.setTextColor(Color.parseColor("#3d4245"));

			sbfptypedata.setLayoutParams(params_txt);
			sblist.addView(sbfptypedata);

			TextView sbfpcode = new TextView(Fpyj_de.this);
			sbfpcode.setText("发票代码");
			sbfpcode.setTextSize(15);
			sbfpcode.setTextColor(Color.parseColor("#3d4245"));
			sbfpcode.setLayoutParams(params_UserName);
			sblist.addView(sbfpcode);

			EditText sbfpcodedata = new EditText(Fpyj_de.this);
			sbfpcodedata.setId(editIdSeedB);
			editIdSeedB++;
			sbfpcodedata.setTextSize(15);
			sbfpcodedata.setText(fapiaoRows[i * 6 + 2]);
			sbfpcodedata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbfpcodedata.setEnabled(false);
			sbfpcodedata.setTextColor(Color.parseColor("#3d4245"));
			sbfpcodedata.setLayoutParams(params_txt);
			sblist.addView(sbfpcodedata);

			TextView sbfscount = new TextView(Fpyj_de.this);
			sbfscount.setText("份数");
			sbfscount.setTextSize(15);
			sbfscount.setTextColor(Color.parseColor("#3d4245"));
			sbfscount.setLayoutParams(params_UserName);
			sblist.addView(sbfscount);

			EditText sbfscountdata = new EditText(Fpyj_de.this);
			sbfscountdata.setId(editIdSeedB);
			editIdSeedB++;
			sbfscountdata.setTextSize(15);
			String fs = fapiaoRows[i * 6 + 3].substring(0,
					fapiaoRows[i * 6 + 3].indexOf("."));
			// Unlike in buildJcRows, count and start number stay enabled, so the user can change
			// them before the end number is worked out.
			sbfscountdata.setText(fs);
			sbfscountdata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbfscountdata.setTextColor(Color.parseColor("#3d4245"));
			sbfscountdata.setLayoutParams(params_txt);
			sblist.addView(sbfscountdata);

			TextView sbfpnumsta = new TextView(Fpyj_de.this);
			sbfpnumsta.setText("发票起始号码");
			sbfpnumsta.setTextSize(15);
			sbfpnumsta.setTextColor(Color.parseColor("#3d4245"));
			sbfpnumsta.setLayoutParams(params_UserName);
			sblist.addView(sbfpnumsta);

			EditText sbfpnumstadata = new EditText(Fpyj_de.this);
			sbfpnumstadata.setId(editIdSeedB);
			editIdSeedB++;
			sbfpnumstadata.setTextSize(15);
			sbfpnumstadata.setText(fapiaoRows[i * 6 + 4]);
			sbfpnumstadata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbfpnumstadata.setTextColor(Color.parseColor("#3d4245"));
			sbfpnumstadata.setLayoutParams(params_txt);
			sblist.addView(sbfpnumstadata);

			TextView sbfpnumend = new TextView(Fpyj_de.this);
			sbfpnumend.setText(styledPrompt);
			sbfpnumend.setTextSize(15);
			sbfpnumend.setTextColor(Color.parseColor("#3d4245"));
			sbfpnumend.setLayoutParams(params_UserName);
			sblist.addView(sbfpnumend);

			EditText sbfpnumenddata = new EditText(Fpyj_de.this);
			sbfpnumenddata.setId(editIdSeedB);
			editIdSeedB++;
			sbfpnumenddata.setTextSize(15);
			sbfpnumenddata.setText(fapiaoRows[i * 6 + 5]);
			sbfpnumenddata.setHint("请先填写“份数”和“起始号码”");
			// The end number can't take focus or typing. A tap fills it through the listener,
			// which reads count at id-2 and start at id-1.
			sbfpnumenddata.setOnClickListener(new FpyjDeEndNumberClickListener(this));

			sbfpnumenddata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbfpnumenddata.setTextColor(Color.parseColor("#3d4245"));
			sbfpnumenddata.setLayoutParams(params_txt);
			sbfpnumenddata.setFocusable(false);
			sbfpnumenddata.setFocusableInTouchMode(false);
			sblist.addView(sbfpnumenddata);

			// 开具日期起
			TextView sbkjrqqu = new TextView(Fpyj_de.this);
			sbkjrqqu.setText("开具日期起");
			sbkjrqqu.setTextSize(15);
			sbkjrqqu.setTextColor(Color.parseColor("#3d4245"));
			sbkjrqqu.setLayoutParams(params_UserName);
			sblist.addView(sbkjrqqu);

			final EditText sbkjrqqudata = new EditText(
					Fpyj_de.this);
			sbkjrqqudata.setId(editIdSeedB);
			editIdSeedB++;
			sbkjrqqudata.setTextSize(15);
			sbkjrqqudata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbkjrqqudata.setTextColor(Color.parseColor("#3d4245"));
			sbkjrqqudata.setLayoutParams(params_txt);
			// Dates are set only through these listeners, which receive the row layout and the
			// field; the field can't take focus, so no keyboard opens.
			sbkjrqqudata.setOnClickListener(new FpyjDeStartDateClickListener(this, sblist, sbkjrqqudata));
			sbkjrqqudata.setOnFocusChangeListener(new FpyjDeStartDateFocusListener(this, sblist, sbkjrqqudata));
			sbkjrqqudata.setFocusable(false);
			sbkjrqqudata.setFocusableInTouchMode(false);
			sblist.addView(sbkjrqqudata);
			// 开具日期止
			TextView sbkjrqjs = new TextView(Fpyj_de.this);
			sbkjrqjs.setText("开具日期止 (应和开具日期起为同一个月)");
			sbkjrqjs.setTextSize(15);
			sbkjrqjs.setTextColor(Color.parseColor("#3d4245"));
			sbkjrqjs.setLayoutParams(params_UserName);
			sblist.addView(sbkjrqjs);

			final EditText sbkjrqjsdata = new EditText(
					Fpyj_de.this);
			sbkjrqjsdata.setId(editIdSeedB);
			editIdSeedB++;
			sbkjrqjsdata.setTextSize(15);
			sbkjrqjsdata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbkjrqjsdata.setTextColor(Color.parseColor("#3d4245"));
			sbkjrqjsdata.setLayoutParams(params_txt);
			sbkjrqjsdata.setOnClickListener(new FpyjDeEndDateClickListener(this, sblist, sbkjrqjsdata));
			sbkjrqjsdata.setOnFocusChangeListener(new FpyjDeEndDateFocusListener(this, sblist, sbkjrqjsdata));
			sbkjrqjsdata.setFocusable(false);
			sbkjrqjsdata.setFocusableInTouchMode(false);
			sblist.addView(sbkjrqjsdata);

			// 开具情况
			TextView kjqk = new TextView(Fpyj_de.this);
			kjqk.setText("开具情况");
			kjqk.setTextSize(15);
			kjqk.setTextColor(Color.parseColor("#3d4245"));
			kjqk.setLayoutParams(params_UserName);
			sblist.addView(kjqk);

			// All spinners share spinnerAdapter, which must be assigned before this method runs.
			Spinner kjSpinner = new Spinner(Fpyj_de.this);
			kjSpinner.setId(editIdSeedB);
			editIdSeedB++;

			kjSpinner.setLayoutParams(params_txt);
			kjSpinner.setAdapter(spinnerAdapter);
			kjSpinner.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sblist.addView(kjSpinner);

			// 开具金额 （开具金额=份数×单张发票金额）
			TextView sbkjje = new TextView(Fpyj_de.this);
			sbkjje.setText("开具金额 （开具金额=份数×单张发票金额）");
			sbkjje.setTextSize(15);
			sbkjje.setTextColor(Color.parseColor("#3d4245"));
			sbkjje.setLayoutParams(params_UserName);
			sblist.addView(sbkjje);

			EditText sbkjjedata = new EditText(Fpyj_de.this);
			sbkjjedata.setId(editIdSeedB);
			System.out.println("+++++++++++++" + editIdSeedB + "+++++++++++++");
			editIdSeedB++;
			sbkjjedata.setTextSize(15);
			sbkjjedata.setOnFocusChangeListener(new FpyjDeAmountFocusListener(this));
			sbkjjedata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbkjjedata.setTextColor(Color.parseColor("#3d4245"));
			sbkjjedata.setLayoutParams(params_txt);
			sblist.addView(sbkjjedata);

			// 税额
			TextView sbse = new TextView(Fpyj_de.this);
			sbse.setText("税额");
			sbse.setTextSize(15);
			sbse.setTextColor(Color.parseColor("#3d4245"));
			sbse.setLayoutParams(params_UserName);
			sblist.addView(sbse);

			EditText sbsedata = new EditText(Fpyj_de.this);
			sbsedata.setId(editIdSeedB);
			editIdSeedB++;
			sbsedata.setTextSize(15);
			sbsedata
					.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			sbsedata.setTextColor(Color.parseColor("#3d4245"));
			sbsedata.setLayoutParams(params_txt);
			sblist.addView(sbsedata);

		}
	}

	/**
	 * Runs the submit task on its own one-off executor.
	 */
	public void tijiao() {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new FpyjDeSubmitTask(this));
		executor.shutdown();
	}

	/**
	 * 提交
	 */
	public void tijiaobtn_de(View oC) {
		// Step 0 only swaps to the editable form; validation and upload happen on the next press.
		if (step == 0) {
			jcListLayout.setVisibility(8);
			sbListLayout.setVisibility(0);
			titleView.setText("验旧内容");
			submitButton.setText("确认提交");
			step++;
		} else if (step == 1) {
			try {
				/* 验证发票验旧列表中的监控字段是否为空 */
				boolean b = true;
				List fpkaoji_list = new ArrayList();
				JSONObject map = new JSONObject();
				JSONArray jsonarraykuaiji = new JSONArray();
				fieldIds.clear();
				// 验证是否有勾选的发票 才进行提交
				int idsize = 1601230000;
				for (int key = 1601220000; key < checkIdSeed; key++) {
					CheckBox bs = (CheckBox) findViewById(key);
					if (bs.isChecked()) {
						// 把勾选的行的id全部存入数组
						for (int ik = 0; ik < 10; ik++) {
							fieldIds.add(idsize + ik);
						}
					}
					idsize = idsize + 10;
				}
				if (fieldIds.size() > 0) {
					// i counts positions in fieldIds and temp is ten times the number of finished
					// rows, so i - temp is the offset within the current row.
					int temp = 0;
					// spinerCount tracks offset 7 of each row, the spinner, which is read for its
					// selection rather than checked for text.
					int spinerCount = 7;
					Map submitmap = new HashMap();
					for (int i = 0; i < fieldIds.size(); i++) {
						if (spinerCount == i) {
							// spinner
							Spinner ef = (Spinner) findViewById(Integer
									.parseInt(fieldIds.get(i) + ""));
							System.out.println("开具情况="
									+ typeCodes.get(ClientHelper.findIndex(typeNames, ef
											.getSelectedItem().toString())));

							// The selected name's position in typeNames picks the code sent as
							// fpkjqkDm.
							submitmap.put(
									"fpkjqkDm",
									typeCodes.get(ClientHelper.findIndex(typeNames, ef
											.getSelectedItem().toString())));

							spinerCount = spinerCount + 10;
						} else {
							/* 所有的EditText */
							EditText ef = (EditText) findViewById(Integer
									.parseInt(fieldIds.get(i) + ""));

							String dialogContent = i + ")("
									+ ef.getText().toString();

							/**
							 * 输入框为空的时候 提示
							 */
							if (ef.getText().length() == 0) {
								if ((i - temp) == 1) {
									/*
									 * 发票代码
									 */
									b = false;
									showMessage(i + "请填发票代码" + temp, 0);
									break;
								} else if ((i - temp) == 2) {
									/*
									 * 份数
									 */
									b = false;
									showMessage("请填写份数", 0);
									break;
								} else if ((i - temp) == 3) {
									/*
									 * 发票起始号
									 */
									b = false;
									showMessage("请填写发票起始号", 0);
									break;
								} else if ((i - temp) == 4) {
									/*
									 * 发票结束号
									 */
									b = false;
									showMessage("请填写发票结束号", 0);
									break;
								} else if ((i - temp) == 5) {
									/*
									 * 开具日期起
									 */
									b = false;
									showMessage("请填写开具日期起", 0);
									break;
								} else if ((i - temp) == 6) {
									/*
									 * 开具日期止
									 */
									b = false;
									showMessage("请填写开具日期止", 0);
									break;
								} else if ((i - temp) == 8) {
									/*
									 * 开具金额
									 */
									b = false;
									showMessage("请填写开具金额", 0);
									break;
								} else if ((i - temp) == 9) {
									/*
									 * 税额
									 */
									b = false;
									showMessage("请填写税额", 0);
									break;
								}
							} else if (ef.getText().length() != 0) {

								String data = ef.getText().toString();

								// The amount and tax allow at most two digits after ".": "12.34"
								// passes and "12.345" is rejected, also when it starts with ".".
								if (((i - temp) == 8) || (i - temp) == 9) {
									if (data.indexOf(".") >= 0) {
										if (data.substring(data.indexOf(".")
												+ 1, data.length()).length() > 2) {
											b = false;
											showMessage("请保留2位小数", 0);
											break;
										}
									}
								}

								// Offset 0 is the hidden field holding entry 0 of the group.
								if ((i - temp) == 0) {
									System.out.println("定额发票_提交参数_fpzldm="
											+ ef.getText().toString());
									submitmap.put("fpzldm", ef.getText()
											.toString());
								} else if ((i - temp) == 1) {
									System.out.println("定额发票_提交参数_fpdm="
											+ ef.getText().toString());
									submitmap.put("fpDm", ef.getText()
											.toString());
								} else if ((i - temp) == 2) {
									System.out.println("定额发票_提交参数_份数="
											+ ef.getText().toString());
									submitmap.put("fs", ef.getText()
											.toString());
								} else if ((i - temp) == 3) {
									submitmap.put("fpqshm", ef.getText()
											.toString());
								} else if ((i - temp) == 4) {
									/**
									 * 截至号码计算
									 */
									EditText qishiNum = (EditText) findViewById(ef
											.getId() - 2);
									String qs = qishiNum.getText().toString();
									EditText jiezhiNum = (EditText) findViewById(ef
											.getId() - 1);
									String jz = jiezhiNum.getText().toString();
									String jzhm = fpjsbh(qishiNum.getText().toString(),
											jiezhiNum.getText().toString());
									if (jzhm.equals("")) {
										b = false;
										break;
									}
									submitmap.put("fpjzhm", jzhm);
								} else if ((i - temp) == 5) {
									submitmap.put("kpqsrq", ef.getText()
											.toString());
									// Characters 5 and 6 of the start date are taken as its month;
									// shorter text throws and ends in the catch below.
									startMonth = ef.getText().toString();
									startMonth = startMonth.substring(5, 7);

								} else if ((i - temp) == 6) {
									submitmap.put("kpjzrq", ef.getText()
											.toString());
									endMonth = ef.getText().toString();
									endMonth = endMonth.substring(5, 7);
									// Months are compared as numbers, so only a different month is
									// rejected; the year isn't compared.
									if (Integer.parseInt(startMonth) != Integer
											.parseInt(endMonth)) {
										b = false;
										showMessage("“开具日期起”与“开具日期止”不能跨月", 0);
										break;
									}

								} else if ((i - temp) == 8) {
									submitmap.put("kpje", ef.getText()
											.toString());
								} else if ((i - temp) == 9) {
									submitmap
											.put("se", ef.getText().toString());
								}
							}
						}
						// Every tenth position closes the row's map and starts a new one. Since
						// fieldIds holds ten ids per checked row, each row that passes gives one
						// map, in row order.
						if ((i + 1) % 10 == 0) {
							temp = temp + 10;
							System.out
									.println("===============================map");
							fpkaoji_list.add(submitmap);
							submitmap = new HashMap();

						}
					}
				} else {
					showMessage("没有勾选验旧信息", 0);
					b = false;
				}

				// 提交
				if (b == true) {
					// 初始化dialog
					fetching = false;
					showProgressDialog();
					com.google.gson.Gson serializer = new com.google.gson.Gson();
					Map m = new HashMap();
					// The rows go under key fpyjxxlist; the upload task receives the Gson instance
					// and this map.
					m.put("fpyjxxlist", fpkaoji_list);
					System.out
							.println("=========================================");
					System.out.println(serializer.toJson(fpkaoji_list));
					System.out
							.println("=========================================");

					ExecutorService executor = Executors.newSingleThreadExecutor();
					executor.execute(
							new FpyjDeUploadTask(this, serializer, m));
					executor.shutdown();
				}
			} catch (RuntimeException e) {
				// Parse errors from parseInt or substring end here, and nothing is sent.
				e.printStackTrace();
				showMessage("输入内容格式有误，请检查后再提交", 0);
			}
		}
	}

	/** Tapping a row's end number works it out from its count and start number. */
	static class FpyjDeEndNumberClickListener implements View.OnClickListener {
		private final Fpyj_de activity;

		FpyjDeEndNumberClickListener(Fpyj_de activity) {
			this.activity = activity;
		}

		public void onClick(View view) {
			// Count and start number sit two and one ids below the tapped end-number field, at
			// offsets 2 and 3 of the row.
			String count = ((EditText) activity.findViewById(view.getId() - 2)).getText().toString();
			String start = ((EditText) activity.findViewById(view.getId() - 1)).getText().toString();
			// An empty count or start clears the field. A result wider than the start clears it
			// too, after fpjsbh reports through handler message 8.
			try {
				((EditText) view).setText(activity.fpjsbh(count, start));
			} catch (NumberFormatException e) {
				// Non-digit or out-of-range text makes parseInt throw, shown here as a prompt
				// instead.
				activity.showMessage("请输入正确的数字", 0);
			}
		}
	}
}
