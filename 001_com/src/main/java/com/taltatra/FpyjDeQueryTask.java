/*
 * Stores the rows only when the fetch succeeds, and before posting 2, so the handler rebuilds from
 * the new rows. A failure posts 9 and keeps the previous rows.
 */
package com.taltatra;

/** Fetches the fixed-amount invoice stock into fapiaoRows. */
class FpyjDeQueryTask implements Runnable {
	private final Fpyj_de activity;

	FpyjDeQueryTask(Fpyj_de activity) {
		this.activity = activity;
	}

	public void run() {
		String[] rows = InvoiceCheck.stock(activity.prefs, "de");
		if (rows == null) {
			activity.handler.sendEmptyMessage(9);
			return;
		}
		activity.fapiaoRows = rows;
		activity.handler.sendEmptyMessage(2);
	}
}
