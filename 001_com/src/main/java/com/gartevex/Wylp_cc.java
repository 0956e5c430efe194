/*
 * Collects a list of people, with a name and an ID-card number for each row, and counts document
 * photos that the preview screen reports as uploaded; then it sends the list as JSON to a
 * background task. The add and delete buttons inflate rows into lg_layout or remove them, and keep
 * two id counters, zjlx_number and zjhm_number, so every row's fields get ids that can be
 * predicted; submit walks the same id scheme to read them back. Photos come from the gallery or
 * the camera and pass through the yulan preview screen, whose answer sets msg and imap. handler1
 * then closes the progress dialog and shows a dialog whose OK may return to MainActivity.
 */
package com.gartevex;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.gartevex.camera.CameraConfig;
import com.gartevex.camera.yulan;
import com.gartevex.client.ClientHelper;
import com.gartevex.yunting.GprGrid;
import com.gartevex.yunting.GprGridList;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;

public class Wylp_cc extends Activity {

	/**
	 * Holds the most recent progress dialog; showProgressDialog replaces it on each submit and
	 * dismissProgressDialog closes whichever one it holds.
	 */
	ProgressDialog pd_cl;
	LinearLayout sq_layout;
	LinearLayout lg_layout;
	LinearLayout dzzl_layout;
	LinearLayout fp_cc_layout;
	/**返回*/
	Button wylp_cc_back;
	/**图像张数*/
	TextView dzzl_zt;
	/**相册*/
	Button fp_cc_xc;
	/**图像*/
	Button fp_cc_pz;
	TextView gprxx_lb;
	EditText gprxx_fpm;
	/**输入框*/
	EditText gprxx_zjhm;
	EditText gprxx_zjhm1;
    TextView gprxx_p;
	EditText gprxx_zt;
	EditText gprxx_xe;
	/**button*/
	Button fp_cc_add;
	/**button*/
	Button fp_cc_del;
	/**button*/
	Button fp_cc_tijiao;
	private static final String[] m={"身份证"};
	/**
	 * Entry 0 is a prompt rather than a face value; entries 1 to 7 list denominations from 100 to
	 * 100000000 yuan per invoice.
	 */
	private static final String[] SPINNER_ITEM={"点击选择发票面额"
			,"百元票(单份最高开票限额100元)"
			,"一千元票(单份最高开票限额1000元)"
			,"一万元票(单份最高开票限额10000元)"
			,"十万元票(单份最高开票限额100000元"
			,"一百万元票(单份最高开票限额1000000元)"
			,"一千万元票(单份最高开票限额10000000元)"
			,"一亿元票(单份最高开票限额100000000元)"};
    ArrayAdapter adapter;
    Spinner spinner;
    private ArrayAdapter adapter3;
	HttpClient httpClient1 ;
	HttpPost httpPost1;
	HttpResponse httpResponse1;
	/**
	 * spref1 supplies taxNum, which names spref2's file and key.
	 */
	SharedPreferences spref1;
	SharedPreferences spref2;

    String str="";
    String jkwz="";
    ClientHelper hp=new ClientHelper();
    
    /**
     * Id for the next row layout; the number of rows is zjlx_number - 20151111, so it starts at 0
     * rows, and add, delete and submit all derive the row count from it.
     */
    int zjlx_number=20151111;
    /**
     * Base for the next row's field ids, 2015111100 + rows*100 (for example 2015111300 after two
     * rows); a row's fields sit at base+1 and base+5.
     */
    int zjhm_number=2015111100;
    int number=0;
    /**
     * msg and imap are set in onActivityResult just before handler1 gets message 1, which passes
     * them to showMsgDialog; imap 3 marks success and 1 marks failure.
     */
    String msg="";
    int imap=0;
    String imgname="";
    /**
     * Count of successful uploads shown in dzzl_zt.
     */
    int sp_num=0;
    String dzh="";
    /**
     * Built with the no-argument constructor while the activity is constructed, so it runs on the
     * main thread and may touch dialogs; only what == 1 is handled.
     */
    Handler handler1 = new Handler() {
		public void handleMessage(Message message) {
			switch (message.what) {
			case 1:
				dismissProgressDialog();
				showMsgDialog(msg, imap);
				break;
			}
		};
	};

