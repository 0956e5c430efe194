/*
 * Lets the user compose and send a notice with a title, content, recipients, an optional list of
 * reply options and a note flag. Recipients are picked in ScreenLinkMan, which fills Data's lists;
 * onResume turns those lists into the name text. SubmitListener reads the option fields kept in
 * map under keys 0 to i-1, joins them into chosestring and validates the form. After a confirm
 * dialog, tijiao calls Createinform on a worker thread, and handler reports the outcome on the UI
 * thread. Success, Back and the back key all clear Data's shared static notice fields and return
 * to InformFragment.
 */
package com.gartevex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.util.Httppostrequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/* 
 *   创建通知界面
 */ 
public class CreateInform extends Activity{
	EditText title;
	EditText content;
	TextView name;
	Data data = new Data();
	String names="";
	/**
	 * Option input fields keyed by creation order, so keys always run from 0 to i-1 for the submit
	 * loop to read them in order.
	 */
	Map<Integer,EditText> map = new HashMap<Integer,EditText>();
	LinearLayout ll;
	CheckBox addmand;
	CheckBox notebox;
	Button complement;
	private Button submit;
	private Button submitinform;
	private Button back;
	private Button del;
	private ImageView addbg;
	private ProgressDialog progressBar;
	Httppostrequest ht;
	private SharedPreferences sp;
	private String selfNum;
	/**
	 * Count of option fields currently shown; it is the next map key and the loop bound in
	 * SubmitListener.
	 */
	int i = 0;
	/**
	 * Reply flag sent to Createinform; when 1, SubmitListener also rejects empty options.
	 */
	int isreply = 0;
	/**
	 * Server result written by the send thread; only a value of 1 is reported as success.
	 */
	public int result = 0;
	/**
	 * Note flag passed to Createinform, mirroring the note checkbox.
	 */
	int note = 0;
	int flag;
	/**
	 * Options joined with '#', for example "A", "B" and "C" become "A#B#C".
	 */
	public String chosestring="";
	//存储多选框的数据的数组
	ArrayList<String> list = new ArrayList<String>();
	/**
	 * Builds the form and wires its listeners. requestWindowFeature must run before
	 * setContentView, or Android throws.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createinfromcopy);
		ht = new Httppostrequest(this);
	    sp = this.getSharedPreferences("UserInfo", MODE_PRIVATE);
	    // Falls back to an empty sender id if no userid is stored.
	    selfNum=sp.getString("userid", "");
		Log.i("selfNum", selfNum);
		progressBar = new ProgressDialog(this);  
        progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);  
        progressBar.setMessage("正在发送,请稍后...");  
        // Not cancelable, so the spinner stays up until handler or Back dismisses it.
        progressBar.setCancelable(false);
		ll = (LinearLayout)findViewById(R.id.choselinear);
		
		complement = (Button)findViewById(R.id.complemet);
		complement.setOnClickListener(new SubmitListener());
		
		submitinform = (Button)findViewById(R.id.submitinform);
		submitinform.setOnClickListener(new SubmitListener());
		
		back = (Button)findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		
		//添加新的选项按钮
		submit = (Button)findViewById(R.id.submit);
		// Appends one blank option field to ll and records it under key i before i is incremented.
		submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EditText et = new EditText(CreateInform.this);
				et.setBackgroundResource(R.drawable.news_line);
				et.setWidth(getWallpaperDesiredMinimumWidth());
				et.setHint("请输入选项内容");
				et.setTextSize(12);
				ll.addView(et);
				map.put(i, et);
				i++;
			}			
		});
		
		//删除新建的选项
		del = (Button)findViewById(R.id.del);
		del.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The guard keeps i from going negative. With i at 3, i becomes 2, and child 2 and
				// key 2 (the newest field) are removed.
				if (i > 0) {
					i=i-1;
					ll.removeView(ll.getChildAt(i));
					map.remove(i);
				}
				
			}
		});
		
		addbg = (ImageView)findViewById(R.id.addbg);
		addbg.setOnClickListener(new AddPeopleListener());		
		title = (EditText)findViewById(R.id.edittitle);
		content = (EditText)findViewById(R.id.content);
		name = (TextView)findViewById(R.id.name);
		title.setText(data.getcreateinformtitle());
		content.setText(data.getcreateinformContent());
		addmand = (CheckBox)findViewById(R.id.addmand);
		flag = 0;
		addmand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        //如果选中，显示选项输入框
		        if(isChecked){
		        	ll.setVisibility(View.VISIBLE);
		        	submit.setVisibility(View.VISIBLE);
		        	del.setVisibility(View.VISIBLE);
		        	// Only the first check seeds two fields. Unchecking and checking again keeps
		        	// the existing fields, because i is then above 0.
		        	if(i==0){
		        	EditText et = new EditText(CreateInform.this);
		        	et.setBackgroundResource(R.drawable.news_line);
		        	et.setWidth(CreateInform.this.getWallpaperDesiredMinimumWidth());
		        	et.setHint("请输入选项内容");
		        	et.setTextSize(12);
		        	ll.addView(et);
		        	map.put(0, et);	
		        	EditText et1 = new EditText(CreateInform.this);
		        	et1.setBackgroundResource((R.drawable.news_line));
		        	et1.setWidth(CreateInform.this.getWallpaperDesiredMinimumWidth());
		        	et1.setHint("请输入选项内容");
		        	et1.setTextSize(12);
		        	ll.addView(et1);
		        	map.put(1, et1);	
		        	i=2;
		        	}
		        	// When the box is unchecked, the fields and i are kept. Their text still goes
		        	// into chosestring, but the empty check is skipped.
		        	isreply=1;
		        	flag=1;
		        }else{//否则隐藏选项输入框
		        	del.setVisibility(View.GONE);
		        	ll.setVisibility(View.GONE);
		        	submit.setVisibility(View.GONE);
		        	isreply=0;
		        	flag=0;
		        }
		    }
		});
		notebox = (CheckBox)findViewById(R.id.note);
		notebox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
		    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		        if(isChecked){
		        	note=1;
		        }else{
		        	note=0;
		          }
		    }
		});	
		
		// Runs after the Data values are set, so saved title and content override them after
		// recreation.
		if (savedInstanceState != null)//存在Bundle
		{
			String c=savedInstanceState.getString("content");//根据key取得value
			String t=savedInstanceState.getString("title");//根据key取得value
			title.setText(t);
			content.setText(c);
		} 
	 }
	 //添加收件人点击事件
	 class AddPeopleListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// Clears the earlier selection before opening the picker. The new names appear when
			// onResume runs on return.
			data.getaddinformchosenamelist().clear();//清空收件人名称	
			data.getinformoperNum().clear();//清空收件人ID
			Intent intent = new Intent();
			intent.setClass(CreateInform.this,ScreenLinkMan.class);
			startActivity(intent);
		}
	 }
	 //提交数据
	 class SubmitListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Rebuilds list and chosestring from the option fields in key order on every click.
			list.clear();//初始化数据
			for (int z = 0; z < i; z++) {
				final String s = map.get(z).getText().toString();
				list.add(s);					
			}
			chosestring="";
			for (int z = 0; z < list.size(); z++) {
				if(z==0){
					chosestring=list.get(z);
				}
				else {	
					chosestring=chosestring+"#"+list.get(z);
				}				
			}
			// Any empty option clears fl, but only while replies are enabled.
			boolean fl=true;
			if (isreply==1){
				for (int j = 0; j < list.size(); j++) {
					if(list.get(j).equals("")||list.get(j).length()==0){
						fl=false;
					}
				}
			}
			// Checks run in order and only the first failure is shown. Name holds the recipient
			// text built in onResume, so it is empty when no one is chosen.
			if(title.length()==0){
				Toast.makeText(getApplicationContext(), "标题不能为空", Toast.LENGTH_SHORT).show();  	
			}else if(name.length() ==0){
				Toast.makeText(getApplicationContext(), "收件人不能为空", Toast.LENGTH_SHORT).show(); 
			}else if(content.length() ==0){
				Toast.makeText(getApplicationContext(), "内容不能为空", Toast.LENGTH_SHORT).show(); 
			}else if(fl==false){
				Toast.makeText(getApplicationContext(), "内容不能为空或输入格式不正确", Toast.LENGTH_SHORT).show();
				// Starts list afresh; the next click rebuilds it anyway from the fields.
				list = new ArrayList<String>();//初始化list
			}
			else 
			{
			    Dialog dialog = new AlertDialog.Builder(CreateInform.this)
				    .setTitle("系统提示")//设置对话框标题
				     
				    .setMessage("确定要发布吗")//设置显示的内容
				     
				    .setPositiveButton("确定",new DialogInterface.OnClickListener()//添加确定按钮
				     
					    {			     
					        @Override
					 
					        public void onClick(DialogInterface dialog, int which)//确定按钮的响应事件
					 
					        {
					 
					            dialog.dismiss();//响应事件
					            // Sends using the chosestring and list built earlier in this
					            // click.
					            tijiao();
					        }			     
					    }).setNegativeButton("取消",new DialogInterface.OnClickListener() {
					     
					        @Override
					 
					        public void onClick(DialogInterface dialog, int which) {
					 
					        }
					 
					    }).create();//创建对话框
				     
				    dialog.show();//将对话框显示出来
		   }

		}
	 }
	 //返回点击事件
	 class BackListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {	
			// Dismissing first stops a showing spinner from outliving the finished activity. Then
			// the shared notice fields are reset so the next compose starts empty.
			progressBar.dismiss(); 
			Data.createinformtitle = null;//清空通知标题
			Data.createinformContent = null;//清空通知内容
			Data.informchosenamelist.clear();//清空收件人名称	
			Data.informoperNum.clear();//清空收件人ID
			Intent intent = new Intent();
			intent.setClass(CreateInform.this,InformFragment.class);
			startActivity(intent);
			finish();
		}
	 }
	 
	 /* Called when activity pause */   
	    @Override
	    protected void onPause() {
	        super.onPause();         
	    }   
	     
