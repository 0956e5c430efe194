package com.jallabex;

/** (Re)loads the latest return of each tax, at the start and after a void. */
class ZuofeiFetchRunnable implements Runnable {
	private final Zuofei activity;

	ZuofeiFetchRunnable(Zuofei activity) {
		this.activity = activity;
	}

	public void run() {
		activity.sendRequest("sbcx");
	}
}
