/*
 * Extends HttpException, so existing HttpException handlers still catch it, while retry logic can
 * single it out.
 */
package com.tellafen.crypto.enroll.server;

/**
 * 提交（POST）中断：请求可能已到达服务端，不可重发
 */
public class NotRetryHttpException extends HttpException {

	public NotRetryHttpException(String message) {
		super(message);
	}
}
