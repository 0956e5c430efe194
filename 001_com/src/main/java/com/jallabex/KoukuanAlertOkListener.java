package com.jallabex;

import android.content.DialogInterface;

/** Closes the alert and the screen, which has nothing to show. */
class KoukuanAlertOkListener implements DialogInterface.OnClickListener {
	private final Koukuanchaxun activity;

	KoukuanAlertOkListener(Koukuanchaxun activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
