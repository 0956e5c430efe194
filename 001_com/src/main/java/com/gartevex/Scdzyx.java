/*
 * Shows a list of document categories, each with two clickable labels: one opens the category
 * screen scdzyx_0 and the other opens the sample screen scdzyx_sm. Nothing is passed in the
 * Intent. Instead, every listener first writes a title and a number into the private
 * SharedPreferences file "UserInfo" and only then starts the target activity. Category clicks fill
 * scdzyx0_title_sp and scdzyx0_fldm_sp, and sample clicks fill sm_title_sp and sm_nr_sp. Each
 * click overwrites whatever an earlier click stored under the same keys.
 */
package com.gartevex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

//证件分类列表
public class Scdzyx extends Activity {
	/**
	 * Each category has a sample label (the …Sample field) and a main label. All are looked up
	 * from the layout in onCreate, and none of the listener classes below reads these fields.
	 */
	Button back;// 返回按钮
	TextView taxCertificateSample, taxCertificate;// 税务证件
	TextView institutionCertificateSample, institutionCertificate;// 工商及其他机构证件
	TextView bankCertificateSample, bankCertificate;// 银行证件
	TextView contractDocumentSample, contractDocument;// 合同及相关文件
	TextView identityCardSample, identityCard;// 身份证件
	TextView propertyCertificateSample, propertyCertificate;// 产权及资质证明
	TextView sealSample, seal;// 印章类
	TextView internalDocumentSample, internalDocument;// 公司内部文件

	/**
	 * Assigned in onCreate before any listener is attached, so every click handler finds it
	 * already set.
	 */
	private SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before the content view is set, so this call comes
		// before setContentView; requesting it afterwards makes the framework throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 不显示标题
		super.onCreate(savedInstanceState);

		setContentView(R.layout.scdzyx);

		// Mode 0 is MODE_PRIVATE. This file name is the shared channel between this screen and the
		// two activities it starts.
		preferences = getSharedPreferences("UserInfo", 0);// 首选项

