package com.taltatra;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/** A bank picked in the popup goes into the bank field it dropped from (the placeholder does not). */
class PopupItemClickListener implements AdapterView.OnItemClickListener {
	private final Ckzhzh activity;
	private final View field;

	PopupItemClickListener(Ckzhzh activity, View field) {
		this.activity = activity;
		this.field = field;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position > 0) {
			((EditText) field).setText((String) activity.bankNameLabels.get(position));
		}
		activity.popupWindow.dismiss();
	}
}
