/*
 * Shows one notice whose fields were stored in the "informfor" preferences, rendering its body,
 * title, author and date as HTML. A receiver (isSend 0) gets the "#"-separated reply options as
 * radio buttons and one row per "#"-separated attachment. A sender of a notice that asks for
 * replies gets statistics loaded from the informcount endpoint instead. Submitting an answer,
 * loading statistics and downloading run on worker threads, and each reports back through the
 * single handler field by message code: 1 and 0 for the reply, 2 for statistics, 3 and -2 for
 * downloads. The back button and back key both restart the list screen named by the activityName
 * extra.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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
import com.gartevex.client.MyApplication;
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
 * Holds all UI state in fields because the listeners, the handler and worker threads read and
 * change them after onCreate returns.
 */
public class InformDetail extends Activity {
	private TextView titleView,content,receivername;
	TextView peoplename,dates,informtitle;
	private String selfNum,activityName;
	private Button back;
    Intent intent;
    private SharedPreferences shared;
    private Button down;
   private InformDB informDB;
    String informid;
	private ProgressDialog pd;
	public ProgressDialog progress;
	private HttpResponse response;
	private SharedPreferences sp;
    public int result;
    String fileUrl="";
    String fileName="";
    protected HttpClient httpClient;
	private HttpPost request;
	RadioGroup rg;
	/**
	 * Text of the checked option; it stays "" until the user checks one, and DownListener uses
	 * that as its "nothing chosen" test.
	 */
	String rgstring="";
	/**
	 * Maps option index to its radio button; keys run 0 to n-1, so the checked-change listener can
	 * walk them by map.size().
	 */
	Map<Integer, RadioButton> map = new HashMap<Integer, RadioButton>();
    /**
     * Totals from getCountById, shown by update(); they stay 0 if the request fails.
     */
    private int total = 0;
	private int sum = 0;
	EditText answeret;
	Httppostrequest ht;
	int isreply,replyed,_id,isSend;
	private LinearLayout tjlayout;
	String replys;
	/**
	 * Per-option reply counts, sized first from the raw replys split and replaced by the server
	 * array when result is nonzero.
	 */
	private int[] count;
	private String receiverNames;
	String cont,title,date,author;
	/**
	 * Non-empty reply options in order; its indexes match the map keys and the count positions.
	 */
	ArrayList<String> list = new ArrayList<String>();
	private LinearLayout linear;
	/**
	 * Attachment URLs, paired with fileNameList by index, though fileNameList can end up shorter
	 * (see the loop at 145).
	 */
	List fileList = new ArrayList();
	List<String> fileNameList=new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is added, so this precedes
		// setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); //去除title
		super.onCreate(savedInstanceState);
		setContentView(R.layout.informdetail);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		informDB = new InformDB(InformDetail.this);
		ht= new Httppostrequest(InformDetail.this);
		intent = this.getIntent();
		activityName= intent.getStringExtra("activityName");
		sp = getSharedPreferences("UserInfo", 0);

