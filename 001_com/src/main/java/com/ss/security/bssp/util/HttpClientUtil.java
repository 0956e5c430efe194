/*
 * Sends form-encoded POST requests through HttpURLConnection and reads the whole reply as UTF-8
 * text. Every failure, a non-200 status included, comes back as null rather than as an exception.
 */
package com.ss.security.bssp.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/** 证书中心接口的 HTTP 调用 */
public final class HttpClientUtil {

	/**
	 * 以表单(application/x-www-form-urlencoded)方式 POST 参数，返回去掉首尾空白的应答文本；
	 * 连接失败或应答码不是 200 时返回 null
	 */
	public static String postRetString(String url, Map<String, String> params) {
		StringBuilder form = new StringBuilder();
		HttpURLConnection conn = null;
		try {
			// Joins key=value pairs with '&', each side URL-encoded in UTF-8, in the map's
			// iteration order; for example {a: "x y", b: "1"} gives a=x+y&b=1.
			for (Map.Entry<String, String> e : params.entrySet()) {
				if (form.length() > 0)
					form.append('&');
				form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue(), "UTF-8"));
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Connecting may take up to 10 s and each read up to 30 s; a timeout throws, and the
			// catch turns it into null.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			// Any status but 200 returns null before the body is read; the finally still
			// disconnects.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			// Reads 4 KB chunks until read returns -1, and decodes only the complete body, so a
			// multibyte character split across two chunks stays whole.
			while ((n = in.read(buf)) > 0)
				body.write(buf, 0, n);
			in.close();
			return body.toString("UTF-8").trim();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// Runs on every path: success, a non-200 status or an exception.
			if (conn != null)
				conn.disconnect();
		}
	}
}
