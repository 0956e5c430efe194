package com.gartevex.camera;

import java.io.File;

/** The file a camera capture is saved to: folder under GlobalConfigUtil.BASE_FOLDER, made if missing. */
public class PhotoFileHelper {

	public static File createFile(String folderpath, String filename) {
		return FileBase.Factory(folderpath, filename);
	}
}
