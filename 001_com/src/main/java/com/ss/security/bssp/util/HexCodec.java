package com.ss.security.bssp.util;

import java.nio.charset.StandardCharsets;

/**
 * @className: com.ss.security.bssp.util.HexCodec.java 
 *
 * @classDescription: HexCodec.java
 *
 */
public final class HexCodec {
	/**
	 * toHex
	 * translate the chars' UTF-8 bytes to the hex, two digits each, and pass the hex on to destination.
	 * @param inputData
	 * @return
	 */
	public static String toHex(String inputData){
		StringBuffer buff = new StringBuffer();
		byte[] bytes = inputData.getBytes(StandardCharsets.UTF_8);
		for (int i = 0; i < bytes.length; i++) {
			buff.append(String.format("%02x", bytes[i] & 0xFF));
		}
		return buff.toString();
	}
	
	
	private static void runDemo(){
		String result1 = toHex("");
		System.out.println("");
		String str = fromHex(result1);

		System.out.println(str);
	}
	
	/**
	 * fromHex
	 * translate the hex, two digits a byte, to the UTF-8 chars and  pass the chars on to destination.
	 * @param inputData
	 * @return
	 */
	public static String fromHex(String inputData){
		byte[] bytes = new byte[inputData.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(inputData.substring(2 * i, 2 * i + 2), 16);
		}
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
