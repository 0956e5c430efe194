/*
 * Runs a login screen that signs a user in through a JSON-over-HTTP backend, either by account
 * name (spinner position 0) or by taxpayer number (position 1). Button listeners start worker
 * threads that post a JSON body to MyApplication.url plus an endpoint name. Every request value
 * goes through TransCoding.AESencrypt and TransCoding.encode with one fixed key string, and reply
 * fields are hex-decoded and passed to TransCoding.AESdecrypt with the same key. Workers report
 * back through the handler by numbered messages or posted runnables, and it runs dialogs, toasts
 * and control changes on the main thread. A successful login copies the profile into the
 * "UserInfo" preferences, refreshes the organ tables for type 0, then starts IMChatService and
 * opens MainFragment.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.InformLinkManDB;
import com.gartevex.client.MyApplication;
import com.gartevex.client.SamOrgan;
import com.gartevex.client.UserDB;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.gartevex.service.IMChatService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.OfflineMessageManager;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class Login extends Activity {
	public String tishi = "请选择手机号";
	private Button cancle;
	private EditText sjh;
	/**
	 * Holds the unmasked phone number filled in by the lookup (handler message 6); type-0 requests
	 * send this value because sjh only shows a masked copy.
	 */
	private EditText shouji_;
	private Button suiji;
	private Button login;
	private Spinner spinner;
	private EditText psd;
	private EditText userid;
	private EditText userid2;
	private Button shenfen;
	/**
	 * Spinner position: 0 logs in with userid and the looked-up phone, 1 with userid2 and a typed
	 * phone. Only the spinner listener sets it, and worker threads read it when they run, not when
	 * their button was pressed.
	 */
	private int type;
	private CheckBox checkBox;
	private SharedPreferences sp;
	/**
	 * These profile fields are filled from the clogin reply and then written one by one into the
	 * preferences. Which ones get set depends on the reply's own type; the rest keep their earlier
	 * values, starting from these defaults.
	 */
	private int sex = 0;
	private String name="";
	private String position="";
	private String unitName="";
	private String isMajor="";
	private String taxNum="";
	private String email="";
	/**
	 * Message text for dialog(); worker threads set it just before sending handler message 2 or
	 * posting a dialog runnable, and the main thread reads it.
	 */
	private String content="";
	private String organName="";
	private String organNum="";
	private int nableNum=0;
	private int isOpen=0;
	/**
	 * Sixty-second countdown, started after a random password request succeeds, that keeps the
	 * suiji button unclickable while it runs.
	 */
	private TimeCount time;
	public ProgressBar progressBar;
	private Intent intent;
	XMPPConnection connect;
	/**
	 * Shared by the login thread, which assigns them, and the executor task, which executes
	 * request and stores response. getinformLinkMan, getPayerLinkMan and pack reassign the same
	 * fields.
	 */
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	private StringBuffer result;
	/**
	 * Each holds the last "result" string of one fetch method; getinformLinkMan and
	 * getPayerLinkMan both write result5.
	 */
	String result1,result2,result3,result4,result5;
	Intent serviceIntent;
	/**
	 * Static so it survives across instances; onCreate sets it to true, and the first spinner
	 * selection consumes it to restore or clear the id fields.
	 */
	private static boolean start = false;
	/**
	 * Written by the lookup thread in IsUserOnLine and returned after that thread is joined; 0
	 * means unknown or error, 1 online, 2 unavailable.
	 */
	private static int state=0;
	UserDB userDB;
	UserDBto usertoDB;
	private InformLinkManDB informLinkManDB;
	/**
	 * phone is the decrypted number from the server; cwphone is its masked form shown in sjh.
	 */
	String phone = "";
	String cwphone = "";
	String frphone = "";
	String mobile = "";
	String payerPasd="";
	String userName="";
	/**
	 * Accumulators filled by the fetch methods and then handed to the database helpers. Within
	 * this class only samOrganList is ever cleared (in getPayerLinkMan), so the others keep
	 * entries from earlier calls on this activity.
	 */
	List mlist = new ArrayList();
	List slist = new ArrayList();
	List blist = new ArrayList();
	List txamlist = new ArrayList();
	List getinformlist = new ArrayList();
	List samOrganList = new ArrayList();
	Data data = new Data();

	/**
	 * Built while the activity is constructed on the main thread, so handleMessage and every
	 * runnable posted here run on the main thread. Worker threads use it for all UI work.
	 */
	private Handler handler = new Handler() {
		private String str;

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Login fully finished: start the chat service, open the main screen and close this
			// one.
			case 1:
				startService(serviceIntent);
				intent = new Intent();
				intent.setClass(Login.this, MainFragment.class);
				startActivity(intent);
				finish();
				break;
			// Login failed or was refused: show content and re-enable exactly the controls
			// LoginListener disabled before its request.
			case 2:
				dialog(content);
				userid.setEnabled(true);
				psd.setEnabled(true);
				checkBox.setEnabled(true);
				spinner.setEnabled(true);
				cancle.setEnabled(true);
				progressBar.setVisibility(View.INVISIBLE);
				login.setText("登录");
				break;
			// The payer reply had isOpen 0, so the account cannot log in; the controls are
			// restored just as in case 2.
			case 3:
				dialog("你未开通服务");
				userid.setEnabled(true);
				psd.setEnabled(true);
				checkBox.setEnabled(true);
				spinner.setEnabled(true);
				cancle.setEnabled(true);
				progressBar.setVisibility(View.INVISIBLE);
				login.setText("登录");
				break;
			// The server accepted the login; the button shows a loading label while profile and
			// contacts are stored.
			case 4:
				login.setText("正在加载数据...");
				break;
			// sjpwd answered "1": the random password was sent. The spinner was not disabled by
			// that listener, so enabling it here just restores the default.
			case 0:
				progressBar.setVisibility(View.INVISIBLE);
				spinner.setEnabled(true);
				Toast.makeText(Login.this, "验证通过，随机密码已发送，请查收短消息", Toast.LENGTH_SHORT).show();
				break;
			// sjpwd answered "0": the taxpayer number or phone did not match.
			case 5:
				progressBar.setVisibility(View.INVISIBLE);
				spinner.setEnabled(true);
				Toast.makeText(Login.this, "验证未通过，纳税人识别号或手机号码错误", Toast.LENGTH_SHORT).show();
				break;
			// Lookup finished: masked number into the visible field sjh, raw number into shouji_
			// for later requests.
			case 6:
				sjh.setText(cwphone);
				shouji_.setText(phone);
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, otherwise Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.login);
		// 60000 ms in 1000 ms steps, so onTick runs about once a second for a minute.
		time = new TimeCount(60000, 1000);
		// Set before the spinner gets its adapter so its first onItemSelected call takes the
		// restore branch instead of the per-type layout branch.
		start = true;
		serviceIntent = new Intent(this, IMChatService.class);
		// Mode 0 is a private preferences file; the checkbox listener and InitConfig open the same
		// "UserInfo" name.
		sp = getSharedPreferences("UserInfo", 0);
		usertoDB = new UserDBto(this);
		informLinkManDB = new InformLinkManDB(this);
		cancle = (Button) findViewById(R.id.cancle);
		// Cancel skips login and goes straight to the main screen.
		cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent();
				intent.setClass(Login.this, MainFragment.class);
				startActivity(intent);
				finish();
			}
		});
		sjh = (EditText) findViewById(R.id.shouji);
		shouji_ = (EditText) findViewById(R.id.shouji_);
		suiji = (Button) findViewById(R.id.btn_suiji2);
		login = (Button) findViewById(R.id.login);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		userid = (EditText) findViewById(R.id.userid);
		userid2 = (EditText) findViewById(R.id.userid2);
		shenfen = (Button) findViewById(R.id.btn_queding);
		checkBox = (CheckBox) findViewById(R.id.check);
		intent = getIntent();		
		// With "cbrp" set, the saved ids are put back and the box is ticked. Otherwise the whole
		// "UserInfo" file is emptied, including the profile saved by the last login.
		if (sp.getBoolean("cbrp", false)) {
			userid.setText(sp.getString("userid", ""));
			userid2.setText(sp.getString("taxNum", ""));
			checkBox.setChecked(true);
		} else {
			sp.edit().clear().commit();
		}
		psd = (EditText) findViewById(R.id.psd);
		// Combining the text class with the password variation masks the typed characters.
		psd.setInputType(InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		// Handles the query button (shenfen), which asks the server for the phone number
		// registered for the account in userid.
		class useridListener implements View.OnClickListener{
			
			@Override
			public void onClick(View v) {
				// Only a non-empty userid is sent. The button is hidden when type is 1, so the
				// empty-field prompts below mostly show the type-0 text.
				if(!userid.getText().toString().equals("")){
					new Thread(new Runnable(){
						
						@Override
						public void run() {							
		 					// The request runs on its own thread because Android forbids network
		 					// calls on the main thread.
		 					String strurl = MyApplication.url+"getallmobile";				
							try {
								// The URL object is built only so a malformed address fails early
								// with MalformedURLException; the request itself uses the string.
								new URL(strurl);
								HttpClient httpClient = new DefaultHttpClient();
								HttpPost request = new HttpPost(strurl);
								JSONObject params = new JSONObject();
								// Both the login type and the user id are encrypted and encoded
								// before being put in the JSON body.
								params.put("type",TransCoding.encode(TransCoding.AESencrypt(type+"", "0123456789ABCDEF")));
								params.put("userID",TransCoding.encode(TransCoding.AESencrypt(userid.getText().toString(), "0123456789ABCDEF")));
								StringEntity json = new StringEntity(params.toString());
								json.setContentType("application/json");
								request.setEntity(json);
								try {
									HttpResponse response = httpClient.execute(request);
									// Any status other than 200, and any I/O or JSON error in the
									// inner try, shows the query-failed toast through
									// showQueryError.
									if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
										// 获取返回结果
										String str = EntityUtils.toString(response.getEntity());
										Log.i("确定", str);
										JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
										String resultto = jsonObject.getString("result");	
										// taxm is read before result is tested, so a reply without
										// taxm goes to the JSONException branch and shows the
										// query-error toast even when result is "0".
										String taxm = jsonObject.getString("taxm");
										// "0" means the server refused; its content is shown
										// through handler.post because a dialog must be built on
										// the main thread.
										if (resultto.equals("0")) {
											content = jsonObject.getString("content");
											handler.post(new Runnable() {
												@Override
												public void run() {
													dialog(content);
												}
											});
										}else{
											// taxm is itself a JSON string nested in the reply;
											// its phone field holds the hex-encoded encrypted
											// number.
											JSONObject ob = new JSONObject(taxm);
											String p = ob.optString("phone");
											if(p != null){
												// The hex text is turned into bytes, decrypted with
												// the shared key and read as UTF-8.
												phone = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(p), "0123456789ABCDEF"), "UTF-8");
												if(!phone.equals("")){
													// Keeps the first three and everything from index 7
													// on and masks the rest, so "12345678901" becomes
													// "123****8901" plus the label suffix. The number
													// needs at least seven characters.
													cwphone = phone.substring(0, 3)+"****"+phone.substring(7,phone.length())+" 手机号";
													handler.sendEmptyMessage(6);
												}
											}											
										}
									} else {
										showQueryError();
									}
								} catch (ClientProtocolException e) {
									e.printStackTrace();
									showQueryError();
								} catch (IOException e) {
									e.printStackTrace();
									showQueryError();
								} catch (JSONException e) {
									e.printStackTrace();
									showQueryError();
								}
							} catch (MalformedURLException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						}}).start();
				}else{
					if (type == 0) {
						Toast.makeText(Login.this, "请输入CTAIS英文登录名", Toast.LENGTH_SHORT).show();
					}
					if (type == 1) {
						Toast.makeText(Login.this, "请输入纳税人识别号", Toast.LENGTH_SHORT).show();
					}
				}
			}
		}
	
		// The local class is used only as the query button's listener.
		shenfen.setOnClickListener(new useridListener());
		
		class OnFocusChangeListenerImp implements View.OnFocusChangeListener {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
			}
		}
		userid.setOnFocusChangeListener(new OnFocusChangeListenerImp());
		login.setOnClickListener(new LoginListener());
		// The flag is written as soon as the box changes, so unticking it before login makes the
		// next onCreate wipe the stored preferences.
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				sp = getSharedPreferences("UserInfo", 0);
				sp.edit().putBoolean("cbrp", isChecked).commit();
			}
		});
		// Asks the server to verify the account and phone and send a random password; every check
		// runs before the worker thread is started.
		suiji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {				
				// 点击获取密码时，验证用户信息填写情况
				if (type == 0 && userid.getText().length() == 0) {
					Toast.makeText(Login.this, "请输入CTAIS英文登录名", Toast.LENGTH_SHORT)
							.show();
				} else if (type == 1 && userid2.getText().length() == 0) {
					Toast.makeText(Login.this, "请输入纳税人识别号", Toast.LENGTH_SHORT)
							.show();
				} else {
					// For type 0 sjh is disabled and filled only by the lookup, so a type-0 user
					// must run the query before a password can be requested.
					if (sjh.getText().length() == 0) {
						Toast.makeText(Login.this, "请输入手机号码", Toast.LENGTH_SHORT)
								.show();
					} else {
						// Network work goes to a new thread; the result comes back as handler
						// message 0 or 5.
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									String strurl = MyApplication.url + "sjpwd";
									new URL(strurl);
									HttpClient httpClient = new DefaultHttpClient();
									HttpPost request = new HttpPost(strurl);
									JSONObject params = new JSONObject();
									params.put("type",TransCoding.encode(TransCoding.AESencrypt(type+"", "0123456789ABCDEF")));
									// Type 0 sends the raw number from shouji_ because sjh holds
									// only the masked text; type 1 sends what the user typed in
									// sjh.
									if (type == 0) {
										params.put("userID",TransCoding.encode(TransCoding.AESencrypt(userid.getText().toString(), "0123456789ABCDEF")));
										params.put("mobileNumber",TransCoding.encode(TransCoding.AESencrypt(shouji_.getText().toString(), "0123456789ABCDEF")));
									}
									if (type == 1) {
										params.put("userID",TransCoding.encode(TransCoding.AESencrypt(userid2.getText().toString(), "0123456789ABCDEF")));
										params.put("mobileNumber",TransCoding.encode(TransCoding.AESencrypt(sjh.getText().toString(), "0123456789ABCDEF")));
									}
									// The logged body holds only the encoded values, not the plain
									// ones.
									Log.e("params", params.toString());
									StringEntity json = new StringEntity(params.toString());
									json.setContentType("application/json");
									request.setEntity(json);
									try {
										HttpResponse response = httpClient.execute(request);
										if (response.getStatusLine() .getStatusCode() == HttpStatus.SC_OK) {
											// 获取返回结果
											String str = EntityUtils.toString(response.getEntity());
											Log.i("验证手机号", str);
											JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
											String result = jsonObject.getString("result");
											// "1" starts the button countdown and sends message 0;
											// "0" sends message 5. Any other value, or a non-200
											// status, gives no feedback.
											if (result.equals("1")) {
												time.start();
												handler.sendEmptyMessage(0);
											}
											if (result.equals("0")) {
												handler.sendEmptyMessage(5);
											}
										}
									} catch (ClientProtocolException e1) {
										e1.printStackTrace();
									} catch (IOException e1) {
										e1.printStackTrace();
									}
								} catch (MalformedURLException e) {
									e.printStackTrace();
								} catch (JSONException e) {
									e.printStackTrace();
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
							}
						}).start();
					}
				}
			}
		});

		spinner = (Spinner) findViewById(R.id.biaoshi);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.biaoshi, android.R.layout.simple_spinner_item);
		// The dropdown layout is the platform's standard one, separate from the layout of the
		// closed spinner.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 将适配器添加到下拉列表上
		spinner.setAdapter(adapter);
		// Attaching the adapter makes the spinner report position 0 once it is laid out, which is
		// the first call that consumes the start flag.
		spinner.setOnItemSelectedListener(new SpinnerOnItemSelectListener());
	}

	/**
	 * Looks up the user's presence first and queries getallmobile only when the state is not 1
	 * (online) and userid is not empty. Because IsUserOnLine joins its thread, the caller waits
	 * for that lookup.
	 */
	public void check() {
		// The presence URL puts the user id before a fixed domain and asks for the XML form of the
		// status.
		String urll = getResources().getString(R.string.openfire)+"plugins/presence/status?jid="+ userid.getText().toString() + "@localhost.localdomain&type=xml";
		if(IsUserOnLine(urll)!=1){
			if(!userid.getText().toString().equals("")){
				// Only a refusal is acted on: a "0" result shows its content in a dialog, and
				// every other outcome is just logged.
				new Thread(new Runnable(){
					
					@Override
					public void run() {							
	 					String strurl = MyApplication.url+"getallmobile";				
						try {
							new URL(strurl);
							HttpClient httpClient = new DefaultHttpClient();
							HttpPost request = new HttpPost(strurl);
							JSONObject params = new JSONObject();
							params.put("type",TransCoding.encode(TransCoding.AESencrypt(type+"", "0123456789ABCDEF")));
							params.put("userID",TransCoding.encode(TransCoding.AESencrypt(userid.getText().toString(), "0123456789ABCDEF")));
							StringEntity json = new StringEntity(params.toString());
							json.setContentType("application/json");
							request.setEntity(json);
							try {
								HttpResponse response = httpClient.execute(request);
								if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
									// 获取返回结果
									String str = EntityUtils.toString(response.getEntity());
									JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
									String resultto = jsonObject.getString("result");
									Log.e("resultto", resultto);
									if (resultto.equals("0")) {
										content = jsonObject.getString("content");
										handler.post(new Runnable() {
											@Override
											public void run() {
												dialog(content);
											}
										});
									}
								}
							} catch (ClientProtocolException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						} catch (MalformedURLException e) {
							e.printStackTrace();
						} catch (JSONException e) {
							e.printStackTrace();
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}}).start();
			}				
		}
	}



	/**
	 * Builds an alert with one confirm button that only dismisses it. It must run on the main
	 * thread, which is why worker threads reach it through the handler.
	 */
	public void dialog(String str) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(str);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}

	/**
	 * Can be called from any thread because the toast is posted to the handler.
	 */
	private void showQueryError() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(Login.this, "查询手机号失败，请稍后重试", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Fetches one member record for taxNum from getmember and stores it as a "business" contact.
	 * It runs the network call on the calling thread, so it must not be called on the main thread.
	 */
	public void getMyTaxMember(){
		JSONObject job = new JSONObject();
		try {
			job.put("payerNum", TransCoding.encode(TransCoding.AESencrypt(taxNum, "0123456789ABCDEF")));
			String strurl = MyApplication.url + "getmember";
			new URL(strurl);
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost request = new HttpPost(strurl);
			
			StringEntity json = new StringEntity(job.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			HttpResponse response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 获取返回结果
				String str = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
				// Only "1" adds a user, but any 200 response still leads to the table rewrite
				// below.
				result1 = jsonObject.getString("result");
				if (result1.equals("1")) {
					JSONObject ob = jsonObject.getJSONObject("taxmember");
					Users user = new Users();
					// Email is set to a fixed string instead of a decoded field.
					user.setEmail("www.baidu.com");
					user.setJid(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("userName")), "0123456789ABCDEF"), "UTF-8"));
					user.setUserNum(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("operNum")), "0123456789ABCDEF"), "UTF-8"));
					user.setUserName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("name")), "0123456789ABCDEF"), "UTF-8"));
					user.setPhone(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("phone")), "0123456789ABCDEF"), "UTF-8"));
					// headImage and organName are optional: an empty or missing value becomes ""
					// without decrypting, while the other fields use getString and throw if
					// absent.
					user.setHeadImage(ob.optString("headImage").length()==0?"":new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.optString("headImage")), "0123456789ABCDEF"), "UTF-8"));
					user.setUnitName(ob.optString("organName").length()==0?"":new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.optString("organName")), "0123456789ABCDEF"), "UTF-8"));
					user.setPosition(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("position")), "0123456789ABCDEF"), "UTF-8"));
					user.setGroupName("business");
					// sex must decrypt to an integer; otherwise NumberFormatException reaches the
					// outer catch and no table is touched.
					user.setSex(Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("sex")), "0123456789ABCDEF"), "UTF-8")));
					user.setOnline(true);
					txamlist.add(user);
				}
				usertoDB.open();
				// Empties both the contact table named after the user id and its "group"-prefixed
				// table, then writes whatever txamlist holds, even when result was not "1".
				usertoDB.turncateTable(userid.getText().toString());
				usertoDB.turncateTable("group"+userid.getText().toString());
				usertoDB.addUser(txamlist, userid.getText().toString());				
				usertoDB.close();
				// Groups are written in a second open/close cycle after the users.
				usertoDB.open();
				usertoDB.addGrouop(txamlist, userid.getText().toString());
				usertoDB.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Fetches the contacts of the user's own unit from unitlinkman, keyed by the typed userid
	 * rather than taxNum, and replaces both contact tables with them.
	 */
	public void getLinkMan(){
		JSONObject job = new JSONObject();
		try {
			job.put("operNum", TransCoding.encode(TransCoding.AESencrypt(userid.getText().toString(), "0123456789ABCDEF")));
			String strurl = MyApplication.url + "unitlinkman";
			new URL(strurl);
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost request = new HttpPost(strurl);
			
			StringEntity json = new StringEntity(job.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			HttpResponse response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 获取返回结果
				String str = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
				result2 = jsonObject.getString("result");
			// The inner try means a decoding failure on any record skips all the table writes
			// below.
			try {
				if (result2.equals("1")) {
					JSONArray array = jsonObject.getJSONArray("taxmember");
					for (int i = 0; i < array.length(); i++) {
						JSONObject ob = (JSONObject) array.get(i);
						Users user = new Users();
						user.setEmail(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("email")), "0123456789ABCDEF"), "UTF-8"));
						user.setJid(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("userName")), "0123456789ABCDEF"), "UTF-8"));
						user.setUserNum(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("operNum")), "0123456789ABCDEF"), "UTF-8"));
						user.setUserName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("name")), "0123456789ABCDEF"), "UTF-8"));
						user.setPhone(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("phone")), "0123456789ABCDEF"), "UTF-8"));
						user.setHeadImage(ob.optString("headImage").length()==0?"":new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.optString("headImage")), "0123456789ABCDEF"), "UTF-8"));
						user.setPosition(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("position")), "0123456789ABCDEF"), "UTF-8"));
						user.setUnitName(ob.optString("organName").length()==0?"":new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.optString("organName")), "0123456789ABCDEF"), "UTF-8"));
						// Marks these contacts as the "unit" group, as against "system" and
						// "business" elsewhere.
						user.setGroupName("unit");// 本单位联系人
						user.setOnline(true);
						user.setSex(Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("sex")), "0123456789ABCDEF"), "UTF-8")));
						mlist.add(user);
					}

				}
				// Truncation runs for any 200 response, so a result other than "1" leaves only
				// what mlist already held.
				usertoDB.open();
				usertoDB.turncateTable(userid.getText().toString());
				usertoDB.turncateTable("group"+userid.getText().toString());
				usertoDB.addUser(mlist, userid.getText().toString());				
				usertoDB.close();
				usertoDB.open();
				usertoDB.addGrouop(mlist, userid.getText().toString());
				usertoDB.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Fetches system contacts for taxNum from systemlinkman and appends them to the existing
	 * tables without truncating, so it should run after a method that rewrites them.
	 */
	public void getSystemLinkMan(){
		JSONObject job = new JSONObject();
		try {
			job.put("operNum", TransCoding.encode(TransCoding.AESencrypt(taxNum, "0123456789ABCDEF")));
			String strurl = MyApplication.url + "systemlinkman";
			
			new URL(strurl);
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost request = new HttpPost(strurl);
			
			StringEntity json = new StringEntity(job.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			HttpResponse response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 获取返回结果
				String str = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
				result3 = jsonObject.getString("result");
				if (result3.equals("1")) {
					JSONArray array = jsonObject.getJSONArray("taxmember");
					// The tables are written only when result is "1"; otherwise nothing is stored.
					if (array != null) {
						for (int i = 0; i < array.length(); i++) {
							JSONObject ob = (JSONObject) array.get(i);
							Users user = new Users();
							user.setEmail(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("email")), "0123456789ABCDEF"), "UTF-8"));
							user.setJid(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("userName")), "0123456789ABCDEF"), "UTF-8"));
							user.setUserNum(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("operNum")), "0123456789ABCDEF"), "UTF-8"));
							user.setUserName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("name")), "0123456789ABCDEF"), "UTF-8"));
							user.setPhone(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("phone")), "0123456789ABCDEF"), "UTF-8"));
							user.setHeadImage(ob.optString("headImage").length()==0?"":new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.optString("headImage")), "0123456789ABCDEF"), "UTF-8"));
							user.setPosition(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("position")), "0123456789ABCDEF"), "UTF-8"));
							user.setUnitName(ob.optString("organName").length()==0?"":new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.optString("organName")), "0123456789ABCDEF"), "UTF-8"));
							user.setGroupName("system");// 系统联系人
							user.setSex(Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("sex")), "0123456789ABCDEF"), "UTF-8")));
							user.setOnline(true);
							slist.add(user);
						}
						usertoDB.open();
						usertoDB.addUser(slist, userid.getText().toString());
						usertoDB.close();
						usertoDB.open();
						usertoDB.addGrouop(slist, userid.getText().toString());
						usertoDB.close();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Fetches the user's taxpayer contacts from getpayer, keyed by taxNum, and appends them as
	 * "business" contacts without truncating.
	 */
	public void getMyBussiness(){
		JSONObject job = new JSONObject();
		try {
			job.put("operNum", TransCoding.encode(TransCoding.AESencrypt(taxNum, "0123456789ABCDEF")));
			String strurl = MyApplication.url + "getpayer";
			new URL(strurl);
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost request = new HttpPost(strurl);
			StringEntity json = new StringEntity(job.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			HttpResponse response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 获取返回结果
				String str = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
				result4 = jsonObject.getString("result");

				if (result4.equals("1")) {
					JSONArray array = jsonObject.getJSONArray("payer");
					if (array != null) {
						for (int i = 0; i < array.length(); i++) {
							JSONObject ob = (JSONObject) array.get(i);
							Users user = new Users();
							user.setJid(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("userName")), "0123456789ABCDEF"), "UTF-8"));
							user.setEmail(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("email")), "0123456789ABCDEF"), "UTF-8"));
							user.setUserNum(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("payerNum")), "0123456789ABCDEF"), "UTF-8"));
							user.setUserName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("payerName")), "0123456789ABCDEF"), "UTF-8"));
							user.setPhone(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("phone")), "0123456789ABCDEF"), "UTF-8"));
							user.setHeadImage(ob.optString("headImage").length()==0?"":new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.optString("headImage")), "0123456789ABCDEF"), "UTF-8"));
							// Both position and unitName are decrypted from busName.
							user.setPosition(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("busName")), "0123456789ABCDEF"), "UTF-8"));
							user.setUnitName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes((ob.getString("busName") == null)?"":ob.getString("busName")), "0123456789ABCDEF"), "UTF-8"));
							user.setGroupName("business");// 本单位我的业户联系人
							user.setOnline(true);
							user.setSex(Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("sex")), "0123456789ABCDEF"), "UTF-8")));
							blist.add(user);
						}

						usertoDB.open();
						usertoDB.addUser(blist, userid.getText().toString());
						usertoDB.close();
						usertoDB.open();
						usertoDB.addGrouop(blist, userid.getText().toString());
						usertoDB.close();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Reads the server's offline messages on the connect field, groups them by sender, logs their
	 * bodies, deletes them on the server, then announces presence and disconnects. connect must be
	 * connected and logged in before this runs.
	 */
	public void getUnLineMessage(){
		OfflineMessageManager offlineManager = new OfflineMessageManager(connect);
		try {
			// The iterator is consumed once in the first loop; the variable is reused later for
			// each sender's list.
			Iterator<?> it = offlineManager.getMessages();
			System.out.println(offlineManager.supportsFlexibleRetrieval());
			System.out.println("离线消息数量: " + offlineManager.getMessageCount());
			// Maps a bare sender address to its messages in arrival order.
			Map<String, ArrayList<org.jivesoftware.smack.packet.Message>> offlineMsgs = new HashMap<String, ArrayList<org.jivesoftware.smack.packet.Message>>();
			
			while (it.hasNext()) {
				org.jivesoftware.smack.packet.Message message = (org.jivesoftware.smack.packet.Message) it.next();
				System.out.println("收到离线消息, Received from 【" + message.getFrom()+ "】 message: " + message.getBody());
				// Drops the resource part, so "user1@host/phone" and "user1@host/desk" both file
				// under "user1@host".
				String fromUser = message.getFrom().split("/")[0];
				if (offlineMsgs.containsKey(fromUser)) {
					offlineMsgs.get(fromUser).add(message);
				} else {
					ArrayList<org.jivesoftware.smack.packet.Message> temp = new ArrayList<org.jivesoftware.smack.packet.Message>();
					temp.add(message);
					offlineMsgs.put(fromUser, temp);
				}
			}
			// The second pass only logs; nothing is stored or shown.
			Set<String> keys = offlineMsgs.keySet();
			Iterator<String> offIt = keys.iterator();
			while (offIt.hasNext()) {
				String key = offIt.next();
				ArrayList<org.jivesoftware.smack.packet.Message> ms = offlineMsgs.get(key);
				it = ms.iterator();
				while (it.hasNext()) {
					Log.i("离线", ((org.jivesoftware.smack.packet.Message) it.next()).getBody());
				}
			}
			// 由于getMessages只是从服务器端获取离线，但不删除，这里设置的是删除，否则下次登陆会重新获取到消息
			offlineManager.deleteMessages();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// These steps run even after an exception above, but deleteMessages is skipped in that
		// case, so the messages stay on the server.
		Presence presence = new Presence(Presence.Type.available);
		connect.sendPacket(presence);
		connect.disconnect();
	}
	

	/**
	 * Sends a POST with no body and keeps client, request and response in the shared fields; any
	 * failure is thrown to the caller.
	 */
	protected void pack(String url) throws Exception {
		httpClient = new DefaultHttpClient();
		request = new HttpPost(url);
		response = httpClient.execute(request);
	}

	/**
	 * Restores id, password and the remember flag from preferences. A missing key passes null,
	 * which a TextView shows as empty text.
	 */
	private void InitConfig() {
		sp = getSharedPreferences("UserInfo", 0);
		userid.setText(sp.getString("userid", null));
		psd.setText(sp.getString("psd", null));
		checkBox.setChecked(sp.getBoolean("cbrp", false));
	}

	/**
	 * 设置监听事件，点击返回主页
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event goes to the main screen; repeats from holding the key are
		// ignored.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(this, MainFragment.class);
			startActivity(intent);
			finish();
		}
		// Returns false for every key, reporting the event as not handled.
		return false;
	}
	
	/**
	 * Fetches same-level organs for taxNum from grademessage and replaces this user's organ table
	 * with them. It is called on the login worker thread after the profile is saved.
	 */
	public void getinformLinkMan() {
		JSONObject job = new JSONObject();
		try {
			job.put("operNum", TransCoding.encode(TransCoding.AESencrypt(taxNum, "0123456789ABCDEF")));
			String strurl = MyApplication.url + "grademessage";
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			
			StringEntity json = new StringEntity(job.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 获取返回结果
				String str = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
				result5 = jsonObject.getString("result");
				if (result5.equals("1")) {
					JSONArray array = jsonObject.getJSONArray("gradelinkman");
					if (array != null) {
						for (int i = 0; i < array.length(); i++) {
							JSONObject ob = (JSONObject) array.get(i);
							SamOrgan organ = new SamOrgan();
							organ.setOrganName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("organName")), "0123456789ABCDEF"), "UTF-8"));
							organ.setOrganNum(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("organNum")), "0123456789ABCDEF"), "UTF-8"));
							organ.setShortName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("shortName")), "0123456789ABCDEF"), "UTF-8"));
							// Type 0 marks an organ entry; getPayerLinkMan stores taxpayers with
							// type 1 in the same table.
							organ.setType(0);
							samOrganList.add(organ);
						}
					}
				}
				// Truncation runs on any 200 response, before the type-1 entries are appended. If
				// getPayerLinkMan ran first, its rows would be removed here.
				informLinkManDB.open();
				informLinkManDB.turncateTable(userid.getText().toString());
				informLinkManDB.close();
				informLinkManDB.open();
				informLinkManDB.addSameOrgan(samOrganList, userid.getText().toString());
				informLinkManDB.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Fetches taxpayers linked to taxNum from getpayermessage and appends them to the organ table
	 * as type-1 entries.
	 */
	public void getPayerLinkMan() {
		JSONObject job = new JSONObject();
		try {
			job.put("operNum", TransCoding.encode(TransCoding.AESencrypt(taxNum, "0123456789ABCDEF")));
			String strurl = MyApplication.url + "getpayermessage";
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			
			StringEntity json = new StringEntity(job.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				// 获取返回结果
				String str = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
				result5 = jsonObject.getString("result");
				if (result5.equals("1")) {
					// the organs of getinformLinkMan are stored already: only the taxpayers go in now
					samOrganList.clear();
					JSONArray array = jsonObject.getJSONArray("payer");
					if (array != null) {
						for (int i = 0; i < array.length(); i++) {
							JSONObject ob = (JSONObject) array.get(i);
							SamOrgan organ = new SamOrgan();
							organ.setOrganName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("busName")), "0123456789ABCDEF"), "UTF-8"));
							organ.setOrganNum(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("payerNum")), "0123456789ABCDEF"), "UTF-8"));
							organ.setShortName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("payerName")), "0123456789ABCDEF"), "UTF-8"));
							// Type 1 separates these taxpayer rows from the type-0 organ rows in
							// the same table.
							organ.setType(1);
							samOrganList.add(organ);
						}
						// Appends without truncating, relying on getinformLinkMan having just
						// rewritten the table; nothing is stored unless result is "1".
						informLinkManDB.open();
						informLinkManDB.addSameOrgan(samOrganList, userid.getText().toString());
						informLinkManDB.close();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * 判断网络是否连接
	 */
	private boolean isNetworkAvailable() {
		// Returns true when any network the system reports is in the CONNECTED state; a null array
		// counts as offline.
		ConnectivityManager mgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] info = mgr.getAllNetworkInfo();
		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				if (info[i].getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Shows a prompt whose confirm button opens the system wireless settings; the cancel button
	 * has no listener, so it only closes the dialog.
	 */
	@SuppressWarnings("deprecation")
	private void toast(Context context) {
		new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("亲！您的网络连接未打开哦")
			.setPositiveButton("前往打开", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
					startActivity(intent);
				}
			}).setNegativeButton("取消", null).create().show();
	}
	
	/**
	 * Reads the first line of the presence servlet's XML reply on a helper thread and joins it, so
	 * the call blocks its caller until the read ends. Returns 0, 1 or 2 through the static state
	 * field.
	 */
	public static int IsUserOnLine(final String strUrl) {
		final String url = strUrl;
		// The reset means a failed read, including an exception or a null first line, returns 0.
		state = 0;
		Thread lookup = new Thread(new Runnable(){

			@Override
			public void run() {
				try {
					/* 使用openfire的plugins的presenceServlet，根据xml方式获取用户是否在线 */
					URL oUrl = new URL(url);
					URLConnection oConn = oUrl.openConnection();
					if (oConn != null) {
						BufferedReader oIn = new BufferedReader(new InputStreamReader(oConn.getInputStream()));
						if (null != oIn) {
							String strFlag;
							try {
								// Only the first line is read, so the markers below must appear on
								// it.
								strFlag = oIn.readLine();
							} finally {
								oIn.close();
							}
							System.out.println(strFlag);
							/* 判断加好友中的是否上线 */
							if (strFlag.indexOf("type=\"unavailable\"") >= 0) {
								// type="unavailable" gives 2, but the checks below can still
								// change the result.
								state = 2;
							}										
							// An error reply gives 0. Otherwise a priority tag or an id attribute
							// gives 1, so a line with both type="unavailable" and id=" ends as 1.
							if (strFlag.indexOf("type=\"error\"") >= 0) {
								state = 0;
							} else if (strFlag.indexOf("priority") >= 0 || strFlag.indexOf("id=\"") >= 0) {
								state = 1;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}});
		lookup.start();
		try {
			// Waiting here makes the state read below come after the thread's writes.
			lookup.join();
		} catch (InterruptedException e) {
			// On interruption the flag is restored and whatever state holds at that moment is
			// returned.
			Thread.currentThread().interrupt();
		}
		Log.i("state", state+"====================");
		return state;
}

	/**
	 * Reacts to the login-type spinner: it enables sjh only for type 1, swaps the visible id field
	 * and hints, restyles the selected item and clears the phone and password.
	 */
	class SpinnerOnItemSelectListener implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			parent.getItemAtPosition(position).toString();
			// The position is used directly as the login type, so the spinner entries must stay in
			// order 0 then 1.
			type = position;
			System.out.println(type);
			if(type==0){
				sjh.setEnabled(false);
			}
			if(type==1){
				sjh.setEnabled(true);
			}
			// The first selection after onCreate only restores or clears the ids. The visibility
			// and hint switch below is skipped then and runs on later selections.
			if (start) {
				if (sp.getBoolean("cbrp", false)) {
					userid.setText(sp.getString("userid", ""));
					userid2.setText(sp.getString("taxNum", ""));
				} else {
					userid.setText("");
					userid2.setText("");
				}
				start = false;
			} else if (type == 0) {
				userid.setVisibility(View.VISIBLE);
				shenfen.setVisibility(View.VISIBLE);
				userid2.setVisibility(View.GONE);
				userid.setHint("请输入CTAIS英文登录名");
				sjh.setHint("请点击查询，获取绩效系统的手机号");
			} else {
				userid2.setVisibility(View.VISIBLE);
				userid2.setHint("请输入纳税人识别号");
				userid.setVisibility(View.GONE);
				shenfen.setVisibility(View.GONE);
				sjh.setHint("请输入本单位报税人手机号");
			}
			// Restyles the selected row's text view from the standard spinner layout.
			TextView tv = (TextView) view.findViewById(android.R.id.text1);
			tv.setTextSize(16);
			tv.setTextColor(getResources().getColor(R.color.login));
			// Every selection clears the phone and password so values entered for one login type
			// are not sent with the other.
			sjh.setText("");
			psd.setText("");

		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			System.out.println("onNothingSeleted");
		}

	}

	/**
	 * Checks the network and the required fields, locks the form, then logs in on a worker thread.
	 * After success it saves the profile, loads contacts for type 0 and finishes through handler
	 * message 1; failures go through message 2 or 3.
	 */
	class LoginListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Without any connected network only the settings prompt is shown.
			if (isNetworkAvailable()) {
				if (type == 0 && userid.getText().length() == 0) {
					Toast.makeText(Login.this, "请输入CTAIS英文登录名", Toast.LENGTH_SHORT).show();
				} else if (type == 1 && userid2.getText().length() == 0) {
					Toast.makeText(Login.this, "请输入纳税人识别号", Toast.LENGTH_SHORT).show();
				} else if (sjh.getText().length() == 0) {
					// For type 0 this field is filled only by the lookup, so an empty value means
					// the query step was skipped.
					Toast.makeText(Login.this, "请选择与CTAIS匹配的手机号", Toast.LENGTH_SHORT).show();
				} else if (psd.getText().length() == 0) {
					Toast.makeText(Login.this, "请输入密码", Toast.LENGTH_SHORT).show();
				} else {
					// These controls stay disabled until handler message 2 or 3 re-enables them;
					// on success the activity finishes instead.
					progressBar.setVisibility(View.VISIBLE);
					login.setText("正在登录....");
					userid.setEnabled(false);
					psd.setEnabled(false);
					spinner.setEnabled(false);
					checkBox.setEnabled(false);
					cancle.setEnabled(false);
					if (!userid.getText().toString().equals("")|| !userid2.getText().toString().equals("")) {
						// 若点击记住密码
						if (checkBox.isChecked()) {
							// The remember flag is saved again here so it matches the box at the
							// moment of login.
							sp.edit().putBoolean("cbrp", true).commit();
						} else {
							// 不记住密码
							sp.edit().putBoolean("cbrp", false).commit();
						}
						try {
							// This thread only builds the request; the call itself is handed to an
							// executor below.
							new Thread(new Runnable() {
								@Override
								public void run() {
									try {
										// 执行登录线程
										String strurl = MyApplication.url + "clogin";
										new URL(strurl);
										httpClient = new DefaultHttpClient();
										request = new HttpPost(strurl);
										JSONObject params = new JSONObject();
										// The body carries type, user id, phone and password, each
										// encrypted and encoded.
										params.put("type",TransCoding.encode(TransCoding.AESencrypt(type+"", "0123456789ABCDEF")));
										if (type == 0) {
											params.put("userID",TransCoding.encode(TransCoding.AESencrypt(userid.getText().toString(), "0123456789ABCDEF")));
											params.put("mobilenumber",TransCoding.encode(TransCoding.AESencrypt(shouji_.getText().toString(), "0123456789ABCDEF")));
										}
										if (type == 1) {
											params.put("userID",TransCoding.encode(TransCoding.AESencrypt(userid2.getText().toString(), "0123456789ABCDEF")));
											params.put("mobilenumber",TransCoding.encode(TransCoding.AESencrypt(sjh.getText().toString(), "0123456789ABCDEF")));
										}
										
										// The password is taken from the field on this worker
										// thread, after the field was disabled.
										params.put("userPsd",TransCoding.encode(TransCoding.AESencrypt(psd.getText().toString(), "0123456789ABCDEF")));
										StringEntity json = new StringEntity(params.toString());
										json.setContentType("application/json");
										request.setEntity(json);
										// A single-thread executor runs the request; calling
										// shutdown right after execute still lets the queued task
										// finish.
										ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
										singleThreadExecutor.execute(new Runnable(){

											@Override
											public void run() {
												try {
													// Uses the shared request assigned above; the later
													// contact fetches reassign these fields only after
													// this response has been read.
													response = httpClient.execute(request);
												if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
													// 获取返回完整数据
													String	str = EntityUtils.toString(response.getEntity());
													JSONObject jsonObject = new JSONObject(str);// 解析返回的json数据
													// "0" means refused, and the server's content
													// becomes the dialog message.
													if (jsonObject.getString("result").equals("0")) {
														content = jsonObject.getString("content");
														handler.sendEmptyMessage(2);
													} else {
														// The button label changes before decoding starts,
														// so a decoding failure after this still ends in
														// message 2.
														handler.sendEmptyMessage(4);
														// The branch follows the type in the reply, while
														// the preferences below use the local spinner type.
														int typeto = jsonObject.getInt("type");
														if (typeto == 0) {
															// Account-name login: the profile comes from taxm,
															// and isOpen is fixed at 1 so the service check
															// below never blocks it.
															JSONObject ob = jsonObject.getJSONObject("taxm");
															userName = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("userName")), "0123456789ABCDEF"), "UTF-8");
															sex = Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("sex")), "0123456789ABCDEF"), "UTF-8").toString());
															name = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("name")), "0123456789ABCDEF"), "UTF-8");
															position = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("position")), "0123456789ABCDEF"), "UTF-8");
															organNum = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("organNum")), "0123456789ABCDEF"), "UTF-8");
															isMajor = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("isMajor")), "0123456789ABCDEF"), "UTF-8");
															phone = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("phone")), "0123456789ABCDEF"), "UTF-8");
															taxNum = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("operNum")), "0123456789ABCDEF"), "UTF-8");
															email = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("email")), "0123456789ABCDEF"), "UTF-8");
															unitName = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("organName")), "0123456789ABCDEF"), "UTF-8");
															nableNum = Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("nableNum")), "0123456789ABCDEF"), "UTF-8"));
															isOpen = 1;
														} else if (typeto == 1) {
															JSONObject ob = jsonObject.getJSONObject("payer");
															// organName is set only in this branch; type-0
															// logins save whatever value it already held.
															organName = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("swjgmc")), "0123456789ABCDEF"), "UTF-8");
															sex = Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("sex")), "0123456789ABCDEF"), "UTF-8").toString());
															name = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("payerName")), "0123456789ABCDEF"), "UTF-8");
															unitName = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("busName")), "0123456789ABCDEF"), "UTF-8");
															phone = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("phone")), "0123456789ABCDEF"), "UTF-8");
															taxNum = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("payerNum")), "0123456789ABCDEF"), "UTF-8");
															email = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("email")), "0123456789ABCDEF"), "UTF-8");
															// Payer accounts carry an isOpen flag; 0 sends
															// message 3 and stops before anything is saved.
															isOpen = Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("isOpen")), "0123456789ABCDEF"), "UTF-8"));
															payerPasd = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("payerPasd")), "0123456789ABCDEF"), "UTF-8");
															System.out.println("企业类型代码"+payerPasd);
															if(isOpen==0){
																handler.sendEmptyMessage(3);
																return;
															}
															// Payer accounts have no nableNum or organNum, so
															// fixed defaults are saved.
															nableNum = 0;
															organNum = "";
														}
														// 一秒后显示 获取信息结束，然后进行下一步操作
														Thread.sleep(1000);
														// Each value is committed with its own edit, after
														// the one-second pause above.
														sp.edit().putString("swjgmc", organName).commit();
														sp.edit().putInt("type", type).commit();
														// The saved userid comes from whichever id field
														// matches the local type.
														if (type == 0) {
															sp.edit().putString("userid",userid.getText().toString()).commit();
														}
														if (type == 1) {
															sp.edit().putString("userid",userid2.getText().toString()).commit();
														}
														sp.edit().putString("payerPasd",payerPasd).commit();
														// The password is saved in the same preferences file
														// as the profile.
														sp.edit().putString("userpasd",psd.getText().toString()).commit();
														sp.edit().putString("name", name).commit();
														sp.edit().putInt("sex", sex).commit();
														sp.edit().putString("unitName", unitName).commit();
														sp.edit().putString("position", position).commit();
														sp.edit().putString("isMajor",isMajor).commit();
														sp.edit().putString("taxNum", taxNum).commit();
														sp.edit().putString("phone", phone).commit();
														sp.edit().putString("email", email).commit();
														sp.edit().putInt("isOpen", isOpen).commit();
														sp.edit().putInt("nableNum", nableNum).commit();
														sp.edit().putString("organNum",organNum).commit();
														if(type==0){
														sp.edit().putString("mobilenumber",shouji_.getText().toString()).commit();
														}
														if(type==1){
															sp.edit().putString("mobilenumber",sjh.getText().toString()).commit();
														}
														
														// Only type 0 refreshes the organ table, and
														// getinformLinkMan must run before getPayerLinkMan
														// because it truncates the table that the second one
														// appends to.
														if(type==0){
															getinformLinkMan(); // 获取同一级别的单位联系人
															getPayerLinkMan(); // 获取互相加为联系人的企业用户
														}
													 
														// Sent only after every preference write and contact
														// fetch, so the next screen finds them stored.
														handler.sendEmptyMessage(1);
													}
												} else {
													// A non-200 status shows a generic failure message
													// and restores the form.
													content = "登录失败，请稍后重试";
													handler.sendEmptyMessage(2);
												}
												} catch (Exception ex) {
													// Any exception in the request or decoding,
													// including a bad number format, ends in the same
													// generic failure.
													ex.printStackTrace();
													content = "登录失败，请稍后重试";
													handler.sendEmptyMessage(2);
												}
											}});
										// Shutdown lets the submitted task finish and releases the
										// executor's thread afterwards.
										singleThreadExecutor.shutdown();
									} catch (Exception e) {
										e.printStackTrace();
										content = "登录失败，请稍后重试";
										handler.sendEmptyMessage(2);
									}
								}
							}).start();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				// With no connected network the user is sent toward the settings instead of
				// logging in.
				toast(Login.this);
			}
		}

	}

	/**
	 * Countdown for the random-password button: while running it keeps the button unclickable and
	 * shows the seconds left.
	 */
	class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// When time runs out the label is reset and the button can request a new password.
			suiji.setText("验证并获取密码");
			suiji.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			suiji.setClickable(false);
			// Integer division gives whole seconds, so 59400 ms left shows 59 before the label.
			suiji.setText(millisUntilFinished / 1000 + "验证并获取密码");
		}
	}

}
