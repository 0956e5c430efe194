/*
 * Each press before the last only moves one page on. The last press copies the text of all four
 * pages and the spinners' codes into fieldValues. It then parses the figures PageOneRequestTask
 * left in resultText and opens Qysds_a_f2 with both, closing this screen.
 */
package com.gartevex;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Qysds_a_f1's "next" button: its four pages (lines 1–17 and 18–34 this period, then the same
 * cumulative), then its figures go on to Qysds_a_f2 in lj_f1: line i this period at i, cumulative
 * at 34 + i, the relief codes of lines 12, 13, 18, 28, 29, 32, 33, 34 at 69 to 76; with them the
 * taxpayer's figures that PageOneRequestTask fetched.
 */
class PageOneNextClickListener implements View.OnClickListener {
	private final Qysds_a_f1 activity;

	PageOneNextClickListener(Qysds_a_f1 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Qysds_a_f1 a = activity;
		// mode runs from 1 to 4. Only a press on page 4 collects the values.
		if (a.mode < 4) {
			a.mode++;
			QysdsPages.show(a.mode, a.layoutP1, a.layoutP2, a.layoutLjP1, a.layoutLjP2);
			return;
		}
		TextView[] plain = { a.formLabel1, a.formLabel2, a.formLabel3, a.formLabel4, a.formLabel5, a.formLabel6, a.formLabel7, a.formLabel8, a.formLabel9, a.formLabel10, a.formLabel11, a.formLabel12, a.formLabel13, a.formLabel14, a.formLabel15, a.formLabel16, a.formLabel17, a.formLabel18, a.formLabel19, a.formLabel20, a.formLabel21, a.formLabel22, a.formLabel23, a.formLabel24, a.formLabel25, a.formLabel26, a.formLabel27, a.formLabel28, a.formLabel29, a.formLabel30, a.formLabel31, a.formLabel32, a.formLabel33, a.formLabel34 };
		TextView[] lj = { a.ljLabel1, a.ljLabel2, a.ljLabel3, a.ljLabel4, a.ljLabel5, a.ljLabel6, a.ljLabel7, a.ljLabel8, a.ljLabel9, a.ljLabel10, a.ljLabel11, a.ljLabel12, a.ljLabel13, a.ljLabel14, a.ljLabel15, a.ljLabel16, a.ljLabel17, a.ljLabel18, a.ljLabel19, a.ljLabel20, a.ljLabel21, a.ljLabel22, a.ljLabel23, a.ljLabel24, a.ljLabel25, a.ljLabel26, a.ljLabel27, a.ljLabel28, a.ljLabel29, a.ljLabel30, a.ljLabel31, a.ljLabel32, a.ljLabel33, a.ljLabel34 };
		for (int i = 0; i < 34; i++) {
			a.fieldValues[i + 1] = plain[i].getText().toString();
			a.fieldValues[i + 35] = lj[i].getText().toString();
		}
		Spinner[] spinners = { a.s12Spinner, a.s13Spinner, a.s18Spinner, a.s28Spinner, a.s29Spinner, a.s32Spinner, a.s33Spinner, a.s34Spinner };
		TextView[] codes = { a.s12Code, a.s13Code, a.s18Code, a.s28Code, a.s29Code, a.s32Code, a.s33Code, a.s34Code };
		for (int i = 0; i < spinners.length; i++) {
			String code = spinners[i].getSelectedItemPosition() > 0 ? spinners[i].getSelectedItem().toString() : "";
			codes[i].setText(code);
			a.fieldValues[69 + i] = code;
		}
		// If resultText is empty or fails to parse, figures stays an empty object. strings then
		// gives null for every key, so all five figure extras are null.
		JSONObject figures = new JSONObject();
		try {
			if (a.resultText.length() > 0) {
				figures = new JSONObject(a.resultText);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		a.showProgress("正在加载，请稍等……");
		// lj 1 marks a forward move. caStatus is passed on as it stands.
		Intent intent = QysdsPages.next(a, Qysds_a_f2.class, 1, strings(figures, "yjxx"), strings(figures, "qcxx_z"),
				strings(figures, "qcxx_3"), strings(figures, "qcxx_1"), strings(figures, "qtxx"), a.caStatus);
		intent.putExtra("lj_f1", a.fieldValues);
		a.startActivity(intent);
		a.finish();
	}

	/** The array under key as strings, null when absent. */
	private static String[] strings(JSONObject figures, String key) {
		// optJSONArray gives null when the key is missing or its value is not an array.
		JSONArray array = figures.optJSONArray(key);
		if (array == null) {
			return null;
		}
		// An empty array gives a zero-length result, not null.
		String[] values = new String[array.length()];
		for (int i = 0; i < values.length; i++) {
			values[i] = array.optString(i);
		}
		return values;
	}
}
