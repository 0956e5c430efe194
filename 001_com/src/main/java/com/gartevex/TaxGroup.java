package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.chat.common.bean.User;
import com.gartevex.client.MessageDB;
import com.gartevex.client.MyApplication;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.util.QQListAdapter;
import com.util.QQListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.jivesoftware.smack.Chat;

/**
 * Lists the user's contacts in two groups, unit and system. A lookup by number swaps in a flat
 * result list.
 */
public class TaxGroup extends Activity {
	/**
	 * Order matters. onChildClick maps groupPosition 0 to unitLinkManList and 1 to
	 * systemLinkManList, while the child data below is picked by comparing the label text, so 本单位
	 * must stay first.
	 */
	String[] ssbysr = new String[] { "本单位", "本系统" };
	QQListView exList;
	private Button add;
	private Button back;
	private RelativeLayout layout1;
	private LinearLayout linear21;
	private ListView listView;
	private EditText edit;
	String[] str, sysFirend;
	String[] bposition, sposition;
	List<Users> unitLinkManList, systemLinkManList;
    public List list; 
    private MyApplication application;
    private UserDBto usertoDB;
	private MessageDB messageDB;
	private SharedPreferences sp;
	private String selfNum;
	private int type;
	int imagethree[] = { R.drawable.jiao_icon_close,
			R.drawable.jiao_icon_open, };
	private static final String TAG = "TaxGroup";
	private List usersList=new ArrayList();;
	/**
	 * Static, so the map is shared by every instance and outlives this activity.
	 */
	public static HashMap<String, Chat> chats=new HashMap<String, Chat>(); 
	private String result;	
	private HttpResponse response;
	
