package com.jallabex;

import android.content.DialogInterface;

/** Closes the alert and the screen, which has nothing to show. */
class ShenbaoAlertOkListener implements DialogInterface.OnClickListener {
	private final Shenbaochaxun activity;

	ShenbaoAlertOkListener(Shenbaochaxun activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
