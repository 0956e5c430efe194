package com.gartevex;

import org.json.JSONArray;

/**
 * Swxzxk: fetches the application materials (itemPairs: id and name in turn) and has the UI thread
 * build their buttons, unless the list already shows them.
 */
class DataLoadTask implements Runnable {
	private final Swxzxk activity;

	DataLoadTask(Swxzxk activity) {
		this.activity = activity;
	}

	public void run() {
		final Swxzxk a = activity;
		try {
			JSONArray materials = OtherVersionServer.post("swxzxkcl", "{}").getJSONArray("sqcl");
			final String[] pairs = new String[materials.length() * 2];
			for (int i = 0; i < materials.length(); i++) {
				pairs[2 * i] = materials.getJSONObject(i).getString("id");
				pairs[2 * i + 1] = materials.getJSONObject(i).getString("mc");
			}
			a.runOnUiThread(new Runnable() {
				public void run() {
					if (a.listItemIds == null || a.listLayout.findViewById(a.listItemIds.get(0)) == null) {
						a.itemPairs = pairs;
						a.buildItem();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			a.errorMessage = "获取申请材料失败，请稍后重试";
			a.resultCode = 0;
			a.handler.sendEmptyMessage(2);
		}
	}
}
