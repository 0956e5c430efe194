/*
 * Stores the spinner's chosen position in the activity's selectedIndex, which the rest of the
 * screen reads as the current voucher type.
 */
package com.taltatra;

import android.view.View;
import android.widget.AdapterView;

/** Keeps the chosen voucher type (0: none chosen yet). */
class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
	private final Whsyjsf_fb activity;

	SpinnerSelectListener(Whsyjsf_fb activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedIndex = position;
	}

	public void onNothingSelected(AdapterView<?> parent) {
		activity.selectedIndex = 0;
	}
}
