package com.taltatra;

/** Asks for the issuing-status codes first. */
class FpyjDeLoadTask implements Runnable {
	private final Fpyj_de activity;

	FpyjDeLoadTask(Fpyj_de activity) {
		this.activity = activity;
	}

	public void run() {
		activity.requestData("fpkjqk");
	}
}
