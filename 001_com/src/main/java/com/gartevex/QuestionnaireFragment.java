package com.gartevex;

import android.content.Context;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 问卷调查
 */
public class QuestionnaireFragment extends FragmentActivity {
	/** 标题 */
	private TextView titlel, titler;
	/** 收件箱 */
	private RelativeLayout relative3;
	/**
	 * Pages through the two fragments in list; it is shown together with relative3 when titlel is
	 * tapped and hidden with it when titler is tapped, always the opposite of mPager2.
	 */
	private ViewPager mPager;
	/** 主页面哪个tab */
	private RadioGroup tab_group;
	/** 主页面tab */
	private RadioButton radio1, radio2, delete;
	/** 发件箱 */
	private RelativeLayout relative4;
	/**
	 * Pages through the fragments in list2 and is shown together with relative4 when titler is
	 * tapped.
	 */
	private ViewPager mPager2;
	/** 发件箱主页面哪个tab */
	private RadioGroup tab_group2;
	/** 发件箱主页面tab */
	private RadioButton radio21, radio22, delete2;
	private Button back;
	/**
	 * Opens CreateQuestionnaire; the listeners show it only when type is 0 and the first page of
	 * either pager is selected, and hide it on every other page and in delete mode.
	 */
	private Button create;
	/**
	 * Serves mPager only; mPager2 is given its own unnamed adapter instance.
	 */
	SectionsPagerAdapter adapter;
	/** 将要分页显示的Fragment装入数组中 */
	private ArrayList<Fragment> list = new ArrayList<Fragment>();
	/**
	 * Fragments for mPager2, in the same order as list: index 0 is the list page and index 1 is
	 * the collect page, and the casts in the listeners depend on this order.
	 */
	private ArrayList<Fragment> list2 = new ArrayList<Fragment>();
	/**
	 * These instances fill the lists at construction, but the adapter can replace list entries
	 * with the fragment actually attached, so the listeners read fragments from the lists rather
	 * than from these fields.
	 */
	private QuestionnaireListFragment questionList = new QuestionnaireListFragment();
	private QuestionnaireCollectFragment questionCollect = new QuestionnaireCollectFragment();
	private QuestionnaireListFragment2 questionList2 = new QuestionnaireListFragment2();
	private QuestionnaireCollectFragment2 questionCollect2 = new QuestionnaireCollectFragment2();
	private SharedPreferences sp;
	/**
	 * Read from the "UserInfo" preferences under key "type" and taken as 0 when the key is absent;
	 * only 0 lets create be shown again after a page change.
	 */
	private int type;// 用户类型
	

