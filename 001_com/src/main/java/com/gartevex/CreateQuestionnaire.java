/*
 * A screen for composing a questionnaire: a title, content, a growing set of option input fields,
 * a recipient picker and a checkbox. Option fields sit in map under keys 0 to i-1, and the add and
 * delete buttons keep map, the layout ll and the counter i in step. SubmitListener reads every
 * option into list, joins the texts with "#" into chosestring, validates the form and asks for
 * confirmation. tijiao then calls Createinform on a worker thread and posts the outcome to
 * handler. On success, and on the back button or back key, the static drafts in Data are cleared
 * and QuestionnaireFragment is started in place of this screen.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.util.Httppostrequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CreateQuestionnaire extends Activity{
    
	EditText title;
	EditText content;
	TextView name;
	private Button del;
	private int note;
	private CheckBox notebox;
	private Button back;
	private Button submit;
	private Button submitdcwj;
	Data data = new Data();
	String names = "";
	LinearLayout ll;
	EditText createriskA;
	EditText createriskB;
	private ImageView addbg;//添加按钮
	public String selfNum;//本人号码
	Button complete;
	/**
	 * Maps each option's index to its EditText; keys 0 and 1 are the two layout fields and later
	 * keys come from the add button, and SubmitListener reads every key below i, so no gap may
	 * open.
	 */
	Map<Integer, EditText> map = new HashMap<Integer, EditText>();
	private ProgressDialog progressBar;
	Httppostrequest ht;
	/**
	 * Number of option fields and also the next free map key; it starts at 2 for the two fixed
	 * fields.
	 */
	int i = 2;
	public String chosestring = "";
	/**
	 * Written by the worker thread and read by the same thread before it posts; only 1 counts as
	 * success.
	 */
	public int result;
	ArrayList<String> list = new ArrayList<String>();
	private SharedPreferences sp;
	//接收线程中数据的Handler

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// what is 1 only when Createinform returned 1; a failed call or a thrown exception
			// posts 0.
			if (msg.what != 0) {
				progressBar.dismiss();
				Toast.makeText(CreateQuestionnaire.this,"发布成功",0).show();//显示短时提示文字
				// The drafts are cleared so the next new questionnaire starts empty instead of
				// prefilled from this one.
				Data.createinformtitle = null;
				Data.createinformContent = null;
				Data.informchosenamelist.clear();
				Data.informoperNum.clear();
				Intent intent = new Intent();
				intent.setClass(CreateQuestionnaire.this,QuestionnaireFragment.class);
				startActivity(intent);	
				finish();
			} else if (msg.what == 0) {
				
				progressBar.dismiss();
				Toast.makeText(getApplicationContext(),"发布失败，请重试",0).show();//显示短时提示文字
				
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android refuses window features requested after content is set, so this must stay before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 自定义布局应该在这句话之下
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createquestion);
		
		ht = new Httppostrequest(this);
		
		progressBar = new ProgressDialog(this);  
		progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER);  
		progressBar.setMessage("正在发送,请稍后...");  
		// The spinner cannot be cancelled by the user; only handler dismisses it, once the worker
		// posts a result.
		progressBar.setCancelable(false);
		
		ll=(LinearLayout) findViewById(R.id.choselinear);
		sp= getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		// Falls back to an empty string when no user id has been saved.
		selfNum=sp.getString("userid", "");
		
		createriskA=(EditText) findViewById(R.id.createriskreplycontenta);	 
	    createriskA.setHint("请输入选项内容");
	    createriskA.setWidth(getWallpaperDesiredMinimumWidth());
	    createriskA.setTextSize(14);
		// The fixed fields take keys 0 and 1, matching the starting value of i.
		map.put(0, createriskA);
		
		createriskB=(EditText) findViewById(R.id.createriskreplycontentb);	
		createriskB.setHint("请输入选项内容");
	    createriskB.setWidth(getWallpaperDesiredMinimumWidth());
	    createriskB.setTextSize(14);
	    map.put(1, createriskB);
	    
	    
	    
	    
		back=(Button) findViewById(R.id.createriskback);
		back.setOnClickListener(new BackListener());//返回监听
		
		submit=(Button)findViewById(R.id.createrisksubmit);
		submit.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				//点击监听
				EditText et=new EditText(CreateQuestionnaire.this);
				et.setBackgroundResource(R.drawable.news_line);
				et.setHint("请输入选项内容");
				et.setTextSize(14);
				et.setWidth(getWallpaperDesiredMinimumWidth());
				// New fields are appended to ll and stored under the current i, then i moves to
				// the next key.
				ll.addView(et);
				map.put(i,et);
				i++;
			}

			
	    });
		
		//删除按钮监听
		del=(Button)findViewById(R.id.delrisksubmit);
		del.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {				
				// The two fixed fields are never removed, so i stays at least 2.
				if (i <= 2) {
					return;
				}
				i--;
				// Removal is by position: with i at 3, i drops to 2 and both child 2 of ll and key
				// 2 are removed, which only matches when ll's child order follows the map keys.
				ll.removeView(ll.getChildAt(i));
				map.remove(i);
				System.out.println(i+"iiiiiiiiiiiiiiiiii");
			}
		});
		
		addbg=(ImageView) findViewById(R.id.createriskaddbg);
		addbg.setOnClickListener(new AddPeopleListener());
		
		title=(EditText) findViewById(R.id.createriskedittitle);
		content=(EditText) findViewById(R.id.createriskcontent);
		name=(TextView) findViewById(R.id.createriskname);
		// Prefills from any draft held in Data.
		title.setText(data.getcreateinformtitle());
		content.setText(data.getcreateinformContent());		
		
		
		complete=(Button) findViewById(R.id.createriscompelete);
		complete.setOnClickListener(new SubmitListener());
		submitdcwj=(Button)findViewById(R.id.submitdcwj);
		submitdcwj.setOnClickListener(new SubmitListener());
		//横竖屏切换调用
		if (savedInstanceState != null) {
			String t=savedInstanceState.getString("title");
			String c=savedInstanceState.getString("content");
			title.setText(t);
			content.setText(c);			
		}
		//要求单选复选框监听
				notebox=(CheckBox) findViewById(R.id.note);
				notebox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
					
					@Override
					public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
						if (isChecked) {
							// note is passed unchanged to Createinform: 1 when checked, 0
							// otherwise.
							note = 1;
							
						}else {
							note = 0;
							
						}			
					}
				});		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
		
	@Override
	protected void onResume() {
		// Rebuilt on every resume so the names chosen in ScreenLinkMan appear on return; names
		// ["A","B"] give "A;B;", and an empty list leaves the field empty, which SubmitListener
		// rejects.
		names="";
		for(int i=0;i<data.getaddinformchosenamelist().size();i++){
			names=names+data.getaddinformchosenamelist().get(i)+";";
		}
		name.setText(names);
		super.onResume();
	}
	
	//横竖屏切换
	protected void onSaveInstanceState(Bundle outState){
		String t=title.getText().toString();
		String c=content.getText().toString();
		outState.putString("title",t);
		outState.putString("content",c);
		super.onSaveInstanceState(outState);
		
	}
	
	public boolean onKeyDown(int keyCode,KeyEvent event){
		// A repeat count of 0 makes a held back key act only once.
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
			   title.setText("");
			   Data.createinformtitle = null;
			   Data.createinformContent = null;
			   Data.informchosenamelist.clear();
			   Data.informoperNum.clear();
			   Intent intent = new Intent();
				intent.setClass(CreateQuestionnaire.this,QuestionnaireFragment.class);
				startActivity(intent);				
			 finish();
			  }
			return false;
			
		}
	
	
