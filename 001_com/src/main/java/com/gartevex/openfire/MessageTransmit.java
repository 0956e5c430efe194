/*
 * Turns incoming XMPP chat messages into saved chat records with a notification sound. send opens
 * a chat with the given address on the shared connection and registers a chat-created listener, so
 * the same message listener ml is attached to chats this side opens and to chats others open. Each
 * received packet is copied into a Bundle and posted to handler, which strips the domains from the
 * addresses, looks up the sender in the friend table and passes a MESSAGE transfer object to
 * getMessage for storage. onDestroy uses the chat that send created, so send must run first.
 */
package com.gartevex.openfire;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.gartevex.R;
import com.gartevex.chat.common.bean.TextMessage;
import com.gartevex.chat.common.bean.User;
import com.gartevex.chat.common.tran.bean.TranObject;
import com.gartevex.chat.common.tran.bean.TranObjectType;
import com.gartevex.client.MessageDB;
import com.gartevex.client.MyDate;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.util.ChatMsgEntity;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManager;
import org.jivesoftware.smack.ChatManagerListener;
import org.jivesoftware.smack.MessageListener;

public class MessageTransmit  {
	
	public ChatManager chatManager;
	public Chat newChat;
	public Context context;
	
	private MessageListenerEx ml = new MessageListenerEx();
	private ChatManagerListenerEx cml = new ChatManagerListenerEx();
	public MessageDB messageDB;
	private UserDBto usertoDB;
	private int sex;
	private SharedPreferences sp;
	private Users user;

	public MessageTransmit(Context context) {
		this.context=context;
		messageDB = new MessageDB(context);
		usertoDB=new UserDBto(context);
		sp = context.getSharedPreferences("UserInfo", 0);
	}

	public void send(String users) {

		chatManager = XmppTool.getConnection().getChatManager();
		newChat = chatManager.createChat(users, ml);
		// Removing cml before adding it means repeated send calls leave one registration of cml,
		// so a newly created chat gets ml attached once through it.
		chatManager.removeChatListener(cml);
		chatManager.addChatListener(cml);

	}

	protected void onDestroy() {
		newChat.removeMessageListener(ml);
	}

	/**
	 * 自定义的消息监听器
	 * */
	public class MessageListenerEx implements MessageListener {
		/**
		 * Does no database or UI work here; it packs from, to and body under what 0 and leaves the
		 * processing to handler's handleMessage.
		 */
		public void processMessage(Chat chat, org.jivesoftware.smack.packet.Message message) {
			
			String s = message.getFrom() + ":" + message.getBody() + "to"
					+ message.getTo();
			System.out.println(s);

			Message msg = new Message();
			msg.what = 0;
			Bundle bd = new Bundle();
			bd.putString("from", message.getFrom());
			bd.putString("to", message.getTo());
			bd.putString("body", message.getBody());
			msg.setData(bd);

			handler.sendMessage(msg);// 在handler里处理聊天信息

		}
	}

	/**
	 * 聊天消息监听器。</br> 一旦聊天的一方开启会话，那么另一方就会接收到一个通知。通知包含在ChatManagerListener类的chatCreated()方法中
	 * */
	public class ChatManagerListenerEx implements ChatManagerListener {
		public void chatCreated(Chat chat, boolean isClient) {
			chat.addMessageListener(ml);
		}
	}

	/**
	 * 处理返回的消息
	 * */
	public Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {

			// Only what 0 is handled; any other value is ignored.
			switch (msg.what) {
			case 0:
				
				String data = msg.getData().getString("msg");
				System.out.println(msg.getData().get("msg") + "2222UUUUUUUUUUUUUU"
						+ data);
				msg.getData();
				String from=msg.getData().get("from").toString();
				// Drops everything from the last '@', so "alice@host" gives "alice"; the same is
				// done to the recipient below.
				String account=from.substring(0,from.lastIndexOf("@"));
				String tos=msg.getData().get("to").toString();
				String toacc=tos.substring(0,tos.lastIndexOf("@"));
				String mes=msg.getData().get("body").toString();
				// Keeps only the text after the last colon, so "system:hello" gives "hello"; a
				// body with no colon gives index -1 + 1 = 0 and is kept whole.
				String message=mes.substring(mes.lastIndexOf(":")+1, mes.length());
				usertoDB.open();
				// The friend row is keyed by the logged-in user's stored id plus the sender's
				// account.
				user=usertoDB.getOneUser(sp.getString("userid", ""), account);//根据当前用户的ID，好友的用户名，获取好友的信息
				usertoDB.close();
				
				Log.i("account2222", account);
				Log.i("message222", message);
				
				TranObject o=new TranObject(TranObjectType.MESSAGE);
			    o.setFromUser(account);
			    o.setToUser(toacc);
			    // When the sender is not a known friend, the account stands in for the display
			    // name and sex falls back to 0.
			    o.setFromName(user != null ? user.getUserName() : account);
			    o.setToName(sp.getString("name", ""));
			    // getMessage reads this field rather than a parameter, so it must be set before
			    // the call below.
			    sex = user != null ? user.getSex() : 0;
			    TextMessage t=new TextMessage();
			    t.setMessage(message);
			    o.setObject(t);			 
				
			    getMessage(o);
				break;
			}
		}
	};
	
	/**
	 * Dispatches on the transfer type: LOGIN and LOGOUT show the user's JID in a toast and play
	 * the sound, MESSAGE stores the text and plays the sound, other types do nothing.
	 */
	public void getMessage(TranObject msg) {
        Log.i("getMessage", "getMessage222");
        ChatMsgEntity entity = null ;
        switch (msg.getType()) {
        
        case LOGIN:
            User user1 =( User) msg.getObject();
            Toast.makeText(context, user1.getJID()+"上线了", Toast.LENGTH_SHORT).show();
            MediaPlayer loginPlayer = MediaPlayer.create(context, R.raw.msg);
            // Each player releases itself when playback ends, since no reference to it is kept.
            loginPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer p) {
                    p.release();
                }
            });
            loginPlayer.start();
            break;
           
        case LOGOUT:
            User user2 = (User) msg.getObject();
            Toast.makeText(context, user2.getJID()+"下线了", Toast.LENGTH_SHORT) .show();
            MediaPlayer logoutPlayer = MediaPlayer.create(context, R.raw.msg);
            logoutPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer p) {
                    p.release();
                }
            });
            logoutPlayer.start();
            break;
        case MESSAGE:       	
            TextMessage tm=(TextMessage)msg.getObject(); 
            String s=tm.getMessage();
            // Own sex comes from preferences and the friend's from the sex field; the group is
            // fixed to "system" here.
            entity = new ChatMsgEntity(msg.getToUser(),MyDate.getDateEN(),s, sp.getInt("sex", 0),sex,msg.getFromUser(),1,0,"system");           
               Log.i("entity", (entity != null ? false : true)+"");
               messageDB.open();
			   // The record is filed under the recipient, i.e. the logged-in account.
			   messageDB.saveMsg(msg.getToUser(), entity);
			   messageDB.close();
            MediaPlayer mp = MediaPlayer.create(context, R.raw.msg);
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer p) {
                    p.release();
                }
            });
            mp.start();
            break;
        
        default:
            break;
        } 
        
    }
}
