/*
 * A worker-thread load for Wylp_zzsdk. It fetches the zzsdkpm list, appends each entry's code and
 * name to the two shared lists at the same index, builds the spinner adapter on the UI thread, and
 * reports message 1. Any error reports message 4 with its own text.
 */
package com.gartevex;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/** Wylp_zzsdk: loads the levy items (codes in dataDM, names in dataTYPE) for the item spinner. */
class DataLoadTask2 implements Runnable {
	private final Wylp_zzsdk activity;

	DataLoadTask2(Wylp_zzsdk activity) {
		this.activity = activity;
	}

	public void run() {
		final Wylp_zzsdk a = activity;
		try {
			JSONArray items = OtherVersionServer.post("zzsdkpm", new JSONObject()).getJSONArray("zspm");
			// dataDM and dataTYPE grow in step, so position i in the spinner maps to the code
			// dataDM.get(i).
			for (int i = 0; i < items.length(); i++) {
				a.dataDM.add(items.getJSONObject(i).getString("dm"));
				a.dataTYPE.add(items.getJSONObject(i).getString("mc"));
			}
			a.runOnUiThread(new Runnable() {
				public void run() {
					a.changPinAdapter = new ArrayAdapter(a, android.R.layout.simple_spinner_item, a.dataTYPE);
					a.changPinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					a.zzsdk_e3.setAdapter(a.changPinAdapter);
				}
			});
			// Counts toward the loads the handler waits for before it closes the progress dialog.
			a.activityhandler.sendEmptyMessage(1);
		} catch (Exception e) {
			e.printStackTrace();
			a.errMsg = "获取征收品目失败，请稍后重试";
			a.alertType = 0;
			a.activityhandler.sendEmptyMessage(4);
		}
	}
}
