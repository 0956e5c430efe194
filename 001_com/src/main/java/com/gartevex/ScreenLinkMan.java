/*
 * An Android screen where the user narrows down an organ through four cascading spinners:
 * province, city, county and office. Worker threads post AES-encrypted JSON to the server at
 * MyApplication.url. Each list rebuild is handed to the UI thread through changeListsOnUiThread,
 * and the Handler's message codes then refresh the adapters, report a failure or open Chose. The
 * level methods, touch listeners and buttons share two sets of state: a name list and a SamOrgan
 * list per level, kept in parallel, and the selected index of each level. A level is unloaded
 * while its name list holds only its placeholder label. The three buttons use the deepest selected
 * level to fill Data.organList with sub-organs, members or payers, or to record one organ in Data,
 * setting Data.sendType first.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;
import com.gartevex.client.SamOrgan;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ScreenLinkMan extends Activity {
	// key for the AES encryption of request and response fields
	private static final String AES_KEY = "0123456789ABCDEF";

	/**
	 * Each request method replaces httpClient, request and response with new objects, so after any
	 * call they describe only the latest request; the worker threads started from onCreate, the
	 * touch listeners and the buttons all write these same fields.
	 */
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	/**
	 * Opened in onCreate from the "UserInfo" preferences, which supply unitName, organNum,
	 * nableNum and taxNum; nothing on this screen writes back to them.
	 */
	private SharedPreferences sp;
	/**
	 * Its two lists receive the name and number of the organ picked through the neutral button of
	 * the CheckBusListener dialog.
	 */
	Data data = new Data();
	/**
	 * One spinner per level, each backed by the adapter over the matching name list below.
	 */
	private Spinner province, city, county, office;
	private Button checkorgan, checkbus, checktaxm, refresh, back;

	private ProgressDialog progress;
	/**
	 * Each name list is the backing list of its adapter and runs parallel to the SamOrgan list of
	 * the same level: once loaded, entry i names organ i. An empty level holds only its
	 * placeholder label while its organ list stays empty, and most checks compare get(0) or
	 * get(selected index) with that label to tell the two states apart.
	 */
	private List<String> provinceNameList = new ArrayList<String>();
	private List<String> cityNameList = new ArrayList<String>();
	private List<String> countyNameList = new ArrayList<String>();
	private List<String> officeNameList = new ArrayList<String>();
	private ArrayAdapter<String> provinceAdapter;
	private ArrayAdapter<String> cityAdapter;
	private ArrayAdapter<String> countyAdapter;
	private ArrayAdapter<String> officeAdapter;
	/**
	 * Read from the "taxNum" preference and sent as operNum with the level and payer requests.
	 */
	private String operNum;
	private String organNum;
	private String organName;
	/**
	 * Level code of the user's own organ. onCreate acts only on 3, 5, 7 and 9, which choose the
	 * start-up request and how many spinners are locked.
	 */
	private int nableNum;
	/**
	 * Copies of organNum and nableNum taken in onCreate; the organ and member buttons use them
	 * when no city is selected.
	 */
	private String ckorganNum;
	private int cknableNum;

	private List<SamOrgan> provinceList = new ArrayList<SamOrgan>();
	private List<SamOrgan> cityList = new ArrayList<SamOrgan>();
	private List<SamOrgan> countyList = new ArrayList<SamOrgan>();
	private List<SamOrgan> officeList = new ArrayList<SamOrgan>();
	/**
	 * Positions reported by the item-selected listeners, all starting at 0. Each one indexes both
	 * the name list and the organ list of its level, so it can be used with the organ list only
	 * once that level is loaded.
	 */
	private int provinceId = 0;
	private int cityId = 0;
	private int countyId = 0;
	private int officeId = 0;

	/**
	 * Created with the field initialisers on the UI thread, so handleMessage runs there. Workers
	 * send it four codes: 1 refreshes all four adapters and hides the progress dialog, 2 hides it
	 * and shows the network-failure toast, 3 may lock the organ button, and 4 hides the dialog and
	 * moves to Chose.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {
				// Code 1 is sent only after a list change has finished on the UI thread, so the
				// adapters redraw from the new contents.
				provinceAdapter.notifyDataSetChanged();
				cityAdapter.notifyDataSetChanged();
				countyAdapter.notifyDataSetChanged();
				officeAdapter.notifyDataSetChanged();
				progress.dismiss();
			} else if (msg.what == 2) {
				progress.dismiss();
				Toast.makeText(ScreenLinkMan.this, "网络请求失败，请重试",
						Toast.LENGTH_LONG).show();
			} else if (msg.what == 3) {
				// Reads the office list again when the message is handled; the button is disabled
				// only if the first entry is no longer the office placeholder at that moment.
				if (!officeNameList.get(0).equals("分局")) {
					handler.post(new Runnable() {

						@Override
						public void run() {
							checkorgan.setEnabled(false);
							System.out.println("handler3里面的禁用");
							checkorgan
									.setBackgroundResource(R.drawable.fpsgbtn_dis);
						}
					});

				}
			} else if (msg.what == 4) {
				progress.dismiss();
				// Senders of code 4 store their result in Data.organList, and the buttons set
				// Data.sendType, before sending it. This screen is finished after Chose starts.
				Intent intent = new Intent();
				intent.setClass(ScreenLinkMan.this, Chose.class);
				startActivity(intent);
				ScreenLinkMan.this.finish();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both window settings come before setContentView, because a window feature must be
		// requested before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.screenlinkman);
		sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		// 设置ProgressBar
		progress = new ProgressDialog(this);
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setMessage("正在加载,请稍后...");
		// Not cancelable by the user, so only handler codes 1, 2 and 4, the neutral dialog button
		// or the back key in onKeyDown hide it.
		progress.setCancelable(false);
		checkorgan = (Button) this.findViewById(R.id.checkorgan);
		checktaxm = (Button) this.findViewById(R.id.checktaxm);
		checkbus = (Button) this.findViewById(R.id.checkbus);
		refresh = (Button) this.findViewById(R.id.refresh);
		// Restarts the screen with a new instance. This drops every loaded level and selection and
		// repeats the start-up request for the user's level.
		refresh.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(ScreenLinkMan.this, ScreenLinkMan.class);
				startActivity(intent);
				ScreenLinkMan.this.finish();
			}
		});
		back = (Button) this.findViewById(R.id.back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ScreenLinkMan.this.finish();
			}
		});
		// Every level starts with only its placeholder, so each spinner shows one entry and every
		// get(0) check treats the level as unloaded until a response arrives.
		provinceNameList.add("省");
		cityNameList.add("市");
		countyNameList.add("区县");
		officeNameList.add("分局");
		organName = sp.getString("unitName", "");
		organNum = sp.getString("organNum", "");
		nableNum = sp.getInt("nableNum", 0);
		operNum = sp.getString("taxNum", "");
		// Kept apart from the parameters that the touch listeners pass, so the organ and member
		// buttons can always fall back to the user's own organ.
		cknableNum = nableNum;
		ckorganNum = organNum;
		province = (Spinner) findViewById(R.id.province);
		city = (Spinner) findViewById(R.id.city);
		county = (Spinner) findViewById(R.id.county);
		office = (Spinner) findViewById(R.id.office);

		progress.show();
		try {
			// The start-up request runs on a worker because it does network I/O. Its list change
			// is queued to the UI thread, which cannot run it until onCreate returns, so the
			// adapters created below exist before any list is rebuilt or code 1 notifies them. For
			// example, nableNum 5 calls getCityUnit with the user's organNum and fills the
			// province and city levels.
			new Thread(new Runnable() {
				public void run() {
					if (nableNum == 3) {
						getProvinceUnit(organNum, nableNum, "");
					} else if (nableNum == 5) {
						getCityUnit(organNum, nableNum, "");
					} else if (nableNum == 7) {
						getCountyUnit(organNum, nableNum, "");
					} else if (nableNum == 9) {
						getOfficeUnit(organNum, nableNum, "");
					}
				}
			}).start();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Each adapter wraps the name list itself, so rebuilding that list changes what the
		// spinner shows once notifyDataSetChanged runs on code 1.
		provinceAdapter = new ArrayAdapter<String>(this, R.layout.myspinner,
				provinceNameList);
		// 设置下拉列表的风格
		provinceAdapter.setDropDownViewResource(R.layout.myspinnerdown);

		// 将adapter添加到spinner中
		province.setAdapter(provinceAdapter);

		cityAdapter = new ArrayAdapter<String>(this, R.layout.myspinner,
				cityNameList);
		// 设置下拉列表的风格
		cityAdapter.setDropDownViewResource(R.layout.myspinnerdown);

		// 将adapter添加到spinner中
		city.setAdapter(cityAdapter);
		countyAdapter = new ArrayAdapter<String>(this, R.layout.myspinner,
				countyNameList);
		// 设置下拉列表的风格
		countyAdapter.setDropDownViewResource(R.layout.myspinnerdown);

		// 将adapter添加到spinner中
		county.setAdapter(countyAdapter);
		officeAdapter = new ArrayAdapter<String>(this, R.layout.myspinner,
				officeNameList);
		// 设置下拉列表的风格
		officeAdapter.setDropDownViewResource(R.layout.myspinnerdown);

		// 将adapter添加到spinner中
		office.setAdapter(officeAdapter);
		// Spinners for levels at or above the user's own are locked, and touch listeners go only
		// on levels below it. At code 3 only the province spinner is locked; at code 9 all four
		// are, and the organ button is disabled, leaving the member and enterprise buttons. Only
		// code 3 gives the province spinner a selection listener, so provinceId stays 0 otherwise.
		// Any other code wires no listeners at all.
		if (nableNum == 3) {
			province.setOnItemSelectedListener(new SpinnerOnItemSelectListener());
			province.setEnabled(false);
			city.setOnItemSelectedListener(new SpinnerOnItemSelectListener1());
			city.setOnTouchListener(new CityTouchListener());
			county.setOnTouchListener(new CountyTouchListener());
			county.setOnItemSelectedListener(new SpinnerOnItemSelectListener2());
			office.setOnItemSelectedListener(new SpinnerOnItemSelectListener3());
			office.setOnTouchListener(new OfficeTouchListener());
			checkorgan.setOnClickListener(new CheckOrganListener());
			checktaxm.setOnClickListener(new CheckTaxmListener());
			checkbus.setOnClickListener(new CheckBusListener());
		} else if (nableNum == 5) {
			province.setEnabled(false);
			city.setEnabled(false);
			city.setOnItemSelectedListener(new SpinnerOnItemSelectListener1());
			city.setOnTouchListener(new CityTouchListener());
			county.setOnTouchListener(new CountyTouchListener());
			county.setOnItemSelectedListener(new SpinnerOnItemSelectListener2());
			office.setOnItemSelectedListener(new SpinnerOnItemSelectListener3());
			office.setOnTouchListener(new OfficeTouchListener());
			checkorgan.setOnClickListener(new CheckOrganListener());
			checktaxm.setOnClickListener(new CheckTaxmListener());
			checkbus.setOnClickListener(new CheckBusListener());
		} else if (nableNum == 7) {
			province.setEnabled(false);
			city.setEnabled(false);
			county.setEnabled(false);
			city.setOnItemSelectedListener(new SpinnerOnItemSelectListener1());
			county.setOnTouchListener(new CountyTouchListener());
			county.setOnItemSelectedListener(new SpinnerOnItemSelectListener2());

			office.setOnItemSelectedListener(new SpinnerOnItemSelectListener3());

			office.setOnTouchListener(new OfficeTouchListener());
			checkorgan.setOnClickListener(new CheckOrganListener());
			checktaxm.setOnClickListener(new CheckTaxmListener());
			checkbus.setOnClickListener(new CheckBusListener());
		} else if (nableNum == 9) {
			province.setEnabled(false);
			city.setEnabled(false);
			county.setEnabled(false);
			office.setEnabled(false);
			city.setOnItemSelectedListener(new SpinnerOnItemSelectListener1());
			county.setOnItemSelectedListener(new SpinnerOnItemSelectListener2());
			office.setOnItemSelectedListener(new SpinnerOnItemSelectListener3());
			checkorgan.setBackgroundResource(R.drawable.fpsgbtn_dis);
			checkorgan.setEnabled(false);
			System.out.println("nableNum=9的禁用");
			checktaxm.setOnClickListener(new CheckTaxmListener());
			checkbus.setOnClickListener(new CheckBusListener());
		}
	}

	/**
	 * Runs a change of the lists that the spinners show (and the organs behind them) on the UI
	 * thread, which reads them through the adapters, and waits for it.
	 */
	private void changeListsOnUiThread(Callable<Void> change) throws Exception {
		// runOnUiThread runs the task at once when called on the UI thread and otherwise queues
		// it. get then blocks the worker until the change is done. An exception from the Callable
		// comes back wrapped in an ExecutionException, which the level methods catch and turn into
		// code 2.
		FutureTask<Void> task = new FutureTask<Void>(change);
		runOnUiThread(task);
		task.get();
	}

	/**
	 * Posts the user's operNum plus the given organ and level code, then rebuilds only the
	 * province level from the response. The only caller, the start-up thread, passes an empty tag.
	 */
	public void getProvinceUnit(final String organNum, final int nableNum,
			String tag) {
		// All four level methods use this endpoint and send the same three fields; they differ
		// only in which response arrays they read back.
		String strurl = MyApplication.url + "getleveldownunit";
		Log.i("screenlinkman", strurl + organNum + nableNum);
		try {
			// throws on a malformed address
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();
			// Each field is AES-encrypted with AES_KEY and passed through TransCoding.encode.
			// nableNum is sent as its decimal text, so 5 is encrypted as "5".
			params.put("operNum",
					TransCoding.encode(TransCoding.AESencrypt(operNum,
							AES_KEY)));
			params.put("organNum",
					TransCoding.encode(TransCoding.AESencrypt(organNum,
							AES_KEY)));
			params.put("nableNum",
					TransCoding.encode(TransCoding.AESencrypt(nableNum + "",
							AES_KEY)));
			StringEntity json = new StringEntity(params.toString(), "UTF-8");
			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			try {
				response = httpClient.execute(request);
				// Only status 200 is parsed. Any other status, a transport error or a parse
				// failure inside the UI-thread change ends in handler code 2.
				if (response.getStatusLine().getStatusCode() == 200) {
					String str = EntityUtils.toString(response.getEntity());
					Log.i("str", str);
					final JSONObject json2 = new JSONObject(str);
					// The parsing runs inside the UI-thread change, so clearing and refilling the
					// lists never overlaps the adapters reading them.
					changeListsOnUiThread(new Callable<Void>() {
						public Void call() throws Exception {
							// If the province key is missing, this throws before the lists are
							// cleared, so the old entries stay and code 2 follows.
							JSONArray arr = json2.getJSONArray("province");
							Log.i("nableNum", nableNum + "BBBBBBBBBBBBA");
							provinceList.clear();
							provinceNameList.clear();
							// An empty array leaves the placeholder as the only name and no organ,
							// which the rest of the screen reads as an unloaded level.
							if (arr != null && arr.length() != 0) {
								for (int i = 0; i < arr.length(); i++) {
									JSONObject job = (JSONObject) arr.get(i);
									SamOrgan organ = new SamOrgan();
									// every field arrives AES-encrypted as a hex string
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									// Type 0 marks entries built from level data; getPayerMessage
									// uses type 1 for payers.
									organ.setType(0);
									organ.setSelected(0);
									provinceList.add(organ);
									System.out.println(provinceList + "CCCCCCCCCCC");
									provinceNameList.add(organ.getOrganName());
									System.out.println(provinceNameList
											+ "DDDDDDDDDDDDDDDDDDDDD");
								}
							} else {
								provinceNameList.add("省");
							}
							return null;
						}
					});
					// Sent only after get() returns, so the adapters are notified after the lists
					// hold their new contents.
					handler.sendEmptyMessage(1);

				} else {
					handler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(2);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// a non-empty tag hands the list on to the Chose screen
		if (tag != "") {
			// This block runs whether or not the request succeeded. The level code picks which
			// list is handed on; any other code leaves Data.organList as it was but still opens
			// Chose.
			if (nableNum == 3) {
				Data.organList = cityList;
			} else if (nableNum == 5) {
				Data.organList = countyList;
			} else if (nableNum == 7) {
				Data.organList = officeList;
			}
			handler.sendEmptyMessage(4);
		}
	}

	/**
	 * Works like getProvinceUnit, but one response rebuilds both the province and the city levels.
	 * Callers pass the user's own organ, from the start-up thread at code 5 or from
	 * CheckOrganListener, or the selected province, from CityTouchListener.
	 */
	public void getCityUnit(final String organNum, final int nableNum,
			String tag) {
		String strurl = MyApplication.url + "getleveldownunit";
		Log.i("screenlinkman", strurl + organNum + nableNum);
		try {
			// throws on a malformed address
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();
			params.put("operNum",
					TransCoding.encode(TransCoding.AESencrypt(operNum,
							AES_KEY)));
			params.put("organNum",
					TransCoding.encode(TransCoding.AESencrypt(organNum,
							AES_KEY)));
			params.put("nableNum",
					TransCoding.encode(TransCoding.AESencrypt(nableNum + "",
							AES_KEY)));
			StringEntity json = new StringEntity(params.toString(), "UTF-8");
			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			try {
				response = httpClient.execute(request);
				if (response.getStatusLine().getStatusCode() == 200) {
					String str = EntityUtils.toString(response.getEntity());
					Log.i("str", str);
					final JSONObject json2 = new JSONObject(str);
					changeListsOnUiThread(new Callable<Void>() {
						public Void call() throws Exception {
							JSONArray arr = json2.getJSONArray("province");
							Log.i("nableNum", nableNum + "BBBBBBBBBBBBA");
							// Both levels are cleared together so each name list stays in step
							// with its organ list; the county and office levels are left
							// untouched.
							provinceList.clear();
							provinceNameList.clear();
							cityList.clear();
							cityNameList.clear();
							if (arr != null && arr.length() != 0) {
								for (int i = 0; i < arr.length(); i++) {
									JSONObject job = (JSONObject) arr.get(i);
									SamOrgan organ = new SamOrgan();
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									organ.setType(0);
									organ.setSelected(0);
									provinceList.add(organ);
									System.out.println(provinceList + "EEEEEEEEEEEEEE");
									System.out.println(organ + "eeeeeeeeeeeeee");
									provinceNameList.add(organ.getOrganName());
									System.out.println(provinceNameList
											+ "FFFFFFFFFFFFFF");
								}
							} else {
								provinceNameList.add("省");
							}
							// A missing city key is caught here instead of failing the whole
							// change. cityArr stays null, so only the city placeholder is added
							// while provinces still refresh.
							JSONArray cityArr = null;
							try {
								cityArr = json2.getJSONArray("city");
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (cityArr != null && cityArr.length() != 0) {
								for (int i = 0; i < cityArr.length(); i++) {
									JSONObject job = (JSONObject) cityArr.get(i);
									SamOrgan organ = new SamOrgan();
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									organ.setType(0);
									organ.setSelected(0);
									cityList.add(organ);
									System.out.println(cityList + "GGGGGGGGGGGGG");
									cityNameList.add(organ.getOrganName());
									System.out.println(cityNameList
											+ "HHHHHHHHHHHHHHH");
								}
							} else {
								cityNameList.add("市");
							}
					
					
							return null;
						}
					});
					handler.sendEmptyMessage(1);

				} else {
					handler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(2);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// With the "chose" tag, the rebuilt city list itself becomes Data.organList, as a shared
		// reference rather than a copy, and code 4 opens Chose. This also runs after a failed
		// request, when the list may be empty.
		if (tag != "") {
			Data.organList = cityList;
			handler.sendEmptyMessage(4);
		}
	}

	/**
	 * Rebuilds the province, city and county levels from one response, and only the province array
	 * is required. It is called for the user's organ at code 7, for the selected city from
	 * CountyTouchListener, and with the "chose" tag from CheckOrganListener.
	 */
	public void getCountyUnit(final String organNum, final int nableNum,
			String tag) {
		String strurl = MyApplication.url + "getleveldownunit";
		Log.i("screenlinkman", strurl + organNum + nableNum);
		try {
			// throws on a malformed address
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();
			params.put("operNum",
					TransCoding.encode(TransCoding.AESencrypt(operNum,
							AES_KEY)));
			params.put("organNum",
					TransCoding.encode(TransCoding.AESencrypt(organNum,
							AES_KEY)));
			params.put("nableNum",
					TransCoding.encode(TransCoding.AESencrypt(nableNum + "",
							AES_KEY)));
			StringEntity json = new StringEntity(params.toString(), "UTF-8");
			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			try {
				response = httpClient.execute(request);
				if (response.getStatusLine().getStatusCode() == 200) {
					String str = EntityUtils.toString(response.getEntity());
					Log.i("str", str);
					final JSONObject json2 = new JSONObject(str);
					changeListsOnUiThread(new Callable<Void>() {
						public Void call() throws Exception {
							JSONArray arr = json2.getJSONArray("province");
							Log.i("nableNum", nableNum + "BBBBBBBBBBBBA");
							// Three levels are cleared together; the office level keeps whatever
							// it held.
							provinceList.clear();
							provinceNameList.clear();
							cityList.clear();
							cityNameList.clear();
							countyList.clear();
							countyNameList.clear();
							if (arr != null && arr.length() != 0) {
								for (int i = 0; i < arr.length(); i++) {
									JSONObject job = (JSONObject) arr.get(i);
									SamOrgan organ = new SamOrgan();
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									organ.setType(0);
									organ.setSelected(0);
									provinceList.add(organ);
									provinceNameList.add(organ.getOrganName());
								}
							} else {
								provinceNameList.add("省");
							}
							JSONArray cityArr = null;
							try {
								cityArr = json2.getJSONArray("city");
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (cityArr != null && cityArr.length() != 0) {
								for (int i = 0; i < cityArr.length(); i++) {
									JSONObject job = (JSONObject) cityArr.get(i);
									SamOrgan organ = new SamOrgan();
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									organ.setType(0);
									organ.setSelected(0);

									cityList.add(organ);
									cityNameList.add(organ.getOrganName());
								}
							} else {
								cityNameList.add("市");
							}
							// The county array is optional in the same way as the city array;
							// without it the county spinner shows only its placeholder.
							JSONArray countyArr = null;
							try {
								countyArr = json2.getJSONArray("county");
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (countyArr != null && countyArr.length() != 0) {
								for (int i = 0; i < countyArr.length(); i++) {
									JSONObject job = (JSONObject) countyArr.get(i);
									SamOrgan organ = new SamOrgan();
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									organ.setType(0);
									organ.setSelected(0);

									countyList.add(organ);
									countyNameList.add(organ.getOrganName());
								}
							} else {
								countyNameList.add("区县");
							}
					
					

							return null;
						}
					});
					handler.sendEmptyMessage(1);

				} else {
					handler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(2);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// The counties just built become Data.organList before Chose opens.
		if (tag != "") {
			Data.organList = countyList;
			handler.sendEmptyMessage(4);
		}
	}

	/**
	 * Rebuilds all four levels from one response, so the province, city and county entries are
	 * also replaced by what the server returns for this organ. It is called at code 9, for the
	 * selected county from OfficeTouchListener, and with the "chose" tag from CheckOrganListener.
	 */
	public void getOfficeUnit(final String organNum, final int nableNum,
			String tag) {
		String strurl = MyApplication.url + "getleveldownunit";
		Log.i("screenlinkman", strurl + organNum + nableNum);
		try {
			// throws on a malformed address
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();
			params.put("operNum",
					TransCoding.encode(TransCoding.AESencrypt(operNum,
							AES_KEY)));
			params.put("organNum",
					TransCoding.encode(TransCoding.AESencrypt(organNum,
							AES_KEY)));
			params.put("nableNum",
					TransCoding.encode(TransCoding.AESencrypt(nableNum + "",
							AES_KEY)));
			StringEntity json = new StringEntity(params.toString(), "UTF-8");
			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			try {
				response = httpClient.execute(request);
				if (response.getStatusLine().getStatusCode() == 200) {
					String str = EntityUtils.toString(response.getEntity());
					Log.i("str", str);
					final JSONObject json2 = new JSONObject(str);
					changeListsOnUiThread(new Callable<Void>() {
						public Void call() throws Exception {
							JSONArray arr = json2.getJSONArray("province");
							provinceList.clear();
							provinceNameList.clear();
							cityList.clear();
							cityNameList.clear();
							countyList.clear();
							countyNameList.clear();
							officeList.clear();
							officeNameList.clear();
							if (arr != null && arr.length() != 0) {
								for (int i = 0; i < arr.length(); i++) {
									JSONObject job = (JSONObject) arr.get(i);
									SamOrgan organ = new SamOrgan();
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									organ.setType(0);
									organ.setSelected(0);
									provinceList.add(organ);
									System.out.println(provinceList + "IIIIIIIIIIIII");
									System.out.println(organ);
									provinceNameList.add(organ.getOrganName());
									System.out.println(provinceNameList
											+ "iiiiiiiiiiiiii");
								}
							} else {
								provinceNameList.add("省");
								System.out.println("123");
							}
							JSONArray cityArr = null;
							try {
								cityArr = json2.getJSONArray("city");
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (cityArr != null && cityArr.length() != 0) {
								for (int i = 0; i < cityArr.length(); i++) {
									JSONObject job = (JSONObject) cityArr.get(i);
									SamOrgan organ = new SamOrgan();
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									organ.setType(0);
									organ.setSelected(0);
									cityList.add(organ);
									System.out.println(cityList + "JJJJJJJJJJ");
									System.out.println(organ);
									cityNameList.add(organ.getOrganName());
									System.out.println(cityNameList
											+ "jjjjjjjjjjjjj");
								}
							} else {
								cityNameList.add("市");
								System.out.println("1234");
							}
							JSONArray countyArr = null;
							try {
								countyArr = json2.getJSONArray("county");
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (countyArr != null && countyArr.length() != 0) {
								for (int i = 0; i < countyArr.length(); i++) {
									JSONObject job = (JSONObject) countyArr.get(i);
									SamOrgan organ = new SamOrgan();
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									organ.setType(0);
									organ.setSelected(0);

									countyList.add(organ);
									System.out.println(countyList + "KKKKKKKKKKKKK");
									System.out.println(organ);
									countyNameList.add(organ.getOrganName());
									System.out.println(countyNameList
											+ "kkkkkkkkkkkkkkkkk");
								}
							} else {
								countyNameList.add("区县");
								System.out.println("12345");
							}
							// The office array is optional like the city and county arrays;
							// without it the office level falls back to its placeholder below.
							JSONArray officeArr = null;
							try {
								officeArr = json2.getJSONArray("office");
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (officeArr != null && officeArr.length() != 0) {
								for (int i = 0; i < officeArr.length(); i++) {
									System.out.println(officeArr);
									JSONObject job = (JSONObject) officeArr.get(i);
									System.out.println(job);
									SamOrgan organ = new SamOrgan();
									organ.setNableNum(Integer
											.parseInt(new String(
													TransCoding.AESdecrypt(
															TransCoding.hexStringToBytes(job
																	.getString("nableNum")),
															AES_KEY), "UTF-8")));
									organ.setOrganName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("organName")),
													AES_KEY), "UTF-8"));
									organ.setOrganNum(new String(TransCoding.AESdecrypt(
											TransCoding.hexStringToBytes(job
													.getString("organNum")),
											AES_KEY), "UTF-8"));
									organ.setShortName(new String(
											TransCoding.AESdecrypt(
													TransCoding.hexStringToBytes(job
															.getString("shortName")),
													AES_KEY), "UTF-8"));
									organ.setType(0);
									organ.setSelected(0);

									officeList.add(organ);
									officeNameList.add(organ.getOrganName());
									System.out.println(officeList + "OOOOOOOOOOOOOOOOO");
									System.out.println(officeNameList
											+ "ooooooooooooooooo");
								}
							} else {
								// SpinnerOnItemSelectListener3 and handler code 3 both test for
								// this single placeholder entry.
								officeNameList.add("分局");
							}

							System.out.println("显示2");
							return null;
						}
					});
					handler.sendEmptyMessage(1);

				} else {
					handler.sendEmptyMessage(2);
				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(2);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// The offices just built become Data.organList before code 4 opens Chose.
		if (tag != "") {
			Data.organList = officeList;
			handler.sendEmptyMessage(4);
		}
	}

	/**
	 * Acts on ACTION_DOWN, so the lists are prepared as the finger lands. Returning false leaves
	 * the touch to the spinner, so its drop-down still opens.
	 */
	class CityTouchListener implements OnTouchListener {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// A new city choice invalidates the lower levels, so county and office drop back
				// to their placeholders at once.
				countyList.clear();
				countyNameList.clear();
				countyNameList.add("区县");
				officeList.clear();
				officeNameList.clear();
				officeNameList.add("分局");
				// Fetches only when provinces are loaded and the city level is still a placeholder
				// or holds at most one city. For example, with cities [A, B] already shown, no
				// request is made.
				if (!provinceNameList.get(0).equals("省")) {
					if (cityNameList.get(0).equals("市")
							|| cityList.size() <= 1) {
						progress.show();
						try {
							new Thread(new Runnable() {
								public void run() {
									try {
										// Uses the selected province's own number and level code.
										// getCityUnit sends code 1 or 2 itself; the code 1 below
										// follows in either case, and then the organ button is
										// re-enabled.
										getCityUnit(provinceList
												.get(provinceId).getOrganNum(),
												provinceList.get(provinceId)
														.getNableNum(), "");
									} catch (Exception ex) {
										ex.printStackTrace();
									}
									handler.sendEmptyMessage(1);
									// View changes are posted to the handler so they run on the UI
									// thread rather than this worker.
									handler.post(new Runnable() {

										@Override
										public void run() {
											checkorgan.setEnabled(true);
											checkorgan
													.setBackgroundResource(R.drawable.fpsgbtn);
										}
									});

								}
							}).start();
						} catch (Exception ex) {
							ex.printStackTrace();
							handler.sendEmptyMessage(2);
						}

					}

				}
			}
			return false;
		}
	}

	/**
	 * One level below CityTouchListener: touching the county spinner resets the office level and,
	 * when cities are loaded and the county level is not yet filled, fetches counties of the
	 * selected city.
	 */
	class CountyTouchListener implements OnTouchListener {

		@Override
		public boolean onTouch(View arg0, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				officeList.clear();
				officeNameList.clear();
				officeNameList.add("分局");
				if (!cityNameList.get(0).equals("市")) {
					if (countyNameList.get(0).equals("区县 ")
							|| countyList.size() <= 1) {
						progress.show();
						try {
							new Thread(new Runnable() {
								public void run() {

									try {
										// cityId comes from SpinnerOnItemSelectListener1, so the
										// request targets the city currently shown in the city
										// spinner.
										getCountyUnit(cityList.get(cityId)
												.getOrganNum(), cityList.get(
												cityId).getNableNum(), "");
									} catch (Exception ex) {
										ex.printStackTrace();
									}
									handler.sendEmptyMessage(1);
									handler.post(new Runnable() {

										@Override
										public void run() {
											checkorgan.setEnabled(true);
											checkorgan
													.setBackgroundResource(R.drawable.fpsgbtn);
										}
									});

								}
							}).start();
						} catch (Exception ex) {
							ex.printStackTrace();
							handler.sendEmptyMessage(2);
						}

					}

				}
			}
			return false;
		}

	}

	/**
	 * Fetches offices of the selected county only when counties are loaded and the office name
	 * list has exactly one entry, either the placeholder or a single office.
	 */
	class OfficeTouchListener implements OnTouchListener {

		@Override
		public boolean onTouch(View arg0, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (!countyNameList.get(0).equals("区县")) {
					try {
						if (officeNameList.size() == 1) {
							System.out.println("显示");
							progress.show();
							new Thread(new Runnable() {
								public void run() {
									try {
										getOfficeUnit(
												countyList.get(countyId)
														.getOrganNum(),
												countyList.get(countyId)
														.getNableNum(), "");
									} catch (Exception ex) {
										ex.printStackTrace();
									}
									System.out.println("显示3");

									handler.sendEmptyMessage(1);

									// After the fetch the organ button is disabled with its
									// disabled background, the same state code 9 sets in onCreate.
									handler.post(new Runnable() {

										@Override
										public void run() {
											checkorgan.setEnabled(false);
											System.out
													.println("officetouchlistener里的禁用");
											checkorgan
													.setBackgroundResource(R.drawable.fpsgbtn_dis);
										}
									});

								}
							}).start();
						}

					} catch (Exception ex) {
						ex.printStackTrace();
						handler.sendEmptyMessage(2);
					}

				}
			}
			return false;
		}

	}

	/**
	 * Records the selected province position and sets the text of the shown item to size 13, which
	 * setTextSize reads as scaled pixels.
	 */
	class SpinnerOnItemSelectListener implements OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			provinceId = pos;
			((TextView) view.findViewById(android.R.id.text1)).setTextSize(13);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {

			System.out.println("onNothingSeleted");
		}

	}

	/**
	 * Records the selected city position, which the county touch listener and the three buttons
	 * later use to index cityList.
	 */
	class SpinnerOnItemSelectListener1 implements OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			cityId = pos;
			Log.i("province", provinceList.size() + "vvv" + provinceId);
			System.out.println(cityId + "AAAAAAAAAAAAAAAA");
			System.out.println(pos + "BBBBBBBBBBBBBBBBB");
			((TextView) view.findViewById(android.R.id.text1)).setTextSize(13);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			System.out.println("onNothingSeleted");
		}

	}

	/**
	 * Records the selected county position used by the office touch listener and the buttons.
	 */
	class SpinnerOnItemSelectListener2 implements OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			countyId = pos;
			((TextView) view.findViewById(android.R.id.text1)).setTextSize(13);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			System.out.println("onNothingSeleted");
		}

	}

	/**
	 * Besides recording the position, sends code 3 when the office level holds only its
	 * placeholder; the handler checks the list again before touching the button.
	 */
	class SpinnerOnItemSelectListener3 implements OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {
			officeId = pos;
			if (officeNameList.size() == 1
					&& officeNameList.get(0).equals("分局")) {
				handler.sendEmptyMessage(3);
			}
			((TextView) view.findViewById(android.R.id.text1)).setTextSize(13);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			System.out.println("onNothingSeleted");
		}

	}

	/**
	 * Sets Data.sendType to 3 and asks for the organs one level below the deepest selection,
	 * handing them to Chose through the "chose" tag.
	 */
	class CheckOrganListener implements OnClickListener {

		@Override
		public void onClick(View view) {
			progress.show();
			Data.sendType = 3;
			// Checks the label at each selected position from the top down; the first level still
			// showing its placeholder is the one fetched. For example, cities [A, B] with cityId 1
			// and the county placeholder at countyId 0 take the second branch, which fetches B's
			// counties so Chose receives countyList.
			if (cityNameList.get(cityId).equals("市")) {
				try {
					new Thread(new Runnable() {
						public void run() {
							// No city selected yet: the cities of the user's own organ are loaded
							// again, using the copies saved in onCreate.
							getCityUnit(ckorganNum, cknableNum, "chose");
						}
					}).start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			} else if (countyNameList.get(countyId).equals("区县")) {
				try {
					new Thread(new Runnable() {
						public void run() {
							getCountyUnit(
									cityList.get(cityId).getOrganNum(),
									cityList.get(cityId).getNableNum(), "chose");
						}
					}).start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (officeNameList.get(officeId).equals("分局")) {
				try {
					new Thread(new Runnable() {
						public void run() {
							getOfficeUnit(countyList.get(countyId)
									.getOrganNum(), countyList.get(countyId)
									.getNableNum(), "chose");
						}
					}).start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			Log.i("ckorgan", ckorganNum + "" + cknableNum);

		}

	}

	/**
	 * Sets Data.sendType to 0 and fetches the members of the deepest selected organ, falling back
	 * to the user's own organ when no city is selected.
	 */
	class CheckTaxmListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			progress.show();
			Data.sendType = 0;
			// The same top-down label checks as CheckOrganListener, with a fourth case: when an
			// office is selected, its own number is used. For example, county C selected with the
			// office placeholder showing fetches C's members.
			if (cityNameList.get(cityId).equals("市")) {
				try {
					new Thread(new Runnable() {
						public void run() {
							getTaxmByOrganNum(ckorganNum);
						}
					}).start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			} else if (countyNameList.get(countyId).equals("区县")) {
				try {
					new Thread(new Runnable() {
						public void run() {
							getTaxmByOrganNum(cityList.get(cityId)
									.getOrganNum());
						}
					}).start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else if (officeNameList.get(officeId).equals("分局")) {
				try {
					new Thread(new Runnable() {
						public void run() {
							getTaxmByOrganNum(countyList.get(countyId)
									.getOrganNum());
						}
					}).start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			} else {
				try {
					new Thread(new Runnable() {
						public void run() {

							getTaxmByOrganNum(officeList.get(officeId)
									.getOrganNum());
						}

					}).start();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		}

	}

	/**
	 * Offers three choices: the positive button loads the user's own payers into Chose, the
	 * neutral button records the deepest selected organ in data and closes this screen, and the
	 * negative button only closes the dialog.
	 */
	class CheckBusListener implements OnClickListener {

		@Override
		public void onClick(View v) {

			AlertDialog.Builder builder = new AlertDialog.Builder(
					ScreenLinkMan.this);
			builder.setTitle("提示");
			builder.setPositiveButton("我的企业",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
							progress.show();
							// Code 1 tags the payer list that getPayerMessage stores in
							// Data.organList before code 4 opens Chose.
							Data.sendType = 1;
							try {
								new Thread(new Runnable() {
									public void run() {
										getPayerMessage();

									}
								}).start();
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					});
			builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					dialog.dismiss();
				}
			});
			builder.setNeutralButton("全部企业", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
					progress.show();
					// Code 2 tags the choice of a whole organ. The top-down label checks pick the
					// organ, with the first province used when no city is selected, and its name
					// and number are appended to the two lists of data.
					Data.sendType = 2;
					if (cityNameList.get(cityId).equals("市")) {
						data.getaddinformchosenamelist().add(
								provinceList.get(0).getOrganName());
						data.getinformoperNum().add(
								provinceList.get(0).getOrganNum());
					} else if (countyNameList.get(countyId).equals("区县")) {
						data.getaddinformchosenamelist().add(
								cityList.get(cityId).getOrganName());
						data.getinformoperNum().add(
								cityList.get(cityId).getOrganNum());
					} else if (officeNameList.get(officeId).equals("分局")) {
						data.getaddinformchosenamelist().add(
								countyList.get(countyId).getOrganName());
						data.getinformoperNum().add(
								countyList.get(countyId).getOrganNum());
					} else {
						data.getaddinformchosenamelist().add(
								officeList.get(officeId).getOrganName());
						data.getinformoperNum().add(
								officeList.get(officeId).getOrganNum());
					}

					// The screen finishes straight away without going through the handler, so
					// Chose is not started on this path.
					progress.dismiss();
					ScreenLinkMan.this.finish();
				}
			}).create();
			builder.show();
		}

	}

	/**
	 * Posts one encrypted organ number to getmemberbyorgannum and stores each returned member as a
	 * SamOrgan in Data.organList before sending code 4. The parameter hides the field of the same
	 * name, so the organ sent is always the caller's argument.
	 */
	public void getTaxmByOrganNum(final String ckorganNum) {
		String strurl = MyApplication.url + "getmemberbyorgannum";
		try {
			// throws on a malformed address
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();
			params.put("organNum",
					TransCoding.encode(TransCoding.AESencrypt(ckorganNum,
							AES_KEY)));
			StringEntity json = new StringEntity(params.toString(), "UTF-8");

			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			try {
				response = httpClient.execute(request);
				if (response.getStatusLine().getStatusCode() == 200) {
					// Data.organList is emptied only after a 200 status, so a failed request
					// leaves it untouched; a failure during parsing leaves it partly filled and
					// sends code 2.
					Data.organList.clear();
					String str = EntityUtils.toString(response.getEntity());

					Log.i("strpppp", str);
					JSONObject json2 = new JSONObject(str);
					JSONArray arr = json2.getJSONArray("taxm");
					for (int i = 0; i < arr.length(); i++) {
						JSONObject job = arr.getJSONObject(i);
						SamOrgan organ = new SamOrgan();
						// Member fields go into SamOrgan slots: phone as phone, userName as
						// organNum, name as organName, organName as shortName, and sex parsed as
						// an int into nableNum. Each is decoded the same way as the level fields.
						organ.setPhone(new String(TransCoding.AESdecrypt(
								TransCoding.hexStringToBytes(job
										.getString("phone")),
								AES_KEY), "UTF-8"));
						organ.setOrganNum(new String(TransCoding.AESdecrypt(
								TransCoding.hexStringToBytes(job
										.getString("userName")),
								AES_KEY), "UTF-8"));
						organ.setOrganName(new String(TransCoding.AESdecrypt(
								TransCoding.hexStringToBytes(job
										.getString("name")),
								AES_KEY), "UTF-8"));
						organ.setShortName(new String(TransCoding.AESdecrypt(
								TransCoding.hexStringToBytes(job
										.getString("organName")),
								AES_KEY), "UTF-8"));
						organ.setNableNum(Integer
								.parseInt(new String(
										TransCoding.AESdecrypt(
												TransCoding.hexStringToBytes(job
														.getString("sex")),
												AES_KEY), "UTF-8")));
						organ.setSelected(0);
						Data.organList.add(organ);
					}
					// Sent only after every member has been added, so Chose opens with the
					// complete list.
					handler.sendEmptyMessage(4);

				} else {
					handler.sendEmptyMessage(2);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				handler.sendEmptyMessage(2);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Posts the user's encrypted operNum to getpayermessage and fills Data.organList with the
	 * returned payers, then sends code 4 so Chose shows them.
	 */
	public void getPayerMessage() {
		String strurl = MyApplication.url + "getpayermessage";
		try {
			// throws on a malformed address
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);

			JSONObject params = new JSONObject();
			params.put("operNum",
					TransCoding.encode(TransCoding.AESencrypt(operNum,
							AES_KEY)));

			StringEntity json = new StringEntity(params.toString(), "UTF-8");
			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			try {
				response = httpClient.execute(request);
				if (response.getStatusLine().getStatusCode() == 200) {
					Data.organList.clear();
					String str = EntityUtils.toString(response.getEntity());
					Log.i("str", str);
					JSONObject json2 = new JSONObject(str);
					JSONArray arr = json2.getJSONArray("payer");
					for (int i = 0; i < arr.length(); i++) {
						JSONObject job = (JSONObject) arr.get(i);
						SamOrgan organ = new SamOrgan();

						// busName becomes the organ name and payerNum the organ number; no level
						// code or short name is set for payers.
						organ.setOrganName(new String(TransCoding.AESdecrypt(
								TransCoding.hexStringToBytes(job
										.getString("busName")),
								AES_KEY), "UTF-8"));
						organ.setOrganNum(new String(TransCoding.AESdecrypt(
								TransCoding.hexStringToBytes(job
										.getString("payerNum")),
								AES_KEY), "UTF-8"));
						// Type 1 separates payer entries from the type 0 entries built from level
						// data.
						organ.setType(1);
						organ.setSelected(0);
						Data.organList.add(organ);
					}
					handler.sendEmptyMessage(4);

				} else {
					handler.sendEmptyMessage(2);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				handler.sendEmptyMessage(2);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Only a first press of back, with repeat count 0, hides the progress dialog and closes the
	 * screen; repeats from a held key do nothing here. The method returns false for every key and
	 * does not call the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			progress.dismiss();
			ScreenLinkMan.this.finish();
		}
		return false;
	}
}
