/*
 * Shows a fixed list of announcement titles and leads to a single announcement screen. onCreate
 * binds the array s to Newadapter, which builds one row per title with alternating backgrounds.
 * Tapping any row opens BeiJingAnnouncement. Both the back button and the hardware back key go to
 * PoliciesandRegulation, and each navigation finishes this activity.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class PoliciesandRegulationAnnouncement  extends Activity{
	Button back;
	ListView list;
	TextView tv;
	/**
	 * Row titles in display order; the list shows exactly these four entries because getCount is
	 * the array length.
	 */
	String [] s ={"财政部 国家税务总局关于中国扶贫基金会所属小额贷款公司享受有关税收优惠政策的通知","设立登记（单位纳税人）","设立登记（临时经营","变更登记（涉及税务登记证件内容变化的）"};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.policiesandregulationsannouncement);
		back=(Button)findViewById(R.id.policiesandregulationsannouncementback);
	    back.setOnClickListener(new View.OnClickListener(){
	        @Override
	        public void onClick(View arg0) {
	               Intent intent=new Intent();
	               intent.setClass(PoliciesandRegulationAnnouncement.this,PoliciesandRegulation.class);
	               startActivity(intent);
	               finish();
	        }
	 });
	    Newadapter adapter = new Newadapter(s,PoliciesandRegulationAnnouncement.this);
		list=(ListView)findViewById(R.id.policelistView1);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// The tapped position is not read, so every row opens the same screen.
				Intent intent = new Intent();
				intent.setClass(PoliciesandRegulationAnnouncement.this, BeiJingAnnouncement.class);
				startActivity(intent);
				finish();
			}
			
		});
	} 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {// 对返回键进行监听
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 按键为返回键的时候，执行if语句
				
			    Intent intent=new Intent();
				intent.setClass(PoliciesandRegulationAnnouncement.this, PoliciesandRegulation.class);
				startActivity(intent);
				PoliciesandRegulationAnnouncement.this.finish();
		}
		return false;
	}
	class Newadapter extends BaseAdapter{
		 String [] s;
		Context context;
		/**
		 * Keeps the given array and context as they are; the context must be an Activity because
		 * getView casts it to one.
		 */
		public Newadapter(String [] s ,Context context){
			this.context=context;
			this.s=s;
		}
		@Override
		public int getCount() {
			return s.length;
		}

		@Override
		public Object getItem(int arg0) {
			return s[arg0];
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int position, View arg1, ViewGroup arg2) {
			// No view recycling is done here: every call inflates a fresh row.
			View v=((Activity)context).getLayoutInflater().inflate(R.layout.listview,null);
			TextView tv=(TextView)v.findViewById(R.id.textView1);
	    	ImageView iv=(ImageView)v.findViewById(R.id.listimageView1);
	    	tv.setText(s[position]);
	    	// Even positions get list1 and odd ones get list2; for example, position 3 gives
	    	// 3%2==1 and so list2. Positions are non-negative, so exactly one branch applies.
	    	if(position%2==0){
	    		v.setBackgroundResource(R.drawable.list1);
	    	}
	    	if(position%2==1){
	    		v.setBackgroundResource(R.drawable.list2);
	    	}
			return v;
		}
		
	}
}
