/*
 * Runs a two-step screen for checking old invoices. Step 0 shows read-only stock rows built from
 * rowData; step 1 shows editable report rows that the user ticks and fills in. tijiaobtn finds the
 * ticked rows through computed view ids and checks each field by its position in the row. It
 * gathers one map per row, and Gson turns the list into the request that a background task
 * submits. Work off the UI thread goes through single-thread executors and the handler. rowData,
 * statusAdapter and the view-id counters must be set before the rows are built, because building
 * and submission both rely on the same id layout.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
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
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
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
import com.gartevex.chat.common.bean.HexEncoder;
import com.gartevex.client.ClientHelper;

public class Fpyj extends Activity {

	SharedPreferences prefs;
	LinearLayout queryLayout;
	LinearLayout reportLayout;
	TextView titleText;
	Button submitButton;
	EditText firstInput;
	EditText secondInput;
	EditText thirdInput;
	EditText fourthInput;
	EditText fifthInput;
	EditText sixthInput;
	EditText invoiceCodeInput;
	LinearLayout inspectionListLayout;
	LinearLayout reportListLayout;
	HttpPost httpPost;
	HttpClient httpClient;
	HttpResponse httpResponse;
	int pendingCount = 0;
	int pendingRequests = 0;
	int retryCount = 0;
	String errorMessage ="";
	int messageCode = 0;
	ProgressDialog progressDialog;
	ArrayAdapter statusAdapter;
	/**
	 * Current step of the screen: 0 shows the stock view, 1 shows the report form; back and
	 * tijiaobtn move between them.
	 */
	int step = 0;
	int year;
	int month;
	int day;
	/**
	 * Parallel lists: a spinner's selected text is looked up in statusCodes, and the entry at the
	 * same index in statusValues is what gets submitted.
	 */
	List statusCodes = new ArrayList();
	List statusValues = new ArrayList();
	ClientHelper codeHelper = new ClientHelper();
	/**
	 * Flat array read in groups of six per row. Index 3 is the count, written with a decimal
	 * point; index 4 is the start number and index 5 the end number. Trailing elements that do not
	 * fill a whole group are ignored.
	 */
	String[] rowData;
	String requestText;
	String responseText;
	/**
	 * Selects the progress text: true shows the fetching message, false the submitting message.
	 */
	boolean isFetching = true;
	List pendingRows = new ArrayList();
	/**
	 * Id of the date picker last created by onCreateDialog; DateSetListener writes the picked date
	 * into the field this id names.
	 */
	int dialogId = 0;
	int selectedIndex= 0;
	/**
	 * Counts parsed from the stock rows, one per row in build order; onCreate clears it.
	 */
	List ticketCounts = new ArrayList(); 
	/**
	 * Count of the row being validated; it is set from field 0 of each row before that row's
	 * amount, field 6, is checked against it.
	 */
	int maxCount = 0;
	/**
	 * View ids of every field in the ticked report rows, eight per row in row order; rebuilt on
	 * each submit.
	 */
	List checkedIds = new ArrayList();
	/**
	 * The end-number label with its part in parentheses shown in red; built in onCreate and shared
	 * by every report row.
	 */
	SpannableStringBuilder coloredTitle;
	EditText dateStartInput;
	EditText dateEndInput;
	EditText amountInput;
	EditText taxInput;
	EditText startNumberInput;
	EditText endNumberInput;
	EditText situationInput;
	Spinner statusSpinner;
	/**
	 * Two-digit month texts taken from a row's start and end dates; the end-date check compares
	 * them.
	 */
	String startMonth="0";
	String endMonth="0";
	String promptText="发票结束号码（请核实）";
	/**
	 * Receives the numbered messages posted from this activity; message 8 is posted after
	 * errorMessage is set.
	 */
	Handler handler = new FpyjHandler(this);
	
	private DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(this);
	/**
	 * Starting view ids. Stock rows use nextLayoutId and nextInputId, three inputs per row. Report
	 * rows use nextCheckId for the box and nextDateId for eight fields. tijiaobtn hard-codes the
	 * starting values of nextCheckId and nextDateId, so the two must stay equal.
	 */
	int nextLayoutId = 160121;
	int nextInputId = 1601210000;
	int nextCheckId = 1601220000;
	int nextDateId = 1601230000;
	int nextReportId = 1601240000;
	/**
	 * Works out an end number from a count (str1) and a start number (str2) as start + count - 1,
	 * left-padded with zeros to the start's width. Example: count "25", start "00001200" gives
	 * 1224, padded to "00001224". If either text is empty it returns "" without parsing.
	 */
	private String generateEndNumber(String str1, String str2) {
		String result = "";
		if (!str1.equals("") && !str2.equals("")) {
			// Both strings must parse as int. Otherwise Integer.parseInt throws
			// NumberFormatException.
			int start = Integer.parseInt(str2);
			int quantity = Integer.parseInt(str1);
			String end1 = "" + (start + quantity - 1);
			// A result wider than the start number cannot be padded. For example, start "99" with
			// count "5" gives 103, three digits against two, so the error branch runs instead.
			if (str2.length() - end1.length() >= 0) {
				for (int i = 0; i < str2.length() - end1.length(); i++) {
					result += "0";
				}
				result += end1;
			} else {
				
				// Sets the error text and posts message 8. The empty return value tells the caller
				// to stop; tijiaobtn aborts the submit on it.
				errorMessage  ="请输入小于结存份数的整数";
				messageCode = 0;
				handler.sendEmptyMessage(8);
				return "";
			}
		}
		return result;
	}
	
	/**
	 * Hides the soft keyboard for the view's window. A view with no window token is skipped, and
	 * any exception is only printed.
	 */
	static void hideKeyboard(Fpyj activity, View view) {
		try {
			// "input_method" is the value of Context.INPUT_METHOD_SERVICE.
			InputMethodManager inputManager = (InputMethodManager) activity.getSystemService("input_method");
			IBinder windowToken = view.getWindowToken();
			if (windowToken != null) {
				inputManager.hideSoftInputFromWindow(windowToken, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Each start method runs one task on a fresh single-thread executor. Calling shutdown straight
	 * away still lets that task finish, and the thread ends afterwards.
	 */
	static void startFetchTask(Fpyj activity) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new FetchTask(activity));
		executor.shutdown();
	}
	
	/**
	 * Creates a new dialog on every call and keeps only the latest in progressDialog, so
	 * dismissProgress closes only that one. The back key cancels it, but a touch outside does not.
	 */
	final void showProgress() {
		progressDialog = new ProgressDialog(this);
		if (isFetching) {
			progressDialog.setMessage("正在获取数据，请稍等...");
		} else {
			progressDialog.setMessage("正在提交数据，请稍等...");
		}
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(true);
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}
	
	static void startLoadTask(Fpyj activity) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new LoadTask(activity));
		executor.shutdown();
	}
	
	/**
	 * QueryTask calls FetchTask.run directly, so here the fetch runs on this executor's thread.
	 */
	static void startQueryTask(Fpyj activity) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new QueryTask(activity));
		executor.shutdown();
	}
	
	/**
	 * The null check covers the case where showProgress has not run yet, because the dialog is
	 * created only there.
	 */
	static void dismissProgress(Fpyj activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
	}
	
	/**
	 * Adds one read-only block per stock row to inspectionListLayout, showing count, start and end
	 * number. Each count is also recorded in ticketCounts.
	 */
	public final void buildInspectionRows() {
		LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(15, 10, 15, 0);
		
		LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams2.setMargins(15, 6, 15, 10);
		System.out.println("-=-=-=-=-=-"+rowData.length);
		// rowData must be set before this runs. For example, 12 elements give 2 rows, and 13 still
		// give 2.
		for (int i = 0; i < rowData.length/6; i++) {
			LinearLayout linearLayout = new LinearLayout(this);
			linearLayout.setId(nextLayoutId);
			nextLayoutId++;
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			
			LayoutParams layout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			layout.setMargins(0, 10, 0, 0);
			
			// Rows alternate blue and cream backgrounds by index.
			if (i%2 == 0) {
				linearLayout.setBackgroundColor(Color.parseColor("#bbe9ff"));
			}
			if (i%2 == 1) {
				linearLayout.setBackgroundColor(Color.parseColor("#fff6ed"));
			}
			
			linearLayout.setLayoutParams(layout);
			inspectionListLayout.addView(linearLayout);
			
			TextView textView = new TextView(this);
			textView.setText("份数");
			textView.setTextSize(14+1);
			textView.setTextColor(Color.parseColor("#3d4245"));
			textView.setLayoutParams(layoutParams);
			linearLayout.addView(textView);
			EditText inputText = new EditText(this);
			inputText.setId(nextInputId);
			nextInputId++;
			inputText.setTextSize(14+1);
			// The count is the text before the first '.', so "25.00" shows as 25. A value without
			// '.' makes substring throw.
			String quantityStr = rowData[i*6+3].substring(0, rowData[i*6+3].indexOf("."));
			inputText.setText((quantityStr));
			
			// Integer.parseInt throws NumberFormatException on a non-numeric count; nothing in
			// this method catches it.
			ticketCounts.add(Integer.parseInt(quantityStr));
			
			inputText.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			// Stock fields are disabled so they only display values.
			inputText.setEnabled(false);
			inputText.setTextColor(Color.parseColor("#3d4245"));	
			inputText.setLayoutParams(layoutParams2);
			linearLayout.addView(inputText);
			
			TextView textView2 = new TextView(this);
			textView2.setText("发票起始号码");
			textView2.setTextSize(14+1);
			textView2.setTextColor(Color.parseColor("#3d4245"));
			textView2.setLayoutParams(layoutParams);
			linearLayout.addView(textView2);
			EditText startNum = new EditText(this);
			startNum.setId(nextInputId);
			nextInputId++;
			startNum.setTextSize(14+1);
			startNum.setText((rowData[i*6+4]));
			
			startNum.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			startNum.setEnabled(false);
			startNum.setTextColor(Color.parseColor("#3d4245"));	
			startNum.setLayoutParams(layoutParams2);
			linearLayout.addView(startNum);
			
			TextView end = new TextView(this);
			end.setText("发票结束号码");
			end.setTextSize(14+1);
			end.setTextColor(Color.parseColor("#3d4245"));
			end.setLayoutParams(layoutParams);
			linearLayout.addView(end);
			
			EditText endNum = new EditText(this);
			endNum.setId(nextInputId);
			nextInputId++;
			endNum.setTextSize(14+1);
			endNum.setText((rowData[i*6+5]));
			endNum.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			endNum.setEnabled(false);
			endNum.setTextColor(Color.parseColor("#3d4245"));	
			endNum.setLayoutParams(layoutParams2);
			linearLayout.addView(endNum);
		}
	}
	public void requestData(String requestText) {
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new RequestTask(this, requestText));
		executorService.shutdown();
	}
	/**
	 * Shows a message with one OK button whose listener gets the layer value. setCancelable(false)
	 * is called after setCanceledOnTouchOutside(true), so neither the back key nor an outside
	 * touch closes the dialog; only the button does.
	 */
	public void showAlert(String info,  final int layer) {
		Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(info);
		
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new OkClickListener(this, layer));
		AlertDialog dlg = builder.create();
		dlg.setCanceledOnTouchOutside(true);
		dlg.setCancelable(false);
		dlg.show();
	}
	/**
	 * Adds one editable block per stock row to reportListLayout: a tick box, then eight fields
	 * filled from rowData where rowData has values. Field order is count, start, end, start date,
	 * end date, status spinner, amount, tax, and tijiaobtn relies on that order.
	 */
	public final void buildReportRows() {
		LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(15, 10, 15, 0);
		
		LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		layoutParams2.setMargins(15, 6, 15, 10);
		
		for (int i = 0; i < rowData.length/6; i++) {
			LinearLayout linearLayout = new LinearLayout(this);
			linearLayout.setId(nextReportId);
			nextReportId++;
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			
			LayoutParams layout = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
			layout.setMargins(0, 10, 0, 0);
			
			if (i%2 == 0) {
				linearLayout.setBackgroundColor(Color.parseColor("#bbe9ff"));
			}
			if (i%2 == 1) {
				linearLayout.setBackgroundColor(Color.parseColor("#fff6ed"));
			}
			
			linearLayout.setLayoutParams(layout);
			reportListLayout.addView(linearLayout);
			
			CheckBox checkBox = new CheckBox(this);
			checkBox.setId(nextCheckId);
			nextCheckId++;
			checkBox.setChecked(false);
			checkBox.setText("验旧本条信息请勾选");
			
			checkBox.setLayoutParams(layoutParams);
			linearLayout.addView(checkBox);
			TextView textView = new TextView(this);
			textView.setText("份数");
			textView.setTextSize(14+1);
			textView.setTextColor(Color.parseColor("#3d4245"));
			textView.setLayoutParams(layoutParams);
			linearLayout.addView(textView);
			EditText inputText = new EditText(this);
			// Each of the eight fields takes the next nextDateId value, so within a row the ids
			// run from base to base + 7 in field order.
			inputText.setId(nextDateId);
			nextDateId++;
			inputText.setTextSize(14+1);
			inputText.setText((rowData[i*6+3]).substring(0,rowData[i*6+3].indexOf(".")));
			
			inputText.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			inputText.setTextColor(Color.parseColor("#3d4245"));	
			inputText.setLayoutParams(layoutParams2);
			linearLayout.addView(inputText);
			
			TextView textView2 = new TextView(this);
			textView2.setText("发票起始号码");
			textView2.setTextSize(14+1);
			textView2.setTextColor(Color.parseColor("#3d4245"));
			textView2.setLayoutParams(layoutParams);
			linearLayout.addView(textView2);
			EditText startNum = new EditText(this);
			startNum.setId(nextDateId);
			nextDateId++;
			startNum.setTextSize(14+1);
			startNum.setText((rowData[i*6+4]));
			
			startNum.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			startNum.setTextColor(Color.parseColor("#3d4245"));	
			startNum.setLayoutParams(layoutParams2);
			linearLayout.addView(startNum);
			
			TextView end = new TextView(this);
			// coloredTitle is one shared span string, so every row's label uses the same red part.
			end.setText(coloredTitle);
			end.setTextSize(14+1);
			end.setTextColor(Color.parseColor("#3d4245"));
			end.setLayoutParams(layoutParams);
			linearLayout.addView(end);
			
			EditText endNum = new EditText(this);
			endNum.setId(nextDateId);
			nextDateId++;
			endNum.setTextSize(14+1);
			endNum.setText((rowData[i*6+5]));
			endNum.setHint("请先填写“份数”和“起始号码”");
			// The end-number field cannot take focus, so a tap runs HintClickListener. That
			// listener reads the count two ids back and the start one id back.
			endNum.setOnClickListener(new HintClickListener(this));
			endNum.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			endNum.setTextColor(Color.parseColor("#3d4245"));	
			endNum.setLayoutParams(layoutParams2);
			endNum.setFocusable(false);
			endNum.setFocusableInTouchMode(false);
			linearLayout.addView(endNum);
			
			TextView dateStart = new TextView(this);
			dateStart.setText("开具日期起");
			dateStart.setTextSize(14+1);
			dateStart.setTextColor(Color.parseColor("#3d4245"));
			dateStart.setLayoutParams(layoutParams);
			linearLayout.addView(dateStart);
			EditText dateS = new EditText(this);
			dateS.setId(nextDateId);
			nextDateId++;
			dateS.setTextSize(14+1);
			
			dateS.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			dateS.setTextColor(Color.parseColor("#3d4245"));	
			dateS.setLayoutParams(layoutParams2);
			// Both date fields cannot take focus; taps and focus changes pass the row and the
			// field to the date listeners.
			dateS.setOnClickListener(new DatePickClickListener(this, linearLayout, dateS));
			dateS.setOnFocusChangeListener(new DateFocusListener(this, linearLayout, dateS));
			dateS.setFocusable(false);
			dateS.setFocusableInTouchMode(false);
			linearLayout.addView(dateS);
			TextView dateEnd = new TextView(this);
			dateEnd.setText("开具日期止 (应和开具日期起为同一个月)");
			dateEnd.setTextSize(14+1);
			dateEnd.setTextColor(Color.parseColor("#3d4245"));
			dateEnd.setLayoutParams(layoutParams);
			linearLayout.addView(dateEnd);
			EditText dateE = new EditText(this);
			dateE.setId(nextDateId);
			nextDateId++;
			dateE.setTextSize(14+1);
			dateE.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			dateE.setTextColor(Color.parseColor("#3d4245"));	
			dateE.setLayoutParams(layoutParams2);
			dateE.setOnClickListener(new DateEndClickListener(this, linearLayout, dateE));
			dateE.setOnFocusChangeListener(new DateEndFocusListener(this, linearLayout, dateE));
			dateE.setFocusable(false);
			dateE.setFocusableInTouchMode(false);
			linearLayout.addView(dateE);
			
			
			TextView status = new TextView(this);
			status.setText("开具情况");
			status.setTextSize(14+1);
			status.setTextColor(Color.parseColor("#3d4245"));
			status.setLayoutParams(layoutParams);
			linearLayout.addView(status);
			Spinner state = new Spinner(this);
			state.setId(nextDateId);
			nextDateId++;
			state.setLayoutParams(layoutParams2);
			// Every spinner shares statusAdapter, so it must be filled before the rows are built.
			state.setAdapter(statusAdapter);
			state.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			linearLayout.addView(state);
			
			TextView textViewAmount = new TextView(this);
			textViewAmount.setText("开具金额 （开具金额<份数×1000）");
			textViewAmount.setTextSize(14+1);
			textViewAmount.setTextColor(Color.parseColor("#3d4245"));
			textViewAmount.setLayoutParams(layoutParams);
			linearLayout.addView(textViewAmount);
			
			EditText amount = new EditText(this);
			amount.setId(nextDateId);
			nextDateId++;
			amount.setTextSize(14+1);
			amount.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			amount.setTextColor(Color.parseColor("#3d4245"));	
			amount.setLayoutParams(layoutParams2);
			linearLayout.addView(amount);
			
			TextView tax = new TextView(this);
			tax.setText("税额 （税额=开具金额÷1.03×0.03）");
			tax.setTextSize(14+1);
			tax.setTextColor(Color.parseColor("#3d4245"));
			tax.setLayoutParams(layoutParams);
			linearLayout.addView(tax);
			
			EditText taxNum = new EditText(this);
			taxNum.setId(nextDateId);
			nextDateId++;
			// The tax field, position 7, gets a focus listener that the other fields do not have.
			taxNum.setOnFocusChangeListener(new AmountFocusListener(this));
			taxNum.setTextSize(14+1);
			taxNum.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			taxNum.setTextColor(Color.parseColor("#3d4245"));	
			taxNum.setLayoutParams(layoutParams2);
			linearLayout.addView(taxNum);
		}
	}
	
	/**
	 * Called from the layout. Step 0 closes the screen; step 1 restores the stock view, its title
	 * and button text, and returns to step 0.
	 */
	public void back(View view) {
		if (step == 0) {
			finish();
		} else if (step == 1) {
			queryLayout.setVisibility(View.VISIBLE);
			inspectionListLayout.setVisibility(View.VISIBLE);
			reportLayout.setVisibility(View.GONE);
			reportListLayout.setVisibility(View.GONE);
			titleText.setText("发票结存情况");
			submitButton.setText("下一步");
			step--;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or Android throws when the feature
		// is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fapiaoyanjiu);
		// Clearing ticketCounts keeps the counts from a previous build out of the new list.
		ticketCounts.clear();
		prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
		
		queryLayout = (LinearLayout) findViewById(R.id.fp_yj_fpjc);
		reportLayout = (LinearLayout) findViewById(R.id.fp_yj_sbnr);
		titleText = (TextView) findViewById(R.id.fpyj_title);
		submitButton = (Button) findViewById(R.id.fpyj_tijiao);
		
		inspectionListLayout = (LinearLayout) findViewById(R.id.fp_yj_jc_list);
		reportListLayout = (LinearLayout) findViewById(R.id.fp_yj_sb_list);
		
		firstInput = (EditText) findViewById(R.id.fp_yj_e1);
		secondInput = (EditText) findViewById(R.id.fp_yj_e2);
		thirdInput = (EditText) findViewById(R.id.fp_yj_e3);
		fourthInput = (EditText) findViewById(R.id.fp_yj_e4);
		fifthInput = (EditText) findViewById(R.id.fp_yj_e5);
		sixthInput = (EditText) findViewById(R.id.fp_yj_e6);
		invoiceCodeInput = (EditText) findViewById(R.id.fp_yj_e7);
		
		coloredTitle = new SpannableStringBuilder(promptText);
		// Characters 6 to 11 of promptText are the part in parentheses, "（请核实）", which is drawn in
		// red.
		coloredTitle.setSpan(new ForegroundColorSpan(Color.RED),6,11, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
		
		// Posts message 1; the work that follows is left to the handler.
		handler.sendEmptyMessage(1);
	}
	/**
	 * Android calls this only the first time a given dialog id is shown. dialogId and the starting
	 * date are therefore set on that first call, and the picker opens on the current date from a
	 * China-locale calendar.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		dialogId = id;
		Calendar calendar = Calendar.getInstance(Locale.CHINA);
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		
		return new DatePickerDialog(this, dateSetListener, year, month, day);
	}
	
	/**
	 * Runs SubmitStarter on its own single-thread executor, away from the UI thread.
	 */
	public void tijiao() {
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new SubmitStarter(this));
		executorService.shutdown();
	}
	
	/**
	 * Handles the main button. Step 0 only switches to the report form. Step 1 checks every ticked
	 * row and, if all pass, submits them.
	 */
	public void tijiaobtn(View view) {
		if (step == 0) { // first step
			queryLayout.setVisibility(View.GONE);
			inspectionListLayout.setVisibility(View.GONE);
			reportLayout.setVisibility(View.VISIBLE);
			reportListLayout.setVisibility(View.VISIBLE);
			titleText.setText("验旧内容");
			submitButton.setText("确认提交");
			step++;
		} else if (step == 1) { // second step
			
			try {
				@SuppressWarnings("unchecked")
				Map fpyjxx = new HashMap();
				@SuppressWarnings("unchecked")
				List list = new ArrayList();
				JSONObject json = new JSONObject();
				JSONArray jsonArray = new JSONArray();
				// The id list is rebuilt from scratch so earlier attempts leave nothing behind.
				checkedIds.clear();
				
				// every checked row owns eight consecutive input ids
				for (int i = 1601220000, j = 1601230000; i < nextCheckId; i++) {
					// i walks the box ids and j the first field id of the same row, moving by 8
					// whether or not the box is ticked. If rows 0 and 2 are ticked, the list holds
					// ids base to base+7 and base+16 to base+23.
					CheckBox check = (CheckBox) findViewById(i); 
					if (check.isChecked()) {
						for (int k = 0; k < 8; k++) {
	                        checkedIds.add(j+k);
	                    }
					}
					j+=8;
				}
				boolean isOK = true;
				// the status spinner is the sixth view of each row
				int counter = 5, startNum = 0;
				// With nothing ticked, nothing is checked and only the warning is shown.
				if (checkedIds.size() > 0) {
					loop: for(int i = 0; i < checkedIds.size(); i++) {
						// counter starts at 5 and moves by 8, so it hits the spinner of each
						// ticked row. With two rows ticked, that is entries 5 and 13.
						if(counter == i) {
	                        Spinner spinner = (Spinner) findViewById((Integer) checkedIds.get(i));
	                        // The selected text is looked up in statusCodes, and the value at the
	                        // same index in statusValues is stored.
	                        fpyjxx.put("fpkjqkDm", statusValues.get(codeHelper.indexOf(statusCodes, spinner.getSelectedItem().toString())));
	                        json.put("fpkjqkDm", HexEncoder.toHex(HexEncoder.encode(statusValues.get(codeHelper.indexOf(statusCodes, spinner.getSelectedItem().toString())) + "", "0123456789ABCDEF")));
                            counter += 8;
                      } else {
                              EditText et = (EditText) findViewById((Integer) checkedIds.get(i));
                              String identifier = i + "";
                             
                              // i - startNum is the field's position within its row. Position 5
                              // never reaches this branch, because the spinner is handled above.
                              if (et.length() == 0) {

                                      // The first empty field stops the whole submit with a
                                      // message naming it. Rows collected before it are dropped,
                                      // because isOK becomes false.
                                      if (i - startNum == 0) {

                                    	  showAlert("请填写份数", 0);
                                  		
                                    	  isOK = false;
                                          break loop;

                                      } else 
                                      if (i - startNum == 1) {
                                    	  showAlert("请填写发票起始号", 0);
                                    	  isOK = false;
                                          break loop;
                                      }else 
                                      if (i - startNum == 2) {
                                    	  showAlert("请填写发票结束号", 0);
                                    	  isOK = false;
                                          break loop;
                                      }else 
                                      if (i - startNum == 3) {
                                    	  showAlert("请填写开具日期起", 0);
                                    	  isOK = false;
                                          break loop;
                                      }else
                                      if (i - startNum == 4) {
                                    	  showAlert("请填写开具日期止", 0);
                                    	  isOK = false;
                                          break loop;
                                      }else
                                      if (i - startNum == 6) {
                                    	  showAlert("请填写开具金额", 0);
                                    	  isOK = false;
                                          break loop;
                                      }else
                                      if (i - startNum == 7) {
                                    	  showAlert("请填写税额", 0);
                                    	  isOK = false;
                                          break loop;
                                      }
                              } else {
                            	  if (et.length() != 0) {
                                    String tempStr = et.getText().toString();
                                    // For amount (6) and tax (7), more than two digits after the
                                    // first '.' is rejected, also for a value that starts with '.'.
                                    if ((i - startNum == 6 || i - startNum == 7) && (tempStr.indexOf(".") >= 0) && (tempStr.substring(tempStr.indexOf(".") + 1, tempStr.length()).length() > 2)) {

                                        	  showAlert("请保留2位小数", 0);
                                        	  isOK = false;
                                            break loop;
                                    }
                                    
                                    // The amount must be below count × 1000. For example, a count
                                    // of 25 allows at most 24999.99, and 25000 is rejected.
                                    if (i - startNum == 6 && maxCount*1000 <= Double.parseDouble(tempStr)) {

                                  	  showAlert("开具金额 应小于 份数 × 1000", 0);
                                  	  isOK = false;
                                        break loop;

                                  }
                                    
                                    // Each position writes one key into this row's map. Fields are
                                    // visited in order, so position 0 sets maxCount before
                                    // position 6 is checked.
                                    if (i - startNum == 0) {
                                    	json.put("fs", HexEncoder.toHex(HexEncoder.encode(et.getText().toString(), "0123456789ABCDEF")));
                                    	fpyjxx.put("fs", et.getText().toString());
                                    	// A non-numeric count throws NumberFormatException here;
                                    	// the catch below turns it into an alert.
                                    	maxCount = Integer.parseInt(et.getText().toString());
                                    	
                                    } else 
                                    if (i - startNum == 1) {
                                    	json.put("fpqshm", HexEncoder.toHex(HexEncoder.encode(et.getText().toString(), "0123456789ABCDEF")));
                                    	fpyjxx.put("fpqshm", et.getText().toString());
                                    } else 
                                    if (i - startNum == 2) {
                                    	json.put("fpjzhm", HexEncoder.toHex(HexEncoder.encode(et.getText().toString(), "0123456789ABCDEF")));
                                    	// The submitted end number is worked out again from the
                                    	// count two ids back and the start one id back, so the
                                    	// text typed in the field does not reach the map.
                                    	EditText et1 = (EditText) findViewById(et.getId() - 2);
                                        String stringA = et1.getText().toString();
                                        EditText et2 = (EditText) findViewById(et.getId() - 1);
                                        String stringB = et2.getText().toString();
                                        String tempString = generateEndNumber(et1.getText().toString(), et2.getText().toString());
                                        
                                        // An empty result means generateEndNumber has already
                                        // posted its own message, so the loop only stops here.
                                        if (tempString.equals("")) {
                                        	isOK = false;
                                        	break loop;
                                        }
                                        fpyjxx.put("fpjzhm", tempString);
                                        
                                    } else 
                                    if (i - startNum == 3) {
                                    	json.put("kpqsrq", HexEncoder.toHex(HexEncoder.encode(et.getText().toString(), "0123456789ABCDEF")));
                                    	fpyjxx.put("kpqsrq", et.getText().toString());
                                    	startMonth = et.getText().toString();
                                    	// For a yyyy-MM-dd date, characters 5 to 6 are the month,
                                    	// so "…-03-…" gives "03". Shorter text makes substring
                                    	// throw.
                                    	startMonth = startMonth.substring(5, 7);

                                    	
                                    } else 
                                    if (i - startNum == 4) {
                                    	json.put("kpjzrq", HexEncoder.toHex(HexEncoder.encode(et.getText().toString(), "0123456789ABCDEF")));
                                    	fpyjxx.put("kpjzrq", et.getText().toString());
                                    	endMonth = et.getText().toString();
                                    	endMonth = endMonth.substring(5, 7);
                                    	// Only the two-digit months are compared. Start month 03
                                    	// with end month 04 is refused.
                                    	if (Integer.parseInt(startMonth) != Integer.parseInt(endMonth)) {
                                    		showAlert("“开具日期起”与“开具日期止”不能跨月", 0);
                                    		isOK = false;
                                    		break loop;
                                    	}
                                    	
                                    } else 
                                    if (i - startNum == 6) {
                                    	json.put("kpje", HexEncoder.toHex(HexEncoder.encode(et.getText().toString(), "0123456789ABCDEF")));
                                    	fpyjxx.put("kpje", et.getText().toString());
                                    } else 
                                    if (i - startNum == 7) {
                                    	json.put("se", HexEncoder.toHex(HexEncoder.encode(et.getText().toString(), "0123456789ABCDEF")));
                                    	fpyjxx.put("se", et.getText().toString());
                                    }
                            	  }
                              }
                      }
						// Every eighth entry closes a row. The invoice code and the fixed type
						// value are added, the map is appended to list, and a fresh map starts the
						// next row.
						if ((i+1) % 8 == 0) {
                            startNum += 8;
                            fpyjxx.put("fpDm", invoiceCodeInput.getText().toString());
                            fpyjxx.put("fpzldm", "113004100360");
                            list.add(fpyjxx);
                            fpyjxx = new HashMap();
                      }
					}
				} else {
					showAlert("没有勾选验旧信息", 0);
					isOK = false;
				}
				// Reached with isOK still true only when every ticked row passed. A break clears
				// isOK first.
				if (isOK) { // send request
					isFetching = false;
					showProgress();
					// The row list is wrapped under "fpyjxxlist" in a new map. SubmitRunnable gets
					// that map together with the Gson instance and runs on its own thread.
					com.google.gson.Gson jsonSerializer = new com.google.gson.Gson();
					fpyjxx = new HashMap();
					fpyjxx.put("fpyjxxlist", list);
					
					
					System.out.println(jsonSerializer.toJson(fpyjxx));
					ExecutorService executorService = Executors.newSingleThreadExecutor();
					executorService
					.execute(new SubmitRunnable(this, jsonSerializer, fpyjxx));
					executorService.shutdown();
				}
			}  catch (JSONException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
				showAlert("请输入正确的数字", 0);
			}
		}
	}

	/** Puts the picked date, as yyyy-MM-dd, into the field the picker was opened for (dialogId). */
	static class DateSetListener implements DatePickerDialog.OnDateSetListener {
		private final Fpyj activity;

		DateSetListener(Fpyj activity) {
			this.activity = activity;
		}

		/**
		 * The month is passed on exactly as the DatePicker delivers it, counted from 0.
		 */
		public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
			InvoiceCheck.setDate(activity, activity.dialogId, year, month, day);
		}
	}

	/** Reloads the stock after a check. */
	static class QueryTask implements Runnable {
		private final Fpyj activity;

		QueryTask(Fpyj activity) {
			this.activity = activity;
		}

		/**
		 * Runs FetchTask directly on the calling thread rather than through another executor.
		 */
		public void run() {
			new FetchTask(activity).run();
		}
	}

	/** Tapping a row's end number works it out from its count and start number. */
	static class HintClickListener implements View.OnClickListener {
		private final Fpyj activity;

		HintClickListener(Fpyj activity) {
			this.activity = activity;
		}

		/**
		 * The ids follow the report-row layout: the count is two ids below this field and the
		 * start one id below.
		 */
		public void onClick(View view) {
			String count = ((EditText) activity.findViewById(view.getId() - 2)).getText().toString();
			String start = ((EditText) activity.findViewById(view.getId() - 1)).getText().toString();
			// generateEndNumber can throw NumberFormatException on non-numeric text, and that is
			// caught here. When it returns "", the field is set to empty.
			try {
				((EditText) view).setText(activity.generateEndNumber(count, start));
			} catch (NumberFormatException e) {
				activity.showAlert("请输入正确的数字", 0);
			}
		}
	}
}
