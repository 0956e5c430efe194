/*
 * Hides the soft keyboard tied to the field, then removes and reshows the dialog whose id is the
 * field's id, so the picked date is written back into that field.
 */
package com.taltatra;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Opens the date picker for a row's "issued from" date. */
class FpyjDeStartDateClickListener implements View.OnClickListener {
	private final Fpyj_de activity;
	private final LinearLayout row;
	private final EditText field;

	FpyjDeStartDateClickListener(Fpyj_de activity, LinearLayout row, EditText field) {
		this.activity = activity;
		this.row = row;
		this.field = field;
	}

	public void onClick(View view) {
		activity.hideSoftKeyboard(field);
		InvoiceCheck.pickDate(activity, field);
	}
}
