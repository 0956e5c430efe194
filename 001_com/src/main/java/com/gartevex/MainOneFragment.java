package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.security.bssp.util.CAUtils;
import com.gartevex.chat.common.bean.TextMessage;
import com.gartevex.chat.common.bean.User;
import com.gartevex.chat.common.tran.bean.TranObject;
import com.gartevex.chat.common.tran.bean.TranObjectType;
import com.gartevex.client.FxtxDB;
import com.gartevex.client.InformDB;
import com.gartevex.client.MessageDB;
import com.gartevex.client.MyApplication;
import com.gartevex.client.MyDate;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.gartevex.service.IMChatService;
import com.gartevex.service.IMMessage;
import com.util.ChatMsgEntity;
import com.util.Httppostrequest;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import update.UpdateManager;

public class MainOneFragment extends Fragment {

	private GridView gridView;
	public galleryAdapter adapter;

	private RelativeLayout mImageView;
	Intent serviceIntent;

	String[] titles;
	Integer[] icons;
	CAUtils caUtils;
	int updatenum = 0;
	Users users;
	private int type;// 3=未登录
	public UserDBto usertoDB;
	private String mobile;
	private String taxNum, userid, pwd, isMajor = "", userpwd;
	public Users user = null;
	// ***************** IM 所需
	private String fromUser, toUser;
	private int sex;
	private SharedPreferences sp;

	private HttpPost request;
	protected HttpClient httpClient;
	private HttpResponse response;

	private InformDB informDB;
	private FxtxDB fxtxDB;
	private MessageDB messageDB;

