package com.jallabex;

/** Starts the query of the returns filed (VAT, income tax A, culture fee). */
class ShenbaoInitRunnable implements Runnable {
	private final Shenbaochaxun activity;

	ShenbaoInitRunnable(Shenbaochaxun activity) {
		this.activity = activity;
	}

	public void run() {
		activity.sendRequest("sbcx");
	}
}
