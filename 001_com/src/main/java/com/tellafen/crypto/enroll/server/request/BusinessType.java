package com.tellafen.crypto.enroll.server.request;

/**
 * 业务类型代码，受理号以它开头
 */
public class BusinessType {

	/** 新办 */
	public static final String doNew = "10";
	/** 延期 */
	public static final String doPostpone = "11";
	/** 重发 */
	public static final String doReNew = "12";
	/** 找回 */
	public static final String doRegain = "13";
	/** 解锁 */
	public static final String doUnlock = "14";
}
