/*
 * Pairs a file-name suffix with the key store type used for files ending in it; both are set only
 * in the constructor.
 */
package com.tellafen.crypto.imp.file;

import com.tellafen.crypto.FileType;

/**
 * 文件设备的一种文件：扩展名及密钥库类型
 */
public class FileTypeConfig {

	private String fileSuffix;
	private FileType fileType;

	public FileTypeConfig(String fileSuffix, FileType fileType) {
		this.fileSuffix = fileSuffix;
		this.fileType = fileType;
	}

	public String getFileSuffix() {
		return fileSuffix;
	}

	public FileType getFileType() {
		return fileType;
	}
}
