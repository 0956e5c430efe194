package com.taltatra;

/** Loads the 行政区划 code table (xzqh), then goes on with the next step of the start. */
class LoadRegionsTask implements Runnable {
	private final Ckzhzh activity;

	LoadRegionsTask(Ckzhzh activity) {
		this.activity = activity;
	}

	public void run() {
		activity.regionAdapter = CodeTables.load(activity, "xzqh", activity.regionLabels, activity.regionCodes);
		activity.uiHandler.sendEmptyMessage(activity.msgLoadBanks);
	}
}
