/*
 * Submits a request for the amount stored under jsje in the "whsyjsf" preferences and closes the
 * screen once the server answers with status 200. onCreate shows that amount with two decimals and
 * enables submit only when it is positive. After confirmation, kk() posts three encrypted fields
 * to the "whsyjsfkk" endpoint on a background thread. The handler then runs on the main thread and
 * either finishes the activity or restores the button so the user can retry; the reply body is
 * never read.
 */
package com.jallabex;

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
import android.view.View.OnClickListener;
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
import org.json.JSONException;
import org.json.JSONObject;

public class shengwhsyjsfkk extends Activity {

	private Intent intent;
	private Button whsykkback, submitwhsykk;
	private EditText editText2;
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	private SharedPreferences sp;
	private SharedPreferences spwhsyjsf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.shengwhsyjsfkk);
		whsykkback = (Button) findViewById(R.id.whsykkback);
		submitwhsykk = (Button) findViewById(R.id.submitwhsykk);
		whsykkback.setOnClickListener(new haha());
		submitwhsykk.setOnClickListener(new haha());
		editText2 = (EditText) findViewById(R.id.editText2);
		spwhsyjsf = getSharedPreferences("whsyjsf", MODE_PRIVATE);
		// The stored value must parse as a float; for example, "12.5" is shown as "12.50", and
		// Locale.US keeps the decimal separator a dot.
		editText2.setText(String.format(Locale.US, "%.2f", (float) Float.parseFloat(spwhsyjsf.getString("jsje", "0"))));
		editText2.setEnabled(false);
		// A missing value (default "0"), zero or a negative amount leaves submit disabled, so no
		// request can start.
		if (Float.parseFloat(spwhsyjsf.getString("jsje", "0")) <= 0.00f) {
			submitwhsykk.setEnabled(false);
		} else {
			submitwhsykk.setEnabled(true);
		}
	}

	public class haha implements OnClickListener {

		@SuppressWarnings("deprecation")
		@Override
		public void onClick(View v) {
			if (v.equals(whsykkback)) {
				shengwhsyjsfkk.this.finish();
			} else {
				Dialog dialog = new AlertDialog.Builder(shengwhsyjsfkk.this)
						.setTitle("系统提示").setMessage("确定要提交吗")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								submitwhsykk.setEnabled(false);
								kk();

							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {

							}
						}).create();
				dialog.show();
			}
		}
	}

	private void kk() {
		submitwhsykk.setEnabled(false);
		submitwhsykk.setText("正在发送,请稍候。。。");
		// Read on the main thread before the worker starts, so the amount sent is the two-decimal
		// display text (for example "12.50") and not the raw stored string.
		final String jsje = editText2.getText().toString();
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new Runnable() {
			public void run() {
				try {
					String strurl = MyApplication.url + "whsyjsfkk";
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject jsonObject = new JSONObject();
					// Each field is encrypted with TransCoding.AESencrypt using the same key
					// string and then encoded; whsysbdat defaults to "0" if it was never stored.
					jsonObject.put("whsysbdat", TransCoding.encode(TransCoding
							.AESencrypt(spwhsyjsf.getString("whsysbdat", "0"),
									"0123456789ABCDEF")));
					jsonObject.put("jsje", TransCoding.encode(TransCoding
							.AESencrypt(jsje,
									"0123456789ABCDEF")));
					// The UserInfo preferences are reopened on the worker thread on every call,
					// which reassigns the sp field.
					sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
					jsonObject.put("nsrsbh", TransCoding.encode(TransCoding
							.AESencrypt(sp.getString("taxNum", "0"),
									"0123456789ABCDEF")));
					StringEntity entity = new StringEntity(jsonObject
							.toString());
					entity.setContentType("application/json");
					request.setEntity(entity);
					response = httpClient.execute(request);
					// Success depends on the status code alone; the response entity is not
					// consumed.
					if (response.getStatusLine().getStatusCode() == 200) {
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
				} finally {
					// Runs after success and after failure alike, releasing the client's
					// connections before the worker thread ends.
					if (httpClient != null) {
						httpClient.getConnectionManager().shutdown();
					}
				}
			}
		});
		executorService.shutdown();
	}

	private Handler handler = new Handler() {
		private String str;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Toast.makeText(shengwhsyjsfkk.this,
						"发送扣款请求成功，请点击扣款查询，查询扣款实际结果", Toast.LENGTH_SHORT).show();
				// Finishing returns the user to the previous screen, where the result can be
				// queried separately.
				shengwhsyjsfkk.this.finish();
				break;
			case 2:
				Toast.makeText(shengwhsyjsfkk.this, "扣款请求发送失败,就检查您的网络",
						Toast.LENGTH_SHORT).show();
				// Restores the button's text and enabled state so the request can be sent again.
				submitwhsykk.setEnabled(true);
				submitwhsykk.setText("确认缴税");
				break;
			}
		}
	};

	public void dialog(String str) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(str);
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		AlertDialog ad = builder.create();
		ad.show();
	}
}
