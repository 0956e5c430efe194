/*
 * Base activity that receives new-message broadcasts while it is started, turns each one into a
 * TranObject and hands it to the subclass's getMessage. The receiver is registered in onStart with
 * the highest priority and unregistered in onStop. For each message it ensures the sender exists
 * as a contact of the recipient, adding a default business contact if not. It then strips a
 * system: or business: prefix from the text to choose the group name. close() broadcasts the same
 * action with no extras, which makes registered MyActivity instances finish.
 */
package com.gartevex.client;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.KeyEvent;

import com.gartevex.chat.common.bean.TextMessage;
import com.gartevex.chat.common.tran.bean.TranObject;
import com.gartevex.chat.common.tran.bean.TranObjectType;
import com.gartevex.service.IMMessage;

import java.util.ArrayList;
import java.util.List;

public abstract class MyActivity extends Activity {

	/**
	 * Both user fields are overwritten by each incoming message.
	 */
	private String fromUser;           //消息发送方
	private String toUser;
	public UserDBto usertoDB;//联系人数据库
	public MessageDB messageDB;//消息数据库
	
	/**
	 * 广播接受消息
	 */
	private BroadcastReceiver MsgReceiver = new BroadcastReceiver() { 
	     
	     public void onReceive(Context context, Intent intent) {
	    	 String action = intent.getAction();
	    	 if(action.equals("lovesong.newmessage")){
	    	 // A broadcast without the immessage.key extra, such as the one close() sends,
	    	 // finishes this activity.
	    	 IMMessage immessage = intent.getExtras() == null ? null : (IMMessage) intent.getExtras().get("immessage.key");
	    	 if (immessage == null) {
	    		 finish();
	    		 return;
	    	 }
	    	 TranObject chatObject = new TranObject(TranObjectType.MESSAGE);
				// Both JIDs must contain '@'; the part before the last one is kept, so bob@host
				// gives bob, and without '@' substring(0, -1) throws.
				fromUser = immessage.getFromSubJid().substring(0,
						immessage.getFromSubJid().lastIndexOf("@"));
				toUser = immessage.getToSubJid().substring(0,
						immessage.getToSubJid().lastIndexOf("@"));
	    	 usertoDB = new UserDBto(context);              // 联系人
	    	 usertoDB.open();
	    	 Users users= usertoDB.getOneUser(toUser, fromUser);
	    	 usertoDB.close();
	    	
	    	 // Unknown sender: adds the group first and then a default contact in group business
	    	 // under toUser.
	    	 if(users== null){
	    		 List<Users> userList = new ArrayList<Users>();
	    		 Users user = new Users();
	    		 user.setJid(fromUser);
	    		 user.setUserNum(fromUser);
	    		 user.setGroupName("business");
	    		 user.setOnline(true);
	    		 user.setSex(0);
	    		 user.setEmail("");
	    		 user.setHeadImage("");
	    		 user.setPhone("");
	    		 user.setPosition("");
	    		 user.setSelected(0);
	    		 user.setUserName("");
	    		 user.setUnitName("");
	    		 userList.add(user);
	    		 usertoDB.open();
	    		 usertoDB.addGrouop(userList,toUser);
	    		 usertoDB.addUser(userList,toUser);
	    		 usertoDB.close();
	    	 }
				chatObject.setFromUser(fromUser);
				chatObject.setToUser(toUser);
				TextMessage t = new TextMessage();
				// system: is 7 characters, so system:hi yields hi with group system. business: is
				// 9 characters, and any other text is kept whole and also goes to business.
				if(immessage.getContent().startsWith("system:")){
					t.setMessage(immessage.getContent().substring(7));
					chatObject.setObject(t);
					chatObject.setGroupName("system");
				}else{
					t.setMessage(immessage.getContent().startsWith("business:") ? immessage.getContent().substring(9) : immessage.getContent());
					chatObject.setObject(t);
					chatObject.setGroupName("business");
				}
				if (immessage != null) {
					System.out.println("MyActivity:"+immessage);
					getMessage(chatObject);
					
				} else {
					
					close();
				}
				// Stops lower-priority receivers from getting an ordered broadcast once this
				// activity has handled it.
				abortBroadcast();
	    	 }
	     }
	};
	
	
	public abstract void getMessage(TranObject chatObject);
	public void close(){
		Intent i = new Intent();
		i.setAction("lovesong.newmessage");
		sendBroadcast(i);
		finish();
	}

	 public abstract boolean onKeyDown(int keyCode, KeyEvent event);
	
	 @Override
	    public void onStart() {
	         super.onStart();
	         Log.i("MyActivity", "到底运行  额");
	         //注册一个广播接收者，处理提醒和普通消息
	         IntentFilter intentFilter = new IntentFilter();
	         intentFilter.addAction("lovesong.newmessage");
	         // The highest priority lets this receiver run before others for an ordered broadcast.
	         intentFilter.setPriority(Integer.MAX_VALUE);
	         registerReceiver(MsgReceiver, intentFilter);
	    }
	 
	 @Override
	 protected void onStop() {
	  super.onStop();
	  // Paired with onStart, so the receiver is active only while the activity is started.
	  unregisterReceiver(MsgReceiver);
	 }
}
