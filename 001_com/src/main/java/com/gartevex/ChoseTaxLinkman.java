/*
 * Shows one contact passed in the starting Intent as a checkable row. When the choose button is
 * pressed, it posts the checked contact numbers to the server's addsystemlinkman endpoint from a
 * single-thread executor. If the result is "1", it fetches the list from systemlinkman, writes it
 * to systemlink.xml in a folder named by the user id on external storage, and opens TaxGroup. The
 * check box listener fills firendNumList, which addSystemLinkMan reads, so a row must be checked
 * before choosing for any number to be sent. The back button returns to CreateInform, and the back
 * key to Linkman.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.chat.common.bean.Member;
import com.gartevex.client.MyApplication;
import com.util.UsersHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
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

public class ChoseTaxLinkman extends Activity {

	private Button back;
	private ListView linkList;
	private Button chose;
	private HttpResponse response;
	private HttpPost request;
	protected HttpClient httpClient;
	/**
	 * Parallel lists indexed by row position: operNumList, nameList, jobList and sexList each
	 * receive one entry per shown contact.
	 */
	private  List nameList =new ArrayList();
	private  List jobList =new ArrayList();
	private  List sexList =new ArrayList();
	private  List operNumList =new ArrayList();
	/**
	 * Numbers of the rows that are currently checked; the check box listener adds and removes them
	 * and addSystemLinkMan sends them.
	 */
	private List firendNumList=new ArrayList();
	private SharedPreferences sp;
	private String operNum;
	/**
	 * Each successful fetch in getSystemLinkMan appends to this list, and the whole list is then
	 * saved to file.
	 */
	private List<Member> mList = new ArrayList<Member>();
			 private int[] himage = { R.drawable.chattxbgtx,R.drawable.chatlxrtx,
			 R.drawable.chattxbgtx,R.drawable.chatlxrtx, R.drawable.chattxbgtx};
			 private int icon=R.drawable.chatfg;
			 private int collect=R.drawable.chatlt;
			 public Intent intent;
			 public Member member;
			 /**
			  * Last result from addsystemlinkman; it keeps its earlier value, null at first, when
			  * the request throws or the status is not 200.
			  */
			 private String result;
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chooselinkman);
    	sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	    operNum = sp.getString("userid", "");
		back=(Button) findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		intent = getIntent();
		// The Member extra under the key member supplies the single row's number, name, position
		// and sex.
		member = (Member) intent.getSerializableExtra("member");
		operNumList.add(member.getFriendNum());
		nameList.add(member.getName());
		jobList.add(member.getPosition());
		sexList.add(member.getSex());
		chose=(Button) findViewById(R.id.chose);
		chose.setOnClickListener(new ChoseListener());
		linkList=(ListView) findViewById(R.id.linklist);       
		linkList.setAdapter(new TextImageAdapter(this));
		// Tapping any row opens Tbexchange and closes this screen, regardless of the check box.
		linkList.setOnItemClickListener(new OnItemClickListener(){
	   	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
			Intent intent=new Intent();
			intent.setClass(ChoseTaxLinkman.this,Tbexchange.class);
			startActivity(intent);
			finish();
	   }
    });

	}
	class BackListener implements OnClickListener {
		public void onClick(View v) {		
			Intent intent = new Intent();
			intent.setClass(ChoseTaxLinkman.this, CreateInform.class);
			startActivity(intent);
			finish();
		}
    }
	class ChoseListener implements OnClickListener {
		public void onClick(View v) {
			// The network work runs on this executor's thread; shutdown lets the one submitted
			// task finish and then releases the thread.
			ExecutorService exec1 = Executors.newSingleThreadExecutor();
			exec1.execute(new Runnable() {
			@Override
			public void run() {
			      // If this returns null, result.equals throws and the catch below shows the busy
			      // message.
			      String result=addSystemLinkMan();			
			     try {
					// A fixed two-second pause before checking the result, and another after the
					// fetch.
					Thread.sleep(2000);
					if(result.equals("1")){
						 getSystemLinkMan(); 
						 Thread.sleep(2000);
						 Intent intent = new Intent();
						 intent.setClass(ChoseTaxLinkman.this, TaxGroup.class);
						 startActivity(intent);
						 finish();
					}else{
						// A Toast needs a Looper on the thread that shows it, so a new thread
						// prepares one, and Looper.loop keeps that thread running.
						new Thread(new Runnable(){
							public void run(){
							Looper.prepare();
							Toast.makeText(ChoseTaxLinkman.this, "添加联系人失败，请重试", Toast.LENGTH_SHORT).show();
							Looper.loop();
							}
						}).start();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// The same Looper setup, done directly on the executor thread.
					Looper.prepare();
					Toast.makeText(ChoseTaxLinkman.this, "服务器繁忙，稍后再试", Toast.LENGTH_SHORT).show();
					Looper.loop();
				}
			}
			});	
			exec1.shutdown();
		}
    }
	/**
	 * 获取系统联系人
	 */
	public void getSystemLinkMan(){		
		// The request body carries only the user id, for example {"operNum":"1001"}.
		JSONObject job = new JSONObject ();
		try{
			job.put("operNum", operNum);
			// The endpoint is MyApplication.url with systemlinkman appended directly, with no
			// separator added.
			StringBuilder sb=new StringBuilder(String.valueOf(MyApplication.url));
		 	sb.append("systemlinkman");
		 	URL url=new URL(sb.toString());
			httpClient= new DefaultHttpClient();
			request = new HttpPost(sb.toString());
			StringEntity json;
			json = new StringEntity(job.toString());
	        json.setContentType("application/json");
	        request.setEntity(json);
			response = httpClient.execute(request);
			int httpCode = response.getStatusLine().getStatusCode();
			// Only a 200 response is parsed; any other code leaves mList unchanged.
			if (httpCode == HttpStatus.SC_OK) {
	        String rev = EntityUtils.toString(response.getEntity());
        	JSONObject jsonObject = new JSONObject(rev);
            Log.i("json", rev);
            String result = jsonObject.getString("result");			        
            // When result is "1", each element of the taxmember array becomes a Member with its
            // number, name, phone and position.
            if(result.equals("1")){
            JSONArray array =jsonObject.getJSONArray("taxmember");	
	          if(array != null){
	        	  for(int i=0;i<array.length();i++){
				  JSONObject ob  = (JSONObject) array.get(i);
				  Member m = new Member();
				  m.setFriendNum(ob.getString("operNum"));
				  m.setName(ob.getString("name"));
				  m.setPhone(ob.getString("phone"));
				  m.setPosition(ob.getString("position"));
				  mList.add(m);
            }
            Log.i("MemberList",mList.size()+"KKKKKKKKKKKKK");
            // The folder is named by the user id at the external storage root and is created along
            // with any missing parents.
            File f = new File(Environment.getExternalStorageDirectory()
          		  +"/"+operNum+"/");
          	  if(!f.exists()){
          		  f.mkdirs();
          	  }
          	  File f1 = new File(Environment.getExternalStorageDirectory()
              		  +"/"+operNum+"/systemlink.xml");
          	  // The file is created only when missing; the FileOutputStream below then opens it
          	  // for writing.
          	  if(!f1.exists()){
          		  f1.createNewFile();
          	  }
          	File dir = new File(Environment.getExternalStorageDirectory()
            		  +"/"+operNum+"/systemlink.xml");
          	Log.i("dir",dir+" ggg");
          	FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory()
          			  +"/"+operNum+"/systemlink.xml");
 			   // Hands the whole mList and the open stream to UsersHandler.save.
 			   UsersHandler.save(mList, out);
	          }
		    }
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			// Runs whether the call succeeded or threw, shutting down the connection manager of
			// the client made in this call.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
	}
	
	
	
/**
 * 添加系统联系人
 */
public String addSystemLinkMan(){
// Builds {"operNum":..., "firend":[{"firendNum":...}, ...]} with one element per checked number;
// for example, one checked row 2001 gives firend [{"firendNum":"2001"}], and no checked rows give
// an empty array.
JSONArray array  = new JSONArray ();
JSONObject o = new JSONObject ();
try{
	 Iterator firendNum = firendNumList.iterator();
	  while(firendNum.hasNext()) {
	  String firNum = (String) firendNum.next();
	  JSONObject job = new JSONObject ();
	  job.put("firendNum", firNum);
	  array.put(job);
  }

     o.put("operNum", operNum);
	 o.put("firend", array);
	 StringBuilder sb=new StringBuilder(String.valueOf(MyApplication.url));
	 sb.append("addsystemlinkman");
	 URL url=new URL(sb.toString());
	 httpClient= new DefaultHttpClient();
	 request = new HttpPost(sb.toString());
	 StringEntity json;
	 json = new StringEntity(o.toString());
	 json.setContentType("application/json");
	 request.setEntity(json);
	 response = httpClient.execute(request);
	 int statusCode = response.getStatusLine().getStatusCode();
	 // On a 200 response, the server's result string is stored in the field; otherwise the earlier
	 // value is returned.
	 if (statusCode == HttpStatus.SC_OK) {
	  String rev = EntityUtils.toString(response.getEntity());
	  JSONObject jsonObject = new JSONObject(rev);
	  Log.i("json", rev);
	  result= jsonObject.getString("result");
	 }
	 }catch(Exception e){
		 e.printStackTrace();
	 }finally{
		 if (httpClient != null) {
			 httpClient.getConnectionManager().shutdown();
		 }
	 }
	return result;
}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The first back press, not auto-repeat, opens Linkman and finishes; returning false
		// reports the event as not handled.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& (event.getRepeatCount() == 0)){
			Intent intent=new Intent();
			intent.setClass(ChoseTaxLinkman.this,Linkman.class);
			startActivity(intent);

			finish();
		}
		return false;	
	}

    
	/**
	 * The row count follows nameList, which onCreate fills with a single entry.
	 */
	private class TextImageAdapter extends BaseAdapter {
		private Context mContext;

		public TextImageAdapter(Context context) {
			mContext = context;
		}
        public int getCount() {
        return nameList.size();
		}
		public Object getItem(int position) {
			return null;
		}
		public long getItemId(int position) {
			return 0;
		   
		}
		
    	public View getView(int position, View convertView, ViewGroup parent) {
    	final int index=position;
    	ItemViewCache viewCache = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.choselist, null); 
			viewCache = new ItemViewCache();
			viewCache.position = (TextView) convertView.findViewById(R.id.position);
			viewCache.name = (TextView) convertView.findViewById(R.id.name);
			viewCache.box = (CheckBox)convertView.findViewById(R.id.messtag);
			viewCache.handimage=(ImageView)convertView.findViewById(R.id.handimage);
			convertView.setTag(viewCache);	
		} else {
			viewCache = (ItemViewCache) convertView.getTag();
			}
   		// The position view shows the job title; a sex value of 0 picks one avatar and any other
   		// value picks the other.
   		viewCache.position.setText(jobList.get(position).toString());
		viewCache.name.setText(nameList.get(position).toString());	
		if((Integer)sexList.get(position) == 0){
			viewCache.handimage.setImageResource(R.drawable.txn);
		}else{
	    viewCache.handimage.setImageResource(R.drawable.txf);
		}
		// The listener is set again on every bind and captures this row's index, replacing the one
		// a recycled view carried.
		viewCache.box.setOnCheckedChangeListener(
				new OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton arg0,boolean isChecked) {
						if (isChecked == true) {
							// Checking adds the row's number from operNumList; unchecking removes
							// the first occurrence of that number.
							firendNumList.add(operNumList.get(index));
						}else{
							firendNumList.remove(firendNumList.indexOf(operNumList.get(index)));
						}
					}
				});	
		return convertView;
		}
	} 

	/**
	 * Holds one row's views, stored in the view tag so recycled rows skip the lookups.
	 */
	private static class ItemViewCache {
    	public TextView position;  
    	public TextView name;   
    	public CheckBox box; 
    	public ImageView handimage;
	}	
}
