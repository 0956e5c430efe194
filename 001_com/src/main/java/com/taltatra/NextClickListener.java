/*
 * Moves from page 1 to page 2 only when every page-1 row passes the check.
 */
package com.taltatra;

import android.view.View;

/** Checks page 1, works out its totals and turns to page 2. */
class NextClickListener implements View.OnClickListener {
	private final Qysds_b activity;

	NextClickListener(Qysds_b activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		String problem = QysdsRows.check(activity, QysdsRows.PAGE1);
		if (problem.length() > 0) {
			activity.showAlert(problem, 0);
			return;
		}
		// Runs only after the check, whose rate limit of under 100 keeps page1's divisions by one
		// minus a rate away from zero.
		QysdsRows.page1(activity);
		activity.layout1.setVisibility(View.GONE);
		activity.layout2.setVisibility(View.VISIBLE);
	}
}
