/*
 * Shows two tabbed panels, picked by tapping the left or right title, each with a ViewPager over a
 * list fragment and a collect fragment. Each pager is driven by a RadioGroup with three radios:
 * the first two select a page, and the third turns on delete mode in the fragment now shown, while
 * the first two turn it off. Pager listeners and radio listeners feed each other, so a swipe
 * checks the matching radio and a radio click moves the pager. Both panels share one create
 * button, shown only when the stored user type is 0 and the first page is active. Create opens
 * CreateRiskAssess, and this activity finishes on back or create.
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
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class RiskFragment extends FragmentActivity {

	private RadioButton delete,delete2;
	private RadioButton radio1,radio21;
	private RadioButton radio2,radio22;
	private RadioGroup tab_group,tab_group2;
	private ViewPager mPager,mPager2;
	/**
	 * Adapter for the first pager; the second pager's adapter lives only in a local variable
	 * inside onCreate.
	 */
	SectionsPagerAdapter adapter;
	/**
	 * Index 0 holds the list fragment and index 1 the collect fragment; the casts in the listeners
	 * depend on this order, and the adapter writes live instances back into these slots.
	 */
	private ArrayList<Fragment> list = new ArrayList<Fragment>();
	private ArrayList<Fragment> list2 = new ArrayList<Fragment>();
	private Button back,create;
	/**
	 * Read from the "UserInfo" preferences, defaulting to 0; 1 hides the create button and the
	 * right title, and 0 lets create reappear on page 0.
	 */
	private int type;
	private SharedPreferences sp;
	private TextView titlel,titler;
	private RelativeLayout relative3, relative4;

	private RiskListFragment riskList = new RiskListFragment();
	private RiskCollectFragment riskCollect = new RiskCollectFragment();
	private RiskListFragment2 riskList2 = new RiskListFragment2();
	private RiskCollectFragment2 riskCollect2 = new RiskCollectFragment2();
			
	@Override  
    protected void onCreate(Bundle savedInstanceState) {  
		// Window features must be requested before setContentView, so this call comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
        setContentView(R.layout.risk_fragment);
        sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
		type = sp.getInt("type", 0);
		titlel = (TextView) findViewById(R.id.titlel);
		titler = (TextView) findViewById(R.id.titler);
		relative3 = (RelativeLayout) findViewById(R.id.relative3);
		mPager = (ViewPager) findViewById(R.id.mPager);
		tab_group = (RadioGroup) findViewById(R.id.tab_group);
		radio1 = (RadioButton) findViewById(R.id.radio1); 
		radio2 = (RadioButton) findViewById(R.id.radio2); 
		delete = (RadioButton) findViewById(R.id.radio3); 
		back = (Button) findViewById(R.id.back);
		create = (Button) findViewById(R.id.create);
		// With type 1 the right title is hidden, so the second panel cannot be opened by tapping
		// it.
		if(type==1){
			create.setVisibility(View.INVISIBLE);
			titler.setVisibility(View.INVISIBLE);
		}
		
		relative4 = (RelativeLayout) findViewById(R.id.relative4);
		mPager2 = (ViewPager) findViewById(R.id.mPager2);
		tab_group2 = (RadioGroup) findViewById(R.id.tab_group2);
		radio21 = (RadioButton) findViewById(R.id.radio21); 
		radio22 = (RadioButton) findViewById(R.id.radio22); 
		delete2 = (RadioButton) findViewById(R.id.radio23);
		
        list.add(riskList);
  	  	list.add(riskCollect);
  	  	
  	  	list2.add(riskList2);
  	  	list2.add(riskCollect2);
  	  	

        adapter = new SectionsPagerAdapter(this.getSupportFragmentManager(), list);
        mPager.setAdapter(adapter);
        mPager.setOnPageChangeListener(new OnPageChangeListener() {
				
				@Override
				public void onPageSelected(int arg0) {
					// The position matches the radio's index in the tab group, so page 1 makes the
					// second radio clickable.
					tab_group.getChildAt(arg0).setClickable(true);  
					// Setting the checks here fires onCheckedChanged, which calls setCurrentItem
					// for the page that is already shown.
					if(arg0 == 1){
						create.setVisibility(View.INVISIBLE);
						radio1.setChecked(false);
						radio2.setChecked(true);
						delete.setChecked(false);
					}else if(arg0 == 2){
						create.setVisibility(View.INVISIBLE);
						radio1.setChecked(false);
						radio2.setChecked(false);
						delete.setChecked(true);
					}else{
						if(type==0)
							create.setVisibility(View.VISIBLE);
						radio1.setChecked(true);
						radio2.setChecked(false);	
						delete.setChecked(false);
					}
				}
			
				@Override
				public void onPageScrolled(int arg0, float arg1, int arg2) {
					
				}
			
				@Override
				public void onPageScrollStateChanged(int arg0) {
					// refresh the collect list while the pager settles
					if(arg0 ==2){	
						// Slot 1 holds whatever collect fragment instantiateItem last stored, so
						// the refresh reaches the instance on screen.
						RiskCollectFragment f=(RiskCollectFragment) list.get(1);
						try {
							f.fulsh();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
        
        
        tab_group.setOnCheckedChangeListener(new OnCheckedChangeListener() {  
            @Override  
            public void onCheckedChanged(RadioGroup group, int checkedId) {  
                // setCurrentItem records the requested page at once, so getCurrentItem on the next
                // lines gives 0 here and 1 in the next branch, and the cast matches the slot.
                if(checkedId==radio1.getId()){   	
                	mPager.setCurrentItem(0, true); 
                	if(type==0)
                		create.setVisibility(View.VISIBLE);
                	RiskListFragment fragment =(RiskListFragment) list.get(mPager.getCurrentItem());
					try {
						// Choosing a plain tab always leaves delete mode, so the list returns to
						// normal after a delete session.
						fragment.setDeleteMode(false);
					} catch (Exception e) {
						e.printStackTrace();
					}
                }else if(checkedId==radio2.getId()){ 
                    mPager.setCurrentItem(1, true);   
                    create.setVisibility(View.INVISIBLE);               
                    RiskCollectFragment fragment =(RiskCollectFragment) list.get(mPager.getCurrentItem());
					try {
						fragment.setDeleteMode(false);
					} catch (Exception e) {
						e.printStackTrace();
					}
                }else if(checkedId==delete.getId()){  
                	Log.i("curentFrgment", mPager.getCurrentItem()+ "");
                	if(mPager.getCurrentItem()==1){ 
	                    RiskCollectFragment fragment =(RiskCollectFragment) list.get(mPager.getCurrentItem());
		                try {
		                	fragment.setDeleteMode(true);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
               	}else if(mPager.getCurrentItem()==0)
                	{
	                    RiskListFragment fragment =(RiskListFragment) list.get(mPager.getCurrentItem());
		                try {
		                	fragment.setDeleteMode(true);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
	                }
                	Fragment f=list.get(mPager.getCurrentItem());
                	// Create stays hidden while delete mode is on, whichever page was chosen.
                	create.setVisibility(View.INVISIBLE);
                }  
            } 
        });  
		
        
        // Built with the same FragmentManager as the first pager; FragmentPagerAdapter tags
        // fragments by container id and position, so the two pagers' fragments stay apart.
        SectionsPagerAdapter adapter2 = new SectionsPagerAdapter(this.getSupportFragmentManager(), list2);
        mPager2.setAdapter(adapter2);
        mPager2.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {	
				// Mirrors the first pager's listener but drives the second radio group; create is
				// shared, so either panel can hide or show it.
				Log.i("pageSelected", arg0 + "B");
				tab_group2.getChildAt(arg0).setClickable(true);  
				if(arg0 == 1){
					create.setVisibility(View.INVISIBLE);
					radio21.setChecked(false);
					radio22.setChecked(true);
					delete2.setChecked(false);
				}else if(arg0 == 2){
					create.setVisibility(View.INVISIBLE);
					radio21.setChecked(false);
					radio22.setChecked(false);
					delete2.setChecked(true);
				}else{
					if(type==0)
						create.setVisibility(View.VISIBLE);
					radio21.setChecked(true);
					radio22.setChecked(false);	
					delete2.setChecked(false);
				}
			}
		
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
		
			@Override
			public void onPageScrollStateChanged(int arg0) {
				Log.i("vonPageScrollStateChanged", arg0 +"nPageScrollStateChanged");
				// refresh the collect list while the pager settles
				if(arg0 ==2){	
					RiskCollectFragment2 f=(RiskCollectFragment2) list2.get(1);
					try {
						f.fulsh();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
        
        tab_group2.setOnCheckedChangeListener(new OnCheckedChangeListener() {  
            @Override  
            public void onCheckedChanged(RadioGroup group, int checkedId) {  
                // Same flow as the first group, using list2 and mPager2: page 0 is the list
                // fragment and page 1 the collect fragment.
                if(checkedId==radio21.getId()){   	
                	mPager2.setCurrentItem(0, true); 
                	if(type==0)
                		create.setVisibility(View.VISIBLE);
                	RiskListFragment2 fragment =(RiskListFragment2) list2.get(mPager2.getCurrentItem());
                	try {
						fragment.setDeleteMode(false);
					} catch (Exception e) {
						e.printStackTrace();
					}
                }else if(checkedId==radio22.getId()){ 
                    mPager2.setCurrentItem(1, true);  
                    create.setVisibility(View.INVISIBLE);                 
                    RiskCollectFragment2 fragment =(RiskCollectFragment2) list2.get(mPager2.getCurrentItem());
                    fragment.setDeleteMode(false);
                }else if(checkedId==delete2.getId()){ 
                	// As in the first group, the page shown decides which fragment gets delete
                	// mode.
                	if(mPager2.getCurrentItem()==1){ 
	                	RiskCollectFragment2 fragment =(RiskCollectFragment2) list2.get(mPager2.getCurrentItem());
		                try {
		                	fragment.setDeleteMode(true);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
                	}else if(mPager2.getCurrentItem()==0){
	                	RiskListFragment2 fragment =(RiskListFragment2) list2.get(mPager2.getCurrentItem());
		                try {
		                	fragment.setDeleteMode(true);
						} catch (Exception e1) {
							e1.printStackTrace();
						}
                		Log.i("curentFrgment", mPager.getCurrentItem()+ "");
                	}
                	create.setVisibility(View.INVISIBLE);
                }  
            } 
        });  
		
	    titlel.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Swaps the two title backgrounds and shows the first tab bar and pager while
				// hiding the second; both pagers keep their state while hidden.
				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				titler.setBackgroundResource(R.drawable.sendnotice_12x);
				relative3.setVisibility(View.VISIBLE);
				relative4.setVisibility(View.INVISIBLE);
				
				mPager.setVisibility(View.VISIBLE);
				mPager2.setVisibility(View.INVISIBLE);
			}
	    	
	    });
	     
	    titler.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// The reverse of the left title: the second tab bar and pager become visible.
				titler.setBackgroundResource(R.drawable.sendnotice_22x);
				titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				relative3.setVisibility(View.INVISIBLE);
				relative4.setVisibility(View.VISIBLE);
				
				mPager.setVisibility(View.INVISIBLE);
				mPager2.setVisibility(View.VISIBLE);
			}
	    	
	    });
        
        
		back.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				finish();
			}
			
		});
		
		create.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// The activity finishes after starting the creator, so going back from it does not
				// return here.
				intent.setClass(RiskFragment.this, CreateRiskAssess.class);
				startActivity(intent);
				finish();
			}
		});


    } 
	
	/**
	 * Only calls the superclass; the fragments need no extra work when they resume.
	 */
	protected void onResumeFragments(){
		super.onResumeFragments();
		
	}
	
	@Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
        // Only the first press finishes the activity; held-key repeats are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK  
                && event.getRepeatCount() == 0) {  
        	finish();
        }
        // Returns false for every key, so no key event is marked as handled here.
        return false;  
    } 
	
	
	
	/**
	 * Feeds a pager from a caller-owned fragment list and writes back into that list whichever
	 * fragment the FragmentManager actually attaches, for example one restored after a
	 * configuration change instead of the instance created with the activity. The activity's casts
	 * and setDeleteMode calls then reach the fragment on screen.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		FragmentManager fm;
		private ArrayList<Fragment> list;
		/**
		 * Keeps a reference to the caller's list, not a copy, so the write in instantiateItem
		 * updates list or list2 in the activity.
		 */
		public SectionsPagerAdapter(FragmentManager fm,ArrayList<Fragment> list) {
            super(fm);
            this.list=list;
           
        }

        @Override
        public Fragment getItem(int position) {
        	
            // Called only when the FragmentManager has no fragment for this position yet.
            return list.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass reuses a fragment found by its tag when one exists, so the result may
            // differ from the list entry.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            list.set(position, f);
            return f;
        }
        

        @Override
        public int getCount() {
            // Each list holds two fragments, so each pager has two pages.
            return list.size();
        }
	}
	
	
}
