/*
 * Composes a notice with a title, a body, chosen recipients and two or more reply options, then
 * publishes it through Httppostrequest after a confirmation step and a password check. The option
 * fields are kept in a map with keys counting up from 0. SubmitListener reads them in key order,
 * validates the form and hands the collected list to setdialog, which joins the options and sends
 * them on a worker thread. That thread reports back through the handler, which on success clears
 * the draft held in Data and opens BDSIFragment. Recipients are picked in ScreenLinkMan and read
 * back from Data in onResume.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.util.Httppostrequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CreateBSDI extends Activity {
	private Button back, submitrisk;
	private ImageView addbg;
	EditText title,content;
	TextView name;
	Data data = new Data();
	private CheckBox notebox;
	Httppostrequest ht;
	Button complete;
	String names = "";
	/**
	 * Set to 1 while the checkbox is ticked and 0 otherwise, and passed to Createinform unchanged;
	 * as an int field it starts at 0.
	 */
	private int note;
	private String selfNum;
	LinearLayout ll;
	EditText createriskA, createriskB;
	private Button submit;
	/**
	 * Keys 0 and 1 are the two option fields from the layout, and each added field takes the next
	 * key. The keys therefore stay contiguous from 0, which lets SubmitListener read map.get(i)
	 * for every i below map.size().
	 */
	Map<Integer, EditText> map = new HashMap<Integer, EditText>();
	/**
	 * The next free key; it starts at 2 because onCreate takes keys 0 and 1.
	 */
	int mapIndex = 2;
	private SharedPreferences sp;
	private ProgressDialog progressBar;
	/**
	 * Both written and read on the worker thread started in setdialog.
	 */
	public int result;
	public String chosestring = "";
	/**
	 * Option texts in key order, rebuilt on each SubmitListener click and joined later by
	 * setdialog.
	 */
	ArrayList<String> list = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createbsdi);
		ht = new Httppostrequest(this);
		ll = (LinearLayout) findViewById(R.id.choselinear);
		// The same preferences supply the user id here and the password that setdialog compares
		// against.
		sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		selfNum = sp.getString("userid", "");
		progressBar = new ProgressDialog(this);
		progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressBar.setMessage("正在发送,请稍后...");
		progressBar.setCancelable(false);
		createriskA = (EditText) findViewById(R.id.createriskreplycontenta);
		createriskA.setHint("请输入选项内容");
		createriskA.setWidth(getWallpaperDesiredMinimumWidth());
		createriskA.setTextSize(14);
		map.put(0,createriskA);
		createriskB = (EditText) findViewById(R.id.createriskreplycontentb);
		createriskB.setHint("请输入选项内容");
		createriskB.setWidth(getWallpaperDesiredMinimumWidth());
		createriskB.setTextSize(14);
		map.put(1,createriskB);
		back = (Button) findViewById(R.id.createriskback);
		back.setOnClickListener(new BackListener());
		submit = (Button) findViewById(R.id.createrisksubmit);
		// This button adds an option field, not a submission: it appends a new EditText to ll
		// under mapIndex. With the two fixed fields in place, the first tap creates key 2 and the
		// third tap creates key 4.
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EditText et = new EditText(CreateBSDI.this);
				et.setHint("请输入选项内容");
				et.setTextSize(14);
				et.setBackgroundResource(R.drawable.news_line);
				et.setWidth(getWallpaperDesiredMinimumWidth());
				ll.addView(et);
				map.put(mapIndex,et);
				mapIndex ++;
			}
		});
		addbg = (ImageView) findViewById(R.id.createriskaddbg);
		addbg.setOnClickListener(new AddPeopleListener());
		title = (EditText) findViewById(R.id.createriskedittitle);
		content = (EditText) findViewById(R.id.createriskcontent);
		name = (TextView) findViewById(R.id.createriskname);
		// The title and body start from the draft held in Data, and the saved-state block below
		// overwrites them when the activity is recreated.
		title.setText(data.getcreateinformtitle());
		content.setText(data.getcreateinformContent());
		complete = (Button) findViewById(R.id.createriscompelete);
		complete.setOnClickListener(new SubmitListener());
		submitrisk = (Button) findViewById(R.id.submitrisk);
		submitrisk.setOnClickListener(new SubmitListener());
		if (savedInstanceState != null) {
			String t= savedInstanceState.getString("title");
			String c = savedInstanceState.getString("content");
			title.setText(t);
			content.setText(c);
		}
		notebox = (CheckBox)findViewById(R.id.note);
 		notebox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked){
					note = 1;
				}else{
					note = 0;
				}			
			}		
 		});
	}

	class AddPeopleListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Both recipient lists are cleared before the picker opens, so each visit starts a new
			// selection instead of adding to the last one.
			data.getaddinformchosenamelist().clear();
			data.getinformoperNum().clear();
			Intent intent = new Intent();
			intent.setClass(CreateBSDI.this, ScreenLinkMan.class);
			startActivity(intent);
		}
	}

	class BackListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The draft and recipients in the static Data fields are dropped before leaving, so
			// the next compose screen starts empty.
			Data.createinformtitle = null;
			Data.createinformContent = null;
			Data.informchosenamelist.clear();
			Data.informoperNum.clear();
			Intent intent = new Intent();
			intent.setClass(CreateBSDI.this, BDSIFragment.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

	}
	@Override
	protected void onResume() {	
		// names is reset on each resume so names are not appended twice. Each name ends with ';',
		// so A and B give "A;B;". SubmitListener requires a recipient by checking the length of
		// this text.
		names = "";
		Log.i("onResume", data.getaddinformchosenamelist().size() + "");
		for (int i = 0; i < data.getaddinformchosenamelist().size(); i++) {
			names += data.getaddinformchosenamelist().get(i) + ";";
		}
		name.setText(names);
		super.onResume();
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		String t= title.getText().toString();
		String c = content.getText().toString();
		outState.putString("title", t);		
		outState.putString("content", c);
		super.onSaveInstanceState(outState);
	}

	class SubmitListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Reading keys 0 to size-1 keeps the list in the order the fields were created.
			list.clear();
			for(int i = 0; i<map.size();i++){
				String str = map.get(i).getText().toString();
				list.add(str);
       }
				int isreply = 1;
				boolean isright = true;
				// every reply option must be filled in
				if (isreply == 1) {
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).equals("")) {
							isright = false;
						}
					}
				}
				// The checks run in the order title, recipient, body, options. Only the first one
				// that fails shows a toast, and nothing is sent until the user confirms in the
				// dialog.
				if (title.length() == 0) {
					Toast.makeText(getApplicationContext(), "标题不能为空", Toast.LENGTH_SHORT).show();
				} else if (name.length() == 0) {
					Toast.makeText(getApplicationContext(), "收件人不能为空", Toast.LENGTH_SHORT).show();
				} else if (content.length() == 0) {
					Toast.makeText(getApplicationContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
				} else if (isright == false) {
					Toast.makeText(getApplicationContext(), "回复内容不能为空或输入格式不正确",
							Toast.LENGTH_SHORT).show();
					list = new ArrayList<String>();
				}
				else {
					Dialog dialog = new AlertDialog.Builder(CreateBSDI.this).setTitle("系统提示")				
							.setMessage("确定要发布吗")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {					
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									// Confirming opens a second dialog, which asks for the
									// password.
									setdialog();
								}
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {				
								@Override
								public void onClick(DialogInterface dialog, int which) {
								}
							}).create();
					dialog.show();
				}
			
		}
	}

	/**
	 * Shows a dialog built from R.layout.dialog. The options are joined and the send thread
	 * started only when the typed text equals the stored "userpasd" value; otherwise a toast asks
	 * again and nothing is sent.
	 */
	public void setdialog() {
		LayoutInflater layoutInflater = LayoutInflater.from(CreateBSDI.this);
		final View dialogView = layoutInflater.inflate(R.layout.dialog, null);
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("确认发送");
		dialog.setView(dialogView);
		dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int which) {
				EditText et = (EditText) dialogView.findViewById(R.id.dialogrelativeet);
				String password = et.getText().toString();
				if (password.equals(sp.getString("userpasd", ""))) {
					// reply options are joined with '#'
					chosestring = "";
					// For the options "yes", "no" and "maybe" this builds "yes#no#maybe"; an empty
					// list leaves chosestring empty.
					for (int i = 0; i < list.size(); i++) {
						if (i == 0) {
							chosestring = list.get(i);
						} else {
							chosestring += "#" + list.get(i);
						}
					
					}	
					// The progress dialog cannot be cancelled and stays up until the handler
					// dismisses it.
					progressBar.show();
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								// The title and body are read from the views on this worker thread
								// when the notice is sent, not when it was confirmed.
								result = ht.Createinform(CreateBSDI.this, title.getText().toString(), content.getText().toString(),
										4, chosestring, data.getinformoperNum(), selfNum, 1,
										Data.sendType, note, data.getaddinformchosenamelist(),"");
								// Any exception from Createinform or from this sleep sends message
								// 0. Message 1 is sent when neither throws and the server's result
								// is 1, and only after a 5 second pause.
								Thread.sleep(5000);
							} catch (Exception e) {
								e.printStackTrace();
								handler.sendEmptyMessage(0);
								return;
							}
							handler.sendEmptyMessage(result == 1 ? 1 : 0);
						}
					}).start();
				} else {
					Toast.makeText(getApplicationContext(), "请输入正确的密码", Toast.LENGTH_LONG).show();
				}
			}			
		});
		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		dialog.show();
	}
	/**
	 * Created while the activity is being constructed, so it handles messages on that thread's
	 * looper. Any nonzero what counts as success: it dismisses the spinner, clears the static
	 * draft and opens BDSIFragment. A what of 0 leaves the form open so the user can try again.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what != 0) {
				progressBar.dismiss();
				Toast.makeText(getApplicationContext(), "发布成功", Toast.LENGTH_SHORT).show();
				Data.createinformtitle = null;
				Data.createinformContent = null;
				Data.informchosenamelist.clear();
				Data.informoperNum.clear();			
				Intent intent = new Intent();
				intent.setClass(CreateBSDI.this, BDSIFragment.class);
				startActivity(intent);
				finish();
			} else if (msg.what == 0) {
				progressBar.dismiss();
				Toast.makeText(getApplicationContext(), "发布失败，请重试", Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is handled; repeats are ignored. It clears the draft and
		// the static recipient data, then opens BDSIFragment. The method returns false for every
		// key, handled or not.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			title.setText("");
			Data.createinformtitle = null;
			Data.createinformContent = null;
			Data.informchosenamelist.clear();
			Data.informoperNum.clear();
			Intent intent = new Intent();
			intent.setClass(CreateBSDI.this, BDSIFragment.class);
			startActivity(intent);
			finish();
		}
		return false;
	}
}
