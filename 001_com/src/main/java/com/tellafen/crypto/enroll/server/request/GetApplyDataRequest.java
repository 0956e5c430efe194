/*
 * Query string with the acceptance number and column names. The column names go as one string, so
 * how several are joined is up to the caller.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class GetApplyDataRequest implements UrlParam {

	private String acceptNo;
	private String columnNames;

	public void setAcceptNo(String acceptNo) {
		this.acceptNo = acceptNo;
	}

	public void setColumnNames(String columnNames) {
		this.columnNames = columnNames;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("acceptNo", acceptNo);
		p.addParam("columnNames", columnNames);
		return p.getParam();
	}
}
