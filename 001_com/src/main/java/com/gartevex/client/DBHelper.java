/*
 * Opens the SQLite database named Constants.DBNAME at schema version 1, creates the user table on
 * first open and adds an other column on upgrade.
 */
package com.gartevex.client;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gartevex.chat.common.tran.bean.Constants;

public class DBHelper extends SQLiteOpenHelper {

	public DBHelper(Context context) {
		super(context, Constants.DBNAME, null, 1);//第四个参数为版本号，通过调整大小来决定是否更新表结构
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 初始化时，创建用户的相关表
		db.execSQL("CREATE table IF NOT EXISTS user (_id INTEGER PRIMARY KEY AUTOINCREMENT,  operNum TEXT,friendNum TEXT,name TEXT, headimage TEXT, isOnline TEXT, phone TEXT,position TEXT,sex TEXT,type TEXT)");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs only when the version passed to super is higher than the one stored in the database
		// file.
		db.execSQL("ALTER TABLE user ADD COLUMN other TEXT");
	}
}
