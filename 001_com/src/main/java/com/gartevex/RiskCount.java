/*
 * Shows a fixed list of three statistics titles and navigates to other screens from it. onCreate
 * picks one of two layouts from the stored "type" and binds an adapter over the informtitle array.
 * It then wires the list, the back button, layout2 and, for type 0 only, the create button. Every
 * navigation starts the target activity and then finishes this one, and the back key returns to
 * Main the same way.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RiskCount extends Activity {
	private Button back,create;
	private RelativeLayout layout2;
	private int type;
	private SharedPreferences sp;
	/**
	 * Fixed titles drawn by the adapter; the array length sets the row count.
	 */
	private String[] informtitle={"2013年8月纳税评估统计","2013年7月纳税评估统计","2013年6月纳税评估统计"};
	ListView listView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, which is why it comes before the layout choice.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//取消标题
		super.onCreate(savedInstanceState);
		
		sp=getSharedPreferences("UserInfo", 0);
		// A missing type defaults to 3, which takes the risklist layout. Only 0 selects riskcount
		// and shows the create button.
		type = sp.getInt("type", 3);
		if(type==0){
			setContentView(R.layout.riskcount);
		}else{
			setContentView(R.layout.risklist);
		}		
		// Both layouts must contain informlist, back and layout2, because these lookups run for
		// every type.
		listView = (ListView) findViewById(R.id.informlist);
		listView.setAdapter(new TextImageAdapter(this));
		back=(Button)findViewById(R.id.back);
		back.setOnClickListener(new BackListener());
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is ignored, so every row opens RiskMap.
				Intent intent = new Intent();
				intent.setClass(RiskCount.this, RiskMap.class);
				startActivity(intent);
				finish();
			}
		});
		
		// The create button is looked up only for type 0, so the risklist layout does not need it.
		if(type==0){
			create=(Button)findViewById(R.id.create);
			create.setOnClickListener(new CreateListener());
			create.setVisibility(View.VISIBLE);
		}
		
        layout2=(RelativeLayout)findViewById(R.id.layout2);
        layout2.setOnClickListener(new CollectListener());		
		
	}
	/**
	 * 监听返回键，返回首页
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 limits this to the first press, so holding back does not start Main
		// again and again.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0){ 
	        Intent intent = new Intent();
	        intent.setClass(RiskCount.this, Main.class);
	        startActivity(intent);
	        finish();
	    }
        // Returns false for every key, including back after it has navigated to Main.
        return false;
    }
	
	class CollectListener  implements View.OnClickListener {
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(RiskCount.this, Collect.class);
			startActivity(intent);
			finish();
		}
	}
	
	class BackListener  implements View.OnClickListener {
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(RiskCount.this, Main.class);
			startActivity(intent);
			finish();
		}
	}
	
	class CreateListener  implements View.OnClickListener {
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(RiskCount.this, CreateRiskAssess.class);
			startActivity(intent);
			finish();
		}
	}
	
	
	private static class ItemViewCache {
		public TextView informtitle;
	}
	
	/**
	 * Reads rows straight from informtitle. getItem returns null and getItemId returns 0, and the
	 * click handler uses neither.
	 */
	private class TextImageAdapter extends BaseAdapter {
		private Context mContext;
		
		ItemViewCache viewCache;

		public TextImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return informtitle.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {		
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				convertView = inflater.inflate(R.layout.riskcountdetail, null);
				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle);
				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}
			// Only the title is bound; a recycled row view is otherwise reused as it is.
			viewCache.informtitle.setText(informtitle[position]);
			return convertView;
		}


	}	
}
