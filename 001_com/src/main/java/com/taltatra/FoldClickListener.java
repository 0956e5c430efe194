package com.taltatra;

import android.view.View;

/** A row's fold image (222 series) opens or closes its details (223 series). */
class FoldClickListener implements View.OnClickListener {
	private final Ckzhzh activity;

	FoldClickListener(Ckzhzh activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		String id = String.valueOf(view.getId());
		String before = activity.toggleFold(id);
		View detail = activity.findViewById(Integer.parseInt("223" + id.substring(3)));
		detail.setVisibility(before.equals("flod") ? View.VISIBLE : View.GONE);
	}
}
