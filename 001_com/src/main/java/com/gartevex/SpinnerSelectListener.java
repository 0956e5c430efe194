package com.gartevex;

import android.view.View;
import android.widget.AdapterView;

/** Wylp_zzsdk's unit spinners: keeps the position of the unit chosen last. */
class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
	private final Wylp_zzsdk activity;

	SpinnerSelectListener(Wylp_zzsdk activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.unitPosition = position;
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
