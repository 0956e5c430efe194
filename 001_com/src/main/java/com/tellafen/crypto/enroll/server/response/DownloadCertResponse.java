/*
 * Keeps the cert field exactly as received, still encrypted; no decryption or splitting is done
 * here.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

/**
 * 下载的证书：DES 加密的 "PKCS#12 的 Base64|证书序列号"
 */
public class DownloadCertResponse {

	private String cert;

	public String getCert() {
		return cert;
	}

	public static DownloadCertResponse parse(JSONObject data) throws ResponseDataException {
		DownloadCertResponse r = new DownloadCertResponse();
		try {
			r.cert = data.getString("cert");
		} catch (Exception e) {
			throw new ResponseDataException(e.getMessage());
		}
		return r;
	}
}
