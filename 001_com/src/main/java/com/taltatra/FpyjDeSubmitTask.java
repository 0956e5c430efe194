package com.taltatra;

import java.util.HashMap;
import java.util.Map;

/** Sends the rows of the last check again (after it got no answer). */
class FpyjDeSubmitTask implements Runnable {
	private final Fpyj_de activity;

	FpyjDeSubmitTask(Fpyj_de activity) {
		this.activity = activity;
	}

	public void run() {
		Map rows = new HashMap();
		rows.put("fpyjxxlist", activity.pendingList);
		new FpyjDeUploadTask(activity, new com.google.gson.Gson(), rows).run();
	}
}
