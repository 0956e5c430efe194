/*
 * Hosts two ViewPagers of two pages each, mPager for received informs and mPager2 for sent ones,
 * and switches between them with the titlel and titler headers. Each pager is paired with a
 * RadioGroup. Swiping checks the matching radio button, and checking a button moves the pager and
 * turns a fragment's delete mode on or off. Page 0 of each pager is a list fragment and page 1 a
 * collect fragment, and the listeners cast list.get(i) and list2.get(i) by that order. The user
 * type read from preferences decides whether the create button and the sent header are shown.
 */
package com.gartevex;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.client.InformDB;

import java.util.ArrayList;
import java.util.List;

public class CuijiaoFragment extends FragmentActivity {
	private RadioGroup tab_group,tab_group2;
	private RadioButton radio1,radio2,radio21,radio22,delete,delete2;
	SectionsPagerAdapter adapter;
	private TextView titlel,titler;
	private Button back,create;
	private RelativeLayout relative3,relative4;
	private ViewPager mPager,mPager2;
	/**
	 * Pages for mPager; SectionsPagerAdapter overwrites entries with the fragments the
	 * FragmentManager actually attaches, so casts on this list reach the live instances.
	 */
	private ArrayList<Fragment> list=new ArrayList<Fragment>();
	private ArrayList<Fragment> list2=new ArrayList<Fragment>();
	private CuijiaoListFragment cuijiaoList=new CuijiaoListFragment();
	private CuijiaoCollectFragment cuijiaoCollect=new CuijiaoCollectFragment();
	private CuijiaoListFragment2 cuijiaoList2=new CuijiaoListFragment2();
	private CuijiaoCollectFragment2 cuijiaoCollect2=new CuijiaoCollectFragment2();
	private String selfNum;//自己的账号
	private InformDB informDB;
	/**
	 * Read from "UserInfo" with default 0; only type 0 ever makes the create button visible again.
	 */
	private int type;
	private SharedPreferences sp;
	private List informlist=new ArrayList();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView adds any content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bdsi_fragment);
		sp=getSharedPreferences("UserInfo",MODE_PRIVATE);
		type=sp.getInt("type", 0);
		selfNum=sp.getString("userid", "");//当前用户的帐号
		titlel=(TextView)findViewById(R.id.titlel);
		titler=(TextView)findViewById(R.id.titler);
		relative3=(RelativeLayout)findViewById(R.id.relative3);
		mPager=(ViewPager)findViewById(R.id.mPager);
		tab_group=(RadioGroup)findViewById(R.id.tab_group);
		radio1=(RadioButton)findViewById(R.id.radio1);
		radio2=(RadioButton)findViewById(R.id.radio2);
		delete=(RadioButton)findViewById(R.id.radio3);
		back=(Button)findViewById(R.id.back);
		create=(Button)findViewById(R.id.create);
		// For type 1, titler is hidden so the sent pager can't be reached, and create stays hidden
		// because every later show is guarded by type==0.
		if(type==1){//type为1时隐藏创建按钮和发送页
			create.setVisibility(View.INVISIBLE);
			titler.setVisibility(View.INVISIBLE);
		}
		relative4=(RelativeLayout)findViewById(R.id.relative4);
		mPager2=(ViewPager)findViewById(R.id.mPager2);
		tab_group2=(RadioGroup)findViewById(R.id.tab_group2);
		radio21=(RadioButton)findViewById(R.id.radio21);
		radio22=(RadioButton)findViewById(R.id.radio22);
		delete2=(RadioButton)findViewById(R.id.radio23);
		//注意list中加入的东西都是fragment实例一定要一一对应，否则会出错
		list.add(cuijiaoList);
		list.add(cuijiaoCollect);
		list2.add(cuijiaoList2);
		list2.add(cuijiaoCollect2);
		adapter=new SectionsPagerAdapter(getSupportFragmentManager(),list);
		mPager.setAdapter(adapter);
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() 
	       { 
	           @Override 
	           public void onPageScrollStateChanged(int state) 
	           {
	        	   Log.i("vonPageScrollStateChanged", state+"nPageScrollStateChanged");
	        	   // State 2 is ViewPager.SCROLL_STATE_SETTLING, reported while the pager animates
	        	   // to its final page after a drag; the collect page reloads from the database at
	        	   // that point. The try covers calls made before that fragment has run
	        	   // onActivityCreated.
	        	   if(state==2)//滑动停下时刷新收藏页面
	        	   {
	        		   CuijiaoCollectFragment f=(CuijiaoCollectFragment)list.get(1);
	        		   try{
	        		   f.fulsh();
	        		   }catch(Exception e){
	        			   e.printStackTrace();
	        		   }
	        	   }
	           }
	           @Override 
	           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) 
	           { 
	        	   Log.i("onPageScrolled", position+"onPageScrolled"+positionOffset+"ggg"+positionOffsetPixels);
	           } 
	           @Override 
	           public void onPageSelected(int position) 
	           {//当滑动完毕时触发
	        	   // After setClickable(true) on this position's tab, checking the radio buttons
	        	   // fires tab_group's OnCheckedChangeListener whenever the checked button
	        	   // changes. That listener moves to the same page and turns delete mode off, so a
	        	   // swipe also leaves delete mode.
	        	   tab_group.getChildAt(position).setClickable(true);
	        	   if(position==1)
	        	   {
	        		   // 4 is View.INVISIBLE and 0 is View.VISIBLE; create stays hidden on the
	        		   // collect page.
	        		   create.setVisibility(4);
	        		   radio1.setChecked(false);
					   radio2.setChecked(true);
					   delete.setChecked(false);
	        	   }
	        	   else if(position==2){
	        		   create.setVisibility(4);
	        		   radio1.setChecked(false);
					   radio2.setChecked(false);
					   delete.setChecked(true);
	        	   }
	        	   else {
	        		   // The list page shows create again only for type 0.
	        		   if(type==0)
		        	   {create.setVisibility(0);}
	        		   radio1.setChecked(true);
					   radio2.setChecked(false);
					   delete.setChecked(false);
	        	   }
	           } 
	       });
		tab_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Moves to the list page, then fetches the fragment by current item and turns its
				// delete mode off; the cast relies on page 0 being a CuijiaoListFragment.
				if(checkedId==radio1.getId())
				{
					mPager.setCurrentItem(0, true);
					if(type==0)
					{create.setVisibility(0);}
					CuijiaoListFragment pf = (CuijiaoListFragment)list.get(mPager.getCurrentItem()); 
					 try{
						 pf.setDeleteMode(false);
						 }catch(Exception e){
							 e.printStackTrace();
						 }//将delete模式去掉，因为当跳到别的地方时总不能还是之前的delete模式 
				}
				else if(checkedId==radio2.getId())
				{
					mPager.setCurrentItem(1,true);
					create.setVisibility(4);//public static final int INVISIBLE = 0x00000004;曰看不见占空间
					CuijiaoCollectFragment pf = (CuijiaoCollectFragment)list.get(mPager.getCurrentItem()); 
					try{
					pf.setDeleteMode(false);//将delete模式去掉，因为当跳到别的地方时总不能还是之前的delete模式  
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				else if(checkedId==delete.getId())
				{
					Log.i("curentFrgment",mPager.getCurrentItem()+"");
					if(mPager.getCurrentItem()==1)
			        {
						try{
			        	CuijiaoCollectFragment pf = (CuijiaoCollectFragment)list.get(mPager.getCurrentItem());
			        	pf.setDeleteMode(true);
						}catch(NullPointerException e){
							e.printStackTrace();
						}
			        }
					else if(mPager.getCurrentItem()==0){
						try{
				        	CuijiaoListFragment pf = (CuijiaoListFragment)list.get(mPager.getCurrentItem());
				        	pf.setDeleteMode(true);
							}catch(NullPointerException e){
								e.printStackTrace();
							}
					}
					list.get(mPager.getCurrentItem());
				    create.setVisibility(4);//public static final int INVISIBLE = 0x00000004;曰看不见占空间
				}
			}		
		});
		// The sent pager gets its own adapter over list2 but shares the activity's
		// FragmentManager.
		mPager2.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(),list2));
		mPager2.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){
			
			@Override
			public void onPageScrollStateChanged(int state) {
				Log.i("onPageScrollStateChanged", "onPageScrollStateChanged"+state);
				// Same refresh as for mPager, applied to the sent collect page.
				if(state==2)//滑动停下时刷新收藏页面
       	    	   {
					CuijiaoCollectFragment2 f=(CuijiaoCollectFragment2)list2.get(1);
					try{
				       	f.fulsh();
				    }catch(Exception e){
				       e.printStackTrace();	       	 
				    }
       	    	   }
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}

			@Override
			public void onPageSelected(int position) {//滑动完毕选中后来的页面
				Log.i("pageSelected",position+"B");
				// Mirrors mPager's listener for tab_group2 and radio21, radio22 and delete2, and
				// shares the single create button.
				tab_group2.getChildAt(position).setClickable(true);
				if(position==1)
				{
					create.setVisibility(4);
					radio21.setChecked(false);
					radio22.setChecked(true);
					delete2.setChecked(false);
				}
				else if(position==2){
					create.setVisibility(4);
					radio21.setChecked(false);
					radio22.setChecked(false);
					delete2.setChecked(true);
				}
				else{
					if(type==0)
		        	{create.setVisibility(0);}
					radio21.setChecked(true);
					radio22.setChecked(false);
					delete2.setChecked(false);
				}
			}
			
		});
		tab_group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Same tab logic as tab_group, applied to mPager2 and list2.
				if(checkedId==radio21.getId())
				{
					mPager2.setCurrentItem(0, true);
					if(type==0)
		        	{create.setVisibility(0);}
					CuijiaoListFragment2 pf = (CuijiaoListFragment2)list2.get(mPager2.getCurrentItem()); 
					try{
					pf.setDeleteMode(false);
					 }catch(Exception e){
						 e.printStackTrace();
					 }//将delete模式去掉，因为当跳到别的地方时总不能还是之前的delete模式 
				}
				else if(checkedId==radio22.getId())
				{
					mPager2.setCurrentItem(1,true);
					create.setVisibility(4);//public static final int INVISIBLE = 0x00000004;曰看不见占空间
					CuijiaoCollectFragment2 pf = (CuijiaoCollectFragment2)list2.get(mPager2.getCurrentItem()); 
					try{
					pf.setDeleteMode(false);//将delete模式去掉，因为当跳到别的地方时总不能还是之前的delete模式  
					}catch(Exception e){
						e.printStackTrace();
					}
				}
				else if(checkedId==delete2.getId())
				{
					if(mPager2.getCurrentItem()==1)
			        {
						try{
			        	CuijiaoCollectFragment2 pf = (CuijiaoCollectFragment2)list2.get(mPager2.getCurrentItem());
			        	pf.setDeleteMode(true);
						}catch(NullPointerException e){
							e.printStackTrace();
						}
			        }
					else if(mPager2.getCurrentItem()==0){
						try{
				        	CuijiaoListFragment2 pf = (CuijiaoListFragment2)list2.get(mPager2.getCurrentItem());
				        	pf.setDeleteMode(true);
							}catch(NullPointerException e){
								e.printStackTrace();
							}
					}
					list.get(mPager2.getCurrentItem());
				    create.setVisibility(4);//public static final int INVISIBLE = 0x00000004;曰看不见占空间
				}
			}		
		});

		// Shows the received pager and its tab bar and hides the sent ones, and the background
		// swap marks the active header; titler's listener does the reverse.
		titlel.setOnClickListener(new View.OnClickListener ()
		 {
			@Override
			public void onClick(View v) {
				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				titler.setBackgroundResource(R.drawable.sendnotice_12x);
				relative3.setVisibility(View.VISIBLE);
				relative4.setVisibility(View.INVISIBLE);
				mPager.setVisibility(View.VISIBLE);
				mPager2.setVisibility(View.INVISIBLE);
			 }
		 });
		titler.setOnClickListener(new View.OnClickListener ()
		 {
			@Override
			public void onClick(View v) {
				titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				titler.setBackgroundResource(R.drawable.sendnotice_22x);
				relative3.setVisibility(View.INVISIBLE);
				relative4.setVisibility(View.VISIBLE);
				mPager.setVisibility(View.INVISIBLE);
				mPager2.setVisibility(View.VISIBLE);
			 }
		 });
		back.setOnClickListener(new View.OnClickListener ()
		 {
			@Override
			public void onClick(View v) {
				finish();
			 }
		 });
		// Opens CreateCuijiao and finishes this activity, so it is not left on the back stack.
		create.setOnClickListener(new View.OnClickListener ()
		 {
			 @Override
			 public void onClick(View v)
			 {
				Intent intent = new Intent();
				intent.setClass(CuijiaoFragment.this, CreateCuijiao.class);
				startActivity(intent);
				finish();
			 }
		 });		
	}
	
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) /* 按下的如果是BACK，同时没有重复 */
		{
			finish();
		}
		return false;
	}

	/**
	 * Pager adapter over a caller-supplied fragment list; getItem and getCount read the list
	 * directly.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		FragmentManager fm;
		private ArrayList<Fragment>  list;
		public SectionsPagerAdapter(FragmentManager fm,ArrayList<Fragment> list) {
			super(fm);
			this.list=list;
		}
		@Override
		public Fragment getItem(int position) {
			return list.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// super.instantiateItem may return a fragment the FragmentManager already holds for
			// this pager, for example after the activity is recreated, instead of the one getItem
			// supplies. Writing it back into the list keeps the activity's casts and its fulsh and
			// setDeleteMode calls aimed at the attached fragment.
			Fragment f = (Fragment) super.instantiateItem(container, position);
			list.set(position, f);
			return f;
		}

		@Override
		public int getCount() {
			return list.size();
		}
	}
}
