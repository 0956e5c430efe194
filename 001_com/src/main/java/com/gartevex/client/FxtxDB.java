/*
 * Stores rows in a private SQLite file named INFORM, using one table per selfMobile value. The
 * table is named "_fxtx" followed by that value. The constructor creates the file and closes it at
 * once, so open() must run before any data method; close() releases the shared handle. addFxtx
 * inserts rows with read and huifu set to "0", replyFx sets read to "1", and addFxHuiFu sets huifu
 * to "1" and fills the reply columns. getAllFxtx and weidufx map rows back into Fxtx objects.
 * Every data method catches its own exceptions and prints them, so callers never see a failure.
 */
package com.gartevex.client;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * No method here is synchronized and all of them share one db field, so a caller that uses one
 * instance from several threads has to order open, the data calls and close itself.
 */
public class FxtxDB {
	/**
	 * This is the one handle that every data method uses. Right after construction it refers to a
	 * closed database rather than being null, and open() replaces it when needed.
	 */
	private SQLiteDatabase db;
	/**
	 * Kept so that open() can reopen the same INFORM file after the constructor or close() has
	 * closed it.
	 */
	private Context context;

	public FxtxDB(Context ctx) {
		context = ctx;
		// Creates the INFORM file in the app's private storage if it does not exist yet.
		// MODE_PRIVATE limits access to the calling app.
		db = context.openOrCreateDatabase("INFORM", Context.MODE_PRIVATE, null);
		// Closing here means construction only guarantees that the file exists. A data method
		// called before open() works on a closed database, and its catch block prints the
		// resulting exception.
		db.close();
	}

	/**
	 * Call this after construction and again after any close(), before using addFxtx, getAllFxtx,
	 * replyFx, addFxHuiFu or weidufx.
	 */
	public void open() {
		try {
			// The database is reopened only when there is no handle or the handle is closed, so
			// calling open() twice keeps the existing connection.
			if (db == null || !db.isOpen()) {
				db = context.openOrCreateDatabase("INFORM",
						Context.MODE_PRIVATE, null);
			}
		} catch (Exception e) {
			// A failure here leaves db as it was, possibly closed, so the following data calls
			// fail inside their own catch blocks.
			e.printStackTrace();
		}
	}

