package com.taltatra;

import android.widget.EditText;

/** The picker for a loaded row's opening date (开户日期). */
class RowOpenDateFocusListener extends AccountDateListener {

	RowOpenDateFocusListener(Ckzhzh activity, EditText field) {
		super(activity, field);
	}
}
