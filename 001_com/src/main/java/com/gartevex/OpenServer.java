/*
 * Shows one subscription package at a time from four parallel string lists passed in the launching
 * intent's bundle. The user cycles through them with the left and right buttons, and after
 * confirming a dialog the current package code is sent by SMS to that package's operator number.
 * The index id picks the same position in every list, so the lists must be the same length and id
 * must be in range. After sending, a broadcast receiver waits for the sent status; on success it
 * moves to Login. The back button and the back key both return to OperatorShow.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 这个是开通服务的界面
 */
public class OpenServer extends Activity {
	// 在开通服务的界面，四个控件聚左键聚右键，下面是一个开通按钮和返回按钮
	// 内容的话，开通套餐和开通手机号的时候，传过来
	// 这是运营商的代码就是发送短信的目标号码

	private ImageButton cleft;
	private ImageButton cright;
	private Button open;
	private Button back;
	private TextView packageContent;
	private String packageNumStr;
	private String operatorNumStr;
	private TextView shouming;
	/**
	 * Index into the four parallel lists; starts at the intent's "id" extra and wraps around in
	 * the arrow handlers.
	 */
	private int id = 0;
	private int type = 0;
	/**
	 * Replaced in onCreate by the bundle's lists; entry i of each list describes the same package.
	 */
	private ArrayList<String> packageType = new ArrayList<String>();
	private ArrayList<String> packageNum = new ArrayList<String>();
	private ArrayList<String> operatorNum = new ArrayList<String>();
	private ArrayList<String> introduce = new ArrayList<String>();

	/**
	 * Created with the activity on the main thread, so runnables posted by update() run where
	 * views may be changed.
	 */
	Handler handler = new Handler();
	/**
	 * Holds the currently registered send-status receiver so it can be unregistered before a new
	 * one is registered, or in onDestroy.
	 */
	private BroadcastReceiver sentReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.openserver);
		Intent intent = getIntent();
		type = intent.getIntExtra("operator", 0);// type为0表示移动，1表示联通,2表示电信
		id = intent.getIntExtra("id", 0);
		// The bundle must carry all four lists and id must be below their size, or the get calls
		// below throw.
		Bundle bundle = intent.getBundleExtra("bundle");
		packageType = bundle.getStringArrayList("packageType");
		packageNum = bundle.getStringArrayList("packageNum");
		operatorNum = bundle.getStringArrayList("operatorNum");
		introduce = bundle.getStringArrayList("introduce");
		// 运营商的电话号码是代表着这个运营商
		operatorNumStr = operatorNum.get(id);
		packageNumStr = packageNum.get(id);// 套餐代号也只是代表着这个套餐
		pt = (ImageView) findViewById(R.id.pt);
		shouming = (TextView) findViewById(R.id.shuoming);
		shouming.setText(introduce.get(id));
		packageContent = (TextView) findViewById(R.id.pck);// 套餐内容
		packageContent.setText(packageType.get(id));
		cleft = (ImageButton) findViewById(R.id.cleft);
		cright = (ImageButton) findViewById(R.id.cright);
		cleft.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Wraps backwards: with 3 packages, pressing left at id 0 gives id 2.
				if(id>0){
					id--;
				}else{
					id=packageType.size()-1;
				}
				update();

			}
		});
		cright.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Wraps forwards: with 3 packages, pressing right at id 2 gives id 0.
				if (id < packageType.size() - 1) {
					id++;
				} else {
					id = 0;
				}
				update();
			}
		});
		open = (Button) findViewById(R.id.btn);
		open.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						OpenServer.this);
				builder.setMessage("确认开通服务吗？");
				builder.setTitle("提示");
				builder.setPositiveButton("确认",
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								Log.i(packageNumStr, operatorNumStr);
								// The package code is the message body and the operator number is
								// the destination, matching sendMessage(content, codeText).
								sendMessage(packageNumStr,operatorNumStr);
							}
						});
				builder.setNegativeButton("取消",
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						});
				builder.create().show();
			}
		});
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(OpenServer.this, OperatorShow.class);
				OpenServer.this.startActivity(intent);
				OpenServer.this.finish();

			}
		});
	}

	private ImageView pt;

	/**
	 * Reads id when the posted runnable runs and refreshes both visible texts and the two strings
	 * that the confirm button sends.
	 */
	public void update() {
		handler.post(new Runnable() {
			public void run() {
				packageContent.setText(packageType.get(id));
				packageNumStr = packageNum.get(id);
				operatorNumStr = operatorNum.get(id);
				shouming.setText(introduce.get(id));
			}
		});

	}
	public void sendMessage(String content ,String codeText) {
		SmsManager smsManager = SmsManager.getDefault();
		// divideMessage splits content into SMS-sized parts; a short code gives one part, and each
		// part is sent with the same sent intent.
		List<String> divideContents = smsManager.divideMessage(content);

		String SENT_SMS_ACTION="SENT_SMS_ACTION"; 
		Intent sentIntent = new Intent(SENT_SMS_ACTION);
        // Request code 0 and flags 0, so every part fires the same broadcast action and the
        // receiver can see one result per part.
        PendingIntent sentPI = PendingIntent.getBroadcast(OpenServer.this, 0,
                sentIntent, 0);

		for (String text : divideContents) {
			smsManager.sendTextMessage(codeText, null, text, sentPI, null);
		}
		
        //注册广播接收器，一旦短信发送出去就回调onReceiver方法
		if (sentReceiver != null) {
			this.unregisterReceiver(sentReceiver);
		}
		this.registerReceiver(sentReceiver = new BroadcastReceiver(){

			@Override
			public void onReceive(Context context, Intent receivedIntent) {
				// getResultCode carries the send outcome; only RESULT_OK acts, and other codes
				// leave the receiver registered until the next send or onDestroy.
				switch (getResultCode())
		        {
		        case Activity.RESULT_OK:
		        	// Unregisters on the first success, so broadcasts for later parts are not
		        	// handled again and onDestroy has nothing left to release.
		        	OpenServer.this.unregisterReceiver(this);
		        	sentReceiver = null;
		           Toast.makeText(OpenServer.this,"短信发送成功",Toast.LENGTH_SHORT).show();
		           Toast.makeText(OpenServer.this,"服务开通成功，请登录", Toast.LENGTH_SHORT).show();
		           Intent intent = new Intent();
		   			intent.setClass(OpenServer.this, Login.class);
		   			OpenServer.this.startActivity(intent);
		   			OpenServer.this.finish();
		           break;
		           
		        default:
		            break;              
		        } 
				
			}
			
		}, new IntentFilter(SENT_SMS_ACTION)); 

	}
	@Override
	protected void onDestroy() {
		// Releases a receiver still waiting for a result so it does not outlive the activity.
		if (sentReceiver != null) {
			unregisterReceiver(sentReceiver);
			sentReceiver = null;
		}
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press, not auto-repeats, navigates; returning false for every key
		// leaves the event to default processing.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {

			Intent intent = new Intent();
			intent.setClass(OpenServer.this, OperatorShow.class);
			OpenServer.this.startActivity(intent);
			OpenServer.this.finish();

		}
		return false;
	}
}
