/*
 * Wraps the encryption certificate text that is read from a server JSON reply.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

public class GetCryptCertResponse {

	private String cryptCert;

	public String getCryptCert() {
		return cryptCert;
	}

	public void setCryptCert(String cryptCert) {
		this.cryptCert = cryptCert;
	}

	/**
	 * Reads the required cryptCert string. Any failure, such as a missing key, is rethrown as
	 * ResponseDataException, which carries only the original message.
	 */
	public static GetCryptCertResponse parse(JSONObject response)
			throws ResponseDataException{
		GetCryptCertResponse r = new GetCryptCertResponse();
		try{
			r.setCryptCert(response.getString("cryptCert"));
			return r;
		}catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
	}
}
