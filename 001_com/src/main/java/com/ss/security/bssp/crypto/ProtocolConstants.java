/*
 * Holds small integer and string values as private static fields. The only constructor is private,
 * so no other class can create an instance.
 */
package com.ss.security.bssp.crypto;

public final class ProtocolConstants {
	private static int 	VALUE_1 = 1;
	private static String STR_VALUE_1 = "1";
	private static int 	VALUE_2 = 2;
	private static String	STR_VALUE_2 = "2";
	private static int 	VALUE_3 = 3;
	private static int 	VALUE_4 = 4;
	private static int 	VALUE_5 = 5;
	private static int 	VALUE_7 = 7;
	private static int 	VALUE_8 = 8;
	private static int 	ALT_VALUE_2 = 2;
	private static int 	VALUE_9 = 9;
	private static int 	VALUE_10 = 10;
	private CaConfig config;
	
	private ProtocolConstants(CaConfig config)
	{
	}
}
