/*
 * Holds the tax number for a certificate-existence query and encodes it as a single taxNum URL
 * parameter through BasicUrlParam.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class CheckCertExistRequest implements UrlParam{

	private String taxNum;

	public String getTaxNum() {
		return taxNum;
	}

	public void setTaxNum(String taxNum) {
		this.taxNum = taxNum;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("taxNum", taxNum);
		return p.getParam();
	}
}
