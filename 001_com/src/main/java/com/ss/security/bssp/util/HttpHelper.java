/*
 * postForm wraps HttpClientUtil.postRetString; it prints any exception and returns an empty string
 * in its place. downloadToFile copies a URL's response body into a file through a buffer of at
 * least 8192 bytes and returns that buffer. It returns null when opening the connection or the
 * streams fails before the buffer is allocated.
 */
package com.ss.security.bssp.util;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

public final class HttpHelper {

	public static String postForm(String actionUrl, Map<String, String> keyValue) {
		String retVal = "";

		try {
			retVal = HttpClientUtil.postRetString(actionUrl, keyValue);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return retVal;
	}

	private static byte[] downloadToFile(String downLoadPath, String savePath) {
		byte[] bufferOne = null;
		try {
			URLConnection conn = new URL(downLoadPath).openConnection();
			try (InputStream inputStream = conn.getInputStream();
					FileOutputStream out = new FileOutputStream(savePath)) {
			bufferOne = new byte[Math.max(inputStream.available(), 8192)];
			while (true) {
				int readLen = inputStream.read(bufferOne);
				if (readLen != -1) {
					out.write(bufferOne, 0, readLen);
				} else {
					break;
				}
			}
			out.flush();
			out.close();
			inputStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bufferOne;
	}
}
