package com.taltatra;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Activity holding a form of paired amount fields. Each row number has a suffix-1 field and a
 * suffix-2 field, and the two columns are validated, summed and balanced separately. The back
 * button closes the form; the other button validates the form, stores it and asks for
 * confirmation.
 */
public class sheng29835zcfz extends Activity implements View.OnClickListener{
	/**
	 * onClick tests only for the back button. Any other view with this listener runs the whole
	 * validate-and-store path, so zcfz29835submit2 is never named in the test.
	 */
	private Button zcfz29835back,zcfz29835submit2;
	/**
	 * Each field name doubles as its SharedPreferences key. The digits after "29835" are the row
	 * number followed by 1 or 2 for the column. Renaming a field means renaming the matching key
	 * string as well.
	 */
	private EditText editzcfz2983511,editzcfz2983512;
	private EditText editzcfz2983521,editzcfz2983522;
	private EditText editzcfz2983531,editzcfz2983532;
	private EditText editzcfz2983541,editzcfz2983542;
	private EditText editzcfz2983551,editzcfz2983552;
	private EditText editzcfz2983561,editzcfz2983562;
	private EditText editzcfz2983571,editzcfz2983572;
	private EditText editzcfz2983581,editzcfz2983582;
	private EditText editzcfz2983591,editzcfz2983592;
	
	/**
	 * There is no row-15 field between rows 14 and 16, and no row-20 field after row 19. Both rows
	 * are computed and stored under keys 151/152 and 201/202.
	 */
	private EditText editzcfz29835101,editzcfz29835102;
	private EditText editzcfz29835111,editzcfz29835112;
	private EditText editzcfz29835121,editzcfz29835122;
	private EditText editzcfz29835131,editzcfz29835132;
	private EditText editzcfz29835141,editzcfz29835142;
	private EditText editzcfz29835161,editzcfz29835162;
	private EditText editzcfz29835171,editzcfz29835172;
	private EditText editzcfz29835181,editzcfz29835182;
	private EditText editzcfz29835191,editzcfz29835192;
	
	private EditText editzcfz29835211,editzcfz29835212;
	private EditText editzcfz29835221,editzcfz29835222;
	private EditText editzcfz29835231,editzcfz29835232;
	private EditText editzcfz29835241,editzcfz29835242;
	private EditText editzcfz29835251,editzcfz29835252;
	private EditText editzcfz29835261,editzcfz29835262;
	private EditText editzcfz29835271,editzcfz29835272;
	private EditText editzcfz29835281,editzcfz29835282;
	
	/**
	 * Rows 31 to 40 are summed into key 411 (column 1) and key 412 (column 2).
	 */
	private EditText editzcfz29835311,editzcfz29835312;
	private EditText editzcfz29835321,editzcfz29835322;
	private EditText editzcfz29835331,editzcfz29835332;
	private EditText editzcfz29835341,editzcfz29835342;
	private EditText editzcfz29835351,editzcfz29835352;
	private EditText editzcfz29835361,editzcfz29835362;
	private EditText editzcfz29835371,editzcfz29835372;
	private EditText editzcfz29835381,editzcfz29835382;
	private EditText editzcfz29835391,editzcfz29835392;
	private EditText editzcfz29835401,editzcfz29835402;
	
	/**
	 * Rows 42 to 45 are summed into keys 461/462. Rows 41, 46 and 47 have no field because they
	 * are computed.
	 */
	private EditText editzcfz29835421,editzcfz29835422;
	private EditText editzcfz29835431,editzcfz29835432;
	private EditText editzcfz29835441,editzcfz29835442;
	private EditText editzcfz29835451,editzcfz29835452;
	
	/**
	 * Rows 48 to 51 are summed into keys 521/522. Rows 52 and 53 are computed.
	 */
	private EditText editzcfz29835481,editzcfz29835482;
	private EditText editzcfz29835491,editzcfz29835492;
	private EditText editzcfz29835501,editzcfz29835502;
	private EditText editzcfz29835511,editzcfz29835512;
	
