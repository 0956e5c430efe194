package com.gartevex;

import android.content.DialogInterface;

/** Swxzxk's system dialog: OK closes it. */
class DialogOkListener implements DialogInterface.OnClickListener {

	DialogOkListener(Swxzxk activity, int state) {
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
