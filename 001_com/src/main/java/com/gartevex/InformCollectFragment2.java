/*
 * Shows the current user's collected informs as a list, read from InformDB using the user id saved
 * in the "UserInfo" preferences. onActivityCreated loads the list and wires row clicks; a click
 * copies the chosen Inform's fields into the "informfor" preferences, opens InformDetail and
 * finishes the host activity. onResume and setDeleteMode reload from the database and install a
 * fresh adapter. The isDelete flag is read by the adapter whenever it binds a row, so it takes
 * effect only after such a reload. Every database access opens informDB, makes one call and closes
 * it again.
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

public class InformCollectFragment2 extends Fragment{
	/**
	 * Replaced on every reload, and the click listener indexes into this field, so it must stay
	 * the same list the current adapter shows or positions would point at the wrong inform.
	 */
	private List collectList = new ArrayList();
	private TextImageAdapter adapter;
	private Button back;
	ListView listView;
	private InformDB informDB;
	public String selfNum;
	private SharedPreferences sp;
	/**
	 * Read by the adapter while binding rows; change it through setDeleteMode so the rows are
	 * rebuilt with the new value.
	 */
	public boolean isDelete=false;
	RelativeLayout quanbu;
	RelativeLayout bianji;
	private TextView titlel;
	private TextView titler;
	ImageView image;
	SharedPreferences shared;
	
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		View view=inflater.inflate(R.layout.informcollect_fragment, container,false);
		listView = (ListView) view.findViewById(R.id.informlist);
		return view;
	}
	public void onActivityCreated(Bundle savedInstanceState){
		super .onActivityCreated(savedInstanceState);
		informDB=new InformDB(getActivity());
		sp=getActivity().getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
		selfNum=sp.getString("userid", "");//获得自己的号码
		new Data();
		informDB.open();
		// The same query with the same arguments is repeated in fulsh and setDeleteMode, so any
		// change to which informs are listed must be made in all three places.
		collectList =informDB.getAllCollectInformBox(selfNum,1,1,1);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), collectList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
        	@Override
        	public void onItemClick(AdapterView<?> parent, View view,int position, long id){
        		// Each field is written with its own synchronous commit, so all values are stored
        		// before the activity below starts; informid is turned into a string by appending
        		// an empty string.
        		shared=getActivity().getSharedPreferences("informfor", Context.MODE_PRIVATE);
        		Inform xc = (Inform) collectList.get(position);
        		shared.edit().putInt("_id", xc.get_id()).commit();
        		shared.edit().putString("informid", xc.getInformId()+"").commit();
        		shared.edit().putString("content", xc.getContent()).commit();
        		shared.edit().putString("title", xc.getTitle()).commit();
        		shared.edit().putString("date", xc.getDate()).commit();
        		shared.edit().putString("author", xc.getAuthor()).commit();
        		shared.edit().putString("Reply", xc.getReply()).commit();
        		shared.edit().putInt("replyed", xc.getReplyed()).commit();
        		shared.edit().putInt("isReply", xc.getIsReply()).commit();
        		shared.edit().putInt("isSend", xc.getIsSend()).commit();
        		shared.edit().putString("fileUrl", xc.getFileUrl()).commit();
        		shared.edit().putString("fileName", xc.getFileName()).commit();
        		shared.edit().putString("receiverName", xc.getReceiverName()).commit();
        		Intent intent = new Intent();
        		intent.putExtra("activityName", "InformFragment");
				intent.setClass(getActivity(), InformDetail.class);
				getActivity().startActivity(intent);
				// Finishing the host activity removes this list from the back stack beneath
				// InformDetail.
				getActivity().finish();
        	}
        	
        });
		
	}
	@Override
	public void onResume() {
        super.onResume();//必须有
        // Runs on every resume, so changes made while another screen was in front show up; on
        // first start this repeats the load already done in onActivityCreated.
        fulsh();  
    } 
	public void fulsh(){
		informDB.open();
		collectList = informDB.getAllCollectInformBox(selfNum, 1, 1, 1);	
        Log.i("collectList",collectList.size()+"SSSSSSSSSSSSS");
		informDB.close();
		
		adapter = new TextImageAdapter(getActivity(), collectList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
	}
	/**
	 * Keeps the given list reference rather than a copy; a null list becomes an empty one, so
	 * getCount returns 0 instead of throwing.
	 */
	private class TextImageAdapter extends BaseAdapter {
		ItemViewCache viewCache;
		List list;
        public TextImageAdapter(Context mContext, List list) {
        	this.mContext=mContext;
        	if (list != null) {
				this.list = list;
			} else {
				this.list = new ArrayList();
			}
        }

		private Context mContext;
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
            // The id is the row position, not the inform's database _id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	// Final so the delete dialog below captures the inform bound to this row at bind time.
        	final Inform xc = (Inform) this.list.get(position);
            // Rows are recycled: a new view is inflated only when none is offered, and its child
            // views are looked up once and kept in the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.collectlist, null);
                viewCache = new ItemViewCache();
                viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle);
                viewCache.date = (TextView) convertView.findViewById(R.id.date);
                viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
                viewCache.delete=(ImageView) convertView.findViewById(R.id.delete);
                convertView.setTag(viewCache);
            }else{
            	viewCache = (ItemViewCache) convertView.getTag();
            }
            viewCache.informtitle.setText(xc.getTitle());
            viewCache.date.setText(xc.getDate());
            viewCache.icon.setImageResource(R.drawable.txicon1);
           
            if(isDelete){
            	viewCache.delete.setVisibility(View.VISIBLE);
            	// The listener is set again on every bind, so a recycled row deletes the inform it
            	// currently shows rather than the one it showed before.
            	viewCache.delete.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity())
						.setTitle("系统提示")
						.setMessage("确定要删除吗")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() { // 设置“确定”按钮
									public void onClick(
											DialogInterface dialog,
											int whichButton) {
										informDB.open();
										informDB.deleteInform(selfNum, xc.get_id());
										informDB.close();
										// Reloads the list after the delete and keeps delete mode
										// on, so the remaining rows still show their delete icons.
										setDeleteMode(true);
										
									}
								})
						.setNegativeButton("取消",new DialogInterface.OnClickListener() { 
							public void onClick(DialogInterface dialog,int whichButton) { 
								
							}	
						}).create();// 创建
						dialog.show();
					}
		
		             });
            }
            
            return convertView;
        }
	}
    /**
     * Holds one row's child views so getView can skip findViewById when a view is reused.
     */
    private static class ItemViewCache {
		public TextView informtitle;
		public TextView date;
		public ImageView icon;
		public ImageView delete;
	}
    /**
     * Setting the flag alone would not redraw the rows; reloading and installing a new adapter
     * makes every visible row bind again with the new value.
     */
    public void setDeleteMode(boolean isDel){
    	isDelete=isDel;
    	informDB.open();
		collectList = informDB.getAllCollectInformBox(selfNum, 1, 1, 1);	
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), collectList);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    
    class BackListener implements View.OnClickListener{
    	public void onClick(View v){
    		getActivity().finish();
    		
    	}
    }
    /**
     * Fragments receive no key events themselves, so this runs only if the host activity forwards
     * them; it returns false even after finishing, so the caller treats the key as unhandled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) { 
		 
        if (keyCode == KeyEvent.KEYCODE_BACK 
                   && event.getRepeatCount() == 0) { 
               getActivity().finish();
           } 
        return false; 
    
	}
}
