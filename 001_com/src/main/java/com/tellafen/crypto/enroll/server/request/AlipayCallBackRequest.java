/*
 * Packs an acceptance number and fee into a UTF-8 URL-encoded form body for a POST after payment.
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
 * 支付完成后通知服务端（表单提交）
 */
public class AlipayCallBackRequest {

	private String acceptNo;
	private String fee;

	public void setAcceptNo(String acceptNo) {
		this.acceptNo = acceptNo;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public HttpEntity getForm() throws UnsupportedEncodingException {
		List<NameValuePair> form = new ArrayList<NameValuePair>();
		form.add(new BasicNameValuePair("acceptNo", acceptNo));
		// The fee is sent exactly as the caller's string, apart from encoding, so its number
		// format is up to the caller.
		form.add(new BasicNameValuePair("fee", fee));
		return new UrlEncodedFormEntity(form, "UTF-8");
	}
}
