/*
 * Runs one page of a multi-page form. onCreate binds four page panels, two navigation buttons, a
 * pair of yes/no check boxes and about thirty text fields, then fills some of them from string
 * arrays passed as extras in the launching Intent. Requests, encryption, submission and other work
 * each run on their own single-thread executor, through task classes that get a reference to this
 * activity. Those tasks and the button listeners reach the form through its package-private fields
 * and the static instance. Results come back through the alert and progress dialogs that
 * showDialog and showProgress build.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gartevex.client.SysApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Qysds_a extends Activity {
	
	/**
	 * Set in onCreate so other screens and background tasks can reach this form. It points at the
	 * most recently created instance and is cleared in onDestroy.
	 */
	public static Qysds_a instance = null;
	
	LinearLayout page1Layout;
	LinearLayout page2Layout;
	LinearLayout page3Layout;
	LinearLayout page4Layout;
	
	Button backButton;
	Button nextButton;
	
	EditText fieldA1;
	EditText fieldA2;
	EditText fieldA3;
	EditText fieldA4;
	EditText fieldA5;
	EditText fieldA6;
	EditText fieldA7;
	EditText fieldA8;	
	EditText fieldA9;
	EditText fieldA11;
	EditText fieldA12;
	EditText fieldA14;
	EditText fieldA16;
	
	CheckBox yesCheckBox;
	CheckBox noCheckBox;
	
	/**
	 * These arrays are copied from the Intent extras in onCreate. Each is null when its key is
	 * absent, which is why every use below checks for null first.
	 */
	String[] yjxxData;
	String[] qcxxZData;
	String[] qcxx3Data;
	String[] qtxxData;
	String[] ljData1;
	String[] ljData2;
	String[] ljData3;
	String[] qcxx1Data;
	
	EditText ljField1;
	EditText ljField2;
	EditText ljField3;
	EditText ljField4;
	EditText ljField5;
	EditText ljField6;
	EditText ljField7;
	EditText ljField8;
	EditText ljField9;
	EditText ljField11;
	EditText ljField12;
	EditText ljField13;
	EditText ljField14;
	EditText ljField15;
	EditText ljField16;
	EditText ljField17;
	
	SharedPreferences prefs; 
	
	int mode = 1;
	byte[] encryptedData;
	float ratio = 0.25f;
	
	HttpPost postRequest;
	HttpResponse postResponse;
	/**
	 * sendRequest resets this to empty before each request starts.
	 */
	String responseText = "";
	String extraText1 = "";
	String extraText2 = "";
	String extraText3 = "";
	protected HttpClient httpClient; 
	ProgressDialog progressDialog;
	Handler handler;
	int count = 0;
	String caStatus = "";
	
	/**
	 * Runs before onCreate, so the handler exists before any listener or task can use it.
	 */
	public Qysds_a() {
		this.handler = new FormHandler(this);
	}
	
	/**
	 * Starts FormWorkerTask on a new single-thread executor. Calling shutdown right after execute
	 * still lets the queued task run, and the thread then ends, so each call uses one short-lived
	 * thread.
	 */
	void runWorkerTask() {
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new FormWorkerTask(this));
		executorService.shutdown();
	}
	
	/**
	 * Each call builds a new indeterminate dialog and overwrites progressDialog, so only the
	 * latest dialog can be dismissed through this field. The back key can cancel it, but a touch
	 * outside cannot.
	 */
	void showProgress(String message) {
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setMessage(message);
		this.progressDialog.setIndeterminate(true);
		this.progressDialog.setCancelable(true);
		this.progressDialog.setCancelable(true);
		this.progressDialog.setCanceledOnTouchOutside(false);
		this.progressDialog.show();
	}
	
	/**
	 * Uses the same one-task executor pattern as runWorkerTask, here for FormFollowUpTask.
	 */
	void runFollowUpTask() {
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new FormFollowUpTask(this));
		executorService.shutdown();
	}
	
	/**
	 * Clears responseText first, so the field holds no reply from an earlier call while this
	 * request runs on its background thread.
	 */
	public final void sendRequest(String  postData){
		this.responseText = "";
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new SendRequestTask(this , postData));
		executorService.shutdown();
	}
	
	/**
	 * Shows a modal alert whose only button passes dialogType to DialogOkListener4, so one method
	 * can serve several follow-up actions. setCancelable(false) is applied last, so neither the
	 * back key nor a touch outside closes the dialog; only the button does.
	 */
	public final void showDialog(String dialogMsg , int dialogType) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(dialogMsg);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new DialogOkListener4(this , dialogType));
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(true);
		alert.setCancelable(false);
		alert.show();
	}
	
	/**
	 * Prints a log line and hands the XML to EncryptTask on its own thread. The method returns
	 * before the encryption finishes.
	 */
	public final void encrypt(String xmlData) {
		System.out.println("ca加密");
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new EncryptTask(this , xmlData));
		executorService.shutdown();
	}
	
	@Override
	protected void onDestroy() {
		// Clears the static reference only if it still points here. Destroying an older instance
		// therefore does not erase a newer one that has already replaced it.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This must come before setContentView, because requesting a window feature after content
		// is added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qysds_a);
		
		Qysds_a.instance = this;
		SysApplication.getInstance().addActivity(this);
		
		this.prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
		
		Intent intent = getIntent();
		Bundle pageExtra = intent.getExtras(); 
		// getExtras returns null when the Intent carries no extras, so this page must be started
		// with a Bundle.
		caStatus = pageExtra.getString("cazt");
		// When lj is 1, the previous page's progress dialog is still open and is closed here; once
		// that page is destroyed (e.g. when this one is recreated) Qysds_a_f3.instance is null and
		// nothing is left to close. The three lj arrays are only read in this case and stay null
		// otherwise.
		if(pageExtra.getInt("lj") == 1){
			if (Qysds_a_f3.instance != null) {
				Qysds_a_f3.instance.progressDialog.dismiss();
			}
			this.ljData1 = pageExtra.getStringArray("lj_f1");
			this.ljData2 = pageExtra.getStringArray("lj_f2");
			this.ljData3 = pageExtra.getStringArray("lj_f3");
		}

		// These arrays are read whatever the value of lj is.
		yjxxData = pageExtra.getStringArray("yjxx");
		qcxxZData = pageExtra.getStringArray("qcxx_z");
		this.qcxx3Data = pageExtra.getStringArray("qcxx_3");
		this.qcxx1Data = pageExtra.getStringArray("qcxx_1");
		qtxxData = pageExtra.getStringArray("qtxx");
		this.backButton = (Button)this.findViewById(R.id.a_shang);
		
		this.nextButton = (Button)this.findViewById(R.id.a_next);
		
		this.nextButton.setOnClickListener(new NextClickListener(this));
		
		this.backButton.setOnClickListener(new PreviousClickListener(this));
		
		this.page1Layout = (LinearLayout)this.findViewById(R.id.layout_a_p1);
		this.page2Layout = (LinearLayout)this.findViewById(R.id.layout_a_p2);
		this.page3Layout = (LinearLayout)this.findViewById(R.id.layout_a_p3);
		this.page4Layout = (LinearLayout)this.findViewById(R.id.layout_a_p4);
		
		this.yesCheckBox = (CheckBox)this.findViewById(R.id.a_y);
		this.noCheckBox = (CheckBox)this.findViewById(R.id.a_n);
		
		this.fieldA1 = (EditText)this.findViewById(R.id.a_1);
		this.fieldA2 = (EditText)this.findViewById(R.id.a_2);
		this.fieldA3 = (EditText)this.findViewById(R.id.a_3);
		this.fieldA4 = (EditText)this.findViewById(R.id.a_4);
		this.fieldA5 = (EditText)this.findViewById(R.id.a_5);
		this.fieldA6 = (EditText)this.findViewById(R.id.a_6);
		this.fieldA7 = (EditText)this.findViewById(R.id.a_7);
		this.fieldA8 = (EditText)this.findViewById(R.id.a_8);
		this.fieldA9 = (EditText)this.findViewById(R.id.a_9);
		this.fieldA11 = (EditText)this.findViewById(R.id.a_11);
		this.fieldA12 = (EditText)this.findViewById(R.id.a_12);
		this.fieldA14 = (EditText)this.findViewById(R.id.a_14);
		this.fieldA16 = (EditText)this.findViewById(R.id.a_16);
		
		this.ljField1 = (EditText)this.findViewById(R.id.a_lj1);
		this.ljField2 = (EditText)this.findViewById(R.id.a_lj2);
		this.ljField3 = (EditText)this.findViewById(R.id.a_lj3);
		this.ljField4 = (EditText)this.findViewById(R.id.a_lj4);
		this.ljField5 = (EditText)this.findViewById(R.id.a_lj5);
		this.ljField6 = (EditText)this.findViewById(R.id.a_lj6);
		this.ljField7 = (EditText)this.findViewById(R.id.a_lj7);
		this.ljField8 = (EditText)this.findViewById(R.id.a_lj8);		
		this.ljField9 = (EditText)this.findViewById(R.id.a_lj9);
		this.ljField11 = (EditText)this.findViewById(R.id.a_lj11);
		this.ljField12 = (EditText)this.findViewById(R.id.a_lj12);
		this.ljField13 = (EditText)this.findViewById(R.id.a_lj13);
		this.ljField14 = (EditText)this.findViewById(R.id.a_lj14);
		this.ljField15 = (EditText)this.findViewById(R.id.a_lj15);
		this.ljField16 = (EditText)this.findViewById(R.id.a_lj16);
		this.ljField17 = (EditText)this.findViewById(R.id.a_lj17);
		
		if(yjxxData != null && yjxxData.length > 0){
			ljField13.setText(yjxxData[1]);
		}
		// The second entry of qtxx fills fieldA8. The third entry must parse as an integer; a
		// non-numeric value throws NumberFormatException out of onCreate.
		if(qtxxData != null && qtxxData.length > 0){
			this.fieldA8.setText(this.qtxxData[1]);
			int bqlb =  Integer.parseInt(this.qtxxData[2]);
			// Values 0 and 6 tick the no box and any other value ticks the yes box, so the two
			// boxes always end up opposite. For example, "6" checks noCheckBox and "2" checks
			// yesCheckBox.
			if(bqlb ==0 || bqlb == 6){
				this.noCheckBox.setChecked(true);
				this.yesCheckBox.setChecked(false);
			}else{
				this.noCheckBox.setChecked(false);
				this.yesCheckBox.setChecked(true);
			}
		}
		if(ljData1 != null && ljData1.length > 0){
			fieldA6.setText(ljData1[1]);
		}
		if(ljData2 != null && ljData2.length > 0){
			// Reads entries 200 and 205, so a non-empty lj_f2 array is expected to hold at least
			// 206 strings.
			fieldA7.setText(ljData2[200]);
			ljField7.setText(ljData2[205]);
		}
		if(ljData3 != null && ljData3.length > 0){
			// Entries 1 and 31 of lj_f3 fill fieldA12 and ljField12.
			fieldA12.setText(ljData3[1]);
			ljField12.setText(ljData3[31]);
		}
	}
	
	/**
	 * Submits through SubmitTask3 on a background thread and returns at once.
	 */
	public void tijiao() {				
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new SubmitTask3(this));
		executorService.shutdown();
	}

}
