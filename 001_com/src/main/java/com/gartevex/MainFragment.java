/*
 * Runs the app's main screen: a four-page ViewPager of fragments switched by four tab icons, plus
 * a header with the stored user's name, unit, avatar and a button whose text and action depend on
 * login state. All user state comes from the "UserInfo" SharedPreferences. onCreate wires the
 * views and listeners, and onResume re-reads the same keys so changes made on other screens show
 * on return. The tab icons follow the pager through currIndex. Logging out rewrites the
 * preferences, resets the header, rebuilds the pager adapter and empties the shared counters and
 * lists held in Data.
 */
package com.gartevex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.chat.common.tran.bean.DataList;
import com.gartevex.client.InformDB;
import com.gartevex.client.MessageDB;
import com.gartevex.client.UserDB;

import java.util.ArrayList;

public class MainFragment extends FragmentActivity {
	SectionsPagerAdapter adapter;
	UserDB userDB;
	private InformDB informDB;
	private MessageDB messageDB;
	private SharedPreferences sp;
	/**
	 * Avatar selector read from "sex": 0 and 1 pick their own head images, and 2 (the default when
	 * the key is absent) picks the generic one. Any other value leaves the current image as it is.
	 */
	private int sex = 0;
	private String name = "";
	private ViewPager mPager;
	private String job = "";
	private String unitName = "";
	DataList dl = new DataList();
	private String count1 = "0";
	private String count2 = "0";
	private String isMajor = "";
	// 申请认证
	private RelativeLayout relative21;
	private RelativeLayout mImageView;
	private ImageView tv1, tv2, tv3, tv4;
	private ImageView mView;
	/**
	 * Read from the "cbrp" preference. At logout, true keeps every other stored key and only sets
	 * type to 3; false wipes the whole UserInfo file.
	 */
	private boolean falg;

	private ImageButton selfmes;

	/**
	 * The four page fragments are created once with the activity and reused. list holds them in
	 * page order, and updateMessageCount calls into one directly.
	 */
	private MainOneFragment one = new MainOneFragment();
	private MainTwoFragment two = new MainTwoFragment();
	private MainTreeFragment three = new MainTreeFragment();
	private MainFourFragment four = new MainFourFragment();

	/**
	 * Index of the page last selected. onPageSelected reads it to restore that tab's plain icon,
	 * so it must be updated after each selection. It starts at 0 to match setCurrentItem(0).
	 */
	private int currIndex = 0;

	private ArrayList<Fragment> list = new ArrayList<Fragment>();

