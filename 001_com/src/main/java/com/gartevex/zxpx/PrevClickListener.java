package com.gartevex.zxpx;

import android.view.View;

/** Kaoshi's previous button: shows the previous item of the practice. */
class PrevClickListener implements View.OnClickListener {
	private final Kaoshi kaoshi;

	PrevClickListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onClick(View v) {
		kaoshi.showQuestion(kaoshi.userId, kaoshi.practiceCode, "s", kaoshi.currentItemId);
	}
}
