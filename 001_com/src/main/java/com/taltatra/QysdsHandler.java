package com.taltatra;

import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

/**
 * Message 1 starts loading the taxpayer's income tax data; message 11 takes the server's answer:
 * to the load (pendingText "init": a B-type taxpayer's prepaid tax goes to row 17) or to the
 * return ("submit": its filing number).
 */
class QysdsHandler extends Handler {
	private final Qysds_b activity;

	QysdsHandler(Qysds_b activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		Qysds_b a = activity;
		if (msg.what == 1) {
			Qysds_b.startInitLoad(a);
			return;
		}
		if (msg.what != 11) {
			return;
		}
		if (a.progressDialog != null) {
			a.progressDialog.dismiss();
		}
		try {
			JSONObject reply = new JSONObject(a.responseText);
			if ("init".equals(a.pendingText)) {
				if (!reply.getBoolean("flag")) {
					a.showAlert("您不是企业所得税B类纳税人", 1);
					return;
				}
				a.input17.setText(reply.getString("yjse"));
				a.input17.setEnabled(false);
			} else {
				a.submitButton.setEnabled(true);
				a.showAlert("申报成功，申报序号：" + reply.getString("sbdat"), 1);
			}
		} catch (Exception e) {
			a.submitButton.setEnabled(true);
			a.showAlert("网络连接失败，请稍后再试", "init".equals(a.pendingText) ? 2 : 0);
		}
	}
}
