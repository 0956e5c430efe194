/*
 * Builds the query string for finding an acceptance number by certificate serial:
 * "?serialNumber=…" when set, or an empty string when the serial is null.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class AcceptNoQueryBySerialRequest implements UrlParam {

	private String serialNumber;

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("serialNumber", serialNumber);
		return p.getParam();
	}
}
