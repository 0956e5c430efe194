/*
 * Shows a fixed list of five contacts, each with a job title, a name and an avatar, and sends the
 * user on from there. Tapping any row or the relative31 panel opens Tbexchange; the back button or
 * back key returns to Main. Each route starts the next screen and then calls finish(), so this
 * activity does not stay on the back stack. The adapter reads the activity's parallel arrays by
 * position, and the row count comes from name.length.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class TaxBusiness extends Activity{
	private Button back;
	private RelativeLayout relative31;
	private RelativeLayout relative33;
	private RelativeLayout relative34;
	private ListView linkList;
	private String job[]={"河北省税务局专管员","河北省税务局专管员","河北省税务局专管员","河北省税务局专管员","河北省税务局专管员"};
	private String name[]={"王小明","王小明","王小明","王小明","王小明"};
	private int himage[]={R.drawable.chattxbgtx,R.drawable.chatlxrtx,R.drawable.chattxbgtx,
			R.drawable.chatlxrtx,R.drawable.chattxbgtx};
	private int icon=R.drawable.chatfg;
	private int collect=R.drawable.chatlt;
	
	protected void onCreate(Bundle savedInstanceState){
		// requestWindowFeature has to run before setContentView; Android throws if a window
		// feature is requested after content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taxbusiness);
		back=(Button)findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		linkList=(ListView)findViewById(R.id.linklist);
		linkList.setAdapter(new TextImageAdapter(this));
		// Every row leads to the same screen, because position and id are not used.
		linkList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent=new Intent();
				intent.setClass(TaxBusiness.this, Tbexchange.class);
				startActivity(intent);
				finish();
			}
		});
		relative31=(RelativeLayout)findViewById(R.id.relative31);
		relative31.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Intent intent=new Intent();
				intent.setClass(TaxBusiness.this, Tbexchange.class);
				startActivity(intent);
				finish();
			}
		});
	}
	
 	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			// Only the first key event (repeat count 0) navigates, so holding the key down does
			// not start Main again and again.
			if (event.getRepeatCount() == 0) {
				Intent intent=new Intent();
				intent.setClass(this, Main.class);
				startActivity(intent);
				finish();
			}
		} 
	    return false;
	}

	/**
	 * Takes the same route as the back key, but without the repeat check.
	 */
	class BackListener implements View.OnClickListener{
		public void onClick(View v) {
			Intent intent=new Intent();
			intent.setClass(TaxBusiness.this, Main.class);
			startActivity(intent);
			finish();
		}
	}
	
	/**
	 * Builds rows from the outer arrays. Because getCount uses name.length, job and himage must
	 * have at least as many entries, or getView throws ArrayIndexOutOfBoundsException.
	 */
	private class TextImageAdapter extends BaseAdapter{
		private Context mContext;

		public TextImageAdapter(Context context)
		{
			mContext = context;
		}
		
		@Override
		public int getCount() {
			return name.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ItemViewCache viewCache=null;
			// A new row is inflated only when there is no recycled view. Its child views are
			// looked up once and kept in the tag, and later bindings read them back from there.
			if(convertView==null){
				convertView=LayoutInflater.from(mContext).inflate(R.layout.linklist,null);
				viewCache=new ItemViewCache();
				viewCache.position=(TextView)convertView.findViewById(R.id.position);
				viewCache.name=(TextView)convertView.findViewById(R.id.name);
				viewCache.icon=(ImageView)convertView.findViewById(R.id.messtag);
				viewCache.collect=(ImageView)convertView.findViewById(R.id.verticalline);
				viewCache.handimage=(ImageView)convertView.findViewById(R.id.handimage);
				convertView.setTag(viewCache);
			}
			else{
			   viewCache=(ItemViewCache)convertView.getTag();
			}		
			viewCache.position.setText(job[position]);
			viewCache.name.setText(name[position]);
			viewCache.handimage.setImageResource(himage[position]);
			viewCache.icon.setImageResource(R.drawable.chatfg);
			viewCache.collect.setImageResource(R.drawable.chatlt);
			return convertView;
		}	
	}
	
	/**
	 * Holds the child views of one row so that a recycled row can skip the findViewById lookups.
	 */
	private static class ItemViewCache{  
		public TextView position;//增加一个缓存对象   
		public TextView name;  
		public ImageView icon;  
		public ImageView collect;
		public ImageView handimage;
	}
}
