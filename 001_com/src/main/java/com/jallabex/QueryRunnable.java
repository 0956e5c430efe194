package com.jallabex;

/**
 * Waits (up to 30 s) until the submit task has its answer, then hands the results or the message
 * to the handler and makes the screen ready for the next query.
 */
class QueryRunnable implements Runnable {
	private final Dayin activity;

	QueryRunnable(Dayin activity) {
		this.activity = activity;
	}

	public void run() {
		activity.retryCount = 0;
		while (!activity.loading && activity.retryCount < 300) {
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
			activity.retryCount++;
		}
		int what = activity.loading && activity.errorCode == 0 ? 0 : 1;
		if (!activity.loading) {
			activity.state = 1;
			activity.message = "网络连接失败，请稍后再试";
		}
		activity.loading = false;
		activity.errorCode = 0;
		activity.handler.sendEmptyMessage(what);
	}
}
