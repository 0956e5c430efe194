/*
 * Shows the tax service menu as a grid of icon tiles and routes each tap either to another screen
 * or into a chain of background certificate checks. The checks run on single-thread executors, and
 * their results come back as integer codes to one main-thread Handler that opens a screen, shows a
 * toast or shows a "继续申报" dialog. Codes are grouped by declaration type with offsets 0, 30, 60 and
 * 90, so each group reuses the same relative meanings. The background tasks and the Handler share
 * the login values read from SharedPreferences, plus the mutable fields cback and sblxdm. A
 * separate task posts a JSON query to the server before the fixed-asset screen opens.
 */
package com.gartevex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tellafen.crypto.gs.CertManager;
import com.tellafen.crypto.gs.CheckCertResult;
import com.tellafen.crypto.util.LogUtil;
import com.jallabex.shengasdskk;
import com.jallabex.shenggtkk;
import com.jallabex.shengkk;
import com.jallabex.shengkkcs;
import com.jallabex.shengwhsyjsfkk;
import com.taltatra.Qysds_b;
import com.taltatra.sheng29806xjll;
import com.taltatra.sheng29835xjll;
import com.taltatra.shengasdssbyj1;
import com.taltatra.shenggtsb;
import com.taltatra.shengsb;
import com.taltatra.shengsbcs;
import com.taltatra.shengwhsyjsfsb;
import com.ss.security.bssp.util.CAUtils;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.ca.ca_shenqing;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class MainTwoFragment extends Fragment {

    public GridView gridView;
    private HttpClient httpClient;
    private HttpPost request;
    private HttpResponse response;
    public galleryAdapter adapter;
    private boolean falg;
    /**
     * Login kind read from preferences, defaulting to 3 when no value is stored. A value of 0
     * leaves the grid without an adapter. A value of 3 makes every tile except index 1 show the
     * "请登录" toast. It is also passed as the userKind string when a certificate is downloaded.
     */
    private int type;
    private String isMajor = "";
    /**
     * Preferences file "UserInfo". It is read on the main thread and from worker threads (in
     * sfyzhbca), and written in gdzc_sdsxx.
     */
    private SharedPreferences userPrefs;
    private ProgressBar progress;

    TextView text21, text31;
    TextView text22, text32;
    TextView nametv, count, position;
    private ImageView head;
    private ImageView mView;
    private String count1 = "0";
    private String count2 = "0";
    /**
     * Holds the wait dialog only while it is showing. showWaitDialog and hideWaitDialog keep it
     * null otherwise, so a second show call while one is open does nothing.
     */
    private WaitDialog mWaitDialog = null;



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself. Adding it here as well would attach it twice.
		View view = inflater.inflate(R.layout.maintwo_fragment, container, false);
		gridView = (GridView) view.findViewById(R.id.gridview2);
		return view;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Looked up in the activity's layout, not this fragment's, so the bar belongs to the
		// hosting activity. It must exist there, or onResume and onItemClick throw a
		// NullPointerException.
		progress = (ProgressBar) getActivity().findViewById(R.id.progressr);
		super.onActivityCreated(savedInstanceState);
		
		//读取登录信息
		userPrefs = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		// taxNum and nsrsbh both come from the "taxNum" key. onResume re-reads taxNum, but nsrsbh
		// is set only here, so gdzc_sdsxx sends the number from the moment the fragment was
		// created.
		taxNum = userPrefs.getString("taxNum", "");
		type = userPrefs.getInt("type", 3);
		isMajor = userPrefs.getString("isMajor", "0");
		nsrsbh = userPrefs.getString("taxNum", "");
		// When type is 0 this whole block is skipped: the grid gets no adapter or listener, and
		// manager stays null.
		if (type != 0) {
			// icons and labels are parallel arrays of 18 entries each. The array index is the arg2
			// value that onItemClick switches on, so adding or reordering a tile means changing
			// both arrays and both branches of the listener together.
			icons = new Integer[] { R.drawable.ca, R.drawable.wydj,
					R.drawable.wyyp, R.drawable.wysb, R.drawable.wyjs,
					R.drawable.gtsb, R.drawable.gtkk, R.drawable.sbcs,
					R.drawable.kkcs, R.drawable.aaa, R.drawable.qiyekuaiji, R.drawable.qysds_ab,
					R.drawable.gdzczj,R.drawable.qysds_aj,R.drawable.qysds_bb,R.drawable.qysds_bj,R.drawable.whsyjsf_b,R.drawable.whsyjsf_j };
			// The "\n" and leading spaces split the long labels over two roughly centred lines
			// inside the cell.
			labels = new String[] {"CA申请","我要登记","我要领票","小规模企业申报","小规模企业缴税","个体工商户\n  定额申报",
					"个体工商户\n  定额缴税","申报查询","扣款查询","小企业会计\n   准则报送","小企业会计\n   制度报送","企业所得税\n   A类申报","固定资产折旧","企业所得税\n   A类缴税",
					"企业所得税\n   B类申报","企业所得税\n   B类缴税","文化事业建\n  设费申报","文化事业建\n  设费缴税"};
			adapter = new galleryAdapter(getActivity(), icons, labels);
			gridView.setAdapter(adapter);
			selectlistner sele = new selectlistner();
			gridView.setOnItemClickListener(sele);
			
			 //初始化CA
			manager = new CertManager(getActivity());               
		
		}
			
	};

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume so the identity checks and certificate downloads use the tax
        // number of whoever is logged in now.
        taxNum = userPrefs.getString("taxNum", "");
       progress.setVisibility(View.INVISIBLE);
    }

    /**
     * Filled in onActivityCreated and handed to the adapter, which keeps its own references under
     * the same names.
     */
    Integer[] icons;
    String[] labels;

    /**
     * Adapter that turns the two parallel arrays into grid cells and reuses recycled cells through
     * a ViewHolder.
     */
    public class galleryAdapter extends BaseAdapter {
        String[] labels;
        Integer[] icons;
        private Context mContext;

        public galleryAdapter(Context c, Integer[] icons, String[] labels) {
            this.labels = labels;
            this.icons = icons;
            mContext = c;
        }

        public int getCount() {
            // The count comes from icons alone, so labels must be at least as long. Otherwise
            // getView throws ArrayIndexOutOfBoundsException for the extra positions.
            return icons.length;
        }

        public Object getItem(int position) {
            // Returns the position itself, auto-boxed to an Integer. The click listener only uses
            // the position, never this item.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        // inflate or reuse a grid cell for each item referenced by the Adapter
        public View getView(int position,View convertView,ViewGroup parent) {
        	 ViewHolder holder;
             // A null convertView means the grid has no recycled cell to offer, so a new one is
             // inflated. Its two child views are cached in the tag to avoid later findViewById
             // calls.
             if (convertView == null) {
                 holder = new ViewHolder();
                 convertView = View.inflate(mContext, R.layout.gredview, null);
                 holder.pic = (ImageView) convertView.findViewById(R.id.gredviewimageView1);
                 holder.text = (TextView) convertView.findViewById(R.id.gredviewtextView1);
                 convertView.setTag(holder);
             } else {
                 holder = (ViewHolder) convertView.getTag();
             }
             // Image and text are set on every call, because a recycled cell still shows whatever
             // tile it held before.
             holder.pic.setImageResource(icons[position]);
             holder.text.setText(labels[position]);
             return convertView;
         }
        /**
         * Caches the two child views of one grid cell. It is stored as the cell view's tag.
         */
        class ViewHolder {
            private ImageView pic;
            private TextView text;
        }
    }
    
    /**
     * Maps a tile position (arg2, 0 to 17) to an action. The single Intent field is reused for
     * every tap, and setClass only changes its target component.
     */
    class selectlistner implements AdapterView.OnItemClickListener {
        Intent intent = new Intent();
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                long arg3) {
            // Hides the activity's progress bar before any action starts.
            progress.setVisibility(View.GONE);
            // Type 3 is also the default when preferences hold no type. In this branch only
            // position 1 (the registration screen) opens; every other tile asks the user to log
            // in. The 0 passed as duration equals Toast.LENGTH_SHORT.
            if (type==3) {
                if (arg2 == 0) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 1) {
                    intent.setClass(getActivity(), Wydj.class);
                    getActivity().startActivity(intent);
                }
                if (arg2 == 2) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 3) {

                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 4) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 5) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 6) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                    
                }
                if (arg2 == 7) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 8) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 9) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 10) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 11) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 12) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 13) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 14) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 15) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 16) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
                if (arg2 == 17) {
                    Toast.makeText(getActivity(), "请登录", 0).show();
                }
               
            }
            else {
            	// Logged-in branch. Most tiles open a screen directly. Positions 3, 5, 11 and 16
            	// first show the wait dialog and start a certificate check, and position 12 first
            	// queries the server.
            	if (arg2 == 0) {
                    intent.setClass(getActivity(), ca_shenqing.class);
                    getActivity().startActivity(intent);
                }
                if (arg2 == 1) {
                    intent.setClass(getActivity(), Wydj.class);
                    getActivity().startActivity(intent);
                }
                if (arg2 == 2) {
                    intent.setClass(getActivity(), Wylp.class);
                    getActivity().startActivity(intent);
                }
                if (arg2 == 3) {

	               // showWaitDialog must come first. Every path of sfyz and sfyzhbca calls
	               // hideWaitDialog before it reports a code.
	               showWaitDialog();
                   sfyz();
                }
                if (arg2 == 4) {
                  intent.setClass(getActivity(), shengkk.class);
                  getActivity().startActivity(intent);
                }
                if (arg2 == 5) {

	               showWaitDialog();
                   sfyzgt();
                }
                if (arg2 == 6) {
                    intent.setClass(getActivity(), shenggtkk.class);
                    getActivity().startActivity(intent);
                    
                }
                if (arg2 == 7) {
                    intent.setClass(getActivity(), shengsbcs.class);
                    getActivity().startActivity(intent);
                }
                if (arg2 == 8) {
                    intent.setClass(getActivity(), shengkkcs.class);
                    getActivity().startActivity(intent);
                }
                if (arg2 == 9) {
                	intent.setClass(getActivity(), sheng29835xjll.class);
                    getActivity().startActivity(intent);
                }
                if (arg2 == 10) {
                	intent.setClass(getActivity(), sheng29806xjll.class);
                    getActivity().startActivity(intent);
                }
                if (arg2 == 11) {
	               showWaitDialog();
                   sfyzasds();
                }
                if (arg2 == 12) {
                	 // No wait dialog here. gdzc_sdsxx reports its outcome through codes -2 and
                	 // -3, a direct screen start, or a network toast.
                	 gdzc_sdsxx();
                }
                if (arg2 == 13) {
                	intent.setClass(getActivity(), shengasdskk.class);
                    getActivity().startActivity(intent);
                }
                if (arg2 == 14) {
                	 intent.setClass(getActivity(), Qysds_b.class);
                	 // Qysds_b is started with an empty "cazt" extra. This is the only tile that
                	 // adds an extra.
                	 intent.putExtra("cazt", "");
                	 getActivity().startActivity(intent);
                }
                if (arg2 == 15) {
                	 Toast.makeText(getActivity(), "建设中", 0).show();
                	 
                }
                if (arg2 == 16) {
                	showWaitDialog();
                	whsysb();
                	
                }
                if (arg2 == 17) {
                	
                    intent.setClass(getActivity(), shengwhsyjsfkk.class);
                    getActivity().startActivity(intent);
                }
            }
        }
    }

    private String taxNum;

    /**
     * Dialog for the small-scale declaration group. Its only button dismisses the dialog and sends
     * code 0, which opens shengsb, so the user can go on declaring after a certificate warning.
     */
    public void showDialogTishi(Context context, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle("提示");
        builder.setNegativeButton(
                "继续申报",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                            int which) {
                        dialog.dismiss();
                    	handler.sendEmptyMessage(0);
                    }
                });
        AlertDialog alertDialog = builder.create();
        // Touching outside closes the dialog without sending any code, so in that case no
        // declaration screen opens.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * Same dialog as showDialogTishi, but the button sends 60, which opens the enterprise income
     * tax A declaration (shengasdssbyj1).
     */
    public void showDialogTishi_qysdsA(Context context, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle("提示");
        builder.setNegativeButton(
                "继续申报",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        handler.sendEmptyMessage(60);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }

    /**
     * Same dialog, but the button sends 90, which opens shengwhsyjsfsb.
     */
    public void showDialogTishi_whsyjsf(Context context, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle("提示");
        builder.setNegativeButton(
                "继续申报",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        handler.sendEmptyMessage(90);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }
    /**
     * Same dialog, but the button sends 30, which opens shenggtsb. It is used for codes 31 to 40
     * and 121 to 130.
     */
    public void showDialogTishigt(Context context, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        builder.setTitle("提示");
        builder.setNegativeButton(
                "继续申报",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                            int which) {
                        dialog.dismiss();
                        handler.sendEmptyMessage(30);
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
    }




    /**
     * Created when the fragment is constructed, so messages are handled on that thread's looper.
     * Worker threads post here instead of touching views directly. Codes come in blocks: offset+0
     * opens the declaration screen, +1/+2/+3/+7/+9/+10 show the continue dialog, +4/+5/+8 show
     * toasts, and +6 starts a certificate download. The download result is then reported at
     * offset+20 to +23.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Negative codes come from gdzc_sdsxx (-2, -3) and from sfyz when userIdentityAuth
                // returns a negative value, since the group-0 offset is 0.
                case -3:
                    Toast.makeText(getActivity(), "您是B类企业所得税纳税人,不用申报此表", Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(getActivity(), "没有获得您的税种信息,请联系国税局", Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(getActivity(), "参数为空", Toast.LENGTH_SHORT).show();
                    break;
                // Reached from sfyzhbca when checkCert returns 1 (sblxdm 3 minus 3), or from the
                // continue button in showDialogTishi.
                case 0:// 允许申报
                    Intent intent6 = new Intent(getActivity(),
                            shengsb.class);
                    getActivity().startActivity(intent6);
                    break;
                case 1:// "证书已过期"
                	showDialogTishi(getActivity(), "证书已过期");
                	break;
                case 2:// "证书未到开始时间"
                	showDialogTishi(getActivity(),
                    "证书未到开始时间");
                	break;
                case 3:// 没有下载的证书
                	// Code 3 is what sfyzhbca sends when checkCert does not return 1 for the
                	// small-scale group.
                	showDialogTishi(getActivity(),"        尊敬的用户您好，检测到您未申请、安装CA证书，您可以继续申报。");
                	break;
                case 4:
                    Toast.makeText(getActivity(),
                            "你登录的税号与本机的证书不一致,请卸载后,重新安装国税掌上通",
                            Toast.LENGTH_LONG).show();

                    break;
                case 5:
                    Toast.makeText(getActivity(), "申请单在途中",
                            Toast.LENGTH_SHORT).show();

                    break;
                case 6:
                    Toast.makeText(getActivity(), "证书申请成功，现在开始下载，请稍后",
                            Toast.LENGTH_SHORT).show();

                    // The download runs on a plain thread so the main looper is not blocked. The
                    // result is shifted by 20 into the download-result cases, so a return of 0
                    // becomes 20 (success toast) and 1 becomes 21.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            String userKind = String.valueOf(type);
                            CAUtils caUtils = new CAUtils(getActivity());
                            int cback = caUtils.downLoadCert(userKind, taxNum,
                                    "11111111");
                            System.out.println("type:" + userKind);
                            System.out.println("打印一下，证书是否下载成功的值"
                                    + cback);
                            int cburn = cback + 20;
                            handler.sendEmptyMessage(cburn);
                        }

                    }).start();
                    break;
                case 7:
                    showDialogTishi(getActivity(),"证书不可用");
                    break;

                case 8:
                    Toast.makeText(getActivity(), "验证失败", Toast.LENGTH_SHORT)
                            .show();

                    break;

                case 9:
                    showDialogTishi(getActivity(),"证书已吊销");
                    break;
                case 10:
                    showDialogTishi(getActivity(),"证书已暂停使用");
                    break;
                // Cases 20 to 23 are download results for group 0. Results outside 0 to 3 fall
                // into other cases or into default.
                case 20:
                    Toast.makeText(getActivity(), "您的证书下载成功可以进行申报！", Toast.LENGTH_LONG).show();
                    break;
                case 21:
                    Toast.makeText(getActivity(), "未申请证书，请到CA中心网站申请", Toast.LENGTH_SHORT).show();
                    break;
                case 22:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                    break;
                case 23:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                    break;

                // 29 is -1 shifted by the group-30 offset, so a -1 from userIdentityAuth in sfyzgt
                // shows the same "参数为空" toast as case -1.
                case 29:// "参数为空"
                    Toast.makeText(getActivity(), "参数为空", Toast.LENGTH_SHORT).show();
                    break;

                // Block 30 to 40 mirrors block 0 to 10 for the individual business quota
                // declaration, using showDialogTishigt so its continue button leads back to 30.
                case 30:// 允许申报
                    Intent intentgt = new Intent(getActivity(),shenggtsb.class);
                    getActivity().startActivity(intentgt);
                    break;
                case 31:// "证书已过期"
                    showDialogTishigt(getActivity(), "证书已过期");
                    break;
                case 32:// "证书未到开始时间"
                    showDialogTishigt(getActivity(),
                            "证书未到开始时间");
                    break;
                case 33:// 没有下载的证书
                    showDialogTishigt(getActivity(),"        尊敬的用户您好，检测到您未申请、安装CA证书，您可以继续申报。");
                    break;
                case 34:
                    Toast.makeText(getActivity(),
                            "你登录的税号与本机的证书不一致,请卸载后,重新安装国税掌上通",
                            Toast.LENGTH_LONG).show();

                    break;
                case 35:
                    Toast.makeText(getActivity(), "申请单在途中",
                            Toast.LENGTH_SHORT).show();

                    break;
                case 36:
                    Toast.makeText(getActivity(), "证书申请成功，现在开始下载，请稍后",
                            Toast.LENGTH_LONG).show();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            String userKind = String.valueOf(type);
                            CAUtils caUtils = new CAUtils(getActivity());
                            int cback = caUtils.downLoadCert(userKind, taxNum,
                                    "11111111");
                            System.out.println("打印一下，证书是否下载成功的值"
                                    + cback);
                            // Shifted by 50 so this group's download results land on 50 to 53. For
                            // example, a return of 2 gives 52.
                            int cburn = cback + 50;
                            handler.sendEmptyMessage(cburn);
                        }

                    }).start();
                    break;
                case 37:
                    showDialogTishigt(getActivity(),"证书不可用");
                    break;

                case 38:
                    Toast.makeText(getActivity(), "验证失败", Toast.LENGTH_SHORT)
                            .show();

                    break;

                case 39:
                    showDialogTishigt(getActivity(),"证书已吊销");
                    break;
                case 40:
                    showDialogTishigt(getActivity(),"证书已暂停使用");
                    break;
                case 50:
                    Toast.makeText(getActivity(), "您的证书下载成功可以进行申报！", Toast.LENGTH_LONG).show();
                    break;
                case 51:
                    Toast.makeText(getActivity(), "未申请证书，请到CA中心网站申请", Toast.LENGTH_SHORT).show();
                    break;
                case 52:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                    break;
                case 53:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                    break;

                case 59:// "参数为空"
                    Toast.makeText(getActivity(), "参数为空", Toast.LENGTH_SHORT).show();
                    break;

                // Block 60 to 70 is the enterprise income tax A group. sfyzasds sends cback+60,
                // and sfyzhbca sends 60, 63 or 68 for it.
                case 60:// 允许申报
                    Intent intentasds = new Intent(getActivity(),shengasdssbyj1.class);
                    getActivity().startActivity(intentasds);
                    break;
                case 61:// "证书已过期"
                    showDialogTishi_qysdsA(getActivity(), "证书已过期");
                    break;
                case 62:// "证书未到开始时间"
                    showDialogTishi_qysdsA(getActivity(),
                            "证书未到开始时间");
                    break;
                case 63:// 没有下载的证书
                    showDialogTishi_qysdsA(getActivity(),"        尊敬的用户您好，检测到您未申请、安装CA证书，您可以继续申报。");
                    break;
                case 64:
                    Toast.makeText(getActivity(),
                            "你登录的税号与本机的证书不一致,请卸载后,重新安装国税掌上通",
                            Toast.LENGTH_LONG).show();

                    break;
                case 65:
                    Toast.makeText(getActivity(), "申请单在途中",
                            Toast.LENGTH_SHORT).show();

                    break;
                case 66:
                    Toast.makeText(getActivity(), "证书申请成功，现在开始下载，请稍后",
                            Toast.LENGTH_LONG).show();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            String userKind = String.valueOf(type);
                            CAUtils caUtils = new CAUtils(getActivity());
                            int cback = caUtils.downLoadCert(userKind, taxNum,
                                    "11111111");
                            System.out.println("打印一下，证书是否下载成功的值"
                                    + cback);
                            // Shifted by 80 so the A group's download results land on 80 to 83.
                            int cburn = cback + 80;
                            handler.sendEmptyMessage(cburn);
                        }

                    }).start();
                    break;
                case 67:
                    showDialogTishi_qysdsA(getActivity(),"证书不可用");
                    break;

                case 68:
                    Toast.makeText(getActivity(), "验证失败", Toast.LENGTH_SHORT)
                            .show();

                    break;

                case 69:
                    showDialogTishi_qysdsA(getActivity(),"证书已吊销");
                    break;
                case 70:
                    showDialogTishi_qysdsA(getActivity(),"证书已暂停使用");
                    break;
                case 80:
                    Toast.makeText(getActivity(), "您的证书下载成功可以进行申报！", Toast.LENGTH_LONG).show();
                    break;
                case 81:
                    Toast.makeText(getActivity(), "未申请证书，请到CA中心网站申请", Toast.LENGTH_SHORT).show();
                    break;
                case 82:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                    break;
                case 83:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                    break;

                // 89 is -1 plus the group-90 offset, reached from whsysb.
                case 89:// "参数为空"
                    Toast.makeText(getActivity(), "参数为空", Toast.LENGTH_SHORT).show();
                    break;

                // Block 90 to 100 is the cultural construction fee group, fed by whsysb and by
                // sfyzhbca with sblxdm 93.
                case 90:// 允许申报
                    Intent intentwhsy_ = new Intent(getActivity(),shengwhsyjsfsb.class);
                    getActivity().startActivity(intentwhsy_);
                    break;
                case 91:// "证书已过期"
                    showDialogTishi_whsyjsf(getActivity(), "证书已过期");
                    break;
                case 92:// "证书未到开始时间"
                    showDialogTishi_whsyjsf(getActivity(),
                            "证书未到开始时间");
                    break;
                case 93:// 没有下载的证书
                    showDialogTishi_whsyjsf(getActivity(),"        尊敬的用户您好，检测到您未申请、安装CA证书，您可以继续申报。");
                    break;
                case 94:
                    Toast.makeText(getActivity(),
                            "你登录的税号与本机的证书不一致,请卸载后,重新安装国税掌上通",
                            Toast.LENGTH_LONG).show();

                    break;
                case 95:
                    Toast.makeText(getActivity(), "申请单在途中",
                            Toast.LENGTH_SHORT).show();

                    break;
                case 96:
                    Toast.makeText(getActivity(), "证书申请成功，现在开始下载，请稍后",
                            Toast.LENGTH_LONG).show();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            String userKind = String.valueOf(type);
                            CAUtils caUtils = new CAUtils(getActivity());
                            int cback = caUtils.downLoadCert(userKind, taxNum,
                                    "11111111");
                            System.out.println("打印一下，证书是否下载成功的值"
                                    + cback);
                            // Shifted by 110, so this group's download results land on 110 to 113.
                            int cburn = cback + 110;
                            handler.sendEmptyMessage(cburn);
                        }

                    }).start();
                    break;
                case 97:
                    showDialogTishi_whsyjsf(getActivity(),"证书不可用");
                    break;

                case 98:
                    Toast.makeText(getActivity(), "验证失败", Toast.LENGTH_SHORT)
                            .show();

                    break;

                case 99:
                    showDialogTishi_whsyjsf(getActivity(),"证书已吊销");
                    break;
                case 100:
                    showDialogTishi_whsyjsf(getActivity(),"证书已暂停使用");
                    break;
                case 110:
                    Toast.makeText(getActivity(), "您的证书下载成功可以进行申报！", Toast.LENGTH_LONG).show();
                    break;
                case 111:
                    Toast.makeText(getActivity(), "未申请证书，请到CA中心网站申请", Toast.LENGTH_SHORT).show();
                    break;
                case 112:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                    break;
                case 113:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                    break;

                // 119 matches -1 plus an offset of 120.
                case 119:// "参数为空"
                    Toast.makeText(getActivity(), "参数为空", Toast.LENGTH_SHORT).show();
                    break;

                // Block 121 to 130 repeats the relative meanings again and shows
                // showDialogTishigt, whose button sends 30.
                case 121:// "证书已过期"
                    showDialogTishigt(getActivity(), "证书已过期");
                    break;
                case 122:// "证书未到开始时间"
                    showDialogTishigt(getActivity(),
                            "证书未到开始时间");
                    break;
                case 123:// 没有下载的证书
                    showDialogTishigt(getActivity(),"        尊敬的用户您好，检测到您未申请、安装CA证书，您可以继续申报。");
                    break;
                case 124:
                    Toast.makeText(getActivity(),
                            "你登录的税号与本机的证书不一致,请卸载后,重新安装国税掌上通",
                            Toast.LENGTH_LONG).show();

                    break;
                case 125:
                    Toast.makeText(getActivity(), "申请单在途中",
                            Toast.LENGTH_SHORT).show();

                    break;
                case 126:
                    Toast.makeText(getActivity(), "证书申请成功，现在开始下载，请稍后",
                            Toast.LENGTH_LONG).show();

                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            String userKind = String.valueOf(type);
                            CAUtils caUtils = new CAUtils(getActivity());
                            int cback = caUtils.downLoadCert(userKind, taxNum,
                                    "11111111");
                            System.out.println("打印一下，证书是否下载成功的值"
                                    + cback);
                            // Shifted by 140 so these download results land on 140 to 143.
                            int cburn = cback + 140;
                            handler.sendEmptyMessage(cburn);
                        }

                    }).start();
                    break;
                case 127:
                    showDialogTishigt(getActivity(),"证书不可用");
                    break;

                case 128:
                    Toast.makeText(getActivity(), "验证失败", Toast.LENGTH_SHORT)
                            .show();

                    break;

                case 129:
                    showDialogTishigt(getActivity(),"证书已吊销");
                    break;
                case 130:
                    showDialogTishigt(getActivity(),"证书已暂停使用");
                    break;
                case 140:
                    Toast.makeText(getActivity(), "您的证书下载成功可以进行申报！", Toast.LENGTH_LONG).show();
                    break;
                case 141:
                    Toast.makeText(getActivity(), "未申请证书，请到CA中心网站申请", Toast.LENGTH_SHORT).show();
                    break;
                case 142:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                    break;
                case 143:
                    Toast.makeText(getActivity(), "已申请，但未制作完成,请稍等几分钟再试", Toast.LENGTH_SHORT).show();
                // Case 143 has no break and falls into default, which only breaks, so nothing
                // extra happens.
                default:
                    break;
            }
        }
    };

	/*
	 *显示waitdialog
	 */
	public void showWaitDialog() {
		// The null check stops repeated taps from stacking several dialogs. The dialog cannot be
		// cancelled, so only hideWaitDialog closes it.
		if (mWaitDialog == null) {
			mWaitDialog = DialogsHelper.createWaitDialog(getActivity(),
					R.string.waiting);
			mWaitDialog.setCancelable(false);
			mWaitDialog.show();
		}
	}
	
	/*
	 *隐藏waitdialog
	 */
	public void hideWaitDialog() {
		if (mWaitDialog != null) {
			mWaitDialog.dismiss();
			// Cleared so the next showWaitDialog call creates a fresh dialog instead of being
			// skipped.
			mWaitDialog = null;
		}
	}

    /**
     * Shared between the executor threads and read in sfyzhbca. sblxdm must be set before sfyzhbca
     * is called, because the check task reads it to choose its codes.
     */
    CAUtils caUtils;
    int cback;
    int sblxdm;
	String nsrsbh;
    //验证是否CA认证小规模企业
	public void sfyz() {
		ExecutorService exec = Executors.newSingleThreadExecutor();
		exec.execute(new Runnable() {

			@Override
			public void run() {
				caUtils = new CAUtils(getActivity());
				// Blocking call, which is why it runs off the main thread. It uses the current
				// taxNum field and a fixed second argument.
				cback = caUtils.userIdentityAuth(
						taxNum, "11111111");
				System.out.println("cback:" + cback);
				// 如果返回值是3，就继续做证书的最后验证
				if (cback != 3) {
					// The dialog is hidden before the code is sent, so any dialog the Handler
					// shows is not under the wait dialog.
					hideWaitDialog();
					handler.sendEmptyMessage(cback);
				}else{
					// sblxdm is group offset plus 3. sfyzhbca derives the other codes from it:
					// minus 3 means allow, plus 0 means no usable certificate, plus 5 means
					// failure.
					sblxdm = 3;//申报类型代码为小规模企业申报
					//调用海博验证方法进行下一步验证
					sfyzhbca();
				}
			}

		});
		// shutdown still lets the submitted task run to the end. It only lets the executor's
		// thread end afterwards, so a new executor is made on each call.
		exec.shutdown();
	}
	//验证是否CA认证个体工商户
    public void sfyzgt() {
        // Same flow as sfyz for the individual business group, with every code shifted by 30.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new Runnable() {

            @Override
            public void run() {
                caUtils = new CAUtils(getActivity());
                cback = caUtils.userIdentityAuth(
                        taxNum, "11111111");
                System.out.println("cback:" + cback);
                // 如果返回值是3，就继续做证书的最后验证
                if (cback != 3) {
                    hideWaitDialog();
                    // For example, a return of 6 becomes 36, which announces the download and
                    // starts it. A return of 1 becomes 31, the expired-certificate dialog.
                    handler.sendEmptyMessage(cback + 30);
                }else{
                    // 33 feeds sfyzhbca, which then sends 30, 33 or 38.
                    sblxdm = 33;//申报类型代码为个体工商户
                    //调用海博验证方法进行下一步验证
                    sfyzhbca();
                }
            }

        });
        exec.shutdown();
    }

    public void sfyzasds() {
        // Same flow for the enterprise income tax A group with offset 60.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new Runnable() {

            @Override
            public void run() {
                caUtils = new CAUtils(getActivity());
                cback = caUtils.userIdentityAuth(
                        taxNum, "11111111");
                System.out.println("cback:" + cback);
                // 如果返回值是3，就继续做证书的最后验证
                if (cback != 3) {
                    hideWaitDialog();
                    handler.sendEmptyMessage(cback + 60);
                }else{
                    // 63 leads sfyzhbca to send 60 on success, 63 otherwise and 68 on an
                    // exception.
                    sblxdm = 63;//申报类型代码为企业所得税A类申报
                    //调用海博验证方法进行下一步验证
                    sfyzhbca();
                }
            }

        });
        exec.shutdown();
    }
    public void whsysb(){

        // Same flow for the cultural construction fee group with offset 90.
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new Runnable() {

            @Override
            public void run() {
                caUtils = new CAUtils(getActivity());
                cback = caUtils.userIdentityAuth(
                        taxNum, "11111111");
                System.out.println("cback:" + cback);
                if (cback != 3) {
                    hideWaitDialog();
                    handler.sendEmptyMessage(cback + 90);
                }else{
                    // 93 leads sfyzhbca to send 90, 93 or 98.
                    sblxdm = 93;//申报类型代码为文化事业建设费申报
                    //调用海博验证方法进行下一步验证
                    sfyzhbca();
                }
            }

        });
        exec.shutdown();

    }




    CertManager manager;
    //调用海博CA做最后的验证  比如证书是否被吊销了
    public void sfyzhbca() {
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    CheckCertResult result = new CheckCertResult();

                    // Reads tax number and password straight from preferences rather than from
                    // taxNum. It throws a NullPointerException if manager was never created in
                    // onActivityCreated; the catch below reports that as failure.
                    result = manager.checkCert(
                            userPrefs.getString("taxNum",
                                        ""), userPrefs
                                        .getString("payerPasd", ""));

                    LogUtil.setLevel(0);

                    System.out.println("result:"
                            + result.getResult());
                    System.out.println("message:"
                            + result.getMessage());
                    int hbca_num = result.getResult();
                    // Hidden on both the success path and the exception path, so the wait dialog
                    // never stays up after this task ends.
                    hideWaitDialog();//隐藏等待框
                    System.out.println("申报类型代码："+sblxdm);
                    if (hbca_num == 1) {// 代表海博证书可以使用,则可以进行申报
                        // Subtracting 3 turns the group's +3 code into its base code, which opens
                        // the declaration screen.
                        handler.sendEmptyMessage(sblxdm-3);
                    } else {
                        // +3 code, handled in each group as the "no installed certificate, you may
                        // continue" dialog.
                        handler.sendEmptyMessage(sblxdm);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    hideWaitDialog();
                    // +5 on top of sblxdm gives offset+8. For example, 3 becomes 8, which shows
                    // "验证失败".
                    handler.sendEmptyMessage(sblxdm + 5);
                }
            }

        });
        exec.shutdown();
    }





    /**
     * Looks up the taxpayer's income tax category before the fixed-asset screen. It POSTs the
     * encrypted nsrsbh as JSON to the server's "sdsxx" endpoint on a worker thread. "0" gives code
     * -2, "10416" or "10418" is stored and opens Gudingzichan_jszj, and any other value gives code
     * -3.
     */
    public void gdzc_sdsxx() {
        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The endpoint is the application's base URL plus "sdsxx".
                        String strurl = com.gartevex.client.MyApplication.url
                                + "sdsxx";
                        Log.i("查询固定资产", strurl);
                        try {
                            httpClient = new DefaultHttpClient();
                            request = new HttpPost(strurl);
                            JSONObject object = new JSONObject();

                            // The tax number is AES-encrypted with the fixed key string and then
                            // passed through TransCoding.encode, so the server must reverse both
                            // steps.
                            object.put("nsrsbh", TransCoding.encode(TransCoding
                                    .AESencrypt(nsrsbh, "0123456789ABCDEF")));
                            StringEntity se = new StringEntity(
                                    object.toString());
                            se.setContentType("application/json");

                            request.setEntity(se);

                            response = httpClient.execute(request);
                            int i = response.getStatusLine().getStatusCode();
                            Log.i("查询固定资产", "" + i);
                            // For a non-200 status nothing is sent to the Handler and no toast
                            // appears; the task just ends.
                            if (i == 200) {
                                HttpEntity entity = response.getEntity();
                                String str = EntityUtils.toString(entity);
                                Log.e("查询固定资产", str);
                                JSONObject data = new JSONObject(str);
                                // getString throws a JSONException if "sdsxx" is missing. The
                                // catch then shows the network toast.
                                String sdsxx_dm = data.getString("sdsxx");
                                if (sdsxx_dm.equals("0")) {
                                    handler.sendEmptyMessage(-2);
                                } else if (sdsxx_dm.equals("10416") || sdsxx_dm.equals("10418")) {
                                    // commit writes synchronously on this worker thread, so
                                    // "sdsxxDm" is saved before the next screen starts and can
                                    // read it.
                                    userPrefs.edit().putString("sdsxxDm",sdsxx_dm).commit();
                                    Intent intent = new Intent(getActivity(),Gudingzichan_jszj.class);
                                    getActivity().startActivity(intent);

                                } else {
                                    // Any code other than "0", "10416" and "10418" is treated as a
                                    // B-type taxpayer who does not file this form.
                                    handler.sendEmptyMessage(-3);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The toast is posted to the Handler because this catch runs on the
                            // worker thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } finally {
                            // Runs on every path and closes the client's connections. httpClient
                            // is a field, so it is set by whichever call ran last.
                            if (httpClient != null) {
                                httpClient.getConnectionManager().shutdown();
                            }
                        }
                    }

                });
                // As in the other tasks, this only lets the executor's thread end after the
                // request finishes.
                exec.shutdown();


    }

}
