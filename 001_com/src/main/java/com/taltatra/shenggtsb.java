/*
 * Shows a fixed-quota declaration form and submits it. On creation a background task posts the
 * user's encrypted tax number to the "gtxx" endpoint, saves the returned quota figures in the
 * "shengsb" preferences, and signals the main thread through handler codes 3 to 5. Code 3 fills
 * and locks the amount fields and sets zspm. The submit button asks for confirmation, then
 * submitReport posts the amounts and two derived flags to "gtsb" and reports back through codes 1
 * and 2. Submitting is refused until zspm has been set by code 3.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.gartevex.R;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class shenggtsb extends Activity {

	private Button shenggtsbback;
	private Button submitgtsb;
	private EditText editText2;
	private EditText editText3;
	private EditText editText4;
	/**
	 * Derived in submitReport: true when the sales amount is at most 30000. It is sent unencrypted
	 * as "hdms".
	 */
	private boolean hdms;
	/**
	 * Derived in submitReport: true when zspm starts with "6". It is sent unencrypted as "isysfw".
	 */
	private boolean isysfw;
	/**
	 * The client, request and response fields are shared by both background tasks, and each
	 * request overwrites them.
	 */
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	private SharedPreferences sp;
	/**
	 * The "shengsb" store. It holds hdxssr, hdse and zspm from the lookup, ynse from handler case
	 * 3, and sbdat from the submit response.
	 */
	private SharedPreferences spgt;
	/**
	 * Stays null until handler case 3 copies it from preferences. submitReport uses null here to
	 * mean the quota has not loaded yet.
	 */
	private String zspm;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws when the feature
		// is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去title
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.shenggtsb);
		shenggtsbback = (Button) findViewById(R.id.shenggtsbback);
		submitgtsb = (Button) findViewById(R.id.submitgtsb);
		// A single listener class serves both buttons and tells them apart by view identity.
		shenggtsbback.setOnClickListener(new haha());
		submitgtsb.setOnClickListener(new haha());
		editText2 = (EditText) findViewById(R.id.editText2);
		editText3 = (EditText) findViewById(R.id.editText3);
		editText4 = (EditText) findViewById(R.id.editText4);
		// This is assigned before the executor starts, because the background task writes the
		// quota values through spgt.
		spgt = getSharedPreferences("shengsb", MODE_PRIVATE);
		ExecutorService singleThreadExecutor = Executors
				.newSingleThreadExecutor();
		// The network call runs off the main thread, since Android rejects network I/O on the UI
		// thread.
		singleThreadExecutor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					String strurl = MyApplication.url + "gtxx";
					// 建立http请求
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject params = new JSONObject();
					sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
					// If "UserInfo" has no taxNum, the string "0" is encrypted and sent instead.
					params.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(
							sp.getString("taxNum", "0"), "0123456789ABCDEF")));
					StringEntity json = new StringEntity(params.toString());
					json.setContentType("application/json");
					request.setEntity(json);
					response = httpClient.execute(request);
					// A non-200 status is handled like a network error: code 5, which closes the
					// screen.
					if (response.getStatusLine().getStatusCode() == 200) {
						String str = EntityUtils.toString(response.getEntity());
						JSONObject my_obj = new JSONObject(str);
						Boolean flag = my_obj.getBoolean("flag");
						System.out.println("flag" + flag.toString());
						// When flag is false the server has no quota for this taxpayer, so code 4
						// shows a notice and closes the screen.
						if (flag) {
							String hdxssr = my_obj.getString("hdxssr");
							String hdse = my_obj.getString("hdse");
							// This local shadows the zspm field. The field is set only later, on
							// the main thread, from the stored preference.
							String zspm = my_obj.getString("zspm");
							System.out.println("hdxssr" + hdxssr);
							System.out.println("hdse" + hdse);
							System.out.println("zspm" + zspm);
							// The values are committed before the message is sent, so case 3 can
							// read them back from spgt.
							spgt.edit().putString("hdxssr", hdxssr.toString())
									.commit();
							spgt.edit().putString("hdse", hdse.toString())
									.commit();
							spgt.edit().putString("zspm", zspm.toString())
									.commit();
							handler.sendEmptyMessage(3);
						} else {
							handler.sendEmptyMessage(4);
						}
					} else {
						handler.sendEmptyMessage(5);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(5);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(5);
				} catch (JSONException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(5);
				}

			}
		});
		// shutdown lets the queued task finish and then releases the thread; the executor accepts
		// no further tasks.
		singleThreadExecutor.shutdown();
	}

	public class haha implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (v.equals(shenggtsbback)) {
				finish();

			} else {
				Dialog dialog = new AlertDialog.Builder(shenggtsb.this)
						.setTitle("系统提示")
						.setMessage("确定要提交吗")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
										// The button is disabled at once so a second tap cannot
										// start a second submission.
										submitgtsb.setEnabled(false);
										submitReport();
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
									}
								}).create();
				dialog.show();
			}

		}

	}

	/**
	 * Checks that the quota has loaded and that the amount parses, derives hdms and isysfw, then
	 * posts the declaration on a background thread. Any early return restores the button label and
	 * re-enables it.
	 */
	private void submitReport() {
		submitgtsb.setEnabled(false);
		submitgtsb.setText("正在发送,请稍候。。。");

		// This path is hit if the user confirms before the "gtxx" lookup has reached handler case
		// 3.
		if (zspm == null) {
			submitgtsb.setEnabled(true);
			submitgtsb.setText("确认申报");
			Toast.makeText(shenggtsb.this, "正在获取定额信息,请稍候",
					Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			// For example, "25000.00" gives true and "30000.01" gives false. Empty or non-numeric
			// text throws NumberFormatException, which is caught below.
			if (Float.parseFloat(editText2.getText().toString()) <= 30000) {
				hdms = true;
			} else {
				hdms = false;
			}
		} catch (NumberFormatException e) {
			submitgtsb.setEnabled(true);
			submitgtsb.setText("确认申报");
			Toast.makeText(shenggtsb.this, "请输入有效的金额",
					Toast.LENGTH_SHORT).show();
			return;
		}
		// For example, a zspm of "6xxx" sets isysfw to true, and any other first character sets it
		// to false.
		if (zspm.substring(0, 1).equals("6")) {
			isysfw = true;
		} else {
			isysfw = false;
		}
		ExecutorService singleThreadExecutor = Executors
				.newSingleThreadExecutor();
		singleThreadExecutor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					String strurl = MyApplication.url + "gtsb";
					// 建立http请求
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject params = new JSONObject();
					// editText2 and editText3 were filled and locked by case 3, so they normally
					// carry the server's own figures, formatted to two decimals.
					params.put("hdxssr", TransCoding.encode(TransCoding.AESencrypt(editText2.getText()
							.toString(), "0123456789ABCDEF")));
					params.put("hdse", TransCoding.encode(TransCoding.AESencrypt(editText3.getText()
							.toString(), "0123456789ABCDEF")));
					sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
					params.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(
							sp.getString("taxNum", "0"), "0123456789ABCDEF")));
					params.put("nsrmc", TransCoding.encode(TransCoding.AESencrypt(
							sp.getString("unitName", "0"), "0123456789ABCDEF")));
					params.put("hdms", hdms);
					params.put("isysfw", isysfw);
					StringEntity json = new StringEntity(params.toString());
					json.setContentType("application/json");
					request.setEntity(json);
					response = httpClient.execute(request);
					if (response.getStatusLine().getStatusCode() == 200) {
						String str = EntityUtils.toString(response.getEntity());
						JSONObject my_obj = new JSONObject(str);
						// If "sbdat" is missing, getString throws JSONException, which leads to
						// code 2.
						String sbdat = my_obj.getString("sbdat");
						System.out.println("sbdat" + sbdat);
						spgt.edit().putString("sbdat", sbdat.toString())
								.commit();
						handler.sendEmptyMessage(1);
					} else {
						handler.sendEmptyMessage(2);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(2);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(2);
				} catch (JSONException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(2);
				}
			}
		});
		singleThreadExecutor.shutdown();

	}

	/**
	 * A Handler made with no arguments binds to the looper of the thread that creates it. This
	 * field is initialised on the main thread, so every case below runs on the UI thread.
	 */
	private Handler handler = new Handler() {
		private String str;

		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:
				Toast.makeText(shenggtsb.this,
						"发送申报请求成功,请点击申报查询,查询申报实际结果", Toast.LENGTH_SHORT).show();
				finish();
				break;
			// The button is restored so the user can retry.
			case 2:
				Toast.makeText(shenggtsb.this, "申报请求发送失败,就检查您的网络",
						Toast.LENGTH_SHORT).show();
				submitgtsb.setEnabled(true);
				submitgtsb.setText("确认申报");
				break;
			case 3:
				// Formatting with Locale.US and "%.2f" keeps a dot separator, so the parseFloat
				// below reads the text back. For example, "1234.5" becomes "1234.50".
				editText2.setText(String.format(Locale.US,
						"%.2f",
						Float.parseFloat(spgt.getString("hdxssr", "0"))));
				editText2.setEnabled(false);
				editText3.setText(String.format(Locale.US, "%.2f",
						Float.parseFloat(spgt.getString("hdse", "0"))));
				editText3.setEnabled(false);
				// For example, sales of 25000.00 give a payable tax of "0.00", while sales of
				// 35000.00 copy the hdse text into editText4.
				if (Float.parseFloat(editText2.getText().toString()) <= 30000) {
					editText4.setText(String.format(Locale.US, "%.2f", 0.00));
					editText4.setEnabled(false);
				} else {
					editText4.setText(editText3.getText().toString());
					editText4.setEnabled(false);
				}
				spgt.edit().putString("ynse", editText4.getText().toString())
						.commit();
				// Setting zspm here is what lets submitReport go past its null check.
				zspm = spgt.getString("zspm", "0");
				break;
			case 4:
				Toast.makeText(shenggtsb.this, "没有获得您的定额信息,请联系国税局",
						Toast.LENGTH_SHORT).show();
				finish();
				break;
			case 5:
				Toast.makeText(shenggtsb.this, "请检查您的网络连接",
						Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	};

	/**
	 * Shows a simple alert with one confirm button that only dismisses it.
	 */
	public void dialog(String str) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(str);

		builder.setTitle("提示");

		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();
	}

}
