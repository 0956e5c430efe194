/*
 * Shows a list of inform records read from the local InformDB for the user id kept in the
 * "UserInfo" preferences, always queried as getAllInformBox(selfNum, 2, 1). Tapping a row passes
 * it to updateInform, reloads the list, copies the record's fields into the "informfors"
 * preferences, then opens RiskAssess and finishes the host activity. Each row's collect image
 * either deletes the record (delete mode) or sets or clears its collect flag, each behind a
 * confirm dialog. After every database change the list is queried again and a new adapter is set.
 * onCreateView must run before onActivityCreated, and fulsh and setDeleteMode rely on informDB
 * being created in onActivityCreated.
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

public class RiskListFragment2 extends Fragment {
	public  ListView listView;
	private ImageView image;
	private int type;
	private InformDB informDB;
	private String selfNum;
	private SharedPreferences sp;
	/**
	 * Replaced as a whole on each reload; item clicks index into it by position, which matches the
	 * rows because every adapter is built from this same list.
	 */
	private List informList = new ArrayList();
	public TextImageAdapter adapter;
	/**
	 * Read by getView while binding rows, so a change only shows once setDeleteMode rebuilds the
	 * adapter.
	 */
	public boolean isDelete = false;
	private ImageView collect;
	TextView create3;
	Data data;//Data 类的实例
	SharedPreferences shared;//使用SharedPreferences 分享一些数据
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment's view is added to the container by the
		// fragment manager.
		View view = inflater.inflate(R.layout.risklist_fragment, container,false);
		listView = (ListView) view.findViewById(R.id.informlist);
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		informDB = new InformDB(getActivity());
		sp = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		selfNum = sp.getString("userid", "");
		data = new Data();
		
		// Every database access in this class is wrapped in open and close, so no connection stays
		// open between calls.
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 2, 1);
		System.out.println(informList + "本地数据库");
		informDB.close();
		
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		type = sp.getInt("type", 3);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			ImageView icon;
			ImageView collect;
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// These preferences pass the tapped record to RiskAssess, which is started below.
				shared = getActivity().getSharedPreferences("informfors",Context.MODE_PRIVATE);
				// position matches informList because the current adapter wraps that same list.
				Inform inform = (Inform)informList.get(position);
				System.out.println(inform.getDate()+"本地日期");
				// The record is updated first and the list reloaded so the row shows the new state
				// if the user comes back to this screen.
				informDB.open();
				informDB.updateInform(selfNum, inform.get_id()+"");
				informDB.close();
				fulsh();
				// Each commit writes synchronously, so every value is stored before the next
				// activity starts and reads these keys.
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
				shared.edit().putString("explain", inform.getExplain()).commit();
				// The host activity is finished after starting RiskAssess, so Back does not return
				// to it.
				Intent intent = new Intent();
				intent.setClass(getActivity(), RiskAssess.class);
				getActivity().startActivity(intent);
				getActivity().finish();
			
			}
			
		});
	}

	     //刷新列表,在有新的数据重新保存到数据库时需要刷新列表的数据
	      public void fulsh() {
	            // A new adapter is built over the new list instead of changing the old one, so
	            // rows rebind from scratch.
	            informDB.open();             		
	            informList =  informDB.getAllInformBox(selfNum, 2, 1);
	            Log.i("collectList", informList.size() + "SSSSSSSSSSSSS");
	            informDB.close();
	         adapter = new TextImageAdapter(getActivity(),informList);		           
	       	 listView.setAdapter(adapter);
	         adapter.notifyDataSetChanged(); 
	            
	    }
	
	
	  //设置删除模式并重新加载列表中的数据
	 

	public void setDeleteMode(boolean isDel){

		// The flag is set before the adapter is rebuilt so that every row binds with the new mode.
		isDelete = isDel;

		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 2, 1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	
	
	/**
	 * Binds Inform records to rows; a null list becomes empty, so getCount returns 0 and nothing
	 * is shown.
	 */
	private class TextImageAdapter extends BaseAdapter{
		Data da = new Data();
		private Context mContext;
        ItemViewCache viewCache;
        List list;
		public TextImageAdapter(Context context,List list){
			mContext=context;
			if (list != null) {
				this.list = list;
			}else {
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
			// The row position serves as the id; no database id is used here.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			              informDB.open();
			// inform is final so the click listeners below can capture this row's record.
			final Inform inform =(Inform)list.get(position);
			informDB.close();
			
			// Inflate and look up the child views only for a new row; a recycled row reuses the
			// cache stored in its tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.informlistview, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle=(TextView)convertView.findViewById(R.id.informtitle);
				viewCache.date=(TextView)convertView.findViewById(R.id.date);
				viewCache.icon=(ImageView)convertView.findViewById(R.id.icon);			
				viewCache.icons=(ImageView)convertView.findViewById(R.id.icons);	
				viewCache.collect=(ImageView)convertView.findViewById(R.id.collect);	
				viewCache.collecting=(ImageView)convertView.findViewById(R.id.collects);	
				convertView.setTag(viewCache);
			}else {
				viewCache = (ItemViewCache) convertView.getTag();
			}
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			
			
			// In delete mode the collect image turns into a delete button; a listener is set on
			// each bind and replaces the one left by a recycled row.
			if(isDelete){
				viewCache.collect.setImageResource(R.drawable.delete_btn);
				viewCache.collect.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity())
					
						      .setTitle("系统提示").setMessage("确定要删除吗")
						      .setPositiveButton("确定", new DialogInterface.OnClickListener() {
						      public void onClick(DialogInterface dialog, int whichButton){
						    	  informDB.open();
									// Removes the record by its _id for this user.
									informDB.deleteInform(selfNum, inform.get_id());
									informDB.close();
									// Reloads the list while staying in delete mode, so the
									// deleted row disappears and the others keep their delete
									// buttons.
									setDeleteMode(true);
						      }
						      })
						      .setNegativeButton("取消",new DialogInterface.OnClickListener() {
			          			public void onClick(DialogInterface dialog, int whichButton) {
			          			}
			          			})
						      .create();
						    dialog.show();
						
					}
				});
	    	}else{
	    		// read 1 hides the icon and 0 shows it; for any other value the icon keeps
	    		// whatever visibility the recycled view had. biaoji sets the collect image the
	    		// same way.
	    		int biaoji = inform.getBiaoji(); 
	    		int read= inform.getRead(); 
	    		if(read==1){
	    		  viewCache.icon.setVisibility(View.INVISIBLE);
		   		}
	    		if(read==0){
	    		  viewCache.icon.setVisibility(View.VISIBLE);
		   		}
	    		if(biaoji==1){
		    		  viewCache.collect.setImageResource(R.drawable.tzsced);
			   	}
	    		if(biaoji==0){
		    		  viewCache.collect.setImageResource(R.drawable.tzsc);
			   	}
	    	viewCache.collect.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The flag is read at click time; only 0 (ask to collect) and 1 (ask to
					// cancel) lead to a dialog, and other values do nothing.
					int biaojis = inform.getBiaoji();
					if(biaojis==0){
					Dialog dialog = new AlertDialog.Builder(getActivity())
				
					      .setTitle("系统提示").setMessage("确定要收藏吗")
					      .setPositiveButton("确定", new DialogInterface.OnClickListener() {
					      public void onClick(DialogInterface dialog, int whichButton){
								informDB.open();
								// Sets the collect flag to 1 for this record's _id.
								informDB.updateCollect(selfNum, inform.get_id(), 1);
								informDB.close();
							 // The success dialog is built first but shown only after the list has
							 // been reloaded, so the new image is already in place behind it.
							 final Dialog dialog1 = new AlertDialog.Builder(getActivity())
							          .setTitle("系统提示")
									  .setMessage("收藏成功")								      
							          .setPositiveButton("确定", new DialogInterface.OnClickListener() {
							          public void onClick(DialogInterface dialog, int whichButton) {
							        	  
							          }
							          })
							          .create();
							       
							        informDB.open();
									informList = informDB.getAllInformBox(selfNum, 2, 1);
									informDB.close();
									
									// A new adapter is needed so every row rebinds with the
									// updated collect image.
									adapter = new TextImageAdapter(getActivity(), informList);
									listView.setAdapter(adapter);
									adapter.notifyDataSetChanged();
							        dialog1.show();
					      }
					      })
					      .setNegativeButton("取消",new DialogInterface.OnClickListener() {
		          			public void onClick(DialogInterface dialog, int whichButton) {
		          			}
		          			})
					      .create();
					    dialog.show();
					}
					if(biaojis==1){
						Dialog dialog = new AlertDialog.Builder(getActivity())
					
						      .setTitle("系统提示").setMessage("确定要取消收藏吗")
						      .setPositiveButton("确定", new DialogInterface.OnClickListener() {
						      public void onClick(DialogInterface dialog, int whichButton){
									informDB.open();
									// Clears the collect flag to 0, the reverse of the branch
									// above.
									informDB.updateCollect(selfNum, inform.get_id(), 0);
									informDB.close();
								 final Dialog dialog1 = new AlertDialog.Builder(getActivity())
								         .setTitle("系统提示")
										 .setMessage("你已经取消收藏")								      
								         .setPositiveButton("确定", new DialogInterface.OnClickListener() {
								          public void onClick(DialogInterface dialog, int whichButton) {
								        	  
								          }
								          })
								          .create();
								       
								        // Same reload as after collecting, so the row switches
								        // back to the uncollected image.
								        informDB.open();
										informList = informDB.getAllInformBox(selfNum, 2, 1);
										informDB.close();
										
										adapter = new TextImageAdapter(getActivity(), informList);
										listView.setAdapter(adapter);
										adapter.notifyDataSetChanged();
								        dialog1.show();
						      }
						      })
						      .setNegativeButton("取消",new DialogInterface.OnClickListener() {
			          			public void onClick(DialogInterface dialog, int whichButton) {
			          			}
			          			})
						      .create();
						    dialog.show();
						}
				}
			});}
	        // The same view is returned whether it was new or recycled; only its content changed.
	        return convertView;
		
	}
	
}
	/**
	 * Caches a row's child views so getView runs findViewById only once per inflated row; it is
	 * stored as the row view's tag.
	 */
	public static class ItemViewCache{
		public TextView informtitle;
		public TextView date;
		public ImageView icon;
		public ImageView icons;
		public ImageView collect;
		public ImageView collecting;
		public TextView collecttext;

	}
}
