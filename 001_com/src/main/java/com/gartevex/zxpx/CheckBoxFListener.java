package com.gartevex.zxpx;

import android.widget.CompoundButton;

/** Kaoshi's checkbox F: "F" is part of the multiple-choice answer while it is ticked. */
class CheckBoxFListener implements CompoundButton.OnCheckedChangeListener {
	private final Kaoshi kaoshi;

	CheckBoxFListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		kaoshi.answerPart6 = isChecked ? "F" : "";
	}
}
