/*
 * Client for a remote certificate enrollment service on Android. Each public call builds a request
 * object and sends it through the ServerManager obtained for the stored Context and service
 * address. The failure types each method catches come back as OnlineException carrying the
 * original message. An application goes through a multipart form (requestNew, requestPostpone,
 * requestRenew, requestRegain, requestUnlock), which returns an accept number. That number then
 * drives status queries, apply data, charge plans, payment and finally one of the doXxx install
 * methods. Those methods create or reuse a key container on a Device, install the returned
 * certificates into it, and report success through certInstallCallBack; the container last used is
 * kept in a field shared by them.
 */
package com.tellafen.crypto.enroll;

import android.content.Context;
import android.os.Handler;

import com.tellafen.crypto.Container;
import com.tellafen.crypto.Device;
import com.tellafen.crypto.enroll.alipay.MAliPay;
import com.tellafen.crypto.enroll.alipay.Result;
import com.tellafen.crypto.enroll.alipay.ResultDataParseException;
import com.tellafen.crypto.enroll.server.HttpException;
import com.tellafen.crypto.enroll.server.NotRetryHttpException;
import com.tellafen.crypto.enroll.server.ResponseDataException;
import com.tellafen.crypto.enroll.server.ServerManager;
import com.tellafen.crypto.enroll.server.ServerResponseException;
import com.tellafen.crypto.enroll.server.request.AcceptNoQueryBySerialRequest;
import com.tellafen.crypto.enroll.server.request.AcceptNoQueryRequest;
import com.tellafen.crypto.enroll.server.request.ApplyChargePlanRequest;
import com.tellafen.crypto.enroll.server.request.BusinessType;
import com.tellafen.crypto.enroll.server.request.CertInstallCallBackRequest;
import com.tellafen.crypto.enroll.server.request.CertInstallCheckRequest;
import com.tellafen.crypto.enroll.server.request.CertInstallRequest;
import com.tellafen.crypto.enroll.server.request.CertRequestGenerateException;
import com.tellafen.crypto.enroll.server.request.CertStatusQueryRequest;
import com.tellafen.crypto.enroll.server.request.CheckCertExistRequest;
import com.tellafen.crypto.enroll.server.request.DownloadCertRequest;
import com.tellafen.crypto.enroll.server.request.GetApplyDataAllRequest;
import com.tellafen.crypto.enroll.server.request.GetApplyDataRequest;
import com.tellafen.crypto.enroll.server.request.GetApplyFormRequest;
import com.tellafen.crypto.enroll.server.request.GetRandomResquest;
import com.tellafen.crypto.enroll.server.request.PKCS10CertRequest;
import com.tellafen.crypto.enroll.server.request.RequestForm;
import com.tellafen.crypto.enroll.server.response.AcceptNoQueryBySerialResponse;
import com.tellafen.crypto.enroll.server.response.AcceptNoQueryResponse;
import com.tellafen.crypto.enroll.server.response.ApplyData;
import com.tellafen.crypto.enroll.server.response.ApplyDataResponse;
import com.tellafen.crypto.enroll.server.response.ApplyFormResponse;
import com.tellafen.crypto.enroll.server.response.CertApplyResponse;
import com.tellafen.crypto.enroll.server.response.CertInstallResponse;
import com.tellafen.crypto.enroll.server.response.CertResponseInstallException;
import com.tellafen.crypto.enroll.server.response.CertStatusQueryResponse;
import com.tellafen.crypto.enroll.server.response.ChargePlanResponse;
import com.tellafen.crypto.enroll.server.response.DownloadCertResponse;
import com.tellafen.crypto.enroll.server.response.OnlineCertResponse;
import com.tellafen.crypto.enroll.server.response.PKCS7AndPFXCertResponse;
import com.tellafen.crypto.enroll.server.response.SignCertAndEncryptCertResponse;
import com.tellafen.crypto.exception.ContainerException;
import com.tellafen.crypto.exception.DeviceException;
import com.tellafen.crypto.exception.GenKeyPairException;
import com.tellafen.crypto.exception.ImportCertException;
import com.tellafen.crypto.exception.LoginException;
import com.tellafen.crypto.exception.NoCertExistException;
import com.tellafen.crypto.exception.SetPasswordException;
import com.tellafen.crypto.exception.SignException;
import com.tellafen.crypto.util.DES;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Set;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.InputStreamBody;
import org.apache.http.entity.mime.content.StringBody;
import org.json.JSONException;

/**
 * 在线证书管理
 * 
 */
