package com.gartevex;

import android.content.DialogInterface;

/** Qysds_a_f3's system dialog: OK closes it. */
class OkClickListener implements DialogInterface.OnClickListener {

	OkClickListener(Qysds_a_f3 activity) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