	/**只保留字符串中的数字*/
	static String digitsOnly(String s) {
		// Deletes every non-digit character, for example "12a-3" gives "123".
		return Pattern.compile("[^0-9]").matcher(s).replaceAll("").trim();
	}

	/**关闭进度框*/
	private void dismissProgressDialog() {
		if (pd_cl != null) {
			pd_cl.dismiss();
		}
	}

	/**显示发送请求的进度框*/
	private void showProgressDialog() {
		// Makes a new dialog on each call; the back key cancels it but a touch outside does not.
		pd_cl = new ProgressDialog(this);
		pd_cl.setMessage("正在发送请求，请稍等...");
		pd_cl.setIndeterminate(true);
		pd_cl.setCancelable(true);
		pd_cl.setCancelable(true);
		pd_cl.setCanceledOnTouchOutside(false);
		pd_cl.show();
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	// Window features must be requested before setContentView, so this comes first.
    	this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wylp_cc);
		spref1=this.getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		// spref2's file name is taxNum followed by sqxh_fphd, one store per taxpayer; clearing it
		// drops any saved sequence number, so later reads fall back to their default until
		// something writes the key again.
		spref2=this.getSharedPreferences(spref1.getString("taxNum", "")+"sqxh_fphd", Context.MODE_PRIVATE);
		spref2.edit().clear().commit();
		System.out.println("3申请序号："+spref2.getString(spref1.getString("taxNum", "")+"sqxh_fphd", ""));
		// Finishes the earlier Wylp screen if it is still alive, so back does not return to it.
		if(Wylp.instance!=null)
		{
			Wylp.instance.finish();
		}
		sq_layout=(LinearLayout)this.findViewById(R.id.sq_layout);
		lg_layout=(LinearLayout)this.findViewById(R.id.lg_layout);
		fp_cc_layout=(LinearLayout)this.findViewById(R.id.fp_cc);
		dzzl_layout=(LinearLayout)this.findViewById(R.id.dzzl_layout);
		fp_cc_add = (Button)this.findViewById(R.id.fp_cc_add);
		fp_cc_del = (Button)this.findViewById(R.id.fp_cc_del);
		wylp_cc_back = (Button)this.findViewById(R.id.wylp_cc_back);
		fp_cc_tijiao = (Button)this.findViewById(R.id.fp_cc_tijiao);
		fp_cc_xc = (Button)this.findViewById(R.id.fp_cc_xc);
		fp_cc_pz = (Button)this.findViewById(R.id.fp_cc_pz);
		gprxx_lb = (TextView)this.findViewById(R.id.fp_cc_title);
		gprxx_p = (TextView)this.findViewById(R.id.gprxx_ts);
		dzzl_zt = (TextView)this.findViewById(R.id.fp_cc_dzzlzt);
		spinner = (Spinner)this.findViewById(R.id.fp_cc_e1);
		gprxx_zjhm = (EditText)this.findViewById(R.id.fp_cc_e2);
		gprxx_zjhm1 = (EditText)this.findViewById(R.id.fp_cc_e3);
		gprxx_fpm = (EditText)this.findViewById(R.id.fp_cc_e4);
		gprxx_zt = (EditText)this.findViewById(R.id.fp_cc_e5);
		gprxx_xe = (EditText)this.findViewById(R.id.fp_cc_e6);
		
		
		// The dialog is shown first so it is visible while submit builds the JSON and hands it to
		// the executor.
		fp_cc_tijiao.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				showProgressDialog();
				submit();
			}
		});
		
		// Returns to the first step: the type chooser shows, the rows and document area hide, and
		// the back button itself is removed.
		wylp_cc_back.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				sq_layout.setVisibility(View.VISIBLE);
				lg_layout.setVisibility(View.INVISIBLE);
				fp_cc_layout.setVisibility(View.GONE);
				dzzl_layout.setVisibility(View.INVISIBLE);
				wylp_cc_back.setVisibility(View.GONE);
				gprxx_lb.setText("请选择您的证件类型");
			}
		});
		fp_cc_add.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				LayoutInflater inflater  =  LayoutInflater.from(Wylp_cc.this);     
				// Inflating with a null parent drops the root's XML layout params, so they are set
				// here with a 5 px top margin.
				LinearLayout ll = (LinearLayout)inflater.inflate(R.layout.invoice_xx, null);
				LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				lp.topMargin=5;
				ll.setLayoutParams(lp);
				// On the first add the layout gets 20151111 and its children get 20151112,
				// 20151113, 2015111101 and 2015111105; the layout must have at least four
				// children, with the name field as child 2 and the ID number field as child 3,
				// which is what submit reads.
				ll.setId(zjlx_number);
				int[] ids = { zjlx_number + 1, zjlx_number + 2, zjhm_number + 1, zjhm_number + 5 };
				for (int c = 0; c < ids.length; c++) ll.getChildAt(c).setId(ids[c]);
				ll.setPadding(0, 2, 130, 2);
				TextView tv=(TextView)ll.findViewById(zjlx_number+1);
				tv.setText("纳税人");
				Spinner lb= (Spinner)ll.findViewById(zjlx_number+2);
				lb.setPadding(0, 2, 6, 13);
				EditText ed=(EditText)ll.findViewById(zjlx_number+3);
				// Steps zjhm_number through base+1 and base+2 (+3 gives base+5) and sets again the
				// ids already given above; it leaves base+6, which the reset below overwrites.
				for(int i=0;i<2;i++)
					{
					 	zjhm_number+=1;
					 	if(i==0){
					 		ed=(EditText)ll.findViewById(zjhm_number);
					 		ed.setId(zjhm_number);
					 	}else if(i==1){
					 		ed=(EditText)ll.findViewById(zjhm_number+3);
					 		ed.setId(zjhm_number+3);
					 		zjhm_number=zjhm_number+4;
					 		}
					 	}
					ed=(EditText)ll.findViewById(zjhm_number+3);
					// Counts the row and moves the field base to the next block of 100, for
					// example 20151112 and 2015111200 after the first add.
					zjlx_number+=1;
					zjhm_number=2015111100+(zjlx_number-20151111)*100;
				lg_layout.addView(ll);
				
				
		    	// Scrolls the form from 1000 to the current scroll plus 1000 while the add button
		    	// spins, bringing the new bottom row into view.
		    	int top = (int)fp_cc_layout.getScrollY()+1000;
				//多文本靠底
				ObjectAnimator ani = ObjectAnimator.ofInt(fp_cc_layout,"ScrollY",1000,top);
				ObjectAnimator ani2 = ObjectAnimator.ofFloat(fp_cc_add, "rotation", 0F,360F);
				AnimatorSet set = new AnimatorSet();
				set.playTogether(ani,ani2);
				set.setDuration(600);
				set.start();
			}
		});
		fp_cc_del.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				
				if(zjlx_number<20151112)//当ID等于20151112的时候包括他本身将不能删除
				{
					Toast.makeText(Wylp_cc.this, "已经不能再删除", Toast.LENGTH_SHORT).show();
				}
				else
				{
					// After the decrement, zjlx_number - 20151111 is the index of the last row;
					// with two rows, 20151113 becomes 20151112 and index 1 is removed. This relies
					// on lg_layout holding only added rows, in order.
					zjlx_number--;
					lg_layout.removeViewAt((int)zjlx_number-20151111);
				}
				// Recomputes the field base from the new row count with the formula add uses, so
				// the next add reuses the deleted row's ids; the zero-row branch gives the same
				// value.
				if(zjlx_number<20151112)
				{
					zjhm_number=2015111100;
				}
				else
				{
					zjhm_number=2015111100+(zjlx_number-20151111)*100;
				}
				//多文本上移
				ObjectAnimator ani = ObjectAnimator.ofInt(fp_cc_layout,"ScrollY",fp_cc_layout.getScrollY(),fp_cc_layout.getScrollY()-200);
				ObjectAnimator ani2 = ObjectAnimator.ofFloat(fp_cc_del, "rotation", 0F,-360F);
				AnimatorSet set = new AnimatorSet();
				set.setDuration(600);
				set.playTogether(ani,ani2);
				set.start();
			}
		});
		fp_cc_xc.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request 111301 is resolved in onActivityResult to a file path for the picked
				// image.
				Intent it = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(it,111301);
			}
		});
		fp_cc_pz.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// For request 111302, only RESULT_OK goes on to the preview.
				Intent it = new Intent(Wylp_cc.this,CameraConfig.class);
				startActivityForResult(it,111302);
			}
		});
		
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		adapter3 = new ArrayAdapter<String>(this, R.drawable.simple_spinner_item_lj, SPINNER_ITEM);
		adapter3.setDropDownViewResource(R.drawable.simple_spinner_dropdown_item_lj);
		spinner.setAdapter(adapter3);
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Three request codes chain: the camera (111302) and the gallery (111301) both open yulan
		// with 1113011, and yulan's answer updates the count and shows the result dialog.
		ContentResolver resolver = getContentResolver();
		if(requestCode==111302&&resultCode==RESULT_OK)
		{
			Intent it = new Intent(Wylp_cc.this,yulan.class);
			// The camera file is looked up as CameraConfig.imageDir + imgname + ".jpg", and jkwz
			// goes as sqxh; the gallery branch sends the number stored in spref2 instead.
			it.putExtra("img_path", CameraConfig.imageDir+imgname+".jpg");
			it.putExtra("yl_bz", "fpcc");
			it.putExtra("sqxh", jkwz);
			startActivityForResult(it, 1113011);
		}
		if(requestCode ==111301)
		{
			// A cancelled pick returns no intent; this return also skips the later checks, which
			// cannot match this request code.
			if(data == null)
			{
				return;
			}
			
			Bundle bundle = data.getExtras();
			Uri uri = data.getData();
			if(uri!=null)
			{
				try {
					// Loads the bitmap only to check that the image can be read; any failure here
					// or in the query reaches the catch and its "image unavailable" toast.
					MediaStore.Images.Media.getBitmap(resolver, uri);
					//根据uri从数据库中获取文件路径
					String[] proj = { MediaStore.Images.Media.DATA };
					// Takes the file path from the DATA column of the first row; the printed value
					// is the column index, not the path.
					Cursor cursor = managedQuery(uri, proj, null, null, null);
					int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA );
				System.out.println("相册图片路径"+column_index);
					cursor.moveToFirst();
					ByteArrayOutputStream out = new ByteArrayOutputStream();
				    String img_path= cursor.getString(column_index);
					Intent it = new Intent(this,yulan.class);
					it.putExtra("img_path", img_path);
					it.putExtra("yl_bz", "fpcc");
					  System.out.println("-1申请序号："+spref2.getString(spref1.getString("taxNum", "")+"sqxh_fphd", ""));
					it.putExtra("sqxh", spref2.getString(spref1.getString("taxNum", "")+"sqxh_fphd", ""));
					
					startActivityForResult(it, 1113011);
				} catch (Exception e) {
					Toast.makeText(this, "图片不可用", 3).show();
				}
			}
		}
		// resultCode is not checked: any returned intent with extras counts as an answer.
		if (requestCode==1113011 && data!=null) 
		{
			Bundle bundle = data.getExtras();
			if(bundle!=null)
			{
				System.out.println("3申请序号："+spref2.getString(spref1.getString("taxNum", "")+"sqxh_fphd", ""));
				// The preview screen must put fpcc_fpzyzym in its extras; only the exact string
				// true counts as an upload.
				if(bundle.getString("fpcc_fpzyzym").equals("true"))
				{
					sp_num++;
					dzzl_zt.setText("已上传"+sp_num+"张");
					dzzl_zt.setTextColor(Color.parseColor("#3BA354"));
					msg="上传成功";
					imap=3;
				}else
				{
					msg="上传失败";
					imap=1;
				}
				// Goes through handler1 so the progress dialog is closed together with showing the
				// result.
				handler1.sendEmptyMessage(1);
			}

		}
	}

