/*
 * Shows a query screen keyed by the taxpayer number saved in the UserInfo preferences, with three
 * sections that each hold an amount field, a filing date field and a deduction date field.
 * onCreate puts up a non-cancelable loading dialog, binds the views, creates the handler and only
 * then starts KoukuanLoadRunnable on a new thread, so the handler is set before that task runs.
 * dismissLoading ends the loading state exactly once, and showAlert opens a modal notice that only
 * its OK button closes.
 */
package com.jallabex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gartevex.LoadingDialog;
import com.gartevex.LoadingFactory;
import com.gartevex.R;

import java.text.DecimalFormat;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Koukuanchaxun extends Activity {

	SharedPreferences prefs;
	protected HttpClient httpClient;
	Button backButton;
	LinearLayout zzsLayout;
	LinearLayout zzs2Layout;
	LinearLayout whsyjsfLayout;
	EditText taxNumInput;
	EditText zzsAmountInput;
	EditText zzsFilingDateInput;
	EditText zzsDeductDateInput;
	EditText zzs2AmountInput;
	EditText zzs2FilingDateInput;
	EditText zzs2DeductDateInput;
	EditText whsyjsfAmountInput;
	EditText whsyjsfFilingDateInput;
	EditText whsyjsfDeductDateInput;
	private LoadingDialog loadingDialog = null;
	Handler handler;
	String message;
	int count = 0;
	String[] dateOptions;
	String message2;
	HttpPost postRequest;
	 /**
	  * Two fixed decimals, so 12.5 formats as "12.50" and 3.456 rounds to "3.46".
	  */
	 DecimalFormat formatter = new DecimalFormat("0.00");
	HttpResponse response;

	/**
	 * Walks the string one char at a time and counts ','. For example, "a,b,,c" gives 3 and an
	 * empty string gives 0. A null argument throws NullPointerException at str.length().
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

	/**
	 * Setting the field to null makes a second call do nothing, and it lets the null check in
	 * onCreate build a new dialog.
	 */
	public final void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * The OK listener receives this activity. setCancelable(false) runs after
	 * setCanceledOnTouchOutside(true), which had turned cancelling on, so neither the back key nor
	 * an outside tap closes the alert.
	 */
	public final void showAlert(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(Koukuanchaxun.this);
		builder.setMessage(message);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new KoukuanAlertOkListener(this));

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
		setContentView(R.layout.koukuanchaxun);
		// Shown before any view is bound. It stays up and ignores the back key until
		// dismissLoading is called.
		if (this.loadingDialog == null) {
			this.loadingDialog = LoadingFactory.create(this);
			this.loadingDialog.setCancelable(false);
			this.loadingDialog.show();
		}
		prefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		backButton = ((Button) findViewById(R.id.kkcx_back));
		backButton.setOnClickListener(new KoukuanBackClickListener(this));
		zzsLayout = ((LinearLayout) findViewById(R.id.kkcx_zzs));
		zzs2Layout = ((LinearLayout) findViewById(R.id.kkcx_zzs2));
		whsyjsfLayout = ((LinearLayout) findViewById(R.id.kkcx_whsyjsf));
		taxNumInput = ((EditText) findViewById(R.id.kkcx_nsrsbh));
		// Falls back to the string "0" when no taxNum has been saved.
		taxNumInput.setText(prefs.getString("taxNum", "0"));
		zzsAmountInput = ((EditText) findViewById(R.id.kkcx_zzs_jsje));
		zzsFilingDateInput = ((EditText) findViewById(R.id.kkcx_zzs_sbrq));
		zzsDeductDateInput = ((EditText) findViewById(R.id.kkcx_zzs_kkrq));
		zzs2AmountInput = ((EditText) findViewById(R.id.kkcx_zzs2_jsje));
		zzs2FilingDateInput = ((EditText) findViewById(R.id.kkcx_zzs2_sbrq));
		zzs2DeductDateInput = ((EditText) findViewById(R.id.kkcx_zzs2_kkrq));
		whsyjsfAmountInput = ((EditText) findViewById(R.id.kkcx_whsyjsf_jsje));
		whsyjsfFilingDateInput = ((EditText) findViewById(R.id.kkcx_whsyjsf_sbrq));
		whsyjsfDeductDateInput = ((EditText) findViewById(R.id.kkcx_whsyjsf_kkrq));
		handler = new KoukuanHandler(this);
		KoukuanLoadRunnable task = new KoukuanLoadRunnable(this);
		// This is a plain thread rather than an executor, and it keeps running even if the
		// activity finishes first.
		new Thread(task).start();
	}
}