//发布
	
public void setdialog(){
	// Asks for the account password before sending; the same request is then made as in tijiao,
	// with chosestring rebuilt from list.
	final int isreply = 1;
	LayoutInflater factory1 = LayoutInflater.from(this);
	final View v1 = factory1.inflate(R.layout.dialog, null);
	//建立对话框
	AlertDialog.Builder dialog = new AlertDialog.Builder(this);
	dialog.setTitle("确认发送");
	dialog.setView(v1);//加载对话框布局
	dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int whichButton) {
			EditText et=(EditText) v1.findViewById(R.id.dialogrelativeet);
			String password=et.getText().toString();
			// Compared with the password stored under "userpasd"; on a mismatch only a toast is
			// shown and nothing is sent.
			if(password.equals( sp.getString("userpasd", ""))){
				chosestring = "";
				for (int a = 0; a < list.size(); a++)
				{
					//判断list长度
					if(a==0){
						// Joins the options with "#": ["x","y","z"] becomes "x#y#z".
						chosestring = list.get(a);
					}
					else
					{
						chosestring = chosestring+"#"+list.get(a);
					}
				}
				progressBar.show();
				new Thread(new Runnable() {				
				
					public void run() {
					     try {
					    	     //run()是在调用网络访问结果时是后台运行，没有此操作将会报错
					    	    result = ht.Createinform(CreateQuestionnaire.this,title.getText().toString(), content.getText().toString(),3,chosestring, data.getinformoperNum(), selfNum, isreply, Data.sendType,note,data.getaddinformchosenamelist(),"");
						        Thread.sleep(5000);
					         } 
					         catch (Exception e) {
					    		 e.printStackTrace();
					    		// Any exception posts 0, which dismisses the spinner and shows the
					    		// failure toast.
					    		handler.sendEmptyMessage(0);
					    		return;
					         }
					    	handler.sendEmptyMessage(result == 1 ? 1 : 0);
					        }
				                }
				).start(); //调用start方法，启动线程
				
			}
			else
			{
				Toast.makeText(getApplicationContext(),"请输入正确的密码",1).show();//显示长时提示文字
			}
			
		}
	 });
	dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
		}
	});
	dialog.show();
}
	public void tijiao()
	{
		// Sends chosestring as SubmitListener last built it, so it must be called only after that
		// listener has run.
		final int isreply = 1;
		progressBar.show();
		new Thread(new Runnable() {				
		
			public void run() {
			     try {
			    	     //run()是在调用网络访问结果时是后台运行，没有此操作将会报错
			    		result = ht.Createinform(CreateQuestionnaire.this,title.getText().toString(), content.getText().toString(),3,chosestring, data.getinformoperNum(), selfNum, isreply, Data.sendType,note,data.getaddinformchosenamelist(),"");
				        Thread.sleep(5000);
			         } 
			         catch (Exception e) {
			    		 e.printStackTrace();
			    		// A failure is reported as 0 and the method returns before the result is
			    		// posted.
			    		handler.sendEmptyMessage(0);
			    		return;
			         }
			    	handler.sendEmptyMessage(result == 1 ? 1 : 0);
			        }
		                }
		).start(); //调用start方法，启动线程
	}

