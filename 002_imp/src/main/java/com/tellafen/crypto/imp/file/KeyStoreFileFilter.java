/*
 * Accepts a name when it ends with the suffix given at construction; case must match exactly and
 * the directory argument is ignored.
 */
package com.tellafen.crypto.imp.file;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 按扩展名选出密钥库文件
 */
public class KeyStoreFileFilter implements FilenameFilter {

	private String suffix;

	public KeyStoreFileFilter(String suffix) {
		this.suffix = suffix;
	}

	@Override
	public boolean accept(File dir, String name) {
		return name.endsWith(suffix);
	}
}
