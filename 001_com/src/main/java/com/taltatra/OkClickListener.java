package com.taltatra;

import android.content.DialogInterface;

/**
 * Closes the alert; then layer 1 (checked) goes back to the stock and reloads it, layer 2 sends the
 * check again, layer 3 closes the screen.
 */
class OkClickListener implements DialogInterface.OnClickListener {
	private final Fpyj activity;
	private final int layer;

	OkClickListener(Fpyj activity, int layer) {
		this.activity = activity;
		this.layer = layer;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (layer == 1) {
			activity.back(null);
			activity.isFetching = true;
			activity.showProgress();
			Fpyj.startQueryTask(activity);
		} else if (layer == 2) {
			activity.showProgress();
			activity.tijiao();
		} else if (layer == 3) {
			activity.finish();
		}
	}
}
