package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.gartevex.wydjgt.wydj_dw_txzjhm;
import com.gartevex.wydjgt.wydjgt_txzjhm;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Registration hub ("我要登记"): the user picks individual-business (wydj_sm_gt) or unit
 * (wydj_sm_dw) registration and goes on to its first step. It also puts the city, district and
 * country lists (R.raw.db_gszst) into databases/db_gszst.db, where the registration forms read
 * them, when that file is not there yet.
 */
public class Wydj extends Activity {
	RadioButton wydj_sm_gt, wydj_sm_dw;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wydj);
		try {
			copyDb();
		} catch (IOException e) {
			e.printStackTrace();
		}
		((Button) findViewById(R.id.wydjback)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		wydj_sm_gt = (RadioButton) findViewById(R.id.wydj_sm_gt);
		wydj_sm_dw = (RadioButton) findViewById(R.id.wydj_sm_dw);
		((Button) findViewById(R.id.wydj_next)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (wydj_sm_gt.isChecked()) {
					startActivity(new Intent(Wydj.this, wydjgt_txzjhm.class));
				} else if (wydj_sm_dw.isChecked()) {
					startActivity(new Intent(Wydj.this, wydj_dw_txzjhm.class));
				} else {
					Toast.makeText(getApplicationContext(), "请选择登记类型", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Builds databases/db_gszst.db from R.raw.db_gszst: one row a line, the table's name and the
	 * row's values separated by tabs (ctiys: name; quxians: name, qxdm, ctiy_id; guoji: gjmc, gjdm).
	 */
	private void copyDb() throws IOException {
		File file = getDatabasePath("db_gszst.db");
		if (file.exists()) {
			return;
		}
		file.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
		BufferedReader in = new BufferedReader(new InputStreamReader(getResources().openRawResource(R.raw.db_gszst), "UTF-8"));
		try {
			db.beginTransaction();
			db.execSQL("create table ctiys (name text)");
			db.execSQL("create table quxians (name text, qxdm text, ctiy_id integer)");
			db.execSQL("create table guoji (gjmc text, gjdm text)");
			for (String line; (line = in.readLine()) != null;) {
				String[] f = line.split("\t");
				if (f[0].equals("ctiys")) {
					db.execSQL("insert into ctiys (name) values (?)", new Object[] { f[1] });
				} else if (f[0].equals("quxians")) {
					db.execSQL("insert into quxians (name, qxdm, ctiy_id) values (?, ?, ?)", new Object[] { f[1], f[2], Integer.valueOf(f[3]) });
				} else if (f[0].equals("guoji")) {
					db.execSQL("insert into guoji (gjmc, gjdm) values (?, ?)", new Object[] { f[1], f[2] });
				}
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			db.close();
			in.close();
		}
	}
}
