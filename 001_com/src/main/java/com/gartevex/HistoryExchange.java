package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.chat.common.bean.User;
import com.gartevex.client.MessageDB;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.util.ChatMsgEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HistoryExchange extends Activity {

	private ListView listView;
	private Button back;
	private RelativeLayout layout2;
	private String activity;
    private List firendList=new ArrayList();
    private MessageDB messageDB;
    private com.gartevex.client.MyApplication application ;
    private String account;
	private UserDBto usertoDB;
	private int count;
    private List<Users> nbLinkManList=new ArrayList<Users>();
    private List strtwo=new ArrayList();
    private List bpositiontwo=new ArrayList();
    private List str=new ArrayList();
    private List bposition=new ArrayList();
    List newList=new ArrayList();
    private int[] counts;
    Intent intent;
    private SharedPreferences sp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	    application = (com.gartevex.client.MyApplication) getApplication();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.historyexchange);
		sp = this.getSharedPreferences("UserInfo", this.MODE_PRIVATE);
		account = sp.getString("userid", "");
		intent=getIntent();
		 
		com.gartevex.client.MyApplication.activity="HistoryExchange";
		back=(Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HistoryExchange.this.finish();
			}
		});
		
		
		layout2=(RelativeLayout) findViewById(R.id.layout2);
		layout2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(HistoryExchange.this, TaxJiaoLiu.class);
				startActivity(intent);
				HistoryExchange.this.finish();
			}
		});
		listView =(ListView) findViewById(R.id.helist);
			messageDB = new MessageDB(this);
		 messageDB.open();
	    java.util.List<ChatMsgEntity> msgList = messageDB.getHistoryMsg(account, "system");
  		messageDB.close();
  		
		Set firendSet=new HashSet();
  		for (ChatMsgEntity entity : msgList){
				String string = "" + entity.getFirend();
  			   			 if (string!=null&&!string.equals("null")) {
  				firendList.add(string);
			
			}
  		}
  		firendSet.addAll(firendList);
  		newList.addAll(firendSet);
  		Log.i("dddddddddd", newList.size()+"dddddddddddddddd");
  		for (Iterator iter = newList.iterator(); iter.hasNext();){
  			String  name1 = (String) iter.next();
  			 Log.i("dddddddddd", newList.size()+"nameanameannmeanem"+name1);
  		}
		
		counts=new int[newList.size()];
		 usertoDB=new UserDBto(this);
		 
		 usertoDB.open();
			nbLinkManList=usertoDB.getLinkMan(account);
			usertoDB.close();
	    
		int bbb=0;
		for (Iterator iter = newList.iterator(); iter.hasNext();){
			 Log.i("dddddddddd", newList.size()+"dddddddddddddddd");
			 String  name1 = (String) iter.next();
			  Log.i("name", new StringBuilder(String.valueOf(name1)).append("UUUUUUUUUUUUUUUU").toString());
			 for(Users f:nbLinkManList){
				 Log.i("name", f.getUserName());
				 if(name1.equals(f.getJid())){
					 strtwo.add(f.getUserName());
					 bpositiontwo.add(f.getPosition());
					 Log.i("weidu", "wwwwwwwwwwwwww");		
					messageDB.open();
					 List sss=messageDB.getWeiDuMsg(account, name1);
					 messageDB.close();
					 counts[bbb]=sss.size();
					 
					 bbb=bbb+1;
					 }
			 		}
			
			 Log.i("str", strtwo.size()+"bbbbbbbbbbbbbbbbbbb"+bpositiontwo.size());
			 str = strtwo;
			 bposition = bpositiontwo;
		 	}

		 new StringBuilder(String.valueOf(count)).toString();
			 Log.i("newlist", newList.size()+"cccccccccccccccccccccccc"+counts.length+"ddddd"+str.size()+"jjj"+bposition.size());
		ListAdapter adapter = new ListAdapter(this,newList,counts);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				messageDB.open();
				messageDB.updateWeiDuMsg(account, newList.get(position).toString());
				messageDB.close();
				Intent intent=new Intent();
			  	intent.putExtra("userid", newList.get(position).toString());
			  	
			  	intent.putExtra("name", str.get(position).toString());
			  	
			  	User user=new User();
			  	user.setName(newList.get(position).toString());
			  	user.setAvailable(true);
			  	user.setImgId(1);
			  	intent.putExtra("user", user);
			  	intent.setClass(HistoryExchange.this, TaxexchangeGroup.class);
			  	startActivity(intent);
			  	HistoryExchange.this.finish();
			}
		});
	}
	private final class ListItemView{                //自定义控件集合  
		public ImageView image;
		public TextView name ;
		public TextView position;
		public TextView weidu;
		public RelativeLayout messtag;
	
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 确认按键为返回键
																			// 且类型为按下	
		this.finish();
		}
		return false;
	}

    class ListAdapter extends BaseAdapter {  
       
        private final String inflater = "layout_inflater";  
        private Context context;  
        private List appList;  
        private int[] number; 
      
        private LayoutInflater  listContainer;       //视图容器  
		  private LayoutInflater layoutInflater;
        public ListAdapter(Context c, List list,int[] number) {  
        	if (list != null) {
				appList = list;
			} else {
				appList = new ArrayList();
			}
        	
        	if (number != null) {
				this.number = number;
			} else {
				this.number = new int[0];
			}
            context = c;  
            layoutInflater = (LayoutInflater) context  
                    .getSystemService(inflater);  
           
        }
        
       
        public int getCount() {  
            return appList.size();  
            
        }  
  
        public Object getItem(int position) {  
            return appList.get(position);  
        }  
  
          
        public long getItemId(int position) {  
            return position;  
        }  
  
        public View getView(final int position, View view, ViewGroup parent) {  
        	ListItemView  listItemView;    //用于存放控件  
        	
            if (view == null) {
            		
        	listItemView = new ListItemView();
            view = LayoutInflater.from(context).inflate(R.layout.historylist, null);
 			listItemView.name=(TextView) view.findViewById(R.id.name);
 			listItemView.name.setTextColor(context.getResources().getColor(R.color.textcolor));
 			listItemView.position=(TextView) view.findViewById(R.id.position);
 			listItemView.position.setTextColor(context.getResources().getColor(R.color.textdown));
 			listItemView.image=(ImageView) view.findViewById(R.id.handimage);
 			listItemView.weidu=(TextView) view.findViewById(R.id.weidu);
 			listItemView.messtag=(RelativeLayout) view.findViewById(R.id.messtag);
 			view.setTag(listItemView);
      } else {
    	  listItemView = (ListItemView) view.getTag();
        	}
        
        	 Log.i("coumt",count+"QQQQQQQQQQQQQ");
     			if (number[position]!=0) {
     				listItemView.weidu.setText(number[position]+"");
     			}else{
     				listItemView.messtag.setVisibility(View.INVISIBLE);
     			}
           
     			
     		 
     			 listItemView.name.setText(str.get(position).toString());
            	listItemView.position.setText(bposition.get(position).toString());
        	return view;  
        }
       
      
    }  

    }
