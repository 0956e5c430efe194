package com.jallabex;

/** Asks the service named url for the returns filed; token holds the reply ("" none). */
class ZuofeiSendRequestRunnable implements Runnable {
	private final Zuofei activity;
	private final String url;

	ZuofeiSendRequestRunnable(Zuofei activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public void run() {
		activity.token = TaxQuery.post(url, activity.prefs.getString("taxNum", ""));
		activity.handler.sendEmptyMessage(1);
	}
}
