package com.jallabex;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/** Puts the picked filing date into the date field as yyyy-MM-dd. */
class DateSetListenerImpl implements DatePickerDialog.OnDateSetListener {
	private final Dayin activity;

	DateSetListenerImpl(Dayin activity) {
		this.activity = activity;
	}

	public void onDateSet(DatePicker view, int year, int month, int day) {
		activity.declareDateInput.setText(String.format("%04d-%02d-%02d", year, month + 1, day));
	}
}
