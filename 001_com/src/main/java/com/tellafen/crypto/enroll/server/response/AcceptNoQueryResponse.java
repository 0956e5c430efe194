/*
 * Reads acceptNo from a reply's data object. Any lookup failure is rethrown as
 * ResponseDataException with the JSON message.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

/**
 * 查到的受理号
 */
public class AcceptNoQueryResponse {

	private String acceptNo;

	public String getAcceptNo() {
		return acceptNo;
	}

	public static AcceptNoQueryResponse parse(JSONObject data) throws ResponseDataException {
		AcceptNoQueryResponse r = new AcceptNoQueryResponse();
		try {
			r.acceptNo = data.getString("acceptNo");
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
