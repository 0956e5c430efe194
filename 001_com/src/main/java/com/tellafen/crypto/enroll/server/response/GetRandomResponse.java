/*
 * Reads the integer random field; failure to read it becomes ResponseDataException.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

/**
 * 下载证书用的随机数
 */
public class GetRandomResponse {

	private int random;

	public int getRandom() {
		return random;
	}

	public static GetRandomResponse parse(JSONObject data) throws ResponseDataException {
		GetRandomResponse r = new GetRandomResponse();
		try {
			r.random = data.getInt("random");
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