//定义提交监听
  class SubmitListener implements OnClickListener{
  	@Override
		public void onClick(View v) {
  		//得到所有动态输入框
  		list.clear();
  		// Reads every key below i, so with i at 4 four option texts are collected.
  		for(int z=0;z<i;z++){
  		EditText e=(EditText) map.get(z);
  		String s=e.getText().toString();//得到输入框内容
  		list.add(s);
  		}
  		chosestring = "";
  		for (int z = 0; z < list.size(); z++) {
  			// The first option starts the string and each later one is added after "#".
  			chosestring = z == 0 ? list.get(z) : chosestring + "#" + list.get(z);
  		}
  		 boolean fl=true;
  		final int isreply=1;
		if (isreply == 1) {//判断回复内容在布局中是否为空
			for (int s = 0; s <list.size(); s++) {
				// Any empty option clears fl, so one blank field blocks sending.
				if (list.get(s).equals("") || list.get(s).length()==0) {
					fl=false;
				}
			}
		}
  		 // Checks run in a fixed order (title, recipients, content, options), and only the first
  		 // failing one shows its toast.
  		 if(title.length()==0){
  			  Toast.makeText(getApplicationContext(),"标题不能为空",0).show();//显示短时提示文字 	 
  		 }
  		else if(name.length()==0){
  			  Toast.makeText(getApplicationContext(),"收件人不能为空",0).show();//显示短时提示文字 			  
  		}
  		else if(content.length()==0){
  			Toast.makeText(getApplicationContext(),"内容不能为空",0).show();//显示短时提示文字 		  			
  		}
  		else if(!fl){  //回复内容为空
  			Toast.makeText(getApplicationContext(),"回复内容不能为空或输入格式不正确",0).show();//显示短时提示文字 
  			// The list is reset after a failed check; the next click refills it from the fields
  			// anyway.
  			list = new ArrayList<String>(); 
  		}else{	//弹出确认发布对话框
  			Dialog dialog = new AlertDialog.Builder(CreateQuestionnaire.this)
			.setTitle("系统提示")
			.setMessage(
					"确定要发布吗")
			.setPositiveButton(
					"确定",
					new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog,
								int whichButton) {
							dialog.dismiss();
							// The confirmation dialog closes first, then tijiao shows the spinner
							// and starts the worker thread.
							tijiao();
						}
					})
			.setNegativeButton("取消",
					new DialogInterface.OnClickListener() {

						
						public void onClick(DialogInterface dialog, int whichButton) {
							
						}
						
					}).create();
           dialog.show();
               }
         }
      }
 //联系人点击监听改变监听
 class AddPeopleListener implements OnClickListener{
  	@Override
		public void onClick(View v) {
  		// The chosen names and numbers are cleared before the picker opens, so each visit rebuilds
  		// the selection, which onResume then displays.
  		data.getaddinformchosenamelist().clear();
  		data.getinformoperNum().clear();
  		Intent intent = new Intent();
			intent.setClass(CreateQuestionnaire.this,ScreenLinkMan.class);
			startActivity(intent);		  	
  	}
  }
 
 //返回监听
 class BackListener implements OnClickListener{
	  	@Override
			public void onClick(View v) {
		// Same cleanup and navigation as the back key in onKeyDown.
		Data.createinformtitle = null;
		Data.createinformContent = null;
		Data.informchosenamelist.clear();
		Data.informoperNum.clear();
	  Intent intent = new Intent();
		intent.setClass(CreateQuestionnaire.this,QuestionnaireFragment.class);
		startActivity(intent);	
    finish();
	  	}
	  }
 
  
}
