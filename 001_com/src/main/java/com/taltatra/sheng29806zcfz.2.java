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
 * Entry screen for one balance sheet with a start-of-year and an end-of-period column per row. On
 * submit it validates the decimals, stores each entry and the derived subtotal rows in the
 * "zcfz29806" preferences, and then asks for confirmation before calling sb().
 */
public class sheng29806zcfz extends Activity implements View.OnClickListener{
	private SharedPreferences spzcfz29806;
    private Button zcfz29806back;
    private Button zcfz29806submit2;
    /**
     * Field names end in a row number followed by a column digit: 1 is the start-of-year column
     * (年初数), 2 is the end-of-period column (期末数). Rows 14, 17, 20, 22, 26, 30, 32, 47, 53, 55, 58,
     * 63 and 64 have no field. They are computed on submit and stored under the same key pattern.
     */
    private EditText editzcfz2980611;//资产负债表29806表内容 货币资金 年初数
    private EditText editzcfz2980612;//资产负债表29806表内容 货币资金 期末数
    private EditText editzcfz2980621;//资产负债表29806表内容 短期投资 年初数
    private EditText editzcfz2980622;//资产负债表29806表内容 短期投资 期末数
    private EditText editzcfz2980631;//资产负债表29806表内容 应收票据 年初数
    private EditText editzcfz2980632;//资产负债表29806表内容 应收票据 期末数
    private EditText editzcfz2980641;//资产负债表29806表内容 应收股利 年初数
    private EditText editzcfz2980642;//资产负债表29806表内容 应收股利 期末数
    private EditText editzcfz2980651;//资产负债表29806表内容 应收利息 年初数
    private EditText editzcfz2980652;//资产负债表29806表内容 应收利息 期末数
    private EditText editzcfz2980661;//资产负债表29806表内容 应收账款 年初数
    private EditText editzcfz2980662;//资产负债表29806表内容 应收账款 期末数
    private EditText editzcfz2980671;//资产负债表29806表内容 其他应收款 年初数
    private EditText editzcfz2980672;//资产负债表29806表内容 其他应收款 期末数
    private EditText editzcfz2980681;//资产负债表29806表内容 预付账款 年初数
    private EditText editzcfz2980682;//资产负债表29806表内容 预付账款 期末数
    private EditText editzcfz2980691;//资产负债表29806表内容 应收补贴款 年初数
    private EditText editzcfz2980692;//资产负债表29806表内容 应收补贴款 期末数
    private EditText editzcfz29806101;//资产负债表29806表内容 存货 年初数
    private EditText editzcfz29806102;//资产负债表29806表内容 存货 期末数
    private EditText editzcfz29806111;//资产负债表29806表内容 待摊费用 年初数
    private EditText editzcfz29806112;//资产负债表29806表内容 待摊费用 期末数
    private EditText editzcfz29806121;//资产负债表29806表内容 一年内到期的长期债权投资 年初数
    private EditText editzcfz29806122;//资产负债表29806表内容 一年内到期的长期债权投资 期末数
    private EditText editzcfz29806131;//资产负债表29806表内容 其他流动资产 年初数
    private EditText editzcfz29806132;//资产负债表29806表内容 其他流动资产 期末数
    private EditText editzcfz29806151;//资产负债表29806表内容 长期股权投资 年初数
    private EditText editzcfz29806152;//资产负债表29806表内容 长期股权投资 期末数
    private EditText editzcfz29806161;//资产负债表29806表内容 长期债权投资 年初数
    private EditText editzcfz29806162;//资产负债表29806表内容 长期债权投资 期末数
    private EditText editzcfz29806181;//资产负债表29806表内容 固定资产原价 年初数
    private EditText editzcfz29806182;//资产负债表29806表内容 固定资产原价 期末数
    private EditText editzcfz29806191;//资产负债表29806表内容 减：累计折旧 年初数
    private EditText editzcfz29806192;//资产负债表29806表内容 减：累计折旧 期末数
    private EditText editzcfz29806211;//资产负债表29806表内容 减：固定资产减值准备 年初数
    private EditText editzcfz29806212;//资产负债表29806表内容 减：固定资产减值准备 期末数
    private EditText editzcfz29806231;//资产负债表29806表内容 工程物资 年初数
    private EditText editzcfz29806232;//资产负债表29806表内容 工程物资 期末数
    private EditText editzcfz29806241;//资产负债表29806表内容 在建工程 年初数
    private EditText editzcfz29806242;//资产负债表29806表内容 在建工程 期末数
    private EditText editzcfz29806251;//资产负债表29806表内容 固定资产清理 年初数
    private EditText editzcfz29806252;//资产负债表29806表内容 固定资产清理 期末数
    private EditText editzcfz29806271;//资产负债表29806表内容 无形资产 年初数
    private EditText editzcfz29806272;//资产负债表29806表内容 无形资产 期末数
    private EditText editzcfz29806281;//资产负债表29806表内容 长期待摊费用 年初数
    private EditText editzcfz29806282;//资产负债表29806表内容 长期待摊费用 期末数
    private EditText editzcfz29806291;//资产负债表29806表内容 其他长期资产 年初数
    private EditText editzcfz29806292;//资产负债表29806表内容 其他长期资产 期末数
    private EditText editzcfz29806311;//资产负债表29806表内容 递延税款借项 年初数
    private EditText editzcfz29806312;//资产负债表29806表内容 递延税款借项 期末数
    private EditText editzcfz29806331;//资产负债表29806表内容 短期借款 年初数
    private EditText editzcfz29806332;//资产负债表29806表内容 短期借款 期末数
    private EditText editzcfz29806341;//资产负债表29806表内容 应付票据 年初数
    private EditText editzcfz29806342;//资产负债表29806表内容 应付票据 期末数
    private EditText editzcfz29806351;//资产负债表29806表内容 应付账款 年初数
    private EditText editzcfz29806352;//资产负债表29806表内容 应付账款 期末数
    private EditText editzcfz29806361;//资产负债表29806表内容 预收账款 年初数
    private EditText editzcfz29806362;//资产负债表29806表内容 预收账款 期末数
    private EditText editzcfz29806371;//资产负债表29806表内容 应付工资 年初数
    private EditText editzcfz29806372;//资产负债表29806表内容 应付工资 期末数
    private EditText editzcfz29806381;//资产负债表29806表内容 应付福利费 年初数
    private EditText editzcfz29806382;//资产负债表29806表内容 应付福利费 期末数
    private EditText editzcfz29806391;//资产负债表29806表内容 应付股利 年初数
    private EditText editzcfz29806392;//资产负债表29806表内容 应付股利 期末数
    private EditText editzcfz29806401;//资产负债表29806表内容 应交税金 年初数
    private EditText editzcfz29806402;//资产负债表29806表内容 应交税金 期末数
    private EditText editzcfz29806411;//资产负债表29806表内容 减：所得税费用  年初数
    private EditText editzcfz29806421;//资产负债表29806表内容 其他应交款 年初数
    private EditText editzcfz29806412;//资产负债表29806表内容 其他应交款 期末数
    private EditText editzcfz29806422;//资产负债表29806表内容  其他应付款 期末数
    private EditText editzcfz29806431;//资产负债表29806表内容  预提费用 年初数
    private EditText editzcfz29806432;//资产负债表29806表内容  预提费用 期末数
    private EditText editzcfz29806441;//资产负债表29806表内容  预计负债 年初数
    private EditText editzcfz29806442;//资产负债表29806表内容  预计负债 期末数
    private EditText editzcfz29806451;//资产负债表29806表内容  一年内到期的长期负债 年初数
    private EditText editzcfz29806452;//资产负债表29806表内容  一年内到期的长期负债 期末数
    private EditText editzcfz29806461;//资产负债表29806表内容  其他流动负债 年初数
    private EditText editzcfz29806462;//资产负债表29806表内容  其他流动负债 期末数
       private EditText editzcfz29806481;//资产负债表29806表内容  长期借款 年初数
    private EditText editzcfz29806482;//资产负债表29806表内容  长期借款 期末数
    private EditText editzcfz29806491;//资产负债表29806表内容  应付债券 年初数
    private EditText editzcfz29806492;//资产负债表29806表内容  应付债券 期末数
    private EditText editzcfz29806501;//资产负债表29806表内容  长期应付款 年初数
    private EditText editzcfz29806502;//资产负债表29806表内容  长期应付款 期末数
    private EditText editzcfz29806511;//资产负债表29806表内容  专项应付款 年初数
    private EditText editzcfz29806512;//资产负债表29806表内容  专项应付款 期末数
    private EditText editzcfz29806521;//资产负债表29806表内容  其它长期负债 年初数
    private EditText editzcfz29806522;//资产负债表29806表内容  其它长期负债 期末数
    private EditText editzcfz29806541;//资产负债表29806表内容  递延税款贷项 年初数
    private EditText editzcfz29806542;//资产负债表29806表内容  递延税款贷项 期末数
    private EditText editzcfz29806561;//资产负债表29806表内容  实收资本（或股本） 年初数
    private EditText editzcfz29806562;//资产负债表29806表内容  实收资本（或股本） 期末数
    private EditText editzcfz29806571;//资产负债表29806表内容  减：已归还投资 年初数
    private EditText editzcfz29806572;//资产负债表29806表内容  减：已归还投资 期末数
    private EditText editzcfz29806591;//资产负债表29806表内容  资本公积 年初数
    private EditText editzcfz29806592;//资产负债表29806表内容  资本公积 期末数
    private EditText editzcfz29806601;//资产负债表29806表内容  盈余公积 年初数
    private EditText editzcfz29806602;//资产负债表29806表内容  盈余公积 期末数
    private EditText editzcfz29806611;//资产负债表29806表内容  其中：法定公益金 年初数
    private EditText editzcfz29806612;//资产负债表29806表内容  其中：法定公益金 期末数
    private EditText editzcfz29806621;//资产负债表29806表内容  未分配利润 年初数
    private EditText editzcfz29806622;//资产负债表29806表内容  未分配利润 期末数
/**
 * Holds the result of the latest validation pass; it is set to true at the start of each submit.
 */
private boolean flag;

