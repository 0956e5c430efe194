/*
 * Runs GET and POST requests against the enrollment server and turns each reply body into a
 * Response holding the JSON data object. Both verbs go through execute, which first checks for a
 * connected network and then sends on a lazily built, pooled client shared by all calls on this
 * handler. Transport or status problems raise HttpException, or NotRetryHttpException when a POST
 * breaks mid-flight. A non-zero reply code raises ServerResponseException, and a body that is not
 * the expected JSON raises ResponseDataException.
 */
package com.tellafen.crypto.enroll.server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 与在线服务端的 HTTP 通信。服务端答复 JSON：{"code":0,"message":"…","data":{…}}，
 * code 不为 0 时失败，message 为原因；data 为各接口的数据。
 */
public class HttpHandler {

	/**
	 * Used as both the connect timeout and the socket read timeout, in milliseconds: up to 30 s to
	 * connect, then up to 30 s between reads.
	 */
	private static final int TIMEOUT = 30000;

	private Context context;
	private DefaultHttpClient client;

	public HttpHandler(Context context) {
		this.context = context;
	}

	/**
	 * Synchronized with shutdownHttp and closeClient so that no request sees a half-built client.
	 * The pooling manager lets concurrent calls share this one client.
	 */
	private synchronized DefaultHttpClient client() {
		if (client == null) {
			HttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, TIMEOUT);
			client = new DefaultHttpClient(new PoolingClientConnectionManager(), params);
		}
		return client;
	}

	public Response doGet(String url) throws HttpException, ServerResponseException,
			ResponseDataException {
		return execute(new HttpGet(url), false);
	}

	public Response doPost(String url, HttpEntity entity) throws HttpException,
			ServerResponseException, ResponseDataException {
		HttpPost post = new HttpPost(url);
		post.setEntity(entity);
		return execute(post, true);
	}

	private Response execute(HttpUriRequest request, boolean post) throws HttpException,
			ServerResponseException, ResponseDataException {
		// Fails fast, before the client is touched, when there is no active network or it is not
		// connected.
		NetworkInfo network = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			throw new HttpException("网络不可用");
		}
		String body;
		try {
			HttpResponse response = client().execute(request);
			// The body is read before the status check, which consumes the entity even when the
			// status is not 200.
			body = EntityUtils.toString(response.getEntity(), "UTF-8");
			int status = response.getStatusLine().getStatusCode();
			if (status != 200) {
				// This is not an IOException, so a non-200 reply to a POST is reported as a plain
				// HttpException, not the not-retry kind.
				throw new HttpException("HTTP " + status);
			}
		} catch (IOException e) {
			// 提交可能已到达服务端，不可重发
			throw post ? new NotRetryHttpException(e.getMessage()) : new HttpException(e.getMessage());
		}
		return new Response(body);
	}

	/** 关闭连接并丢弃客户端，下次请求时重建 */
	public synchronized void shutdownHttp() {
		if (client != null) {
			client.getConnectionManager().shutdown();
			// Clearing the field is what makes client() build a fresh instance on the next
			// request.
			client = null;
		}
	}

	/** 关闭空闲连接 */
	public synchronized void closeClient() {
		if (client != null) {
			// An idle time of zero closes every idle pooled connection now, while the client stays
			// usable.
			client.getConnectionManager().closeIdleConnections(0, TimeUnit.MILLISECONDS);
		}
	}

	/**
	 * Keeps only the data object; the code and message are consumed during construction.
	 */
	public static class Response {

		private JSONObject data;

		Response(String body) throws ServerResponseException, ResponseDataException {
			try {
				JSONObject json = new JSONObject(body);
				// A missing or non-numeric code makes getInt throw JSONException, which is
				// reported as ResponseDataException. A non-zero code uses the reply's message, or
				// an empty string if it has none.
				if (json.getInt("code") != 0) {
					throw new ServerResponseException(json.optString("message"));
				}
				data = json.optJSONObject("data");
			} catch (JSONException e) {
				throw new ResponseDataException("答复格式错误: " + e.getMessage());
			}
			// A success reply without a data object gets an empty object, so getData never returns
			// null. For example, {"code":0} yields {}, and the parsers then report the missing
			// field.
			if (data == null) {
				data = new JSONObject();
			}
		}

		public JSONObject getData() {
			return data;
		}
	}
}
