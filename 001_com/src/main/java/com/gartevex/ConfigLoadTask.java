/*
 * Runs on a worker thread as one of Wylp_zzsdk's start-up loads. It asks the zzsdkxhf service for
 * the taxpayer's record and, on success, writes five fields on the UI thread and reports message 1
 * to the load counter. Any failure reports message 4 instead.
 */
package com.gartevex;

import org.json.JSONObject;

/** Wylp_zzsdk: fills the seller's details (number, name, business scope, phone, address) from the taxpayer's record. */
class ConfigLoadTask implements Runnable {
	private final Wylp_zzsdk activity;

	ConfigLoadTask(Wylp_zzsdk activity) {
		this.activity = activity;
	}

	public void run() {
		final Wylp_zzsdk a = activity;
		try {
			JSONObject params = new JSONObject();
			params.put("nsrsbh", a.prefs.getString("taxNum", ""));
			final JSONObject reply = OtherVersionServer.post("zzsdkxhf", params);
			// Any result other than 1 ends the load here, so message 1 is not counted and message
			// 4 closes the dialog.
			if (reply.getInt("result") != 1) {
				a.errMsg = reply.optString("content", "未找到纳税人信息");
				a.alertType = 0;
				a.activityhandler.sendEmptyMessage(4);
				return;
			}
			// Views may only be touched on the UI thread, hence the post; optString gives an empty
			// text for a missing key.
			a.runOnUiThread(new Runnable() {
				public void run() {
					a.zzsdk_e1.setText(reply.optString("nsrsbh"));
					a.zzsdk_e2.setText(reply.optString("nsrmc"));
					a.zzsdk_jyfw.setText(reply.optString("jyfw"));
					a.zzsdk_e4.setText(reply.optString("dh"));
					a.zzsdk_e5.setText(reply.optString("dz"));
				}
			});
			// Sent right after posting, so the count may rise before the texts are set.
			a.activityhandler.sendEmptyMessage(1);
		} catch (Exception e) {
			e.printStackTrace();
			a.errMsg = "网络连接失败，请稍后重试";
			a.alertType = 0;
			a.activityhandler.sendEmptyMessage(4);
		}
	}
}
