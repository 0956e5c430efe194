/*
 * Sets the chosen tax to index 2, which ZuofeiSubmitClickListener.voucher and
 * ZuofeiSubmitRunnable.TAXES read to pick the voucher field and the tax code to send.
 */
package com.jallabex;

import android.view.View;

/** Picks this tax for the void: shows its section only. */
class ZuofeiWhsyjsfRadioClickListener implements View.OnClickListener {
	private final Zuofei activity;

	ZuofeiWhsyjsfRadioClickListener(Zuofei activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.state = 2;
		activity.zzsLayout.setVisibility(View.GONE);
		activity.sdsaLayout.setVisibility(View.GONE);
		// All three sections are hidden first, so whichever was open before closes before this one
		// is shown.
		activity.whsyjsfLayout.setVisibility(View.GONE);
		activity.whsyjsfLayout.setVisibility(View.VISIBLE);
	}
}
