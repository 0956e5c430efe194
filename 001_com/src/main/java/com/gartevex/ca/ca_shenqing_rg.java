/*
 * Lets the user pick a city and look up account-manager contacts for it from a server. The spinner
 * stores the chosen city's code in csDm, and the query button routes through the handler to
 * tijiao. tijiao runs the HTTP POST on a one-off worker thread, fills list with decrypted triples
 * and reports back by message code. On code 4, xs adds three text views per contact to layout_khjl
 * and records them in map.
 */
package com.gartevex.ca;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.R;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class ca_shenqing_rg extends Activity {
	/**
	 * csmc and csdm are parallel arrays indexed by the spinner position, so the prompt "请选择" at
	 * position 0 pairs with "250", which the button treats as no city chosen.
	 */
	private static final String[] csmc = {"请选择","石家庄市","唐山市","秦皇岛市","邯郸市","邢台市","保定市","张家口市","承德市","沧州市","廊坊市","衡水市"};
	private static final String[] csdm={"250","sjz","ts","qhd","hd","xt","bd","zjk","cd","cz","lf","hs"};
	private ArrayAdapter<String> adapter;
	Spinner spinner_citys;
	private Context context;
	Button back;
	String csDm;
	String xxjson="";
	/**
	 * mapnum counts the text views added by xs; del checks it to decide whether to act.
	 */
	int mapnum=0;
	Map<Integer,TextView> map=new HashMap<Integer,TextView>(); 
	/**
	 * list holds flat triples of district, name and phone, written by the worker in tijiao and
	 * read by xs after message 4.
	 */
	List<String> list=new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ca_shenqing_rengong);
		back=(Button)findViewById(R.id.cargback);
		back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		//地区
		spinner_citys=(Spinner)findViewById(R.id.spinner_citys);
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, csmc);
		 adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		  spinner_citys.setAdapter(adapter);
		  spinner_citys.setOnItemSelectedListener(new spinner_citys());
		ca_btn=(Button)findViewById(R.id.ca_btn);
		
		ca_btn.setOnClickListener(new ca_btn());
//		服务信息
		layout_khjl=(LinearLayout)findViewById(R.id.layout_khjl);
	}
