/*
 * Keeps each owner's friend list as Member rows in the private SQLite database "NT", in one table
 * per owner named "_" followed by selfNum. The constructor only creates the database file and
 * closes it again, so open() must run before any query and close() releases the handle afterwards.
 * Every method except delete and close first runs CREATE TABLE IF NOT EXISTS, so an owner's table
 * appears the first time one of those methods runs for that owner. The online flag is written as 1
 * or 0 and turned back into a boolean on read, and each row is copied into a Member field by
 * field.
 */
package com.gartevex.client;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gartevex.chat.common.bean.Member;

import java.util.ArrayList;
import java.util.List;

public class UserDB {

    /**
     * Kept so that open() can reopen the same database after the constructor or close() has closed
     * it.
     */
    private Context context = null;
    /**
     * Null only until the constructor finishes; after that it holds a handle that may be open or
     * closed, and open() replaces it when it is closed.
     */
    private SQLiteDatabase db = null;

    public UserDB(Context context) {
        this.context = context;
        // Opening and closing at once creates the "NT" file if it is absent but keeps no open
        // handle, so queries fail until open() is called.
        db = context.openOrCreateDatabase("NT", Context.MODE_PRIVATE, null);
        db.close();
    }

    public void open() {
        try {
            // Reopens only when there is no handle or the last one was closed, so repeated calls
            // reuse one connection.
            if (db == null || db.isOpen() == false)
                db = context.openOrCreateDatabase("NT", Context.MODE_PRIVATE, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public Member selectFriend(String selfNum, String friendNum) {
        // Always returned, never null: it stays empty when no row matches or when the query
        // throws, and the exception is only printed.
        Member member = new Member();
        try {
            //创建表
            db.execSQL("CREATE table IF NOT EXISTS _" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "selfNum TEXT,friendNum TEXT,friendName TEXT,headImage TEXT,position TEXT,phone TEXT," +
                    "isOnline TEXT,email TEXT,sex TEXT,groupName TEXT)");
            //根据数据库单条查询好友id
            Cursor cursor = db.rawQuery("SELECT * from _" + selfNum + " where friendNum=?",
                    new String[]{String.valueOf(friendNum)});
            // If several rows share this friendNum, each row overwrites the same Member, so the
            // last row's values are the ones returned.
            while (cursor.moveToNext()) {
                member.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                member.setFriendNum(cursor.getString(cursor.getColumnIndex("friendNum")));
                member.setGroupName(cursor.getString(cursor.getColumnIndex("groupName")));
                member.setHeadImage(cursor.getString(cursor.getColumnIndex("headImage")));
                member.setName((cursor.getString(cursor.getColumnIndex("friendName"))));
                boolean isOnline = true;
                // addUser stores 1 or 0 in this TEXT column; a value read as 0 means offline, and
                // any other value means online.
                if (cursor.getInt(cursor.getColumnIndex("isOnline")) == 0) {
                    isOnline = false;
                }
                member.setOnline(isOnline);
                member.setPhone(cursor.getString(cursor.getColumnIndex("phone")));
                member.setPosition(cursor.getString(cursor.getColumnIndex("position")));
                member.setSelfNum(cursor.getString(cursor.getColumnIndex("selfNum")));
                // sex is declared TEXT but read with getInt, so the cursor converts the stored
                // value to an integer.
                member.setSex(cursor.getInt(cursor.getColumnIndex("sex")));
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return member;
    }

    // 增加用户
    public void addUser(List<Member> list, String selfNum) {
        // Every member is appended as a new row with no check for an existing friendNum, so adding
        // the same friend twice gives two rows. An exception stops the loop, and rows inserted
        // before it stay in the table.
        try {
            for (Member u : list) {
                // Created inside the loop, so an empty list leaves the table uncreated.
                db.execSQL("CREATE table IF NOT EXISTS _" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        "selfNum TEXT,friendNum TEXT,friendName TEXT,headImage TEXT,position TEXT,phone TEXT," +
                        "isOnline TEXT,email TEXT,sex TEXT,groupName TEXT)");
                // Converts the boolean for storage, e.g. isOnline() true gives t = 1 and false
                // gives 0.
                int t = 0;
                if (u.isOnline())
                    t = 1;
                db.execSQL("insert into _" + selfNum + " " +
                                "(selfNum,friendNum,friendName,headImage,position,phone,isOnline,email,sex,groupName)" +
                                " values(?,?,?,?,?,?,?,?,?,?)",
                        new Object[]{u.getSelfNum(), u.getFriendNum(),
                                u.getName(), u.getHeadImage(), u.getPosition(), u.getPhone(), t, u.getEmail(), u.getSex(),
                                u.getGroupName()});
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the rows whose selfNum column equals the owner number and whose groupName matches
     * exactly, or an empty list if none do. There is no try block, so SQL errors reach the caller.
     */
    public List<Member> getLinkMan(String selfNum, String groupName){
        List<Member> list = new ArrayList<Member>();
        db.execSQL("CREATE table IF NOT EXISTS _" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "selfNum TEXT,friendNum TEXT,friendName TEXT,headImage TEXT,position TEXT,phone TEXT," +
                "isOnline TEXT,email TEXT,sex TEXT,groupName TEXT)");
        Cursor cur;
        cur = db.rawQuery("select * from _" + selfNum + " where selfNum=? and groupName=?",
                new String[]{String.valueOf(selfNum), String.valueOf(groupName)});
        while (cur.moveToNext()) {
            Member u = new Member();
            u.setEmail(cur.getString(cur.getColumnIndex("email")));
            u.setFriendNum(cur.getString(cur.getColumnIndex("friendNum")));
            u.setGroupName(cur.getString(cur.getColumnIndex("groupName")));
            u.setHeadImage(cur.getString(cur.getColumnIndex("headImage")));
            u.setName((cur.getString(cur.getColumnIndex("friendName"))));
            boolean isOnline = true;
            if (cur.getInt(cur.getColumnIndex("isOnline")) == 0)
                isOnline = false;
            u.setOnline(isOnline);
            u.setPhone(cur.getString(cur.getColumnIndex("phone")));
            u.setPosition(cur.getString(cur.getColumnIndex("position")));
            u.setSelfNum(cur.getString(cur.getColumnIndex("selfNum")));
            u.setSex(cur.getInt(cur.getColumnIndex("sex")));
            list.add(u);
        }
        cur.close();
        return list;
    }

    //根据id取得当前用户全部好友
    public List<Member> getLinkMan(String selfNum) {
        //list中存中Member实体
        List<Member> list = new ArrayList<Member>();
        //创建表
        db.execSQL("CREATE table IF NOT EXISTS _" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "selfNum TEXT,friendNum TEXT,friendName TEXT,headImage TEXT,position TEXT,phone TEXT," +
                "isOnline TEXT,email TEXT,sex TEXT,groupName TEXT)");
        // Same row mapping as the grouped overload without the groupName filter, so it returns
        // every row whose selfNum column holds the owner number.
        Cursor cur;
        //根据Id查询当前登陆用户
        cur = db.rawQuery("select * from _" + selfNum + " where selfNum=?",
                new String[]{String.valueOf(selfNum)});
        //遍历cur集合并赋值给Member属性，并加入到list中
        while (cur.moveToNext()) {
            Member u = new Member();
            u.setEmail(cur.getString(cur.getColumnIndex("email")));
            u.setFriendNum(cur.getString(cur.getColumnIndex("friendNum")));
            u.setGroupName(cur.getString(cur.getColumnIndex("groupName")));
            u.setHeadImage(cur.getString(cur.getColumnIndex("headImage")));
            u.setName((cur.getString(cur.getColumnIndex("friendName"))));
            boolean isOnline = true;
            if (cur.getInt(cur.getColumnIndex("isOnline")) == 0)
                isOnline = false;
            u.setOnline(isOnline);
            u.setPhone(cur.getString(cur.getColumnIndex("phone")));
            u.setPosition(cur.getString(cur.getColumnIndex("position")));
            u.setSelfNum(cur.getString(cur.getColumnIndex("selfNum")));
            u.setSex(cur.getInt(cur.getColumnIndex("sex")));
            list.add(u);
        }
        cur.close();
        return list;
    }
    //删除好友用户
    public void delete(String selfNum, String friendNum) {
        // Removes every row with this friendNum. This method does not create the table first, so
        // for an owner with no table the statement throws to the caller.
        db.execSQL("delete from _" + selfNum + " where friendNum=?", new Object[]{String.valueOf(friendNum)});
    }

    //关闭数据库
    public void close() {
        // Closes only an existing handle; open() can reopen it later.
        if (db != null)
            db.close();
    }
}
