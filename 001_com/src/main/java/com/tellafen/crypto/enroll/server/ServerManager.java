/*
 * Sends the certificate-enrollment calls to a server over HTTP: each public method builds a URL
 * from the stored base URL and an action path, runs a GET or POST through one lazily created
 * HttpHandler, and usually hands the response's getData() to the matching response type's parse
 * method. One shared instance comes from getManager, which overwrites the context and base URL on
 * every call, so every holder sees the latest values. The handler is built from the context set at
 * its first use and kept afterwards.
 */
package com.tellafen.crypto.enroll.server;

import android.content.Context;
import android.util.Log;

import com.tellafen.crypto.enroll.OnlineException;
import com.tellafen.crypto.enroll.server.request.AcceptNoQueryBySerialRequest;
import com.tellafen.crypto.enroll.server.request.AcceptNoQueryRequest;
import com.tellafen.crypto.enroll.server.request.AlipayCallBackRequest;
import com.tellafen.crypto.enroll.server.request.ApplyChargePlanRequest;
import com.tellafen.crypto.enroll.server.request.CertDownloadRequest;
import com.tellafen.crypto.enroll.server.request.CertInstallCallBackRequest;
import com.tellafen.crypto.enroll.server.request.CertInstallCheckRequest;
import com.tellafen.crypto.enroll.server.request.CertInstallRequest;
import com.tellafen.crypto.enroll.server.request.CertStatusQueryRequest;
import com.tellafen.crypto.enroll.server.request.CheckCertExistRequest;
import com.tellafen.crypto.enroll.server.request.DownloadCertRequest;
import com.tellafen.crypto.enroll.server.request.GetApplyDataAllRequest;
import com.tellafen.crypto.enroll.server.request.GetApplyDataRequest;
import com.tellafen.crypto.enroll.server.request.GetApplyFormRequest;
import com.tellafen.crypto.enroll.server.request.GetRandomResquest;
import com.tellafen.crypto.enroll.server.request.UrlParam;
import com.tellafen.crypto.enroll.server.response.AcceptNoQueryBySerialResponse;
import com.tellafen.crypto.enroll.server.response.AcceptNoQueryResponse;
import com.tellafen.crypto.enroll.server.response.ApplyDataResponse;
import com.tellafen.crypto.enroll.server.response.ApplyFormResponse;
import com.tellafen.crypto.enroll.server.response.CertApplyResponse;
import com.tellafen.crypto.enroll.server.response.CertInstallResponse;
import com.tellafen.crypto.enroll.server.response.CertStatusQueryResponse;
import com.tellafen.crypto.enroll.server.response.ChargePlanResponse;
import com.tellafen.crypto.enroll.server.response.CheckCertExistResponse;
import com.tellafen.crypto.enroll.server.response.DownloadCertResponse;
import com.tellafen.crypto.enroll.server.response.GetCryptCertResponse;
import com.tellafen.crypto.enroll.server.response.GetRandomResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.MultipartEntity;
import org.json.JSONException;

/**
 * Transport failures and server or data errors surface through the declared exceptions; no method
 * here catches or retries them.
 */
public class ServerManager {

	/**
	 * Prefix for every request URL; if it is still null, string concatenation yields a URL
	 * starting with "null".
	 */
	private String baseURL;
	/**
	 * Created eagerly at class load; the private constructor keeps this as the only instance.
	 */
	private static ServerManager manager = new ServerManager();
	/**
	 * Created on first use and then reused for every request, shutdown and close.
	 */
	private HttpHandler handler;
	/**
	 * Only read when the handler is first created, so setting a new context later does not reach
	 * an existing handler.
	 */
	private Context context;

