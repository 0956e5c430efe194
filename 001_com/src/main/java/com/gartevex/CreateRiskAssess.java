/*
 * Lets the user compose a yes/no risk assessment with a title, content, explanation, recipients
 * and an optional note flag, then send it to the server. The recipients and the draft title and
 * content live in the shared Data object, which AddPeopleListener clears before ScreenLinkMan is
 * opened and which onResume reads back into the recipient line. Submitting passes through
 * validation, a yes/no confirmation and a password dialog before setdialog starts a worker thread
 * that calls Httppostrequest.Createinform. The worker reports to handler, which on success clears
 * Data and returns to RiskFragment. The back button and the back key take the same return path.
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

public class CreateRiskAssess extends Activity {

	Data data = new Data();
	String names = "";
	/**
	 * Reply options keyed by their position; SubmitListener reads keys 0 up to size-1, so the keys
	 * must stay contiguous from 0, and the key order is the order of the joined reply string.
	 */
	Map<Integer, EditText> map = new HashMap<Integer, EditText>();
	int i = 2;
	public String chosestring = "";
	ArrayList<String> list = new ArrayList<String>();
	// 创建按钮
	Button complete;
	private Button submitrisk;
	// 选择联系人
	LinearLayout ll;
	// 标题
	EditText title, explain;
	EditText createriskA;
	EditText createriskB;

	// 收件人
	TextView name;
	// 内容
	EditText content;
	private Button back;
	private ImageView addbg;

	public int result;

	// 用户ID
	private String selfNum;

	/**
	 * Sent as the note argument of Createinform; it is 0 until the checkbox is ticked, then
	 * follows the box as 1 or 0.
	 */
	private int note;
	private CheckBox notebox;

	private ProgressDialog progressBar;

	private SharedPreferences sp;

	// 网络请求
	Httppostrequest ht;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The no-title feature has to be requested before setContentView adds content, or Android
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Keeps the soft keyboard closed when the screen opens, even though several EditTexts can
		// take focus.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.createrisk);
		ht = new Httppostrequest(CreateRiskAssess.this);

		ll = (LinearLayout) findViewById(R.id.choselinear);

		explain = (EditText) findViewById(R.id.explain);

		sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);

		selfNum = sp.getString("userid", "");

		progressBar = new ProgressDialog(this);
		progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressBar.setMessage("正在发送,请稍后...");
		progressBar.setCancelable(false);

		// The two reply texts are fixed and disabled so the user cannot edit them, which means
		// they are never empty in the check at submit time.
		createriskA = (EditText) findViewById(R.id.createriskreplycontenta);
		createriskA.setText("是");
		createriskA.setEnabled(false);
		createriskA.setWidth(CreateRiskAssess.this
				.getWallpaperDesiredMinimumWidth());
		createriskA.setTextSize(14);
		map.put(0, createriskA);

		createriskB = (EditText) findViewById(R.id.createriskreplycontentb);
		createriskB.setText("否");
		createriskB.setEnabled(false);
		createriskB.setWidth(CreateRiskAssess.this
				.getWallpaperDesiredMinimumWidth());
		createriskB.setTextSize(14);
		map.put(1, createriskB);

		back = (Button) findViewById(R.id.createriskback);
		back.setOnClickListener(new BackListener());
		addbg = (ImageView) findViewById(R.id.createriskaddbg);
		addbg.setOnClickListener(new AddPeopleListener());

		title = (EditText) findViewById(R.id.createriskedittitle);
		content = (EditText) findViewById(R.id.createriskcontent);
		name = (TextView) findViewById(R.id.createriskname);
		// Prefills the draft from Data; when the activity is recreated, the saved-state block
		// below overwrites these with the values from onSaveInstanceState.
		title.setText(data.getcreateinformtitle());
		content.setText(data.getcreateinformContent());
		complete = (Button) findViewById(R.id.createriscompelete);
		complete.setOnClickListener(new SubmitListener());

		submitrisk = (Button) findViewById(R.id.submitrisk);
		submitrisk.setOnClickListener(new SubmitListener());

		if (savedInstanceState != null) {

			String t = savedInstanceState.getString("title");
			String c = savedInstanceState.getString("content");
			title.setText(t);
			content.setText(c);
		}

		notebox = (CheckBox) findViewById(R.id.note);
		notebox.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					note = 1;
				} else {
					note = 0;
				}

			}
		});

	}

	/**
	 * This Handler is created during construction on the main thread, so the worker's result is
	 * handled on the UI thread. Any nonzero what means the server's result was 1; the worker posts
	 * 0 on any other result or when it throws.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Whatever the outcome, the spinner shown in setdialog is dismissed here.
			if (msg.what != 0) {
				progressBar.dismiss();
				Toast.makeText(getApplicationContext(), "发布成功",
						Toast.LENGTH_SHORT).show();
				// Clears the draft and both recipient lists in Data so the next compose starts
				// empty; BackListener and onKeyDown do the same reset.
				data.createinformtitle = null;
				data.createinformContent = null;
				data.informchosenamelist.clear();
				data.informoperNum.clear();
				Intent intent = new Intent();
				intent.setClass(CreateRiskAssess.this, RiskFragment.class);
				startActivity(intent);
				CreateRiskAssess.this.finish();
			} else if (msg.what == 0) {
				progressBar.dismiss();
				Toast.makeText(getApplicationContext(), "发布失败，请重试",
						Toast.LENGTH_SHORT).show();
			}

		}
	};

	class BackListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			data.createinformtitle = null;
			data.createinformContent = null;
			data.informchosenamelist.clear();
			data.informoperNum.clear();
			Intent intent = new Intent();
			intent.setClass(CreateRiskAssess.this, RiskFragment.class);
			startActivity(intent);
			CreateRiskAssess.this.finish();
		}

	}

	class SubmitListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Rebuilds the reply list from the map on every tap, so setdialog joins the values
			// captured at the last successful check.
			list.clear();
			for (int i = 0; i < map.size(); i++) {
				String value2 = map.get(i).getText().toString();
				list.add(value2);
			}
			boolean fl = true;

			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).equals("")) {
					fl = false;
				}
			}

			// Checks run in a fixed order and only the first failure is reported: title,
			// recipients, content, then reply texts. The recipient check sees an empty TextView
			// only when onResume found no chosen names.
			if (title.length() == 0) {
				Toast.makeText(getApplicationContext(), "标题不能为空",
						Toast.LENGTH_SHORT).show();
			} else if (name.length() == 0) {
				Toast.makeText(getApplicationContext(), "收件人不能为空",
						Toast.LENGTH_SHORT).show();
			} else if (content.length() == 0) {
				Toast.makeText(getApplicationContext(), "内容不能为空",
						Toast.LENGTH_SHORT).show();
			} else if (!fl) {
				Toast.makeText(getApplicationContext(), "回复内容不能为空或输入格式不正确",
						Toast.LENGTH_SHORT).show();
				list = new ArrayList<String>();

			} else {

				// The first confirmation only leads to the password dialog; nothing is sent until
				// setdialog's positive button accepts the password.
				Dialog dialog = new AlertDialog.Builder(CreateRiskAssess.this)
						.setTitle("系统提示").setMessage("确定要发布吗")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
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

	public void setdialog() {
		final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("确认发送");
		builder.setView(dialogView);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				EditText et = (EditText) dialogView.findViewById(R.id.dialogrelativeet);
				String password = et.getText().toString();
				// Compares the typed text with the password stored as "userpasd" in UserInfo; on a
				// mismatch only a toast is shown and the dialog closes.
				if (password.equals(sp.getString("userpasd", ""))) {
					chosestring = "";
					// Joins the replies with "#", so the fixed pair gives "是#否"; an empty list
					// leaves chosestring as "".
					for (int i = 0; i < list.size(); i++) {
						if (i == 0) {
							chosestring = list.get(i);
						} else {
							chosestring = chosestring + "#" + list.get(i);

						}
					}

					progressBar.show();

					// Always sends 1 as the isreply argument, and the literal 2 is passed as the
					// fourth argument of Createinform.
					final int isreply = 1;
					new Thread(new Runnable() {

						@Override
						public void run() {
							try {
								// Runs on the worker thread, so the network call does not block
								// the UI; result is stored in a field before the message is
								// posted.
								result = ht.Createinform(CreateRiskAssess.this, title.getText()
										.toString(), content.getText().toString(), 2, chosestring,
										data.getinformoperNum(), selfNum, isreply, data.sendType,
										note, data.getaddinformchosenamelist(),
										explain.getText().toString());
								// Holds the spinner for five more seconds after the request
								// returns, before the outcome is posted.
								Thread.sleep(5000);
								handler.sendEmptyMessage(result == 1 ? 1 : 0);
							} catch (Exception e) {

								e.printStackTrace();
								// Any exception, including an interrupted sleep, is reported to
								// the handler as a failure.
								handler.sendEmptyMessage(0);
							}
						}
					}).start();

				} else {
					Toast.makeText(getApplicationContext(), "请输入正确的密码", Toast.LENGTH_LONG).show();
				}
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.show();
	}

	class AddPeopleListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Empties both the chosen-name and the number lists before opening the picker, so
			// earlier picks are discarded rather than added to.
			data.getaddinformchosenamelist().clear();
			data.getinformoperNum().clear();
			Intent intent = new Intent();
			intent.setClass(CreateRiskAssess.this, ScreenLinkMan.class);
			startActivity(intent);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		// Dismisses the spinner if the activity is destroyed while the worker is still running, so
		// the dialog is not left attached to a dead window.
		if (progressBar != null && progressBar.isShowing()) {
			progressBar.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		// Rebuilds the recipient line each time the screen returns to the front; for example,
		// names x and y give "x;y;", and an empty list gives "".
		names = "";
		Log.i("onResume", data.getaddinformchosenamelist().size() + "");
		for (int i = 0; i < data.getaddinformchosenamelist().size(); i++) {
			names = names + data.getaddinformchosenamelist().get(i) + ";";
		}

		name.setText(names);
		super.onResume();

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Only title and content go into the Bundle; the recipients are rebuilt from Data in
		// onResume instead.
		String t = title.getText().toString();
		String c = content.getText().toString();
		outState.putString("title", t);
		outState.putString("content", c);
		super.onSaveInstanceState(outState);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press resets the draft like BackListener; repeats are ignored. The method
		// returns false for every key and never calls super.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			title.setText("");
			data.createinformtitle = null;
			data.createinformContent = null;
			data.informchosenamelist.clear();
			data.informoperNum.clear();
			Intent intent = new Intent();
			intent.setClass(CreateRiskAssess.this, RiskFragment.class);
			startActivity(intent);
			CreateRiskAssess.this.finish();

		}
		return false;
	}

}
