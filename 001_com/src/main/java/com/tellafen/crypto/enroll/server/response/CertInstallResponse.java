/*
 * Reads whichever certificate data the reply carries. All three fields are kept as text, and
 * optString turns an absent field into an empty string.
 */
package com.tellafen.crypto.enroll.server.response;

import com.tellafen.crypto.enroll.server.ResponseDataException;

import org.json.JSONObject;

/**
 * 证书安装数据：新签发时 lrainfo 为 "签名证书链 PKCS#7 的 Base64|加密密钥对 PFX 的 Base64"，
 * 延期时为 signCert、encryptCert（证书的 Base64）
 */
public class CertInstallResponse {

	private String lrainfo;
	private String signCert;
	private String encryptCert;

	public String getLrainfo() {
		return lrainfo;
	}

	public String getSignCert() {
		return signCert;
	}

	public String getEncryptCert() {
		return encryptCert;
	}

	public static CertInstallResponse parse(JSONObject data) throws ResponseDataException {
		CertInstallResponse r = new CertInstallResponse();
		r.lrainfo = data.optString("lrainfo");
		r.signCert = data.optString("signCert");
		r.encryptCert = data.optString("encryptCert");
		// The parse fails only when both lrainfo and signCert are empty or absent. encryptCert is
		// never required, so for example {"signCert":"…"} passes.
		if (r.lrainfo.isEmpty() && r.signCert.isEmpty()) {
			throw new ResponseDataException("没有证书数据");
		}
		return r;
	}
}
