/*
 * Looks up taxpayers on a remote service and lists them, letting the user open one. onCreate reads
 * the organization number from the "UserInfo" prefs and the payer number and business name from
 * the starting intent. It then starts a worker thread that calls check(), pauses, and messages the
 * handler with what 1 for a non-empty list or 0 for an empty one. On the main thread, the handler
 * hides the progress bar and either binds the list to ListAdapter or shows a toast. Both the back
 * button and the hardware back key return to PayerCheck and finish this screen.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.chat.common.bean.Business;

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

public class PayerList extends Activity{

	private Button back;
	/**
	 * Organization number from "UserInfo" under "organNum", or "" if none is stored; check() sends
	 * it only with a business-name query.
	 */
	String swjgdm;
	private SharedPreferences sp;
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	/**
	 * Replaced by the worker thread with check()'s result before it messages the handler, then
	 * read by the handler and by the row click listener.
	 */
	private List buslist = new ArrayList();
	private ListView listView;
	private ListAdapter listAdapter;
	private ProgressBar progressBar;
	/**
	 * From the starting intent; check() queries by this value whenever it is non-empty, ahead of
	 * busName.
	 */
	private String payerNum;
	private String busName;
	public Business business;
	private SharedPreferences bus;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payerlist);
		sp = this.getSharedPreferences("UserInfo", 0);
		swjgdm = sp.getString("organNum", "");
		
		Intent intent = getIntent();
		payerNum = intent.getStringExtra("payerNum");
		busName = intent.getStringExtra("busName");
		
		back = (Button) this.findViewById(R.id.back);
		listView = (ListView) findViewById(R.id.list);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setVisibility(View.VISIBLE);
		// A row hands its taxpayer to PayerDetail through the "business" prefs.
		bus = this.getSharedPreferences("business", 0);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes buslist directly, which lines up with the rows because the
				// adapter was built from this same list.
				business = (Business) buslist.get(position);
				bus.edit().putString("busName", business.getBusName()).putString("payerNum", business.getPayerNum())
						.putString("scope", business.getScope()).commit();
				Intent intent = new Intent();
				intent.setClass(PayerList.this, PayerDetail.class);
				startActivity(intent);
			}
		});
		
		// The network call runs off the main thread, and results return through handler because
		// views may only be changed on the main thread.
		new Thread(new Runnable(){
			@Override
			public void run()
			{
				buslist = check();
				try{
					// Fixed pause after check() returns, on top of its own one-second wait, so the
					// spinner stays up for at least about five seconds.
					Thread.sleep(4000);
				}catch(Exception e){e.printStackTrace();}
				// An empty list stands for both "no matches" and any failure inside check(), since
				// check() catches its exceptions and still returns a list.
				if(buslist.size()!=0){
					handler.sendEmptyMessage(1);
				}else{
					handler.sendEmptyMessage(0);
				}
			}
		}).start();
		
		back = (Button) this.findViewById(R.id.back);
		
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(PayerList.this, PayerCheck.class);
				startActivity(intent);
				PayerList.this.finish();
			}
		});
	}
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there
	 * and may touch views.
	 */
	Handler handler = new Handler(){
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			progressBar.setVisibility(View.INVISIBLE);
			if(msg.what == 1){
				listAdapter = new ListAdapter(PayerList.this,buslist); 
				listView.setAdapter(listAdapter);
				listAdapter.notifyDataSetChanged();
			}else{
				Toast.makeText(PayerList.this, "没有查询到相关企业信息。", Toast.LENGTH_SHORT).show();
			}
			
		}
	};
	/**
	 * Picks the endpoint from the inputs. A non-empty payerNum posts {"payerNum"} to
	 * getonepayerbypayernum; otherwise a non-empty busName posts {"swjgdm","busName"} to
	 * getpayersbybusname. Example: payerNum "" and busName "A" sends
	 * {"swjgdm":swjgdm,"busName":"A"}. Returns a fresh list on every path, which is empty on a
	 * non-200 status, a result of 0, or an early exception.
	 */
	public List check(){
		List list=new ArrayList();
		Log.i("check", "business");
		try{
			String strurl = "";
			JSONObject params = new JSONObject();
			if(payerNum.length()!=0){
				strurl = com.gartevex.client.MyApplication.url + "getonepayerbypayernum";
				params.put("payerNum", payerNum);
			}else if(busName.length()!=0){
				strurl = com.gartevex.client.MyApplication.url + "getpayersbybusname";
				params.put("swjgdm", swjgdm);
				params.put("busName", busName);
			}
			// If both inputs were empty, strurl is still "", this throws MalformedURLException,
			// and the outer catch leads to an empty list.
			new URL(strurl);  
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			// The body is encoded as UTF-8 and the header declares the same charset, so non-ASCII
			// business names arrive intact.
			StringEntity input = new StringEntity(params.toString(),"utf-8"); 
			input.setContentType("application/json; charset=utf-8");
			request.setEntity(input);
			try{
								
                Thread.sleep(1000);
				response = httpClient.execute(request);
                
                int code = response.getStatusLine().getStatusCode();
				if(code==200){
					String str = EntityUtils.toString(response.getEntity());
					Log.i("json", str);
					JSONObject jsonObject = new JSONObject(str);
					// "result" is read as a string and parsed. A non-numeric value throws and is
					// caught, so no rows are returned.
					int result = Integer.parseInt(jsonObject.getString("result"));
					if(result != 0){
							
						JSONArray jsonArray = jsonObject.getJSONArray("payer");
					
						for(int i = 0; i < jsonArray.length(); i++){
							
							JSONObject job =(JSONObject) jsonArray.get(i);
							Business bus = new Business();
							// Every one of the seven keys must be present. A missing key throws
							// JSONException, and check() then returns the rows added before it.
							bus.setPayerNum(job.getString("payerNum"));
							bus.setBusName(job.getString("busName"));
							bus.setPayerName(job.getString("payerName"));
							bus.setPhone(job.getString("phone"));
							bus.setOperNum(job.getString("operNum"));
							bus.setEmail(job.getString("email"));
							bus.setScope(job.getString("scope"));
							
							list.add(bus);
						}
						
						return list;
					}
				}
				
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				// Runs on every path out of the inner try, including the early return of the
				// filled list.
				httpClient.getConnectionManager().shutdown();
			}

		}catch(Exception e){
			e.printStackTrace();
		}
		
		return list;
	}
	/**
	 * Holds its own reference to the list it is given, and uses an empty list when given null.
	 */
	class ListAdapter extends BaseAdapter{
		
		private Context context;// 运行上下文
		private List buslist;// 信息集合
		private final String inflater="layout_inflater";//控件加载器
		private LayoutInflater layoutInflater; 
		
		private LayoutInflater listContainer;           //视图容器 
		
		public ListAdapter(Context c,List buslist) {
			this.context = c;
			layoutInflater=(LayoutInflater) context.getSystemService(inflater);
			
			if(buslist!=null){
				this.buslist = buslist;
			}else{
				this.buslist = new ArrayList();
			}
		
		}

		@Override
		public int getCount() {
			return buslist.size();
		}

		@Override
		public Object getItem(int position) {
			return buslist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Business bus = (Business) buslist.get(position);
			ListItemView listItemView;
			// Inflates a row only when nothing is recycled and caches its three TextViews in the
			// view's tag, so reused rows skip findViewById.
			if(convertView == null){
				listItemView = new ListItemView();
				convertView = LayoutInflater.from(context).inflate(R.layout.payerdetail, null);//得到一个布局
				listItemView.busName = (TextView) convertView.findViewById(R.id.busName);
				listItemView.payerNum = (TextView) convertView.findViewById(R.id.payerNum);
				listItemView.scope = (TextView)convertView.findViewById(R.id.scope);
				convertView.setTag(listItemView);
			}else{
				listItemView = (ListItemView) convertView.getTag();
			}
			listItemView.busName.setTextColor(context.getResources().getColor(R.color.textcolor));
			listItemView.busName.setText(bus.getBusName());
			listItemView.payerNum.setText(bus.getPayerNum());
			listItemView.scope.setText(bus.getScope());
			
			Log.i("busname",bus.getBusName()+position);
			return convertView;
		}
		
		public final class ListItemView{ //自定义控件集合  	 
			public TextView busName; 
			public TextView payerNum;
			public TextView scope;
		}
	}
	/**
	 * Returns false for every key, so even the back press that opened PayerCheck is not reported
	 * as handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {// 对返回键进行监听
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 按键为返回键的时候，执行if语句
				
			    Intent intent=new Intent();
				intent.setClass(PayerList.this, PayerCheck.class);
				startActivity(intent);
				PayerList.this.finish();
		}
		return false;
	}
	
}
