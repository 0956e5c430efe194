/* Stand-in for the payment SDK (billing), which is not part of this app: see MAliPay and the README. */
package com.tellafen.crypto.enroll.alipay;

/**
 * 支付结果
 */
public class Result {

	private boolean paid;
	private String memo;

	public Result(boolean paid, String memo) {
		this.paid = paid;
		this.memo = memo;
	}

	public boolean isPaid() {
		return paid;
	}

	public String getMemo() {
		return memo;
	}
}
