package com.taltatra;

/** Fetches the issuing-status codes (service param) into the screen's lists. */
class FpyjDeRequestTask implements Runnable {
	private final Fpyj_de activity;
	private final String param;

	FpyjDeRequestTask(Fpyj_de activity, String param) {
		this.activity = activity;
		this.param = param;
	}

	public void run() {
		activity.pendingText = param;
		boolean loaded = InvoiceCheck.statuses(activity.prefs, activity.typeNames, activity.typeCodes);
		activity.handler.sendEmptyMessage(loaded ? 3 : 9);
	}
}