		titleView = (TextView) findViewById(R.id.title);
		if(activityName.equals("CuijiaoFragment")){
			titleView.setText("催报催缴");
		}
		linear = (LinearLayout) findViewById(R.id.linear);
		answeret=(EditText) findViewById(R.id.answeret);
		receivername=(TextView) findViewById(R.id.receivername);
        progress=new ProgressDialog(this);
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setMessage("正在发送,请稍后...");
		progress.setCancelable(false);
		selfNum= sp.getString("userid", "");
		// Everything shown comes from this preferences file rather than the intent; only
		// activityName comes from the intent.
		shared = getSharedPreferences("informfor", 0);
		informid=shared.getString("informid", "");
		System.out.println(informid+"查看的id");
		cont = shared.getString("content", "");
		replys=shared.getString("Reply", "");
		title= shared.getString("title", "");
		date= shared.getString("date", "");
		author= shared.getString("author", "");
		isreply= shared.getInt("isReply", 0);
		replyed= shared.getInt("replyed",0);
		_id=shared.getInt("_id", 0);
		isSend=shared.getInt("isSend", 0);
		fileUrl = shared.getString("fileUrl", "");
		fileName =shared.getString("fileName", "");
		receiverNames= shared.getString("receiverName", "");
		receivername.setText(receiverNames);
		rg = (RadioGroup) findViewById(R.id.riskassessradiogroup);   
		down=(Button) findViewById(R.id.riskassessdown);
		Log.i("replys",replys);
		// Example: replys "Yes##No" splits into 3 parts, so count gets length 3, while the loop
		// keeps only Yes and No in list; "" splits into one empty part, leaving list empty.
		count=new int[replys.split("#").length];
		for(int i=0;i<replys.split("#").length;i++){
			if(replys.split("#")[i].length()!=0){
				list.add(replys.split("#")[i]);
			}
		}
		
		try{
			// Both strings are split on "#" and paired by position. When fileName has fewer parts,
			// the index fails after fileList has already taken the URL, and the catch ends the
			// loop with fileList one longer. Example: urls "d/a.doc#d/b.pdf" with names "a.doc"
			// gives a fileList of 2 and a fileNameList of 1.
			if(fileUrl.length()!=0){
				for(int i=0;i<fileUrl.split("#").length;i++){
					fileList.add(fileUrl.split("#")[i]);
					Log.i("fileUrl", fileUrl.split("#")[i]);
					fileNameList.add(fileName.split("#")[i]);
				}
			} 
				
			}catch(Exception e){
				e.printStackTrace();
				
			}
		
