/*
 * Shows one record passed in by the caller, lets the user answer it with a yes/no choice, a
 * description and three amounts, and posts that answer to the server. onCreate fills the header
 * fields, adds one row per filled indicator, marks the record through FxtxDB and wires the
 * listeners. A record whose getHuifu() is non-zero is shown read-only with its stored answer. The
 * total listener parses the three amounts into the shared fields sk, znj, fk and hj, which Huifu
 * later turns into strings. Huifu copies the answer into the *_ fields and posts it on a worker
 * thread. The handler hd then either calls addHuifu to store those copies locally and close the
 * screen, or re-enables the submit button.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.Fxtx;
import com.gartevex.client.FxtxDB;
import com.gartevex.client.MyApplication;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONObject;

public class Activity_Fxtx_detail extends Activity {
	Button fanhui, tijiao;
	LinearLayout linear, linearLayout;
	LayoutInflater inflater;
	Intent intent;
	Fxtx fxtx;
	String selfNum;
	TextView fxtx_name,fxtx_fxid,fxtx_nsrsbh;
	RadioGroup rediogroup;
	RadioButton redioyes,rediono;
	EditText shuikuan,zhinajing,fakuan,heji,editqingkuangshuoming;
	/**
	 * Amounts shared between the total listener and Huifu. Null means the field was empty or its
	 * text was not accepted by any Znjjs check, and Huifu sends such a value as an empty string.
	 */
	Double sk = null, znj = null, fk = null, hj = null;
	String fxqksm;
	FxtxDB fxtxDB;
	/**
	 * 1 while the yes button is checked, 0 otherwise; the submit listener branches on it.
	 */
	int redionum = 0;
	private SharedPreferences sp;
	private HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	/**
	 * Snapshot taken by Huifu before the request is sent, so that addHuifu stores exactly what was
	 * posted even though it runs later from hd.
	 */
	String qksm_, shuikuan_, zhinajin_, fakuan_, heji_;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, since window features cannot be requested once content
		// has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fxtx_detail);
		
		sp = this.getSharedPreferences("UserInfo",
				Context.MODE_PRIVATE);
		// Falls back to an empty id when no user id was saved; the same value keys both database
		// calls.
		selfNum = sp.getString("userid", "");

		fanhui = (Button) findViewById(R.id.fxtxback);
		fanhui.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				finish();
			}
		});
		linear = (LinearLayout) findViewById(R.id.linear);
		fxtx_name = (TextView) findViewById(R.id.fxtx_name);
		fxtx_fxid = (TextView) findViewById(R.id.fxid);
		fxtx_nsrsbh = (TextView) findViewById(R.id.fxnsrsbh);
		editqingkuangshuoming = (EditText) findViewById(R.id.qingkuangshuoming);
		shuikuan = (EditText) findViewById(R.id.skid2);
		zhinajing = (EditText) findViewById(R.id.znjid2);
		fakuan = (EditText) findViewById(R.id.fkid2);
		heji = (EditText) findViewById(R.id.hjid2);

		linearLayout = (LinearLayout) findViewById(R.id.selecthfbjqk);
		rediogroup = (RadioGroup) findViewById(R.id.group);
		redioyes = (RadioButton) findViewById(R.id.yes);
		rediono = (RadioButton) findViewById(R.id.no);
		tijiao = (Button) findViewById(R.id.tijiao);
		
		inflater = LayoutInflater.from(this);
		
		intent = getIntent();
		// The caller must put a Fxtx under the key "fxtx"; the getters below dereference it
		// without a null check.
		fxtx = (Fxtx) intent.getSerializableExtra("fxtx");
		
		fxtx_fxid.setText(fxtx.getFxid());
		fxtx_nsrsbh.setText(fxtx.getNsrsbh());
		fxtx_name.setText(fxtx.getFxmc());
		int huif=fxtx.getHuifu();
		System.out.println("==== "+huif);
		// Already answered: show the stored reply read-only
		if (huif != 0) {
			rediono.setEnabled(false);
			redioyes.setEnabled(false);
			// Shows the amount section even though the radio buttons are disabled, so the stored
			// amounts stay visible.
			linearLayout.setVisibility(View.VISIBLE);
			tijiao.setEnabled(false);
			editqingkuangshuoming.setEnabled(false);
			shuikuan.setEnabled(false);
			zhinajing.setEnabled(false);
			fakuan.setEnabled(false);
			heji.setEnabled(false);
			if(!(fxtx.getQksm().equals(""))){
				editqingkuangshuoming.setText(fxtx.getQksm());
			}
			if(!(fxtx.getShuikuan().equals(""))){
				shuikuan.setText(fxtx.getShuikuan());
			}
			if(!(fxtx.getZhinajin().equals(""))){
				zhinajing.setText(fxtx.getZhinajin());
			}
			if(!(fxtx.getFakuan().equals(""))){
				fakuan.setText(fxtx.getFakuan());
			}
			if(!(fxtx.getHeji().equals("")) || fxtx.getHeji() != null){
				heji.setText(fxtx.getHeji());
			}
		}
		System.out.println(fxtx.getQksm()+" "+fxtx.getShuikuan()+" "+fxtx.getZhinajin()+" "+fxtx.getFakuan());

		// Add a row for each indicator that has both a name and a value
		if(!(fxtx.getZbmc0().equals(""))&&!(fxtx.getZbz0().equals(""))){
			addView(fxtx.getZbmc0(),fxtx.getZbz0());
		}
		if(!(fxtx.getZbmc1().equals(""))&&!(fxtx.getZbz1().equals(""))){
			addView(fxtx.getZbmc1(),fxtx.getZbz1());
		}
		if(!(fxtx.getZbmc2().equals(""))&&!(fxtx.getZbz2().equals(""))){
			addView(fxtx.getZbmc2(),fxtx.getZbz2());
		}
		if(!(fxtx.getZbmc3().equals(""))&&!(fxtx.getZbz3().equals(""))){
			addView(fxtx.getZbmc3(),fxtx.getZbz3());
		}
		if(!(fxtx.getZbmc4().equals(""))&&!(fxtx.getZbz4().equals(""))){
			addView(fxtx.getZbmc4(),fxtx.getZbz4());
		}
		if(!(fxtx.getZbmc5().equals(""))&&!(fxtx.getZbz5().equals(""))){
			addView(fxtx.getZbmc5(),fxtx.getZbz5());
		}
		if(!(fxtx.getZbmc6().equals(""))&&!(fxtx.getZbz6().equals(""))){
			addView(fxtx.getZbmc6(),fxtx.getZbz6());
		}
		if(!(fxtx.getZbmc7().equals(""))&&!(fxtx.getZbz7().equals(""))){
			addView(fxtx.getZbmc7(),fxtx.getZbz7());
		}
		if(!(fxtx.getZbmc8().equals(""))&&!(fxtx.getZbz8().equals(""))){
			addView(fxtx.getZbmc8(),fxtx.getZbz8());
		}
		if(!(fxtx.getZbmc9().equals(""))&&!(fxtx.getZbz9().equals(""))){
			addView(fxtx.getZbmc9(),fxtx.getZbz9());
		}
		if(!(fxtx.getZbmc10().equals(""))&&!(fxtx.getZbz10().equals(""))){
			addView(fxtx.getZbmc10(),fxtx.getZbz10());
		}
		if(!(fxtx.getZbmc11().equals(""))&&!(fxtx.getZbz11().equals(""))){
			addView(fxtx.getZbmc11(),fxtx.getZbz11());
		}
		if(!(fxtx.getZbmc12().equals(""))&&!(fxtx.getZbz12().equals(""))){
			addView(fxtx.getZbmc12(),fxtx.getZbz12());
		}
		if(!(fxtx.getZbmc13().equals(""))&&!(fxtx.getZbz13().equals(""))){
			addView(fxtx.getZbmc13(),fxtx.getZbz13());
		}
		if(!(fxtx.getZbmc14().equals(""))&&!(fxtx.getZbz14().equals(""))){
			addView(fxtx.getZbmc14(),fxtx.getZbz14());
		}
		if(!(fxtx.getZbmc15().equals(""))&&!(fxtx.getZbz15().equals(""))){
			addView(fxtx.getZbmc15(),fxtx.getZbz15());
		}
		if(!(fxtx.getZbmc16().equals(""))&&!(fxtx.getZbz16().equals(""))){
			addView(fxtx.getZbmc16(),fxtx.getZbz16());
		}
		if(!(fxtx.getZbmc17().equals(""))&&!(fxtx.getZbz17().equals(""))){
			addView(fxtx.getZbmc17(),fxtx.getZbz17());
		}
		if(!(fxtx.getZbmc18().equals(""))&&!(fxtx.getZbz18().equals(""))){
			addView(fxtx.getZbmc18(),fxtx.getZbz18());
		}
		if(!(fxtx.getZbmc19().equals(""))&&!(fxtx.getZbz19().equals(""))){
			addView(fxtx.getZbmc19(),fxtx.getZbz19());
		}
		if(!(fxtx.getZbmc20().equals(""))&&!(fxtx.getZbz20().equals(""))){
			addView(fxtx.getZbmc20(),fxtx.getZbz20());
		}
		if(!(fxtx.getZbmc21().equals(""))&&!(fxtx.getZbz21().equals(""))){
			addView(fxtx.getZbmc21(),fxtx.getZbz21());
		}
		if(!(fxtx.getZbmc22().equals(""))&&!(fxtx.getZbz22().equals(""))){
			addView(fxtx.getZbmc22(),fxtx.getZbz22());
		}
		if(!(fxtx.getZbmc23().equals(""))&&!(fxtx.getZbz23().equals(""))){
			addView(fxtx.getZbmc23(),fxtx.getZbz23());
		}
		if(!(fxtx.getZbmc24().equals(""))&&!(fxtx.getZbz24().equals(""))){
			addView(fxtx.getZbmc24(),fxtx.getZbz24());
		}
		if(!(fxtx.getZbmc25().equals(""))&&!(fxtx.getZbz25().equals(""))){
			addView(fxtx.getZbmc25(),fxtx.getZbz25());
		}
		if(!(fxtx.getZbmc26().equals(""))&&!(fxtx.getZbz26().equals(""))){
			addView(fxtx.getZbmc26(),fxtx.getZbz26());
		}
		if(!(fxtx.getZbmc27().equals(""))&&!(fxtx.getZbz27().equals(""))){
			addView(fxtx.getZbmc27(),fxtx.getZbz27());
		}
		if(!(fxtx.getZbmc28().equals(""))&&!(fxtx.getZbz28().equals(""))){
			addView(fxtx.getZbmc28(),fxtx.getZbz28());
		}
		if(!(fxtx.getZbmc29().equals(""))&&!(fxtx.getZbz29().equals(""))){
			addView(fxtx.getZbmc29(),fxtx.getZbz29());
		}
		if(!(fxtx.getZbmc30().equals(""))&&!(fxtx.getZbz30().equals(""))){
			addView(fxtx.getZbmc30(),fxtx.getZbz30());
		}
		if(!(fxtx.getZbmc31().equals(""))&&!(fxtx.getZbz31().equals(""))){
			addView(fxtx.getZbmc31(),fxtx.getZbz31());
		}
		if(!(fxtx.getZbmc32().equals(""))&&!(fxtx.getZbz32().equals(""))){
			addView(fxtx.getZbmc32(),fxtx.getZbz32());
		}
		if(!(fxtx.getZbmc33().equals(""))&&!(fxtx.getZbz33().equals(""))){
			addView(fxtx.getZbmc33(),fxtx.getZbz33());
		}
		if(!(fxtx.getZbmc34().equals(""))&&!(fxtx.getZbz34().equals(""))){
			addView(fxtx.getZbmc34(),fxtx.getZbz34());
		}
		if(!(fxtx.getZbmc35().equals(""))&&!(fxtx.getZbz35().equals(""))){
			addView(fxtx.getZbmc35(),fxtx.getZbz35());
		}
		if(!(fxtx.getZbmc36().equals(""))&&!(fxtx.getZbz36().equals(""))){
			addView(fxtx.getZbmc36(),fxtx.getZbz36());
		}
		if(!(fxtx.getZbmc37().equals(""))&&!(fxtx.getZbz37().equals(""))){
			addView(fxtx.getZbmc37(),fxtx.getZbz37());
		}
		if(!(fxtx.getZbmc38().equals(""))&&!(fxtx.getZbz38().equals(""))){
			addView(fxtx.getZbmc38(),fxtx.getZbz38());
		}
		if(!(fxtx.getZbmc39().equals(""))&&!(fxtx.getZbz39().equals(""))){
			addView(fxtx.getZbmc39(),fxtx.getZbz39());
		}

		// Runs each time the screen is created, read-only or not; the database is opened for this
		// one call and closed right after.
		int _fxid=fxtx.get_id();
		fxtxDB = new FxtxDB(this);
		fxtxDB.open();
		fxtxDB.replyFx(selfNum,_fxid+"");
		fxtxDB.close();
		
		// Showing the section with yes and hiding it with no also sets redionum, so the submit
		// listener knows which checks to apply.
		rediogroup.setOnCheckedChangeListener(new OnCheckedChangeListener(){
		    public void onCheckedChanged(RadioGroup rgp, int checkedId)
		    {
		    	if(checkedId == redioyes.getId()){
		    		linearLayout.setVisibility(View.VISIBLE);
		    		redionum = 1;
		    	}else{
		    		linearLayout.setVisibility(View.GONE);
		    		redionum = 0;
		    	}
		    }
		});
		// Focusing the total field hides the keyboard and fires its click listener, so the total
		// is computed rather than typed.
		heji.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					hideIM(v);
					v.performClick();
				}
			}
		});
		// Computes the total from tax, late fee and fine
		class hejiListener implements Button.OnClickListener {
			Znjjs znjjs = new Znjjs();

			public void onClick(View view) {
				// Clears the previous result first, so a field emptied since the last run
				// contributes nothing.
				sk = null;
				znj = null;
				fk = null;
				hj = null;
				if (shuikuan.length() != 0) {
					String skstr = shuikuan.getText().toString();
					// Each amount is tried against three Znjjs checks in this order. Text accepted
					// by isNumber3 gets a leading "0" before parsing, isNumber1 text is parsed as
					// is, and isNumber2 text is parsed and then rounded to two decimals. Text that
					// no check accepts leaves the value null.
					if (Znjjs.isNumber3(skstr)) {
						String str = "0";
						sk = Double.parseDouble(str + skstr);
					} else if (Znjjs.isNumber1(skstr)) {
						sk = Double.parseDouble(skstr);
					} else if (Znjjs.isNumber2(skstr)) {
						sk = Double.parseDouble(skstr);
						// Locale.US keeps a dot as the decimal separator, so parseDouble can read
						// the result back on any device locale. For example, 3.14159 becomes
						// "3.14" and then 3.14.
						String aString = String.format(Locale.US, "%.2f", sk);
						sk = Double.parseDouble(aString);
					}
				}
				if (zhinajing.length() != 0) {
					String znjstr = zhinajing.getText().toString();
					if (Znjjs.isNumber3(znjstr)) {
						String str = "0";
						znj = Double.parseDouble(str + znjstr);
					} else if (Znjjs.isNumber1(znjstr)) {
						znj = Double.parseDouble(znjstr);
					} else if (Znjjs.isNumber2(znjstr)) {
						znj = Double.parseDouble(znjstr);
						String aString = String.format(Locale.US, "%.2f", znj);
						znj = Double.parseDouble(aString);
					}
				}
				if (fakuan.length() != 0) {
					String fkstr = fakuan.getText().toString();
					if (Znjjs.isNumber3(fkstr)) {
						String str = "0";
						fk = Double.parseDouble(str + fkstr);
					} else if (Znjjs.isNumber1(fkstr)) {
						fk = Double.parseDouble(fkstr);
					} else if (Znjjs.isNumber2(fkstr)) {
						fk = Double.parseDouble(fkstr);
						String aString = String.format(Locale.US, "%.2f", fk);
						fk = Double.parseDouble(aString);
					}
				}

				// Missing amounts count as zero only when at least one was given. For example, 100
				// tax, an empty late fee and a 5.5 fine give 105.5, shown as "105.5". With all
				// three missing, hj stays null and the field keeps its text.
				if (sk != null || znj != null || fk != null) {
					if (sk == null)
						sk = 0.0;
					if (znj == null)
						znj = 0.0;
					if (fk == null)
						fk = 0.0;
					hj = sk + znj + fk;
					heji.setText("" + hj);
				}
			}
		}
		heji.setOnClickListener(new hejiListener());
		class tijiaoListener implements Button.OnClickListener {
			
			public void onClick(View view) {
				// With no chosen, only the description is required, and Huifu is called directly,
				// without the confirm dialog or a fresh total.
				if(redionum == 0){
					System.out.println("选择了否");
					if(editqingkuangshuoming.length() == 0){
						Toast.makeText(getApplicationContext(), "您选择‘否’，需要填写情况说明。",0).show();
					}else{
						Huifu();
					}
				}else{
					System.out.println("选择了是");
					System.out.println("情况说明："+editqingkuangshuoming.getText().toString());
					// With yes chosen, any one of the description or the three amounts is enough.
					if(editqingkuangshuoming.length() == 0 && shuikuan.length() == 0 && zhinajing.length()== 0 && fakuan.length() == 0){
						Toast.makeText(getApplicationContext(), "请输入内容",0).show();
					}else{
						fxqksm = editqingkuangshuoming.getText().toString();
						// Recomputes sk, znj, fk and hj from the current text before anything is
						// sent.
						heji.performClick();
						Dialog dialog = new AlertDialog.Builder(Activity_Fxtx_detail.this)
				          .setTitle("系统提示")
				          .setMessage("确定要提交吗")
				          .setPositiveButton("确定", new DialogInterface.OnClickListener()
				          {
				            public void onClick(DialogInterface dialog, int whichButton)
				            {
				            	String fxid = fxtx_fxid.getText().toString(), nsrsbh = fxtx_nsrsbh.getText().toString();
				            	// Disabling the button here stops a second submit while the
				            	// request runs; hd re-enables it only on failure.
				            	tijiao.setEnabled(false);
						        tijiao.setText("正在提交,请稍候...");
				            	Huifu();
				            	
				            }
				          })
				          .setNegativeButton("取消", new DialogInterface.OnClickListener()
				          {
				            public void onClick(DialogInterface dialog, int whichButton)
				            {

				            }
				          })
				          .create();
				        dialog.show();
					}
				}
			}
		}
		tijiao.setOnClickListener(new tijiaoListener());
	}
	/**
	 * Inflates a row with no parent and appends it to linear, so rows appear in the order of the
	 * calls.
	 */
	public void addView(String zbmc,String zbz) {
		View view = inflater.inflate(R.layout.activity_fxtx_detail_item,
				null);
		TextView title = (TextView) view.findViewById(R.id.fxtx_item_name);
		TextView value = (TextView) view.findViewById(R.id.fxtx_item_value);
		title.setText(zbmc);
		value.setText(zbz);
		linear.addView(view);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public boolean onKeyDown(int key, KeyEvent msg) {
		return super.onKeyDown(key, msg);
	}

	/**
	 * The window token is null when the view is not attached, and then nothing is hidden; any
	 * exception is printed and swallowed.
	 */
	private void hideIM(View edt) {
		try {
			InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			IBinder windowToken = edt.getWindowToken();
			if (windowToken != null) {
				im.hideSoftInputFromWindow(windowToken, 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// Sends the reply to the server on a background thread
	public void Huifu(){
		// Reads the id and taxpayer number back from the header views set in onCreate, not from
		// fxtx.
		final String fxid = fxtx_fxid.getText().toString(), nsrsbh = fxtx_nsrsbh.getText().toString(), qksm = editqingkuangshuoming.getText().toString();
		String sk2_, znj2_, fk2_;
		// Null amounts become empty strings, both in the request and in the stored copy.
		if(sk != null){
			sk2_ = Double.toString(sk);
		}else {
			sk2_ = "";
		}
		if(znj != null){
			znj2_ = Double.toString(znj);
		}else{
			znj2_="";
		}
		if(fk != null){
			fk2_ = Double.toString(fk);
		}else{
			fk2_="";
		}
		
		final String sk2 = sk2_, znj2=znj2_, fk2 = fk2_;
		System.out.println(fxid+"@"+nsrsbh+"@"+qksm+"@"+sk2+"@"+znj2+"@"+fk2);
		qksm_ = qksm;
		shuikuan_ = sk2;
		zhinajin_ = znj2;
		fakuan_ = fk2;
		// hj is copied too, although it is not part of the request; it is only stored locally by
		// addHuifu.
		heji_ = hj == null ? "" : ""+hj;
		// A new single-thread executor is made per call; shutdown below lets the queued task
		// finish and then ends the thread.
		ExecutorService fxService = Executors.newSingleThreadExecutor();
		fxService.execute(new Runnable() {
			public void run() {
				String strurl = MyApplication.url+"fengxianHF";
				Log.i("风险回复", strurl);
				try {
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject params = new JSONObject();
					// Each value is encrypted with TransCoding.AESencrypt and passed through
					// TransCoding.encode before going into the JSON body.
					params.put("f_fxid",TransCoding.encode(TransCoding.AESencrypt(fxid, "0123456789ABCDEF")));
					params.put("f_nsrsbh",TransCoding.encode(TransCoding.AESencrypt(nsrsbh, "0123456789ABCDEF")));
					params.put("f_qksm",TransCoding.encode(TransCoding.AESencrypt(qksm, "0123456789ABCDEF")));
					params.put("f_sk",TransCoding.encode(TransCoding.AESencrypt(sk2, "0123456789ABCDEF")));
					params.put("f_znj",TransCoding.encode(TransCoding.AESencrypt(znj2, "0123456789ABCDEF")));
					params.put("f_fk",TransCoding.encode(TransCoding.AESencrypt(fk2, "0123456789ABCDEF")));
					
					StringEntity json = new StringEntity(params.toString());
					json.setContentType("application/json");
					request.setEntity(json);
					response = httpClient.execute(request);
					int httpCode = response.getStatusLine().getStatusCode();
					Log.i("风险回复", httpCode + "");
					// Only status 200 counts as success; any other status and any exception both
					// send message 2.
					if (httpCode == HttpStatus.SC_OK) 
					{
						hd.sendEmptyMessage(1);
					}else{
						hd.sendEmptyMessage(2);
					} 
				} catch (Exception e) {
					e.printStackTrace();
					hd.sendEmptyMessage(2);
				} finally {
					// Releases the client's connections whether the request succeeded or not.
					if (httpClient != null) {
						httpClient.getConnectionManager().shutdown();
					}
				}
			};
		});
		fxService.shutdown();
	}
	/**
	 * Created on the main thread, so handleMessage runs there and may touch the views and finish
	 * the activity.
	 */
	private Handler hd = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
				{
					addHuifu();
					// A duration of 0 equals Toast.LENGTH_SHORT.
					Toast.makeText(getApplicationContext(), "提交成功",0).show();
					Toast.makeText(getApplicationContext(), "将返回主界面……", 0).show();
					// On success the local copy is saved first, then the screen closes.
					finish();
					break;
				}
				case 2:
				{
					Toast.makeText(getApplicationContext(),"提交失败，请稍后再试……", Toast.LENGTH_SHORT).show();
					// Restores the label and the enabled state changed by the confirm dialog, so
					// the user can retry.
					tijiao.setText("提交");
					tijiao.setEnabled(true);
					
					break;
				} 
			}
			
		};
	};
	// Stores the submitted reply in the local database
	public void addHuifu(){
		System.out.println("手机保存回复信息");
		// Uses the record's local id, the same one passed to replyFx in onCreate. This runs only
		// after a 200 response, with the values Huifu stored in the *_ fields.
		int _fxid = fxtx.get_id();
		System.out.println(_fxid+"@"+qksm_+"@"+shuikuan_+"@"+zhinajin_+"@"+fakuan_+"@"+heji_);
		fxtxDB = new FxtxDB(this);
		fxtxDB.open();
		fxtxDB.addFxHuiFu(selfNum, _fxid+"", qksm_, shuikuan_, zhinajin_, fakuan_, heji_);
		fxtxDB.close();
	}
}
