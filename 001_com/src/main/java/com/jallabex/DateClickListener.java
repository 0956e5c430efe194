/*
 * Uses the activity's managed dialogs, so 0 must be the id Dayin builds its picker for.
 */
package com.jallabex;

import android.view.View;

/** Opens the filing-date picker (dialog 0). */
class DateClickListener implements View.OnClickListener {
	private final Dayin activity;

	DateClickListener(Dayin activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.showDialog(0);
	}
}
