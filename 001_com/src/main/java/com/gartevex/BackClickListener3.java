package com.gartevex;

import android.view.View;

/** Qysds_a_dzb's back button: closes the code table. */
class BackClickListener3 implements View.OnClickListener {
	private final Qysds_a_dzb activity;

	BackClickListener3(Qysds_a_dzb activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
