/*
 * Shows a screen with three record sections, each chosen by a radio button and holding filing
 * date, amount, voucher, and period start and end fields, plus a submit button. onCreate puts up a
 * non-cancelable loading dialog and fills the taxpayer number from the UserInfo preferences. It
 * then binds every view, attaches the radio, submit and back listeners, and starts
 * ZuofeiLoadRunnable on a plain thread. Later work goes through startFetch, startSubmit and
 * sendRequest, each of which runs one task on a fresh single-thread executor. showSendingDialog
 * puts up a separate progress dialog while sending.
 */
package com.jallabex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.gartevex.LoadingDialog;
import com.gartevex.LoadingFactory;
import com.gartevex.R;
import com.gartevex.client.ClientHelper;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Zuofei extends Activity {

	SharedPreferences prefs;
	EditText taxNumInput;
	String message = "";
	EditText zzsFilingDateInput;
	EditText zzsAmountInput;
	EditText zzsVoucherInput;
	EditText sdsaFilingDateInput;
	EditText sdsaAmountInput;
	EditText sdsaVoucherInput;
	EditText whsyjsfFilingDateInput;
	EditText whsyjsfAmountInput;
	EditText whsyjsfVoucherInput;
	EditText zzsPeriodStartInput;
	EditText zzsPeriodEndInput;
	EditText sdsaPeriodStartInput;
	EditText sdsaPeriodEndInput;
	EditText whsyjsfPeriodStartInput;
	EditText whsyjsfPeriodEndInput;
	Button backButton;
	Button submitButton;
	LinearLayout zzsLayout;
	LinearLayout sdsaLayout;
	LinearLayout whsyjsfLayout;
	RadioButton zzsRadio;
	RadioButton sdsaRadio;
	RadioButton whsyjsfRadio;
	protected HttpClient httpClient;
	private LoadingDialog loadingDialog = null;
	String token;
	String token2 = "";
	int count = 0;
	String reason = "";
	String[] typeOptions;
	HttpPost postRequest;
	HttpResponse response;
	/**
	 * Separate from loadingDialog and built only by showSendingDialog, which replaces this
	 * reference with a new dialog on each call.
	 */
	ProgressDialog progressDialog;
	/**
	 * Two fixed decimals, so 100 formats as "100.00" and 2.346 rounds to "2.35".
	 */
	DecimalFormat formatter = new DecimalFormat("0.00");
	ClientHelper client = new ClientHelper();
	int retryCount = 0;
	int state = 0;
	String status = "";
	/**
	 * Created when the activity object is constructed, so it is already set before onCreate starts
	 * any task.
	 */
	Handler handler = new ZuofeiHandler(this);

	/**
	 * Counts ',' characters one at a time. For example, "1,000,000" gives 2 and an empty string
	 * gives 0. A null argument throws NullPointerException.
	 */
	public static int countCommas(String str) {
		int commas = 0;
		for (int index = 0; index < str.length(); index++) {
			char c = str.charAt(index);
			if (c == ',') {
				commas++;
			}
		}
		return commas;
	}

	// Runs the fetch task for the given activity on a background thread.
	static void startFetch(Zuofei zuofei) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new ZuofeiFetchRunnable(zuofei));
		executor.shutdown();
	}

	// Runs the submit task for the given activity on a background thread.
	static void startSubmit(Zuofei zuofei) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new ZuofeiSubmitRunnable(zuofei));
		executor.shutdown();
	}

	/**
	 * Creates and shows a dialog, so it must run on the UI thread. The back key may cancel it, but
	 * a tap outside may not.
	 */
	static void showSendingDialog(Zuofei zuofei) {
		zuofei.progressDialog = new ProgressDialog(zuofei);
		zuofei.progressDialog.setMessage("正在发送，请稍等...");
		zuofei.progressDialog.setIndeterminate(true);
		zuofei.progressDialog.setCancelable(true);
		zuofei.progressDialog.setCancelable(true);
		zuofei.progressDialog.setCanceledOnTouchOutside(false);
		zuofei.progressDialog.show();
	}

	/**
	 * Closes only the startup loading dialog, not progressDialog. Nulling the field makes a second
	 * call do nothing.
	 */
	public final void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * The url is passed unchanged to ZuofeiSendRequestRunnable on a fresh executor, so two calls
	 * may run at the same time.
	 */
	public final void sendRequest(String url) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(
				new ZuofeiSendRequestRunnable(this, url));
		executor.shutdown();
	}

	/**
	 * The OK listener receives this activity. setCancelable(false) comes after
	 * setCanceledOnTouchOutside(true) and turns cancelling off again, so only the OK button closes
	 * the alert.
	 */
	public final void showAlert(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(Zuofei.this);
		builder.setMessage(message);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new ZuofeiAlertOkListener(this));
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(true);
		alert.setCancelable(false);
		alert.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.zuofei);
		// Shown before the views are bound. The back key cannot close it; only dismissLoading
		// does.
		if (loadingDialog == null) {
			loadingDialog = LoadingFactory.create(this);
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		}
		prefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		backButton = ((Button) findViewById(R.id.zf_back));
		submitButton = ((Button) findViewById(R.id.zf_tijiao));
		zzsLayout = ((LinearLayout) findViewById(R.id.zf_zzs));
		sdsaLayout = ((LinearLayout) findViewById(R.id.zf_sdsa));
		whsyjsfLayout = ((LinearLayout) findViewById(R.id.zf_whsyjsf));
		zzsRadio = ((RadioButton) findViewById(R.id.zf_radio_zzs));
		sdsaRadio = ((RadioButton) findViewById(R.id.zf_radio_sdsa));
		whsyjsfRadio = ((RadioButton) findViewById(R.id.zf_radio_whsyjsf));
		taxNumInput = ((EditText) findViewById(R.id.zf_nsrsbh));
		// Falls back to "0" when no taxNum has been saved.
		taxNumInput.setText(prefs.getString("taxNum", "0"));
		zzsFilingDateInput = ((EditText) findViewById(R.id.zf_zzs_sbrq));
		zzsAmountInput = ((EditText) findViewById(R.id.zf_zzs_yjje));
		zzsVoucherInput = ((EditText) findViewById(R.id.zf_zzs_pzxh));
		whsyjsfFilingDateInput = ((EditText) findViewById(R.id.zf_whsyjsf_sbrq));
		whsyjsfAmountInput = ((EditText) findViewById(R.id.zf_whsyjsf_yjje));
		whsyjsfVoucherInput = ((EditText) findViewById(R.id.zf_whsyjsf_pzxh));
		sdsaFilingDateInput = ((EditText) findViewById(R.id.zf_sdsa_sbrq));
		sdsaAmountInput = ((EditText) findViewById(R.id.zf_sdsa_yjje));
		sdsaVoucherInput = ((EditText) findViewById(R.id.zf_sdsa_pzxh));
		zzsPeriodStartInput = ((EditText) findViewById(R.id.zf_zzs_yxq));
		zzsPeriodEndInput = ((EditText) findViewById(R.id.zf_zzs_yxz));
		whsyjsfPeriodStartInput = ((EditText) findViewById(R.id.zf_whsyjsf_yxq));
		whsyjsfPeriodEndInput = ((EditText) findViewById(R.id.zf_whsyjsf_yxz));
		sdsaPeriodStartInput = ((EditText) findViewById(R.id.zf_sdsa_yxq));
		sdsaPeriodEndInput = ((EditText) findViewById(R.id.zf_sdsa_yxz));

		// Each listener receives this activity and is attached only after every view field above
		// has been bound.
		zzsRadio.setOnClickListener(new ZuofeiZzsRadioClickListener(this));
		sdsaRadio.setOnClickListener(new ZuofeiSdsaRadioClickListener(this));
		whsyjsfRadio
				.setOnClickListener(new ZuofeiWhsyjsfRadioClickListener(this));
		submitButton.setOnClickListener(new ZuofeiSubmitClickListener(this));
		backButton.setOnClickListener(new ZuofeiBackClickListener(this));
		// This is a plain thread, not an executor, and it keeps running if the activity finishes
		// before it does.
		ZuofeiLoadRunnable task = new ZuofeiLoadRunnable(this);
		new Thread(task).start();
	}
}
