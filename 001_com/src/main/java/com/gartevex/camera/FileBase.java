/*
 * Static helpers for storage under GlobalConfigUtil.BASE_FOLDER. Factory builds a folder chain and
 * returns a File inside it, and deleteFiles removes listed paths. getBytesFromFile reads a whole
 * file, and getFileList lists a folder's direct children by suffix. The helpers share no state and
 * report failure as false, null or an empty list instead of throwing.
 */
package com.gartevex.camera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileBase {
	public static File Factory(String folderpath, String filename) {
		String lastpath=null;
		int j=0;
		// Folders are built only when the full path is missing, and the returned File itself is
		// never created here; for example "photo/buffer" makes BASE/photo and then
		// BASE/photo/buffer.
		File file_check=new File(GlobalConfigUtil.BASE_FOLDER + "/" + folderpath);
		if (!file_check.exists()) {
			File base=new File(GlobalConfigUtil.BASE_FOLDER);
			if (!base.exists()) {
				base.mkdirs();
			}
			String[] paths=folderpath.split("/");
			lastpath=GlobalConfigUtil.BASE_FOLDER;
			j=paths.length;
			for (int i = 0; i < j; i++) {
				String t=paths[i];
				// Skips the empty pieces left by leading or doubled slashes, so "/photo//saved"
				// still yields exactly two folder levels.
				if (!t.equals("")) {
					lastpath =lastpath+"/"+t;
					File file=new File(lastpath);
					if (!file.exists()) {
						file.mkdirs();
					}
				}
			}
		} 
		return new File(GlobalConfigUtil.BASE_FOLDER + "/" + folderpath+ "/" + filename);
	}
	
	public static boolean deleteFiles(List<String> paths){
		if (paths!=null) {
			for (Iterator<String> iterator = paths.iterator(); iterator.hasNext();) {
				File tempf=new File(iterator.next());
				if (tempf.exists()) {
					tempf.delete();
				}
			}
			// True whenever the list is non-null, even if a delete fails; paths that do not exist
			// are skipped.
			return true;
		}
		return false;
	}
	
	// 把文件转化为byte数组
	public static byte[] getBytesFromFile(File file) {
		byte[] resultByte = null;
		if (file != null) {
			FileInputStream in = null;
			try {
				in = new FileInputStream(file);
				ByteArrayOutputStream bout = new ByteArrayOutputStream(1000);
				byte[] temp = new byte[1000];
				int size = 0;
				// Copies in 1000-byte chunks until read returns -1; any IOException, including a
				// missing file, leaves the result null.
				while ((size = in.read(temp)) != -1) {
					bout.write(temp, 0, size);
				}
				in.close();
				bout.close();
				resultByte = bout.toByteArray();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return resultByte;
	}

	/**
	 * 返回盘内某 类型的文件
	 * @param dir   目录
	 * @param dot   文件后缀 : {".jpg",...}
	 * @return 符合后缀的文件路径列表
	 */
	public static List<String> getFileList(String dir, String[] dot){
		List<String> filepaths=new ArrayList<String>() ;
		File folder=new File(dir);
		  if ((folder.exists())&&(folder.isDirectory())) 
		  { 
            File[] tempList = folder.listFiles(); 
            if (tempList == null) 
            	return filepaths; 
            
    		for (File temp : tempList) {
    			for (String d : dot) {
    				// A plain, case-sensitive suffix test on the full path with no recursion, so
    				// "A.JPG" misses "jpg", and a name matching two suffixes is added twice.
    				if (temp.getPath().endsWith(d)) {
                		filepaths.add(temp.getPath());
    				}
				}
    			
    			
    		}
		  } 
		  else 
			  return filepaths; 
		return filepaths;
		
		
	}
}
