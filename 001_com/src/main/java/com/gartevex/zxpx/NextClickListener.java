package com.gartevex.zxpx;

import android.view.View;

/** Kaoshi's next button: shows the next item of the practice. */
class NextClickListener implements View.OnClickListener {
	private final Kaoshi kaoshi;

	NextClickListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onClick(View v) {
		kaoshi.showQuestion(kaoshi.userId, kaoshi.practiceCode, "x", kaoshi.currentItemId);
	}
}
