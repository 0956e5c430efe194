/*
 * Loads another user's profile from the server and shows it read-only. The target's number and
 * type come from the launching intent extras "num" and "type". A background thread calls
 * getMessage, which posts them as JSON to the "gettousermessage" endpoint, then sends the handler
 * 1 or 0. The handler, running on the main thread, fills in name, sex and unit or shows a failure
 * toast. The user field is written by the thread before the message is sent and read only in the
 * handler.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Toast;

import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;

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

public class FriendMessage extends Activity{
	private Button back;
	private Users user;
	private SharedPreferences sp;
	private String account;
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	public UserDBto usertoDB;
	private LinearLayout linear3;
	private LinearLayout linear5;
	private ProgressBar progressBar;
	private EditText name;
	private EditText num;
	private EditText busname;
	private EditText tel;
	private RadioButton man;
	private RadioButton woman;
	private int type=0;
	private Button edit;
	private String nameNum;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 // The fields are read-only here, so the soft keyboard is kept hidden.
		 getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selfmessage);
		usertoDB=new UserDBto(this);
		linear3=(LinearLayout)findViewById(R.id.linear3);
		linear5=(LinearLayout)findViewById(R.id.linear5);
		progressBar=(ProgressBar)findViewById(R.id.progressBar);
		// The spinner shows, and the other sections stay hidden, until the handler hides the
		// spinner.
		progressBar.setVisibility(View.VISIBLE);
		linear3.setVisibility(View.GONE);
		linear5.setVisibility(View.GONE);
		sp = getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
		account = sp.getString("userid", "");
		edit=(Button)findViewById(R.id.edit);
		// There is no edit action when viewing someone else's profile.
		edit.setVisibility(View.INVISIBLE);
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		Intent intent=this.getIntent();
		 nameNum=intent.getStringExtra("num");
		 // A missing type extra becomes 0 and is sent to the server as is.
		 type=intent.getIntExtra("type", 0);
		 
		name=(EditText)findViewById(R.id.name);
		num=(EditText)findViewById(R.id.num);
		busname=(EditText)findViewById(R.id.busname);
		tel=(EditText)findViewById(R.id.tel);
		man=(RadioButton)findViewById(R.id.man);
		woman=(RadioButton)findViewById(R.id.woman);
		// The network call runs off the main thread. The pause of 2000 ms keeps the spinner up for
		// at least that long before the result is posted.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				user=getMessage();
				
				try {
					Thread.sleep(2000);
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A profile the server did not fill (no name) is reported as a failure.
				handler.sendEmptyMessage(user.getUserName() == null ? 0 : 1);
			}
		}).start();
	}
	/**
	 * Built during construction on the main thread, so handleMessage runs there and may touch
	 * views.
	 */
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Every field is disabled after filling, leaving the screen display-only.
			if(msg.what == 1) {
				
				progressBar.setVisibility(View.INVISIBLE);
				name.setText(user.getUserName());
				name.setEnabled(false);
				// Sex 0 ticks man and 1 ticks woman; any other value leaves both unticked.
				if(user.getSex()==0){
					man.setChecked(true);
				}else if(user.getSex()==1){
					woman.setChecked(true);
				}
				man.setEnabled(false);
				woman.setEnabled(false);
				busname.setText(user.getUnitName());
				busname.setEnabled(false);
			} else {
				progressBar.setVisibility(View.INVISIBLE);
				Toast.makeText(FriendMessage.this, "获取信息失败，请重试", Toast.LENGTH_SHORT).show();
			}
		}
		
	};
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
		}

		return false;
	}
	/**
	 * Always returns a Users object. Its fields stay unset when the status is not 200, when result
	 * is 0, or when any step throws, since the exception is only printed.
	 */
	public Users getMessage(){
 		Users user=new Users();
 		String strurl = com.gartevex.client.MyApplication.url + "gettousermessage";
 		try {
 			// Only parses the string, so a malformed address throws here and ends in the catch
 			// before any request is made.
 			new URL(strurl);
 			httpClient = new DefaultHttpClient();
 			request = new HttpPost(strurl);
 			JSONObject params = new JSONObject();
 			params.put("type", type);
 			params.put("userNum", nameNum);
 			Log.i("nameNum", nameNum);
 			StringEntity stringEntity = new StringEntity(params.toString());
 			stringEntity.setContentType("application/json");
 			request.setEntity(stringEntity); 
 			response = httpClient.execute(request);
 			if (response.getStatusLine().getStatusCode() == 200) {
 			String responseContent = EntityUtils.toString(response.getEntity());
 			JSONObject jsonObject = new JSONObject(responseContent);
 			// A non-zero result marks success, and only then is the "message" object read.
 			int result=jsonObject.getInt("result");
 			if(result != 0){
 				JSONObject object=jsonObject.getJSONObject("message");
 				user.setUserName(object.getString("name"));
 				user.setSex(object.getInt("sex"));
 				user.setUnitName(object.getString("unitName"));
 			}
 			}
 		} catch (Exception e) {
 			e.printStackTrace();
 		} finally {
 			// Shuts down the client's connection manager whether the request succeeded or failed.
 			if (httpClient != null) {
 				httpClient.getConnectionManager().shutdown();
 			}
 		}
		return user;
		
 	}
 


}