	/**
	 * Appends one Fxtx as a new row. _id comes from AUTOINCREMENT, so adding the same object twice
	 * gives two rows with different _id values.
	 */
	public void addFxtx(String selfMobile, Fxtx fxtx) {
		try {
			// The table name is plain concatenation: selfMobile "123" gives table _fxtx123. Each
			// distinct selfMobile therefore gets its own table in the same file.
			String temp = "_fxtx" + selfMobile;
			// This schema text is repeated in every data method and must stay identical in all of
			// them. Only the first call for a table creates it; IF NOT EXISTS leaves an existing
			// table's layout unchanged, so editing the text does not alter old tables.
			db.execSQL("CREATE table IF NOT EXISTS "
					+ temp
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,fxid text,nsrsbh text,mobile text,fxmc text,data text,read text,huifu text,qksm text,shuikuan text,zhinajin text,fakuan text,heji text,zbmc0 text,zbz0 text,zbmc1 text,zbz1 text,zbmc2 text,zbz2 text,zbmc3 text,zbz3 text,zbmc4 text,zbz4 text,zbmc5 text,zbz5 text,zbmc6 text,zbz6 text,zbmc7 text,zbz7 text,zbmc8 text,zbz8 text,zbmc9 text,zbz9 text,zbmc10 text,zbz10 text,zbmc11 text,zbz11 text,zbmc12 text,zbz12 text,zbmc13 text,zbz13 text,zbmc14 text,zbz14 text,zbmc15 text,zbz15 text,zbmc16 text,zbz16 text,zbmc17 text,zbz17 text,zbmc18 text,zbz18 text,zbmc19 text,zbz19 text,zbmc20 text,zbz20 text,zbmc21 text,zbz21 text,zbmc22 text,zbz22 text,zbmc23 text,zbz23 text,zbmc24 text,zbz24 text,zbmc25 text,zbz25 text,zbmc26 text,zbz26 text,zbmc27 text,zbz27 text,zbmc28 text,zbz28 text,zbmc29 text,zbz29 text,zbmc30 text,zbz30 text,zbmc31 text,zbz31 text,zbmc32 text,zbz32 text,zbmc33 text,zbz33 text,zbmc34 text,zbz34 text,zbmc35 text,zbz35 text,zbmc36 text,zbz36 text,zbmc37 text,zbz37 text,zbmc38 text,zbz38 text,zbmc39 text,zbz39 text)");
			// Bound values follow the column list in order: fxid, nsrsbh, mobile and fxmc, then
			// read and huifu both as the text "0", then data from getDate(), then zbmc0/zbz0
			// through zbmc39/zbz39 in pairs. The columns qksm, shuikuan, zhinajin, fakuan and heji
			// are not listed, so they start as NULL.
			db.execSQL(
					"insert into "
							+ temp
							+ " (fxid,nsrsbh,mobile,fxmc,read,huifu,data,zbmc0 ,zbz0,zbmc1 ,zbz1,zbmc2 ,zbz2,zbmc3 ,zbz3,zbmc4 ,zbz4,zbmc5,zbz5,zbmc6 ,zbz6,zbmc7 ,zbz7,zbmc8 ,zbz8,zbmc9 ,zbz9,zbmc10 ,zbz10,zbmc11 ,zbz11,zbmc12 ,zbz12,zbmc13 ,zbz13,zbmc14 ,zbz14,zbmc15 ,zbz15,zbmc16 ,zbz16,zbmc17 ,zbz17,zbmc18 ,zbz18,zbmc19 ,zbz19,zbmc20 ,zbz20,zbmc21 ,zbz21,zbmc22 ,zbz22,zbmc23 ,zbz23,zbmc24 ,zbz24,zbmc25 ,zbz25,zbmc26 ,zbz26,zbmc27 ,zbz27,zbmc28 ,zbz28,zbmc29 ,zbz29,zbmc30 ,zbz30,zbmc31 ,zbz31,zbmc32 ,zbz32,zbmc33 ,zbz33,zbmc34 ,zbz34,zbmc35 ,zbz35,zbmc36 ,zbz36,zbmc37 ,zbz37,zbmc38 ,zbz38,zbmc39 ,zbz39) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
					new Object[] { fxtx.getFxid(), fxtx.getNsrsbh(),
							fxtx.getMobile(), fxtx.getFxmc(), "0", "0",
							fxtx.getDate(), fxtx.getZbmc0(), fxtx.getZbz0(),
							fxtx.getZbmc1(), fxtx.getZbz1(), fxtx.getZbmc2(),
							fxtx.getZbz2(), fxtx.getZbmc3(), fxtx.getZbz3(),
							fxtx.getZbmc4(), fxtx.getZbz4(), fxtx.getZbmc5(),
							fxtx.getZbz5(), fxtx.getZbmc6(), fxtx.getZbz6(),
							fxtx.getZbmc7(), fxtx.getZbz7(), fxtx.getZbmc8(),
							fxtx.getZbz8(), fxtx.getZbmc9(), fxtx.getZbz9(),
							fxtx.getZbmc10(), fxtx.getZbz10(),
							fxtx.getZbmc11(), fxtx.getZbz11(),
							fxtx.getZbmc12(), fxtx.getZbz12(),
							fxtx.getZbmc13(), fxtx.getZbz13(),
							fxtx.getZbmc14(), fxtx.getZbz14(),
							fxtx.getZbmc15(), fxtx.getZbz15(),
							fxtx.getZbmc16(), fxtx.getZbz16(),
							fxtx.getZbmc17(), fxtx.getZbz17(),
							fxtx.getZbmc18(), fxtx.getZbz18(),
							fxtx.getZbmc19(), fxtx.getZbz19(),
							fxtx.getZbmc20(), fxtx.getZbz20(),
							fxtx.getZbmc21(), fxtx.getZbz21(),
							fxtx.getZbmc22(), fxtx.getZbz22(),
							fxtx.getZbmc23(), fxtx.getZbz23(),
							fxtx.getZbmc24(), fxtx.getZbz24(),
							fxtx.getZbmc25(), fxtx.getZbz25(),
							fxtx.getZbmc26(), fxtx.getZbz26(),
							fxtx.getZbmc27(), fxtx.getZbz27(),
							fxtx.getZbmc28(), fxtx.getZbz28(),
							fxtx.getZbmc29(), fxtx.getZbz29(),
							fxtx.getZbmc30(), fxtx.getZbz30(),
							fxtx.getZbmc31(), fxtx.getZbz31(),
							fxtx.getZbmc32(), fxtx.getZbz32(),
							fxtx.getZbmc33(), fxtx.getZbz33(),
							fxtx.getZbmc34(), fxtx.getZbz34(),
							fxtx.getZbmc35(), fxtx.getZbz35(),
							fxtx.getZbmc36(), fxtx.getZbz36(),
							fxtx.getZbmc37(), fxtx.getZbz37(),
							fxtx.getZbmc38(), fxtx.getZbz38(),
							fxtx.getZbmc39(), fxtx.getZbz39() });
			// This message goes to standard output and is reached only when both statements
			// succeed. Any exception skips it.
			System.out.print("保存成功");
		} catch (Exception e) {
			// A failed insert is only printed, so the caller gets no signal and the row is simply
			// missing.
			e.printStackTrace();
		}
	}

