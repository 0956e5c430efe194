/*
 * Reads the certStatus field and keeps it as a string, so callers compare text values rather than
 * numbers.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

/**
 * 申请状态：0 待支付，1 待审核，2 待安装，3 已完成
 */
public class CertStatusQueryResponse {

	private String certStatus;

	public String getCertStatus() {
		return certStatus;
	}

	public static CertStatusQueryResponse parse(JSONObject data) throws ResponseDataException {
		CertStatusQueryResponse r = new CertStatusQueryResponse();
		try {
			r.certStatus = data.getString("certStatus");
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
