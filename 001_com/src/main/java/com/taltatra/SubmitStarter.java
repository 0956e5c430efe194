package com.taltatra;

import java.util.HashMap;
import java.util.Map;

/** Sends the rows of the last check again (after it got no answer). */
class SubmitStarter implements Runnable {
	private final Fpyj activity;

	SubmitStarter(Fpyj activity) {
		this.activity = activity;
	}

	public void run() {
		Map rows = new HashMap();
		rows.put("fpyjxxlist", activity.pendingRows);
		new SubmitRunnable(activity, new com.google.gson.Gson(), rows).run();
	}
}
