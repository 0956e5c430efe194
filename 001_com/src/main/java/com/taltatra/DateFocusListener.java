package com.taltatra;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Focusing a row's "issued from" date opens its picker too. */
class DateFocusListener implements View.OnFocusChangeListener {
	private final DatePickClickListener click;

	DateFocusListener(Fpyj activity, LinearLayout row, EditText field) {
		click = new DatePickClickListener(activity, row, field);
	}

	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			click.onClick(view);
		}
	}
}
