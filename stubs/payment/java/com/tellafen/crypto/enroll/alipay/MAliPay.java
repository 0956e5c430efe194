/* Stand-in for the payment SDK (billing), which is not part of this app: see MAliPay and the README. */
package com.tellafen.crypto.enroll.alipay;

import android.content.Context;
import android.os.Handler;

import com.tellafen.crypto.enroll.server.ServerManager;
import com.tellafen.crypto.enroll.server.request.AlipayCallBackRequest;

/**
 * Stand-in for the payment SDK (billing), which is not part of this app. No payment is made
 * here: every order stays unpaid. Only a test's own call to setPaid(true) makes pay succeed, and
 * then the enrolment server is told of the payment as after a real one.
 */
public class MAliPay {

	private static boolean paid;

	private Context context;
	private Handler handler;

	public MAliPay(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/** For tests only: whether the payment stand-in reports the next payments as made. */
	public static void setPaid(boolean paid) {
		MAliPay.paid = paid;
	}

	public Result pay(String onlineUrl, String acceptNo, float serviceFee, float mediumFee)
			throws ResultDataParseException {
		Result result = paid ? new Result(true, "支付成功") : new Result(false, "未支付");
		if (result.isPaid()) {
			try {
				AlipayCallBackRequest request = new AlipayCallBackRequest();
				request.setAcceptNo(acceptNo);
				request.setFee(String.valueOf(serviceFee + mediumFee));
				ServerManager.getManager(context, onlineUrl).alipayCallBack(request);
			} catch (Exception e) {
				throw new ResultDataParseException(e.getMessage());
			}
		}
		if (handler != null) {
			handler.obtainMessage(0, result).sendToTarget();
		}
		return result;
	}
}
