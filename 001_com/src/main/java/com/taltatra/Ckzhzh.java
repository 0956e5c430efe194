/*
 * Builds and submits a screen of deposit-account records whose rows are created in code.
 * parseAccountList turns the server reply into an "@"-separated list of display labels.
 * buildAccountRows turns every 19 of those values into a collapsible row of spinners and text
 * fields, and btn_add appends empty rows of the same shape. Each row's views take ids from
 * parallel counters, and the per-row id and tag lists must stay aligned with those counters:
 * tj_ckzhzh reads inputs back by position, 19 ids per operation tag, and removeAccountRow deletes
 * them by computed prefixes. Code-list and bank lookups run on one-shot executors or joined
 * threads, and their results reach the views through uiHandler or runOnUiThread.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.bank.query.BankQueryTask;
import com.json.convert.JsonSerializer;
import com.jallabex.AccountApiClient;
import com.gartevex.R;
import com.gartevex.client.ClientHelper;
import com.gartevex.yunting.Ckzhzh2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

/**
 * 存款账户账号报告
 */
public class Ckzhzh extends Activity {

	Button backButton;
	/**
	 * Recreated for each yes/no spinner, so it only ever refers to the adapter of the last such
	 * spinner built.
	 */
	private ArrayAdapter accountTypeAdapter;
	/**
	 * Holds the single bank popup; khyh_pop dismisses the previous one before it shows a new one.
	 */
	PopupWindow popupWindow;
	/**
	 * Read for "taxNum" when a submit succeeds.
	 */
	SharedPreferences userPrefs;
	Button addButton;
	/**
	 * Parent of every account row; rows are appended at the end and removed by id in
	 * removeAccountRow.
	 */
	LinearLayout accountContainer;
	/**
	 * Position 0 is the placeholder that validation treats as empty; "是" and "否" become Y and N on
	 * submit and are produced from Y and N when parsing.
	 */
	private static final String[] dropdownOptions = {"点击请选择","否","是"};
	/**
	 * Each is shared by the matching spinner of every row; bankNameAdapter backs the bank popup
	 * rather than a spinner.
	 */
	ArrayAdapter accountNatureAdapter, regionAdapter, bankTypeAdapter, bankNameAdapter, currencyAdapter;
	/**
	 * The bank field last tapped through pop_spinner; FetchBanksRunnable anchors the popup to it
	 * once the bank list arrives.
	 */
	View clickedView;
	int rowCountBase;
	HttpClient httpClient;
	HttpPost httpPost;
	HttpResponse httpResponse;
	/**
	 * Flat result of splitting responseText; record i occupies positions 19*i to 19*i+18.
	 */
	String[] accountFields;
	/**
	 * Chooses the progress message; tj_ckzhzh clears it before it shows progress for a submit.
	 */
	boolean initialMode = true;
	/**
	 * Display text built by parseAccountList: "Y" followed by "@"-joined labels, which
	 * buildAccountRows reads back.
	 */
	String responseText = "";
	/**
	 * These three are filled together before every message 33 posted in this class, so the handler
	 * always finds a matching set.
	 */
	String dialogMessage = "";
	int errorCode = 0;
	String errorDetail = "";
	ClientHelper bankClient = new ClientHelper();
	/**
	 * Codes passed as errorType to showAlert; msgInputError accompanies every validation message.
	 */
	int msgLoadRegions = 0x000a;
	int msgLoadBanks = 0x000b;
	int msgSubmitOk = 0x000c;
	int msgInputError = 0x000d;

