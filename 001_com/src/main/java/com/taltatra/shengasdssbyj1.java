/*
 * Collects the monthly and cumulative amounts of an income-tax prepayment form, checks their
 * format, derives the taxable-income and tax rows at a fixed 25% rate, and saves inputs and
 * results as two-decimal strings in the "sds10416" preferences before opening shengasdsseyj1. When
 * the screen is created, a worker thread posts the taxpayer number to the server's "sdsxx"
 * endpoint and stores the returned "sdsxx" and "yjfs" values in the same preferences. If that
 * request fails or the reply rules the form out, a status code goes to the handler, which shows a
 * toast and closes the screen on the main thread. Submitting runs every check in onClick; any
 * failure shows a dialog and stops the move to the next screen.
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
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for both buttons, so onClick tells them apart by comparing the
 * clicked view.
 */
public class shengasdssbyj1 extends Activity implements View.OnClickListener {
	/**
	 * Input fields for form rows 2 to 9, as the dialog texts show: suffix 1 is the monthly amount
	 * (本月金额) and suffix 2 is the cumulative amount (累计金额); for example, editasds1041642 is row 4
	 * cumulative.
	 */
	private EditText editasds1041621, editasds1041622,
	editasds1041631, editasds1041632,
	editasds1041641, editasds1041642,
	editasds1041651, editasds1041652,
	editasds1041661, editasds1041662,
	editasds1041671, editasds1041672,
	editasds1041681, editasds1041682,
	editasds1041691, editasds1041692;
	/**
	 * Fields for rows 11 to 18, with the same 1/2 suffix convention. Rows 10, 12, 17 and 19 have
	 * no field here; onClick computes them and writes them only to preferences.
	 */
	private EditText editasds10416111, editasds10416112,
	editasds10416131, editasds10416132,
	editasds10416141, editasds10416142,
	editasds10416152,
	editasds10416161, editasds10416162,
	editasds10416181, editasds10416182;
	
    private Button asds10416sbyj1back,asds10416sbyj1submit2;
    /**
     * Result of the current submit's checks. It is reset to true on each submit, and any failing
     * check sets it to false.
     */
    private boolean flag;
    /**
     * Preferences named "sds10416" in private mode (0). They hold the entered amounts, the
     * computed rows and the server's "sdsxx"/"yjfs" values.
     */
    private SharedPreferences spasds10416yj1;
    Intent intent;
    /**
     * The HTTP client, request and response are fields written from the worker thread in sdsxx(),
     * not from the UI thread.
     */
    private HttpPost request;
    protected HttpClient httpClient;
    private HttpResponse response;
    private SharedPreferences sp;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static shengasdssbyj1 shengasdssbyj1 = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.setContentView(R.layout.shengasdssbyj1);
        // Must be assigned before sdsxx() starts, because the worker thread writes the server
        // reply through this same field.
        spasds10416yj1 = getSharedPreferences("sds10416", 0);
        // Runs asynchronously, so the form is shown and editable before the server answers; a
        // later failure message closes it from the handler.
        sdsxx();
        shengasdssbyj1=this;
        asds10416sbyj1back = (Button) findViewById(R.id.asds10416sbyj1back);
        asds10416sbyj1submit2 = (Button) findViewById(R.id.asds10416sbyj1submit2);

        editasds1041621 = (EditText) findViewById(R.id.editasds1041621);
        editasds1041622 = (EditText) findViewById(R.id.editasds1041622);
        editasds1041631 = (EditText) findViewById(R.id.editasds1041631);
        editasds1041632 = (EditText) findViewById(R.id.editasds1041632);
        editasds1041641 = (EditText) findViewById(R.id.editasds1041641);
        editasds1041642 = (EditText) findViewById(R.id.editasds1041642);
        editasds1041651 = (EditText) findViewById(R.id.editasds1041651);
        editasds1041652 = (EditText) findViewById(R.id.editasds1041652);
        editasds1041661 = (EditText) findViewById(R.id.editasds1041661);
        editasds1041662 = (EditText) findViewById(R.id.editasds1041662);
        editasds1041671 = (EditText) findViewById(R.id.editasds1041671);
        editasds1041672 = (EditText) findViewById(R.id.editasds1041672);
        editasds1041681 = (EditText) findViewById(R.id.editasds1041681);
        editasds1041682 = (EditText) findViewById(R.id.editasds1041682);
        editasds1041691 = (EditText) findViewById(R.id.editasds1041691);
        editasds1041692 = (EditText) findViewById(R.id.editasds1041692);



