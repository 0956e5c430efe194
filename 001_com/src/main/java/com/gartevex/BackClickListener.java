/*
 * Moves Wylp_zzsdk's three-stage form back one stage per tap, using the shared field step (0, 1 or
 * 2) to decide which layouts to swap.
 */
package com.gartevex;

import android.view.View;

/** Wylp_zzsdk's back button: from the preview to the item rows, from there to the first step, then out. */
class BackClickListener implements View.OnClickListener {
	private final Wylp_zzsdk activity;

	BackClickListener(Wylp_zzsdk activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		Wylp_zzsdk a = activity;
		if (a.step == 2) {
			a.closePreview();
			a.layout_dk_fpxx_yl.setVisibility(View.GONE);
			a.layout_dk_fpxx_yl_hj.setVisibility(View.GONE);
			a.layout_dk_fpxx.setVisibility(View.VISIBLE);
			a.fp_dk.setVisibility(View.VISIBLE);
			// The hint shows only while there are no item rows (itemNum 0); with one or more rows
			// it stays hidden.
			a.zzsdk_ts.setVisibility(a.itemNum > 0 ? View.GONE : View.VISIBLE);
			// Step 1's submit button reads 下一步 again instead of the preview's label.
			a.fp_dk_tijiao.setText("下一步");
			a.step = 1;
		} else if (a.step == 1) {
			a.layout_dk_fpxx.setVisibility(View.GONE);
			a.fp_dk.setVisibility(View.GONE);
			a.zzsdk_ts.setVisibility(View.GONE);
			a.layout_dk_xhdw.setVisibility(View.VISIBLE);
			a.layout_dk_gpf.setVisibility(View.VISIBLE);
			a.fp_dk_back.setText("返回");
			a.step = 0;
		} else {
			// At step 0 there is nothing earlier to show, so the screen closes.
			a.finish();
		}
	}
}
