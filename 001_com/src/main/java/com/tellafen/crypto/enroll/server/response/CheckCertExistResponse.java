/*
 * Reads the integer result field; a missing value, or one that cannot be read as an int, becomes
 * ResponseDataException.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

/**
 * 证书是否存在：result 0 未申领，1 已签发可下载，2 申领办理中
 */
public class CheckCertExistResponse {

	private int result;

	public int getResult() {
		return result;
	}

	public static CheckCertExistResponse parse(JSONObject data) throws ResponseDataException {
		CheckCertExistResponse r = new CheckCertExistResponse();
		try {
			r.result = data.getInt("result");
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
