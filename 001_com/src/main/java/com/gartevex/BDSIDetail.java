/*
 * Shows one survey notice stored in the "informfors" preferences, and either lets the recipient
 * pick one of its '#'-separated options or shows the sender how many replies each option got.
 * onCreate reads the stored notice, builds the option buttons and attachment rows, and wires the
 * listeners. The selection listener records the chosen text and position, and DownListener later
 * submits them through Httppostrequest.Reply1 on a worker thread. The statistics request and
 * attachment downloads also run on background threads and report back through the shared handler,
 * whose message codes drive dialogs, toasts, the statistics view and the return to BDSIFragment.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.chat.common.bean.DownloadManager;
import com.util.Httppostrequest;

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

public class BDSIDetail extends Activity{
	
	private RadioGroup rg;
	private TextView riskassesstitle;
	private TextView informtitle;
	private TextView content;
	//通知的发布人
	private TextView peoplename;
	//接收人
	private TextView receivername;
	private TextView dates;
	private Button back;
	private Button down;
	private LinearLayout linear;
	private LinearLayout tjlayout;
	RadioButton rb1;
	RadioButton rb2;
	RadioButton rb3;
	RadioButton rb4;
	
	//通知内容
	private String cont;
	//通知标题
	private String title;
	//发布日期
	private String date;
	//发布人
	private String author;
	//接收人
	private String receiverNames;
	/**
	 * User id read from the UserInfo preferences under "userid"; it is passed to Reply1 with each
	 * answer.
	 */
	private String selfNum;
	private SharedPreferences sp;
	private SharedPreferences shared;
	//标记为通知ID
	private String informid;
	private EditText answeret;
	//当前选中选项的文本
	public String rgstring = "";
	
	private ProgressDialog pd;
	String fileUrl = "";
	String fileName = "";
	
	/**
	 * 通知发送总条数
	 */
	private int total = 0;
	
	/**
	 * 通知回复总条数
	 */
	private int sum = 0;
	/**
	 * Reply count per option, indexed like list; onCreate sizes it from the option count and
	 * getCountById fills it, so a server array longer than the option list throws inside that
	 * method's try.
	 */
	private int[] count;
	/**
	 * Holds the "result" code from getCountById and later the return value of Reply1; the two uses
	 * share this field.
	 */
	private int result;
	private String replys;
	List fileList = new ArrayList();
	List<String> fileNameList = new ArrayList<String>();
	/**
	 * Non-empty answer options in stored order; a position here is the same position in map and
	 * count.
	 */
	ArrayList<String> list = new ArrayList<String>();
	RiskListFragment riskList = new RiskListFragment();
	/**
	 * Maps an option's position to its button so the check listener can turn a checked view id
	 * back into a position.
	 */
	Map<Integer,RadioButton> map = new HashMap<Integer, RadioButton>();
	/**
	 * Loaded from preferences, where a nonzero value n shows option n-1 as checked; the check
	 * listener overwrites it with the zero-based position of the new choice, and Reply1 receives
	 * that value.
	 */
	int replyed;
	int _id;
	/**
	 * Zero shows the received view with answer options and attachments; any other value shows the
	 * sender's view.
	 */
	int isSend;
	/**
	 * In the sender's view, 1 loads and shows reply statistics; any other value shows none.
	 */
	int isreply;
	
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	
	private ProgressDialog progress;
	
	Httppostrequest ht;
	protected void onCreate(Bundle savedInstanceState) {
		// The window feature must be requested before setContentView adds content, or the platform
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.riskassess);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		ht = new Httppostrequest(this);
		riskassesstitle = (TextView)findViewById(R.id.riskassesstitle);
		riskassesstitle.setText("满意度调查");
		receivername = (TextView) findViewById(R.id.receivername);
		rg = (RadioGroup)findViewById(R.id.riskassessradiogroup);
		down = (Button)findViewById(R.id.riskassessdown);
		
		progress=new ProgressDialog(this);
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setMessage("正在发送,请稍后...");
		progress.setCancelable(false);
		linear = (LinearLayout)findViewById(R.id.linear);
		answeret = (EditText)findViewById(R.id.answeret);
		down.setOnClickListener(new DownListener());
		sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
		selfNum = sp.getString("userid", "");
		/**
		 * 从 informfors 中读取通知信息
		 * informid 通知ID
		 * content 内容
		 * title 通知标题
		 * date 发布时间
		 * author 发送的人
		 * Reply 以#分隔的选项
		 * fileUrl、fileName 以#分隔的附件地址和名称
		 */
		shared = getSharedPreferences("informfors",MODE_PRIVATE);
		informid = shared.getString("informid","");
		cont = shared.getString("content","");
		replys = shared.getString("Reply","");
		title = shared.getString("title","");
		date = shared.getString("date","");
		author = shared.getString("author","");
		isreply = shared.getInt("isReply", 0);
		replyed = shared.getInt("replyed",0);
		_id= shared.getInt("_id",0);
		fileUrl = shared.getString("fileUrl","");
		fileName = shared.getString("fileName","");
		isSend=shared.getInt("isSend", 0); 
		receiverNames=shared.getString("receiverName", "");		
		
		receivername.setText(receiverNames);
		
		// Empty pieces are skipped, so "A#B##C" gives the options A, B and C and count gets length
		// 3; an empty Reply leaves both list and count empty.
		for(int i=0;i<replys.split("#").length;i++){
			if(replys.split("#")[i].length()!=0)
			list.add(replys.split("#")[i]);
		}
		count = new int[list.size()];
		
		// Example: fileUrl "x/a.pdf#y/b.doc" with fileName "Report" yields the labels "Report" and
		// "b.doc".
		if(fileUrl.length()!=0){
			for(int i=0;i<fileUrl.split("#").length;i++){
				fileList.add(fileUrl.split("#")[i]);
				Log.i("fileUrl", fileUrl.split("#")[i]);
				// The i-th name labels the i-th URL; a URL without a name is labelled with the
				// last part of the URL.
				fileNameList.add(i<fileName.split("#").length?fileName.split("#")[i]:fileUrl.split("#")[i].substring(fileUrl.split("#")[i].lastIndexOf('/')+1));
			}
			
		}
		// With no stored answer the options are clickable; with one, the submit button is hidden
		// and the buttons are locked, showing the earlier choice.
		if(isSend==0){			
			if(replyed==0){
				for(int i=0;i<list.size();i++){
					RadioButton rb = new RadioButton(this);
					rb.setButtonDrawable(R.drawable.cbstyle);
					rg.addView(rb);
					rb.setText(list.get(i));
					map.put(i, rb);
				}			
			}else{
				down.setVisibility(View.GONE);
				for(int i=0;i<list.size();i++){
					RadioButton rb = new RadioButton(this);
					rb.setButtonDrawable(R.drawable.cbstyle);
					if(i==replyed-1){
						rb.setChecked(true);
					}
					rb.setClickable(false);
					rg.addView(rb);
					rb.setText(list.get(i));
					map.put(i, rb);
				}
			}
			
			for(int i=0;i<fileList.size();i++){
				// k is a final copy of the loop index, so the dialog callback downloads the row
				// that was tapped.
				final int k = i;
				View v = getLayoutInflater().inflate(R.layout.fileload, null);
				TextView text = (TextView)v.findViewById(R.id.title);
				text.setText("附件："+fileNameList.get(i));
				linear.addView(v);
				v.setOnClickListener(new View.OnClickListener() {				
					@Override
					public void onClick(View v) {
						AlertDialog.Builder builder =new AlertDialog.Builder(BDSIDetail.this);
						builder.setMessage("你确定要下载该附件吗");
						builder.setTitle("提示");
						builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
								dialog.dismiss();
								downLoadApk(fileList.get(k).toString(), fileNameList.get(k));
							}
						});
						builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {									
								dialog.dismiss();
							}
						});
						builder.create().show();		
					}
				});
			}
		}else{
			if(isreply==1){
				// tjlayout is looked up only in this branch, so update() depends on this branch
				// having run first.
				tjlayout = (LinearLayout)findViewById(R.id.tjlayout);
				tjlayout.setVisibility(View.VISIBLE);
				
				// The request runs off the UI thread. Message 2 then draws the statistics through
				// the handler; a failed request shows a toast instead.
				new Thread(new Runnable() {				
					@Override
					public void run() {
						getCountById();
						if(countLoaded){
							handler.sendEmptyMessage(2);	
						}else{
							handler.post(new Runnable(){
								public void run(){
									Toast.makeText(getApplicationContext(), "获取回复统计失败，请重试", 0).show();
								}
							});
						}
					}
				}).start();
			}
		}
				
		
		informtitle = (TextView)findViewById(R.id.riskassessinformtitle);
		content = (TextView)findViewById(R.id.riskassesscontent);
		peoplename = (TextView)findViewById(R.id.riskassesspeoplename);
		dates = (TextView)findViewById(R.id.riskassessdate);
		
		content.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		content.setText(Html.fromHtml(cont));			
		
		informtitle.setText(Html.fromHtml(title));
		peoplename.setText(Html.fromHtml(author));
		dates.setText(Html.fromHtml(date));
		
		back = (Button)findViewById(R.id.riskassessback);
		back.setOnClickListener(new BackListener());
		
		// This check covers both views: the options and submit button show only while no answer is
		// stored.
		if(replyed==0){
			down.setOnClickListener(new DownListener());
			rg.setVisibility(View.VISIBLE);
			down.setVisibility(View.VISIBLE);
			
		}else{
			down.setVisibility(View.GONE);
		}
		
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Map keys run from 0 to size-1, so get(i) reaches every button; the one whose id
				// equals checkedId supplies rgstring and the zero-based replyed.
				for(int i=0;i<map.size();i++){
					RadioButton rb =	map.get(i);
					rb.setButtonDrawable(R.drawable.cbstyle);
					if(checkedId==rb.getId()){
						rgstring = rb.getText().toString();
						replyed = i;
							
					}
					
				}
			}
		});
				
	}
	
	/**
	 * Created while the activity is constructed on the main thread, so its messages and posted
	 * runnables run there; worker threads reach the views only through it.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// What 1 means the reply succeeded and returns to the list. What 0 restores the button
			// label. What 2 draws the statistics. DOWN_ERROR closes the download dialog and
			// reports the failure. Other codes are ignored.
			if (msg.what == 1) {
				progress.dismiss();
                Toast.makeText(getApplicationContext(), "回复成功", 0).show();		
                Intent intent = new Intent();
    			intent.setClass(BDSIDetail.this,BDSIFragment.class);
    			startActivity(intent);
       			finish();
			} else if(msg.what ==0){
				down.setText("确定选择");
				progress.dismiss();
                Toast.makeText(getApplicationContext(), "提交失败，请重试", 0).show();
			}else if(msg.what ==2){
				update();
			}else if(msg.what ==DOWN_ERROR){
				if(pd!=null){
					pd.dismiss();
				}
				Toast.makeText(getApplicationContext(), "下载失败，请重试", 0).show();
			}
			

		};
	};
	
	/**
	 * Adds lines for total and sum, then for each option a locked radio button and a count line,
	 * e.g. option "Good" with count 5 reads "选择 ( Good ): 5条 ;  ". Calling it twice adds every row
	 * again.
	 */
	public void update(){
		handler.post(new Runnable(){
			
			@Override
			public void run() {
				TextView t = new TextView(BDSIDetail.this);
				TextView t1 = new TextView(BDSIDetail.this);
				
				String str = "发送总条数："+total+"条;  ";
				String str1 = "回复总条数:"+sum+"条;  ";
				t.setText(str);
				t.setTextSize(16);
				t1.setText(str1);
				t1.setTextSize(16);
				tjlayout.addView(t);
				tjlayout.addView(t1);
				
				for(int i=0;i<list.size();i++){
					RadioButton rb = new RadioButton(BDSIDetail.this);
					rb.setButtonDrawable(R.drawable.cbstyle);
					rb.setClickable(false);
					rg.addView(rb);
					rb.setText(list.get(i));
					map.put(i, rb);
					String strContent = "选择 ( "+list.get(i)+" ): "+count[i]+"条 ;  ";
					TextView text = new TextView(BDSIDetail.this);
					text.setText(strContent);
					text.setTextSize(16);
					tjlayout.addView(text);
				}
			
				progress.dismiss();	
			}});
	}
	
	/**
	 * Only the first key-down of a back press (repeat count 0) opens the list; held-key repeats
	 * and other keys do nothing here.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回键回到列表页
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(this, BDSIFragment.class);
			startActivity(intent);
			finish();
		}
		return false;
	}
	
	/**
	 * Posts {"informId": informid} as JSON. total and sum are set from any 200 reply. count is
	 * filled only when result is nonzero. countLoaded is true only when a 200 reply was read
	 * in full.
	 */
	private boolean countLoaded=false;
	public void getCountById(){
		String strurl = com.gartevex.client.MyApplication.url+"informcount";
		// Reset on each call so a failed call never reports a success left over from an earlier
		// one.
		countLoaded=false;
		try {
			// Building a URL throws for a malformed address, which lands in the catch before any
			// request is sent.
			new URL(strurl);
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();
			
			params.put("informId", informid);
					StringEntity json = new StringEntity(params.toString());
					json.setContentType("application/json");
					request.setEntity(json);
					response = httpClient.execute(request);
			// A non-200 reply skips parsing, leaving countLoaded false and the counters unchanged.
			if (response.getStatusLine().getStatusCode() == 200) {
	            String str = EntityUtils.toString(response.getEntity());
	            Log.i("str", str);
	            JSONObject job = new JSONObject(str);
	            result = job.getInt("result");
	            JSONObject informCount = job.getJSONObject("informCount");
	            total = informCount.getInt("total");
	            sum = informCount.getInt("sum");
	            // With result 0, count keeps the zeros it was created with, so update() shows 0
	            // for each option.
	            if(result!=0){
	            	JSONArray array = informCount.getJSONArray("count");
	            	for(int i=0;i<array.length();i++){
		            	count[i] = array.getInt(i);
		            }
	            }
	            countLoaded=true;
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			// The connection manager is shut down whether the request succeeded or threw.
			if(httpClient!=null){
				httpClient.getConnectionManager().shutdown();
			}
		}
	}
	
	/**
	 * 下载附件
	 */
	protected void downLoadApk(final String strUrl, final String fileName) {		
		// pd is a field so the handler's DOWN_ERROR branch can close it; a second download
		// replaces the reference.
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("正在下载" + fileName);
		pd.show();
		new Thread() {
			@Override
			public void run() {
				try {
					// Runs on this worker thread with the progress dialog handed over alongside
					// the URL and name.
					DownloadManager.getFileFromServer(
							strUrl, pd, fileName);
					// After the download returns, the thread waits three seconds before closing
					// the dialog. An exception from either step sends DOWN_ERROR instead, and the
					// handler closes the dialog on the main thread.
					sleep(3000);			
					pd.dismiss(); // 结束掉进度条对话框
				} catch (Exception e) {
					Message msg = new Message();
					msg.what = DOWN_ERROR;

					handler.sendMessage(msg);
					e.printStackTrace();
				}
			}
		}.start();
	}
	/**
	 * Distinct from the codes 0, 1 and 2, so handleMessage can tell a download failure from reply
	 * and statistics messages.
	 */
	static final int DOWN_ERROR = -2;
	

	class BackListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(BDSIDetail.this,BDSIFragment.class);
			startActivity(intent);
   			finish();
		}
		
	}
	
	class DownListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			
			// rgstring is set only by the check listener, so it stays empty until the user picks
			// an option.
			if (!rgstring.equals("")) {
				down.setText("正在提交，请稍后...");
				progress.show();

                new Thread(new Runnable() {				
					@Override
					public void run() {
						// Sends the chosen text, zero-based position, user id, stored _id and
						// free-text answer, and passes the handler along; codes 1 and 0, handled
						// in handleMessage, are not sent anywhere in this class.
						result=ht.Reply1(rgstring, informid, selfNum, replyed,_id, answeret.getText().toString(), "", "", "", "", "", "", "", "", "", "", "", "", "", handler);
						
					}
				}).start();	
			}
			
			// Tests the same empty case as the check above, so each click either submits or shows
			// this prompt, never both.
			if(rgstring.equals("")||rgstring.length()==0){
				Toast.makeText(getApplicationContext(), "请选择一个答案", 0).show();
			}	
		}
		
	}
}
