package com.gartevex;

import android.content.DialogInterface;

/**
 * Bgdj's system dialog: OK closes it; once the phone numbers are changed (type 2) the user logs out
 * and in again, with the new numbers.
 */
class BgdjAlertListener implements DialogInterface.OnClickListener {
	private final Bgdj activity;
	private final int type;

	BgdjAlertListener(Bgdj activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (type == 2) {
			activity.logout();
			activity.finish();
		}
	}
}
