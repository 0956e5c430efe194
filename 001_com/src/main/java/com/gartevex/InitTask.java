/*
 * A worker-thread load for Swxzxk. It calls swxzxkzj, collects each entry's mc name in order, and
 * sets the spinner's adapter on the UI thread. On any failure it shows an error through
 * showMessage on the UI thread.
 */
package com.gartevex;

import android.widget.ArrayAdapter;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** Swxzxk: loads the kinds of identity document for the agent's spinner (typeSpinner). */
class InitTask implements Runnable {
	private final Swxzxk activity;

	InitTask(Swxzxk activity) {
		this.activity = activity;
	}

	public void run() {
		final Swxzxk a = activity;
		try {
			JSONArray kinds = OtherVersionServer.post("swxzxkzj", "{}").getJSONArray("zjzl");
			// A new local list is filled first and only then handed to the adapter, so the UI
			// thread never sees it half filled.
			final List<String> names = new ArrayList<String>();
			for (int i = 0; i < kinds.length(); i++) {
				names.add(kinds.getJSONObject(i).getString("mc"));
			}
			a.runOnUiThread(new Runnable() {
				public void run() {
					a.spinnerAdapter = new ArrayAdapter<String>(a, android.R.layout.simple_spinner_item, names);
					a.spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					a.typeSpinner.setAdapter(a.spinnerAdapter);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			// showMessage touches views, so it too is posted to the UI thread.
			a.runOnUiThread(new Runnable() {
				public void run() {
					a.showMessage("获取证件种类失败，请稍后重试", 0);
				}
			});
		}
	}
}
