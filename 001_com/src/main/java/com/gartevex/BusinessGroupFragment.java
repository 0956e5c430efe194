/*
 * Fragment form of the contact list: onCreateView inflates the layout and finds the expandable
 * list, the flat result list and the search box, and onActivityCreated then uses those views.
 * onActivityCreated loads the account's contacts by user type, including their sex, and shows them
 * as one group. Typing in the search box hides the grouped list and shows the flat list, filled by
 * getUserLike with the typed text; blank text swaps the two lists back. A tap in either list opens
 * BusinessexchangeGroup with the contact's Jid, name and sex and does not finish the host
 * activity.
 */
package com.gartevex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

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
public class BusinessGroupFragment extends Fragment {
	String[] groupTitles = new String[] { "我的企业", "我的专管员"};
	String[] payerName;
	String[] busName;
	String[] taxmName;
	String[] position;
	/**
	 * sexBus and sexTax run parallel to the name arrays and hold each contact's getSex value.
	 */
	int[] sexBus;
	int[] sexTax;
	@SuppressWarnings("unused")
	private com.gartevex.client.MyApplication application;
	private SharedPreferences sp;
	private Button back;
	private int type;		 //用户类型
	private UserDBto usertoDB;
	private String account;
	private LinearLayout linear21;
	private EditText edit;
	private MessageDB messageDB;
	List<Users> businessList = new ArrayList<Users>();
	List<Users> taxmlist = new ArrayList<Users>();
	QQListView exList;
	private ListView listView;	
	/**
	 * Holds the current search results; the text watcher, the item click listener and the adapter
	 * all read this field.
	 */
	private List usersList = new ArrayList();
	private ListAdapter listAdapter;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {    
		// attachToRoot is false because the fragment's view is attached to container by the
		// fragment manager.
		View view = inflater.inflate(R.layout.businessexch_fragmeng, container,false);
		exList = (QQListView) view.findViewById(R.id.home_expandableListView);
		listView = (ListView) view.findViewById(R.id.list);
		edit = (EditText) view.findViewById(R.id.edit);
		return view;
	}
	/**
	 * Runs after onCreateView, so exList, listView and edit are already assigned.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		application = (com.gartevex.client.MyApplication) getActivity().getApplication();
		super.onCreate(savedInstanceState);		
		usertoDB = new UserDBto(getActivity());
		messageDB = new MessageDB(getActivity());
		sp = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		type = sp.getInt("type", 0);
		account = sp.getString("userid", "");
		com.gartevex.client.MyApplication.activity = "BusinessGroup";
		if (type == 0){
			try {
				usertoDB.open();
				businessList = usertoDB.getLinkMan(account, "business");
				usertoDB.close();
				// An empty result only shows a toast; the arrays are still created with length 0,
				// so the group appears with no children.
				if(businessList.size() == 0){
					Toast.makeText(getActivity(), "你管辖下没有企业", Toast.LENGTH_SHORT).show();
				}
				payerName = new String[businessList.size()];
				busName = new String[businessList.size()];
				sexBus = new int[businessList.size()];
				int i = 0;
				for(Users person : businessList){
					payerName[i] = person.getUserName();
					// The grouped list shows getUnitName as the second line, while ListAdapter
					// rows show getPosition.
					busName[i] = person.getUnitName();
					sexBus[i] = person.getSex();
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
				sexTax = new int[taxmlist.size()];
				int i = 0;
				for(Users person : taxmlist){
					taxmName[i] = person.getUserName();
					position[i] = person.getUnitName();
					sexTax[i] = person.getSex();
					i++;
				}
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		// Looks up the search box again through the host activity's view hierarchy, which by now
		// contains this fragment's view.
		edit = (EditText)getActivity().findViewById(R.id.edit);
		edit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				// Whitespace-only input counts as empty and brings the grouped list back;
				// INVISIBLE keeps the hidden list's space in the layout.
				if(edit.getText().toString().trim().equals("")){
					exList.setVisibility(View.VISIBLE);
					listView.setVisibility(View.INVISIBLE);
				}else{
					listView.setVisibility(View.VISIBLE);
					exList.setVisibility(View.INVISIBLE);
					usersList.clear();
					// The query uses the untrimmed text, so " li" is searched with its leading
					// space even though the emptiness check trims.
					String operNum = edit.getText().toString();
					usertoDB.open();
					// getUserLike returns a new list, so a new ListAdapter is built around it; the
					// old adapter still points at the previous list.
					usersList = usertoDB.getUserLike(account, operNum);
					usertoDB.close();
					listAdapter = new ListAdapter(getActivity(), usersList);
					listView.setAdapter(listAdapter);
					listAdapter.notifyDataSetChanged();
				}
			}
		});
		// Starts the flat list with an adapter over the empty result list before any search has
		// run.
		listAdapter = new ListAdapter(getActivity(), usersList);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// arg2 indexes usersList, which is the same list the current adapter shows because
				// the two are always replaced together.
				Users users = (Users)usersList.get(arg2);
				Intent intent = new Intent();
				intent.putExtra("userid", users.getJid());
				intent.putExtra("name", users.getUserName());	
				intent.putExtra("sex", users.getSex());
				User user = new User();
				user.setName(users.getJid());
				user.setAvailable(true);
				// The image id is set to the sex value, the same value ListAdapter uses to choose
				// the header picture.
				user.setImgId(users.getSex());
				intent.putExtra("user", user);
				intent.setClass(getActivity(),BusinessexchangeGroup.class);		//传递对方的userid到BusinessexchangeGroup
				// The host activity is not finished, so going back from the chat returns to this
				// fragment.
				getActivity().startActivity(intent);			
			}
		});
		List<Map<String, String>> groups = new ArrayList<Map<String, String>>();
		List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();
		if (type == 0) {
			Map<String, String> group = new HashMap<String, String>();
			group.put("g", groupTitles[0]);
			groups.add(group);
			List<Map<String, String>> child = new ArrayList<Map<String, String>>();
			for (int j = 0; j < payerName.length; j++) {
				Map<String, String> childdata = new HashMap<String, String>();
				childdata.put("c", payerName[j]);
				childdata.put("position", busName[j]);
				// "sex" is stored as a string but is not among the from keys passed to
				// QQListAdapter, so these arrays bind no view to it.
				childdata.put("sex", sexBus[j]+"");
				child.add(childdata);
			}
			childs.add(child);
		} else if (type == 1) {
			Map<String, String> group = new HashMap<String, String>();
			group.put("g", groupTitles[1]);
			groups.add(group);
			List<Map<String, String>> child = new ArrayList<Map<String, String>>();
			for (int j = 0; j < taxmName.length; j++) {
				Map<String, String> childdata = new HashMap<String, String>();
				childdata.put("c", taxmName[j]);
				childdata.put("position", position[j]);
				childdata.put("sex", sexTax[j]+"");
				child.add(childdata);
			}
			childs.add(child);
		}
		QQListAdapter adapter = new QQListAdapter(getActivity(), exList,
				groups, R.layout.group, new String[] { "g" },
				new int[] { R.id.groupto }, childs, R.layout.linklist,
				new String[] { "c", "position"}, new int[] { R.id.name,
						R.id.position });
		exList.setAdapter(adapter);
		exList.setDivider(null);
		exList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView arg0, View arg1,
					int groupPosition, int childPosition, long id) {
				Users users;
				if(type == 0){
					// childPosition indexes businessList directly because the child rows were
					// built in list order under a single group.
					users = businessList.get(childPosition); 		//得到点击选项在list中的位置
					messageDB.open();
					Log.i("account", account + "HHHHHHHHHHHHHHHHHHHHHHHH");
					// Calls updateWeiDuMsg for this account and the tapped contact's Jid before
					// the chat opens.
					messageDB.updateWeiDuMsg(account, users.getJid());
					messageDB.close();
					Intent intent = new Intent();
					intent.putExtra("userid", users.getJid());
					intent.putExtra("name", users.getUserName());	
					intent.putExtra("sex", users.getSex());
					User user = new User();
					user.setName(users.getJid());
					user.setAvailable(true);
					user.setImgId(users.getSex());
					intent.putExtra("user", user);
					intent.setClass(getActivity(),BusinessexchangeGroup.class);		//传递对方的userid到BusinessexchangeGroup
					getActivity().startActivity(intent);
				}else if(type == 1){
					users = taxmlist.get(childPosition);			//得到点击选项在list中的位置
					messageDB.open();
					messageDB.updateWeiDuMsg(account, users.getJid());
					messageDB.close();
					Intent intent = new Intent();
					intent.putExtra("userid", users.getJid());
					intent.putExtra("name", users.getUserName());	
					intent.putExtra("sex", users.getSex());
					User user = new User();
					user.setName(users.getJid());
					user.setAvailable(true);
					user.setImgId(users.getSex());
					intent.putExtra("user", user);
					intent.setClass(getActivity(),BusinessexchangeGroup.class);		//传递对方的userid到BusinessexchangeGroup
					getActivity().startActivity(intent);
				}
				// Returning false reports the click as not consumed.
				return false;
			}
		});
	}
	/**
	 * Flat adapter for search results: each row uses the linklist layout and shows the user's
	 * name, position and a header image chosen by sex.
	 */
	class ListAdapter extends BaseAdapter {