	    /* Called when activity resume */
	    @Override
	    protected void onResume() {
	    	// Rebuilds the recipient text from Data each time the screen returns, so selections
	    	// made in ScreenLinkMan show up. For example, X and Y give "X;Y;".
	    	names="";
	    	for(int z=0;z<data.getaddinformchosenamelist().size();z++){
	    		names=names+data.getaddinformchosenamelist().get(z)+";";
	    	System.out.println(names+"dddddDDDDDD");
			}
	    	name.setText(names);
	    super.onResume();   
	    }  


	    /**
	     * Saves only title and content; options, recipients and checkboxes are not put in the
	     * Bundle.
	     */
	    @Override
	    protected void onSaveInstanceState(Bundle outState) {
	    	String t=title.getText().toString();//获得当前数据
			String c=content.getText().toString();//获得当前数据
			outState.putString("title",t);//数据放入Bundle
			outState.putString("content",c);//数据放入Bundle
		    super.onSaveInstanceState(outState);
	    }
	    //按下返回键时清空数据并返回通知列表
	    @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		   // Repeats only the first key-down of a press, skipping auto-repeats, and then does the
		   // same cleanup and navigation as BackListener.
		   if (keyCode == KeyEvent.KEYCODE_BACK
		     && event.getRepeatCount() == 0) {
		    progressBar.dismiss(); 
		    Data.createinformtitle = null;//清空通知标题
			Data.createinformContent = null;//清空通知内容
			Data.informchosenamelist.clear();//清空收件人名称	
			Data.informoperNum.clear();//清空收件人ID
			Intent intent = new Intent();
			intent.setClass(CreateInform.this,InformFragment.class);
			startActivity(intent);
			finish();
		  return false;
		 }
		 
