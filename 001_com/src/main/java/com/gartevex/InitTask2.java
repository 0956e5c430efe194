/*
 * One of Wylp_zzsdk's start-up loads. A single zzsdkdm call returns both the jldw unit list and
 * the yhzl bank-kind list, which are appended to the activity's shared lists. The UI thread then
 * builds both adapters, and message 1 counts the load as done. A missing key or a bad entry
 * anywhere skips both lists and reports message 4.
 */
package com.gartevex;

import android.widget.ArrayAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

/** Wylp_zzsdk: loads the units of measure (names and codes) and the buyer's bank kinds for the spinners. */
class InitTask2 implements Runnable {
	private final Wylp_zzsdk activity;

	InitTask2(Wylp_zzsdk activity) {
		this.activity = activity;
	}

	public void run() {
		final Wylp_zzsdk a = activity;
		try {
			JSONObject reply = OtherVersionServer.post("zzsdkdm", new JSONObject());
			JSONArray units = reply.getJSONArray("jldw");
			for (int i = 0; i < units.length(); i++) {
				// unitName and unitCode are appended together, so index i of one matches index i
				// of the other.
				a.unitName.add(units.getJSONObject(i).getString("jldwmc"));
				a.unitCode.add(units.getJSONObject(i).getString("jldwdm"));
			}
			JSONArray banks = reply.getJSONArray("yhzl");
			for (int i = 0; i < banks.length(); i++) {
				a.bankKindName.add(banks.getJSONObject(i).getString("mc"));
			}
			a.runOnUiThread(new Runnable() {
				public void run() {
					// Only the bank-kind adapter is attached here; unitAdapter is stored on the
					// activity without being attached in this task.
					a.unitAdapter = new ArrayAdapter(a, android.R.layout.simple_spinner_item, a.unitName);
					a.unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					a.bankKindAdapter = new ArrayAdapter(a, android.R.layout.simple_spinner_item, a.bankKindName);
					a.bankKindAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					a.zzsdk_e10.setAdapter(a.bankKindAdapter);
				}
			});
			// Sent once after posting, whatever the list sizes, empty lists included.
			a.activityhandler.sendEmptyMessage(1);
		} catch (Exception e) {
			e.printStackTrace();
			a.errMsg = "获取计量单位失败，请稍后重试";
			a.alertType = 0;
			a.activityhandler.sendEmptyMessage(4);
		}
	}
}