	protected void onCreate(Bundle savedInstanceState) {
		// The window feature is requested before setContentView, since it cannot be changed once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.questionnaire_fragment);
		sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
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
		// Hiding titler also removes the only way to switch to the second pager, so a type 1 user
		// stays on mPager.
		if (type == 1) {//发件箱 必定是隐藏
			create.setVisibility(View.INVISIBLE);
			titler.setVisibility(View.INVISIBLE);
		}
		relative4 = (RelativeLayout) findViewById(R.id.relative4);
		mPager2 = (ViewPager) findViewById(R.id.mPager2);
		tab_group2 = (RadioGroup) findViewById(R.id.tab_group2);
		radio21 = (RadioButton) findViewById(R.id.radio21);
		radio22 = (RadioButton) findViewById(R.id.radio22);
		delete2 = (RadioButton) findViewById(R.id.radio23);

		// Order matters: page 0 must be the list fragment and page 1 the collect fragment for the
		// casts below.
		list.add(questionList);
		list.add(questionCollect);
		list2.add(questionList2);
		list2.add(questionCollect2);
		adapter = new SectionsPagerAdapter(getSupportFragmentManager(), list);
		mPager.setAdapter(adapter);
		// 页面切换时同步tab状态
		mPager.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int state) {
				// State 2 is ViewPager.SCROLL_STATE_SETTLING, so page 1 is refreshed each time a
				// swipe starts settling, whichever page it lands on.
				if (state == 2) {
					// Any exception from fulsh is printed and swallowed so paging goes on.
					QuestionnaireCollectFragment collectF = (QuestionnaireCollectFragment) list
							.get(1);
					try {
						collectF.fulsh();// 页面滑动停靠时，刷新第二页数据。
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int index) {
				// Tab children are matched to pages by index, so the tab for the newly selected
				// page is made clickable.
				tab_group.getChildAt(index).setClickable(true);
				// Checking a radio here fires tab_group's listener. For example, swiping to page 1
				// checks radio2, which calls setCurrentItem(1) on the page already shown and
				// resets its delete mode to false.
				if (index == 1) {
					create.setVisibility(View.INVISIBLE);
					radio1.setChecked(false);
					radio2.setChecked(true);
					delete.setChecked(false);
				} else if (index == 2) {
					create.setVisibility(View.INVISIBLE);
					radio1.setChecked(false);
					radio2.setChecked(false);
					delete.setChecked(true);
				} else {
					if (type == 0) {
						create.setVisibility(View.VISIBLE);// 仅type为0时允许添加
					}
					radio1.setChecked(true);
					radio2.setChecked(false);
					delete.setChecked(false);
				}
			}
		});
		// 通过点击tab改变当前viewpager的Item
		tab_group
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == radio1.getId()) {
							mPager.setCurrentItem(0, true);
							if (type == 0) {
								create.setVisibility(View.VISIBLE);// 仅type为0时允许添加
							}
							// 得到当前页
							QuestionnaireListFragment fragment = (QuestionnaireListFragment) list
									.get(mPager.getCurrentItem());
							try {
								fragment.setDeleteMode(false);// 每次切换到此页面时会设置删除状态为false
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else if (checkedId == radio2.getId()) {
							mPager.setCurrentItem(1, true);
							create.setVisibility(View.INVISIBLE);
							QuestionnaireCollectFragment fragment = (QuestionnaireCollectFragment) list
									.get(mPager.getCurrentItem());
							try {
								fragment.setDeleteMode(false);// 每次切换到此页面时会设置删除状态为false
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else if (checkedId == delete.getId()) {
							Log.i("curentFrgment", mPager.getCurrentItem() + "");
							if (mPager.getCurrentItem() == 1) {
								QuestionnaireCollectFragment fragment = (QuestionnaireCollectFragment) list
										.get(mPager.getCurrentItem());
								try {
									fragment.setDeleteMode(true);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else if (mPager.getCurrentItem() == 0) {
								QuestionnaireListFragment fragment = (QuestionnaireListFragment) list
										.get(mPager.getCurrentItem());
								try {
									fragment.setDeleteMode(true);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							list.get(mPager.getCurrentItem());
							create.setVisibility(View.INVISIBLE);
						}
					}

				});

		// Same pager, page-change and tab wiring as mPager, applied to list2 and tab_group2.
		mPager2.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(),
				list2));
		// 页面切换时同步tab状态
		mPager2.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int nPageScrollStateChanged) {
				Log.i("vonPageScrollStateChanged", nPageScrollStateChanged
						+ "nPageScrollStateChanged");
				// As for mPager, the collect page at index 1 is refreshed whenever a swipe starts
				// settling.
				if (nPageScrollStateChanged == 2) {
					QuestionnaireCollectFragment2 collect2F = (QuestionnaireCollectFragment2) list2
							.get(1);
					try {
						collect2F.fulsh();// 页面滑动停靠时，刷新第二页数据。
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int index) {
				Log.i("pageSelected", index + "B");
				// Keeps tab_group2 in step with swipes; checking a radio here also runs
				// tab_group2's listener.
				tab_group2.getChildAt(index).setClickable(true);
				if (index == 1) {
					create.setVisibility(View.INVISIBLE);
					radio21.setChecked(false);
					radio22.setChecked(true);
					delete2.setChecked(false);
				} else if (index == 2) {
					create.setVisibility(View.INVISIBLE);
					radio21.setChecked(false);
					radio22.setChecked(false);
					delete2.setChecked(true);
				} else {
					if (type == 0) {
						create.setVisibility(View.VISIBLE);// 仅type为0时允许添加
					}
					radio21.setChecked(true);
					radio22.setChecked(false);
					delete2.setChecked(false);
				}
			}
		});
		// The radios select pages 0 and 1 and reset delete mode; delete2 puts the current page
		// into delete mode and hides create.
		tab_group2
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == radio21.getId()) {
							mPager2.setCurrentItem(0, true);
							if (type == 0) {
								create.setVisibility(View.VISIBLE);// 仅type为0时允许添加
							}
							QuestionnaireListFragment2 fragment = (QuestionnaireListFragment2) list2
									.get(mPager2.getCurrentItem());
							try {
								fragment.setDeleteMode(false);// 每次切换到此页面时会设置删除状态为false
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else if (checkedId == radio22.getId()) {
							mPager2.setCurrentItem(1, true);
							create.setVisibility(View.INVISIBLE);
							QuestionnaireCollectFragment2 collect2F = (QuestionnaireCollectFragment2) list2
									.get(mPager2.getCurrentItem());
							collect2F.setDeleteMode(false);// 每次切换到此页面时会设置删除状态为false
						} else if (checkedId == delete2.getId()) {
							if (mPager2.getCurrentItem() == 1) {
								QuestionnaireCollectFragment2 fragment = (QuestionnaireCollectFragment2) list2
										.get(mPager2.getCurrentItem());
								try {
									fragment.setDeleteMode(true);
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else if (mPager2.getCurrentItem() == 0) {
								QuestionnaireListFragment2 fragment = (QuestionnaireListFragment2) list2
										.get(mPager2.getCurrentItem());
								try {
									fragment.setDeleteMode(true);
								} catch (Exception e) {
									e.printStackTrace();
								}
								Log.i("curentFrgment", mPager.getCurrentItem()
										+ "");
							}
							create.setVisibility(View.INVISIBLE);
						}
					}

				});

		// Shows the first box: swaps both title backgrounds to mark titlel as selected and flips
		// relative3/relative4 and the two pagers in pairs so only one box is visible.
		titlel.setOnClickListener(new View.OnClickListener() {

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
		// Mirror of titlel's handler, showing relative4 and mPager2 instead.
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
		// Closes the screen the same way as the hardware back key in onKeyDown.
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				QuestionnaireFragment.this.finish();
			}
		});
		create.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(QuestionnaireFragment.this,
						CreateQuestionnaire.class);
				QuestionnaireFragment.this.startActivity(intent);
				// Finishing here means this screen is not left beneath CreateQuestionnaire in the
				// back stack.
				QuestionnaireFragment.this.finish();// 销毁此页面。
			}
		});
	}

	// 为ViewPager提供适配器
	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		/**
		 * The very ArrayList the activity passed in, so entries written by instantiateItem are the
		 * ones the activity's listeners cast and call.
		 */
		private ArrayList<Fragment> list;
		FragmentManager fm;

		public SectionsPagerAdapter(FragmentManager fm,
				ArrayList<Fragment> list) {
			super(fm);
			this.list = list;
		}

		@Override
		public Fragment getItem(int position) {
			// FragmentPagerAdapter asks for a new fragment here only when no fragment for that
			// page is already held by the FragmentManager.
			return list.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// super may return a fragment the FragmentManager kept or restored rather than the one
			// from getItem; writing it back keeps the list pointing at the attached instance, so
			// setDeleteMode and fulsh reach the fragment on screen.
			Fragment f = (Fragment) super.instantiateItem(container, position);
			list.set(position, f);
			return f;
		}

		@Override
		public int getCount() {
			// Both lists hold two fragments, so each pager has pages 0 and 1.
			return list.size();
		}

	}

	/**
	 * Back finishes the activity on its first press only. Every key, back included, returns false,
	 * so the event is still reported as not handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Auto-repeat events from a held back key have a repeat count above 0 and are ignored,
			// so finish runs once per press.
			if (event.getRepeatCount() == 0) {// 没有重复的按键时
				this.finish();
			}
		}
		return false;
	}

}
