/*
 * Shows one notice whose data was saved in the "informfors" preferences. A receiver picks one of
 * its #-separated options, can fill a three-by-three number grid that keeps running totals, and
 * submits the reply on a worker thread. onCreate reads the preferences, builds one radio button
 * per option and one row per attachment, then picks a mode: isSend 0 is the receiver side
 * (editable before a reply, read-only from InformDB after), otherwise isReply 1 fetches reply
 * statistics through getCountById. Worker threads report back to handler by message code.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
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
import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;
import com.gartevex.client.MyApplication;
import com.util.Httppostrequest;
import com.util.OpenFiles;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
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

public class RiskAssess extends Activity{
	 
     
    /**
     * Local store of received notices; onCreate opens it, looks up one saved answer and closes it
     * again.
     */
    private InformDB informDB;
	TextView informtitle;
	TextView fk,sz,bs,znj,zzs,xfs,sds,xj,hj;
	EditText e11,e12,e13,e21,e22,e23,e31,e32,e33,e41,e42,e43,e5;
	private TextView content;
	TextView peoplename;
	TextView dates;
	private Button down;
	int _id;
	private Button back;
	Httppostrequest ht;
	/**
	 * Also overwritten by getCountById with the server's result field, so it holds whichever
	 * worker wrote it last.
	 */
	int result;//上传结果
	/**
	 * Text of the chosen option; stays empty until a radio button is checked, and DownListener
	 * will not submit while it is empty.
	 */
	public String rgstring="";
	String cont,title,author,informid,date,replys,rriskexplain;
	RadioButton rb1,rb2,rb3,rb4;
	private ProgressDialog progress;			//声明一个进度条
	private String receiverNames;//收件人姓名
	private TextView receivername;//收件人单位的名字
    private SharedPreferences sp;//声明一个sp
    private String selfNum;
    private SharedPreferences shared;//声明一个shared
	int isreply;                  //接收消息是否需要回复
	/**
	 * Read from preferences, where 0 means not yet answered and n means the n-th option was
	 * chosen; the checked-change listener later overwrites it with the zero-based index of the new
	 * choice, and that index is what Reply1 receives.
	 */
	int replyed;
	/**
	 * 0 opens the receiving side; any other value opens the sending side, which shows statistics
	 * only when isreply is 1.
	 */
	int isSend=0;
	String fileUrl ="";
	/**
	 * Holds #-separated names that match fileUrl by position; downLoadApk later reassigns it to
	 * the single file that the code-3 dialog opens.
	 */
	String fileName="";
	/**
	 * total and sum are filled by getCountById from the informCount object and are shown only by
	 * update.
	 */
	private int total=0;
	private int sum=0;
	/**
	 * Non-empty option texts from the Reply preference, in order; its size fixes the number of
	 * radio buttons and the first length of count.
	 */
	private ArrayList<String> list=new ArrayList<String>();
	/**
	 * Reply tally per option; starts as list.size() zeros and is replaced by the server array when
	 * the server's result is non-zero.
	 */
	private int[]count;
	RadioGroup rg;
	private LinearLayout bglayout,tjlayout;
	private LinearLayout linear;
	EditText answeret;
	/**
	 * fileList and fileNameList are parallel: entry k of each describes attachment row k.
	 */
	List fileList=new ArrayList();//保存文件地址
	List<String> fileNameList=new ArrayList<String>();
	RiskListFragment riskList=new RiskListFragment();
	/**
	 * Keyed 0 to n-1 by option position, so the checked-change listener can walk it with
	 * map.get(i) and turn a checked button id back into an option index.
	 */
	Map<Integer, RadioButton> map=new HashMap<Integer,RadioButton>();//用于保存点击
	TextView riskexplain;
	@Override
     protected void onCreate(Bundle savedInstanceState) {
	  // Has to run before setContentView installs the layout; Android throws if a window feature
	  // is requested after the content is set.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.riskassess);
	  // Keeps the keyboard closed when the screen opens, even though most of the grid is
	  // EditTexts.
	  this.getWindow().setSoftInputMode(
	    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	  Display display = getWindowManager().getDefaultDisplay(); 
	  width=display.getWidth();
	  //textview
	  sz=(TextView)this.findViewById(R.id.sz);
	  bs=(TextView)this.findViewById(R.id.bs);
	  znj=(TextView)findViewById(R.id.znj);
	  fk=(TextView)this.findViewById(R.id.fk);
	  zzs=(TextView)findViewById(R.id.zzs);
	  xfs=(TextView)findViewById(R.id.xfs);
	  sds=(TextView)findViewById(R.id.sds);
	  xj=(TextView)this.findViewById(R.id.xj);
	  hj=(TextView)this.findViewById(R.id.hj);
	  //EDITTEXT
	  e11=(EditText)this.findViewById(R.id.e11);
	  e12=(EditText)findViewById(R.id.e12);
	  e13=(EditText)findViewById(R.id.e13);
	  e21=(EditText)findViewById(R.id.e21);
	  e22=(EditText)findViewById(R.id.e22);
	  e23=(EditText)findViewById(R.id.e23);
	  e31=(EditText)findViewById(R.id.e31);
	  e32=(EditText)findViewById(R.id.e32);
	  e33=(EditText)findViewById(R.id.e33);
	  e41=(EditText)findViewById(R.id.e41);
	  e42=(EditText)findViewById(R.id.e42);
	  e43=(EditText)findViewById(R.id.e43);
	  e5=(EditText)findViewById(R.id.e5);

	  
	  //横向宽度设置
	  riskexplain=(TextView)this.findViewById(R.id.riskexplain);
	  // Each label and grid cell gets a fifth of the display width, truncated to int; a
	  // 1080-pixel-wide display gives 216-pixel cells.
	  sz.getLayoutParams().width=(int)(width*0.2);
	  bs.getLayoutParams().width=(int)(width*0.2);
	  znj.getLayoutParams().width=(int)(width*0.2);
	  fk.getLayoutParams().width=(int)(width*0.2);
	  zzs.getLayoutParams().width=(int)(width*0.2);
	  xfs.getLayoutParams().width=(int)(width*0.2);
	  sds.getLayoutParams().width=(int)(width*0.2);
	  xj.getLayoutParams().width=(int)(width*0.2);
	  hj.getLayoutParams().width=(int)(width*0.2);
	  e11.getLayoutParams().width=(int)(width*0.2);
	  e12.getLayoutParams().width=(int)(width*0.2);	 
	  e13.getLayoutParams().width=(int)(width*0.2);	 
	  e21.getLayoutParams().width=(int)(width*0.2);
	  e22.getLayoutParams().width=(int)(width*0.2);
	  e23.getLayoutParams().width=(int)(width*0.2);
	  e31.getLayoutParams().width=(int)(width*0.2);
	  e32.getLayoutParams().width=(int)(width*0.2);
	  e33.getLayoutParams().width=(int)(width*0.2);
	  e41.getLayoutParams().width=(int)(width*0.2);
	  e42.getLayoutParams().width=(int)(width*0.2);
	  e43.getLayoutParams().width=(int)(width*0.2);
	  e5.getLayoutParams().width=(int)(width*0.2);
	  
	  bglayout=(LinearLayout)findViewById(R.id.bglayout);
	  informDB=new InformDB(this);
	  // ht carries the reply upload: DownListener calls its Reply1 and passes handler along.
	  ht=new Httppostrequest(this);
	  rg=(RadioGroup)findViewById(R.id.riskassessradiogroup);
	  down=(Button)findViewById(R.id.riskassessdown);
	  receivername=(TextView)findViewById(R.id.receivername);	  
	  // Spinner shown while a reply is submitted; it cannot be cancelled, so it stays until the
	  // handler gets code 1 or 0.
	  progress = new ProgressDialog(this);				//实例化
	  progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);//进度条样式为圆
	  progress.setMessage("正在发送,请稍后...");//设置ProgressDialog 提示消息
	  progress.setCancelable(false);				//设置progressdialog为不可以取消,如果为true表示能取消
	  linear=(LinearLayout)findViewById(R.id.linear);
	  // Later in onCreate, when replyed is 0, a second DownListener is set; setOnClickListener
	  // keeps only the last one.
	  down.setOnClickListener(new DownListener());
	  answeret=(EditText)findViewById(R.id.answeret);
	  sp=this.getSharedPreferences("UserInfo", MODE_PRIVATE);
      // Empty when no user id was saved; it is sent as the replier and is also the key for the
      // saved-answer lookup.
      selfNum=sp.getString("userid", "");
    // 读取接收的消息
	  shared=getSharedPreferences("informfors", MODE_PRIVATE);  //绑定shared文件名
	  informid=shared.getString("informid", "");              //读取informid 用于回复
	  cont=shared.getString("content","");
	  replys=shared.getString("Reply","");						//读取选项内容 
	  title=shared.getString("title","");
	  date=shared.getString("date","");
	  author=shared.getString("author","");
	  isreply=shared.getInt("isReply",0);						//读取是否需要回复
	  replyed=shared.getInt("replyed",0);
	  rriskexplain=shared.getString("explain","");
	  fileUrl=shared.getString("fileUrl", "");
	  // Record id of this notice; it is sent with the reply and keys the InformDB lookup together
	  // with selfNum.
	  _id=shared.getInt("_id", 0);
	  isSend=shared.getInt("isSend", 0);
	  fileName=shared.getString("fileName", "");
	  receiverNames=shared.getString("receiverName", "");  		
	  receivername.setText(receiverNames); 
	  riskexplain.setText(rriskexplain);
		//选项内容以#分隔
	  if(replys.length()>0){
			if(replys.split("#").length!=0){
				Log.i("replys.size",((Integer)(replys.split("#").length)).toString()+"GGGGG"+replys);
				for(int i=0;i<replys.split("#").length;i++){
					if(replys.split("#")[i].length()==0){}
					else{
						list.add(replys.split("#")[i]);
					}
				}
			}
	  }
	  // Sized before any server data arrives, so count has one zero per option until getCountById
	  // replaces it.
	  count=new int[list.size()];
	  if(fileUrl.length()==0){
		  
	  }else{
		  // Each URL piece becomes one attachment. Its display name is the fileName piece at the
		  // same position, or the text after the last '/' when fileName has fewer pieces. Example:
		  // fileUrl "d/x.pdf#d/y.doc" with fileName "Report" gives the names Report and y.doc.
		  for(int i=0;i<fileUrl.split("#").length;i++){
			  fileList.add(fileUrl.split("#")[i]);
			  Log.i("fileUrl",fileUrl.split("#")[i]);
			  fileNameList.add(i<fileName.split("#").length?fileName.split("#")[i]:fileUrl.split("#")[i].substring(fileUrl.split("#")[i].lastIndexOf('/')+1));
		  }
		  
	  }
	 //接收方打开
	  if(isSend==0){
			//接收方回复之前
			if(replyed==0){
				if(list.size()==0){
				}
				else{
					 // Before a reply the buttons stay clickable, so the checked-change listener
					 // set at the end of onCreate can record the choice.
					 for(int i=0;i<list.size();i++){
						 final RadioButton rb=new RadioButton(this);
						 rb.setButtonDrawable(R.drawable.cbstyle);
						 rg.addView(rb);
						 rb.setText(list.get(i));	
						 map.put(i, rb);
					 }	   
						 
				}

	        }else{
	        	 //接收方回复之后
	        	down.setVisibility(View.GONE);
	        	Log.i("list.size", list.size()+"hhhhhhhhhh");
	        	 if(list.size()==0){}else{
	        		 for(int i=0;i<list.size();i++){
	        			 final RadioButton rb=new RadioButton(this);
						 rb.setButtonDrawable(R.drawable.cbstyle);		
						 // replyed counts from 1 here, so replyed 2 checks the button at index 1,
						 // the second option.
						 if(i==replyed-1){
				        	  rb.setChecked(true);
				          }
						 rb.setClickable(false);
						 rg.addView(rb);
						 rb.setText(list.get(i));
						 map.put(i, rb);
					 }
				  }	
	        }
		          
			 // One inflated fileload row per attachment; clicking a row asks for confirmation
			 // before the download starts.
			 for(int k=0;k<fileList.size();k++){
				 // The loop counter changes on each pass and cannot be captured by the anonymous
				 // listeners; this per-iteration copy fixes each row to its own attachment.
				 int k_=k;
				  View v=getLayoutInflater().inflate(R.layout.fileload, null);
				  TextView text=(TextView)v.findViewById(R.id.title);
				  text.setText("附件："+fileNameList.get(k));
				  linear.addView(v);
				  v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {  
				    AlertDialog.Builder builder = new AlertDialog.Builder(RiskAssess.this);
				    builder.setMessage("你确定要下载该附件吗");
				    builder.setTitle("提示");
				    builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
					   @Override
					   public void onClick(DialogInterface dialog, int which){
					    dialog.dismiss();
					    // Passes this row's URL and display name; downLoadApk refuses names that
					    // resolve outside external storage.
					    downLoadApk(fileList.get(k_).toString(),fileNameList.get(k_));
					   }
				   });
				    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
						   @Override
						   public void onClick(DialogInterface dialog, int which){
						    dialog.dismiss();
						   }
						  });
				    builder.create().show();
					}});
					}
		  //获取回复人数
		}else{
			// Sending side with replies requested: the answer box is hidden, the statistics area
			// is shown, and the counts are fetched on a new thread because getCountById does
			// blocking network I/O.
			if(isreply==1){
	   		 answeret.setVisibility(View.GONE);
		   	    tjlayout=(LinearLayout)findViewById(R.id.tjlayout);
		   	    tjlayout.setVisibility(View.VISIBLE);
				new Thread(new Runnable(){

					@Override
					public void run() {
						getCountById();
						// countLoaded is true only after a 200 response was parsed without error.
						// On failure the toast is posted through handler so that it is created on
						// the main thread.
						if(countLoaded){
							// Code 2 makes handleMessage call update, which draws the statistics.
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
	  
	  informtitle=(TextView)findViewById(R.id.riskassessinformtitle);
      content=(TextView)findViewById(R.id.riskassesscontent);
	  peoplename=(TextView)findViewById(R.id.riskassesspeoplename);
      dates=(TextView)findViewById(R.id.riskassessdate);
	  content.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);		
	  // The stored texts are rendered as HTML, so markup in content, title, author or date is
	  // interpreted rather than shown literally.
	  content.setText(Html.fromHtml(cont));
      informtitle.setText(Html.fromHtml(title));
      peoplename.setText(Html.fromHtml(author));
      dates.setText(Html.fromHtml(date));
	  back=(Button)findViewById(R.id.riskassessback);
	  back.setOnClickListener(new BackListener());
      	  //增加是否回复的判断
      if(replyed==0){
    	  down.setOnClickListener(new DownListener());
    	  rg.setVisibility(View.VISIBLE);
    	  down.setVisibility(View.VISIBLE);
      }else{
    	  down.setVisibility(View.GONE);
    	  // Loads the answer and grid saved locally for this user and record, fills the fields,
    	  // then closes the DB again.
    	  informDB.open();
    	 Inform in= informDB.findanswere(selfNum, _id+"");
    	 answeret.setText(in.getAnswere());
    	 answeret.setEnabled(false);
    	  bglayout.setVisibility(View.VISIBLE);
    	  // The nine input cells are locked and show the saved values; the four total fields
    	  // receive their saved totals directly.
    	  e11.setEnabled(false);
    	  e12.setEnabled(false);
    	  e13.setEnabled(false);
    	  e21.setEnabled(false);
    	  e22.setEnabled(false);
    	  e23.setEnabled(false);
    	  e31.setEnabled(false);
    	  e32.setEnabled(false);
    	  e33.setEnabled(false);
    	  e11.setText(in.getE11());
    	  e12.setText(in.getE12());
    	  e13.setText(in.getE13());
    	  e21.setText(in.getE21());
    	  e22.setText(in.getE22());
    	  e23.setText(in.getE23());
    	  e31.setText(in.getE31());
    	  e32.setText(in.getE32());
    	  e33.setText(in.getE33());
    	  e41.setText(in.getE41());
    	  e42.setText(in.getE42());
    	  e43.setText(in.getE43());
    	  e5.setText(in.getE5());
    	  informDB.close();
      }		
	   // Runs on every check change. It resets each button's drawable, finds the checked one by
	   // id, and stores its text and zero-based index. Only the first option (index 0) shows the
	   // grid and attaches the sum watchers; any other option hides it, and DownListener then
	   // submits zeros.
	   rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			for(int i=0;i<map.size();i++){
				   RadioButton rb=map.get(i);
				   rb.setButtonDrawable(R.drawable.cbstyle);
				   if(checkedId==rb.getId()){
					   rgstring=rb.getText().toString();
					   replyed=i;
					   		if(i==0){
					   			bglayout.setVisibility(View.VISIBLE);
					   			// Grid rule shared by all nine watchers: column j of rows 1 to 3
					   			// sums into e4j, then e41 + e42 + e43 goes to e5. Example: e11
					   			// "1.5", e21 empty and e31 "." give e41 "1.5"; with e42 empty and
					   			// e43 "2", e5 becomes "3.5".
					   			e11.addTextChangedListener(new TextWatcher(){

									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {
										
									}

									@Override
									public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {
										
									}

									@Override
									public void afterTextChanged(Editable s) {
										// 空值或单独的小数点按0计算
							        	   BigDecimal a1=null;
							        	    
							        	    // Empty text or a lone '.' counts as 0, so a
							        	    // half-typed number never reaches the BigDecimal
							        	    // constructor; any other text is parsed as it stands.
							        	    if(!e11.getText().toString().trim().equals("")&& !e11.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a1=new BigDecimal(e11.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a1=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a2=null;
							        	    if(!e21.getText().toString().trim().equals("")&& !e21.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a2=new BigDecimal(e21.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a2=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a3=null;
							        	    if(!e31.getText().toString().trim().equals("")&& !e31.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a3=new BigDecimal(e31.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a3=new BigDecimal("0");
							        	    	
							        	    }
							        	    // BigDecimal keeps decimal digits exact, so "0.1" plus
							        	    // "0.2" shows as 0.3. e41 has no watcher, so this
							        	    // setText does not trigger another recalculation.
							        	    e41.setText(a1.add(a2).add(a3)+"");
							        	    //判断e41是否为空
							        	    BigDecimal a41=null;
							        	    BigDecimal a42=null;
							        	    BigDecimal a43=null;
							        	    // The three totals are read back from their fields
							        	    // after one of them was just written, so e5 always
							        	    // matches the displayed column totals.
							        	    if(!e41.getText().toString().trim().equals("")){
							        	    	
							        	    	 a41=new BigDecimal(e41.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a41=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e42.getText().toString().trim().equals("")){
							        	    	
							        	    	 a42=new BigDecimal(e42.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a42=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e43.getText().toString().trim().equals("")){
							        	    	
							        	    	 a43=new BigDecimal(e43.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a43=new BigDecimal("0");
							        	    	
							        	    }
							        	    e5.setText(a41.add(a42).add(a43)+"");
									}
					   			
					   			});
					   			e21.addTextChangedListener(new TextWatcher(){

									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {
										
									}

									@Override
									public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {
										
									}

									@Override
									public void afterTextChanged(Editable s) {
										// 空值或单独的小数点按0计算
							        	   BigDecimal a1=null;
							        	    
							        	    if(!e11.getText().toString().trim().equals("")&& !e11.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a1=new BigDecimal(e11.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a1=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a2=null;
							        	    if(!e21.getText().toString().trim().equals("")&& !e21.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a2=new BigDecimal(e21.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a2=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a3=null;
							        	    if(!e31.getText().toString().trim().equals("")&& !e31.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a3=new BigDecimal(e31.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a3=new BigDecimal("0");
							        	    	
							        	    }
							        	    e41.setText(a1.add(a2).add(a3)+"");
							        	    //判断e41是否为空
							        	    BigDecimal a41=null;
							        	    BigDecimal a42=null;
							        	    BigDecimal a43=null;
							        	    if(!e41.getText().toString().trim().equals("")){
							        	    	
							        	    	 a41=new BigDecimal(e41.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a41=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e42.getText().toString().trim().equals("")){
							        	    	
							        	    	 a42=new BigDecimal(e42.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a42=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e43.getText().toString().trim().equals("")){
							        	    	
							        	    	 a43=new BigDecimal(e43.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a43=new BigDecimal("0");
							        	    	
							        	    }
							        	    e5.setText(a41.add(a42).add(a43)+"");
									}
					   			
					   			});
					   			e31.addTextChangedListener(new TextWatcher(){

									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {
										
									}

									@Override
									public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {
										
									}

									@Override
									public void afterTextChanged(Editable s) {
										// 空值或单独的小数点按0计算
							        	   BigDecimal a1=null;
							        	    
							        	    if(!e11.getText().toString().trim().equals("")&& !e11.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a1=new BigDecimal(e11.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a1=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a2=null;
							        	    if(!e21.getText().toString().trim().equals("")&& !e21.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a2=new BigDecimal(e21.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a2=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a3=null;
							        	    if(!e31.getText().toString().trim().equals("")&& !e31.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a3=new BigDecimal(e31.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a3=new BigDecimal("0");
							        	    	
							        	    }
							        	    e41.setText(a1.add(a2).add(a3)+"");
							        	    //判断e41是否为空
							        	    BigDecimal a41=null;
							        	    BigDecimal a42=null;
							        	    BigDecimal a43=null;
							        	    if(!e41.getText().toString().trim().equals("")){
							        	    	
							        	    	 a41=new BigDecimal(e41.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a41=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e42.getText().toString().trim().equals("")){
							        	    	
							        	    	 a42=new BigDecimal(e42.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a42=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e43.getText().toString().trim().equals("")){
							        	    	
							        	    	 a43=new BigDecimal(e43.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a43=new BigDecimal("0");
							        	    	
							        	    }
							        	    e5.setText(a41.add(a42).add(a43)+"");
									}
					   			
					   			});
					   			// Second column: e12, e22 and e32 sum into e42, then e5 is
					   			// recomputed from all three totals.
					   			e12.addTextChangedListener(new TextWatcher(){

									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {
										
									}

									@Override
									public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {
										
									}

									@Override
									public void afterTextChanged(Editable s) {
										// 空值或单独的小数点按0计算
							        	   BigDecimal a1=null;
							        	    
							        	    if(!e12.getText().toString().trim().equals("")&& !e12.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a1=new BigDecimal(e12.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a1=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a2=null;
							        	    if(!e22.getText().toString().trim().equals("")&& !e22.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a2=new BigDecimal(e22.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a2=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a3=null;
							        	    if(!e32.getText().toString().trim().equals("")&& !e32.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a3=new BigDecimal(e32.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a3=new BigDecimal("0");
							        	    	
							        	    }
							        	    e42.setText(a1.add(a2).add(a3)+"");
							        	    //判断e41是否为空
							        	    BigDecimal a41=null;
							        	    BigDecimal a42=null;
							        	    BigDecimal a43=null;
							        	    if(!e41.getText().toString().trim().equals("")){
							        	    	
							        	    	 a41=new BigDecimal(e41.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a41=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e42.getText().toString().trim().equals("")){
							        	    	
							        	    	 a42=new BigDecimal(e42.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a42=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e43.getText().toString().trim().equals("")){
							        	    	
							        	    	 a43=new BigDecimal(e43.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a43=new BigDecimal("0");
							        	    	
							        	    }
							        	    e5.setText(a41.add(a42).add(a43)+"");
									}
					   			
					   			});
					   			e22.addTextChangedListener(new TextWatcher(){

									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {
										
									}

									@Override
									public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {
										
									}

									@Override
									public void afterTextChanged(Editable s) {
										// 空值或单独的小数点按0计算
							        	   BigDecimal a1=null;
							        	    
							        	    if(!e12.getText().toString().trim().equals("")&& !e12.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a1=new BigDecimal(e12.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a1=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a2=null;
							        	    if(!e22.getText().toString().trim().equals("")&& !e22.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a2=new BigDecimal(e22.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a2=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a3=null;
							        	    if(!e32.getText().toString().trim().equals("")&& !e32.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a3=new BigDecimal(e32.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a3=new BigDecimal("0");
							        	    	
							        	    }
							        	    e42.setText(a1.add(a2).add(a3)+"");
							        	    //判断e41是否为空
							        	    BigDecimal a41=null;
							        	    BigDecimal a42=null;
							        	    BigDecimal a43=null;
							        	    if(!e41.getText().toString().trim().equals("")){
							        	    	
							        	    	 a41=new BigDecimal(e41.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a41=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e42.getText().toString().trim().equals("")){
							        	    	
							        	    	 a42=new BigDecimal(e42.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a42=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e43.getText().toString().trim().equals("")){
							        	    	
							        	    	 a43=new BigDecimal(e43.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a43=new BigDecimal("0");
							        	    	
							        	    }
							        	    e5.setText(a41.add(a42).add(a43)+"");
									}
					   			
					   			});
					   			e32.addTextChangedListener(new TextWatcher(){

									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {
										
									}

									@Override
									public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {
										
									}

									@Override
									public void afterTextChanged(Editable s) {
										// 空值或单独的小数点按0计算
							        	   BigDecimal a1=null;
							        	    
							        	    if(!e12.getText().toString().trim().equals("")&& !e12.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a1=new BigDecimal(e12.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a1=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a2=null;
							        	    if(!e22.getText().toString().trim().equals("")&& !e22.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a2=new BigDecimal(e22.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a2=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a3=null;
							        	    if(!e32.getText().toString().trim().equals("")&& !e32.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a3=new BigDecimal(e32.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a3=new BigDecimal("0");
							        	    	
							        	    }
							        	    e42.setText(a1.add(a2).add(a3)+"");
							        	    //判断e41是否为空
							        	    BigDecimal a41=null;
							        	    BigDecimal a42=null;
							        	    BigDecimal a43=null;
							        	    if(!e41.getText().toString().trim().equals("")){
							        	    	
							        	    	 a41=new BigDecimal(e41.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a41=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e42.getText().toString().trim().equals("")){
							        	    	
							        	    	 a42=new BigDecimal(e42.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a42=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e43.getText().toString().trim().equals("")){
							        	    	
							        	    	 a43=new BigDecimal(e43.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a43=new BigDecimal("0");
							        	    	
							        	    }
							        	    e5.setText(a41.add(a42).add(a43)+"");
									}
							   });
					   			// Third column: e13, e23 and e33 sum into e43, then e5 is
					   			// recomputed the same way.
					   			e13.addTextChangedListener(new TextWatcher(){

									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {
										
									}

									@Override
									public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {
										
									}

									@Override
									public void afterTextChanged(Editable s) {
										// 空值或单独的小数点按0计算
							        	   BigDecimal a1=null;
							        	    
							        	    if(!e13.getText().toString().trim().equals("")&& !e13.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a1=new BigDecimal(e13.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a1=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a2=null;
							        	    if(!e23.getText().toString().trim().equals("")&& !e23.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a2=new BigDecimal(e23.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a2=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a3=null;
							        	    if(!e33.getText().toString().trim().equals("")&& !e33.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a3=new BigDecimal(e33.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a3=new BigDecimal("0");
							        	    	
							        	    }
							        	    e43.setText(a1.add(a2).add(a3)+"");
							        	    //判断e41是否为空
							        	    BigDecimal a41=null;
							        	    BigDecimal a42=null;
							        	    BigDecimal a43=null;
							        	    if(!e41.getText().toString().trim().equals("")){
							        	    	
							        	    	 a41=new BigDecimal(e41.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a41=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e42.getText().toString().trim().equals("")){
							        	    	
							        	    	 a42=new BigDecimal(e42.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a42=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e43.getText().toString().trim().equals("")){
							        	    	
							        	    	 a43=new BigDecimal(e43.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a43=new BigDecimal("0");
							        	    	
							        	    }
							        	    e5.setText(a41.add(a42).add(a43)+"");
									}
					   			
					   			});
					   			e23.addTextChangedListener(new TextWatcher(){

									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {
										
									}

									@Override
									public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {
										
									}

									@Override
									public void afterTextChanged(Editable s) {
										// 空值或单独的小数点按0计算
							        	   BigDecimal a1=null;
							        	    
							        	    if(!e13.getText().toString().trim().equals("")&& !e13.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a1=new BigDecimal(e13.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a1=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a2=null;
							        	    if(!e23.getText().toString().trim().equals("")&& !e23.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a2=new BigDecimal(e23.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a2=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a3=null;
							        	    if(!e33.getText().toString().trim().equals("")&& !e33.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a3=new BigDecimal(e33.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a3=new BigDecimal("0");
							        	    	
							        	    }
							        	    e43.setText(a1.add(a2).add(a3)+"");
							        	    //判断e41是否为空
							        	    BigDecimal a41=null;
							        	    BigDecimal a42=null;
							        	    BigDecimal a43=null;
							        	    if(!e41.getText().toString().trim().equals("")){
							        	    	
							        	    	 a41=new BigDecimal(e41.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a41=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e42.getText().toString().trim().equals("")){
							        	    	
							        	    	 a42=new BigDecimal(e42.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a42=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e43.getText().toString().trim().equals("")){
							        	    	
							        	    	 a43=new BigDecimal(e43.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a43=new BigDecimal("0");
							        	    	
							        	    }
							        	    e5.setText(a41.add(a42).add(a43)+"");
									}
					   			
					   			});
					   			e33.addTextChangedListener(new TextWatcher(){

									@Override
									public void onTextChanged(CharSequence s,
											int start, int before, int count) {
										
									}

									@Override
									public void beforeTextChanged(CharSequence s,
											int start, int count, int after) {
										
									}

									@Override
									public void afterTextChanged(Editable s) {
										// 空值或单独的小数点按0计算
							        	   BigDecimal a1=null;
							        	    
							        	    if(!e13.getText().toString().trim().equals("")&& !e13.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a1=new BigDecimal(e13.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a1=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a2=null;
							        	    if(!e23.getText().toString().trim().equals("")&& !e23.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a2=new BigDecimal(e23.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a2=new BigDecimal("0");
							        	    	
							        	    }
							        	    BigDecimal a3=null;
							        	    if(!e33.getText().toString().trim().equals("")&& !e33.getText().toString().trim().equals(".")){
							        	    	
							        	    	 a3=new BigDecimal(e33.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a3=new BigDecimal("0");
							        	    	
							        	    }
							        	    e43.setText(a1.add(a2).add(a3)+"");
							        	    //判断e41是否为空
							        	    BigDecimal a41=null;
							        	    BigDecimal a42=null;
							        	    BigDecimal a43=null;
							        	    if(!e41.getText().toString().trim().equals("")){
							        	    	
							        	    	 a41=new BigDecimal(e41.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a41=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e42.getText().toString().trim().equals("")){
							        	    	
							        	    	 a42=new BigDecimal(e42.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a42=new BigDecimal("0");
							        	    	
							        	    }
							        	    if(!e43.getText().toString().trim().equals("")){
							        	    	
							        	    	 a43=new BigDecimal(e43.getText().toString().trim());
							        	    	
							        	    }else{
							        	    	a43=new BigDecimal("0");
							        	    	
							        	    }
							        	    e5.setText(a41.add(a42).add(a43)+"");
									}
					   			
					   			});
					   		}else{
					   			// Hiding the grid keeps any typed values, but DownListener does
					   			// not read them while bglayout is GONE.
					   			bglayout.setVisibility(View.GONE);
					   		}
				   }

			}			
		}
	});
}
	/**
	 * Builds the statistics view on the main thread through handler.post; it is reached from
	 * handleMessage code 2 after getCountById succeeded. It appends the sent and replied totals,
	 * one unclickable radio button plus one count line per option, and a button that opens
	 * CheckReply for this informid.
	 */
	public void update(){
		handler.post(new Runnable(){
			
			public void run(){
				TextView t=new TextView(RiskAssess.this);
				TextView t1=new TextView(RiskAssess.this);
				String str="发送总条数："+total+"条;  ";
				String str1="回复总条数:"+sum+"条;   ";
				Log.i("str", str);
				t.setText(str);
				t.setTextSize(16);
				t1.setText(str1);
				t1.setTextSize(16);
				tjlayout.addView(t);
				tjlayout.addView(t1);
				for(int i1=0;i1<list.size();i1++){
					final RadioButton rb=new RadioButton(RiskAssess.this);
					rb.setButtonDrawable(R.drawable.cbstyle);
					rb.setClickable(false);
					rg.addView(rb);
					rb.setText(list.get(i1));	
					map.put(i1, rb);
					// Reads count by option position, so entry i of the server array is shown
					// beside option i; options A and B with count [3, 1] show 3 and 1.
					String strContent="选择 ( "+list.get(i1)+" ): "+count[i1]+"条 ;  ";
					TextView text=new TextView(RiskAssess.this);
					text.setText(strContent);
					text.setTextSize(16);
					tjlayout.addView(text);									
				}
				Button ansbtn=new Button(RiskAssess.this);
				ansbtn.setText("查看回复");
				ansbtn.setTextSize(16);
				ansbtn.setBackgroundResource(R.drawable.mainbtn);
				tjlayout.addView(ansbtn);
				ansbtn.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						Intent intent=new Intent(RiskAssess.this,CheckReply.class);
						intent.putExtra("informid", informid);
						startActivity(intent);
					}
				});
					progress.dismiss();	
			}                                                                          
		});  
	}
	/**
	 * Main-thread dispatcher for worker results, keyed by msg.what: 1 means the reply was accepted
	 * (go back to RiskFragment and close), 0 means it failed (restore the button text), 2 means
	 * statistics loaded, -2 means a download failed and 3 means it finished. This class never
	 * sends 1 or 0 itself; handler is passed to Reply1.
	 */
	Handler handler=new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==1){	
				progress.dismiss();
                Toast.makeText(getApplicationContext(),"回复成功", Toast.LENGTH_SHORT).show(); 
                Intent intent =new Intent();
                intent.setClass(RiskAssess.this, RiskFragment.class);
                // finish removes this screen, so going back from RiskFragment does not return to
                // the submitted notice.
                startActivity(intent); 	
                RiskAssess.this.finish();
			}else if(msg.what==0){
				down.setText("确定选择");
				progress.dismiss();
                Toast.makeText(getApplicationContext(),"提交失败，请重试", Toast.LENGTH_SHORT).show();
			}else if(msg.what==2){
				 update();
			}else if(msg.what==-2){
				// pd is the download dialog from downLoadApk, not the submit spinner.
				pd.dismiss();
				showMessage("下载失败，请重试");
			}else if(msg.what==3){
				  // On confirm, opens the downloaded file by its extension. The fileEnding* string
				  // arrays are checked in order, and the first list that matches picks the
				  // OpenFiles intent.
				  Dialog dialog = new AlertDialog.Builder(RiskAssess.this)
                  .setTitle("系统提示")//设置对话框的标题
                  .setMessage("下载完成")//设置对话框的内容
                  //设置对话框的按钮
                  .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which){ 
                    	OpenFiles openFiles= new OpenFiles();
              			// Resolves the fileName field set by the last downLoadApk call under
              			// external storage. The canonical-path check stops names that escape that
              			// directory, and isFile fails if no file exists there.
              			File currentPath =new File(Environment.getExternalStorageDirectory(),fileName);
              			if (currentPath != null && isInExternalStorage(currentPath) && currentPath.isFile()) {
              				String fileNamex = currentPath.toString();
              				System.out.println(fileName+"ssssssssssssssssssssssssssss");
              				// This local shadows the field, so from here fileName holds only the
              				// extension: "report.final.pdf" gives "pdf", and a name without a dot
              				// gives the whole name because lastIndexOf returns -1.
              				String fileName = currentPath.getName().substring(currentPath.getName().lastIndexOf('.') + 1);
              				System.out.println(fileName+"llllllllllllll");
              				if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingImage))) {
              					System.out.println("SSSSSSSSSSS");
              					Intent intent = OpenFiles.getImageFileIntent(currentPath);
              					startActivity(intent);
              				} else if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingWebText))) {
              					Intent intent = OpenFiles.getHtmlFileIntent(currentPath);
              					startActivity(intent);
              				} else if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingPackage))) {
              					Intent intent = OpenFiles.getApkFileIntent(currentPath);
              					startActivity(intent);

              				} else if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingAudio))) {
              					Intent intent = OpenFiles.getAudioFileIntent(currentPath);
              					startActivity(intent);
              				} else if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingVideo))) {
              					Intent intent = OpenFiles.getVideoFileIntent(currentPath);
              					startActivity(intent);
              				} else if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingText))) {
              					Intent intent = OpenFiles.getTextFileIntent(currentPath);
              					startActivity(intent);
              				} else if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingPdf))) {
              					Intent intent = OpenFiles.getPdfFileIntent(currentPath);
              					startActivity(intent);
              				} else if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingWord))) {
              					Intent intent = OpenFiles.getWordFileIntent(currentPath);
              					startActivity(intent);
              				} else if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingExcel))) {
              					Intent intent = OpenFiles.getExcelFileIntent(currentPath);
              					startActivity(intent);
              				} else if (openFiles.checkEndsWithInStringArray(fileName,
              						getResources().getStringArray(R.array.fileEndingPPT))) {
              					Intent intent = OpenFiles.getPPTFileIntent(currentPath);
              					startActivity(intent);
              				} else {
                 				// Reached when no extension list matched.
                 				showMessage("无法打开，请安装相应的软件！");
                 			}
                 		} else {
              				showMessage("对不起，这不是文件！");
              			}
                      }
                  }).create();//创建按钮  
			   //显示对话框
			   dialog.show();
			}
		}
		
	};
	/**
	 * On the first press of back (not an auto-repeat) it returns to RiskFragment and closes this
	 * screen, as BackListener does; the method returns false for every key.
	 */
	@Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {  
			Intent intent =new Intent();
			intent.setClass(RiskAssess.this, RiskFragment.class);
			startActivity(intent); 	
			RiskAssess.this.finish();
            } 
			return false;
		}
	private void showMessage(String string) {
		Toast.makeText(this, string, Toast.LENGTH_LONG).show();
	}
	/**
	 * True only when the file's canonical path lies strictly inside the external storage root.
	 * Canonical paths resolve "..", so a name like "../x" under a root of /storage/emulated/0
	 * becomes /storage/emulated/x and is rejected. Adding the separator also rejects the root
	 * itself and sibling paths such as /storage/emulated/0b. Any IOException counts as outside.
	 */
	private static boolean isInExternalStorage(File file) {
		try {
			File base = Environment.getExternalStorageDirectory().getCanonicalFile();
			String target = file.getCanonicalPath();
			return target.startsWith(base.getPath() + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
	/**
	 * Same navigation as the back key: open RiskFragment, then finish.
	 */
	class BackListener implements View.OnClickListener{
		 
		public void onClick(View v) {
			Intent intent =new Intent();
            intent.setClass(RiskAssess.this, RiskFragment.class);
            startActivity(intent); 	
            RiskAssess.this.finish();
		}
	  
	 }
	 /**
	  * Submits the reply once an option is chosen. It changes the button text, shows the spinner
	  * and calls Reply1 on a worker thread with handler, so the outcome comes back as code 1 or 0.
	  */
	 class DownListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			if(!rgstring.equals("")){
				down.setText("正在提交，请稍后...");
				progress.show();	
				new Thread(new Runnable(){

					@Override
					public void run() {
				    	// Grid hidden (any option other than the first): thirteen "0" strings
				    	// stand in for the nine cells and the four totals.
				    	if(bglayout.getVisibility()==View.GONE){
				    		System.out.println(bglayout.getVisibility()+"：获取可见性");
							result=ht.Reply1(rgstring,informid, selfNum, replyed, _id, answeret.getText().toString(), "0", "0", "0", "0", "0", "0", "0", "0", "0","0", "0", "0", "0", handler);
				    	}else{
				    		// Cells are sent row by row (e11, e12, e13, e21, and so on), with
				    		// empty text becoming "0"; unlike in the watchers, a lone '.' is sent
				    		// as it stands.
				    		String a1=null;
				    		if(!e11.getText().toString().trim().equals("")){
				    			a1=e11.getText().toString().trim();
				    		}else{
				    			a1="0";
				    		}
				    		String a2=null;
				    		if(!e12.getText().toString().trim().equals("")){
				    			a2=e12.getText().toString().trim();
				    		}else{
				    			a2="0";
				    		}
				    		String a3=null;
				    		if(!e13.getText().toString().trim().equals("")){
				    			a3=e13.getText().toString().trim();
				    		}else{
				    			a3="0";
				    		}
				    		String a4=null;
				    		if(!e21.getText().toString().trim().equals("")){
				    			a4=e21.getText().toString().trim();
				    		}else{
				    			a4="0";
				    		}
				    		String a5=null;
				    		if(!e22.getText().toString().trim().equals("")){
				    			a5=e22.getText().toString().trim();
				    		}else{
				    			a5="0";
				    		}
				    		String a6=null;
				    		if(!e23.getText().toString().trim().equals("")){
				    			a6=e23.getText().toString().trim();
				    		}else{
				    			a6="0";
				    		}
				    		String a7=null;
				    		if(!e31.getText().toString().trim().equals("")){
				    			a7=e31.getText().toString().trim();
				    		}else{
				    			a7="0";
				    		}
				    		String a8=null;
				    		if(!e32.getText().toString().trim().equals("")){
				    			a8=e32.getText().toString().trim();
				    		}else{
				    			a8="0";
				    		}
				    		String a9=null;
				    		if(!e33.getText().toString().trim().equals("")){
				    			a9=e33.getText().toString().trim();
				    		}else{
				    			a9="0";
				    		}
				    		// The four totals are sent exactly as displayed, with no zero
				    		// substitution.
				    		result=ht.Reply1(rgstring,informid, selfNum, replyed, _id,answeret.getText().toString(),a1,a2,a3,a4,a5,a6,a7,a8,a9,e41.getText().toString(),e42.getText().toString(),e43.getText().toString(),e5.getText().toString(), handler);
				    	}
					}

				}).start();
				}
				// Runs on the UI thread straight after the click, and only when no option has been
				// picked.
				if(rgstring.equals("")||rgstring.length()==0){
					Toast.makeText(getApplicationContext(),"请选择一个答案", Toast.LENGTH_SHORT).show();
				}
			}
		
	}
	/**   
	 *获取回复条数
	 */	
	protected HttpClient httpClient;					//声明HttpClient类
	/**
	 * request and response are kept in fields, but only getCountById uses them, on its worker
	 * thread.
	 */
	private HttpPost request;							//声明HttpPost
	private HttpResponse response;						//声明HttpResponse
	/**
	 * Set false at the start of each fetch and true only after a complete 200 response has been
	 * parsed; the thread in onCreate reads it right after the call.
	 */
	private boolean countLoaded=false;
	/**
	 * Blocking POST of {"informId": informid} as JSON to MyApplication.url plus "informcount", so
	 * it must run off the main thread. It fills total and sum from informCount and, when result is
	 * non-zero, replaces count with the count array. A non-200 status or any exception leaves
	 * countLoaded false.
	 */
	public void getCountById() {
		String strurl =MyApplication.url+"informcount";
		countLoaded=false;
		URL url;
			try {
				// The URL is parsed only to check it is well formed; a malformed one throws into
				// the catch.
				url = new URL(strurl);
				httpClient = new DefaultHttpClient();					//实例化
				request = new HttpPost(strurl);							//实例化HttpPost
				JSONObject	postString = new JSONObject();
				postString.put("informId",informid);	
				StringEntity json = new StringEntity(postString.toString());
				 json.setContentType("application/json");
				request.setEntity(json);
				response = httpClient.execute(request);
				if (response.getStatusLine().getStatusCode() == 200) {
					String str = EntityUtils.toString(response.getEntity());
					Log.i("str", str);
					JSONObject job=new JSONObject(str);
					// Also overwrites the result field that the reply submission writes.
					result=job.getInt("result");
					JSONObject	informCount = job.getJSONObject("informCount");
					total=informCount.getInt("total");
					sum=informCount.getInt("sum");
					
					// A result of 0 keeps the zero-filled count from onCreate, so every option
					// shows 0 while total and sum still come from the server.
					if(result!=0){
					    JSONArray array=informCount.getJSONArray("count");
					    count=new int[array.length()];
					    for(int i1=0;i1<array.length();i1++){  
					    	count[i1]=array.getInt(i1);
					    }
					}
					countLoaded=true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Shuts down the client's connection manager whether the request succeeded or
				// threw.
				if (httpClient != null) {
					httpClient.getConnectionManager().shutdown();
				}
			} 				
		
	}
	/**
	 * Horizontal progress dialog for the current download; it is passed to DownloadManager and
	 * dismissed after success, or by code -2 after a failure.
	 */
	private ProgressDialog pd;
	/**
	 * Display width in pixels, set in onCreate before the cells are sized.
	 */
	int width;
	 /**
	  * Downloads one attachment. It refuses names that resolve outside external storage, stores
	  * the name for the code-3 dialog, then fetches on a worker thread. On success it waits 3 s,
	  * dismisses pd and sends code 3; any exception sends -2.
	  */
	 protected void downLoadApk(String strUrl,String fileName) {
		   if (!isInExternalStorage(new File(Environment.getExternalStorageDirectory(), fileName))) {
			   showMessage("文件名无效");
			   return;
		   }
		   final String url=strUrl;
		   final String filename=fileName;
		   // The code-3 dialog opens whatever name was stored here last.
		   this.fileName = fileName; // the one to open when it is in
		   System.out.println(url);
		   System.out.println(fileName);
		   pd = new ProgressDialog(this);
	        // 设置进度条风格，风格为长形，有标题，进度值的
		   pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		   pd.setMessage("正在下载"+fileName);  
		   pd.show();
		   new Thread(){
			   public void run(){
				   try{
		   // pd and the checked filename are handed to DownloadManager; an exception thrown here
		   // skips the dismiss and code 3 and goes to the catch.
		   DownloadManager.getFileFromServer(url, pd,filename);
		   // Fixed 3-second pause before pd is closed and completion is announced.
		   sleep(3000);
		   pd.dismiss(); // 结束掉进度条对话框
		   handler.sendEmptyMessage(3);
		   }catch (Exception e) {
              // Code -2 makes the handler dismiss pd on the main thread and show a retry toast.
              Message msg = new Message();
              msg.what = -2;
              handler.sendMessage(msg);
              e.printStackTrace();
              }
			   }
		 }.start();
		 }
}
