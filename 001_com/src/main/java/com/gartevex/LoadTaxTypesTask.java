/*
 * A worker-thread load for Qysds_a_f1. On result 1 it stores the returned code in the shared
 * preferences; otherwise it sets statusText. In every case it then posts message 3 to pageHandler.
 */
package com.gartevex;

import org.json.JSONObject;

/** Qysds_a_f1: loads the taxpayer's corporate-income-tax registration (sdsxxDm, kept in the preferences). */
class LoadTaxTypesTask implements Runnable {
	private final Qysds_a_f1 activity;

	LoadTaxTypesTask(Qysds_a_f1 activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			JSONObject params = new JSONObject();
			params.put("nsrsbh", activity.prefs.getString("taxNum", ""));
			JSONObject reply = OtherVersionServer.post("qysdssz", params);
			if (reply.getInt("result") == 1) {
				// commit writes synchronously, so the value is in the preferences before message 3
				// is sent.
				activity.prefs.edit().putString("sdsxxDm", reply.getString("sdsxxDm")).commit();
			} else {
				activity.statusText = reply.optString("content", "未找到企业所得税税种认定信息");
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.statusText = "网络连接失败，请稍后重试";
		}
		// Sent on every path, success included; statusText is set only on failure.
		activity.pageHandler.sendEmptyMessage(3);
	}
}
