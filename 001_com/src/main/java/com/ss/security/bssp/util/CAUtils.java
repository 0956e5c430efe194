/*
 * Manages the certificate and key files kept in an ssca folder under the app's files directory. It
 * downloads and unpacks them, checks that they all exist, that each key and certificate pair
 * verifies, and that both certificates name the given taxpayer number and are still valid. It also
 * uses them to sign and encrypt, or verify and decrypt, data through SignatureHelper.
 * userIdentityAuth runs the server check and then the local checks in a fixed order, each running
 * only when the one before it returned 0. Every path comes from getDir, so a Context must be set
 * before any call.
 */
package com.ss.security.bssp.util;

import android.content.Context;

import com.ss.security.bssp.SignatureHelper;
import com.ss.security.bssp.bean.ResultVO;
import com.ss.security.bssp.CertificateInfo;
import com.ss.security.bssp.crypto.CaConfig;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.bouncycastle.util.encoders.Base64;

public class CAUtils {
	private Context context;

	private CAUtils() {
	}

	public CAUtils(Context context) {
		this.context = context;
	}

	// 获取证书里面的拓展项
	// oid 证书里面的拓展项OID
	private String getCertExtends(String oid, String certPath) {
		// Returns the extension's raw encoded bytes as a default-charset String. An absent
		// extension makes getExtensionValue return null, so new String throws, and that failure,
		// like any other, yields an empty string.
		X509Certificate x509cert = null;
		byte[] payload = null;
		try {
			payload = SignatureHelper.loadFile(certPath, 1);
			byte[] data = FileUtils.decodeBase64(payload);
			if (data != null) {
				payload = Base64.decode(data);
			}
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			ByteArrayInputStream bais = new ByteArrayInputStream(payload);
			x509cert = (X509Certificate) cf.generateCertificate(bais);
			byte[] info = x509cert.getExtensionValue(oid);
			return new String(info);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	// 两组密钥与证书均校验通过时返回 0，否则返回 7
	int certIsUserAble() {
		// The signing pair is checked only when the encryption pair passes, because && stops at
		// the first false.
		if (SignatureHelper.verifyFiles(getDir() + "ek.c", getDir() + "ec.c")
				&& SignatureHelper.verifyFiles(getDir() + "sk.c", getDir() + "sc.c"))
			return 0;
		return 7;
	}

	// 纳税人身份验证接口方法 tpin 纳税人识别号
	int checkApplied(String tpin) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("identity", tpin);
		String result = HttpClientUtil.postRetString(CaConfig.getCertAuthUrl(), map);
		// A non-numeric or null response makes parseInt throw NumberFormatException, which no
		// caller in this class catches.
		return Integer.parseInt(result);
	}

	// 证书目录及所有证书文件都存在时返回 0，否则返回 2
	int checkCertExist() {
		// There is no early return: every path is checked and any one missing file sets 2. sec.c
		// is required here although certIsUserAble does not check it.
		int code = 0;
		File file = new File(getDir());
		if (!file.exists()) {
			code = 2;
		}
		File file1 = new File(getDir() + "ec.c");
		if (!file1.exists()) {
			code = 2;
		}
		File file2 = new File(getDir() + "ek.c");
		if (!file2.exists()) {
			code = 2;
		}
		File file3 = new File(getDir() + "sc.c");
		if (!file3.exists()) {
			code = 2;
		}
		File file4 = new File(getDir() + "sk.c");
		if (!file4.exists()) {
			code = 2;
		}
		File file5 = new File(getDir() + "sec.c");
		if (!file5.exists()) {
			code = 2;
		}
		return code;
	}

	// 判断证书是否归属当前纳税人识别号
	int checkOwner(String tpin) {
		// A missing extension or an unreadable file gives an empty string, which fails the match
		// for any non-empty tpin, so the result is 4.
		String certTpin = getCertExtends("1.3.6.1.4.1.5315.100.5.3", getDir() + "ec.c").trim();
		String certTpin2 = getCertExtends("1.3.6.1.4.1.5315.100.5.3", getDir() + "sc.c").trim();
		if (tpin.equals(certTpin) && tpin.equals(certTpin2)) {
			return 0;
		} else {
			return 4;
		}
	}

	// 判断传入的证书名是否过期
	// 返回 0 : 证书有效
	// 返回 1 : 证书已过期
	// 返回 8 : 证书文件读取或解析失败
	int checkValidateTime(String name) {
		X509Certificate ca = null;
		try (FileInputStream in = new FileInputStream(getDir() + name)) {
			ca = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(in);
		} catch (CertificateException | IOException e) {
			return 8;
		}
		Date notAfter = ca.getNotAfter();
		Date date = new Date();
		// Because the test is <= 0, a certificate whose notAfter equals the current instant counts
		// as expired.
		if (notAfter.compareTo(date) <= 0) {
			// 证书过期
			return 1;
		} else {
			// 证书有效；与到期前三个月的比较结果不影响返回值
			Calendar cd = Calendar.getInstance();
			cd.setTime(notAfter);
			cd.add(Calendar.MONTH, -3);
			date.compareTo(cd.getTime());
		}
		return 0;
	}

	// 创建文件
	void createFile(String name, byte[] payload) throws IOException {
		// An existing file is overwritten from its start. The ssca directory must already exist,
		// which is why downLoadCert calls mkDir first; otherwise an IOException is thrown.
		File file = new File(getDir() + name);
		if (!file.exists())
			file.createNewFile();
		try (FileOutputStream outStream = new FileOutputStream(file)) {
			outStream.write(payload);
			outStream.flush();
			outStream.close();
		}
	}

	public ResultVO decodeData(String tpin, byte[] inputData) {
		byte[] ek = SignatureHelper.loadFile(getDir() + "ek.c", 2);
		byte[] sign = SignatureHelper.loadFile(getDir() + "sec.c", 1);
		ResultVO vo = new ResultVO();
		try {
			vo = SignatureHelper.verifyPackage(ek, sign, inputData);
			// Signature results 0 and 1 both count as success. The decrypted payload, which
			// encodeData hex-encoded before signing, is hex-decoded into outData, and signret and
			// decoderet are cleared so that only outData carries the result.
			if (vo.getSignret() == 0 || vo.getSignret() == 1) {
				vo.setRetCode(0);
				vo.setOutData(HexCodec.fromHex(new String(vo.getDecoderet())).getBytes());
				vo.setSignret(-1);
				vo.setDecoderet(null);
			} else if (vo.getSignret() == -1) {
				vo.setRetCode(3);
				vo.setDecoderet(null);
			}
		} catch (com.ss.security.bssp.exception.CodedException e) {
			e.printStackTrace();
			vo.setRetCode(2);
			vo.setDecoderet(null);
		}
		return vo;
	}

	/**
	 * 下载证书 返回0，即下载证书成功； 返回1，即用户类型不是"1"； 返回3，即未得到证书数据或保存证书失败； 返回4，即得到的证书数据为空；
	 * 返回-1，即参数为空或服务返回-1
	 */
	public int downLoadCert(String userKind, String code, String pass) {
		int n = 3;
		if (StringUtils.isBlank(userKind)) {
			return -1;
		}
		if (StringUtils.isBlank(code)) {
			return -1;
		}
		if (StringUtils.isBlank(pass)) {
			return -1;
		}
		if (userKind.equals("1")) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("userKind", userKind);
			map.put("identity", code);
			map.put("downPassword", pass);
			// A blank response or "1" returns 3, and "-1" returns -1. Any other response is
			// Base64-decoded, passed through CertificateInfo.decryptDes and written as cert.zip.
			String output = HttpHelper.postForm(CaConfig.getCertDownloadUrl(), map);
			if(StringUtils.isBlank(output)){
				return n;
			}
			if(output.equals("1")){
				return n;
			}
			if(output.equals("-1")){
				return -1;
			}
			try {
				if (output!=null&&!output.trim().equals("")) {
					// The zip is unpacked into the same directory and then deleted; an IOException
					// at any step leaves n at 3.
					this.mkDir((this.getContext().getFilesDir() + "/ssca"));
					this.createFile("cert.zip",
							CertificateInfo.decryptDes(Base64.decode(output)));
					File zip = new File(this.getDir() + "cert.zip");
					ZipUtil.unzip(zip, this.getDir());
					zip.delete();
					n = 0;
				} else {
					n = 4;
				}
			} catch (java.io.IOException e) {
				e.printStackTrace();
			}
		} else {
			n = 1;
		}
		return n;
	}

