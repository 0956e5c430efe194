package com.taltatra;

import android.content.DialogInterface;

/** Closes the alert; after a submit (or an alert of that type) the screen too. */
class AlertOkListener implements DialogInterface.OnClickListener {
	private final Ckzhzh activity;
	private final int errorType;
	private final String errorDetail;

	AlertOkListener(Ckzhzh activity, int errorType, String errorDetail) {
		this.activity = activity;
		this.errorType = errorType;
		this.errorDetail = errorDetail;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (errorType == activity.msgSubmitOk) {
			activity.finish();
		}
	}
}
