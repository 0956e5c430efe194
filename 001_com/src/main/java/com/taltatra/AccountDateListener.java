package com.taltatra;

import android.view.View;
import android.widget.EditText;

/** Opens the date picker for a date field of an account row (Ckzhzh): by click or by focus. */
class AccountDateListener implements View.OnClickListener, View.OnFocusChangeListener {
	private final Ckzhzh activity;
	private final EditText field;

	AccountDateListener(Ckzhzh activity, EditText field) {
		this.activity = activity;
		this.field = field;
	}

	public void onClick(View view) {
		InvoiceCheck.pickDate(activity, field);
	}

	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			onClick(view);
		}
	}
}
