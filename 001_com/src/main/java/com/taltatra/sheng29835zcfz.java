/*
 * Collects two columns of balance-sheet amounts, checks their decimal format, stores them in the
 * "zcfz29835" SharedPreferences, derives the subtotal and total keys, and submits everything to a
 * server once the user confirms. onCreate binds 88 input fields and pre-fills them. onClick then
 * checks, saves and sums the fields and tests the balance, all on the UI thread. Only a confirmed,
 * balanced form reaches sb. That method builds one JSON body from this screen's keys plus the
 * "lrb29835", "xjll29835" and "UserInfo" preferences, encrypts each value, and posts it on a
 * worker thread. The outcome returns to the UI thread through handler, which either finishes this
 * activity and the ones held in sheng29835xjll.xjll29835 and sheng29835lrb.lrb29835, or re-enables
 * the submit button. sb reads spzcfz29835, which only onClick assigns, so a submission always
 * follows a save made in the same click.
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

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import android.app.Dialog;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is also the click listener for its own two buttons, so both clicks arrive in the
 * single onClick below. All state lives in instance fields: the widgets, the validation flag, the
 * HTTP objects and the preference handles. Some of these are written on the UI thread and read
 * later on the worker thread that sb starts.
 */
public class sheng29835zcfz extends Activity implements View.OnClickListener {

    Intent intent;
    /**
     * zcfz29835back only closes the screen. zcfz29835submit2 starts validation. After the user
     * confirms, its label is replaced and it is disabled until the request ends. Handler case 5
     * restores the label and enables it again. Case 1 leaves it disabled because the screen is
     * finished.
     */
    private Button zcfz29835back, zcfz29835submit2;

    /**
     * Each digit group after the prefix editzcfz29835 is a row number followed by a column digit,
     * 1 or 2, as the row numbers at the start of the validation messages and the separate
     * per-column sums show. For example, editzcfz2983591 is row 9, column 1, and editzcfz29835101
     * is row 10, column 1. This group holds rows 1 to 9. Rows whose values are computed, such as
     * 15, 20, 29, 30, 41, 46, 47, 52 and 53, have no field; only onClick writes their keys.
     */
    private EditText editzcfz2983511, editzcfz2983512, editzcfz2983521, editzcfz2983522,
            editzcfz2983531, editzcfz2983532, editzcfz2983541, editzcfz2983542,
            editzcfz2983551,
            editzcfz2983552, editzcfz2983561, editzcfz2983562, editzcfz2983571,
            editzcfz2983572, editzcfz2983581, editzcfz2983582, editzcfz2983591,
            editzcfz2983592;
    /**
     * Rows 10 to 14 and 16 to 19, two columns each. Row 15 is skipped because its value is the
     * computed key pair 151/152. Rows 18 and 19 reach the totals only through their difference in
     * keys 201/202.
     */
    private EditText editzcfz29835101, editzcfz29835102, editzcfz29835111,
            editzcfz29835112, editzcfz29835121, editzcfz29835122, editzcfz29835131,
            editzcfz29835132,
            editzcfz29835141, editzcfz29835142, editzcfz29835161, editzcfz29835162,
            editzcfz29835171, editzcfz29835172, editzcfz29835181, editzcfz29835182,
            editzcfz29835191, editzcfz29835192;
    /**
     * Rows 21 to 28, 31 to 40, 42 to 45 and 48 to 51, each with two columns. With the two groups
     * above this gives 44 rows and 88 fields. Each field is bound, pre-filled, validated, saved
     * and sent under a key equal to its field name.
     */
    private EditText editzcfz29835211, editzcfz29835212, editzcfz29835221,
            editzcfz29835222, editzcfz29835231, editzcfz29835232, editzcfz29835241,
            editzcfz29835242,
            editzcfz29835251, editzcfz29835252, editzcfz29835261, editzcfz29835262,
            editzcfz29835271, editzcfz29835272, editzcfz29835281, editzcfz29835282,
            editzcfz29835311, editzcfz29835312, editzcfz29835321, editzcfz29835322,
            editzcfz29835331, editzcfz29835332,
            editzcfz29835341, editzcfz29835342, editzcfz29835351, editzcfz29835352,
            editzcfz29835361, editzcfz29835362, editzcfz29835371, editzcfz29835372,
            editzcfz29835381, editzcfz29835382, editzcfz29835391, editzcfz29835392,
            editzcfz29835401, editzcfz29835402,
            editzcfz29835421, editzcfz29835422, editzcfz29835431, editzcfz29835432,
            editzcfz29835441, editzcfz29835442, editzcfz29835451, editzcfz29835452,
            editzcfz29835481, editzcfz29835482, editzcfz29835491, editzcfz29835492,
            editzcfz29835501, editzcfz29835502,
            editzcfz29835511, editzcfz29835512;

    /**
     * Result of the checks in onClick. It is set to true at the start of every submit click and
     * cleared by any failing format check or either balance mismatch. It is read twice: once to
     * decide whether to save and sum at all, and once to decide whether to show the confirmation
     * dialog.
     */
    private boolean flag;

    // network
    protected HttpClient httpClient;
    /**
     * request and response, together with httpClient, are written and read only inside the
     * Runnable in sb, so they are used from the worker thread. Because they are fields rather than
     * locals, two overlapping submissions would share them. The confirm button's handler disables
     * the submit button before it calls sb.
     */
    private HttpPost request;
    private HttpResponse response;

    /**
     * Holds the "UserInfo" preferences, which supply the taxNum and unitName values at the head of
     * the request body. This handle and the two below are assigned inside sb's Runnable, just
     * before they are read.
     */
    private SharedPreferences sp;
    private SharedPreferences splrb29835;
    private SharedPreferences spxjll29835;
    /**
     * Handle to the "zcfz29835" preferences. onClick assigns it just before saving the inputs, and
     * sb's Runnable reads through it without reassigning it. sb is called only from the
     * confirmation dialog, which onClick opens after that assignment, so the handle is always set
     * when the upload reads it.
     */
    private SharedPreferences spzcfz29835;

