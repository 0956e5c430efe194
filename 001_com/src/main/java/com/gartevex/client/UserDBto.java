/*
 * Stores contacts as Users rows in the private SQLite database "NT", with two tables per owner
 * number: a contact table named "_" plus selfNum and a membership table named "_group" plus
 * selfNum that holds only Jid and groupName pairs. The constructor creates and closes the
 * database, so open() must run before the other methods. addUser skips any Jid already in the
 * contact table, while addGrouop appends membership rows with no check. Group lookups read Jids
 * from the membership table and fetch each full contact through getOneUser. The selected column is
 * written as 0 on insert, set per row by updateSelect and reset for all rows by updateAllSelect.
 */
package com.gartevex.client;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class UserDBto {
    /**
     * Kept so that open() can reopen "NT" after a close.
     */
    private Context context = null;
    /**
     * Replaced by open() whenever it has been closed, including right after construction.
     */
    private SQLiteDatabase db = null;

    public UserDBto(Context context) {
        this.context = context;
        // Creates the database file if needed and closes the handle at once; open() must follow
        // before use.
        db = context.openOrCreateDatabase("NT", Context.MODE_PRIVATE, null);
        db.close();
    }

    public void open() {
        try {
            // Opens a new handle only when none exists or the current one is closed.
            if (db == null || !db.isOpen())
                db = context.openOrCreateDatabase("NT", Context.MODE_PRIVATE, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // 增加用户
    public int addUser(List<Users> userList, String selfNum) {
        // Returns 1 when the whole list is processed and 0 if any exception occurs; rows inserted
        // before the exception stay in the table.
        int re = 1;
        try {
            for (Users u : userList) {
                // The duplicate check sees rows inserted earlier in this same loop, so a list
                // holding the same Jid twice inserts only one row.
                Users m = getOneUser(selfNum, u.getJid());
                if (m == null) {
                    db.execSQL("CREATE table IF NOT EXISTS _" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                            + "Jid TEXT,operNum TEXT,userName TEXT,headImage TEXT,position TEXT,phone TEXT,"
                            + "isOnline TEXT,email TEXT,sex TEXT,unitName TEXT,selected TEXT)");
                    // The boolean online flag is stored as 1 or 0.
                    int t = 0;
                    if (u.isOnline())
                        t = 1;
                    // operNum is filled from getUserNum(), and selected always starts as 0 for a
                    // new contact.
                    db.execSQL("insert into _" + selfNum + " "
                                    + "(Jid ,operNum,userName,headImage,position,phone,isOnline,email,sex,unitName,selected)"
                                    + " values(?,?,?,?,?,?,?,?,?,?,?)",
                            new Object[]{u.getJid(), u.getUserNum(),
                                    u.getUserName(), u.getHeadImage(), u.getPosition(), u.getPhone(), t, u.getEmail(), u.getSex(),
                                    u.getUnitName(), 0});
                }
            }
            return re;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    // 增加群用户
    public int addGrouop(List<Users> userList, String selfNum) {
        // Appends one (Jid, groupName) row per user with no duplicate check, so repeating a call
        // duplicates memberships. Returns 1 on completion or 0 after an exception.
        int re = 1;
        try {
            for (Users u : userList) {
                    db.execSQL("CREATE table IF NOT EXISTS _group" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                            + "Jid TEXT,groupName TEXT)");
                    int t = 0;
                    if (u.isOnline())
                        t = 1;
                    db.execSQL("insert into _group" + selfNum + " "
                                    + "(Jid,groupName)"
                                    + " values(?,?)",
                            new Object[]{u.getJid(), u.getGroupName()});
            }
            return re;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    /**
     * 返回一个人
     *
     * @param selfNum
     * @param Jid
     * @return Users实体
     */
    public Users getOneUser(String selfNum, String Jid) {
        // Stays null when no row has this Jid or when an error is caught. If several rows match, a
        // new Users is built for each and the last one is returned.
        Users u = null;
        try {
            db.execSQL("CREATE table IF NOT EXISTS _" + selfNum
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,Jid TEXT,operNum TEXT,userName TEXT,headImage TEXT,"
                    + "position TEXT,phone TEXT,isOnline TEXT,email TEXT,sex TEXT,unitName TEXT,selected TEXT)");
            Cursor cur;
            cur = db.rawQuery("select * from _" + selfNum + " where Jid =?", new String[]{String.valueOf(Jid)});
            // The finally block closes the cursor even when a column read throws; the exception
            // then reaches the outer catch and null or the last built user is returned.
            try {
            while (cur.moveToNext()) {
                u = new Users();
                u.set_id(cur.getInt(cur.getColumnIndex("_id")));
                u.setJid(cur.getString(cur.getColumnIndex("Jid")));
                u.setUserNum(cur.getString(cur.getColumnIndex("operNum")));
                u.setUserName((cur.getString(cur.getColumnIndex("userName"))));
                u.setPosition(cur.getString(cur.getColumnIndex("position")));
                u.setEmail(cur.getString(cur.getColumnIndex("email")));
                u.setHeadImage(cur.getString(cur.getColumnIndex("headImage")));
                u.setPhone(cur.getString(cur.getColumnIndex("phone")));
                u.setUnitName(cur.getString(cur.getColumnIndex("unitName")));
                u.setSelected(cur.getInt(cur.getColumnIndex("selected")));
                boolean isOnline = true;
                // A stored 0 means offline and any other value means online, matching the 1 or 0
                // written by addUser.
                if (cur.getInt(cur.getColumnIndex("isOnline")) == 0)
                    isOnline = false;
                u.setSex(cur.getInt(cur.getColumnIndex("sex")));
                u.setOnline(isOnline);
            }
            } finally {
                cur.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return u;
    }

    /**
     * 根据operNum返回一个人
     *
     * @param selfNum
     * @param operNum
     * @return Users实体
     */
    public Users getOneUserByAddLink(String selfNum, String operNum) {
        // Same lookup as getOneUser but matched on the operNum column, which addUser fills from
        // getUserNum(). Returns null when nothing matches.
        Users u = null;
        try {
            db.execSQL("CREATE table IF NOT EXISTS _" + selfNum
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,Jid TEXT,operNum TEXT,userName TEXT,headImage TEXT,"
                    + "position TEXT,phone TEXT,isOnline TEXT,email TEXT,sex TEXT,unitName TEXT,selected TEXT)");
            Cursor cur;
            cur = db.rawQuery("select * from _" + selfNum + " where operNum =?", new String[]{String.valueOf(operNum)});
            while (cur.moveToNext()) {
                u = new Users();
                u.set_id(cur.getInt(cur.getColumnIndex("_id")));
                u.setJid(cur.getString(cur.getColumnIndex("Jid")));
                u.setUserNum(cur.getString(cur.getColumnIndex("operNum")));
                u.setUserName((cur.getString(cur.getColumnIndex("userName"))));
                u.setPosition(cur.getString(cur.getColumnIndex("position")));
                u.setEmail(cur.getString(cur.getColumnIndex("email")));
                u.setHeadImage(cur.getString(cur.getColumnIndex("headImage")));
                u.setPhone(cur.getString(cur.getColumnIndex("phone")));
                u.setUnitName(cur.getString(cur.getColumnIndex("unitName")));
                u.setSelected(cur.getInt(cur.getColumnIndex("selected")));
                boolean isOnline = true;
                if (cur.getInt(cur.getColumnIndex("isOnline")) == 0)
                    isOnline = false;
                u.setSex(cur.getInt(cur.getColumnIndex("sex")));
                u.setOnline(isOnline);
            }
            cur.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return u;
    }

    /**
     * 智能效果
     *
     * @param selfNum
     * @param Jid
     * @return List<Users>
     */
    public List getUserLike(String selfNum, String Jid) {
        // Builds a Users for every row whose Jid starts with the given text and returns them in a
        // raw List, which is empty when nothing matches or an error is caught.
        List list = new ArrayList();
        try {

            db.execSQL("CREATE table IF NOT EXISTS _" + selfNum
                    + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,Jid TEXT,operNum TEXT,userName TEXT,headImage TEXT,position TEXT,phone TEXT,isOnline TEXT,email TEXT,sex TEXT,unitName TEXT,selected TEXT)");
            Cursor cur;
            // A trailing % turns the LIKE into a prefix match, e.g. "ab" becomes "ab%" and matches
            // "abc" and "ab"; any % or _ inside the argument also acts as a wildcard.
            cur = db.rawQuery("select * from _" + selfNum + " where Jid like ? ", new String[]{String.valueOf(Jid) + "%"});
            while (cur.moveToNext()) {
                Users u = new Users();
                u.set_id(cur.getInt(cur.getColumnIndex("_id")));
                u.setJid(cur.getString(cur.getColumnIndex("Jid")));
                u.setUserNum(cur.getString(cur.getColumnIndex("operNum")));
                u.setUserName((cur.getString(cur.getColumnIndex("userName"))));
                u.setPosition(cur.getString(cur.getColumnIndex("position")));
                u.setEmail(cur.getString(cur.getColumnIndex("email")));
                u.setHeadImage(cur.getString(cur.getColumnIndex("headImage")));
                u.setPhone(cur.getString(cur.getColumnIndex("phone")));
                u.setUnitName(cur.getString(cur.getColumnIndex("unitName")));
                u.setSelected(cur.getInt(cur.getColumnIndex("selected")));
                boolean isOnline = true;
                if (cur.getInt(cur.getColumnIndex("isOnline")) == 0)
                    isOnline = false;
                u.setSex(cur.getInt(cur.getColumnIndex("sex")));
                u.setOnline(isOnline);
                list.add(u);
            }
            cur.close();
            return list;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }


    /**
     * Two-step lookup: it reads the group's Jids from the membership table, then loads each full
     * contact through getOneUser. Uncaught SQL errors reach the caller.
     */
    public List<Users> getLinkMan(String selfNum, String groupName) {
        List<Users> list = new ArrayList<Users>();
        // Only the membership table is created here; getOneUser creates the contact table on its
        // first call.
        db.execSQL("CREATE table IF NOT EXISTS _group" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,Jid TEXT,groupName TEXT)");
        Cursor cur;
        cur = db.rawQuery("select * from _group" + selfNum + " where groupName=?", new String[]{String.valueOf(groupName)});
        while (cur.moveToNext()) {

            String Jid = cur.getString(cur.getColumnIndex("Jid"));
            // Runs one extra query per member. A Jid with no contact row returns null and is left
            // out, so the list can be shorter than the group's membership rows.
            Users u = getOneUser(selfNum, Jid);
            if (u != null)
                list.add(u);
        }
        cur.close();
        return list;
    }

    /**
     * Returns every row of the owner's contact table with no filter; SQL errors are not caught and
     * reach the caller.
     */
    public List<Users> getLinkMan(String selfNum) {
        List<Users> list = new ArrayList<Users>();
        db.execSQL("CREATE table IF NOT EXISTS _" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,Jid TEXT,operNum TEXT,userName TEXT,headImage TEXT,position TEXT,phone TEXT,isOnline TEXT,email TEXT,sex TEXT,unitName TEXT,selected TEXT)");
        Cursor cur;
        // The query has no placeholders, so null is passed as the argument array.
        cur = db.rawQuery("select * from _" + selfNum, null);
        while (cur.moveToNext()) {
            Users u = new Users();
            u.set_id(cur.getInt(cur.getColumnIndex("_id")));
            u.setJid(cur.getString(cur.getColumnIndex("Jid")));
            u.setEmail(cur.getString(cur.getColumnIndex("email")));
            u.setUserNum(cur.getString(cur.getColumnIndex("operNum")));
            u.setUserName((cur.getString(cur.getColumnIndex("userName"))));
            u.setHeadImage(cur.getString(cur.getColumnIndex("headImage")));
            u.setPosition(cur.getString(cur.getColumnIndex("position")));
            u.setSelected(cur.getInt(cur.getColumnIndex("selected")));
            boolean isOnline = true;
            if (cur.getInt(cur.getColumnIndex("isOnline")) == 0)
                isOnline = false;
            u.setOnline(isOnline);
            u.setUnitName(cur.getString(cur.getColumnIndex("unitName")));
            u.setPhone(cur.getString(cur.getColumnIndex("phone")));
            u.setSex(cur.getInt(cur.getColumnIndex("sex")));
            list.add(u);
        }
        cur.close();
        return list;
    }

    public void delete(String selfNum, String friendNum) {
        // The friendNum argument is compared with the Jid column. The table is not created first,
        // so a missing table makes the statement throw to the caller.
        db.execSQL("delete from _" + selfNum + " where Jid=?", new Object[]{String.valueOf(friendNum)});
    }

    /**
     * Writes the selected value to the single row with this primary key; both numbers are turned
     * into strings, and an _id with no row changes nothing.
     */
    public void updateSelect(String selfNum, int _id, int selected) {
        try {
            db.execSQL("CREATE table IF NOT EXISTS _" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,Jid TEXT,operNum TEXT,userName TEXT,headImage TEXT,position TEXT,phone TEXT,isOnline TEXT,email TEXT,sex TEXT,unitName TEXT,selected TEXT)");
            ContentValues cv = new ContentValues();
            cv.put("selected", "" + selected);
            String[] args = {"" + _id};
            // The extra spaces in the where clause do not matter; the one placeholder is bound to
            // the _id string.
            db.update("_" + selfNum, cv, " _id = ?   ", args);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * A null where clause matches every row, so all contacts of the owner have selected reset to
     * "0".
     */
    public void updateAllSelect(String selfNum) {
        try {
            db.execSQL("CREATE table IF NOT EXISTS _" + selfNum + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,Jid TEXT,operNum TEXT,userName TEXT,headImage TEXT,position TEXT,phone TEXT,isOnline TEXT,email TEXT,sex TEXT,unitName TEXT,selected TEXT)");
            ContentValues cv = new ContentValues();
            cv.put("selected", "0");
            db.update("_" + selfNum, cv, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Drops the table named "_" plus tableName, removing its rows and its definition; passing
     * "group" plus an owner number targets a membership table. A later method that runs CREATE
     * TABLE IF NOT EXISTS recreates the table empty, and errors such as a missing table are only
     * printed.
     */
    public void turncateTable(String tableName) {
        try {
            db.execSQL("drop table '_" + tableName + "'");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void close() {
        // Closes only an existing handle; open() reopens it when needed.
        if (db != null)
            db.close();
    }
}
