/*
 * Shows the current user's notices in a list that switches between a received box and a sent box,
 * and opens the detail, create, delete and collect screens. onCreate reads the user id and role
 * from the "UserInfo" preferences, loads the received box through InformDB, and wires the two tab
 * headers; each tab reloads the list and records the active box in isSend. TextImageAdapter draws
 * each Inform row and lets the user toggle its collected flag through two chained confirmation
 * dialogs, which write to InformDB and then call reloadInforms. Each InformDB access here is
 * wrapped in open and close. Tapping a row copies its fields into the "informfor" preferences
 * before InformDetail starts.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

public class InformList extends Activity{
    private TextView titlel;
    private TextView titler;
    private ImageView image;
    private RelativeLayout layout1;
    private RelativeLayout layout2;
    private RelativeLayout layout3;
    private Button back;
    private ImageView collect;
    private Button create;
    private InformDB informDB;
    SharedPreferences shared;
    private String selfNum;
    /**
     * The tab handlers and reloadInforms replace this reference with a new list rather than
     * changing the old one. The item click handler therefore always indexes whichever box was
     * loaded last, which is the same list the current adapter was built from.
     */
    public List informList=new ArrayList();
    public TextImageAdapter adapter;
    ListView listView;
    Data data;
    private SharedPreferences sp;
    private int type;
    /**
     * 0 while the received tab is active and 1 for sent. reloadInforms passes it as the box
     * selector, so a refresh after a collect change stays on the same tab.
     */
    private int isSend=0;
	@Override
	protected void onCreate(Bundle savedInstanceStatus)
	{
		super.onCreate(savedInstanceStatus);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.inform);
		informDB=new InformDB(this);
		image=(ImageView)findViewById(R.id.image3);
		image.setImageResource(R.drawable.tzbjnavicon3);
	    titlel=(TextView) findViewById(R.id.titlel);
	    titler=(TextView)findViewById(R.id.titler);
	   
	    sp = this.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
        // Holds an empty string when no user id is stored; that value is passed unchanged to every
        // query and update below.
        selfNum = sp.getString("userid", "");
        data=new Data();
        // The database is opened only for this query and closed straight after, so no connection
        // is held between user events.
        informDB.open();
     
        // received notices
        informList=informDB.getAllInformBox(selfNum,1,0);
        informDB.close();
        Log.i("informList", informList.size()+"vvvvvvvvv");
        listView=(ListView)findViewById(R.id.informlist);
        adapter=new TextImageAdapter(this,informList);
      	listView.setAdapter(adapter);
      	titlel.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Swaps the two header backgrounds so that the pressed tab shows a different image
				// from the other one.
				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				isSend=0;
				titler.setBackgroundResource(R.drawable.sendnotice_12x);
				informDB.open();	
                 informList=informDB.getAllInformBox(selfNum,1,0);
                 informDB.close();
				// A new adapter is built because informList now points at a list object the old
				// adapter does not hold; notifyDataSetChanged alone would redraw the stale list.
				adapter=new TextImageAdapter((InformList.this),informList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();				
				
			}
      		
      	});
      	titler.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				titler.setBackgroundResource(R.drawable.sendnotice_22x);
				isSend=1;
				titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				informDB.open();	
                 // sent notices
                 informList=informDB.getAllInformBox(selfNum,1,1);
                 informDB.close();
				adapter=new TextImageAdapter((InformList.this),informList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();				
				
			}
      		
      	});
      	type=sp.getInt("type",3);
        back=(Button)findViewById(R.id.back);
        back.setOnClickListener(new  BackListener());
        listView.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				shared=InformList.this.getSharedPreferences("informfor",
						Context.MODE_PRIVATE);
				Inform inform=(Inform)informList.get(position);
				informDB.open();
				// The tapped notice's local _id is passed to updateInform before its data is
				// handed on.
				informDB.updateInform(selfNum, inform.get_id()+"");
				informDB.close();
				// hand the selected notice over to the detail screen
				shared.edit().putString("content", inform.getContent()).commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("informid", inform.getInformId()+"").commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
                Intent intent=new Intent();
                intent.putExtra("activityName", "InformFragment");
                intent.setClass(InformList.this, InformDetail.class);
                startActivity(intent);
                // Finishing here means going back from InformDetail does not return to this
                // instance of the list.
                InformList.this.finish();
				
			}
        	
        });
		layout1=(RelativeLayout)this.findViewById(R.id.allinformlayout1);
		// Tapping this area opens the Delete screen and closes the list.
		layout1.setOnClickListener(new OnClickListener(){
 
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(InformList.this, Delete.class);
				startActivity(intent);
				InformList.this.finish();
			}
			
		});
		create=(Button) findViewById(R.id.create);
		create.setOnClickListener(new CreateListener());
		if(type==0)
        {
        	create.setVisibility(View.VISIBLE);
        }
		layout2=(RelativeLayout)findViewById(R.id.layout2);
		layout2.setOnClickListener(new CollectListener());
		layout3=(RelativeLayout)this.findViewById(R.id.layout3);
		}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// A repeat count of 0 ignores auto-repeated key events, so a held back key finishes the
		// activity once. Returning false leaves the event unconsumed.
		if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0)
		{
			this.finish();
		}
		return false;
		
	}
	/**
	 * Reloads the box chosen by isSend and binds a fresh adapter. The collect dialogs call it
	 * after updateCollect, so the rows redraw from the newly stored collect flags.
	 */
	private void reloadInforms(){
		informDB.open();
		informList=informDB.getAllInformBox(selfNum,1,isSend);
		informDB.close();
		adapter=new TextImageAdapter(InformList.this,informList);
		listView.setAdapter(adapter);
	}
	class BackListener implements OnClickListener{
		public void onClick(View view)
		{   
			InformList.this.finish();			
		}
	}
	/**
	 * Opens CreateInform and closes the list; the button is only shown when type is 0.
	 */
	class CreateListener implements OnClickListener{
		public void onClick(View v)
		{
			Intent intent=new Intent();
			intent.setClass(InformList.this, CreateInform.class);
			startActivity(intent);
			InformList.this.finish();
		}
	}
	/**
	 * Bound to layout2; opens the Collect screen and closes the list.
	 */
	class CollectListener implements OnClickListener{
		public void onClick(View v)
		{
			Intent intent=new Intent();
			intent.setClass(InformList.this, Collect.class);
			startActivity(intent);
			InformList.this.finish();
		}
	}
	/**
	 * Row adapter over a list of Inform objects. A null list is replaced by an empty one, so
	 * getCount returns 0 instead of failing, and each item id is simply its position.
	 */
	private class TextImageAdapter extends BaseAdapter{
		   Data da=new Data();
		 ItemViewCache viewCache;
		private Context mContext;
		List list;
		public TextImageAdapter(Context context,List informList){
		mContext=context;
		if(informList!=null){
		list=informList;
		}else{
		list=new ArrayList();
		}
		}
		public int getCount(){
		int count=list.size();
		return count;
		}
		public Object getItem(int position){
		return list.get(position);
		}
		public long getItemId(int position){
		return position;
		}
		public View getView(int position, View convertView, ViewGroup parent){
		   
			 final int  selectid=position;
			    informDB.open();
		        final Inform inform=(Inform)list.get(position);
			    informDB.close();
			
		        if(convertView==null)
				{
					convertView=LayoutInflater.from(mContext).inflate(R.layout.informlistview, null);
					
					viewCache=new ItemViewCache();
					viewCache.informtitle=(TextView)convertView.findViewById(R.id.informtitle);
				
					viewCache.date=(TextView)convertView.findViewById(R.id.date);
				
					viewCache.icon=(ImageView)convertView.findViewById(R.id.icon);
					viewCache.icons=(ImageView)convertView.findViewById(R.id.icons);
					viewCache.collect=(ImageView)convertView.findViewById(R.id.collect);
					viewCache.collecting=(ImageView)convertView.findViewById(R.id.collects);
		        
		            convertView.setTag(viewCache);

		            viewCache.collect.setOnClickListener(new OnClickListener(){
		            	@Override
		            	public void onClick(View v)
		            	{
		            		final ImageView collectView=(ImageView)v;
		            		final Inform current=(Inform)v.getTag();
		            		// The collect flag is the stored value as of the last load: 0 starts
		            		// the collect flow and 1 starts the un-collect flow.
		            		final int biaojis=current.getBiaoji();
		            		if(biaojis==0)
		            		{
		            			// First dialog asks for confirmation; the database is written only
		            			// when the second, "done" dialog's button is pressed, so
		            			// dismissing that dialog another way leaves the stored flag
		            			// unchanged.
		            			Dialog dialog=new AlertDialog.Builder(InformList.this)
		            			.setTitle("系统提示")
		            			.setMessage("确定要收藏吗")
		            			.setPositiveButton("确定", new DialogInterface.OnClickListener(){

		            				@Override
		            				public void onClick(DialogInterface dialogInterface, int which) {
		            					collectView.setImageResource(R.drawable.tzsced);
		            					Dialog dialog1=new AlertDialog.Builder(InformList.this)
		            					.setTitle("系统提示")
		            					.setMessage("你已经成功收藏")
		            					.setPositiveButton("确定", new DialogInterface.OnClickListener(){

		            						@Override
		            						public void onClick(DialogInterface dialogInterface,
		            								int which) {
		            							informDB.open();
		            							informDB.updateCollect(selfNum, current.get_id(),1);
		            							informDB.close();
		            							reloadInforms();
		            						}
		            						
		            					})
		            					.create();
		            					collectView.setImageResource(R.drawable.tzsced);							
		            					adapter.notifyDataSetChanged();
		            					listView.setAdapter(adapter);
		            					dialog1.show();
		            					
		            				}
		            				
		            			})
		            			.setNegativeButton("取消", new DialogInterface.OnClickListener(){

		            				@Override
		            				public void onClick(DialogInterface dialogInterface, int which) {
		            				}
		            				
		            			})
		            			.create();
		            			dialog.show();
		            		}
		            		// This is a separate if, not an else, so a flag value other than 0 or
		            		// 1 opens no dialog at all.
		            		if(biaojis==1)
		            		{
		            			Dialog dialog=new AlertDialog.Builder(InformList.this)
		            			.setTitle("系统提示")
		            			.setMessage("确定要取消收藏吗")
		            			.setPositiveButton("确定", new DialogInterface.OnClickListener(){

		            				@Override
		            				public void onClick(DialogInterface dialogInterface, int which) {
		            					// Unlike the collect path, the icon is switched back only
		            					// inside the second dialog's handler, after updateCollect
		            					// has run.
		            					Dialog dialog1=new AlertDialog.Builder(InformList.this)
		            					.setTitle("系统提示")
		            					.setMessage("你已经取消收藏")
		            					.setPositiveButton("确定", new DialogInterface.OnClickListener(){

		            						@Override
		            						public void onClick(DialogInterface dialogInterface,
		            								int which) {
		            							informDB.open();
		            							informDB.updateCollect(selfNum, current.get_id(),0);
		            							informDB.close();
		            							collectView.setImageResource(R.drawable.tzsc);	
		            							reloadInforms();
		            						}
		            						
		            					})
		            					.create();
		            					adapter.notifyDataSetChanged();
		            					listView.setAdapter(adapter);
		            					dialog1.show();
		            					
		            				}
		            				
		            			})
		            			.setNegativeButton("取消", new DialogInterface.OnClickListener(){

		            				@Override
		            				public void onClick(DialogInterface dialogInterface, int which) {
		            				}
		            				
		            			})
		            			.create();
		            			dialog.show();
		            		}
		            	}
		            });	
				}else{
					
					
					viewCache=(ItemViewCache)convertView.getTag();
				}
		viewCache.collect.setTag(inform);
		// read 1 hides the unread marker and read 0 shows it. Any other value leaves the
		// visibility a recycled view already had.
		int read=inform.getRead();
		if(read==1)
		viewCache.icon.setVisibility(View.INVISIBLE);
		if(read==0)
		viewCache.icon.setVisibility(View.VISIBLE);
		// 1 = collected, 0 = not collected
		int biaoji=inform.getBiaoji();
		// Shows the collected or not-collected icon from the stored flag. This overwrites any icon
		// a click handler set earlier, once the row is redrawn.
		if(biaoji==1)
		viewCache.collect.setImageResource(R.drawable.tzsced);
		if(biaoji==0)
		viewCache.collect.setImageResource(R.drawable.tzsc);
		
		viewCache.informtitle.setText(inform.getTitle());
		viewCache.date.setText(inform.getDate());
		
		return convertView;
		}
		}
	/**
	 * View holder kept in each row view's tag, so the child views are looked up once per inflated
	 * row rather than on every getView call.
	 */
	private static class  ItemViewCache{
		public TextView informtitle;
		public TextView date;
		public ImageView collect;
		public ImageView collecting;
		public ImageView icon;
		public ImageView icons;
		public static TextView collecttext;
		}
		
}
