/*
 * Stores lists of organisations in the INFORMLINKMAN SQLite database, with one table for each cNum
 * string, named _organ followed by that string. The constructor only creates the database file and
 * closes it again, so open() must be called before any other method, and again after close(). Each
 * read or write first creates its table if it is missing. Every method except the constructor and
 * close catches exceptions and only prints them, so a failure shows up only as an unchanged table
 * or an empty list.
 */
package com.gartevex.client;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gartevex.chat.common.tran.bean.Constants;

import java.util.ArrayList;
import java.util.List;

public class InformLinkManDB {
	private SQLiteDatabase db;
	private Context context;

	public InformLinkManDB(Context context) {
		this.context = context;
		db = context.openOrCreateDatabase(Constants.DBINFORMLINKMAN,
				Context.MODE_PRIVATE, null);
		db.close();

	}

	public void open() {
		try {
			// Reopens only when there is no handle or it is closed, so a second call keeps the
			// same connection.
			if (db == null || !db.isOpen()) {
				db = context.openOrCreateDatabase(Constants.DBINFORMLINKMAN,
						Context.MODE_PRIVATE, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void addSameOrgan(List<SamOrgan> samOrgans, String cNum) {
		try {
			db.execSQL("CREATE table IF NOT EXISTS "
					+ organTable(cNum)
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,organName TEXT,organNum TEXT,type TEXT,selected TEXT)");
			// Every organisation is inserted with selected 0, and rows are only appended, so
			// adding the same list twice stores duplicates.
			for (SamOrgan samOrgan : samOrgans) {
				db.execSQL(
						"insert into "
								+ organTable(cNum)
								+ "(organName,organNum,type,selected) values(?,?,?,?)",
						new Object[] { samOrgan.getOrganName(),
								samOrgan.getOrganNum(), samOrgan.getType(), 0 });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List getAllSameOrgan(String cNum, int type) {
		List samOrgans = new ArrayList();
		try {
			db.execSQL("CREATE table IF NOT EXISTS "
					+ organTable(cNum)
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,organName TEXT,organNum TEXT,type TEXT,selected TEXT)");

			// type is compared as text, so type 2 becomes where type='2'.
			Cursor cursor = db.rawQuery("select * from " + organTable(cNum)
					+ " where type='" + type + "'", null);

			while (cursor.moveToNext()) {
				SamOrgan so = new SamOrgan();
				so.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
				so.setOrganName(cursor.getString(cursor
						.getColumnIndex("organName")));
				so.setOrganNum(cursor.getString(cursor
						.getColumnIndex("organNum")));
				// selected and type are declared TEXT but read with getInt; SQLite converts stored
				// text such as '1' to the number 1.
				so.setSelected(cursor.getInt(cursor.getColumnIndex("selected")));
				so.setType(cursor.getInt(cursor.getColumnIndex("type")));
				samOrgans.add(so);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return samOrgans;

	}
	
	public void updateSelect(String cNum, int _id,int selected) {
		try {
			db.execSQL("CREATE table IF NOT EXISTS "
					+ organTable(cNum)
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,organName TEXT,organNum TEXT,type TEXT,selected TEXT)");
			ContentValues cv = new ContentValues();
			// Stored as decimal text, so selected 1 is written as '1'.
			cv.put("selected", selected+"");
			String[] args = { _id + "" };
			db.update(organTable(cNum), cv, " _id = ?   ", args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void updateAllSelect(String cNum) {
		try {
			db.execSQL("CREATE table IF NOT EXISTS "
					+ organTable(cNum)
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,organName TEXT,organNum TEXT,type TEXT,selected TEXT)");
			ContentValues cv = new ContentValues();
			cv.put("selected", "0");
			// With no where clause, this resets selected to '0' on every row of this cNum's table.
			db.update(organTable(cNum), cv, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	public void turncateTable(String tableName) {
		try {
			// Drops the whole table instead of emptying it; the next call to any other method
			// recreates it empty.
			db.execSQL("drop table " + organTable(tableName));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private static String organTable(String cNum) {
		// Wraps the name in double quotes and doubles any quote inside it, so cNum 12"3 gives
		// "_organ12""3"; String.valueOf turns a null cNum into _organnull.
		return "\"_organ" + String.valueOf(cNum).replace("\"", "\"\"") + "\"";
	}

	public void close() {

		if (db != null) {
			db.close();
		}
	}
}
