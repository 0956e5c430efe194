/*
 * Shows a read-only amount from the "sds10416" preferences and, once the user confirms, posts it
 * with two other stored values to the server as a JSON body. onCreate fills the field and enables
 * submit only when the amount is positive. haha sends back-button clicks to finish and every other
 * click to a confirmation dialog. kk sends the request on a worker thread, and handler takes the
 * outcome on the main thread, closing the screen on success or restoring the button on failure.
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

public class shengasdskk extends Activity{
	

	private Button asdskkback;
	/**
	 * request, httpClient and response are overwritten by each kk run, so they describe only the
	 * most recent submission.
	 */
	private HttpPost request;
	private Intent intent;
	private SharedPreferences sp;
	private EditText editText2;
	private SharedPreferences spasds;
	private Button submitasdskk;
	protected HttpClient httpClient;
	private HttpResponse response;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.shengasdskk);

		asdskkback=(Button)findViewById(R.id.asdskkback);
		submitasdskk=(Button)findViewById(R.id.submitasdskk);
		asdskkback.setOnClickListener(new haha());
		submitasdskk.setOnClickListener(new haha());
		editText2=(EditText)findViewById(R.id.editText2);
		spasds = getSharedPreferences("sds10416", 0);
		// Locale.US keeps a dot as the decimal separator, so a stored "12.5" shows as "12.50";
		// Float.parseFloat throws NumberFormatException if the stored "jsje" is not numeric.
		editText2.setText(String.format(Locale.US, "%.2f", Float.parseFloat(spasds.getString("jsje", "0"))));
		editText2.setEnabled(false);
		// The raw preference is compared rather than the rounded text, so a stored "0.004" shows
		// "0.00" yet still enables submit; a missing key gives "0", which disables it.
		if (Float.parseFloat(spasds.getString("jsje", "0")) <= 0) {

			submitasdskk.setEnabled(false);
		} else {
			submitasdskk.setEnabled(true);

		}

	}

//返回与提交按钮的点击处理
	public class haha implements OnClickListener{
		@Override
		public void onClick(View v) {
			// Any view other than the back button takes this branch, and here that can only be the
			// submit button.
			if(v.equals(asdskkback)){
				finish();
			}else{
				Dialog dialog = new AlertDialog.Builder(shengasdskk.this).setTitle("系统提示").setMessage("确定要提交吗")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int whichButton) {
								// Disabling before kk stops a second tap from starting a parallel
								// request while the dialog closes.
								submitasdskk.setEnabled(false);
								kk();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int whichButton) {

							}
						}).create();
				dialog.show();		
			}
		}
	}

	private void kk() {
		submitasdskk.setEnabled(false);
		submitasdskk.setText("正在发送,请稍候。。。");
		// A new single-thread executor is made for each submission and is shut down inside its own
		// task's finally block.
		final ExecutorService singleThreadExecutor=Executors.newSingleThreadExecutor();
		singleThreadExecutor.execute(new Runnable() {
			@Override
			public void run() {
		
					try {
						// The "sdsxx" preference is appended directly after the endpoint name,
						// e.g. "3" gives MyApplication.url + "asdskk3", and a missing key gives
						// "asdskk0".
						String strurl = MyApplication.url + "asdskk"+spasds.getString("sdsxx", "0");
						System.out.println("strurl:"+strurl);
						httpClient = new DefaultHttpClient();
						request = new HttpPost(strurl);
						JSONObject params = new JSONObject();
						// Each field is encrypted with TransCoding.AESencrypt under the same key
						// literal and then passed through TransCoding.encode before it goes into
						// the JSON.
						params.put("asdssbdat", TransCoding.encode(TransCoding.AESencrypt(spasds.getString("asdssbdat", "0"), "0123456789ABCDEF")));

						// The amount is taken from the formatted text field, so the two-decimal
						// string is sent, and it is read on the worker thread.
						params.put("jsje", TransCoding.encode(TransCoding.AESencrypt(editText2.getText().toString(), "0123456789ABCDEF")));

						sp = getSharedPreferences("UserInfo", 0);
						
						params.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(sp.getString("taxNum", "0"), "0123456789ABCDEF")));

						StringEntity json = new StringEntity(params.toString());
						json.setContentType("application/json");
						request.setEntity(json);
						response = httpClient.execute(request);
						// Only status 200 counts as success; any other code, including other 2xx
						// codes, reports failure.
						if (response.getStatusLine().getStatusCode() == 200) {
							handler.sendEmptyMessage(1);

						}else{
							handler.sendEmptyMessage(2);
						}
						
						
					} catch (ClientProtocolException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(2);
					} catch (IOException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(2);
					} catch (JSONException e) {
						// A JSONException sends no message, so the button stays disabled with the
						// sending label until the screen is left.
						e.printStackTrace();
					} finally {
						if (httpClient != null) {
							// This closes the connection manager of the client that this run
							// created, whatever the outcome.
							httpClient.getConnectionManager().shutdown();
						}
						singleThreadExecutor.shutdown();
					}
				
			}
		});
		
		
		
}
//扣款请求结果处理
private Handler handler = new Handler() {
	private String str;
	// The handler is built with the no-argument constructor while the activity is constructed, so
	// worker messages are handled on the main thread; what values other than 1 and 2 are ignored.
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			//提交成功
			Toast.makeText(shengasdskk.this, "发送扣款请求成功，请点击扣款查询，查询扣款实际结果", Toast.LENGTH_SHORT).show();
			// The screen closes on success, and the toast tells the user to check the actual
			// deduction result through the query.
			finish();

			break;
		case 2:
			//提交失败
			Toast.makeText(shengasdskk.this,"扣款请求发送失败,就检查您的网络", Toast.LENGTH_SHORT).show();
			// On failure, submit is enabled again and its label reset so the user can retry.
			submitasdskk.setEnabled(true);
			submitasdskk.setText("确认缴税");
			break;
		}
	}

};

/**
 * Shows a one-button notice titled "提示" with the given text; the button only dismisses it.
 */
public void dialog(String str) {
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setMessage(str);
	builder.setTitle("提示");
	builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	});
	builder.create().show();
}

}
