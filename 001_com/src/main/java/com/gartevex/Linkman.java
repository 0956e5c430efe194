/*
 * Searches the server for one member by the typed number and lists the single match, from which
 * the user can open its details or add it as a contact. Searches and adds run on one-off
 * single-thread executors; the worker stores the found Member in the shared member field and
 * reports back through mhandler with integer codes, which the main thread turns into list updates,
 * toasts or finish(). Adding first checks the local UserDBto database, then posts the add request,
 * refetches the contact list and saves the new contact locally. Request fields are AES-encrypted
 * and encoded, and response fields are hex-decoded and decrypted with one fixed key.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.chat.common.bean.Member;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;

import java.net.URL;
import java.util.ArrayList;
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

/**
 * 查找联系人界面。当搜索到人的时候显示列表
 * sp 获取本机用户。account 输入框。usertoDB 数据库操作对象。member 异步方法存取数据。adapter 显示结果数据。
 * listView 结果列表。 mList 存取用户数据。result 接口返回值。progressBar2 加载进度
 */
public class Linkman  extends Activity{
	private Button back;
	private Button sousuo;
	private RelativeLayout relative31;
	private RelativeLayout relative33;
	private EditText account;
	/**
	 * Latest search result, written by worker threads and read when the handler builds the
	 * adapter; null means the list shows no rows.
	 */
	public Member member=null;
	public ListAdapter adapter;
	/**
	 * Operator number from the UserInfo preferences, sent as the requester in the add and
	 * contact-list requests.
	 */
	private String operNum;
	/**
	 * Stored user id, used as the owner key for local database lookups and writes.
	 */
	private String selfNum;
	public ListView listView;
	private UserDBto usertoDB;
	/**
	 * Contacts parsed by getSystemLinkMan before they are saved; this class only appends to it.
	 */
	private List<Users> mList=new ArrayList<Users>();
	private ProgressBar progressBar2;
	private Button chose;
	private SharedPreferences sp;
	private Button checkcity;
	private ImageView message;
	private ImageView linkpeople;
	private String result;  
	private HttpResponse response;   
    /**
     * Only getSystemLinkMan uses these request and response fields; the other request methods use
     * local variables.
     */
    private HttpPost request;   
    protected HttpClient httpClient; 
	/**
	 * Created on the main thread, so messages sent from worker threads are handled on the UI
	 * thread. Codes: 1 shows the current member (an empty list when null), 0 add failed, -1 server
	 * error, 2 add finished so the screen closes, 3 member not found, 4 already a contact.
	 */
	Handler mhandler=new Handler(){
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==1){
				progressBar2.setVisibility(View.INVISIBLE);
				// A new adapter is built each time because ListAdapter copies member in its
				// constructor and does not see later changes to the field.
				adapter=new ListAdapter(Linkman.this, member);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}else if(msg.what==0){
				progressBar2.setVisibility(View.INVISIBLE);
				Toast.makeText(Linkman.this, "添加联系人失败，请重试", Toast.LENGTH_SHORT).show();
			}else if(msg.what==-1){
				progressBar2.setVisibility(View.INVISIBLE);
				Toast.makeText(Linkman.this, "服务器繁忙，稍后再试", Toast.LENGTH_SHORT).show();
			}else if(msg.what==2){
				finish();
			}else if(msg.what==3){
				progressBar2.setVisibility(View.INVISIBLE);
				Toast.makeText(Linkman.this, "查找的联系人不存在", Toast.LENGTH_SHORT).show();
			}else if(msg.what==4){
				progressBar2.setVisibility(View.INVISIBLE);
				Toast.makeText(Linkman.this, "已经是你的联系人", Toast.LENGTH_SHORT).show();
			}
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature (Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.linkman);
		// Mode 0 is private mode; missing keys fall back to empty strings.
		sp=getSharedPreferences("UserInfo", 0);
		selfNum=sp.getString("userid", "");
		operNum=sp.getString("taxNum", "");
		usertoDB=new UserDBto(this);
		back=(Button)findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		sousuo=(Button)findViewById(R.id.sousuo);
		message=(ImageView)findViewById(R.id.message);
		linkpeople=(ImageView)findViewById(R.id.linkpeople);
		message.setOnClickListener(new MessageListener());
		listView=(ListView)findViewById(R.id.list);
		progressBar2=(ProgressBar)findViewById(R.id.progressBar2);
		relative31=(RelativeLayout)findViewById(R.id.relative31);
		// Both of these layouts close the screen just like the back button.
		relative31.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		relative33=(RelativeLayout)findViewById(R.id.relative33);
		relative33.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		account=(EditText)findViewById(R.id.edit);
		account.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// When the field is cleared, or holds only spaces, the old result is dropped:
				// member becomes null and message 1 rebuilds an empty adapter.
				String mString=account.getText().toString().trim();
				if(mString.equals("")){
					listView.setVisibility(View.INVISIBLE);
					member=null;
					mhandler.sendEmptyMessage(1);
				}
			}
		});
		account.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean flag=false;
				// Enter is consumed on both its down and up events so the field never takes the
				// key itself, but the search only starts on ACTION_DOWN, once per press.
				if(keyCode==KeyEvent.KEYCODE_ENTER){
					flag=true;
					if(event.getAction()!=KeyEvent.ACTION_DOWN){
						return flag;
					}
					// The raw length is checked, so text made only of spaces still starts a
					// search.
					if(account.getText().length()!=0){
						InputMethodManager imm =(InputMethodManager)Linkman.this.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(account.getWindowToken(), 0);
						progressBar2.setVisibility(View.VISIBLE);
						listView.setVisibility(View.VISIBLE);
						// Each search gets its own single-thread executor; shutdown() right after
						// submitting still lets the queued task run and then ends the thread.
						ExecutorService singleThreadExecutor1 = Executors.newSingleThreadExecutor();
						singleThreadExecutor1.execute(new Runnable() {   
						    public void run() {
						    // If nothing matched, getSystemMember has already queued message 3, so
						    // the not-found toast is handled before message 1 clears the list.
						    member=getSystemMember();
						    mhandler.sendEmptyMessage(1);
						    }   
						}); 
						singleThreadExecutor1.shutdown();
					}else{
						Toast.makeText(Linkman.this, "关键字不能为空", Toast.LENGTH_SHORT).show();
					}
				}
				return flag;
			}
		});
		// Same search as the Enter key path above.
		sousuo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(account.getText().length()!=0){
					InputMethodManager imm =(InputMethodManager)Linkman.this.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(account.getWindowToken(), 0);
					progressBar2.setVisibility(View.VISIBLE);
					listView.setVisibility(View.VISIBLE);
					ExecutorService singleThreadExecutor1 = Executors.newSingleThreadExecutor();
					singleThreadExecutor1.execute(new Runnable() {   
					    public void run() {
					    member=getSystemMember();
					    mhandler.sendEmptyMessage(1);
					    }   
					}); 
					singleThreadExecutor1.shutdown();
				}else{
					Toast.makeText(Linkman.this, "关键字不能为空", Toast.LENGTH_SHORT).show();
				}
			}
			
		});
		checkcity=(Button)findViewById(R.id.checkcity);
		// Runs the same search, but on success hands the Member to ChoseTaxLinkman and closes this
		// screen instead of listing it.
		checkcity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ExecutorService singleThreadExecutor1 = Executors.newSingleThreadExecutor();
				singleThreadExecutor1.execute(new Runnable() {   
				    public void run() {
					    Member mem=getSystemMember();
					    try {
							// Waits two seconds on the worker thread before acting on the result.
							Thread.sleep(2*1000);
							// A null result covers both a member that was not found and a failed
							// request, because getSystemMember prints exceptions and returns null.
							if(mem==null){
								// Toast 只能在主线程显示
								runOnUiThread(new Runnable() {
									public void run() {
										Toast.makeText(Linkman.this, "搜索联系人失败，请重试", Toast.LENGTH_SHORT).show();
									}
								});
							}else{
								Intent intent=new Intent();
								intent.putExtra("member", mem);
								intent.setClass(Linkman.this, ChoseTaxLinkman.class);
								startActivity(intent);
								finish();
							}
						} catch (Exception e) {
							e.printStackTrace();
							runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(Linkman.this, "服务器繁忙，稍后再试", Toast.LENGTH_SHORT).show();
								}
							});
						}
					} 
				}); 
				singleThreadExecutor1.shutdown();
			}
		});
	}
	class BackListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			finish();
		}
	}
	/**
	 * Only swaps the two tab icons; no data changes.
	 */
	class MessageListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			//更换图标
			message.setBackgroundResource(R.drawable.chatlxricon1on);
			linkpeople.setBackgroundResource(R.drawable.chatlxricon3);
		}
	}
	/**
	 * Shows at most one row: the Member given to the constructor, or no rows when it was null.
	 */
	class ListAdapter extends BaseAdapter {
		private LayoutInflater listContainer; 
		private Member member=null;
		private final String inflater = Context.LAYOUT_INFLATER_SERVICE;   
		private Context context;
		private LayoutInflater layoutInflater;
		public ListAdapter(Context ctx,Member member) {
			this.context = ctx;
			if (member != null) {
				this.member = member;
			}
			this.layoutInflater = (LayoutInflater) context
					.getSystemService(inflater);
		}
		/**
		 * 获取列表的长度
		 */
		@Override
		public int getCount() {
			return member != null ? 1 : 0;
		}

		/**
		 * 获取列表当前位置
		 */
		@Override
		public Object getItem(int position) {
			// Returns the position index, not the Member.
			return position;
		}

		/**
		 * 获取列表项的id
		 */
		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * 获取列表布局
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ListItemView mListItemView=null;
			// A fresh row view is inflated only when none is recycled; its child views are kept in
			// a ListItemView tag so later calls skip the findViewById lookups.
			if(convertView==null){
				mListItemView=new ListItemView();
				convertView=LayoutInflater.from(context).inflate(R.layout.addlinkman, null);
				mListItemView.name=(TextView) convertView.findViewById(R.id.name);
				mListItemView.name.setTextColor(context.getResources().getColor(R.color.textcolor));
				mListItemView.position=(TextView) convertView.findViewById(R.id.position);
				mListItemView.position.setTextColor(context.getResources().getColor(R.color.textdown));
				mListItemView.image=(ImageView)convertView.findViewById(R.id.handimage);
				mListItemView.add=(RelativeLayout)convertView.findViewById(R.id.layout);
				convertView.setTag(mListItemView);
			}else{
				mListItemView=(ListItemView) convertView.getTag();
			}
			// The single member fills the row, since getCount never returns more than one.
			mListItemView.name.setText(this.member.getName());
			mListItemView.position.setText(this.member.getUnitName());
			// Sex 0 shows the man header and 1 the woman header; any other value leaves whatever
			// image the recycled view already had.
			if(member.getSex()==0){
				mListItemView.image.setImageResource(R.drawable.chat_header_man);
			}else if(member.getSex()==1){
				mListItemView.image.setImageResource(R.drawable.chat_header_woman);
			}
			/**
			 * 跳转到单个联系人点击事件
			 */
			convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The row's fields go to LinkMessage as extras; the operNum extra carries the
					// member's friend number.
					Intent intent=new Intent();
					intent.setClass(Linkman.this, LinkMessage.class);
					intent.putExtra("name", member.getName());
					intent.putExtra("sex", member.getSex());
					intent.putExtra("unitName", member.getUnitName());
					intent.putExtra("phone", member.getPhone());
					intent.putExtra("operNum", member.getFriendNum());
					startActivity(intent);	
				}
			});
			/**
			 * 添加为联系人
			 */
			mListItemView.add.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The add area asks for confirmation first; only the positive button calls
					// add().
					AlertDialog.Builder dialog=new AlertDialog.Builder(Linkman.this);
					dialog.setTitle("提示");
					dialog.setMessage("确定要加此人为联系人吗");
					dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							add();		
						}
					});
					dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							
						}
					});
					dialog.create().show();
				}
			});
			
			return convertView;
		}

		public final class ListItemView {
			public RelativeLayout add;
			public ImageView image;
			public TextView name;
			public TextView position;
		}
		
	}
	/**
	 * 控制联系人的添加
	 */
	public void add(){
		// Shows progress at once, then does the database check and network calls on a worker
		// thread; every outcome reaches the UI through mhandler.
		progressBar2.setVisibility(View.VISIBLE);
		ExecutorService singleThreadExecutor1 = Executors.newSingleThreadExecutor();
		singleThreadExecutor1.execute(new Runnable() {   
		    public void run() {
		    	usertoDB.open();
		    	// Looks up a local contact by owner and the current search text; a match on the
		    	// member's friend number means the contact exists already, giving code 4.
		    	Users us=usertoDB.getOneUserByAddLink(selfNum,account.getText().toString());
		    	usertoDB.close();
		    	if(us!=null&&us.getUserNum().equals(member.getFriendNum())){
		    		mhandler.sendEmptyMessage(4);
		    	}else{
		    		// result is never null: addSystemLinkMan returns an empty string on failure,
		    		// which leads to code 0.
		    		String result=addSystemLinkMan(member);
					try {
						// Pauses two seconds before reading the add result, and again after the
						// list refresh, before message 2 closes the screen.
						Thread.sleep(2*1000);
			    	    if(result.equals("1")){
			    	    	// Any failure in getSystemLinkMan comes back as a RuntimeException and
			    	    	// lands in the catch below as code -1.
			    	    	getSystemLinkMan();
			    	    	Thread.sleep(2*1000);
			    	    	mhandler.sendEmptyMessage(2);
			    	    }else{
			    	    	mhandler.sendEmptyMessage(0);
			    	    }
					} catch (Exception e) {
						e.printStackTrace();
						mhandler.sendEmptyMessage(-1);
					}  
		    	}
				
		    }
		});
		singleThreadExecutor1.shutdown();
	}
	/**
	 * 获取搜索的联系人
	 * @return 返回搜索的联系人对象
	 */
	public Member getSystemMember(){
		Log.i("getSystemMember", "getSystemMember");
		// Runs on a worker thread: posts the encrypted search text as operNum to getonemember and,
		// when result is 1, decodes the taxmember object into a Member. Returns null on a non-200
		// status, on a result other than 1 (after sending code 3) or on an exception raised before
		// the Member is created; exceptions are only printed.
		JSONObject job=new JSONObject();
		Member member=null;
		String result;
		HttpClient httpClient=null;
		HttpPost request;
		HttpResponse response;
		try{  
			// The search key is the typed text, AES-encrypted with the fixed key and then encoded.
			job.put("operNum",TransCoding.encode(TransCoding.AESencrypt(account.getText().toString().toString(), "0123456789ABCDEF")));						
			Log.i("operNum", account.getText().toString());					
			String strurl=MyApplication.url+"getonemember";  
		    // Building a URL only checks the address format; a MalformedURLException falls into
		    // the catch.
		    new URL(strurl);  
		    httpClient = new DefaultHttpClient();  
		    request = new HttpPost(strurl);                        
            StringEntity se = new StringEntity(job.toString());       
            se.setContentType("application/json");              
            request.setEntity(se);   
            response = httpClient.execute(request);
            if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {  
                String str = EntityUtils.toString(response.getEntity());   
                JSONObject jsonObject=new JSONObject(str);
                result=jsonObject.getString("result");
                if(result.equals("1")){
                	member=new Member();
                	JSONObject ob=jsonObject.getJSONObject("taxmember");  
                    // Each field arrives as a hex string, is turned into bytes, decrypted with the
                    // fixed key and read as UTF-8; sex must then parse as an integer. A failure in
                    // any field stops decoding, and the Member created above is returned with only
                    // the fields set so far.
                    member.setSex(Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("sex")), "0123456789ABCDEF"),"UTF-8")));
                    member.setName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("name")), "0123456789ABCDEF"),"UTF-8"));
                    member.setPosition(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("position")), "0123456789ABCDEF"),"UTF-8"));
                    member.setUnitName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("unitName")), "0123456789ABCDEF"),"UTF-8"));
                    member.setFriendNum(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("userName")), "0123456789ABCDEF"),"UTF-8"));
                    member.setPhone(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("phone")), "0123456789ABCDEF"),"UTF-8"));
                    member.setFriendNum(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("operNum")), "0123456789ABCDEF"),"UTF-8"));
                    member.setHeadImage(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("headimage")), "0123456789ABCDEF"),"UTF-8"));
                }else{
                	mhandler.sendEmptyMessage(3);
                }
            }		
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			// Shutting down the connection manager releases the client's connections whether or
			// not the request succeeded.
			if(httpClient!=null){
				httpClient.getConnectionManager().shutdown();
			}
		}
		return member;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = false;
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
			// Only the first back key-down closes the screen; returning false lets the default
			// handling run too.
			finish();
		}
		return b;
	}
	 class SpinnerOnItemSelectListener implements AdapterView.OnItemSelectedListener {
	         /**
	          * Prints the selected item's text, or a notice when the selection is cleared.
	          */
	         public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
	                 String typeName = parent.getItemAtPosition(position).toString();
	                 System.out.println(typeName);
	         }

	         public void onNothingSelected(AdapterView<?> parent) {
	                 System.out.println("onNothingSeleted");
	         }
	 } 
	 /**
	  * 添加联系人接口
	  * @param member  Member对象
	  * @return  返回值
	  */
	 public String addSystemLinkMan(Member member){
		 // Builds {operNum, firend:[{firendNum}]} with both numbers AES-encrypted and encoded,
		 // posts it to addsystemlinkman and returns the response's result string. It returns an
		 // empty string on a non-200 status or any exception.
		 JSONArray array=new JSONArray();
		 String result="";
		 HttpClient httpClient=null;
		 HttpPost request;
		 HttpResponse response;
		 // The friend number is wrapped in a one-element array under firend, next to the
		 // requester's operNum.
		 JSONObject o=new JSONObject();		 
		 try{
			 String firendNum=member.getFriendNum();
			 JSONObject job=new JSONObject();
			 job.put("firendNum",TransCoding.encode(TransCoding.AESencrypt(firendNum,"0123456789ABCDEF")));
			 array.put(job);
			 o.put("operNum", TransCoding.encode(TransCoding.AESencrypt(operNum,"0123456789ABCDEF")));
			 o.put("firend", array);
		     String strurl=MyApplication.url+"addsystemlinkman";  
		     new URL(strurl);  
		     httpClient = new DefaultHttpClient();  
		     request = new HttpPost(strurl);                        
	         StringEntity se = new StringEntity(o.toString());
	         Log.i("json", se.toString());
	         se.setContentType("application/json");              
	         request.setEntity(se);   
	         response = httpClient.execute(request);
	         if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {  
	             String str = EntityUtils.toString(response.getEntity());   
	             JSONObject jsonObject=new JSONObject(str);
	             Log.i("json", str);
	             result= jsonObject.getString("result");
	         }
		 }catch(Exception ex){
			ex.printStackTrace();
		 }finally{
			if(httpClient!=null){
				httpClient.getConnectionManager().shutdown();
			}
		 }
		 return result;
	 }
	 /**
	  * 获取系统联系人接口
	  * 变量：mList 保存获取的联系人  taxmember 联系人保存对象
	  */
	 public void getSystemLinkMan(){
		 // Posts the encrypted operNum to systemlinkman and, when result is 1, decodes each entry
		 // of the taxmember array into a Users object. It keeps only the entry whose operNum
		 // matches the member just added, then writes mList to the local database under selfNum as
		 // users and as group entries. Entries get group name system and are marked online.
		 HttpClient httpClient=null;
		 JSONObject job=new JSONObject();
		 try {
			 job.put("operNum", TransCoding.encode(TransCoding.AESencrypt(operNum,"0123456789ABCDEF")));
			 String strurl=MyApplication.url+"systemlinkman";  
		     new URL(strurl);  
		     httpClient = new DefaultHttpClient();  
		     request = new HttpPost(strurl);                        
	         StringEntity se = new StringEntity(job.toString());    
	         se.setContentType("application/json");              
	         request.setEntity(se);   
	         response = httpClient.execute(request);
	         if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {  
	             String str = EntityUtils.toString(response.getEntity());   
	             JSONObject jsonObject;
	             jsonObject=new JSONObject(str);
	             Log.i("json", str);
	             String result= jsonObject.getString("result");
	             if(result.equals("1")){
	            	JSONArray mJsonArray=jsonObject.getJSONArray("taxmember");
	            	if(mJsonArray!=null){
	            		for (int i = 0; i < mJsonArray.length(); i++) {
						JSONObject ob=(JSONObject) mJsonArray.get(i);
						Users users=new Users();
						users.setEmail(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("email")), "0123456789ABCDEF"),"UTF-8"));
						users.setJid(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("userName")), "0123456789ABCDEF"),"UTF-8"));
						users.setUserNum(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("operNum")), "0123456789ABCDEF"),"UTF-8"));
						users.setUserName(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("name")), "0123456789ABCDEF"),"UTF-8"));
						users.setPhone(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("phone")), "0123456789ABCDEF"),"UTF-8"));
						// headImage and organName may be missing or empty and then become empty
						// strings; every other field uses getString, and a missing key throws.
						users.setHeadImage(ob.optString("headImage").length()==0?"":new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.optString("headImage")), "0123456789ABCDEF"),"UTF-8"));
						users.setPosition(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("position")), "0123456789ABCDEF"),"UTF-8"));
						users.setUnitName(ob.optString("organName").length()==0?"":new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.optString("organName")), "0123456789ABCDEF"),"UTF-8"));
						users.setGroupName("system");
						users.setSex(Integer.parseInt(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("sex")), "0123456789ABCDEF"),"UTF-8")));
						users.setOnline(true);
						// operNum is decrypted a second time only to compare it with the added
						// member's friend number.
						String userNum=new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(ob.getString("operNum")), "0123456789ABCDEF"),"UTF-8");
						if(userNum.equals(this.member.getFriendNum())){
							mList.add(users);
						}
	            		  }
	            		// The database is opened and closed around each write, so the user write
	            		// and the group write run in separate sessions.
	            		usertoDB.open();
	                    usertoDB.addUser(mList,selfNum);
	                    usertoDB.close();
	                    usertoDB.open();
	                    usertoDB.addGrouop(mList,selfNum);
	                    usertoDB.close();
	                  //调试用
						Log.i("MemberList",mList.size()+"KKKKKKKKKKKKK");
						}
					}
	            }
		} catch (Exception e) {
			e.printStackTrace();
			// Rethrowing makes add() report code -1 instead of closing the screen.
			throw new RuntimeException(e);
		} finally {
			if(httpClient!=null){
				httpClient.getConnectionManager().shutdown();
			}
		}
	 }
}
