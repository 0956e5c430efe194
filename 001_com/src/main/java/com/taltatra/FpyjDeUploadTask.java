/*
 * Keeps the list under key fpyjxxlist before sending, so FpyjDeSubmitTask can build the same
 * request again. The reply, or null on failure, goes to the handler as message 4's object.
 */
package com.taltatra;

import java.util.List;
import java.util.Map;

/** Sends the checked rows; they stay in pendingList for a retry. */
class FpyjDeUploadTask implements Runnable {
	private final Fpyj_de activity;
	private final com.google.gson.Gson serializer;
	private final Map rows;

	FpyjDeUploadTask(Fpyj_de activity, com.google.gson.Gson serializer, Map rows) {
		this.activity = activity;
		this.serializer = serializer;
		this.rows = rows;
	}

	public void run() {
		activity.pendingList = (List) rows.get("fpyjxxlist");
		activity.handler.obtainMessage(4, InvoiceCheck.check(activity.prefs, serializer, rows)).sendToTarget();
	}
}
