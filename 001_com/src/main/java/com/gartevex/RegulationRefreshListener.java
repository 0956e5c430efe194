package com.gartevex;

import android.view.View;

/** Qgsszggf's refresh button: loads the regulations page again. */
class RegulationRefreshListener implements View.OnClickListener {
	private final Qgsszggf activity;

	RegulationRefreshListener(Qgsszggf activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.webView.loadUrl(activity.url);
	}
}