		  return false;
		}
	    @SuppressLint("HandlerLeak")
		Handler handler = new Handler(){
	    	@Override
	    	public void handleMessage(Message msg) {
	    		super.handleMessage(msg);	
	    		// Any nonzero what counts as success. The send thread posts 1 when the server's
	    		// result is 1, and 0 on any other result or when it throws.
	    		if(msg.what!= 0){
		    		// Clears the shared notice state only after a confirmed success, so a failure
		    		// leaves the draft in place for a retry.
		    		progressBar.dismiss();
	    			Toast.makeText(getApplicationContext(), "发布成功", Toast.LENGTH_SHORT).show();
	    			Data.createinformtitle = null;//清空通知标题
	    			Data.createinformContent = null;//清空通知内容
	    			Data.informchosenamelist.clear();//清空收件人名称	
	    			Data.informoperNum.clear();//清空收件人ID
	  				Intent intent = new Intent();
	  				intent.setClass(CreateInform.this,InformFragment.class);
	  				startActivity(intent);
	  				CreateInform.this.finish();
	    		}
	    		else if (msg.what == 0) {
					// On failure the activity stays open with its fields intact, and the user may
					// submit again.
					progressBar.dismiss(); 
					Toast.makeText(getApplicationContext(), "发布失败，请重试", Toast.LENGTH_SHORT).show();
				}
	    		}
	    	};
	    	//dialog对话框，需要输入正确的密码才可发送
	 public void setdialog() {
		 final View v1 = LayoutInflater.from(this).inflate(R.layout.dialog, null);
		 // 创建对话框，并且设置标题
		 AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		 dialog.setTitle("确认发送");
		 dialog.setView(v1);
		// 确认按钮
		dialog.setPositiveButton("确定",
		  new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog,
		     int which) {
		    EditText et =    (EditText) v1.findViewById(R.id.dialogrelativeet);
		    String password = et.getText().toString();
		    // Compares with the stored "userpasd" value, which defaults to empty when none is
		    // saved.
		    if(password.equals(sp.getString("userpasd", ""))){
		    	chosestring="";
		    	for (int z = 0; z < list.size(); z++) {
		    		if(z==0){
		    			chosestring=list.get(z);
		    		}
		    		else {	
		    			chosestring=chosestring+"#"+list.get(z);
		    		}					
				}
		    	progressBar.show(); 
				//发送线程开始
				new Thread(new Runnable() {
					public void run() {
						try {
							// Sends title, content, joined options, recipient ids, sender id,
							// reply flag, sendType, note flag and recipient names. The call
							// blocks, which is why it runs off the UI thread.
							result = ht.Createinform(CreateInform.this, title.getText().toString(), content.getText().toString(),1,chosestring,data.getinformoperNum(),selfNum,isreply,Data.sendType,note,data.getaddinformchosenamelist(),"");	
							// Holds the spinner for five more seconds after the call returns,
							// before the result is posted.
							Thread.sleep(5000);
							handler.sendEmptyMessage(result == 1 ? 1 : 0);
						} catch (Exception e) {
							e.printStackTrace();
							handler.sendEmptyMessage(0);
						}

					}
				}).start();
			}

		    else {
		    	Toast.makeText(getApplicationContext(), "请输入正确的密码", Toast.LENGTH_LONG).show();
		    }
		   }
		  });
		// 取消按钮，不做任何处理
		dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

		  public void onClick(DialogInterface dialog, int which) {
		  }
		 });
		dialog.show();
		 }
				    
		 /**
		  * Shows the spinner, then runs Createinform on a new thread with the current form values.
		  * The outcome is posted to handler as 1 for a result of 1, or 0 otherwise or on any
		  * exception.
		  */
		 public void tijiao() {
				progressBar.show(); 
				//发送线程开始
				new Thread(new Runnable() {
					public void run() {
						try {
							result = ht.Createinform(CreateInform.this, title.getText().toString(), content.getText().toString(),1,chosestring,data.getinformoperNum(),selfNum,isreply,Data.sendType,note,data.getaddinformchosenamelist(),"");	
							Thread.sleep(5000);
							handler.sendEmptyMessage(result == 1 ? 1 : 0);
						} catch (Exception e) {
							e.printStackTrace();
							handler.sendEmptyMessage(0);
						}

					}
				}).start();

			}
}