/**
 * Runs on the UI thread: it reads every row's fields, builds one GprGrid per row, turns the list
 * into JSON with Gson and passes it to SubmitTask on a one-off single-thread executor.
 */
public final void submit()
 {
	 GprGridList gprlist = new GprGridList();
	 List<GprGrid> gprGrid = new ArrayList<GprGrid>();
	 int zjlx1=20151111;
	 int zjhm1=2015111100;
	 LinearLayout ll;
	 // Row i is child i of lg_layout, in the order add appends rows.
	 for(int i=0;i<(zjlx_number-20151111);i++)//判断多文本数目
	 {
			GprGrid xm = new GprGrid();
			ll=(LinearLayout)lg_layout.getChildAt(i);
			// Field ids come in a block of 100 per row, as the add button gives them. Row 1 reads
			// the name from 2015111101 and the ID number from 2015111105, row 2 from 2015111201 and
			// 2015111205.
			for(int j=0;j<2;j++)
			{
				 zjhm1+=1;
				 if(j==0){
					 xm.setGprxm(((EditText)ll.findViewById(zjhm1)).getText().toString());
				 }else if(j==1){
					 xm.setSfzjhm(((EditText)ll.findViewById(zjhm1+3)).getText().toString());
					zjhm1=zjhm1+4;
				 }
				 // Set on both passes; every person goes as ID-card type with code 201.
				 xm.setSfzjzlMc("身份证");
				 xm.setSfzjzlDm("201");
			}
			gprGrid.add(xm);
			zjlx1+=1;
			zjhm1=2015111100+(zjlx1-20151111)*100;
	 }
		gprlist.setGprGrid(gprGrid);
		
	 com.google.gson.Gson js = new com.google.gson.Gson();
	 String xmlStr = js.toJson(gprlist);
	 System.out.println(xmlStr);
	 // shutdown after execute lets the queued task finish but accepts no more, so the thread ends
	 // once SubmitTask returns.
	 ExecutorService executor = Executors.newSingleThreadExecutor();//创建一个新的线程池
	 executor.execute(new SubmitTask(Wylp_cc.this,xmlStr));
	 executor.shutdown();
	}
/**
 * setCancelable(false) stops the back key from dismissing the dialog, so the OK button, through
 * DialogOkListener2, decides what happens next.
 */
public final void showMsgDialog(String aMessage,final int aMsgType)
{
	AlertDialog.Builder aBuilder = new AlertDialog.Builder(Wylp_cc.this);
	aBuilder.setMessage(aMessage);
	aBuilder.setTitle("系统提示");
	aBuilder.setPositiveButton("确定", new DialogOkListener2(aMsgType));
	AlertDialog ad_tyd = aBuilder.create();
	ad_tyd.setCanceledOnTouchOutside(true);
	ad_tyd.setCancelable(false);
	ad_tyd.show();
}
/**
 * Type 3, a successful upload, finishes this screen and opens MainActivity; other types only close
 * the dialog.
 */
class DialogOkListener2 implements DialogInterface.OnClickListener
{
	private int aMsgType;
	
	public DialogOkListener2(int aMsgType)
	{
		this.aMsgType = aMsgType;
	}

	public void onClick(DialogInterface dialog, int which) {
		if (this.aMsgType==3) 
		{
			finish();
			Intent it = new Intent(Wylp_cc.this,MainActivity.class);
			startActivity(it);
		}
	  }
	  
	}

}
