/*
 * Removes each ticked row from both the layout and the voucher map.
 */
package com.taltatra;

import android.view.View;
import android.widget.CheckBox;

/** Takes the ticked vouchers out of the list. */
class DeleteClickListener implements View.OnClickListener {
	private final Whsyjsf_fb activity;

	DeleteClickListener(Whsyjsf_fb activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Counts down so that removing a child does not shift the children not yet visited.
		for (int i = activity.layout.getChildCount() - 1; i >= 0; i--) {
			CheckBox row = (CheckBox) activity.layout.getChildAt(i);
			if (row.isChecked()) {
				// The tag is the voucher number that AddClickListener used as the map key.
				activity.map.remove(row.getTag());
				activity.layout.removeViewAt(i);
			}
		}
	}
}
