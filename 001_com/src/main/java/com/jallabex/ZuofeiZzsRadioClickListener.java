package com.jallabex;

import android.view.View;

/** Picks this tax for the void: shows its section only. */
class ZuofeiZzsRadioClickListener implements View.OnClickListener {
	private final Zuofei activity;

	ZuofeiZzsRadioClickListener(Zuofei activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.state = 0;
		activity.zzsLayout.setVisibility(View.GONE);
		activity.sdsaLayout.setVisibility(View.GONE);
		activity.whsyjsfLayout.setVisibility(View.GONE);
		activity.zzsLayout.setVisibility(View.VISIBLE);
	}
}
