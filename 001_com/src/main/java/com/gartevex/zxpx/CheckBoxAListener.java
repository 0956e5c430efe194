package com.gartevex.zxpx;

import android.widget.CompoundButton;

/** Kaoshi's checkbox A: "A" is part of the multiple-choice answer while it is ticked. */
class CheckBoxAListener implements CompoundButton.OnCheckedChangeListener {
	private final Kaoshi kaoshi;

	CheckBoxAListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		kaoshi.answerPart1 = isChecked ? "A" : "";
	}
}