	protected HttpClient httpClient;
	private HttpPost request;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both window settings must precede setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		application = (MyApplication) getApplication();
		super.onCreate(savedInstanceState);
		// Opening this screen clears the application's new-message count.
		application.setNewMsgNum(0);
		usertoDB=new UserDBto(this);
		messageDB=new MessageDB(this);
		setContentView(R.layout.taxgroup);
		sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
		MyApplication.activity = "TaxGroup";
		// Stored under the key "avtivity", so readers must use that exact spelling.
		sp.edit().putString("avtivity", "TaxGroup").commit();
		// Falls back to an empty string when no userid is saved.
		selfNum = sp.getString("userid", "");
		try {
			usertoDB.open();
			unitLinkManList=usertoDB.getLinkMan(selfNum, "unit");
			usertoDB.close();
			Log.i("unitLinkManList", unitLinkManList.size()+"unikLinkMin");
			// The arrays are filled in list order, so child index j in the adapter equals the
			// index into unitLinkManList used on click.
			str=new String[unitLinkManList.size()];
		    bposition=new String[unitLinkManList.size()];
			int i=0;
			for(Users uname:unitLinkManList){
				str[i]=uname.getUserName();
				bposition[i]=uname.getPosition();
				i++;
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			usertoDB.open();
			systemLinkManList=usertoDB.getLinkMan(selfNum, "system");
			usertoDB.close();
			sysFirend=new String[systemLinkManList.size()];
			sposition=new String[systemLinkManList.size()];
			int i=0;
			for(Users uname:systemLinkManList){
				sysFirend[i]=uname.getUserName();
				sposition[i]=uname.getPosition();
				i++;
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}

		List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
		List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();

		// Each group gets a map keyed "g" and a child list of maps keyed "c" and "position",
		// matching the from/to arrays passed to QQListAdapter.
		for (int i = 0; i < ssbysr.length; i++) {
			Map<String, Object> group = new HashMap<String, Object>();
			group.put("g", ssbysr[i]);
			groups.add(group);

			List<Map<String, String>> child = new ArrayList<Map<String, String>>();
			if (ssbysr[i].equals("本单位")) {
				for (int j = 0; j < str.length; j++) {
					Map<String, String> childdata = new HashMap<String, String>();
					childdata.put("c", str[j]);
					childdata.put("position", bposition[j]);
					child.add(childdata);
				}
			} else {
				for (int j = 0; j < sysFirend.length; j++) {
					Map<String, String> childdata = new HashMap<String, String>();
					childdata.put("c", sysFirend[j]);
					childdata.put("position", sposition[j]);
					child.add(childdata);
				}
			}
			childs.add(child);
		}

		exList = (QQListView) this.findViewById(R.id.home_expandableListView);
		exList.setHeaderView(getLayoutInflater().inflate(
				R.layout.group_header, exList, false));

		QQListAdapter adapter = new QQListAdapter(this, exList, groups,
				R.layout.group, new String[] { "g" }, new int[] { R.id.groupto },
				childs, R.layout.linklist, new String[] { "c","position" }, new int[] {
						R.id.name,R.id.position});

		exList.setAdapter(adapter);
		exList.setDivider(null);
		exList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
		        Intent intent=new Intent();
		        if (groupPosition == 0) {
		        	// childPosition indexes the contact list directly. This holds only because str
		        	// and bposition were built in the same order.
		        	Users users = (Users) unitLinkManList.get(childPosition);
					messageDB.open();
					messageDB.updateWeiDuMsg(selfNum, users.getJid());
					messageDB.close();
					intent.putExtra("userid", users.getJid());
			        intent.putExtra("name",  users.getUserName());				
					User user=new User();
					// The User name carries the contact's chat id (Jid), while the display name travels
					// separately in the "name" extra.
					user.setName(users.getJid());
					user.setAvailable(true);
					// imgId 0 marks a tap from the grouped list. A tap in the search result list
					// sets 1 instead.
					user.setImgId(0);
					intent.putExtra("user", user);
					} else if (groupPosition == 1) {
						Users users = (Users) systemLinkManList.get(childPosition);
						messageDB.open();
						messageDB.updateWeiDuMsg(selfNum, users.getJid());
						messageDB.close();
						intent.putExtra("userid", users.getJid());
				        intent.putExtra("name",  users.getUserName());			
						User user=new User();
						user.setName(users.getJid());
						user.setAvailable(true);
						user.setImgId(0);
						intent.putExtra("user", user);
					}
				intent.setClass(TaxGroup.this, TaxexchangeGroup.class);
				startActivity(intent);
				finish();
				// Returning false reports the click to the list view as unhandled.
				return false;
			}

		});

		add = (Button) findViewById(R.id.add);
		add.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("activity", "TaxGroup");
				intent.setClass(TaxGroup.this, Linkman.class);
				startActivity(intent);
				finish();
			}

		});

		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();
			}

		});

		layout1 = (RelativeLayout) findViewById(R.id.layout1);
		layout1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("activity", "TaxGroup");
				intent.setClass(TaxGroup.this, HistoryExchange.class);
				startActivity(intent);
				finish();
			}

		});
		listView = (ListView) findViewById(R.id.list);
		edit = (EditText) findViewById(R.id.edit);
		edit.addTextChangedListener(new TextWatcher() {
			// Runs after every edit. The whole current text is looked up as a contact number and
			// the result appended to usersList. Nothing in this class removes entries.
			public void afterTextChanged(Editable arg0) {
				listView.setVisibility(View.VISIBLE);
				exList.setVisibility(View.INVISIBLE);
		        String operNum=edit.getText().toString();				
		    	usertoDB.open();
		    	Users users=usertoDB.getOneUser(selfNum,operNum);
		    	usertoDB.close();
				usersList.add(users);
			}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}	
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});

		// The adapter holds the same usersList object that the text watcher appends to.
		ListAdapter listAdapter=new ListAdapter(this,usersList);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// arg2 is the row position, which indexes usersList in adapter order.
				Users users = (Users) usersList.get(arg2);
				Intent intent = new Intent();
				intent.putExtra("userid", users.getJid());
				intent.putExtra("name", users.getUserName());				
				User user = new User();
				user.setName(users.getJid());
				user.setAvailable(true);
				user.setImgId(1);
				intent.putExtra("user", user);
				intent.setClass(TaxGroup.this, TaxexchangeGroup.class);
				startActivity(intent);
				finish();
			}

		});
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Only the first press finishes, so a held key does not repeat it. Returning false
			// still lets default handling see the event.
			if (event.getRepeatCount() == 0) {
				finish();
			}
		}
		return false;
	}
	
	class ListAdapter extends BaseAdapter{
		private LayoutInflater listContainer;
		private final String inflater = "layout_inflater";
		private Context context;
		private LayoutInflater layoutInflater; 
		private List usersList;
		public final class ListItemView{
			public TextView name;
			public TextView position;
			public ImageView image;
			public ImageView messtag;
		}
		public ListAdapter(Context c, List usersList){
			this.context = c;
			this.layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if(usersList!=null){
				this.usersList=usersList;
			}
		}
		
		public int getCount() {
			return usersList.size();
		}
	
		public Object getItem(int position) {
			return usersList.get(position);
		}
	
		public long getItemId(int position) {
			return position;
		}
	
		public View getView(int position, View view, ViewGroup parent) {
			ListItemView listItemView;
			Users users = (Users) usersList.get(position);
			// The holder tag is set only on inflation, so recycled views are assumed to carry a
			// ListItemView.
			if (view == null) {  
				listItemView=new ListItemView();
				view=LayoutInflater.from(context).inflate(R.layout.linklist, null);
				listItemView.name=(TextView)view.findViewById(R.id.name);
				listItemView.name.setTextColor(context.getResources().getColor(R.color.textcolor));
				listItemView.position=(TextView)view.findViewById(R.id.position);
				listItemView.position.setTextColor(context.getResources().getColor(R.color.textdown));
				listItemView.image=(ImageView)view.findViewById(R.id.handimage);
				listItemView.messtag=(ImageView)view.findViewById(R.id.messtag);
				view.setTag(listItemView);  
			} else {
				listItemView = (ListItemView) view.getTag();
			}
			listItemView.name.setText(users.getUserName());
			listItemView.position.setText(users.getPosition());
			// Sex 0 shows the male header image, and every other value shows the female one.
			if(users.getSex()==0){
				listItemView.image.setImageResource(R.drawable.chat_header_man);
			}else{
				listItemView.image.setImageResource(R.drawable.chat_header_woman);
			}
			return view;
		}	
	}

}
