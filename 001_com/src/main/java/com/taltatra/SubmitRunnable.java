/*
 * Records the rows being checked, then runs the invoice check and passes its result to the handler
 * as message 4.
 */
package com.taltatra;

import java.util.List;
import java.util.Map;

/** Sends the checked rows; they stay in pendingRows for a retry. */
class SubmitRunnable implements Runnable {
	private final Fpyj activity;
	private final com.google.gson.Gson serializer;
	private final Map rows;

	SubmitRunnable(Fpyj activity, com.google.gson.Gson serializer, Map rows) {
		this.activity = activity;
		this.serializer = serializer;
		this.rows = rows;
	}

	public void run() {
		// Set before the check runs, so SubmitStarter can resend these same rows if the check gets
		// no answer.
		activity.pendingRows = (List) rows.get("fpyjxxlist");
		activity.handler.obtainMessage(4, InvoiceCheck.check(activity.prefs, serializer, rows)).sendToTarget();
	}
}
