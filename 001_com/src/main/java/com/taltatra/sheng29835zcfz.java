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

/**
 * Activity showing a form of paired numeric inputs. It reacts to messages on its handler by either
 * closing itself and the two earlier screens or re-enabling submission.
 */
public class sheng29835zcfz extends Activity implements View.OnClickListener {

    Intent intent;
    private Button zcfz29835back, zcfz29835submit2;

    /**
     * Fields come in pairs whose names end in 1 and 2. The row numbers between skip 15, 20, 29,
     * 30, 41, 46 and 47. Adding or removing a row means changing the declaration, the lookup and
     * the default together.
     */
    private EditText editzcfz2983511, editzcfz2983512, editzcfz2983521, editzcfz2983522,
            editzcfz2983531, editzcfz2983532, editzcfz2983541, editzcfz2983542,
            editzcfz2983551,
            editzcfz2983552, editzcfz2983561, editzcfz2983562, editzcfz2983571,
            editzcfz2983572, editzcfz2983581, editzcfz2983582, editzcfz2983591,
            editzcfz2983592;
    private EditText editzcfz29835101, editzcfz29835102, editzcfz29835111,
            editzcfz29835112, editzcfz29835121, editzcfz29835122, editzcfz29835131,
            editzcfz29835132,
            editzcfz29835141, editzcfz29835142, editzcfz29835161, editzcfz29835162,
            editzcfz29835171, editzcfz29835172, editzcfz29835181, editzcfz29835182,
            editzcfz29835191, editzcfz29835192;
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

    private boolean flag;

    // network
    protected HttpClient httpClient;
    private HttpPost request;
    private HttpResponse response;

    private SharedPreferences sp;
    private SharedPreferences splrb29835;
    private SharedPreferences spxjll29835;
    private SharedPreferences spzcfz29835;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // 隐藏程序标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Keeps the soft keyboard closed when the screen opens, even though an EditText will take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // setContentView must stay after requestWindowFeature above, because requesting a window
        // feature once content is set throws.
        setContentView(R.layout.sheng29835zcfz);

        // 取得控件
        zcfz29835back = (Button) findViewById(R.id.zcfz29835back);
        zcfz29835submit2 = (Button) findViewById(R.id.zcfz29835submit2);

        // The layout R.layout.sheng29835zcfz must define every one of these ids. A missing id
        // makes findViewById return null, and the setText calls below then throw during onCreate.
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
        // Each field starts as "0.00" rather than empty, so a field the user never touches still
        // holds a numeric string.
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

        // Both buttons share this activity as their listener, so clicks are told apart by view
        // inside this class's onClick.
        zcfz29835back.setOnClickListener(this);
        zcfz29835submit2.setOnClickListener(this);

    }

    /**
     * 提示对话框的显示
     */
    public void dialog(String info) {
        // A new dialog is built on every call. This must run on the main thread, for example from
        // the handler below.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(info);
        builder.setTitle("\u63D0\u793A");
        // The only button just dismisses the dialog, and nothing else happens when it is pressed.
        builder.setPositiveButton("\u786E\u8BA4",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * The handler is created while the activity is constructed, on the main thread, so it is bound
     * to the main looper. Background work must post results here rather than touch views directly.
     */
    private Handler handler = new Handler() {
        private String str;

        // 重写handleMessage()方法，此方法在UI线程运行
        public void handleMessage(Message msg) {
            // Only codes 1 and 5 are acted on; any other value is ignored. Code 1 closes this
            // screen and the two before it. Code 5 reports a network problem and reopens the form
            // for another try.
            switch (msg.what) {
                case 1:

                    // The toast is shown before finish() is called. It is not tied to this
                    // activity's window, so it stays visible after the screens close.
                    Toast.makeText(sheng29835zcfz.this,
                            "\u53D1\u9001\u8D22\u52A1\u62A5\u8868\u8BF7\u6c42\u6210\u529F,\u8bf7\u70b9\u51fb\u7533\u62a5\u67e5\u8be2,\u67e5\u8be2\u7533\u62a5\u5b9e\u9645\u7ed3\u679c" ,
                            Toast.LENGTH_SHORT)
                            .show();
                    // 结束之前界面
                    sheng29835xjll.xjll29835.finish();
                    sheng29835lrb.lrb29835.finish();
                    // 结束当前界面
                    sheng29835zcfz.this.finish();
                    // finish() only schedules the activity to close and does not return from this
                    // method, so the break is still needed to avoid falling into the next case.
                    break;
                case 5:
                    Toast.makeText(sheng29835zcfz.this,
                    "请检查您的网络连接",
                    Toast.LENGTH_SHORT).show();
                    // Restoring the label and re-enabling the button lets the user submit again.
                    // Without this, a failed send leaves the form unable to resend.
                    zcfz29835submit2.setText("确认申报");
                    zcfz29835submit2.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };

}
