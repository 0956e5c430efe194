package com.taltatra;

import android.widget.EditText;

/** The picker for a loaded row's opening date (开户日期). */
class RowOpenDateClickListener extends AccountDateListener {

	RowOpenDateClickListener(Ckzhzh activity, EditText field) {
		super(activity, field);
	}
}
