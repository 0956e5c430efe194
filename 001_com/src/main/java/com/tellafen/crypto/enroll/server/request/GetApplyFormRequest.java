/*
 * Query string "?projectID=…&type=…" asking which application form items to fill; each null field
 * is omitted.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class GetApplyFormRequest implements UrlParam {

	private String projectID;
	private String type;

	public void setProjectID(String projectID) {
		this.projectID = projectID;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("projectID", projectID);
		p.addParam("type", type);
		return p.getParam();
	}
}
