/*
 * Lets the user tick recipient organisations from the shared Data.organList. Each tick or untick
 * updates the organisation's selected flag and, in step, two lists reached through a Data
 * instance: one of names and one of organisation numbers. A select-all checkbox sets or clears
 * every row. The confirm button closes the screen only when both lists are non-empty. The back
 * button and the back key clear both lists before closing. TextImageAdapter draws each row from
 * the selected flag, and Data.sendType decides which fields and image it shows.
 */
package com.gartevex;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

import com.gartevex.client.InformLinkManDB;
import com.gartevex.client.SamOrgan;

import java.util.ArrayList;
import java.util.List;

public class Chose extends Activity {
	private Button back;
	private Button chose;
	private CheckBox allChose;
	private SharedPreferences sp;
	private TextImageAdapter adapter;
	private ListView linkListl;
	private ListView linkListr;
	private TextView titler;
	private TextView titlel;
	private InformLinkManDB informLinkManDB;
	private String selfNum;
	private String organNum;
	private String organName;
	private List<SamOrgan> payerList = new ArrayList<SamOrgan>();
	private List<SamOrgan> organList = new ArrayList<SamOrgan>();
	/**
	 * Its name list and number list are kept parallel: every path that adds to or removes from one
	 * does the same to the other.
	 */
	private Data data = new Data();
	ArrayList<String> namelist = new ArrayList<String>();
	private int nableNum;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chooselinkman);
		
		informLinkManDB = new InformLinkManDB(this);
		titlel = (TextView) findViewById(R.id.titlel);
		
		// A Data.sendType of 1 titles the list "企业"; any other value titles it "内部".
		if(Data.sendType == 1)
			titlel.setText("企业");
		else
			titlel.setText("内部");
		titler = (TextView) findViewById(R.id.titler);
		// The value 8 is View.GONE, so the right-hand title takes no space in the layout.
		titler.setVisibility(8);
		allChose = (CheckBox) findViewById(R.id.check);
			
		// These values come from the private "UserInfo" preferences, and each defaults to an empty
		// string when it is absent.
		sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
		selfNum = sp.getString("userid", "");
		organNum = sp.getString("organNum", "");
		organName = sp.getString("organName", "");
		
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		
		// The same list object is assigned here, not a copy, so selected flags set on this screen
		// stay on the SamOrgan objects held by Data.organList.
		organList = Data.organList;
		
		chose = (Button) findViewById(R.id.chose);
		chose.setOnClickListener(new ChoseListener());
		
		linkListl = (ListView) findViewById(R.id.linklistl);
		adapter = new TextImageAdapter(Chose.this, organList, 0);
		linkListl.setAdapter(adapter);
		linkListl.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> a, View v, int position, long id) {
				// The holder comes from the tag set in getView; toggling its box first lets the
				// new checked state decide whether to add or remove.
				ItemViewCache holder = (ItemViewCache) v.getTag();   
        	    holder.box.toggle();  
				// Any single-row click clears the select-all box, even when every row ends up
				// ticked.
				allChose.setChecked(false);
					if (holder.box.isChecked() == true) {
						organList.get(position).setSelected(1);
						data.getaddinformchosenamelist().add(organList.get(position).getOrganName());
						data.getinformoperNum().add(organList.get(position).getOrganNum());
						
					} else {
						organList.get(position).setSelected(0);
						// The Object cast picks the remove-by-value overload instead of
						// remove-by-index; it removes only the first matching entry.
						data.getaddinformchosenamelist().remove((Object) organList.get(position).getOrganName());
						data.getinformoperNum().remove((Object) organList.get(position).getOrganNum());
					}
					// The adapter is rebuilt so each row's box is redrawn from its selected flag,
					// and setSelection keeps the clicked row in view.
					adapter = new TextImageAdapter(Chose.this,organList, 0);
					linkListl.setAdapter(adapter);
					linkListl.setSelection(position);
					adapter.notifyDataSetChanged();
			}
		});
		// With no organisations there is nothing to select, so select-all is disabled.
		if(organList.size() == 0){
			allChose.setEnabled(false);
		}
		allChose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (allChose.isChecked() == true) {
					// Clearing first keeps select-all from adding duplicate entries when
					// organisations were already ticked one by one.
					data.getaddinformchosenamelist().clear();
					data.getinformoperNum().clear();
					for(int i=0;i<organList.size();i++){
						data.getaddinformchosenamelist().add(organList.get(i).getOrganName());
						data.getinformoperNum().add(organList.get(i).getOrganNum());
						organList.get(i).setSelected(1);
						adapter = new TextImageAdapter(Chose.this,organList, 0);
						linkListl.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					}	
				} else {
					// Unchecking select-all empties both lists and sets every organisation's flag
					// to 0.
					for(int i=0;i<organList.size();i++){
						data.getaddinformchosenamelist().clear();
						data.getinformoperNum().clear();
						organList.get(i).setSelected(0);
						adapter = new TextImageAdapter(Chose.this,organList, 0);
						linkListl.setAdapter(adapter);
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event (repeat count 0) clears the selection and closes the
		// screen; the method returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			data.getaddinformchosenamelist().clear();
			data.getinformoperNum().clear();
			finish();
		}
		return false;
	}
	
	/**
	 * Binds rows straight from the list by position; a null list becomes an empty one, so getCount
	 * returns 0.
	 */
	private class TextImageAdapter extends BaseAdapter {  
	    int type = 0;
		private Context mContext;  
  		List list;
	    
	    public TextImageAdapter(Context context, List list, int type) {  
	        mContext = context;  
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
  
	    public long getItemId(int id) {  
	        return 0;  
	    }  
  
	    public View getView(final int position, View convertView, ViewGroup parent) {  
	        final int posi = position;  
	        ItemViewCache viewCache;  
	          
	        // A row view is inflated only when none is recycled; its child views are cached in an
	        // ItemViewCache stored as the view's tag, so they are looked up once.
	        if (convertView == null) {  
	            convertView = LayoutInflater.from(mContext).inflate(R.layout.choselist, null);  
	              
	            viewCache = new ItemViewCache();  

	            viewCache.position = (TextView) convertView.findViewById(R.id.position);  
	            viewCache.name = (TextView) convertView.findViewById(R.id.name);  
	            viewCache.box  = (CheckBox) convertView.findViewById(R.id.messtag);
	            viewCache.handimage =(ImageView) convertView.findViewById(R.id.handimage);
	            convertView.setTag(viewCache);  
	              
	        } else {  
	            viewCache = (ItemViewCache) convertView.getTag();
	        }     
	        // A non-zero sendType shows the organisation number, name and a fixed image. Zero
	        // shows the short name and name, and picks the image from getNableNum: 0 or 1. Any
	        // other value leaves a recycled view's earlier image in place.
	        if(Data.sendType!=0){
	        	SamOrgan organ = (SamOrgan) list.get(posi);
	        	// The box is set on every bind, because a recycled row still carries the checked
	        	// state of the row it last showed.
	        	if(organ.getSelected()==1){
	        		viewCache.box.setChecked(true);
	        	}else{
	        		viewCache.box.setChecked(false);
	        	}
	        	 viewCache.position.setText(organ.getOrganNum());
	        	 viewCache.name.setText(organ.getOrganName());
	        	 viewCache.handimage.setImageResource(R.drawable.tx);
	        }else{
	        	SamOrgan taxmember = (SamOrgan) list.get(posi);  
	        	if(taxmember.getSelected()==1){
	        		viewCache.box.setChecked(true);
	        	}else{
	        		viewCache.box.setChecked(false);
	        	}
	        	 viewCache.position.setText(taxmember.getShortName());
	        	 viewCache.name.setText(taxmember.getOrganName());    
	        	 
	        	if(taxmember.getNableNum()==0) 
	        		 viewCache.handimage.setImageResource(R.drawable.chat_header_man);
	        	 else if(taxmember.getNableNum()==1) 
	        		 viewCache.handimage.setImageResource(R.drawable.chat_header_woman);
	        }
	        return convertView;  
	    }  
	} 
	
	private static class ItemViewCache {   
	    public TextView position;
	    public TextView name; 
	    public CheckBox box;
	    public ImageView  handimage;
	}
	
	
	class BackListener implements OnClickListener 
	{

		@Override
		public void onClick(View v) {
			data.getaddinformchosenamelist().clear();
			data.getinformoperNum().clear();
			finish();
		}
		
	}
	class ChoseListener implements OnClickListener 
	{

		@SuppressLint("ShowToast")
		@Override
		public void onClick(View v) {
			// Closing is allowed only when both the name list and the number list hold entries;
			// otherwise a toast asks the user to choose recipients.
			if(data.getaddinformchosenamelist().size()==0||data.getinformoperNum().size()==0){
				Toast.makeText(Chose.this, "请选择收件人", Toast.LENGTH_LONG).show();
			}else{
				finish();
			}
		}
		
	}
}
