package com.gartevex.zxpx;

import android.widget.RadioGroup;

import com.gartevex.R;

/** Kaoshi's radio buttons: the letter of the one checked becomes the selected answer. */
class OptionGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
	private static final int[] IDS = { R.id.ks_a, R.id.ks_b, R.id.ks_c, R.id.ks_d, R.id.ks_e, R.id.ks_f };
	private final Kaoshi kaoshi;

	OptionGroupCheckListener(Kaoshi kaoshi) {
		this.kaoshi = kaoshi;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		kaoshi.selectedAnswer = "";
		for (int i = 0; i < IDS.length; i++) {
			if (IDS[i] == checkedId) {
				kaoshi.selectedAnswer = "ABCDEF".substring(i, i + 1);
			}
		}
	}
}
