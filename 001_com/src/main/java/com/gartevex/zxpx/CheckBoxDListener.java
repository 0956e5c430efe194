package com.gartevex.zxpx;

import android.widget.CompoundButton;

/** Kaoshi's checkbox D: "D" is part of the multiple-choice answer while it is ticked. */
class CheckBoxDListener implements CompoundButton.OnCheckedChangeListener {
	private final Kaoshi kaoshi;

	CheckBoxDListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		kaoshi.answerPart4 = isChecked ? "D" : "";
	}
}
