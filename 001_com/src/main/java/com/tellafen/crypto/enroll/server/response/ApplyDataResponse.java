/*
 * Turns the applyDatas array into ApplyData pairs, kept in array order.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 申请单数据，按请求的字段顺序
 */
public class ApplyDataResponse {

	private List<ApplyData> applyDatas = new ArrayList<ApplyData>();

	public List<ApplyData> getApplyDatas() {
		return applyDatas;
	}

	public static ApplyDataResponse parse(JSONObject data) throws ResponseDataException {
		ApplyDataResponse r = new ApplyDataResponse();
		try {
			// A missing array, an element that is not an object, or an element lacking columnName
			// or columnData aborts the whole parse; no partial list is returned.
			JSONArray items = data.getJSONArray("applyDatas");
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.getJSONObject(i);
				r.applyDatas.add(new ApplyData(item.getString("columnName"),
						item.getString("columnData")));
			}
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
