/*
 * Runs a 44-field cash-flow entry form. onCreate binds the inputs, fills each with "0.00", and
 * starts one background request. That request posts the user's tax number from the UserInfo
 * preferences to the server and caches the returned cwbbxx string in the xjll29806 preferences, or
 * reports a problem through the handler. On submit, onClick checks the decimal part of every
 * input, commits all values and a chain of derived subtotals to the same preferences, and opens
 * sheng29806lrb only when the subtotals under editxjll29806101 and editxjll29806481 match as
 * two-decimal strings. The worker thread never touches views; it reaches the UI only through
 * handler codes 4 and 5.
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
import org.apache.http.HttpStatus;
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

public class sheng29806xjll extends Activity implements View.OnClickListener {
	/**
	 * Static reference to the activity. It is assigned in onCreate each time an instance is
	 * created, and this class never resets it to null.
	 */
	public static sheng29806xjll xjll29806 = null;
	/**
	 * Backs the "xjll29806" preferences file. The background request writes the server's cwbbxx
	 * string here. Submit writes every input's text and every derived subtotal here, keyed by the
	 * input's layout id name or by a computed-key name.
	 */
	private SharedPreferences reportPrefs;
	/**
	 * Opened on the worker thread in onCreate and used only to read "taxNum" for the request body.
	 */
	private SharedPreferences userPrefs;// 用户信息表
	private Button backButton, submitButton;
	/**
	 * Most report lines have a pair of inputs, a Year one and a Month one, and the dialog texts
	 * match that pairing. Every input starts at "0.00" and is checked and stored in onClick.
	 */
	private EditText salesCashYearInput;
	private EditText salesCashMonthInput;
	private EditText otherOperatingCashInYearInput;
	private EditText otherOperatingCashInMonthInput;
	private EditText purchaseCashYearInput;
	private EditText purchaseCashMonthInput;
	private EditText wagesPaidYearInput;
	private EditText wagesPaidMonthInput;
	private EditText taxesPaidYearInput;
	private EditText taxesPaidMonthInput;
	private EditText otherOperatingPaidYearInput;
	private EditText otherOperatingPaidMonthInput;
	private EditText shortTermRecoveryYearInput;
	private EditText shortTermRecoveryMonthInput;
	private EditText investmentIncomeYearInput;
	private EditText investmentIncomeMonthInput;
	private EditText fixedAssetDisposalYearInput;
	private EditText fixedAssetDisposalMonthInput;
	private EditText investmentPaidYearInput;
	private EditText investmentPaidMonthInput;
	private EditText fixedAssetPurchaseYearInput;
	private EditText fixedAssetPurchaseMonthInput;
	private EditText borrowingReceivedYearInput;
	private EditText borrowingReceivedMonthInput;
	private EditText capitalReceivedYearInput;
	private EditText capitalReceivedMonthInput;
	private EditText debtRepaidYearInput;
	private EditText debtRepaidMonthInput;
	private EditText interestPaidYearInput;
	private EditText interestPaidMonthInput;
	private EditText dividendPaidYearInput;
	private EditText dividendPaidMonthInput;
	private EditText openingCashYearInput;
	private EditText openingCashMonthInput;
	/**
	 * Ten further inputs, A through J. A to C feed the editxjll29806481 total and G to J feed
	 * editxjll29806561. D to F are stored but enter no sum.
	 */
	private EditText openingCashBalanceAInput;
	private EditText openingCashBalanceBInput;
	private EditText openingCashBalanceCInput;
	private EditText openingCashBalanceDInput;
	private EditText openingCashBalanceEInput;
	private EditText openingCashBalanceFInput;
	private EditText openingCashBalanceGInput;
	private EditText openingCashBalanceHInput;
	private EditText openingCashBalanceIInput;
	private EditText openingCashBalanceJInput;
	/**
	 * Reused to launch sheng29806lrb once every submit check passes.
	 */
	Intent intent;
	/**
	 * Outcome of the current submit; it is set to true at the start of each click. A failing field
	 * check clears it, which skips storing and navigation. The editxjll29806101/481 mismatch also
	 * clears it, but that happens after storing, so it skips only the navigation.
	 */
	private boolean flag;
	/**
	 * The client, request and response are written on the worker thread started in onCreate and
	 * belong to that one request. The finally block shuts the client's connection manager down
	 * afterwards.
	 */
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	/**
	 * Created as a field while the activity is constructed on the main thread, so the no-argument
	 * Handler binds to the main looper and handleMessage runs on the UI thread. The worker thread
	 * therefore sends codes here instead of showing toasts itself.
	 */
	private Handler handler = new Handler() {
		private String str;

		@Override
		public void handleMessage(Message msg) {
			// Only codes 4 and 5 are sent, both from the request thread in onCreate; any other
			// code falls through to default and is ignored.
			switch (msg.what) {
			// Code 4 means the server answered with cwbbxx equal to "0". A short toast is shown
			// and the form closes.
			case 4:
				Toast.makeText(sheng29806xjll.this, "没有获得您的财务报表申报信息,请联系国税局", Toast.LENGTH_SHORT)
						.show();

				// finish closes the form right after the toast is queued; the toast still appears
				// because it is not drawn in this activity's window.
				finish();
				break;
			// Code 5 means the server replied with a status other than 200. Only a toast is shown,
			// and the form stays open with its zero defaults.
			case 5:
				Toast.makeText(sheng29806xjll.this, "请检查您的网络连接", Toast.LENGTH_SHORT)
						.show();
				break;
			default:
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView; once content is added, the
		// framework throws AndroidRuntimeException for this call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard hidden when the form opens, even though an input could take
		// focus at once.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.sheng29806xjll);
		// Assigned on every onCreate, so a recreated activity replaces the previous reference.
		xjll29806 = this;
		// Back finishes the activity and submit runs the checks in onClick; both IDs come from the
		// sheng29806xjll layout.
		backButton = (Button) this.findViewById(R.id.xjll29806back);
		submitButton = (Button) this.findViewById(R.id.xjll29806submit2);
		// Input IDs skip some numbers, including editxjll2980641, 91, 101, 151, 191, 201, 241,
		// 281, 291, 311, 481 and 561 after the editxjll29806 prefix. Most of those numbers come
		// back below as preference keys for computed subtotals.
		salesCashYearInput = (EditText) this.findViewById(R.id.editxjll2980611);
		salesCashMonthInput = (EditText) this.findViewById(R.id.editxjll2980621);
		otherOperatingCashInYearInput = (EditText) this
				.findViewById(R.id.editxjll2980631);
		otherOperatingCashInMonthInput = (EditText) this
				.findViewById(R.id.editxjll2980651);
		purchaseCashYearInput = (EditText) this.findViewById(R.id.editxjll2980661);
		purchaseCashMonthInput = (EditText) this.findViewById(R.id.editxjll2980671);
		wagesPaidYearInput = (EditText) this.findViewById(R.id.editxjll2980681);
		wagesPaidMonthInput = (EditText) this.findViewById(R.id.editxjll29806111);
		taxesPaidYearInput = (EditText) this.findViewById(R.id.editxjll29806121);
		taxesPaidMonthInput = (EditText) this.findViewById(R.id.editxjll29806131);
		otherOperatingPaidYearInput = (EditText) this
				.findViewById(R.id.editxjll29806141);
		otherOperatingPaidMonthInput = (EditText) this
				.findViewById(R.id.editxjll29806161);
		shortTermRecoveryYearInput = (EditText) this
				.findViewById(R.id.editxjll29806171);
		shortTermRecoveryMonthInput = (EditText) this
				.findViewById(R.id.editxjll29806181);
		investmentIncomeYearInput = (EditText) this
				.findViewById(R.id.editxjll29806211);
		investmentIncomeMonthInput = (EditText) this
				.findViewById(R.id.editxjll29806221);
		fixedAssetDisposalYearInput = (EditText) this
				.findViewById(R.id.editxjll29806231);
		fixedAssetDisposalMonthInput = (EditText) this
				.findViewById(R.id.editxjll29806251);
		investmentPaidYearInput = (EditText) this
				.findViewById(R.id.editxjll29806261);
		investmentPaidMonthInput = (EditText) this
				.findViewById(R.id.editxjll29806271);
		fixedAssetPurchaseYearInput = (EditText) this
				.findViewById(R.id.editxjll29806301);
		fixedAssetPurchaseMonthInput = (EditText) this
				.findViewById(R.id.editxjll29806321);
		borrowingReceivedYearInput = (EditText) this
				.findViewById(R.id.editxjll29806331);
		borrowingReceivedMonthInput = (EditText) this
				.findViewById(R.id.editxjll29806341);
		capitalReceivedYearInput = (EditText) this
				.findViewById(R.id.editxjll29806351);
		capitalReceivedMonthInput = (EditText) this
				.findViewById(R.id.editxjll29806361);
		debtRepaidYearInput = (EditText) this.findViewById(R.id.editxjll29806371);
		debtRepaidMonthInput = (EditText) this.findViewById(R.id.editxjll29806381);
		interestPaidYearInput = (EditText) this.findViewById(R.id.editxjll29806391);
		interestPaidMonthInput = (EditText) this
				.findViewById(R.id.editxjll29806401);
		dividendPaidYearInput = (EditText) this.findViewById(R.id.editxjll29806411);
		dividendPaidMonthInput = (EditText) this.findViewById(R.id.editxjll29806421);
		openingCashYearInput = (EditText) this.findViewById(R.id.editxjll29806431);
		openingCashMonthInput = (EditText) this.findViewById(R.id.editxjll29806441);
		openingCashBalanceAInput = (EditText) this
				.findViewById(R.id.editxjll29806451);
		openingCashBalanceBInput = (EditText) this
				.findViewById(R.id.editxjll29806461);
		openingCashBalanceCInput = (EditText) this
				.findViewById(R.id.editxjll29806471);
		openingCashBalanceDInput = (EditText) this
				.findViewById(R.id.editxjll29806491);
		openingCashBalanceEInput = (EditText) this
				.findViewById(R.id.editxjll29806501);
		openingCashBalanceFInput = (EditText) this
				.findViewById(R.id.editxjll29806511);
		openingCashBalanceGInput = (EditText) this
				.findViewById(R.id.editxjll29806521);
		openingCashBalanceHInput = (EditText) this
				.findViewById(R.id.editxjll29806531);
		openingCashBalanceIInput = (EditText) this
				.findViewById(R.id.editxjll29806541);
		openingCashBalanceJInput = (EditText) this
				.findViewById(R.id.editxjll29806551);
		// MODE_PRIVATE limits the file to this app. onClick reads the same file back to chain one
		// stored subtotal into the next.
		reportPrefs = this.getSharedPreferences("xjll29806", MODE_PRIVATE);

		// 默认给输入框赋值为0.00
		salesCashYearInput.setText("0.00");
		// The defaults matter downstream: "0.00" has exactly two digits after the point, so an
		// untouched input passes the decimal check and parses to 0.0 in every sum.
		salesCashMonthInput.setText("0.00");
		otherOperatingCashInYearInput.setText("0.00");
		otherOperatingCashInMonthInput.setText("0.00");
		purchaseCashYearInput.setText("0.00");
		purchaseCashMonthInput.setText("0.00");
		wagesPaidYearInput.setText("0.00");
		wagesPaidMonthInput.setText("0.00");
		taxesPaidYearInput.setText("0.00");
		taxesPaidMonthInput.setText("0.00");
		otherOperatingPaidYearInput.setText("0.00");
		otherOperatingPaidMonthInput.setText("0.00");
		shortTermRecoveryYearInput.setText("0.00");
		shortTermRecoveryMonthInput.setText("0.00");
		investmentIncomeYearInput.setText("0.00");
		investmentIncomeMonthInput.setText("0.00");
		fixedAssetDisposalYearInput.setText("0.00");
		fixedAssetDisposalMonthInput.setText("0.00");
		investmentPaidYearInput.setText("0.00");
		investmentPaidMonthInput.setText("0.00");
		fixedAssetPurchaseYearInput.setText("0.00");
		fixedAssetPurchaseMonthInput.setText("0.00");
		borrowingReceivedYearInput.setText("0.00");
		borrowingReceivedMonthInput.setText("0.00");
		capitalReceivedYearInput.setText("0.00");
		capitalReceivedMonthInput.setText("0.00");
		debtRepaidYearInput.setText("0.00");
		debtRepaidMonthInput.setText("0.00");
		interestPaidYearInput.setText("0.00");
		interestPaidMonthInput.setText("0.00");
		dividendPaidYearInput.setText("0.00");
		dividendPaidMonthInput.setText("0.00");
		openingCashYearInput.setText("0.00");
		openingCashMonthInput.setText("0.00");
		openingCashBalanceAInput.setText("0.00");
		openingCashBalanceBInput.setText("0.00");
		openingCashBalanceCInput.setText("0.00");
		openingCashBalanceDInput.setText("0.00");
		openingCashBalanceEInput.setText("0.00");
		openingCashBalanceFInput.setText("0.00");
		openingCashBalanceGInput.setText("0.00");
		openingCashBalanceHInput.setText("0.00");
		openingCashBalanceIInput.setText("0.00");
		openingCashBalanceJInput.setText("0.00");

		// The activity is the listener for both buttons. onClick tells them apart only by
		// comparing with backButton, so any other registered view acts as submit.
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		// A new single-thread executor runs the one network request off the main thread. Calling
		// shutdown right after execute lets that queued task finish and then lets the thread end.
		ExecutorService es = Executors.newSingleThreadExecutor();
		es.execute(new Runnable() {

			@Override
			public void run() {

				try {
					// Plain concatenation with no separator added. The path is exactly
					// MyApplication.url followed by "qycwbbxx".
					String path = MyApplication.url + "qycwbbxx";
					// A new DefaultHttpClient is created on each onCreate, stored in the shared
					// field and shut down in finally.
					httpClient = new DefaultHttpClient();
					request = new HttpPost(path);
					JSONObject parameter = new JSONObject();
					// Read on this worker thread. A missing "taxNum" sends the default "0" through
					// the same two TransCoding calls.
					userPrefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
					// The body is a JSON object with the single key "nsrsbh". Its value is the tax
					// number passed first through TransCoding.AESencrypt with the literal key
					// shown, then through TransCoding.encode.
					parameter.put(
							"nsrsbh",
							TransCoding.encode(TransCoding.AESencrypt(
									userPrefs.getString("taxNum", "0"),
									"0123456789ABCDEF")));

					// StringEntity built from a String alone defaults to a text/plain content
					// type, which the next line replaces with application/json.
					StringEntity entity = new StringEntity(
							parameter.toString());
					entity.setContentType("application/json");
					request.setEntity(entity);

					// Blocking network call. Android throws NetworkOnMainThreadException for this
					// on the UI thread, which is why it runs inside the executor task.
					response = httpClient.execute(request);
					// Only HTTP 200 is read. Any other status sends code 5 and leaves the
					// preferences untouched.
					if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
						String result = EntityUtils.toString(response
								.getEntity());
						// The body must be a JSON object holding "cwbbxx". If the key is missing
						// or the text is not JSON, a JSONException is thrown and printed, and no
						// handler code is sent.
						JSONObject json = new JSONObject(result);
						String cwbbxx = json.getString("cwbbxx");
						System.out.println("cwbbxx:" + cwbbxx.toString());
						// The exact string "0" is the no-data answer that closes the form. Any
						// other value, including an empty string, is cached.
						if (cwbbxx.equals("0")) {
							// Only the code crosses threads; the handler shows the toast and
							// finishes the activity on the UI thread.
							handler.sendEmptyMessage(4);
						} else {
							// commit writes synchronously, which is acceptable here because this
							// is the worker thread. The value lands under "cwbbxx" in xjll29806;
							// nothing in this class reads it back.
							reportPrefs.edit().putString("cwbbxx", cwbbxx)
									.commit();

						}
					} else {
						// Sent for any non-200 status; the worker thread ends normally after this.
						handler.sendEmptyMessage(5);
					}
				} catch (ClientProtocolException e) {
					// Transport failures, ClientProtocolException and other IOExceptions alike,
					// are only printed, as are JSON errors below. In those cases no code is sent,
					// so the user sees no toast.
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (JSONException e) {

					e.printStackTrace();
				} finally {
					// Runs on success and on every caught failure, releasing the client's
					// connections once the request is done.
					httpClient.getConnectionManager().shutdown();
				}
			}
		});
		// shutdown does not cancel the submitted task; it only stops the executor from accepting
		// more work, so the thread ends when run returns.
		es.shutdown();

	}

	/**
	 * Shows a modal message with a title and one button. Each call builds a new dialog, so several
	 * failing checks in one click stack several dialogs on top of one another.
	 */
	public void dialog(String msg) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(msg);

		builder.setTitle("提示");

		// The button only dismisses this dialog and does not touch flag or the inputs. The user
		// corrects the input and taps submit again.
		builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}

		});

		// Built and shown on the calling thread. Here it is called only from onClick, which runs
		// on the UI thread.
		builder.create().show();

	}

	/**
	 * Back skips everything. Submit checks all 44 inputs, stores them, derives subtotals into
	 * preferences, and then gates navigation on one equality test.
	 */
	@Override
	public void onClick(View v) {
		// View.equals is identity here, so only the exact back button instance finishes the form.
		if (v.equals(backButton))
			this.finish();
		else {
			// Reset on every click, so a failure from an earlier submit does not block this one.
			flag = true;
			// A check fires only when the text contains a point and either more than two
			// characters follow the first point or the trimmed text starts with a point. For
			// "12.345": length 6, point at index 2, 6-1-2 is 3 and greater than 2, so it is
			// rejected. "12.34" gives 2 and passes. ".5" fails on its first character. "12" and ""
			// contain no point and are never checked.
			if (salesCashYearInput.getText().toString().indexOf(".") >= 0
					&& ((salesCashYearInput.getText().toString().length() - 1
							- salesCashYearInput.getText().toString()
									.indexOf(".") > 2) || salesCashYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("销售产成品、商品、提供劳务收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			// Same rule for the Month companion input. Each block below repeats it for one input
			// with its own dialog text, and a failure does not stop the later checks from running.
			if (salesCashMonthInput.getText().toString().indexOf(".") >= 0
					&& ((salesCashMonthInput.getText().toString().length() - 1
							- salesCashMonthInput.getText().toString()
									.indexOf(".") > 2) || salesCashMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("销售产成品、商品、提供劳务收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (otherOperatingCashInYearInput.getText().toString().indexOf(".") >= 0
					&& ((otherOperatingCashInYearInput.getText().toString()
							.length() - 1 - otherOperatingCashInYearInput
							.getText().toString().indexOf(".")) > 2 || otherOperatingCashInYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("收到其他与经营活动有关的现金 本年累计金额 ,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (otherOperatingCashInMonthInput.getText().toString().indexOf(".") >= 0
					&& ((otherOperatingCashInMonthInput.getText().toString()
							.length() - 1 - otherOperatingCashInMonthInput
							.getText().toString().indexOf(".")) > 2 || otherOperatingCashInMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("收到其他与经营活动有关的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (purchaseCashYearInput.getText().toString().indexOf(".") >= 0
					&& ((purchaseCashYearInput.getText().toString().length() - 1 - purchaseCashYearInput
							.getText().toString().indexOf(".")) > 2 || purchaseCashYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("购买原材料、商品、接受劳务支付的现金  本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (purchaseCashMonthInput.getText().toString().indexOf(".") >= 0
					&& ((purchaseCashMonthInput.getText().toString().length() - 1 - purchaseCashMonthInput
							.getText().toString().indexOf(".")) > 2 || purchaseCashMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("购买原材料、商品、接受劳务支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (wagesPaidYearInput.getText().toString().indexOf(".") >= 0
					&& ((wagesPaidYearInput.getText().toString().length() - 1 - wagesPaidYearInput
							.getText().toString().indexOf(".")) > 2 || wagesPaidYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("支付的职工薪酬 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (wagesPaidMonthInput.getText().toString().indexOf(".") >= 0
					&& ((wagesPaidMonthInput.getText().toString().length() - 1 - wagesPaidMonthInput
							.getText().toString().indexOf(".")) > 2 || wagesPaidMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("支付的职工薪酬 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (taxesPaidYearInput.getText().toString().indexOf(".") >= 0
					&& ((taxesPaidYearInput.getText().toString().length() - 1 - taxesPaidYearInput
							.getText().toString().indexOf(".")) > 2 || taxesPaidYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("支付的税费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (taxesPaidMonthInput.getText().toString().indexOf(".") >= 0
					&& ((taxesPaidMonthInput.getText().toString().length() - 1 - taxesPaidMonthInput
							.getText().toString().indexOf(".")) > 2 || taxesPaidMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("支付的税费 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (otherOperatingPaidYearInput.getText().toString().indexOf(".") >= 0
					&& ((otherOperatingPaidYearInput.getText().toString()
							.length() - 1 - otherOperatingPaidYearInput
							.getText().toString().indexOf(".")) > 2 || otherOperatingPaidYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("支付其他与经营活动有关的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (otherOperatingPaidMonthInput.getText().toString().indexOf(".") >= 0
					&& ((otherOperatingPaidMonthInput.getText().toString()
							.length() - 1 - otherOperatingPaidMonthInput
							.getText().toString().indexOf(".")) > 2 || otherOperatingPaidMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("支付其他与经营活动有关的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (shortTermRecoveryYearInput.getText().toString().indexOf(".") >= 0
					&& ((shortTermRecoveryYearInput.getText().toString()
							.length() - 1 - shortTermRecoveryYearInput
							.getText().toString().indexOf(".")) > 2 || shortTermRecoveryYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("收回短期投资、长期债券投资和长期股权投资收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (shortTermRecoveryMonthInput.getText().toString().indexOf(".") >= 0
					&& ((shortTermRecoveryMonthInput.getText().toString()
							.length() - 1 - shortTermRecoveryMonthInput
							.getText().toString().indexOf(".")) > 2 || shortTermRecoveryMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("收回短期投资、长期债券投资和长期股权投资收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (investmentIncomeYearInput.getText().toString().indexOf(".") >= 0
					&& ((investmentIncomeYearInput.getText().toString()
							.length() - 1 - investmentIncomeYearInput.getText()
							.toString().indexOf(".")) > 2 || investmentIncomeYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("取得投资收益收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (investmentIncomeMonthInput.getText().toString().indexOf(".") >= 0
					&& ((investmentIncomeMonthInput.getText().toString()
							.length() - 1 - investmentIncomeMonthInput.getText()
							.toString().indexOf(".")) > 2 || investmentIncomeMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("取得投资收益收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (fixedAssetDisposalYearInput.getText().toString().indexOf(".") >= 0
					&& ((fixedAssetDisposalYearInput.getText().toString()
							.length() - 1 - fixedAssetDisposalYearInput
							.getText().toString().indexOf(".")) > 2 || fixedAssetDisposalYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("处置固定资产、无形资产和其他非流动资产收回的现金净额 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (fixedAssetDisposalMonthInput.getText().toString().indexOf(".") >= 0
					&& ((fixedAssetDisposalMonthInput.getText().toString()
							.length() - 1 - fixedAssetDisposalMonthInput
							.getText().toString().indexOf(".")) > 2 || fixedAssetDisposalMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("处置固定资产、无形资产和其他非流动资产收回的现金净额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (investmentPaidYearInput.getText().toString().indexOf(".") >= 0
					&& ((investmentPaidYearInput.getText().toString().length() - 1 - investmentPaidYearInput
							.getText().toString().indexOf(".")) > 2 || investmentPaidYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("短期投资、长期债券投资和长期股权投资支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (investmentPaidMonthInput.getText().toString().indexOf(".") >= 0
					&& ((investmentPaidMonthInput.getText().toString().length() - 1 - investmentPaidMonthInput
							.getText().toString().indexOf(".")) > 2 || investmentPaidMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("短期投资、长期债券投资和长期股权投资支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (fixedAssetPurchaseYearInput.getText().toString().indexOf(".") >= 0
					&& ((fixedAssetPurchaseYearInput.getText().toString()
							.length() - 1 - fixedAssetPurchaseYearInput
							.getText().toString().indexOf(".")) > 2 || fixedAssetPurchaseYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog(" 购建固定资产、无形资产和其他非流动资产支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (fixedAssetPurchaseMonthInput.getText().toString().indexOf(".") >= 0
					&& ((fixedAssetPurchaseMonthInput.getText().toString()
							.length() - 1 - fixedAssetPurchaseMonthInput
							.getText().toString().indexOf(".")) > 2 || fixedAssetPurchaseMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog(" 购建固定资产、无形资产和其他非流动资产支付的现金  本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (borrowingReceivedYearInput.getText().toString().indexOf(".") >= 0
					&& ((borrowingReceivedYearInput.getText().toString()
							.length() - 1 - borrowingReceivedYearInput.getText()
							.toString().indexOf(".")) > 2 || borrowingReceivedYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("取得借款收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (borrowingReceivedMonthInput.getText().toString().indexOf(".") >= 0
					&& ((borrowingReceivedMonthInput.getText().toString()
							.length() - 1 - borrowingReceivedMonthInput
							.getText().toString().indexOf(".")) > 2 || borrowingReceivedMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("取得借款收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (capitalReceivedYearInput.getText().toString().indexOf(".") >= 0
					&& ((capitalReceivedYearInput.getText().toString().length() - 1 - capitalReceivedYearInput
							.getText().toString().indexOf(".")) > 2 || capitalReceivedYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("吸收投资者投资收到的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (capitalReceivedMonthInput.getText().toString().indexOf(".") >= 0
					&& ((capitalReceivedMonthInput.getText().toString()
							.length() - 1 - capitalReceivedMonthInput.getText()
							.toString().indexOf(".")) > 2 || capitalReceivedMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("吸收投资者投资收到的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (debtRepaidYearInput.getText().toString().indexOf(".") >= 0
					&& ((debtRepaidYearInput.getText().toString().length() - 1 - debtRepaidYearInput
							.getText().toString().indexOf(".")) > 2 || debtRepaidYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog(" 偿还借款本金支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (debtRepaidMonthInput.getText().toString().indexOf(".") >= 0
					&& ((debtRepaidMonthInput.getText().toString().length() - 1 - debtRepaidMonthInput
							.getText().toString().indexOf(".")) > 2 || debtRepaidMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog(" 偿还借款本金支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (interestPaidYearInput.getText().toString().indexOf(".") >= 0
					&& ((interestPaidYearInput.getText().toString().length() - 1 - interestPaidYearInput
							.getText().toString().indexOf(".")) > 2 || interestPaidYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("偿还借款利息支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (interestPaidMonthInput.getText().toString().indexOf(".") >= 0
					&& ((interestPaidMonthInput.getText().toString().length() - 1 - interestPaidMonthInput
							.getText().toString().indexOf(".")) > 2 || interestPaidMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("偿还借款利息支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (dividendPaidYearInput.getText().toString().indexOf(".") >= 0
					&& ((dividendPaidYearInput.getText().toString().length() - 1 - dividendPaidYearInput
							.getText().toString().indexOf(".")) > 2 || dividendPaidYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("分配利润支付的现金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (dividendPaidMonthInput.getText().toString().indexOf(".") >= 0
					&& ((dividendPaidMonthInput.getText().toString().length() - 1 - dividendPaidMonthInput
							.getText().toString().indexOf(".")) > 2 || dividendPaidMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("分配利润支付的现金 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashYearInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashYearInput.getText().toString().length() - 1 - openingCashYearInput
							.getText().toString().indexOf(".")) > 2 || openingCashYearInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本年累计金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashMonthInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashMonthInput.getText().toString().length() - 1 - openingCashMonthInput
							.getText().toString().indexOf(".")) > 2 || openingCashMonthInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			// The length term counts every character after the point, including spaces, because
			// only the leading-point test trims. For "1.25 ": length 5, point at index 1, 5-1-1 is
			// 3, so it is rejected.
			if (openingCashBalanceAInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceAInput.getText().toString()
							.length() - 1 - openingCashBalanceAInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceAInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashBalanceBInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceBInput.getText().toString()
							.length() - 1 - openingCashBalanceBInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceBInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashBalanceCInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceCInput.getText().toString()
							.length() - 1 - openingCashBalanceCInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceCInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashBalanceDInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceDInput.getText().toString()
							.length() - 1 - openingCashBalanceDInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceDInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashBalanceEInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceEInput.getText().toString()
							.length() - 1 - openingCashBalanceEInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceEInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashBalanceFInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceFInput.getText().toString()
							.length() - 1 - openingCashBalanceFInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceFInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashBalanceGInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceGInput.getText().toString()
							.length() - 1 - openingCashBalanceGInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceGInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashBalanceHInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceHInput.getText().toString()
							.length() - 1 - openingCashBalanceHInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceHInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashBalanceIInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceIInput.getText().toString()
							.length() - 1 - openingCashBalanceIInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceIInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}
			if (openingCashBalanceJInput.getText().toString().indexOf(".") >= 0
					&& ((openingCashBalanceJInput.getText().toString()
							.length() - 1 - openingCashBalanceJInput.getText()
							.toString().indexOf(".")) > 2 || openingCashBalanceJInput
							.getText().toString().trim().substring(0, 1)
							.equals("."))) {
				dialog("加：期初现金余额 本月金额,请保留小数点后2位小数 请首位不要是小数点");
				flag = false;
			}

			// Reached only when every check passed. Each input's raw text is written under the key
			// equal to its layout id name, each with its own synchronous commit.
			if (flag) {
				reportPrefs.edit()
						.putString("editxjll2980611",
								salesCashYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll2980621",
								salesCashMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll2980631",
								otherOperatingCashInYearInput.getText()
										.toString()).commit();
				reportPrefs.edit()
						.putString("editxjll2980651",
								otherOperatingCashInMonthInput.getText()
										.toString()).commit();
				reportPrefs.edit()
						.putString("editxjll2980661",
								purchaseCashYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll2980671",
								purchaseCashMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll2980681",
								wagesPaidYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806111",
								wagesPaidMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806121",
								taxesPaidYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806131",
								taxesPaidMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806141",
								otherOperatingPaidYearInput.getText()
										.toString()).commit();
				reportPrefs.edit()
						.putString("editxjll29806161",
								otherOperatingPaidMonthInput.getText()
										.toString()).commit();
				reportPrefs.edit()
						.putString("editxjll29806171",
								shortTermRecoveryYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806181",
								shortTermRecoveryMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806211",
								investmentIncomeYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806221",
								investmentIncomeMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806231",
								fixedAssetDisposalYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806251",
								fixedAssetDisposalMonthInput.getText()
										.toString()).commit();
				reportPrefs.edit()
						.putString("editxjll29806261",
								investmentPaidYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806271",
								investmentPaidMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806291",
								shortTermRecoveryYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806301",
								fixedAssetPurchaseYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806321",
								fixedAssetPurchaseMonthInput.getText()
										.toString()).commit();
				reportPrefs.edit()
						.putString("editxjll29806331",
								borrowingReceivedYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806341",
								borrowingReceivedMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806351",
								capitalReceivedYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806361",
								capitalReceivedMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806371",
								debtRepaidYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806381",
								debtRepaidMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806391",
								interestPaidYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806401",
								interestPaidMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806411",
								dividendPaidYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806421",
								dividendPaidMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806431",
								openingCashYearInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806441",
								openingCashMonthInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806451",
								openingCashBalanceAInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806461",
								openingCashBalanceBInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806471",
								openingCashBalanceCInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806491",
								openingCashBalanceDInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806501",
								openingCashBalanceEInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806511",
								openingCashBalanceFInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806521",
								openingCashBalanceGInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806531",
								openingCashBalanceHInput.getText().toString())
						.commit();

				reportPrefs.edit()
						.putString("editxjll29806541",
								openingCashBalanceIInput.getText().toString())
						.commit();
				reportPrefs.edit()
						.putString("editxjll29806551",
								openingCashBalanceJInput.getText().toString())
						.commit();

				// Every input must now hold text that Double.parseDouble accepts, such as the
				// "0.00" defaults. An emptied input passes the check above but makes this call
				// throw NumberFormatException. editxjll2980641 is ids 11 + 21 + 31; for example
				// 100.00 + 20.50 + 3.25 stores "123.75".
				double sum = Double.parseDouble(salesCashYearInput.getText()
						.toString())
						+ Double.parseDouble(salesCashMonthInput.getText()
								.toString())
						+ Double.parseDouble(otherOperatingCashInYearInput
								.getText().toString());
				// Locale.US forces "." as the decimal separator. In a comma locale "%.2f" would
				// give "123,75", which the Double.parseDouble calls that read these keys back
				// would reject.
				reportPrefs.edit()
						.putString("editxjll2980641",
								String.format(Locale.US, "%.2f", sum)).commit();
				// editxjll2980691 adds the inputs with ids 51, 61, 71 and 81.
				sum = Double.parseDouble(otherOperatingCashInMonthInput
						.getText().toString())
						+ Double.parseDouble(purchaseCashYearInput.getText()
								.toString())
						+ Double.parseDouble(purchaseCashMonthInput.getText()
								.toString())
						+ Double.parseDouble(wagesPaidYearInput.getText()
								.toString());
				reportPrefs.edit()
						.putString("editxjll2980691",
								String.format(Locale.US, "%.2f", sum)).commit();
				// 获取经营活动产生的现金流量净额
				sum = Double.parseDouble(reportPrefs.getString("editxjll2980641",
						"0"))
						- Double.parseDouble(reportPrefs.getString(
								"editxjll2980691", "0"));
				// The difference is taken from the two stored two-decimal strings, not the raw
				// sums, so both operands are already rounded. For example "123.75" minus "40.00"
				// stores "83.75" under editxjll29806101. Both keys were committed just above, so
				// their "0" defaults are not reached on this path.
				reportPrefs.edit()
						.putString("editxjll29806101",
								String.format(Locale.US, "%.2f", sum)).commit();
				// editxjll29806151 adds ids 111, 121, 131 and 141.
				sum = Double.parseDouble(wagesPaidMonthInput.getText()
						.toString())
						+ Double.parseDouble(taxesPaidYearInput.getText()
								.toString())
						+ Double.parseDouble(taxesPaidMonthInput.getText()
								.toString())
						+ Double.parseDouble(otherOperatingPaidYearInput
								.getText().toString());
				reportPrefs.edit()
						.putString("editxjll29806151",
								String.format(Locale.US, "%.2f", sum)).commit();
				// editxjll29806191 adds ids 161, 171 and 181. The next step stores 151 minus 191
				// under editxjll29806201, using the stored rounded strings as before.
				sum = Double.parseDouble(otherOperatingPaidMonthInput.getText()
						.toString())
						+ Double.parseDouble(shortTermRecoveryYearInput
								.getText().toString())
						+ Double.parseDouble(shortTermRecoveryMonthInput
								.getText().toString());
				reportPrefs.edit()
						.putString("editxjll29806191",
								String.format(Locale.US, "%.2f", sum)).commit();
				sum = Double.parseDouble(reportPrefs.getString("editxjll29806151",
						"0"))
						- Double.parseDouble(reportPrefs.getString(
								"editxjll29806191", "0"));
				reportPrefs.edit()
						.putString("editxjll29806201",
								String.format(Locale.US, "%.2f", sum)).commit();
				// editxjll29806241 adds ids 211, 221 and 231.
				sum = Double.parseDouble(investmentIncomeYearInput.getText()
						.toString())
						+ Double.parseDouble(investmentIncomeMonthInput
								.getText().toString())
						+ Double.parseDouble(fixedAssetDisposalYearInput
								.getText().toString());
				reportPrefs.edit()
						.putString("editxjll29806241",
								String.format(Locale.US, "%.2f", sum)).commit();
				// Unlike the plain sums above, this one subtracts its third term: 251 + 261 - 271.
				// For example 10.00 + 5.00 - 2.00 stores "13.00" under editxjll29806281.
				sum = Double.parseDouble(fixedAssetDisposalMonthInput.getText()
						.toString())
						+ Double.parseDouble(investmentPaidYearInput
								.getText().toString())
						- Double.parseDouble(investmentPaidMonthInput
								.getText().toString());
				reportPrefs.edit()
						.putString("editxjll29806281",
								String.format(Locale.US, "%.2f", sum)).commit();
				// editxjll29806291 is 241 minus 281. It replaces the text committed under the same
				// key earlier in this click.
				sum = Double.parseDouble(reportPrefs.getString("editxjll29806241",
						"0"))
						- Double.parseDouble(reportPrefs.getString(
								"editxjll29806281", "0"));
				reportPrefs.edit()
						.putString("editxjll29806291",
								String.format(Locale.US, "%.2f", sum)).commit();
				// editxjll29806311 combines three computed subtotals, 101, 201 and 291, with the
				// raw text stored for input 301. That text must parse as a double here too.
				sum = Double.parseDouble(reportPrefs.getString("editxjll29806101",
						"0"))
						+ Double.parseDouble(reportPrefs.getString(
								"editxjll29806201", "0"))
						+ Double.parseDouble(reportPrefs.getString(
								"editxjll29806291", "0"))
						+ Double.parseDouble(reportPrefs.getString(
								"editxjll29806301", "0"));
				reportPrefs.edit()
						.putString("editxjll29806311",
								String.format(Locale.US, "%.2f", sum)).commit();
				// editxjll29806481 adds the sixteen inputs from id 321 through 471. Inputs 491,
				// 501 and 511 (D, E, F) are not part of it.
				sum = Double.parseDouble(fixedAssetPurchaseMonthInput.getText()
						.toString())
						+ Double.parseDouble(borrowingReceivedYearInput
								.getText().toString())
						+ Double.parseDouble(borrowingReceivedMonthInput
								.getText().toString())
						+ Double.parseDouble(capitalReceivedYearInput
								.getText().toString())
						+ Double.parseDouble(capitalReceivedMonthInput
								.getText().toString())
						+ Double.parseDouble(debtRepaidYearInput.getText()
								.toString())
						+ Double.parseDouble(debtRepaidMonthInput.getText()
								.toString())
						+ Double.parseDouble(interestPaidYearInput.getText()
								.toString())
						+ Double.parseDouble(interestPaidMonthInput.getText()
								.toString())
						+ Double.parseDouble(dividendPaidYearInput.getText()
								.toString())
						+ Double.parseDouble(dividendPaidMonthInput.getText()
								.toString())
						+ Double.parseDouble(openingCashYearInput.getText()
								.toString())
						+ Double.parseDouble(openingCashMonthInput.getText()
								.toString())
						+ Double.parseDouble(openingCashBalanceAInput.getText()
								.toString())
						+ Double.parseDouble(openingCashBalanceBInput.getText()
								.toString())
						+ Double.parseDouble(openingCashBalanceCInput.getText()
								.toString());
				reportPrefs.edit()
						.putString("editxjll29806481",
								String.format(Locale.US, "%.2f", sum)).commit();
				// editxjll29806561 is G + I - H - J, that is ids 521 + 541 - 531 - 551. For
				// example 50 + 30 - 20 - 10 stores "50.00".
				sum = Double.parseDouble(openingCashBalanceGInput.getText()
						.toString())
						+ Double.parseDouble(openingCashBalanceIInput.getText()
								.toString())
						- Double.parseDouble(openingCashBalanceHInput.getText()
								.toString())
						- Double.parseDouble(openingCashBalanceJInput.getText()
								.toString());
				reportPrefs.edit()
						.putString("editxjll29806561",
								String.format(Locale.US, "%.2f", sum)).commit();

				// Both strings come from the same "%.2f" format, so string equality means equality
				// after rounding to two places. 100.004 and 100.003 both become "100.00" and
				// match, while "100.00" against "100.01" does not.
				String a = reportPrefs.getString("editxjll29806101", "0");
				String b = reportPrefs.getString("editxjll29806481", "0");
				// A mismatch clears flag after every value and subtotal has been committed. The
				// stored figures stay in preferences even though the next screen is not opened.
				if (!a.equals(b)) {
					flag = false;
					System.out
							.println(" 经营活动产生的现金流量净额  48栏和 10栏不相等");
					dialog("经营活动产生的现金流量净额  48栏和 10栏的值不相等");
				}
				// Navigation needs both conditions: every field check passed and the two totals
				// matched.
				if (flag) {

					intent = new Intent();
					// finish is not called here, so this form stays on the back stack beneath
					// sheng29806lrb with its inputs intact.
					intent.setClass(this, sheng29806lrb.class);
					startActivity(intent);
				}
			}

		}

	}

}
