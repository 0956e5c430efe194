/*
 * Delegates to one FpyjDeEndDateClickListener built once, so focus gets the same start-date check
 * and alert as a click. Losing focus does nothing.
 */
package com.taltatra;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Focusing the date field opens its picker too. */
class FpyjDeEndDateFocusListener implements View.OnFocusChangeListener {
	private final FpyjDeEndDateClickListener click;

	FpyjDeEndDateFocusListener(Fpyj_de activity, LinearLayout row, EditText field) {
		click = new FpyjDeEndDateClickListener(activity, row, field);
	}

	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			click.onClick(view);
		}
	}
}
