package com.gartevex;

/** Qysds_a: sends the encrypted return on. */
class FormFollowUpTask implements Runnable {
	private final Qysds_a activity;

	FormFollowUpTask(Qysds_a activity) {
		this.activity = activity;
	}

	public void run() {
		activity.sendRequest(new String(activity.encryptedData));
	}
}
