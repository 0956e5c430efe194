/*
 * Shows the signed-in user's informs from InformDB as a list and handles taps on them. The user id
 * comes from the "UserInfo" preferences, and every load uses the same getAllInformBox query.
 * Tapping a row marks it read and copies its fields into the "informfor" preferences. It then
 * opens InformDetail and finishes the host activity. Each row's button either toggles the collect
 * flag or deletes the row, depending on isDelete, and each change is confirmed by a dialog. After
 * every change the list is reloaded and a new adapter is set. Every database access is wrapped in
 * its own open()/close() pair.
 */
package com.gartevex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;

import java.util.ArrayList;
import java.util.List;

public class CuijiaoListFragment extends Fragment {

	public ListView listView;
	public TextImageAdapter adapter;
	/**
	 * Holds Inform objects. Each reload replaces this reference instead of changing the old list.
	 * The new adapter is given the same list, so the click listener's positions match what is on
	 * screen.
	 */
	public List cuijiaoList = new ArrayList();
	private String selfNum;
	Data data;
	public InformDB informDB;
	private int isSend = 0;
	public int types = 0;
	public boolean isDelete = false;
	private SharedPreferences sp;
	SharedPreferences shared;
	private int type;
	private Button back;
	private ImageView collect;
	private Button create;
	private Button delete;
	private ImageView image;
	private RelativeLayout layout1;
	private RelativeLayout layout2;
	private RelativeLayout layout3;
	private TextView titlel;
	private TextView titler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Both listView and informDB are created here, so this must run before onActivityCreated,
		// onResume or any reload uses them.
		View view = inflater.inflate(R.layout.informlist_fragment,container, false);
		listView = (ListView) view.findViewById(R.id.informlist);
		informDB = new InformDB(getActivity());
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Mode 0 is MODE_PRIVATE; when no "userid" is stored, selfNum falls back to the default
		// given here.
		sp = getActivity().getSharedPreferences("UserInfo", 0);
		selfNum = sp.getString("userid", "");
		data = new Data();
		informDB.open();
		// The arguments 4 and 0 are the same in every reload in this class, so a change to one
		// call must be made to all of them.
		cuijiaoList = informDB.getAllInformBox(selfNum, 4, 0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), cuijiaoList);
		listView.setAdapter(adapter);
		type = sp.getInt("type", 3);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {// 设置消息列表监听器
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// 标记为已读，保存该条通知后打开详情界面
						shared = getActivity().getSharedPreferences("informfor",
								Context.MODE_PRIVATE);
						// position indexes the current cuijiaoList. This Inform object is read
						// before fulsh() reloads the list, so the values saved below come from
						// this already loaded object.
						Inform inform = (Inform) cuijiaoList.get(position);
						informDB.open();
						// Marks this inform read for the user. fulsh() then reloads the list so
						// the unread icon disappears before the screen changes.
						informDB.updateInform(selfNum, inform.get_id() + "");
						informDB.close();
						fulsh();
						// Each field is written under a fixed key in "informfor", and each put is
						// committed on its own. The next screen can therefore read every field
						// after startActivity.
						shared.edit().putInt("_id", inform.get_id()).commit();
						shared.edit().putString("content", inform.getContent())
								.commit(); // 记录该数据的内容
						shared.edit().putString("title", inform.getTitle())
								.commit(); // 记录该数据的标题
						shared.edit().putString("date", inform.getDate())
								.commit(); // 记录该数据的时间
						shared.edit().putString("author", inform.getAuthor())
								.commit(); // 记录该数据的发布者
						shared.edit()
								.putString("informid",
										inform.getInformId() + "").commit(); // 记录该数据的编号
						shared.edit().putString("Reply", inform.getReply())
								.commit(); // 记录该数据的回复内容
						shared.edit().putInt("isReply", inform.getIsReply())
								.commit(); // 记录该数据的回复得状态
						shared.edit().putInt("replyed", inform.getReplyed())
								.commit();
						shared.edit().putInt("isSend", inform.getIsSend())
								.commit();
						shared.edit().putString("fileUrl", inform.getFileUrl())
								.commit();
						shared.edit()
								.putString("fileName", inform.getFileName())
								.commit();
						shared.edit().putString("receiverName", inform.getReceiverName()).commit();
						// The host activity is finished right after the detail screen starts, so
						// it does not remain underneath it.
						Intent intent = new Intent();
						intent.putExtra("activityName", "CuijiaoFragment");
						intent.setClass(getActivity(), InformDetail.class);
						getActivity().startActivity(intent);
						getActivity().finish();
					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume so that read, collect or delete changes show up. On the first
		// resume this repeats the load from onActivityCreated.
		fulsh();
	}

	/**
	 * Opens the database, runs the same query, closes it, and then installs a new adapter. Because
	 * the adapter is replaced, getView redraws every row from the fresh data.
	 */
	public void fulsh() {
		informDB.open();
		cuijiaoList = informDB.getAllInformBox(selfNum, 4, 0);
		Log.i("collectList", cuijiaoList.size() + "SSSSSSSSSSSSS");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), cuijiaoList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();//重写刷新数据

	}

	/**
	 * Stores the flag first and then rebuilds the adapter. Every row is redrawn, and getView reads
	 * isDelete when it chooses the button's image and listener.
	 */
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		informDB.open();
		cuijiaoList = informDB.getAllInformBox(selfNum, 4, 0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), cuijiaoList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();//重写刷新数据
	}

	/**
	 * Binds Inform objects to informlistview rows. Reading and writing go through the enclosing
	 * fragment's informDB and selfNum.
	 */
	public class TextImageAdapter extends BaseAdapter {
		Data dataHolder = new Data();
		private Context mContext;

		List list;

		public TextImageAdapter(Context context, List informList) {
			mContext = context;
			// A null list becomes an empty one, so getCount returns 0 instead of throwing.
			if (informList != null) {
				list = informList;
			} else
				list = new ArrayList();

		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		/**
		 * The row id is just the position; the database _id is read from the Inform itself.
		 */
		public long getItemId(int position) {
			return position;
		}

		/**
		 * This one field holds the cache of the most recently bound row; it is not kept per row.
		 */
		ItemViewCache viewCache;

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final int selectId=position;
			final Inform inform = (Inform) list.get(selectId);
			// A new row's views are looked up once and stored as the view's tag. Recycled rows get
			// them back through getTag().
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.informlistview, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView
						.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.icons = (ImageView) convertView
						.findViewById(R.id.icons);
				viewCache.collect=(ImageView) convertView.findViewById(R.id.collect);
				viewCache.collecting = (ImageView) convertView.findViewById(R.id.collects);
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			// A value of 1 hides the unread icon and 0 shows it. Any other value leaves whatever
			// visibility the recycled view already had.
			int read = inform.getRead();
			if (read == 1)
				viewCache.icon.setVisibility(View.INVISIBLE);
			else if (read == 0)
				viewCache.icon.setVisibility(View.VISIBLE);
			// A value of 1 shows the collected image and 0 the uncollected one. In delete mode the
			// block below overrides both.
			int biaoji=inform.getBiaoji();
			if(biaoji==1){
				viewCache.collect.setImageResource(R.drawable.tzsced);
			}
			else if(biaoji==0){
				viewCache.collect.setImageResource(R.drawable.tzsc);
			}
			// The listener is set again on every bind, in both branches. A recycled row therefore
			// never keeps a handler from the other mode.
			if(isDelete){
				viewCache.collect.setImageResource(R.drawable.delete_btn);
				viewCache.collect.setOnClickListener(new View.OnClickListener() {
						
					public void onClick(View v) {
						Dialog dialog=new AlertDialog.Builder(getActivity())
						.setTitle("系统提示")
						.setMessage("确定要删除吗"+selectId)
						//确定的点击事件
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int whichButton) {
								informDB.open();
								// Deletes by the row's database _id. setDeleteMode(true) then
								// reloads the list while staying in delete mode.
								informDB.deleteInform(selfNum, inform.get_id());
								informDB.close();
								setDeleteMode(true);
							}
						})
						//取消的点击事件
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
								
							}
						}).create();
						dialog.show();
					}
				});
			}else{
			viewCache.collect.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					// The flag is read from the Inform captured when the row was bound. The reload
					// after each change binds fresh objects, so later clicks see the new value.
					int biaojis=inform.getBiaoji();
					if(biaojis==0){
						Dialog dialog=new AlertDialog.Builder(getActivity())
						.setTitle("系统提示")
						.setMessage("确定要收藏吗")
						//确定的点击事件
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int whichButton) {
								informDB.open();
								// Sets the collect flag to 1. The list is then reloaded and the
								// new adapter set before the success dialog is shown.
								informDB.updateCollect(selfNum,inform.get_id(),1);
								informDB.close();//操作完后关闭
								final Dialog dialog1=new AlertDialog.Builder(getActivity())
								.setTitle("系统提示")
								.setMessage("你已经成功收藏")
								//确定的点击事件
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									
									public void onClick(DialogInterface dialog, int which) {
										
									}
								}).create();
								informDB.open();
								cuijiaoList = informDB.getAllInformBox(selfNum, 4, 0);
								informDB.close();
								adapter = new TextImageAdapter(getActivity(), cuijiaoList);
								listView.setAdapter(adapter);
								adapter.notifyDataSetChanged();//重写刷新数据
								dialog1.show();
							}
						})
						//取消的点击事件
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
								
							}
						}).create();
						dialog.show();
				
					}
					else if(biaojis==1){
						Dialog dialog=new AlertDialog.Builder(getActivity())
						.setTitle("系统提示")
						.setMessage("确定要取消收藏吗")
						//确定的点击事件
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int whichButton) {
								informDB.open();
								// Sets the collect flag to 0 and then follows the same
								// reload-then-notify order as collecting.
								informDB.updateCollect(selfNum,inform.get_id(),0);
								informDB.close();//操作完后关闭
							
								viewCache.collect.setImageResource(R.drawable.tzsc);
								final Dialog dialog1=new AlertDialog.Builder(getActivity())
								.setTitle("系统提示")
								.setMessage("你已经取消收藏")
								//确定的点击事件
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									
									public void onClick(DialogInterface dialog, int which) {
										
									}
								}).create();
								informDB.open();
								cuijiaoList = informDB.getAllInformBox(selfNum, 4, 0);
								informDB.close();
								adapter = new TextImageAdapter(getActivity(), cuijiaoList);
								listView.setAdapter(adapter);
								adapter.notifyDataSetChanged();//重写刷新数据
								dialog1.show();
							
							}
						})
						//取消的点击事件
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
								
							}
						}).create();
						dialog.show();
					
					}
				
				}
			});}
			return convertView;
		}

	}

	/**
	 * Keeps references to a row's child views so getView avoids calling findViewById on rows it
	 * recycles.
	 */
	public static class ItemViewCache {
		public ImageView icon, icons, collect,collecting;
		public TextView collecttext;
		public TextView informtitle;
		public TextView date;
	}

}
