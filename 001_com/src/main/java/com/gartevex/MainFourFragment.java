/*
 * Shows a grid of tax-service tiles inside a fragment and opens the matching screen when a tile is
 * tapped. When the activity is created, it reads the user type from the UserInfo preferences. Type
 * 0 gets ten tiles; any other value, including the default 3, gets eleven tiles, with one extra
 * tile at index 9 that pushes the last entry to index 10. The parallel icon and label arrays feed
 * galleryAdapter, and selectlistner maps each tapped position back to a screen using the same
 * type, so both places must change together when tiles are added or reordered.
 */
package com.gartevex;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.calculator.Calculator;

public class MainFourFragment extends Fragment {
	
	public GridView gridView;
	public galleryAdapter adapter;
	TextView nametv;TextView position;
	TextView count;
	String [] str;
	Integer [] img;
	private ImageView mView;
	private int type;
	private String isMajor="";
	private SharedPreferences sp;
	private String taxNum;
	private ImageView head;
	private ProgressBar progress;
	private boolean falg;
	TextView text21,text22,text31,text32;
	private String count1="0";private String count2="0";

	/**
	 * Only inflates the layout and keeps the grid here; the adapter and click listener are
	 * attached later in onActivityCreated, after the preferences have been read.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.mainfour_fragment, container, false);
		gridView=(GridView)v.findViewById(R.id.gridview4);
		return v;
	}
	public void onActivityCreated(Bundle savedInstanceState) {
		// The progress bar lives in the host activity's layout, not this fragment's, so it is
		// found through getActivity(); it must exist there, or the later setVisibility calls fail
		// on null.
		progress = (ProgressBar) getActivity().findViewById(R.id.progressr);
		super.onActivityCreated(savedInstanceState);
		sp = getActivity().getSharedPreferences("UserInfo", getActivity().MODE_PRIVATE);
		taxNum = sp.getString("taxNum", "");
		// A missing type defaults to 3, which takes the non-zero branch below and so gets the
		// eleven-tile menu.
		type = sp.getInt("type", 3);
		isMajor=sp.getString("isMajor", "0");
		// img and str are parallel: index i of each describes tile i, and the position checks in
		// selectlistner rely on this exact order. For type 0, index 9 is the last tile; for other
		// types, index 9 is the extra tile and the last tile moves to index 10.
		if(type==0){
			img=new Integer[]{R.drawable.news,R.drawable.zcfg,R.drawable.bszn,R.drawable.bbsdt,
				R.drawable.bnsrxx,R.drawable.brdwt,R.drawable.jsq,R.drawable.rl,R.drawable.bznjjs,R.drawable.ycxgz};
			str=new String[]{"政务要闻","政策法规","办税指南","办税地图","纳税人学校","12366热点问题","计算器","万年历","滞纳金计算","一次性告知"};
		}else{
		img=new Integer[]{R.drawable.news,R.drawable.zcfg,R.drawable.bszn,R.drawable.bbsdt,
				R.drawable.bnsrxx,R.drawable.brdwt,R.drawable.jsq,R.drawable.rl,R.drawable.bznjjs,R.drawable.bdefpcj,R.drawable.ycxgz};
		str=new String[]{"政务要闻","政策法规","办税指南","办税地图","纳税人学校","12366热点问题","计算器","万年历","滞纳金计算","大额发票采集","一次性告知"};
		}
		adapter=new galleryAdapter(getActivity(),img, str);
		gridView.setAdapter(adapter);
		selectlistner sele = new selectlistner();
		gridView.setOnItemClickListener(sele);
	}

	@Override
	public void onResume() {
		super.onResume();
		// sp and progress are assigned in onActivityCreated, which runs before onResume, so they
		// are set by the time this runs; taxNum is re-read from preferences on every resume.
		taxNum = sp.getString("taxNum", "");
		// Hiding the bar here also covers the return from whichever screen a tap launched.
		progress.setVisibility(View.INVISIBLE);
		
	} 

	/**
	 * Binds tile i to img[i] and str[i]. getCount uses img's length, so str must be at least as
	 * long or getView fails with an index error.
	 */
	public class galleryAdapter extends BaseAdapter {
		String[] str;
		Integer[] img;
		private Context mContext;

		public galleryAdapter(Context context, Integer[] img, String[] str) {
			this.str = str;
			this.img = img;
			this.mContext = context;
			
		}

		public int getCount() {
			return img.length;
		}

