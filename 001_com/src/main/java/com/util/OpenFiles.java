/*
 * Builds ACTION_VIEW intents that hand a file to an app registered for its MIME type, plus a
 * suffix test for choosing which builder to call. Every builder goes through view, so the flag and
 * the file URI are set in one place.
 */
package com.util;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/** Intents that open a downloaded attachment in a viewer for its kind of file. */
public class OpenFiles {

	/** Whether the file ending checkItsEnd ends with one of fileEndings (e.g. R.array.fileEndingPdf). */
	public boolean checkEndsWithInStringArray(String checkItsEnd, String[] fileEndings) {
		// Case-sensitive suffix match; an empty array gives false, and an empty ending matches any
		// string.
		for (String ending : fileEndings) {
			if (checkItsEnd.endsWith(ending)) {
				return true;
			}
		}
		return false;
	}

	private static Intent view(File file, String type) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK allows starting the viewer from a context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), type);
		return intent;
	}

	public static Intent getImageFileIntent(File file) {
		return view(file, "image/*");
	}

	public static Intent getHtmlFileIntent(File file) {
		return view(file, "text/html");
	}

	public static Intent getApkFileIntent(File file) {
		return view(file, "application/vnd.android.package-archive");
	}

	public static Intent getAudioFileIntent(File file) {
		return view(file, "audio/*");
	}

	public static Intent getVideoFileIntent(File file) {
		return view(file, "video/*");
	}

	public static Intent getTextFileIntent(File file) {
		return view(file, "text/plain");
	}

	public static Intent getPdfFileIntent(File file) {
		return view(file, "application/pdf");
	}

	public static Intent getWordFileIntent(File file) {
		return view(file, "application/msword");
	}

	public static Intent getExcelFileIntent(File file) {
		return view(file, "application/vnd.ms-excel");
	}

	public static Intent getPPTFileIntent(File file) {
		return view(file, "application/vnd.ms-powerpoint");
	}
}
