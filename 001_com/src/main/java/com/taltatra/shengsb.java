/*
 * Collects seven sales amounts for a declaration. On creation all seven fields start at "0.00",
 * and a background task posts the encrypted tax number to "szxx". If the server answers flag
 * false, or the request fails, the screen shows a notice and closes. On submit, each field is
 * checked for its decimal format. If every check passes, the amounts are normalised to two
 * decimals, saved in the "shengsb" preferences and shengse is started.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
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

public class shengsb extends Activity implements View.OnClickListener {
	private Button back;
	private Button submit2;
	private EditText editText2;
	private EditText editText3;
	private EditText editText4;
	private EditText editText6;
	private EditText editText7;
	private EditText editText8;
	private EditText editText9;
	/**
	 * Set to true at the start of each submit attempt and cleared by any field that fails its
	 * format check.
	 */
	private boolean flag;
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	private SharedPreferences sp;
	private SharedPreferences spsb;
	/**
	 * Assigned in onCreate to the most recently created instance of this screen.
	 */
	public static shengsb instance = null;
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去title
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.shengsb);
		instance=this;
		back = (Button) findViewById(R.id.shengback);
		submit2 = (Button) findViewById(R.id.submit2);
		editText2 = (EditText) findViewById(R.id.editText2);
		editText3 = (EditText) findViewById(R.id.editText3);
		editText4 = (EditText) findViewById(R.id.editText4);
		editText6 = (EditText) findViewById(R.id.editText6);
		editText7 = (EditText) findViewById(R.id.editText7);
		editText8 = (EditText) findViewById(R.id.editText8);
		editText9 = (EditText) findViewById(R.id.editText9);
		// The "0.00" prefill lets a field the user never touches still parse as zero on submit.
		editText2.setText("0.00");
		editText3.setText("0.00");
		editText4.setText("0.00");
		editText6.setText("0.00");
		editText7.setText("0.00");
		editText8.setText("0.00");
		editText9.setText("0.00");
		back.setOnClickListener(this);
		submit2.setOnClickListener(this);
		ExecutorService singleThreadExecutor = Executors
				.newSingleThreadExecutor();
		singleThreadExecutor.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// The tax number goes through the same encrypt-then-encode step as on the
					// other declaration screens.
					String strurl = MyApplication.url + "szxx";
					// 建立http请求
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject params = new JSONObject();
					sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
					params.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(
							sp.getString("taxNum", "0"), "0123456789ABCDEF")));
					StringEntity json = new StringEntity(params.toString());
					json.setContentType("application/json");
					request.setEntity(json);
					response = httpClient.execute(request);
					if (response.getStatusLine().getStatusCode() == 200) {
						String str = EntityUtils.toString(response.getEntity());
						JSONObject my_obj = new JSONObject(str);
						Boolean flag = my_obj.getBoolean("flag");
						System.out.println("flag" + flag.toString());
						// On flag true nothing is posted, so the form stays open and usable.
						if (!flag) {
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
		singleThreadExecutor.shutdown();
	}

	/**
	 * Created on the main thread during construction, so code 4 and code 5 close the screen from
	 * the UI thread.
	 */
	private Handler handler = new Handler() {
		private String str;

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 3:
				Toast.makeText(shengsb.this, "获取税种成功", Toast.LENGTH_SHORT)
						.show();

				break;
			case 4:
				Toast.makeText(shengsb.this, "没有获得您的税种信息,请联系国税局",
						Toast.LENGTH_SHORT).show();
				finish();
				break;
			case 5:
				Toast.makeText(shengsb.this, "请检查您的网络连接",
						Toast.LENGTH_SHORT).show();
				finish();
				break;
			}
		}
	};

	/**
	 * Used to report validation failures. Each call opens its own alert, so several failing fields
	 * stack several dialogs.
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

	@Override
	public void onClick(View v) {
		if (v.equals(back)) {
			finish();
		} else {
			flag = true;
			// A field is rejected only if it contains a dot and either has more than two digits
			// after the first dot or starts with a dot once trimmed. For example, "12.345" has its
			// dot at index 2 and a last index of 5, so 5 - 2 = 3 > 2 and it is rejected. ".5" is
			// rejected for its leading dot. "12.5" passes, and "12" is not checked at all.
			if ((editText2.getText().toString()).indexOf(".") >= 0
					&& ((editText2.getText().toString().length() - 1)
							- (editText2.getText().toString().indexOf(".")) > 2 || editText2
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("应征增值税 不含税销售额 请首位不要是小数点");
				flag = false;
			}
			if ((editText3.getText().toString()).indexOf(".") >= 0
					&& ((editText3.getText().toString().length() - 1)
							- (editText3.getText().toString().indexOf(".")) > 2 || editText3
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("免税销售额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if ((editText4.getText().toString()).indexOf(".") >= 0
					&& ((editText4.getText().toString().length() - 1)
							- (editText4.getText().toString().indexOf(".")) > 2 || editText4
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("出口免税销售额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if ((editText6.getText().toString()).indexOf(".") >= 0
					&& ((editText6.getText().toString().length() - 1)
							- (editText6.getText().toString().indexOf(".")) > 2 || editText6
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("应征增值税 不含税销售额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if ((editText7.getText().toString()).indexOf(".") >= 0
					&& ((editText7.getText().toString().length() - 1)
							- (editText7.getText().toString().indexOf(".")) > 2 || editText7
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("销售使用过的应税固定资产   不含税销售额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if ((editText8.getText().toString()).indexOf(".") >= 0
					&& ((editText8.getText().toString().length() - 1)
							- (editText8.getText().toString().indexOf(".")) > 2 || editText8
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("免税销售额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if ((editText9.getText().toString()).indexOf(".") >= 0
					&& ((editText9.getText().toString().length() - 1)
							- (editText9.getText().toString().indexOf(".")) > 2 || editText9
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("出口免税销售额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			// Passing the format checks does not make a field numeric. Text like "abc" or an empty
			// field still throws in parseFloat. Values committed before the failing field stay
			// saved.
			if (flag) {
				try {
				spsb = getSharedPreferences("shengsb", MODE_PRIVATE);
				// For example, "12.5" is stored as "12.50" under "bhsxse".
				spsb.edit()
						.putString(
								"bhsxse",
								String.format(Locale.US, "%.2f", Float
										.parseFloat(editText2.getText()
												.toString()))).commit();
				spsb.edit()
						.putString(
								"qtxse",
								String.format(Locale.US, "%.2f", Float
										.parseFloat(editText3.getText()
												.toString()))).commit();
				spsb.edit()
						.putString(
								"ckmsxse",
								String.format(Locale.US, "%.2f", Float
										.parseFloat(editText4.getText()
												.toString()))).commit();
				spsb.edit()
						.putString(
								"hwlwbhsxse",
								String.format(Locale.US, "%.2f", Float
										.parseFloat(editText6.getText()
												.toString()))).commit();
				spsb.edit()
						.putString(
								"hwlwgdzzbhsxse",
								String.format(Locale.US, "%.2f", Float
										.parseFloat(editText7.getText()
												.toString()))).commit();
				spsb.edit()
						.putString(
								"hwlwqtxse",
								String.format(Locale.US, "%.2f", Float
										.parseFloat(editText8.getText()
												.toString()))).commit();
				spsb.edit()
						.putString(
								"hwlwckmsxse",
								String.format(Locale.US, "%.2f", Float
										.parseFloat(editText9.getText()
												.toString()))).commit();
				// Starts shengse only after all seven commits have succeeded. This screen is not
				// finished and remains on the back stack.
				intent = new Intent();
				intent.setClass(shengsb.this, shengse.class);
				startActivity(intent);
				} catch (NumberFormatException e) {
					dialog("请输入正确的金额");
				}
			}
		}
	}
}
