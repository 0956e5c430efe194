package com.gartevex;

import android.view.View;

/** Qysds_a_f3: tapping line 29's or 30's relief-code field opens that line's list of relief codes. */
class TextClickListener implements View.OnClickListener {
	private final Qysds_a_f3 activity;

	TextClickListener(Qysds_a_f3 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		(v == activity.s29Value ? activity.spinner29 : activity.spinner30).performClick();
	}
}