		private Context context;
		private List usersList;
		private LayoutInflater listContainer;
		private final String inflater = Context.LAYOUT_INFLATER_SERVICE;
		private LayoutInflater layoutInflater;
		
		public ListAdapter(Context c, List usersList){
			this.context = c;
			this.layoutInflater = (LayoutInflater) context
					.getSystemService(inflater);
			if (usersList != null) {
				this.usersList = usersList;
			}
		}
		@Override
		public int getCount() {
			return usersList.size();
		}
		@Override
		public Object getItem(int arg0) {
			// getItem returns the position itself, not the Users object, so callers read the
			// contact straight from usersList.
			return arg0;
		}
		@Override
		public long getItemId(int arg0) {
			return arg0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Users users = (Users)usersList.get(position);
			ListItemView listItemView;
			// View holder: subviews are found once when a row is inflated and kept in its tag, so
			// recycled rows skip findViewById.
			if (convertView == null) {
				listItemView = new ListItemView();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.linklist, null);
				listItemView.name = (TextView) convertView.findViewById(R.id.name);
				listItemView.position = (TextView) convertView.findViewById(R.id.position);
				listItemView.image = (ImageView) convertView.findViewById(R.id.handimage);
				listItemView.messtag = (ImageView) convertView.findViewById(R.id.messtag);
			
				convertView.setTag(listItemView);
			} else {
				listItemView = (ListItemView) convertView.getTag();
			}
			// Colors and text are set on every bind because a recycled row may come from any
			// earlier position.
			listItemView.name.setTextColor(context.getResources().getColor(R.color.textcolor));
			listItemView.position.setTextColor(context.getResources().getColor(R.color.textdown));
			listItemView.name.setText(users.getUserName());
			listItemView.position.setText(users.getPosition());
			// A sex of 0 gives the man header; any other value, such as 1 or -1, gives the woman
			// header.
			if(users.getSex() == 0){
				listItemView.image.setImageResource(R.drawable.chat_header_man);
			}else{
				listItemView.image.setImageResource(R.drawable.chat_header_woman);
			}
			return convertView;
		}
	    /**
	     * Holds the subviews of one inflated row, reused through the row's tag.
	     */
	    public final class ListItemView {  				//自定义控件集合 
	    	public TextView name;
	    	public TextView position;
			public ImageView image;
			public ImageView messtag;
	    }
	}
}
