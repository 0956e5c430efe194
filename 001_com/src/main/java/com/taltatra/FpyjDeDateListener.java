package com.taltatra;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

/** Puts the picked date, as yyyy-MM-dd, into the field the picker was opened for (dialogId). */
class FpyjDeDateListener implements DatePickerDialog.OnDateSetListener {
	private final Fpyj_de activity;

	FpyjDeDateListener(Fpyj_de activity) {
		this.activity = activity;
	}

	public void onDateSet(DatePicker view, int year, int month, int day) {
		((EditText) activity.findViewById(activity.dialogId)).setText(String.format("%04d-%02d-%02d", year, month + 1, day));
	}
}
