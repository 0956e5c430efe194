/*
 * Lists the current user's collected informs from the local InformDB and opens one for detail.
 * onActivityCreated reads the user id, loads the list with getAllCollectInformBox(selfNum,3,1,0)
 * and binds TextImageAdapter. A row tap updates that record, reloads the list, copies the record's
 * fields into the "informfors" prefs, starts QuestionnaireDetail and finishes the host activity.
 * setDeleteMode shows per-row delete icons; a confirmed delete removes the record and reloads in
 * delete mode. Every database call is wrapped in its own open and close.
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

public class QuestionnaireCollectFragment extends Fragment{

	/**
	 * Built in onActivityCreated and again in every onResume; callers open it just before each
	 * query, update or delete and close it right after.
	 */
	private InformDB informDB;
	public ListView listView;
	/**
	 * The same list object is handed to the adapter, so a click position maps to the shown row
	 * until the next reload replaces both.
	 */
	private List informList = new ArrayList();
	private SharedPreferences sp;
	private String selfNum;
	private TextView titlel, titler;
	SharedPreferences shared;
	public TextImageAdapter adapter;
	TextView create3;
	/**
	 * Read by the adapter at bind time, so a change shows only after a rebind, which setDeleteMode
	 * performs with a fresh adapter.
	 */
	public boolean isDelete = false;
	ImageView image;
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.questionnairecollect_fragment, container, false);
		listView = (ListView)view.findViewById(R.id.questionlist);
		
		return view;
	}
	@Override  
    public void onResume(){
		super.onResume();
		informDB= new InformDB(this.getActivity());
    }  
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		
		super.onActivityCreated(savedInstanceState);
		informDB= new InformDB(this.getActivity());
		sp = this.getActivity().getSharedPreferences("UserInfo", 0);
		// "" when no user id is stored; it is passed as the owner in every query, update and
		// delete below.
		selfNum = sp.getString("userid", "");

		new Data();
		// 初始化列表 
		informDB.open();
		informList = informDB.getAllCollectInformBox(selfNum,3,1,0);
		informDB.close();//关闭数据库
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		
		// 列表响应
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				shared = getActivity().getSharedPreferences(
						"informfors", 0);
				
				// Taken before fulsh() replaces informList, so it still refers to the tapped
				// record.
				final Inform inform = (Inform) informList.get(arg2);
				
				informDB.open();
				informDB.updateInform(selfNum,inform.get_id()+"");
				informDB.close();
				
				
				// Reloads so the list reflects the updateInform call just made.
				fulsh();
				
				// The record's fields are committed before the detail activity starts, so they are
				// in the prefs when it opens. The id is stored as an int under "_id", and the
				// inform id as a string under "informid".
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("content", inform.getContent()).commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putString("informid", inform.getInformId()+"").commit();
				
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
				
				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
				shared.edit().putString("fileName", inform.getFileName()).commit();
				shared.edit().putString("receiverName", inform.getReceiverName()).commit();

				
				Intent intent = new Intent();
				intent.setClass(QuestionnaireCollectFragment.this.getActivity(),
						QuestionnaireDetail.class);
				getActivity().startActivity(intent);
				// Finishing the host removes this list screen from the back stack.
				getActivity().finish();
			}
		});
	}
	
	/**
	 * Sets the flag first, then reloads and rebinds with a new adapter so every visible row is
	 * rebound under the new mode.
	 */
	public void setDeleteMode(boolean isDel){
		this.isDelete = isDel;
		informDB.open();
		informList = informDB.getAllCollectInformBox(selfNum,3,1,0);
		informDB.close();//关闭数据库
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		
	}
	/**
	 * Same reload as setDeleteMode, but the delete flag is left unchanged.
	 */
	public void fulsh() {

		informDB.open();
		informList = informDB.getAllCollectInformBox(selfNum,3,1,0);
		informDB.close();//关闭数据库
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

	}
	//消息列表适配器
	public class TextImageAdapter extends BaseAdapter {
		
		private Context mContext;
		ItemViewCache viewCache;
		List list;
		

		public TextImageAdapter(Context context, List list) {
			this.mContext = context;
			
			// A null list becomes an empty one, so getCount returns 0 instead of throwing.
			if(list!=null){
				this.list = list;
			}else{
				this.list = new ArrayList();
			}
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
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final Inform inform = (Inform) list.get(position);
			
			// Reuses the cached views in the tag when a row is recycled. viewCache is overwritten
			// on each call, while the click handler captures its own final inform.
			if(convertView==null){
				convertView = LayoutInflater.from(mContext).inflate(R.layout.collectlist, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView)convertView.findViewById(R.id.icon);
				viewCache.delete = (ImageView)convertView.findViewById(R.id.delete);
				convertView.setTag(viewCache);
			}else{
				viewCache = (ItemViewCache) convertView.getTag();
			}
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			viewCache.icon.setImageResource(R.drawable.txicon1);
			
			// Only the true case touches the delete icon; otherwise its visibility stays as the
			// layout or an earlier bind left it.
			if(isDelete == true){
				viewCache.delete.setVisibility(View.VISIBLE);
				viewCache.delete.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity())   
				        .setTitle("系统提示")
				        .setMessage("确定要删除吗")   
				        .setPositiveButton("确定", new DialogInterface.OnClickListener() {  
				        	public void onClick(DialogInterface dialog, int whichButton) {  
								informDB.open();
								// Deletes by owner and record id, then setDeleteMode(true) reloads
								// the list and keeps the delete icons showing.
								informDB.deleteInform(selfNum,inform.get_id());
								informDB.close();//关闭数据库
								setDeleteMode(true);
							}
				         })  
				         .setNegativeButton("取消", new DialogInterface.OnClickListener() {  
				        	// Does nothing itself; the dialog closes on its own when either button
				        	// is pressed.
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
	//绑定控件
		public static class ItemViewCache {
			public ImageView icon;
			public ImageView delete;
			public TextView date;
			public TextView informtitle;
		}
}
