/*
 * Supplies the certificate-center endpoint addresses, alongside fixed configuration values held in
 * private static fields. Each public getter passes one built-in default URL through url(). url()
 * reads the system property bssp.cacenter on every call, so setting or clearing that property at
 * runtime affects the next call. The getters depend on no state other than those defaults and the
 * property.
 */
package com.ss.security.bssp.crypto;

public class  CaConfig
{
    private static int      TRUST_CHAIN_CERT_USAGE = 1;
    private static String   TRUST_CHAIN_CERT_PATH = "sec.c";
    private static int      SIGNATURE_PRIVATE_KEY_USAGE = 2;
    private static String   CRL_URL = "";
    private static int      ENCRIPTION_PRIVATE_KEY_USAGE = 3;
    private static String   PROTECTION_KEY = "";
    private static int      SSL_PRIVATE_KEY_USAGE = 4;
    private static String   SSL_KEY = "";
    private static int      SSL_CERTIFICATE_USAGE = 5;
    private static String   SSL_CERT = "";
    private static int      CA_INSTITUTION_CODE=7;	
    private static String   CA_CODE = "ssca";	
    private static int      APP_ID=8;
    private static String   APP_ID_VALUE = "2";
    private static int      ALGORITHM_IDENTIFIER=2;
    private static String   ALGORITHM_IDENTIFIER_VALUE = "1";
    private static int      IDENTITY_NOTIFY_URL=9;   
    /**
     * When bssp.cacenter is unset, these defaults are returned unchanged. When it is set, only the
     * part from the last slash onward, such as /certDown, is kept.
     */
    private static String   IDENTITY_NOTIFY_URL_VALUE = "http://www.cert-service.example/CACenter/identtityNofity";
    private static int      CERT_AUTH_URL=10;
    private static String   CERT_AUTH_URL_VALUE = "http://www.cert-service.example/CACenter/authCehck";
    private static String   CERT_DOWNLOAD_URL_VALUE = "http://www.cert-service.example/CACenter/certDown";
    private static String   CERT_DOWNLOAD_ZIP_VALUE = "cert.zip";
    private static String   REVOKE_APP_ID_VALUE = "1";
    private static String   REVOKE_CHECK_METHOD_VALUE = "2";
    
	CaConfig config;
	
	public CaConfig()
	{
		
	}

	private CaConfig(CaConfig config)
	{
	}

	// 证书中心地址：系统属性 bssp.cacenter（如 http://127.0.0.1:端口/CACenter）设置时替换各接口地址中接口名前的部分
	private static String url(String value)
	{
		String center = System.getProperty("bssp.cacenter");
		return center == null ? value : center + value.substring(value.lastIndexOf('/'));
	}

	public static String getIdentityNotifyUrl()
	{
		return url(IDENTITY_NOTIFY_URL_VALUE);
	}

	public static String getCertAuthUrl()
	{
		return url(CERT_AUTH_URL_VALUE);
	}

	public static String getCertDownloadUrl()
	{
		return url(CERT_DOWNLOAD_URL_VALUE);
	}
}
