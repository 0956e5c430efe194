/*
 * Finishes the Shenbaochaxun it was made for whenever the view it listens to is clicked.
 */
package com.jallabex;

import android.view.View;

class ShenbaoBackClickListener implements View.OnClickListener {
	private final Shenbaochaxun activity;

	ShenbaoBackClickListener(Shenbaochaxun activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
