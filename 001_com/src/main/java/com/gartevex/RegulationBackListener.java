package com.gartevex;

import android.view.View;

/** Qgsszggf's back button: a page back in the WebView, else the screen closes. */
class RegulationBackListener implements View.OnClickListener {
	private final Qgsszggf activity;

	RegulationBackListener(Qgsszggf activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.finish();
		}
	}
}
