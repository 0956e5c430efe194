/*
 * Alert button handler that only dismisses the dialog; the screen stays open, unlike after a filed
 * schedule.
 */
package com.taltatra;

import android.content.DialogInterface;

/** Closes the alert. */
class WhsyAlertListener implements DialogInterface.OnClickListener {
	private final Whsyjsf_fb activity;

	WhsyAlertListener(Whsyjsf_fb activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
