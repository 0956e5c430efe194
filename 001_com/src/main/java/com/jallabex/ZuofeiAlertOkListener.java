/*
 * Only dismisses the alert, so unlike the other screens' alert listeners this one leaves the void
 * screen open.
 */
package com.jallabex;

import android.content.DialogInterface;

class ZuofeiAlertOkListener implements DialogInterface.OnClickListener {
	private final Zuofei activity;

	ZuofeiAlertOkListener(Zuofei activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