//查询经理
	Button ca_btn ;
	LinearLayout layout_khjl;
	 private HttpClient httpClient;
	 private HttpPost request;
	 private HttpResponse response;
	/**
	 * The code "250" only shows a toast. Any other city disables the button until the answer is in (rows, no data or failure) and
	 * starts the query through the handler.
	 */
	class ca_btn implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			if(csDm.equals("250")){
				ca_btn.setText("查询");
				ca_btn.setEnabled(true);
				handler.sendEmptyMessage(1);
			}else{
				ca_btn.setText("查询中……");
				ca_btn.setEnabled(false);
				handler.sendEmptyMessage(2);
			}
		}
	}
	/**
	 * The handler is created with the activity, so handleMessage runs on the UI thread. The worker
	 * sends 3, 4 and 5 here because views may only be changed on that thread. Codes: 1 no city, 2
	 * query, 3 no data, 4 show rows, 5 query failed.
	 */
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			Log.e("handler", msg+"");
			switch(msg.what){
			case 1:
				Toast.makeText(getApplicationContext(), "请选择城市", Toast.LENGTH_SHORT).show();
				break;
			case 2:
				tijiao();
				break;
			case 3:
				Toast.makeText(getApplicationContext(), "此地区没有客户经理信息", Toast.LENGTH_SHORT).show();
				ca_btn.setText("查询");
				ca_btn.setEnabled(true);
				break;
			case 4:
				xs();
				break;
			case 5:
				Toast.makeText(getApplicationContext(), "查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
				ca_btn.setText("查询");
				ca_btn.setEnabled(true);
				break;
			}
		}
	};
	class spinner_citys implements AdapterView.OnItemSelectedListener{
		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// Example: picking 唐山市 at position 2 sets csDm to "ts".
			String mc=csmc[arg2];
			csDm=csdm[arg2];
			Log.i("城市", mc+ csDm);
		}
		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}
	
	/**
	 * Runs from the handler, so del runs on the UI thread before the request starts. The network
	 * call itself goes to a fresh single-thread executor, because Android forbids network calls on
	 * the main thread.
	 */
	public void tijiao(){
		del();
		ExecutorService ltService = Executors.newSingleThreadExecutor();
		ltService.execute(new Runnable() {
			
		@Override
		public void run() 
		{
			String strurl = MyApplication.url+"getltkhjl";
	      	try 
	      	{
	      		httpClient = new DefaultHttpClient();
				request = new HttpPost(strurl);
					
				JSONObject params = new JSONObject();

				// The city code is AES-encrypted, then passed through TransCoding.encode, before being
				// sent under "csdm".
				params.put("csdm", TransCoding.encode(TransCoding.AESencrypt(csDm, "REPLACE_WITH_KEY")));
				StringEntity se = new StringEntity(params.toString());
				se.setContentType("application/json");
				request.setEntity(se);
				System.out.println(se.toString());
				response = httpClient.execute(request);
				// 判断是否请求成功
				int httpCode = response.getStatusLine().getStatusCode();
				
				if ( httpCode == HttpStatus.SC_OK) 
				{
					// The reply must be JSON with a "result" string; a missing key makes getString
					// throw, which ends in the catch.
					String str=EntityUtils.toString(response.getEntity());
					Log.i("CA联通客户经理", str);
					JSONObject jsonObject = new JSONObject(str);
					// Only "1" carries data; any other value sends 3. A non-200 status or an
					// exception sends 5.
					String result=jsonObject.getString("result");
                	if(result.equals("1")){
                		// list is cleared only when new data arrives, so a "no data" or failed
                		// reply leaves the previous triples in place.
                		list.clear();
                		JSONArray jsonArary = jsonObject.getJSONArray("ltkhjl");
                		for(int i=0;i<jsonArary.length();i++){
                			JSONObject obj = jsonArary.getJSONObject(i); 
     					   // Each field is optional: optString gives "" for a missing key, and
     					   // empty strings skip decryption. Non-empty ones are hex-decoded,
     					   // AES-decrypted with the same key as the request and read as UTF-8.
     					   String qx = obj.optString("csdm");
     					   if (!qx.equals("")){
     						    qx = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(qx),"REPLACE_WITH_KEY"),"UTF-8");
     					   }
     					   String xm = obj.optString("xm");
     					  if (!xm.equals("")){
							    xm = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(xm),"REPLACE_WITH_KEY"),"UTF-8");
						   }
     					 String sj = obj.optString("sj");
     					if (!sj.equals("")){
						    sj = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(sj),"REPLACE_WITH_KEY"),"UTF-8");
					   }
     					// There are always three entries per contact, in this order, because xs
     					// reads them at i, i+1 and i+2.
     					list.add(qx);
     					list.add(xm);
     					list.add(sj);
                		}
                		handler.sendEmptyMessage(4);
                	}else{
                		handler.sendEmptyMessage(3);
                	} 
				} 
				else
				{
					handler.sendEmptyMessage(5);
				}
        	} catch (Exception e) 
        	{
				e.printStackTrace();
				handler.sendEmptyMessage(5);
        	} finally 
        	{
				// The client's connection manager is shut down on success and on failure alike.
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
        	}
		}
        });
		// shutdown does not stop the submitted task: the task runs to completion and then the
		// worker thread ends, so each query gets its own short-lived executor.
		ltService.shutdown();
	}
	/**
	 * Re-enables the button, then walks list three entries at a time, adding district, name and
	 * phone views. Each view is keyed in map by a running mapnum counted from 0. Example: six
	 * entries give rows numbered 1 and 2 and leave mapnum at 6.
	 */
	public void xs(){
		mapnum=0;
		int rowNum=1; 
		map.clear();
		ca_btn.setText("查询");
		ca_btn.setEnabled(true);
		for(int i=0;i<list.size();i+=3){
			 TextView qxTextView=new TextView(this);
        	 qxTextView.setText(rowNum+"、地区："+list.get(i));
        	 qxTextView.setTextSize(16);
 			layout_khjl.addView(qxTextView);
 			map.put(mapnum, qxTextView);
 			mapnum++;
 			
             TextView xmTextView=new TextView(this);
             // Only the first character of the name is shown, followed by "经理". An empty name
             // shows just "经理", and the isEmpty check keeps substring from throwing.
             xmTextView.setText("      姓名："+(list.get(i+1).isEmpty() ? "" : list.get(i+1).substring(0, 1))+"经理");
             xmTextView.setTextSize(16);
             map.put(mapnum, xmTextView);
			 layout_khjl.addView(xmTextView);
			 mapnum++;
			 
			 TextView sjTextView=new TextView(this);
			 sjTextView.setText("      手机："+list.get(i+2));
			 sjTextView.setTextSize(16);
			 layout_khjl.addView(sjTextView);
			 map.put(mapnum, sjTextView);
			 mapnum++;
			 rowNum++;
          }
	}
	
	/**
	 * Does nothing until xs has added views, since only xs raises mapnum above 0.
	 */
	public void del(){
		if(mapnum>0){
			for(int i=list.size();i>=0;i-=3){
				layout_khjl.removeView(layout_khjl.getChildAt(i));
				layout_khjl.removeView(layout_khjl.getChildAt(i-1));
				layout_khjl.removeView(layout_khjl.getChildAt(i-2));
				map.remove(i);
				map.remove(i-1);
				map.remove(i-2);
			}
		}
	}
}
