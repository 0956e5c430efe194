/*
 * Encrypts the return's UTF-8 bytes under the taxpayer number. When the library reports code 0
 * with output, the result is stored in encryptedData and the follow-up send starts.
 */
package com.gartevex;

import com.ss.security.bssp.bean.ResultVO;
import com.ss.security.bssp.util.CAUtils;

/** Qysds_a: encrypts the return with the taxpayer's certificate (the certificate library). */
class EncryptTask implements Runnable {
	private final Qysds_a activity;
	private final String xml;

	EncryptTask(Qysds_a activity, String xml) {
		this.activity = activity;
		this.xml = xml;
	}

	public void run() {
		try {
			ResultVO result = new CAUtils(activity).encodeData(activity.prefs.getString("taxNum", ""), xml.getBytes("UTF-8"));
			if (result.getRetCode() == 0 && result.getOutData() != null) {
				activity.encryptedData = result.getOutData();
				activity.runFollowUpTask();
				// Returning here skips the failure path below, which is reached by any other code,
				// by null output, or by an exception.
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.extraText3 = "数字证书加密失败，请检查证书";
		// Message 3 closes the progress dialog and shows extraText3.
		activity.handler.sendEmptyMessage(3);
	}
}
