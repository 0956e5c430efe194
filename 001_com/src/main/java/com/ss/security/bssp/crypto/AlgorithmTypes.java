/*
 * Defines integer codes for symmetric ciphers, RSA key sizes, digests, padding variants and HMAC
 * algorithms, each held in a private static field. Each family shares a high byte, for example
 * 0x04xx for digests and 0x06xx for HMACs. The values match literals that CipherHolder and
 * MacHolder compare against directly: 0x512 and 0x522 select the ciphers, 0x0401–0x0406 the
 * digests and 0x601–0x605 the HMACs. Changing a value here therefore does not change what those
 * classes accept.
 */
package com.ss.security.bssp.crypto;

public final class AlgorithmTypes {
	private static int 	SYMMETRICAL_TYPE_DES_EXT = 0x552;
	private static int 	SYMMETRICAL_TYPE_3DES_EXT = 0x553;
	private static int 	SYMMETRICAL_TYPE_DES_CBC_NPAD_EXT = 0x503;
	private static int 	SYMMETRICAL_TYPE_3DES_CBC_NPAD_EXT = 0x504;
	
	/**
	 * Listed in the order MacHolder maps them, from 0x601 for HmacMD5 to 0x605 for HmacSHA512.
	 */
	private static int 	HMAC_MD5 = 0x601;
    private static int 	HMAC_SHA1 = 0x602;
    private static int 	HMAC_SHA256 = 0x603;
    private static int 	HMAC_SHA384 = 0x604;
    private static int 	HMAC_SHA512 = 0x605;
	
	private static int 	SYMMETRICAL_TYPE_DES = 0x0001;
	private static int 	SYMMETRICAL_TYPE_3DES = 0x0002;
	private static int 	SYMMETRICAL_TYPE_DES_CBC = 0x0101;
	private static int 	SYMMETRICAL_TYPE_DES_CBC_NPAD = 0x0102;
	private static int 	SYMMETRICAL_TYPE_3DES_CBC = 0x0103;
	private static int 	SYMMETRICAL_TYPE_3DES_CBC_NPAD = 0x0104;
	private static int 	ASYMMETRICAL_TYPE_RSA_512 = 0x0201;
	private static int 	ASYMMETRICAL_TYPE_RSA_1024 = 0x0202;
	private static int 	TYPE_GROUP3_1 = 0x0301;
	private static int 	TYPE_GROUP3_2 = 0x0302;
	/**
	 * CipherHolder.digestByType maps 0x0403 to SHA-1 and 0x0404–0x0406 to SHA-256, SHA-384 and
	 * SHA-512, while 0x0401 and 0x0402 share one branch there.
	 */
	private static int 	DIGEST_TYPE_NONE = 0x0401;
	private static int 	DIGEST_TYPE_COMPLEX = 0x0402;
	private static int 	DIGEST_TYPE_SHA1 = 0x0403;
	private static int 	DIGEST_TYPE_SHA256 = 0x0404; 
	private static int 	DIGEST_TYPE_SHA384 = 0x0405;
    private static int 	DIGEST_TYPE_SHA512 = 0x0406;
	private static int 	PKCS5_PADDING = 0x0501;
	private static int 	SYMMETRICAL_TYPE_DES_1 = 0x0511;
	/**
	 * 0x0512 is the code CipherHolder turns into DES/CBC/PKCS5Padding, and 0x0522 below turns into
	 * DESede/CBC/PKCS5Padding.
	 */
	private static int 	SYMMETRICAL_TYPE_DES_CBC_PKCS5 = 0x0512;
	private static int 	SYMMETRICAL_TYPE_DES_3 = 0x0513;
    private static int 	PKCS5_NOPADDING = 0x0502;
	private static int 	SYMMETRICAL_TYPE_3DES_1 = 0x0521;
	private static int 	SYMMETRICAL_TYPE_3DES_CBC_PKCS5 = 0x0522;
	private static int 	SYMMETRICAL_TYPE_3DES_3 = 0x0523;
	private static int 	TYPE_GROUP5_5 = 0x0505;
	private static int 	SYMMETRICAL_TYPE_EXT = 0x0551;
}
