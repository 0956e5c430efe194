package com.jallabex;

/** Starts the query of the financial statements filed. */
class ShenbaoLoadRunnable implements Runnable {
	private final Shenbaochaxun activity;

	ShenbaoLoadRunnable(Shenbaochaxun activity) {
		this.activity = activity;
	}

	public void run() {
		Shenbaochaxun.startFetch(activity);
	}
}
