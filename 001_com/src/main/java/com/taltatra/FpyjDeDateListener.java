package com.taltatra;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/** Puts the picked date, as yyyy-MM-dd, into the field the picker was opened for (dialogId). */
class FpyjDeDateListener implements DatePickerDialog.OnDateSetListener {
	private final Fpyj_de activity;

	FpyjDeDateListener(Fpyj_de activity) {
		this.activity = activity;
	}

	public void onDateSet(DatePicker view, int year, int month, int day) {
		InvoiceCheck.setDate(activity, activity.dialogId, year, month, day);
	}
}
