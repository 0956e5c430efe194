/*
 * Only dismisses the dialog; the stored activity is never read, so the screen stays as it was.
 */
package com.taltatra;

import android.content.DialogInterface;

class AlertCancelListener implements DialogInterface.OnClickListener {
	private final Ckzhzh activity;

	AlertCancelListener(Ckzhzh activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
