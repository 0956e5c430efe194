/*
 * Reads the acceptance number issued for an application. A missing field becomes
 * ResponseDataException.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

/**
 * 申请受理号
 */
public class CertApplyResponse {

	private String acceptNo;

	public String getAcceptNo() {
		return acceptNo;
	}

	public static CertApplyResponse parse(JSONObject data) throws ResponseDataException {
		CertApplyResponse r = new CertApplyResponse();
		try {
			r.acceptNo = data.getString("acceptNo");
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
