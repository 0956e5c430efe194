/*
 * Runs a screen with two switchable panels, each a ViewPager of two fragments (a list page at
 * index 0 and a collect page at index 1) driven by a three-button RadioGroup: two buttons pick a
 * page and the third turns on delete mode for the page being shown. Page swipes check the matching
 * radio button, and radio checks move the pager and call setDeleteMode on the fragment taken from
 * list or list2. So swiping to a page also checks its tab, and that check turns delete mode off.
 * Tapping titlel or titler shows one panel and hides the other. The stored type from the UserInfo
 * preferences decides whether the create button, which opens CreateBSDI, can be shown.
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

public class BDSIFragment extends FragmentActivity {
	private ViewPager mPager;
	private RadioGroup tab_group;
	private RelativeLayout relative3, relative4;
	private ViewPager mPager2;
	private RadioGroup tab_group2;
	private TextView titlel, titler;
	/**
	 * delete and delete2 are the third buttons of their tab groups; they pick no page and only
	 * switch the current fragment into delete mode.
	 */
	private RadioButton radio1, radio2, radio21, radio22, delete, delete2;
	private Button back, create;
	SectionsPagerAdapter adapter;
	/**
	 * Index order matters: the listeners cast index 0 to the list fragment class and index 1 to
	 * the collect fragment class.
	 */
	private ArrayList<Fragment> list = new ArrayList<Fragment>();
	private ArrayList<Fragment> list2 = new ArrayList<Fragment>();
	private BDSIListFragment bdsiList = new BDSIListFragment();
	private BDSICollectFragment bdsiCollect = new BDSICollectFragment();
	private BDSIListFragment2 bdsiList2 = new BDSIListFragment2();
	private BDSICollectFragment2 bdsiCollect2 = new BDSICollectFragment2();
	private SharedPreferences sp;
	/**
	 * Read once in onCreate. A value of 1 hides create at start, and the listeners show create
	 * again only when type is 0.
	 */
	private int type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to run before any content is set, which is why it comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bdsi_fragment);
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
		
		if(type == 1){
			create.setVisibility(View.INVISIBLE);
		}
		relative4 = (RelativeLayout) findViewById(R.id.relative4);
		mPager2 = (ViewPager) findViewById(R.id.mPager2);
		tab_group2 = (RadioGroup) findViewById(R.id.tab_group2);
		radio21 = (RadioButton) findViewById(R.id.radio21);
		radio22 = (RadioButton) findViewById(R.id.radio22);
		delete2 = (RadioButton) findViewById(R.id.radio23);

		list.add(bdsiList);
		list.add(bdsiCollect);
		list2.add(bdsiList2);
		list2.add(bdsiCollect2);
		adapter = new SectionsPagerAdapter(getSupportFragmentManager(), list);
		mPager.setAdapter(adapter);
		mPager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {

				// The index picks the radio button to check: 1 checks the collect tab, 2 the
				// delete button, and any other value the list tab. Checking a button here fires
				// onCheckedChanged, which resets delete mode on that page.
				tab_group.getChildAt(position).setClickable(true);
				if (position != 1 && position != 2) {
					if (type == 0) {
						create.setVisibility(View.VISIBLE);
					}
					radio1.setChecked(true);
					radio2.setChecked(false);
					delete.setChecked(false);
				} else if (position == 1) {
					create.setVisibility(View.INVISIBLE);
					radio1.setChecked(false);
					radio2.setChecked(true);
					delete.setChecked(false);
				} else if (position == 2) {
					create.setVisibility(View.INVISIBLE);
					radio1.setChecked(false);
					radio2.setChecked(false);
					delete.setChecked(true);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				Log.i("vonPageScrollStateChanged",
						arg0 + "nPageScrollStateChanged");
				// refresh the collect page once scrolling settles
				if (arg0 == 2) {
					// Uses whatever sits at index 1, which instantiateItem may have replaced with
					// the fragment the manager actually attached, rather than the bdsiCollect
					// field. The refresh targets the collect page whichever page the pager settles
					// on.
					BDSICollectFragment collectF = (BDSICollectFragment) list
							.get(1);
					// Any exception from the refresh is printed and swallowed, so a swipe does not
					// end the activity.
					try {
						collectF.fulsh();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});

		tab_group.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == radio1.getId()) {
					// After the smooth setCurrentItem, getCurrentItem below is expected to be 0,
					// so the cast to BDSIListFragment matches the list at index 0.
					mPager.setCurrentItem(0, true);
					if (type == 0) {
						create.setVisibility(View.VISIBLE);
					}
					BDSIListFragment fragment = (BDSIListFragment) list
							.get(mPager.getCurrentItem());
					try {
						fragment.setDeleteMode(false);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				else if (checkedId == radio2.getId()) {
					// Choosing the collect tab always hides create, whatever type holds.
					mPager.setCurrentItem(1, true);
					create.setVisibility(View.INVISIBLE);
					BDSICollectFragment fragment = (BDSICollectFragment) list
							.get(mPager.getCurrentItem());
					try {
						fragment.setDeleteMode(false);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				else if (checkedId == delete.getId()) {
					Log.i("curentFrgment",mPager.getCurrentItem()+"");
					// Delete mode applies to the page currently shown and does not move the pager.
					// For example, with the pager on page 1 only the collect fragment enters
					// delete mode.
					if(mPager.getCurrentItem() == 1){
						BDSICollectFragment fragment = (BDSICollectFragment) list
								.get(mPager.getCurrentItem());
						try {
							fragment.setDeleteMode(true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}else if(mPager.getCurrentItem() == 0){
						BDSIListFragment fragment = (BDSIListFragment) list
								.get(mPager.getCurrentItem());
						try {
							fragment.setDeleteMode(true);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					Fragment cuFragment  = list.get(mPager.getCurrentItem());
					create.setVisibility(View.INVISIBLE);
				}
			}

		});

		// The second pager gets its own adapter over list2 but shares the activity's
		// FragmentManager with the first.
		mPager2.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(),
				list2));
		mPager2.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				Log.i("pageSelected", position + "B");
				tab_group2.getChildAt(position).setClickable(true);
				if (position != 1 && position != 2) {
					if (type == 0) {
						create.setVisibility(View.VISIBLE);
					}
					radio21.setChecked(true);
					radio22.setChecked(false);
					delete2.setChecked(false);
				} else if (position == 1) {
					create.setVisibility(View.INVISIBLE);
					radio21.setChecked(false);
					radio22.setChecked(true);
					delete2.setChecked(false);
				} else if (position == 2) {
					create.setVisibility(View.INVISIBLE);
					radio21.setChecked(false);
					radio22.setChecked(false);
					delete2.setChecked(true);

				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
				Log.i("vonPageScrollStateChanged",
						arg0 + "nPageScrollStateChanged");
				// refresh the collect page once scrolling settles
				if (arg0 == 2) {
					// Mirrors the first panel: once the pager is settling, index 1 of list2 is
					// refreshed and failures are printed.
					BDSICollectFragment2 collect2F = (BDSICollectFragment2) list2
							.get(1);
					try {
						collect2F.fulsh();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
		tab_group2.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == radio21.getId()) {
					mPager2.setCurrentItem(0, true);
					if (type == 0) {
						create.setVisibility(View.VISIBLE);
					}
					BDSIListFragment2 fragment = (BDSIListFragment2) list2
							.get(mPager2.getCurrentItem());
					try {
						fragment.setDeleteMode(false);
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
				else if (checkedId == radio22.getId()) {
					mPager2.setCurrentItem(1, true);
					create.setVisibility(View.INVISIBLE);
					BDSICollectFragment2 collent2F = (BDSICollectFragment2) list2
							.get(mPager2.getCurrentItem());
					collent2F.setDeleteMode(false);
				}
				else if (checkedId == delete2.getId()) {
					// As in the first panel, the delete button acts only on the page now shown.
					// Create is hidden afterwards for either page.
					if(mPager2.getCurrentItem() == 1){
						BDSICollectFragment2 fragment = (BDSICollectFragment2) list2
								.get(mPager2.getCurrentItem());
						try {
							fragment.setDeleteMode(true);
						} catch (Exception e) {
							e.printStackTrace();
						}	
					}else if(mPager2.getCurrentItem() == 0){
						BDSIListFragment2 fragment = (BDSIListFragment2) list2
								.get(mPager2.getCurrentItem());
						try {
							fragment.setDeleteMode(true);
						} catch (Exception e) {
							e.printStackTrace();
						}	
						Log.i("curentFrgment",mPager2.getCurrentItem()+"");
					}
					
					create.setVisibility(View.INVISIBLE);
					
				}
			}
		});
		// Shows the first panel. The chosen title gets the 22x background and the other title the
		// 12x one, and both the tab strip container and the pager are switched.
		titlel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				titler.setBackgroundResource(R.drawable.sendnotice_12x);
				relative3.setVisibility(View.VISIBLE);
				relative4.setVisibility(View.INVISIBLE);
				mPager.setVisibility(View.VISIBLE);
				mPager2.setVisibility(View.INVISIBLE);
			}

		});
		// Shows the second panel. It swaps the backgrounds and visibilities set by the titlel
		// handler.
		titler.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				titler.setBackgroundResource(R.drawable.sendnotice_22x);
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
		create.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(BDSIFragment.this, CreateBSDI.class);
				startActivity(intent);
				// Finishing after starting CreateBSDI takes this screen off the back stack, so
				// leaving CreateBSDI does not return here.
				finish();
				
			}
			
		});

	}
	

	/**
	 * Serves fragments from a list supplied by the caller, which it writes back into as pages are
	 * created.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		FragmentManager fm;
		private ArrayList<Fragment> list;

		public SectionsPagerAdapter(FragmentManager fm,
				ArrayList<Fragment> list) {
			super(fm);
			this.list = list;

		}

		@Override
		public Fragment getItem(int position) {

			return list.get(position);
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// The FragmentManager may hand back a fragment it already holds under this page's tag
			// instead of calling getItem. Writing it into the shared list at that index keeps the
			// listeners' list.get calls pointing at the attached instance.
			Fragment f = (Fragment) super.instantiateItem(container, position);
			list.set(position, f);
			return f;
		}
	}


	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back key event finishes the activity; repeats from a held key are
		// ignored. The method returns false for every key without calling the superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
		 finish();
		}
		return false;
	}
}
