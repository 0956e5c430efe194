/*
 * An activity that shows and edits the signed-in user's profile, read from the "UserInfo"
 * preferences, and relabels its fields when the stored type is 1. Save checks the fields and locks
 * them. A worker thread then calls submit(), which posts the AES-encrypted, encoded fields as JSON
 * to the "selfmessage" endpoint and hands back the integer result, which is sent to handler as the
 * message code. Code 0 unlocks the fields. Code 1 runs loadData(), which calls getMyTaxMember() to
 * fetch the member record and rewrite the user's local tables, and code 2 then writes the edited
 * fields back into preferences. Code 3 clears preferences and opens Login. For type 1, sfyzasds()
 * checks the certificate on a separate thread, and myhandler writes the outcome into the phone
 * field.
 */
package com.gartevex;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.security.bssp.util.CAUtils;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.gartevex.service.ConnectionUtils;
import com.gartevex.service.IMChatService;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.jivesoftware.smack.packet.Presence;
import org.json.JSONObject;

public class SelfMessage extends Activity {
	private EditText name, busName, num, phone;
	private TextView shuihao, qymc, xingming,dianhua;
	private RadioButton man, woman;
	private Button edit, save, back;
	private ProgressDialog progress;
	private SharedPreferences sp;
	/**
	 * sex is set in submit() to 0 when man is checked and 1 otherwise. type comes from preferences
	 * and defaults to 2. result holds the last submit() code, which is sent to handler as its
	 * message code.
	 */
	private int sex, type, result;
	private UserDBto usertoDB;
	// httpClient
	private HttpResponse response;
	protected HttpClient httpClient;
	private HttpPost request;
	Context context;
	private String selfNum, selfPasd;
	private LinearLayout linear5;
	LinearLayout linear6;
	private String result1;
	/**
	 * Holds at most one Users built by getMyTaxMember(). It is cleared on every 200 response
	 * before it is refilled.
	 */
	List txamlist = new ArrayList();
	CAUtils caUtils;// 数字证书工具类
	private EditText grzl_swjg_edittext;
	/**
	 * Starts at 1 and is overwritten by the background check in sfyzasds(). Until that check
	 * finishes, it still holds 1.
	 */
	int authResult = 1;// 证书状态
	int caDomain;
	private TextView grzl_swjg_textview;
	/**
	 * Created on the UI thread, so worker threads post their results here to touch views. Codes 0
	 * to 3 each have a branch; any other code does nothing, so the progress dialog stays up.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// submit() returns 0 on any failure or on a non-200 response. In that case only the
			// fields that save locked are unlocked here.
			if (msg.what == 0) {
				progress.dismiss();
				name.setEnabled(true);
				man.setEnabled(true);
				woman.setEnabled(true);
				num.setEnabled(true);
				busName.setEnabled(true);
				Toast.makeText(SelfMessage.this, "信息不匹配，请重试",
						Toast.LENGTH_SHORT).show();
			} else if (msg.what == 1) {
				loadData();
			} else if (msg.what == 2) {
				// Each key is written with its own commit. For type 1, onCreate puts the unit name
				// in name and the phone in busName, so the keys are mapped the other way round
				// here. Otherwise busName goes to unitName and name goes to name.
				sp.edit()
						.putString("taxNum", SelfMessage.this.num.getText().toString())
						.commit();
				if (type == 1) {
					sp.edit().putString("unitName", name.getText().toString()).commit();
					sp.edit().putString("phone", busName.getText().toString()).commit();
				} else {
				sp.edit()
						.putString("unitName",
								SelfMessage.this.busName.getText().toString()).commit();
				sp.edit().putString("name", name.getText().toString())
						.commit();
				}
				sp.edit().putInt("sex", sex).commit();

				progress.dismiss();
			}  else if (msg.what == 3) {
					progress.dismiss();
					Toast.makeText(SelfMessage.this, "保存成功,请重新登录",
							Toast.LENGTH_SHORT).show();
					sp.edit().clear().commit();
					Intent intent = new Intent();
					intent.setClass(SelfMessage.this, Login.class);
					SelfMessage.this.startActivity(intent);
					SelfMessage.this.finish();					
				}
		}
	};
	Intent serviceIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before setContentView, or the window feature cannot be
		// applied.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selfmessage);
		usertoDB = new UserDBto(this);
		serviceIntent = new Intent(SelfMessage.this, IMChatService.class);
		sp = this.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		type = sp.getInt("type", 2);
		progress = new ProgressDialog(this);
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setMessage("正在发送,请稍后...");
		progress.setCancelable(false);
		selfNum = sp.getString("userid", "");
		selfPasd = sp.getString("userpasd", "");

		linear5 = (LinearLayout) findViewById(R.id.linear5);
		shuihao = (TextView) findViewById(R.id.shuihao);
		qymc = (TextView) findViewById(R.id.qymc);
		edit = (Button) findViewById(R.id.edit);
		grzl_swjg_textview = (TextView) findViewById(R.id.grzl_swjg_textview);
		grzl_swjg_edittext = (EditText) findViewById(R.id.grzl_swjg_edittext);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		name = (EditText) findViewById(R.id.name);
		num = (EditText) findViewById(R.id.num);
		busName = (EditText) findViewById(R.id.busname);
		phone = (EditText) findViewById(R.id.tel);
		man = (RadioButton) findViewById(R.id.man);
		woman = (RadioButton) findViewById(R.id.woman);
		xingming = (TextView) findViewById(R.id.xingming);
		dianhua = (TextView) findViewById(R.id.dianhua);
		// Type 0 fills the fields directly and type 1 relabels them. Any other value, including
		// the default 2, leaves the layout's own labels and empty fields.
		if (type == 0) {
			linear6.setVisibility(View.GONE);
			name.setText(sp.getString("name", ""));
			num.setText(sp.getString("taxNum", ""));
			busName.setText(sp.getString("unitName", ""));
			phone.setText(sp.getString("phone", ""));
		} else if (type == 1) {//1--企业
			// The check runs in the background, so the Log line below usually prints the starting
			// value 1. The real result arrives later through myhandler and overwrites the phone
			// field.
			sfyzasds();//检测数字证书状态
			Log.i("个人资料-数字证书",authResult+"");
			linear6.setVisibility(View.VISIBLE);
			xingming.setText("公司名称：");
			name.setText(sp.getString("unitName", ""));
			shuihao.setText("税号：");
			num.setText(sp.getString("taxNum", ""));
			qymc.setText("手机号：");
			// For type 1, busName holds the phone, and phone later shows the certificate status
			// under the relabelled dianhua caption.
			busName.setText(sp.getString("phone", ""));
			dianhua.setText("证书状态：");
			grzl_swjg_edittext.setText(sp.getString("swjgmc", ""));
		}
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SelfMessage.this.finish();
			}
		});
		save = (Button) findViewById(R.id.save);
		// num and busName are unlocked only when they are empty, so a stored value there cannot be
		// edited. phone is never unlocked here.
		edit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				name.setEnabled(true);
				man.setEnabled(true);
				woman.setEnabled(true);
				if (num.getText().toString().length() == 0) {
					num.setEnabled(true);
				}
				if (busName.getText().length() == 0) {
					busName.setEnabled(true);
				}
				linear5.setVisibility(View.INVISIBLE);
				save.setVisibility(View.VISIBLE);

			}
		});

		// The fields are checked in order and only the first empty one gets a toast. All four must
		// be non-empty before the request is sent.
		save.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (name.getText().length() == 0) {
					Toast.makeText(SelfMessage.this, "姓名不能为空",
							Toast.LENGTH_SHORT).show();
				} else if (num.getText().length() == 0) {
					Toast.makeText(SelfMessage.this, "税号不能为空",
							Toast.LENGTH_SHORT).show();
				} else if (phone.getText().length() == 0) {
					Toast.makeText(SelfMessage.this, "电话号码不能为空",
							Toast.LENGTH_SHORT).show();
				} else if (busName.getText().length() == 0) {
					Toast.makeText(SelfMessage.this, "企业名称不能为空",
							Toast.LENGTH_SHORT).show();
				} else {
					progress.show();
					name.setEnabled(false);
					man.setEnabled(false);
					woman.setEnabled(false);
					num.setEnabled(false);
					busName.setEnabled(false);
					phone.setEnabled(false);

					// The result is used as the handler code after a 5 s pause. For example, a
					// server result of 1 leads to loadData(), and 0 unlocks the form again.
					new Thread(new Runnable() {

						@Override
						public void run() {
							result = submit();
							try {
								Thread.sleep(5000);
							} catch (Exception e) {
								e.printStackTrace();
							}
							System.out.println(result + "修改结果");
							handler.sendEmptyMessage(result);
						}
					}).start();
				}
			}
		});

	}

	/**
	 * Logs in only when the shared connection is not yet authenticated, then starts IMChatService
	 * and announces available presence. Code 3 is posted even when an exception is caught.
	 */
	public void loginXMPP() {
		new Thread(new Runnable() {

			public void run() {
				try {
					if (!ConnectionUtils.getConnection().isAuthenticated()) {
						ConnectionUtils.getConnection().login(selfNum,
								selfPasd);
						SelfMessage.this.startService(serviceIntent);
						Log.i("XMPPClient",
								"Logged in as "
										+ ConnectionUtils.getConnection()
												.getUser());
						// Set the status to available
						Presence presence = new Presence(Presence.Type.available);
						ConnectionUtils.getConnection().sendPacket(presence);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				handler.sendEmptyMessage(3);
			}

		}).start();
	}

	/**
	 * A back press that is not a repeat finishes the activity. false is returned for every key,
	 * including back.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			finish();
		}
		return false;
	}

	/**
	 * Returns the server's "result" parsed as an int. Any exception, including a non-numeric
	 * result, or any status other than 200 leaves the return value at 0. Each field is
	 * AES-encrypted with the fixed key literal and then passed through TransCoding.encode.
	 */
	public int submit() {
		int result = 0;
		Log.i("submit", "submit");
		String strurl = com.gartevex.client.MyApplication.url + "selfmessage";
		try {
			if (man.isChecked()) {
				sex = 0;
			} else {
				sex = 1;
			}
			// new URL throws MalformedURLException for a bad address. The outer catch handles it,
			// and 0 is returned.
			URL url = new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();
			params.put("selfNum", TransCoding.encode(TransCoding.AESencrypt(
					selfNum, "0123456789ABCDEF")));
			params.put("payerName", TransCoding.encode(TransCoding.AESencrypt(name
					.getText().toString(), "0123456789ABCDEF")));
			params.put("sex", TransCoding.encode(TransCoding.AESencrypt(sex + "",
					"0123456789ABCDEF")));
			params.put("payerNum", TransCoding.encode(TransCoding.AESencrypt(num
					.getText().toString(), "0123456789ABCDEF")));
			params.put("phone", TransCoding.encode(TransCoding.AESencrypt(phone
					.getText().toString(), "0123456789ABCDEF")));
			params.put("busName", TransCoding.encode(TransCoding.AESencrypt(busName
					.getText().toString(), "0123456789ABCDEF")));
			StringEntity json = new StringEntity(params.toString(), HTTP.UTF_8);
			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			try {
				// Waits 1 s before sending. This pause, together with the 5 s in the caller, sets
				// how long the dialog stays up.
				Thread.sleep(1000);
				// 发出请求并获得响应对象
				response = httpClient.execute(request);
				// 获取服务器响应码
				int status = response.getStatusLine().getStatusCode();
				if (status == 200) {
					String str = EntityUtils.toString(response.getEntity());
					Log.i("json", str);
					JSONObject jsonObject = new JSONObject(str);
					result = Integer.parseInt(jsonObject.getString("result"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			// Shuts down the connection manager whether or not the request succeeded, which
			// releases its connections.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		return result;
	}

	/**
	 * After the fetch and a 1 s pause, posts code 2. Since getMyTaxMember() also posts 2 after a
	 * 200 response, code 2 can be handled twice.
	 */
	public void loadData() {
		new Thread(new Runnable() {

			@Override
			public void run() {
				getMyTaxMember();
				try {
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				handler.sendEmptyMessage(2);
			}
		}).start();
	}

	/**
	 * Posts the encrypted num as payerNum to "getmember". Only after a 200 response does it change
	 * anything: a result of "1" builds one Users from fields that are hex-decoded and then
	 * AES-decrypted. Any other result still truncates and rewrites the tables, this time with an
	 * empty list. On an exception, the database is left as it was.
	 */
	public void getMyTaxMember() {
		String strurl;
		JSONObject job = new JSONObject();
		try {
			job.put("payerNum", TransCoding.encode(TransCoding.AESencrypt(num
					.getText().toString(), "0123456789ABCDEF")));
			strurl = com.gartevex.client.MyApplication.url + "getmember";
			// 创建URL
			URL url = new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			StringEntity json = new StringEntity(job.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			// 发出请求并获得响应对象
			response = httpClient.execute(request);
			// 获取服务器响应码
			int status = response.getStatusLine().getStatusCode();
			if (status == 200) {
				String str = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(str);
				Log.i("json", str);
				result1 = jsonObject.getString("result");
				txamlist.clear();
				if (result1.equals("1")) {
					JSONObject ob = jsonObject.getJSONObject("taxmember");
					Users user = new Users();
					user.setJid(new String(TransCoding.AESdecrypt(TransCoding
							.hexStringToBytes(ob.getString("userName")),
							"0123456789ABCDEF"), "UTF-8"));
					// The email and group values are fixed literals, not taken from the response.
					user.setEmail("www.baidu.com");
					user.setUserNum(new String(TransCoding
							.AESdecrypt(TransCoding.hexStringToBytes(ob
									.getString("operNum")),
									"0123456789ABCDEF"), "UTF-8"));
					user.setUserName(new String(TransCoding
							.AESdecrypt(TransCoding.hexStringToBytes(ob
									.getString("name")),
									"0123456789ABCDEF"), "UTF-8"));
					user.setPhone(new String(TransCoding.AESdecrypt(TransCoding
							.hexStringToBytes(ob.getString("phone")),
							"0123456789ABCDEF"), "UTF-8"));
					user.setHeadImage(new String(
							TransCoding.AESdecrypt(TransCoding
									.hexStringToBytes(ob
											.getString("headImage")),
									"0123456789ABCDEF"), "UTF-8") == null ? ""
							: new String(TransCoding.AESdecrypt(TransCoding
									.hexStringToBytes(ob
											.getString("headImage")),
									"0123456789ABCDEF"), "UTF-8"));
					user.setUnitName(new String(
							TransCoding.AESdecrypt(TransCoding
									.hexStringToBytes(ob
											.getString("organName")),
									"0123456789ABCDEF"), "UTF-8") == null ? ""
							: new String(TransCoding.AESdecrypt(TransCoding
									.hexStringToBytes(ob
											.getString("organName")),
									"0123456789ABCDEF"), "UTF-8"));
					user.setPosition(new String(TransCoding
							.AESdecrypt(TransCoding.hexStringToBytes(ob
									.getString("position")),
									"0123456789ABCDEF"), "UTF-8"));
					user.setGroupName("business");
					// If the decrypted sex is not numeric, parseInt throws. The outer catch then
					// skips the database update and the code 2 message.
					user.setSex(Integer.parseInt(new String(TransCoding
							.AESdecrypt(TransCoding.hexStringToBytes(ob
									.getString("sex")), "0123456789ABCDEF"),
							"UTF-8")));
					user.setOnline(true);
					txamlist.add(user);
				}
				// ---------------更新数据库数据---------
				usertoDB.open();
				usertoDB.turncateTable(selfNum);
				usertoDB.turncateTable("group" + selfNum);
				usertoDB.close();
				usertoDB.open();
				usertoDB.addUser(txamlist, selfNum);
				usertoDB.addGrouop(txamlist, selfNum);
				usertoDB.close();
				Log.i("MemberList", txamlist.size() + "KKKKKKKKKKKKK");
				handler.sendEmptyMessage(2);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
	}
	
	/**
	 * 检测数字证书状态
	 */
	public void sfyzasds() {
		// shutdown right after execute stops new tasks but lets the queued check run to
		// completion.
		ExecutorService threadPool = Executors.newSingleThreadExecutor();
		threadPool.execute(new Runnable() {
			@Override
			public void run() {
				caUtils = new CAUtils(SelfMessage.this);
				// taxNum defaults to "0", and the second argument is a fixed literal. A result of
				// 0 or 6 posts 1 ("installed"), and any other value posts 2.
				authResult = caUtils.userIdentityAuth(sp.getString("taxNum", "0"), "11111111");
				System.out.println("a:"+authResult);
				if (authResult != 0 && authResult != 6) {
					myhandler.sendEmptyMessage(2);
				} else {
					myhandler.sendEmptyMessage(1);
				}
			}
		});
		threadPool.shutdown();
	}
	// 显示证书安装状态，1表示已安装数字证书，2表示未安装数字证书
			private Handler myhandler = new Handler() {
				@Override
				public void handleMessage(Message msg) {
					switch(msg.what){
					case 1: 
						phone.setText("已安装数字证书");
						break;
					case 2:
						phone.setText("未安装数字证书");
						break;
					}
				};
			};

}
