/* Stand-in for the payment SDK (billing), which is not part of this app: see MAliPay and the README. */
package com.tellafen.crypto.enroll.alipay;

/**
 * 支付结果无法取得或读取
 */
public class ResultDataParseException extends Exception {

	public ResultDataParseException(String message) {
		super(message);
	}
}