	public ResultVO encodeData(String tpin, byte[] inputData) {
		byte[] sk = SignatureHelper.loadFile(getDir() + "sk.c", 2);
		byte[] sc = SignatureHelper.loadFile(getDir() + "sc.c", 1);
		byte[] ec = SignatureHelper.loadFile(getDir() + "ec.c", 1);
		byte[] sign = SignatureHelper.loadFile(getDir() + "sec.c", 1);
		ResultVO vo = new ResultVO();
		// The input is hex-encoded before signing, and decodeData reverses this with
		// HexCodec.fromHex.
		String hex = HexCodec.toHex(new String(inputData));
		try {
			String encoderet = SignatureHelper.signAndEncrypt(sk, sign, hex.getBytes(), sc, ec);
			// A null or empty result leaves retCode untouched instead of marking a failure.
			if (encoderet != null && !"".equals(encoderet)) {
				vo.setRetCode(0);
				vo.setOutData(encoderet.getBytes());
			}
		} catch (com.ss.security.bssp.exception.CodedException e) {
			e.printStackTrace();
			vo.setRetCode(1);
		}
		return vo;
	}

	public Context getContext() {
		return context;
	}

	// 获取证书存放路径
	String getDir() {
		String dir = this.getContext().getFilesDir() + "/ssca/";
		return dir;
	}

