/*
 * One listener serves all eight relief-code fields: it matches the tapped view against each field
 * and opens the spinner at the same position.
 */
package com.gartevex;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

/** Qysds_a_f1: tapping a line's relief-code field opens that line's list of relief codes. */
class FieldClickListener implements View.OnClickListener {
	private final Qysds_a_f1 activity;

	FieldClickListener(Qysds_a_f1 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Qysds_a_f1 a = activity;
		// The two arrays pair by index, so adding a line means adding its field and its spinner at
		// the same place in both.
		TextView[] results = { a.s12Result, a.s13Result, a.s18Result, a.s28Result, a.s29Result, a.s32Result, a.s33Result, a.s34Result };
		Spinner[] spinners = { a.s12Spinner, a.s13Spinner, a.s18Spinner, a.s28Spinner, a.s29Spinner, a.s32Spinner, a.s33Spinner, a.s34Spinner };
		for (int i = 0; i < results.length; i++) {
			// The match is by identity; a view that is not in the list does nothing.
			if (results[i] == v) {
				spinners[i].performClick();
			}
		}
	}
}
