/*
 * Screen for changing the mobile numbers on file for up to three roles (fr, cwfzr, bsr). onCreate
 * reads the stored numbers from the UserInfo preferences into the *_y fields and chooses the
 * layout by payerType. tijiao checks the new numbers typed into the *_x fields. It either answers
 * locally through handler message 1 or opens a progress dialog and runs BgdjSubmitTask on a
 * background thread. messageText and resultCode are set before each handler message. logout wipes
 * the preferences and SessionCache and opens Login.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Bgdj extends Activity {
	/**
	 * Opened in onCreate; logout and tijiao read it, so they assume onCreate has run.
	 */
	SharedPreferences prefs;
	String payerType;
	String legalPhone;
	String financePhone;
	String agentPhone;
    /**
     * Stays null until tijiao reaches its network path, which is why dismissProgressDialog checks
     * for null.
     */
    ProgressDialog progressDialog;
    HttpClient httpClient;
	HttpPost httpPost;
	HttpResponse httpResponse;
	LinearLayout frLayout;
	LinearLayout cwfzrLayout;
	LinearLayout bsrLayout;
	TextView frLabel;
	EditText frMobileInput;
	EditText cwfzrMobileInput;
	EditText bsrMobileInput;
	EditText frMobileInputX;
	EditText cwfzrMobileInputX;
	EditText bsrMobileInputX;
	String messageText="";

	/**
	 * Safe to call before any submit: with no dialog created yet it does nothing.
	 */
	static void dismissProgressDialog(Bgdj activity) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
	}
	 
	public final void logout() {
		// taxNum is copied into the bundle before the preferences are cleared below; reversing the
		// order would hand Login an empty cxdl_nsrsbh.
		Bundle bundle = new Bundle();
		bundle.putString("cxdl_nsrsbh", prefs.getString("taxNum", ""));
		bundle.putString("cxdl_type", "1");
		prefs.edit().clear().commit();
        // Resets all static session state in SessionCache (two counters, twenty-two caches, three
        // entries), so the next login starts from empty caches.
        SessionCache.firstCounter = 0;
        SessionCache.secondCounter = 0;
        SessionCache.firstCache.clear();
        SessionCache.secondCache.clear();
        SessionCache.thirdCache.clear();
        SessionCache.fourthCache.clear();
        SessionCache.fifthCache.clear();
        SessionCache.sixthCache.clear();
        SessionCache.seventhCache.clear();
        SessionCache.eighthCache.clear();
        SessionCache.ninthCache.clear();
        SessionCache.tenthCache.clear();
        SessionCache.eleventhCache.clear();
        SessionCache.twelfthCache.clear();
        SessionCache.thirteenthCache.clear();
        SessionCache.fourteenthCache.clear();
        SessionCache.fifteenthCache.clear();
        SessionCache.sixteenthCache.clear();
        SessionCache.seventeenthCache.clear();
        SessionCache.eighteenthCache.clear();
        SessionCache.firstEntry = null;
        SessionCache.secondEntry = null;
        SessionCache.nineteenthCache.clear();
        SessionCache.twentiethCache.clear();
        SessionCache.twentyFirstCache.clear();
        SessionCache.twentySecondCache.clear();
        SessionCache.thirdEntry = null;
        
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(Bgdj.this, Login.class);
		// Login is started on top of this screen; this activity is not finished here.
		startActivity(intent);
	}
	
	
	Handler handler = new BgdjHandler(this);

	/**
	 * type is handed to BgdjAlertListener, so the OK button's action can differ per call.
	 */
	public final void showAlert(String message, int type) {
		AlertDialog.Builder builder=new AlertDialog.Builder(Bgdj.this);
		builder.setMessage(message);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new BgdjAlertListener(Bgdj.this, type));
		
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(true);
		// Set last and false, so the back key does not close the dialog and the OK button is the
		// way to end it.
		alert.setCancelable(false);
		alert.show(); 
		return;
	}

	/**
	 * Outcome code tijiao sets with messageText: 0 for a validation failure or nothing to change,
	 * 2 for the simulated run.
	 */
	int resultCode=0; 
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, or requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bgdj);
		
		prefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);	
		// "02" selects the single-owner layout; a missing key yields "" and the three-role layout.
		payerType = prefs.getString("payerPasd", "");
		agentPhone = prefs.getString("bsrsj", "");
		financePhone = prefs.getString("cwfzrsj", "");
		legalPhone = prefs.getString("frsj", "");
		
		frLayout = (LinearLayout)findViewById(R.id.layout_fr);
		cwfzrLayout = (LinearLayout)findViewById(R.id.layout_cwfzr);
		bsrLayout = (LinearLayout)findViewById(R.id.layout_bsr);
		
		frMobileInput = (EditText)findViewById(R.id.bgdj_fr_sj_y);
		cwfzrMobileInput = (EditText)findViewById(R.id.bgdj_cwfzr_sj_y);
		bsrMobileInput = (EditText)findViewById(R.id.bgdj_bsr_sj_y);
		
		frMobileInputX = (EditText)findViewById(R.id.bgdj_fr_sj_x);
		cwfzrMobileInputX = (EditText)findViewById(R.id.bgdj_cwfzr_sj_x);
		bsrMobileInputX = (EditText)findViewById(R.id.bgdj_bsr_sj_x);		
		
		frLabel = (TextView)findViewById(R.id.bgdj_fr);
		// Example: payerType "02" relabels the fr row as owner and shows agentPhone (key bsrsj) as
		// its current number; the cwfzr and bsr rows are not made visible.
		if (payerType.equals("02")) {
			frLabel.setText("业主");
			frMobileInput.setText(agentPhone);
		} else {
			frLabel.setText("法定代表人(负责人)");
			cwfzrLayout.setVisibility(LinearLayout.VISIBLE);
			bsrLayout.setVisibility(LinearLayout.VISIBLE);
			
			// Missing key defaults to 3; only type 1 pre-fills the three current numbers, other
			// types leave them empty.
			int type = prefs.getInt("type", 3);
			
			if (type == 1 ){
				frMobileInput.setText(legalPhone);
				cwfzrMobileInput.setText(financePhone);
				bsrMobileInput.setText(agentPhone);
			}
		}
	}
	
	public void back(View view) {
		finish();
	}
	
	public void tijiao(View view) {
		// All three new-number fields empty means nothing to change: reports it with resultCode 0
		// and stops.
		if (frMobileInputX.length() == 0 && cwfzrMobileInputX.length() == 0 && bsrMobileInputX.length() == 0) {
			messageText = "没有可变更项";
			resultCode = 0;
			handler.sendEmptyMessage(1);
			return;
		}
		
		// Each new number is optional, but when filled it must be exactly 11 characters. For
		// example, 10 digits fails here. Checks run in the order fr, cwfzr, bsr and stop at the
		// first failure.
		if (frMobileInputX.length() > 0) {
			if (frMobileInputX.length() != 11) {
				// The fr error text names either the owner or the legal representative, matching
				// the label chosen in onCreate.
				if (payerType.equals("02")) {
					messageText = "业主手机号码长度不正确";
				} else {
					messageText = "法定代表人（法人）手机号码长度不正确";
				}
				
				resultCode = 0;
				handler.sendEmptyMessage(1);
				return;
			}
		}
		
		if (cwfzrMobileInputX.length() > 0) {
			if (cwfzrMobileInputX.length() != 11) {
				messageText = "财务负责人手机号码长度不正确";
				resultCode = 0;
				handler.sendEmptyMessage(1);
				return;	
			}
		}

		if (bsrMobileInputX.length() > 0) {
			if (bsrMobileInputX.length() != 11) {
				messageText = "办税人手机号码长度不正确";
				resultCode = 0;
				handler.sendEmptyMessage(1);
				return;	
			}
		}
		
		// type 0 skips the network entirely and reports a simulated completion with resultCode 2.
		int type = prefs.getInt("type", 3);
		if (type == 0) {
			messageText = "模拟完成";
			resultCode = 2;
			handler.sendEmptyMessage(1);
			return;
		}
		
		try {
			progressDialog = new ProgressDialog(Bgdj.this);
			progressDialog.setMessage("正在提交请求，请稍等……");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);
			progressDialog.setCancelable(true);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();

			// A single-thread executor; shutdown right after execute still lets the queued task
			// run to its end, then releases the thread.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new BgdjSubmitTask(Bgdj.this));
			executor.shutdown();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
