/*
 * Stores notices in a private SQLite database named INFORM, with one table per selfNum named
 * _inform followed by that value, and maps rows to and from Inform objects. The constructor only
 * makes sure the database file exists and then closes it, so open() must run before any other
 * method, and close() releases the handle until open() is called again. Every data method first
 * runs the same CREATE TABLE IF NOT EXISTS, so any of them can be the first call for a new
 * selfNum. addInform writes new rows, the update and delete methods change read, biaoji, replyed,
 * answere and the e columns of existing rows, and the query methods return lists filtered by type,
 * isSend, biaoji or read, or one row by _id or title. All data methods except findanswere catch
 * every exception, print its stack trace and return normally, so a failed write is silent and a
 * failed read yields an empty list or null.
 */
package com.gartevex.client;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers work in the order open(), any number of data calls, close(); the class keeps one shared
 * handle, so all calls on one instance use the same connection.
 */
public class InformDB {
	/**
	 * Kept so that open() can reopen the database after the constructor or close() has closed it.
	 */
	private Context context;
	/**
	 * Null only if openOrCreateDatabase threw; otherwise it may be a closed handle, which the data
	 * methods use without checking isOpen.
	 */
	private SQLiteDatabase db;

	// 创建数据库
	public InformDB(Context context) {
		this.context = context;
		db = context.openOrCreateDatabase("INFORM", Context.MODE_PRIVATE, null);
		// The handle is closed right away, so a data call made before open() hits a closed
		// database, and the caught exception turns it into a no-op or an empty result.
		db.close();
	}

