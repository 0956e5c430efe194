package com.taltatra;

import android.content.DialogInterface;

/**
 * Closes the alert; then flag 1 (checked) goes back to the stock and reloads it, flag 2 sends the
 * check again, flag 3 closes the screen.
 */
class FpyjDeDialogClickListener implements DialogInterface.OnClickListener {
	private final Fpyj_de activity;
	private final int flag;

	FpyjDeDialogClickListener(Fpyj_de activity, int flag) {
		this.activity = activity;
		this.flag = flag;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (flag == 1) {
			activity.back(null);
			activity.fetching = true;
			activity.showProgressDialog();
			activity.runFetchTask();
		} else if (flag == 2) {
			activity.showProgressDialog();
			activity.tijiao();
		} else if (flag == 3) {
			activity.finish();
		}
	}
}