	/**
	 * Reads every row of the selfMobile table into a new Fxtx each. There is no ORDER BY, so the
	 * order is whatever SQLite returns.
	 */
	public List<Fxtx> getAllFxtx(String selfMobile) {
		// The list is created before the try, so an empty table or a failure before the first row
		// still returns an empty list, never null.
		List<Fxtx> fxtxList = new ArrayList<Fxtx>();
		try {
			String temp = "_fxtx" + selfMobile;
			// Creating the table first means a selfMobile with no stored rows gives an empty
			// result instead of a missing-table error.
			db.execSQL("CREATE table IF NOT EXISTS "
					+ temp
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,fxid text,nsrsbh text,mobile text,fxmc text,data text,read text,huifu text,qksm text,shuikuan text,zhinajin text,fakuan text,heji text,zbmc0 text,zbz0 text,zbmc1 text,zbz1 text,zbmc2 text,zbz2 text,zbmc3 text,zbz3 text,zbmc4 text,zbz4 text,zbmc5 text,zbz5 text,zbmc6 text,zbz6 text,zbmc7 text,zbz7 text,zbmc8 text,zbz8 text,zbmc9 text,zbz9 text,zbmc10 text,zbz10 text,zbmc11 text,zbz11 text,zbmc12 text,zbz12 text,zbmc13 text,zbz13 text,zbmc14 text,zbz14 text,zbmc15 text,zbz15 text,zbmc16 text,zbz16 text,zbmc17 text,zbz17 text,zbmc18 text,zbz18 text,zbmc19 text,zbz19 text,zbmc20 text,zbz20 text,zbmc21 text,zbz21 text,zbmc22 text,zbz22 text,zbmc23 text,zbz23 text,zbmc24 text,zbz24 text,zbmc25 text,zbz25 text,zbmc26 text,zbz26 text,zbmc27 text,zbz27 text,zbmc28 text,zbz28 text,zbmc29 text,zbz29 text,zbmc30 text,zbz30 text,zbmc31 text,zbz31 text,zbmc32 text,zbz32 text,zbmc33 text,zbz33 text,zbmc34 text,zbz34 text,zbmc35 text,zbz35 text,zbmc36 text,zbz36 text,zbmc37 text,zbz37 text,zbmc38 text,zbz38 text,zbmc39 text,zbz39 text)");
			// select * returns every column of the schema above, which lets each getColumnIndex
			// call below find its column by name.
			Cursor c = db.rawQuery("select * from " + temp, null);
			// The cursor starts before the first row, so the loop body runs once per row and not
			// at all for an empty table.
			while (c.moveToNext()) {
				Fxtx fx = new Fxtx();
				// replyFx and addFxHuiFu take this _id back as a string to pick the row to update.
				fx.set_id(c.getInt(c.getColumnIndex("_id")));
				fx.setFxid(c.getString(c.getColumnIndex("fxid")));
				fx.setFxmc(c.getString(c.getColumnIndex("fxmc")));
				fx.setMobile(c.getString(c.getColumnIndex("mobile")));
				fx.setNsrsbh(c.getString(c.getColumnIndex("nsrsbh")));
				// The column is named data, and it holds the value addFxtx took from getDate().
				fx.setDate(c.getString(c.getColumnIndex("data")));
				// read and huifu are text columns holding "0" or "1" as written by this class.
				// getInt lets SQLite convert the text, giving 0 or 1.
				fx.setRead(c.getInt(c.getColumnIndex("read")));
				fx.setHuifu(c.getInt(c.getColumnIndex("huifu")));
				// These five columns stay NULL until addFxHuiFu runs for this _id, so on a fresh
				// row getString returns null for each of them.
				fx.setQksm(c.getString(c.getColumnIndex("qksm")));
				fx.setShuikuan(c.getString(c.getColumnIndex("shuikuan")));
				fx.setZhinajin(c.getString(c.getColumnIndex("zhinajin")));
				fx.setFakuan(c.getString(c.getColumnIndex("fakuan")));
				fx.setHeji(c.getString(c.getColumnIndex("heji")));
				// The forty name/value pairs, indexes 0 to 39, are copied with the same pattern. A
				// value that addFxtx bound as null comes back as null.
				fx.setZbmc0(c.getString(c.getColumnIndex("zbmc0")));
				fx.setZbz0(c.getString(c.getColumnIndex("zbz0")));
				fx.setZbmc1(c.getString(c.getColumnIndex("zbmc1")));
				fx.setZbz1(c.getString(c.getColumnIndex("zbz1")));
				fx.setZbmc2(c.getString(c.getColumnIndex("zbmc2")));
				fx.setZbz2(c.getString(c.getColumnIndex("zbz2")));
				fx.setZbmc3(c.getString(c.getColumnIndex("zbmc3")));
				fx.setZbz3(c.getString(c.getColumnIndex("zbz3")));
				fx.setZbmc4(c.getString(c.getColumnIndex("zbmc4")));
				fx.setZbz4(c.getString(c.getColumnIndex("zbz4")));
				fx.setZbmc5(c.getString(c.getColumnIndex("zbmc5")));
				fx.setZbz5(c.getString(c.getColumnIndex("zbz5")));
				fx.setZbmc6(c.getString(c.getColumnIndex("zbmc6")));
				fx.setZbz6(c.getString(c.getColumnIndex("zbz6")));
				fx.setZbmc7(c.getString(c.getColumnIndex("zbmc7")));
				fx.setZbz7(c.getString(c.getColumnIndex("zbz7")));
				fx.setZbmc8(c.getString(c.getColumnIndex("zbmc8")));
				fx.setZbz8(c.getString(c.getColumnIndex("zbz8")));
				fx.setZbmc9(c.getString(c.getColumnIndex("zbmc9")));
				fx.setZbz9(c.getString(c.getColumnIndex("zbz9")));
				fx.setZbmc10(c.getString(c.getColumnIndex("zbmc10")));
				fx.setZbz10(c.getString(c.getColumnIndex("zbz10")));
				fx.setZbmc11(c.getString(c.getColumnIndex("zbmc11")));
				fx.setZbz11(c.getString(c.getColumnIndex("zbz11")));
				fx.setZbmc12(c.getString(c.getColumnIndex("zbmc12")));
				fx.setZbz12(c.getString(c.getColumnIndex("zbz12")));
				fx.setZbmc13(c.getString(c.getColumnIndex("zbmc13")));
				fx.setZbz13(c.getString(c.getColumnIndex("zbz13")));
				fx.setZbmc14(c.getString(c.getColumnIndex("zbmc14")));
				fx.setZbz14(c.getString(c.getColumnIndex("zbz14")));
				fx.setZbmc15(c.getString(c.getColumnIndex("zbmc15")));
				fx.setZbz15(c.getString(c.getColumnIndex("zbz15")));
				fx.setZbmc16(c.getString(c.getColumnIndex("zbmc16")));
				fx.setZbz16(c.getString(c.getColumnIndex("zbz16")));
				fx.setZbmc17(c.getString(c.getColumnIndex("zbmc17")));
				fx.setZbz17(c.getString(c.getColumnIndex("zbz17")));
				fx.setZbmc18(c.getString(c.getColumnIndex("zbmc18")));
				fx.setZbz18(c.getString(c.getColumnIndex("zbz18")));
				fx.setZbmc19(c.getString(c.getColumnIndex("zbmc19")));
				fx.setZbz19(c.getString(c.getColumnIndex("zbz19")));
				fx.setZbmc20(c.getString(c.getColumnIndex("zbmc20")));
				fx.setZbz20(c.getString(c.getColumnIndex("zbz20")));
				fx.setZbmc21(c.getString(c.getColumnIndex("zbmc21")));
				fx.setZbz21(c.getString(c.getColumnIndex("zbz21")));
				fx.setZbmc22(c.getString(c.getColumnIndex("zbmc22")));
				fx.setZbz22(c.getString(c.getColumnIndex("zbz22")));
				fx.setZbmc23(c.getString(c.getColumnIndex("zbmc23")));
				fx.setZbz23(c.getString(c.getColumnIndex("zbz23")));
				fx.setZbmc24(c.getString(c.getColumnIndex("zbmc24")));
				fx.setZbz24(c.getString(c.getColumnIndex("zbz24")));
				fx.setZbmc25(c.getString(c.getColumnIndex("zbmc25")));
				fx.setZbz25(c.getString(c.getColumnIndex("zbz25")));
				fx.setZbmc26(c.getString(c.getColumnIndex("zbmc26")));
				fx.setZbz26(c.getString(c.getColumnIndex("zbz26")));
				fx.setZbmc27(c.getString(c.getColumnIndex("zbmc27")));
				fx.setZbz27(c.getString(c.getColumnIndex("zbz27")));
				fx.setZbmc28(c.getString(c.getColumnIndex("zbmc28")));
				fx.setZbz28(c.getString(c.getColumnIndex("zbz28")));
				fx.setZbmc29(c.getString(c.getColumnIndex("zbmc29")));
				fx.setZbz29(c.getString(c.getColumnIndex("zbz29")));
				fx.setZbmc30(c.getString(c.getColumnIndex("zbmc30")));
				fx.setZbz30(c.getString(c.getColumnIndex("zbz30")));
				fx.setZbmc31(c.getString(c.getColumnIndex("zbmc31")));
				fx.setZbz31(c.getString(c.getColumnIndex("zbz31")));
				fx.setZbmc32(c.getString(c.getColumnIndex("zbmc32")));
				fx.setZbz32(c.getString(c.getColumnIndex("zbz32")));
				fx.setZbmc33(c.getString(c.getColumnIndex("zbmc33")));
				fx.setZbz33(c.getString(c.getColumnIndex("zbz33")));
				fx.setZbmc34(c.getString(c.getColumnIndex("zbmc34")));
				fx.setZbz34(c.getString(c.getColumnIndex("zbz34")));
				fx.setZbmc35(c.getString(c.getColumnIndex("zbmc35")));
				fx.setZbz35(c.getString(c.getColumnIndex("zbz35")));
				fx.setZbmc36(c.getString(c.getColumnIndex("zbmc36")));
				fx.setZbz36(c.getString(c.getColumnIndex("zbz36")));
				fx.setZbmc37(c.getString(c.getColumnIndex("zbmc37")));
				fx.setZbz37(c.getString(c.getColumnIndex("zbz37")));
				fx.setZbmc38(c.getString(c.getColumnIndex("zbmc38")));
				fx.setZbz38(c.getString(c.getColumnIndex("zbz38")));
				fx.setZbmc39(c.getString(c.getColumnIndex("zbmc39")));
				fx.setZbz39(c.getString(c.getColumnIndex("zbz39")));
				// Each row gets its own Fxtx instance, so the list entries are independent of each
				// other.
				fxtxList.add(fx);
			}
			c.close();
		} catch (Exception e) {
			// Rows added before the failure stay in the list. The caller receives a partial result
			// with no error flag.
			e.printStackTrace();
		}
		return fxtxList;
	}

