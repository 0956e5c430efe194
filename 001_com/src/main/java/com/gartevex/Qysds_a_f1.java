/*
 * Runs a tax-form page made of four panels of labels and eight tax-type rows. Each row has a
 * clickable result view, a code view and a spinner. The constructor creates the Qysds_a_dzb table
 * and the page handler. onCreate binds every view, fills all eight spinners from one adapter over
 * that table's pickerCodes, and attaches the navigation and field listeners. When the saved type
 * preference is 1, the extras choose how the page starts: lj 0 closes the previous page's dialog,
 * while lj 1 opens a new one and queues message 1 for the handler. Fetching and requests run on
 * background executors.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.gartevex.client.SysApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Qysds_a_f1 extends Activity {
	
	/**
	 * Points at the most recently created page and lets other screens reach it. onDestroy clears
	 * it only while it still refers to this object.
	 */
	public static Qysds_a_f1 instance = null;
	
	TextView formLabel1;
	TextView formLabel2;
	TextView formLabel3;
	TextView formLabel4;
	TextView formLabel5;
	TextView formLabel6;
	TextView formLabel7;
	TextView formLabel8;
	TextView formLabel9;
	TextView formLabel10;
	TextView formLabel11;
	TextView formLabel12;
	TextView formLabel13;
	TextView formLabel14;
	TextView formLabel15;
	TextView formLabel16;
	TextView formLabel17;
	TextView formLabel18;
	TextView formLabel19;
	
	TextView formLabel20;
	TextView formLabel21;
	TextView formLabel22;
	TextView formLabel23;
	TextView formLabel24;
	TextView formLabel25;
	TextView formLabel26;
	TextView formLabel27;
	TextView formLabel28;
	TextView formLabel29;
	TextView formLabel30;
	TextView formLabel31;
	TextView formLabel32;
	TextView formLabel33;
	TextView formLabel34;
	
	
	/**
	 * The eight tax-type rows share the suffixes 12, 13, 18, 28, 29, 32, 33 and 34 across their
	 * result, code and spinner views. Adding or removing a row means changing the matching view in
	 * each of the three groups.
	 */
	TextView s12Result;
	TextView s13Result;
	TextView s18Result;
	TextView s28Result;
	TextView s29Result;
	TextView s32Result;
	TextView s33Result;
	TextView s34Result;
	
	TextView s12Code;
	TextView s13Code;
	TextView s18Code;
	TextView s28Code;
	TextView s29Code;
	TextView s32Code;
	TextView s33Code;
	TextView s34Code;
	
	Spinner s12Spinner;
	Spinner s13Spinner;
	Spinner s18Spinner;
	Spinner s28Spinner;
	Spinner s29Spinner;
	Spinner s32Spinner;
	Spinner s33Spinner;
	Spinner s34Spinner;
	
	String[] taxOptionsOne;
	String[] taxOptionsTwo;
	String[] taxOptionsThree;
	String[] taxOptionsFour;
	String[] taxOptionsFive;
	
	Button prevButton;
	Button nextButton;
	Button backButton;
	
	LinearLayout layoutP1;
	LinearLayout layoutLjP1;
	LinearLayout layoutP2;
	LinearLayout layoutLjP2;
	
	protected HttpClient httpClient; 
	
	TextView ljLabel1;
	TextView ljLabel2;
	TextView ljLabel3;
	TextView ljLabel4;
	TextView ljLabel5;
	TextView ljLabel6;
	TextView ljLabel7;
	TextView ljLabel8;
	TextView ljLabel9;
	TextView ljLabel10;
	TextView ljLabel11;
	TextView ljLabel12;
	TextView ljLabel13;
	TextView ljLabel14;
	TextView ljLabel15;
	TextView ljLabel16;
	TextView ljLabel17;
	TextView ljLabel18;
	TextView ljLabel19;
	TextView ljLabel20;
	TextView ljLabel21;
	TextView ljLabel22;
	TextView ljLabel23;
	TextView ljLabel24;
	TextView ljLabel25;
	TextView ljLabel26;
	TextView ljLabel27;
	TextView ljLabel28;
	TextView ljLabel29;
	TextView ljLabel30;
	TextView ljLabel31;
	TextView ljLabel32;
	TextView ljLabel33;
	TextView ljLabel34;
	
	/**
	 * One adapter serves all eight spinners, so they always list the same entries.
	 */
	ArrayAdapter taxTypeAdapter;
	/**
	 * Created in the constructor, so its pickerCodes already exist when onCreate builds the
	 * adapter.
	 */
	Qysds_a_dzb taxTypeData;
	
	SharedPreferences prefs;
	
	int mode = 1;
	
	HttpPost postRequest;
	HttpResponse postResponse;

	ProgressDialog progressDialog;
	Handler pageHandler;
	int count = 0;
	/**
	 * sendRequest resets this to empty before each request starts.
	 */
	String resultText = "";
	String extraText1 = "";
	String extraText2 = "";
	/**
	 * Holds 85 slots, indices 0 to 84, and every slot is null until code assigns it.
	 */
	String[] fieldValues = new String[85];
	String statusText = "";
	String caStatus = "";
	
	
	/**
	 * Runs before onCreate, so the data table and the handler exist by the time onCreate and any
	 * task use them.
	 */
	public Qysds_a_f1() {
		this.taxTypeData = new Qysds_a_dzb();
		this.pageHandler = new PageOneHandler(this);
		
	}
	/**
	 * Starts PageOneFetchTask on a new single-thread executor. Calling shutdown after execute lets
	 * that single task finish and then ends the thread, so every call uses its own short-lived
	 * thread.
	 */
	void fetchData() {
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new PageOneFetchTask(this));
		executorService.shutdown();
	}
	/**
	 * Each call builds a new indeterminate dialog and overwrites progressDialog. The back key can
	 * cancel it, but a touch outside cannot.
	 */
	final void showProgress(String v) {
		this.progressDialog = new ProgressDialog(this);
		this.progressDialog.setMessage(v);
		this.progressDialog.setIndeterminate(true);
		this.progressDialog.setCancelable(true);
		this.progressDialog.setCancelable(true);
		this.progressDialog.setCanceledOnTouchOutside(false);
		this.progressDialog.show();
	}
	/**
	 * Replaces the dialog currently held in progressDialog with one showing the tax-type message,
	 * then loads on a background thread. progressDialog must already be set, for example by an
	 * earlier showProgress call; otherwise dismiss throws NullPointerException.
	 */
	public final void loadTaxTypes(){
		this.progressDialog.dismiss();
		this.showProgress("正在获取税种信息");
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new LoadTaxTypesTask(this));
		executorService.shutdown();
	}

	/**
	 * Clears resultText so it holds no earlier reply, then hands the data to PageOneRequestTask on
	 * its own thread. The method returns before the request ends.
	 */
	public final void sendRequest(String  postData){
		this.resultText = "";
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new PageOneRequestTask(this , postData));
		executorService.shutdown();
	}
	/**
	 * Shows a modal alert whose single button passes dialogType to PageOneDialogOkListener, so the
	 * caller's number chooses what happens after confirmation. setCancelable(false) is applied
	 * last, so neither the back key nor a touch outside closes the dialog.
	 */
	public final void showDialog(String dialogMsg , int dialogType) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(dialogMsg);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new PageOneDialogOkListener(this , dialogType));
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(true);
		alert.setCancelable(false);
		alert.show();
	}
	@Override
	protected void onDestroy() {
		// Clears the static reference only if no newer instance has already replaced it.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Stays 0 unless the type preference is 1 and the extras supply another value, so the
		// handler message at the end is sent only in that case.
		int lj =0;
		// This must come before setContentView, because requesting a window feature after content
		// is added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qysds_a_f1);
		Qysds_a_f1.instance = this;
		prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
		SysApplication.getInstance().addActivity(this);
		// The preference defaults to 3 when the key is missing, so a missing value skips the
		// extras entirely. getExtras is read only inside this branch, and here it must return a
		// non-null Bundle.
		if(prefs.getInt("type", 3) == 1){
			Bundle pageExtra = getIntent().getExtras();
			// getInt returns 0 for a missing key, so an absent lj takes the same path as an
			// explicit 0.
			lj = pageExtra.getInt("lj");
			caStatus = pageExtra.getString("cazt");
			// When lj is 0, the page was opened from Qysds_a_f2, whose progress dialog is closed
			// here; once that page is destroyed its instance is null and nothing is left to close.
			if(lj == 0){
				if (Qysds_a_f2.instance != null) {
					Qysds_a_f2.instance.progressDialog.dismiss();
				}
			}
			// With lj 1, this page opens its own dialog instead of closing the previous one.
			// Nothing in onCreate dismisses it.
			if(lj == 1){
				this.showProgress("正在初始化界面");
			}
		}
		this.backButton = (Button)this.findViewById(R.id.af1_back);
		this.prevButton = (Button)this.findViewById(R.id.af1_shang);
		this.nextButton = (Button)this.findViewById(R.id.af1_next);
		// Each listener receives this activity, so it can reach the package-private fields and
		// methods above.
		this.nextButton.setOnClickListener(new PageOneNextClickListener(this));
		this.prevButton.setOnClickListener(new PageOnePreviousClickListener(this));
		this.backButton.setOnClickListener(new BackClickListener4(this));
		
		this.layoutP1 = (LinearLayout)this.findViewById(R.id.layout_af1_p1);
		this.layoutP2 = (LinearLayout)this.findViewById(R.id.layout_af1_p2);
		this.layoutLjP1 = (LinearLayout)this.findViewById(R.id.layout_af1_lj_p1);
		this.layoutLjP2 = (LinearLayout)this.findViewById(R.id.layout_af1_lj_p2);
		
		this.s12Result = (TextView)this.findViewById(R.id.s12_r);
		this.s13Result = (TextView)this.findViewById(R.id.s13_r);
		this.s18Result = (TextView)this.findViewById(R.id.s18_r);
		this.s28Result = (TextView)this.findViewById(R.id.s28_r);
		this.s29Result = (TextView)this.findViewById(R.id.s29_r);
		this.s32Result = (TextView)this.findViewById(R.id.s32_r);
		this.s33Result = (TextView)this.findViewById(R.id.s33_r);
		this.s34Result = (TextView)this.findViewById(R.id.s34_r);
		
		// Each result view gets its own FieldClickListener instance, and all of them are bound to
		// this activity.
		this.s12Result.setOnClickListener(new FieldClickListener(this));
		this.s13Result.setOnClickListener(new FieldClickListener(this));
		this.s18Result.setOnClickListener(new FieldClickListener(this));
		this.s28Result.setOnClickListener(new FieldClickListener(this));
		this.s29Result.setOnClickListener(new FieldClickListener(this));
		this.s32Result.setOnClickListener(new FieldClickListener(this));
		this.s33Result.setOnClickListener(new FieldClickListener(this));
		this.s34Result.setOnClickListener(new FieldClickListener(this));
		
		this.s12Code = (TextView)this.findViewById(R.id.lj_s12_dm);
		this.s13Code = (TextView)this.findViewById(R.id.lj_s13_dm);
		this.s18Code = (TextView)this.findViewById(R.id.lj_s18_dm);
		this.s28Code = (TextView)this.findViewById(R.id.lj_s28_dm);
		this.s29Code = (TextView)this.findViewById(R.id.lj_s29_dm);
		this.s32Code = (TextView)this.findViewById(R.id.lj_s32_dm);
		this.s33Code = (TextView)this.findViewById(R.id.lj_s33_dm);		
		this.s34Code = (TextView)this.findViewById(R.id.lj_s34_dm);
		
		this.s12Spinner = (Spinner)this.findViewById(R.id.af1_s_12);
		this.s13Spinner = (Spinner)this.findViewById(R.id.af1_s_13);
		this.s18Spinner = (Spinner)this.findViewById(R.id.af1_s_18);
		this.s28Spinner = (Spinner)this.findViewById(R.id.af1_s_28);
		this.s29Spinner = (Spinner)this.findViewById(R.id.af1_s_29);
		this.s32Spinner = (Spinner)this.findViewById(R.id.af1_s_32);
		this.s33Spinner = (Spinner)this.findViewById(R.id.af1_s_33);
		this.s34Spinner = (Spinner)this.findViewById(R.id.af1_s_34);
		
		// A raw ArrayAdapter over pickerCodes. With simple_spinner_item, each entry is displayed
		// as its toString text in a single TextView.
		this.taxTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, taxTypeData.pickerCodes);
		taxTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		this.s12Spinner.setAdapter(taxTypeAdapter);
		this.s13Spinner.setAdapter(taxTypeAdapter);
		this.s18Spinner.setAdapter(taxTypeAdapter);
		this.s28Spinner.setAdapter(taxTypeAdapter);
		this.s29Spinner.setAdapter(taxTypeAdapter);
		this.s32Spinner.setAdapter(taxTypeAdapter);
		this.s33Spinner.setAdapter(taxTypeAdapter);
		this.s34Spinner.setAdapter(taxTypeAdapter);
		
		
		// Thirty-four labels are bound here and thirty-four lj labels below, with ids running
		// af1_1 to af1_34 and af1_lj_1 to af1_lj_34 in the same order as the fields.
		this.formLabel1 = (TextView)this.findViewById(R.id.af1_1);
		this.formLabel2 = (TextView)this.findViewById(R.id.af1_2);
		this.formLabel3 = (TextView)this.findViewById(R.id.af1_3);
		this.formLabel4 = (TextView)this.findViewById(R.id.af1_4);
		this.formLabel5 = (TextView)this.findViewById(R.id.af1_5);
		this.formLabel6 = (TextView)this.findViewById(R.id.af1_6);
		this.formLabel7 = (TextView)this.findViewById(R.id.af1_7);
		
		this.formLabel8 = (TextView)this.findViewById(R.id.af1_8);
		this.formLabel9 = (TextView)this.findViewById(R.id.af1_9);
		this.formLabel10 = (TextView)this.findViewById(R.id.af1_10);
		this.formLabel11 = (TextView)this.findViewById(R.id.af1_11);
		this.formLabel12 = (TextView)this.findViewById(R.id.af1_12);
		this.formLabel13 = (TextView)this.findViewById(R.id.af1_13);
		this.formLabel14 = (TextView)this.findViewById(R.id.af1_14);
		
		this.formLabel15 = (TextView)this.findViewById(R.id.af1_15);
		this.formLabel16 = (TextView)this.findViewById(R.id.af1_16);
		this.formLabel17 = (TextView)this.findViewById(R.id.af1_17);
		this.formLabel18 = (TextView)this.findViewById(R.id.af1_18);
		this.formLabel19 = (TextView)this.findViewById(R.id.af1_19);
		this.formLabel20 = (TextView)this.findViewById(R.id.af1_20);
		this.formLabel21 = (TextView)this.findViewById(R.id.af1_21);		
		this.formLabel22 = (TextView)this.findViewById(R.id.af1_22);
		this.formLabel23 = (TextView)this.findViewById(R.id.af1_23);
		this.formLabel24 = (TextView)this.findViewById(R.id.af1_24);
		this.formLabel25 = (TextView)this.findViewById(R.id.af1_25);
		this.formLabel26 = (TextView)this.findViewById(R.id.af1_26);
		this.formLabel27 = (TextView)this.findViewById(R.id.af1_27);
		this.formLabel28 = (TextView)this.findViewById(R.id.af1_28);
		this.formLabel29 = (TextView)this.findViewById(R.id.af1_29);		
		this.formLabel30 = (TextView)this.findViewById(R.id.af1_30);
		this.formLabel31 = (TextView)this.findViewById(R.id.af1_31);
		this.formLabel32 = (TextView)this.findViewById(R.id.af1_32);
		this.formLabel33 = (TextView)this.findViewById(R.id.af1_33);
		this.formLabel34 = (TextView)this.findViewById(R.id.af1_34);
		
		this.ljLabel1 = (TextView)this.findViewById(R.id.af1_lj_1);
		this.ljLabel2 = (TextView)this.findViewById(R.id.af1_lj_2);
		this.ljLabel3 = (TextView)this.findViewById(R.id.af1_lj_3);
		this.ljLabel4 = (TextView)this.findViewById(R.id.af1_lj_4);
		this.ljLabel5 = (TextView)this.findViewById(R.id.af1_lj_5);
		this.ljLabel6 = (TextView)this.findViewById(R.id.af1_lj_6);
		this.ljLabel7 = (TextView)this.findViewById(R.id.af1_lj_7);
		
		this.ljLabel8 = (TextView)this.findViewById(R.id.af1_lj_8);
		this.ljLabel9 = (TextView)this.findViewById(R.id.af1_lj_9);
		this.ljLabel10 = (TextView)this.findViewById(R.id.af1_lj_10);
		this.ljLabel11 = (TextView)this.findViewById(R.id.af1_lj_11);
		this.ljLabel12 = (TextView)this.findViewById(R.id.af1_lj_12);
		this.ljLabel13 = (TextView)this.findViewById(R.id.af1_lj_13);
		this.ljLabel14 = (TextView)this.findViewById(R.id.af1_lj_14);
		
		this.ljLabel15 = (TextView)this.findViewById(R.id.af1_lj_15);
		this.ljLabel16 = (TextView)this.findViewById(R.id.af1_lj_16);
		this.ljLabel17 = (TextView)this.findViewById(R.id.af1_lj_17);
		this.ljLabel18 = (TextView)this.findViewById(R.id.af1_lj_18);
		this.ljLabel19 = (TextView)this.findViewById(R.id.af1_lj_19);
		this.ljLabel20 = (TextView)this.findViewById(R.id.af1_lj_20);
		this.ljLabel21 = (TextView)this.findViewById(R.id.af1_lj_21);		
		this.ljLabel22 = (TextView)this.findViewById(R.id.af1_lj_22);
		this.ljLabel23 = (TextView)this.findViewById(R.id.af1_lj_23);
		this.ljLabel24 = (TextView)this.findViewById(R.id.af1_lj_24);
		this.ljLabel25 = (TextView)this.findViewById(R.id.af1_lj_25);
		this.ljLabel26 = (TextView)this.findViewById(R.id.af1_lj_26);
		this.ljLabel27 = (TextView)this.findViewById(R.id.af1_lj_27);
		this.ljLabel28 = (TextView)this.findViewById(R.id.af1_lj_28);
		this.ljLabel29 = (TextView)this.findViewById(R.id.af1_lj_29);		
		this.ljLabel30 = (TextView)this.findViewById(R.id.af1_lj_30);
		this.ljLabel31 = (TextView)this.findViewById(R.id.af1_lj_31);
		this.ljLabel32 = (TextView)this.findViewById(R.id.af1_lj_32);
		this.ljLabel33 = (TextView)this.findViewById(R.id.af1_lj_33);
		this.ljLabel34 = (TextView)this.findViewById(R.id.af1_lj_34);
		
		// Reads the preference again instead of reusing the earlier check; lj can only be 1 if
		// that check passed. The message is queued last, after every view and the shared adapter
		// are bound.
		if(prefs.getInt("type", 3) == 1){
			if(lj ==1)
				this.pageHandler.sendEmptyMessage(1);
		}
	}

}
