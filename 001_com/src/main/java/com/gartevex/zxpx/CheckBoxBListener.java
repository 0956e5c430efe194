package com.gartevex.zxpx;

import android.widget.CompoundButton;

/** Kaoshi's checkbox B: "B" is part of the multiple-choice answer while it is ticked. */
class CheckBoxBListener implements CompoundButton.OnCheckedChangeListener {
	private final Kaoshi kaoshi;

	CheckBoxBListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onCheckedChanged(CompoundButton button, boolean isChecked) {
		kaoshi.answerPart2 = isChecked ? "B" : "";
	}
}
