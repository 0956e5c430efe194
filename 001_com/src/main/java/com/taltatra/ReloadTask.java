package com.taltatra;

/** Loads the taxpayer's income tax data again after the first load failed. */
class ReloadTask implements Runnable {
	private final Qysds_b activity;

	ReloadTask(Qysds_b activity) {
		this.activity = activity;
	}

	public void run() {
		activity.fetchData();
	}
}
