/*
 * Shows six values saved earlier in the sds10416 preferences as read-only fields and, once the
 * user confirms, posts a wider set of saved values to the server. The submit path runs from
 * onClick through a confirmation dialog to asds10416, which works on a background thread. That
 * thread builds a JSON body from the sds10416 and UserInfo preferences, encrypting each value,
 * sends it, and reports back to handler with message 1 or 2. On the main thread, handler then
 * either closes this screen and the one held in shengasdssbyj1, or lets the user submit again.
 * sdstishi separately shows a notice whose button opens the sdstishi activity.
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

public class shengasdsseyj1 extends Activity implements View.OnClickListener {

	private Button asds10416seback;
	private Intent intent;
	private float amount;
	/**
	 * Each field mirrors the sds10416 preference of the same name. They are filled once in
	 * onCreate and disabled there, so the screen only displays them.
	 */
	private EditText editasds10416101, editasds10416102, editasds10416121,
			editasds10416122, editasds10416172, editasds10416192;
	private Button asds10416sesubmit2;
	/**
	 * httpClient, request and response are written by the worker thread on each submit. They are
	 * not read on the main thread.
	 */
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	private SharedPreferences userInfoPrefs;
	private boolean flag;
	/**
	 * Opened in onCreate, before any submit can start. The worker thread in asds10416 relies on it
	 * already being set.
	 */
	private SharedPreferences spasds10416yj1;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		this.setContentView(R.layout.shengasdsseyj1);

		asds10416seback = (Button) findViewById(R.id.asds10416seback);
		asds10416sesubmit2 = (Button) findViewById(R.id.asds10416sesubmit2);

		editasds10416101 = (EditText) findViewById(R.id.editasds10416101);
		editasds10416102 = (EditText) findViewById(R.id.editasds10416102);
		editasds10416121 = (EditText) findViewById(R.id.editasds10416121);
		editasds10416122 = (EditText) findViewById(R.id.editasds10416122);
		editasds10416172 = (EditText) findViewById(R.id.editasds10416172);
		editasds10416192 = (EditText) findViewById(R.id.editasds10416192);
		// Disabled before the text is set, so the user cannot change what is shown. The upload
		// reads the preferences, not these views.
		editasds10416101.setEnabled(false);
		editasds10416102.setEnabled(false);
		editasds10416121.setEnabled(false);
		editasds10416122.setEnabled(false);
		editasds10416172.setEnabled(false);
		editasds10416192.setEnabled(false);
		// Mode 0 is private to the app. Any key not yet saved is shown as "0.00"; the upload uses
		// "0" for the same missing keys.
		spasds10416yj1 = getSharedPreferences("sds10416", 0);
		editasds10416101.setText(spasds10416yj1.getString("editasds10416101",
				"0.00"));
		editasds10416102.setText(spasds10416yj1.getString("editasds10416102",
				"0.00"));
		editasds10416121.setText(spasds10416yj1.getString("editasds10416121",
				"0.00"));
		editasds10416122.setText(spasds10416yj1.getString("editasds10416122",
				"0.00"));
		editasds10416172.setText(spasds10416yj1.getString("editasds10416172",
				"0.00"));
		editasds10416192.setText(spasds10416yj1.getString("editasds10416192",
				"0.00"));

		// Both buttons share onClick, which tells them apart by identity.
		asds10416seback.setOnClickListener(this);
		asds10416sesubmit2.setOnClickListener(this);
	}

	protected void onResume() {
		super.onResume();
	}

	public void onClick(View v) {
		// Only the two buttons are registered, so any view other than the back button is taken as
		// submit.
		if (v.equals(asds10416seback)) {
			// 返回
			finish();
		} else {
			// 提交
			Dialog dialog = new AlertDialog.Builder(this)
					.setTitle("系统提示")
					.setMessage("确定要提交吗")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int whichButton) {
									// 点击"确定"按钮之后的操作
									asds10416sesubmit2.setEnabled(false);
									asds10416sesubmit2.setText("正在发送，请稍后....");
									asds10416();
								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {
								// Cancel does nothing extra. The dialog closes itself when either
								// button is pressed.
								public void onClick(
										DialogInterface dialog,
										int which) {

								}
							})
					.create();// 创建Dialog
			dialog.show();
		}
	}

	/**
	 * Created with the no-argument constructor during activity construction, so it is bound to the
	 * main thread's looper. This lets the worker thread reach the views only by posting messages 1
	 * and 2 here.
	 */
	private Handler handler = new Handler() {

		private String str;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Message 1 means the server answered 200 and its reply was stored. The toast
				// reports the request as sent and tells the user to check the declaration query
				// and continue with the remaining forms.
				Toast.makeText(shengasdsseyj1.this,
						"发送申报请求成功,请点击申报查询,查询申报实际结果,请您继续申报固定资产加速折旧表,请您申报财务报表,",
						Toast.LENGTH_SHORT).show();
				// The static shengasdssbyj1 field may be null, so it is checked before that screen
				// is closed along with this one.
				if (shengasdssbyj1.shengasdssbyj1 != null) {
					shengasdssbyj1.shengasdssbyj1.finish();
				}
				finish();
				break;
			case 2:
				// Message 2 covers every caught failure and any non-200 status. The toast asks the
				// user to check the network, and the button returns to its normal label so the
				// user can retry.
				Toast.makeText(shengasdsseyj1.this, "发送申报请求失败,就检查您的网络",
						Toast.LENGTH_SHORT).show();
				asds10416sesubmit2.setText("确认申报");
				asds10416sesubmit2.setEnabled(true);
				break;

			default:
				break;
			}
		}
	};

	private void asds10416() {

		// A new single-thread executor is made on every submit. Calling shutdown at the end lets
		// the one queued task finish and then lets its thread end.
		ExecutorService singleThreadExecutor = Executors
				.newSingleThreadExecutor();
		singleThreadExecutor.execute(new Runnable() {
			public void run() {
				try {
					// The URL is MyApplication.url followed by "sds" and the saved sdsxx value.
					// With a base of "X/" and sdsxx "2" this gives "X/sds2". With no saved sdsxx
					// it gives "X/sds0".
					String strurl = new StringBuilder(String.valueOf(MyApplication.url))
							.append("sds")
							.append(spasds10416yj1.getString("sdsxx", "0"))
							.toString();
					System.out.println("strurl:" + strurl);
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					// Each value below is read from preferences with a default of "0", passed
					// through TransCoding.AESencrypt with the same key string, then through
					// TransCoding.encode. The JSON keys match the preference keys, except that the
					// last two use UserInfo values.
					JSONObject params = new JSONObject();
					// 向JSONObject对象中存入数据
					params.put("editasds1041621", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041621", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041622", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041622", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041631", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041631", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041632", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041632", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041641", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041641", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041642", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041642", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041651", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041651", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041652", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041652", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041661", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041661", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041662", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041662", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041671", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041671", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041672", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041672", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041681", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041681", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041682", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041682", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041691", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041691", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds1041692", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds1041692", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416101", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416101", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416102", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416102", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416121", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416121", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416122", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416122", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416131", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416131", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416132", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416132", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416141", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416141", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416142", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416142", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416152", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416152", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416161", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416161", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416162", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416162", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416172", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416172", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416181", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416181", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416182", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416182", "0"),
							"AES_KEY_16_BYTES")));
					params.put("editasds10416192", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("editasds10416192", "0"),
							"AES_KEY_16_BYTES")));

					// yjfs is sent like the form fields but is not among the six shown on screen.
					params.put("yjfs", TransCoding.encode(TransCoding.AESencrypt(
							spasds10416yj1.getString("yjfs", "0"),
							"AES_KEY_16_BYTES")));

					// UserInfo supplies the taxNum and unitName values, sent as nsrsbh and nsrmc.
					userInfoPrefs = getSharedPreferences("UserInfo", 0);
					params.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(
							userInfoPrefs.getString("taxNum", "0"),
							"AES_KEY_16_BYTES")));
					params.put("nsrmc", TransCoding.encode(TransCoding.AESencrypt(
							userInfoPrefs.getString("unitName", "0"),
							"AES_KEY_16_BYTES")));
					// The JSON text is sent as the POST body with content type application/json.
					StringEntity se = new StringEntity(params.toString());
					se.setContentType("application/json");
					request.setEntity(se);
					response = httpClient.execute(request);
					// Only status 200 counts as success. Any other status sends message 2 without
					// reading the body.
					if (response.getStatusLine().getStatusCode() == 200) {
						String str = EntityUtils.toString(response.getEntity());
						JSONObject jason = new JSONObject(str);
						// getString throws JSONException if the reply has no sbdat. The catch
						// below then sends message 2, and neither preference is written.
						String sbdat = jason.getString("sbdat");
						// On success, jsje gets a copy of the saved editasds10416192 value
						// (default "0.00"), and asdssbdat gets the server's sbdat. The two values
						// are committed separately.
						spasds10416yj1.edit().putString("jsje",spasds10416yj1.getString("editasds10416192", "0.00")).commit();
						spasds10416yj1.edit().putString("asdssbdat", sbdat.toString())
								.commit();

						System.out.println(spasds10416yj1.getString(
								"sdssbdat", "0.00"));
						
						
						System.out.println(spasds10416yj1.getString(
								"jsje", "0.00"));
						// Message 1 is sent only after both commits have returned.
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
				} finally {
					// Runs on every outcome, so the client's connections are shut down after each
					// attempt.
					httpClient.getConnectionManager().shutdown();
				}
			}
		});
		singleThreadExecutor.shutdown();

	}
	
	
	/**
	 * Shows a notice about small-business tax relief that the user can use when filing an advance
	 * declaration. Pressing its button dismisses it and opens the sdstishi activity.
	 */
	public void sdstishi() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String string = "尊敬的纳税人，您符合小微企业税收优惠条件，可以在预缴申报时享受税收优惠。";
		builder.setMessage(string);
		builder.setTitle("河北国税提醒您");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whitch) {
				dialog.dismiss();
				intent = new Intent();
				intent.setClass(shengasdsseyj1.this, sdstishi.class);
				startActivity(intent);
			}
		});

		AlertDialog alertdialog = builder.create();
		alertdialog.setCanceledOnTouchOutside(true);
		// Because setCancelable(false) is called after setCanceledOnTouchOutside(true), neither
		// back nor a touch outside closes the dialog. Only the button closes it.
		alertdialog.setCancelable(false);
		alertdialog.show();

	}
	
}
