/*
 * Shows a display-only screen that, after the user confirms, posts one encrypted string built from
 * four preference files to the server's "kkxx" endpoint on a background thread, then fills three
 * text fields from the JSON reply. onCreate loads views and preferences, and the shared click
 * listener either closes the screen or asks for confirmation before calling kk(). The worker
 * thread in kk() stores the reply in the fields fh, asds and whsyjsf, then signals the handler,
 * which runs on the main thread and updates the views. Message 1 means a parsed 200 reply; message
 * 2 covers every failure path and re-enables the button.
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

public class shengkkcs extends Activity {

	/**
	 * Four private preference files: UserInfo supplies taxNum, and the other three supply the
	 * amounts joined into the request string in kk().
	 */
	private SharedPreferences sp, spkk, spasds, spwhsyjsf;
	private EditText editText1, editText2, editText3, editText4;
	private Intent intent;
	private Button gtkkback, submitgtkk;
	/**
	 * Written by the worker thread before it sends message 1, and read by the handler only after
	 * that message arrives.
	 */
	private String fh, asds, whsyjsf;
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.shengkkcs);
		editText1 = (EditText) findViewById(R.id.editText01);
		editText2 = (EditText) findViewById(R.id.editText02);
		editText3 = (EditText) findViewById(R.id.editText03);
		editText4 = (EditText) findViewById(R.id.editText04);
		sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
		spkk = getSharedPreferences("shengsb", MODE_PRIVATE);
		spasds = getSharedPreferences("sds10416", MODE_PRIVATE);
		spwhsyjsf = getSharedPreferences("whsyjsf", MODE_PRIVATE);
		// Falls back to "0" when no taxNum is stored; all four fields are then disabled, so the
		// user can only read them.
		editText1.setText(sp.getString("taxNum", "0"));
		editText1.setEnabled(false);
		editText2.setEnabled(false);
		editText3.setEnabled(false);
		editText4.setEnabled(false);
		gtkkback = (Button) findViewById(R.id.kkcsback);
		submitgtkk = (Button) findViewById(R.id.kkcsan);
		gtkkback.setOnClickListener(new haha());
		submitgtkk.setOnClickListener(new haha());
	}

	public class haha implements OnClickListener {

		@SuppressWarnings("deprecation")
		@Override
		public void onClick(View v) {
			// Both buttons share this listener class, so any view other than the back button is
			// treated as the submit button.
			if (v.equals(gtkkback)) {
				shengkkcs.this.finish();
			} else {
				Dialog dialog = new AlertDialog.Builder(shengkkcs.this)
						.setTitle("系统提示").setMessage("确定要提交吗")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Disabling the button before the request starts stops a second
								// tap from launching a parallel request while the first is still
								// running.
								submitgtkk.setEnabled(false);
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
		submitgtkk.setEnabled(false);
		submitgtkk.setText("正在查询,请等待");
		// A fresh single-thread executor is created on each call; the shutdown() below lets the
		// queued task finish and then lets the thread end.
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new Runnable() {
			public void run() {
				try {
					String strurl = MyApplication.url + "kkxx";
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject jsonObject = new JSONObject();
					// Builds three taxNum/amount pairs; for example, taxNum "A" with amounts 5, 3
					// and 2 gives "A,5,A,3,A,2".
					String s = sp.getString("taxNum", "0") + ","
							+ spkk.getString("ynse", "0") + ",";
					s += sp.getString("taxNum", "0") + ","
							+ spasds.getString("jsje", "0") + ",";
					s += sp.getString("taxNum", "0") + ","
							+ spwhsyjsf.getString("jsje", "0");
					System.out.println("s:" + s);
					// The whole string is passed through TransCoding.AESencrypt with the key
					// string and then TransCoding.encode, and is sent as the single JSON field
					// nsrsbh.
					jsonObject.put("nsrsbh",TransCoding.encode(TransCoding
							.AESencrypt(s, "0123456789ABCDEF")));
					StringEntity entity = new StringEntity(jsonObject
							.toString());
					entity.setContentType("application/json");
					request.setEntity(entity);
					response = httpClient.execute(request);
					// Only a 200 reply is parsed; getString throws JSONException if the keys
					// sucess, asds or whsyjsf are missing, and that path also sends message 2.
					if (response.getStatusLine().getStatusCode() == 200) {
						String strResult = EntityUtils.toString(response
								.getEntity());
						JSONObject jsonOb = new JSONObject(strResult);
						fh = jsonOb.getString("sucess");
						System.out.println("fh" + fh);
						asds = jsonOb.getString("asds");
						System.out.println("asds" + asds);
						whsyjsf = jsonOb.getString("whsyjsf");
						System.out.println("whsyjsf" + whsyjsf);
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
		executorService.shutdown();
	}

	/**
	 * A no-argument Handler binds to the looper of the thread that creates it, which is the main
	 * thread during activity construction, so handleMessage may touch views.
	 */
	private Handler handler = new Handler() {
		private String str;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Either spelling of success is replaced with the Chinese word for success, and
				// any other value is shown unchanged; the button stays disabled after a successful
				// reply.
				if (fh.equals("success") || fh.equals("SUCCESS")) {
					fh = "成功";
				}
				editText2.setText(fh);
				editText3.setText(asds);
				editText4.setText(whsyjsf);
				submitgtkk.setText("成功返回扣款结果信息");
				break;
			case 2:
				Toast.makeText(shengkkcs.this, "查询扣款结果失败,请检查您的网络",
						Toast.LENGTH_SHORT).show();
				submitgtkk.setEnabled(true);
				submitgtkk.setText("扣款结果查询");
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