    /**
     * Builds the form: hides the title bar and the soft keyboard, inflates the layout, binds every
     * button and field, fills each field with "0.00" and registers this activity as the click
     * listener. No saved values are loaded here. Each time the screen is created it starts from
     * zeros, whatever the "zcfz29835" preferences already hold.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 隐藏程序标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Keeps the soft keyboard hidden when the window first gains focus; it appears only once
        // the user taps one of the fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // This call comes after requestWindowFeature because Android requires window features to
        // be requested before content is added. If the two statements were swapped,
        // requestWindowFeature would throw.
        setContentView(R.layout.sheng29835zcfz);

        // 取得控件
        zcfz29835back = (Button) findViewById(R.id.zcfz29835back);
        zcfz29835submit2 = (Button) findViewById(R.id.zcfz29835submit2);

        // Each lookup casts the view with the matching id to EditText. If an id is missing from
        // the inflated layout, findViewById returns null and the setText call further down throws.
        // The layout and these fields must therefore keep the same ids.
        editzcfz2983511 = (EditText) findViewById(R.id.editzcfz2983511);
        editzcfz2983512 = (EditText) findViewById(R.id.editzcfz2983512);
        editzcfz2983521 = (EditText) findViewById(R.id.editzcfz2983521);
        editzcfz2983522 = (EditText) findViewById(R.id.editzcfz2983522);
        editzcfz2983531 = (EditText) findViewById(R.id.editzcfz2983531);
        editzcfz2983532 = (EditText) findViewById(R.id.editzcfz2983532);
        editzcfz2983541 = (EditText) findViewById(R.id.editzcfz2983541);
        editzcfz2983542 = (EditText) findViewById(R.id.editzcfz2983542);
        editzcfz2983551 = (EditText) findViewById(R.id.editzcfz2983551);
        editzcfz2983552 = (EditText) findViewById(R.id.editzcfz2983552);
        editzcfz2983561 = (EditText) findViewById(R.id.editzcfz2983561);
        editzcfz2983562 = (EditText) findViewById(R.id.editzcfz2983562);
        editzcfz2983571 = (EditText) findViewById(R.id.editzcfz2983571);
        editzcfz2983572 = (EditText) findViewById(R.id.editzcfz2983572);
        editzcfz2983581 = (EditText) findViewById(R.id.editzcfz2983581);
        editzcfz2983582 = (EditText) findViewById(R.id.editzcfz2983582);
        editzcfz2983591 = (EditText) findViewById(R.id.editzcfz2983591);
        editzcfz2983592 = (EditText) findViewById(R.id.editzcfz2983592);

        editzcfz29835101 = (EditText) findViewById(R.id.editzcfz29835101);
        editzcfz29835102 = (EditText) findViewById(R.id.editzcfz29835102);
        editzcfz29835111 = (EditText) findViewById(R.id.editzcfz29835111);
        editzcfz29835112 = (EditText) findViewById(R.id.editzcfz29835112);
        editzcfz29835121 = (EditText) findViewById(R.id.editzcfz29835121);
        editzcfz29835122 = (EditText) findViewById(R.id.editzcfz29835122);
        editzcfz29835131 = (EditText) findViewById(R.id.editzcfz29835131);
        editzcfz29835132 = (EditText) findViewById(R.id.editzcfz29835132);
        editzcfz29835141 = (EditText) findViewById(R.id.editzcfz29835141);
        editzcfz29835142 = (EditText) findViewById(R.id.editzcfz29835142);
        editzcfz29835161 = (EditText) findViewById(R.id.editzcfz29835161);
        editzcfz29835162 = (EditText) findViewById(R.id.editzcfz29835162);
        editzcfz29835171 = (EditText) findViewById(R.id.editzcfz29835171);
        editzcfz29835172 = (EditText) findViewById(R.id.editzcfz29835172);
        editzcfz29835181 = (EditText) findViewById(R.id.editzcfz29835181);
        editzcfz29835182 = (EditText) findViewById(R.id.editzcfz29835182);
        editzcfz29835191 = (EditText) findViewById(R.id.editzcfz29835191);
        editzcfz29835192 = (EditText) findViewById(R.id.editzcfz29835192);

        editzcfz29835211 = (EditText) findViewById(R.id.editzcfz29835211);
        editzcfz29835212 = (EditText) findViewById(R.id.editzcfz29835212);
        editzcfz29835221 = (EditText) findViewById(R.id.editzcfz29835221);
        editzcfz29835222 = (EditText) findViewById(R.id.editzcfz29835222);
        editzcfz29835231 = (EditText) findViewById(R.id.editzcfz29835231);
        editzcfz29835232 = (EditText) findViewById(R.id.editzcfz29835232);
        editzcfz29835241 = (EditText) findViewById(R.id.editzcfz29835241);
        editzcfz29835242 = (EditText) findViewById(R.id.editzcfz29835242);
        editzcfz29835251 = (EditText) findViewById(R.id.editzcfz29835251);
        editzcfz29835252 = (EditText) findViewById(R.id.editzcfz29835252);
        editzcfz29835261 = (EditText) findViewById(R.id.editzcfz29835261);
        editzcfz29835262 = (EditText) findViewById(R.id.editzcfz29835262);
        editzcfz29835271 = (EditText) findViewById(R.id.editzcfz29835271);
        editzcfz29835272 = (EditText) findViewById(R.id.editzcfz29835272);
        editzcfz29835281 = (EditText) findViewById(R.id.editzcfz29835281);
        editzcfz29835282 = (EditText) findViewById(R.id.editzcfz29835282);
        editzcfz29835311 = (EditText) findViewById(R.id.editzcfz29835311);
        editzcfz29835312 = (EditText) findViewById(R.id.editzcfz29835312);
        editzcfz29835321 = (EditText) findViewById(R.id.editzcfz29835321);
        editzcfz29835322 = (EditText) findViewById(R.id.editzcfz29835322);
        editzcfz29835331 = (EditText) findViewById(R.id.editzcfz29835331);
        editzcfz29835332 = (EditText) findViewById(R.id.editzcfz29835332);
        editzcfz29835341 = (EditText) findViewById(R.id.editzcfz29835341);
        editzcfz29835342 = (EditText) findViewById(R.id.editzcfz29835342);
        editzcfz29835351 = (EditText) findViewById(R.id.editzcfz29835351);
        editzcfz29835352 = (EditText) findViewById(R.id.editzcfz29835352);
        editzcfz29835361 = (EditText) findViewById(R.id.editzcfz29835361);
        editzcfz29835362 = (EditText) findViewById(R.id.editzcfz29835362);
        editzcfz29835371 = (EditText) findViewById(R.id.editzcfz29835371);
        editzcfz29835372 = (EditText) findViewById(R.id.editzcfz29835372);
        editzcfz29835381 = (EditText) findViewById(R.id.editzcfz29835381);
        editzcfz29835382 = (EditText) findViewById(R.id.editzcfz29835382);
        editzcfz29835391 = (EditText) findViewById(R.id.editzcfz29835391);
        editzcfz29835392 = (EditText) findViewById(R.id.editzcfz29835392);
        editzcfz29835401 = (EditText) findViewById(R.id.editzcfz29835401);
        editzcfz29835402 = (EditText) findViewById(R.id.editzcfz29835402);
        editzcfz29835421 = (EditText) findViewById(R.id.editzcfz29835421);
        editzcfz29835422 = (EditText) findViewById(R.id.editzcfz29835422);
        editzcfz29835431 = (EditText) findViewById(R.id.editzcfz29835431);
        editzcfz29835432 = (EditText) findViewById(R.id.editzcfz29835432);
        editzcfz29835441 = (EditText) findViewById(R.id.editzcfz29835441);
        editzcfz29835442 = (EditText) findViewById(R.id.editzcfz29835442);
        editzcfz29835451 = (EditText) findViewById(R.id.editzcfz29835451);
        editzcfz29835452 = (EditText) findViewById(R.id.editzcfz29835452);
        editzcfz29835481 = (EditText) findViewById(R.id.editzcfz29835481);
        editzcfz29835482 = (EditText) findViewById(R.id.editzcfz29835482);
        editzcfz29835491 = (EditText) findViewById(R.id.editzcfz29835491);
        editzcfz29835492 = (EditText) findViewById(R.id.editzcfz29835492);
        editzcfz29835501 = (EditText) findViewById(R.id.editzcfz29835501);
        editzcfz29835502 = (EditText) findViewById(R.id.editzcfz29835502);
        editzcfz29835511 = (EditText) findViewById(R.id.editzcfz29835511);
        editzcfz29835512 = (EditText) findViewById(R.id.editzcfz29835512);

        // 预先填0.00
        editzcfz2983511.setText("0.00");
        // A field pre-filled with "0.00" passes the format check, since 4 - 1 - 1 = 2 is not above
        // 2, and parses to 0.0. Any row the user leaves alone therefore adds nothing to the totals
        // and is saved and sent as "0.00". Clearing a field instead leaves empty text, which
        // Double.parseDouble rejects in onClick.
        editzcfz2983512.setText("0.00");
        editzcfz2983521.setText("0.00");
        editzcfz2983522.setText("0.00");
        editzcfz2983531.setText("0.00");
        editzcfz2983532.setText("0.00");
        editzcfz2983541.setText("0.00");
        editzcfz2983542.setText("0.00");
        editzcfz2983551.setText("0.00");
        editzcfz2983552.setText("0.00");
        editzcfz2983561.setText("0.00");
        editzcfz2983562.setText("0.00");
        editzcfz2983571.setText("0.00");
        editzcfz2983572.setText("0.00");
        editzcfz2983581.setText("0.00");
        editzcfz2983582.setText("0.00");
        editzcfz2983591.setText("0.00");
        editzcfz2983592.setText("0.00");
        editzcfz29835101.setText("0.00");
        editzcfz29835102.setText("0.00");
        editzcfz29835111.setText("0.00");
        editzcfz29835112.setText("0.00");
        editzcfz29835121.setText("0.00");
        editzcfz29835122.setText("0.00");
        editzcfz29835131.setText("0.00");
        editzcfz29835132.setText("0.00");
        editzcfz29835141.setText("0.00");
        editzcfz29835142.setText("0.00");
        editzcfz29835161.setText("0.00");
        editzcfz29835162.setText("0.00");
        editzcfz29835171.setText("0.00");
        editzcfz29835172.setText("0.00");
        editzcfz29835181.setText("0.00");
        editzcfz29835182.setText("0.00");
        editzcfz29835191.setText("0.00");
        editzcfz29835192.setText("0.00");
        editzcfz29835211.setText("0.00");
        editzcfz29835212.setText("0.00");
        editzcfz29835221.setText("0.00");
        editzcfz29835222.setText("0.00");
        editzcfz29835231.setText("0.00");
        editzcfz29835232.setText("0.00");
        editzcfz29835241.setText("0.00");
        editzcfz29835242.setText("0.00");
        editzcfz29835251.setText("0.00");
        editzcfz29835252.setText("0.00");
        editzcfz29835261.setText("0.00");
        editzcfz29835262.setText("0.00");
        editzcfz29835271.setText("0.00");
        editzcfz29835272.setText("0.00");
        editzcfz29835281.setText("0.00");
        editzcfz29835282.setText("0.00");
        editzcfz29835311.setText("0.00");
        editzcfz29835312.setText("0.00");
        editzcfz29835321.setText("0.00");
        editzcfz29835322.setText("0.00");
        editzcfz29835331.setText("0.00");
        editzcfz29835332.setText("0.00");
        editzcfz29835341.setText("0.00");
        editzcfz29835342.setText("0.00");
        editzcfz29835351.setText("0.00");
        editzcfz29835352.setText("0.00");
        editzcfz29835361.setText("0.00");
        editzcfz29835362.setText("0.00");
        editzcfz29835371.setText("0.00");
        editzcfz29835372.setText("0.00");
        editzcfz29835381.setText("0.00");
        editzcfz29835382.setText("0.00");
        editzcfz29835391.setText("0.00");
        editzcfz29835392.setText("0.00");
        editzcfz29835401.setText("0.00");
        editzcfz29835402.setText("0.00");
        editzcfz29835421.setText("0.00");
        editzcfz29835422.setText("0.00");
        editzcfz29835431.setText("0.00");
        editzcfz29835432.setText("0.00");
        editzcfz29835441.setText("0.00");
        editzcfz29835442.setText("0.00");
        editzcfz29835451.setText("0.00");
        editzcfz29835452.setText("0.00");
        editzcfz29835481.setText("0.00");
        editzcfz29835482.setText("0.00");
        editzcfz29835491.setText("0.00");
        editzcfz29835492.setText("0.00");
        editzcfz29835501.setText("0.00");
        editzcfz29835502.setText("0.00");
        editzcfz29835511.setText("0.00");
        editzcfz29835512.setText("0.00");

        // Only these two views get this listener. In onClick, therefore, any view other than the
        // back button is the submit button.
        zcfz29835back.setOnClickListener(this);
        zcfz29835submit2.setOnClickListener(this);

    }

    /**
     * 提示对话框的显示
     */
    public void dialog(String info) {
        // Builds a message box with one button. show() does not wait for the user, so onClick
        // continues after each call. When several checks fail, each call opens a separate dialog
        // and they stack on top of each other.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(info);
        builder.setTitle("\u63D0\u793A");
        // The button only dismisses. Closing a validation message changes no state and starts
        // nothing, so the user must correct the field and tap submit again.
        builder.setPositiveButton("\u786E\u8BA4",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * The handler is created while the activity object is constructed, which happens on the main
     * thread. The no-argument Handler constructor therefore binds it to the main looper, and
     * handleMessage runs there even though sb sends from a worker thread. That is why the Toast,
     * finish and button calls below are allowed. Only the what codes 1 and 5 do anything. The
     * worker sends 1 for an HTTP 200 status, and 5 for any other status or a caught exception.
     */
    private Handler handler = new Handler() {
        private String str;

        // 重写handleMessage()方法，此方法在UI线程运行
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Success: shows a toast, then finishes the activities held in the static fields
                // sheng29835xjll.xjll29835 and sheng29835lrb.lrb29835, and finally this one. The
                // submit button stays disabled because the screen is closing.
                case 1:

                    // The toast uses this activity as its context and is shown before the finish
                    // calls. It still appears after the screen goes away, because a toast is not
                    // tied to the window.
                    Toast.makeText(sheng29835zcfz.this,
                            "\u53D1\u9001\u8D22\u52A1\u62A5\u8868\u8BF7\u6c42\u6210\u529F,\u8bf7\u70b9\u51fb\u7533\u62a5\u67e5\u8be2,\u67e5\u8be2\u7533\u62a5\u5b9e\u9645\u7ed3\u679c" ,
                            Toast.LENGTH_SHORT)
                            .show();
                    // 结束之前界面
                    sheng29835xjll.xjll29835.finish();
                    sheng29835lrb.lrb29835.finish();
                    // 结束当前界面
                    sheng29835zcfz.this.finish();
                    break;
                // Failure path for any non-200 status or caught exception. It shows a short toast
                // and undoes what the confirm button did before calling sb, so the user can submit
                // again. The preferences written by onClick stay as they are. A retry runs the
                // whole validation, save and sum again, because tapping submit always starts from
                // the top of onClick.
                case 5:
                    Toast.makeText(sheng29835zcfz.this,
                    "请检查您的网络连接",
                    Toast.LENGTH_SHORT).show();
                    zcfz29835submit2.setText("确认申报");
                    zcfz29835submit2.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };


	
	
	
	
	
	
	

	/**
	 * Handles both buttons; the back button just finishes. For submit, the steps run in a fixed
	 * order. First come the format checks on all 88 fields. Only if every check passes are the raw
	 * texts saved, the totals derived and both balance pairs compared. Only if both pairs match
	 * does the confirmation dialog appear. Everything up to that dialog runs on the UI thread and
	 * sends nothing. The network call starts only from the dialog's positive button.
	 */
	@Override
	public void onClick(View v) {
		if(v.equals(zcfz29835back)){
			finish();
		}else{
			
			 // Reset on every submit click, so a failure from an earlier click cannot block this
			 // one. Every later check only ever sets it to false, never back to true.
			 flag=true;
			// each amount may have at most two decimal places and must not start with a dot
			if(editzcfz2983511.getText().toString().indexOf(".")>=0){ 
				// Either of two tests rejects the text. The first counts the characters after the
				// first dot. For "12.345" that is 6 - 1 - 2 = 3, above 2, so the text is refused.
				// "0.00" gives 4 - 1 - 1 = 2 and "7.5" gives 3 - 1 - 1 = 1, so both are accepted.
				if(editzcfz2983511.getText().toString().length()-1-editzcfz2983511.getText().toString().indexOf(".")>2||editzcfz2983511.getText().toString().trim().substring(0, 1).equals(".") ){
					// Each failure opens its own dialog and clears flag, but nothing returns
					// early. Every remaining field is still checked, and the user may see several
					// dialogs at once, one per bad field.
					dialog("1.\u8d27\u5e01\u8d44\u91d1 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983512.getText().toString().indexOf(".")>=0){ 
				// A trailing dot passes. For "5." the count is 2 - 1 - 1 = 0 and the first
				// character is not a dot. Double.parseDouble later reads "5." as 5.0. The text is
				// saved as "5." but counted as 5.00 in the totals.
				if(editzcfz2983512.getText().toString().length()-1-editzcfz2983512.getText().toString().indexOf(".")>2||editzcfz2983512.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("1.\u8d27\u5e01\u8d44\u91d1 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			// From here on the same test applies, so text such as ".5" is refused as in row 1,
			// while text with no dot is never length-checked.
			if(editzcfz2983521.getText().toString().indexOf(".")>=0){ 
				// The leading-dot clause also catches text like " .5". There the dot is at index 1,
				// but the trimmed text starts with ".". Trimming happens only for this clause.
				if(editzcfz2983521.getText().toString().length()-1-editzcfz2983521.getText().toString().indexOf(".")>2||editzcfz2983521.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("2.\u77ed\u671f\u6295\u8d44 \u671f\u672b\u4f59\u989d ,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983522.getText().toString().indexOf(".")>=0){ 
				// Only the first dot is located, so extra dots are left to the later parse.
				// "1.2.3" is refused here because 5 - 1 - 1 = 3 characters follow the first dot.
				// "123.4." gives 6 - 1 - 3 = 2 and passes. Double.parseDouble then throws on it,
				// and the catch at the end of onClick reports it after the raw text has already
				// been saved.
				if(editzcfz2983522.getText().toString().length()-1-editzcfz2983522.getText().toString().indexOf(".")>2||editzcfz2983522.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("2.\u77ed\u671f\u6295\u8d44 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983531.getText().toString().indexOf(".")>=0){ 
				// The leading-dot test looks only at the first character, so a sign in front hides
				// a bare dot. "-.5" trims to text starting with "-", the length test gives 3 - 1 -
				// 1 = 1, and Double.parseDouble accepts it as -0.5. Negative amounts in general
				// pass and are summed like any other value.
				if(editzcfz2983531.getText().toString().length()-1-editzcfz2983531.getText().toString().indexOf(".")>2||editzcfz2983531.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("3.\u5e94\u6536\u7968\u636e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983532.getText().toString().indexOf(".")>=0){ 
				// The length count uses the untrimmed text, so trailing spaces count as decimals.
				// "1.5  " with two trailing spaces gives 5 - 1 - 1 = 3 and is refused.
				// Double.parseDouble would accept it, because it ignores surrounding whitespace.
				if(editzcfz2983532.getText().toString().length()-1-editzcfz2983532.getText().toString().indexOf(".")>2||editzcfz2983532.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("3.\u5e94\u6536\u7968\u636e \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983541.getText().toString().indexOf(".")>=0){ 
				// substring(0, 1) cannot go out of range here. This branch runs only when the text
				// contains a dot, and trim never removes a dot, so the trimmed text always has at
				// least one character.
				if(editzcfz2983541.getText().toString().length()-1-editzcfz2983541.getText().toString().indexOf(".")>2||editzcfz2983541.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("4.\u5e94\u6536\u8d26\u6b3e \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983542.getText().toString().indexOf(".")>=0){ 
				// A leading plus sign passes. "+5.25" gives 5 - 1 - 2 = 2 and starts with "+", and
				// Double.parseDouble reads it as 5.25. It is still saved with its "+".
				if(editzcfz2983542.getText().toString().length()-1-editzcfz2983542.getText().toString().indexOf(".")>2||editzcfz2983542.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("4.\u5e94\u6536\u8d26\u6b3e \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983551.getText().toString().indexOf(".")>=0){ 
				// Scientific notation passes this check when it has no dot. "1e3" is never
				// length-checked, and Double.parseDouble reads it as 1000.0. "1.5e3" is refused
				// here because 5 - 1 - 1 = 3 characters follow the dot.
				if(editzcfz2983551.getText().toString().length()-1-editzcfz2983551.getText().toString().indexOf(".")>2||editzcfz2983551.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("5.\u9884\u4ed8\u8d26\u6b3e \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983552.getText().toString().indexOf(".")>=0){ 
				// A comma used as the decimal mark, as in "1,50", contains no dot, so this check
				// is skipped. Double.parseDouble then throws in the totals, and the user gets the
				// single catch message rather than a row-specific dialog.
				if(editzcfz2983552.getText().toString().length()-1-editzcfz2983552.getText().toString().indexOf(".")>2||editzcfz2983552.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("5.\u9884\u4ed8\u8d26\u6b3e \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983561.getText().toString().indexOf(".")>=0){ 
				// Only the digits after the dot are limited; the part before it can be any length.
				// "123456789.12" gives 12 - 1 - 9 = 2 and passes.
				if(editzcfz2983561.getText().toString().length()-1-editzcfz2983561.getText().toString().indexOf(".")>2||editzcfz2983561.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("6.\u5e94\u6536\u80a1\u5229 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983562.getText().toString().indexOf(".")>=0){ 
				if(editzcfz2983562.getText().toString().length()-1-editzcfz2983562.getText().toString().indexOf(".")>2||editzcfz2983562.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("6.\u5e94\u6536\u80a1\u5229 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983571.getText().toString().indexOf(".")>=0){ 
				if(editzcfz2983571.getText().toString().length()-1-editzcfz2983571.getText().toString().indexOf(".")>2||editzcfz2983571.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("7.\u5e94\u6536\u5229\u606f \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983572.getText().toString().indexOf(".")>=0){ 
				if(editzcfz2983572.getText().toString().length()-1-editzcfz2983572.getText().toString().indexOf(".")>2||editzcfz2983572.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("7.\u5e94\u6536\u5229\u606f \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983581.getText().toString().indexOf(".")>=0){ 
				// The check looks only at positions, not at which characters are present. "ab.cd"
				// gives 5 - 1 - 2 = 2 and passes here, and is rejected only later by
				// Double.parseDouble.
				if(editzcfz2983581.getText().toString().length()-1-editzcfz2983581.getText().toString().indexOf(".")>2||editzcfz2983581.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("8.\u5176\u4ed6\u5e94\u6536\u6b3e \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983582.getText().toString().indexOf(".")>=0){ 
				if(editzcfz2983582.getText().toString().length()-1-editzcfz2983582.getText().toString().indexOf(".")>2||editzcfz2983582.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("8.\u5176\u4ed6\u5e94\u6536\u6b3e \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983591.getText().toString().indexOf(".")>=0){ 
				// Leading zeros are kept. "007.10" passes and is saved exactly like that, while
				// the totals use its parsed value 7.1, which appears as 7.10 once a sum is
				// formatted.
				if(editzcfz2983591.getText().toString().length()-1-editzcfz2983591.getText().toString().indexOf(".")>2||editzcfz2983591.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("9.\u5b58\u8d27 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983592.getText().toString().indexOf(".")>=0){ 
				// The limit counts characters, not value. "12.50" passes, but "12.500", the same
				// amount, is refused because 6 - 1 - 2 = 3.
				if(editzcfz2983592.getText().toString().length()-1-editzcfz2983592.getText().toString().indexOf(".")>2||editzcfz2983592.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("9.\u5b58\u8d27 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835101.getText().toString().indexOf(".")>=0){ 
				// Rows 10 to 13 are checked, saved and sent like every other row. None of the
				// derived totals in onClick adds them; the current totals for both columns use
				// rows 1 to 9 and row 14 only.
				if(editzcfz29835101.getText().toString().length()-1-editzcfz29835101.getText().toString().indexOf(".")>2||editzcfz29835101.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("10.\u5176\u4e2d\uff1a\u539f\u6750\u6599 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835102.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835102.getText().toString().length()-1-editzcfz29835102.getText().toString().indexOf(".")>2||editzcfz29835102.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("10.\u5176\u4e2d\uff1a\u539f\u6750\u6599 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835111.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835111.getText().toString().length()-1-editzcfz29835111.getText().toString().indexOf(".")>2||editzcfz29835111.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("11.\u5728\u4ea7\u54c1 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835112.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835112.getText().toString().length()-1-editzcfz29835112.getText().toString().indexOf(".")>2||editzcfz29835112.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("11.\u5728\u4ea7\u54c1 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835121.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835121.getText().toString().length()-1-editzcfz29835121.getText().toString().indexOf(".")>2||editzcfz29835121.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog(" 12.\u5e93\u5b58\u5546\u54c1 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835122.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835122.getText().toString().length()-1-editzcfz29835122.getText().toString().indexOf(".")>2||editzcfz29835122.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("12.\u5e93\u5b58\u5546\u54c1  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835131.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835131.getText().toString().length()-1-editzcfz29835131.getText().toString().indexOf(".")>2||editzcfz29835131.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog(" 13.\u5468\u8f6c\u6750\u6599 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835132.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835132.getText().toString().length()-1-editzcfz29835132.getText().toString().indexOf(".")>2||editzcfz29835132.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("13.\u5468\u8f6c\u6750\u6599  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835141.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835141.getText().toString().length()-1-editzcfz29835141.getText().toString().indexOf(".")>2||editzcfz29835141.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("14.\u5176\u4ed6\u6d41\u52a8\u8d44\u4ea7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835142.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835142.getText().toString().length()-1-editzcfz29835142.getText().toString().indexOf(".")>2||editzcfz29835142.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("14.\u5176\u4ed6\u6d41\u52a8\u8d44\u4ea7 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			// The checks jump from row 14 to row 16 because row 15 has no input field. Its two
			// values are the sums written to keys editzcfz29835151 and editzcfz29835152 further
			// down.
			if(editzcfz29835161.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835161.getText().toString().length()-1-editzcfz29835161.getText().toString().indexOf(".")>2||editzcfz29835161.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("16.\u957f\u671f\u503a\u5238\u6295\u8d44 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835162.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835162.getText().toString().length()-1-editzcfz29835162.getText().toString().indexOf(".")>2||editzcfz29835162.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("16.\u957f\u671f\u503a\u5238\u6295\u8d44 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835171.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835171.getText().toString().length()-1-editzcfz29835171.getText().toString().indexOf(".")>2||editzcfz29835171.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("17.\u957f\u671f\u80a1\u6743\u6295\u8d44  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835172.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835172.getText().toString().length()-1-editzcfz29835172.getText().toString().indexOf(".")>2||editzcfz29835172.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("17.\u957f\u671f\u80a1\u6743\u6295\u8d44 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835181.getText().toString().indexOf(".")>=0){ 
				// Rows 18 and 19 are not added to any total on their own. onClick subtracts row 19
				// from row 18 into keys 201 and 202, and only that difference reaches the
				// non-current total.
				if(editzcfz29835181.getText().toString().length()-1-editzcfz29835181.getText().toString().indexOf(".")>2||editzcfz29835181.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("18.\u56fa\u5b9a\u8d44\u4ea7\u539f\u4ef7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835182.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835182.getText().toString().length()-1-editzcfz29835182.getText().toString().indexOf(".")>2||editzcfz29835182.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("18.\u56fa\u5b9a\u8d44\u4ea7\u539f\u4ef7 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835191.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835191.getText().toString().length()-1-editzcfz29835191.getText().toString().indexOf(".")>2||editzcfz29835191.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("19.\u51cf:\u7d2f\u8ba1\u6298\u65e7  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835192.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835192.getText().toString().length()-1-editzcfz29835192.getText().toString().indexOf(".")>2||editzcfz29835192.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("19.\u51cf:\u7d2f\u8ba1\u6298\u65e7  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			// Row 20 is skipped for the same reason as row 15: keys editzcfz29835201 and
			// editzcfz29835202 are derived, not typed.
			if(editzcfz29835211.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835211.getText().toString().length()-1-editzcfz29835211.getText().toString().indexOf(".")>2||editzcfz29835211.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("21.\u5728\u5efa\u5de5\u7a0b \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835212.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835212.getText().toString().length()-1-editzcfz29835212.getText().toString().indexOf(".")>2||editzcfz29835212.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("21.\u5728\u5efa\u5de5\u7a0b \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835221.getText().toString().indexOf(".")>=0){ 
				// A lone "." is refused by the leading-dot test even though its length count is 1
				// - 1 - 0 = 0. "0." passes, since its first character is "0".
				if(editzcfz29835221.getText().toString().length()-1-editzcfz29835221.getText().toString().indexOf(".")>2||editzcfz29835221.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("22.\u5de5\u7a0b\u7269\u8d44 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835222.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835222.getText().toString().length()-1-editzcfz29835222.getText().toString().indexOf(".")>2||editzcfz29835222.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("22.\u5de5\u7a0b\u7269\u8d44  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835231.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835231.getText().toString().length()-1-editzcfz29835231.getText().toString().indexOf(".")>2||editzcfz29835231.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("23.\u56fa\u5b9a\u8d44\u4ea7\u6e05\u7406 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835232.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835232.getText().toString().length()-1-editzcfz29835232.getText().toString().indexOf(".")>2||editzcfz29835232.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("23.\u56fa\u5b9a\u8d44\u4ea7\u6e05\u7406  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835241.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835241.getText().toString().length()-1-editzcfz29835241.getText().toString().indexOf(".")>2||editzcfz29835241.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog(" 24.\u751f\u4ea7\u6027\u751f\u7269\u8d44\u4ea7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835242.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835242.getText().toString().length()-1-editzcfz29835242.getText().toString().indexOf(".")>2||editzcfz29835242.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("24.\u751f\u4ea7\u6027\u751f\u7269\u8d44\u4ea7  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835251.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835251.getText().toString().length()-1-editzcfz29835251.getText().toString().indexOf(".")>2||editzcfz29835251.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("25.\u65e0\u5f62\u8d44\u4ea7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835252.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835252.getText().toString().length()-1-editzcfz29835252.getText().toString().indexOf(".")>2||editzcfz29835252.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("25.\u65e0\u5f62\u8d44\u4ea7 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835261.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835261.getText().toString().length()-1-editzcfz29835261.getText().toString().indexOf(".")>2||editzcfz29835261.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("26.\u5f00\u53d1\u652f\u51fa \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835262.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835262.getText().toString().length()-1-editzcfz29835262.getText().toString().indexOf(".")>2||editzcfz29835262.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("26.\u5f00\u53d1\u652f\u51fa \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835271.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835271.getText().toString().length()-1-editzcfz29835271.getText().toString().indexOf(".")>2||editzcfz29835271.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("27.\u957f\u671f\u5f85\u644a\u8d39\u7528 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835272.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835272.getText().toString().length()-1-editzcfz29835272.getText().toString().indexOf(".")>2||editzcfz29835272.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("27.\u957f\u671f\u5f85\u644a\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835281.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835281.getText().toString().length()-1-editzcfz29835281.getText().toString().indexOf(".")>2||editzcfz29835281.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("28.\u5176\u4ed6\u975e\u6d41\u52a8\u8d44\u4ea7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835282.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835282.getText().toString().length()-1-editzcfz29835282.getText().toString().indexOf(".")>2||editzcfz29835282.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("28.\u5176\u4ed6\u975e\u6d41\u52a8\u8d44\u4ea7 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			// Rows 29 and 30 have no fields, because their keys hold the non-current total and the
			// grand asset total. The checks move on to row 31, the first row of the liabilities
			// sum.
			if(editzcfz29835311.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835311.getText().toString().length()-1-editzcfz29835311.getText().toString().indexOf(".")>2||editzcfz29835311.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("31.\u77ed\u671f\u501f\u6b3e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835312.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835312.getText().toString().length()-1-editzcfz29835312.getText().toString().indexOf(".")>2||editzcfz29835312.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("31.\u77ed\u671f\u501f\u6b3e  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835321.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835321.getText().toString().length()-1-editzcfz29835321.getText().toString().indexOf(".")>2||editzcfz29835321.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("32.\u5e94\u4ed8\u7968\u636e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835322.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835322.getText().toString().length()-1-editzcfz29835322.getText().toString().indexOf(".")>2||editzcfz29835322.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("32.\u5e94\u4ed8\u7968\u636e  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835331.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835331.getText().toString().length()-1-editzcfz29835331.getText().toString().indexOf(".")>2||editzcfz29835331.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("33.\u5e94\u4ed8\u8d26\u6b3e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835332.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835332.getText().toString().length()-1-editzcfz29835332.getText().toString().indexOf(".")>2||editzcfz29835332.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("33.\u5e94\u4ed8\u8d26\u6b3e  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835341.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835341.getText().toString().length()-1-editzcfz29835341.getText().toString().indexOf(".")>2||editzcfz29835341.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("34.\u9884\u6536\u8d26\u6b3e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835342.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835342.getText().toString().length()-1-editzcfz29835342.getText().toString().indexOf(".")>2||editzcfz29835342.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("34.\u9884\u6536\u8d26\u6b3e  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835351.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835351.getText().toString().length()-1-editzcfz29835351.getText().toString().indexOf(".")>2||editzcfz29835351.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("35.\u5e94\u4ed8\u804c\u5de5\u85aa\u916c  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835352.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835352.getText().toString().length()-1-editzcfz29835352.getText().toString().indexOf(".")>2||editzcfz29835352.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("35.\u5e94\u4ed8\u804c\u5de5\u85aa\u916c  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835361.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835361.getText().toString().length()-1-editzcfz29835361.getText().toString().indexOf(".")>2||editzcfz29835361.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("36.\u5e94\u4ea4\u7a0e\u8d39  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835362.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835362.getText().toString().length()-1-editzcfz29835362.getText().toString().indexOf(".")>2||editzcfz29835362.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("36.\u5e94\u4ea4\u7a0e\u8d39  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835371.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835371.getText().toString().length()-1-editzcfz29835371.getText().toString().indexOf(".")>2||editzcfz29835371.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("37.\u5e94\u4ed8\u5229\u606f  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835372.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835372.getText().toString().length()-1-editzcfz29835372.getText().toString().indexOf(".")>2||editzcfz29835372.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("37.\u5e94\u4ed8\u5229\u606f  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835381.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835381.getText().toString().length()-1-editzcfz29835381.getText().toString().indexOf(".")>2||editzcfz29835381.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("38.\u5e94\u4ed8\u5229\u6da6  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835382.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835382.getText().toString().length()-1-editzcfz29835382.getText().toString().indexOf(".")>2||editzcfz29835382.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("38.\u5e94\u4ed8\u5229\u6da6  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835391.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835391.getText().toString().length()-1-editzcfz29835391.getText().toString().indexOf(".")>2||editzcfz29835391.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("38.\u5e94\u4ed8\u5229\u6da6  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835392.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835392.getText().toString().length()-1-editzcfz29835392.getText().toString().indexOf(".")>2||editzcfz29835392.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835401.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835401.getText().toString().length()-1-editzcfz29835401.getText().toString().indexOf(".")>2||editzcfz29835401.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835402.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835402.getText().toString().length()-1-editzcfz29835402.getText().toString().indexOf(".")>2||editzcfz29835402.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			// Row 41 is absent because keys 411 and 412 are the sums of rows 31 to 40. The checks
			// continue with rows 42 to 45, which feed keys 461 and 462.
			if(editzcfz29835421.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835421.getText().toString().length()-1-editzcfz29835421.getText().toString().indexOf(".")>2||editzcfz29835421.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835422.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835422.getText().toString().length()-1-editzcfz29835422.getText().toString().indexOf(".")>2||editzcfz29835422.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835431.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835431.getText().toString().length()-1-editzcfz29835431.getText().toString().indexOf(".")>2||editzcfz29835431.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835432.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835432.getText().toString().length()-1-editzcfz29835432.getText().toString().indexOf(".")>2||editzcfz29835432.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835441.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835441.getText().toString().length()-1-editzcfz29835441.getText().toString().indexOf(".")>2||editzcfz29835441.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835442.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835442.getText().toString().length()-1-editzcfz29835442.getText().toString().indexOf(".")>2||editzcfz29835442.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835451.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835451.getText().toString().length()-1-editzcfz29835451.getText().toString().indexOf(".")>2||editzcfz29835451.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835452.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835452.getText().toString().length()-1-editzcfz29835452.getText().toString().indexOf(".")>2||editzcfz29835452.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			// Rows 46 and 47 are computed keys, so the checks resume at row 48. Rows 48 to 51 feed
			// keys 521 and 522.
			if(editzcfz29835481.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835481.getText().toString().length()-1-editzcfz29835481.getText().toString().indexOf(".")>2||editzcfz29835481.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835482.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835482.getText().toString().length()-1-editzcfz29835482.getText().toString().indexOf(".")>2||editzcfz29835482.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835491.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835491.getText().toString().length()-1-editzcfz29835491.getText().toString().indexOf(".")>2||editzcfz29835491.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835492.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835492.getText().toString().length()-1-editzcfz29835492.getText().toString().indexOf(".")>2||editzcfz29835492.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835501.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835501.getText().toString().length()-1-editzcfz29835501.getText().toString().indexOf(".")>2||editzcfz29835501.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835502.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835502.getText().toString().length()-1-editzcfz29835502.getText().toString().indexOf(".")>2||editzcfz29835502.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			// Last pair of checks. After it, flag is false if any of the 88 fields failed.
			if(editzcfz29835511.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835511.getText().toString().length()-1-editzcfz29835511.getText().toString().indexOf(".")>2||editzcfz29835511.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835512.getText().toString().indexOf(".")>=0){ 
				if(editzcfz29835512.getText().toString().length()-1-editzcfz29835512.getText().toString().indexOf(".")>2||editzcfz29835512.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			// After any format failure nothing is written. The preferences keep whatever an
			// earlier submit stored, and only the dialogs from the checks remain on screen.
			if(flag){
				// Mode 0 is Context.MODE_PRIVATE. The save and every total read back below use
				// this name, and sb reads through this same handle. Renaming the file here also
				// changes what sb sends.
				spzcfz29835 = getSharedPreferences("zcfz29835", 0);
				// store every entered amount
				spzcfz29835.edit().putString("editzcfz2983511",editzcfz2983511.getText().toString()).commit();
				// Each putString opens a new editor and commits it synchronously, so each value is
				// on disk before the next line runs. All raw text is stored before any
				// Double.parseDouble below. Text that parseDouble rejects, including an empty
				// field, therefore throws after these keys are already committed and before any
				// total is written; the catch below then shows a message and nothing is sent.
				spzcfz29835.edit().putString("editzcfz2983512",editzcfz2983512.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983521",editzcfz2983521.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983522",editzcfz2983522.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983531",editzcfz2983531.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983532",editzcfz2983532.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983541",editzcfz2983541.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983542",editzcfz2983542.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983551",editzcfz2983551.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983552",editzcfz2983552.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983561",editzcfz2983561.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983562",editzcfz2983562.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983571",editzcfz2983571.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983572",editzcfz2983572.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983581",editzcfz2983581.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983582",editzcfz2983582.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983591",editzcfz2983591.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz2983592",editzcfz2983592.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835101",editzcfz29835101.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835102",editzcfz29835102.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835111",editzcfz29835111.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835112",editzcfz29835112.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835121",editzcfz29835121.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835122",editzcfz29835122.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835131",editzcfz29835131.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835132",editzcfz29835132.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835141",editzcfz29835141.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835142",editzcfz29835142.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835161",editzcfz29835161.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835162",editzcfz29835162.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835171",editzcfz29835171.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835172",editzcfz29835172.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835181",editzcfz29835181.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835182",editzcfz29835182.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835191",editzcfz29835191.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835192",editzcfz29835192.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835211",editzcfz29835211.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835212",editzcfz29835212.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835221",editzcfz29835221.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835222",editzcfz29835222.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835231",editzcfz29835231.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835232",editzcfz29835232.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835241",editzcfz29835241.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835242",editzcfz29835242.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835251",editzcfz29835251.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835252",editzcfz29835252.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835261",editzcfz29835261.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835262",editzcfz29835262.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835271",editzcfz29835271.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835272",editzcfz29835272.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835281",editzcfz29835281.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835282",editzcfz29835282.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835311",editzcfz29835311.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835312",editzcfz29835312.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835321",editzcfz29835321.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835322",editzcfz29835322.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835331",editzcfz29835331.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835332",editzcfz29835332.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835341",editzcfz29835341.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835342",editzcfz29835342.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835351",editzcfz29835351.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835352",editzcfz29835352.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835361",editzcfz29835361.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835362",editzcfz29835362.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835371",editzcfz29835371.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835372",editzcfz29835372.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835381",editzcfz29835381.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835382",editzcfz29835382.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835391",editzcfz29835391.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835392",editzcfz29835392.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835401",editzcfz29835401.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835402",editzcfz29835402.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835421",editzcfz29835421.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835422",editzcfz29835422.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835431",editzcfz29835431.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835432",editzcfz29835432.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835441",editzcfz29835441.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835442",editzcfz29835442.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835451",editzcfz29835451.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835452",editzcfz29835452.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835481",editzcfz29835481.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835482",editzcfz29835482.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835491",editzcfz29835491.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835492",editzcfz29835492.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835501",editzcfz29835501.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835502",editzcfz29835502.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835511",editzcfz29835511.getText().toString()).commit();
				spzcfz29835.edit().putString("editzcfz29835512",editzcfz29835512.getText().toString()).commit();
				// line 15: current assets total
				try {
				// Parsing runs left to right, so the first field that Double.parseDouble rejects
				// stops the sum. Control jumps to the catch before key 151 is written. With every
				// field left at "0.00" the total is 0.0, and it is stored as "0.00".
				double total = Double.parseDouble(editzcfz2983511.getText().toString())+
								Double.parseDouble(editzcfz2983521.getText().toString())+
								Double.parseDouble(editzcfz2983531.getText().toString())+
								Double.parseDouble(editzcfz2983541.getText().toString())+
								Double.parseDouble(editzcfz2983551.getText().toString())+
								Double.parseDouble(editzcfz2983561.getText().toString())+
								Double.parseDouble(editzcfz2983571.getText().toString())+
								Double.parseDouble(editzcfz2983581.getText().toString())+
								Double.parseDouble(editzcfz2983591.getText().toString())+
								Double.parseDouble(editzcfz29835141.getText().toString());
				// Key 151 holds row 1 plus rows 2 to 9 plus row 14, rounded by %.2f. For example,
				// 100.1 + 200.256 is stored as "300.36". The key is read back for the total-assets
				// sum. String.format uses Locale.US, so the value always has a decimal point that
				// the later parseDouble accepts.
				spzcfz29835.edit().putString("editzcfz29835151", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=151"+spzcfz29835.getString("editzcfz29835411","haha"));
				 // The same sum over the column-2 fields, reusing the variable total, goes to key
				 // 152. Both columns are always computed, so a bad value in either column stops
				 // every later total from being written.
				 total 		= Double.parseDouble(editzcfz2983512.getText().toString())+
								Double.parseDouble(editzcfz2983522.getText().toString())+
								Double.parseDouble(editzcfz2983532.getText().toString())+
								Double.parseDouble(editzcfz2983542.getText().toString())+
								Double.parseDouble(editzcfz2983552.getText().toString())+
								Double.parseDouble(editzcfz2983562.getText().toString())+
								Double.parseDouble(editzcfz2983572.getText().toString())+
								Double.parseDouble(editzcfz2983582.getText().toString())+
								Double.parseDouble(editzcfz2983592.getText().toString())+
								Double.parseDouble(editzcfz29835142.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835152", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=152"+spzcfz29835.getString("editzcfz29835411","haha"));
				// line 20: fixed assets original value less accumulated depreciation
				total = Double.parseDouble(editzcfz29835181.getText().toString())-
						Double.parseDouble(editzcfz29835191.getText().toString());
				// Row 18 minus row 19 for column 1, and the result may be negative. "500.00" and
				// "120.50" give 379.5, stored as "379.50". "100" and "150" give -50.0, stored as
				// "-50.00".
				spzcfz29835.edit().putString("editzcfz29835201", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=201"+spzcfz29835.getString("editzcfz29835411","haha"));
				total = Double.parseDouble(editzcfz29835182.getText().toString())-
						Double.parseDouble(editzcfz29835192.getText().toString());
				// The same difference for column 2, written to key 202, which the column-2
				// non-current total reads back next.
				spzcfz29835.edit().putString("editzcfz29835202", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=202"+spzcfz29835.getString("editzcfz29835411","haha"));
				// line 29: non-current assets total
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835201","0"))+
						Double.parseDouble(editzcfz29835161.getText().toString())+
						Double.parseDouble(editzcfz29835171.getText().toString())+
						Double.parseDouble(editzcfz29835211.getText().toString())+
						Double.parseDouble(editzcfz29835221.getText().toString())+
						Double.parseDouble(editzcfz29835231.getText().toString())+
						Double.parseDouble(editzcfz29835241.getText().toString())+
						Double.parseDouble(editzcfz29835251.getText().toString())+
						Double.parseDouble(editzcfz29835261.getText().toString())+
						Double.parseDouble(editzcfz29835271.getText().toString())+
						Double.parseDouble(editzcfz29835281.getText().toString());
				// The sum stored here read key 201 back from the preferences instead of reusing
				// the local value, so it added the already rounded form, such as "379.50". The "0"
				// default would apply only if the key were missing, and it was put just above in
				// this same click. Rows 16, 17 and 21 to 28 are added straight from the fields.
				spzcfz29835.edit().putString("editzcfz29835291", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=291"+spzcfz29835.getString("editzcfz29835411","haha"));
				// Column-2 counterpart. It reads key 202 and the column-2 fields of the same rows,
				// and the result goes to key 292.
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835202","0"))+ 
						Double.parseDouble(editzcfz29835162.getText().toString())+
						Double.parseDouble(editzcfz29835172.getText().toString())+
						Double.parseDouble(editzcfz29835212.getText().toString())+
						Double.parseDouble(editzcfz29835222.getText().toString())+
						Double.parseDouble(editzcfz29835232.getText().toString())+
						Double.parseDouble(editzcfz29835242.getText().toString())+
						Double.parseDouble(editzcfz29835252.getText().toString())+
						Double.parseDouble(editzcfz29835262.getText().toString())+
						Double.parseDouble(editzcfz29835272.getText().toString())+
						Double.parseDouble(editzcfz29835282.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835292", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=292"+spzcfz29835.getString("editzcfz29835411","haha"));
				// line 30: total assets = 15 + 29
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835291","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835151","0"));
				// Asset grand total for column 1, built only from the two stored, rounded
				// subtotals. For example, "800.50" in key 151 and "1200.00" in key 291 give
				// "2000.50". This key is compared with key 531 below.
				spzcfz29835.edit().putString("editzcfz29835301", String.format(Locale.US, "%.2f",total)).commit();
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835292","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835152","0"));
				// Column-2 grand total from keys 292 and 152, compared with key 532 below.
				spzcfz29835.edit().putString("editzcfz29835302", String.format(Locale.US, "%.2f",total)).commit();
				// Column-1 liabilities sum over rows 31 to 40, taken from the fields.
				total = Double.parseDouble(editzcfz29835311.getText().toString())+
						Double.parseDouble(editzcfz29835321.getText().toString())+
						Double.parseDouble(editzcfz29835331.getText().toString())+
						Double.parseDouble(editzcfz29835341.getText().toString())+
						Double.parseDouble(editzcfz29835351.getText().toString())+
						Double.parseDouble(editzcfz29835361.getText().toString())+
						Double.parseDouble(editzcfz29835371.getText().toString())+
						Double.parseDouble(editzcfz29835381.getText().toString())+
						Double.parseDouble(editzcfz29835391.getText().toString())+
						Double.parseDouble(editzcfz29835401.getText().toString());
				// Key 411 must be committed before key 471 is built, because that sum reads 411
				// back from the preferences rather than from the local variable. Moving this put
				// after that sum would make it add the value from the previous save, or the "0"
				// default on a first save.
				spzcfz29835.edit().putString("editzcfz29835411", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=411"+spzcfz29835.getString("editzcfz29835411","haha"));
				// The same sum for column 2, written to key 412 and used by key 472.
				total = Double.parseDouble(editzcfz29835312.getText().toString())+
						Double.parseDouble(editzcfz29835322.getText().toString())+
						Double.parseDouble(editzcfz29835332.getText().toString())+
						Double.parseDouble(editzcfz29835342.getText().toString())+
						Double.parseDouble(editzcfz29835352.getText().toString())+
						Double.parseDouble(editzcfz29835362.getText().toString())+
						Double.parseDouble(editzcfz29835372.getText().toString())+
						Double.parseDouble(editzcfz29835382.getText().toString())+
						Double.parseDouble(editzcfz29835392.getText().toString())+
						Double.parseDouble(editzcfz29835402.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835412", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=412"+spzcfz29835.getString("editzcfz29835412","haha"));
				// Rows 42 to 45, column 1, written to key 461. The sum after the column-2 version
				// adds it to key 411.
				total = Double.parseDouble(editzcfz29835421.getText().toString())+
						Double.parseDouble(editzcfz29835431.getText().toString())+
						Double.parseDouble(editzcfz29835441.getText().toString())+
						Double.parseDouble(editzcfz29835451.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835461", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=461"+spzcfz29835.getString("editzcfz29835461","haha"));
				// Column-2 counterpart of rows 42 to 45, written to key 462.
				total = Double.parseDouble(editzcfz29835422.getText().toString())+
						Double.parseDouble(editzcfz29835432.getText().toString())+
						Double.parseDouble(editzcfz29835442.getText().toString())+
						Double.parseDouble(editzcfz29835452.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835462", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=462"+spzcfz29835.getString("editzcfz29835462","haha"));
				// Liabilities total for column 1: the stored keys 411 and 461 added. For example,
				// "300.00" + "50.25" gives "350.25" in key 471.
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835411","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835461","0"));
				spzcfz29835.edit().putString("editzcfz29835471", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=471"+spzcfz29835.getString("editzcfz29835471","haha"));
				// Column-2 counterpart from keys 412 and 462, written to key 472.
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835412","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835462","0"));
				spzcfz29835.edit().putString("editzcfz29835472", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=472"+spzcfz29835.getString("editzcfz29835472","haha"));
				// Rows 48 to 51, column 1, written to key 521. The next sum does the same for
				// column 2 into key 522.
				total = Double.parseDouble(editzcfz29835481.getText().toString())+
						Double.parseDouble(editzcfz29835491.getText().toString())+
						Double.parseDouble(editzcfz29835501.getText().toString())+
						Double.parseDouble(editzcfz29835511.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835521", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=521"+spzcfz29835.getString("editzcfz29835522","haha"));
				total = Double.parseDouble(editzcfz29835482.getText().toString())+
						Double.parseDouble(editzcfz29835492.getText().toString())+
						Double.parseDouble(editzcfz29835502.getText().toString())+
						Double.parseDouble(editzcfz29835512.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835522", String.format(Locale.US, "%.2f",total)).commit();
				System.out.println("@@@@@=522"+spzcfz29835.getString("editzcfz29835522","haha"));
				// line 53: liabilities and equity total
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835471","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835521","0"));
				// Column-1 total of keys 471 and 521, both read back in rounded form. For example,
				// "350.25" + "1650.25" gives "2000.50", which matches the key-301 example above.
				spzcfz29835.edit().putString("editzcfz29835531", String.format(Locale.US, "%.2f",total)).commit();
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835472","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835522","0"));
				// Column-2 counterpart from keys 472 and 522.
				spzcfz29835.edit().putString("editzcfz29835532", String.format(Locale.US, "%.2f",total)).commit();
				// total assets must equal total liabilities and equity
				String balance53 = spzcfz29835.getString("editzcfz29835531", "0");
				System.out.println("#####=53"+balance53);
				String balance30 = spzcfz29835.getString("editzcfz29835301", "0");
				System.out.println("#####=30"+balance53);
				// The balance test compares the two %.2f strings, not doubles, so tiny binary
				// errors disappear. 0.1 + 0.2 is 0.30000000000000004 as a double, yet both sides
				// print as "0.30". Each side is a sum of already rounded subtotals, so any
				// difference that survives rounding to cents fails, such as "2000.50" against
				// "2000.49".
				if(!balance53.equals(balance30)){
					// Clearing flag only stops the confirmation dialog. The inputs and all derived
					// keys are already committed, so the preferences hold this unbalanced set
					// until the next successful save overwrites it.
					flag = false;
					System.out.println("\u671f\u672b\u4f59\u989d 53\u548c30\u4e0d\u76f8\u7b49");
					dialog("\u671f\u672b\u4f59\u989d,\u8d44\u4ea7\u603b\u8ba1\u548c\u8d1f\u503a\u548c\u6240\u6709\u8005\u6743\u76ca\uff08\u6216\u80a1\u4e1c\u6743\u76ca\uff09\u603b\u8ba1\u4e0d\u76f8\u7b49");
				}
				// The same variables are reused for column 2, keys 532 and 302. This check runs
				// even if column 1 already failed, so both mismatch dialogs can appear together.
				balance53 = spzcfz29835.getString("editzcfz29835532", "0");
				System.out.println("@@@@@=53"+balance53);
				  balance30 = spzcfz29835.getString("editzcfz29835302", "0");
				System.out.println("@@@@@=30"+balance53);
				if(!balance53.equals(balance30)){
					flag = false;
					dialog("\u5e74\u521d\u4f59\u989d,\u8d44\u4ea7\u603b\u8ba1\u548c\u8d1f\u503a\u548c\u6240\u6709\u8005\u6743\u76ca\uff08\u6216\u80a1\u4e1c\u6743\u76ca\uff09\u603b\u8ba1\u4e0d\u76f8\u7b49");
				}
				// flag is still true here only when every format check passed and both columns
				// balance.
				if(flag){
					// ask for confirmation before submitting
					Dialog dialog = new AlertDialog.Builder(this)
					.setTitle("\u7cfb\u7edf\u63d0\u793a")
					.setMessage("\u786e\u5b9a\u8981\u63d0\u4ea4\u5417")
					.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {  

						@Override  
						public void onClick(DialogInterface dialog, int whichButton) {  
							// The button is disabled before sb is called, so it cannot start a
							// second request while this one runs. The label is replaced at the
							// same time, and handler case 5 reverses both on failure.
							zcfz29835submit2.setEnabled(false);
							zcfz29835submit2.setText("\u6b63\u5728\u53d1\u9001\uff0c\u8bf7\u7a0d\u5019\u3002\u3002\u3002");
							// sb returns at once. Reading the other preference files, sending the
							// request and checking the reply all happen on its worker thread, and
							// the outcome comes back only through handler.
							sheng29835zcfz.this.sb();
						}  

					}).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {  

						// Cancelling runs no code of its own; AlertDialog dismisses itself when
						// any of its buttons is pressed. The saved inputs and totals stay in the
						// preferences, and the submit button keeps its normal state.
						@Override  
						public void onClick(DialogInterface dialog, int whichButton) {  

						}  

					}).create();
					dialog.show();  
				}
				} catch (NumberFormatException e) {
					// Reached when any Double.parseDouble above rejects its text, for example an
					// emptied field or "123.4.". Totals committed before the failing parse stay
					// stored. If only a row-48 field is bad, keys 151 to 472 are rewritten while
					// 521 onward keep their earlier values. No confirmation dialog appears, so
					// nothing is sent.
					dialog("请输入有效的金额");
				}
		}
	}
	}
	



    /**
     * Sends the complete report in one HTTP POST from a Runnable on a new single-thread executor,
     * so the UI thread does not wait for the network. The body is one JSON object holding the
     * taxNum and unitName values and every balance-sheet, lrb and xjll key. Each value goes
     * through TransCoding.AESencrypt with the same local key and then TransCoding.encode. The
     * result reaches handler as message 1 or 5.
     */
    private void sb() {
        // A fresh executor is created on every call. The shutdown at the end of sb only refuses
        // new tasks, so the task submitted here still runs to completion, and the thread ends
        // afterwards.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        //使用ExecutorService启动一个新的线程，而Executors它是一个工具类提供的功能是，创建一个只有一个线程的线程池。
        exec.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    // These two handles are assigned here on the worker thread, just before use.
                    // MODE_PRIVATE is the same mode as the 0 used for "zcfz29835" in onClick.
                    spxjll29835 = getSharedPreferences("xjll29835", MODE_PRIVATE);
                    splrb29835 = getSharedPreferences("lrb29835", MODE_PRIVATE);
                    // The value stored under "cwbbxx" in the xjll29835 preferences is appended
                    // directly after "cwbbsb" in the path. If it was never stored, "0" is appended
                    // instead. No separator or URL encoding is added.
                    String cwbbxx = spxjll29835.getString("cwbbxx", "0");
                    System.out.println("cwbbxx:" + cwbbxx);
                    // 创建HttpPost对象
                    String strurl = MyApplication.url + "cwbbsb" + cwbbxx;
                    // A new client is created for each submission and kept in the field, so the
                    // finally block can shut down its connection manager whether the request
                    // succeeds or fails.
                    httpClient = new DefaultHttpClient();
                    request = new HttpPost(strurl);
                    // 设置每个字段的名称和内容
                    JSONObject params = new JSONObject();
                    // AES 密钥
                    String key = "AES_KEY_16_BYTES";

                    // 从SharedPreferences中获取存储的资产负债表数据和利润表数据

                    sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
                    // Every value in the body goes through the same two steps: AESencrypt with the
                    // local key, then encode on that result. A missing preference entry falls back
                    // to the string "0", which is encrypted and sent like any stored value.
                    params.put("nsrsbh", TransCoding.encode(TransCoding.AESencrypt(sp.getString("taxNum", "0"), key)));
                    params.put("nsrmc", TransCoding.encode(TransCoding.AESencrypt(sp.getString("unitName", "0"), key)));
                    //资产负债表
                    params.put("editzcfz2983511", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983511", "0"), key)));
                    // JSON names equal the preference keys. The balance-sheet part reads through
                    // spzcfz29835 and mixes the 88 typed values with the derived keys in row
                    // order. Typed values are the raw text saved by onClick; derived ones are %.2f
                    // strings.
                    params.put("editzcfz2983512", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983512", "0"), key)));
                    params.put("editzcfz2983521", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983521", "0"), key)));
                    params.put("editzcfz2983522", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983522", "0"), key)));
                    params.put("editzcfz2983531", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983531", "0"), key)));
                    params.put("editzcfz2983532", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983532", "0"), key)));
                    params.put("editzcfz2983541", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983541", "0"), key)));
                    params.put("editzcfz2983542", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983542", "0"), key)));
                    params.put("editzcfz2983551", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983551", "0"), key)));
                    params.put("editzcfz2983552", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983552", "0"), key)));
                    params.put("editzcfz2983561", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983561", "0"), key)));
                    params.put("editzcfz2983562", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983562", "0"), key)));
                    params.put("editzcfz2983571", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983571", "0"), key)));
                    params.put("editzcfz2983572", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983572", "0"), key)));
                    params.put("editzcfz2983581", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983581", "0"), key)));
                    params.put("editzcfz2983582", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983582", "0"), key)));
                    params.put("editzcfz2983591", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983591", "0"), key)));
                    params.put("editzcfz2983592", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983592", "0"), key)));
                    params.put("editzcfz29835101", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835101", "0"), key)));
                    params.put("editzcfz29835102", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835102", "0"), key)));
                    params.put("editzcfz29835111", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835111", "0"), key)));
                    params.put("editzcfz29835112", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835112", "0"), key)));
                    params.put("editzcfz29835121", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835121", "0"), key)));
                    params.put("editzcfz29835122", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835122", "0"), key)));
                    params.put("editzcfz29835131", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835131", "0"), key)));
                    params.put("editzcfz29835132", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835132", "0"), key)));
                    params.put("editzcfz29835141", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835141", "0"), key)));
                    params.put("editzcfz29835142", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835142", "0"), key)));
                    // Keys 151 and 152 exist only as derived values, written by onClick once every
                    // parse succeeded. On the path that leads here, that happened in the same
                    // click that opened the confirmation dialog.
                    params.put("editzcfz29835151", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835151", "0"), key)));
                    params.put("editzcfz29835152", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835152", "0"), key)));
                    params.put("editzcfz29835161", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835161", "0"), key)));
                    params.put("editzcfz29835162", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835162", "0"), key)));
                    params.put("editzcfz29835171", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835171", "0"), key)));
                    params.put("editzcfz29835172", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835172", "0"), key)));
                    params.put("editzcfz29835181", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835181", "0"), key)));
                    params.put("editzcfz29835182", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835182", "0"), key)));
                    params.put("editzcfz29835191", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835191", "0"), key)));
                    params.put("editzcfz29835192", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835192", "0"), key)));
                    params.put("editzcfz29835201", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835201", "0"), key)));
                    params.put("editzcfz29835202", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835202", "0"), key)));
                    params.put("editzcfz29835211", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835211", "0"), key)));
                    params.put("editzcfz29835212", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835212", "0"), key)));
                    params.put("editzcfz29835221", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835221", "0"), key)));
                    params.put("editzcfz29835222", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835222", "0"), key)));
                    params.put("editzcfz29835231", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835231", "0"), key)));
                    params.put("editzcfz29835232", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835232", "0"), key)));
                    params.put("editzcfz29835241", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835241", "0"), key)));
                    params.put("editzcfz29835242", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835242", "0"), key)));
                    params.put("editzcfz29835251", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835251", "0"), key)));
                    params.put("editzcfz29835252", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835252", "0"), key)));
                    params.put("editzcfz29835261", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835261", "0"), key)));
                    params.put("editzcfz29835262", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835262", "0"), key)));
                    params.put("editzcfz29835271", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835271", "0"), key)));
                    params.put("editzcfz29835272", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835272", "0"), key)));
                    params.put("editzcfz29835281", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835281", "0"), key)));
                    params.put("editzcfz29835282", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835282", "0"), key)));
                    params.put("editzcfz29835291", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835291", "0"), key)));
                    params.put("editzcfz29835292", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835292", "0"), key)));
                    // Keys 301/302 here, and 531/532 further down, are the two sides that onClick
                    // found equal before this upload could start.
                    params.put("editzcfz29835301", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835301", "0"), key)));
                    params.put("editzcfz29835302", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835302", "0"), key)));
                    params.put("editzcfz29835311", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835311", "0"), key)));
                    params.put("editzcfz29835312", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835312", "0"), key)));
                    params.put("editzcfz29835321", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835321", "0"), key)));
                    params.put("editzcfz29835322", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835322", "0"), key)));
                    params.put("editzcfz29835331", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835331", "0"), key)));
                    params.put("editzcfz29835332", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835332", "0"), key)));
                    params.put("editzcfz29835341", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835341", "0"), key)));
                    params.put("editzcfz29835342", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835342", "0"), key)));
                    params.put("editzcfz29835351", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835351", "0"), key)));
                    params.put("editzcfz29835352", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835352", "0"), key)));
                    params.put("editzcfz29835361", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835361", "0"), key)));
                    params.put("editzcfz29835362", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835362", "0"), key)));
                    params.put("editzcfz29835371", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835371", "0"), key)));
                    params.put("editzcfz29835372", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835372", "0"), key)));
                    params.put("editzcfz29835381", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835381", "0"), key)));
                    params.put("editzcfz29835382", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835382", "0"), key)));
                    params.put("editzcfz29835391", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835391", "0"), key)));
                    params.put("editzcfz29835392", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835392", "0"), key)));
                    params.put("editzcfz29835401", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835401", "0"), key)));
                    params.put("editzcfz29835402", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835402", "0"), key)));
                    params.put("editzcfz29835411", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835411", "0"), key)));
                    params.put("editzcfz29835412", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835412", "0"), key)));
                    params.put("editzcfz29835421", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835421", "0"), key)));
                    params.put("editzcfz29835422", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835422", "0"), key)));
                    params.put("editzcfz29835431", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835431", "0"), key)));
                    params.put("editzcfz29835432", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835432", "0"), key)));
                    params.put("editzcfz29835441", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835441", "0"), key)));
                    params.put("editzcfz29835442", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835442", "0"), key)));
                    params.put("editzcfz29835451", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835451", "0"), key)));
                    params.put("editzcfz29835452", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835452", "0"), key)));
                    params.put("editzcfz29835461", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835461", "0"), key)));
                    params.put("editzcfz29835462", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835462", "0"), key)));
                    params.put("editzcfz29835471", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835471", "0"), key)));
                    params.put("editzcfz29835472", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835472", "0"), key)));
                    params.put("editzcfz29835481", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835481", "0"), key)));
                    params.put("editzcfz29835482", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835482", "0"), key)));
                    params.put("editzcfz29835491", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835491", "0"), key)));
                    params.put("editzcfz29835492", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835492", "0"), key)));
                    params.put("editzcfz29835501", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835501", "0"), key)));
                    params.put("editzcfz29835502", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835502", "0"), key)));
                    params.put("editzcfz29835511", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835511", "0"), key)));
                    params.put("editzcfz29835512", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835512", "0"), key)));
                    params.put("editzcfz29835521", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835521", "0"), key)));
                    params.put("editzcfz29835522", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835522", "0"), key)));
                    params.put("editzcfz29835531", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835531", "0"), key)));
                    params.put("editzcfz29835532", TransCoding.encode(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835532", "0"), key)));
                    //利润表
                    params.put("editlrb2983511", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983511", "0"), key)));
                    // Profit-sheet values come from the "lrb29835" preferences, rows 1 to 32 with
                    // two columns each. This class never writes that file, so the values are
                    // whatever was stored there before. Any key that was never written is sent as
                    // "0".
                    params.put("editlrb2983512", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983512", "0"), key)));
                    params.put("editlrb2983521", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983521", "0"), key)));
                    params.put("editlrb2983522", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983522", "0"), key)));
                    params.put("editlrb2983531", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983531", "0"), key)));
                    params.put("editlrb2983532", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983532", "0"), key)));
                    params.put("editlrb2983541", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983541", "0"), key)));
                    params.put("editlrb2983542", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983542", "0"), key)));
                    params.put("editlrb2983551", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983551", "0"), key)));
                    params.put("editlrb2983552", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983552", "0"), key)));
                    params.put("editlrb2983561", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983561", "0"), key)));
                    params.put("editlrb2983562", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983562", "0"), key)));
                    params.put("editlrb2983571", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983571", "0"), key)));
                    params.put("editlrb2983572", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983572", "0"), key)));
                    params.put("editlrb2983581", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983581", "0"), key)));
                    params.put("editlrb2983582", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983582", "0"), key)));
                    params.put("editlrb2983591", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983591", "0"), key)));
                    params.put("editlrb2983592", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb2983592", "0"), key)));
                    params.put("editlrb29835101", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835101", "0"), key)));
                    params.put("editlrb29835102", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835102", "0"), key)));
                    params.put("editlrb29835111", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835111", "0"), key)));
                    params.put("editlrb29835112", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835112", "0"), key)));
                    params.put("editlrb29835121", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835121", "0"), key)));
                    params.put("editlrb29835122", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835122", "0"), key)));
                    params.put("editlrb29835131", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835131", "0"), key)));
                    params.put("editlrb29835132", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835132", "0"), key)));
                    params.put("editlrb29835141", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835141", "0"), key)));
                    params.put("editlrb29835142", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835142", "0"), key)));
                    params.put("editlrb29835151", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835151", "0"), key)));
                    params.put("editlrb29835152", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835152", "0"), key)));
                    params.put("editlrb29835161", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835161", "0"), key)));
                    params.put("editlrb29835162", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835162", "0"), key)));
                    params.put("editlrb29835171", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835171", "0"), key)));
                    params.put("editlrb29835172", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835172", "0"), key)));
                    params.put("editlrb29835181", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835181", "0"), key)));
                    params.put("editlrb29835182", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835182", "0"), key)));
                    params.put("editlrb29835191", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835191", "0"), key)));
                    params.put("editlrb29835192", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835192", "0"), key)));
                    params.put("editlrb29835201", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835201", "0"), key)));
                    params.put("editlrb29835202", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835202", "0"), key)));
                    params.put("editlrb29835211", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835211", "0"), key)));
                    params.put("editlrb29835212", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835212", "0"), key)));
                    params.put("editlrb29835221", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835221", "0"), key)));
                    params.put("editlrb29835222", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835222", "0"), key)));
                    params.put("editlrb29835231", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835231", "0"), key)));
                    params.put("editlrb29835232", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835232", "0"), key)));
                    params.put("editlrb29835241", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835241", "0"), key)));
                    params.put("editlrb29835242", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835242", "0"), key)));
                    params.put("editlrb29835251", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835251", "0"), key)));
                    params.put("editlrb29835252", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835252", "0"), key)));
                    params.put("editlrb29835261", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835261", "0"), key)));
                    params.put("editlrb29835262", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835262", "0"), key)));
                    params.put("editlrb29835271", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835271", "0"), key)));
                    params.put("editlrb29835272", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835272", "0"), key)));
                    params.put("editlrb29835281", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835281", "0"), key)));
                    params.put("editlrb29835282", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835282", "0"), key)));
                    params.put("editlrb29835291", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835291", "0"), key)));
                    params.put("editlrb29835292", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835292", "0"), key)));
                    params.put("editlrb29835301", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835301", "0"), key)));
                    params.put("editlrb29835302", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835302", "0"), key)));
                    params.put("editlrb29835311", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835311", "0"), key)));
                    params.put("editlrb29835312", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835312", "0"), key)));
                    params.put("editlrb29835321", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835321", "0"), key)));
                    params.put("editlrb29835322", TransCoding.encode(TransCoding.AESencrypt(splrb29835.getString("editlrb29835322", "0"), key)));
                    //现金流量表
                    params.put("editxjll2983511", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983511", "0"), key)));
                    // Cash-flow values come from the "xjll29835" preferences, rows 1 to 22 with
                    // two columns each, read the same way. This is the same file that supplied
                    // "cwbbxx" for the URL.
                    params.put("editxjll2983512", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983512", "0"), key)));
                    params.put("editxjll2983521", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983521", "0"), key)));
                    params.put("editxjll2983522", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983522", "0"), key)));
                    params.put("editxjll2983531", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983531", "0"), key)));
                    params.put("editxjll2983532", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983532", "0"), key)));
                    params.put("editxjll2983541", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983541", "0"), key)));
                    params.put("editxjll2983542", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983542", "0"), key)));
                    params.put("editxjll2983551", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983551", "0"), key)));
                    params.put("editxjll2983552", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983552", "0"), key)));
                    params.put("editxjll2983561", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983561", "0"), key)));
                    params.put("editxjll2983562", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983562", "0"), key)));
                    params.put("editxjll2983571", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983571", "0"), key)));
                    params.put("editxjll2983572", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983572", "0"), key)));
                    params.put("editxjll2983581", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983581", "0"), key)));
                    params.put("editxjll2983582", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983582", "0"), key)));
                    params.put("editxjll2983591", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983591", "0"), key)));
                    params.put("editxjll2983592", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983592", "0"), key)));
                    params.put("editxjll29835101", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835101", "0"), key)));
                    params.put("editxjll29835102", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835102", "0"), key)));
                    params.put("editxjll29835111", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835111", "0"), key)));
                    params.put("editxjll29835112", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835112", "0"), key)));
                    params.put("editxjll29835121", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835121", "0"), key)));
                    params.put("editxjll29835122", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835122", "0"), key)));
                    params.put("editxjll29835131", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835131", "0"), key)));
                    params.put("editxjll29835132", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835132", "0"), key)));
                    params.put("editxjll29835141", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835141", "0"), key)));
                    params.put("editxjll29835142", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835142", "0"), key)));
                    params.put("editxjll29835151", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835151", "0"), key)));
                    params.put("editxjll29835152", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835152", "0"), key)));
                    params.put("editxjll29835161", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835161", "0"), key)));
                    params.put("editxjll29835162", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835162", "0"), key)));
                    params.put("editxjll29835171", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835171", "0"), key)));
                    params.put("editxjll29835172", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835172", "0"), key)));
                    params.put("editxjll29835181", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835181", "0"), key)));
                    params.put("editxjll29835182", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835182", "0"), key)));
                    params.put("editxjll29835191", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835191", "0"), key)));
                    params.put("editxjll29835192", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835192", "0"), key)));
                    params.put("editxjll29835201", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835201", "0"), key)));
                    params.put("editxjll29835202", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835202", "0"), key)));
                    params.put("editxjll29835211", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835211", "0"), key)));
                    params.put("editxjll29835212", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835212", "0"), key)));
                    params.put("editxjll29835221", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835221", "0"), key)));
                    params.put("editxjll29835222", TransCoding.encode(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835222", "0"), key)));
                    // 设置请求主体
                    StringEntity stringEntity = new StringEntity(params.toString());
                    // The whole JSON text becomes the request body with content type
                    // application/json. The StringEntity was built without an explicit charset, so
                    // the library default applies.
                    stringEntity.setContentType("application/json");
                    request.setEntity(stringEntity);
                    // 发送请求并获取响应
                    response = httpClient.execute(request);
                    // Only the status code is used; the response body is never read.
                    int code = response.getStatusLine().getStatusCode();
                    System.out.println(code);
                    // Only 200 counts as success. Any other status, including other 2xx codes,
                    // goes to message 5, which re-enables the button.
                    if (code == 200) {

                        // sendEmptyMessage queues a message with what = 1 on the main looper. The
                        // UI work then happens in handleMessage, not on this thread.
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(5);
                    }

                } catch (ClientProtocolException e1) {
                    // ClientProtocolException is a subclass of IOException, so it must be caught
                    // first; in the reverse order the compiler rejects the unreachable catch. All
                    // three handlers print the stack trace and send 5, so every caught failure
                    // looks the same to the user.
                    e1.printStackTrace();
                    handler.sendEmptyMessage(5);
                } catch (IOException e1) {
                    // Covers connection and read failures from execute, and the
                    // UnsupportedEncodingException declared by the StringEntity constructor.
                    e1.printStackTrace();
                    handler.sendEmptyMessage(5);
                } catch (JSONException e) {
                    // JSONException is the checked exception that JSONObject.put declares.
                    e.printStackTrace();
                    handler.sendEmptyMessage(5);
                } finally {
                    // Runs after success and after every caught failure, and shutting down the
                    // connection manager releases the client's connections. The null test covers a
                    // try block that ended before the client was created.
                    if (httpClient != null) {
                        httpClient.getConnectionManager().shutdown();
                    }
                }
            }
        });
        // Called right after execute, on the calling thread. It does not wait, so sb returns while
        // the upload is still running.
        exec.shutdown();

    }
}
