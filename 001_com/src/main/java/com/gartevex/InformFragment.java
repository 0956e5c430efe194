/*
 * Hosts two swipeable pages of notice fragments, one pair per ViewPager, and switches which pager
 * and tab bar are shown when the two title views are clicked. Each pager has a RadioGroup kept in
 * step with it. Swiping checks the matching radio, and checking a radio moves the pager and turns
 * that fragment's delete mode off. The third radio turns delete mode on for the page currently
 * shown. The "type" value saved in preferences decides whether the create button and the second
 * title are offered. The fragment lists are shared with the adapters, which write the fragments
 * actually shown back into them so the listeners reach the live instances.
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

public class InformFragment extends FragmentActivity {
	private TextView titlel;
	private TextView titler;
	private RelativeLayout relative3;

	private RelativeLayout relative4;
	private Button back;
	private Button create;
	SectionsPagerAdapter adapter;
	private ViewPager mPager;
	private ViewPager mPager2;
	private RadioGroup tab_group;
	private RadioGroup tab_group2;
	private RadioButton radio1;
	private RadioButton radio2;
	private RadioButton radio21;
	private RadioButton radio22;
	private RadioButton delete;
	private RadioButton delete2;
	/**
	 * Read once from the "UserInfo" preferences, defaulting to 0. Only 0 lets the create button
	 * reappear, and 1 hides the create button and titler, so the second pager cannot be brought
	 * forward.
	 */
	private int type;
	private String selfNum;
	private SharedPreferences sp;
	// 接受到的通知列表
	private ArrayList<Fragment> list = new ArrayList<Fragment>();
	/**
	 * Second pager's fragments, indexed the same way as list: position 0 holds the list fragment
	 * and position 1 the collect fragment. The listeners' casts depend on this order.
	 */
	private ArrayList<Fragment> list2 = new ArrayList<Fragment>();
	private InformListFragment informList = new InformListFragment();
	private InformCollectFragment informCollect = new InformCollectFragment();
	private InformListFragment2 informList2 = new InformListFragment2();
	private InformCollectFragment2 informCollect2 = new InformCollectFragment2();
	private List informlist = new ArrayList();
	private InformDB informDB;

	protected void onCreate(android.os.Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inform_fragment);
		sp = this.getSharedPreferences("UserInfo", MODE_PRIVATE);
		type = sp.getInt("type", 0);
		selfNum = sp.getString("userid", "");
		titlel = (TextView) this.findViewById(R.id.titlel);
		titler = (TextView) this.findViewById(R.id.titler);
		relative3 = (RelativeLayout) this.findViewById(R.id.relative3);
		mPager = (ViewPager) this.findViewById(R.id.mPager);
		tab_group = (RadioGroup) this.findViewById(R.id.tab_group);
		radio1 = (RadioButton) this.findViewById(R.id.radio1);
		radio2 = (RadioButton) this.findViewById(R.id.radio2);
		delete = (RadioButton) this.findViewById(R.id.radio3);
		back = (Button) this.findViewById(R.id.back);
		create = (Button) this.findViewById(R.id.create);
		if (type == 1) {
			create.setVisibility(View.INVISIBLE);
			titler.setVisibility(View.INVISIBLE);

		}
		relative4 = (RelativeLayout) this.findViewById(R.id.relative4);
		mPager2 = (ViewPager) this.findViewById(R.id.mPager2);
		tab_group2 = (RadioGroup) this.findViewById(R.id.tab_group2);
		radio21 = (RadioButton) this.findViewById(R.id.radio21);
		radio22 = (RadioButton) this.findViewById(R.id.radio22);
		delete2 = (RadioButton) this.findViewById(R.id.radio23);

		// Insertion order fixes the page positions: informList and informList2 at 0, and the
		// collect fragments at 1. Each cast in the listeners below assumes this.
		list.add(informList);
		list.add(informCollect);
		list2.add(informList2);
		list2.add(informCollect2);
		adapter = new SectionsPagerAdapter(getSupportFragmentManager(), list);

		mPager.setAdapter(adapter);
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {
				Log.i("vonPageScrollStateChanged", arg0 + "nPageScrollStateChanged");
				// State 2 is ViewPager.SCROLL_STATE_SETTLING. Every swipe that settles asks the
				// collect fragment at index 1 to refresh, whichever page it lands on. Any
				// exception is logged and ignored.
				if (arg0 == 2) {
					InformCollectFragment f2 = (InformCollectFragment) list.get(1);
					try {
						f2.fulsh();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				Log.i("onPageScrolled",
						arg0 + "onPageScrolled" + arg1 + "ggg" + arg2);
			}

			@Override
			public void onPageSelected(int arg0) {
				tab_group.getChildAt(arg0).setClickable(true);
				// Checking a radio here also fires tab_group's listener. For example, landing on
				// page 1 checks radio2, which calls setCurrentItem(1) and setDeleteMode(false), so
				// swiping between pages always leaves delete mode.
				if (arg0 == 1) {
					create.setVisibility(View.INVISIBLE);
					radio1.setChecked(false);
					radio2.setChecked(true);
					delete.setChecked(false);
				} else if (arg0 == 2) {
					create.setVisibility(View.INVISIBLE);
					radio1.setChecked(false);
					radio2.setChecked(false);
					delete.setChecked(true);
				} else {
					if (type == 0) {
						create.setVisibility(View.VISIBLE);
					}
					radio1.setChecked(true);
					radio2.setChecked(false);
					delete.setChecked(false);
				}

			}
		});
		tab_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup arg0, int arg1) {
						// The radios choose the page by view id. After setCurrentItem,
						// getCurrentItem already returns the new index, so the cast picks the
						// fragment of the page just selected.
						if (arg1 == radio1.getId()) {
							mPager.setCurrentItem(0, true);
							if (type == 0) {
								create.setVisibility(View.VISIBLE);
							}
							InformListFragment ifr1 = (InformListFragment) list
									.get(mPager.getCurrentItem());
							try {
								ifr1.setDeleteMode(false);
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else if (arg1 == radio2.getId()) {
							mPager.setCurrentItem(1, true);
							create.setVisibility(View.INVISIBLE);
							InformCollectFragment icf = (InformCollectFragment) list
									.get(mPager.getCurrentItem());
							try {
								icf.setDeleteMode(false);
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else if (arg1 == delete.getId()) {
							// The delete radio leaves the page unchanged and puts whichever
							// fragment is showing into delete mode. The create button stays hidden
							// until radio1 is checked again.
							Log.i("curentFrgment",
									mPager.getCurrentItem() + "");
							if (mPager.getCurrentItem() == 1) {
								InformCollectFragment ifc3;
								try {
									ifc3 = (InformCollectFragment) list
											.get(mPager.getCurrentItem());
									ifc3.setDeleteMode(true);
								} catch (NullPointerException e) {
									e.printStackTrace();
								}

							} else if (mPager.getCurrentItem() == 0) {
								InformListFragment ifc3;
								try {
									ifc3 = (InformListFragment) list
											.get(mPager.getCurrentItem());
									ifc3.setDeleteMode(true);
								} catch (NullPointerException e) {
									e.printStackTrace();
								}
							}

							list.get(mPager.getCurrentItem());

							create.setVisibility(View.INVISIBLE);

						}
					}
				});
		// Both adapters share one FragmentManager. FragmentPagerAdapter tags its fragments with
		// the pager's view id and position, so the two pagers' pages do not collide.
		SectionsPagerAdapter adapter2 = new SectionsPagerAdapter(
				getSupportFragmentManager(), list2);
		mPager2.setAdapter(adapter2);
		mPager2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {
				Log.i("onPageScrollStateChanged", "onPageScrollStateChanged"
						+ arg0);
				// Same refresh as for the first pager: every settled swipe refreshes the collect
				// fragment at index 1 of list2.
				if (arg0 == 2) {
					InformCollectFragment2 ifc2 = (InformCollectFragment2) list2
							.get(1);
					try {
						ifc2.fulsh();
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int arg0) {
				Log.i("pageSelected", arg0 + "B");
				tab_group2.getChildAt(arg0).setClickable(true);
				// This mirrors the first pager. Checking radio21 or radio22 triggers tab_group2's
				// listener, which resets delete mode on the landed page.
				if (arg0 == 1) {
					create.setVisibility(View.INVISIBLE);
					radio21.setChecked(false);
					radio22.setChecked(true);
					delete2.setChecked(false);
				} else if (arg0 == 2) {
					create.setVisibility(View.INVISIBLE);
					radio21.setChecked(false);
					radio22.setChecked(false);
					delete2.setChecked(true);
				} else {
					if (type == 0) {
						create.setVisibility(View.VISIBLE);
					}
					radio21.setChecked(true);
					radio22.setChecked(false);
					delete2.setChecked(false);
				}

			}
		});
		tab_group2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup arg0, int arg1) {
						// For type 0, returning to page 0 makes create visible again even while
						// the second pager is shown.
						if (arg1 == radio21.getId()) {
							mPager2.setCurrentItem(0, true);
							if (type == 0) {
								create.setVisibility(View.VISIBLE);
							}
							InformListFragment2 ifr1 = (InformListFragment2) list2
									.get(mPager2.getCurrentItem());
							try {
								ifr1.setDeleteMode(false);
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else if (arg1 == radio22.getId()) {
							mPager2.setCurrentItem(1, true);
							create.setVisibility(View.INVISIBLE);
							InformCollectFragment2 icf = (InformCollectFragment2) list2
									.get(mPager2.getCurrentItem());
							try {
								icf.setDeleteMode(false);
							} catch (Exception e) {
								e.printStackTrace();
							}

						} else if (arg1 == delete2.getId()) {
							// Only pages 0 and 1 are handled. Each is cast to its own fragment
							// class before delete mode is switched on.
							if (mPager2.getCurrentItem() == 1) {
								InformCollectFragment2 ifc3 = (InformCollectFragment2) list2
										.get(mPager2.getCurrentItem());
								try {
									ifc3.setDeleteMode(true);
								} catch (NullPointerException e) {
									e.printStackTrace();
								}

							} else if (mPager2.getCurrentItem() == 0) {
								InformListFragment2 ifc3 = (InformListFragment2) list2
										.get(mPager2.getCurrentItem());
								try {
									ifc3.setDeleteMode(true);
								} catch (NullPointerException e) {
									e.printStackTrace();
								}
							}

							list.get(mPager2.getCurrentItem());

							create.setVisibility(View.INVISIBLE);

						}
					}
				});
		// Shows the first pager and its tab bar (relative3) and hides the second. The backgrounds
		// mark which title is active, and titler reverses all of this.
		titlel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
				titler.setBackgroundResource(R.drawable.sendnotice_12x);
				relative3.setVisibility(View.VISIBLE);
				relative4.setVisibility(View.INVISIBLE);
				mPager.setVisibility(View.VISIBLE);
				mPager2.setVisibility(View.INVISIBLE);
			}
		});
		titler.setOnClickListener(new View.OnClickListener() {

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
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		// Finishing after starting CreateInform means closing that screen does not return to this
		// activity.
		create.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
				intent.setClass(InformFragment.this, CreateInform.class);
				startActivity(intent);
				finish();
			}
		});

	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();

	}

	/**
	 * Serves fixed fragment instances from the given list, and the page count is the list size.
	 * FragmentPagerAdapter keeps these fragments in the manager once attached, and the list is
	 * set to the instance the pager shows (a restored one after recreation).
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		private ArrayList<Fragment> list;
		FragmentManager fm;

		public SectionsPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
			super(fm);
			this.list = list;
		}

		@Override
		public Fragment getItem(int i) {
			return list.get(i);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment f = (Fragment) super.instantiateItem(container, position);
			// The listeners call fulsh and setDeleteMode on entries of this same list object.
			// Without this write-back, after recreation they would reach the fragments built in
			// the field initializers, which are never attached.
			list.set(position, f);
			return f;
		}

		@Override
		public int getCount() {
			return list.size();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
		}
		return false;
	}

}
