/*
 * Finishes the Koukuanchaxun it was made for whenever the view it listens to is clicked.
 */
package com.jallabex;

import android.view.View;

class KoukuanBackClickListener implements View.OnClickListener {
	private final Koukuanchaxun activity;

	KoukuanBackClickListener(Koukuanchaxun activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
