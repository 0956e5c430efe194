/*
 * Query string reporting a certificate install outcome: acceptance number, error message and
 * success flag, in that order, each omitted when null.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class CertInstallCallBackRequest implements UrlParam {

	private String acceptNo;
	private String errorMsg;
	private String isSuccess;

	public void setAcceptNo(String acceptNo) {
		this.acceptNo = acceptNo;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("acceptNo", acceptNo);
		// The error message may be free text; encoding keeps spaces, '&' and '=' from breaking the
		// query.
		p.addParam("errorMsg", errorMsg);
		p.addParam("isSuccess", isSuccess);
		return p.getParam();
	}
}
