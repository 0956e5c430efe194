/*
 * Form screen with 21 input fields over two layouts and a yes/no checkbox pair, driven by
 * background tasks. Network and load work is queued on one cached thread pool, and results reach
 * the UI through handler messages, such as 11 after performRequest. For type 1, onCreate shows an
 * initialising progress dialog and posts message 1 once all views are bound. requestText,
 * responseText and progressMessage are fields shared between the UI thread and those tasks.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

import com.gartevex.R;
import com.gartevex.client.ClientHelper;
import com.gartevex.net.HttpRequestTask;

public class Qysds_b extends Activity {

	SharedPreferences prefs;
	ProgressDialog progressDialog;
	protected HttpClient httpClient;
	HttpPost httpPost;
	HttpResponse httpResponse;
	LinearLayout layout1;
	LinearLayout layout2;
	Button backButton;
	Button nextButton;
	Button submitButton;
	Button returnButton;

	EditText input1;
	EditText input2;
	EditText input3;
	EditText input4;
	EditText input5;
	EditText input6;
	EditText input7;
	EditText input8;
	EditText input9;
	EditText input10;
	EditText input11;
	EditText input12;
	EditText input13;
	EditText input14;
	EditText input15;
	EditText input16;
	EditText input17;
	EditText input18;
	EditText input19;
	EditText input20;
	EditText input21;
	CheckBox yesCheckBox;
	CheckBox noCheckBox;
	String[] stringArray;
	/**
	 * Written by performRequest on a worker thread; submitRequest clears it before queuing a new
	 * send.
	 */
	String responseText = "";
	/**
	 * Input for performRequest; QueryTask writes it just before calling.
	 */
	String requestText="";
	byte[] bytes;
	String pendingText = "";
	int firstCount = 0;
	int secondCount = 0;
	int thirdCount = 0;
	int fourthCount = 0;
	Float firstValue = 0.0f;
	Float secondValue = 0.0f;
	ClientHelper client=new ClientHelper();
	String progressMessage="";
	String cazt="";
	Handler handler = new QysdsHandler(this);
	/**
	 * Cached pool: each execute reuses an idle thread or creates one, so queued tasks may run at
	 * the same time.
	 */
	final ExecutorService executor = Executors.newCachedThreadPool();

	static void startInitLoad(Qysds_b activity) {
		activity.executor.execute(new InitLoadTask(activity));
	}

    /**
     * Throws NumberFormatException for text that is not a number (for example "" or "1,5") and
     * NullPointerException for null.
     */
    public static float parseFloat(String s) {
        return Float.parseFloat(s);
    }

	static void startReload(Qysds_b activity) {
		activity.executor.execute(new ReloadTask(activity));
	}

	/**
	 * Shows whatever progressMessage holds at call time, so set it first; each call creates a new
	 * dialog and the field keeps only the newest.
	 */
	final void showProgressDialog() {
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(progressMessage);
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(true);
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	public final void fetchData() {
		executor.execute(new FetchDataTask(this));
	}

	public final void submitRequest(String response) {
		// Cleared before the task is queued, so an earlier answer cannot be read as this request's
		// result.
		responseText = "";
		executor.execute(new SendRequestTask(this, response));
	}

	public final void showAlert(String message, int flag) {
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setMessage(message);
        builder.setTitle("系统提示");
        builder.setPositiveButton("确定",new QysdsAlertListener(this, flag));

        AlertDialog alert =builder.create();
        alert.setCanceledOnTouchOutside(true);
        alert.setCancelable(false);
        alert.show();

		return;
	}

	// 在独立线程中发送 requestText，等待结束后把结果存入 responseText
	public final void performRequest() {
		// content carries both directions: it holds the request before start and is read back as
		// the response after join.
		HttpRequestTask his = new HttpRequestTask();
		his.content = requestText;
		try {
			Thread t = new Thread(his);
			t.start();
			// join blocks the calling thread until the request ends; calling this on the UI thread
			// would freeze the screen, so it runs from pool tasks.
			t.join();
			responseText = his.content;
		} catch (Exception e) {
			e.printStackTrace();
		}
		handler.sendEmptyMessage(11);
	}

	public final void startQuery(String request) {
		executor.execute(new QueryTask(this, request));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate but still before setContentView, which is the point it must
		// precede.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); 
		setContentView(R.layout.qysds_b);
	
		prefs = getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
	    int type = prefs.getInt("type", 3);

	    if (type == 1) {
			// A type 1 launch must carry extras with cazt; without extras getExtras returns null
			// and this line throws.
			cazt = getIntent().getExtras().getString("cazt");
			progressMessage = "正在初始化，请稍等...";
			showProgressDialog();
	    }
		
		backButton = (Button)findViewById(R.id.b_back);
		returnButton = (Button)findViewById(R.id.b_fanhui);
		nextButton = (Button)findViewById(R.id.b_next);
		submitButton = (Button)findViewById(R.id.b_tijiao);
	    layout1 = (LinearLayout)findViewById(R.id.layout_1);
	    layout2 = (LinearLayout)findViewById(R.id.layout_2);
		input1 = (EditText)findViewById(R.id.b_h1);
		input2 = (EditText)findViewById(R.id.b_h2);
		input3 = (EditText)findViewById(R.id.b_h3);
		input4 = (EditText)findViewById(R.id.b_h4);
		input5 = (EditText)findViewById(R.id.b_h5);
		input6 = (EditText)findViewById(R.id.b_h6);
		input7 = (EditText)findViewById(R.id.b_h7);
		input8 = (EditText)findViewById(R.id.b_h8);
		input9 = (EditText)findViewById(R.id.b_h9);
		input10 = (EditText)findViewById(R.id.b_h10);
		input11 = (EditText)findViewById(R.id.b_h11);
		input12 = (EditText)findViewById(R.id.b_h12);
		input13 = (EditText)findViewById(R.id.b_h13);
		input14 = (EditText)findViewById(R.id.b_h14);
		input15 = (EditText)findViewById(R.id.b_h15);
		input16 = (EditText)findViewById(R.id.b_h16);
		input17 = (EditText)findViewById(R.id.b_h17);
		input18 = (EditText)findViewById(R.id.b_h18);
		input19 = (EditText)findViewById(R.id.b_h19);
		input20 = (EditText)findViewById(R.id.b_h20);
		input21 = (EditText)findViewById(R.id.b_h21);
			
		yesCheckBox = (CheckBox)findViewById(R.id.xwbz_y);
		noCheckBox = (CheckBox)findViewById(R.id.xwbz_n);
		
		backButton.setOnClickListener(new BackClickListener(this));
		nextButton.setOnClickListener(new NextClickListener(this));
		returnButton.setOnClickListener(new ReturnClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
		
	    // Same type check, read again; message 1 is posted last so all views and listeners exist
	    // when it is handled.
	    if (prefs.getInt("type", 3) == 1) {
		    handler.sendEmptyMessage(1);
	    }
	}

	public void tijiao() {
		// Queues SubmitTask2 on the shared pool and returns at once.
		executor.execute(new SubmitTask2(this));
	}

	/** Closes the screen. */
	static class BackClickListener implements View.OnClickListener {
		private final Qysds_b activity;

		BackClickListener(Qysds_b activity) {
			this.activity = activity;
		}

		public void onClick(View view) {
			activity.finish();
		}
	}

	/** Sends request and hands the answer to the handler (message 11). */
	static class QueryTask implements Runnable {
		private final Qysds_b activity;
		private final String request;

		QueryTask(Qysds_b activity, String request) {
			this.activity = activity;
			this.request = request;
		}

		public void run() {
			// The request goes into the shared field, then performRequest blocks this pool thread,
			// not the UI thread, until the answer arrives.
			activity.requestText = request;
			activity.performRequest();
		}
	}
}
