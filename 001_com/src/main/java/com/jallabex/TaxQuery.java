package com.jallabex;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.net.HttpRequestTask;

import org.json.JSONObject;

/**
 * The query, print and void screens' request: the service's name and the taxpayer's number
 * (AES-hex with the key the tax screens use), more fields as pairs; the reply's JSON text, "" when
 * the server answers other than 200 or cannot be reached.
 */
class TaxQuery {
	static final String KEY = "0123456789ABCDEF";

	static String post(String service, String taxNum, String... fields) {
		HttpRequestTask task = new HttpRequestTask();
		try {
			JSONObject json = new JSONObject();
			json.put("sid", service);
			json.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(taxNum, KEY)));
			for (int i = 0; i < fields.length; i += 2) {
				json.put(fields[i], TransCoding.encode(TransCoding.AESencrypt(fields[i + 1], KEY)));
			}
			task.content = json.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		task.run();
		return task.content;
	}
}
