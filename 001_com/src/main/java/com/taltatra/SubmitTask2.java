/*
 * Collects all 21 rows, the small-enterprise flag, and the taxpayer's number and name, each value
 * AES-encrypted and encoded through TransCoding, then hands the JSON to submitRequest.
 */
package com.taltatra;

import com.gartevex.chat.common.bean.TransCoding;

import org.json.JSONObject;

/** Builds the return: every row b_h1…b_h21, the small-enterprise mark, the taxpayer; and sends it. */
class SubmitTask2 implements Runnable {
	private final Qysds_b activity;

	SubmitTask2(Qysds_b activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			String key = "0123456789ABCDEF";
			JSONObject json = new JSONObject();
			json.put("sid", "sdsbsb");
			android.widget.EditText[] rows = QysdsRows.of(activity);
			// Starts at 1 because index 0 of QysdsRows.of is null; row i is sent under the key
			// b_hi.
			for (int i = 1; i < rows.length; i++) {
				json.put("b_h" + i, TransCoding.encode(TransCoding.AESencrypt(rows[i].getText().toString(), key)));
			}
			json.put("xwbz", TransCoding.encode(TransCoding.AESencrypt(activity.yesCheckBox.isChecked() ? "Y" : "N", key)));
			json.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(activity.prefs.getString("taxNum", ""), key)));
			json.put("nsrmc", TransCoding.encode(TransCoding.AESencrypt(activity.prefs.getString("unitName", ""), key)));
			activity.submitRequest(json.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
