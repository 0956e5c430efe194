/*
 * Lets a worker thread close Qysds_a_f2's progress dialog by posting message 1 to this handler.
 */
package com.gartevex;

import android.os.Handler;
import android.os.Message;

/** Qysds_a_f2's handler: message 1 closes the page's progress dialog. */
class ActivityHandler extends Handler {
	private final Qysds_a_f2 activity;

	ActivityHandler(Qysds_a_f2 activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Other message codes are ignored, and nothing happens if the dialog was never created.
		if (msg.what == 1 && activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
	}
}
