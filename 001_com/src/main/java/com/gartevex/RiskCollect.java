/*
 * Lists the stored user's collected records, read with getAllCollectInformBox(selfNum, 2, 1, tab),
 * where tab is 0 for the left title and the first load, and 1 for the right title. Each tab switch
 * reloads from the database and swaps in a new adapter, changing the two title backgrounds to show
 * which tab is active. Tapping a row copies its fields into the "informfors" preferences and opens
 * RiskAssess. The two layouts, the back button and the back key each start another activity and
 * finish this one.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;
import com.util.SQLite;

import java.util.ArrayList;
import java.util.List;

/**@ClassName RiskCollect
 * @Description 风险收藏夹
 * */

public class RiskCollect extends Activity {

	private TextView titlel,titler;
	ImageView image;
	private Button back;
	ListView listView;
	RelativeLayout delete;
	TextView create3;
	private InformDB informDB;
	TextImageAdapter adapter;
	SQLite sql;
	Cursor cursor;
	SharedPreferences shared;
	private SharedPreferences sp;
	private String selfNum;
	RelativeLayout quanbu;
	/**
	 * The item click handler reads this list by position, and each tab switch replaces it together
	 * with the adapter, so it always matches the tab on screen.
	 */
	private List informList=new ArrayList();
	@SuppressWarnings("unchecked")
	protected void onCreate(Bundle savedInstanceState){
		// Android requires window features to be requested before any content is set, so this call
		// has to come before setContentView.
		this.requestWindowFeature (Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.riskcollect);
		informDB = new InformDB(this);
		titlel=(TextView)findViewById(R.id.titlel);
		titler=(TextView)findViewById(R.id.titler);
		image=(ImageView)findViewById(R.id.riskcollectimage2);
		image.setImageResource(R.drawable.tzbjnavicon2);
		sp = getSharedPreferences("UserInfo", 0);
		// With no "userid" stored, selfNum falls back to an empty string, which is used in every
		// query.
		selfNum = sp.getString("userid", "");
		quanbu=(RelativeLayout)findViewById(R.id.riskcollectcollectlayout3);
		quanbu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(RiskCollect.this, RiskList.class);
				RiskCollect.this.startActivity(intent);
				finish();
			}
		});
		// This layout opens RiskDelete and finishes this screen, so returning to it creates a new
		// instance that reloads the list.
		delete=(RelativeLayout)findViewById(R.id.riskcollectallinformlayout1);
		delete.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(RiskCollect.this, RiskDelete.class);
				RiskCollect.this.startActivity(intent);
				finish();
				
			}
			
		});
		new Data();
		informDB.open();
		// The last argument 0 matches the left tab's query, so the first list shows the same rows
		// as tapping titlel.
		informList=informDB.getAllCollectInformBox(selfNum,2, 1,0);
		informDB.close();
		listView=(ListView)findViewById(R.id.riskcollectinformlist);
		adapter=new TextImageAdapter(this,informList);
		listView.setAdapter(adapter);
		titlel.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// The swapped backgrounds are the only sign of which tab is active; nothing else
				// records the current tab.
				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				titler.setBackgroundResource(R.drawable.sendnotice_12x);
				informDB.open();
				informList=informDB.getAllCollectInformBox(selfNum, 2,1,0);
				informDB.close();
				adapter=new TextImageAdapter(RiskCollect.this,informList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		});
		titler.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				titler.setBackgroundResource(R.drawable.sendnotice_22x);
				titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				informDB.open();
				// The last argument 1 selects the right tab's records; the other arguments are the
				// same as for the left tab.
				informList=informDB.getAllCollectInformBox(selfNum, 2,1,1);
				informDB.close();
				adapter=new TextImageAdapter(RiskCollect.this,informList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
			
		});
		back = (Button) findViewById(R.id.riskcollectback);
		back.setOnClickListener(new BackListener());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				shared = getSharedPreferences("informfors", Activity.MODE_PRIVATE);
				// arg2 indexes the list of whichever tab was loaded last, because both tab
				// handlers reassign informList.
				Inform inform = (Inform) informList.get(arg2);
				// These keys are written to "informfors" before RiskAssess starts.
				shared.edit().putString("content", inform.getContent()).commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("informid", inform.getInformId() + "").commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
				shared.edit().putString("fileName", inform.getFileName()).commit();
				shared.edit().putString("receiverName", inform.getReceiverName()).commit();
				// Besides the keys the questionnaire list writes, this screen also stores
				// "explain" for the record.
				shared.edit().putString("explain", inform.getExplain()).commit();
				Intent intent = new Intent();
				intent.setClass(RiskCollect.this, RiskAssess.class);
				RiskCollect.this.startActivity(intent);
				finish();
			}
		});
	}
	/**
	 * Sends the user to RiskList, the same target as the back key in onKeyDown.
	 */
	class BackListener implements View.OnClickListener {
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(RiskCollect.this, RiskList.class);
			RiskCollect.this.startActivity(intent);
			finish();
		}
	}

	@SuppressWarnings("unused")
	private static class ItemViewCache { // 自己构建一个用来保存当前ListView 中每个Item View中间控件的对象
		public TextView informtitle;
		public TextView date;
		public ImageView icon;
	}
	private class TextImageAdapter extends BaseAdapter { // ListView Adapter扩展

		private Context mContext;
		List list;
		/**
		 * A null list is replaced with an empty one, so an empty query result shows no rows
		 * instead of failing.
		 */
		public TextImageAdapter(Context context,List list) {

			mContext = context;
			if(list!=null){
				this.list=list;
			}else{
			this.list=new ArrayList();
			}

		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * This one field is reused by every getView call and holds the cache of the row bound most
		 * recently.
		 */
		ItemViewCache viewCache;

		public View getView(int position, View convertView, ViewGroup parent) {
			final Inform inform = (Inform) list.get(position);
			if (convertView == null) { // 如果当前Item 没有可以重用的Cache ，就new 一个
										// 然后将其每个中间值都保存起来，供后面的Item来重用
				convertView = LayoutInflater.from(mContext).inflate(R.layout.collectlist, null);
				viewCache = new ItemViewCache();

				viewCache.informtitle = (TextView) convertView
						.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				convertView.setTag(viewCache);

				// 将保存值后的viewCache保存到convertView中

			} else {
				viewCache = (ItemViewCache) convertView.getTag(); // 如果当前有Cache就直接重用
													
			}
			viewCache.informtitle.setText(inform.getTitle()); // 通知标题
			viewCache.date.setText(inform.getDate()); // 通知对应的日期
			// Every row gets the same fixed icon, whatever the record holds.
			viewCache.icon.setImageResource(R.drawable.txicon1); // 设置图片
			return convertView;
		}
	}
	/**
	 * Only the first back key event, with a repeat count of 0, starts RiskList; the method returns
	 * false for every key, so the event is always reported as not handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode ==KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			Intent intent = new Intent();
			intent.setClass(this, RiskList.class);
			startActivity(intent);
			finish();
		} 
		return false;
	}

}
