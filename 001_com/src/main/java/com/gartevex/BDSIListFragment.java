/*
 * Shows the current user's inform records from InformDB in a ListView and lets the user open one,
 * delete one, or toggle its collect flag. onActivityCreated reads the user id from the "UserInfo"
 * preferences, loads the list with getAllInformBox(selfNum, 4, 0) and wires the item click. fulsh
 * and setDeleteMode reload the list in the same way and build a fresh TextImageAdapter over it.
 * The isDelete flag, read by getView at bind time, decides whether each row's collect image works
 * as a delete button or as a collect toggle. Every database call shown is bracketed by open and
 * close.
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

public class BDSIListFragment extends Fragment {
	
	/**
	 * Assigned in onCreateView, which the fragment lifecycle runs before onActivityCreated and
	 * onResume, so the later adapter calls find it set.
	 */
	public ListView listView;
	public  TextImageAdapter adapter;
	Data data;
	TextView create3; 
	private String selfNum;
	/**
	 * Replaced as a whole on every reload and passed to the new adapter each time, so the click
	 * handler's position index always refers to the list the user is seeing.
	 */
	private List informList = new ArrayList();
	private SharedPreferences sp;
	public InformDB informDB;
	
	private ImageView image;
	private ImageView collect;
	private int type;
	/**
	 * Only takes effect when rows are bound again, which is why setDeleteMode rebuilds the adapter
	 * after changing it.
	 */
	public boolean isDelete = false;
	SharedPreferences shared;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.bdsilist_fragment, container, false);
		listView = (ListView) view.findViewById(R.id.bdsilist);
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		informDB = new InformDB(getActivity());
		
		sp = this.getActivity().getSharedPreferences("UserInfo", 0);
		selfNum = sp.getString("userid", "");
		data = new Data();
		informDB.open();

		// The list is held in memory after the database is closed; rows are bound from this
		// snapshot, not from live queries.
		informList = informDB.getAllInformBox(selfNum, 4, 0);
		informDB.close();

		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		type = sp.getInt("type", 3);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				// The clicked record is taken from informList before fulsh replaces that list, so
				// the values stored below belong to the row the user tapped.
				shared = getActivity().getSharedPreferences("informfors", Context.MODE_PRIVATE);
				Inform inform = (Inform)informList.get(arg2);
				informDB.open();
				informDB.updateInform(selfNum, inform.get_id()+"");
				informDB.close();
				fulsh();
				// Each key is written with its own commit, which writes synchronously, so every
				// field is stored before BDSIDetail is started.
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
				intent.setClass(getActivity(), BDSIDetail.class);
				getActivity().startActivity(intent);
				// Finishing the host activity removes it from the back stack, so returning from
				// the detail screen does not land on this list.
				getActivity().finish();
				
			}
			
		});
	}
	
	
	
	@Override
	public void onResume() {
		super.onResume();
		// On first display onResume follows onActivityCreated, so selfNum and listView are set
		// before fulsh uses them; the list is then loaded twice.
		informDB = new InformDB(getActivity());
		Log.i("onResume", "onResume");
		fulsh();
	}
	/**
	 * Rather than updating the old adapter, this builds a new one over the freshly queried list
	 * and attaches it to the ListView.
	 */
	public void fulsh(){
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 4, 0);
		 Log.i("collectList", informList.size()+"SSSSSSSSSSSSS");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	/**
	 * The delete confirmation calls this with true, so a deleted row disappears while the list
	 * stays in delete mode.
	 */
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		
		informDB.open();

		informList = informDB.getAllInformBox(selfNum, 4, 0);
		
		informDB.close();

		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Binds Inform records to rows of the informlistview layout; the collect image's click
	 * behaviour depends on the fragment's isDelete flag at bind time.
	 */
	private class TextImageAdapter extends BaseAdapter {
		private Context mContext;
		List list;
		ItemViewCache viewCache;
		Data dataHelper = new Data();
		public TextImageAdapter(Context context, List list) {
			mContext = context;
			if(list!=null){
				this.list = list;
			}else{
				// A null list becomes an empty one, so getCount returns 0 rather than throwing.
				this.list = new ArrayList();  
			}
			
		}

		/**
		 * return count of item
		 */
		@Override
		public int getCount() {
			return list.size();
		}

		/**
		 * return selected item
		 */
		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		/**
		 * return item's id
		 */
		@Override
		public long getItemId(int position) {
			// The row position doubles as the id, so ids follow the list order and are not
			// database ids.
			return position;
		}

		/**
		 * Adapter from item info 
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			informDB.open();
			final Inform inform = (Inform) list.get(position);
			informDB.close();
			// Rows are recycled: a new view is inflated only when none is offered, and its child
			// views are cached in the tag so findViewById runs once per inflated row.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.informlistview, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle); 
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.time = (TextView) convertView.findViewById(R.id.time);
				viewCache.icon= (ImageView) convertView.findViewById(R.id.icon);
				viewCache.icons= (ImageView) convertView.findViewById(R.id.icons);
				viewCache.collect= (ImageView) convertView.findViewById(R.id.collect);
				viewCache.collecting= (ImageView) convertView.findViewById(R.id.collects);
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			// The reply flag is shown as a plain number, for example "0" or "1".
			viewCache.time.setText(inform.getIsReply()+"");
			// The click listener is set again on every bind because recycled views would otherwise
			// keep the listener, and the captured record, of an earlier row.
			if (isDelete){			
				viewCache.collect.setImageResource(R.drawable.delete_btn);
				viewCache.collect.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Dialog dialog=new android.app.AlertDialog.Builder(getActivity())  
								.setTitle("\u7cfb\u7edf\u63d0\u793a")  
								.setMessage("\u786e\u5b9a\u8981\u5220\u9664\u5417") 
								.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {  
									@Override  
									public void onClick(DialogInterface dialog, int whichButton) {
										informDB.open();
										// The record is deleted by its _id, then
										// setDeleteMode(true) reloads the list so the row
										// vanishes.
										informDB.deleteInform(selfNum, inform.get_id());
										informDB.close();
										setDeleteMode(true);
									}  
								})  
								.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {  
									@Override  
									public void onClick(DialogInterface dialog, int whichButton) {  
									}  
								})  
								.create();  
								dialog.show();
					}
				});
			}else{
				// Only the values 1 and 0 change the icon; any other read value keeps whatever
				// visibility the recycled view had, so a row reused from a read == 1 row stays
				// INVISIBLE.
				int biaoji = inform.getBiaoji();
				int read =inform.getRead();
				if (read == 1) {
					viewCache.icon.setVisibility(convertView.INVISIBLE);
				}
				if (read == 0) {
					viewCache.icon.setVisibility(convertView.VISIBLE);
				}
		        // As with read, only 1 and 0 set the image; other biaoji values leave the recycled
		        // image in place.
		        if (biaoji == 1) {
					viewCache.collect.setImageResource(R.drawable.tzsced);
				}
		        if(biaoji == 0){
		        	viewCache.collect.setImageResource(R.drawable.tzsc);
		        }
		        
		        viewCache.collect.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The flag is read from the record captured at bind time; after a toggle
						// the list is reloaded, so rebound rows carry fresh records with the
						// updated value.
						int biaojis = inform.getBiaoji();
				        if(biaojis == 0){
				        	Dialog dialog=new android.app.AlertDialog.Builder(getActivity())  
									.setTitle("\u7cfb\u7edf\u63d0\u793a")  
									.setMessage("\u786e\u5b9a\u8981\u6536\u85cf\u5417") 
									.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {  
										@Override  
										public void onClick(DialogInterface dialog, int whichButton) {
											informDB.open();
											// The collect flag is set to 1, then the list and
											// adapter are rebuilt so the row shows the new image
											// before the success dialog, built first but shown
											// last, appears.
											informDB.updateCollect(selfNum,inform.get_id() , 1);
											informDB.close();
											
									 	    Dialog dialog1=new android.app.AlertDialog.Builder(getActivity())  
								 					    .setTitle("\u7cfb\u7edf\u63d0\u793a")  
										                .setMessage("\u6536\u85cf\u6210\u529f")  
										                .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {  
										                    @Override  
										                    public void onClick(DialogInterface dialog, int whichButton) {
											                    }  										                   
										                }).create();  										
												
												informDB.open();
								      			informList = informDB.getAllInformBox(selfNum, 4, 0);
								      			informDB.close();
											    adapter = new TextImageAdapter(getActivity(),
												informList);
			                                    listView.setAdapter(adapter); 
			                                    adapter.notifyDataSetChanged();
												dialog1.show(); 
										}  
									})  
									.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {  
										@Override  
										public void onClick(DialogInterface dialog, int whichButton) {  
										}  
									})  
									.create();  
									dialog.show();
				        
				        }
				        
				        // Mirrors the branch above, but writes 0 to clear the flag and then
				        // reloads the list in the same order.
				        if(biaojis == 1){
				        	Dialog dialog=new android.app.AlertDialog.Builder(getActivity())  
									.setTitle("\u7cfb\u7edf\u63d0\u793a")  
									.setMessage("\u786e\u5b9a\u8981\u53d6\u6d88\u6536\u85cf\u5417") 
									.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {  
										@Override  
										public void onClick(DialogInterface dialog, int whichButton) {
											informDB.open();
											informDB.updateCollect(selfNum,inform.get_id() , 0);
											informDB.close();
											
									 	    Dialog dialog1=new android.app.AlertDialog.Builder(getActivity())  
								 					    .setTitle("\u7cfb\u7edf\u63d0\u793a")  
										                .setMessage("\u4f60\u5df2\u7ecf\u53d6\u6d88\u6536\u85cf")  
										                .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {  
										                    @Override  
										                    public void onClick(DialogInterface dialog, int whichButton) {
											                    }  										                   
										                }).create();  										
												
												informDB.open();
								      			informList = informDB.getAllInformBox(selfNum, 4, 0);
								      			informDB.close();
											    adapter = new TextImageAdapter(getActivity(),
												informList);
			                                    listView.setAdapter(adapter); 
			                                    adapter.notifyDataSetChanged();
												dialog1.show(); 
											
										}  
									})  
									.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {  
										@Override  
										public void onClick(DialogInterface dialog, int whichButton) {  
										}  
									})  
									.create();  
									dialog.show();
				        	
				        }
				     
						
					}
				});
		        
		       
			}
			
			return convertView;
		}
		
	
	}
	
	/**
	 * Holder stored as each row view's tag so getView can reuse the looked-up children instead of
	 * searching the layout again.
	 */
	public static class ItemViewCache {  
        public TextView informtitle;
        public TextView date;
        public TextView time;
        public ImageView icon;
        public ImageView icons;
        public ImageView collect;
        public ImageView collecting;
        public TextView collecttext;
    } 
	
}
