/*
 * Pairs numeric result codes with messages. 0 means success, 0x80000001–0x80000008 are general
 * failures, and 0x80008001–0x80008006 form a second group. CipherHolder throws 0x80008003 when a
 * digest fails and 0x80000005 for an unsupported digest code. MacHolder throws 0x80008005 when
 * certificate verification fails.
 */
package com.ss.security.bssp.crypto;

public final class ResultCodes {
  	private static int 				SUCCEED_CODE = 0x0;
  	private static String 				SUCCEED_MESSAGE = "Succeed";
  	
  	/**
  	 * Every failure code sets the high bit, so as a Java int it is negative. For example,
  	 * 0x80000001 is -2147483647, and a check for code < 0 separates failures from SUCCEED_CODE.
  	 */
  	private static int 				OPERATION_FAIL_CODE = 0x80000001;
  	private static String				OPERATION_FAIL_MESSAGE = "Operation Fail!";
  	
  	private static int					BUFFER_TOO_SMALL_CODE = 0x80000002;
  	private static String				BUFFER_TOO_SMALL_MESSAGE = "Buffer too small";
  	
  	private static int					SOCKET_ERROR_CODE = 0x80000003;
  	private static String				SOCKET_ERROR_MESSAGE = "Socket Error";
  	
  	private static int					PARAMETER_ERROR_CODE = 0x80000004;
  	private static String				PARAMETER_ERROR_MESSAGE = "Parameter Error";
  	
  	private static int					UNSUPPORTED_ALGORITHM_CODE = 0x80000005;
  	private static String				UNSUPPORTED_ALGORITHM_MESSAGE = "Don't Support Your Algorithms";
  	
  	private static int					UNSUPPORTED_MODULUS_CODE = 0x80000006;
  	private static String				UNSUPPORTED_MODULUS_MESSAGE = "Don't Support Your Modulus Length!";
  	
  	private static int 				VERIFY_FAIL_CODE = 0x80000007;
  	private static String				VERIFY_FAIL_MESSAGE = "Verify Fail";
  	
  	private static int 				DECRYPT_FAIL_CODE = 0x80000008;
  	private static String				DECRYPT_FAIL_MESSAGE = "Decrypt Fail";
  	
  	private static int 				CA_ERROR_CODE = 0x80008001;
  	private static String				CA_ERROR_MESSAGE = "Ca Error";
  	
  	private static int 				SIGN_FAIL_CODE = 0x80008002;
  	private static String				SIGN_FAIL_MESSAGE = "Sign Fail!";
  	
  	/**
  	 * These four codes have no message fields here. The text is written where they are thrown, for
  	 * example "Digest failed! " followed by the cause message for 0x80008003.
  	 */
  	private static int 				DIGEST_FAILED_CODE = 0x80008003;
  	private static int 				CA_GROUP_CODE_4 = 0x80008004;
  	private static int 				CERTIFICATE_VERIFY_FAILED_CODE = 0x80008005;
  	private static int 				CA_GROUP_CODE_6 = 0x80008006;
  	

}
