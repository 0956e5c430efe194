package com.taltatra;

/** Fetches the issuing-status codes (service requestText) into the screen's lists. */
class RequestTask implements Runnable {
	private final Fpyj activity;
	private final String requestText;

	RequestTask(Fpyj activity, String requestText) {
		this.activity = activity;
		this.requestText = requestText;
	}

	public void run() {
		activity.requestText = requestText;
		boolean loaded = InvoiceCheck.statuses(activity.prefs, activity.statusCodes, activity.statusValues);
		activity.handler.sendEmptyMessage(loaded ? 3 : 9);
	}
}
