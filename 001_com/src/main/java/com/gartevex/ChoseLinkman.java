/*
 * Lets the user pick contacts from two lists that InformLinkManDB loads for the stored user id.
 * List type 0 is shown on the left and type 1 on the right, and the two title views switch between
 * them like tabs. A row tap toggles its check box, records the row's name and number in the Data
 * object, writes the new selected state to the database, then reloads that list and rebuilds its
 * adapter so the rows show the stored state. Every database call sits inside its own open/close
 * pair. Leaving by the back button, the choose button or the back key, and switching tabs, each
 * call updateAllSelect for the user first.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevex.client.InformLinkManDB;
import com.gartevex.client.SamOrgan;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择联系人类
 */
public class ChoseLinkman extends Activity {
	private Button back;
	private Button chose;
	private TextView titlel;
	private TextView titler;
	private ListView linkListl;
	private ListView linkListr;
	/**
	 * Shared by both lists and reassigned whenever either list is rebuilt, so it always points at
	 * the adapter created most recently.
	 */
	private TextImageAdapter adapter;
	/**
	 * User id from the UserInfo preferences, or an empty string when none is stored; passed to
	 * every query and update below.
	 */
	private String selfNum;
	private SharedPreferences sp;
	private InformLinkManDB informLinkManDB;
	/**
	 * Rows of list type 1, shown in the right-hand list.
	 */
	private List<SamOrgan> payerList=new ArrayList<SamOrgan>();
	/**
	 * Rows of list type 0, shown in the left-hand list.
	 */
	private List<SamOrgan> organList=new ArrayList<SamOrgan>();
	/**
	 * Holds the chosen names, their numbers and sendType across taps; each tab switch clears the
	 * two lists.
	 */
	private Data data = new Data();
	ArrayList<String> namelist = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, so it precedes the layout call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chooselinkman);
		informLinkManDB=new InformLinkManDB(this);
		titlel=(TextView)findViewById(R.id.titlel);
		titler=(TextView)findViewById(R.id.titler);
		sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);	
		selfNum = sp.getString("userid", "");
		// Both lists are loaded here at creation, each with its own open/close pair.
		informLinkManDB.open();
		organList =informLinkManDB.getAllSameOrgan(selfNum, 0);
		informLinkManDB.close();
		informLinkManDB.open();
		payerList =informLinkManDB.getAllSameOrgan(selfNum, 1);
		informLinkManDB.close();
		back=(Button) findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		chose=(Button) findViewById(R.id.chose);
		chose.setOnClickListener(new ChoseListener());
        linkListl=(ListView) findViewById(R.id.linklistl);
        adapter = new TextImageAdapter(this, organList, 0);
		linkListl.setAdapter(adapter);	
		linkListl.setOnItemClickListener(new OnItemClickListener()
		 {
				 public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3)
				 {
					 // The tag is the ItemViewCache that getView attached, so the tapped row's
					 // check box is reached without a view lookup.
					 ChoseLinkman.ItemViewCache holder = (ChoseLinkman.ItemViewCache) arg1.getTag();
					 // The toggled value decides whether the row is now being selected or
					 // deselected.
					 holder.box.toggle();            	
					 int state=0;
					 if (holder.box.isChecked() == true) { 
						 state=1;
						 // Name and number are appended together so the two Data lists stay
						 // aligned by index.
						 data.getaddinformchosenamelist().add(organList.get(arg2).getOrganName());
						 data.getinformoperNum().add(organList.get(arg2).getOrganNum());
					 }else{
						 state=0;
					     // Removes the first entry equal to this row's name, and separately the
					     // first entry equal to its number.
					     data.getaddinformchosenamelist().remove(data.getaddinformchosenamelist().indexOf(organList.get(arg2).getOrganName()));
						 data.getinformoperNum().remove(data.getinformoperNum().indexOf(organList.get(arg2).getOrganNum()));
					 }
					 // Stores the selection so that the reload below draws the box from
					 // getSelected.
					 informLinkManDB.open();
					 informLinkManDB.updateSelect(selfNum, organList.get(arg2).get_id(), state);
					 informLinkManDB.close();
					 informLinkManDB.open();
					 // The adapter keeps the list reference it was built with, so assigning
					 // organList alone would not change the display; a new adapter is set on the
					 // reloaded list.
					 organList=informLinkManDB.getAllSameOrgan(selfNum, 0);
					 informLinkManDB.close();
					 adapter=new TextImageAdapter(ChoseLinkman.this,organList,0);
					 linkListl.setAdapter(adapter);
				     adapter.notifyDataSetChanged();
				 }
	    });		
		linkListr=(ListView) findViewById(R.id.linklistr);
		adapter = new TextImageAdapter(this, payerList, 1);
		linkListr.setAdapter(adapter);	
		// Left tab: clears stored selections and the Data lists, sets sendType to 0, swaps the tab
		// backgrounds, shows only the left list and reloads it.
		titlel.setOnClickListener(new OnClickListener(){
					public void onClick(View arg0) {
						informLinkManDB.open();
						informLinkManDB.updateAllSelect(selfNum);
						informLinkManDB.close();
						data.sendType=0;
						data.getaddinformchosenamelist().clear();
						data.getinformoperNum().clear();
				        titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				    	titler.setBackgroundResource(R.drawable.sendnotice_12x);
				    	linkListl.setVisibility(View.VISIBLE);
						linkListr.setVisibility(View.INVISIBLE);
						informLinkManDB.open();
						organList =informLinkManDB.getAllSameOrgan(selfNum, 0);
						informLinkManDB.close();
						adapter=new TextImageAdapter(ChoseLinkman.this,organList,0);
						linkListl.setAdapter(adapter);
					    adapter.notifyDataSetChanged();
					}
		});
		// Right tab: the same steps as the left tab, with sendType 1, the right list shown and the
		// type 1 rows reloaded.
		titler.setOnClickListener(new OnClickListener(){
					public void onClick(View arg0) {
						informLinkManDB.open();
						informLinkManDB.updateAllSelect(selfNum);
						informLinkManDB.close();
				        data.sendType=1;
						data.getaddinformchosenamelist().clear();
						data.getinformoperNum().clear();
				        titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				    	titler.setBackgroundResource(R.drawable.sendnotice_22x);
						linkListl.setVisibility(View.INVISIBLE);
						linkListr.setVisibility(View.VISIBLE);
						informLinkManDB.open();
						payerList =informLinkManDB.getAllSameOrgan(selfNum, 1);
						informLinkManDB.close();
					    adapter=new TextImageAdapter(ChoseLinkman.this,payerList,1);
						linkListr.setAdapter(adapter);
				 		adapter.notifyDataSetChanged();
					}
		});
		
		// Same toggle, record, store and reload flow as the left list, applied to payerList with
		// type 1.
		linkListr.setOnItemClickListener(new OnItemClickListener()
		 {
			 public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3)
			 {
				 ChoseLinkman.ItemViewCache holder = (ChoseLinkman.ItemViewCache) arg1.getTag();
				 holder.box.toggle();            	
				 int state=0;
				 if (holder.box.isChecked() == true) { 
					 state=1;
					 data.getaddinformchosenamelist().add(payerList.get(arg2).getOrganName());
					 data.getinformoperNum().add(payerList.get(arg2).getOrganNum());
				 }else{
					 state=0;
				     data.getaddinformchosenamelist().remove(data.getaddinformchosenamelist().indexOf(payerList.get(arg2).getOrganName()));
					 data.getinformoperNum().remove(data.getinformoperNum().indexOf(payerList.get(arg2).getOrganNum()));
				 }
				 informLinkManDB.open();
				 informLinkManDB.updateSelect(selfNum, payerList.get(arg2).get_id(), state);
				 informLinkManDB.close();
				 informLinkManDB.open();
				 payerList =informLinkManDB.getAllSameOrgan(selfNum, 1);
				 informLinkManDB.close();
				 adapter=new TextImageAdapter(ChoseLinkman.this,payerList,1);
				 linkListr.setAdapter(adapter);
			     adapter.notifyDataSetChanged();
			 }
});		
	}
	/**
	 * Resets the stored selections before closing, so no row stays marked in the database after
	 * leaving.
	 */
	class BackListener implements OnClickListener {
		public void onClick(View v) {		
			informLinkManDB.open();
			informLinkManDB.updateAllSelect(selfNum);
			informLinkManDB.close();
			finish();
		}	
	}
	/**
	 * Resets selections and closes exactly as the back button does; the chosen entries remain in
	 * the Data object.
	 */
	class ChoseListener implements OnClickListener {
		public void onClick(View v) {
			Bundle data = new Bundle();
			informLinkManDB.open();
			informLinkManDB.updateAllSelect(selfNum);
			informLinkManDB.close();
			finish();
	}
	}
	
	/**
	 * type picks the branch in getView; both branches bind the same SamOrgan fields and the same
	 * avatar.
	 */
	private class TextImageAdapter extends BaseAdapter {
		int type=0;
		private Context mContext;
		List list ;
		public TextImageAdapter(Context context, List list,int type) {
			mContext = context;
			// A null list is replaced by an empty one, so getCount returns 0.
			if (list != null) {
				this.list = list;
			} else {
				this.list = new ArrayList();
			}
			this.type = type;
		}
		public int getCount() {
		   return list.size();
		}
		public Object getItem(int position) {
			return null;
		}
		public long getItemId(int position) {
			return 0;
		}
    	public View getView(int position, View convertView, ViewGroup parent) {
    	final int itemPosition = position;
        ChoseLinkman.ItemViewCache viewCache = null;
		// A new row is inflated and its child views cached in the tag; a recycled row reuses that
		// tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.choselist, null); 
			viewCache = new ChoseLinkman.ItemViewCache();
			viewCache.position = (TextView) convertView.findViewById(R.id.position);
			viewCache.name = (TextView) convertView.findViewById(R.id.name);
			viewCache.box = (CheckBox)convertView.findViewById(R.id.messtag);
			viewCache.handimage=(ImageView)convertView.findViewById(R.id.handimage);
			convertView.setTag(viewCache);	
		} else {
            viewCache = (ChoseLinkman.ItemViewCache) convertView.getTag();
			}
		if(type==0){
			SamOrgan organ=(SamOrgan)list.get(itemPosition);
			// Checked only when the stored flag is 1, and set on every bind so a recycled row
			// never keeps the previous row's box state.
			if(organ.getSelected()==1){
				viewCache.box.setChecked(true);
			}else{
				viewCache.box.setChecked(false);
		    }
			viewCache.position.setText(organ.getOrganNum());	
			viewCache.name.setText(organ.getOrganName());	
			viewCache.handimage.setImageResource(R.drawable.tx);
 		}else if(type==1){			
			SamOrgan payer=(SamOrgan)list.get(itemPosition);
			if(payer.getSelected()==1){
				viewCache.box.setChecked(true);
			}else{
				viewCache.box.setChecked(false);
		    }
			viewCache.position.setText(payer.getOrganNum());	
			viewCache.name.setText(payer.getOrganName());	
			viewCache.handimage.setImageResource(R.drawable.tx);
 		}
		return convertView;
    	}  
	} 

	/**
	 * Holds one row's views; the item click listeners read it back through the view tag.
	 */
	private static class ItemViewCache {
    	public TextView position;  
    	public TextView name;   
    	public CheckBox box; 
    	public ImageView handimage;
	}	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press counts, not auto-repeat; it resets selections and finishes, and
		// returning false reports the event as not handled.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& (event.getRepeatCount() == 0)){
			informLinkManDB.open();
			informLinkManDB.updateAllSelect(selfNum);
			informLinkManDB.close();
			finish();
		}
		return false;	
	}	
}