		/**
		 * Returns the boxed position itself rather than tile data, so callers only get the index
		 * back.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * When the grid recycles a cell, convertView is reused and the holder in its tag saves
		 * repeated findViewById calls. Both the icon and the label are rebound on every call, so a
		 * recycled cell never shows its previous tile.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(mContext, R.layout.gredview,
						null);
				holder.pic = (ImageView) convertView
						.findViewById(R.id.gredviewimageView1);
				holder.text = (TextView) convertView
						.findViewById(R.id.gredviewtextView1);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.pic.setImageResource(img[position]);
			holder.text.setText(str[position]);

			return convertView;

		}

		class ViewHolder {
			private ImageView pic;
			private TextView text;
		}
	}
	/**
	 * Maps a tapped grid position to a screen. The branch is chosen by type, as read at creation,
	 * so it matches the array set the adapter was built from. Within each branch the position
	 * checks are separate ifs, and at most one of them matches.
	 */
	class selectlistner implements android.widget.AdapterView.OnItemClickListener {
		/**
		 * One Intent is reused for every tap; setClass overwrites the target component each time,
		 * so an earlier target does not carry over to the next launch.
		 */
		Intent intent = new Intent();
		public void onItemClick(AdapterView<?> adapterView, View view,
				int position, long id) {
			// Shown before the launch and hidden again inside each matched branch.
			progress.setVisibility(View.VISIBLE);
			if(type==0){
				if (position == 0) {
					
					intent.setClass(getActivity(), Shuiwuyaowen.class);
					getActivity().startActivity(intent);		
					progress.setVisibility(View.GONE);
				}
				if (position == 1) {
					intent.setClass(getActivity(), PoliciesandRegulation.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}
				if (position == 2) {
					intent.setClass(getActivity(), TaxGuide.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}
				if (position == 3) {
					intent.setClass(getActivity(), bsdt.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}
				if (position == 4) {						
					intent.setClass(getActivity(), Nsrxuexiao.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}
				if (position == 5) {						
					intent.setClass(getActivity(), Redianwenti.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}
				if(position==6){
					intent.setClass(getActivity(), Calculator.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}
				if (position == 7) {
					// open the system calendar app
					try {
						
						 Intent launchIntent = new Intent();
			             ComponentName cn;

			             // Build.VERSION.SDK is the API level as a string, so it is parsed. Level
			             // 8 or above targets the com.android.calendar package, and lower levels
			             // target com.google.android.calendar, both with the same activity class
			             // name.
			             if (Integer.parseInt(Build.VERSION.SDK) >= 8){
			                  cn = new ComponentName("com.android.calendar", "com.android.calendar.LaunchActivity");
			             }
			             else{
			                 cn = new ComponentName("com.google.android.calendar", "com.android.calendar.LaunchActivity");
			             }
			             launchIntent.setComponent(cn);
			             // Launched through the fragment rather than getActivity(). If the
			             // explicit component is not installed, ActivityNotFoundException is
			             // thrown and only logged, so the tap does nothing visible and the bar is
			             // still hidden below.
			             startActivity(launchIntent);
					} catch (ActivityNotFoundException e) {
						   Log.e("ActivityNotFoundException", e.toString());
					}
					progress.setVisibility(View.GONE);
				}
				if (position == 8) {						
					intent.setClass(getActivity(), Znjjs.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}
				if (position == 9) {						
					intent.setClass(getActivity(), ycxgz.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}
		}else{
			if (position == 0) {
				
				intent.setClass(getActivity(), Shuiwuyaowen.class);
				getActivity().startActivity(intent);		
				progress.setVisibility(View.GONE);
			}
			if (position == 1) {
				intent.setClass(getActivity(), PoliciesandRegulation.class);
				getActivity().startActivity(intent);
				progress.setVisibility(View.GONE);
			}
			if (position == 2) {
				intent.setClass(getActivity(), TaxGuide.class);
				getActivity().startActivity(intent);
				progress.setVisibility(View.GONE);
			}
			if (position == 3) {
				intent.setClass(getActivity(), bsdt.class);
				getActivity().startActivity(intent);
				progress.setVisibility(View.GONE);
			}
			if (position == 4) {						
				intent.setClass(getActivity(), Nsrxuexiao.class);
				getActivity().startActivity(intent);
				progress.setVisibility(View.GONE);
			}
			if (position == 5) {						
				intent.setClass(getActivity(), Redianwenti.class);
				getActivity().startActivity(intent);
				progress.setVisibility(View.GONE);
			}
			if(position==6){
				intent.setClass(getActivity(), Calculator.class);
				getActivity().startActivity(intent);
				progress.setVisibility(View.GONE);
			}
			// Same calendar launch as in the type 0 branch, with the same fallback when the app is
			// absent.
			if (position == 7) {
				// open the system calendar app
				try {
					
					 Intent launchIntent = new Intent();
		             ComponentName cn;

		             if (Integer.parseInt(Build.VERSION.SDK) >= 8){
		                  cn = new ComponentName("com.android.calendar", "com.android.calendar.LaunchActivity");
		             }
		             else{
		                 cn = new ComponentName("com.google.android.calendar", "com.android.calendar.LaunchActivity");
		             }
		             launchIntent.setComponent(cn);
		             startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					   Log.e("ActivityNotFoundException", e.toString());
				}
				progress.setVisibility(View.GONE);
			}
			if (position == 8) {						
				intent.setClass(getActivity(), Znjjs.class);
				getActivity().startActivity(intent);
				progress.setVisibility(View.GONE);
			}
			// Index 9 is the extra tile that exists only for non-zero types. Only type 1 opens its
			// screen; every other type, such as the default 3, gets a short toast instead of a
			// launch.
			if (position == 9) {						
				if(type==1){
					intent.setClass(getActivity(), Fpcj.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}else{
					Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
					progress.setVisibility(View.GONE);
				}
			  
			}
				// Index 10 is the last tile in this menu, which sits at index 9 for type 0.
				if (position == 10) {						
					intent.setClass(getActivity(), ycxgz.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}	
				if(position==11){
					intent.setClass(getActivity(), Scdzyx.class);
					getActivity().startActivity(intent);
					progress.setVisibility(View.GONE);
				}
		}
		}		
		
	}
	
}
