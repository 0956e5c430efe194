/*
 * Activity that reads the logged-in account and user type from the "UserInfo" preferences, loads
 * that account's contacts from the local user database, and shows them as one group in an
 * expandable list. Type 0 fills payerName and busName, type 1 fills taxmName and position, and
 * each type picks its own group title. Tapping a contact calls updateWeiDuMsg for the account and
 * the contact's Jid, opens BusinessexchangeGroup with the contact's details and closes this
 * screen. The back button, the back key and layout1 also close it, and layout1 first opens
 * BusHistoryExchange.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gartevex.chat.common.bean.User;
import com.gartevex.client.MessageDB;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.util.QQListAdapter;
import com.util.QQListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * @functional description:(与业户交换信息的企业列表)
 * 
 */
public class BusinessGroup extends Activity {
	/**
	 * Only one group is ever shown: index 0 is used when type is 0 and index 1 when type is 1.
	 */
	String[] groupTitles = new String[] { "我的企业", "我的专管员"};
	/**
	 * payerName and busName are parallel arrays, so index i holds the name and position of
	 * businessList element i.
	 */
	String[] payerName;
	String[] busName;
	String[] taxmName;
	String[] position;
	@SuppressWarnings("unused")
	private com.gartevex.client.MyApplication application;
	private SharedPreferences sp;
	private Button back;
	private int type;		 //用户类型
	private UserDBto usertoDB;
	private RelativeLayout layout1;
	private String account;
	private LinearLayout linear21;
	private MessageDB messageDB;
	List<Users> businessList = new ArrayList<Users>();
	List<Users> taxmlist = new ArrayList<Users>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before setContentView, or the platform throws when the
		// content is already set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		application = (com.gartevex.client.MyApplication) getApplication();
		super.onCreate(savedInstanceState);
		
		usertoDB = new UserDBto(BusinessGroup.this);
		messageDB = new MessageDB(BusinessGroup.this);
		setContentView(R.layout.businessgroup);					//加载businessgroup layout
		sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		// A missing "type" preference reads as 0, so an account with no stored type takes the
		// first branch.
		type = sp.getInt("type", 0);
		account = sp.getString("userid", "");
		// Records this screen's name in a static field that every MyApplication user shares.
		com.gartevex.client.MyApplication.activity = "BusinessGroup";
		if (type == 0){
			try {
				usertoDB.open();
				businessList = usertoDB.getLinkMan(account, "business");
				usertoDB.close();
				payerName = new String[businessList.size()];
				busName = new String[businessList.size()];
				// i follows the list's iteration order, so array positions match list positions,
				// and the child click handler relies on that.
				int i = 0;
				for(Users person : businessList){
					payerName[i] = person.getUserName();
					busName[i] = person.getPosition();
					i++;
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}else if(type== 1){
			try{
				usertoDB.open();
				taxmlist = usertoDB.getLinkMan(account, "business");
				usertoDB.close();
				taxmName = new String[taxmlist.size()];
				position = new String[taxmlist.size()];
				int i = 0;
				Log.i("taxmlist", taxmlist.size()+"SSSSSSSSSSSSSSSSSSS");
				for(Users person : taxmlist){
					taxmName[i] = person.getUserName();
					position[i] = person.getPosition();
					i++;
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}		
		// The adapter takes one map per group and, for each group, a list of child maps; the keys
		// "g", "c" and "position" must match the from arrays passed to QQListAdapter.
		List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
		List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();
		if (type == 0){
			Map<String, String> group = new HashMap<String, String>();
			group.put("g", groupTitles[0]);
			groups.add(group);
			List<Map<String, String>> child = new ArrayList<Map<String, String>>();
			// Example: with 3 contacts the child list gets 3 maps and childs holds one entry, so
			// group 0 shows 3 rows.
			for (int j = 0; j < payerName.length; j++) {
				Map<String, String> childdata = new HashMap<String, String>();
				childdata.put("c", payerName[j]);
				childdata.put("position", busName[j]);
				child.add(childdata);
			}
			childs.add(child);
		}else if (type == 1){
			Map<String, String> group = new HashMap<String, String>();
			group.put("g", groupTitles[1]);
			groups.add(group);
			List<Map<String, String>> child = new ArrayList<Map<String, String>>();
			for (int j = 0; j < taxmName.length; j++) {
				Map<String, String> childdata = new HashMap<String, String>();
				childdata.put("c", taxmName[j]);
				childdata.put("position", position[j]);
				child.add(childdata);
			}
			childs.add(child);
		}
		QQListView exList = (QQListView) findViewById(R.id.home_expandableListView);
		// Group rows bind "g" to R.id.groupto; child rows in the linklist layout bind "c" to
		// R.id.name and "position" to R.id.position.
		QQListAdapter adapter = new QQListAdapter(this, exList, groups, 
				R.layout.group, new String[] { "g" },
				new int[] { R.id.groupto }, childs, R.layout.linklist,
				new String[] { "c", "position" }, new int[] { R.id.name,R.id.position });
		exList.setAdapter(adapter);
		exList.setDivider(null);
		exList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView arg0, View arg1,
					int groupPosition, int childPosition, long id) {
				Users users;
				if(type == 0){
					// groupPosition is ignored because there is only one group, and childPosition
					// indexes businessList directly because the rows were built in list order.
					users = businessList.get(childPosition); 		//得到点击选项在list中的位置
					messageDB.open();
					Log.i("account", account + "HHHHHHHHHHHHHHHHHHHHHHHH");
					// Calls updateWeiDuMsg for this account and the contact's Jid before the chat
					// opens.
					messageDB.updateWeiDuMsg(account, users.getJid());
					messageDB.close();
					Intent intent = new Intent();
					intent.putExtra("userid", users.getJid());
					intent.putExtra("name", users.getUserName());
					User user = new User();
					user.setName(users.getJid());
					user.setAvailable(true);
					user.setImgId(0);
					// The peer's chat id (Jid) is used as the User name, matching the userid extra.
					intent.putExtra("user", user);
					intent.setClass(BusinessGroup.this,BusinessexchangeGroup.class);		//传递对方的userid到BusinessexchangeGroup
					startActivity(intent);
					// finish removes this list, so leaving the chat does not return to it.
					finish();
				}else if(type == 1){
					users = taxmlist.get(childPosition);			//得到点击选项在list中的位置
					messageDB.open();
					messageDB.updateWeiDuMsg(account, users.getJid());
					messageDB.close();
					Intent intent = new Intent();
					intent.putExtra("userid", users.getJid());
					intent.putExtra("name", users.getUserName());
					User user = new User();
					user.setName(users.getJid());
					user.setAvailable(true);
					user.setImgId(0);
					intent.putExtra("user", user);
					intent.setClass(BusinessGroup.this,BusinessexchangeGroup.class);		//传递对方的userid到BusinessexchangeGroup
					startActivity(intent);
					finish();
				}
				// Returning false reports the click as not consumed.
				return false;
			}		
		});
		back = (Button)findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		layout1 = (RelativeLayout)findViewById(R.id.layout1);
		layout1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(BusinessGroup.this, BusHistoryExchange.class);
				startActivity(intent);
				// Closing here means the history screen replaces this list instead of sitting
				// above it.
				finish();

			}
		});
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){			//点击返回键	
	    // Checking for a repeat count of 0 makes only the first press finish, not the repeats sent
	    // while the key is held.
	    if(KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) { 
	    	finish();
	    }
		// Returns false for every key, so no key event is reported as handled.
		return false;
	}
	
}
