package com.jallabex;

/** Asks the service named url for the returns filed; token holds the reply ("" none). */
class ShenbaoSendRequestRunnable implements Runnable {
	private final Shenbaochaxun activity;
	private final String url;

	ShenbaoSendRequestRunnable(Shenbaochaxun activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public void run() {
		activity.token = TaxQuery.post(url, activity.prefs.getString("taxNum", ""));
		activity.flagA = true;
		activity.handler.sendEmptyMessage(1);
	}
}
