/*
 * Keeps one user's notices in an SQLite table inside inform.db, with one table per user id, and
 * offers insert, update, delete and lookups by id, title, type, read flag and mark flag. The
 * constructor names the table, and onCreate and onOpen make sure it exists before any query, so a
 * helper built for a new user on an existing database still gets its table. Each data method
 * catches and prints exceptions: queries then return null and insert returns 0, so callers must
 * check results. Returned cursors are the caller's to close.
 */
package com.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLite extends SQLiteOpenHelper {
   
     private static final String DATABASE_NAME = "inform.db";   
     private static final int DATABASE_VERSION = 1;   
     /**
      * Static, so every instance shares it: constructing a helper for another user id switches the
      * table that all existing instances read and write.
      */
     private static String TABLE_NAME ;       
     public static final String ID = "Id";   
     public static final String InformId = "informId"; 
     public static final String Content = "content"; 
     public static final String Author = "author"; 
     public static final String Title = "title"; 
     public static final String Date = "date"; 
     public static final String IsReply = "isReply"; 
     public static final String Type = "type"; 
     public static final String Reply = "reply"; 
     public static final String Read = "read"; 
     public static final String Biaoji = "biaoji"; 
   
     public SQLite(Context context,String useid) {   
         super(context, DATABASE_NAME, null, DATABASE_VERSION);
         // Example: useid "42" gives table db42. The name is concatenated into SQL unquoted, so
         // the prefix plus the id must form a valid SQL identifier.
         TABLE_NAME = "db"+useid;
     }   

     @Override
     public void onOpen(SQLiteDatabase db) {
         // onCreate runs only when inform.db is first made; this makes each further user's table.
         onCreate(db);
     }
       
     @Override 
     public void onCreate(SQLiteDatabase db) {   
         try {   
             // Every column except Id is declared text, so ints put by insert are stored with text
             // affinity (type 2 becomes '2'), which is what chaxuntype and collect compare
             // against. IF NOT EXISTS lets this run on every open without error.
             String sql = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +" (" + ID + " INTEGER primary key autoincrement, "  
             +   Content + " text, "  +Author + " text, "+Title + " text, "+Date+ " text, "+IsReply + " text, " +InformId+ " text, "+Type + " text, "
             +Reply+" text, " +Read+" text, " +Biaoji + " text "+ ");";
                
             db.execSQL(sql);   
         } 
         catch (Exception ex) {   
                ex.printStackTrace();   
         }   
     }   
     
     @Override 
     public void onUpgrade(SQLiteDatabase db,int oldVersion, int newVersion) {   
         try {   
             // Drops only the table of the current user id; tables made for other ids are left as
             // they are.
             String sql = "DROP TABLE IF EXISTS " + TABLE_NAME;   
             db.execSQL(sql);   
             onCreate(db);   
         }   
         catch (Exception ex) {   
             ex.printStackTrace();   
         }   
     }  
     
     public Cursor select() {   
         Cursor cursor = null;   
         try {   
             SQLiteDatabase db = this.getReadableDatabase();   
             // All-null arguments select every column and every row of the current table.
             cursor = db.query(TABLE_NAME, null, null, null,   
                            null, null, null);   
         }   
         catch (Exception ex) {   
            ex.printStackTrace();   
         }   
         return cursor;   
     }   
     
     /**
      * Returns the new row id, -1 when SQLiteDatabase.insert reports failure, or 0 when an
      * exception is caught. Id is filled by autoincrement and never passed in.
      */
     public long insert(String content1,String author1,String title1,String data1,int isReply1,int informId1,int biaoji1,int type1,String reply,int read) {   
         long row = 0;   
         try {   
             SQLiteDatabase db = this.getWritableDatabase();   
             ContentValues cv = new ContentValues();   
             cv.put(Content,content1);   
             cv.put(Author,author1);   
             cv.put(Title,title1);
             cv.put(Date,data1);
             cv.put(IsReply,isReply1);
             cv.put(InformId,informId1);
             cv.put(Biaoji,biaoji1);
             cv.put(Type,type1);
             cv.put(Reply,reply);
             cv.put(Read,read);
             row = db.insert(TABLE_NAME, null, cv);   
         }   
         catch (Exception ex) {   
             ex.printStackTrace();   
         }   
         return row;   
     }   
                     
     /**
      * Removes at most one row, the one whose autoincrement Id equals id; an unknown id changes
      * nothing.
      */
     public void delete(int id) {   
         try {   
             SQLiteDatabase db = this.getWritableDatabase();
             String where = ID + " = ?";   
             String[] whereValue = { Integer.toString(id) };   
             db.delete(TABLE_NAME, where, whereValue);   
         }   
         catch (Exception ex) {   
             ex.printStackTrace();   
         }   
     } 
     /**
      * Rewrites the row with the given Id. Type, Reply and Read are not in the values, so they
      * keep what they had; biaoge1 goes into the Biaoji column.
      */
     public void update(int id,String content1,String author1,String title1,String data1,int isReply1,int informId1,int biaoge1) {   
		        try {   
		            SQLiteDatabase db = this.getWritableDatabase();   
		            String where = ID + " = ?";   
		            String[] whereValue = { Integer.toString(id) };   
		            ContentValues cv = new ContentValues();   
		            cv.put(Content,content1);   
                    cv.put(Author,author1);   
                    cv.put(Title,title1);
                    cv.put(Date,data1);
                    cv.put(IsReply,isReply1);
                    cv.put(InformId,informId1);
                    cv.put(Biaoji,biaoge1);
		            db.update(TABLE_NAME, cv, where, whereValue);   
		        }   
		        catch (Exception ex) {   
		            ex.printStackTrace();   
		        }  
		    }
	 public Cursor chaxun(String title)
     {
    	Cursor cursoor=null;
        try {
        	   SQLiteDatabase db = this.getReadableDatabase();              
               // Title is bound as a parameter; String.valueOf turns a null title into the text
               // "null", so null matches only rows titled "null".
               cursoor =db.rawQuery("select * from "+TABLE_NAME+" where "+Title+"=?", new String[] { String.valueOf(title) }); 
        	}
        catch (Exception ex) {   
               ex.printStackTrace();   
        }   
       return  cursoor;   
     }
	 public Cursor chaxuntype(int type)
     {
    	Cursor cursoor=null;
        try {
        	   SQLiteDatabase db = this.getReadableDatabase();              
               // type is an int, so inlining it in quotes gives for example type='3', a text
               // comparison that matches how insert stored it.
               cursoor =db.rawQuery("select * from "+TABLE_NAME+" where "+Type+"='"+type+"'", null); 
        	}
        catch (Exception ex) {   
               ex.printStackTrace();   
        }   
       return  cursoor;   
     }
	 
	 public Cursor collect()
     {
    	Cursor cursoor=null;
        try {
        	   SQLiteDatabase db = this.getReadableDatabase();              
               // Against the text Biaoji column SQLite compares 1 as '1', so only rows stored with
               // biaoji 1 come back.
               cursoor =db.rawQuery("select * from "+TABLE_NAME+" where "+Biaoji+"= 1", null); 
        	}
        catch (Exception ex) {   
               ex.printStackTrace();   
        }   
       return  cursoor;   
     }
	 public Cursor chaxunread(String type,String read)
     {
    	Cursor cursoor=null;
        try {
        	   SQLiteDatabase db = this.getReadableDatabase();              
               // Both values are bound as text; for example ("2","0") returns rows whose type is
               // '2' and read is '0'.
               cursoor =db.rawQuery("select * from "+TABLE_NAME+" where "+Type+"=? and "+Read+"=?", new String[] { String.valueOf(type), String.valueOf(read) }); 
        	}
        catch (Exception ex) {   
               ex.printStackTrace();   
        }   
       return  cursoor;   
     }

	 /**
	  * Sets Biaoji to z on every row with this title, not just one; collect then lists the rows
	  * where z was 1.
	  */
	 public void updateclm(String title,int  z)
     {
        try {
        	   SQLiteDatabase db = this.getWritableDatabase();              
               String where = Title + " = ?";
               String[] whereValue = { title };
               ContentValues cv = new ContentValues();
               cv.put(Biaoji,z);
               db.update(TABLE_NAME, cv, where, whereValue);
        	}
        	catch (Exception ex) {   
               ex.printStackTrace();   
        	}   
     }
	 
	 public void updatread(String title)
     {
        try {
        	   SQLiteDatabase db = this.getWritableDatabase();              
               String where = Title + " = ?";
               String[] whereValue = { title };
               ContentValues cv = new ContentValues();
               // Marks every row with this title as read 1, which chaxunread can then select with
               // read "1".
               cv.put(Read,1);
               db.update(TABLE_NAME, cv, where, whereValue);
        	}
        	catch (Exception ex) {   
               ex.printStackTrace();   
        	}   
     }
        /**
         * Deletes all rows sharing the title, unlike delete, which removes one row by Id.
         */
        public void deletetitle(String title) {   
        	try {   
               SQLiteDatabase db = this.getWritableDatabase();
               String where = Title + " = ?";              
               String[] whereValue = { title };   
               db.delete(TABLE_NAME, where, whereValue);   
        	}   
        	catch (Exception ex) {   
        	 ex.printStackTrace();   
        	}   
        }
   }
