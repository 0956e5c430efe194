/*
 * Handles the "lovesong.newmessage" broadcast by storing the carried IMMessage as a chat record.
 * onReceive strips the domains from both addresses and checks the friend table; for an unknown
 * sender it fetches the profile from the server with addMember on a background thread, waits up to
 * five seconds, and stores the result as a group and a user row. A "system:" or "business:" prefix
 * on the content picks the group name and is removed, then getMessage saves a ChatMsgEntity and
 * plays the sound. fromUser, user and sex are fields shared between onReceive, the lookup thread
 * and getMessage.
 */
package com.gartevex.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.Toast;

import com.gartevex.R;
import com.gartevex.chat.common.bean.TextMessage;
import com.gartevex.chat.common.bean.User;
import com.gartevex.chat.common.tran.bean.TranObject;
import com.gartevex.chat.common.tran.bean.TranObjectType;
import com.gartevex.client.MessageDB;
import com.gartevex.client.MyApplication;
import com.gartevex.client.MyDate;
import com.gartevex.client.UserDBto;
import com.gartevex.client.Users;
import com.gartevex.service.IMMessage;
import com.util.ChatMsgEntity;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class SMSReceiver extends BroadcastReceiver {

	public Context context;
	public Users user=null;
	private String fromUser;
	private String toUser;
	public UserDBto usertoDB;
	Users users;

	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	private int sex;//发送消息的好友的性别
	private SharedPreferences sp;
	public MessageDB messageDB;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		this.context =context;
	
		sp = context.getSharedPreferences("UserInfo", 0);
		if (intent.getAction().equals("lovesong.newmessage")) {
			// A broadcast without extras or without an "immessage.key" value stops here.
			IMMessage message= intent.getExtras()==null ? null : (IMMessage)intent.getExtras().get("immessage.key");
			if (message == null) {
				return;
			}

						
			TranObject o = new TranObject(TranObjectType.MESSAGE);
			// Drops everything from the last '@', so "bob@host" gives "bob".
			fromUser=message.getFromSubJid().substring(0,message.getFromSubJid().lastIndexOf("@"));
			toUser=message.getToSubJid().substring(0,message.getToSubJid().lastIndexOf("@"));
			usertoDB =new UserDBto(this.context);
			usertoDB.open();
			// Looks up the sender among the friends of the recipient account.
			users= usertoDB.getOneUser(toUser,fromUser);
			usertoDB.close();
			List<Users> friendList=new ArrayList<Users>();
			if (users==null){
				// The HTTP lookup runs off the main thread because onReceive runs there and
				// Android rejects network calls on it.
				Thread lookup = new Thread(new Runnable() {		
					@Override
					public void run() {
						user = addMember(fromUser);						
					}
				});
				lookup.start();
				try {
					// Waits for the lookup, at most five seconds; a finished lookup's user is seen here.
					lookup.join(5000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// When the lookup failed or had not finished in time, friendList stays empty and
				// both add calls receive an empty list.
				if (user!=null){
				    friendList.add(user);
				    }
				usertoDB.open();
				usertoDB.addGrouop(friendList,toUser);
				usertoDB.addUser(friendList,toUser);
				usertoDB.close();
			}else{
				// Only a known friend updates sex; for a newly fetched sender the field keeps its
				// earlier value, 0 on a fresh instance.
				if (users!=null){
					sex=users.getSex();
				}
			}
			o.setFromUser(fromUser);//朋友的账号
		    o.setToName(sp.getString("name", ""));//自己的名字
		    o.setToUser(toUser);//本人自己的账号
		    TextMessage t=new TextMessage();
		    // "system:hi" gives text "hi" in group "system"; "business:hi" and plain "hi" both
		    // give "hi" in group "business".
		    if(message.getContent().startsWith("system:")){
		    t.setMessage(message.getContent().substring("system:".length()));
		    o.setObject(t);
		    o.setGroupName("system");
		    }else{
		    	t.setMessage(message.getContent().startsWith("business:") ? message.getContent().substring("business:".length()) : message.getContent());
			    o.setObject(t);
			    o.setGroupName("business");
		    }
		    if (message != null) {
				System.out.println("MyActivity:" +message);
				getMessage(o);// 处理返回的消息
				
			}
		}

	}

	/**
	 * Same dispatch as the chat path: LOGIN and LOGOUT only toast, MESSAGE saves the record under
	 * the recipient and plays the sound.
	 */
	public void getMessage(TranObject msg) {

		ChatMsgEntity entity = null;
		switch (msg.getType()) {

		case LOGIN:
			User user1 = (User) msg.getObject();
			Toast.makeText(context, user1.getJID() + "上线了", Toast.LENGTH_SHORT)
					.show();
			break;

		case LOGOUT:
			User user2 = (User) msg.getObject();
			Toast.makeText(context, user2.getJID() + "下线了", Toast.LENGTH_SHORT)
					.show();
			break;
		case MESSAGE:
			TextMessage tm = (TextMessage) msg.getObject();
			String s = tm.getMessage();
			entity = new ChatMsgEntity(msg.getToUser(),
					MyDate.getDateEN(), s, sp.getInt("sex", 0), sex,
					msg.getFromUser(), 1, 0,msg.getGroupName());
			Log.i("entity", (entity != null ? false : true) + "");
			messageDB =new MessageDB(this.context);
			messageDB.open();
			messageDB.saveMsg(msg.getToUser(), entity);
			messageDB.close();
			MediaPlayer player = MediaPlayer.create(context, R.raw.msg);
			// MediaPlayer.create returns null when the player cannot be prepared, so the sound is
			// skipped then.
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
	public static String getTime(){
		String time=null;
		Calendar  calendar =  Calendar. getInstance();
		 // "hh" is the 12-hour clock with no AM/PM marker, so 15:04:05 gives "03:04:05".
		 time= DateFormat. format("hh:mm:ss",calendar).toString();
		return time;
		
	}
	
	/**
	 * Posts {"userName": name} as JSON to the server's getmessagebyusername endpoint and maps the
	 * reply to a Users. Returns null on any exception, a non-200 status or a result of 0; for a
	 * type other than 0 or 1 it returns a Users with no fields set.
	 */
	public Users addMember(String userName) {
		Users user=null;
		String strurl = MyApplication.url+"getmessagebyusername";

		Log.i("receiver", strurl);

		try {
			// Builds the URL only to check its syntax; a malformed URL is caught below and null is
			// returned before any client exists.
			new URL(strurl);

			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject json=new JSONObject();

			json.put("userName", userName);

			StringEntity entity = new StringEntity(json.toString(), "utf-8");

			entity.setContentType("application/json; charset=UTF-8");

			request.setEntity(entity);
		} catch (Exception e) {

			e.printStackTrace();
			return user;
		}

		try {
			response = httpClient.execute(request);

			if (response.getStatusLine().getStatusCode() == 200) {
				String str = EntityUtils.toString(response.getEntity());
				Log.i("str", str);
				System.out.println(str);
					JSONObject jsonObject=new JSONObject(str);
					 // "result" arrives as a string and is parsed to an int; 0 means no member was
					 // found.
					 int id = Integer.parseInt(jsonObject.getString("result"));
					if(id!=0){
						int type=jsonObject.getInt("type");
						JSONObject job=jsonObject.getJSONObject("member");
						user=new Users();
						// Type 0 is a system member read from its own fields; type 1 is a business
						// member whose name and number come from payerName and payerNum and whose
						// position is its unitName.
						if (type==0){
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
						}else if(type==1){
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
						
					}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs after a success, a non-200 reply or an exception alike, closing the client's
			// connections each time.
			httpClient.getConnectionManager().shutdown();
		}
		return user;
	}

}
