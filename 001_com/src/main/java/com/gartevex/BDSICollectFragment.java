/*
 * Lists the user's collected Inform records, opens a tapped one in BDSIDetail and, in delete mode,
 * removes a record after a confirmation dialog. onCreateView supplies the ListView.
 * onActivityCreated reads the user id, loads the records with
 * getAllCollectInformBox(selfNum,4,1,0) and installs the click listener. onResume, fulsh and
 * setDeleteMode all reload through that same call and bind a new adapter. The inner adapter reads
 * the fragment's informList, informDB, selfNum and isDelete fields directly, so a reload or mode
 * change shows up in later clicks and bindings.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;

import java.util.ArrayList;
import java.util.List;

public class BDSICollectFragment extends Fragment {
	public ListView listView;
	private List informList = new ArrayList();
	public TextImageAdapter adapter;
	private InformDB informDB;
	
	private SharedPreferences sp;
	SharedPreferences shared = null;
	private String selfNum;
	
	/**
	 * TextImageAdapter.getView reads this flag only when a row is bound, so a change appears on
	 * screen only after setDeleteMode binds a fresh adapter.
	 */
	public boolean isDelete = false;
	
	private TextView titler;
	private TextView titlel;
	ImageView image;
	TextView create3;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.bdsicollect_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.bdsilist);

		return view;
	}
	
	public void onResume() {
		super.onResume();
		//获取数据库对象
		informDB = new InformDB(getActivity());
		Log.i("onResume", "onResume");
		// fulsh needs listView from onCreateView and selfNum from onActivityCreated; both run
		// before onResume in the fragment lifecycle.
		fulsh();
	}

	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		
		
		//获取数据库对象
		informDB = new InformDB(getActivity());
		sp=getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		selfNum = sp.getString("userid", "");
		new Data();
		
		informDB.open();
		// Items are later cast to Inform, so the query must return Inform objects; every reload in
		// this class passes these same constant arguments.
		informList=informDB.getAllCollectInformBox(selfNum,4,1,0);
		informDB.close();
		
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				shared = getActivity().getSharedPreferences("informfors",
						Context.MODE_PRIVATE);
				// informList is the field, so even after fulsh or setDeleteMode has replaced it,
				// arg2 indexes the list the current adapter shows.
				Inform inform = (Inform) informList.get(arg2);

				/**
				 * 更新该信息阅读状态
				 */

				informDB.open();
				// The reload below runs after updateInform, and the local inform still refers to
				// the tapped record although fulsh replaces informList.
				informDB.updateInform(selfNum,inform.get_id()+"");
				informDB.close();

				/**
				 * 刷新
				 */
				fulsh();

				/**
				 * 保存信息到本地键值对数据库 并且赋值intent准备通信
				 */
				shared.edit().putString("content", inform.getContent()).commit();
				// Each put opens its own editor and commits synchronously, so every key is a
				// separate write; the intent below carries no extras, so the record's fields are
				// stored only in the "informfors" preferences.
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("informid", inform.getInformId()+"").commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
				shared.edit().putString("fileName", inform.getFileName()).commit();
				shared.edit().putString("receiverName", inform.getReceiverName()).commit();

				/**
				 * 到目标主界面intent赋值
				 */
				Intent intent = new Intent();
				intent.setClass(getActivity(), BDSIDetail.class);
				getActivity().startActivity(intent);
				// Finishing the host activity removes this list from the back stack once
				// BDSIDetail starts.
				getActivity().finish();
			}
		});
	}
	
	
	/**
	 * Reloads the records and binds a new adapter because rows check isDelete only at bind time; a
	 * confirmed delete calls setDeleteMode(true) to refresh while staying in delete mode.
	 */
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		informDB.open();
		informList=informDB.getAllCollectInformBox(selfNum,4,1,0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Same reload as setDeleteMode but leaves isDelete as it is and logs the row count; informDB,
	 * selfNum and listView must already be set.
	 */
	public void fulsh(){
		informDB.open();
		informList=informDB.getAllCollectInformBox(selfNum,4,1,0);
		Log.i("collectList", informList.size()+"SSSSSSSSSSSSS");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Holds one row's child views; it is stored as the row's tag, so a recycled row skips the
	 * findViewById lookups.
	 */
	public static class ItemViewCache
	{
		public TextView informtitle;
		public TextView date;
		public TextView time;	
		public ImageView icon;
		public ImageView delete;

	}

	public class TextImageAdapter extends BaseAdapter {

		private Context mContext;
		List list;
		ItemViewCache viewCache;
		
		public TextImageAdapter(Context c, List i) {
			mContext = c;
			// A null list becomes an empty one, so getCount returns 0 instead of throwing.
			if(i!=null){
				list=i;
			}else list = new ArrayList();
			
		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			// Row ids are positions, so after an earlier row is deleted, the same record gets a
			// different id.
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			final Inform inform = (Inform)list.get(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.collectlist, null);

				viewCache = new ItemViewCache(); 
				viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.time = (TextView) convertView.findViewById(R.id.time);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.delete = (ImageView) convertView.findViewById(R.id.delete);

				convertView.setTag(viewCache);
			
			}else{
				viewCache = (ItemViewCache)convertView.getTag();
			}
			
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			// Appending "" turns the int into text; setText with a bare int would treat it as a
			// resource id.
			viewCache.time.setText(inform.getIsReply()+"");
			viewCache.icon.setImageResource(R.drawable.txicon1);
			// The listener is attached only in delete mode; it captures the final inform of this
			// binding.
			if(isDelete) {
				//显示删除按钮
				viewCache.delete.setVisibility(View.VISIBLE);
				//设置删除按钮操作
				viewCache.delete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity())
								.setTitle("系统提示").setMessage("确定要删除吗")
								.setPositiveButton("确定", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int whichButton) {
												//删除消息箱里记录
												informDB.open();
												// deleteInform is keyed by selfNum and the _id
												// captured at bind time, so the dialog removes the
												// row it was opened from.
												informDB.deleteInform(selfNum,inform.get_id());
												informDB.close();
												
												//刷新
												setDeleteMode(true);
											}
										})
								.setNegativeButton("取消", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int whichButton) {
	
											}
										}).create();
						dialog.show();
					}
				});
			}
			return convertView;
		}

	}
}
