package com.taltatra;

import android.widget.EditText;

/** The picker for an added row's opening date (开户日期). */
class OpenDateFocusListener extends AccountDateListener {

	OpenDateFocusListener(Ckzhzh activity, EditText field) {
		super(activity, field);
	}
}
