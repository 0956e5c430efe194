/*
 * Builds "?acceptNo=…&planID=…". Each null field is dropped, so with only planID set the result is
 * "?planID=…".
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class ApplyChargePlanRequest implements UrlParam {

	private String acceptNo;
	private String planID;

	public void setAcceptNo(String acceptNo) {
		this.acceptNo = acceptNo;
	}

	public void setPlanID(String planID) {
		this.planID = planID;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("acceptNo", acceptNo);
		p.addParam("planID", planID);
		return p.getParam();
	}
}
