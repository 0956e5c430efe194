/*
 * Shows the Inform records stored for the user id under "userid" in the "UserInfo" preferences,
 * loaded with InformDB.getAllInformBox(selfNum, 4, 1). Each row can be opened, collected or
 * un-collected, or deleted. onActivityCreated creates informDB and sp, so it must run before
 * onResume, fulsh or setDeleteMode. Every reload opens the database, replaces informList, closes
 * the database and installs a new TextImageAdapter on listView. The isDelete flag decides whether
 * a row's collect icon deletes the record or toggles its biaoji value.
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

public class CuijiaoListFragment2 extends Fragment{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			 Bundle savedInstanceState) { 
		// The view is inflated with attachToRoot false so the fragment framework attaches it.
		// listView is kept so that onActivityCreated can give it an adapter.
		View view = inflater.inflate(R.layout.informlist_fragment,container,false); 
		
		listView=(ListView)view.findViewById(R.id.informlist); 
		return view; 
		}
	@Override
	  public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
	    // fulsh and setDeleteMode reuse the informDB and sp set here. The fragment lifecycle runs
	    // onResume, which calls fulsh, only after this method.
	    informDB=new InformDB(getActivity());
		sp=getActivity().getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
		// A missing userid gives the empty string, which is then passed as the owner to every
		// InformDB query.
		selfNum=sp.getString("userid", "");
		data = new Data();
		informDB.open();
		// The adapter and the click listener both use informList by reference, so position in
		// onItemClick indexes the same list the rows were built from.
		informList=informDB.getAllInformBox(selfNum, 4, 1);
		informDB.close();
		adapter=new TextImageAdapter(getActivity(),informList);
		listView.setAdapter(adapter);
		type=sp.getInt("type", 3);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				shared=getActivity().getSharedPreferences("informfor", Context.MODE_PRIVATE);
				// Every reload reassigns informList and the adapter together, so the clicked
				// position always matches the current list.
				Inform inform=(Inform) informList.get(position);
				informDB.open();
				informDB.updateInform(selfNum, inform.get_id()+"");
				informDB.close();
				// Each field is committed with its own edit into the "informfor" preferences, so
				// InformDetail gets the record from there; only activityName goes in the Intent as
				// an extra.
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("content", inform.getContent()).commit();
				shared.edit().putString("title",inform.getTitle()).commit();
				shared.edit().putString("date",inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("informid", inform.getInformId()+"").commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
				shared.edit().putString("fileName", inform.getFileName()).commit();
				shared.edit().putString("receiverName", inform.getReceiverName()).commit();
				Intent intent=new Intent();
				intent.putExtra("activityName", "CuijiaoFragment");
				intent.setClass(getActivity(), InformDetail.class);
				getActivity().startActivity(intent);
				// finish() removes the host activity from the back stack once InformDetail has
				// been started.
				getActivity().finish();
				
			}
			
		});
	   
	}
	public void onResume() 
	{
		super.onResume(); 
		// The list is reloaded on every resume, including the first one right after
		// onActivityCreated, so the first display queries the database twice.
		fulsh();
	}
	public void fulsh(){
		// selfNum is re-read here so that a user id stored since the last load is used.
		selfNum=sp.getString("userid", "");
		Log.i("fulsh", "fulsh");
		informDB.open();
		informList=informDB.getAllInformBox(selfNum, 4, 1);
		informDB.close();
		// A new adapter is built instead of refreshing the old one. Rows created by the old
		// adapter keep listeners bound to Inform objects from the previous list.
		adapter=new TextImageAdapter(getActivity(),informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
	}
	private InformDB informDB;
	ListView listView; 
	public List informList=new ArrayList();
	Data data;
	private TextImageAdapter adapter;
	private String selfNum;
	private SharedPreferences sp;
	SharedPreferences shared;
	private int isSend=0;
	private int type;
	private Button back;
	private Button create;
	private ImageView collect;
	private ImageView image;
	private RelativeLayout layout1;
	private RelativeLayout layout2;
	private RelativeLayout layout3;
	private TextView titlel;
	private TextView titler;
	 /**
	  * Holds a row's child views and is stored as the view's tag, so a recycled convertView skips
	  * the findViewById lookups.
	  */
	 private static class ItemViewCache {
			public TextView date;
			public TextView informtitle; 
			public static TextView collecttext;
			public ImageView icons;
			public ImageView icon; 
			public ImageView collect; 
			public ImageView collecting; 
		}   
	/**
	 * Binds each Inform to an informlistview row. A null list is replaced with an empty one, so
	 * getCount returns 0 instead of throwing.
	 */
	private class TextImageAdapter extends BaseAdapter {
		private Context mContext; 
		Data dataHelper=new Data();
		List list;
		ItemViewCache viewCache;
		
		public TextImageAdapter(Context context,List informList) { 
			mContext = context;
			if (informList!=null) {
				list = informList;
			} else {
				list = new ArrayList();
			}
		}
		public int getCount() { 
		return list.size(); 
		} 
		public Object getItem(int position) { 
		return list.get(position); 
		}
		/**
		 * Ids are list positions, not database _id values; the record itself is found by position.
		 */
		public long getItemId(int position) { 
		return position; 
		}
		
		@SuppressWarnings("null")
		
		public View getView(final int position, View convertView, ViewGroup parent) { 
			final int selectid=position;
			informDB.open();
			// inform is final so that the click and dialog listeners below act on the record bound
			// at this position.
			final Inform inform=(Inform) list.get(selectid);
			informDB.close();
			 // Child views are looked up only when a new row is inflated. A recycled row gets them
			 // back from its tag.
			 if (convertView == null) { 
				convertView = LayoutInflater.from(mContext).inflate(R.layout.informlistview, null); 
				viewCache = new ItemViewCache();
				
				viewCache.informtitle=(TextView) convertView.findViewById(R.id.informtitle);
				viewCache.date=(TextView)convertView.findViewById(R.id.date);
				viewCache.icon=(ImageView)convertView.findViewById(R.id.icon);
				viewCache.icons=(ImageView)convertView.findViewById(R.id.icons);
				viewCache.collect=(ImageView)convertView.findViewById(R.id.collect);
				viewCache.collecting=(ImageView)convertView.findViewById(R.id.collects);
			
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			// isDelete is read at bind time. setDeleteMode rebuilds the adapter, so every row is
			// bound again with the new flag.
			if(isDelete==true){
				viewCache.collect.setImageResource(R.drawable.delete_btn);
				viewCache.collect.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Dialog noticeDialog=new AlertDialog.Builder(getActivity())
				 		.setTitle("系统提示") 
				 		.setMessage("确定要删除吗")
				 		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								informDB.open();
								informDB.deleteInform(selfNum, inform.get_id());
								informDB.close();
								// After the delete, setDeleteMode(true) reloads the list and keeps
								// delete mode on.
								setDeleteMode(true);
							}
						}) 
				 		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}) 
				 		.create();
						noticeDialog.show();
					}
				});
			}else{
			// read 1 hides the icon and read 0 shows it. Any other value leaves whatever
			// visibility the recycled view already had.
			int read=inform.getRead();
			
			if(read==1){
				viewCache.icon.setVisibility(View.INVISIBLE);
			}
			if(read==0){
				viewCache.icon.setVisibility(View.VISIBLE);
			}
			// The same rule applies to biaoji: with a value other than 0 or 1, the image from a
			// recycled row stays unchanged.
			int biaoji=inform.getBiaoji();
			if(biaoji==1){
				viewCache.collect.setImageResource(R.drawable.tzsced);
			}
			if(biaoji==0){
				viewCache.collect.setImageResource(R.drawable.tzsc);
			}
			viewCache.collect.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// biaoji is read again at click time. For example, 0 asks to collect and
					// writes 1, 1 asks to cancel and writes 0, and any other value shows no
					// dialog.
					int biaojis=inform.getBiaoji();
					if(biaojis==0){
						Dialog noticeDialog=new AlertDialog.Builder(getActivity())
				 		.setTitle("系统提示") 
				 		.setMessage("确定要收藏吗")
				 		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								informDB.open();
								informDB.updateCollect(selfNum, inform.get_id(), 1);
								informDB.close();
								Dialog noticeDialog=new AlertDialog.Builder(getActivity())
						 		.setTitle("系统提示") 
						 		.setMessage("你已经成功收藏")
						 		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
									}
								}) 
						 		.create();
								// The list is reloaded and a new adapter installed before the
								// result dialog is shown, so the row's icon already reflects the
								// new biaoji value.
								informDB.open();
								informList=informDB.getAllInformBox(selfNum, 4, 1);
								informDB.close();
								adapter=new TextImageAdapter(getActivity(),informList);
								listView.setAdapter(adapter);
								adapter.notifyDataSetChanged();
								noticeDialog.show();
							}
						}) 
				 		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}) 
				 		.create();
						 noticeDialog.show();
					}
					if(biaojis==1){
						Dialog noticeDialog=new AlertDialog.Builder(getActivity())
				 		.setTitle("系统提示") 
				 		.setMessage("确定要取消收藏吗")
				 		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								informDB.open();
								informDB.updateCollect(selfNum, inform.get_id(), 0);
								informDB.close();
								Dialog noticeDialog=new AlertDialog.Builder(getActivity())
						 		.setTitle("系统提示") 
						 		.setMessage("你已经取消收藏")
						 		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int whichButton) {
									}
								}) 
						 		.create();
								// This reload mirrors the one in the collect branch, so after
								// un-collecting the list shows biaoji 0 for this record.
								informDB.open();
								informList=informDB.getAllInformBox(selfNum, 4, 1);
								informDB.close();
								adapter=new TextImageAdapter(getActivity(),informList);
								listView.setAdapter(adapter);
								adapter.notifyDataSetChanged();
								noticeDialog.show();
							}
						}) 
				 		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}) 
				 		.create();
						 noticeDialog.show();
						
					}
					
				}
					
					
			});
			}
		return convertView; 
		} 
		
	} 
	//进入删除模式的标记位
	public boolean isDelete=false;
	/**
	 * 设置进入删除模式
	 * @param isDel
	 */
	public void setDeleteMode(boolean isDel) {
		// sp and informDB come from onActivityCreated, so this must not be called before that
		// method has run.
		this.selfNum=sp.getString("userid", "");
		// The flag is set before the new adapter is built because getView reads it when each row
		// binds.
		this.isDelete = isDel;
		informDB.open();
		informList=informDB.getAllInformBox(selfNum, 4, 1);
		informDB.close();
		adapter=new TextImageAdapter(getActivity(),informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

}
