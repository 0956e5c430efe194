package com.jallabex;

import android.content.DialogInterface;

/** Closes the alert; state 1 (the server could not be reached) also closes the screen. */
class DayinAlertOkListener implements DialogInterface.OnClickListener {
	private final Dayin activity;
	private final int state;

	DayinAlertOkListener(Dayin activity, int state) {
		this.activity = activity;
		this.state = state;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (state == 1) {
			activity.finish();
		}
	}
}
