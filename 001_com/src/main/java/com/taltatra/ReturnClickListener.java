/*
 * Returns to page 1 by swapping layout visibility; entered and computed values stay in their
 * fields.
 */
package com.taltatra;

import android.view.View;

/** Back from page 2 to page 1. */
class ReturnClickListener implements View.OnClickListener {
	private final Qysds_b activity;

	ReturnClickListener(Qysds_b activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.layout2.setVisibility(View.GONE);
		activity.layout1.setVisibility(View.VISIBLE);
	}
}
