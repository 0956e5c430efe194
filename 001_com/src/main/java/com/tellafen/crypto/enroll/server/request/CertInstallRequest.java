/*
 * Query string carrying the acceptance number, check code, certificate and key types, signature
 * algorithm and certificate request. Parameters appear in that fixed order, and each null field is
 * omitted.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

public class CertInstallRequest implements UrlParam {

	private String acceptNo;
	private String checkCode;
	private String certType;
	private String keyType;
	private String signAlgorithm;
	private String certReq;

	public void setAcceptNo(String acceptNo) {
		this.acceptNo = acceptNo;
	}

	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}

	public void setCertType(String certType) {
		this.certType = certType;
	}

	public void setKeyType(String keyType) {
		this.keyType = keyType;
	}

	public void setSignAlgorithm(String signAlgorithm) {
		this.signAlgorithm = signAlgorithm;
	}

	public void setCertReq(String certReq) {
		this.certReq = certReq;
	}

	@Override
	public String getParam() throws UnsupportedEncodingException {
		BasicUrlParam p = new BasicUrlParam();
		p.addParam("acceptNo", acceptNo);
		p.addParam("checkCode", checkCode);
		p.addParam("certType", certType);
		p.addParam("keyType", keyType);
		p.addParam("signAlgorithm", signAlgorithm);
		// A Base64 value such as the output of PKCS10CertRequest.getPKCS10B64 contains '+', '/'
		// and '='. addParam percent-encodes them so the server receives the same text.
		p.addParam("certReq", certReq);
		return p.getParam();
	}
}
