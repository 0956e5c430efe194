package com.taltatra;

/** Asks for the issuing-status codes first. */
class LoadTask implements Runnable {
	private final Fpyj activity;

	LoadTask(Fpyj activity) {
		this.activity = activity;
	}

	public void run() {
		activity.requestData("fpkjqk");
	}
}
