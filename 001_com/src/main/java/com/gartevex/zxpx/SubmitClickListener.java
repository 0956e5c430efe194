package com.gartevex.zxpx;

import android.view.View;
import android.widget.Toast;

/** Kaoshi's answer button: stores the answer to the item shown and shows whether it is right. */
class SubmitClickListener implements View.OnClickListener {
	private final Kaoshi kaoshi;

	SubmitClickListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onClick(View v) {
		if (kaoshi.currentItem == null) {
			return;
		}
		String type = kaoshi.currentItem.getType();
		String answer = type.equals("2") ? kaoshi.getAnswerText() : kaoshi.selectedAnswer;
		if (answer.equals("")) {
			Toast.makeText(kaoshi, "请选择答案", Toast.LENGTH_SHORT).show();
			return;
		}
		kaoshi.saveAnswer(kaoshi.userId, String.valueOf(kaoshi.currentItemId), answer, Integer.parseInt(type));
		kaoshi.showFeedback();
	}
}
