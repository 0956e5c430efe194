package com.gartevex;

import android.view.View;

/** Qysds_a_f1's back button: leaves the wizard. */
class BackClickListener4 implements View.OnClickListener {
	private final Qysds_a_f1 activity;

	BackClickListener4(Qysds_a_f1 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