	/**
	 * Assigned only after every decimal check has passed. It stays null until the first such tap.
	 */
	private SharedPreferences spzcfz29835;
	/**
	 * Reset to true at the start of every submit tap. Any failed check clears it, and only a true
	 * value lets the tap reach storage and then confirmation.
	 */
	private boolean flag ;
	

	/**
	 * Handles both buttons. There is no early return after a failed check, so every field is
	 * checked on every tap, and one tap can call dialog once per bad field.
	 */
	@Override
	public void onClick(View v) {
		if(v.equals(zcfz29835back)){
			finish();
		}else{
			
			 // Must be reset here. Otherwise a failure from an earlier tap would block every later
			 // submit, even after the input has been corrected.
			 flag=true;
			// each amount may have at most two decimal places and must not start with a dot
			if(editzcfz2983511.getText().toString().indexOf(".")>=0){ 
				// Digits after the dot are counted as length-1-indexOf("."). For "12.345" that is
				// 6-1-2=3, which is over 2 and rejected. For "12.34" it is 2, which is accepted.
				// The count uses the untrimmed text, so trailing spaces count as digits.
				if(editzcfz2983511.getText().toString().length()-1-editzcfz2983511.getText().toString().indexOf(".")>2||editzcfz2983511.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("1.\u8d27\u5e01\u8d44\u91d1 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			// Same rule as the field above, applied to the second column of row 1.
			if(editzcfz2983512.getText().toString().indexOf(".")>=0){ 
				if(editzcfz2983512.getText().toString().length()-1-editzcfz2983512.getText().toString().indexOf(".")>2||editzcfz2983512.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("1.\u8d27\u5e01\u8d44\u91d1 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			// From here on the test is indexOf(".")>0, so only a dot after the first character
			// enters the inner check. Text such as ".5" passes without a message, while text with
			// no dot is never length-checked.
			if(editzcfz2983521.getText().toString().indexOf(".")>0){ 
				// With the >0 test, the leading-dot clause still catches text like " .5". There
				// the dot is at index 1, but the trimmed text starts with ".". Trimming happens
				// only for this clause.
				if(editzcfz2983521.getText().toString().length()-1-editzcfz2983521.getText().toString().indexOf(".")>2||editzcfz2983521.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("2.\u77ed\u671f\u6295\u8d44 \u671f\u672b\u4f59\u989d ,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983522.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983522.getText().toString().length()-1-editzcfz2983522.getText().toString().indexOf(".")>2||editzcfz2983522.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("2.\u77ed\u671f\u6295\u8d44 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983531.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983531.getText().toString().length()-1-editzcfz2983531.getText().toString().indexOf(".")>2||editzcfz2983531.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("3.\u5e94\u6536\u7968\u636e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983532.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983532.getText().toString().length()-1-editzcfz2983532.getText().toString().indexOf(".")>2||editzcfz2983532.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("3.\u5e94\u6536\u7968\u636e \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983541.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983541.getText().toString().length()-1-editzcfz2983541.getText().toString().indexOf(".")>2||editzcfz2983541.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("4.\u5e94\u6536\u8d26\u6b3e \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983542.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983542.getText().toString().length()-1-editzcfz2983542.getText().toString().indexOf(".")>2||editzcfz2983542.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("4.\u5e94\u6536\u8d26\u6b3e \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983551.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983551.getText().toString().length()-1-editzcfz2983551.getText().toString().indexOf(".")>2||editzcfz2983551.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("5.\u9884\u4ed8\u8d26\u6b3e \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983552.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983552.getText().toString().length()-1-editzcfz2983552.getText().toString().indexOf(".")>2||editzcfz2983552.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("5.\u9884\u4ed8\u8d26\u6b3e \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983561.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983561.getText().toString().length()-1-editzcfz2983561.getText().toString().indexOf(".")>2||editzcfz2983561.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("6.\u5e94\u6536\u80a1\u5229 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983562.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983562.getText().toString().length()-1-editzcfz2983562.getText().toString().indexOf(".")>2||editzcfz2983562.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("6.\u5e94\u6536\u80a1\u5229 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983571.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983571.getText().toString().length()-1-editzcfz2983571.getText().toString().indexOf(".")>2||editzcfz2983571.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("7.\u5e94\u6536\u5229\u606f \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983572.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983572.getText().toString().length()-1-editzcfz2983572.getText().toString().indexOf(".")>2||editzcfz2983572.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("7.\u5e94\u6536\u5229\u606f \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983581.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983581.getText().toString().length()-1-editzcfz2983581.getText().toString().indexOf(".")>2||editzcfz2983581.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("8.\u5176\u4ed6\u5e94\u6536\u6b3e \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983582.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983582.getText().toString().length()-1-editzcfz2983582.getText().toString().indexOf(".")>2||editzcfz2983582.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("8.\u5176\u4ed6\u5e94\u6536\u6b3e \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz2983591.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983591.getText().toString().length()-1-editzcfz2983591.getText().toString().indexOf(".")>2||editzcfz2983591.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("9.\u5b58\u8d27 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz2983592.getText().toString().indexOf(".")>0){ 
				if(editzcfz2983592.getText().toString().length()-1-editzcfz2983592.getText().toString().indexOf(".")>2||editzcfz2983592.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("9.\u5b58\u8d27 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835101.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835101.getText().toString().length()-1-editzcfz29835101.getText().toString().indexOf(".")>2||editzcfz29835101.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("10.\u5176\u4e2d\uff1a\u539f\u6750\u6599 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835102.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835102.getText().toString().length()-1-editzcfz29835102.getText().toString().indexOf(".")>2||editzcfz29835102.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("10.\u5176\u4e2d\uff1a\u539f\u6750\u6599 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835111.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835111.getText().toString().length()-1-editzcfz29835111.getText().toString().indexOf(".")>2||editzcfz29835111.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("11.\u5728\u4ea7\u54c1 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835112.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835112.getText().toString().length()-1-editzcfz29835112.getText().toString().indexOf(".")>2||editzcfz29835112.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("11.\u5728\u4ea7\u54c1 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835121.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835121.getText().toString().length()-1-editzcfz29835121.getText().toString().indexOf(".")>2||editzcfz29835121.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog(" 12.\u5e93\u5b58\u5546\u54c1 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835122.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835122.getText().toString().length()-1-editzcfz29835122.getText().toString().indexOf(".")>2||editzcfz29835122.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("12.\u5e93\u5b58\u5546\u54c1  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835131.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835131.getText().toString().length()-1-editzcfz29835131.getText().toString().indexOf(".")>2||editzcfz29835131.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog(" 13.\u5468\u8f6c\u6750\u6599 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835132.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835132.getText().toString().length()-1-editzcfz29835132.getText().toString().indexOf(".")>2||editzcfz29835132.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("13.\u5468\u8f6c\u6750\u6599  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835141.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835141.getText().toString().length()-1-editzcfz29835141.getText().toString().indexOf(".")>2||editzcfz29835141.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("14.\u5176\u4ed6\u6d41\u52a8\u8d44\u4ea7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835142.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835142.getText().toString().length()-1-editzcfz29835142.getText().toString().indexOf(".")>2||editzcfz29835142.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("14.\u5176\u4ed6\u6d41\u52a8\u8d44\u4ea7 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835161.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835161.getText().toString().length()-1-editzcfz29835161.getText().toString().indexOf(".")>2||editzcfz29835161.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("16.\u957f\u671f\u503a\u5238\u6295\u8d44 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835162.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835162.getText().toString().length()-1-editzcfz29835162.getText().toString().indexOf(".")>2||editzcfz29835162.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("16.\u957f\u671f\u503a\u5238\u6295\u8d44 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835171.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835171.getText().toString().length()-1-editzcfz29835171.getText().toString().indexOf(".")>2||editzcfz29835171.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("17.\u957f\u671f\u80a1\u6743\u6295\u8d44  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835172.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835172.getText().toString().length()-1-editzcfz29835172.getText().toString().indexOf(".")>2||editzcfz29835172.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("17.\u957f\u671f\u80a1\u6743\u6295\u8d44 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835181.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835181.getText().toString().length()-1-editzcfz29835181.getText().toString().indexOf(".")>2||editzcfz29835181.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("18.\u56fa\u5b9a\u8d44\u4ea7\u539f\u4ef7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835182.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835182.getText().toString().length()-1-editzcfz29835182.getText().toString().indexOf(".")>2||editzcfz29835182.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("18.\u56fa\u5b9a\u8d44\u4ea7\u539f\u4ef7 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835191.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835191.getText().toString().length()-1-editzcfz29835191.getText().toString().indexOf(".")>2||editzcfz29835191.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("19.\u51cf:\u7d2f\u8ba1\u6298\u65e7  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835192.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835192.getText().toString().length()-1-editzcfz29835192.getText().toString().indexOf(".")>2||editzcfz29835192.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("19.\u51cf:\u7d2f\u8ba1\u6298\u65e7  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835211.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835211.getText().toString().length()-1-editzcfz29835211.getText().toString().indexOf(".")>2||editzcfz29835211.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("21.\u5728\u5efa\u5de5\u7a0b \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835212.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835212.getText().toString().length()-1-editzcfz29835212.getText().toString().indexOf(".")>2||editzcfz29835212.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("21.\u5728\u5efa\u5de5\u7a0b \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835221.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835221.getText().toString().length()-1-editzcfz29835221.getText().toString().indexOf(".")>2||editzcfz29835221.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("22.\u5de5\u7a0b\u7269\u8d44 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835222.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835222.getText().toString().length()-1-editzcfz29835222.getText().toString().indexOf(".")>2||editzcfz29835222.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("22.\u5de5\u7a0b\u7269\u8d44  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835231.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835231.getText().toString().length()-1-editzcfz29835231.getText().toString().indexOf(".")>2||editzcfz29835231.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("23.\u56fa\u5b9a\u8d44\u4ea7\u6e05\u7406 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835232.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835232.getText().toString().length()-1-editzcfz29835232.getText().toString().indexOf(".")>2||editzcfz29835232.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("23.\u56fa\u5b9a\u8d44\u4ea7\u6e05\u7406  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835241.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835241.getText().toString().length()-1-editzcfz29835241.getText().toString().indexOf(".")>2||editzcfz29835241.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog(" 24.\u751f\u4ea7\u6027\u751f\u7269\u8d44\u4ea7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835242.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835242.getText().toString().length()-1-editzcfz29835242.getText().toString().indexOf(".")>2||editzcfz29835242.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("24.\u751f\u4ea7\u6027\u751f\u7269\u8d44\u4ea7  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835251.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835251.getText().toString().length()-1-editzcfz29835251.getText().toString().indexOf(".")>2||editzcfz29835251.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("25.\u65e0\u5f62\u8d44\u4ea7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835252.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835252.getText().toString().length()-1-editzcfz29835252.getText().toString().indexOf(".")>2||editzcfz29835252.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("25.\u65e0\u5f62\u8d44\u4ea7 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835261.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835261.getText().toString().length()-1-editzcfz29835261.getText().toString().indexOf(".")>2||editzcfz29835261.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("26.\u5f00\u53d1\u652f\u51fa \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835262.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835262.getText().toString().length()-1-editzcfz29835262.getText().toString().indexOf(".")>2||editzcfz29835262.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("26.\u5f00\u53d1\u652f\u51fa \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835271.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835271.getText().toString().length()-1-editzcfz29835271.getText().toString().indexOf(".")>2||editzcfz29835271.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("27.\u957f\u671f\u5f85\u644a\u8d39\u7528 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835272.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835272.getText().toString().length()-1-editzcfz29835272.getText().toString().indexOf(".")>2||editzcfz29835272.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("27.\u957f\u671f\u5f85\u644a\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835281.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835281.getText().toString().length()-1-editzcfz29835281.getText().toString().indexOf(".")>2||editzcfz29835281.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("28.\u5176\u4ed6\u975e\u6d41\u52a8\u8d44\u4ea7 \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835282.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835282.getText().toString().length()-1-editzcfz29835282.getText().toString().indexOf(".")>2||editzcfz29835282.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("28.\u5176\u4ed6\u975e\u6d41\u52a8\u8d44\u4ea7 \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835311.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835311.getText().toString().length()-1-editzcfz29835311.getText().toString().indexOf(".")>2||editzcfz29835311.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("31.\u77ed\u671f\u501f\u6b3e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835312.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835312.getText().toString().length()-1-editzcfz29835312.getText().toString().indexOf(".")>2||editzcfz29835312.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("31.\u77ed\u671f\u501f\u6b3e  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835321.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835321.getText().toString().length()-1-editzcfz29835321.getText().toString().indexOf(".")>2||editzcfz29835321.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("32.\u5e94\u4ed8\u7968\u636e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835322.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835322.getText().toString().length()-1-editzcfz29835322.getText().toString().indexOf(".")>2||editzcfz29835322.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("32.\u5e94\u4ed8\u7968\u636e  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835331.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835331.getText().toString().length()-1-editzcfz29835331.getText().toString().indexOf(".")>2||editzcfz29835331.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("33.\u5e94\u4ed8\u8d26\u6b3e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835332.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835332.getText().toString().length()-1-editzcfz29835332.getText().toString().indexOf(".")>2||editzcfz29835332.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("33.\u5e94\u4ed8\u8d26\u6b3e  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835341.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835341.getText().toString().length()-1-editzcfz29835341.getText().toString().indexOf(".")>2||editzcfz29835341.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("34.\u9884\u6536\u8d26\u6b3e  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835342.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835342.getText().toString().length()-1-editzcfz29835342.getText().toString().indexOf(".")>2||editzcfz29835342.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("34.\u9884\u6536\u8d26\u6b3e  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835351.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835351.getText().toString().length()-1-editzcfz29835351.getText().toString().indexOf(".")>2||editzcfz29835351.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("35.\u5e94\u4ed8\u804c\u5de5\u85aa\u916c  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835352.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835352.getText().toString().length()-1-editzcfz29835352.getText().toString().indexOf(".")>2||editzcfz29835352.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("35.\u5e94\u4ed8\u804c\u5de5\u85aa\u916c  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835361.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835361.getText().toString().length()-1-editzcfz29835361.getText().toString().indexOf(".")>2||editzcfz29835361.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("36.\u5e94\u4ea4\u7a0e\u8d39  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835362.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835362.getText().toString().length()-1-editzcfz29835362.getText().toString().indexOf(".")>2||editzcfz29835362.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("36.\u5e94\u4ea4\u7a0e\u8d39  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835371.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835371.getText().toString().length()-1-editzcfz29835371.getText().toString().indexOf(".")>2||editzcfz29835371.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("37.\u5e94\u4ed8\u5229\u606f  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835372.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835372.getText().toString().length()-1-editzcfz29835372.getText().toString().indexOf(".")>2||editzcfz29835372.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("37.\u5e94\u4ed8\u5229\u606f  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835381.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835381.getText().toString().length()-1-editzcfz29835381.getText().toString().indexOf(".")>2||editzcfz29835381.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("38.\u5e94\u4ed8\u5229\u6da6  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835382.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835382.getText().toString().length()-1-editzcfz29835382.getText().toString().indexOf(".")>2||editzcfz29835382.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("38.\u5e94\u4ed8\u5229\u6da6  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835391.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835391.getText().toString().length()-1-editzcfz29835391.getText().toString().indexOf(".")>2||editzcfz29835391.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("38.\u5e94\u4ed8\u5229\u6da6  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835392.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835392.getText().toString().length()-1-editzcfz29835392.getText().toString().indexOf(".")>2||editzcfz29835392.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835401.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835401.getText().toString().length()-1-editzcfz29835401.getText().toString().indexOf(".")>2||editzcfz29835401.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835402.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835402.getText().toString().length()-1-editzcfz29835402.getText().toString().indexOf(".")>2||editzcfz29835402.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835421.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835421.getText().toString().length()-1-editzcfz29835421.getText().toString().indexOf(".")>2||editzcfz29835421.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835422.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835422.getText().toString().length()-1-editzcfz29835422.getText().toString().indexOf(".")>2||editzcfz29835422.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835431.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835431.getText().toString().length()-1-editzcfz29835431.getText().toString().indexOf(".")>2||editzcfz29835431.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835432.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835432.getText().toString().length()-1-editzcfz29835432.getText().toString().indexOf(".")>2||editzcfz29835432.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835441.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835441.getText().toString().length()-1-editzcfz29835441.getText().toString().indexOf(".")>2||editzcfz29835441.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835442.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835442.getText().toString().length()-1-editzcfz29835442.getText().toString().indexOf(".")>2||editzcfz29835442.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835451.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835451.getText().toString().length()-1-editzcfz29835451.getText().toString().indexOf(".")>2||editzcfz29835451.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835452.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835452.getText().toString().length()-1-editzcfz29835452.getText().toString().indexOf(".")>2||editzcfz29835452.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835481.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835481.getText().toString().length()-1-editzcfz29835481.getText().toString().indexOf(".")>2||editzcfz29835481.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835482.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835482.getText().toString().length()-1-editzcfz29835482.getText().toString().indexOf(".")>2||editzcfz29835482.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835491.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835491.getText().toString().length()-1-editzcfz29835491.getText().toString().indexOf(".")>2||editzcfz29835491.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835492.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835492.getText().toString().length()-1-editzcfz29835492.getText().toString().indexOf(".")>2||editzcfz29835492.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835501.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835501.getText().toString().length()-1-editzcfz29835501.getText().toString().indexOf(".")>2||editzcfz29835501.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835502.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835502.getText().toString().length()-1-editzcfz29835502.getText().toString().indexOf(".")>2||editzcfz29835502.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			if(editzcfz29835511.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835511.getText().toString().length()-1-editzcfz29835511.getText().toString().indexOf(".")>2||editzcfz29835511.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u671f\u672b\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			if(editzcfz29835512.getText().toString().indexOf(".")>0){ 
				if(editzcfz29835512.getText().toString().length()-1-editzcfz29835512.getText().toString().indexOf(".")>2||editzcfz29835512.getText().toString().trim().substring(0, 1).equals(".") ){
					dialog("\u51cf\uff1a\u6240\u5f97\u7a0e\u8d39\u7528  \u5e74\u521d\u4f59\u989d,\u8bf7\u4fdd\u7559\u5c0f\u6570\u70b9\u540e2\u4f4d\u5c0f\u6570 \u8bf7\u9996\u4f4d\u4e0d\u8981\u662f\u5c0f\u6570\u70b9");
					flag=false;
				}
			}
			
			// Storage and totals run only when every decimal check passed. A failed check leaves
			// the stored values from the previous successful tap untouched.
			if(flag){
				// Mode 0 is Context.MODE_PRIVATE. Every key written below, raw or computed, goes
				// into this one file.
				spzcfz29835 = getSharedPreferences("zcfz29835", 0);
				// store every entered amount
				spzcfz29835.edit().putString("editzcfz2983511",editzcfz2983511.getText().toString()).commit();
				// Each putString opens a new editor and commits it synchronously, so each value is
				// on disk before the next line runs. All raw text is stored before any
				// Double.parseDouble below. Text that parseDouble rejects, including an empty
				// field, therefore throws after these keys are already committed and before any
				// total is written.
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
				// sum. String.format follows the default locale, and a decimal comma there would
				// make that later parseDouble fail.
				spzcfz29835.edit().putString("editzcfz29835151", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=151"+spzcfz29835.getString("editzcfz29835411","haha"));
				 // The same local variable is reused for the second column. Each total must be
				 // stored before total is overwritten by the next sum.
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
				spzcfz29835.edit().putString("editzcfz29835152", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=152"+spzcfz29835.getString("editzcfz29835411","haha"));
				// line 20: fixed assets original value less accumulated depreciation
				total = Double.parseDouble(editzcfz29835181.getText().toString())-
						Double.parseDouble(editzcfz29835191.getText().toString());
				// Row 20 is row 18 minus row 19. For example, 5000 minus 1200 is stored as
				// "3800.00". A larger row 19 stores a negative value such as "-200.00".
				spzcfz29835.edit().putString("editzcfz29835201", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=201"+spzcfz29835.getString("editzcfz29835411","haha"));
				total = Double.parseDouble(editzcfz29835182.getText().toString())-
						Double.parseDouble(editzcfz29835192.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835202", String.format("%.2f",total)).commit();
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
				spzcfz29835.edit().putString("editzcfz29835291", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=291"+spzcfz29835.getString("editzcfz29835411","haha"));
				// Reads key 202 from storage rather than recomputing it. It must stay after the
				// put of key 202, or it would pick up the value saved by the previous tap. The
				// same holds for key 201 in the column-1 sum above.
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
				spzcfz29835.edit().putString("editzcfz29835292", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=292"+spzcfz29835.getString("editzcfz29835411","haha"));
				// line 30: total assets = 15 + 29
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835291","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835151","0"));
				// Key 301 adds the stored, already rounded strings of keys 291 and 151, so it is
				// built from two-decimal values. Both keys must be written above this line during
				// the same tap.
				spzcfz29835.edit().putString("editzcfz29835301", String.format("%.2f",total)).commit();
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835292","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835152","0"));
				spzcfz29835.edit().putString("editzcfz29835302", String.format("%.2f",total)).commit();
				// Column 1 of rows 31 to 40, including the row-39 and row-40 fields, all taken
				// straight from the screen.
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
				// Key 411 is read back for key 471, so this put must come before that sum.
				spzcfz29835.edit().putString("editzcfz29835411", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=411"+spzcfz29835.getString("editzcfz29835411","haha"));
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
				spzcfz29835.edit().putString("editzcfz29835412", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=412"+spzcfz29835.getString("editzcfz29835412","haha"));
				// Column 1 of rows 42 to 45. Key 461 is also read back for key 471.
				total = Double.parseDouble(editzcfz29835421.getText().toString())+
						Double.parseDouble(editzcfz29835431.getText().toString())+
						Double.parseDouble(editzcfz29835441.getText().toString())+
						Double.parseDouble(editzcfz29835451.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835461", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=461"+spzcfz29835.getString("editzcfz29835461","haha"));
				total = Double.parseDouble(editzcfz29835422.getText().toString())+
						Double.parseDouble(editzcfz29835432.getText().toString())+
						Double.parseDouble(editzcfz29835442.getText().toString())+
						Double.parseDouble(editzcfz29835452.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835462", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=462"+spzcfz29835.getString("editzcfz29835462","haha"));
				// Key 471 is the sum of stored keys 411 and 461. Both must be written earlier in
				// this tap.
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835411","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835461","0"));
				spzcfz29835.edit().putString("editzcfz29835471", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=471"+spzcfz29835.getString("editzcfz29835471","haha"));
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835412","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835462","0"));
				spzcfz29835.edit().putString("editzcfz29835472", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=472"+spzcfz29835.getString("editzcfz29835472","haha"));
				// Column 1 of rows 48 to 51, stored as key 521 and later read for key 531.
				total = Double.parseDouble(editzcfz29835481.getText().toString())+
						Double.parseDouble(editzcfz29835491.getText().toString())+
						Double.parseDouble(editzcfz29835501.getText().toString())+
						Double.parseDouble(editzcfz29835511.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835521", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=521"+spzcfz29835.getString("editzcfz29835522","haha"));
				total = Double.parseDouble(editzcfz29835482.getText().toString())+
						Double.parseDouble(editzcfz29835492.getText().toString())+
						Double.parseDouble(editzcfz29835502.getText().toString())+
						Double.parseDouble(editzcfz29835512.getText().toString());
				spzcfz29835.edit().putString("editzcfz29835522", String.format("%.2f",total)).commit();
				System.out.println("@@@@@=522"+spzcfz29835.getString("editzcfz29835522","haha"));
				// line 53: liabilities and equity total
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835471","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835521","0"));
				// Key 531 is the sum of stored keys 471 and 521, again from two-decimal strings.
				// The second column follows the same chain through 472 and 522.
				spzcfz29835.edit().putString("editzcfz29835531", String.format("%.2f",total)).commit();
				total = Double.parseDouble(spzcfz29835.getString("editzcfz29835472","0"))+
						Double.parseDouble(spzcfz29835.getString("editzcfz29835522","0"));
				spzcfz29835.edit().putString("editzcfz29835532", String.format("%.2f",total)).commit();
				// total assets must equal total liabilities and equity
				String balance53 = spzcfz29835.getString("editzcfz29835531", "0");
				System.out.println("#####=53"+balance53);
				// The balance check compares the two stored strings, not the doubles. Both came
				// from %.2f, so only the rounded values have to match. For example, 1234.5 and
				// 1234.499999 both format as "1234.50" and are treated as equal.
				String balance30 = spzcfz29835.getString("editzcfz29835301", "0");
				System.out.println("#####=30"+balance53);
				// A mismatch of even 0.01 between key 531 and key 301 fails the check. The
				// computed totals stay stored either way, because they were committed above.
				if(!balance53.equals(balance30)){
					// Clearing flag here only stops the confirmation below. Raw fields and totals
					// from this tap remain in storage.
					flag = false;
					System.out.println("\u671f\u672b\u4f59\u989d 53\u548c30\u4e0d\u76f8\u7b49");
					dialog("\u671f\u672b\u4f59\u989d,\u8d44\u4ea7\u603b\u8ba1\u548c\u8d1f\u503a\u548c\u6240\u6709\u8005\u6743\u76ca\uff08\u6216\u80a1\u4e1c\u6743\u76ca\uff09\u603b\u8ba1\u4e0d\u76f8\u7b49");
				}
				// Repeats the comparison for the second column, keys 532 and 302. The variables
				// are reused, so the first column's result is not kept.
				balance53 = spzcfz29835.getString("editzcfz29835532", "0");
				System.out.println("@@@@@=53"+balance53);
				  balance30 = spzcfz29835.getString("editzcfz29835302", "0");
				System.out.println("@@@@@=30"+balance53);
				// This check runs even if the first-column check failed, so both messages can
				// appear together.
				if(!balance53.equals(balance30)){
					flag = false;
					dialog("\u5e74\u521d\u4f59\u989d,\u8d44\u4ea7\u603b\u8ba1\u548c\u8d1f\u503a\u548c\u6240\u6709\u8005\u6743\u76ca\uff08\u6216\u80a1\u4e1c\u6743\u76ca\uff09\u603b\u8ba1\u4e0d\u76f8\u7b49");
				}
				// Reached only when every decimal check and both balance checks passed. Submission
				// then still waits for the user to confirm.
				if(flag){
					// ask for confirmation before submitting
					Dialog dialog = new AlertDialog.Builder(this)
					.setTitle("\u7cfb\u7edf\u63d0\u793a")
					.setMessage("\u786e\u5b9a\u8981\u63d0\u4ea4\u5417")
					.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {  

						@Override  
						public void onClick(DialogInterface dialog, int whichButton) {  
							// The button is disabled and relabelled before sb() is called, so a
							// further tap on it cannot start a second submit while this one runs.
							zcfz29835submit2.setEnabled(false);
							zcfz29835submit2.setText("\u6b63\u5728\u53d1\u9001\uff0c\u8bf7\u7a0d\u5019\u3002\u3002\u3002");
							// Qualified with the activity name because inside the anonymous
							// listener a plain "this" would refer to the listener.
							sheng29835zcfz.this.sb();
						}  

					}).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {  

						// Cancel does nothing except close the dialog. The values stored by this
						// tap stay in SharedPreferences, and the submit button stays enabled.
						@Override  
						public void onClick(DialogInterface dialog, int whichButton) {  

						}  

					}).create();
					// The dialog is built and shown on every successful tap. Nothing here prevents
					// a second confirmation dialog if the submit button is tapped again before one
					// is answered.
					dialog.show();  
				}
		}
	}
	}
	
}