        editasds10416111 = (EditText) findViewById(R.id.editasds10416111);
        editasds10416112 = (EditText) findViewById(R.id.editasds10416112);
        editasds10416131 = (EditText) findViewById(R.id.editasds10416131);
        editasds10416132 = (EditText) findViewById(R.id.editasds10416132);
        editasds10416141 = (EditText) findViewById(R.id.editasds10416141);
        editasds10416142 = (EditText) findViewById(R.id.editasds10416142);
        editasds10416152 = (EditText) findViewById(R.id.editasds10416152);
        editasds10416161 = (EditText) findViewById(R.id.editasds10416161);
        editasds10416162 = (EditText) findViewById(R.id.editasds10416162);
        editasds10416181 = (EditText) findViewById(R.id.editasds10416181);
        editasds10416182 = (EditText) findViewById(R.id.editasds10416182);

        // Every amount starts at "0.00", so an untouched field passes the empty check and parses
        // as zero in onClick.
        editasds1041621.setText("0.00");
        editasds1041622.setText("0.00");
        editasds1041631.setText("0.00");
        editasds1041632.setText("0.00");
        editasds1041641.setText("0.00");
        editasds1041642.setText("0.00");
        editasds1041651.setText("0.00");
        editasds1041652.setText("0.00");
        editasds1041661.setText("0.00");
        editasds1041662.setText("0.00");
        editasds1041671.setText("0.00");
        editasds1041672.setText("0.00");
        editasds1041681.setText("0.00");
        editasds1041682.setText("0.00");
        editasds1041691.setText("0.00");
        editasds1041692.setText("0.00");


        // The two rate fields show "25%" and are disabled. onClick never reads them; the rate it
        // applies is the literal 0.25.
        editasds10416111.setText("25%");
        editasds10416111.setEnabled(false);
        editasds10416112.setText("25%");
        editasds10416112.setEnabled(false);
        editasds10416131.setText("0.00");
        editasds10416132.setText("0.00");
        editasds10416141.setText("0.00");
        editasds10416142.setText("0.00");
        // Row 15 cumulative is disabled at "0.00". It is still checked for emptiness, saved, and
        // subtracted when computing row 17.
        editasds10416152.setText("0.00");
        editasds10416152.setEnabled(false);
        editasds10416161.setText("0.00");
        editasds10416162.setText("0.00");
        editasds10416181.setText("0.00");
        editasds10416182.setText("0.00");



