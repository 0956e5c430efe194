package com.gartevex.client;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gartevex.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The exam questions and each user's answers, in the database "exam.db". The questions come from
 * R.raw.ks_tk on first use: one item a line, tab-separated practice code, type, text, options A to F
 * ("NO_" for none) and answer. A practice code picks its items; "suijimoshi" takes all of them.
 */
public class ExamDataManager {
	private static final String PRACTICE = " (? = 'suijimoshi' or practice = ?)";
	private final Context context;
	private SQLiteOpenHelper helper;
	private SQLiteDatabase db;

	public ExamDataManager(Context context) {
		this.context = context;
	}

	public void open() {
		helper = new SQLiteOpenHelper(context, "exam.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("create table item (id integer primary key, practice text, type text, content text, a text, b text, c text, d text, e text, f text, answer text)");
				db.execSQL("create table answer (userid text, item_id integer, answer text, primary key (userid, item_id))");
				try {
					BufferedReader in = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.ks_tk), "UTF-8"));
					for (String line; (line = in.readLine()) != null;) {
						db.execSQL("insert into item (practice, type, content, a, b, c, d, e, f, answer) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", line.split("\t"));
					}
					in.close();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		db = helper.getWritableDatabase();
	}

	public void close() {
		helper.close();
	}

	/** The practice's first item. */
	public List queryFirstItem(String userId, String practice) {
		return items("select id, type, content from item where" + PRACTICE + " order by id limit 1", practice, practice);
	}

	/** The practice's item after ("x") or before ("s") item curId. */
	public List queryAdjacentItem(String userId, String practice, String direction, int curId) {
		if (direction.equals("x")) {
			return items("select id, type, content from item where" + PRACTICE + " and id > ? order by id limit 1", practice, practice, String.valueOf(curId));
		}
		if (direction.equals("s")) {
			return items("select id, type, content from item where" + PRACTICE + " and id < ? order by id desc limit 1", practice, practice, String.valueOf(curId));
		}
		return new ArrayList();
	}

	/** Choice item itemId of the type ("1" or "2") with the user's answer. */
	public List queryChoiceQuestions(String userId, String practice, int itemId, String type) {
		List list = new ArrayList();
		Cursor c = db.rawQuery("select a, b, c, d, e, f, item.answer, answer.answer from item left join answer on answer.item_id = item.id and answer.userid = ? where id = ? and type = ?",
				new String[] { userId, String.valueOf(itemId), type });
		while (c.moveToNext()) {
			String[] options = new String[6];
			for (int i = 0; i < 6; i++) {
				options[i] = c.getString(i);
			}
			list.add(new SingleChoiceQuestion(options, c.getString(6), c.getString(7)));
		}
		c.close();
		return list;
	}

	/** True/false item itemId. */
	public List queryJudgeQuestions(String userId, String practice, String itemId) {
		List list = new ArrayList();
		Cursor c = db.rawQuery("select answer from item where id = ? and type = '3'", new String[] { itemId });
		while (c.moveToNext()) {
			list.add(new JudgeQuestion(c.getString(0)));
		}
		c.close();
		return list;
	}

	/** Stores the user's answer to a choice item: a letter, or the ticked letters of a multiple choice. */
	public void saveChoiceAnswer(String userId, String itemId, String answer, int type) {
		saveJudgeAnswer(userId, itemId, answer);
	}

	/** Stores the user's answer to an item ("A" true, "B" false for a true/false item). */
	public void saveJudgeAnswer(String userId, String itemId, String answer) {
		db.execSQL("insert or replace into answer (userid, item_id, answer) values (?, ?, ?)", new Object[] { userId, itemId, answer });
	}

	/** One line a practice item: its number, right, wrong or unanswered, the user's answer and the reference. */
	public List queryResults(String userId, String practice) {
		List list = new ArrayList();
		Cursor c = db.rawQuery("select type, item.answer, answer.answer from item left join answer on answer.item_id = item.id and answer.userid = ? where" + PRACTICE + " order by id",
				new String[] { userId, practice, practice });
		while (c.moveToNext()) {
			String type = c.getString(0);
			String reference = c.getString(1);
			String given = c.getString(2) == null ? "" : c.getString(2);
			if (type.equals("2")) {
				reference = reference.replace("_", "");
			} else if (type.equals("3")) {
				reference = reference.equals("1") ? "A" : "B";
			}
			String verdict = given.equals("") ? "未答" : sorted(given).equals(sorted(reference)) ? "正确" : "错误";
			list.add("第" + (c.getPosition() + 1) + "题 " + verdict + " 你的答案：" + given + " 参考答案：" + reference);
		}
		c.close();
		return list;
	}

	private List items(String sql, String... args) {
		List list = new ArrayList();
		Cursor c = db.rawQuery(sql, args);
		while (c.moveToNext()) {
			list.add(new ExamItem(c.getInt(0), c.getString(1), c.getString(2)));
		}
		c.close();
		return list;
	}

	private static String sorted(String letters) {
		char[] chars = letters.toCharArray();
		Arrays.sort(chars);
		return new String(chars);
	}
}