	/**
	 * Sets read to "1" on the row whose _id matches. An unknown _id updates zero rows without
	 * error, and nothing is reported back because the method is void.
	 */
	public void replyFx(String selfMobile, String _id) {
		try {
			String temp = "_fxtx" + selfMobile;
			db.execSQL("CREATE table IF NOT EXISTS "
					+ temp
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,fxid text,nsrsbh text,mobile text,fxmc text,data text,read text,huifu text,qksm text,shuikuan text,zhinajin text,fakuan text,heji text,zbmc0 text,zbz0 text,zbmc1 text,zbz1 text,zbmc2 text,zbz2 text,zbmc3 text,zbz3 text,zbmc4 text,zbz4 text,zbmc5 text,zbz5 text,zbmc6 text,zbz6 text,zbmc7 text,zbz7 text,zbmc8 text,zbz8 text,zbmc9 text,zbz9 text,zbmc10 text,zbz10 text,zbmc11 text,zbz11 text,zbmc12 text,zbz12 text,zbmc13 text,zbz13 text,zbmc14 text,zbz14 text,zbmc15 text,zbz15 text,zbmc16 text,zbz16 text,zbmc17 text,zbz17 text,zbmc18 text,zbz18 text,zbmc19 text,zbz19 text,zbmc20 text,zbz20 text,zbmc21 text,zbz21 text,zbmc22 text,zbz22 text,zbmc23 text,zbz23 text,zbmc24 text,zbz24 text,zbmc25 text,zbz25 text,zbmc26 text,zbz26 text,zbmc27 text,zbz27 text,zbmc28 text,zbz28 text,zbmc29 text,zbz29 text,zbmc30 text,zbz30 text,zbmc31 text,zbz31 text,zbmc32 text,zbz32 text,zbmc33 text,zbz33 text,zbmc34 text,zbz34 text,zbmc35 text,zbz35 text,zbmc36 text,zbz36 text,zbmc37 text,zbz37 text,zbmc38 text,zbz38 text,zbmc39 text,zbz39 text)");
			// Only read goes into cv, so huifu and the reply columns keep their current values.
			ContentValues cv = new ContentValues();
			cv.put("read", "1");
			String[] args = { _id };
			// The _id is bound as an argument. Because the column is an INTEGER PRIMARY KEY,
			// SQLite applies numeric affinity to the bound text, so "5" matches row 5. Once this
			// runs, the row no longer matches the read = '0' filter in weidufx.
			db.update(temp, cv, "_id = ?", args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Records a reply on one row: huifu becomes "1" and the five strings replace qksm, shuikuan,
	 * zhinajin, fakuan and heji. read is not touched, so a row can have a reply and still be
	 * returned by weidufx.
	 */
	public void addFxHuiFu(String selfMobile, String _id, String qksm,
			String shuikuan, String zhinajin, String fakuan, String heji) {
		try {
			String temp = "_fxtx" + selfMobile;
			db.execSQL("CREATE table IF NOT EXISTS "
					+ temp
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,fxid text,nsrsbh text,mobile text,fxmc text,data text,read text,huifu text,qksm text,shuikuan text,zhinajin text,fakuan text,heji text,zbmc0 text,zbz0 text,zbmc1 text,zbz1 text,zbmc2 text,zbz2 text,zbmc3 text,zbz3 text,zbmc4 text,zbz4 text,zbmc5 text,zbz5 text,zbmc6 text,zbz6 text,zbmc7 text,zbz7 text,zbmc8 text,zbz8 text,zbmc9 text,zbz9 text,zbmc10 text,zbz10 text,zbmc11 text,zbz11 text,zbmc12 text,zbz12 text,zbmc13 text,zbz13 text,zbmc14 text,zbz14 text,zbmc15 text,zbz15 text,zbmc16 text,zbz16 text,zbmc17 text,zbz17 text,zbmc18 text,zbz18 text,zbmc19 text,zbz19 text,zbmc20 text,zbz20 text,zbmc21 text,zbz21 text,zbmc22 text,zbz22 text,zbmc23 text,zbz23 text,zbmc24 text,zbz24 text,zbmc25 text,zbz25 text,zbmc26 text,zbz26 text,zbmc27 text,zbz27 text,zbmc28 text,zbz28 text,zbmc29 text,zbz29 text,zbmc30 text,zbz30 text,zbmc31 text,zbz31 text,zbmc32 text,zbz32 text,zbmc33 text,zbz33 text,zbmc34 text,zbz34 text,zbmc35 text,zbz35 text,zbmc36 text,zbz36 text,zbmc37 text,zbz37 text,zbmc38 text,zbz38 text,zbmc39 text,zbz39 text)");
			ContentValues cv = new ContentValues();
			// Stored as the text "1", matching the "0" that addFxtx writes, so the getInt calls in
			// the read methods return 1.
			cv.put("huifu", "1");
			// ContentValues stores a null String as SQL NULL, and the read methods return it as
			// null.
			cv.put("qksm", qksm);
			cv.put("shuikuan", shuikuan);
			cv.put("zhinajin", zhinajin);
			cv.put("fakuan", fakuan);
			cv.put("heji", heji);
			String[] args = { _id };
			// All six columns change in a single UPDATE statement, so SQLite applies either all of
			// them or none.
			db.update(temp, cv, "_id = ?", args);
		} catch (Exception e) {
			// On failure the row keeps its previous values and the exception is only printed.
			e.printStackTrace();
		}
	}

	/**
	 * Returns only the rows whose read is still the text '0', in the same form as getAllFxtx.
	 * On an exception the trace is printed, and the rows read so far are returned.
	 */
	public List weidufx(String selfMobile) {
		// A raw List without a type argument. The loop below adds only Fxtx objects to it.
		List list = new ArrayList();
		try {
			String temp = "_fxtx" + selfMobile;
			db.execSQL("CREATE table IF NOT EXISTS "
					+ temp
					+ " (_id INTEGER PRIMARY KEY AUTOINCREMENT,fxid text,nsrsbh text,mobile text,fxmc text,data text,read text,huifu text,qksm text,shuikuan text,zhinajin text,fakuan text,heji text,zbmc0 text,zbz0 text,zbmc1 text,zbz1 text,zbmc2 text,zbz2 text,zbmc3 text,zbz3 text,zbmc4 text,zbz4 text,zbmc5 text,zbz5 text,zbmc6 text,zbz6 text,zbmc7 text,zbz7 text,zbmc8 text,zbz8 text,zbmc9 text,zbz9 text,zbmc10 text,zbz10 text,zbmc11 text,zbz11 text,zbmc12 text,zbz12 text,zbmc13 text,zbz13 text,zbmc14 text,zbz14 text,zbmc15 text,zbz15 text,zbmc16 text,zbz16 text,zbmc17 text,zbz17 text,zbmc18 text,zbz18 text,zbmc19 text,zbz19 text,zbmc20 text,zbz20 text,zbmc21 text,zbz21 text,zbmc22 text,zbz22 text,zbmc23 text,zbz23 text,zbmc24 text,zbz24 text,zbmc25 text,zbz25 text,zbmc26 text,zbz26 text,zbmc27 text,zbz27 text,zbmc28 text,zbz28 text,zbmc29 text,zbz29 text,zbmc30 text,zbz30 text,zbmc31 text,zbz31 text,zbmc32 text,zbz32 text,zbmc33 text,zbz33 text,zbmc34 text,zbz34 text,zbmc35 text,zbz35 text,zbmc36 text,zbz36 text,zbmc37 text,zbz37 text,zbmc38 text,zbz38 text,zbmc39 text,zbz39 text)");
			// Matches the text '0', which is what addFxtx writes for read. A row drops out as soon
			// as replyFx sets it to "1"; huifu plays no part in the filter.
			Cursor c = db.rawQuery("select * from " + temp + " where read = '0'", null);
			while (c.moveToNext()) {
				// From here on, the mapping copies getAllFxtx column for column. A change to the
				// columns has to be made in both loops.
				Fxtx fx = new Fxtx();
				fx.set_id(c.getInt(c.getColumnIndex("_id")));
				fx.setFxid(c.getString(c.getColumnIndex("fxid")));
				fx.setFxmc(c.getString(c.getColumnIndex("fxmc")));
				fx.setMobile(c.getString(c.getColumnIndex("mobile")));
				fx.setNsrsbh(c.getString(c.getColumnIndex("nsrsbh")));
				fx.setDate(c.getString(c.getColumnIndex("data")));
				// Because only read = '0' passes the where clause, this value is 0 for every
				// object in this list.
				fx.setRead(c.getInt(c.getColumnIndex("read")));
				fx.setHuifu(c.getInt(c.getColumnIndex("huifu")));
				fx.setQksm(c.getString(c.getColumnIndex("qksm")));
				fx.setShuikuan(c.getString(c.getColumnIndex("shuikuan")));
				fx.setZhinajin(c.getString(c.getColumnIndex("zhinajin")));
				fx.setFakuan(c.getString(c.getColumnIndex("fakuan")));
				fx.setHeji(c.getString(c.getColumnIndex("heji")));
				fx.setZbmc0(c.getString(c.getColumnIndex("zbmc0")));
				fx.setZbz0(c.getString(c.getColumnIndex("zbz0")));
				fx.setZbmc1(c.getString(c.getColumnIndex("zbmc1")));
				fx.setZbz1(c.getString(c.getColumnIndex("zbz1")));
				fx.setZbmc2(c.getString(c.getColumnIndex("zbmc2")));
				fx.setZbz2(c.getString(c.getColumnIndex("zbz2")));
				fx.setZbmc3(c.getString(c.getColumnIndex("zbmc3")));
				fx.setZbz3(c.getString(c.getColumnIndex("zbz3")));
				fx.setZbmc4(c.getString(c.getColumnIndex("zbmc4")));
				fx.setZbz4(c.getString(c.getColumnIndex("zbz4")));
				fx.setZbmc5(c.getString(c.getColumnIndex("zbmc5")));
				fx.setZbz5(c.getString(c.getColumnIndex("zbz5")));
				fx.setZbmc6(c.getString(c.getColumnIndex("zbmc6")));
				fx.setZbz6(c.getString(c.getColumnIndex("zbz6")));
				fx.setZbmc7(c.getString(c.getColumnIndex("zbmc7")));
				fx.setZbz7(c.getString(c.getColumnIndex("zbz7")));
				fx.setZbmc8(c.getString(c.getColumnIndex("zbmc8")));
				fx.setZbz8(c.getString(c.getColumnIndex("zbz8")));
				fx.setZbmc9(c.getString(c.getColumnIndex("zbmc9")));
				fx.setZbz9(c.getString(c.getColumnIndex("zbz9")));
				fx.setZbmc10(c.getString(c.getColumnIndex("zbmc10")));
				fx.setZbz10(c.getString(c.getColumnIndex("zbz10")));
				fx.setZbmc11(c.getString(c.getColumnIndex("zbmc11")));
				fx.setZbz11(c.getString(c.getColumnIndex("zbz11")));
				fx.setZbmc12(c.getString(c.getColumnIndex("zbmc12")));
				fx.setZbz12(c.getString(c.getColumnIndex("zbz12")));
				fx.setZbmc13(c.getString(c.getColumnIndex("zbmc13")));
				fx.setZbz13(c.getString(c.getColumnIndex("zbz13")));
				fx.setZbmc14(c.getString(c.getColumnIndex("zbmc14")));
				fx.setZbz14(c.getString(c.getColumnIndex("zbz14")));
				fx.setZbmc15(c.getString(c.getColumnIndex("zbmc15")));
				fx.setZbz15(c.getString(c.getColumnIndex("zbz15")));
				fx.setZbmc16(c.getString(c.getColumnIndex("zbmc16")));
				fx.setZbz16(c.getString(c.getColumnIndex("zbz16")));
				fx.setZbmc17(c.getString(c.getColumnIndex("zbmc17")));
				fx.setZbz17(c.getString(c.getColumnIndex("zbz17")));
				fx.setZbmc18(c.getString(c.getColumnIndex("zbmc18")));
				fx.setZbz18(c.getString(c.getColumnIndex("zbz18")));
				fx.setZbmc19(c.getString(c.getColumnIndex("zbmc19")));
				fx.setZbz19(c.getString(c.getColumnIndex("zbz19")));
				fx.setZbmc20(c.getString(c.getColumnIndex("zbmc20")));
				fx.setZbz20(c.getString(c.getColumnIndex("zbz20")));
				fx.setZbmc21(c.getString(c.getColumnIndex("zbmc21")));
				fx.setZbz21(c.getString(c.getColumnIndex("zbz21")));
				fx.setZbmc22(c.getString(c.getColumnIndex("zbmc22")));
				fx.setZbz22(c.getString(c.getColumnIndex("zbz22")));
				fx.setZbmc23(c.getString(c.getColumnIndex("zbmc23")));
				fx.setZbz23(c.getString(c.getColumnIndex("zbz23")));
				fx.setZbmc24(c.getString(c.getColumnIndex("zbmc24")));
				fx.setZbz24(c.getString(c.getColumnIndex("zbz24")));
				fx.setZbmc25(c.getString(c.getColumnIndex("zbmc25")));
				fx.setZbz25(c.getString(c.getColumnIndex("zbz25")));
				fx.setZbmc26(c.getString(c.getColumnIndex("zbmc26")));
				fx.setZbz26(c.getString(c.getColumnIndex("zbz26")));
				fx.setZbmc27(c.getString(c.getColumnIndex("zbmc27")));
				fx.setZbz27(c.getString(c.getColumnIndex("zbz27")));
				fx.setZbmc28(c.getString(c.getColumnIndex("zbmc28")));
				fx.setZbz28(c.getString(c.getColumnIndex("zbz28")));
				fx.setZbmc29(c.getString(c.getColumnIndex("zbmc29")));
				fx.setZbz29(c.getString(c.getColumnIndex("zbz29")));
				fx.setZbmc30(c.getString(c.getColumnIndex("zbmc30")));
				fx.setZbz30(c.getString(c.getColumnIndex("zbz30")));
				fx.setZbmc31(c.getString(c.getColumnIndex("zbmc31")));
				fx.setZbz31(c.getString(c.getColumnIndex("zbz31")));
				fx.setZbmc32(c.getString(c.getColumnIndex("zbmc32")));
				fx.setZbz32(c.getString(c.getColumnIndex("zbz32")));
				fx.setZbmc33(c.getString(c.getColumnIndex("zbmc33")));
				fx.setZbz33(c.getString(c.getColumnIndex("zbz33")));
				fx.setZbmc34(c.getString(c.getColumnIndex("zbmc34")));
				fx.setZbz34(c.getString(c.getColumnIndex("zbz34")));
				fx.setZbmc35(c.getString(c.getColumnIndex("zbmc35")));
				fx.setZbz35(c.getString(c.getColumnIndex("zbz35")));
				fx.setZbmc36(c.getString(c.getColumnIndex("zbmc36")));
				fx.setZbz36(c.getString(c.getColumnIndex("zbz36")));
				fx.setZbmc37(c.getString(c.getColumnIndex("zbmc37")));
				fx.setZbz37(c.getString(c.getColumnIndex("zbz37")));
				fx.setZbmc38(c.getString(c.getColumnIndex("zbmc38")));
				fx.setZbz38(c.getString(c.getColumnIndex("zbz38")));
				fx.setZbmc39(c.getString(c.getColumnIndex("zbmc39")));
				fx.setZbz39(c.getString(c.getColumnIndex("zbz39")));
				// Unlike getAllFxtx, this adds to an untyped list. The objects are built the same
				// way, so callers can cast each element to Fxtx.
				list.add(fx);
			}
			// The cursor is released once the loop has visited every matching row.
			c.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Empty when no row has read = '0' or when the query failed before reaching the first row.
		return list;
	}

	/**
	 * Closes the shared handle. open() can reopen it later because it checks isOpen() rather than
	 * only null.
	 */
	public void close() {
		if (db != null)
			db.close();
	}
}
