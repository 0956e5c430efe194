package com.ss.security.bssp.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {

	/**
	 * Write the given data to a file
	 * 
	 * @param data
	 *            the data
	 * @param fileName
	 *            the file name
	 */
	private static void writeFile(String fileName, byte[] data) {
		// An existing file is overwritten; failures are printed and never reported to the caller.
		File file = new File(fileName);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			fos.write(data);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e2) {
			}
		}
	}

	/**
	 * Read the given file to an octets array
	 * 
	 * @param fileName
	 *            the file name
	 */
	private static byte[] readFile(String fileName) {
		File file = new File(fileName);
		FileInputStream fis = null;
		// The buffer is sized from the file length before opening, so a missing file yields an
		// empty array and a read failure yields a zero-filled one.
		byte[] data = new byte[(int) file.length()];
		try {
			fis = new FileInputStream(file);
			fis.read(data);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	/**
	 * Check that the given data only holds base64 characters and strip
	 * spaces, CR and LF from it
	 * 
	 * @param base64
	 *            the base64 encoded data
	 * @return the cleaned data, or null if an invalid character is found
	 */
	public static byte[] decodeBase64(byte[] base64) {
		// The hyphen lets PEM begin/end lines pass the check, and hyphens are kept in the output;
		// only spaces, CR and LF are removed.
		String validChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789/+=" + " \r\n-"; // Authorize
																	// spaces,
																	// CR, LF
																	// and
																	// begin/end
																	// lines.

		for (int i = 0; i < base64.length; i++) {
			// The byte is widened to int, so negative (non-ASCII) bytes never match and cause
			// null.
			if (validChars.indexOf(base64[i]) == -1) {
				return null;
			}
		}

		StringBuffer sb = new StringBuffer(base64.length); // Clear the spaces.
		String str = new String(base64);
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == ' ' || str.charAt(i) == '\r' || str.charAt(i) == '\n') {
				continue;
			}
			sb.append(str.charAt(i));
		}
		str = sb.toString();

		// The result is still base64 text, not decoded bytes.
		return str.getBytes();
	}

}
