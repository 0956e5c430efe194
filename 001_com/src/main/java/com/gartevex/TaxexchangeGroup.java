/*
 * A one-to-one chat screen between the signed-in user and one contact. It loads stored history
 * from MessageDB into mDataArray and shows a growing tail of it in mDataArrays, with date
 * separator rows. It opens a Smack chat session on a background thread, and mHandler enables
 * sending once that is done. send() pushes text over that session, appends it to the list and
 * saves it locally. getMessage() stores incoming messages, shows those from the current contact,
 * and shows toasts for presence changes. The adapter is rebuilt over mDataArrays after most
 * changes, and the static time field decides when send() adds a new date row.
 */
package com.gartevex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.chat.common.bean.TextMessage;
import com.gartevex.chat.common.bean.User;
import com.gartevex.chat.common.tran.bean.TranObject;
import com.gartevex.client.MessageDB;
import com.gartevex.client.MyActivity;
import com.gartevex.client.MyDate;
import com.gartevex.client.SharePreferenceUtil;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.gartevex.service.ConnectionUtils;
import com.gartevex.service.IMMessage;
import com.gartevex.service.MChatManager;
import com.util.ChatMessage;
import com.util.ChatMsgEntity;
import com.util.ChatMsgViewAdapter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.XMPPException;

public class TaxexchangeGroup extends MyActivity {
	//touxiang
	public static final int NONE = 0;
	public static final int PHOTOHRAPH = 1;
	/**
	 * Request code that imageListener passes to startActivityForResult with the image picker
	 * intent.
	 */
	public static final int PHOTOZOOM = 2;
	public static final int PHOTORESOULT = 3;
	public static final String IMAGE_UNSPECIFIED = "image/*";

	public Users userMessage;
	private User user;
	private TextView title;
	private Button mBtnBack;
	private EditText messtext;
	private Button mBtnSend;
	private ListView mListView;
	/**
	 * The contact's chat address, built by appending a fixed domain to name; it is also the key
	 * into MChatManager.chatThreads.
	 */
	private String users;
	/**
	 * Own user id read from the "UserInfo" preferences, or "" if absent; it is the owner key for
	 * every MessageDB read and write.
	 */
	private String operNum;
	private ImageView messtag;
	
	/**
	 * Contact id taken from the "userid" intent extra; it is the conversation key and the account
	 * passed to send().
	 */
	public String name;
	private String otherName;
	Chat newChat;
	private String[] msgArray = new String[] {};
	
	private ProgressBar pg;
	/**
	 * Counts onScroll callbacks seen while every stored entry is in the list; the "all loaded"
	 * toast appears only on the first one.
	 */
	public int scrollLoadCount = 0;
	private int lastVisibleIndex;
	private Button dataBtn;
	private Button bt;
	private TextView text;
	private com.gartevex.client.MyApplication application;
	private MessageDB messageDB;
	private View moreView;

