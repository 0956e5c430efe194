/*
 * Screen for composing and sending an item with a title, content, recipients and an optional list
 * of option fields. Recipients are picked on ScreenLinkMan and shown here from the shared Data
 * lists in onResume. SubmitListener checks the fields and asks for confirmation, then tijiao calls
 * Httppostrequest.Createinform on a worker thread and reports the result to handler. The counter i
 * and the map must stay in step, since submit reads keys 0 to i-1. Success, the Back button and
 * the back key all clear the static Data draft and return to CuijiaoFragment.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.util.Httppostrequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CreateCuijiao extends Activity {


	/**
	 * Recipient names and numbers are read through this instance's getters, while the reset code
	 * clears the static Data fields directly.
	 */
	Data data = new Data();
	String names = "";
	EditText title, content;
	/**
	 * Keys 0 to i-1 hold the option fields in the order they were added to ll; SubmitListener
	 * looks up every key in that range, so the keys must stay contiguous.
	 */
	Map<Integer, EditText> map = new HashMap<Integer, EditText>();
	/**
	 * Number of option fields, which is also the key the next added field gets.
	 */
	int i = 0;
	/**
	 * Set to 1 while addmand is checked; it is sent to Createinform and turns on the empty-option
	 * check in SubmitListener.
	 */
	int isreply = 0;
	int flag;
	/**
	 * Written by the worker thread and read back in that same thread to choose the message sent to
	 * handler.
	 */
	public int result = 0;
	TextView name;
	CheckBox addmand, notebox;
	int note = 0;
	private ImageView addbg;
	LinearLayout ll;
	Button complement, submitinform;
	private Button back;
	private ProgressDialog progressBar;
	/**
	 * Option texts joined with '#'.
	 */
	public String chosestring = "";
	Httppostrequest ht;
	private SharedPreferences sp;
	private String selfNum;
	private Button submit, del;
	ArrayList<String> list = new ArrayList<String>();
	/**
	 * Any non-zero what counts as success. The worker sends 1 when Createinform returns the
	 * server's result 1, and 0 on any other result or when it throws.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// On success the static draft title, content and recipient lists are cleared before
			// leaving, so the next compose screen does not load them again.
			if (msg.what != 0) {
				progressBar.dismiss();
				Toast.makeText(getApplicationContext(), "发布成功", Toast.LENGTH_SHORT).show();
				Data.createinformtitle = null;
				Data.createinformContent = null;
				Data.informchosenamelist.clear();
				Data.informoperNum.clear();
				Intent intent = new Intent();
				intent.setClass(CreateCuijiao.this, CuijiaoFragment.class);
				startActivity(intent);
				finish();
			} else if (msg.what == 0) {
				progressBar.dismiss();
				Toast.makeText(getApplicationContext(), "发布失败，请重试", Toast.LENGTH_SHORT).show();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createcuijiao);
		ht = new Httppostrequest(this);
		// selfNum is the stored "userid" from the UserInfo preferences, or an empty string if none
		// was stored; it is passed as the sender to Createinform.
		sp = getSharedPreferences("UserInfo", 0);
		selfNum = sp.getString("userid", "");
		Log.i("selfNum", selfNum);
		progressBar = new ProgressDialog(this);
		progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressBar.setMessage("正在发送,请稍后...");
		progressBar.setCancelable(false);// false为不能取消
		ll = (LinearLayout) findViewById(R.id.choselinear);
		complement = (Button) findViewById(R.id.complemet);
		complement.setOnClickListener(new SubmitListener());
		submitinform = (Button) findViewById(R.id.submitinform);
		submitinform.setOnClickListener(new SubmitListener());
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		submit = (Button) findViewById(R.id.submit);
		// Each click adds one option field under key i and then increments i; for example, with i
		// = 2 a click stores key 2 and leaves i = 3.
		submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				EditText et = new EditText(CreateCuijiao.this);
				et.setBackgroundResource(R.drawable.news_line);
				et.setWidth(getWallpaperDesiredMinimumWidth());
				et.setHint("请输入选项内容");
				et.setTextSize(12);
				ll.addView(et);
				map.put(i, et);

				i++;
				
			}

		});
		del = (Button) findViewById(R.id.del);
		del.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// 没有选项时不再删除
				if (i <= 0) {
					return;
				}
				// After the decrement, i is the last key, so a count of 3 removes child 2 and key
				// 2. The child index matches the key only while ll holds exactly the option fields
				// added here.
				i--;
				ll.removeView(ll.getChildAt(i));
				map.remove(i);
			}

		});

		addbg = (ImageView) findViewById(R.id.addbg);
		addbg.setOnClickListener(new AddPeopleListener());
		title = (EditText) findViewById(R.id.edittitle);
		content = (EditText) findViewById(R.id.content);
		name = (TextView) findViewById(R.id.name);
		// Draft values from Data are loaded first; a saved instance state below overrides them.
		title.setText(data.getcreateinformtitle());
		content.setText(data.getcreateinformContent());
		addmand = (CheckBox) findViewById(R.id.addmand);
		flag = 0;
		addmand.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					ll.setVisibility(View.VISIBLE);
					submit.setVisibility(View.VISIBLE);
					del.setVisibility(View.VISIBLE);
					// The first check adds two fields under keys 0 and 1 and sets i = 2. A later
					// re-check reuses the existing fields, because unchecking only hides them.
					if (i == 0) {
						EditText et = new EditText(CreateCuijiao.this);
						et.setBackgroundResource(R.drawable.news_line);
						et.setWidth(getWallpaperDesiredMinimumWidth());
						et.setHint("请输入选项内容");
						et.setTextSize(12);
						ll.addView(et);
						map.put(0, et);
						EditText et1 = new EditText(CreateCuijiao.this);
						et1.setBackgroundResource(R.drawable.news_line);
						et1.setWidth(getWallpaperDesiredMinimumWidth());
						et1.setHint("请输入选项内容");
						et1.setTextSize(12);
						ll.addView(et1);
						map.put(1, et1);
						i = 2;
					}
					isreply = 1;
					flag = 1;
				} else {
					del.setVisibility(View.GONE);
					ll.setVisibility(View.GONE);
					submit.setVisibility(View.GONE);
					isreply = 0;
					flag = 0;
				}
			}
		});
		notebox = (CheckBox) findViewById(R.id.note);
		notebox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked)
					note = 1;
				else
					note = 0;
			}
		});
		if (savedInstanceState != null) {
			String savedContent = savedInstanceState.getString("content");
			String savedTitle = savedInstanceState.getString("title");
			title.setText(savedTitle);
			content.setText(savedContent);
		}
	}

	@Override
	protected void onPause() {

		super.onPause();

	}

	@Override
	protected void onResume() {
		// names is rebuilt from scratch each time, with a ';' after every name, so ["A","B"] shows
		// as "A;B;". An empty list leaves the TextView empty, and SubmitListener then rejects the
		// submit.
		names = "";
		for (int i = 0; i < data.getaddinformchosenamelist().size(); i++) {
			names += data.getaddinformchosenamelist().get(i) + ";";
			System.out.println(names + "dddddDDDDDD");
		}
		name.setText(names);
		super.onResume();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		// Only the title and content are saved; onCreate restores these two fields when it is
		// recreated.
		String t = title.getText().toString();
		String c = content.getText().toString();
		outState.putString("title", t);
		outState.putString("content", c);

		super.onSaveInstanceState(outState);
	}

	class AddPeopleListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Both recipient lists are cleared before the picker opens, so the new selection
			// replaces the earlier one.
			data.getaddinformchosenamelist().clear();
			data.getinformoperNum().clear();
			Intent intent = new Intent();
			intent.setClass(CreateCuijiao.this, ScreenLinkMan.class);
			startActivity(intent);

		}
	}

	class SubmitListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// list is refilled from keys 0 to i-1, then joined: ["x","y","z"] gives "x#y#z", and
			// no fields gives "".
			list.clear();
			for (int j = 0; j < i; j++) {
				String item = map.get(j).getText().toString();
				list.add(item);
			}

			chosestring = "";
			for (int k = 0; k < list.size(); k++) {
				if (k == 0) {
					chosestring = list.get(k);
				} else {
					chosestring = chosestring + "#" + list.get(k);
				}
			}
			// on turns false if any option text is empty, but this is only checked while isreply
			// is 1.
			boolean on = true;
			if (isreply == 1) {
				for (int k = 0; k < list.size(); k++) {
					if (list.get(k).equals("") || list.get(k).length() == 0) {
						on = false;
					}
				}
			}
			// Checks run in the order title, recipients, content, options. The first one that
			// fails shows its toast, and nothing is sent.
			if (title.length() == 0)
				Toast.makeText(getApplicationContext(), "标题不能为空", Toast.LENGTH_SHORT).show();
			else if (name.length() == 0)
				Toast.makeText(getApplicationContext(), "收件人不能为空", Toast.LENGTH_SHORT).show();
			else if (content.length() == 0)
				Toast.makeText(getApplicationContext(), "内容不能为空", Toast.LENGTH_SHORT).show();
			else if (on == false) {
				Toast.makeText(getApplicationContext(), "内容不能为空或输入格式不正确", Toast.LENGTH_SHORT).show();
				list = new ArrayList<String>();
			} else {
				Dialog dialog = new AlertDialog.Builder(CreateCuijiao.this).setTitle("系统提示").setMessage("确定要发布吗")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int whichButton) {

								dialog.dismiss();
								// Sending starts only after the user confirms in the dialog.
								tijiao();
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

	class BackListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Dismisses the spinner, clears the shared draft and returns to CuijiaoFragment, the
			// same reset used by the back key and by a successful send.
			progressBar.dismiss();
			Data.createinformtitle = null;
			Data.createinformContent = null;
			Data.informchosenamelist.clear();
			Data.informoperNum.clear();
			Intent intent = new Intent();
			intent.setClass(CreateCuijiao.this, CuijiaoFragment.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is acted on; repeats are ignored. The method returns false
		// for every key, including the back key it handled.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			progressBar.dismiss();
			Data.createinformtitle = null;
			Data.createinformContent = null;
			Data.informchosenamelist.clear();
			Data.informoperNum.clear();
			Intent intent = new Intent();
			intent.setClass(CreateCuijiao.this, CuijiaoFragment.class);
			startActivity(intent);
			finish();
		}
		return false;
	}

	public void setdialog() {
		// Asks for a password before sending; the text is compared with the stored "userpasd"
		// preference value.
		final View v1 = LayoutInflater.from(this).inflate(R.layout.dialog, null);
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		dialog.setTitle("确认发送");
		dialog.setView(v1);

		dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				EditText et = (EditText) v1.findViewById(R.id.dialogrelativeet);
				String sb = et.getText().toString();
				// 输入的密码和本地保存的密码比较，相等才发送
				if (sb.equals(sp.getString("userpasd", ""))) {
					// chosestring is rebuilt from list as the last SubmitListener click left it,
					// then the same worker as in tijiao is started.
					chosestring = "";
					for (int ii = 0; ii < list.size(); ii++) {
						if (ii == 0) {
							chosestring = list.get(ii);
						} else {
							chosestring = chosestring + "#" + list.get(ii);
						}
					}
					progressBar.show();
					new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								result = ht.Createinform(CreateCuijiao.this, title.getText().toString(), content.getText().toString(), 4, chosestring, data.getinformoperNum(),
										selfNum, isreply, Data.sendType, note, data.getaddinformchosenamelist(), "");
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
					Toast.makeText(getApplicationContext(), "请输入正确的密码", 1).show();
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
	 * Shows the spinner and runs Createinform on a new thread with the title, content,
	 * chosestring, recipient lists, selfNum, isreply, Data.sendType and note.
	 */
	public void tijiao() {
		progressBar.show();
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					result = ht.Createinform(CreateCuijiao.this, title.getText().toString(), content.getText().toString(), 4, chosestring, data.getinformoperNum(), selfNum,
							isreply, Data.sendType, note, data.getaddinformchosenamelist(), "");
					// The five-second sleep runs only after Createinform returns, so a successful
					// call keeps the spinner up for at least five more seconds. An exception skips
					// the sleep and reports failure at once.
					Thread.sleep(5000);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(0);
					return;
				}
				// Only a server result of exactly 1 becomes message 1; any other value becomes 0,
				// which handler treats as failure.
				handler.sendEmptyMessage(result == 1 ? 1 : 0);
			}
		}).start();
	}
}
