/*
 * Talks to the app's server with HTTP POST in two directions: it pulls risk alerts and notices
 * down into the local FxtxDB and InformDB stores, and it pushes new notices and replies up.
 * Request values are AES-encrypted with the shared key and then passed through TransCoding.encode.
 * Values in server replies are turned from hex into bytes, AES-decrypted and read as UTF-8.
 * getfengxian and allinformclient run on the caller's thread and return the server's result
 * string, or "0" on a non-200 status or any exception. Createinform and Reply1 run their POST on a
 * one-thread executor but block on its Future, and they return the shared int result field that
 * the worker writes.
 */
package com.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.gartevex.Data;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.Fxtx;
import com.gartevex.client.FxtxDB;
import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;
import com.gartevex.client.MyApplication;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 类描述：(与服务器进行通信，消息收发)
 */
public class Httppostrequest {
	
	// 与服务器约定的AES密钥
	private static final String AES_KEY = "0123456789ABCDEF";

	/**
	 * Kept so that each method can build its InformDB or FxtxDB later, which means every database
	 * call depends on this Context.
	 */
	private Context contexts;
	String[] informauthor;
	String[] informtitle;
	String[] informdata;
	int[] informisReply;
	int[] informinformId;
	int[] informbiaoji;
	String[] informcontent;
	/**
	 * This field and the next two are reassigned by every network method, so one instance should
	 * issue one request at a time. The worker tasks in Createinform and Reply1 capture final
	 * copies of them before they run.
	 */
	private HttpResponse response;
	private HttpClient httpClient;
	private HttpPost request;
	/**
	 * Read by allinformclient, which takes the stored name from it as the receiver name of each
	 * incoming notice.
	 */
	private SharedPreferences sp;
	/**
	 * Written from the worker threads in Createinform and Reply1 and returned by both methods. It
	 * is never reset per call, so a request that fails leaves whatever an earlier call stored,
	 * which starts at 0.
	 */
	private int result;
	/**
	 * Getallinform passes each generated sample row's values into this object.
	 */
	Data data1 = new Data();
	/**
	 * Replaced with a fresh instance at the start of each method that uses it. The worker tasks
	 * read this field when they run; they do not use a captured copy.
	 */
	private  InformDB informDB;
	private  FxtxDB fxtxDB;
	private SQLite msqlite;
	

	// 构造函数
	public Httppostrequest(Context contexts) {
		super();
		this.contexts = contexts;

		// MODE_PRIVATE keeps the UserInfo preferences file visible only to this app.
		sp = contexts.getSharedPreferences("UserInfo", contexts.MODE_PRIVATE);
	}

	/**
	 * Builds a local timestamp in the form year-month-day hour:minute:second with no zero padding,
	 * so 9:07:04 comes out as 9:7:4 and the fields vary in width. Calendar.MONTH counts from 0,
	 * which is why 1 is added, so the first month reads 1.
	 */
	private String getDate() {
	      Calendar c = Calendar.getInstance();
	      String year = String.valueOf(c.get(Calendar.YEAR));
	      String month = String.valueOf(c.get(Calendar.MONTH) + 1);
	      String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
	      String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
	      String mins = String.valueOf(c.get(Calendar.MINUTE));
	      String miao = String.valueOf(c.get(Calendar.SECOND));      
	      StringBuffer sbBuffer = new StringBuffer();
	      sbBuffer.append(year + "-" + month + "-" + day + " " + hour + ":" + mins + ":" + miao);
          return sbBuffer.toString();
          }