	public ChatMsgViewAdapter mAdapter;
	private List<IMMessage> message_pool = null;
	/**
	 * Rows actually shown: a window of history entries plus date separator rows (isComMeg 2) and
	 * messages sent or received on this screen.
	 */
	private List<ChatMessage> mDataArrays = new ArrayList<ChatMessage>();
	/**
	 * Full stored history for this conversation, oldest first, rebuilt from the database in
	 * onCreate and again in each onStart.
	 */
	private List<ChatMessage> mDataArray = new ArrayList<ChatMessage>();
	private SharePreferenceUtil util;
	/**
	 * Number of stored history entries; it matches mDataArray's size right after a load and bounds
	 * the paging window in initData.
	 */
	private int MaxDateNum;
	/**
	 * The contact's value from the "sex" intent extra, default 0; initData writes it as Fimg on
	 * every history row.
	 */
	private int sex;
	private String selfName;
	private String account;
	/**
	 * Static date string of the last separator that send() added; both back paths reset it to ""
	 * so the next send starts with a new date row.
	 */
	public static String time ="";
	private String mess;
	private UserDBto usertoDB;
	private Boolean isSendable = false;
	// Enables sending once the chat session has been created
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 1)
				isSendable = true;

		}

	};

	private SharedPreferences sp;
	private EditText mEditTextContent;
	private String otherOperNum;

	/**
	 * Returns true at the first network that reports CONNECTED, and false when getAllNetworkInfo
	 * gives null or none is connected.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager mgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo[] info = mgr.getAllNetworkInfo();
	    if (info != null){
	        for (int i = 0; i < info.length; i++){
	             if (info[i].getState() == NetworkInfo.State.CONNECTED){
	                  return true;
	            }
	        }
	    }
	    return false;
	}
	@Override
	public void onStart() {
		super.onStart();
		Log.i("onStart", "onStart");
		mDataArrays.clear();
		mDataArray.clear();
		messageDB.open();
		List<ChatMsgEntity> list = messageDB
				.getMsg(operNum, name);
		
		messageDB.updateWeiDuMsg(operNum, name);
		
		messageDB.close();
		MaxDateNum = list.size();
		for (ChatMsgEntity entity : list) {
			ChatMessage mess = new ChatMessage();
			mess.setDate(entity.getDate());
			mess.setFimg(entity.getFimg());
			mess.setFirend(entity.getFirend());
			mess.setFirendName(otherName);
			mess.setIsComMeg(entity.getIsComMeg());
			mess.setMessage(entity.getMessage());
			mess.setMyimg(entity.getMyimg());
			mess.setName(entity.getName());
			mess.setSelfName(selfName);
			mess.setStauts(entity.getStauts());
			mess.setType(entity.getType());
			mDataArray.add(mess);
		}
		mAdapter = new ChatMsgViewAdapter(this, mDataArrays);
		initData();
	}
	
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);    
		 getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		 application = (com.gartevex.client.MyApplication)getApplication();
			
		super.onCreate(savedInstanceState);
		super.onStart();
		setContentView(R.layout.taxbusinessexchange);
		com.gartevex.client.MyApplication.currentactivity = "TaxexchangeGroup";
		// Resets the application's new-message counter because this conversation is now open.
		application.setNewMsgNum(0);		
		
		messtag = (ImageView)findViewById(R.id.messtag);
		messtag.setOnClickListener(new imageListener());
		
		Intent intent = getIntent();
		
		sp = getSharedPreferences("UserInfo", 0);
		operNum = sp.getString("userid", "");
		 
		 selfName = sp.getString("name", "");

		 moreView = getLayoutInflater().inflate(R.layout.moredata, null);
		 
		bt = (Button)moreView.findViewById(R.id.bt_load);
		pg = (ProgressBar)moreView.findViewById(R.id.pg);
		
		text = (TextView)moreView.findViewById(R.id.text);
		name 		= intent.getStringExtra("userid");
		sex = intent.getIntExtra("sex", 0);
		
		otherName = intent.getStringExtra("name");
		users = name + "@localhost.localdomain";
		
				usertoDB = new UserDBto(this);
				usertoDB.open();
				userMessage = usertoDB.getOneUser(operNum, name);
				usertoDB.close();
		if (users != null) {
			message_pool = MChatManager.getMessages(operNum);
			user = (User)getIntent().getParcelableExtra("user");
			util = new SharePreferenceUtil(TaxexchangeGroup.this, "saveUser");
			
			messtext = (EditText)findViewById(R.id.messtext);
			mListView = (ListView) findViewById(R.id.list);
			// The "load more" header becomes list position 0, which is why the scroll checks below
			// use MaxDateNum + 1 and compare against mAdapter.getCount().
			mListView.addHeaderView(moreView);
			
			mBtnSend = (Button) findViewById(R.id.sending);
			mBtnBack = (Button) findViewById(R.id.back);
			mBtnBack.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					com.gartevex.client.MyApplication.currentactivity = "activity";
					TaxexchangeGroup.time = "";
					finish();
				}
			});
			System.out.println("user:" + users);
			
			mEditTextContent = (EditText) findViewById(R.id.messtext);
			mBtnSend.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// isSendable becomes true only after the background thread below has obtained
					// a chat, so taps before that, or with no network, only show a toast.
					if (isSendable) {
						send(name, messtext.getText().toString());
					} else {
						Toast.makeText(TaxexchangeGroup.this,
								"\u4f60\u5df2\u6389\u7ebf\uff0c\u6b63\u5728\u4e3a\u60a8\u8fde\u63a5\u3002\u3002\u3002", 0).show();

					}
				}
			});
			mAdapter = new ChatMsgViewAdapter(this, mDataArrays);
			// messageDB is created here and reused by onStart, initData's callers, send and
			// getMessage. Unlike onStart, this first load does not call updateWeiDuMsg, and the
			// list is filled by initData from onStart.
			messageDB = new MessageDB(this);
			messageDB.open();
			List<ChatMsgEntity> list = messageDB
					.getMsg(operNum, name);
			messageDB.close();
			MaxDateNum = list.size();
			for (ChatMsgEntity entity : list) {
				ChatMessage mess = new ChatMessage();
				mess.setDate(entity.getDate());
				mess.setFimg(entity.getFimg());
				mess.setFirend(entity.getFirend());
				mess.setFirendName(otherName);
				mess.setIsComMeg(entity.getIsComMeg());
				mess.setMessage(entity.getMessage());
				mess.setMyimg(entity.getMyimg());
				mess.setName(entity.getName());
				mess.setSelfName(selfName);
				mess.setStauts(entity.getStauts());
				mess.setType(entity.getType());
				mDataArray.add(mess);
			}

			title = (TextView)findViewById(R.id.title);
			title.setText("\u4e0e"+intent.getStringExtra("name")+"\u804a\u5929\u4e2d");
			// Open the chat session in the background when a network is available
			if(isNetworkAvailable() == true){
				new Thread() {
					public void run() {
						super.run();
						String threadId = MChatManager.chatThreads.get(users);
						if (threadId != null) {
							newChat = ConnectionUtils.getConnection().getChatManager()
									.getThreadChat(threadId);
						}
						if (newChat == null) {
							newChat = ConnectionUtils.getConnection().getChatManager()
									.createChat(users, null);
						}
						mHandler.sendEmptyMessage(1);
					}
				}.start();
			}
			dataBtn = (Button) findViewById(R.id.data);
			dataBtn.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.putExtra("num", name);
					intent.putExtra("type", 0);
					intent.setClass(TaxexchangeGroup.this, FriendMessage.class);
					startActivity(intent);
				}
			});
			// Shows the progress bar for two seconds, then calls initData, which widens the shown
			// window by five more rows.
			bt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pg.setVisibility(View.VISIBLE);
					bt.setVisibility(View.GONE);
					text.setVisibility(View.GONE);
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							bt.setVisibility(View.VISIBLE);
							pg.setVisibility(View.GONE);
							initData();
						}
					}, 2000);
					
				}
			});
			mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {
					// Position of the last visible row, counting the header at position 0.
					lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
					// The list, header included, holds exactly MaxDateNum + 1 rows, so the row
					// count now matches the number of stored entries.
					if(totalItemCount == MaxDateNum + 1){
						if(scrollLoadCount == 0 && mDataArray.size() != 0){
							bt.setVisibility(View.GONE);
							text.setVisibility(View.VISIBLE);
							Toast.makeText(TaxexchangeGroup.this, "\u6570\u636e\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210\uff0c\u6ca1\u6709\u66f4\u591a\u6570\u636e\uff01", Toast.LENGTH_LONG).show();
						}
						scrollLoadCount++;
					}
				}

				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					// Because the header shifts positions by one, the last adapter row sits at
					// position getCount(). This condition therefore means scrolling stopped with
					// the last row visible, and it triggers the same delayed load as the button.
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
							&& lastVisibleIndex == mAdapter.getCount()) {
						pg.setVisibility(View.VISIBLE);
						bt.setVisibility(View.GONE);
						text.setVisibility(View.GONE);
						mHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								bt.setVisibility(View.VISIBLE);
								pg.setVisibility(View.GONE);
								initData();
							}
						}, 2000);
					}
				}
				
			});
		}
		
	}	
	/**
	 * Counts initData calls that showed the whole history; the toast appears only on the first.
	 */
	int allLoadedNoticeCount = 0;

	// Shows the last (shown + 5) history entries, inserting a date row where the date changes
	private void initData() {
		int count = mAdapter.getCount();
		if(mDataArray.size() != 0){
			
			if (count + 5 < MaxDateNum) {
				mDataArrays.clear();
				for (int i = MaxDateNum - (count + 5); i < MaxDateNum; i++) {
					if(i == 0){
						ChatMessage mess = new ChatMessage();
						mess.setDate(mDataArray.get(i).getDate());
						mess.setIsComMeg(2);
						mDataArrays.add(mess);
					}else{
						if(!mDataArray.get(i).getDate().equals(mDataArray.get(i-1).getDate())){
							ChatMessage mess = new ChatMessage();
							mess.setDate(mDataArray.get(i).getDate());
							mess.setIsComMeg(2);
							mDataArrays.add(mess);
						}
					}
					ChatMessage entity = new ChatMessage();
					entity.setName(mDataArray.get(i).getName());
					entity.setIsComMeg(mDataArray.get(i).getIsComMeg());
					entity.setMessage(mDataArray.get(i).getMessage());
					entity.setDate(mDataArray.get(i).getDate());
					entity.setMyimg(mDataArray.get(i).getMyimg());
					entity.setFimg(sex);
					entity.setFirend(mDataArray.get(i).getFirend());
					entity.setSelfName(selfName);
					entity.setFirendName(otherName);
					mDataArrays.add(entity);
				}
			} else {
				mDataArrays.clear();
				for (int i = 0; i < MaxDateNum; i++) {
					if(i == 0){
						ChatMessage mess = new ChatMessage();
						mess.setDate(mDataArray.get(i).getDate());
						mess.setIsComMeg(2);
						mDataArrays.add(mess);
					}else{
						if(!mDataArray.get(i).getDate().equals(mDataArray.get(i-1).getDate())){
							ChatMessage mess = new ChatMessage();
							mess.setDate(mDataArray.get(i).getDate());
							mess.setIsComMeg(2);
							mDataArrays.add(mess);
						}
					}
					ChatMessage entity = new ChatMessage();
					entity.setName(mDataArray.get(i).getName());
					entity.setIsComMeg(mDataArray.get(i).getIsComMeg());
					entity.setMessage(mDataArray.get(i).getMessage());
					entity.setDate(mDataArray.get(i).getDate());
					entity.setMyimg(mDataArray.get(i).getMyimg());
					entity.setFimg(sex);
					entity.setFirend(mDataArray.get(i).getFirend());
					entity.setFirendName(otherName);
					entity.setSelfName(selfName);
					mDataArrays.add(entity);
				}
				bt.setVisibility(View.GONE);
				text.setVisibility(View.VISIBLE);
				if(allLoadedNoticeCount == 0){
					Toast.makeText(this, "\u6570\u636e\u5168\u90e8\u52a0\u8f7d\u5b8c\u6210\uff0c\u6ca1\u6709\u66f4\u591a\u6570\u636e\uff01", Toast.LENGTH_LONG).show();
				}
				allLoadedNoticeCount++;
			}
		}
		// A fresh adapter is attached and the selection moves to the last row so the list opens at
		// the newest message.
		mAdapter = new ChatMsgViewAdapter(this, mDataArrays);
		mListView.setAdapter(mAdapter);
		mListView.setSelection(mListView.getCount() - 1);
		mAdapter.notifyDataSetChanged();
	}
	
	// Sends a message through the chat session and stores it locally
	private void send(String account, String contents) {
		
		ChatMsgEntity entity = new ChatMsgEntity(operNum, getDate(), contents,
				sp.getInt("sex",0), sex, account, 0, 1,"system");
		ChatMessage mess = new ChatMessage(operNum, getDate(),contents,
				sp.getInt("sex",0), sex, account, 0, 1,"system",selfName,otherName);
		int length = messtext.getText().length();
		
		try {
			// The first send since the chat was opened adds a date row and stores the time. Later
			// sends add one whenever the getDate string differs from the stored one, and the
			// stored time then moves to it.
			if(length != 0){
				if(time == ""){
					add();
					time = getDate();
				}else{
					if(time != ""){
						String timenew = getDate();
						if(!timenew.equals(time)){
							add();
							time = timenew;
						}
					}
					
				}
				// The message goes over the chat before the list and database are updated, so an
				// XMPPException, or the IllegalStateException of a server that could not be
				// reached, skips both the display and the local save.
				newChat.sendMessage("system"+":"+messtext.getText().toString());
				mDataArrays.add(mess);
				mAdapter.notifyDataSetChanged();
				mEditTextContent.setText("");
				mListView.setAdapter(mAdapter);
				mListView.setSelection(mListView.getCount() - 1);
				// The adapter is replaced after it was attached, so the next getCount in initData
				// counts mDataArrays including this new message.
				mAdapter = new ChatMsgViewAdapter(this, mDataArrays);
				messageDB.open();
				messageDB.saveMsg(operNum, entity);
				messageDB.close();
			}
			
		} catch (XMPPException | IllegalStateException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Only the first back event of a press, not its auto-repeats, resets the screen marker and
	 * time and then finishes. It returns false either way.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			com.gartevex.client.MyApplication.currentactivity = "activity";
			TaxexchangeGroup.time ="";
			finish();
		}
		return false;
	}

	/**
	 * Fields are not zero-padded and resolution is one minute. For example, month 3, day 7 at
	 * 14:05 gives "<year>-3-7 14:5", so send() adds at most one date row per minute of sending.
	 */
	private String getDate() {
		Calendar c = Calendar.getInstance();

		String year = String.valueOf(c.get(Calendar.YEAR));
		String month = String.valueOf(c.get(Calendar.MONTH) + 1);
		String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
		String mins = String.valueOf(c.get(Calendar.MINUTE));

		StringBuffer sbBuffer = new StringBuffer();
		sbBuffer.append(year + "-" + month + "-" + day + " " + hour + ":"
				+ mins);

		return sbBuffer.toString();
	}

	/**
	 * Handles messages delivered to this screen: text messages are stored and maybe shown, and
	 * presence changes show a toast with the user's JID.
	 */
	public void getMessage(TranObject msg) {
		Log.i("getMessage", "getMessage222");

		switch (msg.getType()) {
		case MESSAGE:

			TextMessage tm = (TextMessage) msg.getObject();
			String message = tm.getMessage();

				// Only messages from the current contact are appended to the visible list.
				// Messages from others are just saved under operNum, tagged with the message's
				// group name, for their own conversations.
				if (msg.getFromUser().equals(name)) {
					ChatMessage mess = new ChatMessage(msg.getToUser(),
							MyDate.getDateEN(), message,sp.getInt("sex",0), sex,
							msg.getFromUser(), 1, 1,msg.getGroupName(),selfName,otherName);
					
					ChatMsgEntity entity = new ChatMsgEntity(msg.getToUser(),
							MyDate.getDateEN(), message,sp.getInt("sex",0), sex,
							msg.getFromUser(), 1, 1,"system");
					messageDB.open();
					messageDB.saveMsg(operNum, entity);
					messageDB.close();
					mDataArrays.add(mess);
					mAdapter = new ChatMsgViewAdapter(this, mDataArrays);
					mListView.setAdapter(mAdapter);
					mListView.setSelection(mListView.getCount() - 1);
					mAdapter.notifyDataSetChanged();
					
				} else {
					
					ChatMsgEntity entity = new ChatMsgEntity(msg.getToUser(),
							MyDate.getDateEN(),message, sp.getInt("sex",0), sex, msg.getFromUser(),
							1, 0,msg.getGroupName());
					
						messageDB.open();
						messageDB.saveMsg(operNum, entity);
						messageDB.close();
					
				}
			// A notification sound plays for every text message, shown or not, and each player
			// releases itself when playback ends.
			MediaPlayer player = MediaPlayer.create(this, R.raw.msg);
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			player.start();
			break;
		case LOGIN:
			User loginUser = (User) msg.getObject();
			Toast.makeText(this, loginUser.getJID()+"\u4e0a\u7ebf\u4e86", Toast.LENGTH_SHORT)
					.show();
			break;
		case LOGOUT:
			User logoutUser = (User) msg.getObject();
			Toast.makeText(this, logoutUser.getJID()+"\u4e0b\u7ebf\u4e86", Toast.LENGTH_SHORT)
					.show();
			break;
		}
	}
	
	// Adds a date separator row to the chat list
	public void add() {

		ChatMessage mess = new ChatMessage();
		mess.setDate(getDate());
		mess.setIsComMeg(2);
		mDataArrays.add(mess);
		mAdapter = new ChatMsgViewAdapter(this, mDataArrays);
		mListView.setAdapter(mAdapter);
	}
	
	/**
	 * Decodes Base64 text into a Bitmap. It returns null if decoding throws, and it is also null
	 * when the bytes are not an image BitmapFactory can read.
	 */
	public Bitmap stringtoBitmap(String string) {
		Bitmap bitmap = null;
		try {
			byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
					bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * PNG is lossless, so the quality value 100 has no effect. Base64.DEFAULT output contains line
	 * breaks.
	 */
	public String bitmaptoString(Bitmap bitmap) {
		String string = null;
		ByteArrayOutputStream bStream = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, bStream);
		byte[] bytes = bStream.toByteArray();
		string = Base64.encodeToString(bytes, Base64.DEFAULT);
		return string;
	}

	/**
	 * Opens the system picker for images from external media when the message tag image is tapped.
	 */
	class imageListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(Intent.ACTION_PICK,null);   
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);   
			startActivityForResult(intent, PHOTOZOOM); 
		}
	}
	
	/**
	 * Only logs; the history reload happens in onStart, which runs before this.
	 */
	protected void onResume() {
		super.onResume();
		Log.i("onResume", "onResume");
	}

	protected void onStop() {
		super.onStop();
	}
}
