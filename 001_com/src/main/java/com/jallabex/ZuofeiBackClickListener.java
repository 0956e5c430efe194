/*
 * Finishes the Zuofei screen it was built for whenever its view is clicked.
 */
package com.jallabex;

import android.view.View;

class ZuofeiBackClickListener implements View.OnClickListener {
	private final Zuofei activity;

	ZuofeiBackClickListener(Zuofei activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
