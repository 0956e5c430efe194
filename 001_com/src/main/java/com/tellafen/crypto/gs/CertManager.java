/*
 * Manages the signing certificate tied to a tax number on an Android device. It checks whether
 * that certificate is installed, unexpired and bound to this device, and it fetches and installs
 * the certificate through OnlineEnroll when the server status calls for it. It also signs data and
 * wraps it in an encrypted CMS envelope. checkCert builds the shared enroll, checkResult and
 * manager fields from the crypto.xml asset, while signAndEncrypt creates manager itself if it is
 * missing. Installing a certificate writes a DES-encrypted binding record that checkCertBind later
 * reads back, and stores the encryption certificate in an app file that becomes the envelope
 * recipient.
 */
package com.tellafen.crypto.gs;

import android.content.Context;

import com.tellafen.crypto.Cert;
import com.tellafen.crypto.Device;
import com.tellafen.crypto.FileType;
import com.tellafen.crypto.Provider;
import com.tellafen.crypto.ProviderManager;
import com.tellafen.crypto.config.CryptoConfig;
import com.tellafen.crypto.config.CryptoConfigFactory;
import com.tellafen.crypto.enroll.OnlineEnroll;
import com.tellafen.crypto.enroll.server.response.OnlineCertResponse;
import com.tellafen.crypto.util.DES;
import com.tellafen.crypto.util.LogUtil;
import com.tellafen.crypto.util.SysInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSEnvelopedData;
import org.bouncycastle.cms.CMSEnvelopedDataGenerator;
import org.bouncycastle.cms.CMSProcessable;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.DefaultSignedAttributeTableGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org2.bouncycastle.operator.tellafen.TellafenContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.util.Store;
import org.bouncycastle.util.encoders.Base64;

public class CertManager {
	
	private static final String DEFULT_PAGE ="http://enroll.example:9001/portal/gsapp/mindex.html"; 
	
	private static final String BC = BouncyCastleProvider.PROVIDER_NAME;
	
	/**
	 * FILE_PATH and ENCRYPT_CERT_FILE are joined with no separator, so the encryption certificate
	 * file sits directly in the app files directory as tellafenwebEncryptCert.cer.
	 */
	private static final String FILE_PATH = "tellafen";
	private static final String ENCRYPT_CERT_FILE = "webEncryptCert.cer";
	
	private Context context;
	/**
	 * Only checkCert creates this field; downloadCert and downloadEncryptCert call the server
	 * through it.
	 */
	private OnlineEnroll enroll;
	private CheckCertResult checkResult;
	/**
	 * checkCertByTax reads sign certificates from this field. It is set in checkCert, or lazily in
	 * signAndEncrypt.
	 */
	private ProviderManager manager;
	
	public CertManager(Context context){
		this.context = context;
	}
	
	/**
	 * 证书校验，若证书未安装则先下载安装证书
	 * @param taxNum 证书用户信息中的税号
	 * @param enterpriseType 申领页面地址中使用的企业类型
	 * @return 检查结果
	 * @throws Exception
	 */
	public CheckCertResult checkCert(String taxNum,String enterpriseType) throws Exception{
		// Each call replaces enroll and checkResult with new objects and registers the crypto.xml
		// providers with the manager before counting certificates.
		enroll = new OnlineEnroll(context);
		checkResult = new CheckCertResult();
		manager = ProviderManager.Factory.getInstance(context);
		CryptoConfig config = CryptoConfigFactory
		.getInstance(context).create(context, context.getAssets().open("crypto.xml"));
		List<Provider> providers = config.createProviders();
		for(int i=0;i<providers.size();i++){
			manager.addProvider(providers.get(i));
		}
		manager.initialize();
		manager.reset();
		manager.setContext(context);
		
		// With no sign certificate at all, the server status decides the outcome. Status 0 returns
		// the enrollment page address with result 0, status 1 downloads and installs the
		// certificate, and any other value falls through to the final return.
		int count = manager.getSignCertCount();
		if(count == 0){
//			没有证书，检查是否已申领
			int res = enroll.checkCertExist(taxNum);
			if(res == 0){
//				没有申领，返回申领页面地址
				checkResult.setResult(0);
				// Values are appended without URL encoding; for example, enterpriseType "2" and
				// taxNum "123" add ?ispt=2&gssh=123 to the page address.
				checkResult.setMessage(DEFULT_PAGE+"?ispt="+enterpriseType+"&gssh="+taxNum);
				return checkResult;
			}else if(res == 1){
//				已申领证书，直接下载
				downloadCert(taxNum);
			}
		}else{
//			存在证书，证书是否过期
			Cert c = checkCertByTax(taxNum);
			// Only the first certificate whose tax item equals taxNum is checked here.
			if(c != null){
				Date now = new Date();
				// now.after is false when now equals notAfter, so a certificate still counts as
				// valid at its exact expiry instant. A valid certificate that is not bound to this
				// device yields result -1.
				if(!now.after(c.getNotAfter())){
					if(checkCertBind(c)){
						checkResult.setResult(1);
						checkResult.setMessage("");
						return checkResult;
					}else{
						checkResult.setResult(-1);
						checkResult.setMessage("该证书为非法证书,请重新申请");
						return checkResult;
					}
				}else{
//					证书过期，查询申领状态
					int res = enroll.checkCertExist(taxNum);
					// For an expired certificate, status 2 does nothing and falls through, status
					// 3 returns result 1 while the local certificate stays expired, and status 1
					// downloads a replacement.
					if(res == 2){
						
					}else if(res == 3){
						checkResult.setResult(1);
						checkResult.setMessage("");
						return checkResult;
					}else if(res == 1){
//						已申领证书，下载安装覆盖
						downloadCert(taxNum);
					}
				}
			}else{
				// Certificates exist but none carries this tax number, so the case is handled
				// exactly like having no certificate.
				int res = enroll.checkCertExist(taxNum);
				if(res == 0){
//					没有申领，返回申领页面地址
					checkResult.setResult(0);
					checkResult.setMessage(DEFULT_PAGE+"?ispt="+enterpriseType+"&gssh="+taxNum);
					return checkResult;
				}else if(res == 1){
//					已申领证书，直接下载
					downloadCert(taxNum);
				}
			}
		}
		// Reached after a download or an unhandled status; in these cases this method sets neither
		// result nor message on checkResult.
		return checkResult;
	}
	
