package com.gartevex;

import android.view.View;

/** Swxzxk's material buttons: a material opens the page to add its photo (album or camera). */
class ItemClickListener implements View.OnClickListener {
	private final Swxzxk activity;

	ItemClickListener(Swxzxk activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.listLayout.setVisibility(View.GONE);
		activity.photoLayout.setVisibility(View.VISIBLE);
		activity.showState = 2;
	}
}