	// 打开数据库
	public void open() {
		try {
			// Reopens only when needed, so calling open() twice in a row keeps the existing
			// connection.
			if (db == null || !db.isOpen()) {
				db = context.openOrCreateDatabase("INFORM",
						Context.MODE_PRIVATE, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 把每条信息存到本地
	public void addInform(String selfNum, Inform inform) {
		try {
			// _id is the only typed column; every other column, including the numeric flags, is
			// TEXT, so integers bound into them are stored as text, such as 1 becoming '1'.
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT," + "type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,"
					+ "isSend TEXT,receiverNum TEXT," + "replyed TEXT,"
					+ "fileUrl TEXT,fileName TEXT," + "receiverName TEXT,"
					+ "answere TEXT,explain TEXT," + "e11 Text,e12 Text,e13 TEXT,"
					+ "e21 TEXT,e22 TEXT,e23 TEXT,e31 TEXT,e32 TEXT,"
					+ "e33 TEXT,e41 TEXT,e42 TEXT,e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			// isSend is stored as 1 or 0, which is what getAllInformBox and getAllCollectInformBox
			// match with isSend='1' or isSend='0'.
			int isSend = 0;
			if (inform.isSend()) {
				isSend = 1;
			}
			// The 18 listed columns and 18 placeholders line up one to one with the array below;
			// answere is written as an empty string and the e columns are not listed, so they stay
			// NULL until updateInformReply fills them.
			db.execSQL("insert into _inform"
					+ selfNum
					+ " (informId,title,author,date,isReply,biaoji,type,read,content,reply,isSend,receiverNum,replyed,fileUrl,fileName,receiverName,answere,explain )"
					+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
					new Object[] { inform.getInformId(), inform.getTitle(),
							inform.getAuthor(), inform.getDate(),
							inform.getIsReply(), inform.getBiaoji(),
							inform.getType(), inform.getRead(),
							inform.getContent(), inform.getReply(), isSend,
							inform.getReceiverNum(), inform.getReplyed(),
							inform.getFileUrl(), inform.getFileName(),
							inform.getReceiverName(), "", inform.getExplain() });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns every row of the table as Inform objects, in the order SQLite yields them, since
	 * there is no ORDER BY; unlike the filtered queries it does not read _id into the objects.
	 */
	public List getInformId(String selfNum) {
		List informList = new ArrayList();
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT," + "type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT," + "isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			// If the query throws, the cursor is never closed and the list returned holds whatever
			// rows were added before the failure.
			Cursor c = db.rawQuery("select * from _inform" + selfNum, null);
			while (c.moveToNext()) {
				Inform inform = new Inform();
				inform.setAuthor(c.getString(c.getColumnIndex("author")));
				inform.setBiaoji(c.getInt(c.getColumnIndex("biaoji")));
				inform.setContent(c.getString(c.getColumnIndex("content")));
				inform.setDate(c.getString(c.getColumnIndex("date")));
				// getInt on a TEXT column converts the stored text, so '42' reads as 42 and a
				// value that does not start with digits reads as 0.
				inform.setInformId(c.getInt(c.getColumnIndex("informId")));
				inform.setIsReply(c.getInt(c.getColumnIndex("isReply")));
				inform.setRead(c.getInt(c.getColumnIndex("read")));
				inform.setReply(c.getString(c.getColumnIndex("reply")));
				inform.setTitle(c.getString(c.getColumnIndex("title")));
				inform.setType(c.getInt(c.getColumnIndex("type")));
				inform.setReceiverNum(c.getString(c.getColumnIndex("receiverNum")));
				inform.setReplyed(c.getInt(c.getColumnIndex("replyed")));
				inform.setIsSend(c.getInt(c.getColumnIndex("isSend")));
				inform.setFileUrl(c.getString(c.getColumnIndex("fileUrl")));
				inform.setFileName(c.getString(c.getColumnIndex("fileName")));
				inform.setReceiverName(c.getString(c
						.getColumnIndex("receiverName")));
				inform.setExplain(c.getString(c.getColumnIndex("explain")));
				informList.add(inform);
			}
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return informList;
	}

	// 将信息标记为已读
	public void updateInform(String selfNum, String _id) {
		// Sets read to '1' for the single row whose _id matches; an _id that matches no row
		// updates nothing and raises no error.
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			ContentValues cv = new ContentValues();
			cv.put("read", "1");
			String[] args = { _id };
			db.update("_inform" + selfNum, cv, " _id=? ", args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 根据_id查询回复内容
	public Inform findanswere(String selfNum, String _id) {
		// A new Inform is returned even when no row matches, so callers cannot tell a missing row
		// from one whose answere and e columns are all NULL.
		Inform in = new Inform();
		// This method has no try block, so a closed database or any SQL error is thrown to the
		// caller instead of being printed.
		String sc = "CREATE table IF NOT EXISTS _inform"
				+ selfNum
				+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
				+ "author TEXT,date TEXT,"
				+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
				+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
				+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
				+ "receiverName TEXT,answere TEXT,explain TEXT,"
				+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
				+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
				+ "e43 TEXT,e5 TEXT)";
		db.execSQL(sc);
		Cursor c = db.rawQuery("select * from _inform" + selfNum
				+ " where _id=?", new String[] { _id });
		// _id is the primary key, so at most one row matches and the loop body runs zero times or
		// once.
		while (c.moveToNext()) {

			// Only answere, explain and the e columns are copied; the other fields of the returned
			// Inform keep their defaults.
			in.setAnswere(c.getString(c.getColumnIndex("answere")));
			in.setExplain(c.getString(c.getColumnIndex("explain")));
			in.setE11(c.getString(c.getColumnIndex("e11")));
			in.setE12(c.getString(c.getColumnIndex("e12")));
			in.setE13(c.getString(c.getColumnIndex("e13")));
			in.setE21(c.getString(c.getColumnIndex("e21")));
			in.setE22(c.getString(c.getColumnIndex("e22")));
			in.setE23(c.getString(c.getColumnIndex("e23")));
			in.setE31(c.getString(c.getColumnIndex("e31")));
			in.setE32(c.getString(c.getColumnIndex("e32")));
			in.setE33(c.getString(c.getColumnIndex("e33")));
			in.setE41(c.getString(c.getColumnIndex("e41")));
			in.setE42(c.getString(c.getColumnIndex("e42")));
			in.setE43(c.getString(c.getColumnIndex("e43")));
			in.setE5(c.getString(c.getColumnIndex("e5")));
		}
		c.close();
		return in;
	}

	// 修改本地通知的回复数据
	public void updateInformReply(String selfNum, String _id, int replyed,
			String answere, String e11, String e12, String e13, String e21,
			String e22, String e23, String e31, String e32, String e33,
			String e41, String e42, String e43, String e5) {
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			ContentValues cv = new ContentValues();
			// replyed is turned into text before storing, so 1 is saved as '1', which getInt reads
			// back as 1.
			cv.put("replyed", replyed + "");
			cv.put("answere", answere);
			cv.put("e11", e11);
			cv.put("e12", e12);
			cv.put("e13", e13);
			cv.put("e21", e21);
			cv.put("e22", e22);
			cv.put("e23", e23);
			cv.put("e31", e31);
			cv.put("e32", e32);
			cv.put("e33", e33);
			cv.put("e41", e41);
			cv.put("e42", e42);
			cv.put("e43", e43);
			cv.put("e5", e5);
			// Writes replyed and answere to standard output on every call.
			System.out.println(replyed + "            " + answere);
			String[] args = { _id };
			// The row is chosen by _id; a null passed for any e value writes NULL over that
			// column.
			db.update("_inform" + selfNum, cv, " _id=? ", args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 根据informId将通知设为已读
	public void replyInform(String selfNum, String informId) {
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			ContentValues cv = new ContentValues();
			cv.put("read", "1");
			String[] args = { informId };
			// Matches on informId rather than _id, so every row that shares this informId, such as
			// a copy added twice, is marked read in one call.
			db.update("_inform" + selfNum, cv, " informId=? ", args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 查询未读通知
	public List weiduInform(String selfNum, int type) {
		List list = new ArrayList();
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			// type is joined into the SQL as a quoted literal, so type 2 yields type='2' and
			// matches rows whose type text is exactly '2'; read='0' selects rows whose read column
			// holds '0'.
			Cursor c = db.rawQuery("select * from _inform" + selfNum
					+ " where read= '0' and type='" + type + "'", null);// 寻找未读的
			while (c.moveToNext()) {
				Inform inform = new Inform();
				// These queries copy _id so that callers can pass it back to updateInform,
				// updateCollect or deleteInform; explain is not read here.
				inform.set_id(c.getInt(c.getColumnIndex("_id")));
				inform.setAuthor(c.getString(c.getColumnIndex("author")));
				inform.setBiaoji(c.getInt(c.getColumnIndex("biaoji")));
				inform.setContent(c.getString(c.getColumnIndex("content")));
				inform.setDate(c.getString(c.getColumnIndex("date")));
				inform.setInformId(c.getInt(c.getColumnIndex("informId")));
				inform.setIsReply(c.getInt(c.getColumnIndex("isReply")));
				inform.setRead(c.getInt(c.getColumnIndex("read")));
				inform.setReply(c.getString(c.getColumnIndex("reply")));
				inform.setTitle(c.getString(c.getColumnIndex("title")));
				inform.setType(c.getInt(c.getColumnIndex("type")));
				inform.setReplyed(c.getInt(c.getColumnIndex("replyed")));
				inform.setReceiverNum(c.getString(c
						.getColumnIndex("receiverNum")));
				inform.setIsSend(c.getInt(c.getColumnIndex("isSend")));
				inform.setFileUrl(c.getString(c.getColumnIndex("fileUrl")));
				inform.setFileName(c.getString(c.getColumnIndex("fileName")));
				inform.setReceiverName(c.getString(c
						.getColumnIndex("receiverName")));
				list.add(inform);
			}
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	// 修改标记(biaoji)的值
	public void updateCollect(String selfNum, int _id, int biaoji) {
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			ContentValues cv = new ContentValues();
			// biaoji is stored as its decimal text, so updateCollect(num, 5, 1) sets biaoji to '1'
			// in the row whose _id is 5, which getAllCollectInform(num, type, 1) then matches.
			cv.put("biaoji", biaoji + "");
			String[] args = { _id + "" };
			db.update("_inform" + selfNum, cv, " _id=? ", args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 根据_id删除通知
	public void deleteInform(String selfNum, int id) {
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
					+ "informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT,fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT," + "explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			// The id is quoted as text, and SQLite converts '5' to the integer 5 when comparing
			// with the INTEGER PRIMARY KEY, so the row with _id 5 is deleted; no error if none
			// exists.
			db.execSQL("delete from _inform" + selfNum + " where _id='" + id
					+ "'");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 根据type寻找
	public List getAllInform(String selfNum, int type) {
		List informList = new ArrayList();
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			// Filters on type alone, so sent and received rows of that type come back together, in
			// no guaranteed order.
			Cursor c = db.rawQuery("select * from _inform" + selfNum
					+ " where type='" + type + "'", null);
			while (c.moveToNext()) {
				Inform inform = new Inform();
				inform.set_id(c.getInt(c.getColumnIndex("_id")));
				inform.setAuthor(c.getString(c.getColumnIndex("author")));
				inform.setBiaoji(c.getInt(c.getColumnIndex("biaoji")));
				inform.setContent(c.getString(c.getColumnIndex("content")));
				inform.setDate(c.getString(c.getColumnIndex("date")));
				inform.setInformId(c.getInt(c.getColumnIndex("informId")));
				inform.setIsReply(c.getInt(c.getColumnIndex("isReply")));
				inform.setRead(c.getInt(c.getColumnIndex("read")));
				inform.setReply(c.getString(c.getColumnIndex("reply")));
				inform.setTitle(c.getString(c.getColumnIndex("title")));
				inform.setType(c.getInt(c.getColumnIndex("type")));
				inform.setReplyed(c.getInt(c.getColumnIndex("replyed")));
				inform.setReceiverNum(c.getString(c
						.getColumnIndex("receiverNum")));
				inform.setIsSend(c.getInt(c.getColumnIndex("isSend")));
				inform.setFileUrl(c.getString(c.getColumnIndex("fileUrl")));
				inform.setFileName(c.getString(c.getColumnIndex("fileName")));
				inform.setReceiverName(c.getString(c
						.getColumnIndex("receiverName")));
				informList.add(inform);
			}
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return informList;
	}

	// 根据type,isSend寻找
	public List getAllInformBox(String selfNum, int type, int isSend) {
		List informList = new ArrayList();
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			// Adds an isSend filter to the type filter, so isSend 1 gives rows stored with
			// inform.isSend() true and 0 gives those stored with it false.
			Cursor c = db.rawQuery(
					"select * from _inform" + selfNum + " where type='" + type
							+ "'and isSend='" + isSend + "'", null);
			while (c.moveToNext()) {
				Inform inform = new Inform();
				inform.set_id(c.getInt(c.getColumnIndex("_id")));
				inform.setAuthor(c.getString(c.getColumnIndex("author")));
				inform.setBiaoji(c.getInt(c.getColumnIndex("biaoji")));
				inform.setContent(c.getString(c.getColumnIndex("content")));
				inform.setDate(c.getString(c.getColumnIndex("date")));
				inform.setInformId(c.getInt(c.getColumnIndex("informId")));
				inform.setIsReply(c.getInt(c.getColumnIndex("isReply")));
				inform.setRead(c.getInt(c.getColumnIndex("read")));
				inform.setReply(c.getString(c.getColumnIndex("reply")));
				inform.setTitle(c.getString(c.getColumnIndex("title")));
				inform.setType(c.getInt(c.getColumnIndex("type")));
				inform.setReplyed(c.getInt(c.getColumnIndex("replyed")));
				inform.setReceiverNum(c.getString(c
						.getColumnIndex("receiverNum")));
				inform.setIsSend(c.getInt(c.getColumnIndex("isSend")));
				inform.setFileUrl(c.getString(c.getColumnIndex("fileUrl")));
				inform.setFileName(c.getString(c.getColumnIndex("fileName")));
				inform.setReceiverName(c.getString(c
						.getColumnIndex("receiverName")));
				// Of the list queries, only this one and getInformId copy explain into the
				// objects.
				inform.setExplain(c.getString(c.getColumnIndex("explain")));
				informList.add(inform);
			}
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return informList;
	}

	// 根据type,biaoji查询收藏
	public List getAllCollectInform(String selfNum, int type, int biaoji) {
		List informList = new ArrayList();
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			// Both conditions compare text with text, so biaoji 1 and type 3 match only rows
			// stored as '1' and '3'; explain is not read.
			Cursor c = db.rawQuery(
					"select * from _inform" + selfNum + " where biaoji='"
							+ biaoji + "' and type='" + type + "'", null);
			while (c.moveToNext()) {
				Inform inform = new Inform();
				inform.set_id(c.getInt(c.getColumnIndex("_id")));
				inform.setAuthor(c.getString(c.getColumnIndex("author")));
				inform.setBiaoji(c.getInt(c.getColumnIndex("biaoji")));
				inform.setContent(c.getString(c.getColumnIndex("content")));
				inform.setDate(c.getString(c.getColumnIndex("date")));
				inform.setInformId(c.getInt(c.getColumnIndex("informId")));
				inform.setIsReply(c.getInt(c.getColumnIndex("isReply")));
				inform.setRead(c.getInt(c.getColumnIndex("read")));
				inform.setReply(c.getString(c.getColumnIndex("reply")));
				inform.setTitle(c.getString(c.getColumnIndex("title")));
				inform.setType(c.getInt(c.getColumnIndex("type")));
				inform.setReplyed(c.getInt(c.getColumnIndex("replyed")));
				inform.setReceiverNum(c.getString(c
						.getColumnIndex("receiverNum")));
				inform.setIsSend(c.getInt(c.getColumnIndex("isSend")));
				inform.setFileUrl(c.getString(c.getColumnIndex("fileUrl")));
				inform.setFileName(c.getString(c.getColumnIndex("fileName")));
				inform.setReceiverName(c.getString(c
						.getColumnIndex("receiverName")));
				informList.add(inform);
			}
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return informList;
	}

	// 根据type,biaoji,isSend查询收藏
	public List getAllCollectInformBox(String selfNum, int type, int biaoji,
			int isSend) {
		List informList = new ArrayList();
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			// Same mapping as getAllCollectInform with isSend added, so the three ints must all
			// match the stored text exactly.
			Cursor c = db.rawQuery("select * from _inform" + selfNum
					+ " where biaoji='" + biaoji + "' and type='" + type
					+ "' and isSend='" + isSend + "'", null);
			while (c.moveToNext()) {
				Inform inform = new Inform();
				inform.set_id(c.getInt(c.getColumnIndex("_id")));
				inform.setAuthor(c.getString(c.getColumnIndex("author")));
				inform.setBiaoji(c.getInt(c.getColumnIndex("biaoji")));
				inform.setContent(c.getString(c.getColumnIndex("content")));
				inform.setDate(c.getString(c.getColumnIndex("date")));
				inform.setInformId(c.getInt(c.getColumnIndex("informId")));
				inform.setIsReply(c.getInt(c.getColumnIndex("isReply")));
				inform.setRead(c.getInt(c.getColumnIndex("read")));
				inform.setReply(c.getString(c.getColumnIndex("reply")));
				inform.setTitle(c.getString(c.getColumnIndex("title")));
				inform.setType(c.getInt(c.getColumnIndex("type")));
				inform.setReplyed(c.getInt(c.getColumnIndex("replyed")));
				inform.setReceiverNum(c.getString(c
						.getColumnIndex("receiverNum")));
				inform.setIsSend(c.getInt(c.getColumnIndex("isSend")));
				inform.setFileUrl(c.getString(c.getColumnIndex("fileUrl")));
				inform.setFileName(c.getString(c.getColumnIndex("fileName")));
				inform.setReceiverName(c.getString(c
						.getColumnIndex("receiverName")));
				informList.add(inform);
			}
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return informList;
	}

	/**
	 * Safe to call more than once, since closing an already closed SQLiteDatabase is allowed;
	 * open() must run again before further data calls.
	 */
	public void close() {
		if (db != null) {
			db.close();
		}
	}

	public Inform getOneInform(String selfNum, String title) {
		// Stays null when no row has this title or when the query fails.
		Inform inform = null;
		try {
			String sc = "CREATE table IF NOT EXISTS _inform"
					+ selfNum
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,informId TEXT,title TEXT,"
					+ "author TEXT,date TEXT,"
					+ "isReply TEXT,biaoji TEXT,type TEXT,read TEXT,"
					+ "content TEXT,reply TEXT,isSend TEXT,receiverNum TEXT,"
					+ "replyed TEXT," + "fileUrl TEXT,fileName TEXT,"
					+ "receiverName TEXT,answere TEXT,explain TEXT,"
					+ "e11 Text,e12 Text,e13 TEXT," + "e21 TEXT,e22 TEXT,e23 TEXT,"
					+ "e31 TEXT,e32 TEXT,e33 TEXT,e41 TEXT,e42 TEXT,"
					+ "e43 TEXT,e5 TEXT)";
			db.execSQL(sc);
			// The title is bound as a parameter, so the exact text is compared; a null title
			// becomes the string "null" through String.valueOf.
			Cursor c = db.rawQuery("select * from _inform" + selfNum
					+ " where title=?", new String[] { String.valueOf(title) });
			// Each matching row replaces the previous object, so with duplicate titles the last
			// row the cursor yields is the one returned.
			while (c.moveToNext()) {
				inform = new Inform();
				inform.set_id(c.getInt(c.getColumnIndex("_id")));
				inform.setAuthor(c.getString(c.getColumnIndex("author")));
				inform.setBiaoji(c.getInt(c.getColumnIndex("biaoji")));
				inform.setContent(c.getString(c.getColumnIndex("content")));
				inform.setDate(c.getString(c.getColumnIndex("date")));
				inform.setInformId(c.getInt(c.getColumnIndex("informId")));
				inform.setIsReply(c.getInt(c.getColumnIndex("isReply")));
				inform.setRead(c.getInt(c.getColumnIndex("read")));
				inform.setReply(c.getString(c.getColumnIndex("reply")));
				inform.setTitle(c.getString(c.getColumnIndex("title")));
				inform.setType(c.getInt(c.getColumnIndex("type")));
				inform.setReplyed(c.getInt(c.getColumnIndex("replyed")));
				inform.setReceiverNum(c.getString(c
						.getColumnIndex("receiverNum")));
				inform.setIsSend(c.getInt(c.getColumnIndex("isSend")));
				inform.setFileUrl(c.getString(c.getColumnIndex("fileUrl")));
				inform.setFileName(c.getString(c.getColumnIndex("fileName")));
				inform.setReceiverName(c.getString(c
						.getColumnIndex("receiverName")));
			}
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns null when no row matched, so callers must check before use; explain is not read
		// here.
		return inform;
	}
}