		back = (Button) this.findViewById(R.id.scdzyx_back);
		// Finishing returns to whichever screen started this one, without setting a result.
		back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();// 返回
			}
		});

		//税务证件示例		
		taxCertificateSample = (TextView) this.findViewById(R.id.swzj_sm);
		// Each label gets a new instance of its own inner listener class. The listeners ignore the
		// clicked View, so the category that opens depends only on which class is attached here.
		taxCertificateSample
				.setOnClickListener(new TaxCertificateSampleListener());

		//工商及其他机构证件示例
		institutionCertificateSample = (TextView) this
				.findViewById(R.id.gsjqtjgzj_sm);
		institutionCertificateSample
				.setOnClickListener(new InstitutionCertificateSampleListener());

		//银行证件示例		
		bankCertificateSample = (TextView) this.findViewById(R.id.yhzj_sm);
		bankCertificateSample
				.setOnClickListener(new BankCertificateSampleListener());

		//合同及相关文件示例	
		contractDocumentSample = (TextView) this.findViewById(R.id.htjxgwj_sm);
		contractDocumentSample
				.setOnClickListener(new ContractDocumentSampleListener());

		//身份证件示例		
		identityCardSample = (TextView) this.findViewById(R.id.sfzj_sm);
		identityCardSample
				.setOnClickListener(new IdentityCardSampleListener());

		//产权及资质证明示例	
		propertyCertificateSample = (TextView) this.findViewById(R.id.cqjzzzm_sm);
		propertyCertificateSample
				.setOnClickListener(new PropertyCertificateSampleListener());

		//印章类示例		
		sealSample = (TextView) this.findViewById(R.id.yzl_sm);
		sealSample.setOnClickListener(new SealSampleListener());

		//公司内部文件示例		
		internalDocumentSample = (TextView) this.findViewById(R.id.gsnbwj_sm);
		internalDocumentSample
				.setOnClickListener(new InternalDocumentSampleListener());

		//税务证件		
		taxCertificate = (TextView) this.findViewById(R.id.swzj);
		// The main labels are wired the same way as the sample labels. Each id is paired with the
		// listener that stores that category's title and code.
		taxCertificate.setOnClickListener(new TaxCertificateListener());

		//工商及其他机构证件		
		institutionCertificate = (TextView) this.findViewById(R.id.gsjqtjgzj);
		institutionCertificate
				.setOnClickListener(new InstitutionCertificateListener());

		//银行证件			
		bankCertificate = (TextView) this.findViewById(R.id.yhzj);
		bankCertificate.setOnClickListener(new BankCertificateListener());

		//合同及相关文件	
		contractDocument = (TextView) this.findViewById(R.id.htjxgwj);
		contractDocument
				.setOnClickListener(new ContractDocumentListener());

		//身份证件		
		identityCard = (TextView) this.findViewById(R.id.sfzj);
		identityCard.setOnClickListener(new IdentityCardListener());

		//产权及资质证明	
		propertyCertificate = (TextView) this.findViewById(R.id.cqjzzzm);
		propertyCertificate
				.setOnClickListener(new PropertyCertificateListener());

		//印章类		
		seal = (TextView) this.findViewById(R.id.yzl);
		seal.setOnClickListener(new SealListener());

		//公司内部文件	
		internalDocument = (TextView) this.findViewById(R.id.gsnbwj);
		internalDocument.setOnClickListener(new InternalDocumentListener());

	}

	//产权及资质证明
	class PropertyCertificateListener implements OnClickListener {
		/**
		 * Stores the category title and code 1601, then opens scdzyx_0. commit() writes
		 * synchronously, so both keys are saved before startActivity runs. Each key is written
		 * through its own editor and commit.
		 */
		public void onClick(View v) {
			preferences.edit().putString("scdzyx0_title_sp", "产权及资质证明")
					.commit();
			preferences.edit().putInt("scdzyx0_fldm_sp", 1601).commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_0.class);// 打开该分类
			startActivity(intent);
		}
	}

	//产权及资质证明示例
	class PropertyCertificateSampleListener implements OnClickListener {
		public void onClick(View v) {
			// Stores the generated resource id of the explanatory string, not its text, under
			// sm_nr_sp, next to the title.
			preferences.edit().putString("sm_title_sp", "产权及资质证明").commit();
			preferences.edit().putInt("sm_nr_sp", R.string.sm_nr_cqjzzzm)
					.commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_sm.class);// 打开示例
			startActivity(intent);
		}
	}

	//工商及其他机构证件
	class InstitutionCertificateListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("scdzyx0_title_sp", "工商及其他机构证件")
					.commit();
			// Code 1201. The eight category listeners store 1101 to 1801, one distinct code each,
			// so the stored number alone tells which category was tapped.
			preferences.edit().putInt("scdzyx0_fldm_sp", 1201).commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_0.class);// 打开该分类
			startActivity(intent);
		}
	}

	//工商及其他机构证件示例
	class InstitutionCertificateSampleListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("sm_title_sp", "工商及其他机构证件")
					.commit();
			// The resource id differs per sample listener. The title string matches the one its
			// category listener stores.
			preferences.edit().putInt("sm_nr_sp", R.string.sm_nr_gsjqt)
					.commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_sm.class);// 打开示例
			startActivity(intent);
		}
	}

	//公司内部文件
	class InternalDocumentListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("scdzyx0_title_sp", "公司内部文件")
					.commit();
			// Code 1801, the highest of the eight category codes.
			preferences.edit().putInt("scdzyx0_fldm_sp", 1801).commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_0.class);// 打开该分类
			startActivity(intent);
		}
	}

	//公司内部文件示例
	class InternalDocumentSampleListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("sm_title_sp", "公司内部文件").commit();
			preferences.edit().putInt("sm_nr_sp", R.string.sm_nr_gsnbwj)
					.commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_sm.class);// 打开示例
			startActivity(intent);
		}
	}

	//合同及相关文件
	class ContractDocumentListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("scdzyx0_title_sp", "合同及相关文件").commit();
			// Code 1401. Tapping another category later replaces both this title and this code.
			preferences.edit().putInt("scdzyx0_fldm_sp", 1401).commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_0.class);// 打开该分类
			startActivity(intent);
		}
	}

	//合同及相关文件示例
	class ContractDocumentSampleListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("sm_title_sp", "合同及相关文件").commit();
			// Same two-step write as the other sample listeners, with the contract explanation
			// string.
			preferences.edit().putInt("sm_nr_sp", R.string.sm_nr_htjjywj)
					.commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_sm.class);// 打开示例
			startActivity(intent);
		}
	}

	//身份证件
	class IdentityCardListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("scdzyx0_title_sp", "身份证件").commit();
			// Code 1501 for the identity category.
			preferences.edit().putInt("scdzyx0_fldm_sp", 1501).commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_0.class);// 打开该分类
			startActivity(intent);
		}
	}

	//身份证件示例
	class IdentityCardSampleListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("sm_title_sp", "身份证件").commit();
			// Stores the identity explanation string id. The order is always title first, then
			// content id, then startActivity.
			preferences.edit().putInt("sm_nr_sp", R.string.sm_nr_sfzj)
					.commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_sm.class);// 打开示例
			startActivity(intent);
		}
	}

	//税务证件
	class TaxCertificateListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("scdzyx0_title_sp", "税务证件").commit();
			// Code 1101, the lowest category code.
			preferences.edit().putInt("scdzyx0_fldm_sp", 1101).commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_0.class);// 打开该分类
			startActivity(intent);
		}
	}

	//税务证件示例
	class TaxCertificateSampleListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("sm_title_sp", "税务证件").commit();
			// The tax sample writes only the sm_ keys, so a stored category code stays as it was.
			preferences.edit().putInt("sm_nr_sp", R.string.sm_nr_swzj)
					.commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_sm.class);// 打开示例
			startActivity(intent);

		}
	}

	//银行证件
	class BankCertificateListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("scdzyx0_title_sp", "银行证件").commit();
			// Code 1301 for the bank category.
			preferences.edit().putInt("scdzyx0_fldm_sp", 1301).commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_0.class);// 打开该分类
			startActivity(intent);
		}
	}

	//银行证件示例
	class BankCertificateSampleListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("sm_title_sp", "银行证件").commit();
			// Bank explanation string id. Both sm_ keys are committed before the sample screen
			// starts.
			preferences.edit().putInt("sm_nr_sp", R.string.sm_nr_yhzj)
					.commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_sm.class);// 打开示例
			startActivity(intent);
		}
	}

	//印章类
	class SealListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("scdzyx0_title_sp", "印章类").commit();
			// Code 1701 for the seal category.
			preferences.edit().putInt("scdzyx0_fldm_sp", 1701).commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_0.class);// 打开该分类
			startActivity(intent);
		}
	}

	//印章类示例
	class SealSampleListener implements OnClickListener {
		public void onClick(View v) {
			preferences.edit().putString("sm_title_sp", "印章类").commit();
			// Seal explanation string id. Like every listener here, this one leaves this activity
			// running beneath the new screen.
			preferences.edit().putInt("sm_nr_sp", R.string.sm_nr_yz).commit();
			Intent intent = new Intent();
			intent.setClass(Scdzyx.this,
					scdzyx_sm.class);// 打开示例
			startActivity(intent);

		}
	}
}
