/*
 * Collects the item names from the items array, in array order, into a list that getItems returns
 * directly.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 申请单应填的项（字段名）
 */
public class ApplyFormResponse {

	private List<String> items = new ArrayList<String>();

	public List<String> getItems() {
		return items;
	}

	public static ApplyFormResponse parse(JSONObject data) throws ResponseDataException {
		ApplyFormResponse r = new ApplyFormResponse();
		try {
			JSONArray items = data.getJSONArray("items");
			for (int i = 0; i < items.length(); i++) {
				// If any element cannot be read as a string, the whole parse fails with
				// ResponseDataException.
				r.items.add(items.getString(i));
			}
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
