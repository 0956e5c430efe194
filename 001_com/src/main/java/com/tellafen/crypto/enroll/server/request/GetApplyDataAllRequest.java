/*
 * Query string "?acceptNo=…" requesting every application field, or an empty string when the
 * number is null.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class GetApplyDataAllRequest implements UrlParam {

	private String acceptNo;

	public void setAcceptNo(String acceptNo) {
		this.acceptNo = acceptNo;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("acceptNo", acceptNo);
		return p.getParam();
	}
}