	private ServerManager() {

	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getBaseUrl() {
		return baseURL;
	}

	public void setBaseUrl(String baseURL) {
		this.baseURL = baseURL;
	}

	/**
	 * Lazily builds the handler from the current context; later calls return the same object.
	 */
	private HttpHandler getHandler() {
		if (handler == null) {
			handler = new HttpHandler(context);
		}
		return handler;
	}

	/**
	 * Plain concatenation with no separator added, so the action path must begin with '/'.
	 */
	private String getAbsoluteUrl(String actionPath) {
		return getBaseUrl() + actionPath;
	}

	/**
	 * Appends the request's parameter string right after the action path; getParam may throw if
	 * encoding fails.
	 */
	private String getAbsoluteUrl(String actionPath, UrlParam param)
			throws UnsupportedEncodingException {
		return getBaseUrl() + actionPath + param.getParam();
	}

	/**
	 * Logs at debug level under the tag "ServerManager".
	 */
	private void debug(String msg) {
		Log.d("ServerManager", msg);
	}

	/* 获取验证码 */
	public void getCkeckCode(String acceptNo) throws OnlineException,
			HttpException, ServerResponseException, ResponseDataException,
			JSONException, OnlineException {
		// The acceptance number is concatenated into the query as given, and the response is
		// discarded.
		getHandler().doGet(
				getAbsoluteUrl("/getCheckCode.action?acceptNo=" + acceptNo));
	}

	/* 获取申请表单 */
	public ApplyFormResponse getApplyForm(GetApplyFormRequest request) throws ResponseDataException,
			HttpException, ServerResponseException,
			UnsupportedEncodingException, OnlineException {
		// GET with the request's parameters appended, then parses the returned data into an
		// apply-form response.
		return ApplyFormResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/getApplyForm.action", request)).getData());
	}


	/* 获取申请数据 */
	public ApplyDataResponse getApplyData(GetApplyDataRequest request)
			throws UnsupportedEncodingException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException {
		// Same flow as getApplyForm, against the getApplyData action.
		return ApplyDataResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/getApplyData.action", request)).getData());
	}

	/* 证书状态查询 */
	public CertStatusQueryResponse getCertStatus(CertStatusQueryRequest param)
			throws UnsupportedEncodingException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException {
		// GET status query; the parsed data describes the certificate status.
		return CertStatusQueryResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/certStatusQuery.action",param)).getData());
	}
	
	/* 查询受理编号 */
	public AcceptNoQueryResponse acceptNoQuery(AcceptNoQueryRequest param)
			throws UnsupportedEncodingException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException, org.apache.http.HttpException {
		// Sent as a POST with the request's form body instead of URL parameters, which is why it
		// also declares the Apache HttpException.
		return AcceptNoQueryResponse.parse(getHandler().doPost(
				getAbsoluteUrl("/acceptNoQuery.action"),param.getForm()).getData());
	}

	/* 序列号查询受理编号 */
	public AcceptNoQueryBySerialResponse acceptNoQueryBySerial(
			AcceptNoQueryBySerialRequest request) throws OnlineException, UnsupportedEncodingException, ResponseDataException, HttpException, ServerResponseException {
		// GET lookup keyed by the request's parameters, parsed into its own response type.
		return AcceptNoQueryBySerialResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/acceptNoQueryBySerial.action",request)).getData());
	}

	/* 证书安装回调 */
	public void certInstallCallBack(CertInstallCallBackRequest request)
			throws UnsupportedEncodingException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException {
		// Fire-and-forget GET: only exceptions report failure, since the response is not read.
		getHandler().doGet(
				getAbsoluteUrl("/certInstallCallBack.action", request));
	}

	/* 证书安装状态查询 */
	public void certInstallCheck(CertInstallCheckRequest request)
			throws UnsupportedEncodingException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException {
		// Also discards the response, so the outcome reaches the caller only through an exception.
		getHandler().doGet(
				getAbsoluteUrl("/certInstallCheck.action",request));
	}

	/* 获取申请数据(包含更新申请) */

	public ApplyDataResponse getApplyDataAll(GetApplyDataAllRequest request)
			throws UnsupportedEncodingException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException {
		// Shares ApplyDataResponse with getApplyData, so both actions must return data in the same
		// shape.
		return ApplyDataResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/getApplyDataAll.action", request)).getData());
	}

	/* 获取收费套餐信息 */
	public ChargePlanResponse getChargePlan(String acceptNo)
			throws UnsupportedEncodingException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException {
		// Like getCkeckCode, the acceptance number is placed in the query as given.
		return ChargePlanResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/getChargePlan.action?acceptNo=" + acceptNo)).getData());
	}

	/* 证书安装 */
	public CertInstallResponse certInstall(CertInstallRequest request)
			throws UnsupportedEncodingException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException {
		// GET install request, parsed with CertInstallResponse.
		return CertInstallResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/certInstall.action", request)).getData());
	}

	/* 证书下载 */
	public CertInstallResponse certDownload(CertDownloadRequest request)
			throws UnsupportedEncodingException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException {
		// Reuses CertInstallResponse to parse the download action's reply.
		return CertInstallResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/certDownLoad.action", request)).getData());
	}

	/* 证书申请 */
	public CertApplyResponse certApply(MultipartEntity mpEntity)
			throws NotRetryHttpException, ResponseDataException, HttpException,
			ServerResponseException, OnlineException {
		// The only multipart POST; the caller builds the whole entity, and it may throw
		// NotRetryHttpException.
		return CertApplyResponse.parse(getHandler().doPost(
				getAbsoluteUrl("/certApply.action"), mpEntity).getData());
	}

	/* 证书套餐申请 */
	public void applyChargePlan(ApplyChargePlanRequest request) throws OnlineException,
			UnsupportedEncodingException, HttpException,
			ServerResponseException, ResponseDataException {
		// GET with parameters and no parsing of the reply.
		getHandler().doGet(
				getAbsoluteUrl("/chargeplanApply.action", request));
	}

	/* alipay回调 */
	public void alipayCallBack(AlipayCallBackRequest request) throws OnlineException,
			UnsupportedEncodingException, HttpException,
			ServerResponseException, ResponseDataException, org.apache.http.HttpException {
		// POST of the request's form; the reply is ignored.
		getHandler().doPost(
				getAbsoluteUrl("/alipayCallBack.action"), request.getForm());
	}

	/* 检测证书是否存在 */
	public CheckCertExistResponse checkCertExist(CheckCertExistRequest request) throws OnlineException,
			UnsupportedEncodingException, ResponseDataException, HttpException, ServerResponseException {
		// GET existence check, parsed into a response the caller inspects.
		return CheckCertExistResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/checkCertExist.action", request)).getData());
	}

	/* 下载证书 */
	public DownloadCertResponse downloadCert(DownloadCertRequest request) throws OnlineException,
			UnsupportedEncodingException, ResponseDataException, HttpException, ServerResponseException {
		// GET download, parsed into DownloadCertResponse.
		return DownloadCertResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/downloadCert.action",request)).getData());
	}

	public GetRandomResponse getRandom(GetRandomResquest request) throws OnlineException, ResponseDataException, HttpException, ServerResponseException, UnsupportedEncodingException {
		// GET with the request's parameters, parsed into a GetRandomResponse.
		return GetRandomResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/getRandom.action",request)).getData());
	}

	/**
	 * Takes no parameters, so the URL is the base URL plus the action path alone.
	 */
	public GetCryptCertResponse getCryptCert() throws OnlineException, ResponseDataException, HttpException, ServerResponseException {
		return GetCryptCertResponse.parse(getHandler().doGet(
				getAbsoluteUrl("/getCryptCert.action")).getData());
	}
	/**
	 * Goes through getHandler, so calling it before any request creates a handler only to shut it
	 * down.
	 */
	public void shutdown() {
		getHandler().shutdownHttp();
	}
	
	/**
	 * Same lazy creation as shutdown; delegates to the handler's closeClient.
	 */
	public void closeClient() {
		getHandler().closeClient();
	}

	/**
	 * Sets context and base URL on the shared instance before returning it, replacing whatever an
	 * earlier caller set.
	 */
	public static ServerManager getManager(Context context, String baseURL) {
		manager.setContext(context);
		manager.setBaseUrl(baseURL);
		return manager;
	}

	/**
	 * Callback type pairing one request with one response; doAction may throw any exception, so
	 * callers must handle Exception.
	 */
	interface AutoLoginAction<Request, Response> {
		Response doAction(Request request) throws Exception;
	}
}
