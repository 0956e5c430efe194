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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BusHistoryExchange extends Activity {

	private com.gartevex.client.MyApplication application;
	private RelativeLayout layout2;
	private ListView listView;
	private List firendList = new ArrayList();
	private List newList = new ArrayList();
	private UserDBto usertoDB;
	private List<Users> taxmlist = new ArrayList();
	private MessageDB messageDB;
	private String account;
	private SharedPreferences sp;
    private List<Users> businessList = new ArrayList();
    private List nameList = new ArrayList();
    private List position = new ArrayList();
    private List<Integer> sex = new ArrayList();
    private Button back;
    private List counts = new ArrayList();
    private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 隐藏软键盘
		application = (com.gartevex.client.MyApplication) getApplication();
		super.onCreate(savedInstanceState);
		application.setNewMsgNum(0);
		usertoDB = new UserDBto(this);
		setContentView(R.layout.bushistoryexchange);
        sp = this.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        account = sp.getString("userid", "");
        type = sp.getInt("type", 0);
       com.gartevex.client.MyApplication.activity = "BusHistoryExchange";
       back = (Button) findViewById(R.id.back);
       back.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		    BusHistoryExchange.this.finish(); 
		}
	});
		layout2 = (RelativeLayout) findViewById(R.id.layout2);
		layout2.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View v) {
				 Intent i = new Intent();
     	         i.setClass(BusHistoryExchange.this,BusinessGroup.class);
     	         startActivity(i);
     	         BusHistoryExchange.this.finish();
			}
		});

		listView = (ListView) this.findViewById(R.id.helist);
		messageDB = new MessageDB(this);
		messageDB.open();
		// 通过我的帐号、发送或接受的聊天组类型，获得历史聊天内容
		List<ChatMsgEntity> list = messageDB
				.getHistoryMsg(account, "business");
		messageDB.close();
		Set firendSet = new HashSet();
		for (ChatMsgEntity entity : list) {
			String name = entity.getFirend() + "";
			if (name != null && !name.equals("null") && !name.equals("")) {
				firendList.add(name);
			}
		}
		firendSet.addAll(firendList);
		newList.addAll(firendSet);
		Log.i("newList", newList.size() + "");
		if (type == 0)
		{
		try {
	
			usertoDB.open();
			 businessList = usertoDB.getLinkMan(account,"business");
			usertoDB.close();

			int num = 0;
			for (Iterator ite = newList.iterator(); ite.hasNext();) {
				String name = (String) ite.next();
				for (Users user : businessList) {
					if (name.equals(user.getJid())) {
						nameList.add(user.getUserName());
						position.add(user.getPosition());
						sex.add(user.getSex());
				        messageDB.open();
				        List<ChatMsgEntity> weidulist = messageDB.getWeiDuMsg(account,name);
		                messageDB.close();
		                if (weidulist != null && !weidulist.isEmpty()) {
		                counts.add(weidulist.size());
		                }
		                else
		                {
		                	counts.add(0);
		                }
						num++;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		}
		else if (type ==1)
		{
			try {
				
				usertoDB.open();
				taxmlist = usertoDB.getLinkMan(account,"business");
				usertoDB.close();

				int num = 0;
				for (Iterator ite = newList.iterator(); ite.hasNext();) {
					String name = (String) ite.next();
					for (Users user : taxmlist) {
						if (name.equals(user.getJid())) {
							nameList.add(user.getUserName());
							position.add(user.getPosition());
							sex.add(user.getSex());
					        messageDB.open();
					        List<ChatMsgEntity> weidulist = messageDB.getWeiDuMsg(account,name);
			                messageDB.close();
	                        counts.add(weidulist.size());
							num++;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		ListAdapter adapter = new ListAdapter(this, newList, nameList, position, counts);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				messageDB.open();
				Log.i("account",account+"BusHistoryExchange"+newList.get(arg2).toString());
				messageDB.updateWeiDuMsg(account,newList.get(arg2).toString());
				messageDB.close();
		        if (type ==0)
		        {
		            Intent intent = new Intent();
		            intent.putExtra("userid", newList.get(arg2)
					.toString());
		            intent.putExtra("name", nameList.get(arg2).toString());
		            intent.putExtra("sex",(Serializable)sex.get(arg2));

		            User user = new User();
					user.setName(newList.get(arg2).toString());
					user.setAvailable(true);
					user.setImgId(sex.get(arg2));
					intent.putExtra("user", user);
		            intent.setClass(BusHistoryExchange.this, BusinessexchangeGroup.class);
		            startActivity(intent);
		            BusHistoryExchange.this.finish();
		        }
		        else if (type ==1)
		        {
		        	Intent intent = new Intent();
		            intent.putExtra("userid", newList.get(arg2)
					.toString());
		            intent.putExtra("name", nameList.get(arg2).toString());
		            intent.putExtra("sex",(Serializable)sex.get(arg2));

		            User user = new User();
					user.setName(newList.get(arg2).toString());
					user.setAvailable(true);
					user.setImgId(sex.get(arg2));
					intent.putExtra("user", user);
		            intent.setClass(BusHistoryExchange.this, BusinessexchangeGroup.class);
		            startActivity(intent);
		            BusHistoryExchange.this.finish();
		        }
			}
	
		});
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent evt) {
		if (keyCode == KeyEvent.KEYCODE_BACK && evt.getRepeatCount() == 0) {
			finish();
		}
		return false;
	}

	
   class ListAdapter extends BaseAdapter {
		private LayoutInflater listContainer;
		private Context context;
		private LayoutInflater layoutInflater;
		public ListAdapter(Context context, List userNum, List name, List position, List number) {

			if (userNum != null) {
				this.userNum = userNum;
			} else {
				this.userNum = new ArrayList();
			}
			if (name != null) {
				this.namelist = name;
			} else {
				this.namelist = new ArrayList();
			}
			if (position != null) {
				this.position = position;
			} else {
				this.position = new ArrayList();
			}

			if (number != null) {
				this.number = number;
			} else {
				this.number = new ArrayList();
			}
			this.context = context;//获取上下文
			layoutInflater = (LayoutInflater) context 
                    .getSystemService(inflater);

		}
		private final String inflater = "layout_inflater";

		private List userNum;
		private List namelist;
		private List position;
		private List number;

		@Override
		public int getCount() {
			return userNum.size();
		}

		@Override
		public Object getItem(int arg0) {
			return userNum.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int index, View view, ViewGroup parent) {
			final ListItemView listItemView;
			if (view == null) {
				listItemView = new ListItemView();
				view = LayoutInflater.from(context).inflate(
						R.layout.historylist, null);
				listItemView.name = (TextView) view.findViewById(R.id.name);
				listItemView.name.setTextColor(context.getResources().getColor(R.color.textcolor));
				listItemView.position = (TextView) view
						.findViewById(R.id.position);
				listItemView.position.setTextColor(context.getResources().getColor(R.color.textdown));
				listItemView.image = (ImageView) view
						.findViewById(R.id.handimage);
				listItemView.weidu = (TextView) view
						.findViewById(R.id.weidu);
				listItemView.messtag = (RelativeLayout) view.findViewById(R.id.messtag);
				view.setTag(listItemView);
			} else {
				listItemView = (ListItemView) view.getTag();
			}
			String sub = (String) userNum.get(index);
			listItemView.name.setText(namelist.get(index).toString());
			listItemView.position.setText(position.get(index).toString());
			if ((Integer)number.get(index)!=0) {
			listItemView.messtag.setVisibility(View.VISIBLE);
			listItemView.weidu.setText(number.get(index).toString());
			}
			else
			{
				listItemView.messtag.setVisibility(View.INVISIBLE);
			}

			return view;

		}
	      public final class ListItemView { 
		      public TextView name;
		      public TextView position;
		      public TextView weidu;
		      public ImageView image;
		      public RelativeLayout messtag;
	      }
	}

}
