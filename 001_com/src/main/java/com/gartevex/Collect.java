/*
 * Shows the user's collected informs from InformDB in one list, with two title tabs that reload it
 * using 0 or 1 as the last query argument. Tapping a row copies that inform's fields into the
 * "informfor" preferences and opens InformDetail, so the preferences carry the chosen item across.
 * The back key and the back button return to InformList, and two layouts open InformList or
 * Delete. Every navigation here also finishes this activity.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class Collect extends Activity {

	ListView listView;
	ImageView image;
	/**
	 * User id from the "UserInfo" preferences, empty when none is stored; it scopes every query.
	 */
	public String selfNum;
	private InformDB informDB;
	private SharedPreferences sp;
	SharedPreferences shared;
	
	private TextView titlel;
	private TextView titler;
	
	RelativeLayout quanbu;
	RelativeLayout bianji;
	
	/**
	 * Always the list the current adapter shows, because each reload replaces both together; the
	 * click handler indexes it by position.
	 */
	private List collectList = new ArrayList();
	
	private Button back;
	TextImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // 去除标题栏
       this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect);

	    image = (ImageView) findViewById(R.id.image2);
	    image.setImageResource(R.drawable.tzbjnavicon2);
        informDB = new InformDB(Collect.this);

        sp = this.getSharedPreferences("UserInfo",0);
    	selfNum = sp.getString("userid", "");
    	titlel = (TextView) findViewById(R.id.titlel);
		titler = (TextView) findViewById(R.id.titler);
		
		quanbu = (RelativeLayout) findViewById(R.id.collectlayout3);
		quanbu.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Collect.this, InformList.class);
				startActivity(intent);
				finish();
			}
			
		});
		
		bianji = (RelativeLayout) findViewById(R.id.allinformlayout1);
		bianji.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(Collect.this, Delete.class);
				startActivity(intent);
				finish();
			}
		});
	
		new Data();
		
		informDB.open();
		// The first load uses the same arguments as the left tab, so the screen opens with what
		// the left tab would load.
		collectList = informDB.getAllCollectInformBox(selfNum,1,1,0);
		informDB.close();
		listView = (ListView) findViewById(R.id.informlist);
		adapter = new TextImageAdapter(this,collectList);
		listView.setAdapter(adapter);
		
		
		titlel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				titler.setBackgroundResource(R.drawable.sendnotice_12x);
				
				// Wrapping each query in open and close keeps the database closed between taps.
				informDB.open();
				collectList = informDB.getAllCollectInformBox(selfNum,1,1,0);
				informDB.close();

				// A fresh adapter is bound because the old one keeps its reference to the previous
				// list.
				adapter = new TextImageAdapter(Collect.this, collectList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
			
		});

		titler.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {

				titler.setBackgroundResource(R.drawable.sendnotice_22x);
				titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				
				informDB.open();
				// Only the last argument differs from the left tab: 1 instead of 0.
				collectList = informDB.getAllCollectInformBox(selfNum,1,1,1);
				informDB.close();

				adapter = new TextImageAdapter(Collect.this, collectList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				
			}
        	
        });
		
		
		
	    back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		
		listView.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				shared = getSharedPreferences("informfor",0);
				// arg2 is the tapped row's position, which matches collectList because the adapter
				// wraps that same list.
				Inform inform = (Inform) collectList.get(arg2);
				
				// Each put is committed on its own, so the ten values are written one by one and
				// all are stored before InformDetail starts.
				shared.edit().putString("content", inform.getContent()).commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("_id", inform.get_id()).commit();
				// The inform id is stored as a string, while _id and the flags are stored as ints.
				shared.edit().putString("informid", String.valueOf(inform.getInformId())).commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
				Intent intent=new Intent();
				intent.putExtra("activityName", "InformFragment");
				intent.setClass(Collect.this,InformDetail.class);
				startActivity(intent);
				finish();
		
			}
			
		});
    }
	
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Only the first back event acts and key repeats are ignored; false is returned for
	        // every key.
	        if (keyCode == KeyEvent.KEYCODE_BACK
	                && event.getRepeatCount() == 0) {
	        	Intent intent = new Intent();
				intent.setClass(this,InformList.class);
				startActivity(intent);
				finish();
	        }
	        return false;
	 }

    /**
     * Same route as the back key: open InformList and finish.
     */
    class BackListener implements OnClickListener{
    	@Override
		public void onClick(View v) {
    		Intent intent = new Intent();
			intent.setClass(Collect.this,InformList.class);
			startActivity(intent);
    		finish();
		}
		
    }
	
	/**
	 * Binds Inform rows for whichever list it is given; a null list becomes empty, so getCount
	 * returns 0.
	 */
	private class TextImageAdapter extends BaseAdapter {
        private Context mContext;
        /**
         * Kept as a field but reassigned on every getView call, so it only ever refers to the row
         * being bound.
         */
        ItemViewCache viewCache;
        List list;
        /**
         * Init the list and context.
         */
        public TextImageAdapter(Context c, List list) {
            mContext = c;
            if (list != null)
            {
                this.list = list;
            }
            else
            {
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
            View v = convertView;
            Inform inform;
           // 防抖动优化

            inform= (Inform) list.get(position);
            if (convertView == null)
            {
                v = LayoutInflater.from(mContext).inflate(R.layout.collectlist, null);
                viewCache= new ItemViewCache();
                viewCache.informtitle = (TextView) v.findViewById(R.id.informtitle);
                viewCache.date = (TextView) v.findViewById(R.id.date);
                viewCache.time = (TextView) v.findViewById(R.id.time);
                viewCache.icon=(ImageView) v.findViewById(R.id.icon);
                v.setTag(viewCache);
            }
            else
            {
                viewCache = (ItemViewCache) v.getTag();
            }
            
            
                    // Every field is set on each call, so a recycled row shows only this item's
                    // data.
                    viewCache.informtitle.setText(inform.getTitle());
                    viewCache.date.setText(inform.getDate());
                    // The time view shows the isReply value as text, so an inform with isReply 0
                    // shows "0".
                    viewCache.time.setText(new StringBuilder().append(inform.getIsReply()).toString());
                    viewCache.icon.setImageResource(R.drawable.txicon1);
                    

            return v;
        }
        
    }
	
		
	/**
	 * One row's views, kept as the row's tag so that recycled rows skip the lookups by id.
	 */
	private static class ItemViewCache {
        public TextView date;
        public TextView time;
        public TextView informtitle;
        public ImageView icon;
    }
}