public class OnlineEnroll {
	/**
	 * Service address used by every server call and by alipay. The initializer value also serves
	 * as the fallback in the Context-only constructor, because field initializers run before the
	 * constructor body.
	 */
	private String onlineUrl = "http://enroll.example:9001/ca/interface";
	public static final String DEFAULT_ONLINE_URL = "http://enroll.example:9001/ca";
	/**
	 * Container the most recent doNew, doRenew, doRegain or doPostpone call worked on. The three
	 * key-generating methods assign it right after createContainer, so it points at the new
	 * container even if a later step throws.
	 */
	private Container container;
	private Context context;
	/**
	 * Charset for every text part of the multipart form built in certApply, so form values are
	 * sent as UTF-8 bytes.
	 */
	private static final Charset Encoding = Charset.forName("UTF-8");

	/**
	 * The preference lookup sees onlineUrl already set to its initializer, so a missing
	 * "enrollUrl" entry leaves that address in place.
	 */
	public OnlineEnroll(Context context) {
		this.context = context;
		// 服务端地址：设置 "settings" 中的 enrollUrl，未设置时为默认地址
		this.onlineUrl = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
				.getString("enrollUrl", onlineUrl);
	}

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 * @param onlineUrl
	 *            服务端地址
	 */
	public OnlineEnroll(Context context, String onlineUrl) {
		// Uses the given address exactly as passed, with no preference lookup. A null here reaches
		// ServerManager.getManager on every call.
		this.onlineUrl = onlineUrl;
		this.context = context;
	}

