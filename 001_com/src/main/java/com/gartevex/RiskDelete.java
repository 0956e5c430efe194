/*
 * Lists inform-box entries for the stored user id, lets the user tick rows, and deletes the ticked
 * rows after a confirm dialog. onCreate and the two tab listeners each reload informList from
 * InformDB and wrap it in a fresh TextImageAdapter. The adapter's checkbox listener fills two
 * selections, checkedInforms (Inform objects) and data.deletelist (titles), which the delete
 * handler consumes and then clears. The other buttons finish this screen or replace it with
 * another activity.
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

/**
 * Screen for selecting and deleting entries from the user's inform box. The two title tabs load
 * the box with a last argument of 0 or 1. Ticked rows collect their titles in data.deletelist, and
 * the delete button removes those rows from the database and the list, and drops matching entries
 * from the parallel lists held statically in Data.
 */
public class RiskDelete extends Activity{

	TextImageAdapter adapter;
	private Button back,shanchu;
	private RelativeLayout layout1,layout2,layout3;
	private ImageView image,collect;
	private int type;
	/**
	 * The adapter keeps a reference to this same list object, so it.remove() in the delete handler
	 * also removes the row from what the adapter shows.
	 */
	private List informList = new ArrayList();
	/**
	 * Membership here goes through Inform's equals, both when restoring a row's tick and when
	 * choosing which rows to delete.
	 */
	private List checkedInforms = new ArrayList();
	private TextView titlel,titler;
	private InformDB informDB;
	private String selfNum;
	 private SharedPreferences sp;
	Data data;
	TextView create3;
	ListView listView;
	SharedPreferences shared;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.riskdelete);
		informDB = new InformDB(this);
		titlel = (TextView) findViewById(R.id.titlel);
		titler = (TextView) findViewById(R.id.titler);
		image = (ImageView)findViewById(R.id.image1);
		image.setImageResource(R.drawable.tzbjnavicon1);
		
		sp = getSharedPreferences("UserInfo", 0); 
        selfNum = sp.getString("userid", "");
		
		data = new Data();	
		
		// Every database access in this class is bracketed by open() before the query and close()
		// after it.
		informDB.open();
		informList  = informDB.getAllInformBox(selfNum, 2, 0);
		informDB.close();
		Log.i("informListRiskDelete", informList.size()+"HHHHHHHHHHHHHHH");
		listView = (ListView)findViewById(R.id.informlists);
		adapter = new TextImageAdapter(this , informList);
		listView.setAdapter(adapter);
		
		titlel.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				// Both selections are emptied on a tab switch so ticks from the other tab are not
				// deleted; the new adapter then shows every checkbox unticked, because
				// checkedInforms is empty.
				data.deletelist.clear();
				checkedInforms.clear();
				titler.setBackgroundResource(R.drawable.sendnotice_12x);
				informDB.open();
				informList = informDB.getAllInformBox(selfNum, 2, 0);
				informDB.close();
				adapter = new TextImageAdapter(RiskDelete.this,informList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		});
		titler.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				titler.setBackgroundResource(R.drawable.sendnotice_22x);
				data.deletelist.clear();
				checkedInforms.clear();
				titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				informDB.open();
				// Same reload as the left tab, but with 1 as the last argument.
				informList = informDB.getAllInformBox(selfNum, 2, 1);
				informDB.close();
				adapter = new TextImageAdapter(RiskDelete.this,informList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		});
		
	    type = sp.getInt("type", 3);
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		shanchu = (Button) findViewById(R.id.shanchu);
		shanchu.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Dialog dialog = new AlertDialog.Builder(RiskDelete.this)
				.setTitle("系统提示")
				.setMessage("你确定要删除本条信息吗？")
				.setPositiveButton("确定", 
						new DialogInterface.OnClickListener() {
						     public void onClick(DialogInterface dialog, int whichButton){
						    	 // The database stays open across both loops and is closed only
						    	 // after the static lists are pruned.
						    	 informDB.open();
						    	 // The ticked rows of the list shown leave the database and the list.
						    	 for (Iterator it = informList.iterator(); it.hasNext(); ) {
						    		 Inform in = (Inform) it.next();
						    		 if (checkedInforms.contains(in)) {
						    			 informDB.deleteInform(selfNum, in.get_id());
						    			 it.remove();
						    		 }
						    	 }
						    	// For each selected title, the first matching index in
						    	// Data.Informtitles is removed from all eight parallel lists at
						    	// once, which keeps them aligned by index. The break limits each
						    	// selected title to one entry, so deletelist ["A","A"] removes the
						    	// first two entries titled A.
						    	for (int s = 0; s < data.deletelist.size(); s++) {
						    		
									for(int i =0;i < Data.Informtitles.size();i++){
										if(Data.Informtitles.get(i).equals(data.deletelist.get(s))){
											Data.Informcontetns.remove(i);
											Data.Informauthors.remove(i);
											Data.Informtitles.remove(i);
											Data.Informdatas.remove(i);
											Data.InformisReplys.remove(i);
											Data.InforminformIds.remove(i);
											Data.Informbiaojis.remove(i);
											Data.Replys.remove(i);
											break;
										}
									}
						    	}
						    	informDB.close();
						    	 // Clearing both selections after deleting keeps a second delete
						    	 // from repeating the same titles against the static lists.
						    	 data.deletelist.clear();
						    	 checkedInforms.clear();
						    	 // The rows removed from informList disappear from the view here,
						    	 // since the adapter shares that list.
						    	 adapter.notifyDataSetChanged();
							     listView.setAdapter(adapter);
							     dialog.dismiss();
						     }
						}
				)
				.setNeutralButton("取消", 
						new DialogInterface.OnClickListener() {
						     public void onClick(DialogInterface dialog, int whichButton){
						         dialog.dismiss();
						     }
				 }
				)
				.create();
				dialog.show();
			}
		});
		layout2 = (RelativeLayout) findViewById(R.id.layout2);
		layout2.setOnClickListener(new CollectListener());
		layout3 = (RelativeLayout) findViewById(R.id.layout3);
		layout3.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				Intent intent=new Intent();
				intent.setClass(RiskDelete.this,RiskList.class);
				startActivity(intent);
				RiskDelete.this.finish();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first event of a held back key finishes the screen. The method returns false in
		// every case, so the event is reported as not handled.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
			finish();
		}
		return false;
	}

	class BackListener implements OnClickListener{

		@Override
		public void onClick(View v) {
			finish();
		}
	}
	
	class CreateListener implements OnClickListener{

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			// Opens CreateRiskAssess and finishes this screen, so it is not left on the back
			// stack.
			intent.setClass(RiskDelete.this, CreateRiskAssess.class);
			startActivity(intent);
			RiskDelete.this.finish();
		}
		
	}
	
	class CollectListener implements OnClickListener{

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			// Same pattern as CreateListener, but it opens RiskCollect and is bound to layout2.
			intent.setClass(RiskDelete.this, RiskCollect.class);
			startActivity(intent);
			RiskDelete.this.finish();
		}
		
	}
	
	private class TextImageAdapter extends BaseAdapter {
		private Context mContext;
		List list;
		ItemViewCache viewCache ;
		Data da = new Data();
		
	    public TextImageAdapter(Context context, List list) {
	        mContext = context;
	        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
	        if (list != null) {
	            this.list = list;
	        } else {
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
			// The row id is simply the position, so it changes when rows above it are deleted.
			return position;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final int selectid = position;
			// inform is final so the checkbox listener below captures the Inform of this row, not
			// of whichever row the view is later recycled for.
			final Inform inform = (Inform)list.get(selectid);
			if (convertView == null) {
				
				convertView = LayoutInflater.from(mContext).inflate(R.layout.informlistviews, null);
				
				viewCache = new ItemViewCache();
				
				viewCache.informtitle = (TextView)convertView.findViewById(R.id.informtitle);
				viewCache.date = (TextView)convertView.findViewById(R.id.date);
				viewCache.time  = (TextView)convertView.findViewById(R.id.time);
				viewCache.icon = (ImageView)convertView.findViewById(R.id.icon);
				viewCache.icons = (ImageView)convertView.findViewById(R.id.icons);
				viewCache.collect = (ImageView)convertView.findViewById(R.id.collect);
				viewCache.collecting = (ImageView)convertView.findViewById(R.id.collects);
				viewCache.box = (CheckBox)convertView.findViewById(R.id.messtag);
				
		        convertView.setTag(viewCache);
			} else {
				// A recycled row reuses the holder stored as its tag, which skips the findViewById
				// calls.
				viewCache = (ItemViewCache) convertView.getTag();
			}
			// The old listener is detached before setChecked. Otherwise restoring the tick state
			// of a recycled view would fire the previous row's listener and change both
			// selections.
			viewCache.box.setOnCheckedChangeListener(null);
			viewCache.box.setChecked(checkedInforms.contains(inform));
			viewCache.box.setOnCheckedChangeListener(new OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if (isChecked) {
						data.setdeletelist(inform.getTitle());
						checkedInforms.add(inform);
					}else{
						// On untick, a single-element deletelist is cleared outright; with more
						// elements the first occurrence of this title is removed. For example,
						// with ["A","B"], unticking B gives indexOf 1, and remove(1) leaves ["A"].
						checkedInforms.remove(inform);
						if(data.getdeletelist().size() == 1){
							data.getdeletelist().clear();
						}
						if(data.getdeletelist().size() > 1){
							data.getdeletelist().remove(data.getdeletelist().indexOf(inform.getTitle()));
						}
					}
				}
			});

		viewCache.informtitle.setText(inform.getTitle());
        viewCache.date.setText(inform.getDate());
        // The time field shows the value of getIsReply() converted to text.
        viewCache.time.setText(inform.getIsReply()+"");
		return convertView;
		}
		
	}

	
	/**
	 * Holds one row's child views and is stored as the row's tag, so getView looks them up only
	 * when it inflates a new row.
	 */
	private static class ItemViewCache {

	        public TextView informtitle,date,time;
	        public ImageView icon,collect,icons,collecting;
	        public TextView collecttext;
	        public CheckBox box;
	    }
}
