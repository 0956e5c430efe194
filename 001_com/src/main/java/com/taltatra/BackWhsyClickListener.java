/*
 * Closes the Whsyjsf_fb screen at once, with no confirmation step.
 */
package com.taltatra;

import android.view.View;

class BackWhsyClickListener implements View.OnClickListener {
	private final Whsyjsf_fb activity;

	BackWhsyClickListener(Whsyjsf_fb activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
