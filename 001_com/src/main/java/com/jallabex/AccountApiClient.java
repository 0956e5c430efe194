/*
 * Builds the log request as JSON, with the taxpayer number AES-encrypted and encoded by
 * TransCoding, then sends it on a new thread, so the caller never waits and the reply is not read.
 */
package com.jallabex;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.net.HttpRequestTask;

import org.json.JSONObject;

/** Records a taxpayer's operation in the tax office's operation log, in the background. */
public class AccountApiClient {

	public void logOperation(String taxNum, String operation, String flag, String detail) {
		final HttpRequestTask task = new HttpRequestTask();
		try {
			task.content = new JSONObject().put("sid", "czrz")
					.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(taxNum, TaxQuery.KEY)))
					.put("czmc", operation).put("bz", flag).put("ms", detail).toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		new Thread(task).start();
	}
}
