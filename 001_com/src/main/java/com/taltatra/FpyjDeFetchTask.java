package com.taltatra;

/** Reloads the stock after a check. */
class FpyjDeFetchTask implements Runnable {
	private final Fpyj_de activity;

	FpyjDeFetchTask(Fpyj_de activity) {
		this.activity = activity;
	}

	public void run() {
		new FpyjDeQueryTask(activity).run();
	}
}
