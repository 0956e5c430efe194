package com.taltatra;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Focusing a row's "issued to" date opens its picker too. */
class DateEndFocusListener implements View.OnFocusChangeListener {
	private final DateEndClickListener click;

	DateEndFocusListener(Fpyj activity, LinearLayout row, EditText field) {
		click = new DateEndClickListener(activity, row, field);
	}

	public void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			click.onClick(view);
		}
	}
}
