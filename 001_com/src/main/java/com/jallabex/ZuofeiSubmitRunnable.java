package com.jallabex;

import org.json.JSONObject;

/**
 * Asks the server to void the chosen tax's return (by its voucher number); status is its result
 * ("1" voided) and reason why not.
 */
class ZuofeiSubmitRunnable implements Runnable {
	static final String[] TAXES = {"zzs", "sdsa", "whsyjsf"};
	private final Zuofei activity;

	ZuofeiSubmitRunnable(Zuofei activity) {
		this.activity = activity;
	}

	public void run() {
		String reply = TaxQuery.post("zf", activity.prefs.getString("taxNum", ""),
				"sbzl", TAXES[activity.state], "pzxh", ZuofeiSubmitClickListener.voucher(activity).getText().toString());
		try {
			JSONObject json = new JSONObject(reply);
			activity.status = json.getString("result");
			activity.reason = json.optString("reason");
		} catch (Exception e) {
			activity.status = "";
			activity.reason = "网络连接失败，请稍后再试";
		}
		activity.handler.sendEmptyMessage(2);
	}
}
