package com.taltatra;

import android.content.DialogInterface;

/** Closes the alert; flag 1 also closes the screen, flag 2 loads the taxpayer's data again. */
class QysdsAlertListener implements DialogInterface.OnClickListener {
	private final Qysds_b activity;
	private final int flag;

	QysdsAlertListener(Qysds_b activity, int flag) {
		this.activity = activity;
		this.flag = flag;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (flag == 1) {
			activity.finish();
		} else if (flag == 2) {
			activity.showProgressDialog();
			Qysds_b.startReload(activity);
		}
	}
}
