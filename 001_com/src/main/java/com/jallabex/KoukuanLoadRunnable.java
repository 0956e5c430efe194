package com.jallabex;

import org.json.JSONObject;

/**
 * Asks the server for the taxpayer's deductions; the reply holds, per tax (zzs, zzs2, whsyjsf),
 * comma lists of the amounts, filing dates and deduction dates. Message 1 carries it to the
 * handler; message 0 the failure.
 */
class KoukuanLoadRunnable implements Runnable {
	private final Koukuanchaxun activity;

	KoukuanLoadRunnable(Koukuanchaxun activity) {
		this.activity = activity;
	}

	public void run() {
		String reply = TaxQuery.post("kkcx", activity.prefs.getString("taxNum", ""));
		try {
			activity.handler.obtainMessage(1, new JSONObject(reply)).sendToTarget();
		} catch (Exception e) {
			activity.message = "网络连接失败，请稍后再试";
			activity.handler.sendEmptyMessage(0);
		}
	}
}
