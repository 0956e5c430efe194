package com.taltatra;

import android.os.Handler;
import android.os.Message;

/**
 * 2: the start (code tables one after another, then the accounts); 0x0a, 0x0b: the next code
 * table; 0: the accounts are in, their rows are built (none: "N"); 33: the alert prepared in
 * dialogMessage, errorCode and errorDetail.
 */
class UiHandler extends Handler {
	private final Ckzhzh activity;

	UiHandler(Ckzhzh activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Ckzhzh a = activity;
		if (msg.what == 2) {
			a.initialMode = true;
			a.showProgress();
			Ckzhzh.loadAccountNatures(a);
		} else if (msg.what == a.msgLoadRegions) {
			Ckzhzh.loadRegions(a);
		} else if (msg.what == a.msgLoadBanks) {
			Ckzhzh.loadBankTypes(a);
		} else if (msg.what == 0) {
			if (a.responseText.startsWith("Y@")) {
				a.buildAccountRows();
			} else {
				a.dismissProgress();
			}
		} else if (msg.what == 33) {
			a.showAlert(a.dialogMessage, a.errorCode, a.errorDetail);
		}
	}
}