	// 向管理服务器发送身份认证通知
	// code 用户身份认证码
	// 始终返回-1
	public int identityNotify(String code) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("identity", code);
		// The server's response is discarded.
		HttpClientUtil.postRetString(CaConfig.getIdentityNotifyUrl(), map);
		return -1;
	}

	// 此方法为生成证书时候的创建文件夹所用
	void mkDir(String dir) {
		File dire = new File(dir);
		if (!dire.exists())
			dire.mkdirs();
	}

	public void setContext(Context context) {
		this.context = context;
	}

	// 固定返回2
	public int taxerIdentityAuth(String identity, String userName) {
		return 2;
	}

	// 返回 -1：参数为空 <br/> 返回 0：进入系统 <br/> 返回 1：证书已过期 <br/> 返回 4：本地证书与纳税人识别号不一致 <br/>
	// 返回 7：密钥与证书校验未通过 <br/> 返回 8：证书读取失败 <br/> 其他：身份验证接口的返回值
	public int userIdentityAuth(String identity, String userName) {
		if (StringUtils.isBlank(identity)) {
			return -1;
		}
		if (StringUtils.isBlank(userName)) {
			return -1;
		}
		// tpin验证
		int code = this.checkApplied(identity);
		// A code of 3 triggers the notification and is returned as it is, and 9 and 10 are
		// returned unchanged. For any other code, the local checks replace it when all files
		// exist; when a file is missing, checkApplied's own code is returned. Example: the server
		// returns 0, the files are present, both pairs verify, the owner matches, ec.c is valid
		// and sc.c has expired, which gives 1.
		if (code == 3) {
			this.identityNotify(identity);
		} else if (code != 9 && code != 10 && checkCertExist() == 0) {
			code = this.certIsUserAble();
			if (code == 0) {
				code = this.checkOwner(identity);
				if (code == 0) {
					code = this.checkValidateTime("ec.c");
					if (code == 0) {
						code = this.checkValidateTime("sc.c");
					}
				}
			}
		}
		return code;
	}

	public static void main(String[] a) {
		System.out.println(StringUtils.isBlank(""));
	}

}
