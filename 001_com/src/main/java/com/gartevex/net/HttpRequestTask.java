package com.gartevex.net;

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
 * Posts content (a JSON request whose "sid" names the server's service) to MyApplication.url +
 * sid and replaces content with the reply; content is "" when the server answers other than 200
 * or cannot be reached.
 */
public class HttpRequestTask implements Runnable {
	public String content;

	public void run() {
		try {
			HttpPost post = new HttpPost(MyApplication.url + new JSONObject(content).getString("sid"));
			StringEntity entity = new StringEntity(content, HTTP.UTF_8);
			entity.setContentType("application/json; charset=UTF-8");
			post.setEntity(entity);
			DefaultHttpClient client = new DefaultHttpClient();
			try {
				HttpResponse response = client.execute(post);
				content = response.getStatusLine().getStatusCode() == 200
						? EntityUtils.toString(response.getEntity(), HTTP.UTF_8) : "";
			} finally {
				client.getConnectionManager().shutdown();
			}
		} catch (Exception e) {
			e.printStackTrace();
			content = "";
		}
	}
}
