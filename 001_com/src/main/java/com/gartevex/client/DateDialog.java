package com.gartevex.client;

import android.app.DatePickerDialog;
import android.content.Context;

/** The date picker the query screens open on their date fields. */
public class DateDialog extends DatePickerDialog {

	public DateDialog(Context context, OnDateSetListener listener, int year, int month, int day) {
		super(context, listener, year, month, day);
	}
}
