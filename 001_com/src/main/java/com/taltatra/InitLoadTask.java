package com.taltatra;

/** Loads the taxpayer's income tax data at the start. */
class InitLoadTask implements Runnable {
	private final Qysds_b activity;

	InitLoadTask(Qysds_b activity) {
		this.activity = activity;
	}

	public void run() {
		activity.fetchData();
	}
}
