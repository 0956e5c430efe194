/*
 * Query string "?acceptNo=…&checkCode=…", with each null field left out. CertDownloadRequest
 * reuses it unchanged.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class CertInstallCheckRequest implements UrlParam {

	private String acceptNo;
	private String checkCode;

	public void setAcceptNo(String acceptNo) {
		this.acceptNo = acceptNo;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("acceptNo", acceptNo);
		p.addParam("checkCode", checkCode);
		return p.getParam();
	}
}