	/**
	 * 使用税号对应的证书签名，再用加密证书制作数字信封
	 * @param taxNum 证书用户信息中的税号
	 * @param data 原文
	 * @return 数字信封编码
	 * @throws Exception
	 */
	public byte[] signAndEncrypt(String taxNum,byte[] data) throws Exception{
		
		// Fetches the encryption certificate only when the file is absent. That fetch goes through
		// enroll, which only checkCert creates.
		File file = new File(context.getFilesDir().getPath()+"/"+FILE_PATH+ENCRYPT_CERT_FILE);
        if(!file.exists()){
        	downloadEncryptCert();
        }
        // Sets up manager the same way checkCert does when this instance has none yet.
        if(manager == null){
        	manager = ProviderManager.Factory.getInstance(context);
    		CryptoConfig config = CryptoConfigFactory
    		.getInstance(context).create(context, context.getAssets().open("crypto.xml"));
    		List<Provider> providers = config.createProviders();
    		for(int i=0;i<providers.size();i++){
    			manager.addProvider(providers.get(i));
    		}
    		manager.initialize();
    		manager.reset();
    		manager.setContext(context);
        }
		// reset and setContext run on every call, even right after the lazy setup, before the
		// certificate lookup.
		manager.reset();
		manager.setContext(context);
		Cert c = checkCertByTax(taxNum);
		if(c == null){
			throw new Exception("证书不存在");
		}
		Device d = c.getContainer().getDevice();
		d.login("123456");
		CMSProcessable msg = new CMSProcessableByteArray(data);
		// The vector starts empty, so the only signed attributes are the ones
		// DefaultSignedAttributeTableGenerator adds by itself.
		ASN1EncodableVector signedAttrs = new ASN1EncodableVector();
		// The signer is built from the Cert object rather than from a Java private key. The same
		// certificate is also added to the store below, so it travels with the signature.
		ContentSigner sha1Signer = new TellafenContentSignerBuilder("SHA1withRSA")
        .build(c);
		CMSSignedDataGenerator signGen = new CMSSignedDataGenerator();
		signGen.addSignerInfoGenerator(
		        new JcaSignerInfoGeneratorBuilder(
		             new JcaDigestCalculatorProviderBuilder().setProvider(BC).build())
		        .setSignedAttributeGenerator(
		             new DefaultSignedAttributeTableGenerator(
		                 new AttributeTable(signedAttrs)))
		        .build(sha1Signer, c.getX509Certificate()));
		List<X509Certificate> certList = new ArrayList<X509Certificate>();
		certList.add(c.getX509Certificate());
		Store certs = new JcaCertStore(certList);
		signGen.addCertificates(certs);
		// Passing true encapsulates the original data in the signed structure; the next line
		// rebuilds CMSSignedData from that encoding with msg attached.
		CMSSignedData s = signGen.generate(CMSSignedDataGenerator.DATA,msg, true, BC);
		CMSSignedData sData = new CMSSignedData(msg, s.getEncoded());
		CMSEnvelopedDataGenerator edGen = new CMSEnvelopedDataGenerator();
		FileInputStream is = new FileInputStream(context.getFilesDir().getPath()+"/"+FILE_PATH+ENCRYPT_CERT_FILE);
		byte[] d_1;
		try {
			d_1 = new byte[is.available()];
			is.read(d_1);
		} finally {
			is.close();
		}
		// The stored file is read as text and turned into a Cert, whose X.509 certificate is the
		// only key-transport recipient.
		edGen.addKeyTransRecipient(Cert.Creator.create(context, new String(d_1)).getX509Certificate());
		// The envelope encrypts the Base64 text of the signed data, not its raw DER, using
		// Triple-DES in CBC mode, so a receiver must Base64-decode after decrypting.
		CMSEnvelopedData eData = edGen.generate(
				new CMSProcessableByteArray(Base64.encode(sData.getEncoded())),CMSEnvelopedDataGenerator.DES_EDE3_CBC, BC);
		byte[] byteData = eData.getEncoded();
		d.logout();
		return byteData;
	}
	
