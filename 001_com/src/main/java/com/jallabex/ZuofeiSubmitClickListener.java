package com.jallabex;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

/** Asks to confirm, then voids the chosen tax's return; a tax with no return is refused. */
class ZuofeiSubmitClickListener implements View.OnClickListener {
	private final Zuofei activity;

	ZuofeiSubmitClickListener(Zuofei activity) {
		this.activity = activity;
	}

	/** The voucher number field of the chosen tax. */
	static EditText voucher(Zuofei a) {
		return a.state == 0 ? a.zzsVoucherInput : a.state == 1 ? a.sdsaVoucherInput : a.whsyjsfVoucherInput;
	}

	public void onClick(View view) {
		if (voucher(activity).length() == 0) {
			activity.showAlert("该税种没有可作废的申报");
			return;
		}
		new AlertDialog.Builder(activity).setTitle("系统提示").setMessage("确定作废该申报吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Zuofei.showSendingDialog(activity);
						Zuofei.startSubmit(activity);
					}
				}).setNegativeButton("取消", null).show();
	}
}