	private String taxNum;
	private String userid;
	private String userpwd;
	private ImageView head;
	private String mobile;
	private Resources resources;
	private Button btn;
	TextView count, nametv, position;
	TextView text21, text22, text31, text32;
	String[] labels;
	Integer[] icons;
	Intent serviceIntent;
	/**
	 * Login state from the "type" preference. 1 and 0 are the two logged-in kinds, and 3, the
	 * default, means no user is logged in.
	 */
	private int type;
	/**
	 * Main-thread command channel: what 3 disables the relative21 entry and 4 enables it. Messages
	 * 1 and 2, any other value, and anything arriving after the activity starts finishing have no
	 * effect.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (isFinishing() || msg.what == 1 || msg.what == 2) {
				return;
			} else {
				if (msg.what == 3)
				{
					relative21.setEnabled(false);
				} else if (msg.what == 4)
				{
					relative21.setEnabled(true);
				}
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		name = sp.getString("name", "");
		sex = sp.getInt("sex", 2);
		job = sp.getString("unitName", "");
		userid = sp.getString("userid", "");
		userpwd = sp.getString("userpasd", "");
		type = sp.getInt("type", 3);
		// a logged-out user keeps the "未登录" header
		if (sp.getInt("type", 3) != 3) {
			nametv.setText(name);
		}
		position.setText(job);
		if (sex == 0) {
			head.setImageResource(R.drawable.txn);
		} else if (sex == 1) {
			head.setImageResource(R.drawable.txf);
		} else if (sex == 2) {
			head.setImageResource(R.drawable.tx);
		}

		// The relative21 entry is clickable only when type is neither 0 nor 1. The change goes
		// through mHandler, so it is applied on a later pass of the main loop rather than inside
		// onResume.
		if (type == 0 || type == 1) {
			mHandler.sendEmptyMessage(3);
		} else {
			mHandler.sendEmptyMessage(4);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content is set, or the framework throws; here
		// it also runs before super.onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_fragment);

		// Mode 0 is MODE_PRIVATE. MainTreeFragment reads the same "UserInfo" file.
		sp = getSharedPreferences("UserInfo", 0);
		userid = sp.getString("userid", "");
		userpwd = sp.getString("userpasd", "");
		resources = getResources();
		mobile = sp.getString("mobile", "");
		selfmes = (ImageButton) findViewById(R.id.selfmes);
		selfmes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MainFragment.this, SelfMessage.class);
				startActivity(intent);
			}
		});
		relative21 = (RelativeLayout) findViewById(R.id.relative21);

		if (type == 0 || type == 1) {
			relative21.setEnabled(false);
		} else {
			relative21.setEnabled(true);
		}

		relative21.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(MainFragment.this, Wydj.class);
				startActivity(intent);
				// Wydj replaces this screen, so Back from Wydj does not come back here.
				finish();
			}
		});// 注册时的跳转

		taxNum = sp.getString("taxNum", "");
		nametv = (TextView) findViewById(R.id.name);
		position = (TextView) findViewById(R.id.position);
		type = sp.getInt("type", 3);
		falg = sp.getBoolean("cbrp", false);
		name = sp.getString("name", "");
		sex = sp.getInt("sex", 2);
		job = sp.getString("position", "");
		unitName = sp.getString("unitName", "");
		isMajor = sp.getString("isMajor", "0");

		btn = (Button) findViewById(R.id.btn);
		head = (ImageView) findViewById(R.id.head);

		// Header setup by login state. Types 1 and 0 show the stored name and unit and bind the
		// button to logout. Every other value reaches the last branch, which shows the logged-out
		// header, hides the profile button and binds the button to the login screen.
		if (type == 1)// 认证
		{
			nametv.setText(name);
			position.setVisibility(View.VISIBLE);
			position.setText(unitName);
			btn.setText("注销");
			btn.setOnClickListener(new CancleListener());
		} else if (type == 0)// 非认证
		{
			nametv.setText(name);
			btn.setText("注销");
			position.setVisibility(View.VISIBLE);
			position.setText(unitName);
			btn.setOnClickListener(new CancleListener());
		} else if (type != 0 || type != 1) {
			nametv.setText("未登录");
			btn.setText("登录");
			selfmes.setVisibility(View.INVISIBLE);
			btn.setOnClickListener(new ButtonListener());
		}

		// Each tab icon moves the pager to a fixed page, 0 to 3, in the same order as the
		// fragments added to list below.
		tv1 = (ImageView) findViewById(R.id.img_zxxx);
		tv2 = (ImageView) findViewById(R.id.img_wybs);
		tv3 = (ImageView) findViewById(R.id.img_wycx);
		tv4 = (ImageView) findViewById(R.id.img_bjfu);
		tv1.setOnClickListener(new MyOnClickListener(0));
		tv2.setOnClickListener(new MyOnClickListener(1));
		tv3.setOnClickListener(new MyOnClickListener(2));
		tv4.setOnClickListener(new MyOnClickListener(3));
		mPager = (ViewPager) findViewById(R.id.viewPager);
		list.add(one);
		list.add(two);
		list.add(three);
		list.add(four);

		// The adapter keeps this same list instance, so page order is the order of the add calls
		// above.
		adapter = new SectionsPagerAdapter(getSupportFragmentManager(), list);
		mPager.setAdapter(adapter);
		mPager.setCurrentItem(0);
		mPager.setOnPageChangeListener(new OnPageChangeListener() {
			// Lights the new page's icon and restores the plain icon of the page in currIndex. For
			// example, swiping from page 1 to page 3 sets tv4 to bjfwon and tv2 back to wybs, then
			// stores 3. Reselecting the current page matches no inner branch and only re-lights
			// its own icon.
			public void onPageSelected(int page) {

				switch (page) {
				case 0:
					tv1.setImageDrawable(getResources().getDrawable(
							R.drawable.zxxxon));
					if (currIndex == 1) {
						tv2.setImageDrawable(getResources().getDrawable(
								R.drawable.wybs));
					} else if (currIndex == 2) {
						tv3.setImageDrawable(getResources().getDrawable(
								R.drawable.wycx));
					} else if (currIndex == 3) {
						tv4.setImageDrawable(getResources().getDrawable(
								R.drawable.bjfw));
					}
					break;
				case 1:
					tv2.setImageDrawable(getResources().getDrawable(
							R.drawable.wybson));
					if (currIndex == 0) {
						tv1.setImageDrawable(getResources().getDrawable(
								R.drawable.zxxx));
					} else if (currIndex == 2) {
						tv3.setImageDrawable(getResources().getDrawable(
								R.drawable.wycx));
					} else if (currIndex == 3) {
						tv4.setImageDrawable(getResources().getDrawable(
								R.drawable.bjfw));
					}
					break;
				case 2:
					tv3.setImageDrawable(getResources().getDrawable(
							R.drawable.wycxon));
					if (currIndex == 0) {
						tv1.setImageDrawable(getResources().getDrawable(
								R.drawable.zxxx));
					} else if (currIndex == 1) {
						tv2.setImageDrawable(getResources().getDrawable(
								R.drawable.wybs));
					} else if (currIndex == 3) {
						tv4.setImageDrawable(getResources().getDrawable(
								R.drawable.bjfw));
					}
					break;
				case 3:
					tv4.setImageDrawable(getResources().getDrawable(
							R.drawable.bjfwon));
					if (currIndex == 0) {
						tv1.setImageDrawable(getResources().getDrawable(
								R.drawable.zxxx));
					} else if (currIndex == 1) {
						tv2.setImageDrawable(getResources().getDrawable(
								R.drawable.wybs));
					} else if (currIndex == 2) {
						tv3.setImageDrawable(getResources().getDrawable(
								R.drawable.wycx));
					}
					break;
				}
				currIndex = page;
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
		});
		// Checks connectivity off the main thread. When a network is up and userid and userpwd
		// pass the checks below, it sends what 1, which mHandler ignores. Exceptions are only
		// printed.
		new Thread() {
			public void run() {
				try {
					if (isNetworkAvailable()) {
						
						if (userid != null && userid != ""
								&& userpwd != null && userpwd != "") {
							mHandler.sendEmptyMessage(1);
						}


					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}

		}.start();
		// Same avatar choice as onResume. A missing "sex" key falls back to 2 and shows the
		// generic tx image.
		if (sex == 0) {
			head.setImageResource(R.drawable.txn);
		} else if (sex == 1) {
			head.setImageResource(R.drawable.txf);
		} else if (sex == 2) {
			head.setImageResource(R.drawable.tx);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 按下的如果是BACK
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Confirming the dialog ends the whole process; the key is consumed here.
			Dialog dialog = new AlertDialog.Builder(MainFragment.this)
					.setTitle("系统提示").setMessage("你确定要退出系统吗？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							// This changes only the field; the stored "type" preference is
							// untouched.
							type = 3;
							finish();
							System.exit(0);
						}
					}).setNeutralButton("取消", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog,
								int whichButton) {
						}
					}).create();
			dialog.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Opens Login and finishes this screen, so it is not left beneath Login in the back stack.
	 */
	class ButtonListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(MainFragment.this, Login.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * 注销监听
	 * 
	 */
	class CancleListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// With cbrp set, only type is reset to 3 and saved fields such as userid and name stay
			// for the next login. Without it, every key in UserInfo is removed. commit writes
			// synchronously, so reads that follow already see the change.
			if (falg) {
				sp.edit().putInt("type", 3).commit();
			} else {
				sp.edit().clear().commit();
			}
			selfmes.setVisibility(View.INVISIBLE);
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					nametv.setText("未登录");
					btn.setText("登录");
				}
			});

			position.setVisibility(View.INVISIBLE);
			// Message 4 re-enables the relative21 entry, the same state onResume gives a
			// logged-out user.
			mHandler.sendEmptyMessage(4);
			// A new adapter over the same fragment list is installed so the pager rebuilds its
			// pages after logout.
			adapter = new SectionsPagerAdapter(getSupportFragmentManager(),
					list);
			mPager.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			head.setImageResource(R.drawable.tx);
			btn.setOnClickListener(new ButtonListener());
			// Logout also resets the process-wide counters and lists in Data, so nothing cached
			// for the previous user stays in memory.
			Data.informcount = 0;
			Data.riskcount = 0;
			Data.Informcontetn.clear();
			Data.Informauthor.clear();
			Data.Informtitle.clear();

			Data.Informdata.clear();

			Data.Reply.clear();

			Data.InformisReply.clear();

			Data.TYPE.clear();

			Data.InforminformId.clear();

			Data.Informbiaoji.clear();

			Data.Informcontetns.clear();

			Data.Informauthors.clear();

			Data.Informtitles.clear();

			Data.Informdatas.clear();

			Data.Replys.clear();

			Data.InformisReplys.clear();

			Data.TYPEs.clear();

			Data.InforminformIds.clear();

			Data.Informbiaojis.clear();

			// These fields and useid are set to null rather than emptied, so code that reads them
			// after logout sees null.
			Data.createinformtitle = null;

			Data.createinformContent = null;

			Data.namelist.clear();
			Data.namelists.clear();
			Data.riskchosenamelist.clear();
			Data.informchosenamelist.clear();
			Data.useid = null;
		}
	}

	/**
	 * Unlike ButtonListener, this opens Login without finishing, so this screen stays beneath it.
	 */
	public void relogin() {
		Intent intent = new Intent();
		intent.setClass(MainFragment.this, Login.class);
		startActivity(intent);
	}

	/**
	 * Returns true as soon as any entry from getAllNetworkInfo is CONNECTED. A null array, or one
	 * with no connected entry, gives false. It is called from the background thread in onCreate.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager mgr = (ConnectivityManager) getApplicationContext()
				.getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo[] info = mgr.getAllNetworkInfo();
		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				if (info[i].getState() == NetworkInfo.State.CONNECTED) {

					return true;
				}
			}

		}

		return false;

	}

	public class MyOnClickListener implements OnClickListener {
		private int index = 0;

		public MyOnClickListener(int position) {
			index = position;
		}

		public void onClick(View arg0) {
			mPager.setCurrentItem(index);
		}
	}

	/**
	 * Serves fragments straight from the given list: getItem returns the stored instance for the
	 * index, and getCount is the list size. destroyItem only defers to the base class.
	 */
	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		private ArrayList<Fragment> list;

		public SectionsPagerAdapter(FragmentManager fm,
				ArrayList<Fragment> alist) {
			super(fm);
			this.list = alist;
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
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}

	/**
	 * Forwards to updateMessage on one, the same instance held in list and given to the pager as
	 * page 0.
	 */
	public void updateMessageCount() {
		one.updateMessage();
	}
}
