/*
 * Accumulates name=value pairs into a query string; only values are URL-encoded, so names must
 * already be URL-safe.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 拼接 URL 参数，值以 UTF-8 编码；值为 null 的参数不发送
 */
public class BasicUrlParam implements UrlParam {

	private StringBuilder param = new StringBuilder();

	public void addParam(String name, String value) throws UnsupportedEncodingException {
		if (value != null) {
			// The first non-null value starts with '?' and later ones with '&'. For example,
			// addParam("a", null) then addParam("b", "x y") gives "?b=x+y".
			param.append(param.length() == 0 ? '?' : '&').append(name).append('=')
					.append(URLEncoder.encode(value, "UTF-8"));
		}
	}

	@Override
	public String getParam() {
		return param.toString();
	}
}
