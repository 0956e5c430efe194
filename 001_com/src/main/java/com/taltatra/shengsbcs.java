/*
 * Shows a taxpayer's declaration result by posting the stored tax number to the server's "sbxx"
 * endpoint and filling five read-only fields with the reply. A click on the submit button opens a
 * confirmation dialog. Confirming runs queryDeclarationResult on a worker thread. The worker
 * stores the parsed strings in fields and signals the handler, which copies them into the views on
 * the UI thread. A failed request or a failed parse sends message 2, which re-enables the button
 * so the query can be retried.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.gartevex.R;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class shengsbcs  extends Activity {

	private Button gtkkback,submitgtkk;
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	private EditText editText1,editText2,editText3,editText4,editText5,editText6;
	private Intent intent;
	private SharedPreferences sp,spkk;
	/**
	 * Written by the worker thread and read only by the handler; each is assigned before message 1
	 * is sent.
	 */
	private String returnStatus,financialReport,asds,culturalConstructionFee,fixedAssetTax;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);	
		this.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
		setContentView(R.layout.shengsbcs);
		gtkkback=(Button)this.findViewById(R.id.sbcsback);
		submitgtkk=(Button)this.findViewById(R.id.sbcsan);
		gtkkback.setOnClickListener(new haha());
		submitgtkk.setOnClickListener(new haha());
		editText1=(EditText)findViewById(R.id.editText03);
		editText2=(EditText)findViewById(R.id.editText04);
		editText3=(EditText)findViewById(R.id.editText05);
		editText4=(EditText)findViewById(R.id.editText06);
		editText5=(EditText)findViewById(R.id.editText07);
		editText6=(EditText)findViewById(R.id.editText08);
		// All six fields are display-only: the first shows the tax number and the other five
		// receive the query result.
		editText1.setEnabled(false);
		editText2.setEnabled(false);
		editText3.setEnabled(false);
		editText4.setEnabled(false);
		editText5.setEnabled(false);
		editText6.setEnabled(false);
		sp=this.getSharedPreferences("UserInfo", 0);
		// Shows "0" when no tax number is stored under "taxNum".
		editText1.setText(sp.getString("taxNum", "0"));
	}

	@SuppressWarnings("deprecation")
	private void queryDeclarationResult(){
		// The button stays disabled while the request runs, and only the failure path re-enables
		// it, so the query cannot be started twice at once.
		submitgtkk.setEnabled(false);
		submitgtkk.setText("正在查询,请等待");
		// A fresh single-thread executor runs this one task, and the shutdown call below lets it
		// finish and then releases the thread.
		ExecutorService executorService=Executors.newSingleThreadExecutor();
		executorService.execute(new Runnable(){
			@Override
			public void run() {
				try {
					String strurl=MyApplication.url+"sbxx";
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject param = new JSONObject();
					// The tax number is AES-encrypted and passed through TransCoding.encode before it
					// goes into the JSON body under "nsrsbh".
					param.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(sp.getString("taxNum", "0"),"YOUR_AES_KEY_16B")));
					StringEntity entity = new StringEntity(param.toString());
					entity.setContentType("application/json");            
					request.setEntity(entity); 
					response =httpClient.execute(request); 
					// Any status other than 200 is reported as failure through message 2.
					if (response.getStatusLine().getStatusCode() == 200){ 
						String str= EntityUtils.toString(response.getEntity());	
						JSONObject jsonObject=new JSONObject(str);
						// getString throws JSONException when a key is absent, so a reply lacking
						// any of the five keys goes to the failure path.
						returnStatus=jsonObject.getString("sucess");
						System.out.println("fh"+returnStatus);
						financialReport=jsonObject.getString("cwbb");
						System.out.println("cwbb"+financialReport);
						asds=jsonObject.getString("asds");
						System.out.println("asds"+asds);
						culturalConstructionFee=jsonObject.getString("whsyjsf");
						System.out.println("whsyjsf"+culturalConstructionFee);
						fixedAssetTax=jsonObject.getString("gdzz");
						System.out.println("gdzz"+fixedAssetTax);
						handler.sendEmptyMessage(1);
					}else{
						handler.sendEmptyMessage(2);	  
					}
				}  catch (ClientProtocolException e) { 
					e.printStackTrace(); 
					handler.sendEmptyMessage(2);
				} catch (IOException e) { 
					e.printStackTrace(); 
					handler.sendEmptyMessage(2);
				} catch (JSONException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(2);
				}
			}
		});
		executorService.shutdown();

	}
	
	/**
	 * The handler is created during field initialisation on the main thread, so handleMessage runs
	 * on the UI thread, where views may be changed. Message 1 means success and message 2 means
	 * failure.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				editText2.setText(returnStatus);
				editText3.setText(financialReport);
				editText4.setText(asds);
				editText5.setText(culturalConstructionFee);
				editText6.setText(fixedAssetTax);
				// On success the button is left disabled with a result caption.
				submitgtkk.setText("成功返回申报结果信息");
				break;
			case 2:
				Toast.makeText(shengsbcs.this, "申报查询失败,就检查您的网络", Toast.LENGTH_SHORT).show();
				submitgtkk.setEnabled(true);
				submitgtkk.setText("申报结果查询");
				break;
			
			}

		}
	};
	/**
	 * One listener serves both buttons: the back button finishes the activity, and any other view
	 * opens the confirmation dialog.
	 */
	public class haha implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			if(v.equals(gtkkback)){
				finish();
			} else {

				Dialog dialog=new AlertDialog.Builder(shengsbcs.this)
				.setTitle("系统提示")
				.setMessage("确定要提交吗")
				.setPositiveButton("确定", new DialogInterface.OnClickListener(){//添加确定按钮
					@Override
					public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
						submitgtkk.setEnabled(false);
						// The query starts only from the confirm button. Cancel only closes the
						// dialog.
						queryDeclarationResult();
					}
				})
				.setNegativeButton("取消",new DialogInterface.OnClickListener() {//添加取消按钮
					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				}).create();//创建
				dialog.show();//显示对话框
			}

		}
	}

	/**
	 * Shows a single-button alert with the given text.
	 */
	public void dialog(String str){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);  
		builder.setMessage(str);  
		builder.setTitle("提示");  
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {  
			@Override  
			public void onClick(DialogInterface dialog, int which) {  
				dialog.dismiss();  
			}  
		});  
		builder.create().show();  
	}
}
