/*
 * Runs an Android form screen for one tax return page. The screen fetches reference amounts from a
 * server, lets the user enter amounts, and turns those entries into a set of derived values saved
 * in the "whsyjsf" SharedPreferences before opening the next screen. On creation, a background
 * thread calls whsyjsfxx; only if the server reports a positive flag does it go on to whsyjsfyj,
 * which stores four server amounts and hands them to the main-thread handler. Every network
 * outcome reaches the UI only through handler messages 3, 4 and 5. On submit, onClick validates
 * the entries, saves both the raw and the computed values under "editwhsyNN" keys, and starts
 * shengwhsyjsfse.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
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
import java.util.Locale;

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

public class shengwhsyjsfsb extends Activity implements OnClickListener{
	
	/**
	 * Set to the current instance in onCreate and never cleared here.
	 */
	public static shengwhsyjsfsb whsyjsfsb=null;
	android.app.ProgressDialog progressDialog;
	private Button backButton,submitButton;
	private EditText editwhsy11,editwhsy21,editwhsy31,editwhsy41,editwhsy91,editwhsy111,editwhsy131,editwhsy141,editwhsy151,editwhsy191;
	Intent intent;
	/**
	 * Reset to true at the start of each submit; any failed check sets it false so nothing is
	 * saved or opened.
	 */
	private boolean flag;
	/**
	 * formPrefs holds both the server amounts and every value entered or computed on this screen;
	 * userPrefs is read only for the stored "taxNum".
	 */
	private SharedPreferences formPrefs,userPrefs;
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	
	/**
	 * Created on the thread that builds the activity, so handleMessage runs on the UI thread and
	 * can touch the views that the worker threads must not.
	 */
	private Handler handler=new Handler(){
		private String str;
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what)
			{
				// Sent by whsyjsfyj after it has committed the four amounts, so reading them back
				// from formPrefs gives the server values; the fields are disabled, so the user
				// only sees them.
				case 3:	
					editwhsy111.setText(formPrefs.getString("editwhsy111","0.00"));
					editwhsy131.setText(formPrefs.getString("editwhsy131","0.00"));
					editwhsy141.setText(formPrefs.getString("editwhsy141","0.00"));
					editwhsy151.setText(formPrefs.getString("editwhsy151","0.00"));
					break;
				// Code 4 means the first request returned flag=false, and code 5 covers a non-200
				// status or an I/O error; both close the screen.
				case 4:
					Toast.makeText(shengwhsyjsfsb.this, "没有获得您的税种信息,请联系国税局", Toast.LENGTH_SHORT).show();
					finish();
					break;  
				case 5:
					Toast.makeText(shengwhsyjsfsb.this, "请检查您的网络连接", Toast.LENGTH_SHORT).show();
					finish();
					break;
			}
		}
	};
	
	/**
	 * Builds the screen without a title bar, keeps the soft keyboard hidden at start, and fills
	 * every field with a default.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.shengwhsyjsfsb);
		formPrefs=getSharedPreferences("whsyjsf", Context.MODE_PRIVATE);
		// This is started before the fields are bound, which still works: a result arrives only as
		// a handler message, and that message is processed after onCreate returns.
		whsyjsfxx();
		whsyjsfsb=this;
		backButton=(Button) findViewById(R.id.whsyjsfsbback);
		submitButton=(Button) findViewById(R.id.whsyjsfsbsubmit2);
		editwhsy11=(EditText) findViewById(R.id.editwhsy11);
		editwhsy21=(EditText) findViewById(R.id.editwhsy21);
		editwhsy31=(EditText) findViewById(R.id.editwhsy31);
		editwhsy41=(EditText) findViewById(R.id.editwhsy41);
		editwhsy91=(EditText) findViewById(R.id.editwhsy91);
		editwhsy111=(EditText) findViewById(R.id.editwhsy111);
		editwhsy131=(EditText) findViewById(R.id.editwhsy131);
		editwhsy141=(EditText) findViewById(R.id.editwhsy141);
		editwhsy151=(EditText) findViewById(R.id.editwhsy151);
		editwhsy191=(EditText) findViewById(R.id.editwhsy191);
		editwhsy11.setText("0.00");
		editwhsy21.setText("0.00");
		editwhsy31.setText("0.00");
		editwhsy41.setText("0.00");
		// This rate text is saved as typed but never used in the arithmetic, which applies 0.03
		// directly.
		editwhsy91.setText("3%");
		editwhsy111.setText("0.00");
		// The four server-supplied fields are read-only; their values come from handler message 3,
		// or stay at "0.00" if no data arrives.
		editwhsy111.setEnabled(false);
		editwhsy131.setText("0.00");
		editwhsy131.setEnabled(false);
		editwhsy141.setText("0.00");
		editwhsy141.setEnabled(false);
		editwhsy151.setText("0.00");
		editwhsy151.setEnabled(false);
		editwhsy191.setText("0.00");
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
	}

		/**
		 * Shows a dismiss-only alert; each failed check opens its own alert, so several can stack
		 * up on one submit.
		 */
		public void dialog(String str){
			AlertDialog.Builder builder = new AlertDialog.Builder(shengwhsyjsfsb.this);
			builder.setMessage(str);
			builder.setTitle("提示");
			builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.create().show();
		}

		 /**
		  * Back closes the screen; any other click counts as submit. Submit runs the format
		  * checks, then parsing, then the rule that fields 1 and 2 cannot both be nonzero, and
		  * only if flag is still true does it save and derive values.
		  */
		 @Override
		    public void onClick(View v){
		    if (v.equals(backButton))
		        {
		        	//按下返回按钮
		            finish(); 

		        }     
		        else
		        {    
		        	flag=true;
		        	//点击提交按钮
		        	if(editwhsy11.getText().toString().indexOf(".")>=0){
		        		// Fails when more than two digits follow the first dot, or when the
		        		// trimmed text starts with a dot; e.g. "12.345" gives 6-1-2=3>2 and fails,
		        		// ".5" fails, "12.5" passes. Text without a dot skips this check.
		        		if(editwhsy11.getText().toString().length()-1-editwhsy11.getText().toString().indexOf(".")>2 || editwhsy11.getText().toString().trim().substring(0, 1).equals(".")){
	        				dialog("1.应征收入 本月数 请首位不要是小数点或小数点超过两位");
	            			flag=false;
	        			}
	            	}
		        	if(editwhsy21.getText().toString().indexOf(".")>=0){
		        		// Same two-decimal and leading-dot rule as field 1.
		        		if(editwhsy21.getText().toString().length()-1-editwhsy21.getText().toString().indexOf(".")>2 || editwhsy21.getText().toString().trim().substring(0, 1).equals(".")){
	        				dialog("2.免征收入 本月数 请首位不要是小数点或小数点超过两位");
	            			flag=false;
	        			}
	            	}
	            	// Same rule for field 3, the opening deduction amount.
	            	if(editwhsy31.getText().toString().indexOf(".")>=0){
	        			if(editwhsy31.getText().toString().length()-1-editwhsy31.getText().toString().indexOf(".")>2 || editwhsy31.getText().toString().trim().substring(0, 1).equals(".")){
	        				dialog("3.减除项目期初金额 本月数 请首位不要是小数点或小数点超过两位");
	            			flag=false;
	        			}
	            	}
	            	// Same rule for field 4, the deduction incurred this period.
	            	if(editwhsy41.getText().toString().indexOf(".")>=0){
	        			if(editwhsy41.getText().toString().length()-1-editwhsy41.getText().toString().indexOf(".")>2 || editwhsy41.getText().toString().trim().substring(0, 1).equals(".")){
	        				dialog("4.减除项目本期发生额 本月数 请首位不要是小数点或小数点超过两位");
	            			flag=false;
	        			}
	            	}

	            	// The same rule for field 191; fields 91 and 111 to 151 are not checked here.
	            	if(editwhsy191.getText().toString().indexOf(".")>=0){
	            		if(editwhsy191.getText().toString().length()-1-editwhsy191.getText().toString().indexOf(".")>2 || editwhsy191.getText().toString().trim().substring(0, 1).equals(".")){
	            			dialog("18.减：以前年度多缴在本期抵缴所得税额 累计金额 请首位不要是小数点或小数点超过两位");	    			flag=false;
	            		}
	            	}
	            	// c later holds the deduction total; a is reused below as a scratch value for
	            	// each derived result.
	            	double a,b,c;
	            	// All five user fields must parse. An empty field passes the dot checks but
	            	// throws here, and the early return also skips the exclusivity rule below.
	            	try{
	            	a=Double.parseDouble(editwhsy11.getText().toString());
	            	System.out.println("a:"+a);
	            	b=Double.parseDouble(editwhsy21.getText().toString());
	            	Double.parseDouble(editwhsy31.getText().toString());
	            	Double.parseDouble(editwhsy41.getText().toString());
	            	Double.parseDouble(editwhsy191.getText().toString());
	            	}catch(NumberFormatException e){
	            		dialog("请输入正确的金额");
	            		return;
	            	}
	            	System.out.println("b:"+b);
            		// The 0.001 threshold treats tiny parsed values as zero, so a=0.0001 with
            		// b=500 is allowed.
            		if(a>0.001&&b>0.001){
            			flag=false;
            			dialog("当期第1栏应征收入有发生额时，第2栏免征收入应为零，当期第2栏免征收入有发生额时，第1栏应征收入应为零。");
            		}
	            	// Raw entries are stored re-formatted to two decimals, e.g. "12.5" becomes
	            	// "12.50"; Locale.US keeps a dot as the decimal separator whatever the device
	            	// locale is.
	            	if(flag==true){
	            		//保存数据到SharedPreferences
	            		formPrefs.edit().putString("editwhsy11", String.format(Locale.US, "%.2f", Double.parseDouble(editwhsy11.getText().toString()))).commit();
	            		formPrefs.edit().putString("editwhsy21", String.format(Locale.US, "%.2f",Double.parseDouble(editwhsy21.getText().toString()))).commit();
	            		formPrefs.edit().putString("editwhsy31", String.format(Locale.US, "%.2f", Double.parseDouble(editwhsy31.getText().toString()))).commit();
	            		formPrefs.edit().putString("editwhsy41", String.format(Locale.US, "%.2f",Double.parseDouble(editwhsy41.getText().toString()))).commit();
	            		formPrefs.edit().putString("editwhsy191", String.format(Locale.US, "%.2f",Double.parseDouble(editwhsy191.getText().toString()))).commit();
	            		formPrefs.edit().putString("editwhsy91", editwhsy91.getText().toString()).commit();
	            		//计算减除项目金额合计
	            		c=Double.parseDouble(editwhsy31.getText().toString())+Double.parseDouble(editwhsy41.getText().toString());
	            		// c is the sum of fields 3 and 4, e.g. 300+200=500.
	            		System.out.println("c:"+c);
	            		// Field 51 is min(a,c) when field 1 is nonzero, and field 61 is min(b,c)
	            		// when field 2 is nonzero; with a=1000 and c=500, 51=500.00 and 61=0.00.
	            		// When both are zero, both results are zero.
	            		if(a>0.001){ 	
	            			if(a<c){
	                			System.out.println("a小于C");
	                			formPrefs.edit().putString("editwhsy51", String.format(Locale.US, "%.2f",a)).commit();
	                		}else{
	                			formPrefs.edit().putString("editwhsy51", String.format(Locale.US, "%.2f",c)).commit();
	                			System.out.println("a大于C");
	                		}
	                		formPrefs.edit().putString("editwhsy61", "0.00").commit();
	            		}else if(b>0.001){
	            			formPrefs.edit().putString("editwhsy51", "0.00").commit();
	            			if(b<c){
	                			System.out.println("b小于C");
	                			formPrefs.edit().putString("editwhsy61", String.format(Locale.US, "%.2f",b)).commit();
	                		}else{
	                			System.out.println("b大于C");
	                			formPrefs.edit().putString("editwhsy61", String.format(Locale.US, "%.2f",c)).commit();
	                		}
	            		}else{
	            			formPrefs.edit().putString("editwhsy51", "0.00").commit();
	            			formPrefs.edit().putString("editwhsy61", "0.00").commit();
	            		}
	            		// Field 71 is the deduction left over: c minus 51 minus 61; in the example
	            		// 500-500-0=0.00. It reads 51 and 61 back from formPrefs, so they must be
	            		// committed above first.
	            		a=Double.parseDouble(editwhsy31.getText().toString())+Double.parseDouble(editwhsy41.getText().toString())-Double.parseDouble(formPrefs.getString("editwhsy51", "0"))-Double.parseDouble(formPrefs.getString("editwhsy61","0"));
	            		formPrefs.edit().putString("editwhsy71", String.format(Locale.US, "%.2f",a)).commit();
	            		// Field 81 is field 1 minus 51, e.g. 1000-500=500.00.
	            		a=Double.parseDouble(editwhsy11.getText().toString())-Double.parseDouble(formPrefs.getString("editwhsy51", "0"));
	            		formPrefs.edit().putString("editwhsy81", String.format(Locale.US, "%.2f",a)).commit();
	            		// Field 101 is 3% of the rounded field 81 string, so 500.00 gives 15.00
	            		// and 333.33 gives 9.9999, stored as "10.00".
	            		a=Double.parseDouble(formPrefs.getString("editwhsy81","0"))*0.03;
	            		formPrefs.edit().putString("editwhsy101", String.format(Locale.US, "%.2f",a)).commit();
	            		// Field 121 sums the three server-supplied fields 131, 141 and 151.
	            		a=Double.parseDouble(editwhsy131.getText().toString())+Double.parseDouble(editwhsy141.getText().toString())+Double.parseDouble(editwhsy151.getText().toString());
	            		formPrefs.edit().putString("editwhsy121", String.format(Locale.US, "%.2f",a)).commit();
	            		
	            		// Field 161 is 101 plus 111 minus 121; 101 and 121 come from the rounded
	            		// strings just committed.
	            		a=Double.parseDouble(formPrefs.getString("editwhsy101","0"))+Double.parseDouble(editwhsy111.getText().toString())-Double.parseDouble(formPrefs.getString("editwhsy121","0"));
	            		formPrefs.edit().putString("editwhsy161", String.format(Locale.US, "%.2f",a)).commit();
	            		
	            		// Field 171 is 111 minus 141 minus 151; field 131 is not part of it.
	            		a=Double.parseDouble(editwhsy111.getText().toString())-Double.parseDouble(editwhsy141.getText().toString())-Double.parseDouble(editwhsy151.getText().toString());
	            		formPrefs.edit().putString("editwhsy171", String.format(Locale.US, "%.2f",a)).commit();
	            		
	            		// Field 181 is field 101 minus field 131.
	            		a=Double.parseDouble(formPrefs.getString("editwhsy101","0"))-Double.parseDouble(editwhsy131.getText().toString());
	            		formPrefs.edit().putString("editwhsy181", String.format(Locale.US, "%.2f",a)).commit();
	            		
	            		//如果数据存入无误，跳转到下一个字页面
	            		if(flag==true){
	            			// The next screen reads these results from the same formPrefs, so
	            			// every commit above must finish before it starts.
	            			intent=new Intent();
	        				intent.setClass(shengwhsyjsfsb.this, shengwhsyjsfse.class);
	        				startActivity(intent);
	            		}
	            	}
	        }
		}
		/**
		 * Runs the first request on a one-off worker thread and chains to whsyjsfyj only when the
		 * JSON field "flag" is true; all results go back through handler codes 4 or 5.
		 */
		public void whsyjsfxx() {
			   // shutdown after execute lets the queued task finish and then lets the thread end,
			   // so each call leaves no idle thread behind.
			   ExecutorService executorService = Executors.newSingleThreadExecutor();
				executorService.execute(new Runnable() {
			    public void run() {
			    	HttpClient client = null;
				    try
				    {
		            	// The request body is JSON holding only "nsrsbh", built from the stored
		            	// "taxNum" (default "0") after TransCoding's AESencrypt and encode.
		            	String strurl = MyApplication.url+"whsyjsfxx";
		            	httpClient = client = new DefaultHttpClient();
		            	request = new HttpPost(strurl);
		            	JSONObject param = new JSONObject();

		            	userPrefs=getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		              	param.put("nsrsbh",TransCoding.encode(TransCoding.AESencrypt(userPrefs.getString("taxNum", "0"), "0123456789ABCDEF")));
		            	StringEntity entity = new StringEntity(param.toString());
		            	entity.setContentType("application/json");
		              	request.setEntity(entity);
		              	response = httpClient.execute(request);
		              	// Only status 200 reads the body; any other status closes the screen via
		              	// code 5.
		              	if(response.getStatusLine().getStatusCode() == 200)
		            	{
		                  String str = EntityUtils.toString(response.getEntity());
		              	  JSONObject jsonObject = new JSONObject(str);
		              	  Boolean flag=jsonObject.getBoolean("flag");
		              	  System.out.println("flag"+flag.toString());
		              	  // getBoolean throws JSONException when "flag" is missing or not boolean,
		              	  // which lands in the JSON catch.
		              	  if(flag){
		              		  whsyjsfyj();
		              	  }else{
		              		handler.sendEmptyMessage(4);
		              	  }
		            	}else{
		            		handler.sendEmptyMessage(5);
		            	}
				    } catch (ClientProtocolException e)
					{
						e.printStackTrace();
						handler.sendEmptyMessage(5);
					} catch (IOException e)
					{
						e.printStackTrace();
						handler.sendEmptyMessage(5);
					}catch (JSONException e)
					{
						// JSON errors send no message, so the screen stays open with its "0.00"
						// defaults.
						e.printStackTrace();
					}finally
					{
						// Releases the connections of this request's client whatever the outcome.
						if(client!=null){
							client.getConnectionManager().shutdown();
						}
					}
			    }
				});
				executorService.shutdown();
			}
		/**
		 * Second request, reached only from whsyjsfxx's worker thread; it opens its own executor
		 * and client for the same "nsrsbh" parameter.
		 */
		public void whsyjsfyj() {
			   ExecutorService executorService = Executors.newSingleThreadExecutor();
				executorService.execute(new Runnable() {
			    public void run() {
			    	HttpClient client = null;
				    try
				    {
		            	String strurl = MyApplication.url+"whsyjsfyj";
		            	httpClient = client = new DefaultHttpClient();
		            	request = new HttpPost(strurl);
		            	JSONObject param = new JSONObject();
		            	userPrefs=getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		              	param.put("nsrsbh",TransCoding.encode(TransCoding.AESencrypt(userPrefs.getString("taxNum", "0"), "0123456789ABCDEF")));
		            	StringEntity entity = new StringEntity(param.toString());
		            	entity.setContentType("application/json");
		              	request.setEntity(entity);
		              	response = httpClient.execute(request);
		              	if(response.getStatusLine().getStatusCode() == 200)
		            	{
		                  String str = EntityUtils.toString(response.getEntity());
		              	  JSONObject jsonObject = new JSONObject(str);
		              	  // The reply key is spelled "sucess" here, and a string value of "100"
		              	  // marks success.
		              	  String sucess=jsonObject.getString("sucess").toString();
		              	  System.out.println("sucess"+sucess.toString());
		              	  // Each amount is parsed and re-formatted to two decimals before it is
		              	  // stored, and only then is message 3 sent, so the handler reads the new
		              	  // values.
		              	  if(sucess.equals("100")){
		              		  formPrefs.edit().putString("editwhsy111", String.format(Locale.US, "%.2f",Double.parseDouble(jsonObject.getString("editwhsy111").toString()))).commit();
		              		  formPrefs.edit().putString("editwhsy131", String.format(Locale.US, "%.2f",Double.parseDouble(jsonObject.getString("editwhsy131").toString()))).commit();
		              		  formPrefs.edit().putString("editwhsy141", String.format(Locale.US, "%.2f",Double.parseDouble(jsonObject.getString("editwhsy141").toString()))).commit();
		              		  formPrefs.edit().putString("editwhsy151", String.format(Locale.US, "%.2f",Double.parseDouble(jsonObject.getString("editwhsy151").toString()))).commit();
		              		handler.sendEmptyMessage(3);
		              	  }else{
		              		  //获取不到数据设置为0
		            		  formPrefs.edit().putString("editwhsy111", String.format(Locale.US, "%.2f", 0.0)).commit();
		            		  // On a non-"100" reply, zeros are stored but no message is sent; the
		            		  // fields keep the "0.00" already set in onCreate.
		            		  formPrefs.edit().putString("editwhsy131", String.format(Locale.US, "%.2f", 0.0)).commit();
		            		  formPrefs.edit().putString("editwhsy141", String.format(Locale.US, "%.2f", 0.0)).commit();
		            		  formPrefs.edit().putString("editwhsy151", String.format(Locale.US, "%.2f", 0.0)).commit();
		              	  }
		            	}else{
		            		// Any non-200 status here also closes the screen via code 5.
		            		handler.sendEmptyMessage(5);
		            	}
				    } catch (ClientProtocolException e)
					{
						e.printStackTrace();
						handler.sendEmptyMessage(5);
					} catch (IOException e)
					{
						e.printStackTrace();
						handler.sendEmptyMessage(5);
					}catch (JSONException e)
					{
						e.printStackTrace();
					}finally
					{
						if(client!=null){
							client.getConnectionManager().shutdown();
						}
					}
			    }
				});
				executorService.shutdown();
			}
}
