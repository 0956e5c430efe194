/*
 * Lists the current user's inform rows, each with a checkbox, and deletes the ticked ones after a
 * confirm dialog. The user id from the "UserInfo" preferences picks the rows through
 * InformDB.getAllInformBox, whose last argument switches between the two tabs (0 for the left
 * title, 1 for the right). Ticking a row adds its title to data's delete list. Confirming removes
 * every listed title from the database, from the shown list and from the parallel static lists on
 * Data. Each database read or delete sits between open() and close().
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Delete extends Activity{
	private Button back;
	ListView listView;
	private Button shanchu;
	private SharedPreferences sp;
	private String selfNum;
	private InformDB informDB;
	/**
	 * The list on screen. The adapter holds this same object, so removals made through it show
	 * after notifyDataSetChanged, and a tab switch assigns a new list here.
	 */
	List informList= new ArrayList();
	TextImageAdapter adapter;
	private TextView titlel;
	private TextView titler;
	private int type;
	private RelativeLayout layout1;
	private RelativeLayout layout2;
	private RelativeLayout layout3;
	private ImageView image;
	Data data;
	SharedPreferences shared;
	
	@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.delete);
			informDB=new InformDB(this);
			titlel=(TextView)findViewById(R.id.titlel);
			titler=(TextView)findViewById(R.id.titler);
			image=(ImageView)findViewById(R.id.image1);
	        image.setImageResource(R.drawable.tzbjnavicon1);
			
			sp = getSharedPreferences("UserInfo",Context.MODE_PRIVATE);
			data=new Data();

			selfNum=sp.getString("userid", "");
			informDB.open();
			// Rows come from the database. The delete button removes the ticked ones from it, from
			// this list and from the static lists on Data.
			informList=informDB.getAllInformBox(selfNum, 1, 0);
			informDB.close();
			Log.i("DELETE", "LLLLLLLLLL"+informList.size());
			listView=(ListView)findViewById(R.id.informlist);
			// The adapter keeps a reference to informList instead of a copy, which the delete
			// handler relies on.
			adapter=new TextImageAdapter(this,informList);
			listView.setAdapter(adapter);
			titlel.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					titlel.setBackgroundResource(R.drawable.receivenotice_22x);
					titler.setBackgroundResource(R.drawable.sendnotice_12x);
					informDB.open();
					// A new adapter is built because informList now points to a fresh list that
					// the old adapter does not hold.
					informList=informDB.getAllInformBox(selfNum, 1, 0);
					informDB.close();
					adapter=new TextImageAdapter(Delete.this,informList);
					listView.setAdapter(adapter);
					adapter.notifyDataSetChanged();
				}
			});
			titler.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					titler.setBackgroundResource(R.drawable.sendnotice_22x);
					titlel.setBackgroundResource(R.drawable.receivenotice_12x);
					informDB.open();
					// The last argument 1 selects the other box. Titles ticked before the switch
					// stay in the delete list.
					informList=informDB.getAllInformBox(selfNum, 1, 1);
					informDB.close();
					adapter=new TextImageAdapter(Delete.this,informList);
					listView.setAdapter(adapter);
					adapter.notifyDataSetChanged();
				}
			});
			type = sp.getInt("type",3);
			back=(Button)findViewById(R.id.back);
			back.setOnClickListener(new BackListener());
			layout1=(RelativeLayout)findViewById(R.id.allinformlayout1);
			shanchu=(Button)findViewById(R.id.shanchu);
			shanchu.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Dialog dialog = new AlertDialog.Builder(Delete.this)
					.setTitle("系统提示")
					.setMessage("你确定要删除本条信息吗？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							// The database stays open across the whole loop and closes only after
							// the static lists are updated.
							informDB.open();
							// The ticked rows of the list shown leave the database and the list.
							for (Iterator it = informList.iterator(); it.hasNext(); ) {
								Inform in = (Inform) it.next();
								// Matching is by title, not id, so every shown row whose title was
								// ticked is deleted, including two rows that share a title.
								if (data.deletelist.contains(in.getTitle())) {
									informDB.deleteInform(selfNum, in.get_id());
									it.remove();
								}
							}
							// For each collected title, the first matching index in
							// Data.Informtitle is removed from all eight static lists, which keeps
							// them aligned by index. Because of the break, one collected title
							// removes one entry: with deletelist ["A"] and Informtitle
							// ["B","A","A"], index 1 goes and ["B","A"] remains.
							for(int s=0;s<data.deletelist.size();s++){
								for(int i=0;i<Data.Informtitle.size();i++){
									if(Data.Informtitle.get(i).equals(data.deletelist.get(s))){
										Data.Informcontetn.remove(i);
										Data.Informauthor.remove(i);
										Data.Informtitle.remove(i);
										Data.Informdata.remove(i);
										Data.InformisReply.remove(i);
										Data.InforminformId.remove(i);
										Data.Informbiaoji.remove(i);
										Data.Reply.remove(i);
										break;
									}
								}
							}
							informDB.close();
							// Cleared only after both loops have read it, so the next selection
							// starts empty.
							data.deletelist.clear();
							adapter.notifyDataSetChanged();
							listView.setAdapter(adapter);
							dialog.dismiss();
						}
					}).setNeutralButton("取消", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							dialog.dismiss();
						}
					}).create();
					dialog.show();
				}
			});
			layout2=(RelativeLayout)findViewById(R.id.layout2);
			layout2.setOnClickListener(new CollectListener());
			layout3=(RelativeLayout)findViewById(R.id.layout3);
			// Goes to InformList and finishes this screen, so back does not return here.
			layout3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(Delete.this, InformList.class);
					startActivity(intent);
					finish();
				}
			});
	}
	/**
	 * Holds a row's child views and is stored as the row's tag, so findViewById runs once per
	 * inflated row instead of on every bind.
	 */
	private static class ItemViewCache {
		public CheckBox box;
		public ImageView icon;
		public TextView informtitle;
		public TextView date;
		public TextView time;
		public ImageView icons;
		public ImageView collect;
		public ImageView collecting;
		public static TextView collecttext;
	}

	private class TextImageAdapter extends BaseAdapter {
		ItemViewCache viewCache;
		Data da=new Data();
		private Context mContext;
		List informList;

		public TextImageAdapter(Context context,List informList) {
			mContext = context;
			// A null list becomes empty, so getCount returns 0 and getView is never asked for a
			// row.
			if (informList != null) {
				this.informList = informList;
			} else
				this.informList = new ArrayList();
		}

		public int getCount() {
			return informList.size();
		}

		public Object getItem(int position) {
			return informList.get(position);
		}

		/**
		 * The id is the position, so it does not follow a row after deletions shift the list.
		 */
		public long getItemId(int postition) {
			return postition;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			int selectid = position;

			final Inform inform = (Inform) informList.get(selectid);

			// Rows are inflated only when the ListView offers no recycled view; otherwise the
			// cached views from the tag are reused.
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.informlistviews, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.time = (TextView) convertView.findViewById(R.id.time);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.icons = (ImageView) convertView.findViewById(R.id.icons);
				viewCache.collect = (ImageView) convertView.findViewById(R.id.collect);
				viewCache.collecting = (ImageView) convertView.findViewById(R.id.collects);
				viewCache.box=(CheckBox) convertView.findViewById(R.id.messtag);
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}

			// Checked titles are collected for deletion; a recycled row shows ticked only when its
			// own title is collected.
			viewCache.box.setOnCheckedChangeListener(null);
			viewCache.box.setChecked(data.getdeletelist().contains(inform.getTitle()));
			viewCache.box.setOnCheckedChangeListener(new OnCheckedChangeListener() {

				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if(isChecked){
						data.setdeletelist(inform.getTitle());
						
					}else{
						data.getdeletelist().remove(inform.getTitle());
						
					}
				}
			});
			
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			// The time field shows the isReply value as text.
			viewCache.time.setText(inform.getIsReply()+"");
			
			return convertView;
		}

	}

	class BackListener implements OnClickListener
	{
		@Override
		public void onClick(View v) {
			finish();
				
		}
		
	}
	
	/**
	 * Only the first press of back finishes, so a held key does not act twice. It returns false in
	 * every case, so the event is not reported as consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
		}

		return false;
	}
	/**
	 * Opens Collect and finishes this screen.
	 */
	class CollectListener implements  OnClickListener{
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Delete.this, Collect.class);
			startActivity(intent);
			finish();
		}
	}
	/**
	 * Opens CreateInform and finishes this screen.
	 */
	class CreateListener implements OnClickListener{
		
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(Delete.this, CreateInform.class);
			startActivity(intent);
			finish();
		}
	}

}
