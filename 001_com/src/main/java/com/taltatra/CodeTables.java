package com.taltatra;

import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The deposit-account report's code tables (Ckzhzh): a table fetched by name into its labels
 * (after the placeholder at 0) and codes, and an adapter over the labels.
 */
class CodeTables {

	/** The adapter over labels; an empty table (no answer) leaves only the placeholder. */
	static ArrayAdapter load(Ckzhzh activity, String table, List labels, List codes) {
		new FetchBankListRunnable(activity, table).run();
		String[] pairs = activity.hbxz.split(",");
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			codes.add(pairs[i]);
			labels.add(pairs[i + 1]);
		}
		ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, labels);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		return adapter;
	}
}
