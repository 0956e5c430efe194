package com.taltatra;

/** Loads the 账户性质 code table (zhxz), then goes on with the next step of the start. */
class LoadAccountNaturesTask implements Runnable {
	private final Ckzhzh activity;

	LoadAccountNaturesTask(Ckzhzh activity) {
		this.activity = activity;
	}

	public void run() {
		activity.accountNatureAdapter = CodeTables.load(activity, "zhxz", activity.accountNatureLabels, activity.accountNatureCodes);
		activity.uiHandler.sendEmptyMessage(activity.msgLoadRegions);
	}
}
