package com.gartevex;

import android.content.DialogInterface;

/** Wylp_zzsdk's system dialog: OK closes it, and the screen too after a success (alertType 1). */
class WylpDxtsle_button_DialogOkListener implements DialogInterface.OnClickListener {
	private final Wylp_zzsdk activity;
	private final int alertType;

	WylpDxtsle_button_DialogOkListener(Wylp_zzsdk activity, int alertType) {
		this.activity = activity;
		this.alertType = alertType;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (alertType == 1) {
			activity.finish();
		}
	}
}
