package com.gartevex.zxpx;

import android.widget.CompoundButton;

/** Kaoshi's checkbox C: "C" is part of the multiple-choice answer while it is ticked. */
class CheckBoxCListener implements CompoundButton.OnCheckedChangeListener {
	private final Kaoshi kaoshi;

	CheckBoxCListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		kaoshi.answerPart3 = isChecked ? "C" : "";
	}
}
