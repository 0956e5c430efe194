/*
 * Holds the tax number and random value for a certificate download, and encodes them through
 * BasicUrlParam as the URL parameters taxNum and then random, in that order.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class DownloadCertRequest implements UrlParam{

	private String taxNum;
	private String random;

	public String getTaxNum() {
		return taxNum;
	}

	public void setTaxNum(String taxNum) {
		this.taxNum = taxNum;
	}

	public String getRandom() {
		return random;
	}

	public void setRandom(String random) {
		this.random = random;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("taxNum", taxNum);
		p.addParam("random", random);
		return p.getParam();
	}
}
