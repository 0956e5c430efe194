/*
 * Lists the subscription packages of the operator named by the intent's "name" extra. onCreate
 * shows a loading layout and starts a worker thread running getPackages. That method posts JSON to
 * the server's getpackages endpoint, turns each returned entry into a TaxPackage and puts it in
 * one of three lists by operator name. Whatever happens, it then sends message 1. The handler, on
 * the main thread, hides the loading layout, inflates one row per package of the chosen operator,
 * and fills four parallel string lists in row order. Tapping row k opens OpenServer with those
 * lists, an operator code of 0, 1 or 2, and index k.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.chat.common.bean.TaxPackage;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 这个activity是套餐展示的界面 展示套餐的时候一条线放一个套餐
 */
public class PackageShow extends Activity {

	private Button back;

	private LinearLayout packagetype;

	private String name;

	/**
	 * Raw TaxPackage lists, one per operator name; filled on the worker thread and read by the
	 * handler after message 1.
	 */
	private List hbydList = new ArrayList();
	private List hbltList = new ArrayList();
	private List hbdxList = new ArrayList();
	/**
	 * Parallel lists appended in row order, so entry k of each describes row k; OpenServer indexes
	 * all four with the same id.
	 */
	private ArrayList<String> operatorNumList = new ArrayList<String>();
	private ArrayList<String> packageTypeList = new ArrayList<String>();
	private ArrayList<String> packageNumList = new ArrayList<String>();
	private ArrayList<String> introduceList = new ArrayList<String>();
	/**
	 * Loading layout, made visible in onCreate and hidden once the handler runs.
	 */
	private RelativeLayout layout;

