/*
 * Lets the user request a number of invoices of one chosen type, then posts that request as JSON
 * to the app server. The spinner listener keeps the chosen name and code in step with two parallel
 * arrays, and the submit button checks the inputs and builds a one-entry list. Control then runs
 * through the handler: message 1 opens a confirmation dialog, its OK button sends message 2, and
 * tj_json posts the list on a worker thread. The worker reports back as message 21 or 22, so the
 * toasts and finish() run on the handler's thread. The taxpayer number is read once, in onCreate,
 * from the "UserInfo" preferences.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.gson.Gson;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;
import com.gartevex.client.Wylp_;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONArray;
import org.json.JSONObject;

public class Wylp extends Activity{
	/** The screen last created, which the invoice buyer registration (Wylp_cc) closes. */
	static Wylp instance;
	
	/**
	 * Spinner labels; index i pairs with fpzldm[i], and index 0 is the prompt entry that the
	 * submit check rejects.
	 */
	private final static String[] fpzlmc= {"--请选择发票种类--", "河北省国家税务局通用机打发票（A）",
		   "河北省国家税务局通用机打发票（B）", "河北省国家税务局通用机打发票（C）", 
		   "河北省国家税务局通用机打发票（D）",  "河北省国家税务局通用手工发票（E）", 
		   "河北省国家税务局通用机打发票（G）"
			};
	
	/**
	 * Codes parallel to fpzlmc; both arrays must keep the same length and order, since the
	 * listener indexes each with the same position.
	 */
	private final static String[] fpzldm = {"00", "43120", "42220", "42320", "42420", 
		"41631", "42520"};
    
    private SharedPreferences sp;
	/**
	 * Filled in onCreate, defaulting to "0" when the preference is missing; it is the only value
	 * tj_json encrypts.
	 */
	private String nsrsbh = "";

    class spinner_fplx implements AdapterView.OnItemSelectedListener{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,
				int position, long id) {
			
			 // The adapter is backed by fpzlmc, so the position indexes both arrays; for example,
			 // position 1 stores code "43120" with its matching name.
			 fpzlString =fpzlmc[position];
			 fpzldmString = fpzldm[position];
			 Log.e("发票种类名称",fpzlString);
			 Log.e("发票种类代码",fpzldmString);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
    	
    }
	
	/**
	 * Cleared on every submit click, so it holds at most one entry when tj_json serializes it.
	 */
	List<Wylp_> list = new ArrayList<Wylp_>();
	private String fpzlString = "";	// 发票种类名称
	private String fpzldmString = "";  // 发票种类代码
	private ArrayAdapter<String> adapter;
	Spinner spinner_fplx;
	EditText bs;
	Button back;
	Button tijiao;
	
	/**
	 * Message codes: 1 shows the confirmation dialog, 2 sends the list to the app server, 21
	 * reports success and closes the screen, and 22 reports failure.
	 */
	private Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			Log.e("handler", msg+"");
			switch (msg.what) {
			case 1:	// 提示
				tishi();
				break;
			case 2:	//提交JSON
				tj_json();
				break;
			case 21:
				Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
				Toast.makeText(getApplicationContext(), "将返回主界面……", Toast.LENGTH_SHORT).show();
				Wylp.this.finish();
				break;
				
			case 22:
				Toast.makeText(getApplicationContext(), "提交失败，请稍后再试……", Toast.LENGTH_SHORT).show();
			break;
			
			default:
				break;
			}   
		};
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wylp);
		// Keeps a static reference that onDestroy clears, so another screen can close this one.
		instance = this;
		
		sp = getSharedPreferences("UserInfo", 0);	
		nsrsbh = sp.getString("taxNum", "0");		// 纳税人识别号
		
		back = (Button) findViewById(R.id.wylp_back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Wylp.this.finish();
			}
		});
		
		tijiao = (Button) findViewById(R.id.fply_btn);
		tijiao.setOnClickListener(new tijiao());
		
		// 发票种类Spinner
		spinner_fplx = (Spinner) findViewById(R.id.spinner_fpzlmc);
		
		// Backed by fpzlmc itself, which makes spinner positions equal the indexes of the parallel
		// arrays.
		adapter = new ArrayAdapter<String>(this, R.layout.spinner_textview_lj_nb,fpzlmc);
		
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spinner_fplx.setAdapter(adapter);
		spinner_fplx.setOnItemSelectedListener(new spinner_fplx());

		// 领用发票数量
		bs = (EditText) findViewById(R.id.fply_bs);
	}

	@Override
	protected void onDestroy() {
		// Only the registered screen clears the field, so a newer instance is not unregistered
		// when an older one is destroyed.
		if (instance == this) {
			instance = null;
		}
		super.onDestroy();
	}

	class tijiao implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			// Emptied before validation, so a rejected attempt leaves nothing queued.
			list.clear();
			
			int num = 0;
			if(bs.length() != 0){
				num = Integer.parseInt(bs.getText().toString());
			}
			
			if(bs.length() == 0){
				Toast.makeText(getApplicationContext(), "领用发票数量不能为空", Toast.LENGTH_SHORT).show();
			}else if(num > 10){
				Toast.makeText(getApplicationContext(), "领用发票数量不能大于10", Toast.LENGTH_SHORT).show();
			}else if(spinner_fplx.getSelectedItemPosition() <= 0){
				Toast.makeText(getApplicationContext(), "请选择发票种类", Toast.LENGTH_SHORT).show();
			}else{
				// Only the count, the type code and name, and the taxpayer number vary between
				// requests; the other fields always get the fixed values set here.
				Wylp_ lp = new Wylp_();
				lp.setBs(num + "");
				lp.setFpdm("");
				lp.setFpzldm(fpzldmString);
				lp.setFpzlmc(fpzlString);
				lp.setFs("0");
				lp.setMbfs("1");
				lp.setNsrsbh(nsrsbh);
				list.add(lp);
				// The dialog is opened through the handler instead of directly from the click.
				handler.sendEmptyMessage(1);
			}
		}
		
	}
	// 提示
	public void tishi(){
		Log.e("提交-提示", "提交提示");
		AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示")
				.setMessage(R.string.zrts)
				.setPositiveButton("确定",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								// Posting message 2 makes tj_json run on the handler's thread
								// after the dialog closes.
								handler.sendEmptyMessage(2);
							}
						})
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						}).create();
		dialog.show();
	}
	
	// 提交JSON 
	public void tj_json(){
		Gson gson = new Gson();
		// Serialized before the worker starts, so the worker uses this string and never reads the
		// list.
		final String jsonstring = gson.toJson(list);
		Log.i("领票JSON", jsonstring+"");
		// A new single-thread executor is made for each submit; shutdown() below still lets the
		// queued task run, after which the thread ends.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				DefaultHttpClient httpClient = new DefaultHttpClient();
				try {
					JSONObject params = new JSONObject();
					// Only the taxpayer number is encrypted and then encoded by TransCoding; the
					// invoice list goes in as a plain JSON array rebuilt from the Gson string.
					params.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(nsrsbh, "0123456789ABCDEF")));
					params.put("fply", new JSONArray(jsonstring));
					HttpPost request = new HttpPost(MyApplication.url + "fply");
					StringEntity json = new StringEntity(params.toString(), "UTF-8");
					json.setContentType("application/json; charset=UTF-8");
					request.setEntity(json);
					HttpResponse response = httpClient.execute(request);
					// Only HTTP 200 counts as success; any other status, and any exception below,
					// sends 22.
					handler.sendEmptyMessage(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK ? 21 : 22);
				} catch (Exception e) {
					e.printStackTrace();
					handler.sendEmptyMessage(22);
				} finally {
					// Runs after success or failure, so the client's connections are always
					// released.
					httpClient.getConnectionManager().shutdown();
				}
			}
		});
		executor.shutdown();
	}
}
