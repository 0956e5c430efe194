package com.gartevex.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import com.gartevex.chat.common.tran.bean.Constants;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.ChatManagerListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.util.StringUtils;

/**
 * The chat service: logs the user in (prefs "UserInfo": userid, userpasd) on the shared XMPP
 * connection if no one has, and hands each chat message that comes in to the app as the ordered
 * broadcast Constants.NEW_MESSAGE_ACTION with the IMMessage in the extra "immessage.key": an open
 * chat screen takes it first and aborts it, else the manifest's SMSReceiver stores it.
 */
public class IMChatService extends Service {
	/** The running service, which the listeners hand the messages to. */
	private static IMChatService service;
	private static XMPPConnection listening;

	private static final MessageListener messageListener = new MessageListener() {
		public void processMessage(Chat chat, Message message) {
			if (message.getBody() == null) {
				return;
			}
			String from = StringUtils.parseBareAddress(message.getFrom());
			IMMessage immessage = new IMMessage(from, StringUtils.parseBareAddress(message.getTo()), message.getBody());
			MChatManager.getMessages(StringUtils.parseName(message.getTo())).add(immessage);
			MChatManager.chatThreads.put(from, chat.getThreadID());
			Intent intent = new Intent(Constants.NEW_MESSAGE_ACTION);
			intent.setPackage(service.getPackageName());
			intent.putExtra("immessage.key", immessage);
			service.sendOrderedBroadcast(intent, null);
		}
	};

	private static final ChatManagerListener chatListener = new ChatManagerListener() {
		public void chatCreated(Chat chat, boolean createdLocally) {
			chat.addMessageListener(messageListener);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		service = this;
		ConnectionUtils.init(this);
		SharedPreferences sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
		final String user = sp.getString("userid", "");
		final String password = sp.getString("userpasd", "");
		new Thread() {
			public void run() {
				listen(user, password);
			}
		}.start();
		return START_STICKY;
	}

	private static synchronized void listen(String user, String password) {
		XMPPConnection connection = ConnectionUtils.getConnection();
		try {
			if (!connection.isAuthenticated()) {
				connection.login(user, password);
			}
		} catch (XMPPException | IllegalStateException e) {
			Log.e("IMChatService", "login " + user + ": " + e);
			return;
		}
		if (listening != connection) {
			connection.getChatManager().addChatListener(chatListener);
			listening = connection;
		}
	}
}
