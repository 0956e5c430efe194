package com.taltatra;

/** Loads the 银行种类 code table (yhzl), then goes on with the next step of the start. */
class LoadBankTypesTask implements Runnable {
	private final Ckzhzh activity;

	LoadBankTypesTask(Ckzhzh activity) {
		this.activity = activity;
	}

	public void run() {
		activity.bankTypeAdapter = CodeTables.load(activity, "yhzl", activity.bankTypeLabels, activity.bankTypeCodes);
		Ckzhzh.loadCurrencies(activity);
	}
}
