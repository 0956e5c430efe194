package com.jallabex;

import android.view.View;

/** Picks this tax for the void: shows its section only. */
class ZuofeiSdsaRadioClickListener implements View.OnClickListener {
	private final Zuofei activity;

	ZuofeiSdsaRadioClickListener(Zuofei activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.state = 1;
		activity.zzsLayout.setVisibility(View.GONE);
		activity.sdsaLayout.setVisibility(View.GONE);
		activity.whsyjsfLayout.setVisibility(View.GONE);
		activity.sdsaLayout.setVisibility(View.VISIBLE);
	}
}
