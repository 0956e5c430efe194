/*
 * Shows a list of contacts, each row holding a job title, a name and an avatar taken from three
 * parallel arrays through TextImageAdapter. Tapping any row or the relative31 layout opens
 * Tbexchange and finishes this screen. The back button and the hardware back key both open Main
 * and finish this screen. The adapter inflates each row once and stores its child views in an
 * ItemViewCache kept as the row's tag, so recycled rows skip the lookups.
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

public class TaxLinkman extends Activity {
	
	private Button back;
	private RelativeLayout relative31;
	private RelativeLayout relative33;
	private RelativeLayout relative34;
	/**
	 * Entries of job, name and himage at the same index form one row, so all three arrays must
	 * stay the same length.
	 */
	private String[] job = {"河北省税务局专管员","河北省税务局专管员","河北省税务局专管员","河北省税务局专管员","河北省税务局专管员"};
	private String[] name = {"王小明","王小明","王小明","王小明","王小明"};
	private int[] himage = {
			R.drawable.chattxbgtx,
			R.drawable.chatlxrtx,
			R.drawable.chattxbgtx,
			R.drawable.chatlxrtx,
			R.drawable.chattxbgtx,
			};
	private int icon = R.drawable.chatfg;
	private int collect = R.drawable.chatlt;
	private ListView linkList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, which is why it comes ahead of the layout being set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taxlinkman);
		
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		
		linkList = (ListView) findViewById(R.id.linklist);
		linkList.setAdapter(new TextImageAdapter(this));
	
		// The clicked position is ignored, so every row opens the same Tbexchange screen.
		linkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent intent = new Intent();
				intent.setClass(TaxLinkman.this, Tbexchange.class);
				TaxLinkman.this.startActivity(intent);
				TaxLinkman.this.finish();
			}
		});
		
		relative31 = (RelativeLayout) findViewById(R.id.relative31);
		relative31.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(TaxLinkman.this, Tbexchange.class);
				TaxLinkman.this.startActivity(intent);
				TaxLinkman.this.finish();
			}
		});
	}
	
	class BackListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(TaxLinkman.this, Main.class);
			TaxLinkman.this.startActivity(intent);
			TaxLinkman.this.finish();
		}	
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled because a repeat count of 0 filters out auto-repeated
		// events from holding the key.
		if(keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount() ==0){
			Intent intent = new Intent();
			intent.setClass(TaxLinkman.this, Main.class);
			TaxLinkman.this.startActivity(intent);
			TaxLinkman.this.finish();
		}
		// Returning false leaves the event unconsumed, so default key handling still runs after
		// this method.
		return false;
	}
	
	private class TextImageAdapter extends BaseAdapter{
		
		private Context mContext;
		
		public TextImageAdapter(Context context){
			
			mContext = context;
		}

		@Override
		public int getCount() {
			// Row count comes from name alone, and getView indexes job and himage with the same
			// position.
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
			ItemViewCache viewCache;
			// A null convertView means no recycled row is available, so a new one is inflated and
			// its child views are cached once.
			if(convertView == null){
				LayoutInflater mInflater = LayoutInflater.from(mContext);
				convertView = mInflater.inflate(R.layout.linklist, null);
				viewCache = new ItemViewCache();
				viewCache.position = (TextView)convertView.findViewById(R.id.position);
				viewCache.name = (TextView)convertView.findViewById(R.id.name);
				viewCache.icon = (ImageView)convertView.findViewById(R.id.messtag);
				viewCache.collect = (ImageView)convertView.findViewById(R.id.verticalline);
				viewCache.handimage = (ImageView)convertView.findViewById(R.id.handimage);
				convertView.setTag(viewCache);
			}else{
				// A recycled row already carries its cache as a tag, so no findViewById calls are
				// repeated.
				viewCache = (ItemViewCache)convertView.getTag();
			}
			viewCache.position.setText(job[position]);
			viewCache.name.setText(name[position]);
			viewCache.handimage.setImageResource(himage[position]);
			// The icon and collect images are reset on every bind because a recycled row may be
			// reused at any position.
			viewCache.icon.setImageResource(R.drawable.chatfg);
			viewCache.collect.setImageResource(R.drawable.chatlt);
			return convertView;
		}
	}
	
	private static class ItemViewCache{
		public TextView position;
		public TextView name;
		public ImageView icon;
		public ImageView handimage;
		public ImageView collect;
	}
}
