/*
 * Serves as the home screen: it reads the saved profile from the UserInfo preferences, signs the
 * saved account in to the chat connection on a background thread, and shows a grid menu whose
 * entries depend on the stored type and the isMajor flag. onCreate builds parallel icon and label
 * arrays. galleryAdapter draws them and, for types 0 and 1, puts unread counts from InformDB as
 * badges on positions 3 and 4. selectlistner maps each grid position to an activity using the same
 * type. The handler starts IMChatService once login work ends, onResume refreshes the badge
 * counts, and the logout listener turns the screen into the guest menu.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.chat.common.tran.bean.DataList;
import com.gartevex.client.InformDB;
import com.gartevex.client.MessageDB;
import com.gartevex.client.UserDB;
import com.gartevex.service.ConnectionUtils;
import com.gartevex.service.IMChatService;

import java.util.List;

import org.jivesoftware.smack.packet.Presence;

public class Main extends Activity {

	private ImageView mView;
	private RelativeLayout mImageView;
	Intent serviceIntent;
	/**
	 * Account kind read from preferences, where 0 is a contact and 1 a regular user. Both get
	 * logged-in menus; any other value gets the guest menu. Clicks are only routed for 0, 1 and 3,
	 * and logout sets this to 3.
	 */
	private int type;
	/**
	 * Saved cbrp preference, which CancleListener writes back after clearing the preferences.
	 */
	private boolean falg;
	private SharedPreferences sp;
	private String userid;
	private String userpwd;
	private String name = "";
	private int sex = 0;
	private String job = "";
	private String unitName = "";
	private String isMajor = "";// 是否重点联络员
	UserDB userDB;
	private MessageDB messageDB;

	private InformDB informDB;

	Integer[] img;
	String[] str;
	GridView gridview;
	TextView count, text21, text22, text31, text32, nametv, position;
	private ImageView head;
	private String mobile;

	DataList dl = new DataList();
	private Button btn;
	public galleryAdapter adapter;
	/**
	 * Unread counts kept as strings and filled by initCountData: count1 comes from weiduInform
	 * kind 1 and badges position 3, count2 comes from kind 2 and badges position 4. The value "0"
	 * hides the badge.
	 */
	private String count1 = "0";
	private String count2 = "0";

	/**
	 * Created with the activity, so messages run on the main thread and the service start and grid
	 * rebuild happen there. what 1 starts IMChatService and what 2 refreshes the counts; both are
	 * skipped once the activity is finishing.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Log.d("tax", "启动服务");
			if (!isFinishing()) {
				if (msg.what == 1) {
					serviceIntent = new Intent(Main.this, IMChatService.class);
					startService(serviceIntent);
				} else if (msg.what == 2) {
					initCountData();
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView for the no-title feature to take effect.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
		userid = sp.getString("userid", "");
		userpwd = sp.getString("userpasd", "");
		
		// The connection calls run off the main thread because they block on the network. With
		// both saved credentials present, an authenticated connection starts the service at once;
		// otherwise it logs in and sends an available presence. Either way message 1 then starts
		// the service through the handler. An exception from login is only printed and skips
		// message 1.
		new Thread() {
			public void run() {
				try {
					if (userid != null && !"".equals(userid)
							&& userpwd != null && !"".equals(userpwd)) {
						if (ConnectionUtils.getConnection().isAuthenticated()) {
							serviceIntent = new Intent(Main.this,
									IMChatService.class);
							startService(serviceIntent);
						} else {
							ConnectionUtils.getConnection().login(userid,
									userpwd);
							Presence presence = new Presence(
									Presence.Type.available);
							ConnectionUtils.getConnection()
									.sendPacket(presence);


						}
						mHandler.sendEmptyMessage(1);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			};
		}.start();

		Data d = new Data();
		// A missing type defaults to 3, the guest value.
		type = sp.getInt("type", 3);
		falg = sp.getBoolean("cbrp", false);

		name = sp.getString("name", "");
		sex = sp.getInt("sex", 0);
		job = sp.getString("position", "");
		unitName = sp.getString("unitName", "");
		isMajor = sp.getString("isMajor", "0");
		btn = (Button) findViewById(R.id.btn);
		head = (ImageView) findViewById(R.id.head);

        // A sex value other than 0 or 1 keeps the head image from the layout.
        if(sex==0){
			head.setImageResource(R.drawable.txn);
		}else if(sex==1){
			head.setImageResource(R.drawable.txf);
		}
		
		// img and str are parallel arrays, so they must keep the same length and order: getView
		// indexes both by position, and selectlistner maps the same positions to activities. For
		// example, a major contact gets ten entries, with online consultation at 6 and internal
		// communication at 7, while a regular contact gets nine, with internal communication at 6.
		if (type == 0) {
			if(isMajor.equals("1")){
			img = new Integer[] { R.drawable.zcfg, R.drawable.bszn,
					R.drawable.bsph, R.drawable.swtz, R.drawable.fxpg,
					R.drawable.fpzw, R.drawable.sqjl,R.drawable.zxzx,R.drawable.news,R.drawable.bnsrxx};

			str = new String[] { "政策法规", "办税指南", "办税排号", "通知公告",
					"风险提醒", "发票查询", "在线咨询 ","内部沟通","税务要闻","纳税人学校"};
			}else{
				img = new Integer[] { R.drawable.zcfg, R.drawable.bszn,
						R.drawable.bsph, R.drawable.swtz, R.drawable.fxpg,
						R.drawable.fpzw,R.drawable.zxzx,R.drawable.news,R.drawable.bnsrxx};

				str = new String[] { "政策法规", "办税指南", "办税排号", "通知公告",
						"风险提醒", "发票查询","内部沟通","税务要闻","纳税人学校"};
			}
		} else if (type == 1) {
			img = new Integer[] { R.drawable.zcfg, R.drawable.bszn,
					R.drawable.bsph, R.drawable.swtz, R.drawable.fxpg,
					R.drawable.fpzw, R.drawable.sqjl,R.drawable.news,R.drawable.bnsrxx,R.drawable.bdefpcj};

			str = new String[] { "政策法规", "办税指南", "办税排号", "通知公告",
					"风险提醒", "发票查询", "在线咨询  ","税务要闻","纳税人学校","大额发票采集"};
		} else {
			img = new Integer[] { R.drawable.zcfg, R.drawable.bszn,
					R.drawable.bsph, R.drawable.fpzw, R.drawable.news,R.drawable.bnsrxx,R.drawable.bdefpcj };

			str = new String[] { "政策法规", "办税指南", "办税排号", "发票查询", "税务要闻","纳税人学校","大额发票采集" };
		}
		adapter = new galleryAdapter(this, img, str);
		gridview = (GridView) findViewById(R.id.gridview1);
		gridview.setAdapter(adapter);
		selectlistner sele = new selectlistner();
		gridview.setOnItemClickListener(sele);

		nametv = (TextView) findViewById(R.id.name);
		position = (TextView) findViewById(R.id.position);
		// Types 1 and 0 show the name plus the unit or job and offer logout. Any other type shows
		// the not-logged-in label and a login button.
		if (type == 1) {
			nametv.setText(name);
			position.setVisibility(View.VISIBLE);
			position.setText(unitName);
			btn.setText("注销");
			btn.setOnClickListener(new CancleListener());
		} else if (type == 0) {
			nametv.setText(name);
			btn.setText("注销");
			position.setVisibility(View.VISIBLE);
			position.setText(job);
			btn.setOnClickListener(new CancleListener());
		} else if (type == 0 || type == 1) {
		} else {
			nametv.setText("未登录");
			btn.setText("登录");
			btn.setOnClickListener(new ButtonListener());
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Counts are recomputed each time the screen comes back to the front, so the badges are
		// rebuilt from the database.
		initCountData();
	}

	/**
	 * Counts unread items for the current userid, closes the database, then replaces the grid
	 * adapter so every cell is redrawn with the new badge numbers. It uses gridview, img and str,
	 * so onCreate must have run first.
	 */
	public void initCountData() {
		informDB = new InformDB(this);
		informDB.open();
		List informList = informDB.weiduInform(userid, 1);
		List riskList = informDB.weiduInform(userid, 2);
		informDB.close();
		count1 = informList.size() + "";
		count2 = riskList.size() + "";
		Log.i("count1", count1);
		Log.i("count2", count2);
		adapter = new galleryAdapter(this, img, str);
		gridview.setAdapter(adapter);
		adapter.notifyDataSetChanged();

	}

	/**
	 * Draws one cell per entry of img and labels it from str at the same index.
	 */
	public class galleryAdapter extends BaseAdapter {
		private Context mContext;
		Integer[] img;
		String str[];
		public galleryAdapter(Context c, Integer[] img, String[] str) {
			this.str = str;
			this.img = img;

			mContext = c;
		}

		public int getCount() {
			// 返回图片数组的个数，决定网格有几项
			return img.length;
		}

		/**
		 * Returns the position itself rather than the entry data.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			// 取当前的位置
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// For logged-in types, positions 3 and 4 are the notice and risk cells and use their
			// own badge layouts. Those views are given no tag and are inflated fresh on every call
			// instead of being recycled.
			if (type == 1 || type == 0) {

				if (position == 3) {
					convertView = ((Activity) mContext).getLayoutInflater()
							.inflate(R.layout.gredviews, null);
					TextView tv = (TextView) convertView
							.findViewById(R.id.gredviewstextView1);
					tv.setText(str[position]);

					ImageView view = (ImageView) convertView
							.findViewById(R.id.gredviewsimageView1);
					mImageView = (RelativeLayout) convertView
							.findViewById(R.id.head1);
					TextView tvshuzi = (TextView) convertView
							.findViewById(R.id.shuzi);
					Log.i("Main", count1 + "mImageView");
					// A zero count hides the whole badge container; otherwise the number is shown,
					// so three unread notices show 3.
					if (count1.equals("0")) {
						mImageView.setVisibility(View.INVISIBLE);
					} else {
						tvshuzi.setText(count1 + "");
					}

					return convertView;

				} else if (position == 4) {
					convertView = ((Activity) mContext).getLayoutInflater()
							.inflate(R.layout.gredviewss, null);
					TextView tv = (TextView) convertView
							.findViewById(R.id.gredviewsstextView1);
					tv.setText(str[position]);

					ImageView view = (ImageView) convertView
							.findViewById(R.id.gredviewssimageView1);
					mImageView = (RelativeLayout) convertView
							.findViewById(R.id.gredviewsshead1);
					TextView tvshuzi = (TextView) convertView
							.findViewById(R.id.gredviewssshuzi);
					Log.i("Main", count2 + "mImageView");
					if (count2.equals("0")) {
						mImageView.setVisibility(View.INVISIBLE);
					} else {
						tvshuzi.setText(count2 + "");
					}

					return convertView;
				} else {
					ViewHolder holder;
					// A recycled view from position 3 or 4 has no tag, so it is inflated again
					// rather than being cast to a ViewHolder.
					if (convertView == null || convertView.getTag() == null) {
						holder = new ViewHolder();
						convertView = View.inflate(mContext,
								R.layout.gredview, null);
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

				}

			} else {
				// Only a null check guards reuse here, because this branch tags every view it
				// creates.
				ViewHolder holder;
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = View.inflate(mContext,
							R.layout.gredview, null);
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

			}
			return convertView;
		}

		class ViewHolder {
			private ImageView pic;
			private TextView text;
		}
	}

	// 判断键盘上的物理按钮
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens a confirmation dialog instead of leaving, and returning true consumes the
		// key. Confirming stops the chat service if it was started and ends the process with
		// System.exit; cancel only closes the dialog.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Dialog dialog = new AlertDialog.Builder(this)
					.setTitle("系统提示")
					.setMessage("你确定要退出系统吗？")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									type = 3;
									Main.this.finish();
									if (serviceIntent != null) {
										stopService(serviceIntent);
									}
									System.exit(0);

								}
							})
					.setNeutralButton("取消",
							new DialogInterface.OnClickListener() {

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
	 * Login button: wipes all saved preferences, opens Login and finishes this screen.
	 */
	class ButtonListener implements View.OnClickListener {

		public void onClick(View v) {
			Intent intent = new Intent();
			sp.edit().clear().commit();
			intent.setClass(Main.this, Login.class);
			startActivity(intent);
			Main.this.finish();
		}
	}

	/**
	 * Logs out in place by turning this screen into the guest view without restarting the
	 * activity.
	 */
	class CancleListener implements View.OnClickListener {

		public void onClick(View v) {
			// Removes the notification with id 0.
			NotificationManager manager = (NotificationManager) getSystemService(Main.this.NOTIFICATION_SERVICE);
			manager.cancel(0);

			// 清除用户登录信息
			sp.edit().clear().commit();
			// clear runs first and userid and cbrp are written back after it, so after logout
			// those two keys are the only ones left in UserInfo.
			sp.edit().putString("userid", userid).commit();
			sp.edit().putBoolean("cbrp", falg).commit();
			// Five-entry guest menu, shorter than the seven-entry one onCreate builds for guests.
			// selectlistner's type 3 branch maps positions 0 to 4 in this same order.
			img = new Integer[] { R.drawable.zcfg, R.drawable.bszn,
					R.drawable.bsph, R.drawable.fpzw, R.drawable.news };

			str = new String[] { "政策法规", "办税指南", "办税排号", "发票查询", "税务要闻" };

			gridview.setAdapter(new galleryAdapter(Main.this, img, str));
			// galleryAdapter and selectlistner read this field when cells are drawn and clicked,
			// so this switches both to their guest paths.
			type = 3;
			selectlistner se = new selectlistner();
			gridview.setOnItemClickListener(se);

			nametv.setText("未登录");
			btn.setText("登录");
			position.setVisibility(View.INVISIBLE);
			// 停止服务
			if (serviceIntent != null) {
				stopService(serviceIntent);
			}
			head.setImageResource(R.drawable.tx);
			btn.setOnClickListener(new ButtonListener());
			// 清空用户信息内容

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
	 * Routes a grid position to an activity, choosing the table by type and isMajor at click time,
	 * so positions must match the order of str. One Intent is reused and only its target class
	 * changes per click. A type other than 0, 1 or 3 matches no branch and the click does nothing.
	 */
	class selectlistner implements AdapterView.OnItemClickListener {
		Intent intent = new Intent();

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			// 如果是没有登录导航菜单
			if (type == 3) {
				if (position == 0) {
					intent.setClass(Main.this, PoliciesandRegulation.class);
					startActivity(intent);
				}
				if (position == 1) {
					intent.setClass(Main.this, TaxGuide.class);
					startActivity(intent);
				}

				if (position == 2) {
					intent.setClass(Main.this, MainActivity.class);
					startActivity(intent);
				}
				if (position == 3) {
					intent.setClass(Main.this, Invoice.class);
					startActivity(intent);
				}
				if (position == 4) {
					intent.setClass(Main.this, Shuiwuyaowen.class);
					startActivity(intent);
				}
				if (position == 5) {
					intent.setClass(Main.this, Nsrxuexiao.class);
					startActivity(intent);
				}
				if (position == 6) {
					intent.setClass(Main.this, Fpcj.class);
					startActivity(intent);
				}
			}

			// 如果是普通注册用户
			if (type == 1) {
				if (position == 0) {
					intent.setClass(Main.this, PoliciesandRegulation.class);
					startActivity(intent);
				}
				if (position == 1) {
					intent.setClass(Main.this, TaxGuide.class);
					startActivity(intent);
				}
				if (position == 2) {
					intent.setClass(Main.this, MainActivity.class);
					startActivity(intent);
				}
				if (position == 3) {
					intent.setClass(Main.this, InformFragment.class);
					startActivity(intent);

				}
				if (position == 4) {
					intent.setClass(Main.this, RiskFragment.class);
					startActivity(intent);
				}
				if (position == 5) {
					intent.setClass(Main.this, Invoice.class);
					startActivity(intent);
				}
				if (position == 6) {
					intent.setClass(Main.this, BusTaxJiaoLiu.class);
					startActivity(intent);
				}
				if (position == 7) {
					intent.setClass(Main.this, Shuiwuyaowen.class);
					startActivity(intent);
				}
				if (position == 8) {
					intent.setClass(Main.this, Nsrxuexiao.class);
					startActivity(intent);
				}
				if (position == 9) {
					intent.setClass(Main.this, Fpcj.class);
					startActivity(intent);
				}
			}

			// 如果是联络员
			if (type == 0) {
				// Major contacts have online consultation at 6 and internal communication at 7.
				// The regular contact table drops online consultation, so every later entry moves
				// down by one.
				if(isMajor.equals("1")){
					//重点联络员
					if (position == 0) {
						intent.setClass(Main.this, PoliciesandRegulation.class);
						startActivity(intent);
					}
					if (position == 1) {
						intent.setClass(Main.this, TaxGuide.class);
						startActivity(intent);
					}
					if (position == 2) {
						intent.setClass(Main.this, MainActivity.class);
						startActivity(intent);
					}
					if (position == 3) {// 通知公告
						intent.setClass(Main.this, InformFragment.class);
						startActivity(intent);
					}
					if (position == 4) {
						intent.setClass(Main.this, RiskFragment.class);
						startActivity(intent);
					}
					if (position == 5) {
						intent.setClass(Main.this, Invoice.class);
						startActivity(intent);
					}
					if (position == 6) {
						intent.setClass(Main.this, BusTaxJiaoLiu.class);
						startActivity(intent);
					}
					if (position == 7) {
						intent.setClass(Main.this, TaxJiaoLiu.class);
						startActivity(intent);
					}
					if (position == 8) {
						intent.setClass(Main.this, Shuiwuyaowen.class);
						startActivity(intent);
					}
					if (position == 9) {
						intent.setClass(Main.this, Nsrxuexiao.class);
						startActivity(intent);
					}
				}else{
					if (position == 0) {
						intent.setClass(Main.this, PoliciesandRegulation.class);
						startActivity(intent);
					}
					if (position == 1) {
						intent.setClass(Main.this, TaxGuide.class);
						startActivity(intent);
					}
					if (position == 2) {
						intent.setClass(Main.this, MainActivity.class);
						startActivity(intent);
					}
					if (position == 3) {// 通知公告
						intent.setClass(Main.this, InformFragment.class);
						startActivity(intent);
					}
					if (position == 4) {
						intent.setClass(Main.this, RiskFragment.class);
						startActivity(intent);
					}
					if (position == 5) {
						intent.setClass(Main.this, Invoice.class);
						startActivity(intent);
					}
					if (position == 6) {
						intent.setClass(Main.this, TaxJiaoLiu.class);
						startActivity(intent);
					}
					if (position == 7) {
						intent.setClass(Main.this, Shuiwuyaowen.class);
						startActivity(intent);
					}
					if (position == 8) {
						intent.setClass(Main.this, Nsrxuexiao.class);
						startActivity(intent);
					}
				}
			}

		}
	}
}
