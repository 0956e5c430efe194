package com.taltatra;

/**
 * After an accepted report: the rows are built anew from the accounts the server now holds (new
 * ones with their ids, deleted ones gone), then msgState 2 logs the operation and says so.
 */
class SubmitFollowUpTask implements Runnable {
	private final Ckzhzh activity;

	SubmitFollowUpTask(Ckzhzh activity) {
		this.activity = activity;
	}

	public void run() {
		final Ckzhzh a = activity;
		a.runOnUiThread(new Runnable() {
			public void run() {
				a.accountContainer.removeAllViews();
				a.viewIds.clear();
				a.rowIds.clear();
				a.deleteButtonIds.clear();
				a.foldTags.clear();
				a.detailIds.clear();
				a.inputIds.clear();
				a.operationTags.clear();
				a.rowCountNext = 219040000;
				a.fdCountNext = 220040000;
				a.delCountNext = 221040000;
				a.flCountNext = 222040000;
				a.dtCountNext = 223040000;
				a.cmCountNext = 223010000;
				a.responseText = "";
				a.loadAccounts();
				a.msgState = 2;
				Ckzhzh.onSubmitFinished(a);
			}
		});
	}
}
