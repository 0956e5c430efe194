/*
 * Lets the user tick contacts from two groups that InformLinkManDB returns for the stored user id,
 * with group 0 in the left list and group 1 in the right. Each tap flips a row's check box, adds
 * or removes that row's name and number in the Data lists, and writes the 0/1 flag through
 * updateSelect. It then re-reads the group and binds a fresh adapter, so the boxes follow the
 * stored getSelected value. The two titles act as tabs: switching clears every stored flag and
 * both Data lists and sets Data.sendType, so picks never carry over between groups. Leaving by the
 * back key or either button also clears the stored flags.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevex.client.InformLinkManDB;
import com.gartevex.client.SamOrgan;

import java.util.ArrayList;
import java.util.List;

public class Choseman extends Activity {
	private ListView linkListl;
	private ListView linkListr;
	/**
	 * Rows of group 0, reassigned from the database after every change so that positions in the
	 * left list match it.
	 */
	List<SamOrgan> samOrgan = new ArrayList<SamOrgan>();
	List<SamOrgan> payerList = new ArrayList<SamOrgan>();
	private Button back;
	private Button chose;
	private TextView titlel;
	private TextView titler;

	/**
	 * Holds whichever adapter was built last; each list keeps its own adapter through setAdapter,
	 * so this field is only a temporary.
	 */
	private TextImageAdapter adapter;
	/**
	 * User id from the "UserInfo" preferences, or an empty string when none is stored; every
	 * database call is scoped by it.
	 */
	private String selfNum;
	private InformLinkManDB linkDB;
	private SharedPreferences sp;
	/**
	 * The chosen names and numbers must stay paired, so each tap adds or removes one name and one
	 * number together.
	 */
	Data data=new Data();
	ArrayList<String> namelist=new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 去除标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chooselinkman);

        sp = this.getSharedPreferences("UserInfo",0);
        linkDB = new InformLinkManDB(this);
    	selfNum = sp.getString("userid", "");

        titlel = (TextView) findViewById(R.id.titlel);
        titler = (TextView) findViewById(R.id.titler);

