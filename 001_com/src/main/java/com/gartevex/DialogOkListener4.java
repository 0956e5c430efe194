package com.gartevex;

import android.content.DialogInterface;

/** Qysds_a's system dialog: OK on the tax due (type 2) files the return; after filing (1) the form closes. */
class DialogOkListener4 implements DialogInterface.OnClickListener {
	private final Qysds_a activity;
	private final int type;

	DialogOkListener4(Qysds_a activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (type == 2) {
			activity.showProgress("正在提交申报，请稍等……");
			activity.tijiao();
		} else if (type == 1) {
			activity.finish();
		}
	}
}
