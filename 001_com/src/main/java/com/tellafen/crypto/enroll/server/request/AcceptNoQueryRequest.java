/*
 * Packs the tax number and business type into a UTF-8 URL-encoded form body, to be sent through
 * HttpHandler.doPost.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 按税号和业务类型查询受理号（表单提交）
 */
public class AcceptNoQueryRequest {

	private String taxNum;
	private String businessType;

	public void setTaxNum(String taxNum) {
		this.taxNum = taxNum;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public HttpEntity getForm() throws UnsupportedEncodingException {
		List<NameValuePair> form = new ArrayList<NameValuePair>();
		// Unlike BasicUrlParam, null values are not skipped: both pairs are always added, even
		// when a setter was never called.
		form.add(new BasicNameValuePair("taxNum", taxNum));
		form.add(new BasicNameValuePair("businessType", businessType));
		return new UrlEncodedFormEntity(form, "UTF-8");
	}
}
