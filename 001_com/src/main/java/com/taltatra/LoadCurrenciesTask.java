package com.taltatra;

/** Loads the 币种 code table (bz), then goes on with the next step of the start. */
class LoadCurrenciesTask implements Runnable {
	private final Ckzhzh activity;

	LoadCurrenciesTask(Ckzhzh activity) {
		this.activity = activity;
	}

	public void run() {
		activity.currencyAdapter = CodeTables.load(activity, "bz", activity.currencyLabels, activity.currencyCodes);
		activity.loadAccounts();
	}
}
