/*
 * Runs a one-to-one chat screen between the local user and one contact, whose id, name and sex
 * arrive in the launching Intent. Stored history is read from MessageDB into a full list, and
 * initData copies a growing tail window of it into the list the adapter shows, adding a date row
 * whenever the date string changes. A background thread obtains a Smack Chat for the contact's JID
 * and then posts to mHandler, which enables sending. send pushes the text out through that chat,
 * appends it to the view and saves it, while getMessage stores incoming events and shows the ones
 * that belong to this conversation.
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
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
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
import com.gartevex.service.ConnectionUtils;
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

/**
 * Extends MyActivity and overrides its getMessage hook, which takes TranObject events of type
 * LOGIN, LOGOUT and MESSAGE.
 */
public class BusinessexchangeGroup extends MyActivity {

    private com.gartevex.client.MyApplication application;
    private ImageView messtag;
    private Button mBtnSend;// 发送btn
    private Button bt;//点击加载更多图标（已经加载所有信息后）
    private ProgressBar pg;//加载更多过程中的--进度条
    private TextView text;//已经加载完成所有信息--文本提示
    /**
     * Starts false and becomes true only when mHandler receives what 1, which happens after a
     * background thread has set newChat; the send button checks it before calling send.
     */
    private Boolean isSendable=false;//可以发送消息状态标识标识
    /**
     * Counts onScroll calls made while the list holds the whole history plus its header, so the
     * end toast appears only on the first of them.
     */
    public int scrollEndCount=0;//在出现已经加载完所有信息的提示时，记录。
    private ListView mListView;// 对话列表控件
    private View moreView;
    /**
     * Set in onScroll and read in onScrollStateChanged; because of the header view, it equals the
     * adapter count only when the last message row is visible.
     */
    private int lastVisibleIndex;// 最后一行的下标
    private SharedPreferences sp;
    private String myselfNum;//本机id号
    private String otherNum;//对方id号
    private String name;//对方昵称
    private int sex=0;
    private String otherName;
    private String selfName;
    private String busName;
    private EditText mEditTextContent;// 内容编辑框控件
    private User user ;
    private String payerNum;// 商务经理id号
    private String operNum;//商户id号
    private String users;
    /**
     * mDataArray mirrors every stored message in database order, while mDataArrays holds only the
     * rows on screen, including the date rows that initData inserts.
     */
    private List<ChatMessage> mDataArray = new ArrayList<ChatMessage>();//存储数据库中数据传于显示数据
    private List<ChatMessage> mDataArrays = new ArrayList<ChatMessage>();//在显示聊天内容的集合
    /**
     * Set from the database list size in onCreate and again in onStart; initData uses it both as
     * the upper bound of its loop and to decide whether the whole history fits.
     */
    private int MaxDateNum;//针对每个联系人在数据库中存储的最大历史数据信息的容纳，（每次取5条）
    private TextView title;//标题
    private TextView bgdown;//底部栏（发送）
    private ChatMsgViewAdapter mAdapter;//显示聊天内容的Adapter
    private Button mBtnBack;// 返回
    private MessageDB messageDB;
    private Button data;// 下拉后详细的个人信息查看
    /**
     * Read from the UserInfo preferences; 0 and 1 pick which Intent id becomes payerNum or
     * operNum, and any other value leaves users and otherNum null.
     */
    private int type;
    public static final int NONE = 0;
    public static final int PHOTOHRAPH = 1;
    //用来标识请求gallery的activity
    public static final int PHOTOZOOM = 2;
    public static final int PHOTORESOULT = 3;//结果
    public static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Assigned on background threads, either reused from a stored chat thread or newly created,
     * and used by send on the UI thread.
     */
    Chat newChat;//消息发送的实体

