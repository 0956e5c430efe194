package com.gartevex.zxpx;

import android.view.View;

/** Kaoshi's back button: closes the exam. */
class BackClickListener implements View.OnClickListener {
	private final Kaoshi kaoshi;

	BackClickListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onClick(View v) {
		kaoshi.finish();
	}
}
