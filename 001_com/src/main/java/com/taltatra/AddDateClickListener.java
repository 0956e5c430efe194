package com.taltatra;

import android.widget.EditText;

/** The picker for an added row's issue date (发证日期). */
class AddDateClickListener extends AccountDateListener {

	AddDateClickListener(Ckzhzh activity, EditText field) {
		super(activity, field);
	}
}
