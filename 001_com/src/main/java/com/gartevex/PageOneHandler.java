package com.gartevex;

import android.os.Handler;
import android.os.Message;

/**
 * Qysds_a_f1's start-up: 1 fetches the taxpayer's figures, 2 (fetched) loads the tax types, 3 (done
 * or failed) closes the progress dialog and shows statusText, if any, before the page closes.
 */
class PageOneHandler extends Handler {
	private final Qysds_a_f1 activity;

	PageOneHandler(Qysds_a_f1 activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.fetchData();
		} else if (msg.what == 2) {
			activity.loadTaxTypes();
		} else if (msg.what == 3) {
			activity.progressDialog.dismiss();
			if (activity.statusText.length() > 0) {
				activity.showDialog(activity.statusText, 1);
			}
		}
	}
}
