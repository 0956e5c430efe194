package com.gartevex.zxpx;

import android.widget.CompoundButton;

/** Kaoshi's checkbox E: "E" is part of the multiple-choice answer while it is ticked. */
class CheckBoxEListener implements CompoundButton.OnCheckedChangeListener {
	private final Kaoshi kaoshi;

	CheckBoxEListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		kaoshi.answerPart5 = isChecked ? "E" : "";
	}
}