	/**
	 * One listener handles both buttons: the back button closes the screen, and any other view
	 * validates, stores, totals and then asks for confirmation.
	 */
	@Override
	public void onClick(View v) {
		// View does not override equals, so this is an identity check. Any other view routed to
		// this listener takes the submit path.
		if(v.equals(zcfz29806back)){
			this.finish();
		}
		else{
			// Reset on every submit tap. The checks do not stop at the first failure: every
			// failing field clears flag and calls dialog with its own message, so one tap can
			// raise several messages.
			flag=true;
			// 每个输入框最多保留两位小数，且首位不能是小数点
			
			if (editzcfz2980611.getText().toString().indexOf(".")>=0) {//年初数
				// The count of characters after the first dot is length-1 minus the dot's index.
				// "12.345" gives 5-2=3 and is rejected, "12.34" gives 2 and passes, and "12."
				// gives 0 and passes. A second dot counts as a character, so "1.2.3" gives 4-1=3
				// and is rejected. The leading-dot test uses the trimmed text, so "  .5" is caught
				// as well.
				if((editzcfz2980611.getText().toString().length()-1)
						-editzcfz2980611.getText().toString().indexOf(".")>2||
						editzcfz2980611.getText().toString().trim().substring(0,1).equals("."))
				{dialog("1.货币资金 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			// Like the start-of-year cash check, this test is entered for a dot at index 0, so
			// ".5" reaches the leading-dot test and is rejected.
			if (editzcfz2980612.getText().toString().indexOf(".")>=0) {//期末数
				if((editzcfz2980612.getText().toString().length()-1)-
						editzcfz2980612.getText().toString().indexOf(".")>2||
						editzcfz2980612.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("1.货币资金 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// Each remaining block checks one field, and its message names the row number and the
			// column.
			if (editzcfz2980621.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz2980621.getText().toString().length()-1)-
						editzcfz2980621.getText().toString().indexOf(".")>2||
						editzcfz2980621.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("2.短期投资 年初数 ,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980622.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz2980622.getText().toString().length()-1)-
						editzcfz2980622.getText().toString().indexOf(".")>2||
						editzcfz2980622.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("2.短期投资 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			
			if (editzcfz2980631.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz2980631.getText().toString().length()-1)-
						editzcfz2980631.getText().toString().indexOf(".")>2||
						editzcfz2980631.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("3.应收票据  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980632.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz2980632.getText().toString().length()-1)-
						editzcfz2980632.getText().toString().indexOf(".")>2||
						editzcfz2980632.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("3.应收票据 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			if (editzcfz2980641.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz2980641.getText().toString().length()-1)-
						editzcfz2980641.getText().toString().indexOf(".")>2||
						editzcfz2980641.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("4.应收股利 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980642.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz2980642.getText().toString().length()-1)-
						editzcfz2980642.getText().toString().indexOf(".")>2||
						editzcfz2980642.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("4.应收股利 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			if (editzcfz2980651.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz2980651.getText().toString().length()-1)-
						editzcfz2980651.getText().toString().indexOf(".")>2||
						editzcfz2980651.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("5.应收利息  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980652.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz2980652.getText().toString().length()-1)-
						editzcfz2980652.getText().toString().indexOf(".")>2||
						editzcfz2980652.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("5.应收利息  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			if (editzcfz2980661.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz2980661.getText().toString().length()-1)-
						editzcfz2980661.getText().toString().indexOf(".")>2||
						editzcfz2980661.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("6.应收账款 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980662.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz2980662.getText().toString().length()-1)-
						editzcfz2980662.getText().toString().indexOf(".")>2||
						editzcfz2980662.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("6.应收账款 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			if (editzcfz2980671.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz2980671.getText().toString().length()-1)-
						editzcfz2980671.getText().toString().indexOf(".")>2||
						editzcfz2980671.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("7.其他应收款 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980672.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz2980672.getText().toString().length()-1)-
						editzcfz2980672.getText().toString().indexOf(".")>2||
						editzcfz2980672.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("7.其他应收款 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}

			
			if (editzcfz2980681.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz2980681.getText().toString().length()-1)-
						editzcfz2980681.getText().toString().indexOf(".")>2||
						editzcfz2980681.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("8.预付账款 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz2980682.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz2980682.getText().toString().length()-1)-
						editzcfz2980682.getText().toString().indexOf(".")>2||
						editzcfz2980682.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("8.预付账款 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}

			}
			
			if (editzcfz2980691.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz2980691.getText().toString().length()-1)-
						editzcfz2980691.getText().toString().indexOf(".")>2||
						editzcfz2980691.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("9.应收补贴款 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}

			}
			
			if (editzcfz2980692.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz2980692.getText().toString().length()-1)-
						editzcfz2980692.getText().toString().indexOf(".")>2||
						editzcfz2980692.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("9.应收补贴款 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806101.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806101.getText().toString().length()-1)-
						editzcfz29806101.getText().toString().indexOf(".")>2||
						editzcfz29806101.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("10.存货 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806102.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806102.getText().toString().length()-1)-
						editzcfz29806102.getText().toString().indexOf(".")>2||
						editzcfz29806102.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("10.存货 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806111.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806111.getText().toString().length()-1)-
						editzcfz29806111.getText().toString().indexOf(".")>2||
						editzcfz29806111.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("11.待摊费用 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806112.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806112.getText().toString().length()-1)-
						editzcfz29806112.getText().toString().indexOf(".")>2||
						editzcfz29806112.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("11.待摊费用 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806121.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806121.getText().toString().length()-1)-
						editzcfz29806121.getText().toString().indexOf(".")>2||
						editzcfz29806121.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("12.一年内到期的长期债券投资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806122.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806122.getText().toString().length()-1)-
						editzcfz29806122.getText().toString().indexOf(".")>2||
						editzcfz29806122.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("12.一年内到期的长期债券投资  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806131.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806131.getText().toString().length()-1)-
						editzcfz29806131.getText().toString().indexOf(".")>2||
						editzcfz29806131.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("13.其他流动资产 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806132.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806132.getText().toString().length()-1)-
						editzcfz29806132.getText().toString().indexOf(".")>2||
						editzcfz29806132.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("13.其他流动资产  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806151.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806151.getText().toString().length()-1)-
						editzcfz29806151.getText().toString().indexOf(".")>2||
						editzcfz29806151.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("15.长期股权投资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806152.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806152.getText().toString().length()-1)-
						editzcfz29806152.getText().toString().indexOf(".")>2||
						editzcfz29806152.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("15.长期股权投资 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806161.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806161.getText().toString().length()-1)-
						editzcfz29806161.getText().toString().indexOf(".")>2||
						editzcfz29806161.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("16.长期债权投资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806162.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806162.getText().toString().length()-1)-
						editzcfz29806162.getText().toString().indexOf(".")>2||
						editzcfz29806162.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("16.长期债权投资 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806181.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806181.getText().toString().length()-1)-
						editzcfz29806181.getText().toString().indexOf(".")>2||
						editzcfz29806181.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("18.固定资产原价 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806182.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806182.getText().toString().length()-1)-
						editzcfz29806182.getText().toString().indexOf(".")>2||
						editzcfz29806182.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("18.固定资产原价 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806191.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806191.getText().toString().length()-1)-
						editzcfz29806191.getText().toString().indexOf(".")>2||
						editzcfz29806191.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("119.减:累计折旧  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806192.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806192.getText().toString().length()-1)-
						editzcfz29806192.getText().toString().indexOf(".")>2||
						editzcfz29806192.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("19.减:累计折旧  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806211.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806211.getText().toString().length()-1)-
						editzcfz29806211.getText().toString().indexOf(".")>2||
						editzcfz29806211.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("21.减：固定资产减值准备 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806212.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806212.getText().toString().length()-1)-
						editzcfz29806212.getText().toString().indexOf(".")>2||
						editzcfz29806212.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("21.减：固定资产减值准备 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806231.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806231.getText().toString().length()-1)-
						editzcfz29806231.getText().toString().indexOf(".")>2||
						editzcfz29806231.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("23.工程物资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806232.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806232.getText().toString().length()-1)-
						editzcfz29806232.getText().toString().indexOf(".")>2||
						editzcfz29806232.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("23.工程物资  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806241.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806241.getText().toString().length()-1)-
						editzcfz29806241.getText().toString().indexOf(".")>2||
						editzcfz29806241.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("24.在建工程 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806242.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806242.getText().toString().length()-1)-
						editzcfz29806242.getText().toString().indexOf(".")>2||
						editzcfz29806242.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("24.在建工程  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806251.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806251.getText().toString().length()-1)-
						editzcfz29806251.getText().toString().indexOf(".")>2||
						editzcfz29806251.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("25.固定资产清理 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806252.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806252.getText().toString().length()-1)-
						editzcfz29806252.getText().toString().indexOf(".")>2||
						editzcfz29806252.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("25.固定资产清理 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806271.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806271.getText().toString().length()-1)-
						editzcfz29806271.getText().toString().indexOf(".")>2||
						editzcfz29806271.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("27.无形资产 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806272.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806272.getText().toString().length()-1)-
						editzcfz29806272.getText().toString().indexOf(".")>2||
						editzcfz29806272.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("27.无形资产  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806281.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806281.getText().toString().length()-1)-
						editzcfz29806281.getText().toString().indexOf(".")>2||
						editzcfz29806281.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("28.长期待摊费用 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806282.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806282.getText().toString().length()-1)-
						editzcfz29806282.getText().toString().indexOf(".")>2||
						editzcfz29806282.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("28.长期待摊费用 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806291.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806291.getText().toString().length()-1)-
						editzcfz29806291.getText().toString().indexOf(".")>2||
						editzcfz29806291.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("29.其他长期资产 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806292.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806292.getText().toString().length()-1)-
						editzcfz29806292.getText().toString().indexOf(".")>2||
						editzcfz29806292.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("29.其他长期资产 期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806311.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806311.getText().toString().length()-1)-
						editzcfz29806311.getText().toString().indexOf(".")>2||
						editzcfz29806311.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("31.递延税款借项  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806312.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806312.getText().toString().length()-1)-
						editzcfz29806312.getText().toString().indexOf(".")>2||
						editzcfz29806312.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("31.递延税款借项  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806331.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806331.getText().toString().length()-1)-
						editzcfz29806331.getText().toString().indexOf(".")>2||
						editzcfz29806331.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("33.短期借款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806332.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806332.getText().toString().length()-1)-
						editzcfz29806332.getText().toString().indexOf(".")>2||
						editzcfz29806332.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("33.短期借款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806341.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806341.getText().toString().length()-1)-
						editzcfz29806341.getText().toString().indexOf(".")>2||
						editzcfz29806341.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("34.应付票据  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806342.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806342.getText().toString().length()-1)-
						editzcfz29806342.getText().toString().indexOf(".")>2||
						editzcfz29806342.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("34.应付票据  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806351.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806351.getText().toString().length()-1)-
						editzcfz29806351.getText().toString().indexOf(".")>2||
						editzcfz29806351.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("35.应付账款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806352.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806352.getText().toString().length()-1)-
						editzcfz29806352.getText().toString().indexOf(".")>2||
						editzcfz29806352.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("35.应付账款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806361.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806361.getText().toString().length()-1)-
						editzcfz29806361.getText().toString().indexOf(".")>2||
						editzcfz29806361.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("36.预收账款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806362.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806362.getText().toString().length()-1)-
						editzcfz29806362.getText().toString().indexOf(".")>2||
						editzcfz29806362.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("36.预收账款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806371.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806371.getText().toString().length()-1)-
						editzcfz29806371.getText().toString().indexOf(".")>2||
						editzcfz29806371.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("37.应付工资  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806372.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806372.getText().toString().length()-1)-
						editzcfz29806372.getText().toString().indexOf(".")>2||
						editzcfz29806372.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("37.应付工资  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806381.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806381.getText().toString().length()-1)-
						editzcfz29806381.getText().toString().indexOf(".")>2||
						editzcfz29806381.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("38.应付福利费  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806382.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806382.getText().toString().length()-1)-
						editzcfz29806382.getText().toString().indexOf(".")>2||
						editzcfz29806382.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("38.应付福利费  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806391.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806391.getText().toString().length()-1)-
						editzcfz29806391.getText().toString().indexOf(".")>2||
						editzcfz29806391.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("39.应付股利  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806392.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806392.getText().toString().length()-1)-
						editzcfz29806392.getText().toString().indexOf(".")>2||
						editzcfz29806392.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("39.应付股利  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			if (editzcfz29806401.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806401.getText().toString().length()-1)-
						editzcfz29806401.getText().toString().indexOf(".")>2||
						editzcfz29806401.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("40.应交税金  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806402.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806402.getText().toString().length()-1)-
						editzcfz29806402.getText().toString().indexOf(".")>2||
						editzcfz29806402.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("40.应交税金  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806411.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806411.getText().toString().length()-1)-
						editzcfz29806411.getText().toString().indexOf(".")>2||
						editzcfz29806411.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("减：所得税费用  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806412.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806412.getText().toString().length()-1)-
						editzcfz29806412.getText().toString().indexOf(".")>2||
						editzcfz29806412.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("41.其他应交款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806421.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806421.getText().toString().length()-1)-
						editzcfz29806421.getText().toString().indexOf(".")>2||
						editzcfz29806421.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("41.其他应交款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806422.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806422.getText().toString().length()-1)-
						editzcfz29806422.getText().toString().indexOf(".")>2||
						editzcfz29806422.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("42.其他应付款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806431.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806431.getText().toString().length()-1)-
						editzcfz29806431.getText().toString().indexOf(".")>2||
						editzcfz29806431.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("43.预提费用  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806432.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806432.getText().toString().length()-1)-
						editzcfz29806432.getText().toString().indexOf(".")>2||
						editzcfz29806432.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("43.预提费用  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806441.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806441.getText().toString().length()-1)-
						editzcfz29806441.getText().toString().indexOf(".")>2||
						editzcfz29806441.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("44.预计负债  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806442.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806442.getText().toString().length()-1)-
						editzcfz29806442.getText().toString().indexOf(".")>2||
						editzcfz29806442.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("44.预计负债  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806451.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806451.getText().toString().length()-1)-
						editzcfz29806451.getText().toString().indexOf(".")>2||
						editzcfz29806451.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("45.一年内到期的长期负债  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806452.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806452.getText().toString().length()-1)-
						editzcfz29806452.getText().toString().indexOf(".")>2||
						editzcfz29806452.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("45.一年内到期的长期负债  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806461.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806461.getText().toString().length()-1)-
						editzcfz29806461.getText().toString().indexOf(".")>2||
						editzcfz29806461.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("46.其他流动负债  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806462.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806462.getText().toString().length()-1)-
						editzcfz29806462.getText().toString().indexOf(".")>2||
						editzcfz29806462.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("46.其他流动负债  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806481.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806481.getText().toString().length()-1)-
						editzcfz29806481.getText().toString().indexOf(".")>2||
						editzcfz29806481.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("48.长期借款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806482.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806482.getText().toString().length()-1)-
						editzcfz29806482.getText().toString().indexOf(".")>2||
						editzcfz29806482.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("48.长期借款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806491.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806491.getText().toString().length()-1)-
						editzcfz29806491.getText().toString().indexOf(".")>2||
						editzcfz29806491.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("49.应付债券  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806492.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806492.getText().toString().length()-1)-
						editzcfz29806492.getText().toString().indexOf(".")>2||
						editzcfz29806492.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("49.应付债券  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806501.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806501.getText().toString().length()-1)-
						editzcfz29806501.getText().toString().indexOf(".")>2||
						editzcfz29806501.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("50.长期应付款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806502.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806502.getText().toString().length()-1)-
						editzcfz29806502.getText().toString().indexOf(".")>2||
						editzcfz29806502.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("50.长期应付款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806511.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806511.getText().toString().length()-1)-
						editzcfz29806511.getText().toString().indexOf(".")>2||
						editzcfz29806511.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("51.专项应付款  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806512.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806512.getText().toString().length()-1)-
						editzcfz29806512.getText().toString().indexOf(".")>2||
						editzcfz29806512.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("51.专项应付款  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806521.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806521.getText().toString().length()-1)-
						editzcfz29806521.getText().toString().indexOf(".")>2||
						editzcfz29806521.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("52.其他长期负债  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806522.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806522.getText().toString().length()-1)-
						editzcfz29806522.getText().toString().indexOf(".")>2||
						editzcfz29806522.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("52.其他长期负债  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806541.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806541.getText().toString().length()-1)-
						editzcfz29806541.getText().toString().indexOf(".")>2||
						editzcfz29806541.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("54.递延税款贷项  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806542.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806542.getText().toString().length()-1)-
						editzcfz29806542.getText().toString().indexOf(".")>2||
						editzcfz29806542.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("54.递延税款贷项  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806561.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806561.getText().toString().length()-1)-
						editzcfz29806561.getText().toString().indexOf(".")>2||
						editzcfz29806561.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("56.实收资本（或股本）  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806562.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806562.getText().toString().length()-1)-
						editzcfz29806562.getText().toString().indexOf(".")>2||
						editzcfz29806562.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("56.实收资本（或股本）  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806571.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806571.getText().toString().length()-1)-
						editzcfz29806571.getText().toString().indexOf(".")>2||
						editzcfz29806571.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("57.减：已归还投资 年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806572.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806572.getText().toString().length()-1)-
						editzcfz29806572.getText().toString().indexOf(".")>2||
						editzcfz29806572.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("57.减：已归还投资  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806591.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806591.getText().toString().length()-1)-
						editzcfz29806591.getText().toString().indexOf(".")>2||
						editzcfz29806591.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("59.资本公积  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806592.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806592.getText().toString().length()-1)-
						editzcfz29806592.getText().toString().indexOf(".")>2||
						editzcfz29806592.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("59.资本公积  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806601.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806601.getText().toString().length()-1)-
						editzcfz29806601.getText().toString().indexOf(".")>2||
						editzcfz29806601.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("60.盈余公积  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806602.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806602.getText().toString().length()-1)-
						editzcfz29806602.getText().toString().indexOf(".")>2||
						editzcfz29806602.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("60.盈余公积  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806611.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806611.getText().toString().length()-1)-
						editzcfz29806611.getText().toString().indexOf(".")>2||
						editzcfz29806611.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("61.其中：法定公益金  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806612.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806612.getText().toString().length()-1)-
						editzcfz29806612.getText().toString().indexOf(".")>2||
						editzcfz29806612.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("61.其中：法定公益金  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806621.getText().toString().indexOf(".")>0) {//年初数
				if((editzcfz29806621.getText().toString().length()-1)-
						editzcfz29806621.getText().toString().indexOf(".")>2||
						editzcfz29806621.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("62.未分配利润  年初数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			if (editzcfz29806622.getText().toString().indexOf(".")>0) {//期末数
				if((editzcfz29806622.getText().toString().length()-1)-
						editzcfz29806622.getText().toString().indexOf(".")>2||
						editzcfz29806622.getText().toString().trim().substring(0, 1).equals("."))
				{dialog("62.未分配利润  期末数,请保留小数点后2位小数 请首位不要是小数点");flag=false;}
			}
			
			// When any check failed, nothing is written, and values stored by an earlier submit
			// stay as they were.
			if(flag){
			// Mode 0 is Context.MODE_PRIVATE. The file name and the key names form the contract
			// with whatever reads these values back.
			spzcfz29806 = getSharedPreferences("zcfz29806", 0);
			
			// Keys equal the field names. Each entry gets its own edit() and synchronous commit(),
			// so each value is on disk and visible to getString before the next line runs. Text is
			// stored exactly as typed, not reformatted to two decimals.
			spzcfz29806.edit().putString("editzcfz2980611", editzcfz2980611.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980612", editzcfz2980612.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980621", editzcfz2980621.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980622", editzcfz2980622.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980631", editzcfz2980631.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980632", editzcfz2980632.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980641", editzcfz2980641.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980642", editzcfz2980642.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980651", editzcfz2980651.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980652", editzcfz2980652.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980661", editzcfz2980661.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980662", editzcfz2980662.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980671", editzcfz2980671.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980672", editzcfz2980672.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980681", editzcfz2980681.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980682", editzcfz2980682.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980691", editzcfz2980691.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz2980692", editzcfz2980692.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806101", editzcfz29806101.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806102", editzcfz29806102.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806111", editzcfz29806111.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806112", editzcfz29806112.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806121", editzcfz29806121.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806122", editzcfz29806122.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806131", editzcfz29806131.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806132", editzcfz29806132.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806161", editzcfz29806161.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806162", editzcfz29806162.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806181", editzcfz29806181.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806182", editzcfz29806182.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806191", editzcfz29806191.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806192", editzcfz29806192.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806211", editzcfz29806211.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806212", editzcfz29806212.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806231", editzcfz29806231.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806232", editzcfz29806232.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806241", editzcfz29806241.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806242", editzcfz29806242.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806251", editzcfz29806251.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806252", editzcfz29806252.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806271", editzcfz29806271.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806272", editzcfz29806272.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806281", editzcfz29806281.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806282", editzcfz29806282.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806311", editzcfz29806311.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806312", editzcfz29806312.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806331", editzcfz29806331.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806332", editzcfz29806332.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806341", editzcfz29806341.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806342", editzcfz29806342.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806351", editzcfz29806351.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806352", editzcfz29806352.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806361", editzcfz29806361.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806362", editzcfz29806362.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806371", editzcfz29806371.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806372", editzcfz29806372.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806381", editzcfz29806381.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806382", editzcfz29806382.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806391", editzcfz29806391.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806392", editzcfz29806392.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806401", editzcfz29806401.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806402", editzcfz29806402.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806421", editzcfz29806421.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806422", editzcfz29806422.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806431", editzcfz29806431.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806432", editzcfz29806432.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806441", editzcfz29806441.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806442", editzcfz29806442.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806451", editzcfz29806451.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806452", editzcfz29806452.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806481", editzcfz29806481.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806482", editzcfz29806482.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806491", editzcfz29806491.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806492", editzcfz29806492.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806501", editzcfz29806501.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806502", editzcfz29806502.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806511", editzcfz29806511.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806512", editzcfz29806512.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806521", editzcfz29806521.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806522", editzcfz29806522.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806541", editzcfz29806541.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806542", editzcfz29806542.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806561", editzcfz29806561.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806562", editzcfz29806562.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806571", editzcfz29806571.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806572", editzcfz29806572.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806591", editzcfz29806591.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806592", editzcfz29806592.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806601", editzcfz29806601.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806602", editzcfz29806602.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806611", editzcfz29806611.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806612", editzcfz29806612.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806621", editzcfz29806621.getText().toString()).commit();
			spzcfz29806.edit().putString("editzcfz29806622", editzcfz29806622.getText().toString()).commit();
			
			// Every field summed from here on must hold a number. Double.parseDouble throws
			// NumberFormatException on empty or non-numeric text. When that happens, all raw
			// entries are already committed above, and the total keys after the failing line keep
			// whatever they held from an earlier submit.
			double total = Double.parseDouble(editzcfz2980611.getText().toString())+
						   Double.parseDouble(editzcfz2980621.getText().toString())+
						   Double.parseDouble(editzcfz2980631.getText().toString())+
						   Double.parseDouble(editzcfz2980641.getText().toString())+
						   Double.parseDouble(editzcfz2980651.getText().toString())+
						   Double.parseDouble(editzcfz2980661.getText().toString())+
						   Double.parseDouble(editzcfz2980671.getText().toString())+
						   Double.parseDouble(editzcfz2980681.getText().toString())+
						   Double.parseDouble(editzcfz2980691.getText().toString())+
						   Double.parseDouble(editzcfz29806101.getText().toString())+
						   Double.parseDouble(editzcfz29806111.getText().toString())+
						   Double.parseDouble(editzcfz29806121.getText().toString())+
						   Double.parseDouble(editzcfz29806131.getText().toString());
			// %.2f rounds the double sum, e.g. 0.1 + 0.2 = 0.30000000000000004 is stored as
			// "0.30". String.format uses the default locale. The totals stored with it are parsed
			// again below with parseDouble, which expects a '.' separator.
			spzcfz29806.edit().putString("editzcfz29806141", String.format("%.2f", total)).commit();
			
		   // The end-of-period column repeats the 13-field sum for rows 1 to 13 and stores it as
		   // row 14, column 2.
		   total = Double.parseDouble(editzcfz2980612.getText().toString())+
			   Double.parseDouble(editzcfz2980622.getText().toString())+
			   Double.parseDouble(editzcfz2980632.getText().toString())+
			   Double.parseDouble(editzcfz2980642.getText().toString())+
			   Double.parseDouble(editzcfz2980652.getText().toString())+
			   Double.parseDouble(editzcfz2980662.getText().toString())+
			   Double.parseDouble(editzcfz2980672.getText().toString())+
			   Double.parseDouble(editzcfz2980682.getText().toString())+
			   Double.parseDouble(editzcfz2980692.getText().toString())+
			   Double.parseDouble(editzcfz29806102.getText().toString())+
			   Double.parseDouble(editzcfz29806112.getText().toString())+
			   Double.parseDouble(editzcfz29806122.getText().toString())+
			   Double.parseDouble(editzcfz29806132.getText().toString());
	// Stored as row 14, column 2, next to the start-of-year figure under key 141.
	spzcfz29806.edit().putString("editzcfz29806142", String.format("%.2f", total)).commit();
			
		 // Row 17 is the sum of rows 15 and 16 in the start column.
		 total = Double.parseDouble(editzcfz29806151.getText().toString())+
			   Double.parseDouble(editzcfz29806161.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806171", String.format("%.2f", total)).commit();

		    // The end-of-period counterpart uses rows 15 and 16 from the second column.
		    total = Double.parseDouble(editzcfz29806152.getText().toString())+
			   Double.parseDouble(editzcfz29806162.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806172", String.format("%.2f", total)).commit();
			
		   // Row 20 is row 18 minus row 19 in the start column. For example, 1000.00 - 250.50 is
		   // stored as "749.50".
		   total = Double.parseDouble(editzcfz29806181.getText().toString())-
					Double.parseDouble(editzcfz29806191.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806201", String.format("%.2f", total)).commit();
		
		   total = Double.parseDouble(editzcfz29806182.getText().toString())-
		Double.parseDouble(editzcfz29806192.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806202", String.format("%.2f", total)).commit();

	// Reads back the rounded string committed at 982 rather than reusing an unrounded value, so
	// this row is built from two-decimal figures. It only works because 982 ran commit() first.
	// The "0" default applies only when the key is absent, and it was written just above.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806201", "0"))-
		Double.parseDouble(editzcfz29806211.getText().toString());
	// Row 22 is row 20 minus row 21. Continuing the example, 749.50 - 49.50 is stored as "700.00".
	spzcfz29806.edit().putString("editzcfz29806221", String.format("%.2f", total)).commit();

	// The end-of-period column uses the row 20 value committed at 986, so 986 must stay ahead of
	// this line.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806202", "0"))-
	Double.parseDouble(editzcfz29806212.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806222", String.format("%.2f", total)).commit();

	// Row 26 adds rows 23, 24 and 25 to the row 22 figure read back from storage, so row 22 must
	// be committed first.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806221", "0"))+
	Double.parseDouble(editzcfz29806231.getText().toString())+
	Double.parseDouble(editzcfz29806241.getText().toString())+
	Double.parseDouble(editzcfz29806251.getText().toString());
	// Stored as row 26, which feeds the assets total at 1018.
	spzcfz29806.edit().putString("editzcfz29806261", String.format("%.2f", total)).commit();

	 // The end-of-period counterpart depends on row 22 having been committed at 994.
	 total = Double.parseDouble(spzcfz29806.getString("editzcfz29806222", "0"))+
	Double.parseDouble(editzcfz29806232.getText().toString())+
	Double.parseDouble(editzcfz29806242.getText().toString())+
	Double.parseDouble(editzcfz29806252.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806262", String.format("%.2f", total)).commit();

	// Row 30 is the sum of rows 27, 28 and 29 in the start column.
	total = Double.parseDouble(editzcfz29806271.getText().toString())+
	Double.parseDouble(editzcfz29806281.getText().toString())+
	Double.parseDouble(editzcfz29806291.getText().toString());
	// Stored as row 30, which feeds the assets total at 1018.
	spzcfz29806.edit().putString("editzcfz29806301", String.format("%.2f", total)).commit();

	// The end-of-period counterpart uses rows 27, 28 and 29 from the second column.
	total = Double.parseDouble(editzcfz29806272.getText().toString())+
	Double.parseDouble(editzcfz29806282.getText().toString())+
	Double.parseDouble(editzcfz29806292.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806302", String.format("%.2f", total)).commit();

	// Row 32 combines the stored subtotal rows 14, 17, 26 and 30 with field 311. Each of those
	// subtotals must be committed above before this read. Each one was rounded when stored, so
	// this total is a sum of two-decimal values.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806141", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806171", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806261", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806301", "0"))+
	Double.parseDouble(editzcfz29806311.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806321", String.format("%.2f", total)).commit();

	 // The end-of-period counterpart reads rows 14, 17, 26 and 30 from the second column and adds
	 // field 312.
	 total = Double.parseDouble(spzcfz29806.getString("editzcfz29806142", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806172", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806262", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806302", "0"))+
	Double.parseDouble(editzcfz29806312.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806322", String.format("%.2f", total)).commit();

	// Row 47 sums the 14 start-of-year fields from row 33 through row 46, including field 411.
	total = Double.parseDouble(editzcfz29806331.getText().toString())+
	Double.parseDouble(editzcfz29806341.getText().toString())+
	Double.parseDouble(editzcfz29806351.getText().toString())+
	Double.parseDouble(editzcfz29806361.getText().toString())+
	Double.parseDouble(editzcfz29806371.getText().toString())+
	Double.parseDouble(editzcfz29806381.getText().toString())+
	Double.parseDouble(editzcfz29806391.getText().toString())+
	Double.parseDouble(editzcfz29806401.getText().toString())+
	Double.parseDouble(editzcfz29806411.getText().toString())+
	Double.parseDouble(editzcfz29806421.getText().toString())+
	Double.parseDouble(editzcfz29806431.getText().toString())+
	Double.parseDouble(editzcfz29806441.getText().toString())+
	Double.parseDouble(editzcfz29806451.getText().toString())+
	Double.parseDouble(editzcfz29806461.getText().toString());
	// Stored as row 47, which feeds row 55 at 1078.
	spzcfz29806.edit().putString("editzcfz29806471", String.format("%.2f", total)).commit();

	// The end-of-period counterpart sums fields 332 through 462, including field 412.
	total = Double.parseDouble(editzcfz29806332.getText().toString())+
	Double.parseDouble(editzcfz29806342.getText().toString())+
	Double.parseDouble(editzcfz29806352.getText().toString())+
	Double.parseDouble(editzcfz29806362.getText().toString())+
	Double.parseDouble(editzcfz29806372.getText().toString())+
	Double.parseDouble(editzcfz29806382.getText().toString())+
	Double.parseDouble(editzcfz29806392.getText().toString())+
	Double.parseDouble(editzcfz29806402.getText().toString())+
	Double.parseDouble(editzcfz29806412.getText().toString())+
	Double.parseDouble(editzcfz29806422.getText().toString())+
	Double.parseDouble(editzcfz29806432.getText().toString())+
	Double.parseDouble(editzcfz29806442.getText().toString())+
	Double.parseDouble(editzcfz29806452.getText().toString())+
	Double.parseDouble(editzcfz29806462.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806472", String.format("%.2f", total)).commit();

	// Row 53 sums rows 48 to 52 in the start column.
	total = Double.parseDouble(editzcfz29806481.getText().toString())+
	Double.parseDouble(editzcfz29806491.getText().toString())+
	Double.parseDouble(editzcfz29806501.getText().toString())+
	Double.parseDouble(editzcfz29806511.getText().toString())+
	Double.parseDouble(editzcfz29806521.getText().toString());
	// Stored as row 53, which feeds row 55 at 1078.
	spzcfz29806.edit().putString("editzcfz29806531", String.format("%.2f", total)).commit();

	// The end-of-period counterpart sums rows 48 to 52 from the second column.
	total = Double.parseDouble(editzcfz29806482.getText().toString())+
	Double.parseDouble(editzcfz29806492.getText().toString())+
	Double.parseDouble(editzcfz29806502.getText().toString())+
	Double.parseDouble(editzcfz29806512.getText().toString())+
	Double.parseDouble(editzcfz29806522.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806532", String.format("%.2f", total)).commit();

	// Row 55 adds the stored rows 47 and 53 to field 541. Both subtotals are committed above and
	// must stay ahead of this read.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806471", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806531", "0"))+
	Double.parseDouble(editzcfz29806541.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806551", String.format("%.2f", total)).commit();

	// The end-of-period counterpart needs rows 47 and 53 from the second column to be committed
	// first.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806472", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806532", "0"))+
	Double.parseDouble(editzcfz29806542.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806552", String.format("%.2f", total)).commit();

	// Row 58 is row 56 minus row 57. For example, 500000 - 20000 is stored as "480000.00".
	total = Double.parseDouble(editzcfz29806561.getText().toString())-
	Double.parseDouble(editzcfz29806571.getText().toString());
	// Stored as row 58, which feeds row 63 at 1096.
	spzcfz29806.edit().putString("editzcfz29806581", String.format("%.2f", total)).commit();
	
	// The end-of-period counterpart subtracts field 572 from field 562.
	total = Double.parseDouble(editzcfz29806562.getText().toString())-
	Double.parseDouble(editzcfz29806572.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806582", String.format("%.2f", total)).commit();

	// Row 63 adds rows 59, 60 and 62 to the stored row 58. Row 61 is stored above but is not part
	// of this sum.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806581", "0"))+
	Double.parseDouble(editzcfz29806591.getText().toString())+
	Double.parseDouble(editzcfz29806601.getText().toString())+
	Double.parseDouble(editzcfz29806621.getText().toString());
	// Stored as row 63, which feeds row 64 at 1108.
	spzcfz29806.edit().putString("editzcfz29806631", String.format("%.2f", total)).commit();

	// The end-of-period counterpart reads row 58 from the second column, committed at 1094.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806582", "0"))+
	Double.parseDouble(editzcfz29806592.getText().toString())+
	Double.parseDouble(editzcfz29806602.getText().toString())+
	Double.parseDouble(editzcfz29806622.getText().toString());
	spzcfz29806.edit().putString("editzcfz29806632", String.format("%.2f", total)).commit();

	// Row 64 is the sum of the stored rows 55 and 63. Both must be committed before this read.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806551", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806631", "0"));
	spzcfz29806.edit().putString("editzcfz29806641", String.format("%.2f", total)).commit();

	// The end-of-period counterpart reads rows 55 and 63 from the second column.
	total = Double.parseDouble(spzcfz29806.getString("editzcfz29806552", "0"))+
	Double.parseDouble(spzcfz29806.getString("editzcfz29806632", "0"));
	spzcfz29806.edit().putString("editzcfz29806642", String.format("%.2f", total)).commit();
	
	// Reached only with flag still true. All typed values and every derived total are already
	// committed before the user confirms, so choosing cancel leaves them stored.
	if (flag) {																
		// 对话框  
		Dialog dialog = new AlertDialog.Builder(this).setTitle("系统提示")  
				.setMessage("确定要提交吗")  
				.setPositiveButton("确定",new DialogInterface.OnClickListener() {  
				
					// Runs on the confirm button of the dialog.
					public void onClick(DialogInterface dialog,int whichButton){  
					    // Disabled before sb() runs so this button ignores further taps while its
					    // text shows that sending is in progress.
					    zcfz29806submit2.setEnabled(false);
						zcfz29806submit2.setText("正在发送，请稍候。。。");
				        // Called only after the user confirms. All figures are already in storage
				        // at this point.
				        sb();
				        
					}  		
						})  
				.setNegativeButton("取消",new DialogInterface.OnClickListener() {  
				    		// Cancel only closes the dialog. Nothing stored above is undone, and
				    		// the submit button stays enabled.
				    		public void onClick(DialogInterface dialog,int whichButton){}  
				    		}).create();// 创建
		// The local variable named dialog does not clash with the dialog(String) method; Java
		// keeps method names and variable names apart.
		dialog.show();  		
						} 
			
		     	
				}
	
		}
		}
}
