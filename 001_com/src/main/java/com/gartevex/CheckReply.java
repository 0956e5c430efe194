/*
 * Shows the replies to one notice, identified by the "informid" intent extra. onCreate stores that
 * id and calls getdata, which posts the encrypted id as JSON to the server's "replyclient"
 * endpoint on a worker thread. Each reply field in the response is hex-decoded and AES-decrypted
 * into an Inform in mList. The worker then sends message 1 to the main-thread handler, which calls
 * buildAppData to fill the list view, or message 2 on any exception, which shows a failure toast.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.Inform;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @description 查看收件人回复信息
 * 
 */
public class CheckReply extends Activity{
	/**
	 * The request, client, URL and response fields are written only by the worker thread in
	 * getdata.
	 */
	private HttpResponse response;
	protected HttpClient httpClient;
	private HttpPost request;
	String informid;
	private URL url;
	private String strurl;
	ListView listView;
	int width;
	int height;
	SpecialAdapter adapter = null;
	/**
	 * One map per reply row, keyed by the names that buildAppData passes to SpecialAdapter as its
	 * "from" array.
	 */
	List<HashMap<String,Object>> data = new ArrayList<HashMap<String,Object>>();
	/**
	 * Filled on the worker thread and read on the main thread only after message 1 is handled, so
	 * the two threads never touch it at the same time.
	 */
	private List<Inform> mList = new ArrayList<Inform>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, or Android throws when the window
		// feature is requested.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.checkreply);
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		listView = (ListView) findViewById(R.id.listView1);
		Intent intent = getIntent();
		informid = intent.getStringExtra("informid");
		getdata();
	}
	
	public void getdata(){
		strurl = com.gartevex.client.MyApplication.url+"replyclient";
		// The HTTP call runs off the main thread because Android forbids network access on the UI
		// thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					url = new URL(strurl);
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject ob = new JSONObject();
					System.out.println(informid);
					System.out.println(TransCoding.encode(TransCoding.AESencrypt(informid, "YOUR_16_CHAR_KEY")));
					// The request body is a single field, "informId", holding the encrypted id
					// passed through TransCoding.encode.
					ob.put("informId", TransCoding.encode(TransCoding.AESencrypt(informid, "YOUR_16_CHAR_KEY")));
					StringEntity se = new StringEntity(ob.toString(), "UTF-8");
					se.setContentType("application/json; charset=UTF-8");
					request.setEntity(se);
					response = httpClient.execute(request);
					// Only a 200 status is parsed; any other status sends no message, so no toast
					// appears and the list stays empty.
					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						String info = EntityUtils.toString(response.getEntity());
						Log.i("getdata", info);
						JSONObject jsonobj = new JSONObject(info);
						JSONArray jsonarr = jsonobj.getJSONArray("reply");
						Log.i("array长度", ""+jsonarr.length());
						for (int i = 0; i < jsonarr.length(); i++) {
							JSONObject job = jsonarr.getJSONObject(i);
							Inform inform = new Inform();
							// Every reply field arrives as a hex string, which is turned into
							// bytes, decrypted with the same key used for the request and read as
							// UTF-8.
							inform.setContent(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(job.getString("content")), 
									"YOUR_16_CHAR_KEY"),"UTF-8"));
							inform.setReplyer(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(job.getString("memberNum")), 
									"YOUR_16_CHAR_KEY"),"UTF-8"));
							inform.setAnswere(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(job.getString("remark")), 
									"YOUR_16_CHAR_KEY"),"UTF-8"));
							inform.setDate(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(job.getString("replyDate")), 
									"YOUR_16_CHAR_KEY"),"UTF-8"));
							inform.setReplyid(new String(TransCoding.AESdecrypt(TransCoding.hexStringToBytes(job.getString("replyId")), 
									"YOUR_16_CHAR_KEY"),"UTF-8"));
							mList.add(inform);
						}
						// Sent once, after the whole array is parsed, so the list is built from
						// complete data.
						handler.sendEmptyMessage(1);
					}
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(2);
				}
			}
		}).start();
	}
	
	/**
	 * Built during field initialisation on the main thread, so it is bound to the main looper and
	 * may touch views in handleMessage.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				buildAppData();
				break;
			case 2:
				Toast.makeText(CheckReply.this, "获取回复信息失败", Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};
	
	/**
	 * Turns each Inform into a row map, prefixing the choice and remark texts with their labels,
	 * then attaches a new SpecialAdapter.
	 */
	private void buildAppData() {
		for (int i = 0; i < mList.size(); i++) {
			HashMap<String, Object> showitem = new HashMap<String, Object>();
			showitem.put("id", mList.get(i).getReplyid());
			showitem.put("name", mList.get(i).getReplyer());
			showitem.put("content", "选项："+mList.get(i).getContent());
			showitem.put("answer", "备注："+mList.get(i).getAnswere());
			showitem.put("date", mList.get(i).getDate());
			data.add(showitem);
		}
		
		// The "from" keys and "to" view ids pair by index, so "content" fills R.id.choice,
		// "answer" fills R.id.answer and "date" fills R.id.time.
		adapter = new SpecialAdapter(CheckReply.this, data,
				R.layout.checkreplyitem, new String[] { "id", "name", "content", "answer", "date" },
				new int[] {R.id.id, R.id.name, R.id.choice, R.id.answer, R.id.time });
		listView.setAdapter(adapter);
	}
	
	public class SpecialAdapter extends SimpleAdapter{
	    
		/**
		 * Only the array's length (2) is used, to pick between the two row colours.
		 */
		private int[] colors = new int[] { 0x30FF0000, 0x300000FF };
		public SpecialAdapter(Context context, List<? extends Map<String, ?>> data,
				int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final View view = super.getView(position, convertView, parent);
			// Rows alternate by position: position 3 gives 3 % 2 = 1, a light blue background, and
			// position 4 gives 0, white.
			int colorPos = position % colors.length;
			if(colorPos==1){
				view.setBackgroundColor(Color.rgb(176,220,255));
			}else{
				view.setBackgroundColor(Color.rgb(255,255,255));
			}
			return view;
		}
	}
}
