/*
 * Shows one questionnaire notice whose fields come from the "informfors" preferences, and either
 * lets the current user pick and send an answer or shows the server's answer tallies. onCreate
 * splits the '#'-joined option and attachment strings into lists and chooses a layout from isSend
 * and replyed. The radio group listener records the chosen option in rgstring and replyed, which
 * DownListener sends on a worker thread through Httppostrequest. Worker threads for sending,
 * counting and downloading report back through the shared handler by message code, and only the
 * handler and update() change the statistics and result views.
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
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.chat.common.bean.DownloadManager;
import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;
import com.util.Httppostrequest;
import com.util.OpenFiles;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 问卷回复
 */
public class QuestionnaireDetail extends Activity {
	TextView informtitle, peoplename, dates;
	private TextView content;
	private Button back, down;
	// 对于本地DB，则只需要实例化的informDB
	private InformDB informDB;
	/**
	 * Text of the checked option; empty means nothing is chosen yet, which DownListener treats as
	 * "no answer".
	 */
	public String rgstring = "";
	private ProgressDialog progress;
	Httppostrequest ht;
	private SharedPreferences sp;
	private SharedPreferences shared;
	private String selfNum;
	String informid;
	String cont;
	String replys;
	String title;
	String date;
	String author;
	String fileUrl = ""; // 下载附件的地址
	/**
	 * Read from preferences; 1 shows the statistics panel, but only when isSend is non-zero.
	 */
	int isreply;
	/**
	 * 0 means no earlier reply; otherwise the 1-based position of the option answered before. The
	 * checked-change listener overwrites it with the zero-based index of the new choice.
	 */
	int replyed;
	int _id;
	private HttpResponse response;
	private HttpPost request;
	protected HttpClient httpClient;
	private LinearLayout tjlayout;
	private ProgressDialog pd;
	/**
	 * Filled by getCountById from the server's "total" and shown by update().
	 */
	private int total = 0;
	private String receiverNames;
	private TextView receivername;
	private int sum = 0;
	/**
	 * Attachment URLs, parallel to fileNameList by index.
	 */
	List fileList = new ArrayList();
	List<String> fileNameList = new ArrayList<String>();
	int result; // 统计结果是否成功
	ArrayList<String> list;// 用于存放回复内容，即如：同意，反对等回复内容
	/**
	 * Starts as one zero per option and is replaced by the server's array when the count request
	 * reports a non-zero result.
	 */
	private int[] count; // 存放回复选项的选择次数情况
	/**
	 * 0 selects the answering layout with radio buttons and attachment rows; any other value
	 * selects the statistics branch.
	 */
	int isSend; // 是否发送
	String fileName = ""; // 附件名称
	RadioButton rb1, rb2, rb3, rb4;
	private LinearLayout linear;
	RadioGroup rg;
	EditText answeret;
	RiskListFragment riskList = new RiskListFragment();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questiondetail);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		list = new ArrayList<String>();

		informDB = new InformDB(this);
		ht = new Httppostrequest(this);
		rg = (RadioGroup) this.findViewById(R.id.riskassessradiogroup);
		receivername = (TextView) this.findViewById(R.id.receivername);
		down = (Button) this.findViewById(R.id.riskassessdown);
		progress = new ProgressDialog(this);
		answeret = (EditText) this.findViewById(R.id.answeret);
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setMessage("正在发送,请稍后...");
		progress.setCancelable(false);
		linear = (LinearLayout) this.findViewById(R.id.linear);
		down.setOnClickListener(new DownListener());
		sp = this.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		selfNum = sp.getString("userid", "");

		shared = this.getSharedPreferences("informfors",
				Activity.MODE_PRIVATE);
		informid = shared.getString("informid", "");
		System.out.println(informid + "收到的id");
		cont = shared.getString("content", "");
		replys = shared.getString("Reply", "");

		title = shared.getString("title", "");
		date = shared.getString("date", "");
		author = shared.getString("author", "");
		isreply = shared.getInt("isReply", 0);
		replyed = shared.getInt("replyed", 0);
		_id = shared.getInt("_id", 0);
		isSend = shared.getInt("isSend", 0);
		fileUrl = shared.getString("fileUrl", "");
		fileName = shared.getString("fileName", "");
		receiverNames = shared.getString("receiverName", "");
		receivername.setText(receiverNames);
		// 初始化回复选项，如同意，反对等;
		for (int i = 0; i < replys.split("#").length; i++) {
			// Empty pieces are dropped, so "Yes##No" gives [Yes, No] and a count array of length
			// 2, and an empty Reply string gives no options at all.
			if (replys.split("#")[i].length() != 0) {
				list.add(replys.split("#")[i]);
			}
		}
		// 初始化count,按照回复选项的个数来初始化count的大小
		count = new int[list.size()];
		if (fileUrl.length() != 0) {
			for (int i = 0; i < fileUrl.split("#").length; i++) {
				// For "x/a.doc#x/b.pdf" with fileName "A", the names become "A" and "b.pdf". An
				// empty fileName still splits into one empty piece, so the first attachment then
				// gets an empty name.
				fileList.add(fileUrl.split("#")[i]);
				Log.i("fileUrl", fileUrl.split("#")[i]);
				// Each name is paired with the URL at the same position; a URL without a name is
				// labelled with the last part of the URL.
				fileNameList.add(i < fileName.split("#").length ? fileName.split("#")[i] : fileUrl.split("#")[i].substring(fileUrl.split("#")[i].lastIndexOf('/') + 1));
			}
		}
		if (isSend == 0) {
			// A fresh notice gets clickable buttons, and map records each button by option index
			// so the listener can turn a checked view id back into an index.
			if (replyed == 0) { // 如果一次都没有回复过
				for (int i = 0; i < list.size(); i++) {
					RadioButton rb = new RadioButton(QuestionnaireDetail.this);
					rb.setButtonDrawable(R.drawable.cbstyle);
					rg.addView(rb);
					rb.setText(list.get(i));
					map.put(i, rb);
				}
			} else {
				down.setVisibility(View.GONE);
				for (int i = 0; i < list.size(); i++) {
					RadioButton rb = new RadioButton(QuestionnaireDetail.this);
					rb.setButtonDrawable(R.drawable.cbstyle);
					// With replyed = 2, the second option (index 1) is pre-checked, and
					// setClickable(false) keeps the earlier answer from being changed.
					if (i == replyed - 1)
						rb.setChecked(true);
					rb.setClickable(false);
					rg.addView(rb);
					rb.setText(list.get(i));
					map.put(i, rb);
				}
			}

			for (int i = 0; i < fileList.size(); i++) {
				// Copied into a final local so each row's dialog downloads its own attachment
				// rather than the loop's last index.
				final int k = i;
				View v = getLayoutInflater().inflate(R.layout.fileload, null);
				TextView text = (TextView) v.findViewById(R.id.title);
				text.setText("附件：" + fileNameList.get(i));
				linear.addView(v);
				v.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						AlertDialog.Builder builder = new AlertDialog.Builder(
								QuestionnaireDetail.this);
						builder.setMessage("你确定要下载该附件吗");
						builder.setTitle("提示");
						builder.setPositiveButton("确认",
								new android.content.DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
										// Runs only after the user confirms; downLoadApk also
										// records the name so the completion dialog opens this
										// file.
										downLoadApk(fileList.get(k).toString(),
												fileNameList.get(k));
									}
								});
						builder.setNegativeButton("取消",
								new android.content.DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								});

						builder.create().show();
					}

				});
			}
		} else if (isreply == 1) {
			// The sender's view hides the answer box and shows the tjlayout panel that update()
			// fills once the counts arrive.
			answeret.setVisibility(View.GONE);
			tjlayout = (LinearLayout) this.findViewById(R.id.tjlayout);
			tjlayout.setVisibility(View.VISIBLE);
			// The count request runs off the main thread. Message 2 brings the result back to the
			// main thread, where update() builds the statistics views; a failed request shows a
			// toast instead.
			new Thread(new Runnable() {

				@Override
				public void run() {
					// Blocking network call; it sets countLoaded before returning, and the check
					// below reads it on the same worker thread.
					getCountById();
					if (countLoaded) {
						handler.sendEmptyMessage(2);
					} else {
						handler.post(new Runnable() {
							public void run() {
								showMessage("获取回复统计失败，请重试");
							}
						});
					}
				}

			}).start();

		}
		informtitle = (TextView) this.findViewById(R.id.riskassessinformtitle);// 得到内容要显示的控件
		content = (TextView) this.findViewById(R.id.riskassesscontent);// 得到内容要显示的控件
		peoplename = (TextView) this.findViewById(R.id.riskassesspeoplename);// 得到内容要显示的控件
		dates = (TextView) this.findViewById(R.id.riskassessdate);// 得到内容要显示的控件

		content.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_FLAG_MULTI_LINE); // 多行显示
		// Title, author, date and body are stored as HTML markup, so they are rendered through
		// Html.fromHtml rather than shown as raw text.
		content.setText((Html.fromHtml(cont)));
		informtitle.setText(Html.fromHtml(title));
		peoplename.setText(Html.fromHtml(author));
		dates.setText(Html.fromHtml(date));
		back = (Button) this.findViewById(R.id.riskassessback);
		back.setOnClickListener(new BackListener());

		// An earlier reply also restores the remark typed then, looked up in the local database by
		// the user id and the notice's _id.
		if (replyed == 0) { // 如果0次回复过
			down.setOnClickListener(new DownListener());
			rg.setVisibility(View.VISIBLE);
			down.setVisibility(View.VISIBLE);
		} else {// 否则已经回复过了
			down.setVisibility(View.GONE);
			// The database is opened only for this lookup and closed right after the answer is
			// copied into the disabled edit box.
			informDB.open();
			Inform in = informDB.findanswere(selfNum, String.valueOf(_id));
			answeret.setText(in.getAnswere());
			answeret.setEnabled(false);
			informDB.close();
		}
		rg.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup gp, int checkId) {
				// Each button is reset to the same drawable on every change, then the one whose
				// view id matches checkId sets rgstring and the index that is sent.
				for (int i = 0; i < map.size(); i++) {
					RadioButton rb = (RadioButton) map.get(i);
					rb.setButtonDrawable(R.drawable.cbstyle);
					if (checkId == rb.getId()) {
						rgstring = rb.getText().toString();
						// Zero-based here, so picking the first option stores 0.
						replyed = i; // 获取得到回复
					}
				}

			}
		});

	}

	/**
	 * Back returns to the questionnaire list through an explicit intent and finishes this screen;
	 * key repeats are ignored so holding the key opens the list only once.
	 */
	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent KEvent) {

		switch (KeyCode) {
		case KeyEvent.KEYCODE_BACK:
			if ((KEvent.getRepeatCount() == 0)) {
				Intent intent = new Intent();
				intent.setClass(QuestionnaireDetail.this,
						QuestionnaireFragment.class);
				QuestionnaireDetail.this.startActivity(intent);
				this.finish();
			}
			break;
		}
		// Returns false for every key, so this method never reports a key as handled.
		return false;
	}

	// Handler
	Handler handler = new Handler() {

		// Message codes: 1 means the reply was sent, 0 means the send failed and the button text
		// is reset, 2 means statistics are ready, 3 means a download finished, and -2 means a
		// download failed.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				progress.dismiss();
				Toast.makeText(getApplicationContext(), "回复成功",
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setClass(QuestionnaireDetail.this,
						QuestionnaireFragment.class);
				QuestionnaireDetail.this.startActivity(intent);
				QuestionnaireDetail.this.finish();
			} else if (msg.what == 0) {
				// Restores the button caption that DownListener replaced while the send was
				// running, so the user can try again.
				down.setText("确定选择");
				progress.dismiss();
				Toast.makeText(getApplicationContext(), "提交失败，请重试",
						Toast.LENGTH_SHORT).show();
			} else if (msg.what == 2) {
				// Message 2 is sent only when countLoaded is true, so update() always sees the
				// freshly parsed total, sum and count.
				update();
			} else if (msg.what == -2) {
				// pd is the download dialog created by downLoadApk, so this branch relies on a
				// download having started.
				pd.dismiss();
				showMessage("下载失败，请重试");
			} else if (msg.what == 3) {
				// Confirming opens the most recently downloaded attachment, because downLoadApk
				// stores its name in the fileName field.
				Dialog dialog = new AlertDialog.Builder(
						QuestionnaireDetail.this)
						.setTitle("系统提示")
						.setMessage("下载完成")
						.setPositiveButton("确定",
								new android.content.DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {

										OpenFiles openFiles = new OpenFiles();
										// The downloaded file is looked up at the root of external
										// storage under its name.
										File currentPath = new File(
												Environment
														.getExternalStorageDirectory(),
												fileName);
										// isFile() is false when the download left nothing at that
										// path, which leads to the "not a file" toast.
										if (currentPath != null
												&& currentPath.isFile()) {
											String filePath = currentPath
													.toString();
											System.out.println(fileName
													+ "ssssssssssssssssssssssssssss");
											// The extension is the part after the last dot in the
											// file name, so ".../a.pdf" gives "pdf".
											String fileEndWith = currentPath.getName()
													.substring(currentPath.getName().lastIndexOf(".") + 1);
											System.out.println(fileEndWith
													+ "llllllllllllll");
											// Extension arrays are tried in a fixed order: image,
											// web text, package, audio, video, text, PDF, Word,
											// Excel, then PPT. The first array that matches picks
											// the OpenFiles intent.
											if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingImage))) {
												System.out.println("SSSSSSSSSSS");
												Intent intent = OpenFiles
														.getImageFileIntent(currentPath);
												startActivity(intent);
											} else if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingWebText))) {
												Intent intent = OpenFiles
														.getHtmlFileIntent(currentPath);
												startActivity(intent);
											} else if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingPackage))) {
												Intent intent = OpenFiles
														.getApkFileIntent(currentPath);
												startActivity(intent);

											} else if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingAudio))) {
												Intent intent = OpenFiles
														.getAudioFileIntent(currentPath);
												startActivity(intent);
											} else if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingVideo))) {
												Intent intent = OpenFiles
														.getVideoFileIntent(currentPath);
												startActivity(intent);
											} else if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingText))) {
												Intent intent = OpenFiles
														.getTextFileIntent(currentPath);
												startActivity(intent);
											} else if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingPdf))) {
												Intent intent = OpenFiles
														.getPdfFileIntent(currentPath);
												startActivity(intent);
											} else if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingWord))) {
												Intent intent = OpenFiles
														.getWordFileIntent(currentPath);
												startActivity(intent);
											} else if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingExcel))) {
												Intent intent = OpenFiles
														.getExcelFileIntent(currentPath);
												startActivity(intent);
											} else if (openFiles
													.checkEndsWithInStringArray(
															fileEndWith,
															getResources()
																	.getStringArray(
																			R.array.fileEndingPPT))) {
												Intent intent = OpenFiles
														.getPPTFileIntent(currentPath);
												startActivity(intent);
											} else {
												// Reached when no extension array matches, so no
												// viewer intent is started.
												showMessage("无法打开，请安装相应的软件！");
											}
										} else {
											showMessage("对不起，这不是文件！");
										}
									}

								}).create();
				dialog.show();
			}

		}

	};

	/**
	 * Builds the statistics views from total, sum and count; the work is posted to the handler so
	 * it runs on the main thread even when called from elsewhere.
	 */
	public void update() {
		handler.post(new Runnable() {

			@Override
			public void run() {
				TextView t = new TextView(QuestionnaireDetail.this);
				TextView t1 = new TextView(QuestionnaireDetail.this);
				String str = "发送总条数：" + total + "条;  ";
				String str1 = "回复总条数:" + sum + "条;   ";
				t.setText(str);
				t.setTextSize(16);
				t1.setText(str1);
				t1.setTextSize(16);
				tjlayout.addView(t);
				tjlayout.addView(t1);
				// Each option gets a read-only radio button plus a line "option: count[i]"; count
				// must hold at least list.size() entries. For example, options [Yes, No] with
				// count [3, 1] show 3 and 1.
				for (int i = 0; i < list.size(); i++) {

					RadioButton rb = new RadioButton(QuestionnaireDetail.this);
					rb.setButtonDrawable(R.drawable.cbstyle);
					rb.setClickable(false);
					rg.addView(rb);
					rb.setText(list.get(i));
					map.put(i, rb);

					String strContent = "选择 ( " + list.get(i) + " ): "
							+ count[i] + "条 ;  ";
					TextView text = new TextView(QuestionnaireDetail.this);
					text.setText(strContent);
					text.setTextSize(16);
					tjlayout.addView(text);
				}
				// The button opens CheckReply for this notice's id, where the individual replies
				// are listed.
				Button ansbtn = new Button(QuestionnaireDetail.this);
				ansbtn.setText("查看回复");
				ansbtn.setTextSize(16);
				ansbtn.setBackgroundResource(R.drawable.mainbtn);
				tjlayout.addView(ansbtn);
				ansbtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent(QuestionnaireDetail.this,
								CheckReply.class);
						intent.putExtra("informid", informid);
						startActivity(intent);
					}

				});
				// Dismissing the send spinner here is harmless when it was never shown in this
				// branch.
				progress.dismiss();
			}

		});
	}

	private void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	// 去服务器端取count
	private boolean countLoaded = false;
	/**
	 * Posts {"informId": informid} as JSON to the "informcount" endpoint and parses total, sum and
	 * the per-option counts. countLoaded becomes true only after an HTTP 200 response parses
	 * without error.
	 */
	public void getCountById() {

		String strurl = com.gartevex.client.MyApplication.url + "informcount";
		// Reset first so a failed repeat call cannot leave a stale success flag behind.
		countLoaded = false;
		try {
			// Builds a URL object only to check the address format; a malformed address throws and
			// is caught below, leaving countLoaded false.
			new URL(strurl); // 校验地址格式
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject param = new JSONObject();
			param.put("informId", informid);
			StringEntity entity = new StringEntity(param.toString());
			entity.setContentType("application/json");
			request.setEntity(entity);
			response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == 200) {
				String str = EntityUtils.toString(response.getEntity());
				Log.i("str", str);
				JSONObject job = new JSONObject(str);

				result = job.getInt("result");
				JSONObject informCount = job.getJSONObject("informCount");
				total = informCount.getInt("total"); // 该条通知应有几人回复
				sum = informCount.getInt("sum"); // 实际已回复多少人
				// When result is 0, total and sum are still updated but count keeps its earlier
				// contents.
				if (result != 0) {
					JSONArray array = informCount.getJSONArray("count");
					count = new int[array.length()];
					for (int i = 0; i < array.length(); i++) {
						count[i] = array.getInt(i); // 各个选项选择情况
					}
				}
				countLoaded = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The connection manager is shut down in finally, so every outcome, including
			// exceptions, releases the client's connections.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
	}

	/**
	 * 返回按钮
	 */
	class BackListener implements View.OnClickListener {

		@Override
		public void onClick(View arg0) {
			// Same path as the back key: the list screen is started explicitly and this one
			// finished.
			Intent intent = new Intent();
			intent.setClass(QuestionnaireDetail.this,
					QuestionnaireFragment.class);
			QuestionnaireDetail.this.startActivity(intent);
			QuestionnaireDetail.this.finish();
		}

	}

	class DownListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {

			// Sending starts only when an option is chosen; the request runs off the main thread
			// because Reply1 does network work.
			if (!rgstring.equals("")) {
				down.setText("正在提交，请稍后...");
				progress.show();
				new Thread(new Runnable() {

					@Override
					public void run() {
						String a = answeret.getText().toString();
						// An empty remark is sent as "无备注" so the server always receives a
						// non-empty answer text.
						if (a.equals("") || a == null) {
							a = "无备注";
						}

						// Sends the option text, notice id, user id, chosen index and record _id
						// with fixed "0" placeholders, and hands the handler to Reply1; the return
						// value is kept in result.
						result = ht.Reply1(rgstring, informid, selfNum,
								replyed, _id, a, "0", "0", "0", "0", "0", "0",
								"0", "0", "0", "0", "0", "0", "0", handler);
					}

				}).start();

			}
			// Separate from the check above, so only the empty case shows the prompt and the two
			// branches never both run.
			if (rgstring.equals("") || rgstring.length() == 0) {
				Toast.makeText(getApplicationContext(), "请选择一个答案",
						Toast.LENGTH_SHORT).show();
			}

		}
	}

	/**
	 * Option index to radio button, filled while buttons are built and read by the checked-change
	 * listener. As an instance field it already exists when onCreate runs.
	 */
	Map<Integer, RadioButton> map = new HashMap<Integer, RadioButton>();

	/**
	 * Downloads one attachment on a worker thread while a horizontal progress dialog is shown.
	 * Success posts message 3 and any exception posts -2.
	 */
	protected void downLoadApk(final String strUrl, final String fileName) {
		final String url = strUrl;
		final String filename = fileName;
		// Stores the name in the field so the message 3 dialog can find the file at the external
		// storage root.
		this.fileName = fileName; // the one to open when it is in
		// A new dialog per download; the -2 branch of the handler dismisses whichever one was
		// created last.
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("正在下载" + fileName);
		pd.show();
		Thread thread = new Thread() {

			@Override
			public void run() {
				try {

					// The progress dialog and target name are handed to DownloadManager, which
					// does the transfer.
					DownloadManager.getFileFromServer(url, pd, filename);
					// Waits three seconds after the transfer returns before dismissing the dialog
					// and announcing completion.
					sleep(3000);
					pd.dismiss();
					handler.sendEmptyMessage(3);
				} catch (Exception e) {
					// Any failure, including the interrupted sleep, ends up here as message -2.
					Message msg = new Message();
					msg.what = -2;
					handler.sendMessage(msg);
					e.printStackTrace();
				}
			}
		};
		thread.start();

	}

}
