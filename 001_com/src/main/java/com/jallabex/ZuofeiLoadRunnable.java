package com.jallabex;

/** Starts the load of the returns that can be voided. */
class ZuofeiLoadRunnable implements Runnable {
	private final Zuofei activity;

	ZuofeiLoadRunnable(Zuofei activity) {
		this.activity = activity;
	}

	public void run() {
		Zuofei.startFetch(activity);
	}
}