	private String count1 = "0", count2 = "0", count3 = "0", count4 = "0",
			count5 = "0", count6 = "0";
	private boolean isNewData = false;
	private ProgressBar progress;
	private ScheduledExecutorService sche, sche2;

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1) {

				serviceIntent = new Intent(getActivity(), IMChatService.class);
				getActivity().startService(serviceIntent);
			} else if (msg.what == 2) {
				initCountData();
			} else if (msg.what == 3) {
				initCountData();
			}

		};
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mainone_fragment, container,
				false);
		gridView = (GridView) view.findViewById(R.id.gridview1);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		isNewData = false;
		initCountData();
		progress.setVisibility(View.INVISIBLE);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		progress = (ProgressBar) getActivity().findViewById(R.id.progress);

		sp = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		taxNum = sp.getString("taxNum", "");
		userid = sp.getString("userid", "");
		pwd = sp.getString("userpasd", "");
		type = sp.getInt("type", 3);
		userpwd = sp.getString("psd", "");
		isMajor = sp.getString("isMajor", "0");

		if (type == 1) {
			mobile = sp.getString("mobilenumber", "");
		} else {
			mobile = "";
		}
		// 定时请求通知
		if (type != 3) {
			UpdateManager um = new UpdateManager(getActivity());
			try {
				um.checkUpdate();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (!pwd.equals("")) {
				sche = Executors
						.newScheduledThreadPool(5);
				sche.scheduleAtFixedRate(new Runnable() {
					public void run() {
						Httppostrequest ht = new Httppostrequest(
								getActivity());
						String result;
						if (type == 0) {
							result = ht.allinformclient(getActivity(), userid,
									mobile);

						} else {
							result = ht.allinformclient(getActivity(), taxNum,
									mobile);

						}
						if (result.equals("1")) {
							isNewData = true;
							mHandler.sendEmptyMessage(2);
						}

					}
				}, 0, 10, TimeUnit.SECONDS);

				// 定时请求风险提醒
				sche2 = Executors
						.newScheduledThreadPool(5);
				sche2.scheduleAtFixedRate(new Runnable() {
					public void run() {
						Httppostrequest ht = new Httppostrequest(
								getActivity());

						if (ht.getfengxian(taxNum, mobile).equals("1")) {
							isNewData = true;
							mHandler.sendEmptyMessage(3);

						}

					}
				}, 0, 300, TimeUnit.SECONDS);
				// 数字证书单点登陆
				if (type == 1 && updatenum == 0) {
					ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
					singleThreadExecutor.execute(new Runnable() {
						public void run() {
							caUtils = new CAUtils(getActivity());
							caUtils.userIdentityAuth(userid, "11111111");
						}
					});
					singleThreadExecutor.shutdown();
					tishi1();
					updatenum++;
				}

			}

		}

		// 图片描述
		if (type == 0) {
			icons = new Integer[] { R.drawable.swtz, R.drawable.dcwj };
			titles = new String[] { "通知公告", "纳税辅导" };
		} else {
			icons = new Integer[] { R.drawable.swtz, R.drawable.dcwj,
					R.drawable.fxpg, R.drawable.cbcj };
			titles = new String[] { "通知公告", "纳税辅导", "风险提醒", "催报催缴" };
		}
		adapter = new galleryAdapter(getActivity(), icons, titles);
		gridView.setAdapter(adapter);

		selectlistner sele = new selectlistner();
		gridView.setOnItemClickListener(sele);

	}

	// 查未读未读
	public void initCountData() {
		try {
			informDB = new InformDB(getActivity());
			informDB.open();

			List informList;
			List riskList;
			List dcwjList;
			List bsdiList;

			if (type == 0) {
				informList = informDB.weiduInform(userid, 1);
				fxtxDB = new FxtxDB(getActivity());
				fxtxDB.open();
				riskList = fxtxDB.weidufx(userid);
				fxtxDB.close();
				dcwjList = informDB.weiduInform(userid, 3);
				bsdiList = informDB.weiduInform(userid, 4);
			} else {

				informList = informDB.weiduInform(taxNum, 1);
				fxtxDB = new FxtxDB(getActivity());
				fxtxDB.open();
				riskList = fxtxDB.weidufx(taxNum);
				fxtxDB.close();
				dcwjList = informDB.weiduInform(taxNum, 3);
				bsdiList = informDB.weiduInform(taxNum, 4);
			}

			informDB.close();

			count1 = riskList.size() + "";
			count2 = informList.size() + "";
			count3 = dcwjList.size() + "";
			count4 = bsdiList.size() + "";

			if (isNewData) {
				if (!count1.equals("0")) {
					addNotificaction(Activity_Fxtx.class, "您有新的风险提醒", 1);
				}
				if (!count2.equals("0")) {
					addNotificaction(InformFragment.class, "您有新的通知", 2);
				}
				if (!count3.equals("0")) {
					addNotificaction(QuestionnaireFragment.class, "您有新的纳税辅导", 3);
				}
				if (!count4.equals("0")) {
					addNotificaction(CuijiaoFragment.class, "您有新的催缴通知", 4);
				}

			}

			adapter = new galleryAdapter(getActivity(), icons, titles);// 创建新的适配器
			gridView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 发送通知
	 */
	@SuppressWarnings("deprecation")
	private void addNotificaction(Class<?> activity, String text, int id) {
		// 创建一个NotificationManager的引用
		NotificationManager notificationManager = (NotificationManager) getActivity()
				.getSystemService(android.content.Context.NOTIFICATION_SERVICE);

		// 定义Notification的各种属性
		Notification notification = new Notification();
		notification.icon = R.drawable.bg_waterimg;
		notification.tickerText = "收到新的通知";
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.audioStreamType = Notification.STREAM_DEFAULT;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		// 点击该通知后要跳转的Activity
		Intent intent = new Intent(getActivity(), activity);
		PendingIntent contentIntent = PendingIntent.getActivity(getActivity(),
				id, intent, PendingIntent.FLAG_CANCEL_CURRENT);

		notification.contentIntent = contentIntent;
		notification.setLatestEventInfo(getActivity(), "国税掌上通", text,
				contentIntent);

		notificationManager
				.notify(id, notification);
	}

	// 查未读消息
	public void updateMessage() {
		try {
			messageDB = new MessageDB(getActivity());
			messageDB.open();
			List<ChatMsgEntity> taxmessList = messageDB.getAllWeiDuMsg(userid,
					"system");
			List<ChatMsgEntity> busmessList = messageDB.getAllWeiDuMsg(userid,
					"business");
			messageDB.close();

			count5 = taxmessList.size() + "";
			count6 = busmessList.size() + "";

			adapter = new galleryAdapter(getActivity(), icons, titles);// 创建新的适配器
			gridView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void close() {
		Intent i = new Intent();
		i.setAction("lovesong.newmessage");
		getActivity().sendBroadcast(i);
		getActivity().finish();

	}

	@Override
	public void onStart() {
		super.onStart();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("lovesong.newmessage");
		intentFilter.setPriority(Integer.MAX_VALUE);
		getActivity().registerReceiver(MsgReceiver, intentFilter);
	}

	@Override
	public void onStop() {
		super.onStop();
		getActivity().unregisterReceiver(MsgReceiver);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (sche != null) {
			sche.shutdownNow();
		}
		if (sche2 != null) {
			sche2.shutdownNow();
		}
	}

	private BroadcastReceiver MsgReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {

			if (intent.getAction().equals("lovesong.newmessage")) {// 判断是否为自定义广播

				if (intent.getAction().equals("lovesong.newmessage")) {// 判断是否为自定义广播
					IMMessage mess = intent.getExtras() == null ? null : (IMMessage) intent.getExtras().get(
							"immessage.key");
					if (mess == null) {
						return;
					}
					TranObject tranObject = new TranObject<>(TranObjectType.MESSAGE);
					fromUser = mess.getFromSubJid().substring(
							0,
							mess.getFromSubJid().lastIndexOf(
									"@"));
					toUser = mess.getToSubJid().substring(
							0,
							mess.getToSubJid().lastIndexOf(
									"@"));
					usertoDB = new UserDBto(getActivity());
					usertoDB.open();
					users = usertoDB.getOneUser(toUser,
							fromUser);
					usertoDB.close();
					final List<Users> list = new ArrayList<Users>();
					if (users == null) {
						final UserDBto memberDB = usertoDB;
						final String memberName = fromUser;
						final String ownerName = toUser;
						Thread thread = new Thread(new Runnable() {
							@Override
							public void run() {

								Users member = addMember(memberName);
								user = member;
								if (member != null) {
									list.add(member);
								}
								memberDB.open();
								memberDB.addGrouop(list, ownerName);
								memberDB.addUser(list, ownerName);
								memberDB.close();

							}
						});
						thread.start();

					} else if (users != null) {
						sex = users.getSex();
					}
					tranObject.setFromUser(fromUser);
					tranObject.setToName(sp.getString("name",
							""));
					tranObject.setToUser(toUser);
					TextMessage textMessage = new TextMessage();
					if (mess.getContent().startsWith("system:")) {

						// 开头的 system: 之后一直到字符串最后的内容就是要设置的Message
						textMessage.setMessage(mess.getContent().substring(7));
						tranObject.setObject(textMessage);
						tranObject.setGroupName("system");

					} else {
						textMessage.setMessage(mess.getContent().startsWith("business:")
								? mess.getContent().substring(9) : mess.getContent());
						tranObject.setObject(textMessage);
						tranObject.setGroupName("business");
					}

					if (mess != null) {
						getMessage(tranObject);

					}

				}

				abortBroadcast();
				updateMessage();
			}
		}
	};

	public void getMessage(TranObject message) {
		switch (message.getType()) {
		case LOGIN:
			User loginUser = (User) message.getObject();
			Toast.makeText(getActivity(),
					loginUser.getJID() + "上线了", Toast.LENGTH_SHORT)
					.show();
			break;
		case LOGOUT:
			User logoutUser = (User) message.getObject();
			Toast.makeText(getActivity(),
					logoutUser.getJID() + "下线了", Toast.LENGTH_SHORT)
					.show();
			break;
		case MESSAGE:
			TextMessage tm = (TextMessage) message.getObject();
			String Msg = tm.getMessage();
			ChatMsgEntity entity = new ChatMsgEntity(message.getToUser(), MyDate.getDateEN(), Msg, sp.getInt("sex", 0),
					sex, message.getFromUser(), 1, 0, message.getGroupName());
			messageDB = new MessageDB(getActivity());
			messageDB.open();
			messageDB.saveMsg(message.getToUser(), entity);
			messageDB.close();
			MediaPlayer player = MediaPlayer.create(getActivity(), R.raw.msg);
			if (player != null) {
				player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}
				});
				player.start();
			}
			break;
		default:
			break;
		}

	}

	public static String getTime() {
		CharSequence sss = DateFormat.format("hh:mm:ss",
				Calendar.getInstance());
		return sss.toString();
	}

	// 获取联系人信息
	public Users addMember(String fromUser) {
		Users user = null;
		int type = 3;
		String strurl = MyApplication.url
				+ "getmessagebyusername";
		HttpClient client = null;
		try {
			new URL(strurl);
			client = new DefaultHttpClient();
			httpClient = client;
			request = new HttpPost(strurl);
			JSONObject param = new JSONObject();

			param.put("userName", fromUser);
			StringEntity se = new StringEntity(param.toString(), "utf-8");
			se.setContentType("application/json; charset=UTF-8");
			request.setEntity(se);
			response = client.execute(request);
			if (response.getStatusLine().getStatusCode() == 200) {
				String jsonString = EntityUtils.toString(response.getEntity());
				JSONObject jsonObject = new JSONObject(jsonString);
				int re = Integer.parseInt(jsonObject.getString("result"));
				if (re != 0) {
					type = jsonObject.getInt("type");

					JSONObject job = jsonObject.getJSONObject("member");
					user = new Users();
					if (type == 0) {
						user.setEmail(job.getString("email"));
						user.setGroupName("system");
						user.setHeadImage(job.getString("headImage"));
						user.setJid(job.getString("userName"));
						user.setOnline(true);
						user.setPhone(job.getString("phone"));
						user.setPosition(job.getString("position"));
						user.setSelected(0);
						user.setSex(job.getInt("sex"));
						user.setUnitName(job.getString("unitName"));
						user.setUserName(job.getString("name"));
						user.setUserNum(job.getString("operNum"));

					} else if (type == 1) {
						user.setEmail(job.getString("email"));
						user.setGroupName("business");
						user.setHeadImage(job.getString("headImage"));
						user.setJid(job.getString("userName"));
						user.setOnline(true);
						user.setPhone(job.getString("phone"));
						user.setPosition(job.getString("unitName"));
						user.setSelected(0);
						user.setSex(job.getInt("sex"));
						user.setUnitName(job.getString("unitName"));
						user.setUserName(job.getString("payerName"));
						user.setUserNum(job.getString("payerNum"));

					}
					return user;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
		return user;
	}

	public class ViewHolder {
		private ImageView pic;
		private TextView text;
	}

	public class galleryAdapter extends BaseAdapter {
		private Context mContext;
		Integer img[];
		String[] title;

		public galleryAdapter(Context c, Integer[] imgs, String[] titles) {
			title = titles;
			img = imgs;
			mContext = c;
		}

		public int getCount() {
			return img.length;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;

			if (position == 1) {
				ImageView imageView;
				TextView textView;

				view = ((Activity) mContext).getLayoutInflater().inflate(
						R.layout.gredviews, null); // 要吧布局文件转换为view

				textView = (TextView) view.findViewById(R.id.gredviewstextView1);
				textView.setText(title[position]);
				imageView = (ImageView) view
						.findViewById(R.id.gredviewsimageView1);
				mImageView = (RelativeLayout) view.findViewById(R.id.head1);
				final TextView tvshuzi = (TextView) view
						.findViewById(R.id.shuzi);
				if (count3.equals("0")) {
					mImageView.setVisibility(View.INVISIBLE);
				} else {
					tvshuzi.setText(count3 + "");

				}

			} else if (position == 0) {
				ImageView imageView;
				TextView textView;

				view = ((Activity) mContext).getLayoutInflater().inflate(
						R.layout.gredviewss, null); // 要吧布局文件转换为view

				textView = (TextView) view
						.findViewById(R.id.gredviewsstextView1);
				textView.setText(title[position]);

				imageView = (ImageView) view
						.findViewById(R.id.gredviewssimageView1);
				mImageView = (RelativeLayout) view
						.findViewById(R.id.gredviewsshead1);

				final TextView tvshuzi = (TextView) view
						.findViewById(R.id.gredviewssshuzi);

				if (count2.equals("0")) {
					mImageView.setVisibility(View.INVISIBLE);
				} else {
					tvshuzi.setText(count2 + "");

				}

			} else if (position == 2) {
				ImageView imageView;
				TextView textView;

				view = ((Activity) mContext).getLayoutInflater().inflate(
						R.layout.gredviewdxwj, null); // 要吧布局文件转换为view

				textView = (TextView) view
						.findViewById(R.id.gredviewsstextView1);
				textView.setText(title[position]);
				imageView = (ImageView) view
						.findViewById(R.id.gredviewssimageView1);

				mImageView = (RelativeLayout) view
						.findViewById(R.id.gredviewsshead1);

				final TextView tvshuzi = (TextView) view
						.findViewById(R.id.gredviewssshuzi);

				if (count1.equals("0")) {
					mImageView.setVisibility(View.INVISIBLE);
				} else {
					tvshuzi.setText(count1 + "");
				}

			} else if (position == 3) {
				ImageView imageView;
				TextView textView;

				view = ((Activity) mContext).getLayoutInflater().inflate(
						R.layout.gredviewdxwj, null); // 要吧布局文件转换为view

				textView = (TextView) view
						.findViewById(R.id.gredviewsstextView1);
				textView.setText(title[position]);
				imageView = (ImageView) view
						.findViewById(R.id.gredviewssimageView1);

				imageView.setImageResource(R.drawable.cbcj);

				mImageView = (RelativeLayout) view
						.findViewById(R.id.gredviewsshead1);

				final TextView tvshuzi = (TextView) view
						.findViewById(R.id.gredviewssshuzi);

				if (count4.equals("0")) {
					mImageView.setVisibility(View.INVISIBLE);
				} else {
					tvshuzi.setText(count4 + "");

				}

			} else {
				ViewHolder holder = new ViewHolder();
				view = View.inflate(mContext, R.layout.gredview, null);
				holder.pic = (ImageView) view
						.findViewById(R.id.gredviewimageView1);
				holder.text = (TextView) view
						.findViewById(R.id.gredviewtextView1);
				view.setTag(holder);

				holder.pic.setImageResource(img[position]);
				holder.text.setText(title[position]);

			}
			return view;
		}
	}

	private class selectlistner implements AdapterView.OnItemClickListener {
		Intent intent = new Intent();

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			progress.setVisibility(View.GONE);
			if (type == 0) {
				if (arg2 == 0) {
					intent.setClass(getActivity(), InformFragment.class);
					getActivity().startActivity(intent);
				}
				if (arg2 == 1) {
					intent.setClass(getActivity(), QuestionnaireFragment.class);
					getActivity().startActivity(intent);
				}
			}
			if (type == 1) {
				if (arg2 == 0) {
					intent.setClass(getActivity(), InformFragment.class);
					getActivity().startActivity(intent);
				}
				if (arg2 == 1) {
					intent.setClass(getActivity(), QuestionnaireFragment.class);
					getActivity().startActivity(intent);
				}
				if (arg2 == 2) {
					intent.setClass(getActivity(), Activity_Fxtx.class);
					getActivity().startActivity(intent);
				}
				if (arg2 == 3) {
					intent.setClass(getActivity(), CuijiaoFragment.class);
					getActivity().startActivity(intent);
				}

			}
			if (type == 3) {
				if (arg2 == 0) {
					Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT)
							.show();
				}
				if (arg2 == 1) {
					Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT)
							.show();
				}
				if (arg2 == 2) {
					Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT)
							.show();
				}
				if (arg2 == 3) {
					Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT)
							.show();
				}

			}
		}

	}

	// 温馨提示对话框
	public void tishi1() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		String content = "好消息：小规模纳税人和双定户可以使用手机申报、缴税了";
		builder.setMessage(content);
		builder.setTitle("温馨提示");
		builder.setPositiveButton("确定",
				new android.content.DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whitch) {
						dialog.dismiss();

					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.setCancelable(false);
		alertDialog.show();

	}
}
