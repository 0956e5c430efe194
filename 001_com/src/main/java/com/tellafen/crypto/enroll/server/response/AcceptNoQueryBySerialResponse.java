/*
 * Reads acceptNo from a successful reply's data object. A missing or unreadable field becomes
 * ResponseDataException carrying the JSON error message.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

/**
 * 按证书序列号查到的受理号
 */
public class AcceptNoQueryBySerialResponse {

	private String acceptNo;

	public String getAcceptNo() {
		return acceptNo;
	}

	public static AcceptNoQueryBySerialResponse parse(JSONObject data) throws ResponseDataException {
		AcceptNoQueryBySerialResponse r = new AcceptNoQueryBySerialResponse();
		try {
			r.acceptNo = data.getString("acceptNo");
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