	/**
	 * 用户是否存在
	 * 
	 * @param taxNum
	 *            供应商税号
	 * @return 查询结果
	 * @throws OnlineException
	 */
	public int checkCertExist(String taxNum) throws OnlineException {
		// Any Exception, checked or not, is caught below and rethrown as OnlineException with only
		// its message, so callers see one exception type whatever failed.
		try {
			CheckCertExistRequest request = new CheckCertExistRequest();
			request.setTaxNum(taxNum);
			return ServerManager.getManager(context, onlineUrl)
					.checkCertExist(request).getResult();
		} catch (Exception e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 下载证书
	 * 
	 * @param taxNum
	 *            供应商税号
	 * @param random
	 *            密码
	 * @return p12证书
	 * @throws OnlineException
	 */
	public OnlineCertResponse downloadCert(String taxNum, String random)
			throws OnlineException {
		OnlineCertResponse r = new OnlineCertResponse();
		try {
			DownloadCertRequest request = new DownloadCertRequest();
			request.setTaxNum(taxNum);
			// The random value is passed through DES.encrypt before it is sent, and the
			// certificate in the reply is passed through DES.decrypt below, so both sides must
			// agree on that scheme.
			request.setRandom(DES.encrypt(random));
			DownloadCertResponse response = ServerManager.getManager(context,
					onlineUrl).downloadCert(request);
			// The OnlineException thrown here is caught by the catch-all below and rebuilt with
			// the same message, so the caller still gets the download failure text.
			if (response.getCert() == null || response.getCert() == ""
					|| response.getCert().isEmpty()) {
				OnlineException exception = new OnlineException();
				exception.setDetailMessage("下载证书失败");
				throw exception;
			}
			// The decrypted text is split on the literal pipe character and only the first segment
			// is kept. For example "AAA|BBB" gives "AAA", and a value with no pipe is kept whole.
			// The backslashes are needed because split takes a regex, where a bare pipe means
			// alternation.
			r.setP12Cert(DES.decrypt(response.getCert()).split("\\|")[0]);
		} catch (Exception e) {
			// Catches everything, including the OnlineException thrown above, so the message
			// passed to setDetailMessage is whatever the failing step reported.
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
		return r;

	}

	/**
	 * 获得随机密码
	 * 
	 * @param taxNum
	 *            供应商税号
	 * @return 密码
	 * @throws OnlineException
	 */
	public int getRandom(String taxNum) throws OnlineException {
		try {
			// The server's random value comes back as an int; any failure in the call becomes
			// OnlineException through the catch-all.
			GetRandomResquest resquest = new GetRandomResquest();
			resquest.setTaxNum(taxNum);
			return ServerManager.getManager(context, onlineUrl)
					.getRandom(resquest).getRandom();
		} catch (Exception e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}

	}

	/**
	 * 获取加密证书
	 * 
	 * @return 加密证书
	 * @throws OnlineException
	 */
	public String getCryptCert() throws OnlineException {
		try {
			// Takes no arguments, so the request content is decided entirely inside ServerManager;
			// any failure is wrapped like the other catch-all methods.
			return ServerManager.getManager(context, onlineUrl).getCryptCert()
					.getCryptCert();
		} catch (Exception e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 获得验证码
	 * 
	 * @param acceptNo
	 *            受理号
	 * @throws OnlineException
	 */
	public void getCkeckCode(String acceptNo) throws OnlineException {
		try {
			// Only the four listed checked types are converted; an unchecked exception from
			// ServerManager passes through to the caller unchanged.
			ServerManager.getManager(context, onlineUrl).getCkeckCode(acceptNo);
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (JSONException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 获得申请单
	 * 
	 * @param projectID
	 *            项目编号
	 * @param businessType
	 *            业务类型
	 * @return 申请单
	 * @throws OnlineException
	 */
	public ApplyFormResponse getApplyForm(String projectID, String businessType)
			throws OnlineException {
		// This empty response is always replaced by the server result or abandoned when an
		// exception is thrown, so callers never receive it as it stands.
		ApplyFormResponse response = new ApplyFormResponse();
		GetApplyFormRequest request = new GetApplyFormRequest();
		request.setProjectID(projectID);
		request.setType(businessType);
		try {
			response = ServerManager.getManager(context, onlineUrl)
					.getApplyForm(request);
		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
		return response;

	}

	/**
	 * 获得受理号信息
	 * 
	 * @param acceptNo
	 *            受理号
	 * @param columnNames
	 *            字段名
	 * @return 信息（关系型数据）
	 * @throws OnlineException
	 */
	public ApplyDataResponse getApplyData(String acceptNo, String columnNames)
			throws OnlineException {
		ApplyDataResponse response = new ApplyDataResponse();
		GetApplyDataRequest request = new GetApplyDataRequest();
		// columnNames picks which fields of the application the server returns. doPostpone and
		// doUnlock ask for "certcn" and read the first entry of the list.
		try {
			request.setAcceptNo(acceptNo);
			request.setColumnNames(columnNames);
			response = ServerManager.getManager(context, onlineUrl)
					.getApplyData(request);
		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
		return response;
	}

	/**
	 * Shared by every requestXxx method. It turns the RequestForm into a multipart entity and
	 * posts it, and the returned CertApplyResponse carries the accept number.
	 */
	private CertApplyResponse certApply(RequestForm requset)
			throws OnlineException {
		try {
			CertApplyResponse response = new CertApplyResponse();
			MultipartEntity form = new MultipartEntity();
			// Every item in the form becomes one multipart part named after its key. An empty form
			// therefore posts an entity with no parts.
			Set<String> key = requset.keySet();
			Iterator<String> iterator = key.iterator();
			while (iterator.hasNext()) {
				String itemName = iterator.next();
				// type 1 is a string item, anything else is a file path
				if (requset.getItemType(itemName) == 1) {
					form.addPart(itemName,
							new StringBody(requset.getStringItem(itemName),
									Encoding));
					continue;
				} else {
					// The path must name a readable file. A missing file raises
					// FileNotFoundException, which is converted to OnlineException below, and the
					// item name doubles as the part's file name.
					File f = new File(requset.getFilePath(itemName));
					form.addPart(itemName, new InputStreamBody(
							new FileInputStream(f), itemName));
				}

			}
			// The request is sent only after every item has been added, so one bad file path stops
			// the whole application before anything reaches the server.
			response = ServerManager.getManager(context, onlineUrl).certApply(
					form);
			return response;

		} catch (OnlineException e) {
			// An OnlineException from the send step is passed on unchanged rather than rebuilt, so
			// its original detail message survives.
			throw e;
		} catch (NotRetryHttpException e) {
			// This catch is listed separately from HttpException, but both are converted in the
			// same way.
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (FileNotFoundException e) {
			// Raised by the FileInputStream above when a file item's path cannot be opened.
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 电子申请单费用结算接口
	 * 
	 * @param acceptNo
	 *            业务流水号
	 * @param planID
	 *            套餐代码
	 * @throws OnlineException
	 */
	public void applyChargePlan(String acceptNo, String planID)
			throws OnlineException {
		// Settles the fee for an accept number against a plan code. It returns nothing, so success
		// means only that none of the caught exceptions was thrown.
		try {
			ApplyChargePlanRequest request = new ApplyChargePlanRequest();
			request.setAcceptNo(acceptNo);
			request.setPlanID(planID);
			ServerManager.getManager(context, onlineUrl).applyChargePlan(
					request);
		} catch (OnlineException e) {
			throw e;
		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 新办
	 * 
	 * @param form
	 *            申请单
	 * @return 受理号
	 * @throws OnlineException
	 */
	public String requestNew(RequestForm form) throws OnlineException {
		// Writes the business type into the caller's own form object before posting, so the same
		// form still carries it after this call returns.
		form.SetStringItem("businesstype", BusinessType.doNew);
		CertApplyResponse r = certApply(form);
		return r.getAcceptNo();
	}

	/**
	 * 延期
	 * 
	 * @param form
	 *            申请单
	 * @return 受理号
	 * @throws OnlineException
	 * @throws SignException
	 * @throws LoginException
	 */
	public String requestPostpone(RequestForm form) throws OnlineException,
			SignException, LoginException {
		// Differs from requestNew only in the business type written into the form. The declared
		// SignException and LoginException are not raised by the code in this method.
		form.SetStringItem("businesstype", BusinessType.doPostpone);
		CertApplyResponse r = certApply(form);
		return r.getAcceptNo();
	}

	/**
	 * 重发
	 * 
	 * @param form
	 *            申请单
	 * @return 受理号
	 * @throws OnlineException
	 */
	public String requestRenew(RequestForm form) throws OnlineException {
		// Same flow as requestNew with the renew business type; the accept number is read from the
		// certApply response.
		form.SetStringItem("businesstype", BusinessType.doReNew);
		CertApplyResponse r = certApply(form);
		return r.getAcceptNo();
	}

	/**
	 * 找回
	 * 
	 * @param form
	 *            申请单
	 * @return 受理号
	 * @throws OnlineException
	 */
	public String requestRegain(RequestForm form) throws OnlineException {
		// Same flow with the regain business type. The resulting accept number is what doRegain
		// later installs against.
		form.SetStringItem("businesstype", BusinessType.doRegain);
		CertApplyResponse r = certApply(form);
		return r.getAcceptNo();
	}

	/**
	 * 解锁
	 * 
	 * @param form
	 *            申请单
	 * @return 受理号
	 * @throws OnlineException
	 * @throws LoginException
	 * @throws SignException
	 */
	public String requestUnlock(RequestForm form) throws OnlineException,
			SignException, LoginException {
		// Same flow with the unlock business type. doUnlock later checks that the accept number
		// starts with this type's value.
		form.SetStringItem("businesstype", BusinessType.doUnlock);
		CertApplyResponse r = certApply(form);
		return r.getAcceptNo();
	}

	/**
	 * 在线证书状态
	 * 
	 * @param acceptNo
	 *            受理号
	 * @return 状态
	 * @throws OnlineException
	 */
	public OnlineStatus getStatus(String acceptNo) throws OnlineException {
		// Only the status string of the response is used. It is mapped onto OnlineStatus below,
		// and any value outside "0" to "3" becomes Unknown.
		CertStatusQueryResponse response = new CertStatusQueryResponse();
		CertStatusQueryRequest request = new CertStatusQueryRequest();
		request.setAcceptNo(acceptNo);
		try {
			response = ServerManager.getManager(context, onlineUrl)
					.getCertStatus(request);
			// The codes map as "0" to UnPay, "1" to WaitForCheck, "2" to UnInstall and "3" to
			// Completed. For example a reply of "2" gives UnInstall, the only state doUnlock
			// accepts. A null status string raises NullPointerException, which none of the catches
			// below handle.
			return response.getCertStatus().equals("0") ? OnlineStatus.UnPay
					: response.getCertStatus().equals("1") ? OnlineStatus.WaitForCheck
							: response.getCertStatus().equals("2") ? OnlineStatus.UnInstall
									: response.getCertStatus().equals("3") ? OnlineStatus.Completed
											: OnlineStatus.Unknown;
		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * Private helper for the install methods. It sends the prepared install request and returns
	 * the server reply, which carries either the combined certificate string or separate sign and
	 * encrypt certificates.
	 */
	private CertInstallResponse certInstall(CertInstallRequest request)
			throws OnlineException {
		CertInstallResponse response = new CertInstallResponse();
		try {
			response = ServerManager.getManager(context, onlineUrl)
					.certInstall(request);
			return response;
		} catch (UnsupportedEncodingException e) {
			OnlineException ex = new OnlineException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (ResponseDataException e) {
			OnlineException ex = new OnlineException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (HttpException e) {
			OnlineException ex = new OnlineException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (ServerResponseException e) {
			OnlineException ex = new OnlineException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		}
	}

	/**
	 * 安装证书（新办）
	 * 
	 * @param acceptNo
	 *            受理号
	 * @param device
	 *            安装设备
	 * @param checkCode
	 *            取证码
	 * @param certName
	 *            证书名称
	 * @throws OnlineException
	 * @throws CertRequestGenerateException
	 * @throws CertResponseInstallException
	 */
	public void doNew(String acceptNo, Device device, String checkCode,
			String certName) throws OnlineException,
			CertRequestGenerateException, CertResponseInstallException {
		try {
			// The accept number and check code are validated with the server first, so a rejected
			// code stops here before any container or key pair is created on the device.
			certInstallCheck(acceptNo, checkCode);
			// A new container is created on the device for every call, and the shared container
			// field is replaced immediately.
			container = device.createContainer("RSA");
			// A 1024-bit key pair is generated inside the container; the PKCS#10 request below is
			// built from this pair.
			container.generateKeyPair(1024);
			CertInstallRequest request = new CertInstallRequest();
			request.setAcceptNo(acceptNo);
			request.setCheckCode(checkCode);
			// The certificate type, key type and algorithm codes are the fixed values this class
			// sends for every install request; signAlgorithm uses the RSA constant "0".
			request.setCertType("1");
			request.setKeyType("123");
			request.setSignAlgorithm(OnlineEnroll.RSA);
			// The subject is built by plain concatenation, so a certName of "Demo" gives
			// "CN=Demo,C=CN". A comma in certName would be read as another name component.
			String subject = "CN=" + certName + ",C=CN";
			// The two null arguments leave the optional parts of the request unset; generate then
			// uses the container's key pair to produce the request, which is sent base64-encoded.
			PKCS10CertRequest pkcs10CertRequest = new PKCS10CertRequest(
					"SHA1WithRSA", subject, null, null);
			pkcs10CertRequest.generate(container);
			request.setCertReq(pkcs10CertRequest.getPKCS10B64());
			CertInstallResponse r = certInstall(request);
			// The reply string must hold at least two pipe-separated parts, passed in order as the
			// first and second constructor arguments. With no pipe, certB64[1] throws
			// ArrayIndexOutOfBoundsException, which is not caught here.
			String[] certB64 = r.getLrainfo().split("\\|");
			// The fixed string passed as the third argument is handed to the certificate response
			// object along with both certificate parts before installing into the container.
			PKCS7AndPFXCertResponse response = new PKCS7AndPFXCertResponse(
					context, certB64[0], certB64[1], "123456");
			response.install(container);
			// Success is reported only after install returns, with isSuccess "1" and an empty
			// error message. A failure during install skips this callback.
			CertInstallCallBackRequest callBackRequest = new CertInstallCallBackRequest();
			callBackRequest.setAcceptNo(acceptNo);
			callBackRequest.setErrorMsg("");
			callBackRequest.setIsSuccess("1");
			certInstallCallBack(callBackRequest);

		} catch (ContainerException e) {
			// Container, device, login and key-generation failures are all reported as
			// CertRequestGenerateException. OnlineException from the server calls is not caught
			// and reaches the caller as is.
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (DeviceException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (LoginException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (GenKeyPairException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (CertRequestGenerateException e) {
			// These two types are caught only to be rethrown unchanged.
			throw e;
		} catch (CertResponseInstallException e) {
			throw e;
		}
	}

	/**
	 * 安装证书（延期）
	 * 
	 * @param acceptNo
	 *            受理号
	 * @param checkCode
	 *            取证码
	 * @param container
	 *            安装容器
	 * @param certName
	 *            证书名称
	 * @throws OnlineException
	 * @throws ImportCertException
	 * @throws LoginException
	 * @throws NoCertExistException
	 */
	public void doPostpone(String acceptNo, String checkCode,
			Container container, String certName) throws OnlineException,
			ImportCertException, LoginException, NoCertExistException {
		try {
			// Postpone keeps the existing key pair: no container is created and no certificate
			// request is sent. The caller's container must already hold the certificate being
			// extended.
			certInstallCheck(acceptNo, checkCode);
			ApplyDataResponse applyDataResponse = getApplyData(acceptNo,
					"certcn");
			// Assumes the server returns at least one entry for "certcn". An empty list throws
			// IndexOutOfBoundsException, which is not converted here.
			ApplyData applyData = (ApplyData) applyDataResponse.getApplyDatas().get(0);
			// The first GIVENNAME value in the subject of the container's certificate (getCert
			// with true) must equal the name stored with the application. Otherwise installation
			// stops before the container is touched.
			if (!container.getCert(true).getSubjectDN()
					.getItem("GIVENNAME", 0).equals(applyData.getColumnData())) {
				OnlineException ex = new OnlineException();
				ex.setDetailMessage("证书选择不正确");
				throw ex;
			}

			// The shared field is set only after the name check passes, so a mismatch leaves the
			// previous container in place.
			this.container = container;
			CertInstallRequest request = new CertInstallRequest();
			request.setAcceptNo(acceptNo);
			request.setCheckCode(checkCode);
			request.setCertType("1");
			request.setKeyType("123");
			request.setSignAlgorithm(OnlineEnroll.RSA);
			CertInstallResponse r = certInstall(request);
			// The reply's separate signing and encryption certificates are installed together into
			// the same container.
			SignCertAndEncryptCertResponse response = new SignCertAndEncryptCertResponse(
					context, r.getSignCert(), r.getEncryptCert());
			response.install(this.container);
			CertInstallCallBackRequest callBackRequest = new CertInstallCallBackRequest();
			callBackRequest.setAcceptNo(acceptNo);
			callBackRequest.setErrorMsg("");
			callBackRequest.setIsSuccess("1");
			certInstallCallBack(callBackRequest);
		} catch (CertResponseInstallException e) {
			// Install failures are reported to callers of this method as ImportCertException
			// carrying the same message.
			ImportCertException exception = new ImportCertException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 安装证书（重发）
	 * 
	 * @param acceptNo
	 *            受理号
	 * @param device
	 *            安装设备
	 * @param checkCode
	 *            取证码
	 * @param certName
	 *            证书名称
	 * @throws OnlineException
	 * @throws CertRequestGenerateException
	 * @throws CertResponseInstallException
	 */
	public void doRenew(String acceptNo, Device device, String checkCode,
			String certName) throws OnlineException,
			CertRequestGenerateException, CertResponseInstallException {
		try {
			// Same steps as doNew: server check, new container and 1024-bit key pair, PKCS#10
			// request, two-part reply installed, then the success callback.
			certInstallCheck(acceptNo, checkCode);
			container = device.createContainer("RSA");
			container.generateKeyPair(1024);
			CertInstallRequest request = new CertInstallRequest();
			request.setAcceptNo(acceptNo);
			request.setCheckCode(checkCode);
			request.setCertType("1");
			request.setKeyType("123");
			request.setSignAlgorithm(OnlineEnroll.RSA);
			String subject = "CN=" + certName + ",C=CN";
			PKCS10CertRequest pkcs10CertRequest = new PKCS10CertRequest(
					"SHA1WithRSA", subject, null, null);
			pkcs10CertRequest.generate(container);
			request.setCertReq(pkcs10CertRequest.getPKCS10B64());
			CertInstallResponse r = certInstall(request);
			// Same two-part split as in doNew; a reply with no pipe fails at certB64[1].
			String[] certB64 = r.getLrainfo().split("\\|");
			PKCS7AndPFXCertResponse response = new PKCS7AndPFXCertResponse(
					context, certB64[0], certB64[1], "123456");
			response.install(container);
			CertInstallCallBackRequest callBackRequest = new CertInstallCallBackRequest();
			callBackRequest.setAcceptNo(acceptNo);
			callBackRequest.setErrorMsg("");
			callBackRequest.setIsSuccess("1");
			certInstallCallBack(callBackRequest);

		} catch (ContainerException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (DeviceException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (LoginException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (GenKeyPairException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (CertRequestGenerateException e) {
			throw e;
		} catch (CertResponseInstallException e) {
			throw e;
		}
	}

	/**
	 * 安装证书（找回）
	 * 
	 * @param acceptNo
	 *            受理号
	 * @param device
	 *            安装设备
	 * @param checkCode
	 *            取证码
	 * @param certName
	 *            证书名称
	 * @throws OnlineException
	 * @throws CertRequestGenerateException
	 * @throws CertResponseInstallException
	 */
	public void doRegain(String acceptNo, Device device, String checkCode,
			String certName) throws OnlineException,
			CertRequestGenerateException, CertResponseInstallException {
		try {
			// Unlike doNew and doRenew, this method does not call certInstallCheck first. The
			// check code is sent only inside the install request, so a new container and key pair
			// are created before the server has judged the code.
			container = device.createContainer("RSA");
			container.generateKeyPair(1024);
			CertInstallRequest request = new CertInstallRequest();
			request.setAcceptNo(acceptNo);
			request.setCheckCode(checkCode);
			request.setCertType("1");
			request.setKeyType("123");
			request.setSignAlgorithm(OnlineEnroll.RSA);
			String subject = "CN=" + certName + ",C=CN";
			PKCS10CertRequest pkcs10CertRequest = new PKCS10CertRequest(
					"SHA1WithRSA", subject, null, null);
			pkcs10CertRequest.generate(container);
			request.setCertReq(pkcs10CertRequest.getPKCS10B64());
			CertInstallResponse r = certInstall(request);
			String[] certB64 = r.getLrainfo().split("\\|");
			PKCS7AndPFXCertResponse response = new PKCS7AndPFXCertResponse(
					context, certB64[0], certB64[1], "123456");
			response.install(container);
			CertInstallCallBackRequest callBackRequest = new CertInstallCallBackRequest();
			callBackRequest.setAcceptNo(acceptNo);
			callBackRequest.setErrorMsg("");
			callBackRequest.setIsSuccess("1");
			certInstallCallBack(callBackRequest);
		} catch (ContainerException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (DeviceException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (LoginException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (GenKeyPairException e) {
			CertRequestGenerateException ex = new CertRequestGenerateException();
			ex.setDetailMessage(e.getMessage());
			throw ex;
		} catch (CertRequestGenerateException e) {
			throw e;
		} catch (CertResponseInstallException e) {
			throw e;
		}
	}

	/**
	 * 安装证书（解锁）
	 * 
	 * @param acceptNo
	 *            受理号
	 * @param checkCode
	 *            取证码
	 * @param device
	 *            安装设备
	 * @param password
	 *            PIN码
	 * @throws OnlineException
	 * @throws SetPasswordException
	 * @throws DeviceException
	 * @throws NoCertExistException
	 */
	public void doUnlock(String acceptNo, String checkCode, Device device,
			String password) throws OnlineException, SetPasswordException,
			DeviceException, NoCertExistException {
		// The status is fetched from the server before the accept number's business type is
		// checked, so even a wrong type costs one request.
		OnlineStatus status = getStatus(acceptNo);
		// The first two characters of the accept number must equal the unlock business type
		// converted to a string. An accept number shorter than two characters throws
		// StringIndexOutOfBoundsException here.
		if (!acceptNo.substring(0, 2).equals(
				BusinessType.doUnlock + "")) {
			OnlineException e = new OnlineException();
			e.setDetailMessage("业务类型不正确");
			throw e;
		} else if (!status.equals(OnlineStatus.UnInstall)) {
			OnlineException ex = new OnlineException();
			ex.setDetailMessage("证书状态异常");
			throw ex;
		} else {
			// The check code is validated only after the type and status tests pass.
			certInstallCheck(acceptNo, checkCode);
			ApplyDataResponse response = getApplyData(acceptNo, "certcn");
			String certCn = ((ApplyData) response.getApplyDatas().get(0)).getColumnData();
			// The name is compared against the first GIVENNAME of the device's signing certificate
			// at index 0. A device whose first signing certificate belongs to someone else is
			// refused before its PIN is changed.
			if (!device.getSignCert(0).getSubjectDN()
					.getItem("GIVENNAME", 0).equals(certCn)) {
				OnlineException ex = new OnlineException();
				ex.setDetailMessage("选择证书不正确");
				throw ex;
			} else {
				// The PIN is reset from the fixed string in the first argument to the caller's
				// password, and the server is told of success only afterwards. No certificate is
				// installed in the unlock flow.
				device.initPassword("123456", password);
				CertInstallCallBackRequest callBackRequest = new CertInstallCallBackRequest();
				callBackRequest.setAcceptNo(acceptNo);
				callBackRequest.setErrorMsg("");
				callBackRequest.setIsSuccess("1");
				certInstallCallBack(callBackRequest);
			}
		}

	}

	/**
	 * 获得申请单（废）
	 * 
	 */
	@Deprecated
	public RequestForm getRequestForm(String businessId) throws OnlineException {
		return null;
	}

	/**
	 * 证书下载（废）
	 * 
	 */
	@Deprecated
	public void certDownload(String acceptNo, String checkCode, String businessType)
			throws OnlineException, CertResponseInstallException {
	}

	/**
	 * 证书安装检查接口
	 * 
	 * @param acceptNo
	 *            受理号
	 * @param checkCode
	 *            取证码
	 * @throws OnlineException
	 */
	public void certInstallCheck(String acceptNo, String checkCode)
			throws OnlineException {
		// Returns normally only when the server accepts the pair. The four caught types become
		// OnlineException with the same message, which is how doNew, doRenew, doPostpone and
		// doUnlock stop early.
		try {
			CertInstallCheckRequest request = new CertInstallCheckRequest();
			request.setAcceptNo(acceptNo);
			request.setCheckCode(checkCode);
			ServerManager.getManager(context, onlineUrl).certInstallCheck(
					request);
		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 证书安装结果回调接口
	 * 
	 * @param request
	 *            回调请求
	 */
	public void certInstallCallBack(CertInstallCallBackRequest request)
			throws OnlineException {
		try {
			// The request's success flag and error message are chosen by the caller; the install
			// methods here always send "1" and an empty message.
			ServerManager.getManager(context, onlineUrl).certInstallCallBack(
					request);
		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 查询受理号是否存在
	 * 
	 * @param request
	 *            查询请求
	 * @return 查询结果
	 * @throws OnlineException
	 */
	public AcceptNoQueryResponse acceptNoQuery(AcceptNoQueryRequest request)
			throws OnlineException {
		// The caller builds the query request. The response object created above is replaced by
		// the server result on success.
		AcceptNoQueryResponse response = new AcceptNoQueryResponse();
		try {
			response = ServerManager.getManager(context, onlineUrl)
					.acceptNoQuery(request);
			return response;

		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (org.apache.http.HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}

	}

	/**
	 * 证书查询，然后获取受理单号
	 * 
	 * @param request
	 *            查询请求
	 * @return 查询结果
	 * @throws OnlineException
	 */
	public AcceptNoQueryBySerialResponse acceptNoQueryBySerial(
			AcceptNoQueryBySerialRequest request) throws OnlineException {
		AcceptNoQueryBySerialResponse response = new AcceptNoQueryBySerialResponse();

		try {
			// Looks up an accept number from a certificate query and returns the server's response
			// object unchanged.
			response = ServerManager.getManager(context, onlineUrl)
					.acceptNoQueryBySerial(request);
			return response;

		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}

	}

	/**
	 * 获取订单所有数据
	 * 
	 * @param acceptNo
	 *            受理号
	 * @return 订单数据
	 * @throws OnlineException
	 */
	public ApplyDataResponse getApplyDataAll(String acceptNo)
			throws OnlineException {
		ApplyDataResponse response = new ApplyDataResponse();

		GetApplyDataAllRequest request = new GetApplyDataAllRequest();
		request.setAcceptNo(acceptNo);
		try {
			// Unlike getApplyData, no column names are sent, so the reply covers all of the
			// application's data.
			response = ServerManager.getManager(context, onlineUrl)
					.getApplyDataAll(request);
			return response;

		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 获取套餐标准
	 * 
	 * @param acceptNo
	 *            受理号
	 * @return 套餐标准
	 * @throws OnlineException
	 */
	public ChargePlanResponse getChargePlan(String acceptNo)
			throws OnlineException {
		ChargePlanResponse response = new ChargePlanResponse();

		try {
			// The accept number is passed straight to ServerManager without a request object; the
			// reply lists the plans that applyChargePlan can settle.
			response = ServerManager.getManager(context, onlineUrl)
					.getChargePlan(acceptNo);
			return response;

		} catch (UnsupportedEncodingException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ResponseDataException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (HttpException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		} catch (ServerResponseException e) {
			OnlineException exception = new OnlineException();
			exception.setDetailMessage(e.getMessage());
			throw exception;
		}
	}

	/**
	 * 支付接口
	 * 
	 * @param mHandler
	 * @param acceptNo
	 * @param serviceFee
	 * @param mediumFee
	 * @return 支付结果
	 * @throws OnlineException
	 */
	public Result alipay(Handler mHandler, String acceptNo, float serviceFee,
			float mediumFee) throws OnlineException {
		Result result;
		try {
			// The payment helper gets the Context and the caller's Handler, and it is given the
			// same service address as every other call.
			MAliPay mAliPay = new MAliPay(context, mHandler);
			result = mAliPay.pay(onlineUrl, acceptNo, serviceFee, mediumFee);
			return result;
		} catch (ResultDataParseException e) {
			OnlineException exception = new OnlineException();
			// The detail is the message followed by the localized message. With Throwable's
			// default getLocalizedMessage the text appears twice, so "x" becomes "xx".
			exception.setDetailMessage(e.getMessage() + e.getLocalizedMessage());
			throw exception;
		}

	}

	/**
	 * Statuses produced by getStatus from the server's status codes. Unknown covers any code
	 * outside "0" to "3".
	 */
	public enum OnlineStatus {
		Unknown, UnPay, WaitForCheck, UnInstall, Completed
	}

	/**
	 * Codes sent as the install request's sign algorithm; every install request built in this
	 * class sends RSA, "0".
	 */
	private static final String SM2 = "1";
	private static final String RSA = "0";
}
