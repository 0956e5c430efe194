/*
 * Marks the pending reply as a submission so QysdsHandler reads it as a filing result, then stores
 * the request and calls performRequest.
 */
package com.taltatra;

/** Sends the return built by SubmitTask2. */
class SendRequestTask implements Runnable {
	private final Qysds_b activity;
	private final String request;

	SendRequestTask(Qysds_b activity, String request) {
		this.activity = activity;
		this.request = request;
	}

	public void run() {
		activity.pendingText = "submit";
		activity.requestText = request;
		activity.performRequest();
	}
}
