/*
 * Lets the user pick a declaration date from a date dialog and start a query for it, showing an
 * indeterminate progress dialog while two background tasks run, each on its own single-thread
 * executor. The date listener, handler, alert OK listener and both tasks are all given this
 * activity, whose fields (message, state, results, progressDialog) hold the state of one query.
 * The date field must be non-empty before a query starts; otherwise handler message 1 is sent
 * instead.
 */
package com.jallabex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevex.R;
import com.gartevex.client.DateDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Dayin extends Activity {

	TextView tipText;
	/**
	 * Set together with state just before handler message 1 is sent; the missing-date prompt uses
	 * state 2.
	 */
	String message = "";
	int state = 0;
	SharedPreferences prefs;
	EditText declareDateInput;
	public int year;
	public int month;
	public int day; 
	String[] dateOptions;
	protected HttpClient httpClient;
	HttpPost postRequest;
	HttpResponse response;
	ListView listView;
	ProgressDialog progressDialog;
	/**
	 * Cleared at the start of every query and in onCreate, so an empty list means no rows have
	 * arrived yet.
	 */
	List results = new ArrayList();
	int retryCount = 0;
	int errorCode = 0;
	boolean loading = false;
	com.jallabex.adapter.DataAdapter dataAdapter;

	/**
	 * Assigned in onCreate, so it refers to the most recently created screen.
	 */
	public static Dayin instance = null;

	/**
	 * Built when the activity is constructed and passed to the date dialog that onCreateDialog
	 * makes for id 0.
	 */
	private DatePickerDialog.OnDateSetListener dateListener = new DateSetListenerImpl(
			this);

	
	/**
	 * Starts QueryRunnable on a fresh single-thread executor; calling shutdown right after execute
	 * still lets the queued task finish, then lets the thread end, and no more tasks can be added.
	 */
	final void runQuery() {
		ExecutorService queryExecutor = Executors.newSingleThreadExecutor();
		queryExecutor.execute(new QueryRunnable(this));
		queryExecutor.shutdown();
	}
	
	Handler handler = new MessageHandler(this);

	// Closes the query progress dialog if one is showing.
	static void dismissProgress(Dayin dayin) {
		if (dayin.progressDialog != null) {
			dayin.progressDialog.dismiss();
		}
	}

	/**
	 * The state is handed to the OK listener when the alert is built, so each alert keeps the
	 * state it was opened with. setCancelable(false) comes after setCanceledOnTouchOutside(true),
	 * which had turned cancelling on, so only the OK button closes it.
	 */
	public final void showMessage(String message, final int state) {
		AlertDialog.Builder builder = new AlertDialog.Builder(Dayin.this);
		builder.setMessage(message);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new DayinAlertOkListener(this, state));
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(true);
		alert.setCancelable(false);
		alert.show();
	}

	public void back(View view) {
		this.finish();
	}

	/**
	 * SubmitQueryRunnable and QueryRunnable run on two separate executors, so nothing orders one
	 * before the other.
	 */
	public void chaxun(View view) {
		results.clear();
		
		// An empty date stops here with no progress dialog. Message and state are set before
		// sendEmptyMessage so they are in place when message 1 is handled.
		if (declareDateInput.getText().length() == 0) {
			message = "请选择申报日期！";
			state = 2;
			handler.sendEmptyMessage(1);
			return;
		}
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("正在查询……");
		progressDialog.setIndeterminate(true);
		// The back key may cancel the progress dialog, but a tap outside it may not.
		progressDialog.setCancelable(true);
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		ExecutorService submitExecutor = Executors.newSingleThreadExecutor();
		submitExecutor.execute(new SubmitQueryRunnable(this));
		submitExecutor.shutdown();
		 
		runQuery();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.sssx_bbdy);
		this.instance = this;
		results.clear();
		prefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		declareDateInput = ((EditText) findViewById(R.id.sssx_bbdy_cx_sbrq));
		declareDateInput.setOnClickListener(new DateClickListener(this));
		listView = ((ListView) findViewById(R.id.sssx_bbdy_listview));
		tipText = ((TextView) findViewById(R.id.dy_ts));
		// results was cleared just above, so the tip is shown at creation; 0 is View.VISIBLE.
		if (results.size() == 0) {
			tipText.setVisibility(0);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Recomputed on each call, so the id 0 dialog opens on today's date. Calendar field 1 is
		// YEAR, 2 is the zero-based MONTH (March gives 2) and 5 is DAY_OF_MONTH. Any other id
		// returns null.
		Calendar ca = Calendar.getInstance(Locale.CHINA);
		year = ca.get(1);
		month = ca.get(2);
		day = ca.get(5);
		Dialog dialog = null;
		switch (id) {
		case 0:
			dialog = new DateDialog(this, this.dateListener, this.year,
					this.month, this.day);
			break;
		}
		return dialog;
	}
}