	/**
	 * Created with the activity on the main thread, so handleMessage may touch views even though
	 * the worker thread sends the message.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// Message 1 is the only one sent, by getPackages after success, after a non-200 reply,
			// or after an exception.
			if (msg.what == 1) {
				layout.setVisibility(View.INVISIBLE);
				// Only three fixed operator names produce rows; any other name hides the loading
				// layout and adds nothing.
				if (name.equals("河北移动")) {

					for (int i = 0; i < hbydList.size(); i++) {
						// k is captured per row so each listener passes its own index, for example
						// the third row passes 2.
						final int k = i;
						final TaxPackage pack = (TaxPackage) hbydList.get(i);
						LayoutInflater inflater = LayoutInflater
								.from(PackageShow.this);
						RelativeLayout layout = (RelativeLayout) inflater
								.inflate(R.layout.pack, null);
						TextView pt = (TextView) layout
								.findViewById(R.id.pack);
						pt.setText(pack.getPackageType());
						packagetype.addView(layout);
						// Appended in the same order as the rows are added, keeping row k aligned
						// with entry k in all four lists.
						operatorNumList.add(pack.getOperatorNum());
						packageTypeList.add(pack.getPackageType());
						packageNumList.add(pack.getPackageNum());
						introduceList.add(pack.getIntroduce());
						layout.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								// The whole lists are passed, not just the tapped package, so
								// OpenServer can page through the neighbouring packages.
								Bundle bundle = new Bundle();
								bundle.putStringArrayList("operatorNum",
										operatorNumList);
								bundle.putStringArrayList("packageType",
										packageTypeList);
								bundle.putStringArrayList("packageNum",
										packageNumList);
								bundle.putStringArrayList("introduce",
										introduceList);

								Intent intent = new Intent();
								intent.setClass(PackageShow.this,
										OpenServer.class);
								intent.putExtra("bundle", bundle);
								// Operator code 0 goes with the first name; the other branches
								// pass 1 and 2.
								intent.putExtra("operator", 0);
								intent.putExtra("id", k);
								PackageShow.this.startActivity(intent);
								PackageShow.this.finish();

							}
						});
					}
				} else if (name.equals("河北联通")) {
					// Same steps as the branch above for the second operator name, passing
					// operator code 1.
					for (int i = 0; i < hbltList.size(); i++) {
						final int k = i;
						final TaxPackage pack = (TaxPackage) hbltList.get(i);
						LayoutInflater inflater = LayoutInflater
								.from(PackageShow.this);
						RelativeLayout layout = (RelativeLayout) inflater
								.inflate(R.layout.pack, null);
						TextView pt = (TextView) layout
								.findViewById(R.id.pack);
						pt.setText(pack.getPackageType());
						packagetype.addView(layout);
						operatorNumList.add(pack.getOperatorNum());
						packageTypeList.add(pack.getPackageType());
						packageNumList.add(pack.getPackageNum());
						introduceList.add(pack.getIntroduce());
						layout.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								Bundle bundle = new Bundle();
								bundle.putStringArrayList("operatorNum",
										operatorNumList);
								bundle.putStringArrayList("packageType",
										packageTypeList);
								bundle.putStringArrayList("packageNum",
										packageNumList);
								bundle.putStringArrayList("introduce",
										introduceList);

								Intent intent = new Intent();
								intent.setClass(PackageShow.this,
										OpenServer.class);
								intent.putExtra("bundle", bundle);
								intent.putExtra("operator", 1);
								intent.putExtra("id", k);
								PackageShow.this.startActivity(intent);
								PackageShow.this.finish();

							}
						});
					}
				} else if (name.equals("河北电信")) {
					// Same steps again for the third operator name, passing operator code 2.
					for (int i = 0; i < hbdxList.size(); i++) {
						final int k = i;
						final TaxPackage pack = (TaxPackage) hbdxList.get(i);
						LayoutInflater inflater = LayoutInflater
								.from(PackageShow.this);
						RelativeLayout layout = (RelativeLayout) inflater
								.inflate(R.layout.pack, null);
						TextView pt = (TextView) layout
								.findViewById(R.id.pack);
						pt.setText(pack.getPackageType());
						packagetype.addView(layout);
						operatorNumList.add(pack.getOperatorNum());
						packageTypeList.add(pack.getPackageType());
						packageNumList.add(pack.getPackageNum());
						introduceList.add(pack.getIntroduce());
						layout.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								Bundle bundle = new Bundle();
								bundle.putStringArrayList("operatorNum",
										operatorNumList);
								bundle.putStringArrayList("packageType",
										packageTypeList);
								bundle.putStringArrayList("packageNum",
										packageNumList);
								bundle.putStringArrayList("introduce",
										introduceList);

								Intent intent = new Intent();
								intent.setClass(PackageShow.this,
										OpenServer.class);
								intent.putExtra("bundle", bundle);
								intent.putExtra("operator", 2);
								intent.putExtra("id", k);
								PackageShow.this.startActivity(intent);
								PackageShow.this.finish();

							}
						});
					}
				}

			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// onCreate用来读取上一页面传过来的运营上的名称
		// 并且展示该名称以上线的套餐类目
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.packagexml);
		packagetype = (LinearLayout) findViewById(R.id.packagetype);
		layout = (RelativeLayout) findViewById(R.id.layout);
		layout.setVisibility(View.VISIBLE);

		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(PackageShow.this, OperatorShow.class);
				PackageShow.this.startActivity(intent);
				PackageShow.this.finish();

			}
		});
		Intent intent = getIntent();
		name = intent.getStringExtra("name");
		try {
			// The network call runs off the main thread; this try only covers starting the thread,
			// and getPackages catches its own exceptions.
			new Thread(new Runnable() {

				public void run() {
					getPackages();

				}
			}).start();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {

			Intent intent = new Intent();
			intent.setClass(PackageShow.this, OperatorShow.class);
			PackageShow.this.startActivity(intent);
			PackageShow.this.finish();

		}
		return false;
	}

	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;

	public void getPackages() {

		// The base address comes from the static url in com.gartevex.client.MyApplication, not the
		// MyApplication in this package, with "getpackages" appended.
		String strurl = com.gartevex.client.MyApplication.url + "getpackages";

		try {
			// Building a URL checks the string's format; a MalformedURLException goes to the catch
			// block, which still sends message 1.
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			// The request body is an empty JSON object.
			JSONObject params = new JSONObject();
			StringEntity json = new StringEntity(params.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			response = httpClient.execute(request);
			// Any status other than 200 skips parsing, so the handler finds empty lists and shows
			// no rows.
			if (response.getStatusLine().getStatusCode() == 200) {
				String str = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(str);
				Log.i("json", str);
				// Entries are read only when "result" is 1; a missing key in an entry throws,
				// ending the loop, but packages already added stay in their lists.
				if (jsonObject.getInt("result") == 1) {
					JSONArray array = jsonObject.getJSONArray("package");
					for (int i = 0; i < array.length(); i++) {
						JSONObject job = (JSONObject) array.get(i);
						TaxPackage pack = new TaxPackage();
						pack.setIntroduce(job.getString("introduce"));
						pack.setMoney(job.getInt("money"));
						pack.setOperatorName(job.getString("operator"));
						pack.setOperatorNum(job.getString("operatorNum"));
						pack.setPackageNum(job.getString("packageNum"));
						pack.setPackageType(job.getString("packageType"));
						pack.setTraffic(job.getInt("traffic"));

						// An entry whose operator matches none of the three names is dropped.
						if (job.getString("operator").equals("河北移动")) {
							hbydList.add(pack);
						} else if (job.getString("operator").equals("河北联通")) {
							hbltList.add(pack);
						} else if (job.getString("operator").equals("河北电信")) {
							hbdxList.add(pack);
						}
					}

				}
			}
			// Sent after parsing or after a non-200 reply; the catch block sends it too, so the
			// loading layout is hidden on every path that reaches the handler.
			handler.sendEmptyMessage(1);

		} catch (Exception ex) {
			ex.printStackTrace();
			handler.sendEmptyMessage(1);
		} finally {
			// Shuts down the client's connections on every path, including after an exception.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
	}

	
}
