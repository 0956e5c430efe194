/*
 * Runs on a worker thread after the user submits Qysds_a. It reads every line's text into one JSON
 * object, keeps the string in extraText1, and hands it either to encrypt or directly to
 * sendRequest, so both paths start from the same text. Keys a_10, a_13 and a_15 are absent for
 * this period, while the cumulative keys include a_lj13, a_lj15 and a_lj17 but not a_lj10.
 */
package com.gartevex;

import org.json.JSONObject;

/**
 * Qysds_a: puts the return together (each line this period a_N and cumulative a_ljN, and whether
 * the taxpayer is a small low-profit enterprise), then has it encrypted with the taxpayer's
 * certificate when one is in place (cazt "0"), else sends it as it is.
 */
class FormWorkerTask implements Runnable {
	private final Qysds_a activity;

	FormWorkerTask(Qysds_a activity) {
		this.activity = activity;
	}

	public void run() {
		Qysds_a a = activity;
		try {
			JSONObject form = new JSONObject();
			// Values are sent as typed, without parsing, so a blank field goes as an empty string.
			form.put("a_1", a.fieldA1.getText().toString());
			form.put("a_2", a.fieldA2.getText().toString());
			form.put("a_3", a.fieldA3.getText().toString());
			form.put("a_4", a.fieldA4.getText().toString());
			form.put("a_5", a.fieldA5.getText().toString());
			form.put("a_6", a.fieldA6.getText().toString());
			form.put("a_7", a.fieldA7.getText().toString());
			form.put("a_8", a.fieldA8.getText().toString());
			form.put("a_9", a.fieldA9.getText().toString());
			form.put("a_11", a.fieldA11.getText().toString());
			form.put("a_12", a.fieldA12.getText().toString());
			form.put("a_14", a.fieldA14.getText().toString());
			form.put("a_16", a.fieldA16.getText().toString());
			form.put("a_lj1", a.ljField1.getText().toString());
			form.put("a_lj2", a.ljField2.getText().toString());
			form.put("a_lj3", a.ljField3.getText().toString());
			form.put("a_lj4", a.ljField4.getText().toString());
			form.put("a_lj5", a.ljField5.getText().toString());
			form.put("a_lj6", a.ljField6.getText().toString());
			form.put("a_lj7", a.ljField7.getText().toString());
			form.put("a_lj8", a.ljField8.getText().toString());
			form.put("a_lj9", a.ljField9.getText().toString());
			form.put("a_lj11", a.ljField11.getText().toString());
			form.put("a_lj12", a.ljField12.getText().toString());
			form.put("a_lj13", a.ljField13.getText().toString());
			form.put("a_lj14", a.ljField14.getText().toString());
			form.put("a_lj15", a.ljField15.getText().toString());
			form.put("a_lj16", a.ljField16.getText().toString());
			form.put("a_lj17", a.ljField17.getText().toString());
			form.put("xwqy", a.yesCheckBox.isChecked() ? "Y" : "N");
			// extraText1 holds the plain return for both the encrypt step and the direct send.
			a.extraText1 = form.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only the exact string "0" in caStatus chooses encryption; null or any other value sends
		// the text as it is.
		if ("0".equals(a.caStatus)) {
			a.encrypt(a.extraText1);
		} else {
			a.sendRequest(a.extraText1);
		}
	}
}
