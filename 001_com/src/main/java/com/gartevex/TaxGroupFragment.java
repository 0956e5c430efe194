/*
 * Shows the signed-in user's contacts as a two-group expandable list, one group per entry in
 * ssbysr, filled from the "unit" and "system" getLinkMan queries of UserDBto, and also a flat
 * search list driven by the edit box. onActivityCreated creates the database helpers and
 * preferences, builds the list once and attaches the click and text listeners. onResume then calls
 * fulsh, which depends on that setup because it reads sp and usertoDB. Typing non-blank text hides
 * the grouped list and shows getUserLike matches; clearing the text swaps back. Tapping a contact
 * opens TaxexchangeGroup with that contact's jid, name and a User object.
 */
package com.gartevex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.jivesoftware.smack.Chat;

public class TaxGroupFragment extends Fragment {
	private static final String TAG = "TaxGroup";
	private com.gartevex.client.MyApplication application;
	/**
	 * Group labels in display order; both list builders compare against the first label's text to
	 * pick the unit list, and its index 0 is what zu == 0 means in the child click handler.
	 */
	String[] ssbysr = {"本单位", "本系统" };
	int[] imagethree = { R.drawable.jiao_icon_close, R.drawable.jiao_icon_open };

	/**
	 * Parallel arrays indexed like unitLinkManList: str holds names, bunitName unit names and sex
	 * the sex value as text; sexSys does the same for the system list.
	 */
	String[] bunitName, str, sex, sexSys; // 姓名,单位
	/**
	 * Parallel to systemLinkManList, with the same index per contact.
	 */
	String[] sunitName, sysFirend;
	/**
	 * Kept as fields so the child click handler can map a child index back to the Users its row
	 * was built from.
	 */
	List<Users> systemLinkManList;
	List<Users> unitLinkManList;
	private UserDBto usertoDB;
	private String selfNum, result;
	private MessageDB messageDB;
	protected HttpClient httpClient;
	private HttpResponse response;
	private HttpPost request;
	private SharedPreferences sp;
	QQListView exList;
	public List list;
	private int type;
	/**
	 * Current search result; it is replaced on each non-blank edit and read by the search list's
	 * item click, so a tapped position indexes the latest results.
	 */
	private List usersList = new ArrayList();
	private ListView listView; // 搜索列表
	private ListAdapter listAdapter;
	public static HashMap<String, Chat> chats = new HashMap<String, Chat>();
	private EditText edit;
	private RelativeLayout layout1;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.tabgroup_fragment, container,
				false);
		// Views looked up here are used by the listeners attached in onActivityCreated, which runs
		// after this method.
		exList = (QQListView) view.findViewById(R.id.home_expandableListView);
		listView = (ListView) view.findViewById(R.id.list);
		edit=(EditText)view.findViewById(R.id.edit);
		return view;
		
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilds both groups each time the fragment returns to the foreground, so contact
		// changes made elsewhere appear.
		this.fulsh();		
	}

	public void fulsh() {
		// Uses sp from onActivityCreated; a missing userid gives "", which is passed to the
		// queries as-is.
		selfNum = sp.getString("userid", "");
		try {
			// Open, query and close for each lookup; if anything here throws, the arrays keep
			// their earlier contents and the exception is only printed.
			usertoDB.open();
			unitLinkManList = usertoDB.getLinkMan(selfNum, "unit");
			usertoDB.close();
			str = new String[unitLinkManList.size()];
			bunitName = new String[unitLinkManList.size()];
			sex = new String[unitLinkManList.size()];
			int i = 0;
			for (Users u : unitLinkManList) {
				str[i] = u.getUserName();
				bunitName[i] = u.getUnitName();
				// The concatenation turns the numeric sex into text for the child map.
				sex[i] = u.getSex()+"";
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			usertoDB.open();
			systemLinkManList = usertoDB.getLinkMan(selfNum, "system");
			usertoDB.close();
			sysFirend = new String[systemLinkManList.size()];
			sunitName = new String[systemLinkManList.size()];
			sexSys = new String[systemLinkManList.size()];
			int i = 0;
			for (Users u : systemLinkManList) {
				sysFirend[i] = u.getUserName();
				sunitName[i] = u.getUnitName();
				sexSys[i] = u.getSex()+"";
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
		List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();
		// Builds one group map per label and a children list at the same index, the nested shape
		// QQListAdapter takes. Example: 3 unit contacts and 5 system contacts give 2 groups with
		// children lists of sizes 3 and 5.
		for (int i = 0; i < ssbysr.length; i++) {
			Map<String, Object> group = new HashMap<String, Object>();
			group.put("g", ssbysr[i]);
			groups.add(group);
			List<Map<String, String>> child = new ArrayList<Map<String, String>>();
			if (ssbysr[i].equals("本单位")) {
				for (int j = 0; j < str.length; j++) {
					Map<String, String> childdata = new HashMap<String, String>();
					childdata.put("c", str[j]);
					childdata.put("position", bunitName[j]);
					// "sex" is stored but is not among the from-keys below, so only the name and
					// position reach the row views.
					childdata.put("sex", sex[j]);
					child.add(childdata);
				}
			} else {
				for (int j = 0; j < sysFirend.length; j++) {
					Map<String, String> childdata = new HashMap<String, String>();
					childdata.put("c", sysFirend[j]);
					childdata.put("position", sunitName[j]);
					childdata.put("sex", sexSys[j]);
					child.add(childdata);
				}
			}
			childs.add(child);
		}

		// The from-keys map pairwise onto view ids: "g" to groupto for group headers, "c" to name
		// and "position" to position for child rows.
		QQListAdapter adapter = new QQListAdapter(
				this.getActivity(),
				exList,
				groups,
				R.layout.group,
				new String[] { "g" },
				new int[] { R.id.groupto },
				childs,
				R.layout.linklist,
				new String[] { "c", "position"},
				new int[] { R.id.name, R.id.position });
		exList.setAdapter(adapter);//绑定adpater
		adapter.notifyDataSetChanged();
	
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		application = (com.gartevex.client.MyApplication) getActivity().getApplication();
		super.onCreate(savedInstanceState);
		// Resets the application-wide new-message count when this screen is set up.
		application.setNewMsgNum(0);
		usertoDB = new UserDBto(getActivity());
		messageDB = new MessageDB(getActivity());
		sp = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		// Records this screen as the current one, both in MyApplication and under the "avtivity"
		// preference key.
		com.gartevex.client.MyApplication.activity = TAG;
		sp.edit().putString("avtivity", TAG).commit();
		selfNum = sp.getString("userid", "");
		// Same loading as fulsh but without the sex arrays; the fulsh call in onResume then
		// rebuilds the adapter with them.
		try {
			usertoDB.open();
			unitLinkManList = usertoDB.getLinkMan(selfNum, "unit");
			usertoDB.close();
			str = new String[unitLinkManList.size()];
			bunitName = new String[unitLinkManList.size()];
			int i = 0;
			for (Users u : unitLinkManList) {
				str[i] = u.getUserName();
				bunitName[i] = u.getUnitName();
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			usertoDB.open();
			systemLinkManList = usertoDB.getLinkMan(selfNum, "system");
			usertoDB.close();
			sysFirend = new String[systemLinkManList.size()];
			sunitName = new String[systemLinkManList.size()];
			int i = 0;
			for (Users u : systemLinkManList) {
				sysFirend[i] = u.getUserName();
				sunitName[i] = u.getUnitName();
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		List<Map<String, Object>> groups = new ArrayList<Map<String, Object>>();
		List<List<Map<String, String>>> childs = new ArrayList<List<Map<String, String>>>();
		for (int i = 0; i < ssbysr.length; i++) {
			Map<String, Object> group = new HashMap<String, Object>();
			group.put("g", ssbysr[i]);
			groups.add(group);
			List<Map<String, String>> child = new ArrayList<Map<String, String>>();
			if (ssbysr[i].equals("本单位")) {
				for (int j = 0; j < str.length; j++) {
					Map<String, String> childdata = new HashMap<String, String>();
					childdata.put("c", str[j]);
					childdata.put("position", bunitName[j]);
					child.add(childdata);
				}
			} else {
				for (int j = 0; j < sysFirend.length; j++) {
					Map<String, String> childdata = new HashMap<String, String>();
					childdata.put("c", sysFirend[j]);
					childdata.put("position", sunitName[j]);
					child.add(childdata);
				}
			}
			childs.add(child);
		}

		QQListAdapter adapter = new QQListAdapter(getActivity(), exList, groups,
				R.layout.group,	new String[] { "g" },new int[] { R.id.groupto },	 childs,R.layout.linklist,
				new String[] { "c", "position"},new int[] { R.id.name,R.id.position });
		exList.setAdapter(adapter);//绑定adpater
		exList.setDivider(null);
		exList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {//对列表管家子点击事件监听
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int zu, int i, long id) {
				Intent intent2 = new Intent();
				// zu is the group index, 0 for the unit group and 1 for the system group,
				// following ssbysr's order; i indexes the matching link-man list in the order its
				// children were built.
				if (zu == 0) {
					Users user = unitLinkManList.get(i);
					messageDB.open();
					// Updates this contact's unread messages for the signed-in user before the
					// chat screen opens.
					messageDB.updateWeiDuMsg(selfNum, user.getJid());
					messageDB.close();
					// 传递一个参数
					intent2.putExtra("userid",user.getJid());
					intent2.putExtra("name",user.getUserName());
			
					// 构造要传递的用户对象
					User user1 = new User();
					user1.setName(user.getJid());
					user1.setAvailable(true);
					// The sex value is reused as the image id of the User passed along.
					user1.setImgId(user.getSex());
					intent2.putExtra("user", user1);
				} else if (zu == 1) {
					Users user = systemLinkManList.get(i);
					messageDB.open();
					messageDB.updateWeiDuMsg(selfNum, user.getJid());
					messageDB.close();
					intent2.putExtra("userid", user.getJid());
					intent2.putExtra("name",user.getUserName());
					// 构造要传递的用户对象
					User user1 = new User();
					user1.setName(user.getJid());
					user1.setAvailable(true);
					user1.setImgId(user.getSex());
					intent2.putExtra("user", user1);
				}

				// 切换Activity
				intent2.setClass(getActivity(), TaxexchangeGroup.class);
				getActivity().startActivity(intent2);
				// Returning false reports the click as not consumed.
				return false;
			}
		});
		// Looked up through the activity's view tree, replacing the reference set in onCreateView.
		edit = (EditText) getActivity().findViewById(R.id.edit);
		edit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,	int count) {
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {
				// Blank or whitespace-only text restores the grouped list; INVISIBLE keeps the
				// hidden list's space in the layout.
				if (edit.getText().toString().trim().equals("")) {
					exList.setVisibility(View.VISIBLE);
					listView.setVisibility(View.INVISIBLE);
				} else {
					listView.setVisibility(View.VISIBLE);
					exList.setVisibility(View.INVISIBLE);
					usersList.clear();
					// The untrimmed text is what gets queried, so leading and trailing spaces are
					// part of the search.
					String operNum = edit.getText().toString();
					usertoDB.open();// 连接
					usersList = usertoDB.getUserLike(selfNum, operNum);
					usertoDB.close();
					// A new adapter wraps the new list, because usersList now refers to a
					// different object than the old adapter holds.
					listAdapter = new ListAdapter(getActivity(), usersList);// 创建adapter
					listView.setAdapter(listAdapter);// 绑定adpater
					listAdapter.notifyDataSetChanged();
				}
			}
		});
		// Starts with the empty list so the search list has an adapter before any text is typed.
		listAdapter = new ListAdapter(getActivity(),usersList);// 构建适配器
		listView.setAdapter(listAdapter);// 绑定
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 监听事件
			@Override
			public void onItemClick(AdapterView<?> arg0, View view,	int position, long id) {
				// Reads the field, so position indexes the latest search result.
				Users users = (Users) usersList.get(position);
				Intent intent = new Intent(); // 创建intent对象
				intent.putExtra("userid", users.getJid());
				intent.putExtra("name", users.getUserName());
				// Unlike the child click, this also passes sex as an extra and leaves MessageDB
				// untouched.
				intent.putExtra("sex", users.getSex());
				
				User user1 = new User();
				user1.setName(users.getJid());
				user1.setAvailable(true);
				user1.setImgId(users.getSex());
				intent.putExtra("user", user1);
				intent.setClass(getActivity(), TaxexchangeGroup.class);
				getActivity().startActivity(intent);
			}
		});

	}
	

	/**
	 * Flat adapter for search results, one linklist row per Users.
	 */
	class ListAdapter extends BaseAdapter {

		// 数据源
		private List usersList;
		private LayoutInflater listContainer;
		private Context context;
		private final String inflater = Context.LAYOUT_INFLATER_SERVICE;
		private LayoutInflater layoutInflater;

		public ListAdapter(Context context, List usersList) {
			this.context = context; // 生成自身上下文
			layoutInflater = (LayoutInflater) context.getSystemService(inflater);
			// A null list leaves the field unset.
			if (usersList != null) {
				this.usersList = usersList; // 传入数据源
			}
		}

		@Override
		public int getCount() {
			return usersList.size(); // 返回项目条数
		}

		@Override
		public Object getItem(int position) {
			// Returns the position, not the Users; the item click reads the list directly instead.
			return position; // 返回当前项目
		}

		@Override
		public long getItemId(int position) {
			return position; // 返回当前项目
		}

		@Override
		public View getView(int position, View view, ViewGroup position1) {
			Users users = (Users) usersList.get(position);
			final ListItemView listItemView;
			// Inflates the row and caches its views in a ListItemView tag only when no recycled
			// row is given; a recycled row reuses its tag. Text, colors and image are set on every
			// call because a recycled row still shows the previous contact.
			if (view == null) {

				listItemView = new ListItemView();
				view = LayoutInflater.from(context).inflate(R.layout.linklist, null);

				// 获取布局中的控件
				listItemView.name = (TextView) view.findViewById(R.id.name);
				listItemView.position = (TextView) view.findViewById(R.id.position);
				listItemView.image = (ImageView) view.findViewById(R.id.handimage);
				listItemView.messtag = (ImageView) view.findViewById(R.id.messtag);

				view.setTag(listItemView);
			} else {
				listItemView = (ListItemView) view.getTag();
			}
			listItemView.name.setTextColor(context.getResources().getColor(R.color.textcolor));
			listItemView.position.setTextColor(context.getResources().getColor(R.color.textdown));

			listItemView.name.setText(users.getUserName());
			listItemView.position.setText(users.getPosition());
			// 设置头像
			if (users.getSex() == 0) {
				listItemView.image.setImageResource(R.drawable.chat_header_man);
			} else
				listItemView.image.setImageResource(R.drawable.chat_header_woman);

			return view;
		}

		/**
		 * Holder for one row's views, stored as that row's tag.
		 */
		public final class ListItemView { // 自定义控件集合
			public TextView name;
			public TextView position;
			public ImageView image;
			public ImageView messtag;
		}
	}

}