// Logs how many names are already chosen when the screen opens.
Log.i("sixe", ""+data.getaddinformchosenamelist().size());
        // Each database call is wrapped in its own open and close, so the helper is never left
        // open between events.
        linkDB.open();
		samOrgan = linkDB.getAllSameOrgan(selfNum, 0);
		linkDB.close();
		linkListl=(ListView)findViewById(R.id.linklistl);
		adapter = new TextImageAdapter(this,samOrgan, 0);
		linkListl.setAdapter(adapter);

		linkListl.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> org, View arg1, int arg2,
					long arg3) {
				// The tag is the ItemViewCache set in getView, which gives access to the row's
				// check box.
				ItemViewCache cache = (ItemViewCache) arg1.getTag();
				cache.box.toggle();
				// Example: tapping an unticked row flips the box to checked, so isChecked becomes
				// 1 and the row's name and number are appended; a second tap flips it back and
				// removes them.
				int isChecked=0;
				if(cache.box.isChecked()){
					isChecked=1;
					data.getaddinformchosenamelist().add(samOrgan.get(arg2).getOrganName());
					data.getinformoperNum().add(samOrgan.get(arg2).getOrganNum());
				} else{
					isChecked=0;
					// Removal is by value. A name or number that is not in the lists is skipped.
					// With duplicates, only the first match is removed.
					data.getaddinformchosenamelist().remove((Object) samOrgan.get(arg2).getOrganName());
					data.getinformoperNum().remove((Object) samOrgan.get(arg2).getOrganNum());
				}
			
				linkDB.open();
				// The flag is stored before the reload below, so the refreshed row reports the new
				// state through getSelected.
				linkDB.updateSelect(selfNum, samOrgan.get(arg2).get_id(), isChecked);
				linkDB.close();

				linkDB.open();
				samOrgan = linkDB.getAllSameOrgan(selfNum, 0);
				linkDB.close();

				// A new adapter is bound instead of updating the old one, because the old adapter
				// still points at the list that samOrgan no longer references.
				adapter = new TextImageAdapter(Choseman.this, samOrgan, 0);
				linkListl.setAdapter(adapter);
				adapter.notifyDataSetChanged();

			}
		});

        linkDB.open();
		payerList = linkDB.getAllSameOrgan(selfNum, 1);
		linkDB.close();
		
        back=(Button)findViewById(R.id.back);
        back.setOnClickListener(new BackListener());
        
        chose=(Button)findViewById(R.id.chose);
        chose.setOnClickListener(new ChoseListener());
        
        linkListr=(ListView)findViewById(R.id.linklistr);
		adapter = new TextImageAdapter(this,payerList,1);
		linkListr.setAdapter(adapter);
		
		// Same flow as the left list, applied to group 1 and payerList.
		linkListr.setOnItemClickListener(new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {

				ItemViewCache cache = (ItemViewCache) arg1.getTag();
				cache.box.toggle();
				int isChecked=0;
				if(cache.box.isChecked()){
					isChecked=1;
					data.getaddinformchosenamelist().add(payerList.get(arg2).getOrganName());
					
					data.getinformoperNum().add(payerList.get(arg2).getOrganNum());
				} else{
					isChecked=0;
					data.getaddinformchosenamelist().remove((Object) payerList.get(arg2).getOrganName());
					data.getinformoperNum().remove((Object) payerList.get(arg2).getOrganNum());
				}

				linkDB.open();
				linkDB.updateSelect(selfNum, payerList.get(arg2).get_id(), isChecked);
				linkDB.close();

				linkDB.open();
				payerList = linkDB.getAllSameOrgan(selfNum, 1);
				linkDB.close();

				adapter = new TextImageAdapter(Choseman.this, payerList, 1);
				linkListr.setAdapter(adapter);
				adapter.notifyDataSetChanged();

			}
			
		});

        // Left tab: clears every stored flag for this user and both Data lists, selects send type
        // 0, shows the left list and hides the right one, then reloads group 0 so that all boxes
        // show unticked.
        titlel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				linkDB.open();
				// The reset comes first so the reload below sees no selected rows.
				linkDB.updateAllSelect(selfNum);
				linkDB.close();

				Data.sendType = 0;
				
				data.getaddinformchosenamelist().clear();
				data.getinformoperNum().clear();

				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				titler.setBackgroundResource(R.drawable.sendnotice_12x);
				linkListl.setVisibility(v.VISIBLE);
				linkListr.setVisibility(v.INVISIBLE);

				linkDB.open();
				samOrgan = linkDB.getAllSameOrgan(selfNum, 0);
				linkDB.close();
				
				adapter = new TextImageAdapter(Choseman.this, samOrgan, 0);
				linkListl.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
			
		});

        // Right tab: mirror of the left one, with send type 1 and group 1.
        titler.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {

				linkDB.open();
				linkDB.updateAllSelect(selfNum);
				linkDB.close();

				Data.sendType = 1;
				
				data.getaddinformchosenamelist().clear();
				data.getinformoperNum().clear();
				
				titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				titler.setBackgroundResource(R.drawable.sendnotice_22x);
				linkListl.setVisibility(v.INVISIBLE);
				linkListr.setVisibility(v.VISIBLE);

				linkDB.open();
				payerList = linkDB.getAllSameOrgan(selfNum, 1);
				linkDB.close();

				adapter = new TextImageAdapter(Choseman.this, payerList, 1);
				linkListr.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
        	
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event acts; repeats from a held key are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            // Clears the stored flags before finishing, so the next visit starts with no rows
            // ticked; the Data lists are not cleared here.
            linkDB.open();
			linkDB.updateAllSelect(selfNum);
			linkDB.close();
			
			finish();
        }
        // Returns false for every key, including the back key it handled.
        return false;
    }

    class BackListener implements OnClickListener{

		@Override
		public void onClick(View arg0) {
			linkDB.open();
			linkDB.updateAllSelect(selfNum);
			linkDB.close();
			
			finish();
		}
    	
    }
    
    /**
     * Same steps as the back button: the Data lists keep the picks while the stored flags are
     * cleared.
     */
    class ChoseListener implements OnClickListener{

		@Override
		public void onClick(View arg0) {
			linkDB.open();
			linkDB.updateAllSelect(selfNum);
			linkDB.close();
			
			finish();
		}
    	
    }
    
    /**
     * Binds SamOrgan rows; type picks the branch in getView, 0 for the left list and 1 for the
     * right.
     */
    private class TextImageAdapter extends BaseAdapter {
        private Context mContext;
        List list;
        int type=0;

        /**
         * Init the list and context.
         */
        public TextImageAdapter(Context c, List list,int type) {
            mContext = c;
            // A null list becomes empty, so getCount returns 0 instead of throwing.
            if (list != null)
            {
                this.list = list;
            }
            else
            {
                this.list = new ArrayList();
            }
            this.type=type;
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
            // The id is the row position, not the database id; the click handlers call get_id on
            // the list item for that.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;
            SamOrgan samOrgan;
            int posi=position;
           // 防抖动优化
            ItemViewCache cache = null;
            // A recycled row already carries its ItemViewCache tag, so the lookups by id happen
            // only when a row is inflated.
            if (convertView == null)
            {
                v = LayoutInflater.from(mContext).inflate(R.layout.choselist, null);
                cache = new ItemViewCache();
                cache.position = (TextView) v.findViewById(R.id.position);
                cache.name= (TextView) v.findViewById(R.id.name);
                cache.box=(CheckBox)v.findViewById(R.id.messtag);
                cache.handimage=(ImageView)v.findViewById(R.id.handimage);
                v.setTag(cache);
            }
            else
            {
                cache = (ItemViewCache) v.getTag();
            }
            // Both branches bind the same fields; a type other than 0 or 1 leaves a recycled row
            // showing its previous contents.
            if(type==0){
                samOrgan = (SamOrgan) list.get(posi);
                // The box is set both ways because a recycled row may still be ticked from another
                // item.
                if (samOrgan.getSelected() == 1) {
                    cache.box.setChecked(true);
                } else {
                    cache.box.setChecked(false);
                }
                cache.position.setText(samOrgan.getOrganNum());
                cache.name.setText(samOrgan.getOrganName());
                cache.handimage.setImageResource(R.drawable.tx);

            }else if(type==1){
            	SamOrgan payer = (SamOrgan) list.get(posi);
            	if (payer.getSelected() == 1) {
                    cache.box.setChecked(true);
                } else {
                    cache.box.setChecked(false);
                }
                cache.position.setText(payer.getOrganNum());
                cache.name.setText(payer.getOrganName());
                cache.handimage.setImageResource(R.drawable.tx);
            }

            return v;
        }

    }
    
    /**
     * Holds one row's views; it is stored as the row's tag and read back by the item click
     * handlers.
     */
    private static class ItemViewCache {
        public TextView position;
        public TextView name;
        public CheckBox box;
        public ImageView handimage;
    }
    
}