	/**
	 * Requests a random value, sends it back as a decimal string with the download request, and
	 * installs the returned Base64 PKCS#12 data as an in-memory BKS file device.
	 */
	private void downloadCert(String taxNum) throws Exception{
		int random = enroll.getRandom(taxNum);
		OnlineCertResponse r = enroll.downloadCert(taxNum, random+"");
		ProviderManager manager = ProviderManager.Factory.getInstance(context);
		Device deviceFile = manager.createFileDeviceWithPKCS12(taxNum, FileType.BKS, 
				Base64.decode(r.getP12Cert()), "123456", ProviderManager.FileDevicePosition.Memory);
		LogUtil.debug("证书安装", "成功");
		//绑定
		String deviceID = SysInfo.getDeviceId(context);
		String certCN = deviceFile.getSignCert(0).getSubjectDN().getItem("GIVENNAME",0);
		JSONObject obj = new JSONObject();
		obj.put("deviceID", deviceID);
		obj.put("certCN", certCN);
		deviceFile.login("123456");
		deviceFile.writeData("certBind", DES.encrypt(obj.toString()).getBytes(), false);
		LogUtil.debug("证书绑定", "成功");
		//加密证书
		downloadEncryptCert();
	}
	
	/**
	 * Overwrites any stored encryption certificate with the server's text, which is written using
	 * the platform default charset.
	 */
	private void downloadEncryptCert() throws Exception{
		LogUtil.debug("加密证书", "开始下载");
		String cryptCert = enroll.getCryptCert();
		OutputStream os = null;
        try {
        	os = new FileOutputStream(context.getFilesDir().getPath() + "/"+ FILE_PATH+ 
        			ENCRYPT_CERT_FILE);
			os.write(cryptCert.getBytes());
		} catch (Exception e) {
			throw e;
		}finally{
			if(os != null){
				os.close();
			}
			LogUtil.debug("加密证书", "下载成功");
		}
	}
	
	/**
	 * Returns true only if a certBind.0.dat entry exists and its decrypted JSON has a deviceID
	 * equal to this device's ID and a certCN equal to the certificate's GIVENNAME. It returns
	 * false otherwise, including when the device holds no data entries.
	 */
	private boolean checkCertBind(Cert c) throws Exception{
		boolean result =false;
		Device d = c.getContainer().getDevice();
		d.logout();
		String[] fileData = d.enumData();
		if(fileData.length != 0){
			for(int i=0;i<fileData.length;i++){
				if(fileData[i].equals("certBind.0.dat")){
					d.login("123456");
					String json = new String(d.readData("certBind"));
					JSONObject obj = new JSONObject(DES.decrypt(json));
					String deviceID = SysInfo.getDeviceId(context);
					if(obj.has("deviceID") && obj.get("deviceID").equals(deviceID)){
						if(obj.has("certCN")&&obj.get("certCN").equals(c.getSubjectDN().getItem("GIVENNAME",0))){
							return true;
						}
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Scans the manager's sign certificates in index order, compares the subject DN item under the
	 * OID below with taxNum, and returns the first match, or null if none matches. It needs
	 * manager to have been set by checkCert or signAndEncrypt.
	 */
	private Cert checkCertByTax(String taxNum) throws Exception{
		Cert result = null;
		int count = manager.getSignCertCount();
		for(int i=0;i<count;i++){
			Cert c = manager.getSignCert(i);
			String certTax = c.getSubjectDN().getItem("1.2.156.112586.1.6",0);
			if(certTax.equals(taxNum)){
				result =  c;
				break;
			}
		}
		return result;
	}
}
