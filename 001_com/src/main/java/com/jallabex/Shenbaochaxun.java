/*
 * Shows a query screen with four sections. Three of them hold a filing date, amount and voucher
 * field, and the fourth holds a name, period start and end, filing date and uuid field. onCreate
 * puts up a non-cancelable loading dialog and fills the taxpayer number from the UserInfo
 * preferences. It then binds the views and starts ShenbaoInitRunnable on an executor and
 * ShenbaoLoadRunnable on a plain thread. These two tasks run concurrently with no order between
 * them. startFetch and sendRequest each start one more task on a fresh single-thread executor. The
 * handler is built during field initialisation, so it exists before onCreate runs.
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
import com.gartevex.client.ClientHelper;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Shenbaochaxun extends Activity {

	SharedPreferences prefs;
	EditText taxNumInput;
	String message;
	EditText zzsFilingDateInput;
	EditText zzsAmountInput;
	EditText zzsVoucherInput;
	EditText sdsaFilingDateInput;
	EditText sdsaAmountInput;
	EditText sdsaVoucherInput;
	EditText whsyjsfFilingDateInput;
	EditText whsyjsfAmountInput;
	EditText whsyjsfVoucherInput;
	EditText cwbbNameInput;
	EditText cwbbPeriodStartInput;
	EditText cwbbPeriodEndInput;
	EditText cwbbFilingDateInput;
	EditText cwbbUuidInput;
	protected HttpClient httpClient;
	Button backButton;
	LinearLayout zzsLayout;
	LinearLayout sdsaLayout;
	LinearLayout whsyjsfLayout;
	LinearLayout cwbbLayout;
	private LoadingDialog loadingDialog = null;
	String token;
	String token2 = "";
	int count = 0;
	String message2 = "";
	int state = 0;
	String[] typeOptions;
	String[] dateOptions;
	HttpPost postRequest;
	int retryCount = 0;
	 /**
	  * Two fixed decimals, so 7 formats as "7.00" and 0.125 as "0.12" under the default half-even
	  * rounding.
	  */
	 DecimalFormat formatter = new DecimalFormat("0.00");
	HttpResponse response;
	ClientHelper client = new ClientHelper();
	boolean flagA = false;
	boolean flagB = false;

	/**
	 * Created when the activity object is constructed, so it is already set when any task started
	 * from onCreate runs.
	 */
	Handler handler = new ShenbaoHandler(this);

	/**
	 * Counts ',' characters one by one. For example, "1,234,567.00" gives 2 and an empty string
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
	static void startFetch(Shenbaochaxun shenbaochaxun) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new ShenbaoFetchRunnable(shenbaochaxun));
		executor.shutdown();
	}

	/**
	 * Nulling the field makes repeat calls harmless and lets onCreate's null check build a new
	 * dialog.
	 */
	public final void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * The url goes to ShenbaoSendRequestRunnable unchanged. Each call gets its own executor, so
	 * two calls in a row may run at the same time.
	 */
	public final void sendRequest(String url) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new ShenbaoSendRequestRunnable(this, url));
		executor.shutdown();
	}

	/**
	 * setCancelable(false) is applied last, which undoes the cancelling that
	 * setCanceledOnTouchOutside(true) turned on, so only the OK button closes the alert.
	 */
	public final void showAlert(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(Shenbaochaxun.this);
		builder.setMessage(message);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new ShenbaoAlertOkListener(this));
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
		setContentView(R.layout.shenbaochaxun);
		// This non-cancelable dialog covers the screen until dismissLoading is called.
		if (loadingDialog == null) {
			loadingDialog = LoadingFactory.create(this);
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		}
		prefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		backButton = ((Button) findViewById(R.id.sbcx_back));
		zzsLayout = ((LinearLayout) findViewById(R.id.sbcx_zzs));
		sdsaLayout = ((LinearLayout) findViewById(R.id.sbcx_sdsa));
		whsyjsfLayout = ((LinearLayout) findViewById(R.id.sbcx_whsyjsf));
		cwbbLayout = ((LinearLayout) findViewById(R.id.sbcx_cwbb));
		taxNumInput = ((EditText) findViewById(R.id.sbcx_nsrsbh));
		// Falls back to "0" when no taxNum is stored.
		taxNumInput.setText(prefs.getString("taxNum", "0"));
		zzsFilingDateInput = ((EditText) findViewById(R.id.sbcx_zzs_sbrq));
		zzsAmountInput = ((EditText) findViewById(R.id.sbcx_zzs_yjje));
		zzsVoucherInput = ((EditText) findViewById(R.id.sbcx_zzs_pzxh));
		whsyjsfFilingDateInput = ((EditText) findViewById(R.id.sbcx_whsyjsf_sbrq));
		whsyjsfAmountInput = ((EditText) findViewById(R.id.sbcx_whsyjsf_yjje));
		whsyjsfVoucherInput = ((EditText) findViewById(R.id.sbcx_whsyjsf_pzxh));
		sdsaFilingDateInput = ((EditText) findViewById(R.id.sbcx_sdsa_sbrq));
		sdsaAmountInput = ((EditText) findViewById(R.id.sbcx_sdsa_yjje));
		sdsaVoucherInput = ((EditText) findViewById(R.id.sbcx_sdsa_pzxh));
		cwbbNameInput = ((EditText) findViewById(R.id.sbcx_cwbb_mc));
		cwbbPeriodStartInput = ((EditText) findViewById(R.id.sbcx_cwbb_sssqq));
		cwbbPeriodEndInput = ((EditText) findViewById(R.id.sbcx_cwbb_sssqz));
		cwbbFilingDateInput = ((EditText) findViewById(R.id.sbcx_cwbb_sbrq));
		cwbbUuidInput = ((EditText) findViewById(R.id.sbcx_cwbb_uuid));
		backButton.setOnClickListener(new ShenbaoBackClickListener(this));
		// Writes the label 财务报表查询 to standard output, which on Android ends up in logcat.
		System.out.println("财务报表查询");
		// The init and load tasks start back to back on different threads, so either one may
		// finish first.
		ExecutorService initExecutor = Executors.newSingleThreadExecutor();
		initExecutor.execute(new ShenbaoInitRunnable(this));
		initExecutor.shutdown();
		ShenbaoLoadRunnable task = new ShenbaoLoadRunnable(this);
		new Thread(task).start();
	}
}
