/*
 * Opens an HTTP connection to path and sets the dialog's maximum to the reported content length.
 * It streams the body in 1 KB chunks into fileName at the external storage root, raising the
 * progress by each chunk's size. The file is returned once both streams are closed, and any
 * failure is thrown to the caller.
 */
package com.gartevex.chat.common.bean;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a notice's attachment to the external storage root, showing progress on pd. */
public class DownloadManager {

	public static File getFileFromServer(String path, ProgressDialog pd, String fileName) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
		conn.setConnectTimeout(5000);
		// getContentLength is -1 when the server sends no length, and the bar's maximum then tells
		// nothing.
		pd.setMax(conn.getContentLength());
		File file = new File(Environment.getExternalStorageDirectory(), fileName);
		// The input stream is opened outside the try, so if it fails the finally block never runs
		// and fos is never created.
		InputStream is = conn.getInputStream();
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			int len;
			int total = 0;
			while ((len = is.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
				total += len;
				pd.setProgress(total);
			}
		} finally {
			if (fos != null) {
				fos.close();
			}
			is.close();
		}
		return file;
	}
}
