/*
 * Shows a form of paired amount fields, one column for the year-to-date figure and one for this
 * month, and saves them to shared preferences when the submit button passes validation. onCreate
 * binds every field, fills each with 0.00 and routes both buttons to onClick. On submit, onClick
 * checks the decimal format of each field, requires the fields used in arithmetic to parse, and
 * requires each column's taxes-and-surcharges total to be at least the sum of its seven tax
 * sub-items. Only if every check leaves flag true does it store all fields, derive three chained
 * result rows per column and open sheng29835zcfz. The form never reloads stored values, so each
 * creation starts at 0.00.
 */
package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.gartevex.R;

import java.util.Locale;

/** 利润表表单 */
public class sheng29835lrb extends Activity implements View.OnClickListener
{

	/**
	 * Each field name is the prefix, then a row number, then a column digit. Column 1 is the
	 * year-to-date amount and column 2 the monthly amount, as the dialog texts show:
	 * editlrb2983511 is operating revenue year-to-date and editlrb2983512 is the same row for this
	 * month. Rows 21, 30 and 32 have no field here, because onClick computes those rows and writes
	 * them straight to preferences.
	 */
	private EditText editlrb2983511,editlrb2983512,editlrb2983521,editlrb2983522,editlrb2983531,editlrb2983532,editlrb2983541,editlrb2983542,editlrb2983551,editlrb2983552,editlrb2983561;
	private EditText editlrb2983562,editlrb2983571,editlrb2983572,editlrb2983581,editlrb2983582,editlrb2983591,editlrb2983592,editlrb29835101,editlrb29835102,editlrb29835111,editlrb29835112,editlrb29835121;
	private EditText editlrb29835122,editlrb29835131,editlrb29835132,editlrb29835141,editlrb29835142,editlrb29835151,editlrb29835152,editlrb29835161,editlrb29835162,editlrb29835171,editlrb29835172,editlrb29835181;
	private EditText editlrb29835182,editlrb29835191,editlrb29835192,editlrb29835201,editlrb29835202,editlrb29835221,editlrb29835222,editlrb29835231,editlrb29835232,editlrb29835241,editlrb29835242,editlrb29835251;
	private EditText editlrb29835252,editlrb29835261,editlrb29835262,editlrb29835271,editlrb29835272,editlrb29835281,editlrb29835282,editlrb29835291,editlrb29835292,editlrb29835311,editlrb29835312;
	
	
	/**
	 * The back button only finishes this screen. The submit button runs validation, saving and the
	 * derived rows in onClick.
	 */
	private Button lrb29835back,lrb29835submit2;
	/**
	 * Opened in onCreate under the name lrb29835. onClick writes each field under its own name,
	 * plus six computed keys for rows 21, 30 and 32.
	 */
	private SharedPreferences profitPrefs;
	/**
	 * Set to the current instance in onCreate and not cleared anywhere in this class, so it refers
	 * to the most recently created form.
	 */
	public static sheng29835lrb lrb29835=null;
	/**
	 * Reset to true at the start of each submit. A failed check sets it false but does not stop
	 * the remaining checks, so the user may see several dialogs in one press before the save is
	 * skipped.
	 */
	private boolean flag;
	/**
	 * Builds the form. The button listeners are set only after every field is bound and filled, so
	 * a click cannot reach onClick while a field is still null.
	 */
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Keeps the soft keyboard from opening by itself when the window gains focus. It appears
		// only once the user taps a field.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The layout must define every id looked up below. A missing id leaves that field null,
		// and the setText call on it further down then throws.
		setContentView(R.layout.sheng29835lrb);
		lrb29835=this;
		
