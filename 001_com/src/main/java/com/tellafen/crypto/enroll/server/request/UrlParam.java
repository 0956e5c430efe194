package com.tellafen.crypto.enroll.server.request;

import java.io.UnsupportedEncodingException;

/**
 * 以 URL 参数发送的请求：getParam 给出接在接口地址后的 "?k=v&…"
 */
public interface UrlParam {

	String getParam() throws UnsupportedEncodingException;
}
