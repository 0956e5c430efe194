/*
 * Final step of the return: checks the page-2 rows and the small-enterprise yes/no boxes, computes
 * the page-2 rows, and submits only after the user confirms the amount due.
 */
package com.taltatra;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Checks page 2 and the small-enterprise choice (exactly one box), works out the tax and asks to
 * confirm before sending.
 */
class SubmitClickListener implements View.OnClickListener {
	private final Qysds_b activity;

	SubmitClickListener(Qysds_b activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		final Qysds_b a = activity;
		String problem = QysdsRows.check(a, QysdsRows.PAGE2);
		// Both boxes checked and both unchecked each count as no choice; a row problem found first
		// takes precedence.
		if (problem.length() == 0 && a.yesCheckBox.isChecked() == a.noCheckBox.isChecked()) {
			problem = "请选择是否为小型微利企业";
		}
		if (problem.length() > 0) {
			a.showAlert(problem, 0);
			return;
		}
		QysdsRows.page2(a);
		new AlertDialog.Builder(a).setTitle("系统提示")
				.setMessage("应补（退）所得税额 " + a.input18.getText() + "，确定申报吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Stays disabled until QysdsHandler re-enables it on the reply, so the
						// return cannot be sent twice in the meantime.
						a.submitButton.setEnabled(false);
						a.progressMessage = "正在提交，请稍等...";
						a.showProgressDialog();
						a.tijiao();
					}
				}).setNegativeButton("取消", null).show();
	}
}
