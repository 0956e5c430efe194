package com.taltatra;

import android.widget.EditText;

/** The picker for an added row's opening date (开户日期). */
class OpenDateClickListener extends AccountDateListener {

	OpenDateClickListener(Ckzhzh activity, EditText field) {
		super(activity, field);
	}
}
