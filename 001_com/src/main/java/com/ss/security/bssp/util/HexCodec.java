package com.ss.security.bssp.util;

/**
 * @className: com.ss.security.bssp.util.HexCodec.java 
 *
 * @classDescription: HexCodec.java
 *
 */
public final class HexCodec {
	/**
	 * toHex
	 * translate the chars to the hex and pass the hex on to destination.
	 * @param inputData
	 * @return
	 */
	public static String toHex(String inputData){
		StringBuffer buff = new StringBuffer();
		for (int i = 0; i < inputData.length(); i++) {
			buff.append(""+Integer.toHexString(inputData.charAt(i)));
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
	 * translate the hex to the chars and  pass the chars on to destination.
	 * @param inputData
	 * @return
	 */
	public static String fromHex(String inputData){
		StringBuffer buff = new StringBuffer();
		String[] k_v = inputData.split("");
		for (int i = 1; i < k_v.length; i++) {
			buff.append((char)Integer.parseInt(k_v[i], 16));
		}
		return buff.toString();
	}
}
