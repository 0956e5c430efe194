/*
 * Cash-flow statement entry screen: it shows year-to-date and month amounts for a fixed list of
 * cash-flow rows, checks their decimal format, saves them to the "xjll29835" preferences file, and
 * derives the net and balance rows before opening sheng29835lrb. At creation, a one-shot
 * background task posts the encrypted tax number to the "cwbbxx" endpoint and checks the reply.
 * The reply reaches the UI thread only through the handler: a "0" value closes the screen, a
 * non-200 status shows a network toast, and any other value is stored. Submission reads every
 * EditText on the UI thread, so the inputs, saved values and derived totals all come from one pass
 * over the form.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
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
import java.util.Locale;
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

/**
 * Both buttons use this activity as their click listener, so onClick tells back from submit by
 * comparing the clicked view with the back button.
 */
public class sheng29835xjll extends Activity implements View.OnClickListener {

	/**
	 * The client, request and response fields are written only inside the background task in
	 * onCreate. They are shared with nothing else in the shown code.
	 */
	protected HttpClient httpClient;
	/**
	 * Opened by the background task to read the "taxNum" entry that is sent to the server.
	 */
	private SharedPreferences userInfoPrefs;
	/**
	 * Private preferences file "xjll29835". It holds the raw text of each input under its layout
	 * id name and each derived total under an id-like key that no input uses. It also holds the
	 * server's "cwbbxx" value.
	 */
	private SharedPreferences reportPrefs;
	private HttpPost request; 
	private HttpResponse response;
	/**
	 * Static reference to the most recent instance, assigned in onCreate. No shown code clears it,
	 * so it can outlive the screen after finish().
	 */
	public static sheng29835xjll xjll29835 = null;
	private Button xjll29835back;
	private Button xjll29835submit2;
	private EditText salesCashYtd;
	private EditText salesCashMtd;
	private EditText otherOperatingInflowYtd;
	private EditText otherOperatingInflowMtd;
	private EditText purchaseCashYtd;
	private EditText purchaseCashMtd;
	private EditText salaryPaidYtd;
	private EditText salaryPaidMtd;
	private EditText taxPaidYtd;
	private EditText taxPaidMtd;
	private EditText otherOperatingOutflowYtd;
	private EditText otherOperatingOutflowMtd;
	private EditText investmentRecoveryYtd;
	private EditText investmentRecoveryMtd;
	private EditText investmentIncomeYtd;
	private EditText investmentIncomeMtd;
	private EditText assetDisposalYtd;
	private EditText assetDisposalMtd;
	private EditText investmentPaidYtd;
	private EditText investmentPaidMtd;
	private EditText capexPaidYtd;
	private EditText capexPaidMtd;
	private EditText borrowingReceivedYtd;
	private EditText borrowingReceivedMtd;
	private EditText equityReceivedYtd;
	private EditText equityReceivedMtd;
	private EditText debtRepaidYtd;
	private EditText debtRepaidMtd;
	private EditText interestPaidYtd;
	private EditText interestPaidMtd;
	private EditText dividendsPaidYtd;
	private EditText dividendsPaidMtd;
	private EditText openingBalanceYtd;
	private EditText openingBalanceMtd;
	/**
	 * Validation result for one submit press. Each press resets it to true, and any failing field
	 * sets it to false, which blocks saving and navigation.
	 */
	private boolean flag;
	Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView. Android throws if a
		// window feature is requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard hidden when the screen opens, even though the first view may be
		// an EditText.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.sheng29835xjll);	
		xjll29835 = this;
		xjll29835back = (Button)findViewById(R.id.xjll29835back);
		xjll29835submit2 = (Button)findViewById(R.id.xjll29835submit2);
		salesCashYtd = (EditText)findViewById(R.id.editxjll2983511);
		salesCashMtd = (EditText)findViewById(R.id.editxjll2983512);
		otherOperatingInflowYtd = (EditText)findViewById(R.id.editxjll2983521);
		otherOperatingInflowMtd = (EditText)findViewById(R.id.editxjll2983522);
		purchaseCashYtd = (EditText)findViewById(R.id.editxjll2983531);
		purchaseCashMtd = (EditText)findViewById(R.id.editxjll2983532);
		salaryPaidYtd = (EditText)findViewById(R.id.editxjll2983541);
		salaryPaidMtd = (EditText)findViewById(R.id.editxjll2983542);
		taxPaidYtd = (EditText)findViewById(R.id.editxjll2983551);
		taxPaidMtd = (EditText)findViewById(R.id.editxjll2983552);
		otherOperatingOutflowYtd = (EditText)findViewById(R.id.editxjll2983561);
		otherOperatingOutflowMtd = (EditText)findViewById(R.id.editxjll2983562);
		investmentRecoveryYtd = (EditText)findViewById(R.id.editxjll2983581);
		investmentRecoveryMtd = (EditText)findViewById(R.id.editxjll2983582);
		investmentIncomeYtd = (EditText)findViewById(R.id.editxjll2983591);
		investmentIncomeMtd = (EditText)findViewById(R.id.editxjll2983592);
		assetDisposalYtd = (EditText)findViewById(R.id.editxjll29835101);
		assetDisposalMtd = (EditText)findViewById(R.id.editxjll29835102);
		investmentPaidYtd = (EditText)findViewById(R.id.editxjll29835111);
		investmentPaidMtd = (EditText)findViewById(R.id.editxjll29835112);
		capexPaidYtd = (EditText)findViewById(R.id.editxjll29835121);
		capexPaidMtd = (EditText)findViewById(R.id.editxjll29835122);
		borrowingReceivedYtd = (EditText)findViewById(R.id.editxjll29835141);
		borrowingReceivedMtd = (EditText)findViewById(R.id.editxjll29835142);
		equityReceivedYtd = (EditText)findViewById(R.id.editxjll29835151);
		equityReceivedMtd = (EditText)findViewById(R.id.editxjll29835152);
		debtRepaidYtd = (EditText)findViewById(R.id.editxjll29835161);
		debtRepaidMtd = (EditText)findViewById(R.id.editxjll29835162);
		interestPaidYtd = (EditText)findViewById(R.id.editxjll29835171);
		interestPaidMtd = (EditText)findViewById(R.id.editxjll29835172);
		dividendsPaidYtd = (EditText)findViewById(R.id.editxjll29835181);
		dividendsPaidMtd = (EditText)findViewById(R.id.editxjll29835182);
		openingBalanceYtd = (EditText)findViewById(R.id.editxjll29835211);
		openingBalanceMtd = (EditText)findViewById(R.id.editxjll29835212);
		// Opened before the background task starts, so the task can write "cwbbxx" into it without
		// a null check.
		reportPrefs = getSharedPreferences("xjll29835", MODE_PRIVATE);	
		// Every amount starts as "0.00" on each launch. Values saved by an earlier submit are not
		// loaded back here. The defaults also give each field a parseable number if the user
		// leaves it alone.
		salesCashYtd.setText("0.00");
		salesCashMtd.setText("0.00");
		otherOperatingInflowYtd.setText("0.00");
		otherOperatingInflowMtd.setText("0.00");
		purchaseCashYtd.setText("0.00");
		purchaseCashMtd.setText("0.00");
		salaryPaidYtd.setText("0.00");
		salaryPaidMtd.setText("0.00");
		taxPaidYtd.setText("0.00");
		taxPaidMtd.setText("0.00");
		otherOperatingOutflowYtd.setText("0.00");
		otherOperatingOutflowMtd.setText("0.00");
		investmentRecoveryYtd.setText("0.00");
		investmentRecoveryMtd.setText("0.00");
		investmentIncomeYtd.setText("0.00");
		investmentIncomeMtd.setText("0.00");
		assetDisposalYtd.setText("0.00");
		assetDisposalMtd.setText("0.00");
		investmentPaidYtd.setText("0.00");
		investmentPaidMtd.setText("0.00");
		capexPaidYtd.setText("0.00");
		capexPaidMtd.setText("0.00");
		borrowingReceivedYtd.setText("0.00");
		borrowingReceivedMtd.setText("0.00");
		equityReceivedYtd.setText("0.00");
		equityReceivedMtd.setText("0.00");
		debtRepaidYtd.setText("0.00");
		debtRepaidMtd.setText("0.00");
		interestPaidYtd.setText("0.00");
		interestPaidMtd.setText("0.00");
		dividendsPaidYtd.setText("0.00");
		dividendsPaidMtd.setText("0.00");
		openingBalanceYtd.setText("0.00");
		openingBalanceMtd.setText("0.00");
		// Both listeners are attached last, after every view field has been assigned, so onClick
		// never sees a null EditText.
		xjll29835back.setOnClickListener(this);
		xjll29835submit2.setOnClickListener(this);
		//查询财务报表是否已经申报过
		ExecutorService ThreadPool = Executors.newSingleThreadExecutor();
		// The network call runs off the UI thread because Android forbids network access on the
		// main thread. Results come back only through handler messages or preference writes.
		ThreadPool.execute(new Runnable() {
			public void run() {
				try {
					// The endpoint is the application's base url followed by "cwbbxx". The base
					// url is a static value on MyApplication.
					String strurl = MyApplication.url + "cwbbxx";
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject param = new JSONObject();
 					userInfoPrefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
					// If no "taxNum" entry is stored, the literal "0" is encrypted and sent
					// instead, so the request still goes out.
					String taxNum = userInfoPrefs.getString("taxNum", "0");
					// The tax number is passed through TransCoding.AESencrypt with the fixed key
					// shown, then through TransCoding.encode. The result is sent as the JSON field
					// "nsrsbh".
					taxNum = TransCoding.encode(TransCoding.AESencrypt(taxNum,"0123456789ABCDEF"));
					param.put("nsrsbh", taxNum);

					// The body is the JSON object's string form, sent with content type
					// application/json. A platform-default charset applies because StringEntity is
					// given no encoding.
					StringEntity se = new StringEntity(param.toString());
					se.setContentType("application/json");
					request.setEntity(se);
					response = httpClient.execute(request);
					// Only status 200 is treated as success. Any other code, such as 500 or 404,
					// posts message 5 and writes nothing.
					if(response.getStatusLine().getStatusCode() == 200){
						String vaule = EntityUtils.toString(response.getEntity());

						JSONObject json = new JSONObject(vaule);
						// getString throws JSONException when the reply has no "cwbbxx" key. That
						// exception lands in the catch below, so no message is sent and no value
						// is stored.
						String cwbbxx = json.getString("cwbbxx");	
						System.out.println("cwbbxx:"+cwbbxx.toString());
						// A "0" value means no filing record was returned. Message 4 makes the UI
						// thread show a toast and close this screen.
						if(cwbbxx.equals("0")){
							handler.sendEmptyMessage(4);
							
						}else{
							// Any other value is committed under "cwbbxx" in the same file that
							// the submit step writes, so later screens reading that file can see
							// it.
							reportPrefs.edit().putString("cwbbxx", cwbbxx).commit();
						}
					}else{
						// A non-200 reply only shows a network toast. The screen stays open and
						// the user can still fill in and submit the form.
						handler.sendEmptyMessage(5);
					}
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				} finally {
					// Runs on every path, including after a caught exception, so the connection
					// manager of the client created above is always shut down.
					httpClient.getConnectionManager().shutdown();
				}

			}
		});		
		// shutdown() does not cancel the task just queued. It lets that one task finish and then
		// lets the single worker thread end.
		ThreadPool.shutdown();
	}
	/**
	 * Created as a field, so it exists before onCreate starts the background task. The no-argument
	 * Handler binds to the constructing thread's Looper, which for an activity is the main thread,
	 * so Toast and finish() run on the UI thread.
	 */
	private Handler handler = new Handler() {		
		@Override
		public void handleMessage( final Message msg) {

			switch (msg.what) {

			// Message 4 shows a short toast (duration 0 is Toast.LENGTH_SHORT) and finishes the
			// activity. The user cannot fill in the form when the server reports no record.
			case 4:
				Toast.makeText(sheng29835xjll.this, "没有获得您的财务报表申报信息,请联系国税局", 0).show();
				finish();
				break;
			// Message 5 only shows a toast and leaves the screen open.
			case 5:
				Toast.makeText(sheng29835xjll.this, "请检查您的网络连接", 0).show();
				break;
			}
		}
	};
	/**
	 * Builds a modal alert with one confirm button that dismisses it. Validation calls this once
	 * per failing field, so several invalid fields stack several dialogs.
	 */
	public void dialog(String s){  //显示提示对话框
		AlertDialog.Builder builder  = new AlertDialog.Builder(this);	
		builder.setMessage(s); 
		builder.setTitle("提示"); 		
		builder.setPositiveButton("确认", 
				new android.content.DialogInterface.OnClickListener() {				
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();						
					}
				}); 
		builder.create().show();
	}
	/**
	 * Any view other than the back button is treated as submit. Only two views are registered with
	 * this listener.
	 */
	@Override
	public void onClick(View v) {		
		// Back closes only this screen and saves nothing, so typed values are lost.
		if(v.equals(xjll29835back)){
			//返回
			this.finish();		
		} else{
			//判断是否填写正确  不能以小数点开头 ，只可以输入两位小数
			flag=true;  //如果输入的内容错误变量变为false；
			//第一个
			if(salesCashYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				// Digits after the dot are the length minus one minus the dot index. For "12.345"
				// that is 6-1-2=3, over 2, so it is rejected. For "12.3" it is 4-1-2=1, which
				// passes. The length is taken before trimming, so "1.5  " counts 5-1-1=3 and is
				// rejected. The leading-dot test trims first, so " .5" is rejected. Text without a
				// dot skips both checks.
				if(salesCashYtd.getText().toString().length()-1-salesCashYtd.getText().toString().indexOf(".")>2||
						salesCashYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("销售产成品、商品、提供劳务收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			} 
			// The month column uses the same two rules as the year column. Every pair below
			// repeats them with its own message, and no check stops the others, so every bad field
			// gets its own dialog.
			if(salesCashMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(salesCashMtd.getText().toString().length()-1-salesCashMtd.getText().toString().indexOf(".")>2||
						salesCashMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("销售产成品、商品、提供劳务收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第一个结束
			//第二个
			if(otherOperatingInflowYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(otherOperatingInflowYtd.getText().toString().length()-1-otherOperatingInflowYtd.getText().toString().indexOf(".")>2||
						otherOperatingInflowYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("收到其他与经营活动有关的现金 本年累计金额 ,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(otherOperatingInflowMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(otherOperatingInflowMtd.getText().toString().length()-1-otherOperatingInflowMtd.getText().toString().indexOf(".")>2||
						otherOperatingInflowMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("收到其他与经营活动有关的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第二个结束
			//第三个
			if(purchaseCashYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(purchaseCashYtd.getText().toString().length()-1-purchaseCashYtd.getText().toString().indexOf(".")>2||
						purchaseCashYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("购买原材料、商品、接受劳务支付的现金  本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(purchaseCashMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(purchaseCashMtd.getText().toString().length()-1-purchaseCashMtd.getText().toString().indexOf(".")>2||
						purchaseCashMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("购买原材料、商品、接受劳务支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第三个结束
			//第四个
			if(salaryPaidYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(salaryPaidYtd.getText().toString().length()-1-salaryPaidYtd.getText().toString().indexOf(".")>2||
						salaryPaidYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("支付的职工薪酬 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(salaryPaidMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(salaryPaidMtd.getText().toString().length()-1-salaryPaidMtd.getText().toString().indexOf(".")>2||
						salaryPaidMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("支付的职工薪酬 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第四个结束
			//第五个
			if(taxPaidYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(taxPaidYtd.getText().toString().length()-1-taxPaidYtd.getText().toString().indexOf(".")>2||
						taxPaidYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("支付的税费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(taxPaidMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(taxPaidMtd.getText().toString().length()-1-taxPaidMtd.getText().toString().indexOf(".")>2||
						taxPaidMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("支付的税费 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第五个结束
			//第六个
			if(otherOperatingOutflowYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(otherOperatingOutflowYtd.getText().toString().length()-1-otherOperatingOutflowYtd.getText().toString().indexOf(".")>2||
						otherOperatingOutflowYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("支付其他与经营活动有关的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(otherOperatingOutflowMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(otherOperatingOutflowMtd.getText().toString().length()-1-otherOperatingOutflowMtd.getText().toString().indexOf(".")>2||
						otherOperatingOutflowMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("支付其他与经营活动有关的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第六个结束
			//第七个
			if(investmentRecoveryYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				// The seventh to eleventh rows are the investing block, and their results feed the
				// investing net totals computed after saving.
				if(investmentRecoveryYtd.getText().toString().length()-1-investmentRecoveryYtd.getText().toString().indexOf(".")>2||
						investmentRecoveryYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("收回短期投资、长期债券投资和长期股权投资收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(investmentRecoveryMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(investmentRecoveryMtd.getText().toString().length()-1-investmentRecoveryMtd.getText().toString().indexOf(".")>2||
						investmentRecoveryMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("收回短期投资、长期债券投资和长期股权投资收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第七个结束
			//第八个
			if(investmentIncomeYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(investmentIncomeYtd.getText().toString().length()-1-investmentIncomeYtd.getText().toString().indexOf(".")>2||
						investmentIncomeYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("取得投资收益收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(investmentIncomeMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(investmentIncomeMtd.getText().toString().length()-1-investmentIncomeMtd.getText().toString().indexOf(".")>2||
						investmentIncomeMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("取得投资收益收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第八个结束
			//第九个
			if(assetDisposalYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(assetDisposalYtd.getText().toString().length()-1-assetDisposalYtd.getText().toString().indexOf(".")>2||
						assetDisposalYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("处置固定资产、无形资产和其他非流动资产收回的现金净额 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(assetDisposalMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(assetDisposalMtd.getText().toString().length()-1-assetDisposalMtd.getText().toString().indexOf(".")>2||
						assetDisposalMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("处置固定资产、无形资产和其他非流动资产收回的现金净额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第九个结束
			//第十个
			if(investmentPaidYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(investmentPaidYtd.getText().toString().length()-1-investmentPaidYtd.getText().toString().indexOf(".")>2||
						investmentPaidYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("短期投资、长期债券投资和长期股权投资支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(investmentPaidMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(investmentPaidMtd.getText().toString().length()-1-investmentPaidMtd.getText().toString().indexOf(".")>2||
						investmentPaidMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("短期投资、长期债券投资和长期股权投资支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第十个结束
			//第十一个
			if(capexPaidYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(capexPaidYtd.getText().toString().length()-1-capexPaidYtd.getText().toString().indexOf(".")>2||
						capexPaidYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog(" 购建固定资产、无形资产和其他非流动资产支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(capexPaidMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(capexPaidMtd.getText().toString().length()-1-capexPaidMtd.getText().toString().indexOf(".")>2||
						capexPaidMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog(" 购建固定资产、无形资产和其他非流动资产支付的现金  本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第十一个结束
			//第十二个
			if(borrowingReceivedYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				// The twelfth to sixteenth rows are the financing block, and their results feed
				// the financing net totals computed after saving.
				if(borrowingReceivedYtd.getText().toString().length()-1-borrowingReceivedYtd.getText().toString().indexOf(".")>2||
						borrowingReceivedYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("取得借款收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(borrowingReceivedMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(borrowingReceivedMtd.getText().toString().length()-1-borrowingReceivedMtd.getText().toString().indexOf(".")>2||
						borrowingReceivedMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("取得借款收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第十二个结束
			//第十三个
			if(equityReceivedYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(equityReceivedYtd.getText().toString().length()-1-equityReceivedYtd.getText().toString().indexOf(".")>2||
						equityReceivedYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("吸收投资者投资收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(equityReceivedMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(equityReceivedMtd.getText().toString().length()-1-equityReceivedMtd.getText().toString().indexOf(".")>2||
						equityReceivedMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("吸收投资者投资收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第十三个结束
			//第十四个
			if(debtRepaidYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(debtRepaidYtd.getText().toString().length()-1-debtRepaidYtd.getText().toString().indexOf(".")>2||
						debtRepaidYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog(" 偿还借款本金支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(debtRepaidMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(debtRepaidMtd.getText().toString().length()-1-debtRepaidMtd.getText().toString().indexOf(".")>2||
						debtRepaidMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog(" 偿还借款本金支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第十四个结束
			//第十五个
			if(interestPaidYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(interestPaidYtd.getText().toString().length()-1-interestPaidYtd.getText().toString().indexOf(".")>2||
						interestPaidYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("偿还借款利息支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(interestPaidMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(interestPaidMtd.getText().toString().length()-1-interestPaidMtd.getText().toString().indexOf(".")>2||
						interestPaidMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("偿还借款利息支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第十五个结束
			//第十六个
			if(dividendsPaidYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(dividendsPaidYtd.getText().toString().length()-1-dividendsPaidYtd.getText().toString().indexOf(".")>2||
						dividendsPaidYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("分配利润支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(dividendsPaidMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(dividendsPaidMtd.getText().toString().length()-1-dividendsPaidMtd.getText().toString().indexOf(".")>2||
						dividendsPaidMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("分配利润支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第十六个结束
			//第十七个
			if(openingBalanceYtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(openingBalanceYtd.getText().toString().length()-1-openingBalanceYtd.getText().toString().indexOf(".")>2||
						openingBalanceYtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("加：期初现金余额 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			if(openingBalanceMtd.getText().toString().indexOf(".") >= 0){		//当输入内容包含小数点时
				if(openingBalanceMtd.getText().toString().length()-1-openingBalanceMtd.getText().toString().indexOf(".")>2||
						openingBalanceMtd.getText().toString().trim().substring(0,1).equals(".")){   //输入的小数点后的位数大于2，或小数点开头
					dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
					flag=false;
				}
			}
			//第十七个结束
			//如果全部输入正确
			if(flag){
				// Each input is committed separately under its layout id name, with one
				// synchronous write per key. Values are stored as the exact typed text, not
				// reformatted.
				reportPrefs.edit().putString("editxjll2983511",salesCashYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll2983512",salesCashMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll2983521",otherOperatingInflowYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll2983522",otherOperatingInflowMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll2983531",purchaseCashYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll2983532",purchaseCashMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll2983541",salaryPaidYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll2983542",salaryPaidMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll2983551",taxPaidYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll2983552",taxPaidMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll2983561",otherOperatingOutflowYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll2983562",otherOperatingOutflowMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll2983581",investmentRecoveryYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll2983582",investmentRecoveryMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll2983591",investmentIncomeYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll2983592",investmentIncomeMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll29835101",assetDisposalYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll29835102",assetDisposalMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll29835111",investmentPaidYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll29835112",investmentPaidMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll29835121",capexPaidYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll29835122",capexPaidMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll29835141",borrowingReceivedYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll29835142",borrowingReceivedMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll29835151",equityReceivedYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll29835152",equityReceivedMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll29835161",debtRepaidYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll29835162",debtRepaidMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll29835171",interestPaidYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll29835172",interestPaidMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll29835181",dividendsPaidYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll29835182",dividendsPaidMtd.getText().toString()).commit();
				reportPrefs.edit().putString("editxjll29835211",openingBalanceYtd.getText().toString()).commit();	
				reportPrefs.edit().putString("editxjll29835212",openingBalanceMtd.getText().toString()).commit();	
				//计算并保存
				//本年累计   经营活动净额  = 销售产成品、商品、提供劳务收到的现金 本年累计金额+收到其他与经营活动有关的现金 本年累计金额-购买原材料、商品、接受劳务支付的现金  ...
				//		本年累计金额-支付的职工薪酬 本年累计金额-支付的税费 本年累计金额 -支付其他与经营活动有关的现金 本年累计金额 
				double amount = Double.parseDouble(salesCashYtd.getText().toString())+Double.parseDouble(otherOperatingInflowYtd.getText().toString())
						-Double.parseDouble(purchaseCashYtd.getText().toString())-Double.parseDouble(salaryPaidYtd.getText().toString())
						-Double.parseDouble(taxPaidYtd.getText().toString())-Double.parseDouble(otherOperatingOutflowYtd.getText().toString());
				// Locale.US forces a "." decimal separator. The net-increase step below parses
				// this string back with Double.parseDouble, which would reject a comma. Example:
				// 100.00 + 20.50 - 30.25 - 10.00 - 5.00 - 0.00 gives 75.25, stored as "75.25".
				reportPrefs.edit().putString("editxjll2983571",String.format(Locale.US, "%.2f", amount)).commit();
				//本月金额 经营活动净额= 销售产成品、商品、提供劳务收到的现金 本月金额+收到其他与经营活动有关的现金 本月金额-购买原材料、商品、接受劳务支付的现金 本月金额...
				//-支付的职工薪酬 本月金额-支付的税费 本月金额-支付其他与经营活动有关的现金 本月金额
				amount = Double.parseDouble(salesCashMtd.getText().toString())+Double.parseDouble(otherOperatingInflowMtd.getText().toString())
						-Double.parseDouble(purchaseCashMtd.getText().toString())-Double.parseDouble(salaryPaidMtd.getText().toString())
						-Double.parseDouble(taxPaidMtd.getText().toString())-Double.parseDouble(otherOperatingOutflowMtd.getText().toString());
				// Month operating net uses the same six terms as the year version, taken from the
				// month column. With every field left at 0.00 it stores "0.00".
				reportPrefs.edit().putString("editxjll2983572",String.format(Locale.US, "%.2f", amount)).commit();   
				//本年累计   投资活动净额  = 收回短期投资、长期债券投资和长期股权投资收到的现金 本年累计金额 + 取得投资收益收到的现金 本年累计金额 +处置固定资产、无形资产和其他非流动资产 
				//收回的现金净额 本年累计金额-短期投资、长期债券投资和长期股权投资支付的现金 本年累计金额-购建固定资产、无形资产和其他非流动资产支付的现金 本年累计金额
				amount = Double.parseDouble(investmentRecoveryYtd.getText().toString())+Double.parseDouble(investmentIncomeYtd.getText().toString())
						+Double.parseDouble(assetDisposalYtd.getText().toString())-Double.parseDouble(investmentPaidYtd.getText().toString())
						-Double.parseDouble(capexPaidYtd.getText().toString());
				// Investing net adds three inflows and subtracts two outflows. Example: 50 + 5 +
				// 10 - 40 - 20 gives 5.00, stored under the key ending in 131.
				reportPrefs.edit().putString("editxjll29835131",String.format(Locale.US, "%.2f", amount)).commit();
				//本期金额 投资活动净额  = 收回短期投资、长期债券投资和长期股权投资收到的现金 本期金额 + 取得投资收益收到的现金 本期金额 +处置固定资产、无形资产和其他非流动资产 
				//收回的现金净额 本期金额-短期投资、长期债券投资和长期股权投资支付的现金 本期金额-购建固定资产、无形资产和其他非流动资产支付的现金 本期金额
				amount = Double.parseDouble(investmentRecoveryMtd.getText().toString())+Double.parseDouble(investmentIncomeMtd.getText().toString())+
						Double.parseDouble(assetDisposalMtd.getText().toString())-Double.parseDouble(investmentPaidMtd.getText().toString())-
						Double.parseDouble(capexPaidMtd.getText().toString());
				// Month investing net is stored under the key ending in 132. The month
				// net-increase step reads it back from that key.
				reportPrefs.edit().putString("editxjll29835132",String.format(Locale.US, "%.2f", amount)).commit();
				//本年累计 筹资活动净额=取得借款收到的现金 本年累计金额+吸收投资者投资收到的现金 本年累计金额-偿还借款本金支付的现金 本年累计金额-偿还借款利息支付的现金 本年累计金额-分配利润支付的现金 本年累计金额
				amount = Double.parseDouble(borrowingReceivedYtd.getText().toString())+Double.parseDouble(equityReceivedYtd.getText().toString())
						-Double.parseDouble(debtRepaidYtd.getText().toString())-Double.parseDouble(interestPaidYtd.getText().toString())
						-Double.parseDouble(dividendsPaidYtd.getText().toString());
				// Financing net adds borrowing and equity received and subtracts debt, interest
				// and dividends paid. Example: 200 + 0 - 50 - 8 - 12 gives 130.00.
				reportPrefs.edit().putString("editxjll29835191",String.format(Locale.US, "%.2f", amount)).commit();
				//本期金额 筹资活动净额=取得借款收到的现金 本期金额+吸收投资者投资收到的现金 本期金额-偿还借款本金支付的现金 本期金额-偿还借款利息支付的现金 本期金额-分配利润支付的现金 本期金额
				amount = Double.parseDouble(borrowingReceivedMtd.getText().toString())+Double.parseDouble(equityReceivedMtd.getText().toString())
						-Double.parseDouble(debtRepaidMtd.getText().toString())-Double.parseDouble(interestPaidMtd.getText().toString())
						-Double.parseDouble(dividendsPaidMtd.getText().toString());
				// Month financing net is stored under the key ending in 192. It has to be
				// committed before the month net-increase step reads it.
				reportPrefs.edit().putString("editxjll29835192",String.format(Locale.US, "%.2f", amount)).commit();
				//本年累计 现金及现金等价物净增加额 =经营活动净额 +投资活动净额+筹资活动净额
				amount = Double.parseDouble(reportPrefs.getString("editxjll2983571", "0"))+Double.parseDouble(reportPrefs.getString("editxjll29835131", "0"))+
					Double.parseDouble(reportPrefs.getString("editxjll29835191", "0"));
				// The year net increase reads back the three year nets just committed, so it sums
				// values already rounded to two places rather than the raw doubles. With 75.25,
				// 5.00 and 130.00 it stores "210.25". The "0" defaults apply only if a key were
				// missing.
				reportPrefs.edit().putString("editxjll29835201",String.format(Locale.US, "%.2f", amount)).commit();
				//本月金额 现金及现金等价物净增加额 =经营活动净额 +投资活动净额+筹资活动净额 
				amount = Double.parseDouble(reportPrefs.getString("editxjll2983572", "0")) + Double.parseDouble(reportPrefs.getString("editxjll29835132", "0"))+
					Double.parseDouble(reportPrefs.getString("editxjll29835192", "0")) ;
				// The month net increase sums the three month nets read back from the keys ending
				// in 72, 132 and 192. This depends on those commits having run first.
				reportPrefs.edit().putString("editxjll29835202",String.format(Locale.US, "%.2f", amount)).commit();
				//本年累计 期末现金余额 =现金及现金等价物净增加额 本年累计金额+ 期初现金余额 本年累计金额
				amount = Double.parseDouble(reportPrefs.getString("editxjll29835201", "0"))+Double.parseDouble(openingBalanceYtd.getText().toString());
				// Year ending balance is the year net increase read back plus the typed opening
				// balance. For example 210.25 + 1000.00 gives "1210.25".
				reportPrefs.edit().putString("editxjll29835221",String.format(Locale.US, "%.2f", amount)).commit();	 
				//本月金额期末现金余额=现金及现金等价物净增加额 本月金额 +期初现金余额 本月金额
				amount = Double.parseDouble(reportPrefs.getString("editxjll29835202", "0"))+Double.parseDouble(openingBalanceMtd.getText().toString());
				// Month ending balance adds the month net increase to the month opening balance
				// field's text, parsed directly rather than from preferences.
				reportPrefs.edit().putString("editxjll29835222",String.format(Locale.US, "%.2f", amount)).commit();	 
				//跳转
				intent=new Intent();
				intent.setClass(this, sheng29835lrb.class);
				startActivity(intent);			
			}	
		}		
	}

}
