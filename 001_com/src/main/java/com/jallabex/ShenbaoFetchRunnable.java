package com.jallabex;

/** Asks the server for the financial statements filed; token2 holds the reply ("" none). */
class ShenbaoFetchRunnable implements Runnable {
	private final Shenbaochaxun activity;

	ShenbaoFetchRunnable(Shenbaochaxun activity) {
		this.activity = activity;
	}

	public void run() {
		activity.token2 = TaxQuery.post("cwbbcx", activity.prefs.getString("taxNum", ""));
		activity.flagB = true;
		activity.handler.sendEmptyMessage(1);
	}
}