	/**
	 * Shared by every input view; buildAccountRows and btn_add set its margins to 15,6,15,10
	 * before they use it.
	 */
	LinearLayout.LayoutParams wideParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	/**
	 * Shared by every field label; its margins are set to 15,10,15,0 before rows are built or
	 * added.
	 */
	LinearLayout.LayoutParams narrowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);

	// 列表型集合按元素添加顺序保存
	List viewIds = new ArrayList();
	/**
	 * Ids of the 220-series header layouts, one per row.
	 */
	List rowIds = new ArrayList();
	/**
	 * Ids of the delete icons: the 221 series for loaded rows and the 224 series for added rows;
	 * btn_del shows or hides them all.
	 */
	List deleteButtonIds = new ArrayList();
	/**
	 * One entry per row: the fold-icon id plus "flod" while collapsed or "open" while expanded,
	 * flipped by toggleFold.
	 */
	List foldTags = new ArrayList();
	/**
	 * Ids of the detail layouts that hold each row's fields, one per row.
	 */
	List detailIds = new ArrayList();
	/**
	 * Ids of every row's 19 inputs in build order; tj_ckzhzh reads them back as 19 consecutive
	 * entries per operation tag.
	 */
	List inputIds = new ArrayList();
	/**
	 * One entry per row: its first input id plus "update" for loaded rows or "insert" for added
	 * ones. The size of this list sets how many rows are submitted.
	 */
	List operationTags = new ArrayList();
	boolean firstLoad = true;
	/** 每次添加行ID值 */
	int rowCountNext = 219040000;
	/** 每次标题行ID值 */
	int fdCountNext = 220040000;
	/** 每次删除标识ID值 */
	int delCountNext = 221040000;
	/** 每次折叠按钮ID值 */
	int flCountNext = 222040000;
	/** 每次折叠内容ID值 */
	int dtCountNext = 223040000;
	/** 每次输入控件ID值 */
	int cmCountNext = 223010000;
	/** 是否处于删除状态 */
	int dropFlag = 0;
	/**
	 * Last id given to onCreateDialog; DateSetListener uses it to find the field that receives the
	 * date.
	 */
	int dialogId = 0;
	/**
	 * Today's date, captured each time a picker dialog is created.
	 */
	int pickerYear, pickerMonth, pickerDay;
	/**
	 * Label lists start with the placeholder added in onCreate and code lists don't, so label
	 * position i pairs with code position i-1.
	 */
	List accountNatureLabels = new ArrayList();
	List accountNatureCodes = new ArrayList();
	List regionLabels = new ArrayList();
	List regionCodes = new ArrayList();
	List bankTypeLabels = new ArrayList();
	List bankTypeCodes = new ArrayList();
	List bankNameLabels = new ArrayList();
	List bankNameCodes = new ArrayList();
	List currencyLabels = new ArrayList();
	List currencyCodes = new ArrayList();
	/**
	 * Read by onSubmitFinished: 1 starts SubmitFollowUpTask, 2 logs the success and reports it,
	 * and other values do nothing.
	 */
	int msgState = 0;
	String hbxz = "";
	String zhxz = "";
	AccountApiClient accountApi = new AccountApiClient();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, because the platform rejects window-feature requests
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ckzhzh);
		userPrefs = getSharedPreferences("UserInfo", MODE_PRIVATE);		
		/** 初始化控件 */
		backButton = (Button) findViewById(R.id.ckzhzh_back);
		backButton.setOnClickListener(new BackClickListener(this));
		addButton = (Button) findViewById(R.id.btn_ckzhzh_add);
		accountContainer = (LinearLayout) findViewById(R.id.ckzhzh_xx);

		deleteButtonIds.clear();
		foldTags.clear();
		operationTags.clear();
		/** 下拉列表首项 */
		accountNatureLabels.add("点击请选择");
		regionLabels.add("点击请选择");
		bankTypeLabels.add("点击请选择");
		bankNameLabels.add("点击请选择");
		currencyLabels.add("点击请选择");
		// Posted only after the placeholders exist, so whatever uiHandler starts for message 2
		// finds each label list already headed by the placeholder.
		uiHandler.sendEmptyMessage(2);
	}

	/**
	 * Runs LoadAccountNaturesTask off the UI thread on a one-shot executor; shutdown lets that
	 * task finish and then lets the thread end. The three loaders below follow the same pattern.
	 */
	static void loadAccountNatures(Ckzhzh activity) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new LoadAccountNaturesTask(activity));
		executor.shutdown();
	}

	static void loadRegions(Ckzhzh activity) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new LoadRegionsTask(activity));
		executor.shutdown();
	}

	static void loadBankTypes(Ckzhzh activity) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new LoadBankTypesTask(activity));
		executor.shutdown();
	}

	static void loadCurrencies(Ckzhzh activity) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new LoadCurrenciesTask(activity));
		executor.shutdown();
	}
	
	/**
	 * 显示正在加载对话框
	 */
	final void showProgress() {
		// Each call replaces the reference, so dismissProgress closes only the latest dialog.
		progressDialog = new ProgressDialog(this);
		// initialMode stays true until tj_ckzhzh starts a submit, so early dialogs report
		// interface setup and later ones report submission.
		if (initialMode) {
			progressDialog.setMessage("正在初始化界面");
		} else {
			progressDialog.setMessage("正在提交数据");
		}
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(true);
		progressDialog.setCancelable(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	/**
	 * 关闭加载对话框
	 */
	final void dismissProgress() {
		// Null until showProgress first runs, so closing before any loading does nothing.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	
	ProgressDialog progressDialog;

	/**
	 * 更新UI
	 */
	Handler uiHandler = new UiHandler(this);

	/** 构造账户信息的显示内容 */
	public final void buildAccountRows() {
		/**正则分隔解析 */
		accountFields = responseText.substring(2, responseText.length()).split("@");
		narrowParams.setMargins(15, 10, 15, 0);
		wideParams.setMargins(15, 6, 15, 10);
		// f is the first value of the current 19-value record and t its eighth value, the bank
		// name, shown in the title; for the second record f is 19 and t is 26. accountFields is
		// responseText without its leading "Y@".
		int f = 0, t = 7;
		// Integer division drops trailing values that don't fill a whole record; zero records
		// builds nothing but still closes the progress dialog.
		for (int i = 0; i < accountFields.length / 19; i++) {
			LinearLayout lin1 = new LinearLayout(this);		
			lin1.setId(rowCountNext);
			viewIds.add(rowCountNext);
			lin1.setOrientation(LinearLayout.VERTICAL);
			// Row ids start at an even number, so successive rows, loaded or added, alternate
			// between the two tints.
			if (rowCountNext % 2 == 0) {
				lin1.setBackgroundColor(Color.parseColor("#bbe9ff"));
			}
			if (rowCountNext % 2 == 1) {
				lin1.setBackgroundColor(Color.parseColor("#fff6ed"));
			}
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params1.setMargins(0, 16, 0, 0);
			lin1.setLayoutParams(params1);
			accountContainer.addView(lin1);
			// Counters advance right after use, so each view gets a fresh id and the n-th row
			// keeps a fixed offset in every series.
			rowCountNext++;

			RelativeLayout rel1 = new RelativeLayout(this);
			rel1.setId(fdCountNext);
			rowIds.add(fdCountNext);
			rel1.setGravity(16);
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			fdCountNext++;
			rel1.setLayoutParams(params2);
			lin1.addView(rel1);

			ImageView imageView = new ImageView(this);
			imageView.setId(delCountNext);
			// Delete icons start hidden; btn_del shows them all when delete mode is entered.
			deleteButtonIds.add(delCountNext);
			imageView.setVisibility(View.GONE);
			RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, 100);
			imageView.setImageResource(R.drawable.delete_btn);
			imageView.setLayoutParams(params3);
			imageView.setOnClickListener(new DeleteRowClickListener(this));
			rel1.addView(imageView);

			TextView tv1 = new TextView(this);
			tv1.setText((i + 1) + "、" + accountFields[t]);
			tv1.setTextSize(16);
			RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, 100);
			// delCountNext has not been advanced yet, so this places the title right of this row's
			// own delete icon.
			params5.addRule(RelativeLayout.RIGHT_OF, delCountNext);
			params5.setMargins(8, 0, 0, 0);
			tv1.setGravity(16);
			tv1.setLayoutParams(params5);
			rel1.addView(tv1);

			ImageView imageView2 = new ImageView(this);
			imageView2.setId(flCountNext);
			// The tag starts as "flod", matching the collapsed detail layout created below.
			foldTags.add(flCountNext + "flod");
			imageView2.setImageResource(R.drawable.xiala38);
			RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, 100);
			params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			params4.setMargins(0, 0, 8, 0);
			imageView2.setLayoutParams(params4);
			imageView2.setOnClickListener(new FoldClickListener(this));
			rel1.addView(imageView2);
			flCountNext++;
			delCountNext++;

			LinearLayout lin2 = new LinearLayout(this);
			lin2.setId(dtCountNext);
			detailIds.add(dtCountNext);
			lin2.setOrientation(LinearLayout.VERTICAL);
			RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// fdCountNext was already advanced, so minus one names this row's header.
			params6.addRule(RelativeLayout.BELOW, fdCountNext - 1);
			lin2.setLayoutParams(params6);
			// Details start collapsed; only the header shows until the fold icon is used.
			lin2.setVisibility(View.GONE);
			lin1.addView(lin2);
			dtCountNext++;

			TextView tv2 = new TextView(this);
			tv2.setText("缴税账号");
			tv2.setTextSize(15);
			tv2.setTextColor(Color.parseColor("#3d4245"));
			tv2.setLayoutParams(narrowParams);
			lin2.addView(tv2);

			Spinner spinner2 = new Spinner(this);
			spinner2.setId(cmCountNext);		
			inputIds.add(cmCountNext);
			// Only a row's first input gets an operation tag; loaded rows are marked for update.
			operationTags.add(cmCountNext + "update");
			cmCountNext++;
			spinner2.setLayoutParams(wideParams);
			// Each yes/no spinner gets its own adapter over dropdownOptions; the field keeps only
			// the most recent one.
			accountTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, dropdownOptions);
			accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner2.setAdapter(accountTypeAdapter);
			spinner2.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			// Picks the option whose text equals the parsed label; a label that matches nothing
			// leaves the first item, the placeholder, selected.
			selectSpinnerItem(spinner2, accountFields[f]);
			lin2.addView(spinner2);

			TextView tv3 = new TextView(this);
			tv3.setText("账户名称");
			tv3.setTextSize(15);
			tv3.setTextColor(Color.parseColor("#3d4245"));
			tv3.setLayoutParams(narrowParams);
			lin2.addView(tv3);

			EditText editText3 = new EditText(this);
			editText3.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText3.setTextSize(15);
			editText3.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			editText3.setHint(R.string.btx);
			editText3.setText(accountFields[f + 1]);
			editText3.setLayoutParams(wideParams);
			lin2.addView(editText3);

			TextView tv4 = new TextView(this);
			tv4.setText("账号性质");
			tv4.setTextSize(15);
			tv4.setTextColor(Color.parseColor("#3d4245"));
			tv4.setLayoutParams(narrowParams);
			lin2.addView(tv4);

			Spinner spinner4 = new Spinner(this);
			spinner4.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			spinner4.setLayoutParams(wideParams);
			// The adapter is shared between rows, but the selection belongs to each spinner, so
			// one row's choice doesn't change another's.
			spinner4.setAdapter(accountNatureAdapter);
			selectSpinnerItem(spinner4, accountFields[f + 2]);
			spinner4.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			lin2.addView(spinner4);

			TextView tv5 = new TextView(this);
			tv5.setText("行政区划");
			tv5.setTextSize(15);
			tv5.setTextColor(Color.parseColor("#3d4245"));
			tv5.setLayoutParams(narrowParams);
			lin2.addView(tv5);

			Spinner spinner5 = new Spinner(this);
			spinner5.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			spinner5.setLayoutParams(wideParams);
			spinner5.setAdapter(regionAdapter);
			spinner5.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			selectSpinnerItem(spinner5, accountFields[f + 3]);
			lin2.addView(spinner5);

			TextView tv6 = new TextView(this);
			tv6.setText("银行开户登记证号");
			tv6.setTextSize(15);
			tv6.setTextColor(Color.parseColor("#3d4245"));
			tv6.setLayoutParams(narrowParams);
			lin2.addView(tv6);

			EditText editText4 = new EditText(this);
			editText4.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText4.setTextSize(15);
			editText4.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			editText4.setHint(R.string.btx);
			editText4.setLayoutParams(wideParams);
			editText4.setText(accountFields[f + 4]);
			lin2.addView(editText4);

			TextView tv7 = new TextView(this);
			tv7.setText("发证日期");
			tv7.setTextSize(15);
			tv7.setTextColor(Color.parseColor("#3d4245"));
			tv7.setLayoutParams(narrowParams);
			lin2.addView(tv7);

			EditText editText5 = new EditText(this);
			editText5.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText5.setTextSize(15);
			editText5.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			editText5.setLayoutParams(wideParams); 
			// The date field takes neither focus nor typing; taps and focus changes go to the
			// listeners set on it.
			editText5.setOnClickListener(new RowDateClickListener(this,editText5));
			editText5.setOnFocusChangeListener(new RowDateFocusListener(this, editText5));
			editText5.setFocusable(false);
			editText5.setFocusableInTouchMode(false);
			editText5.setText(accountFields[f + 5]);
			lin2.addView(editText5);

			TextView tv8 = new TextView(this);
			tv8.setText("银行种类");
			tv8.setTextSize(15);
			tv8.setTextColor(Color.parseColor("#3d4245"));
			tv8.setLayoutParams(narrowParams);
			lin2.addView(tv8);

			Spinner spinner8 = new Spinner(this);
			spinner8.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			spinner8.setLayoutParams(wideParams);
			spinner8.setAdapter(bankTypeAdapter);
			spinner8.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			selectSpinnerItem(spinner8, accountFields[f + 6]);
			lin2.addView(spinner8);

			TextView tv9 = new TextView(this);
			tv9.setText("开户银行");
			tv9.setTextSize(15);
			tv9.setTextColor(Color.parseColor("#3d4245"));
			tv9.setLayoutParams(narrowParams); 
			lin2.addView(tv9);

			final EditText editText6 = new EditText(this);
			editText6.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText6.setTextSize(15);
			editText6.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			editText6.setHint(R.string.btx);
			// The bank field is not typed into either; its listeners handle taps and focus
			// changes.
			editText6.setOnClickListener(new RowBankClickListener(this));
			editText6.setOnFocusChangeListener(new RowBankFocusListener(this));
			editText6.setFocusable(false);
			editText6.setFocusableInTouchMode(false);
			editText6.setLayoutParams(wideParams);
			// The parsed bank-type and region labels are turned back into codes with the minus-one
			// offset; a label at position 3 selects the code at position 2.
			String bankTypeCode = (String) bankTypeCodes.get(bankClient.indexOf(bankTypeLabels, accountFields[f + 6]) - 1);
			String regionCode = (String) regionCodes.get(bankClient.indexOf(regionLabels, accountFields[f + 3]) - 1);
			BankQueryTask task = new BankQueryTask();
			try {
				task.bankType = bankTypeCode;
				task.region = regionCode;
				// The query runs on its own thread, but join blocks the UI thread until it ends,
				// so the bank list is complete before the adapter is rebuilt.
				Thread thread = new Thread(task);
				thread.start();
				thread.join();
				// Refills bankNameCodes and bankNameLabels for this row's type and region; a reply
				// not starting with "Y" queues the error dialog instead.
				parseBankList(task.result);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// The adapter wraps bankNameLabels itself, so after the loop the popup lists the banks
			// of the last row built.
			bankNameAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, bankNameLabels);
			bankNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			editText6.setText(accountFields[f + 7]);
			lin2.addView(editText6);

			TextView tv10 = new TextView(this);
			tv10.setText("银行账号");
			tv10.setTextSize(15);
			tv10.setTextColor(Color.parseColor("#3d4245"));
			tv10.setLayoutParams(narrowParams);
			lin2.addView(tv10);

			EditText editText7 = new EditText(this);
			editText7.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText7.setTextSize(15);
			editText7.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			editText7.setHint(R.string.btx);
			editText7.setLayoutParams(wideParams);
			editText7.setText(accountFields[f + 8]);
			lin2.addView(editText7);

			TextView tv11 = new TextView(this);
			tv11.setText("币种");
			tv11.setTextSize(15);
			tv11.setTextColor(Color.parseColor("#3d4245"));
			tv11.setLayoutParams(narrowParams);
			lin2.addView(tv11);

			Spinner spinner11 = new Spinner(this);
			spinner11.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			spinner11.setLayoutParams(wideParams);
			spinner11.setAdapter(currencyAdapter);
			spinner11.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			selectSpinnerItem(spinner11, accountFields[f + 9]);
			lin2.addView(spinner11);

			TextView tv12 = new TextView(this);
			tv12.setText("开户日期");
			tv12.setTextSize(15);
			tv12.setTextColor(Color.parseColor("#3d4245"));
			tv12.setLayoutParams(narrowParams);
			lin2.addView(tv12);

			EditText editText8 = new EditText(this);
			editText8.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText8.setTextSize(15);
			editText8.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			editText8.setLayoutParams(wideParams);
			editText8.setOnClickListener(new RowOpenDateClickListener(this,editText8));
			editText8.setOnFocusChangeListener(new RowOpenDateFocusListener(this, editText8));
			editText8.setFocusable(false);
			editText8.setFocusableInTouchMode(false);
			editText8.setText(accountFields[f + 10]);
			lin2.addView(editText8);

			TextView tv13 = new TextView(this);
			tv13.setText("出口退税账号");
			tv13.setTextSize(15);
			tv13.setTextColor(Color.parseColor("#3d4245"));
			tv13.setLayoutParams(narrowParams);
			lin2.addView(tv13);

			Spinner spinner13 = new Spinner(this);
			spinner13.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			spinner13.setLayoutParams(wideParams);
			accountTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,dropdownOptions);
			accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner13.setAdapter(accountTypeAdapter);
			spinner13.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			selectSpinnerItem(spinner13, accountFields[f + 11]);
			lin2.addView(spinner13);

			TextView tv14 = new TextView(this);
			tv14.setText("退税账户标志");
			tv14.setTextSize(15);
			tv14.setTextColor(Color.parseColor("#3d4245"));
			tv14.setLayoutParams(narrowParams);
			lin2.addView(tv14);

			Spinner spinner14 = new Spinner(this);
			spinner14.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			spinner14.setLayoutParams(wideParams);
			accountTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,dropdownOptions);
			accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner14.setAdapter(accountTypeAdapter);
			spinner14.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
			selectSpinnerItem(spinner14, accountFields[f + 12]);
			lin2.addView(spinner14);

			// Six hidden fields carry record values 13 to 18 unchanged, so tj_ckzhzh can send them
			// back with the row.
			EditText editText15 = new EditText(this);
			editText15.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText15.setVisibility(View.GONE);
			editText15.setText(accountFields[f + 13]);
			lin2.addView(editText15);

			EditText editText16 = new EditText(this);
			editText16.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText16.setVisibility(View.GONE);
			editText16.setText(accountFields[f + 14]);
			lin2.addView(editText16);

			EditText editText17 = new EditText(this);
			editText17.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText17.setVisibility(View.GONE);
			editText17.setText(accountFields[f + 15]);
			lin2.addView(editText17);

			EditText editText18 = new EditText(this);
			editText18.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText18.setVisibility(View.GONE);
			editText18.setText(accountFields[f + 16]);
			lin2.addView(editText18);

			EditText editText19 = new EditText(this);
			editText19.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText19.setVisibility(View.GONE);
			editText19.setText(accountFields[f + 17]);
			lin2.addView(editText19);

			EditText editText20 = new EditText(this);
			editText20.setId(cmCountNext);
			inputIds.add(cmCountNext);
			cmCountNext++;
			editText20.setVisibility(View.GONE);
			editText20.setText(accountFields[f + 18]);
			lin2.addView(editText20);

			// Both indexes move to the next record, and t stays seven ahead of f.
			t += 19;
			f += 19;
		}
		// Called after the last row, so the loading dialog stays up through all the joined bank
		// queries.
		dismissProgress();
	}

	/** 添加一条新的账户记录 */
	public void btn_add(View v) {
		// Same row shape as buildAccountRows but empty: fields start blank or on the placeholder,
		// and the six hidden values start at "0".
		narrowParams.setMargins(15, 10, 15, 0);
		wideParams.setMargins(15, 6, 15, 10);
		LinearLayout lin1 = new LinearLayout(this);
		lin1.setId(rowCountNext);
		viewIds.add(rowCountNext);
		lin1.setOrientation(LinearLayout.VERTICAL);
		if (rowCountNext % 2 == 0) {
			lin1.setBackgroundColor(Color.parseColor("#bbe9ff"));
		}
		if (rowCountNext % 2 == 1) {
			lin1.setBackgroundColor(Color.parseColor("#fff6ed"));
		}
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params1.setMargins(0, 8, 0, 0);
		lin1.setLayoutParams(params1);
		accountContainer.addView(lin1);
		rowCountNext++;

		RelativeLayout rel1 = new RelativeLayout(this);
		rel1.setId(fdCountNext);
		rowIds.add(fdCountNext);
		rel1.setGravity(16);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		fdCountNext++;
		rel1.setLayoutParams(params2);
		lin1.addView(rel1);

		/**生成delete_btn的id*/
		int delId_1 = delCountNext;		
		// Added rows take delete ids from the 224 series: the first three digits of delCountNext
		// are replaced, so 221040005 becomes 224040005 and the row number stays in the last six
		// digits.
		String str_1 = "224" + (delId_1 + "").substring(3,(delId_1 + "").length());
		Integer _str = Integer.parseInt(str_1);
		ImageView imageView = new ImageView(this);
		imageView.setId(_str);
		RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, 100);
		deleteButtonIds.add(_str);
		imageView.setVisibility(View.GONE);
		imageView.setImageResource(R.drawable.delete_btn);
		imageView.setOnClickListener(new DeleteRowClickListener(this));
		imageView.setLayoutParams(params3);
		rel1.addView(imageView);

		TextView tv1 = new TextView(this);
		tv1.setText("新添加记录");
		tv1.setTextSize(16);
		RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, 100);
		// Anchors the title to the 224-series id, since that is the id this icon carries.
		params5.addRule(RelativeLayout.RIGHT_OF, _str);
		params5.setMargins(8, 0, 0, 0);
		tv1.setGravity(16);
		tv1.setLayoutParams(params5);
		rel1.addView(tv1);

		ImageView imageView2 = new ImageView(this);
		imageView2.setId(flCountNext);
		foldTags.add(flCountNext + "flod");
		imageView2.setImageResource(R.drawable.xiala38);
		RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, 100);
		params4.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params4.setMargins(0, 0, 8, 0);
		imageView2.setLayoutParams(params4);
		imageView2.setOnClickListener(new FoldClickListener(this));
		rel1.addView(imageView2);
		flCountNext++;
		// delCountNext still advances, which keeps its last six digits in step with the other
		// counters.
		delCountNext++;

		LinearLayout lin2 = new LinearLayout(this);
		lin2.setId(dtCountNext);
		detailIds.add(dtCountNext);
		lin2.setOrientation(LinearLayout.VERTICAL);
		RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params6.addRule(RelativeLayout.BELOW, fdCountNext - 1);
		lin2.setLayoutParams(params6);
		lin2.setVisibility(View.GONE);
		lin1.addView(lin2);
		dtCountNext++;

		TextView tv2 = new TextView(this);
		tv2.setText("缴税账号");
		tv2.setTextSize(15);
		tv2.setTextColor(Color.parseColor("#3d4245"));
		tv2.setLayoutParams(narrowParams);
		lin2.addView(tv2);

		Spinner spinner2 = new Spinner(this);
		spinner2.setId(cmCountNext);
		inputIds.add(cmCountNext);
		// Added rows are tagged insert, which tj_ckzhzh sends as mode "i".
		operationTags.add(cmCountNext + "insert");
		cmCountNext++;
		spinner2.setLayoutParams(wideParams);
		accountTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item, dropdownOptions);
		accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner2.setAdapter(accountTypeAdapter);
		spinner2.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		lin2.addView(spinner2);

		TextView tv3 = new TextView(this);
		tv3.setText("账户名称");
		tv3.setTextSize(15);
		tv3.setTextColor(Color.parseColor("#3d4245"));
		tv3.setLayoutParams(narrowParams);
		lin2.addView(tv3);
        
		EditText editText3 = new EditText(this);
		editText3.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText3.setTextSize(15);
		editText3.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		editText3.setTextColor(Color.parseColor("#3d4245"));
		editText3.setHint(R.string.btx);
		editText3.setLayoutParams(wideParams);
		lin2.addView(editText3);

		TextView tv4 = new TextView(this);
		tv4.setText("账号性质");
		tv4.setTextSize(15);
		tv4.setTextColor(Color.parseColor("#3d4245"));
		tv4.setLayoutParams(narrowParams);
		lin2.addView(tv4);

		Spinner spinner4 = new Spinner(this);
		spinner4.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		spinner4.setLayoutParams(wideParams);
		spinner4.setAdapter(accountNatureAdapter);
		spinner4.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		lin2.addView(spinner4);

		TextView tv5 = new TextView(this);
		tv5.setText("行政区划");
		tv5.setTextSize(15);
		tv5.setTextColor(Color.parseColor("#3d4245"));
		tv5.setLayoutParams(narrowParams);
		lin2.addView(tv5);

		Spinner spinner5 = new Spinner(this);
		spinner5.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		spinner5.setLayoutParams(wideParams);
		spinner5.setAdapter(regionAdapter);
		spinner5.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		lin2.addView(spinner5);

		TextView tv6 = new TextView(this);
		tv6.setText("银行开户登记证号");
		tv6.setTextSize(15);
		tv6.setTextColor(Color.parseColor("#3d4245"));
		tv6.setLayoutParams(narrowParams);
		lin2.addView(tv6);

		EditText editText4 = new EditText(this);
		editText4.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText4.setTextSize(15);
		editText4.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		editText4.setTextColor(Color.parseColor("#3d4245"));
		editText4.setHint(R.string.btx);
		editText4.setLayoutParams(wideParams);
		lin2.addView(editText4);

		TextView tv7 = new TextView(this);
		tv7.setText("发证日期");
		tv7.setTextSize(15);
		tv7.setTextColor(Color.parseColor("#3d4245"));
		tv7.setLayoutParams(narrowParams);
		lin2.addView(tv7);

		EditText editText5 = new EditText(this);
		editText5.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText5.setTextSize(15);
		editText5.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		editText5.setTextColor(Color.parseColor("#3d4245"));
		editText5.setLayoutParams(wideParams);
		editText5.setOnClickListener(new AddDateClickListener(this,editText5));
		editText5.setOnFocusChangeListener(new AddDateFocusListener(this,editText5));
		editText5.setFocusable(false);
		editText5.setFocusableInTouchMode(false);
		lin2.addView(editText5);

		TextView tv8 = new TextView(this);
		tv8.setText("银行种类");
		tv8.setTextSize(15);
		tv8.setTextColor(Color.parseColor("#3d4245"));
		tv8.setLayoutParams(narrowParams);
		lin2.addView(tv8);

		Spinner spinner8 = new Spinner(this);
		spinner8.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		spinner8.setLayoutParams(wideParams);
		spinner8.setAdapter(bankTypeAdapter);
		spinner8.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		lin2.addView(spinner8);

		TextView tv9 = new TextView(this);
		tv9.setText("开户银行");
		tv9.setTextSize(15);
		tv9.setTextColor(Color.parseColor("#3d4245"));
		tv9.setLayoutParams(narrowParams);
		lin2.addView(tv9);

		EditText editText6 = new EditText(this);
		editText6.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText6.setTextSize(15);
		editText6.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		editText6.setTextColor(Color.parseColor("#3d4245"));
		editText6.setHint(R.string.btx);
		editText6.setOnClickListener(new AddBankClickListener(this));
		editText6.setOnFocusChangeListener(new AddBankFocusListener(this));
		editText6.setFocusable(false);
		editText6.setFocusableInTouchMode(false);
		editText6.setLayoutParams(wideParams);
		lin2.addView(editText6);

		TextView tv10 = new TextView(this);
		tv10.setText("银行账号");
		tv10.setTextSize(15);
		tv10.setTextColor(Color.parseColor("#3d4245"));
		tv10.setLayoutParams(narrowParams);
		lin2.addView(tv10);

		EditText editText7 = new EditText(this);
		editText7.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText7.setTextSize(15);
		editText7.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		editText7.setTextColor(Color.parseColor("#3d4245"));
		editText7.setHint(R.string.btx);
		editText7.setLayoutParams(wideParams);
		lin2.addView(editText7);

		TextView tv11 = new TextView(this);
		tv11.setText("币种");
		tv11.setTextSize(15);
		tv11.setTextColor(Color.parseColor("#3d4245"));
		tv11.setLayoutParams(narrowParams);
		lin2.addView(tv11);

		Spinner spinner6 = new Spinner(this);
		spinner6.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		spinner6.setLayoutParams(wideParams);
		spinner6.setAdapter(currencyAdapter);
		spinner6.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		lin2.addView(spinner6);

		TextView tv12 = new TextView(this);
		tv12.setText("开户日期");
		tv12.setTextSize(15);
		tv12.setTextColor(Color.parseColor("#3d4245"));
		tv12.setLayoutParams(narrowParams);
		lin2.addView(tv12);

		EditText editText8 = new EditText(this);
		editText8.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText8.setTextSize(15);
		editText8.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		editText8.setTextColor(Color.parseColor("#3d4245"));
		editText8.setLayoutParams(wideParams);
		editText8.setOnClickListener(new OpenDateClickListener(this,editText8));
		editText8.setOnFocusChangeListener(new OpenDateFocusListener(this, editText8));
		editText8.setFocusable(false);
		editText8.setFocusableInTouchMode(false);
		lin2.addView(editText8);

		TextView tv13 = new TextView(this);
		tv13.setText("出口退税账号");
		tv13.setTextSize(15);
		tv13.setTextColor(Color.parseColor("#3d4245"));
		tv13.setLayoutParams(narrowParams);
		lin2.addView(tv13);

		Spinner spinner7 = new Spinner(this);
		spinner7.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		spinner7.setLayoutParams(wideParams);
		accountTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,dropdownOptions);
		accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner7.setAdapter(accountTypeAdapter);
		spinner7.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		lin2.addView(spinner7);

		TextView tv14 = new TextView(this);
		tv14.setText("退税账户标志");
		tv14.setTextSize(15);
		tv14.setTextColor(Color.parseColor("#3d4245"));
		tv14.setLayoutParams(narrowParams);
		lin2.addView(tv14);

		Spinner spinner9 = new Spinner(this);
		spinner9.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		spinner9.setLayoutParams(wideParams);
		accountTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,dropdownOptions);
		accountTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner9.setAdapter(accountTypeAdapter);
		spinner9.setBackgroundResource(R.drawable.ed_biankuang_yuanjiao);
		lin2.addView(spinner9);

		/** 以下为几个隐藏参数 */
		EditText editText9 = new EditText(this);
		editText9.setVisibility(View.GONE);
		editText9.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		// Hidden values default to "0" and fill positions 13 to 18 of the submitted row where a
		// loaded row would carry server values.
		editText9.setText("0");
		lin2.addView(editText9);

		EditText editText10 = new EditText(this);
		editText10.setVisibility(View.GONE);
		editText10.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText10.setText("0");
		lin2.addView(editText10);

		EditText editText11 = new EditText(this);
		editText11.setVisibility(View.GONE);
		editText11.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText11.setText("0");
		lin2.addView(editText11);

		EditText editText12 = new EditText(this);
		editText12.setVisibility(View.GONE);
		editText12.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText12.setText("0");
		lin2.addView(editText12);

		EditText editText13 = new EditText(this);
		editText13.setVisibility(View.GONE);
		editText13.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText13.setText("0");
		lin2.addView(editText13);

		EditText editText14 = new EditText(this);
		editText14.setVisibility(View.GONE);
		editText14.setId(cmCountNext);
		inputIds.add(cmCountNext);
		cmCountNext++;
		editText14.setText("0");
		lin2.addView(editText14);
	}

	/** 删除按钮操作 */
	public void btn_del(View v) {
		Button delBtn = (Button) v;
		// Entering delete mode needs at least one icon; leaving it works even if every row has
		// been removed meanwhile.
		if (deleteButtonIds.size() > 0 && dropFlag == 0) {
			dropFlag = 1;
			for (int i = 0; i < deleteButtonIds.size(); i++) {
				// findViewById returns null when no view with that id is in the layout, and those
				// ids are skipped.
				ImageView tempView = (ImageView) findViewById((Integer) deleteButtonIds.get(i));
				if (tempView != null) {
					tempView.setVisibility(View.VISIBLE);
				}
			}
			delBtn.setText("完成");
			// The add button stays hidden while in delete mode and comes back when delete mode
			// ends.
			addButton.setVisibility(View.GONE);
		} else if (dropFlag == 1) {
			dropFlag = 0;
			delBtn.setText("删除");
			addButton.setVisibility(View.VISIBLE);
			for (int i = 0; i < deleteButtonIds.size(); i++) {
				ImageView tempView = (ImageView) findViewById((Integer) deleteButtonIds.get(i));
				if (tempView != null) {
					tempView.setVisibility(View.GONE);
				}
			}
		}
	}
	
	/**
	 * 显示提示对话框
	 * @param message 提示信息
	 * @param errorType 异常编码
	 * @param errorDetail 附加信息
	 */
	public final void showAlert(String message, final int errorType,final String errorDetail) {
		// Closes any loading dialog first, so an alert raised during loading or submitting is not
		// covered by it.
		dismissProgress();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setTitle("系统提示");
		builder.setPositiveButton("确定", new AlertOkListener(this, errorType, errorDetail));
		// A cancel button is added only when errorDetail is non-empty; every validation alert here
		// passes "" and so shows only the OK button.
		if (!errorDetail.equals("")) {
			builder.setNegativeButton("取消", new AlertCancelListener(this));
		}
		AlertDialog alert = builder.create();
		alert.setCanceledOnTouchOutside(true);
		alert.setCancelable(false);
		alert.show();
	}

	/**
	 * 改变折叠状态
	 * @param pcode 折叠标识
	 * @return 标识
	 * 
	 */
	public final String toggleFold(String pcode) {
		// Stays empty when no tag matches pcode, and the caller then receives "".
		String cutString = "";
		for (int i = 0; i < foldTags.size(); i++) {
			// 获取条件判断中要用的参数值
			String controlTag = (String) foldTags.get(i);
			// Every tag ends in a four-letter state, so cutting four characters recovers the id.
			// With "222040001flod" and pcode "222040001", the tag becomes "222040001open" and
			// "flod" is returned.
			String bpp = controlTag.substring(0, controlTag.length() - 4);
			if (!pcode.equals(bpp))
				continue;
			cutString = controlTag.substring(controlTag.length() - 4,controlTag.length());
			if (cutString.equals("open")) {
				foldTags.set(i,controlTag.substring(0, controlTag.length() - 4) + "flod");
			} else if (cutString.equals("flod")) {
				foldTags.set(i,controlTag.substring(0, controlTag.length() - 4) + "open");
			}
			// Fold ids come from one counter and are unique, so the scan stops at the first match.
			break;
		}
		return cutString;
	}
	
	/** 在后台线程加载账户信息 */
	public final void loadAccounts() {		
		// Same one-shot executor pattern as the loaders above, this time running
		// ReloadAccountsTask.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new ReloadAccountsTask(this));
		executor.shutdown();
	}
	
	/**
	 * 在后台线程执行查询
	 * @param s 查询参数
	 */
	public final void fetchBankList(String s)
    {	
		// hbxz is cleared before FetchBankListRunnable is started with s.
		hbxz = "";
		ExecutorService executor = Executors.newSingleThreadExecutor();
		executor.execute(new FetchBankListRunnable(this,s));
		executor.shutdown();
    }
	
	/**
	 * 解析服务器返回的账户信息并转换为显示内容
	 * @param s 服务器返回的账户信息
	 */
	public final void parseAccountList(String s)
    {
        // A reply not starting with "Y" leaves responseText as it was, and message 0 is still
        // posted.
        if (s.substring(0, 1).equals("Y")) {
        	// responseText is rebuilt from scratch as "Y" followed by one "@"-prefixed label per
        	// field, the shape buildAccountRows expects.
        	responseText = "Y";
            String tempArrary[] = s.substring(2, s.length()).split("@");
            // bp is the first index of the current record. After record 0, bp is left at 18 and
            // the increment on the next pass makes it 19; 37 likewise becomes 38. Records are
            // therefore read 19 values apart.
            int bp = 0;
            for(int i = 0; i < tempArrary.length / 19; i++){
    			if (bp != 0){
    				bp ++;
    			}
    			// The first value is a Y or N flag, shown as "是" or "否".
    			if(tempArrary[bp].equals("Y")) {
    				responseText = responseText + "@是";
    			} else if(tempArrary[bp].equals("N")) {
    				responseText  = responseText + "@否";
    		    }
    			responseText =  responseText + "@" + tempArrary[bp + 1] ;
    			// Codes become labels with the reverse offset: code position j is shown as label
    			// position j+1, past the placeholder.
    			responseText =  responseText + "@" + accountNatureLabels.get(bankClient.indexOf(accountNatureCodes, tempArrary[bp + 2])+1);
    			responseText =  responseText + "@" + regionLabels.get(bankClient.indexOf(regionCodes, tempArrary[bp + 3])+1);
    			responseText =  responseText + "@" + tempArrary[bp + 4];
    			// Dates keep only their first ten characters; a shorter value throws
    			// StringIndexOutOfBoundsException.
    			responseText =  responseText + "@" + tempArrary[bp + 5].substring(0,10);
    			responseText =  responseText + "@" + bankTypeLabels.get(bankClient.indexOf(bankTypeCodes, tempArrary[bp + 6])+1);
	    			// Before the bank code can be shown as a name, the bank list for this record's
	    			// type and region is fetched on a joined thread and loaded into bankNameCodes
	    			// and bankNameLabels.
	    			String bankTypeCode = tempArrary[bp + 6] + "";
	    			String regionCode = tempArrary[bp + 3] + "";
					BankQueryTask task = new BankQueryTask();
					try {
						task.bankType = bankTypeCode;
						task.region = regionCode;
						Thread thread = new Thread(task);
						thread.start();
						thread.join();
					}catch (InterruptedException e) {
						e.printStackTrace();
					}
					parseBankList(task.result);
					responseText =  responseText + "@" + bankNameLabels.get(bankClient.indexOf(bankNameCodes, tempArrary[bp + 7])+1);
				responseText =  responseText + "@" + tempArrary[bp + 8];
				responseText =  responseText + "@" + currencyLabels.get(bankClient.indexOf(currencyCodes, tempArrary[bp + 9])+1);
				responseText =  responseText + "@" + tempArrary[bp + 10].substring(0,10);
				if(tempArrary[bp + 11].equals("Y")) {
					responseText = responseText + "@是";
				} else if(tempArrary[bp + 11].equals("N")) {
					responseText  = responseText + "@否";
			    }
				if(tempArrary[bp + 12].equals("Y")) {
					responseText = responseText + "@是";
				} else if(tempArrary[bp + 12].equals("N")) {
					responseText  = responseText + "@否";
			    }
				// The last six values pass through untouched and end up in each row's hidden
				// fields.
				responseText =  responseText + "@" + tempArrary[bp + 13];
				responseText =  responseText + "@" + tempArrary[bp + 14];
				responseText =  responseText + "@" + tempArrary[bp + 15];
				responseText =  responseText + "@" + tempArrary[bp + 16];
				responseText =  responseText + "@" + tempArrary[bp + 17];
				responseText =  responseText + "@" + tempArrary[bp + 18];
				bp += 18;
            }
        }
        // Posted once responseText is complete, whichever branch ran.
        uiHandler.sendEmptyMessage(0);
		return;
    }

	/**
	 * 解析开户银行列表字符串并放入列表中
	 */
	private void parseBankList(String listBankValue) {
		// A reply starting with "Y" replaces both bank lists; anything else leaves them as they
		// were and queues the error dialog.
		if (listBankValue.substring(0,1).equals("Y")){
			bankNameCodes.clear();			
			bankNameLabels.clear();
			bankNameLabels.add("点击请选择");
			// After the two-character head the values alternate code, name, so the loop steps two
			// at a time: "c1,n1,c2,n2" gives codes c1, c2 and labels placeholder, n1, n2. An odd
			// number of values throws when the last name is read.
			String listBankAll[] = listBankValue.substring(2,listBankValue.length()).split(",");
			for (int bb = 0;bb < listBankAll.length;bb++){
				bankNameCodes.add(listBankAll[bb]);
				bankNameLabels.add(listBankAll[bb + 1]);
				bb++;
			}
		}else{
			dialogMessage = "没有获取到开户银行列表，请联系客服人员";
			errorCode = msgSubmitOk;
			errorDetail = "";
			uiHandler.sendEmptyMessage(33);
		}
		return;
	}

	/**
	 * 点击开户银行提示下拉列表
	 * @param v 开户银行下拉列表
	 */
	public void khyh_pop(View v) {
		// Keeps at most one bank popup open.
		if (popupWindow != null) {
			popupWindow.dismiss();
		}
		LayoutInflater inflater = getLayoutInflater();
		View pop = inflater.inflate(R.layout.popwindow_spinner, null);
		// The popup is as wide as the tapped field and is focusable, so it takes touch and key
		// input while it is open.
		popupWindow = new PopupWindow(pop, v.getWidth(),LinearLayout.LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAsDropDown(v);
		ListView lvspinner = (ListView) pop.findViewById(R.id.pop_list);
		// bankNameAdapter must already hold the wanted banks; FetchBanksRunnable rebuilds it just
		// before it calls this method.
		lvspinner.setAdapter(bankNameAdapter);
		lvspinner.setOnItemClickListener(new PopupItemClickListener(this,v));
	}
	
	/**
	 * 选中下拉列表中与内容相同的项
	 * @param ss 下拉列表
	 * @param s  要选中的内容
	 */
	private static void selectSpinnerItem(Spinner ss, String s) {
		// Matches on each item's toString, the same text the spinner shows; the first match wins,
		// and no match leaves the selection alone.
		SpinnerAdapter spinnerAdapter = ss.getAdapter();
		int m = spinnerAdapter.getCount();
		for (int i = 0; i < m; i++) {
			if (s.equals(spinnerAdapter.getItem(i).toString())) {
				ss.setSelection(i, true);
				break;
			}
		}
	}
	
	/**
	 * 点击开户银行加载联行号
	 * @param recodeMCode 银行类型代码
	 * @param regionCode 行政区划代码
	 * @param recodeName 开户银行名称
	 * @return 联行号
	 */
	private static String queryBankCode(String recodeMCode,String regionCode,String recodeName)
    {
		/** 暂放联行号码 */
        String recodeNCode = "";
        // BankQueryTask在子线程中查询银行列表
        BankQueryTask query = new BankQueryTask();
        // Runs the query on a new thread and joins it, so tj_ckzhzh, calling from the UI thread,
        // waits for the reply.
        try
        {		
            query.bankType = recodeMCode; // 银行类型
            query.region = regionCode; // 行政区划
            Thread task = new Thread(query);
            task.start();
            task.join();
        } catch(InterruptedException e)
        {
            e.printStackTrace();
        }
        String queryResult = query.result;
        // Only a reply starting with "Y" is searched; otherwise the empty string is returned.
        if (queryResult.substring(0,1).equals("Y")) {
            // The whole reply, head included, is split on commas, so the code is the element just
            // before the matching name: for "...,c2,n2" and name n2 the result is c2. If a name
            // appears more than once, the last match wins.
            String listCodeValue[] = queryResult.split(",");
            for(int i = 0; i < listCodeValue.length;i ++)
            {
            	if (recodeName.equals(listCodeValue[i])){
            		recodeNCode = listCodeValue[i - 1];
            	}
            }
        }
        return recodeNCode;
    }

	@Override
	protected Dialog onCreateDialog(int id) {
		// The id is kept so DateSetListener knows which field asked for the picker.
		dialogId = id;
		// The picker opens at the current date in the China locale, not at any date already in the
		// field.
		final Calendar c = Calendar.getInstance(Locale.CHINA);
		pickerYear = c.get(Calendar.YEAR);
		pickerMonth = c.get(Calendar.MONTH);
		pickerDay = c.get(Calendar.DAY_OF_MONTH);
		return new DatePickerDialog(this, dateListener, pickerYear, pickerMonth,pickerDay);
	}

	/**
	 * Field initializers run at construction, so this listener exists before any dialog is created
	 * even though it is declared after onCreateDialog.
	 */
	private DatePickerDialog.OnDateSetListener dateListener = new DateSetListener(this);
	
	/**
	 * 点击开户银行时按行政区划和银行种类查询银行列表
	 * @param v 开户银行输入框
	 */
	public void pop_spinner(View v) {
		clickedView = v;
		// Ids inside a row are consecutive. From the bank field at row offset 7, minus 4 reaches
		// the region spinner at offset 3 and minus 1 the bank-type spinner at offset 6; bank field
		// 223010007 gives 223010003 and 223010006.
		Spinner spinner1 = (Spinner) findViewById(v.getId() - 4);
		Spinner spinner2 = (Spinner) findViewById(v.getId() - 1);
		// Both choices are required before a query. Region is checked first, and each miss queues
		// message 33 with msgInputError.
		if (spinner1.getSelectedItem().toString().equals("点击请选择")) {
			dialogMessage = "请先选择行政区划";
			errorDetail = "";
			errorCode = msgInputError;
			uiHandler.sendEmptyMessage(33);
		} else if(spinner2.getSelectedItem().toString().equals("点击请选择")) {
			dialogMessage = "请先选择银行种类";
			errorDetail = "";
			errorCode = msgInputError;
			uiHandler.sendEmptyMessage(33);
		} else {
			// The old bank list is emptied before the query starts, so the popup never shows banks
			// of the previous type and region.
			bankNameCodes.clear();			
			bankNameLabels.clear();
			bankNameLabels.add("点击请选择");
			try{
				// gntzxzqh receives the bank-type code and gzyhpc the region code, each by the
				// minus-one offset; failures here are caught and only printed.
				String gntzxzqh = (String) bankTypeCodes.get(bankClient.indexOf(bankTypeLabels, spinner2.getSelectedItem().toString()) - 1);
				String gzyhpc = (String) regionCodes.get(bankClient.indexOf(regionLabels, spinner1.getSelectedItem().toString()) - 1);
				ExecutorService executor = Executors.newSingleThreadExecutor();
				// Arguments go in the order bank type, region, matching FetchBanksRunnable's
				// constructor.
				executor.execute(new FetchBanksRunnable(this,gntzxzqh,gzyhpc));
				executor.shutdown();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/** 处理上传操作 */
	public void tj_ckzhzh(View v) {
		// With no inputs at all there is nothing to send, and only an alert is shown.
		if(inputIds.size() > 0){
			Ckzhzh2 uploadObject = new Ckzhzh2();
			/** 发送对象数组初始化，存储账号Bean内容 */
			List accountList = new ArrayList();
			boolean valid = true;
			// slibingId is the index in inputIds of the current row's first input. It advances 19
			// per operation tag, so tags and inputs must be kept in the same row order.
			int slibingId = 0;
			for (int i = 0; i < operationTags.size(); i++) {
				/**账号Bean对象，存储每个账号对应的内容 */
				com.gartevex.yunting.Ckzhzh accountBean = new com.gartevex.yunting.Ckzhzh();
				/** 操作标识：控件ID + 操作类型 */
				String s = (String) operationTags.get(i);
				// The operation is the last six characters of the tag: "223010000update" gives
				// "update" and mode "u".
				String type = s.substring(s.length() - 6);
				if(type.equals("insert")){
					accountBean.setBz("i");
				}else if(type.equals("update")){
					accountBean.setBz("u");
				}else if(type.equals("delete")){
					accountBean.setBz("d");
				}
				Spinner spinner_zh = (Spinner) findViewById((Integer) inputIds.get(slibingId));
				// After the first failed check valid is false, so later fields in this and
				// following rows raise no further alerts; only the first problem is reported.
				if (valid && spinner_zh != null && spinner_zh.getSelectedItem().toString().equals("点击请选择")) {
					showAlert("缴税账号不能为空", msgInputError, "");
					valid = false;
				}else{
					// "是" sends Y, and anything else, including "否", sends N.
					accountBean.setSxjszhbz(spinner_zh.getSelectedItem().toString().equals("是") ? "Y" : "N");
				}
				EditText edit_zhmc =(EditText)findViewById((Integer) inputIds.get(slibingId + 1));/**账号名称*/
				if (valid && edit_zhmc != null && edit_zhmc.length() <= 0) {
					showAlert("账户名称不能为空", msgInputError, "");
					valid = false;
				}else{
					//  上传账号名称
					accountBean.setZhmc(edit_zhmc.getText().toString());
				}
				Spinner spinner_zhxz = (Spinner) findViewById((Integer) inputIds.get(slibingId + 2));
				if (valid && spinner_zhxz != null && spinner_zhxz.getSelectedItem().toString().equals("点击请选择")) {
					showAlert("账户性质不能为空", msgInputError, "");
					valid = false;
				}else if (valid) {
					//上传银行账户性质   
					accountBean.setYhzhxzdm((String) accountNatureCodes.get(bankClient.indexOf(accountNatureLabels, spinner_zhxz.getSelectedItem().toString()) - 1));
				}
				Spinner spinner_xzqh = (Spinner) findViewById((Integer) inputIds.get(slibingId + 3));
				if (valid && spinner_xzqh != null && spinner_xzqh.getSelectedItem().toString().equals("点击请选择")) {
					showAlert("行政区划不能为空", msgInputError, "");
					valid = false;
				}else if (valid) {
					//上传行政区划 
					accountBean.setXzqhszdm((String) regionCodes.get(bankClient.indexOf(regionLabels, spinner_xzqh.getSelectedItem().toString()) - 1));
				}
				EditText edit_yhdjhz = (EditText)findViewById((Integer) inputIds.get(slibingId + 4));/**银行开户登记证号*/
				if (valid && edit_yhdjhz != null && edit_yhdjhz.length() <= 0) {
					showAlert("银行开户登记证号不能为空", msgInputError, "");
					valid = false;
				}else{
					//上传银行开户登记证号
					accountBean.setYhkhdjzh(edit_yhdjhz.getText().toString());
				}
				EditText edit_ffsj = (EditText)findViewById((Integer) inputIds.get(slibingId + 5));/**发证日期*/
				if (valid && edit_ffsj != null && edit_ffsj.length() <= 0) {
					showAlert("发证日期不能为空", msgInputError, "");
					valid = false;
				}else{
					//上传发证日期
					accountBean.setFfrq(edit_ffsj.getText().toString());
				}
				Spinner spinner_yhzl = (Spinner) findViewById((Integer) inputIds.get(slibingId + 6));
				if (valid && spinner_yhzl != null && spinner_yhzl.getSelectedItem().toString().equals("点击请选择")) {
					showAlert("银行种类不能为空", msgInputError, "");
					valid = false;
				}else if (valid) {
					//上传银行种类
					accountBean.setYhhbdm((String) bankTypeCodes.get(bankClient.indexOf(bankTypeLabels, spinner_yhzl.getSelectedItem().toString()) - 1));
				}
				EditText edit_yhmc = (EditText)findViewById((Integer) inputIds.get(slibingId + 7));/**开户银行*/
				if (valid && edit_yhmc != null && edit_yhmc.length() <= 0) {
					showAlert("开户银行不能为空", msgInputError, "");
					valid = false;
				}else{
					//上传银行名称处理为银行开户银行联行号
					accountBean.setYhyywddm(queryBankCode(accountBean.getYhhbdm(),accountBean.getXzqhszdm(),edit_yhmc.getText().toString()));
				}
				EditText edit_yhzh = (EditText)findViewById((Integer) inputIds.get(slibingId + 8));/**银行账户*/
				if (valid && edit_yhzh != null && edit_yhzh.length() <= 0) {
					showAlert("银行账号不能为空", msgInputError, "");
					valid = false;
				}else{
					// 上传银行账号       
					accountBean.setYhzh(edit_yhzh.getText().toString());
				}
				Spinner spinner_bz = (Spinner) findViewById((Integer) inputIds.get(slibingId + 9));
				if (valid && spinner_bz != null && spinner_bz.getSelectedItem().toString().equals("点击请选择")) {
					showAlert("币种不能为空", msgInputError, "");
					valid = false;
				}else if (valid) {
					//上传币种   
					accountBean.setHbszdm((String) currencyCodes.get(bankClient.indexOf(currencyLabels, spinner_bz.getSelectedItem().toString()) - 1));
				}			
				EditText edit_khrq = (EditText)findViewById((Integer) inputIds.get(slibingId + 10));/**开户日期*/
				if (valid && edit_khrq != null && edit_khrq.length() <= 0) {
					showAlert("开户日期不能为空", msgInputError, "");
					valid = false;
				}else{
					//上传开户日期  
					accountBean.setKhrq(edit_khrq.getText().toString());
				}
				Spinner spinner_ckzh = (Spinner) findViewById((Integer) inputIds.get(slibingId + 11));
				if (valid && spinner_ckzh != null && spinner_ckzh.getSelectedItem().toString().equals("点击请选择")) {
					showAlert("出口退税账号不能为空", msgInputError, "");
					valid = false;
				}else{
					//上传出口退税账号标志
					accountBean.setCktszhbz(spinner_ckzh.getSelectedItem().toString().equals("是") ? "Y" : "N");
				}
				Spinner spinner_tszh = (Spinner) findViewById((Integer) inputIds.get(slibingId + 12));
				if (valid && spinner_tszh != null && spinner_tszh.getSelectedItem().toString().equals("点击请选择")) {
					showAlert("退税账户标志不能为空", msgInputError, "");
					valid = false;
				}else{
					//上传退税账户标志
					accountBean.setTszhbz(spinner_tszh.getSelectedItem().toString().equals("是") ? "Y" : "N");
				}
				// Offsets 13 to 18 are the hidden fields, copied without checks.
				EditText edit_uuid = (EditText)findViewById((Integer) inputIds.get(slibingId + 13));
				EditText edit_lcslid = (EditText)findViewById((Integer) inputIds.get(slibingId + 14));
				EditText edit_djskzh = (EditText)findViewById((Integer) inputIds.get(slibingId + 15));
				EditText edit_tfzhbz = (EditText)findViewById((Integer) inputIds.get(slibingId + 16));
				EditText edit_sxjcj = (EditText)findViewById((Integer) inputIds.get(slibingId + 17));
				EditText edit_sfgsd = (EditText)findViewById((Integer) inputIds.get(slibingId + 18));
				//上传UUID
				accountBean.setCkzhuuid(edit_uuid.getText().toString());
				accountBean.setLcslid(edit_lcslid.getText().toString());
				accountBean.setDjkskzhbz(edit_djskzh.getText().toString());
				//退付账户标志
				accountBean.setTfzhbz(edit_tfzhbz.getText().toString());
				accountBean.setSxjfzhbz(edit_sxjcj.getText().toString());
				accountBean.setSjgsdq(edit_sfgsd.getText().toString());
				//每次处理一块账户处理信息添加一次账号列表
				accountList.add(accountBean);
				slibingId += 19;
			}
			// 校验未通过时不提交
			if (!valid) {
				return;
			}
			// initialMode is set to false before showProgress, so the dialog reports a submission;
			// nothing here sets it back to true.
			initialMode = false;
			showProgress();
			/**	 上传账号全部信息 */
			uploadObject.setCkzhxx(accountList);
			/** Json序列化对象 */
			JsonSerializer jsonSerializer = new JsonSerializer();
			// The whole batch is serialised into one JSON body, which SubmitAccountsRunnable then
			// sends from a one-shot executor.
			String jsonBody = jsonSerializer.toJson(uploadObject);
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new SubmitAccountsRunnable(this,jsonBody));
			executor.shutdown();
		}else{
			showAlert("没有信息可提交", msgInputError, "");
		}
	}

	/** 提交完成后的处理 */
	static void onSubmitFinished(Ckzhzh activity) {
		// msgState decides the outcome. 1 starts SubmitFollowUpTask on another executor; 2 logs
		// the success with the stored taxNum, or "0" if absent, and shows the success alert; any
		// other value does nothing.
		if (activity.msgState == 1) {
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new SubmitFollowUpTask(activity));
			executor.shutdown();
		} else if (activity.msgState == 2) {
			activity.accountApi.logOperation(activity.userPrefs.getString("taxNum", "0"), "存款账户账号报告", "Y",
					"Android 提交成功");
			activity.showAlert("提交成功", activity.msgSubmitOk, "");
		}
	}
	
	/** 删除已存在的账号信息 */
	public final void removeAccountRow(String br) {
		// br is a row id as text; the whole row layout leaves the screen first, and its
		// bookkeeping is removed after.
		View deleteView = findViewById(Integer.parseInt(br));
		accountContainer.removeView(deleteView);
		// Only ids in the 219040000 row series are cleaned up; any other id just has its view
		// removed.
		if (Integer.parseInt(br) >= 219040000) {
			// Every row, loaded or added, takes one row id and exactly 19 input ids, so row
			// 219040000+k owns the inputs that start at 223010000+19k; tempSb is that k.
			int tempSb = Integer.parseInt(br) - 219040000;
			int operationTagBase = tempSb * 19;
			// 补零使编号为9位
			String bTail = "22301";
			while (bTail.length() < 9 - (operationTagBase + "").length()) {
				bTail = bTail + "0";
			}
			removeByPrefix(operationTags, bTail + operationTagBase, false);
			removeByPrefix(viewIds, br, false);
			// cutTail is the six digits after the series prefix, shared by the row's header,
			// delete, fold and detail ids.
			String cutTail = br.substring(3, br.length());
			removeByPrefix(rowIds, "220" + cutTail, false);
			// Worked example: br "219040002" gives tempSb 2 and operationTagBase 38. bTail is
			// padded with zeros to 9 - 2 = 7 characters, "2230100", so the prefix is "223010038".
			// That is the first input id of the third loaded row, because input ids start at
			// 223010000 and advance by 19 per row.
			removeByPrefix(deleteButtonIds, "221" + cutTail, false);
			// Both delete series are tried because loaded rows use 221 and added rows 224; only
			// one of them can match.
			removeByPrefix(deleteButtonIds, "224" + cutTail, false);
			// Fold tags carry a state suffix, but only their first nine characters are compared.
			removeByPrefix(foldTags, "222" + cutTail, false);
			removeByPrefix(detailIds, "223" + cutTail,false);
			int _sb = Integer.parseInt(bTail + operationTagBase);
			// Series mode removes the 19 consecutive input ids, 223010038 to 223010056 in the
			// example above.
			removeByPrefix(inputIds, _sb + "", true);
		} 
	}

	/**
	 * 从列表中删除前9位与prefix相同的元素
	 * @param al 列表
	 * @param prefix 编号
	 * @param isNumberSeries 为true时依次删除从prefix开始的连续19个编号
	 */
	private static void removeByPrefix(List al, String prefix, boolean isNumberSeries) {
		// Every element must have at least nine characters, since the first nine are compared; all
		// ids used here are nine-digit numbers.
		if (isNumberSeries) {
			int tailMax = 19;
			int m = 0;
			String mg = prefix;
			// Series mode makes 19 full passes, one per id, and adds one to the prefix after each
			// pass.
			while (m < tailMax) {
				for (int i = 0; i < al.size(); i++) {
					String checkedValue = al.get(i) + "";
					if (mg.equals(checkedValue.substring(0, 9))) {
						al.remove(i);
						// Stepping i back after a removal keeps the scan from skipping the element
						// that moved into position i.
						i--;
					}
				}
				/** 下一个编号 */
				mg = Integer.parseInt(mg) + 1 + "";
				m++;
			}
		} else {
			for (int i = 0; i < al.size(); i++) {
				String checkedValue = al.get(i) + "";
				String checkedPrefix = checkedValue.substring(0, 9);
				if (prefix.equals(checkedPrefix)) {
					al.remove(i);
					i--;
				}
			}
		}
	}

	/** Closes the screen. */
	static class BackClickListener implements View.OnClickListener {
		private final Ckzhzh activity;

		BackClickListener(Ckzhzh activity) {
			this.activity = activity;
		}

		public void onClick(View view) {
			activity.finish();
		}
	}

	/** Puts the picked date, as yyyy-MM-dd, into the field the picker was opened for (dialogId). */
	static class DateSetListener implements DatePickerDialog.OnDateSetListener {
		private final Ckzhzh activity;

		DateSetListener(Ckzhzh activity) {
			this.activity = activity;
		}

		public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
			// The picker's month is zero-based and is passed on as given.
			InvoiceCheck.setDate(activity, activity.dialogId, year, month, day);
		}
	}

	/** Fetches the banks of the chosen type and region, then drops them down from the clicked field. */
	static class FetchBanksRunnable implements Runnable {
		private final Ckzhzh activity;
		private final String bankType;
		private final String region;

		FetchBanksRunnable(Ckzhzh activity, String bankType, String region) {
			this.activity = activity;
			this.bankType = bankType;
			this.region = region;
		}

		public void run() {
			final BankQueryTask query = new BankQueryTask();
			query.bankType = bankType;
			query.region = region;
			// run is called directly, so the query occupies this executor thread rather than a new
			// one.
			query.run();
			// Lists, adapter and popup are touched only on the UI thread, after the query has
			// finished.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					activity.parseBankList(query.result);
					// The adapter is rebuilt over the refilled labels before the popup is shown
					// under the field saved by pop_spinner.
					activity.bankNameAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.bankNameLabels);
					activity.khyh_pop(activity.clickedView);
				}
			});
		}
	}
}