		if(isSend==0){//即接受者
			// replyed 0 means not answered yet, so the options stay clickable; otherwise the
			// stored choice is shown read-only.
			if(replyed==0){
				for (int i = 0; i < list.size(); i++) {
	    			RadioButton rb = new RadioButton(this);
	    			rb.setButtonDrawable(R.drawable.cbstyle);
					rg.addView(rb);                			
					rb.setText(list.get(i));
					map.put(i, rb);                		
	    		}
			}else{
				for (int i = 0; i < list.size(); i++) {
	    			RadioButton rb = new RadioButton(this);
	    			rb.setButtonDrawable(R.drawable.cbstyle);
	    			// The stored replyed counts from 1, so replyed 2 checks the button at index 1.
	    			if(i==(replyed-1)){
	    				rb.setChecked(true);
	    			}
	    			rb.setClickable(false);
					rg.addView(rb);                			
					rb.setText(list.get(i));
					map.put(i, rb);                		
	    		}
			}
			for(int i=0;i<fileList.size();i++){
				// k is a final copy of i because the anonymous listeners below capture it.
				final int k=i;
				 View view= this.getLayoutInflater().inflate(R.layout.fileload, null);
		         TextView text= (TextView) view.findViewById(R.id.title);
	        try{
		         // A row with no matching name throws here and keeps the layout's default text
		         // instead of a label.
		         text.setText("附件："+fileNameList.get(i));
	    		}catch(Exception e){
	    			e.printStackTrace();
	    		}
		         linear.addView(view);
		         view.setOnClickListener(new OnClickListener(){

					public void onClick(View v) {
						AlertDialog.Builder builder = new AlertDialog.Builder(InformDetail.this);
	                      builder.setMessage("你确定要下载该附件吗");  
	                        builder.setTitle("提示");  
	                        builder.setPositiveButton("确认",new DialogInterface.OnClickListener() {                       @Override  
	                            public void onClick(DialogInterface dialog, int which) {  
	                            dialog.dismiss();  
	                            String url=fileList.get(k).toString();
	                            // When the name list is short, the name falls back to the URL text
	                            // after the last '/'; for "d/b.pdf" that is "b.pdf".
	                            downLoadApk(url,k<fileNameList.size()?fileNameList.get(k):url.substring(url.lastIndexOf('/')+1)); 
	                            }  
	                           });  
	                        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {  
	                            public void onClick(DialogInterface dialog, int which) {  
	                            dialog.dismiss();  
	                            }  
	                          });  
	                        builder.create().show(); 
					}
		            	
			     });
		         
			}
		}else{
			// Statistics are fetched only for notices that ask for replies, and the answer box
			// gives way to the statistics layout.
			if(isreply==1){
				answeret.setVisibility(View.GONE);
				 tjlayout = (LinearLayout)findViewById(R.id.tjlayout);
				 tjlayout.setVisibility(View.VISIBLE);
				// The count request runs off the main thread; message 2 then builds the statistics
				// view through update(), and a failed request shows a toast instead.
				new Thread(new Runnable() {
					
					public void run() {
						getCountById();
						// countLoaded is set by getCountById on this same thread, so it is read
						// after the request has finished.
						if(countLoaded){
							handler.sendEmptyMessage(2);
						}else{
							handler.post(new Runnable(){
								public void run(){
									showMessage("获取回复统计失败，请重试");
								}
							});
						}
						
					}
				}).start();
				
			}
			
		}
		
		informtitle=(TextView) findViewById(R.id.informtitle);
		
		content=(TextView) findViewById(R.id.content);
		peoplename=(TextView) findViewById(R.id.peoplename);
		dates=(TextView) findViewById(R.id.date);
		content.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
		
		// All four stored strings are parsed as HTML, so markup in them is rendered rather than
		// shown as text.
		content.setText(Html.fromHtml(cont));
		informtitle.setText(Html.fromHtml(title));
		peoplename.setText(Html.fromHtml(author));
		dates.setText(Html.fromHtml(date));
		
		back=(Button)findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		// isreply 0 hides the whole answering area regardless of isSend.
		if(isreply==0)//不需回复
		{
			rg.setVisibility(View.GONE);
			down.setVisibility(View.GONE);
			answeret.setVisibility(View.GONE);
		}else{
			if(replyed==0){
				down.setOnClickListener(new DownListener());
				rg.setVisibility(View.VISIBLE);
				down.setVisibility(View.VISIBLE);
			}else{
				down.setVisibility(View.GONE);
				// The database is opened only for this lookup and closed right after; the stored
				// answer is matched by user id and by the notice's _id as text.
				informDB.open();
				Inform in=informDB.findanswere(selfNum, _id+"");
				answeret.setText(in.getAnswere());
				answeret.setEnabled(false);
				informDB.close();
			}
		}
		
		rg.setOnCheckedChangeListener(new OnCheckedChangeListener()
    	{
    		public void onCheckedChanged(RadioGroup group, int checkedId)
    		{
    			for(int i = 0;i<map.size();i++)
	                {
	                	RadioButton rb = (RadioButton)map.get(i);
	                	rb.setButtonDrawable(R.drawable.cbstyle);
	                	// Only the button whose view id equals checkedId is recorded; every other
	                	// button just gets its drawable reset.
	                	if(checkedId == rb.getId())
                		{
		                	rgstring = rb.getText().toString();
		                	// replyed now holds the zero-based index of the checked option, so
		                	// checking the third sets it to 2, and that value goes out with the
		                	// reply.
		                	replyed=i;
                		}
	                }
    		}
    	});
	}
	
	class BackListener implements  View.OnClickListener{

		      public void onClick(View v) {
			   Intent intent = new Intent();  
			   // Only these two names pick a target class.
			   if(activityName.equals("InformFragment")){
					intent.setClass(InformDetail.this,InformFragment.class);
				}else if(activityName.equals("CuijiaoFragment")){
					intent.setClass(InformDetail.this,CuijiaoFragment.class);
				}
				startActivity(intent);//返回列表界面
				finish();
					

		}}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first down event of a held key acts, so a repeating back key does not start the
		// list screen more than once.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			Intent intent = new Intent();
			if(activityName.equals("InformFragment")){
				intent.setClass(InformDetail.this,InformFragment.class);
			}else if(activityName.equals("CuijiaoFragment")){
				intent.setClass(InformDetail.this,CuijiaoFragment.class);
			}
			startActivity(intent);
			finish();
		}
		// Returning false in every case reports the key as not handled to the caller.
		return false;
	}
	private void showMessage(String paramString) {
		Toast.makeText(this, paramString, Toast.LENGTH_LONG).show();
	}
		class DownListener implements  View.OnClickListener{

				      public void onClick(View v) {
					
						  // A reply is sent only once an option has been checked; otherwise the
						  // second test below shows a prompt.
						  if(!(rgstring.equals("")||rgstring.length()==0)){
							  down.setText("正在提交，请稍后...");
								progress.show();
								
								new Thread(new Runnable() {
									
									public void run() {
										String note=answeret.getText().toString();
										// A blank note is replaced by "无备注", so the request never
										// carries an empty note.
										if(note.equals("")||note==null){
											note="无备注";
										}
										// Reply1 gets the handler, and the handler's cases 1 and 0
										// are where success and failure of a reply are shown.
										result =ht.Reply1(rgstring,informid,selfNum,replyed,_id,note,"0","0","0","0","0","0","0","0","0","0","0","0","0",handler);

										}

									
								}).start();
							     }
						  if(rgstring.equals("")||rgstring.length()==0){
							  Toast.makeText(getApplicationContext(),
										"请选择一个答案", Toast.LENGTH_SHORT).show();
						  }
					}
				
				
			
				}
		/**
		 * Created on the main thread during field initialisation, so its messages and posted
		 * runnables run on the UI thread and may touch views.
		 */
		Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// 1 closes the progress dialog and returns to InformFragment whatever activityName
				// was.
				if (msg.what == 1) {
					progress.dismiss();
					Toast.makeText(getApplicationContext(), "回复成功", Toast.LENGTH_SHORT)
							.show();

					Intent intent = new Intent();
				
					intent.setClass(InformDetail.this,InformFragment.class);
					
					startActivity(intent);// 返回主界面
					finish();
					
				}
				else if(msg.what==0){
					// Restores the button text that DownListener replaced with the sending notice,
					// so the user can try again.
					down.setText("确定选择");
					progress.dismiss();
					Toast.makeText(getApplicationContext(), "提交失败，请重试",
							Toast.LENGTH_SHORT).show();
				} else if(msg.what==2){
					update();
				}else if(msg.what==-2){
					// pd is created only by downLoadApk, hence the null check.
					if(pd!=null){
						pd.dismiss();
					}
					Toast.makeText(getApplicationContext(), "下载失败，请重试",
							Toast.LENGTH_SHORT).show();
				}else if(msg.what==3){
				 // 3 asks first and opens the file only when the user confirms.
				 AlertDialog dialog = new AlertDialog.Builder(InformDetail.this).setTitle("系统提示").setMessage("下载完成").setPositiveButton("确定", new DialogInterface.OnClickListener() {  
					 public void onClick(DialogInterface dialog, int which) {  
						
						 OpenFiles open=new OpenFiles();
						 // The opened path is the external storage root joined with the downloaded file's name.
						 File currentPath = new File(Environment.getExternalStorageDirectory(),fileName ); 
						
					
						 // isFile is false when no regular file exists at that path, and the else
						 // branch reports it.
						 if(currentPath != null && currentPath.isFile()) {  
						   String file = currentPath.toString();  
						   System.out.println(fileName+"ssssssssssssssssssssssssssss");
						   // end is the text after the last dot of the file name;
						   // report.v2.pdf gives pdf, and a name without a dot gives "".
						   String[] Ends = currentPath.getName().split("\\.");  
						   String end=Ends.length>1?Ends[Ends.length-1]:"";  
						   System.out.println(end+"llllllllllllll");
						   // The type lists are checked in this order and the first list
						   // containing the extension wins, so an extension found in two lists
						   // opens with the earlier intent.
						   if (open.checkEndsWithInStringArray(end, getResources().getStringArray(  
	                                R.array.fileEndingImage))) {  
						              	   System.out.println("SSSSSSSSSSS");
	                          Intent intent = OpenFiles.getImageFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else if (open.checkEndsWithInStringArray(end,getResources().getStringArray(                                R.array.fileEndingWebText))) {  
	                          Intent intent = OpenFiles.getHtmlFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else if (open.checkEndsWithInStringArray(end, getResources().getStringArray(  
	                                R.array.fileEndingPackage))) {  
	                          Intent intent = OpenFiles.getApkFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else if (open.checkEndsWithInStringArray(end, getResources().getStringArray(  
	                                R.array.fileEndingAudio))) {  
	                          Intent intent = OpenFiles.getAudioFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else if (open.checkEndsWithInStringArray(end, getResources().getStringArray(  
	                                R.array.fileEndingVideo))) {  
	                          Intent intent = OpenFiles.getVideoFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else if (open.checkEndsWithInStringArray(end, getResources().getStringArray(  
	                                R.array.fileEndingText))) {  
	                          Intent intent = OpenFiles.getTextFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else if (open.checkEndsWithInStringArray(end, getResources().getStringArray(  
	                                R.array.fileEndingPdf))) {  
	                          Intent intent = OpenFiles.getPdfFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else if (open.checkEndsWithInStringArray(end, getResources().getStringArray(  
	                                R.array.fileEndingWord))) {  
	                          Intent intent = OpenFiles.getWordFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else if (open.checkEndsWithInStringArray(end, getResources().getStringArray(  
	                                R.array.fileEndingExcel))) {  
	                          Intent intent = OpenFiles.getExcelFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else if (open.checkEndsWithInStringArray(end, getResources().getStringArray(R.array.fileEndingPPT))) {  
	                          Intent intent = OpenFiles.getPPTFileIntent(currentPath);  
	                          startActivity(intent);  
	                      } else {  
	                          showMessage("无法打开，请安装相应的软件！");  
	                      }  
					 
				  }else{   
			          showMessage("对不起，这不是文件！");  
			        }  
					 }  
				 }).create();dialog.show();
				}
				
				
			}
		};
	
		public void update() {
			// Posting puts the view building on the UI thread even if update() were called from a
			// worker; when called from case 2 it just runs a little later.
			handler.post(new Runnable() {
				
				public void run() {
				
					TextView ansnum = new TextView(InformDetail.this);
					TextView unansnum = new TextView(InformDetail.this);
					String strans = "发送总条数：" + total + "条;  ";
					String strunans = "回复总条数：" + sum + "条;   ";
					ansnum.setText(strans);
					ansnum.setTextSize(16);
					unansnum.setText(strunans);
					unansnum.setTextSize(16);
					tjlayout.addView(ansnum);
					tjlayout.addView(unansnum);
					// Builds a read-only radio button and a count line for each option; count[i]
					// is read by the same index as list.
					for (int i = 0; i < list.size(); i++) {
						RadioButton rb = new RadioButton(InformDetail.this);
						rb.setButtonDrawable(R.drawable.cbstyle);
						rb.setClickable(false);
						rg.addView(rb);
						rb.setText(list.get(i));
						map.put(i, rb);
						String strContent = "选择 ( " + list.get(i) + " ) :"
								+ count[i] + "条 ;  ";
						TextView tv = new TextView(InformDetail.this);
						tv.setText(strContent);
						tv.setTextSize(16);
						tjlayout.addView(tv);
					}
					Button ansbtn=new Button(InformDetail.this);
					ansbtn.setText("查看回复");
					ansbtn.setTextSize(16);
					ansbtn.setBackgroundResource(R.drawable.mainbtn);
					tjlayout.addView(ansbtn);
					
					ansbtn.setOnClickListener(new View.OnClickListener() {

						public void onClick(View v) {
                           // CheckReply receives only the notice id, under "informid".
                           Intent intent = new Intent(InformDetail.this,CheckReply.class);
                           intent.putExtra("informid", informid);
                           System.out.println(informid+"传送的id");
                           startActivity(intent);
						}

					});
					
				// Dismisses the shared progress dialog, which does nothing when it was never
				// shown.
				progress.dismiss();
				}
			});
		}
		/**
		 * Written by getCountById and read by the thread in onCreate that called it.
		 */
		private boolean countLoaded=false;
		/**
		 * Sends {"informId": informid} as a JSON POST body and, on HTTP 200, reads result and
		 * informCount from the reply; countLoaded turns true only after all those fields have
		 * parsed.
		 */
		public void getCountById() {
			String urlSelect =MyApplication.url+"informcount";
			countLoaded=false;

			try {
				// Building a URL first makes a malformed address throw here and fall into the
				// catch before any client is made.
				new URL(urlSelect);
				httpClient = new DefaultHttpClient();
				request = new HttpPost(urlSelect);

				JSONObject jsonObjRecv = new JSONObject();
				// put the parameter into the jsonobj
				jsonObjRecv.put("informId", informid);
				System.out.println(informid+"查询的id");
				// convert JSONObject to String
				StringEntity se = new StringEntity(jsonObjRecv.toString());
				se.setContentType("application/json");
				// set the request to HttpPost
				request.setEntity(se);

				response = httpClient.execute(request);
				// Any status other than 200, or any exception, leaves total, sum and count as they
				// were and countLoaded false.
				if (response.getStatusLine().getStatusCode() == 200) {
					// get the returned message
					String str = EntityUtils.toString(response.getEntity());
					Log.i("str", str);
					JSONObject jsonObjList = new JSONObject(str);
					// Example reply: {"result":1,"informCount":{"total":10,"sum":4,"count":[3,1]}}
					// sets total to 10, sum to 4 and count to [3,1].
					result = jsonObjList.getInt("result");
					JSONObject ic = jsonObjList.getJSONObject("informCount");
					total = ic.getInt("total");
					sum = ic.getInt("sum");
                    // With result 0 the count array keeps its earlier contents, all zeros from
                    // onCreate.
                    if(result!=0){
                    	JSONArray jc = ic.getJSONArray("count");
                    	count = new int[jc.length()];
						for (int i = 0; i < jc.length(); i++) {
							count[i] = jc.getInt(i);
						}
                    }
					countLoaded=true;
					}
				}
			
			catch (Exception e) {
				e.printStackTrace();

			}
			finally {
				// Shutting down the connection manager releases the connection whether the request
				// worked or threw.
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
			}
		}
	/**
	 * Downloads one attachment on a worker thread and reports by handler message: 3 on success, -2
	 * on any exception.
	 */
	protected void downLoadApk(final String url, final String filename) {
		fileName = filename; // the one to open when it is in
		pd = new ProgressDialog(this);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("正在下载" + filename);
		pd.show();
		new Thread() {
			public void run() {
				try {

					// The horizontal progress dialog is handed over so the download can drive it.
					DownloadManager.getFileFromServer(url, pd, filename);
					// Waits three seconds after the download returns before closing the dialog and
					// announcing completion.
					sleep(3000);
					pd.dismiss(); // 结束掉进度条对话框
					// 发送读取完成更新UI
					handler.sendEmptyMessage(3);
				} catch (Exception e) {
					// An exception from the download, the sleep or the dismiss all ends up here
					// with code -2.
					Message msg = new Message();
					msg.what = -2;
					handler.sendMessage(msg);
					e.printStackTrace();
				}
			}
		}.start();
	}
}