    /**
     * Created on the UI thread when the activity is built, so handleMessage and the postDelayed
     * runnables below all run on that thread; this is how background threads hand the connection
     * result back to it.
     */
    private Handler mHandler=new Handler(){//对MChatManager连接状态的掌握来修改isSendable的值
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==1){
				isSendable=true;
			}
		}
    };
    /**
     * Static, so it is shared by every instance of this screen; it holds the last getDate string
     * for which send added a date row and is reset to an empty string when the user leaves with
     * the back button or the back key.
     */
    public static String time="";//针对每个联系人会话消息前面的时间提示文本记录

    /**
     * Opens the system picker for images in external media storage; the result comes back to this
     * activity under request code PHOTOZOOM.
     */
    class imageListener implements OnClickListener {

        @Override
        public void onClick(View V) {
            Intent i = new Intent(Intent.ACTION_PICK, null);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_UNSPECIFIED);

            startActivityForResult(i, PHOTOZOOM);
        }
    }

    //查看手机是否联网的
    private boolean isNetworkAvailable() {
        // Returns true as soon as any network reported by getAllNetworkInfo is in the CONNECTED
        // state, and false if there are none or the array is null.
        Context context = getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取网络连接管理的对象
        NetworkInfo[] info = connectivity.getAllNetworkInfo();
        if (info != null) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Reads who the local user is, builds the JID of the other party from the Intent, loads
     * history, starts the connection thread and wires the send, load-more and scroll handlers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        application = (com.gartevex.client.MyApplication) this.getApplication();
        super.onCreate(savedInstanceState);
        // Static marker naming the screen currently in front; the back paths reset it to
        // "activity".
        com.gartevex.client.MyApplication.currentactivity = "BusinessexchangeGroup";
        // Sets the application's new-message count back to zero when the chat opens.
        application.setNewMsgNum(0);
        setContentView(R.layout.businessexchange);

        sp = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);//商户的本机号
        selfName=sp.getString("name", "");//商户的本机昵称
        type=sp.getInt("type", 0);

        final Intent intent = getIntent();
        title = (TextView) findViewById(R.id.title);//挂在topbar上方的标题
        bgdown=(TextView) findViewById(R.id.bgdown);//底栏图层的作用
        moreView=getLayoutInflater().inflate(R.layout.moredata, null);
        bt=(Button) moreView.findViewById(R.id.bt_load);
        pg=(ProgressBar) moreView.findViewById(R.id.pg);
        text=(TextView) moreView.findViewById(R.id.text);
        // type 0 means the contact id is stored as payerNum and type 1 means it is stored as
        // operNum; either way otherNum and otherName end up describing the contact.
        if(type==0){
            payerNum=intent.getStringExtra("userid");//商务经理id信息
            name=intent.getStringExtra("name");//商务经理昵称
            sex=intent.getIntExtra("sex", 0);//商务经理性别
            // The JID is the contact id plus the fixed domain suffix, and it is also the key
            // looked up in MChatManager.chatThreads.
            users=payerNum+"@localhost.localdomain";//连接的Strip字符串（消息发送接收时使用）
            title.setText("与"+name+"聊天中");
            otherName=name;//商务经理昵称
            otherNum=payerNum;//商务经理id
        }else if(type==1){
            operNum=intent.getStringExtra("userid");//商户id信息
            name=intent.getStringExtra("name");//商户昵称
            sex=intent.getIntExtra("sex", 0);//商户性别
            users=operNum+"@localhost.localdomain";//连接的Strip字符串（消息发送接收时使用）
            title.setText("与"+name+"聊天中");
            otherName=name;//商户昵称
            otherNum=operNum;//商户id
        }
        myselfNum=sp.getString("userid", "");//本机id号（商务经理id号）
        user = (User) getIntent().getParcelableExtra("user");
        mListView = (ListView) findViewById(R.id.list);
        // The header holds the load-more button, progress bar and end text; it is added before any
        // setAdapter call, which older ListView versions require, and it shifts every row index by
        // one.
        mListView.addHeaderView(moreView);//加上此行代码，聚焦值发生了改变不回去第一个了
        mBtnSend = (Button) findViewById(R.id.sending);

        data=(Button) findViewById(R.id.data);//按钮：查看对方个人信息
        data.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View V) {
                Intent intent = new Intent();// 创建Intent对象
                intent.putExtra("num", otherNum);
                // The profile screen gets the opposite type to this user's, since the contact is
                // of the other kind.
                if (type==0){
                    intent.putExtra("type", 1);
                } else if(type==1){
                    intent.putExtra("type", 0);
                }
                intent.setClass(BusinessexchangeGroup.this,
                        FriendMessage.class);
                startActivity(intent);
            }
        });
        mBtnBack = (Button) findViewById(R.id.back);
        mBtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    onDestroy();
                com.gartevex.client.MyApplication.currentactivity = "activity";
                // Clearing the static time makes the next send in any chat start with a fresh date
                // row.
                time="";
                finish();
            }
        });
        mAdapter = new ChatMsgViewAdapter(this,mDataArrays);//页面显示值
        mEditTextContent = (EditText) findViewById(R.id.messtext);
        messageDB=new MessageDB(this);
        messageDB.open();
        // History for the local id and contact id pair is read with the database opened and closed
        // around the call; each entity is copied into a ChatMessage that also carries both display
        // names.
        List<ChatMsgEntity> list=messageDB.getMsg(myselfNum, otherNum);
        messageDB.close();
        MaxDateNum=list.size();
        for (ChatMsgEntity entity : list) {
            ChatMessage mess=new ChatMessage();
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
        // mAdapter is still empty here, so initData starts from a count of zero and shows the
        // newest window.
        initData();
        // Without a connected network no chat is set up, isSendable stays false and the send
        // button takes its reconnect path instead.
        if (this.isNetworkAvailable()) {
            // 开启后台线程，连接服务器
            new Thread() {
                public void run() {
                    super.run();
                    String threadId = MChatManager.chatThreads.get(users);
                    // The chat of the thread stored for this JID is reused while it is still
                    // there; otherwise a new chat is created.
                    if (threadId != null) {
                        newChat = ConnectionUtils.getConnection()
                                .getChatManager().getThreadChat(threadId);
                    }
                    if (newChat == null) {
                        newChat = ConnectionUtils.getConnection()
                                .getChatManager().createChat(users, null);
                    }
                    // Signals the UI thread through mHandler that newChat is ready, which sets
                    // isSendable.
                    mHandler.sendEmptyMessage(1);
                }
            }.start();
        }
        mBtnSend.setOnClickListener(new OnClickListener() { // 通过监听事件，发送消息
            @Override
            public void onClick(View v) {
                // When not connected, a toast is shown and a new chat is created directly, without
                // looking up a stored thread id.
                if (isSendable) {
                    send(users, mEditTextContent.getText().toString());
                } else{
                    Toast.makeText(BusinessexchangeGroup.this, "你已掉线，正在为您连接。。。", Toast.LENGTH_SHORT).show();
                    if (isNetworkAvailable()) {
                        new Thread() {
                            public void run() {
                                newChat = ConnectionUtils.getConnection()
                                        .getChatManager().createChat(users, null);
                                mHandler.sendEmptyMessage(1);
                            }
                        }.start();
                    }
                }
            }
        });
        bt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the progress bar while the load waits two seconds, then restores the
                // button and calls initData, which widens the window by one more page.
                pg.setVisibility(View.VISIBLE);
                bt.setVisibility(View.GONE);
                text.setVisibility(View.GONE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bt.setVisibility(View.VISIBLE);
                        pg.setVisibility(View.GONE);
                        initData();
                        mAdapter.notifyDataSetChanged();
                    }
                }, 2000);
            }
        });
        mListView.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastVisibleIndex = firstVisibleItem + visibleItemCount - 1;
                // totalItemCount counts the header too, so MaxDateNum plus one is reached only
                // when every row shown is a message with no date rows among them.
                if(totalItemCount==MaxDateNum+1){
                    if(scrollEndCount==0&&mDataArray.size()!=0)
                        Toast.makeText(BusinessexchangeGroup.this,"数据全部加载完成，没有更多数据！", Toast.LENGTH_LONG).show();
                    scrollEndCount++;
                }
            }
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads more when scrolling stops with the last message row visible, using the
                // same delayed initData as the button.
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && lastVisibleIndex == mAdapter.getCount()) {
                    pg.setVisibility(View.VISIBLE);
                    bt.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bt.setVisibility(View.VISIBLE);
                            pg.setVisibility(View.GONE);
                            initData();
                            mAdapter.notifyDataSetChanged();
                        }
                    }, 2000);
                }
            }
        });
    }
    /**
     * 接收消息时的操作
     */

    @Override
    public void getMessage(TranObject msg) {
        // Events of other types are ignored; only MESSAGE events are stored and play the
        // notification sound.
        switch (msg.getType()) {
            case LOGIN:
                User loginUser = (User) msg.getObject();
                Toast.makeText(this,loginUser.getJID()+"上线了", Toast.LENGTH_SHORT).show();
                break;
            case LOGOUT:
                User logoutUser = (User) msg.getObject();
                Toast.makeText(this,logoutUser.getJID()+"下线了", Toast.LENGTH_SHORT).show();
                break;
            case MESSAGE:
                // 输出获得的消息
                TextMessage tm = (TextMessage) msg.getObject();
                String message = tm.getMessage();
                // An event from the local id, or with an empty sender, is stored and shown as an
                // outgoing row with isComMeg 0.
                if (msg.getFromUser().equals(myselfNum)||msg.getFromUser().equals("")) {
                    ChatMsgEntity entity = new ChatMsgEntity(msg.getToUser(),MyDate.getDateEN(),message,sp.getInt("sex", 0),sex,msg.getFromUser(),0,1,msg.getGroupName());
                    ChatMessage mess = new ChatMessage(msg.getToUser(),MyDate.getDateEN(),message,sp.getInt("sex", 0),sex,msg.getFromUser(),0,1,msg.getGroupName(),selfName,name);
                    messageDB.open();
                    messageDB.saveMsg(myselfNum, entity);
                    messageDB.close();
                    mDataArrays.add(mess);
                    // A new adapter is set on every incoming message, and the selection jumps to
                    // the last row so the newest message is in view.
                    mAdapter = new ChatMsgViewAdapter(this,mDataArrays);
                    mListView.setAdapter(mAdapter);
                    mListView.setSelection(mListView.getCount() - 1);
                    mAdapter.notifyDataSetChanged();
                } else{
                    // A message from the current contact is stored and shown as incoming, with
                    // isComMeg 1.
                    if(msg.getFromUser().equals(otherNum)){
                        ChatMsgEntity entity = new ChatMsgEntity(msg.getToUser(),MyDate.getDateEN(),message,sp.getInt("sex", 0),sex,msg.getFromUser(),1,1,msg.getGroupName());
                        ChatMessage mess = new ChatMessage(msg.getToUser(),MyDate.getDateEN(),message,sp.getInt("sex", 0),sex,msg.getFromUser(),1,1,msg.getGroupName(),selfName,name);
                        Log.i("entity", (entity==null)+"");
                        messageDB.open();
                        messageDB.saveMsg(myselfNum, entity);
                        messageDB.close();
                        mDataArrays.add(mess);
                        mAdapter = new ChatMsgViewAdapter(this,mDataArrays);
                        mListView.setAdapter(mAdapter);
                        mListView.setSelection(mListView.getCount() - 1);
                        mAdapter.notifyDataSetChanged();
                    }else{
                        // A message from anyone else is only saved, with 0 as the eighth
                        // constructor argument instead of 1, and is not added to the screen.
                        ChatMsgEntity entity = new ChatMsgEntity(msg.getToUser(),MyDate.getDateEN(),message,sp.getInt("sex", 0),sex,msg.getFromUser(),1,0,msg.getGroupName());
                        messageDB.open();
                        messageDB.saveMsg(myselfNum, entity);
                        messageDB.close();
                    }
                }
                // create can return null, so the player starts only if one exists, and it releases
                // itself when playback ends.
                MediaPlayer player = MediaPlayer.create(this, R.raw.msg);
                if (player != null) {
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    player.start();
                }
                break;
        }
    }
    int endToastCount=0;
    /**
     * Rebuilds mDataArrays from mDataArray so that it shows the last count plus five stored
     * messages, or the whole history once that many would reach MaxDateNum.
     */
    public void initData(){//初始化数据
        // count is the number of rows currently shown, date rows included, so each call grows the
        // window by five plus the number of date rows already on screen.
        int count=mAdapter.getCount();
        if(mDataArray.size()!=0){
            // With 12 stored messages and nothing shown, 0+5 < 12 loads indices 7 to 11; if those
            // make 7 rows, the next call has 7+5=12, which is not less than 12, so the else branch
            // loads all 12.
            if(count+5<MaxDateNum){
                mDataArrays.clear();
                for(int i=MaxDateNum-(count+5);i<MaxDateNum;i++){
                    // Index 0 of the whole history always gets a date row, while the first index
                    // of a partial window gets one only if its date differs from the message
                    // before it.
                    if(i==0){
                        ChatMessage mess = new ChatMessage();
                        mess.setDate(mDataArray.get(i).getDate());
                        mess.setIsComMeg(2);
                        mDataArrays.add(mess);
                    }else{
                        if (!mDataArray.get(i).getDate().equals(mDataArray.get(i-1).getDate())) {//判断这条信息是否于上一条信息是隔了一分钟以上的。
                            ChatMessage mess = new ChatMessage();
                            mess.setDate(mDataArray.get(i).getDate());
                            mess.setIsComMeg(2);
                            mDataArrays.add(mess);
                        }
                    }
                    ChatMessage entity=new ChatMessage();
                    entity.setName(mDataArray.get(i).getName());
                    entity.setIsComMeg(mDataArray.get(i).getIsComMeg());
                    entity.setMessage(mDataArray.get(i).getMessage());
                    entity.setDate(mDataArray.get(i).getDate());
                    entity.setMyimg(mDataArray.get(i).getMyimg());
                    // The friend image comes from the sex passed in the Intent rather than from
                    // the stored row.
                    entity.setFimg(sex);
                    entity.setFirend(mDataArray.get(i).getFirend());
                    entity.setSelfName(selfName);
                    entity.setFirendName(otherName);
                    mDataArrays.add(entity);
                }
            }else{
                // The full history is shown, so the load button is hidden and the end text
                // appears; endToastCount limits the toast to the first full load of this activity
                // instance.
                mDataArrays.clear();
                for(int i=0;i<MaxDateNum;i++){
                    if(i==0){
                        ChatMessage mess = new ChatMessage();
                        mess.setDate(mDataArray.get(i).getDate());
                        mess.setIsComMeg(2);
                        mDataArrays.add(mess);
                    }else{
                        if (!mDataArray.get(i).getDate().equals(mDataArray.get(i-1).getDate())) {//判断这条信息是否于上一条信息是隔了一分钟以上的。
                            ChatMessage mess = new ChatMessage();
                            mess.setDate(mDataArray.get(i).getDate());
                            mess.setIsComMeg(2);
                            mDataArrays.add(mess);
                        }
                    }
                    ChatMessage entity=new ChatMessage();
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
                bt.setVisibility(View.GONE);//不再显示更多图标
                text.setVisibility(View.VISIBLE);//显示已经加载完毕数据的文本提示
                if(endToastCount==0)
                    Toast.makeText(this, "数据全部加载完成，没有更多数据！", Toast.LENGTH_LONG).show();
                ++endToastCount;
            }
        }
        // A new adapter is set over the rebuilt list, and the last row is selected.
        mAdapter = new ChatMsgViewAdapter(this,mDataArrays);
        mListView.setAdapter(mAdapter);
        mListView.setSelection(mListView.getCount() - 1);
        mAdapter.notifyDataSetChanged();//适合一个一个往显示层发送数据
    }

    /**
     * 发送消息时的操作
     */
    private void send(String account, String content) {
        // Empty text does nothing; otherwise a date row may be added, the text is sent, then it is
        // shown and saved.
        ChatMsgEntity entity = new ChatMsgEntity();
        int length=content.length();
        try {
            if(length!=0){
                // On the first send since time was cleared, a date row is added and time records
                // the current minute string.
                if(time==""){
                    add();
                    time=getDate();
                }else{
                    if(time!=""){
                        String timenew=getDate();
                        // A date row is added whenever the getDate string differs from the stored
                        // one, and the stored time then moves to it. time is cleared on leaving
                        // the screen.
                        if(!timenew.equals(time)){
                            // For example, if time ends in 9:4 and getDate now ends in 9:5, a date
                            // row is added and time becomes the new string; within the same minute
                            // nothing is added.
                            add();
                            time=timenew;
                        }
                    }
                }
                Log.i("account", account);
                // The message goes out first. If sendMessage throws XMPPException, or
                // IllegalStateException when the server could not be reached, nothing is
                // added to the list or saved, and the catch only logs.
                newChat.sendMessage("business:" + content);
                entity.setName(sp.getString("userid", ""));
                entity.setIsComMeg(0);
                entity.setMessage(content);
                // getDate is called again for the entity and the row, so their dates can differ
                // from the one stored in time if the minute changes in between.
                entity.setDate(getDate());
                entity.setMyimg(sp.getInt("sex", 0));
                entity.setFimg(sex);
                entity.setFirend(otherNum);
                Log.i("othernUM", otherNum);
                entity.setStauts("business");
                entity.setType(1);
                ChatMessage mess = new ChatMessage();
                mess.setDate(getDate());
                mess.setFimg(sex);
                mess.setFirend(otherNum);
                mess.setFirendName(otherName);
                mess.setIsComMeg(0);
                mess.setMessage(content);
                mess.setMyimg(sp.getInt("sex", 0));
                mess.setName(sp.getString("userid", ""));
                mess.setSelfName(selfName);
                mess.setStauts("business");
                mess.setType(1);
                // The row is added to the shown list, the input is cleared, and a new adapter is
                // set so that the selection can move to the last row.
                mDataArrays.add(mess);
                mAdapter.notifyDataSetChanged();
                mEditTextContent.setText("");
                mAdapter = new ChatMsgViewAdapter(this,mDataArrays);
                mListView.setAdapter(mAdapter);
                mListView.setSelection(mListView.getCount() - 1);
                // The database is opened only for this save and closed right after.
                messageDB.open();
                messageDB.saveMsg(myselfNum, entity);
                messageDB.close();
            }

        } catch (XMPPException | IllegalStateException e) {
            e.printStackTrace();
        }

    }
    /**
     * The back key pressed without repeat resets the screen marker and the static time, then
     * finishes; the method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent){
        if (keyCode == KeyEvent.KEYCODE_BACK
                && keyEvent.getRepeatCount() == 0) {
            com.gartevex.client.MyApplication.currentactivity = "activity";
            time="";
            finish();
        }

        return false;
    }
    /**
     * Builds year-month-day hour:minute with no zero padding, so 9 hours and 5 minutes end in
     * "9:5"; send compares these strings to decide on date rows.
     */
    private String getDate() {
        Calendar c = Calendar.getInstance();

        String year = String.valueOf(c.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based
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
     * Appends a date row with the current getDate and isComMeg 2, the value initData also uses for
     * date rows, and sets a new adapter over the list.
     */
    public void add() {
        ChatMessage mess = new ChatMessage();
        mess.setDate(getDate());
        mess.setIsComMeg(2);
        mDataArrays.add(mess);
        mAdapter = new ChatMsgViewAdapter(this, mDataArrays);
        mListView.setAdapter(mAdapter);
    }
    /**
     * Decodes Base64 text and then the image bytes; any exception returns null, and BitmapFactory
     * itself returns null for bytes it cannot decode.
     */
    public Bitmap stringtoBitmap(String string) {
        Bitmap bitmap = null;
        byte[] bitmapArray;
        try {
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Encodes the bitmap as PNG, for which the quality value of 100 is ignored, then as Base64
     * with the DEFAULT flags, which add line breaks.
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
     * Runs after onCreate and on every return to the screen, reloading the whole history from the
     * database so rows saved elsewhere in the meantime appear.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.i("onstart", "onstart");
        // Both lists are cleared and a new empty adapter is set before initData, so each start
        // shows the newest window again instead of the earlier scroll depth.
        mDataArrays.clear();
        mDataArray.clear();
        messageDB.open();
        List<ChatMsgEntity> list=messageDB.getMsg(myselfNum, otherNum);
        // Also calls updateWeiDuMsg for the local id and contact id pair while the database is
        // open.
        messageDB.updateWeiDuMsg(myselfNum, otherNum);
        messageDB.close();
        MaxDateNum=list.size();
        for (ChatMsgEntity entity : list) {
            ChatMessage mess=new ChatMessage();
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
        mAdapter = new ChatMsgViewAdapter(this,mDataArrays);
        initData();
    }

    /**
     * Only delegates to the superclass; the database is opened and closed around each use, so
     * nothing stays open between calls.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