		// The buttons are bound here, but they get their listeners only at the end of onCreate.
		lrb29835back=(Button)findViewById(R.id.lrb29835back);
	    lrb29835submit2=(Button)findViewById(R.id.lrb29835submit2);
		// These lookups must cover every declared field, because the initialisation, validation
		// and saving code all dereference each one without a null check.
		editlrb2983511 = (EditText)findViewById(R.id.editlrb2983511);
		editlrb2983512 = (EditText)findViewById(R.id.editlrb2983512);
		editlrb2983521 = (EditText)findViewById(R.id.editlrb2983521);
		editlrb2983522 = (EditText)findViewById(R.id.editlrb2983522);
		editlrb2983531 = (EditText)findViewById(R.id.editlrb2983531);
		editlrb2983532 = (EditText)findViewById(R.id.editlrb2983532);
		editlrb2983541 = (EditText)findViewById(R.id.editlrb2983541);
		editlrb2983542 = (EditText)findViewById(R.id.editlrb2983542);
		editlrb2983551 = (EditText)findViewById(R.id.editlrb2983551);
		editlrb2983552 = (EditText)findViewById(R.id.editlrb2983552);
		editlrb2983561 = (EditText)findViewById(R.id.editlrb2983561);
		editlrb2983562 = (EditText)findViewById(R.id.editlrb2983562);
		editlrb2983571 = (EditText)findViewById(R.id.editlrb2983571);
		editlrb2983572 = (EditText)findViewById(R.id.editlrb2983572);
		editlrb2983581 = (EditText)findViewById(R.id.editlrb2983581);
		editlrb2983582 = (EditText)findViewById(R.id.editlrb2983582);
		editlrb2983591 = (EditText)findViewById(R.id.editlrb2983591);
		editlrb2983592 = (EditText)findViewById(R.id.editlrb2983592);
		editlrb29835101 = (EditText)findViewById(R.id.editlrb29835101);
		editlrb29835102 = (EditText)findViewById(R.id.editlrb29835102);
		editlrb29835111 = (EditText)findViewById(R.id.editlrb29835111);
		editlrb29835112 = (EditText)findViewById(R.id.editlrb29835112);
		editlrb29835121 = (EditText)findViewById(R.id.editlrb29835121);
		editlrb29835122 = (EditText)findViewById(R.id.editlrb29835122);
		editlrb29835131 = (EditText)findViewById(R.id.editlrb29835131);
	    editlrb29835132 = (EditText)findViewById(R.id.editlrb29835132);
		editlrb29835141 = (EditText)findViewById(R.id.editlrb29835141);
		editlrb29835142 = (EditText)findViewById(R.id.editlrb29835142);
		editlrb29835151 = (EditText)findViewById(R.id.editlrb29835151);
		editlrb29835152 = (EditText)findViewById(R.id.editlrb29835152);
		editlrb29835161 = (EditText)findViewById(R.id.editlrb29835161);
		editlrb29835162 = (EditText)findViewById(R.id.editlrb29835162);
		editlrb29835171 = (EditText)findViewById(R.id.editlrb29835171);
		editlrb29835172 = (EditText)findViewById(R.id.editlrb29835172);
		editlrb29835181 = (EditText)findViewById(R.id.editlrb29835181);
		editlrb29835182 = (EditText)findViewById(R.id.editlrb29835182);
		editlrb29835191 = (EditText)findViewById(R.id.editlrb29835191);
		editlrb29835192 = (EditText)findViewById(R.id.editlrb29835192);		
		editlrb29835201 = (EditText)findViewById(R.id.editlrb29835201);
		editlrb29835202 = (EditText)findViewById(R.id.editlrb29835202);
		editlrb29835221 = (EditText)findViewById(R.id.editlrb29835221);
		editlrb29835222 = (EditText)findViewById(R.id.editlrb29835222);
		editlrb29835231 = (EditText)findViewById(R.id.editlrb29835231);
		editlrb29835232 = (EditText)findViewById(R.id.editlrb29835232);
		editlrb29835241 = (EditText)findViewById(R.id.editlrb29835241);
		editlrb29835242 = (EditText)findViewById(R.id.editlrb29835242);
	    editlrb29835251 = (EditText)findViewById(R.id.editlrb29835251);
	    editlrb29835252 = (EditText)findViewById(R.id.editlrb29835252);
	    editlrb29835261 = (EditText)findViewById(R.id.editlrb29835261);
	    editlrb29835262 = (EditText)findViewById(R.id.editlrb29835262);
	    editlrb29835271 = (EditText)findViewById(R.id.editlrb29835271);
		editlrb29835272 = (EditText)findViewById(R.id.editlrb29835272);
		editlrb29835281 = (EditText)findViewById(R.id.editlrb29835281);
		editlrb29835282 = (EditText)findViewById(R.id.editlrb29835282);
		editlrb29835291 = (EditText)findViewById(R.id.editlrb29835291);
		editlrb29835292 = (EditText)findViewById(R.id.editlrb29835292);
		editlrb29835311 = (EditText)findViewById(R.id.editlrb29835311);
		editlrb29835312 = (EditText)findViewById(R.id.editlrb29835312);
		
		
		// Mode 0 is the private mode, so the file belongs to this app. Opening it here loads
		// nothing into the fields.
		profitPrefs=getSharedPreferences("lrb29835", 0);
		// The value 0.00 passes the decimal check and parses as zero. A field the user never
		// touches therefore adds nothing to the sums and derived rows.
		editlrb2983511.setText("0.00");
		editlrb2983512.setText("0.00");
		editlrb2983521.setText("0.00");
		editlrb2983522.setText("0.00");
		editlrb2983531.setText("0.00");
		editlrb2983532.setText("0.00");
		editlrb2983541.setText("0.00");
		editlrb2983542.setText("0.00");
		editlrb2983551.setText("0.00");
		editlrb2983552.setText("0.00");
		editlrb2983561.setText("0.00");
		editlrb2983562.setText("0.00");
		editlrb2983571.setText("0.00");
		editlrb2983572.setText("0.00");
		editlrb2983581.setText("0.00");
		editlrb2983582.setText("0.00");
		editlrb2983591.setText("0.00");
		editlrb2983592.setText("0.00");
		editlrb29835101.setText("0.00");
		editlrb29835102.setText("0.00");
		editlrb29835111.setText("0.00");
		editlrb29835112.setText("0.00");
		editlrb29835121.setText("0.00");
		editlrb29835122.setText("0.00");
		editlrb29835131.setText("0.00");
		editlrb29835132.setText("0.00");
		editlrb29835141.setText("0.00");
		editlrb29835142.setText("0.00");
		editlrb29835151.setText("0.00");
		editlrb29835152.setText("0.00");
		editlrb29835161.setText("0.00");
		editlrb29835162.setText("0.00");
		editlrb29835171.setText("0.00");
		editlrb29835172.setText("0.00");
		editlrb29835181.setText("0.00");
		editlrb29835182.setText("0.00");
		editlrb29835191.setText("0.00");
		editlrb29835192.setText("0.00");		
		editlrb29835201.setText("0.00");
		editlrb29835202.setText("0.00");
		editlrb29835221.setText("0.00");
		editlrb29835222.setText("0.00");
		editlrb29835231.setText("0.00");
		editlrb29835232.setText("0.00");
		editlrb29835241.setText("0.00");
		editlrb29835242.setText("0.00");
	    editlrb29835251.setText("0.00");
	    editlrb29835252.setText("0.00");
	    editlrb29835261.setText("0.00");
	    editlrb29835262.setText("0.00");
	    editlrb29835271.setText("0.00");
		editlrb29835272.setText("0.00");
		editlrb29835281.setText("0.00");
		editlrb29835282.setText("0.00");
		editlrb29835291.setText("0.00");
		editlrb29835292.setText("0.00");
		editlrb29835311.setText("0.00");
		editlrb29835312.setText("0.00");
			
			
			
			
			 // Both buttons share this activity as their listener. onClick tells them apart by
			 // comparing the clicked view with the back button.
			 lrb29835back.setOnClickListener(this);
			 lrb29835submit2.setOnClickListener(this);
		
	}

	/**
	 * Shows a message with a title and a single confirm button. show() returns at once, so the
	 * caller keeps running, and several calls in one submit stack several dialogs on top of each
	 * other.
	 */
	public void dialog(String s)// 弹出框
	{
		// Built on this activity, so the dialog belongs to its window.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(s);
		builder.setTitle("提示");
		builder.setPositiveButton("确认",
				new android.content.DialogInterface.OnClickListener() {
					// Dismissing is all the button does. The user must then correct the field and
					// press submit again.
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		// Nothing waits on this dialog. Any decision to save or not is taken from flag, not from
		// the user's response.
		builder.create().show();
		}

	  /**
	   * Created anew on each successful submit to start the next screen.
	   */
	  Intent  intent;
	/**
	 * Any view other than the back button is treated as submit, which holds while these two
	 * buttons are the only views given this listener. A submit runs in this order: decimal checks,
	 * the parse check, the two tax-total checks, and then saving and the derived rows only if flag
	 * is still true.
	 */
	public void onClick(View v) 
	{
		
		// Compares against the back button bound in onCreate.
		if(v.equals(lrb29835back))
		{
			// Closes the form without saving, so anything typed since the last save is discarded.
			finish();
		}
		else
		{
			// Each submit starts as valid, so a failure on an earlier press does not block this
			// one.
			flag=true;	
			// This decimal check repeats in the same shape for every field below, and it runs only
			// when the text contains a dot. Text without a dot, such as 1200 or an empty field,
			// passes unchanged and is left for the parse check.
			if((editlrb2983511.getText().toString().indexOf(".")>=0)){
			// The digits after the first dot are counted as length minus one minus the dot's
			// index. For example, "12.345" has length 6 with the dot at 2, giving 3, which fails;
			// "12.34" gives 2 and passes. The length is taken before trimming, so "1.5" followed
			// by two spaces also counts 3 and fails. The second test fails text whose first
			// non-blank character is a dot, such as ".5". substring cannot throw here, because a
			// dot is present and the trimmed text is never empty.
			if((editlrb2983511.getText().toString().length()-1-editlrb2983511.getText().toString().indexOf("."))>2||(editlrb2983511.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
				// The message names the row and column so the user can find the field. flag goes
				// false, but checking continues with the next field.
				dialog("一、营业收入 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
				flag=false;
			  }
			}
			
			// The same check for operating revenue in the monthly column.
			if((editlrb2983512.getText().toString().indexOf(".")>=0)){
				if((editlrb2983512.getText().toString().length()-1-editlrb2983512.getText().toString().indexOf("."))>2||(editlrb2983512.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("一、营业收入 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			
			// Operating cost is subtracted in the first derived row once the form is saved.
			if((editlrb2983521.getText().toString().indexOf(".")>=0)){
				if((editlrb2983521.getText().toString().length()-1-editlrb2983521.getText().toString().indexOf("."))>2||(editlrb2983521.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("减：营业成本 本年累计金额 ,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// The monthly operating cost, subtracted in the monthly first derived row.
			if((editlrb2983522.getText().toString().indexOf(".")>=0)){
				if((editlrb2983522.getText().toString().length()-1-editlrb2983522.getText().toString().indexOf("."))>2||(editlrb2983522.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("减：营业成本 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// The taxes-and-surcharges total. After the format checks, this row is compared in
			// each column with the sum of sub-item rows 41, 51, 61, 71, 81, 91 and 101.
			if((editlrb2983531.getText().toString().indexOf(".")>=0)){
				if((editlrb2983531.getText().toString().length()-1-editlrb2983531.getText().toString().indexOf("."))>2||(editlrb2983531.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("营业税金及附加  本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// The monthly taxes-and-surcharges total, which is also subtracted in the monthly
			// first derived row.
			if((editlrb2983532.getText().toString().indexOf(".")>=0)){
				if((editlrb2983532.getText().toString().length()-1-editlrb2983532.getText().toString().indexOf("."))>2||(editlrb2983532.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("营业税金及附加 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// The first of the seven tax sub-items that are summed against row 31 or row 32.
			if((editlrb2983541.getText().toString().indexOf(".")>=0)){
				if((editlrb2983541.getText().toString().length()-1-editlrb2983541.getText().toString().indexOf("."))>2||(editlrb2983541.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("其中：消费税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983542.getText().toString().indexOf(".")>=0)){
				if((editlrb2983542.getText().toString().length()-1-editlrb2983542.getText().toString().indexOf("."))>2||(editlrb2983542.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("其中：消费税 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983551.getText().toString().indexOf(".")>=0)){
				if((editlrb2983551.getText().toString().length()-1-editlrb2983551.getText().toString().indexOf("."))>2||(editlrb2983551.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("营业税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983552.getText().toString().indexOf(".")>=0)){
				if((editlrb2983552.getText().toString().length()-1-editlrb2983552.getText().toString().indexOf("."))>2||(editlrb2983552.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("营业税 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983561.getText().toString().indexOf(".")>=0)){
				if((editlrb2983561.getText().toString().length()-1-editlrb2983561.getText().toString().indexOf("."))>2||(editlrb2983561.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("城市维护建设税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983562.getText().toString().indexOf(".")>=0)){
				if((editlrb2983562.getText().toString().length()-1-editlrb2983562.getText().toString().indexOf("."))>2||(editlrb2983562.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("城市维护建设税 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983571.getText().toString().indexOf(".")>=0)){
				if((editlrb2983571.getText().toString().length()-1-editlrb2983571.getText().toString().indexOf("."))>2||(editlrb2983571.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("资源税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983572.getText().toString().indexOf(".")>=0)){
				if((editlrb2983572.getText().toString().length()-1-editlrb2983572.getText().toString().indexOf("."))>2||(editlrb2983572.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("资源税 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983581.getText().toString().indexOf(".")>=0)){
				if((editlrb2983581.getText().toString().length()-1-editlrb2983581.getText().toString().indexOf("."))>2||(editlrb2983581.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("土地增值税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983582.getText().toString().indexOf(".")>=0)){
				if((editlrb2983582.getText().toString().length()-1-editlrb2983582.getText().toString().indexOf("."))>2||(editlrb2983582.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("土地增值税 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983591.getText().toString().indexOf(".")>=0)){
				if((editlrb2983591.getText().toString().length()-1-editlrb2983591.getText().toString().indexOf("."))>2||(editlrb2983591.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("城镇土地使用税、房产税、车船税、印花税 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb2983592.getText().toString().indexOf(".")>=0)){
				if((editlrb2983592.getText().toString().length()-1-editlrb2983592.getText().toString().indexOf("."))>2||(editlrb2983592.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("城镇土地使用税、房产税、车船税、印花税 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// The last tax sub-item included in the sum check.
			if((editlrb29835101.getText().toString().indexOf(".")>=0)){
				if((editlrb29835101.getText().toString().length()-1-editlrb29835101.getText().toString().indexOf("."))>2||(editlrb29835101.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("教育费附加、矿产资源补偿费、排污费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835102.getText().toString().indexOf(".")>=0)){
				if((editlrb29835102.getText().toString().length()-1-editlrb29835102.getText().toString().indexOf("."))>2||(editlrb29835102.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("教育费附加、矿产资源补偿费、排污费 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// Selling expenses, one of the terms subtracted in the first derived row.
			if((editlrb29835111.getText().toString().indexOf(".")>=0)){
				if((editlrb29835111.getText().toString().length()-1-editlrb29835111.getText().toString().indexOf("."))>2||(editlrb29835111.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("销售费用 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835112.getText().toString().indexOf(".")>=0)){
				if((editlrb29835112.getText().toString().length()-1-editlrb29835112.getText().toString().indexOf("."))>2||(editlrb29835112.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("销售费用 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// Rows 12, 13, 15, 16, 17, 19, 23 and 25 to 29 are only format-checked and then stored
			// as text. No arithmetic reads them and the parse check does not list them, so text
			// without a dot in them is saved as typed, even when it is not a number.
			if((editlrb29835121.getText().toString().indexOf(".")>=0)){
				if((editlrb29835121.getText().toString().length()-1-editlrb29835121.getText().toString().indexOf("."))>2||(editlrb29835121.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 其中：商品维修费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835122.getText().toString().indexOf(".")>=0)){
				if((editlrb29835122.getText().toString().length()-1-editlrb29835122.getText().toString().indexOf("."))>2||(editlrb29835122.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 其中：商品维修费  本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835131.getText().toString().indexOf(".")>=0)){
				if((editlrb29835131.getText().toString().length()-1-editlrb29835131.getText().toString().indexOf("."))>2||(editlrb29835131.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 广告费和业务宣传费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835132.getText().toString().indexOf(".")>=0)){
				if((editlrb29835132.getText().toString().length()-1-editlrb29835132.getText().toString().indexOf("."))>2||(editlrb29835132.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 广告费和业务宣传费  本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// Administrative expenses, subtracted in the first derived row.
			if((editlrb29835141.getText().toString().indexOf(".")>=0)){
				if((editlrb29835141.getText().toString().length()-1-editlrb29835141.getText().toString().indexOf("."))>2||(editlrb29835141.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("管理费用 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835142.getText().toString().indexOf(".")>=0)){
				if((editlrb29835142.getText().toString().length()-1-editlrb29835142.getText().toString().indexOf("."))>2||(editlrb29835142.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("管理费用 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835151.getText().toString().indexOf(".")>=0)){
				if((editlrb29835151.getText().toString().length()-1-editlrb29835151.getText().toString().indexOf("."))>2||(editlrb29835151.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("其中：开办费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835152.getText().toString().indexOf(".")>=0)){
				if((editlrb29835152.getText().toString().length()-1-editlrb29835152.getText().toString().indexOf("."))>2||(editlrb29835152.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("其中：开办费 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835161.getText().toString().indexOf(".")>=0)){
				if((editlrb29835161.getText().toString().length()-1-editlrb29835161.getText().toString().indexOf("."))>2||(editlrb29835161.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 业务招待费 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835162.getText().toString().indexOf(".")>=0)){
				if((editlrb29835162.getText().toString().length()-1-editlrb29835162.getText().toString().indexOf("."))>2||(editlrb29835162.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 业务招待费 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835171.getText().toString().indexOf(".")>=0)){
				if((editlrb29835171.getText().toString().length()-1-editlrb29835171.getText().toString().indexOf("."))>2||(editlrb29835171.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("研究费用 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835172.getText().toString().indexOf(".")>=0)){
				if((editlrb29835172.getText().toString().length()-1-editlrb29835172.getText().toString().indexOf("."))>2||(editlrb29835172.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("研究费用 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// Financial expenses, the last term subtracted in the first derived row.
			if((editlrb29835181.getText().toString().indexOf(".")>=0)){
				if((editlrb29835181.getText().toString().length()-1-editlrb29835181.getText().toString().indexOf("."))>2||(editlrb29835181.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("财务费用 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835182.getText().toString().indexOf(".")>=0)){
				if((editlrb29835182.getText().toString().length()-1-editlrb29835182.getText().toString().indexOf("."))>2||(editlrb29835182.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("财务费用 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// The label asks for income in this row as a negative number. The format check looks
			// only at the dot, so a leading minus such as "-3.50" passes.
			if((editlrb29835191.getText().toString().indexOf(".")>=0)){
				if((editlrb29835191.getText().toString().length()-1-editlrb29835191.getText().toString().indexOf("."))>2||(editlrb29835191.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("其中：利息费用（收入以\"-\"号填列  本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835192.getText().toString().indexOf(".")>=0)){
				if((editlrb29835192.getText().toString().length()-1-editlrb29835192.getText().toString().indexOf("."))>2||(editlrb29835192.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("其中：利息费用（收入以\"-\"号填列  本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// Investment income is added, not subtracted, in the first derived row. Its label asks
			// for losses as negative numbers, which then lower the result.
			if((editlrb29835201.getText().toString().indexOf(".")>=0)){
				if((editlrb29835201.getText().toString().length()-1-editlrb29835201.getText().toString().indexOf("."))>2||(editlrb29835201.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("加：投资收益（损失以\"-\"号填列） 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835202.getText().toString().indexOf(".")>=0)){
				if((editlrb29835202.getText().toString().length()-1-editlrb29835202.getText().toString().indexOf("."))>2||(editlrb29835202.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("加：投资收益（损失以\"-\"号填列） 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// Non-operating income, added in the second derived row.
			if((editlrb29835221.getText().toString().indexOf(".")>=0)){
				if((editlrb29835221.getText().toString().length()-1-editlrb29835221.getText().toString().indexOf("."))>2||(editlrb29835221.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("加：营业外收入 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835222.getText().toString().indexOf(".")>=0)){
				if((editlrb29835222.getText().toString().length()-1-editlrb29835222.getText().toString().indexOf("."))>2||(editlrb29835222.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("加：营业外收入 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// Government grants in this row are only format-checked and stored. They take no part
			// in any sum.
			if((editlrb29835231.getText().toString().indexOf(".")>=0)){
				if((editlrb29835231.getText().toString().length()-1-editlrb29835231.getText().toString().indexOf("."))>2||(editlrb29835231.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 其中：政府补助 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835232.getText().toString().indexOf(".")>=0)){
				if((editlrb29835232.getText().toString().length()-1-editlrb29835232.getText().toString().indexOf("."))>2||(editlrb29835232.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 其中：政府补助  本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// Non-operating expenses, subtracted in the second derived row.
			if((editlrb29835241.getText().toString().indexOf(".")>=0)){
				if((editlrb29835241.getText().toString().length()-1-editlrb29835241.getText().toString().indexOf("."))>2||(editlrb29835241.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 减：营业外支出 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835242.getText().toString().indexOf(".")>=0)){
				if((editlrb29835242.getText().toString().length()-1-editlrb29835242.getText().toString().indexOf("."))>2||(editlrb29835242.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 减：营业外支出  本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835251.getText().toString().indexOf(".")>=0)){
				if((editlrb29835251.getText().toString().length()-1-editlrb29835251.getText().toString().indexOf("."))>2||(editlrb29835251.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("其中：坏账损失 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835252.getText().toString().indexOf(".")>=0)){
				if((editlrb29835252.getText().toString().length()-1-editlrb29835252.getText().toString().indexOf("."))>2||(editlrb29835252.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("其中：坏账损失 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835261.getText().toString().indexOf(".")>=0)){
				if((editlrb29835261.getText().toString().length()-1-editlrb29835261.getText().toString().indexOf("."))>2||(editlrb29835261.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("无法收回的长期债券投资损失 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835262.getText().toString().indexOf(".")>=0)){
				if((editlrb29835262.getText().toString().length()-1-editlrb29835262.getText().toString().indexOf("."))>2||(editlrb29835262.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("无法收回的长期债券投资损失 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835271.getText().toString().indexOf(".")>=0)){
				if((editlrb29835271.getText().toString().length()-1-editlrb29835271.getText().toString().indexOf("."))>2||(editlrb29835271.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog(" 无法收回的长期股权投资损失 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835272.getText().toString().indexOf(".")>=0)){
				if((editlrb29835272.getText().toString().length()-1-editlrb29835272.getText().toString().indexOf("."))>2||(editlrb29835272.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("无法收回的长期股权投资损失 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835281.getText().toString().indexOf(".")>=0)){
				if((editlrb29835281.getText().toString().length()-1-editlrb29835281.getText().toString().indexOf("."))>2||(editlrb29835281.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("自然灾害等不可抗力因素造成的损失 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835282.getText().toString().indexOf(".")>=0)){
				if((editlrb29835282.getText().toString().length()-1-editlrb29835282.getText().toString().indexOf("."))>2||(editlrb29835282.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("自然灾害等不可抗力因素造成的损失 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			
			// Late tax payment amounts are likewise only format-checked and saved as text.
			if((editlrb29835291.getText().toString().indexOf(".")>=0)){
				if((editlrb29835291.getText().toString().length()-1-editlrb29835291.getText().toString().indexOf("."))>2||(editlrb29835291.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("税收滞纳金 本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			if((editlrb29835292.getText().toString().indexOf(".")>=0)){
				if((editlrb29835292.getText().toString().length()-1-editlrb29835292.getText().toString().indexOf("."))>2||(editlrb29835292.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("税收滞纳金 本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// Income tax expense, subtracted in the third derived row.
			if((editlrb29835311.getText().toString().indexOf(".")>=0)){
				if((editlrb29835311.getText().toString().length()-1-editlrb29835311.getText().toString().indexOf("."))>2||(editlrb29835311.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("减：所得税费用  本年累计金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
			// This is the last format check. The code moves on to the parse check whether or not
			// flag is already false.
			if((editlrb29835312.getText().toString().indexOf(".")>=0)){
				if((editlrb29835312.getText().toString().length()-1-editlrb29835312.getText().toString().indexOf("."))>2||(editlrb29835312.getText().toString().trim().substring(0, 1).equals(".")) ){		    							
					dialog("减：所得税费用  本月金额,请保留小数点后2位小数 请首位不要是小数点"); 
					flag=false;
				  }
				}
			
            
          //本年累计金额 营业税金及附加 必须大于等于各子项金额之和
		    double a,b,d;
			// Every field parsed below must hold text Double.parseDouble accepts. An empty or
			// non-numeric field gets this dialog, and nothing is checked further or saved.
			if (!sheng29806lrb.allAmountsParse(editlrb2983511, editlrb2983512, editlrb2983521, editlrb2983522,
					editlrb2983531, editlrb2983532, editlrb2983541, editlrb2983542, editlrb2983551,
					editlrb2983552, editlrb2983561, editlrb2983562, editlrb2983571, editlrb2983572,
					editlrb2983581, editlrb2983582, editlrb2983591, editlrb2983592, editlrb29835101,
					editlrb29835102, editlrb29835111, editlrb29835112, editlrb29835141, editlrb29835142,
					editlrb29835181, editlrb29835182, editlrb29835201, editlrb29835202, editlrb29835221,
					editlrb29835222, editlrb29835241, editlrb29835242, editlrb29835311, editlrb29835312)) {
				// Returns before the tax-total checks and before any saving, whatever flag holds,
				// so a parse failure always blocks the save. Format dialogs already shown in this
				// press stay open together with this one.
				dialog("请填写有效的金额");
				return;
			}
			// The year-to-date taxes-and-surcharges total, compared below with the sum of its
			// sub-items.
			a=Double.parseDouble(editlrb2983531.getText().toString());
			// For example, a total of 100.00 with sub-items 60.00 and 40.01 gives b = 100.01, so a
			// < b and the save is blocked. Sub-items 60.00 and 40.00 give b equal to a, which
			// passes.
			b=Double.parseDouble(editlrb2983541.getText().toString())+Double.parseDouble(editlrb2983551.getText().toString())+Double.parseDouble(editlrb2983561.getText().toString())+Double.parseDouble(editlrb2983571.getText().toString())+Double.parseDouble(editlrb2983581.getText().toString())+Double.parseDouble(editlrb2983591.getText().toString())+Double.parseDouble(editlrb29835101.getText().toString());
		// Equal values pass. Only a total strictly below the sum of its sub-items fails.
		if(a<b){
			dialog("本年累计金额 营业税金及附加 必须大于等于  其中：消费税 +营业税+城市维护建设税+资源税+土地增值税+城镇土地使用税、房产税、车船税、印花税+教育费附加、矿产资源补偿费、排污费");
	    flag=false;
		}
		//本月金额 营业税金及附加 必须大于等于各子项金额之和
				a=Double.parseDouble(editlrb2983532.getText().toString());
				// Sums the same seven sub-items in the monthly column and pairs them with the
				// monthly total read just above.
				b=Double.parseDouble(editlrb2983542.getText().toString())+Double.parseDouble(editlrb2983552.getText().toString())+Double.parseDouble(editlrb2983562.getText().toString())+Double.parseDouble(editlrb2983572.getText().toString())+Double.parseDouble(editlrb2983582.getText().toString())+Double.parseDouble(editlrb2983592.getText().toString())+Double.parseDouble(editlrb29835102.getText().toString());
			// Runs even if the year-to-date check already failed, so both sum dialogs can appear
			// at once.
			if(a<b){
				dialog("本月金额  营业税金及附加 必须大于等于  其中：消费税 +营业税+城市维护建设税+资源税+土地增值税+城镇土地使用税、房产税、车船税、印花税+教育费附加、矿产资源补偿费、排污费");
		    flag=false;
			}
			
			
			
			// flag is false here after any format or tax-total failure. Nothing is then written,
			// and the form stays open with the user's entries.
			if(flag)
			{
				// Each line opens its own editor and commits synchronously, so the fields are
				// written one at a time in this order. If a later commit fails, the values
				// committed before it stay stored. The keys are literal strings that match the
				// field names.
				profitPrefs.edit().putString("editlrb2983511", editlrb2983511.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983512", editlrb2983512.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983521", editlrb2983521.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983522", editlrb2983522.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983531", editlrb2983531.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983532", editlrb2983532.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983541", editlrb2983541.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983542", editlrb2983542.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983551", editlrb2983551.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983552", editlrb2983552.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983561", editlrb2983561.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983562", editlrb2983562.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983571", editlrb2983571.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983572", editlrb2983572.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983581", editlrb2983581.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983582", editlrb2983582.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983591", editlrb2983591.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb2983592", editlrb2983592.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835101", editlrb29835101.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835102", editlrb29835102.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835111", editlrb29835111.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835112", editlrb29835112.getText().toString()).commit();
				// Rows that take no part in any arithmetic are stored here as text, exactly as
				// typed.
				profitPrefs.edit().putString("editlrb29835121", editlrb29835121.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835122", editlrb29835122.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835131", editlrb29835131.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835132", editlrb29835132.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835141", editlrb29835141.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835142", editlrb29835142.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835151", editlrb29835151.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835152", editlrb29835152.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835161", editlrb29835161.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835162", editlrb29835162.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835171", editlrb29835171.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835172", editlrb29835172.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835181", editlrb29835181.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835182", editlrb29835182.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835191", editlrb29835191.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835192", editlrb29835192.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835201", editlrb29835201.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835202", editlrb29835202.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835221", editlrb29835221.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835222", editlrb29835222.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835231", editlrb29835231.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835232", editlrb29835232.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835241", editlrb29835241.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835242", editlrb29835242.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835251", editlrb29835251.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835252", editlrb29835252.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835261", editlrb29835261.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835262", editlrb29835262.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835271", editlrb29835271.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835272", editlrb29835272.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835281", editlrb29835281.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835282", editlrb29835282.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835291", editlrb29835291.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835292", editlrb29835292.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835311", editlrb29835311.getText().toString()).commit();
				profitPrefs.edit().putString("editlrb29835312", editlrb29835312.getText().toString()).commit();
				
			//项目自动计算
				//本年累计金额: 营业收入+投资收益-营业成本-营业税金及附加-销售费用-管理费用-财务费用
				d=Double.parseDouble(editlrb2983511.getText().toString())+Double.parseDouble(editlrb29835201.getText().toString())-Double.parseDouble(editlrb2983521.getText().toString())-Double.parseDouble(editlrb2983531.getText().toString())-Double.parseDouble(editlrb29835111.getText().toString())-Double.parseDouble(editlrb29835141.getText().toString())-Double.parseDouble(editlrb29835181.getText().toString());
				// As a worked example, revenue 1000, investment income 50, cost 600, taxes 100,
				// selling 50, administrative 80 and financial 20 give 200, stored as "200.00"
				// under key 211. Locale.US keeps the dot as the decimal separator, so the next
				// step can parse the string back with Double.parseDouble on any device locale.
				profitPrefs.edit().putString("editlrb29835211",   String.format(Locale.US, "%.2f", d)).commit();
				//本月金额: 营业收入+投资收益-营业成本-营业税金及附加-销售费用-管理费用-财务费用
				d=Double.parseDouble(editlrb2983512.getText().toString())+Double.parseDouble(editlrb29835202.getText().toString())-Double.parseDouble(editlrb2983522.getText().toString())-Double.parseDouble(editlrb2983532.getText().toString())-Double.parseDouble(editlrb29835112.getText().toString())-Double.parseDouble(editlrb29835142.getText().toString())-Double.parseDouble(editlrb29835182.getText().toString());
				// Stores the monthly counterpart of the first derived row under key 212, formatted
				// the same way.
				profitPrefs.edit().putString("editlrb29835212",   String.format(Locale.US, "%.2f", d)).commit();
				
				//本年累计金额: 上项结果+营业外收入-营业外支出
				d=Double.parseDouble(profitPrefs.getString("editlrb29835211", "0"))+Double.parseDouble(editlrb29835221.getText().toString())-Double.parseDouble(editlrb29835241.getText().toString());
				// Reads back the rounded string just committed, so this row builds on the
				// two-decimal value rather than the raw sum. The default "0" applies only if the
				// key were missing. Continuing the example, 200.00 plus 30 of non-operating income
				// minus 10 of non-operating expenses stores "220.00" under key 301.
				profitPrefs.edit().putString("editlrb29835301",   String.format(Locale.US, "%.2f", d)).commit();
				//本月金额: 上项结果+营业外收入-营业外支出
				d=Double.parseDouble(profitPrefs.getString("editlrb29835212", "0"))+Double.parseDouble(editlrb29835222.getText().toString())-Double.parseDouble(editlrb29835242.getText().toString());
				// The monthly counterpart builds on key 212 and is stored under key 302.
				profitPrefs.edit().putString("editlrb29835302",   String.format(Locale.US, "%.2f", d)).commit();
				
				//本年累计金额: 上项结果-所得税费用
				d=Double.parseDouble(profitPrefs.getString("editlrb29835301", "0"))-Double.parseDouble(editlrb29835311.getText().toString());
				// Continuing the example, 220.00 minus 55 of income tax stores "165.00" under key
				// 321.
				profitPrefs.edit().putString("editlrb29835321",   String.format(Locale.US, "%.2f", d)).commit();
				//本月金额: 上项结果-所得税费用
				d=Double.parseDouble(profitPrefs.getString("editlrb29835302", "0"))-Double.parseDouble(editlrb29835312.getText().toString());
				// The monthly final result goes under key 322. All six derived keys are written
				// before the next screen opens.
				profitPrefs.edit().putString("editlrb29835322",   String.format(Locale.US, "%.2f", d)).commit();
				
							
				intent = new Intent();
    			
    			 // The next screen opens only after every field and every derived value has been
    			 // committed.
    			 intent.setClass(this,sheng29835zcfz.class);
    			 
    			   // This activity is not finished, so pressing back on the next screen returns to
    			   // this form with its entries still in place.
    			   startActivity(intent);
				
			}
		
		}
		
	}

}
