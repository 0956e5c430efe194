/*
 * An activity that sends a suggestion, made up of a title and content plus the stored userid and
 * unitName, to the "payersugg" endpoint. After both fields pass the check, the progress bar is
 * shown and a worker thread calls submit(). It then waits 4 s and posts 0 for a zero result and 1
 * otherwise. The handler hides the bar and shows a toast; on success it also closes the screen.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class Suggestion extends Activity {
	private EditText title,content;
	private String busName,userName;
	private Button submit,back;
	private ProgressBar progressBar;
	private SharedPreferences sp;
	//httpClient
	private HttpResponse response;
	protected HttpClient httpClient;
	private HttpPost request;
	/**
	 * Runs on the UI thread. The bar is hidden for every code, so both outcomes leave the screen
	 * usable.
	 */
	Handler handler=new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			progressBar.setVisibility(View.INVISIBLE);
			if(msg.what==0){
				Toast.makeText(Suggestion.this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
			}else if(msg.what==1){
				Toast.makeText(Suggestion.this, "提交成功", Toast.LENGTH_SHORT).show();
				Suggestion.this.finish();
			}
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.suggestion);
		sp=this.getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
		back=(Button)findViewById(R.id.back);
		back.setOnClickListener( new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Suggestion.this.finish();
			}
		} ); 
		progressBar=(ProgressBar)findViewById(R.id.progressBar);
		// userName and busName are read once here, so a preference change made after onCreate is
		// not sent.
		userName=sp.getString("userid", "");
		busName=sp.getString("unitName", "");
		title=(EditText)findViewById(R.id.suggtitle);
		content=(EditText)findViewById(R.id.content);
		submit=(Button)findViewById(R.id.submit);
		submit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(title.getText().toString().length()==0)
				{
					Toast.makeText(Suggestion.this, "标题不能为空", Toast.LENGTH_SHORT).show();
				}
				else if(content.getText().toString().length()==0)
				{
					Toast.makeText(Suggestion.this, "内容不能为空", Toast.LENGTH_SHORT).show();
				}
				else
				{
					progressBar.setVisibility(View.VISIBLE);
					new Thread(new Runnable() {
						
						@Override
						public void run() {
							int result=submit();
							try {
								Thread.sleep(4000);
							} catch (Exception e) {
								e.printStackTrace();
							}
							Log.i("result", result+"");
							// Any nonzero result, for example 2 or -1, is treated as success. Only
							// 0, which is also the failure default, counts as failure.
							if(result==0)
							{
								handler.sendEmptyMessage(0);
							}
							else
							{
								handler.sendEmptyMessage(1);
							}
						}
					}).start();
				}
			}
		});
	}
	/**
	 * Returns the server's "result" as an int, or 0 after any exception or a non-200 status.
	 * Unlike the profile screen, these values are sent as plain JSON strings.
	 */
	public int submit() {
		int result=0;
		Log.i("submit", "submit");
		String strurl = com.gartevex.client.MyApplication.url+"payersugg";
		try {
			// 创建URL
			URL url = new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();
			params.put("userName", userName);
			params.put("busName",busName);
			params.put("title",title.getText().toString());
			params.put("content",content.getText().toString());
			StringEntity json = new StringEntity(params.toString(), HTTP.UTF_8);
			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			try {
				Thread.sleep(1000);
				// 发出请求并获得响应对象
				response = httpClient.execute(request);
				// 获取服务器响应码
				int status = response.getStatusLine().getStatusCode();
				if (status == 200) {
					String str=EntityUtils.toString(response.getEntity());
					Log.i("json",str);
					JSONObject jsonObject=new JSONObject(str);
					result=Integer.parseInt(jsonObject.getString("result"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The inner finally shuts down the client after the request is attempted. An
				// exception thrown before the client is created goes to the outer catch instead.
				httpClient.getConnectionManager().shutdown();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return result;
	}
	/**
	 * A back press that is not a repeat finishes the activity. false is returned for every key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if (keyCode==KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0) 
		{
			finish();		
		}
		return false;
	}
	
}
