/*
 * Hides the keyboard for the field first so it does not cover the picker. Then it opens the dialog
 * whose id is the field's id, so the date lands in that field.
 */
package com.taltatra;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Opens the date picker for a row's "issued from" date. */
class DatePickClickListener implements View.OnClickListener {
	private final Fpyj activity;
	private final LinearLayout row;
	private final EditText field;

	DatePickClickListener(Fpyj activity, LinearLayout row, EditText field) {
		this.activity = activity;
		this.row = row;
		this.field = field;
	}

	public void onClick(View view) {
		Fpyj.hideKeyboard(activity, field);
		InvoiceCheck.pickDate(activity, field);
	}
}
