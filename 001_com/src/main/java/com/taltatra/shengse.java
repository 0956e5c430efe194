/*
 * Computes a declaration's tax amounts from sales figures stored under "shengsb", shows them, and
 * submits the declaration to the server's "sb" endpoint. onResume recomputes the amounts each time
 * the screen returns and writes the totals back to preferences. onClick first checks the two
 * editable tax fields against the computed amounts, allowing a two-cent gap. It then asks for
 * confirmation before submitDeclaration posts the encrypted values on a worker thread. The handler
 * reacts to the worker's result: on success it closes this screen and shengsb.instance, and on
 * failure it restores the button.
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
import android.util.Log;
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

public class shengse extends Activity implements View.OnClickListener{
	protected HttpClient httpClient;
	private HttpPost request;
	private HttpResponse response;
	private Intent intent;
	private SharedPreferences sp, spse;
	private Button back, submitse;
	private EditText editText2, editText3, editText4, editText5, editText6,
			editText7, editText8, editText9, editText10, editText11;
	/**
	 * Set in onResume and read by both onClick's tolerance check and submitDeclaration, so
	 * onResume must have run before either uses them.
	 */
	private float taxExclusiveSales,currentPeriodTax,goodsServiceExclusiveSales,goodsServiceFixedAssetSales,
		goodsServiceCurrentTax,goodsServiceTaxIncrease,goodsServiceTaxRefund,ynse,lastInput,difference;
	/**
	 * isms is true when total sales are at or below 30000 and is sent as a plain boolean. flag
	 * records whether both input checks passed.
	 */
	private boolean isms,flag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.shengse);

		back = (Button) this.findViewById(R.id.shengseback);
		submitse = (Button) this.findViewById(R.id.submitse);
		editText2 = (EditText) this.findViewById(R.id.editText2);
		editText3 = (EditText) this.findViewById(R.id.editText3);
		editText4 = (EditText) this.findViewById(R.id.editText4);
		editText5 = (EditText) this.findViewById(R.id.editText5);
		editText6 = (EditText) this.findViewById(R.id.editText6);
		editText7 = (EditText) this.findViewById(R.id.editText7);
		editText8 = (EditText) this.findViewById(R.id.editText8);
		editText9 = (EditText) this.findViewById(R.id.editText9);
		editText10 = (EditText) this.findViewById(R.id.editText10);
		editText11 = (EditText) this.findViewById(R.id.editText11);
		
		// Every field starts at "0.00", so the parse check in onClick passes for untouched fields,
		// and a zero skips the tolerance check.
		editText2.setText("0.00");
		editText3.setText("0.00");
		editText4.setText("0.00");
		editText5.setText("0.00");
		editText6.setText("0.00");
		editText7.setText("0.00");
		editText8.setText("0.00");
		editText9.setText("0.00");
		editText10.setText("0.00");
		editText11.setText("0.00");

		// These six fields only display results. Fields 2, 4, 7 and 9 remain editable.
		editText3.setEnabled(false);
		editText5.setEnabled(false);
		editText6.setEnabled(false);
		editText8.setEnabled(false);
		editText10.setEnabled(false);
		editText11.setEnabled(false);

		back.setOnClickListener(this);
		submitse.setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The values are recomputed on every resume from the stored strings, each of which must
		// parse as a float; a missing key counts as 0.
		spse = this.getSharedPreferences("shengsb", 0);
		//商品和非商品业务和其他纳税事宜的计算过程
		taxExclusiveSales=Float.parseFloat(spse.getString("bhsxse", "0"));
		// For example, a stored bhsxse of 10000 gives 10000 × 0.03 = 300.
		currentPeriodTax=(float) (taxExclusiveSales*0.03);
	
		goodsServiceExclusiveSales=Float.parseFloat(spse.getString("hwlwbhsxse", "0"));
		goodsServiceFixedAssetSales=Float.parseFloat(spse.getString("hwlwgdzzbhsxse", "0"));
		// For example, hwlwbhsxse 20000 and hwlwgdzzbhsxse 5000 give 600 + 150 = 750. The increase
		// is 5000 × 0.01 = 50, the refund line is 750 − 50 = 700, and with the 300 above ynse is
		// 1000.
		goodsServiceCurrentTax=(float) (goodsServiceExclusiveSales*0.03+goodsServiceFixedAssetSales*0.03);
		goodsServiceTaxIncrease=(float) (goodsServiceFixedAssetSales*0.01);
		goodsServiceTaxRefund=goodsServiceCurrentTax-goodsServiceTaxIncrease;
		ynse=goodsServiceTaxRefund+currentPeriodTax;
		
		// The limit is inclusive: sales of 10000 + 15000 + 5000 = 30000 take this branch, while
		// 35000 takes the else branch.
		if (taxExclusiveSales+goodsServiceExclusiveSales+goodsServiceFixedAssetSales<=30000) {
			editText3.setText(String.format(Locale.US, "%.2f", currentPeriodTax));
			editText8.setText(String.format(Locale.US, "%.2f", goodsServiceCurrentTax));
			isms=true;
			// At or below the limit the three stored payable totals are zeroed, and fields 2 and 7
			// keep their current text.
			spse.edit().putString("bqynse", "0.00").commit();
			spse.edit().putString("hwlwbqybtse", "0.00").commit();
			spse.edit().putString("ynse", "0.00").commit();
		} else {
			// Above the limit the stored totals match the amounts shown in the fields below,
			// formatted to two decimals.
			spse.edit().putString("bqynse", String.format(Locale.US, "%.2f", currentPeriodTax)).commit();
			spse.edit().putString("hwlwbqybtse", String.format(Locale.US, "%.2f", goodsServiceTaxRefund)).commit();

			editText2.setText(String.format(Locale.US, "%.2f", currentPeriodTax));
			editText7.setText(String.format(Locale.US, "%.2f", goodsServiceCurrentTax));
			editText6.setText(String.format(Locale.US, "%.2f", currentPeriodTax));
			editText9.setText(String.format(Locale.US, "%.2f", goodsServiceTaxIncrease));
			editText11.setText(String.format(Locale.US, "%.2f", goodsServiceTaxRefund));
			isms=false;
			spse.edit().putString("ynse", String.format(Locale.US, "%.2f", ynse)).commit();
		}
	}
       
	@Override
	public void onClick(View v) {
		if (v.equals(back)) {
			finish();
		} else {
			flag = true;
			// Parsing here only validates the text. A non-numeric or empty field shows a prompt
			// and stops before any check.
			try {
				Float.parseFloat(editText7.getText().toString());
				Float.parseFloat(editText2.getText().toString());
			} catch (NumberFormatException e) {
				dialog("请输入正确的金额");
				return;
			}
			//比较输入的字符串变成浮点数之后，与系统算出来的计算结果比较，如果大于2分钱，给出提示
			if (Float.parseFloat(editText7.getText().toString()) > 0) {
				lastInput = Float.parseFloat(editText7.getText().toString());
				// The gap is rounded to cents and tested in both directions. Against a computed
				// 750.00, an input of 749.98 gives 0.02, which is accepted, while 750.03 gives
				// 0.03, so the field is reset to 750.00 and the prompt is shown.
				difference = Math.round((goodsServiceCurrentTax - lastInput) * 100) / 100f;
				if (difference > 0.02) {
					editText7.setText(String.format(Locale.US, "%.2f", goodsServiceCurrentTax));
					dialog("本期应纳税额允许修改的误差是2分钱");
					flag = false;
				}
				difference = Math.round((lastInput - goodsServiceCurrentTax) * 100) / 100f;
				if (difference > 0.02) {
					editText7.setText(String.format(Locale.US, "%.2f", goodsServiceCurrentTax));
					dialog("本期应纳税额允许修改的误差是2分钱");
					flag = false;
				}
			}
			if (Float.parseFloat(editText2.getText().toString()) > 0) {
				lastInput = Float.parseFloat(editText2.getText().toString());
				difference = Math.round((currentPeriodTax - lastInput) * 100) / 100f;
				if (difference > 0.02) {
					editText2.setText(String.format(Locale.US, "%.2f", currentPeriodTax));
					dialog("本期应纳税额允许修改的误差是2分钱");
					flag = false;
				}
				difference = Math.round((lastInput - currentPeriodTax) * 100) / 100f;
				if (difference > 0.02) {
					editText2.setText(String.format(Locale.US, "%.2f", currentPeriodTax));
					dialog("本期应纳税额允许修改的误差是2分钱");
					flag = false;
				}
			}
			// 只有输入的纳税确认信息在允许的误差范围内的时候，才能执行下面的送报操作
			if (flag) {
				Dialog dialog = new AlertDialog.Builder(shengse.this)
						.setTitle("系统提示").setMessage("确定要提交吗")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {// 添加确定按钮
									@Override
									// 确定按钮的响应事件
									public void onClick(DialogInterface dialog,
											int whichButton) {
										submitse.setEnabled(false);
										submitse.setText("正在发送，请稍后....");
										submitDeclaration();
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									// 响应事件
									public void onClick(DialogInterface dialog,
											int whichButton) {

									}
								}).create();
				dialog.show();// 显示对话框
			}
		}

	}

	@SuppressWarnings("deprecation")
	private void submitDeclaration() {
		 
		// A fresh single-thread executor runs the request, and the shutdown call below lets it
		// finish and then releases the thread.
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				try {
					String strurl = MyApplication.url + "sb";
					httpClient = new DefaultHttpClient();
					request = new HttpPost(strurl);
					JSONObject param = new JSONObject();
					// Each string value is AES-encrypted and passed through TransCoding.encode. Stored
					// amounts default to "0" when missing.
					param.put("bhsxse", TransCoding.encode(TransCoding.AESencrypt(
							spse.getString("bhsxse", "0"), "YOUR_AES_KEY_16B")));
					param.put("hwlwbhsxse", TransCoding.encode(TransCoding.AESencrypt(
							spse.getString("hwlwbhsxse", "0"), "YOUR_AES_KEY_16B")));
					param.put("hwlwgdzzbhsxse", TransCoding.encode(TransCoding.AESencrypt(
							spse.getString("hwlwgdzzbhsxse", "0"), "YOUR_AES_KEY_16B")));
					param.put("bqynse", TransCoding.encode(TransCoding.AESencrypt(
							String.format(Locale.US, "%.2f", currentPeriodTax),"YOUR_AES_KEY_16B")));
					param.put("hwlwbqynse", TransCoding.encode(TransCoding.AESencrypt(
							String.format(Locale.US, "%.2f", goodsServiceCurrentTax),"YOUR_AES_KEY_16B")));
					param.put("hwlwbqsezze", TransCoding.encode(TransCoding.AESencrypt(
							String.format(Locale.US, "%.2f", goodsServiceTaxIncrease),"YOUR_AES_KEY_16B")));
					param.put("qtxse", TransCoding.encode(TransCoding.AESencrypt(
							spse.getString("qtxse", "0"), "YOUR_AES_KEY_16B")));
					param.put("ckmsxse", TransCoding.encode(TransCoding.AESencrypt(
							spse.getString("ckmsxse", "0"), "YOUR_AES_KEY_16B")));
					param.put("hwlwqtxse", TransCoding.encode(TransCoding.AESencrypt(
							spse.getString("hwlwqtxse", "0"), "YOUR_AES_KEY_16B")));
					param.put("hwlwckmsxse", TransCoding.encode(TransCoding.AESencrypt(
							spse.getString("hwlwckmsxse", "0"), "YOUR_AES_KEY_16B")));
					param.put("hwlwbqybtse", TransCoding.encode(TransCoding.AESencrypt(
							String.format(Locale.US, "%.2f", goodsServiceTaxRefund),"YOUR_AES_KEY_16B")));
					param.put("ynse", TransCoding.encode(TransCoding.AESencrypt(
							String.format(Locale.US, "%.2f", ynse),"YOUR_AES_KEY_16B")));
					// The taxpayer number and name are read from "UserInfo", and each becomes "0"
					// when not stored.
					sp = getSharedPreferences("UserInfo", 0);
					param.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(
							sp.getString("taxNum", "0"), "YOUR_AES_KEY_16B")));
					param.put("nsrmc", TransCoding.encode(TransCoding.AESencrypt(
							sp.getString("unitName", "0"), "YOUR_AES_KEY_16B")));
					// isms is the only value sent without encryption.
					param.put("isms", isms);
					StringEntity entity = new StringEntity(param.toString());
					entity.setContentType("application/json");
					request.setEntity(entity);
					response = httpClient.execute(request);
					// Any status other than 200, a network error or a reply without "sbdat" leads
					// to message 2.
					if (response.getStatusLine().getStatusCode() == 200) {
						String str = EntityUtils.toString(response.getEntity());
						JSONObject jsonObject = new JSONObject(str);
						String sbdat = jsonObject.getString("sbdat");
						Log.e("sbdat", sbdat.toString());
						// The returned "sbdat" string is kept in the "shengsb" preferences.
						spse.edit().putString("sbdat", sbdat.toString())
								.commit();
						handler.sendEmptyMessage(1);
					} else {
						handler.sendEmptyMessage(2);
					}
				} catch (ClientProtocolException e) {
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

	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Toast.makeText(shengse.this, "发送申报请求成功,请点击申报查询,查询申报实际结果,如您要申报财务报表,请申报财务报表",
						Toast.LENGTH_SHORT).show();
				// On success this screen and the activity referenced by shengsb.instance are both
				// finished.
				shengsb.instance.finish();
				shengse.this.finish();
				break;
			case 2:
				Toast.makeText(shengse.this, "发送申报请求失败,就检查您的网络", Toast.LENGTH_SHORT)
						.show();
				// On failure the button text is restored and the button is enabled again so the
				// user can resubmit.
				submitse.setText("确认申报");
				submitse.setEnabled(true);
				break;
			}

		}
	};
	/**
	 * Shows a single-button alert with the given text, used for the validation prompts in onClick.
	 */
	public void dialog(String str) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(str);
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.create().show();
	}
}
