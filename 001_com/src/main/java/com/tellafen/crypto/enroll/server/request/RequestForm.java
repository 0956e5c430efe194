/*
 * Ordered map of named application items; LinkedHashMap keeps insertion order. Each value is
 * either a String or a File, and getItemType decides by the runtime type.
 */
package com.tellafen.crypto.enroll.server.request;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * 申请单：各项为文字（String）或要上传的文件（File）
 */
public class RequestForm extends LinkedHashMap<String, Object> {

	/** 文字项 */
	public static final int STRING_ITEM = 1;
	/** 文件项 */
	public static final int FILE_ITEM = 2;

	public void SetStringItem(String name, String value) {
		put(name, value);
	}

	public int getItemType(String name) {
		// Anything that is not a File counts as STRING_ITEM, including a name that is absent.
		return get(name) instanceof File ? FILE_ITEM : STRING_ITEM;
	}

	public String getStringItem(String name) {
		return (String) get(name);
	}

	public String getFilePath(String name) {
		// Check getItemType first: a String value here throws ClassCastException, and an absent
		// name throws NullPointerException.
		return ((File) get(name)).getPath();
	}
}