        asds10416sbyj1back.setOnClickListener(this);
        asds10416sbyj1submit2.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points to this instance, so a newer instance's
        // reference survives when an older one is destroyed later.
        if (shengasdssbyj1 == this) {
            shengasdssbyj1 = null;
        }
        super.onDestroy();
    }

    /**
     * Created on the UI thread during construction, so its messages are handled on the main
     * thread. This lets the worker thread in sdsxx() show toasts and call finish() safely.
     */
    private Handler handler = new Handler() {
        private String text;


        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 4 is sent when the server reports sdsxx "0": no tax-type information was
                // found, and the user is told to contact the tax bureau. Duration 0 is
                // Toast.LENGTH_SHORT.
                case 4:
                    Toast.makeText(shengasdssbyj1.this, "没有获得您的税种信息,请联系国税局", 0).show();
                    finish();
                    break;
                // Code 5 covers a non-200 status or an I/O or protocol error from the request; the
                // user is asked to check the network.
                case 5:
                    Toast.makeText(shengasdssbyj1.this, "请检查您的网络连接", 0).show();
                    finish();
                    break;
                // Code 6 is sent for sdsxx "10417" or "10419": the user is told they are a class B
                // enterprise income-tax payer, and the screen closes.
                case 6:
                    Toast.makeText(shengasdssbyj1.this, "您是B类企业所得税纳税人", 0).show();
                    finish();
                    break;

            }
        }
    };
    /**
     * Shows a simple message dialog with an OK button. Each failing check calls it separately, so
     * one submit can open several stacked dialogs.
     */
    public void dialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
    /**
     * The back button just finishes. Any other click, which in practice is only the submit button,
     * runs the checks, saves the values and may navigate.
     */
    public void onClick(View v) {
        if (v.equals(asds10416sbyj1back)) {
            finish();
        } else {
            flag = true;

                // Amounts may not start with a decimal point or have more than two decimals
                if (editasds1041621.getText().toString().indexOf(".") >= 0) {
                    // The field is rejected if more than two characters follow the first '.', or
                    // if its trimmed text starts with '.'. For "12.345": length 6 minus 1 minus
                    // index 2 gives 3, so it is rejected. "12.34" gives 2 and passes. ".5" fails
                    // the leading-dot test. A value with no '.', such as "12", skips the test
                    // entirely.
                    if (((editasds1041621.getText().toString().length() - 1) - (editasds1041621.getText().toString().indexOf(".")) > 2) || (editasds1041621.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("2.营业收入 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041622.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041622.getText().toString().length() - 1) - (editasds1041622.getText().toString().indexOf(".")) > 2) || (editasds1041622.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("2.营业收入 累计金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041631.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041631.getText().toString().length() - 1) - (editasds1041631.getText().toString().indexOf(".")) > 2) || (editasds1041631.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("3.营业成本 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041632.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041632.getText().toString().length() - 1) - (editasds1041632.getText().toString().indexOf(".")) > 2) || (editasds1041632.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("3.营业成本 累计金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041641.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041641.getText().toString().length() - 1) - (editasds1041641.getText().toString().indexOf(".")) > 2) || (editasds1041641.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("4.利润总额 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041642.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041642.getText().toString().length() - 1) - (editasds1041642.getText().toString().indexOf(".")) > 2) || (editasds1041642.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("4.利润总额 累计金额  请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041651.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041651.getText().toString().length() - 1) - (editasds1041651.getText().toString().indexOf(".")) > 2) || (editasds1041651.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("5.加：特定业务计算的应纳税所得额 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041652.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041652.getText().toString().length() - 1) - (editasds1041652.getText().toString().indexOf(".")) > 2) || (editasds1041652.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("5.加：特定业务计算的应纳税所得额 累计金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041661.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041661.getText().toString().length() - 1) - (editasds1041661.getText().toString().indexOf(".")) > 2) || (editasds1041661.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("6.减：不征税收入 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041662.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041662.getText().toString().length() - 1) - (editasds1041662.getText().toString().indexOf(".")) > 2) || (editasds1041662.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("6.减：不征税收入 累计金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041671.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041671.getText().toString().length() - 1) - (editasds1041671.getText().toString().indexOf(".")) > 2) || (editasds1041671.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("7.免税收入 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041672.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041672.getText().toString().length() - 1) - (editasds1041672.getText().toString().indexOf(".")) > 2) || (editasds1041672.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("7.免税收入 累计金额  请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041681.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041681.getText().toString().length() - 1) - (editasds1041681.getText().toString().indexOf(".")) > 2) || (editasds1041681.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("8.减征、免征应纳税所得额 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041682.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041682.getText().toString().length() - 1) - (editasds1041682.getText().toString().indexOf(".")) > 2) || (editasds1041682.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("8.减征、免征应纳税所得额 累计金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041691.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041691.getText().toString().length() - 1) - (editasds1041691.getText().toString().indexOf(".")) > 2) || (editasds1041691.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("9.弥补以前年度亏损 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds1041692.getText().toString().indexOf(".") >= 0) {
                    if (((editasds1041692.getText().toString().length() - 1) - (editasds1041692.getText().toString().indexOf(".")) > 2) || (editasds1041692.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("9.弥补以前年度亏损 累计金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }


                // Rows 10 to 12 have no editable amounts to check here. Row 15 cumulative
                // (editasds10416152) is disabled and so skips the decimal check.
                if (editasds10416131.getText().toString().indexOf(".") >= 0) {
                    if (((editasds10416131.getText().toString().length() - 1) - (editasds10416131.getText().toString().indexOf(".")) > 2) || (editasds10416131.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("13.减：减免所得税额 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds10416132.getText().toString().indexOf(".") >= 0) {
                    if (((editasds10416132.getText().toString().length() - 1) - (editasds10416132.getText().toString().indexOf(".")) > 2) || (editasds10416132.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("13.减：减免所得税额 累计金额  请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds10416141.getText().toString().indexOf(".") >= 0) {
                    if (((editasds10416141.getText().toString().length() - 1) - (editasds10416141.getText().toString().indexOf(".")) > 2) || (editasds10416141.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("14.其中：符合条件的小型微利企业减免所得税额 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds10416142.getText().toString().indexOf(".") >= 0) {
                    if (((editasds10416142.getText().toString().length() - 1) - (editasds10416142.getText().toString().indexOf(".")) > 2) || (editasds10416142.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("14.其中：符合条件的小型微利企业减免所得税额 累计金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds10416161.getText().toString().indexOf(".") >= 0) {
                    if (((editasds10416161.getText().toString().length() - 1) - (editasds10416161.getText().toString().indexOf(".")) > 2) || (editasds10416161.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("16.减：特定业务预缴（征）所得税额 本月金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds10416162.getText().toString().indexOf(".") >= 0) {
                    if (((editasds10416162.getText().toString().length() - 1) - (editasds10416162.getText().toString().indexOf(".")) > 2) || (editasds10416162.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("16.减：特定业务预缴（征）所得税额 累计金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds10416181.getText().toString().indexOf(".") >= 0) {
                    if (((editasds10416181.getText().toString().length() - 1) - (editasds10416181.getText().toString().indexOf(".")) > 2) || (editasds10416181.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("18.减：以前年度多缴在本期抵缴所得税额 本月金额  请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
                if (editasds10416182.getText().toString().indexOf(".") >= 0) {
                    if (((editasds10416182.getText().toString().length() - 1) - (editasds10416182.getText().toString().indexOf(".")) > 2) || (editasds10416182.getText().toString().trim().substring(0,1).equals("."))) {
                        dialog("18.减：以前年度多缴在本期抵缴所得税额 累计金额 请首位不要是小数点或小数点超过两位");
                        flag = false;
                    }
                }
            // Covers all 25 amount fields but not the two rate fields. Whitespace-only text counts
            // as empty because of the trim. One dialog is shown however many fields are blank.
            boolean empty = false;
            for (EditText et : new EditText[]{editasds1041621, editasds1041622, editasds1041631, editasds1041632,
                    editasds1041641, editasds1041642, editasds1041651, editasds1041652,
                    editasds1041661, editasds1041662, editasds1041671, editasds1041672,
                    editasds1041681, editasds1041682, editasds1041691, editasds1041692,
                    editasds10416131, editasds10416132, editasds10416141, editasds10416142,
                    editasds10416152, editasds10416161, editasds10416162, editasds10416181, editasds10416182}) {
                if (et.getText().toString().trim().length() == 0) {
                    empty = true;
                }
            }
            if (empty) {
                dialog("金额不能为空");
                flag = false;
            }
            if (flag) {
                // Cumulative inputs are saved first because the cumulative rows below read them
                // back from preferences. Locale.US keeps '.' as the decimal separator, so
                // Double.parseDouble can re-read the stored strings.
                spasds10416yj1.edit().putString("editasds1041622", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041622.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041632", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041632.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041642", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041642.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041652", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041652.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041662", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041662.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041672", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041672.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041682", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041682.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041692", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041692.getText().toString()))).commit();

                spasds10416yj1.edit().putString("editasds10416132", String.format(Locale.US, "%.2f", Double.parseDouble(editasds10416132.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds10416142", String.format(Locale.US, "%.2f", Double.parseDouble(editasds10416142.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds10416152", String.format(Locale.US, "%.2f", Double.parseDouble(editasds10416152.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds10416162", String.format(Locale.US, "%.2f", Double.parseDouble(editasds10416162.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds10416182", String.format(Locale.US, "%.2f", Double.parseDouble(editasds10416182.getText().toString()))).commit();


                double d2;
                // Row 10 cumulative is row 4 plus row 5, minus rows 6, 7, 8 and 9. For example,
                // 1000 + 0 - 100 - 0 - 0 - 200 gives 700.00. This row is not clamped and may be
                // saved as a negative value.
                d2 = Double.parseDouble(editasds1041642.getText().toString()) + Double.parseDouble(editasds1041652.getText().toString()) - Double.parseDouble(editasds1041662.getText().toString()) - Double.parseDouble(editasds1041672.getText().toString()) - Double.parseDouble(editasds1041682.getText().toString()) - Double.parseDouble(editasds1041692.getText().toString());

                spasds10416yj1.edit().putString("editasds10416102", String.format(Locale.US, "%.2f", d2)).commit();
                // Row 12 is computed from the stored, already rounded row 10 string, not from d2,
                // then clamped at zero. So 700.00 gives 175.00, while -300.00 gives -75 and is
                // saved as 0.00.
                d2 = Double.parseDouble(spasds10416yj1.getString("editasds10416102", "0")) * 0.25;
                if (d2 < 0) {
                    d2 = 0;
                }
                spasds10416yj1.edit().putString("editasds10416122", String.format(Locale.US, "%.2f", d2)).commit();

                // Row 17 is row 12 minus rows 13, 15 and 16, clamped at zero. Row 14 is not
                // subtracted, since it is part of row 13 (其中). For example, 175.00 - 50.00 - 0.00
                // - 25.00 gives 100.00.
                d2 = Double.parseDouble(spasds10416yj1.getString("editasds10416122", "0")) - Double.parseDouble(spasds10416yj1.getString("editasds10416132", "0")) - Double.parseDouble(spasds10416yj1.getString("editasds10416152", "0")) - Double.parseDouble(spasds10416yj1.getString("editasds10416162", "0"));
                if (d2 < 0) {
                    d2 = 0;
                }
                spasds10416yj1.edit().putString("editasds10416172", String.format(Locale.US, "%.2f", d2)).commit();

                // Row 19 is row 17 minus row 18, clamped at zero. For example, 100.00 - 120.00
                // gives -20, which is saved as 0.00.
                d2 = Double.parseDouble(spasds10416yj1.getString("editasds10416172", "0")) - Double.parseDouble(spasds10416yj1.getString("editasds10416182", "0"));
                if (d2 < 0) {
                    d2 = 0;
                }
                spasds10416yj1.edit().putString("editasds10416192", String.format(Locale.US, "%.2f", d2)).commit();




                // The monthly inputs are saved next. On the monthly side only rows 10 and 12 are
                // derived; rows 17 and 19 exist only as cumulative values.
                spasds10416yj1.edit().putString("editasds1041621", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041621.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041631", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041631.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041641", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041641.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041651", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041651.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041661", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041661.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041671", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041671.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041681", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041681.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds1041691", String.format(Locale.US, "%.2f", Double.parseDouble(editasds1041691.getText().toString()))).commit();

                spasds10416yj1.edit().putString("editasds10416131", String.format(Locale.US, "%.2f", Double.parseDouble(editasds10416131.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds10416141", String.format(Locale.US, "%.2f", Double.parseDouble(editasds10416141.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds10416161", String.format(Locale.US, "%.2f", Double.parseDouble(editasds10416161.getText().toString()))).commit();
                spasds10416yj1.edit().putString("editasds10416181", String.format(Locale.US, "%.2f", Double.parseDouble(editasds10416181.getText().toString()))).commit();


                // Row 10 monthly uses the same formula as the cumulative row, built from the
                // suffix-1 fields and read straight from the text boxes.
                d2 = Double.parseDouble(editasds1041641.getText().toString()) + Double.parseDouble(editasds1041651.getText().toString()) - Double.parseDouble(editasds1041661.getText().toString()) - Double.parseDouble(editasds1041671.getText().toString()) - Double.parseDouble(editasds1041681.getText().toString()) - Double.parseDouble(editasds1041691.getText().toString());

                spasds10416yj1.edit().putString("editasds10416101", String.format(Locale.US, "%.2f", d2)).commit();

                // Row 12 monthly is 25% of the stored row 10 monthly, floored at zero, as on the
                // cumulative side.
                d2 = Double.parseDouble(spasds10416yj1.getString("editasds10416101", "0")) * 0.25;
                if (d2 < 0) {
                    d2 = 0;
                }
                spasds10416yj1.edit().putString("editasds10416121", String.format(Locale.US, "%.2f", d2)).commit();


                // Row 14 must not exceed row 13, for both cumulative and monthly values, compared
                // using the stored strings. The amounts were already written above, so a submit
                // rejected here still leaves the preferences updated.
                if (Double.parseDouble(spasds10416yj1.getString("editasds10416142", "0")) > Double.parseDouble(spasds10416yj1.getString("editasds10416132", "0"))) {
                    flag = false;
                    dialog("14栏:小型微利企业减免所得税额 累计金额 大于 13栏 :减免所得税额 累计金额");
                }
                if (Double.parseDouble(spasds10416yj1.getString("editasds10416141", "0")) > Double.parseDouble(spasds10416yj1.getString("editasds10416131", "0"))) {
                    flag = false;
                    dialog("14栏:小型微利企业减免所得税额 本月金额 大于 13栏 :减免所得税额 本月金额");
                }


                // Starts the next screen only if no format, empty or row 13/14 check failed. This
                // screen is not finished, so back navigation returns to it.
                if(flag) {
                    intent = new Intent();
                    intent.setClass(this, shengasdsseyj1.class);
                    startActivity(intent);

                }
            }
        }
    }
    // Queries the taxpayer's income tax info and stores it, or reports why the form can't be used
    public void sdsxx(){
        // A single-thread executor runs one request off the UI thread. shutdown() below lets that
        // queued task finish and then frees the thread.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The endpoint is the application's base URL plus "sdsxx", sent as a JSON
                    // POST.
                    String strurl = MyApplication.url + "sdsxx";
                    httpClient = new DefaultHttpClient();
                    request = new HttpPost(strurl);

                    JSONObject jsobject = new JSONObject();
                    sp = getSharedPreferences("UserInfo", MODE_PRIVATE);

                    // The taxpayer number comes from the "UserInfo" preferences and defaults to
                    // "0". It is passed through TransCoding.AESencrypt and then TransCoding.encode
                    // before being sent as "nsrsbh".
                    jsobject.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(sp.getString("taxNum", "0"), "0123456789ABCDEF")));
                    StringEntity se = new StringEntity(jsobject.toString());
                    se.setContentType("application/json");
                    request.setEntity(se);

                    response = httpClient.execute(request);
                    // Only status 200 is parsed. Any other status sends code 5, which closes the
                    // screen.
                    if(response.getStatusLine().getStatusCode()==200){
                        String result= EntityUtils.toString(response.getEntity());
                        JSONObject json = new JSONObject(result);

                        // Both keys are read with getString, so a reply missing either one lands
                        // in the JSONException branch. That branch sends no message, so the form
                        // stays open without stored "sdsxx"/"yjfs" values.
                        String sdsxx=json.getString("sdsxx").toString();
                        String yjfs=json.getString("yjfs").toString();
                        System.out.println("sdsxx:"+sdsxx);
                        System.out.println("yjfs:"+yjfs);
                        // "0" means no information and "10417" or "10419" mean class B; each goes
                        // to the handler, which closes the screen. Any other code counts as usable
                        // and is stored.
                        if(sdsxx.equals("0"))
                            handler.sendEmptyMessage(4);
                        else if(sdsxx.equals("10417") || sdsxx.equals("10419"))
                            handler.sendEmptyMessage(6);
                        else{
                            // Both reply values are kept in the same "sds10416" preferences as the
                            // form amounts, under the keys "sdsxx" and "yjfs".
                            spasds10416yj1.edit().putString("sdsxx", sdsxx).
                                    commit();
                            spasds10416yj1.edit().putString("yjfs", yjfs).
                                    commit();
                        }


                    }
                    else
                        handler.sendEmptyMessage(5);

                } catch (ClientProtocolException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(5);
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(5);
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success and on every caught error, and shuts down the client's
                    // connection manager so its connections are released once the request ends.
                    if (httpClient != null) {
                        httpClient.getConnectionManager().shutdown();
                    }
                }

            }
        });
        exec.shutdown();
    }

}
