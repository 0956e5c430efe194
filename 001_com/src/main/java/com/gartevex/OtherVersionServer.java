package com.gartevex;

import com.gartevex.client.MyApplication;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * The app server request of the other-version screens' tasks: plain JSON posted to
 * MyApplication.url + endpoint, as Suggestion and PackageShow post theirs.
 */
final class OtherVersionServer {

	private OtherVersionServer() {
	}

	/** The server's JSON answer; throws on a failed connection or a status other than 200. */
	static JSONObject post(String endpoint, JSONObject params) throws Exception {
		return post(endpoint, params.toString());
	}

	/** The same with the request's JSON as text. */
	static JSONObject post(String endpoint, String params) throws Exception {
		HttpPost request = new HttpPost(MyApplication.url + endpoint);
		StringEntity json = new StringEntity(params, HTTP.UTF_8);
		json.setContentType("application/json; charset=UTF-8");
		request.setEntity(json);
		DefaultHttpClient client = new DefaultHttpClient();
		try {
			HttpResponse response = client.execute(request);
			if (response.getStatusLine().getStatusCode() != 200) {
				throw new Exception("HTTP " + response.getStatusLine().getStatusCode());
			}
			return new JSONObject(EntityUtils.toString(response.getEntity(), HTTP.UTF_8));
		} finally {
			client.getConnectionManager().shutdown();
		}
	}
}
