package com.taltatra;

import android.widget.EditText;

/** The picker for a loaded row's issue date (发证日期). */
class RowDateClickListener extends AccountDateListener {

	RowDateClickListener(Ckzhzh activity, EditText field) {
		super(activity, field);
	}
}
