package com.gartevex;

import android.content.DialogInterface;

/** Qysds_a_f1's system dialog: OK closes it; after a failed start (type 1) the page closes too. */
class PageOneDialogOkListener implements DialogInterface.OnClickListener {
	private final Qysds_a_f1 activity;
	private final int type;

	PageOneDialogOkListener(Qysds_a_f1 activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (type == 1) {
			activity.finish();
		}
	}
}
