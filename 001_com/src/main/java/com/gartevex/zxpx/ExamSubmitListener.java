package com.gartevex.zxpx;

import android.view.View;

/** Kaoshi's hand-in button: stores the practice's results and shows them. */
class ExamSubmitListener implements View.OnClickListener {
	private final Kaoshi kaoshi;

	ExamSubmitListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onClick(View v) {
		kaoshi.loadQuestions(kaoshi.userId, kaoshi.practiceCode);
	}
}