	/**
	 * 
	 * 函数说明： 接收服务器风险提醒信息
	 * @param useid
	 * @param number
	 */
	public String getfengxian(String useid, String number) {
		// Fetches the risk alerts for this user and phone number, decrypts each one and stores it
		// through FxtxDB under useid. Returns the server's result string, where "1" means alerts
		// were sent. A non-200 status or any exception returns "0", and alerts stored before a
		// failure stay stored.
		Log.e("接收风险信息", "接收风险信息");
		fxtxDB = new FxtxDB(contexts);
		// The endpoint name is appended directly to the base URL with no separator added.
		String strurl = MyApplication.url + "fengxianNB";
		String string = "";
		try {
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();
			// Both identifiers are AES-encrypted with the shared key and then passed through
			// TransCoding.encode, so the server must undo the same two steps.
			params.put("userName", TransCoding.encode(TransCoding.AESencrypt(useid,AES_KEY)));
			params.put("mobilenumber", TransCoding.encode(TransCoding.AESencrypt(number,AES_KEY)));
			// No charset is given, so the entity uses HttpClient's default rather than UTF-8.
			StringEntity json = new StringEntity(params.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			response = httpClient.execute(request);
			int code = response.getStatusLine().getStatusCode();
			// Only status 200 is parsed; any other status returns "0" at once.
			if (code == 200) {
				String str = EntityUtils.toString(response.getEntity());
				Log.e("Fxtx", str);
				JSONObject jsonObject = new JSONObject(str);
				// getString throws if result is missing, and the catch turns that into "0". Only
				// "1" leads to parsing; any other value is returned as it is, with nothing stored.
				string = jsonObject.getString("result");
				// 返回结果
				if (string.equals("1")) {
					// A missing fxinfrom array throws and the call returns "0". An empty array
					// stores nothing and the call still returns "1".
					JSONArray jsonArary = jsonObject.getJSONArray("fxinfrom");
					for (int i = 0; i < jsonArary.length(); i++) {
						JSONObject obj = jsonArary.getJSONObject(i);
					
						// The id is optional. optString gives an empty string when the key is
						// absent, and only a non-empty value goes through hexStringToBytes and
						// AESdecrypt, so an absent id is stored as an empty string.
						String f_fxid = obj.optString("f_fxid");
						if (!f_fxid.equals("")) {
							f_fxid = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxid), AES_KEY),
									"utf-8");
						}
						
						// This field and the four after it are required. getString throws on a
						// missing key and ends the loop, so alerts after the bad one are not
						// stored and the call returns "0".
						String f_nsrsbh = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("f_nsrsbh")), AES_KEY),
								"utf-8");
						String f_mobile = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("f_mobile")), AES_KEY),
								"utf-8");
						String f_fxmc = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("f_fxmc")), AES_KEY),
								"utf-8");
						// The server key is f_time; the value is stored later through setDate.
						String f_fxtime = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("f_time")), AES_KEY),
								"utf-8");
						String zbshu = new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("zbshu")), AES_KEY),
								"utf-8");
						
						
						// From here the keys step by two. f_fxzbmc0, 2, … 78 are each optional and
						// decrypted only when non-empty. Each is stored later in the Zbmc slot at
						// half its number, so f_fxzbmc40 ends up in Zbmc20.
						String f_fxzbmc0 = obj.optString("f_fxzbmc0");
						if (!f_fxzbmc0.equals("")) {
							f_fxzbmc0 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc0), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc2 = obj.optString("f_fxzbmc2");
						if (!f_fxzbmc2.equals("")) {
							f_fxzbmc2 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc2), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc4 = obj.optString("f_fxzbmc4");
						if (!f_fxzbmc4.equals("")) {
							f_fxzbmc4 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc4), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc6 = obj.optString("f_fxzbmc6");
						if (!f_fxzbmc6.equals("")) {
							f_fxzbmc6 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc6), AES_KEY),
									"utf-8");
						}else{f_fxzbmc6="";}
						
						String f_fxzbmc8 = obj.optString("f_fxzbmc8");
						if (!f_fxzbmc8.equals("")) {
							f_fxzbmc8 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc8), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc10 = obj.optString("f_fxzbmc10");
						if (!f_fxzbmc10.equals("")) {
							f_fxzbmc10 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc10), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc12 = obj.optString("f_fxzbmc12");
						if (!f_fxzbmc12.equals("")) {
							f_fxzbmc12 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc12), AES_KEY),
									"utf-8");
						}
						else{f_fxzbmc12="";}
						
						String f_fxzbmc14 = obj.optString("f_fxzbmc14");
						if (!f_fxzbmc14.equals("")) {
							f_fxzbmc14 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc14), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc16 = obj.optString("f_fxzbmc16");
						if (!f_fxzbmc16.equals("")) {
							f_fxzbmc16 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc16), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc18 = obj.optString("f_fxzbmc18");
						if (!f_fxzbmc18.equals("")) {
							f_fxzbmc18 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc18), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc20 = obj.optString("f_fxzbmc20");
						if (!f_fxzbmc20.equals("")) {
							f_fxzbmc20 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc20), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc22 = obj.optString("f_fxzbmc22");
						if (!f_fxzbmc22.equals("")) {
							f_fxzbmc22 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc22), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc24 = obj.optString("f_fxzbmc24");
						if (!f_fxzbmc24.equals("")) {
							f_fxzbmc24 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc24), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc26 = obj.optString("f_fxzbmc26");
						if (!f_fxzbmc26.equals("")) {
							f_fxzbmc26 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc26), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc28 = obj.optString("f_fxzbmc28");
						if (!f_fxzbmc28.equals("")) {
							f_fxzbmc28 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc28), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc30 = obj.optString("f_fxzbmc30");
						if (!f_fxzbmc30.equals("")) {
							f_fxzbmc30 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc30), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc32 = obj.optString("f_fxzbmc32");
						if (!f_fxzbmc32.equals("")) {
							f_fxzbmc32 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc32), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc34 = obj.optString("f_fxzbmc34");
						if (!f_fxzbmc34.equals("")) {
							f_fxzbmc34 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc34), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc36 = obj.optString("f_fxzbmc36");
						if (!f_fxzbmc36.equals("")) {
							f_fxzbmc36 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc36), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc38 = obj.optString("f_fxzbmc38");
						if (!f_fxzbmc38.equals("")) {
							f_fxzbmc38 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc38), AES_KEY),
									"utf-8");
						}
						
						// f_fxzbmc40 is the middle of the even series and maps to Zbmc20.
						String f_fxzbmc40 = obj.optString("f_fxzbmc40");
						if (!f_fxzbmc40.equals("")) {
							f_fxzbmc40 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc40), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc42 = obj.optString("f_fxzbmc42");
						if (!f_fxzbmc42.equals("")) {
							f_fxzbmc42 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc42), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc44 = obj.optString("f_fxzbmc44");
						if (!f_fxzbmc44.equals("")) {
							f_fxzbmc44 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc44), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc46 = obj.optString("f_fxzbmc46");
						if (!f_fxzbmc46.equals("")) {
							f_fxzbmc46 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc46), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc48 = obj.optString("f_fxzbmc48");
						if (!f_fxzbmc48.equals("")) {
							f_fxzbmc48 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc48), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc50 = obj.optString("f_fxzbmc50");
						if (!f_fxzbmc50.equals("")) {
							f_fxzbmc50 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc50), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc52 = obj.optString("f_fxzbmc52");
						if (!f_fxzbmc52.equals("")) {
							f_fxzbmc52 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc52), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc54 = obj.optString("f_fxzbmc54");
						if (!f_fxzbmc54.equals("")) {
							f_fxzbmc54 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc54), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc56 = obj.optString("f_fxzbmc56");
						if (!f_fxzbmc56.equals("")) {
							f_fxzbmc56 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc56), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc58 = obj.optString("f_fxzbmc58");
						if (!f_fxzbmc58.equals("")) {
							f_fxzbmc58 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc58), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc60 = obj.optString("f_fxzbmc60");
						if (!f_fxzbmc60.equals("")) {
							f_fxzbmc60 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc60), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc62 = obj.optString("f_fxzbmc62");
						if (!f_fxzbmc62.equals("")) {
							f_fxzbmc62 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc62), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc64 = obj.optString("f_fxzbmc64");
						if (!f_fxzbmc64.equals("")) {
							f_fxzbmc64 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc64), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc66 = obj.optString("f_fxzbmc66");
						if (!f_fxzbmc66.equals("")) {
							f_fxzbmc66 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc66), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc68 = obj.optString("f_fxzbmc68");
						if (!f_fxzbmc68.equals("")) {
							f_fxzbmc68 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc68), AES_KEY),
									"utf-8");
						}
						
						
						// The last four name keys, 70 to 78, fill Zbmc35 to Zbmc39.
						String f_fxzbmc70 = obj.optString("f_fxzbmc70");
						if (!f_fxzbmc70.equals("")) {
							f_fxzbmc70 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc70), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc72 = obj.optString("f_fxzbmc72");
						if (!f_fxzbmc72.equals("")) {
							f_fxzbmc72 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc72), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc74 = obj.optString("f_fxzbmc74");
						if (!f_fxzbmc74.equals("")) {
							f_fxzbmc74 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc74), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc76 = obj.optString("f_fxzbmc76");
						if (!f_fxzbmc76.equals("")) {
							f_fxzbmc76 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc76), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbmc78 = obj.optString("f_fxzbmc78");
						if (!f_fxzbmc78.equals("")) {
							f_fxzbmc78 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbmc78), AES_KEY),
									"utf-8");
						}
						
						
						// The odd keys f_fxzbz1, 3, … 79 follow the same optional rule. Each maps
						// to Zbz at (n - 1) / 2, so f_fxzbz41 ends up in Zbz20.
						String f_fxzbz1 = obj.optString("f_fxzbz1");
						if (!f_fxzbz1.equals("")) {
							f_fxzbz1 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz1), AES_KEY),
									"utf-8");
						}
						
						
						String f_fxzbz3 = obj.optString("f_fxzbz3");
						if (!f_fxzbz3.equals("")) {
							f_fxzbz3 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz3), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz5 = obj.optString("f_fxzbz5");
						if (!f_fxzbz5.equals("")) {
							f_fxzbz5 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz5), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz7 = obj.optString("f_fxzbz7");
						if (!f_fxzbz7.equals("")) {
							f_fxzbz7 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz7), AES_KEY),
									"utf-8");
						}else{
							f_fxzbz7="";
						}
						
						String f_fxzbz9 = obj.optString("f_fxzbz9");
						if (!f_fxzbz9.equals("")) {
							f_fxzbz9 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz9), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz11 = obj.optString("f_fxzbz11");
						if (!f_fxzbz11.equals("")) {
							f_fxzbz11 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz11), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz13 = obj.optString("f_fxzbz13");
						if (!f_fxzbz13.equals("")) {
							f_fxzbz13 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz13), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz15 = obj.optString("f_fxzbz15");
						if (!f_fxzbz15.equals("")) {
							f_fxzbz15 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz15), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz17 = obj.optString("f_fxzbz17");
						if (!f_fxzbz17.equals("")) {
							f_fxzbz17 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz17), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz19 = obj.optString("f_fxzbz19");
						if (!f_fxzbz19.equals("")) {
							f_fxzbz19 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz19), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz21 = obj.optString("f_fxzbz21");
						if (!f_fxzbz21.equals("")) {
							f_fxzbz21 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz21), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz23 = obj.optString("f_fxzbz23");
						if (!f_fxzbz23.equals("")) {
							f_fxzbz23 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz23), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz25 = obj.optString("f_fxzbz25");
						if (!f_fxzbz25.equals("")) {
							f_fxzbz25 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz25), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz27 = obj.optString("f_fxzbz27");
						if (!f_fxzbz27.equals("")) {
							f_fxzbz27 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz27), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz29 = obj.optString("f_fxzbz29");
						if (!f_fxzbz29.equals("")) {
							f_fxzbz29 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz29), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz31 = obj.optString("f_fxzbz31");
						if (!f_fxzbz31.equals("")) {
							f_fxzbz31 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz31), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz33 = obj.optString("f_fxzbz33");
						if (!f_fxzbz33.equals("")) {
							f_fxzbz33 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz33), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz35 = obj.optString("f_fxzbz35");
						if (!f_fxzbz35.equals("")) {
							f_fxzbz35 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz35), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz37 = obj.optString("f_fxzbz37");
						if (!f_fxzbz37.equals("")) {
							f_fxzbz37 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz37), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz39 = obj.optString("f_fxzbz39");
						if (!f_fxzbz39.equals("")) {
							// f_fxzbz39 maps to Zbz19 by the same formula.
							f_fxzbz39 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz39), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz41 = obj.optString("f_fxzbz41");
						if (!f_fxzbz41.equals("")) {
							f_fxzbz41 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz41), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz43 = obj.optString("f_fxzbz43");
						if (!f_fxzbz43.equals("")) {
							f_fxzbz43 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz43), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz45 = obj.optString("f_fxzbz45");
						if (!f_fxzbz45.equals("")) {
							f_fxzbz45 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz45), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz47 = obj.optString("f_fxzbz47");
						if (!f_fxzbz47.equals("")) {
							f_fxzbz47 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz47), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz49 = obj.optString("f_fxzbz49");
						if (!f_fxzbz49.equals("")) {
							f_fxzbz49 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz49), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz51 = obj.optString("f_fxzbz51");
						if (!f_fxzbz51.equals("")) {
							f_fxzbz51 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz51), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz53 = obj.optString("f_fxzbz53");
						if (!f_fxzbz53.equals("")) {
							f_fxzbz53 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz53), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz55 = obj.optString("f_fxzbz55");
						if (!f_fxzbz55.equals("")) {
							f_fxzbz55 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz55), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz57 = obj.optString("f_fxzbz57");
						if (!f_fxzbz57.equals("")) {
							f_fxzbz57 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz57), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz59 = obj.optString("f_fxzbz59");
						if (!f_fxzbz59.equals("")) {
							f_fxzbz59 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz59), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz61 = obj.optString("f_fxzbz61");
						if (!f_fxzbz61.equals("")) {
							f_fxzbz61 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz61), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz63 = obj.optString("f_fxzbz63");
						if (!f_fxzbz63.equals("")) {
							f_fxzbz63 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz63), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz65 = obj.optString("f_fxzbz65");
						if (!f_fxzbz65.equals("")) {
							f_fxzbz65 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz65), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz67 = obj.optString("f_fxzbz67");
						if (!f_fxzbz67.equals("")) {
							f_fxzbz67 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz67), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz69 = obj.optString("f_fxzbz69");
						if (!f_fxzbz69.equals("")) {
							f_fxzbz69 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz69), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz71 = obj.optString("f_fxzbz71");
						if (!f_fxzbz71.equals("")) {
							f_fxzbz71 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz71), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz73 = obj.optString("f_fxzbz73");
						if (!f_fxzbz73.equals("")) {
							f_fxzbz73 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz73), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz75 = obj.optString("f_fxzbz75");
						if (!f_fxzbz75.equals("")) {
							f_fxzbz75 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz75), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz77 = obj.optString("f_fxzbz77");
						if (!f_fxzbz77.equals("")) {
							f_fxzbz77 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz77), AES_KEY),
									"utf-8");
						}
						
						String f_fxzbz79 = obj.optString("f_fxzbz79");
						if (!f_fxzbz79.equals("")) {
							f_fxzbz79 = new String(
									TransCoding.AESdecrypt(TransCoding.hexStringToBytes(f_fxzbz79), AES_KEY),
									"utf-8");
						}
						
						fxtxDB.open();
						// A fresh Fxtx is built for each array element; any field not set here
						// keeps whatever default Fxtx gives it.
						Fxtx fxtx = new Fxtx();
						fxtx.setFxid(f_fxid);
						fxtx.setNsrsbh(f_nsrsbh);
						fxtx.setMobile(f_mobile);
						fxtx.setFxmc(f_fxmc);
						fxtx.setDate(f_fxtime);
						
						// Names map by halving: server index 2k goes to setter k, so f_fxzbmc78
						// goes to setZbmc39.
						fxtx.setZbmc0(f_fxzbmc0);
						fxtx.setZbmc1(f_fxzbmc2);
						fxtx.setZbmc2(f_fxzbmc4);
						fxtx.setZbmc3(f_fxzbmc6);
						fxtx.setZbmc4(f_fxzbmc8);
						fxtx.setZbmc5(f_fxzbmc10);
						fxtx.setZbmc6(f_fxzbmc12);
						fxtx.setZbmc7(f_fxzbmc14);
						fxtx.setZbmc8(f_fxzbmc16);
						fxtx.setZbmc9(f_fxzbmc18);
						fxtx.setZbmc10(f_fxzbmc20);
						fxtx.setZbmc11(f_fxzbmc22);
						fxtx.setZbmc12(f_fxzbmc24);
						fxtx.setZbmc13(f_fxzbmc26);
						fxtx.setZbmc14(f_fxzbmc28);
						fxtx.setZbmc15(f_fxzbmc30);
						fxtx.setZbmc16(f_fxzbmc32);
						fxtx.setZbmc17(f_fxzbmc34);
						fxtx.setZbmc18(f_fxzbmc36);
						fxtx.setZbmc19(f_fxzbmc38);
						fxtx.setZbmc20(f_fxzbmc40);
						fxtx.setZbmc21(f_fxzbmc42);
						fxtx.setZbmc22(f_fxzbmc44);
						fxtx.setZbmc23(f_fxzbmc46);
						fxtx.setZbmc24(f_fxzbmc48);
						fxtx.setZbmc25(f_fxzbmc50);
						fxtx.setZbmc26(f_fxzbmc52);
						fxtx.setZbmc27(f_fxzbmc54);
						fxtx.setZbmc28(f_fxzbmc56);
						fxtx.setZbmc29(f_fxzbmc58);
						fxtx.setZbmc30(f_fxzbmc60);
						fxtx.setZbmc31(f_fxzbmc62);
						fxtx.setZbmc32(f_fxzbmc64);
						fxtx.setZbmc33(f_fxzbmc66);
						fxtx.setZbmc34(f_fxzbmc68);
						fxtx.setZbmc35(f_fxzbmc70);
						fxtx.setZbmc36(f_fxzbmc72);
						fxtx.setZbmc37(f_fxzbmc74);
						fxtx.setZbmc38(f_fxzbmc76);
						fxtx.setZbmc39(f_fxzbmc78);

						// Values map by (n - 1) / 2: server index 2k + 1 goes to setter k, so
						// f_fxzbz79 goes to setZbz39.
						fxtx.setZbz0(f_fxzbz1);
						fxtx.setZbz1(f_fxzbz3);
						fxtx.setZbz2(f_fxzbz5);
						fxtx.setZbz3(f_fxzbz7);
						fxtx.setZbz4(f_fxzbz9);
						fxtx.setZbz5(f_fxzbz11);
						fxtx.setZbz6(f_fxzbz13);
						fxtx.setZbz7(f_fxzbz15);
						fxtx.setZbz8(f_fxzbz17);
						fxtx.setZbz9(f_fxzbz19);
						fxtx.setZbz10(f_fxzbz21);
						fxtx.setZbz11(f_fxzbz23);
						fxtx.setZbz12(f_fxzbz25);
						fxtx.setZbz13(f_fxzbz27);
						fxtx.setZbz14(f_fxzbz29);
						fxtx.setZbz15(f_fxzbz31);
						fxtx.setZbz16(f_fxzbz33);
						fxtx.setZbz17(f_fxzbz35);
						fxtx.setZbz18(f_fxzbz37);
						fxtx.setZbz19(f_fxzbz39);
						fxtx.setZbz20(f_fxzbz41);
						fxtx.setZbz21(f_fxzbz43);
						fxtx.setZbz22(f_fxzbz45);
						fxtx.setZbz23(f_fxzbz47);
						fxtx.setZbz24(f_fxzbz49);
						fxtx.setZbz25(f_fxzbz51);
						fxtx.setZbz26(f_fxzbz53);
						fxtx.setZbz27(f_fxzbz55);
						fxtx.setZbz28(f_fxzbz57);
						fxtx.setZbz29(f_fxzbz59);
						fxtx.setZbz30(f_fxzbz61);
						fxtx.setZbz31(f_fxzbz63);
						fxtx.setZbz32(f_fxzbz65);
						fxtx.setZbz33(f_fxzbz67);
						fxtx.setZbz34(f_fxzbz69);
						fxtx.setZbz35(f_fxzbz71);
						fxtx.setZbz36(f_fxzbz73);
						fxtx.setZbz37(f_fxzbz75);
						fxtx.setZbz38(f_fxzbz77);
						fxtx.setZbz39(f_fxzbz79);
						
						fxtxDB.open();
						// Each alert is written under useid as soon as it is decoded, so the
						// stored set grows one alert at a time rather than all at once.
						fxtxDB.addFxtx(useid, fxtx);
						fxtxDB.close();
					}
				}

			} else {
				return "0";
			}
		} catch (Exception e) {
			// Network errors, JSON errors and failures while converting or decrypting any field
			// all end here and return "0".
			e.printStackTrace();
			return "0";
		}
		// On a 200 reply this is the server's own result value, not a count of the alerts stored.
		return string;

	}

	/**
	 * 类名： allinformclient
	 * 描述： 接收通知并存入本地数据库
	 * 返回类型： 服务器返回的result，失败时为"0"
	 * 参数： useid     用户id		number  用户手机号
	 */
	public String allinformclient(Context context, String useid, String number) {
		// Fetches the notices addressed to this user, decrypts each one and stores it as a
		// received Inform under useid.
		informDB = new InformDB(contexts);
		
		String strurl = MyApplication.url + "allinformclient";
		// This local result hides the int field of the same name, so this method returns the
		// server's string and never touches the field.
		String result = "";
		try {
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();

			params.put("userName", TransCoding.encode(TransCoding.AESencrypt(useid,AES_KEY)));
			params.put("mobilenumber", TransCoding.encode(TransCoding.AESencrypt(number,AES_KEY)));

			StringEntity json = new StringEntity(params.toString());
			json.setContentType("application/json");
			request.setEntity(json);
			
			response = httpClient.execute(request);
			
			int code = response.getStatusLine().getStatusCode();
			// A non-200 status returns "0"; a result other than "1" is returned as it is, with
			// nothing stored.
			if (code == 200) {
				String str = EntityUtils.toString(response.getEntity());
				System.out.println(str);
				JSONObject jsonObject = new JSONObject(str);
				result = jsonObject.getString("result");
				// 返回结果
				if (result.equals("1")) {
					// 解析通知列表
					JSONArray jsonArary = jsonObject.getJSONArray("inform");
					
					// The store is opened once for the whole list and closed in the finally block,
					// so it is closed even when an element fails. The exception still reaches the
					// outer catch and the call returns "0", keeping the notices added before it.
					informDB.open();
					
					try {
					for (int i = 0; i < jsonArary.length(); i++) {
						JSONObject obj = jsonArary.getJSONObject(i);
						// Every field in a notice is required, because getString throws on a
						// missing key.
						String content = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("content")), AES_KEY),
								"utf-8");
						System.out.println(content);
						String author = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("author")), AES_KEY),
								"utf-8");
						System.out.println(author);
						String title = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("title")), AES_KEY),
								"utf-8");
						System.out.println(title);
						String date = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("date")), AES_KEY),
								"utf-8");
						System.out.println(date);
						String reply = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("reply")), AES_KEY),
								"utf-8");
						System.out.println(reply);
						
						String fileUrl = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("fileUrl")), AES_KEY),
								"utf-8");
						String fileName = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("fileName")), AES_KEY),
								"utf-8");
						
						// isReply, informId and type are decrypted and then parsed as int. Text
						// that is not a whole number throws NumberFormatException and ends the
						// call with "0".
						int isReply = Integer.parseInt(new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("isReply")), AES_KEY),
								"utf-8"));
						System.out.println(isReply);
						int informId = Integer.parseInt(new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("informId")), AES_KEY),
								"utf-8"));
						int type=Integer.parseInt(new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("type")),AES_KEY),
								"utf-8"));
						
						String explain = new String(
								TransCoding.AESdecrypt(TransCoding.hexStringToBytes(obj.getString("explain")), AES_KEY),
								"utf-8");
						
						// Incoming notices start unflagged and unread.
						int biaoji = 0;
						int isRead = 0;
						
						Inform inform=new Inform();
						inform.setAuthor(author);
						inform.setBiaoji(biaoji);
						inform.setContent(content);
						inform.setDate(date);
						inform.setInformId(informId);
						inform.setIsReply(isReply);
						inform.setRead(isRead);
						inform.setReply(reply);
						inform.setTitle(title);
						inform.setType(type);
						// false marks the notice as received; Createinform sets true for notices
						// this user sends.
						inform.setSend(false);
						inform.setReceiverNum(useid);
						
						inform.setFileUrl(fileUrl);
						inform.setFileName(fileName);
						
						inform.setExplain(explain);
						// The receiver name comes from the UserInfo preferences and is empty when
						// no name is stored.
						inform.setReceiverName(sp.getString("name", ""));
						
						
						// Replyed is the inverse of isReply. A notice that needs no reply (0)
						// counts as already answered (1), and one that needs a reply (1) starts at
						// 0. Any other value leaves setReplyed uncalled.
						if(isReply == 0){
							inform.setReplyed(1);
						}else if(isReply ==1){

							inform.setReplyed(0);
						}
						// Stored under useid, the same user id that was sent to the server.
						informDB.addInform(useid, inform);
						
					}
					} finally {
						informDB.close();
					}

				}

			} else {
				return "0";
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "0";
		}
		return result;

	}


	// 构造短信通知请求，请求不会被执行
	public void sendSMStoo(String messages, String number) {
		// The message and number are encrypted, and the JSON is placed into the shared httpClient
		// and request fields.
		String strurl = MyApplication.url + "informNote";
		httpClient = new DefaultHttpClient();
		request = new HttpPost(strurl);
		JSONObject params = new JSONObject();
		try {
			// JSON and encoding errors are only printed, because the method has no return value to
			// report them.
			params.put("message", TransCoding.encode(TransCoding.AESencrypt(messages,AES_KEY)));
			params.put("mobileNumber", TransCoding.encode(TransCoding.AESencrypt(number,AES_KEY)));
			
			// The charset is set to UTF-8 in both the entity and the content type, unlike the two
			// fetch methods above.
			StringEntity json = new StringEntity(params.toString(), "utf-8");
			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/*
	 * 函数功能：新建消息 函数名： Createinform 输入： 输出： 返回服务器的result
	 */
	public int Createinform(Context context, String title, String content,
			int informType, String answer, ArrayList<String> selfnum,
			String selfNum, int isReply, int sendType, int note,
			ArrayList<String> selfname, String explain) {
		
		// Builds a local copy of the outgoing notice and posts it to informpush on a worker
		// thread. Once the server answers 200 with an informId, the copy is stored under the
		// sender's number. The caller waits through task.get(), so this method returns only after
		// the request, a two-second pause and the store have finished.
		this.informDB = new InformDB(contexts);
		
		String strurl = MyApplication.url + "informpush";
		Inform inform = new Inform();
		inform.setAuthor(selfNum);
		inform.setBiaoji(0);
		inform.setContent(content);
		// The date comes from this device's clock through getDate, not from the server.
		inform.setDate(getDate());
		inform.setIsReply(isReply);
		// A sent notice is stored as read, as sent and as already replied.
		inform.setRead(1);
		inform.setReply(answer);
		inform.setSend(true);
		inform.setTitle(title);
		inform.setType(informType);
		inform.setReplyed(1);

		inform.setFileUrl("");
		inform.setFileName("");
		
		inform.setNote(note);
		inform.setExplain(explain);
		
		// Receivers are joined with a trailing #, so ["a", "b"] gives "a#b#" and an empty list
		// gives "". selfnum must not be null, because this loop runs before the try and a null
		// list would throw out of the method.
		String selfnum1 = "";
		for (String s : selfnum) {
			selfnum1 += s + "#";
		}
		inform.setReceiverNum(selfnum1);

		// Names are joined the same way, but a null selfname just leaves the receiver name unset.
		if(selfname!=null){
			String nam  = "";
			for(int i = 0;i<selfname.size();i++){
				nam+=selfname.get(i) + "#";
			}
			inform.setReceiverName(nam);
		}
		
		try {
			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();

			// member is an array of objects, each holding one encrypted taxNum, in the same order
			// as selfnum.
			JSONArray jsonArray = new JSONArray();
			for (int i = 0; i < selfnum.size(); i++) {
				JSONObject params1 = new JSONObject();
				params1.put("taxNum", TransCoding.encode(TransCoding.AESencrypt(selfnum.get(i),AES_KEY)));
				jsonArray.put(i, params1);
			}

			params.put("title", TransCoding.encode(TransCoding.AESencrypt(title,AES_KEY)));
			params.put("content", TransCoding.encode(TransCoding.AESencrypt(content,AES_KEY)));
			// Numbers become text through + "" before encryption, so 1 becomes "1".
			params.put("isReply", TransCoding.encode(TransCoding.AESencrypt(isReply+"",AES_KEY)));
			// isPass is always sent as 1.
			params.put("isPass", TransCoding.encode(TransCoding.AESencrypt("1",AES_KEY)));
			params.put("type", TransCoding.encode(TransCoding.AESencrypt(informType+"",AES_KEY)));
			params.put("userName", TransCoding.encode(TransCoding.AESencrypt(selfNum,AES_KEY)));
			params.put("reply", TransCoding.encode(TransCoding.AESencrypt(answer,AES_KEY)));
			params.put("member", jsonArray);
			params.put("sendType", TransCoding.encode(TransCoding.AESencrypt(sendType+"",AES_KEY)));

			
			params.put("fileUrl",TransCoding.encode(TransCoding.AESencrypt("",AES_KEY)));
			params.put("fileName",TransCoding.encode(TransCoding.AESencrypt("",AES_KEY)));

			params.put("note",TransCoding.encode(TransCoding.AESencrypt(note+"",AES_KEY)));
			// explain + "" turns a null explain into the text null before encryption.
			params.put("explain",TransCoding.encode(TransCoding.AESencrypt(explain+"",AES_KEY)));
			
			// The anonymous Runnable can only read final locals, so the payload, the local notice,
			// the sender and the current client and request are copied into finals here.
			final JSONObject params1 = params;
			final Inform inform1 = inform;
			final String selfNum1 = selfNum;
			final HttpClient httpClient1 = httpClient;
			final HttpPost request1 = request;
			// A new single-thread executor is created for each call. Calling shutdown after submit
			// lets its thread end once the task is done.
			ExecutorService single = Executors.newSingleThreadExecutor();
			Future<?> task = single.submit(new Runnable() {
				@Override
				public void run() {
					try {
						// The body is attached inside the task, with UTF-8 set in both the entity
						// and the content type.
						StringEntity json = new StringEntity(params1 .toString(), "utf-8");
						json.setContentType("application/json; charset=UTF-8");
						request1.setEntity(json);
						HttpResponse response = httpClient1.execute(request1);
						int code = response.getStatusLine().getStatusCode();
						// The two-second sleep runs before the status is checked, so every request
						// that returns holds the caller for at least that long.
						Thread.sleep(2000);
						if (code == 200) {
							String str = EntityUtils.toString(response.getEntity());
							JSONObject jsonObject = new JSONObject(str);
							String result1 = jsonObject.toString();
							// This writes the shared int field, which is the value the method
							// returns. result is written before informId is read, so a reply with
							// result but no informId still sets the return value while nothing is
							// stored.
							result = jsonObject.getInt("result");
							int informid = jsonObject.getInt("informId");
							System.out.println(informid+ "创建的id");
							// The server's id is placed in the local copy, linking it to the
							// notice on the server.
							inform1.setInformId(informid); 
							
							// Stored under the sender's number, selfNum, not under any receiver.
							informDB.open();
							informDB.addInform(selfNum1, inform1);
							informDB.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
						
					}
				}
			});
			
			single.shutdown();
			// get() blocks until the task ends. Exceptions inside the task are caught there, so
			// they do not reach the outer catch.
			task.get();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Returns the field: the server's result when a 200 reply carried one, otherwise whatever
		// the field held before, which is 0 on a new instance.
		return result;
		
	}

	/**
	 *类名： Reply1
	 *描述： 回复通知
	 *返回类型： 服务器返回的result
	 *参数： e*为上传的数据
	 */
	public int Reply1(String reply, String informId, String selfNum, int biaoji,
			int iid, String answere, String e0, String e1, String e2,
			String e3, String e4, String e5, String e6, String e7, String e8,
			String e9, String e10, String e11, String e12, Handler mHandler) {
		
		// Posts this user's answer and thirteen figures for a notice. When the server's result is
		// 1, it updates the local row and sends 1 to mHandler; any other outcome sends 0. Like
		// Createinform, it blocks on the worker through task.get() and returns the shared result
		// field.
		informDB = new InformDB(contexts);
		
		new Data();
		String strurl = MyApplication.url + "reply";
		try {

			httpClient = new DefaultHttpClient();
			request = new HttpPost(strurl);
			JSONObject params = new JSONObject();

			// informId is the server's notice id as text, while iid is the local row id used only
			// for the database update.
			params.put("content", TransCoding.encode(TransCoding.AESencrypt(reply,AES_KEY)));
			params.put("informId", TransCoding.encode(TransCoding.AESencrypt(informId,AES_KEY)));
			params.put("userName", TransCoding.encode(TransCoding.AESencrypt(selfNum,AES_KEY)));  

			params.put("remark", TransCoding.encode(TransCoding.AESencrypt(answere,AES_KEY)));
			// e0 to e8 go to the nine per-tax keys in order. For the totals, e12 goes to taxsum
			// and e9 to e11 go to the three per-kind sums, so the parameter order differs from the
			// key order here.
			params.put("addtaxButax", TransCoding.encode(TransCoding.AESencrypt(e0, AES_KEY)));
			params.put("addtaxZhitax", TransCoding.encode(TransCoding.AESencrypt(e1, AES_KEY)));
			params.put("addtaxfa", TransCoding.encode(TransCoding.AESencrypt(e2, AES_KEY)));
			params.put("spendtaxButax", TransCoding.encode(TransCoding.AESencrypt(e3, AES_KEY)));
			params.put("spendtaxZhitax", TransCoding.encode(TransCoding.AESencrypt(e4, AES_KEY)));
			params.put("spendtaxfa", TransCoding.encode(TransCoding.AESencrypt(e5, AES_KEY)));
			params.put("gettaxButax", TransCoding.encode(TransCoding.AESencrypt(e6, AES_KEY)));
			params.put("gettaxZhitax", TransCoding.encode(TransCoding.AESencrypt(e7, AES_KEY)));
			params.put("gettaxfa", TransCoding.encode(TransCoding.AESencrypt(e8, AES_KEY)));
			params.put("taxsum", TransCoding.encode(TransCoding.AESencrypt(e12, AES_KEY)));
			params.put("butaxsum", TransCoding.encode(TransCoding.AESencrypt(e9, AES_KEY)));
			params.put("zhitaxsum", TransCoding.encode(TransCoding.AESencrypt(e10, AES_KEY)));
			params.put("fasum", TransCoding.encode(TransCoding.AESencrypt(e11, AES_KEY)));
			// sign is always sent as 0.
			params.put("sign", TransCoding.encode(TransCoding.AESencrypt("0", AES_KEY)));

			// This is the same final-copy step as in Createinform, covering every value the
			// database update needs.
			final String answere1 = answere;
			final String e01 = e0;
			final String e1_1 = e1;
			final String e21 = e2;
			final String e31 = e3;
			final String e41 = e4;
			final String e51 = e5;
			final String e61 = e6;
			final String e71 = e7;
			final String e81 = e8;
			final String e91 = e9;
			final String e101 = e10;
			final String e111 = e11;
			final String e121 = e12;
			final int _ide = iid;
			// biaoji is the current count passed in; the update stores one more, so 0 becomes 1.
			final int replyed = biaoji;
			final String selfNum1 = selfNum;
			final Handler mHandler1=mHandler;
			final HttpClient httpClient1 = httpClient;
			final HttpPost request1 = request;
			// Unlike Createinform, the body is attached before the task is submitted.
			StringEntity json = new StringEntity(params.toString(), "utf-8");
			json.setContentType("application/json; charset=UTF-8");
			request.setEntity(json);
			
			
			
			ExecutorService single = Executors.newSingleThreadExecutor();
			Future<?> task = single.submit(new Runnable() {
				@Override
				public void run() {
					try {
						HttpResponse response = httpClient1.execute(request1);
						int code = response.getStatusLine().getStatusCode();
						System.out.println(code +"选否提交结果");

						if (code == 200) {
							// The reply body is read explicitly as UTF-8 here.
							String str = EntityUtils.toString(response.getEntity(),"utf-8");
							JSONObject jsonObject = new JSONObject(str);
							result = jsonObject.getInt("result");
							
							String result1 = jsonObject.toString();
							// The row is updated before the handler receives 1, so a screen that
							// refreshes on that message sees the new reply.
							if(result==1){
								informDB.open();
								// The row is found by sender number and local row id. The figures
								// are stored in the e0 to e12 order in which they arrived, not in
								// the server key order.
								informDB.updateInformReply(selfNum1,_ide+"", replyed + 1, answere1, e01, e1_1, e21, e31, e41, e51, e61, e71, e81, e91, e101, e111, e121);	
								informDB.close();
								mHandler1.sendEmptyMessage(1);
							} else {
								mHandler1.sendEmptyMessage(0);
							}
							// The short sleep comes after the handler message and only delays the
							// end of the task.
							Thread.sleep(100);
						} else {
							// A non-200 status sends 0 without touching the database or the result
							// field.
							mHandler1.sendEmptyMessage(0);
						}
					} catch (Exception e) {
						// Any failure in the task, including JSON and database errors, is reported
						// to the handler as 0.
						e.printStackTrace();
						mHandler1.sendEmptyMessage(0);
					}
				}
			});
			single.shutdown();
			task.get();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		// mHandler also carries the outcome. The returned field is the server result on a 200
		// reply, and otherwise its earlier value.
		return result;
	}

	
	
	
	
	/**
	 * Writes twenty sample rows without using the network. For each p from 0 to 9 it writes one
	 * row of type 1 and one of type 2 with the same values; for example, p = 3 gives content3,
	 * author3, title3, data3, reply3, isReply 3 and id 23. The same values are also passed to
	 * data1, and close is called on the SQLite passed in once all rows are written.
	 */
	public void Getallinform(SQLite msqlite) {
		
		// Ids run from 20 to 29, and each id is used by two rows, one per type.
		for (int p = 0; p < 10; p++) {
				int types=1;
				String informcontetn = "content" + p;
				String informauthor = "author" + p;
				String informtitle = "title" + p;
				String informdata = "data" + p;
				String reply = "reply" + p;
				int informisReply = p;
				int informinformId = p + 20;
				int informbiaoji = 0;

				data1.Informcontetn(informcontetn);
				data1.Informauthor(informauthor);
				data1.Informtitle(informtitle);
				data1.Informdata(informdata);
				data1.InformisReply(informisReply);
				data1.InforminformId(informinformId);
				data1.Informbiaoji(informbiaoji);
				data1.Reply(reply);

			msqlite.insert(informcontetn, informauthor, informtitle,

			informdata, informisReply, informinformId, informbiaoji, types,reply,
					0);

			// The type 2 row repeats the type 1 values, so each p produces a pair that differs
			// only in type.
			int typess=2;
			String informcontetns = "content" + p;
			String informauthors = "author" + p;
			String informtitles = "title" + p;
			String informdatas = "data" + p;
			String replys = "reply" + p;
			int informisReplys = p;
			int informinformIds = p + 20;
			int informbiaojis = 0;

			data1.Informcontetns(informcontetns);
			data1.Informauthors(informauthors);
			data1.Informtitles(informtitles);
			data1.Informdatas(informdatas);
			data1.InformisReplys(informisReplys);
			data1.InforminformIds(informinformIds);
			data1.Informbiaojis(informbiaojis);
			data1.Replys(replys);

		msqlite.insert(informcontetns, informauthors, informtitles,

		informdatas, informisReplys, informinformIds, informbiaojis, typess,replys,
				0);

		}
			
		
			// Closing here means the caller hands over the msqlite handle it passed in.
			msqlite.close();
		}
		


	/**
	 * Posts to a public map service's geodata POI list for a fixed table. It copies each POI's
	 * title, creation time, table id, address, province, district, city id, id and location into
	 * local arrays indexed like the pois list. A non-200 status or any exception ends the method,
	 * with only a printed stack trace in the error case.
	 */
	public void baidumessage(String useid, SQLite msqlite, int type) {
		String title[]; 
		String create_time[] ;
		
		String geotable_id[];
		String address[];
		String province[] ;
		String district[] ;
		String city_id[] ;
		String id[] ;
		String location1[][];
		try {
			String strurl ="http://api.map.baidu.com/geodata/v2/poi/list?geotable_id=35504&ak=YOUR_BAIDU_AK";
			// Uses its own client, request and response locals, so the shared fields are left
			// alone.
			HttpClient httpClient = new DefaultHttpClient();
			HttpPost request = new HttpPost(strurl);
			HttpResponse response=httpClient.execute(request);
	        int code = 	response.getStatusLine().getStatusCode();
	        if(code == 200){
			String str = EntityUtils.toString(response.getEntity());
			JSONObject jsonObject = new JSONObject(str);
			// status, size and total must be present as ints, or getInt throws into the catch.
			int status = jsonObject.getInt("status");
			int size = jsonObject.getInt("size");
			int total = jsonObject.getInt("total");
				JSONArray jsonArary = jsonObject.getJSONArray("pois");
				// Every array is sized to the number of POIs, so index i refers to the same POI in
				// each array.
				title = new String[jsonArary.length()];
				location1 = new String[jsonArary.length()][];
				create_time = new String[jsonArary.length()];
				geotable_id = new String[jsonArary.length()];
				address = new String[jsonArary.length()];
				province = new String[jsonArary.length()];
				district = new String[jsonArary.length()];
				city_id = new String[jsonArary.length()];
				id = new String[jsonArary.length()];
				for (int i = 0; i < jsonArary.length(); i++) {
				JSONObject	obj = jsonArary.getJSONObject(i);
				title[i] = obj.getString("title");
					create_time[i]=obj.getString("create_time");
					geotable_id[i]=obj.getString("geotable_id");
					address[i]=obj.getString("address");
					province[i]=obj.getString("province");
					district[i]=obj.getString("district");
					city_id[i]=obj.getString("city_id");
					id[i]=obj.getString("id");
					// location is read as an array of any length, and each element is stored in
					// its string form, so a number becomes its decimal text.
					JSONArray jsonAraryss = obj.getJSONArray("location");	
					location1[i] = new String[jsonAraryss.length()];
					for (int j = 0; j < jsonAraryss.length(); j++) {
						location1[i][j]= jsonAraryss.getString(j);
					}
				}
				// A 200 reply returns here after the arrays are filled; other statuses fall
				// through to the end.
				return;
	        }

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
