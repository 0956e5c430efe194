/*
 * On failure rowData keeps its old value and message 9 is sent. Otherwise the rows are stored
 * before message 2, so the handler reads the new rows.
 */
package com.taltatra;

/** Fetches the general-invoice stock into rowData. */
class FetchTask implements Runnable {
	private final Fpyj activity;

	FetchTask(Fpyj activity) {
		this.activity = activity;
	}

	public void run() {
		String[] rows = InvoiceCheck.stock(activity.prefs, "pt");
		if (rows == null) {
			activity.handler.sendEmptyMessage(9);
			return;
		}
		activity.rowData = rows;
		activity.handler.sendEmptyMessage(2);
	}
}
