package com.tellafen.crypto.enroll.alipay;

/**
 * 支付结果无法取得或读取
 */
public class ResultDataParseException extends Exception {

	public ResultDataParseException(String message) {
		super(message);
	}
}
