/*
 * Stores chat messages in a SQLite database named "NT", one table per IMSI named "_msg" followed
 * by the IMSI, and reads them back as ChatMsgEntity lists. The constructor creates the database
 * file and closes it at once, so callers must call open() before any read or write and close()
 * when done. Every read and write first runs CREATE TABLE IF NOT EXISTS, so an IMSI never seen
 * before gives an empty table rather than an error. All failures are caught and printed: a write
 * then stores nothing, and a read returns whatever entries it had collected, often an empty list.
 * The type column holds '0' for unread messages, and updateWeiDuMsg turns these into '1'.
 */
package com.gartevex.client;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.util.ChatMsgEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageDB {
	/**
	 * Shared handle for every method; it is left closed after construction and reopened by open().
	 */
	private SQLiteDatabase db ;
	private Context context;
	
	public MessageDB(Context context){
		this.context = context;
		// Opening with OPEN_READWRITE creates the file if it is absent; closing right away leaves
		// db non-null but not open, which is the state open() checks for.
		db = context.openOrCreateDatabase("NT",SQLiteDatabase.OPEN_READWRITE, null); //打开数据库，//
		db.close();
	}
	
	public void open(){  //打开数据库
		try{
			// Reopens only when the handle is missing or closed, so repeated calls reuse the open
			// handle and open() also works after close().
			if (db == null || !db.isOpen()) {  
				db = context.openOrCreateDatabase("NT",SQLiteDatabase.OPEN_READWRITE, null); //打开数据库，//
			}  
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Creates the per-IMSI table if needed, then inserts one row with bound values; nothing is
	 * deduplicated, so saving the same message twice stores two rows with different _id values.
	 */
	public void saveMsg(String imsi,ChatMsgEntity msg){    //根据IMSI创建对话消息表
		try{
			// Every column is TEXT; readers call getInt on myImage, isCome, fimag and type, and
			// SQLite converts the stored text, so '1' reads as 1.
			db.execSQL("CREATE table IF NOT EXISTS "+quoteTable("_msg"+imsi)+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,selfNum TEXT, myImage TEXT,date TEXT,isCome TEXT,message TEXT,firend TEXT,fimag TEXT,type TEXT,groupName TEXT)");
		    // The groupName column is filled from getStauts(), and this is the column that
		    // getAllWeiDuMsg and getHistoryMsg filter on.
		    db.execSQL("insert into "+quoteTable("_msg"+imsi)+" (selfNum,myImage,date,isCome,message,firend,fimag,type,groupName) values(?,?,?,?,?,?,?,?,?)",new Object[]{msg.getName(),msg.getMyimg(),msg.getDate(),msg.getIsComMeg(),msg.getMessage(),msg.getFirend(),msg.getFimg(),msg.getType(),msg.getStauts()}); 
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Returns the messages for one friend, oldest first by the autoincrement _id. String.valueOf
	 * turns a null firend into the text "null", which then matches only rows holding that literal.
	 */
	public List<ChatMsgEntity> getMsg(String imsi,String firend){ //按表取出聊天记录
		List<ChatMsgEntity> entities = new ArrayList<ChatMsgEntity>();
		try{
			db.execSQL("CREATE table IF NOT EXISTS "+quoteTable("_msg"+imsi)+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,selfNum TEXT, myImage TEXT,date TEXT,isCome TEXT,message TEXT,firend TEXT,fimag TEXT,type TEXT,groupName TEXT)");
			Cursor c = db.rawQuery("SELECT * from "+quoteTable("_msg"+imsi)+" WHERE firend=? ORDER BY _id ASC ", new String[]{String.valueOf(firend)});
			while (c.moveToNext()) {
				   String name = c.getString(c.getColumnIndex("selfNum"));
				   // getInt on a TEXT value parses it as a number; text that is not numeric reads
				   // as 0.
				   int myimg = c.getInt(c.getColumnIndex("myImage"));
				   String date = c.getString(c.getColumnIndex("date"));
				   int isComMsg = c.getInt(c.getColumnIndex("isCome"));
				   String message = c.getString(c.getColumnIndex("message"));
				   String firNum = c.getString(c.getColumnIndex("firend"));
				   int fimg = c.getInt(c.getColumnIndex("fimag"));
				   int type = c.getInt(c.getColumnIndex("type"));
				   String groupName = c.getString(c.getColumnIndex("groupName"));
				   
				   // The arguments follow the constructor's order, which is not the column order,
				   // so keep the two in step when adding columns.
				   ChatMsgEntity entity = new ChatMsgEntity(name, date, message, myimg, fimg, firNum, isComMsg,type,groupName);
				   entities.add(entity);
		    } 
			c.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return entities;
	}
	
	/**
	 * Returns every row in the IMSI's table, with no friend or type filter and no ORDER BY.
	 */
	public List<ChatMsgEntity> getMsg(String imsi){ //按表取出聊天记录
		List<ChatMsgEntity> entities = new ArrayList<ChatMsgEntity>();
		try{
			db.execSQL("CREATE table IF NOT EXISTS "+quoteTable("_msg"+imsi)+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,selfNum TEXT, myImage TEXT,date TEXT,isCome TEXT,message TEXT,firend TEXT,fimag TEXT,type TEXT,groupName TEXT)");
			Cursor c = db.rawQuery("SELECT * from "+quoteTable("_msg"+imsi), null);
			while (c.moveToNext()) {
				   String name = c.getString(c.getColumnIndex("selfNum"));
				   int myimg = c.getInt(c.getColumnIndex("myImage"));
				   String date = c.getString(c.getColumnIndex("date"));
				   int isComMsg = c.getInt(c.getColumnIndex("isCome"));
				   String message = c.getString(c.getColumnIndex("message"));
				   String firNum = c.getString(c.getColumnIndex("firend"));
				   int fimg = c.getInt(c.getColumnIndex("fimag"));
				   int type = c.getInt(c.getColumnIndex("type"));
				   String groupName = c.getString(c.getColumnIndex("groupName"));
				   
				   ChatMsgEntity entity = new ChatMsgEntity(name, date, message, myimg, fimg, firNum, isComMsg,type,groupName);
				   entities.add(entity);
		    } 
			c.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return entities;
	}
	
	public List<ChatMsgEntity> getMsgByType(String imsi,String typeStr){ //按表取出聊天记录
		List<ChatMsgEntity> entities = new ArrayList<ChatMsgEntity>();
		try{
			db.execSQL("CREATE table IF NOT EXISTS "+quoteTable("_msg"+imsi)+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,selfNum TEXT, myImage TEXT,date TEXT,isCome TEXT,message TEXT,firend TEXT,fimag TEXT,type TEXT,groupName TEXT)");
			// typeStr is bound exactly as given, so '0' selects unread rows and '1' read rows,
			// matching the values updateWeiDuMsg works with.
			Cursor c = db.rawQuery("SELECT * from "+quoteTable("_msg"+imsi)+" WHERE type=?", new String[]{typeStr});
			while (c.moveToNext()) {
				   String name = c.getString(c.getColumnIndex("selfNum"));
				   int myimg = c.getInt(c.getColumnIndex("myImage"));
				   String date = c.getString(c.getColumnIndex("date"));
				   int isComMsg = c.getInt(c.getColumnIndex("isCome"));
				   String message = c.getString(c.getColumnIndex("message"));
				   String firNum = c.getString(c.getColumnIndex("firend"));
				   int fimg = c.getInt(c.getColumnIndex("fimag"));
				   int type = c.getInt(c.getColumnIndex("type"));
				   String groupName = c.getString(c.getColumnIndex("groupName"));
				   
				   ChatMsgEntity entity = new ChatMsgEntity(name, date, message, myimg, fimg, firNum, isComMsg,type,groupName);
				   entities.add(entity);
		    } 
			c.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return entities;
	}
	
	
	/**
	 * Unread messages from one friend: rows whose firend matches and whose type is the literal
	 * text '0'.
	 */
	public List<ChatMsgEntity> getWeiDuMsg(String imsi,String firend){    //获得未读消息
		List<ChatMsgEntity> entities = new ArrayList<ChatMsgEntity>();
		try{
			db.execSQL("CREATE table IF NOT EXISTS "+quoteTable("_msg"+imsi)+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,selfNum TEXT, myImage TEXT,date TEXT,isCome TEXT,message TEXT,firend TEXT,fimag TEXT,type TEXT,groupName TEXT)");
			Cursor c = db.rawQuery("SELECT * from "+quoteTable("_msg"+imsi)+" where firend=? and type='0' ", new String[]{String.valueOf(firend)});
			while (c.moveToNext()) {
				   String name = c.getString(c.getColumnIndex("selfNum"));
				   int myimg = c.getInt(c.getColumnIndex("myImage"));
				   String date = c.getString(c.getColumnIndex("date"));
				   int isComMsg = c.getInt(c.getColumnIndex("isCome"));
				   String message = c.getString(c.getColumnIndex("message"));
				   String firNum = c.getString(c.getColumnIndex("firend"));
				   int fimg = c.getInt(c.getColumnIndex("fimag"));
				   int type = c.getInt(c.getColumnIndex("type"));
				   String groupName = c.getString(c.getColumnIndex("groupName"));
				   
				   ChatMsgEntity entity = new ChatMsgEntity(name, date, message, myimg, fimg, firNum, isComMsg,type,groupName);
				   entities.add(entity);
		    } 
			c.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return entities;
	}
	
	
	/**
	 * Unread messages across a whole group, matched on groupName.
	 */
	public List<ChatMsgEntity> getAllWeiDuMsg(String imsi,String group){    //获得未读消息
		List<ChatMsgEntity> entities = new ArrayList<ChatMsgEntity>();
		try{
			db.execSQL("CREATE table IF NOT EXISTS "+quoteTable("_msg"+imsi)+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,selfNum TEXT, myImage TEXT,date TEXT,isCome TEXT,message TEXT,firend TEXT,fimag TEXT,type TEXT,groupName TEXT)");
			Cursor c = db.rawQuery("SELECT * from "+quoteTable("_msg"+imsi)+" where type='0' and groupName=?", new String[]{String.valueOf(group)});
			while (c.moveToNext()) {
				   String name = c.getString(c.getColumnIndex("selfNum"));
				   int myimg = c.getInt(c.getColumnIndex("myImage"));
				   String date = c.getString(c.getColumnIndex("date"));
				   int isComMsg = c.getInt(c.getColumnIndex("isCome"));
				   String message = c.getString(c.getColumnIndex("message"));
				   String firNum = c.getString(c.getColumnIndex("firend"));
				   int fimg = c.getInt(c.getColumnIndex("fimag"));
				   int type = c.getInt(c.getColumnIndex("type"));
				   String groupName = c.getString(c.getColumnIndex("groupName"));
				   
				   ChatMsgEntity entity = new ChatMsgEntity(name, date, message, myimg, fimg, firNum, isComMsg,type,groupName);
				   entities.add(entity);
		    } 
			c.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return entities;
	}
	
	/**
	 * All messages of one group, both read and unread.
	 */
	public List<ChatMsgEntity> getHistoryMsg(String imsi,String group){    //按分组取出全部聊天记录
		List<ChatMsgEntity> entities = new ArrayList<ChatMsgEntity>();
		try{
			db.execSQL("CREATE table IF NOT EXISTS "+quoteTable("_msg"+imsi)+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,selfNum TEXT, myImage TEXT,date TEXT,isCome TEXT,message TEXT,firend TEXT,fimag TEXT,type TEXT,groupName TEXT)");
			Cursor c = db.rawQuery("SELECT * from "+quoteTable("_msg"+imsi)+" where groupName=?", new String[]{String.valueOf(group)});
			while (c.moveToNext()) {
				   String name = c.getString(c.getColumnIndex("selfNum"));
				   int myimg = c.getInt(c.getColumnIndex("myImage"));
				   String date = c.getString(c.getColumnIndex("date"));
				   int isComMsg = c.getInt(c.getColumnIndex("isCome"));
				   String message = c.getString(c.getColumnIndex("message"));
				   String firNum = c.getString(c.getColumnIndex("firend"));
				   int fimg = c.getInt(c.getColumnIndex("fimag"));
				   int type = c.getInt(c.getColumnIndex("type"));
				   String groupName = c.getString(c.getColumnIndex("groupName"));
				   
				   ChatMsgEntity entity = new ChatMsgEntity(name, date, message, myimg, fimg, firNum, isComMsg,type,groupName);
				   entities.add(entity);
		    } 
			c.close();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return entities;
	}
	
	
	/**
	 * Marks a friend's unread rows as read by changing type from '0' to '1'. Rows that already
	 * hold '1' are not matched, so a second call changes nothing.
	 */
	public void updateWeiDuMsg(String imsi,String firend){    //将未读消息标记为已读
		List<ChatMsgEntity> entities = new ArrayList<ChatMsgEntity>();
		try{
			db.execSQL("CREATE table IF NOT EXISTS "+quoteTable("_msg"+imsi)+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,selfNum TEXT, myImage TEXT,date TEXT,isCome TEXT,message TEXT,firend TEXT,fimag TEXT,type TEXT,groupName TEXT)");
			ContentValues cv = new ContentValues();
			cv.put("type","1");
			String[] args = new String[] { firend,"0"};
			//修改
			 db.update(quoteTable("_msg"+imsi), cv, " firend = ?  and  type= ? " , args);
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	public void close(){
		// db stays set after closing, so a later open() sees it as not open and reopens it.
		if(db != null){
			db.close();
		}
	}
	
	private static String quoteTable(String name){
		// Wraps the name in double quotes and doubles any quote inside it, so the IMSI text stays
		// part of one identifier; for example _msga"b becomes "_msga""b".
		return "\"" + name.replace("\"", "\"\"") + "\"";
	}
	

}
