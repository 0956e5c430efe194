/*
 * Shows a read-only summary of nine form values saved under the "whsyjsf" preferences and, once
 * the user confirms in a dialog, posts the saved form plus two user fields as JSON to the server.
 * onCreate fills and disables the fields; onClick either closes the screen or opens the confirm
 * dialog, whose positive button disables the submit button and calls whsyjsfsb. whsyjsfsb runs the
 * request on one background thread and reports back only through handler messages 1 (success) and
 * 2 (failure). On success the handler also finishes the activity held in shengwhsyjsfsb.whsyjsfsb,
 * so that reference must be set before submitting.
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class shengwhsyjsfse extends Activity implements
		android.view.View.OnClickListener {
	private SharedPreferences userPrefs, formPrefs;// 用户登录信息、表单数据
	/**
	 * request, response and httpClient are written by the background task in whsyjsfsb, not on the
	 * UI thread.
	 */
	private HttpResponse response;
	private HttpPost request;
	protected HttpClient httpClient;
	private boolean flag;
	private Intent intent;
	private Button  whsyjsfseback,whsyjsfsesubmit2 ;
	private float scale;
	private EditText editwhsy51,editwhsy61,editwhsy71,editwhsy81,
	editwhsy101,editwhsy121,editwhsy161,editwhsy171,editwhsy181;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The fields below are all disabled, so the soft keyboard is kept hidden instead of
		// popping up for input that cannot be typed.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.shengwhsyjsfse);
		whsyjsfseback = (Button) findViewById(R.id.whsyjsfseback);
		whsyjsfsesubmit2 = (Button) findViewById(R.id.whsyjsfsesubmit2);
		editwhsy51=(EditText) findViewById(R.id.editwhsy51);
		editwhsy61=(EditText) findViewById(R.id.editwhsy61);
		editwhsy71=(EditText) findViewById(R.id.editwhsy71);
		editwhsy81=(EditText) findViewById(R.id.editwhsy81);
		editwhsy101=(EditText) findViewById(R.id.editwhsy101);
		editwhsy121=(EditText) findViewById(R.id.editwhsy121);
		editwhsy161=(EditText) findViewById(R.id.editwhsy161);
		editwhsy171=(EditText) findViewById(R.id.editwhsy171);
		editwhsy181=(EditText) findViewById(R.id.editwhsy181);
		
		// This screen only displays values saved by an earlier form; nothing typed here is read
		// back, since the upload reads the preferences, not these views.
		editwhsy51.setEnabled(false);
		editwhsy61.setEnabled(false);
		editwhsy71.setEnabled(false);
		editwhsy81.setEnabled(false);
		editwhsy101.setEnabled(false);
		editwhsy121.setEnabled(false);
		editwhsy161.setEnabled(false);
		editwhsy171.setEnabled(false);
		editwhsy181.setEnabled(false);
		// Mode 0 is MODE_PRIVATE. Missing keys show "0.00" here, while the upload below sends "0"
		// for the same missing key.
		formPrefs = getSharedPreferences("whsyjsf", 0);
		editwhsy51
				.setText(formPrefs.getString("editwhsy51", "0.00"));
		editwhsy61
				.setText(formPrefs.getString("editwhsy61", "0.00"));
		editwhsy71
		.setText(formPrefs.getString("editwhsy71", "0.00"));
		editwhsy81
				.setText(formPrefs.getString("editwhsy81", "0.00"));
		editwhsy101
		.setText(formPrefs.getString("editwhsy101", "0.00"));
		editwhsy121
				.setText(formPrefs.getString("editwhsy121", "0.00"));
		editwhsy161
				.setText(formPrefs.getString("editwhsy161", "0.00"));
		editwhsy171
				.setText(formPrefs.getString("editwhsy171", "0.00"));
		editwhsy181
		         .setText(formPrefs.getString("editwhsy181", "0.00"));
		
		// Both buttons share this activity as listener; onClick tells them apart by comparing the
		// clicked view.
		whsyjsfseback.setOnClickListener(this);
		whsyjsfsesubmit2.setOnClickListener(this);

	}
	

	@Override
	protected void onResume() {

		super.onResume();
	}
	@Override
	public void onClick(View v) {
		// Any view other than the back button is treated as the submit button.
		if (v.equals(whsyjsfseback)) {
			finish();
		} else {				
			// 显示提示框
			Dialog dialog = new AlertDialog.Builder(this)
					.setTitle("系统提示")
					.setMessage("确定要提交吗")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Disabling the button before the request starts stops a
									// second submit while one is in flight; only message 2 enables
									// it again.
									whsyjsfsesubmit2.setEnabled(false);
									whsyjsfsesubmit2
											.setText("正在发送，请稍后....");
									whsyjsfsb();//b、网上纳税申报
								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
								}
							}).create();// 创建按钮
			dialog.show();
		}

	}

	/**
	 * Created on the main thread, so handleMessage runs there and may touch views and show toasts
	 * for the background task.
	 */
	private Handler handler = new Handler() {
		private String str;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 1:
				Toast.makeText(shengwhsyjsfse.this, "发送申报请求成功,请点击申报查询,查询申报实际结果",
						Toast.LENGTH_SHORT).show();
				// Closes the preceding form activity and then this one, so the user returns past
				// both screens.
				shengwhsyjsfsb.whsyjsfsb.finish();
				finish();
				break;

			case 2:
				Toast.makeText(shengwhsyjsfse.this, "发送申报请求失败,就检查您的网络",
						Toast.LENGTH_SHORT).show();
				// Restores the original button label and enables it so the user can retry.
				whsyjsfsesubmit2.setText("确认申报");
				whsyjsfsesubmit2.setEnabled(true);
				break;
			}
		}


	};
	/**
	 * Builds the encrypted JSON body and posts it on a new single-thread executor; the caller
	 * returns at once and learns the result only from handler messages.
	 */
	private void whsyjsfsb() {
		ExecutorService es = Executors.newSingleThreadExecutor();
		es.execute(new Runnable() {
			public void run() {
				// No separator is added, so MyApplication.url must already end where "whsyjsfsb"
				// can be appended, e.g. a base ending in "/".
				String strurl = new StringBuilder().append(MyApplication.url)
						.append("whsyjsfsb").toString();
				try {
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject jsonObject = new JSONObject();
					// Sends nineteen keys, editwhsy11 through editwhsy191 in steps of ten,
					// including ten not shown on this screen; each value goes through
					// TransCoding.AESencrypt with the same key string and then TransCoding.encode.
					jsonObject
							.put("editwhsy11",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy11", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy21",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy21", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy31",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy31", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy41",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy41", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy51",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy51", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy61",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy61", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy71",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy71", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy81",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy81", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy91",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy91", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy101",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy101", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy111",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy111", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy121",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy121", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy131",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy131", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy141",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy141", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy151",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy151", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy161",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy161", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy171",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy171", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy181",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy181", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject
							.put("editwhsy191",
									TransCoding.encode(TransCoding.AESencrypt(formPrefs
											.getString("editwhsy191", "0"),
											"AES_KEY_16_BYTES")));
					// User preferences are read here on the background thread; the keys "taxNum"
					// and "unitName" fall back to "0" when absent.
					userPrefs = getSharedPreferences("UserInfo", 0);

					jsonObject
							.put("nsrsbh",
									TransCoding.encode(TransCoding.AESencrypt(userPrefs
											.getString("taxNum", "0"),
											"AES_KEY_16_BYTES")));
					jsonObject.put("nsrmc",
							TransCoding.encode(TransCoding.AESencrypt(userPrefs
									.getString("unitName", "0"),
									"AES_KEY_16_BYTES")));

					StringEntity entity = new StringEntity(
							jsonObject.toString());

					// The content type is set explicitly so the server reads the body as JSON.
					entity.setContentType("application/json");
					request.setEntity(entity);
					response = httpClient.execute(request);
					// Only status 200 counts as success; any other status sends message 2 without
					// reading the body.
					if (response.getStatusLine().getStatusCode() == 200) {
						String jsonString = EntityUtils.toString(response
								.getEntity());
						JSONObject jb = new JSONObject(jsonString);
						// getString throws JSONException when "sbdat" is missing, which lands in
						// the failure branch before any preference is written.
						String sbdat = jb.getString("sbdat");
						
						// Copies the saved editwhsy181 value into "jsje" and stores the returned
						// sbdat under "whsysbdat", each with its own synchronous commit.
						formPrefs.edit().putString("jsje", formPrefs.getString("editwhsy181",
								"0.00")).commit();					
						formPrefs.edit().putString("whsysbdat", sbdat.toString()).commit();
						System.out.println("sbdat"+sbdat.toString());
						System.out.println("jsje"+formPrefs.getString("jsje",
						"0.00"));							
						// Sent only after both commits, so any screen opened after this one reads
						// the new values.
						handler.sendEmptyMessage(1);
					} else {
						handler.sendEmptyMessage(2);
					}

				} catch (ClientProtocolException e) {
					// Protocol, I/O and JSON errors all end in message 2, which re-enables the
					// submit button.
					e.printStackTrace();
					handler.sendEmptyMessage(2);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(2);
				} catch (JSONException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(2);
				} finally {
					// Runs on both success and failure paths, releasing the connections of this
					// per-request client.
					httpClient.getConnectionManager().shutdown();
				}
			}
		});
		// shutdown does not wait or cancel: the queued task still runs, and the thread ends
		// afterwards.
		es.shutdown();

	}

}
