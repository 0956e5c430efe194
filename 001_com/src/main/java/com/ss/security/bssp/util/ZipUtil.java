/*
 * Packs files and directory trees into a zip archive and extracts an archive into a folder with
 * java.util.zip. Packing recurses through directories, writing an entry for each directory and
 * file under a slash-separated prefix. Extraction walks the entries, rejects any whose resolved
 * path leaves the target folder, and copies each file in 1 KB chunks. I/O errors are printed and
 * not rethrown.
 */
package com.ss.security.bssp.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * @className:com.ss.security.bssp.util.ZipUtil.java
 *
 * @classDescription:ZipUtil.java
 *
 */
public final class ZipUtil {
	
	/**
	 * Builds a fixed file list, zips it into d:/cert.zip with an empty prefix, then unzips that
	 * archive into d:/zipfile/.
	 */
	private static void zipCertificates(){
		File files[] = new File[]{
				new File(""),
				new File(""),
				new File("D:\\\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\\\ufffd\u0135\ufffd\\cert\\SignCert.cer"),
				new File("D:\\\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\\\ufffd\u0135\ufffd\\cert\\SignPriKey.key")
		};
		
		File sfx_X = new File("d:/cert.zip");
		
		try {
			ZipOutputStream sfx= new ZipOutputStream(new FileOutputStream(sfx_X));
			addFilesToZip(sfx, "", files);
			sfx.close();/**|IOException**/
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
		unzip(new File("d:/cert.zip"), "d:/zipfile/");
	}
	
	/**
	 * unzip
	 * Unzip the file with in a folder, as you see in sequence to go on and decompression the resource.
	 * @param zipFile
	 * @param outputFolder
	 */
	public static void unzip(File zipFile , String outputFolder){
		ZipFile sfx_zip = null;
        try {
        	// A trailing slash is added so that entry names append as children, for example
        	// "d:/out" becomes "d:/out/".
        	if(outputFolder.length() > 0 && !outputFolder.endsWith("/") && !outputFolder.endsWith(File.separator)){
        		outputFolder += "/";
        	}
        	File outputFile = new File(outputFolder);
        	if(!outputFile.exists()){
        		outputFile.mkdirs();
        	}
        	
        	sfx_zip = new ZipFile(zipFile);/**ZipException|IOException**/
        	Enumeration<? extends ZipEntry> en = sfx_zip.entries();
        	while(en.hasMoreElements()){
        		ZipEntry ent = en.nextElement();
        		String fName = ent.getName();
        		
        		InputStream in = sfx_zip.getInputStream(ent);/**|IllegalStateException**/
        		
        		// The regex matches a literal asterisk, so each * in an entry name becomes a path
        		// separator.
        		String out_fName = (outputFolder+fName).replaceAll("\\*", "/");
        		
        		// A rejected entry throws IOException, which the catch below handles; that ends
        		// extraction, and entries already written stay on disk.
        		if(!isInsideFolder(outputFolder, new File(out_fName))){
        			in.close();/**|IOException**/
        			throw new IOException("Zip entry is outside of the target folder: " + fName);
        		}
        		
        		// This needs a '/' in the path, which holds whenever outputFolder is non-empty.
        		// For an entry "dir/" under "d:/out/", it creates "d:/out/dir", and the directory
        		// check below then skips the entry.
        		File out_namDir = new File(out_fName.substring(0, out_fName.lastIndexOf('/')));
        		if(!out_namDir.exists())
        			out_namDir.mkdirs();
        		
        		File out_file = new File(out_fName);
        		
        		if(out_file.isDirectory()){
        			continue;
        		}else{
        			OutputStream out = new FileOutputStream(out_fName);/**|FileNotFoundException**/
					
        			byte[] b= new byte[1024];
        			int len = 0;

        			while ((len = in.read(b)) > 0) {
        				out.write(b, 0, len);/**|IOException**/
        			}
        			
        			in.close();/**|IOException**/
        			out.close();/**|IOException**/
        		}
        	}
		} catch (ZipException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(sfx_zip != null){
				try {
					sfx_zip.close();/**|IOException**/
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * isInsideFolder
	 * Check that the resolved target file lies below the given output folder.
	 */
	private static boolean isInsideFolder(String outputFolder, File target) throws IOException {
		// Canonical paths resolve ".." and symbolic links, so an entry "../x" under "d:/zipfile/"
		// resolves outside the folder and fails the prefix test.
		String base = new File(outputFolder).getCanonicalPath();
		String path = target.getCanonicalPath();
		// The trailing separator keeps a sibling such as "d:/zipfile2" from matching the base
		// "d:/zipfile". Because unzip passes either an empty folder or one ending in '/', this
		// branch always runs when called from there.
		if(outputFolder.length() == 0 || outputFolder.endsWith("/") || outputFolder.endsWith(File.separator)){
			if(!base.endsWith(File.separator)){
				base += File.separator;
			}
		}
		return path.startsWith(base);
	}
	
	/**
	 * Zip the file towards the target, the entry represents included in an entry of sequence.
	 * */
	private static void zipFiles(File target, String entry, File... files){
		try {
			ZipOutputStream ot = new ZipOutputStream(new FileOutputStream(target));/**|FileNotFoundException**/
			addFilesToZip(ot, entry, files);
			// Closing writes the archive's central directory, without which the file is not a
			// readable zip; addFilesToZip catches its own IOExceptions, so this close is still
			// reached.
			ot.close();/**|IOException**/
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * addFilesToZip
	 * Add the file to the zip-compressed, in order to use the target to put the zip-compressed file into, and regulation entry string.
	 * */
	private static void addFilesToZip(ZipOutputStream ot, String entry, File ... files){
		// Asterisks become slashes and a trailing slash is added, so "" becomes "/" and "certs"
		// becomes "certs/".
		entry = entry.replaceAll("\\*", "/");
		
		if(!entry.endsWith("/")){
			entry += "/";
		}
		
		byte[] b = new byte[1024];
		int len = 0;
		
		try {
			for(int i=0;i<files.length;i++){
				if(!files[i].isDirectory()){
					FileInputStream in = new FileInputStream(files[i]);/**|FileNotFoundException**/
					ot.putNextEntry(new ZipEntry(entry + files[i].getName()));/**|IOException**/
					while((len = in.read(b))>0){
						ot.write(b, 0, len);
					}/**|IOException**/
					
					ot.closeEntry();/**|IOException**/
					in.close();/**|IOException**/
				}else{
					File[] files2 = files[i].listFiles();
					
					String dirName = files[i].getName().replaceAll("\\*", "/");
					if(!dirName.endsWith("/")){
						dirName += "/";
					}
					
					// Directory entries end in '/'. putNextEntry closes any entry still open, so
					// the recursion can add children under the extended prefix without a
					// closeEntry here.
					ot.putNextEntry(new ZipEntry(entry + dirName));
					
					addFilesToZip(ot, entry + dirName , files2);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
