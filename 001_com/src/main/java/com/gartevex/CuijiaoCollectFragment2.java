/*
 * Shows the signed-in user's collected informs in a list read from InformDB, and lets the user
 * open one or, in delete mode, remove one. Each reload (onActivityCreated, onResume, fulsh,
 * setDeleteMode) opens the database, queries with the same user id and fixed arguments, closes it
 * and binds a fresh TextImageAdapter. collectList and the adapter are replaced together, so a
 * click position indexes the same list the rows were built from. The hosting CuijiaoFragment
 * activity calls fulsh and setDeleteMode from its pager and tab listeners.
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
import android.view.KeyEvent;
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

public class CuijiaoCollectFragment2 extends Fragment{
	/**
	 * Raw list of Inform objects, reassigned on every reload and cast element by element to Inform
	 * in the click handler and in the adapter.
	 */
	private List collectList=new ArrayList();
	ListView listView;
	private Button back;
	/**
	 * Current user id from the "UserInfo" preferences, read in onActivityCreated, with an empty
	 * string when none is stored; it is passed to both the query and the delete call.
	 */
	public String selfNum;
	private SharedPreferences sp;
	SharedPreferences shared;
	RelativeLayout quanbu,bianji;
	ImageView image;
	private TextView titlel,titler;
	private TextImageAdapter adapter;
	private InformDB informDB;
	/**
	 * Read by the adapter on every getView call, so a change only shows once rows are rebuilt,
	 * which setDeleteMode does by binding a new adapter.
	 */
	public boolean isDelete=false;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.informcollect_fragment, container,false);
		listView=(ListView)view.findViewById(R.id.informlist);
		return view;//注意这个当你自己建立一个fragment的时候onCreateView()方法函数返回的一定要是一个View,不然会出现错误
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {//当Activity完成onCreate时调用
		super.onActivityCreated(savedInstanceState);
		// informDB, sp and selfNum are set only here, so fulsh and setDeleteMode need this
		// callback to have run first; the activity's callers wrap those calls in try/catch.
		informDB=new InformDB(getActivity());
		sp=getActivity().getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
		selfNum=sp.getString("userid", "");
		new Data();
		informDB.open();
		collectList=informDB.getAllCollectInformBox(selfNum,4,1,1);
		informDB.close();
		adapter=new TextImageAdapter(getActivity(),collectList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){//列表item的点击事件

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
				// Copies every field of the tapped inform into the "informfor" preferences, one
				// commit per key, before starting InformDetail. The extra activityName carries
				// "CuijiaoFragment" to that screen, and the host activity is finished afterwards.
				shared=getActivity().getSharedPreferences("informfor",Context.MODE_PRIVATE);
				Inform inform = (Inform) collectList.get(position);
				shared.edit().putInt("_id",inform.get_id()).commit();
				shared.edit().putString("informid",inform.getInformId()+"").commit();
				shared.edit().putString("content",inform.getContent()).commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author",inform.getAuthor()).commit();
				shared.edit().putString("Reply",inform.getReply()).commit();
				shared.edit().putInt("replyed",inform.getReplyed()).commit();
				shared.edit().putInt("isReply",inform.getIsReply()).commit();
				shared.edit().putInt("isSend",inform.getIsSend()).commit();
				shared.edit().putString("fileUrl",inform.getFileUrl()).commit();
				shared.edit().putString("fileName",inform.getFileName()).commit();
				shared.edit().putString("receiverName",inform.getReceiverName()).commit();
				Intent intent = new Intent();
				intent.putExtra("activityName","CuijiaoFragment");
				intent.setClass(getActivity(), InformDetail.class);
				getActivity().startActivity(intent);
				getActivity().finish();
			}
		});
		
	}

	@Override
	public void onResume() {
		super.onResume();
		fulsh();
	}
	
	/**
	 * Queries the database again instead of reusing collectList, so changes other screens wrote to
	 * it show up. onResume calls this, and so does the activity when its pager settles.
	 */
	public void fulsh(){//重新读取列表并刷新页面
		informDB.open();
		collectList=informDB.getAllCollectInformBox(selfNum,4,1,1);
		Log.i("collectList",collectList.size()+"SSSSSSSSSSSSS");
		informDB.close();
		adapter=new TextImageAdapter(getActivity(),collectList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Sets the flag, then reloads and rebinds exactly as fulsh does; the delete dialog calls
	 * setDeleteMode(true) after a deletion so the list shrinks while the delete icons stay shown.
	 */
	public void setDeleteMode(boolean isDel){
		isDelete=isDel;
		informDB.open();
		collectList=informDB.getAllCollectInformBox(selfNum,4,1,1);
		informDB.close();
		adapter=new TextImageAdapter(getActivity(),collectList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
	}
	/**
	 * Fragment declares no onKeyDown, so this runs only when called explicitly. A first BACK press
	 * finishes the host activity, and false is returned for every key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) /* 按下的如果是BACK，同时没有重复 */
		{
			getActivity().finish();
		}
		return false;
	}
	/**
	 * Click listener that finishes the host activity.
	 */
	class BackListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			getActivity().finish();
		}

	}
	private class TextImageAdapter extends BaseAdapter{
		ItemViewCache viewCache;
		private Context mContext;
		List list;
		/**
		 * A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
		 */
		public TextImageAdapter(Context context,List list){
			this.mContext=context;
			if(list!=null)
			{this.list=list;}
			else {this.list=new ArrayList<Inform>();}
		}
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is simply the position.
			return position;
		}
		
		/**
		 * Recycles rows through the ItemViewCache kept in the view's tag: a new row is inflated
		 * and its four child views are looked up once, while a reused convertView brings its cache
		 * along. inform is final so the delete listener below can capture it.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {//给list每建立一新条目，都要调用的方法
		   final Inform inform=(Inform)list.get(position);
		   
			if(convertView!=null)
				viewCache=(ItemViewCache)convertView.getTag();
			else
			{
				convertView = LayoutInflater.from(mContext).inflate(R.layout.collectlist,null);
				viewCache=new ItemViewCache();
				viewCache.informtitle = (TextView)convertView.findViewById(R.id.informtitle);
				viewCache.date=(TextView)convertView.findViewById(R.id.date);
				viewCache.icon=(ImageView)convertView.findViewById(R.id.icon);
				viewCache.delete=(ImageView)convertView.findViewById(R.id.delete);
				convertView.setTag(viewCache);
			}
			viewCache.informtitle.setText(inform.getTitle());//将inform的标题赋值给informtitle
			viewCache.date.setText(inform.getDate());
			viewCache.icon.setImageResource(R.drawable.txicon1);
			// Each bind in delete mode installs a new listener capturing this row's inform, so a
			// recycled row deletes the item it currently shows.
			if(isDelete){
				viewCache.delete.setVisibility(View.VISIBLE);
				viewCache.delete.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity())
						.setTitle("系统提示")//设置对话框的标题
						.setMessage("确定要删除吗")//设置对话框的内容
						//设置对话框的按钮
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int whichButton) {
								// The delete is keyed on the user id and the inform's _id, and
								// setDeleteMode(true) then reloads the list.
								informDB.open();
								informDB.deleteInform(selfNum,inform.get_id());
								informDB.close();
								setDeleteMode(true);
							}
						})
						.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int whichButton) {
							}
						})
						.create();//创建对话框
						dialog.show();
					}
				});
		    }
			return convertView;
		}
	}
	/**
	 * Holder for one row's views, stored as that row's tag.
	 */
	private static class ItemViewCache{
   	 public ImageView icon,delete;
   	 public TextView informtitle,date;
    }
}
