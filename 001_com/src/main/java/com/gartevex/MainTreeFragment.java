/*
 * Shows a grid of query entries whose set depends on the stored login type, and opens the matching
 * screen when one is tapped. onActivityCreated reads "UserInfo", picks four entries for type 1 and
 * five otherwise, and hands the icon and label arrays to galleryAdapter, which fills each cell.
 * selectlistner maps the tapped position to a screen or a short toast per type, in the same order
 * as those arrays. A progress bar from the host activity is shown on each tap, hidden again for
 * toasts, and cleared in onResume.
 */
package com.gartevex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class MainTreeFragment extends Fragment {
    private SharedPreferences sp;
	private boolean falg;
    public GridView gridView;
	private ImageView mView;
	TextView count,nametv, position;
	private ImageView head;
	private String isMajor = "";
	private String count1="0";
	private String count2="0";
	TextView text21, text22, text31, text32;
	private int type;
	String[] labels;
	Integer[] icons;
	private String taxNum;
	public galleryAdapter adapter;
	private ProgressBar progress;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view=inflater.inflate(R.layout.maintree_fragment,container, false);
		 gridView=(GridView)view.findViewById(R.id.gridview3);     
		return view;
		}
		@Override
		public void onActivityCreated(Bundle savedInstanceState) {
		    // The progress bar lives in the activity's layout, not in this fragment's view, so it
		    // is looked up through getActivity().
		    progress=(ProgressBar)getActivity().findViewById(R.id.progressr);
			super.onActivityCreated(savedInstanceState);
			sp = getActivity().getSharedPreferences("UserInfo", 0);
			taxNum = sp.getString("taxNum", "");
			type = sp.getInt("type", 3);
			isMajor = sp.getString("isMajor", "0");
			// Type 1 drops the "企业信息查询" entry, so every later entry moves up one index. For
			// example, "征期查询" is position 2 for type 1 but 3 otherwise, and selectlistner follows
			// the same numbering.
			if (type == 1)// 认证
			{
				icons = new Integer[] { R.drawable.cxnsrxy, R.drawable.cxybnsr,
						R.drawable.zqcx, R.drawable.fpzw };
				labels = new String[] { "纳税人信用查询", "一般纳税人查询", "征期查询","发票查询" };
			} else {
				icons = new Integer[] { R.drawable.cxnsrxy, R.drawable.cxybnsr,
						R.drawable.qycx, R.drawable.zqcx, R.drawable.fpzw };
				labels = new String[] { "纳税人信用查询", "一般纳税人查询", "企业信息查询", "征期查询",
						"发票查询" };
			}
		    // icons and labels must be the same length: getCount uses icons.length, while getView
		    // also indexes labels.
		    adapter=new galleryAdapter(getActivity(),icons,labels);
		    gridView.setAdapter(adapter);
			selectlistner sele = new selectlistner();
			gridView.setOnItemClickListener(sele);

		}
		/**
		 * Holds its own references to the arrays it is given, so showing a different grid needs a
		 * new adapter.
		 */
		public class galleryAdapter extends BaseAdapter{
			String[] labels;
			Integer[] icons;

			public galleryAdapter(Context c,Integer[] icons,String[] labels){
					this.labels=labels;
					this.icons=icons;

				mContext = c;
			}
			private Context mContext;
	        			 
			public int getCount() {
			    return icons.length;
			}

			/**
			 * Returns the position itself, not a data object; the click listener uses only the
			 * position.
			 */
			public Object getItem(int position) {
			    return position;
			}

			public long getItemId(int position) {
			    return position;
			}

			/**
			 * Holder pattern: a new cell inflates gredview and caches its two views in a
			 * ViewHolder stored as the tag, and a recycled cell takes that holder from its tag. In
			 * both cases the image and text are set again, because a recycled cell still shows its
			 * previous entry.
			 */
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
			    if(convertView == null)
				{
					holder = new ViewHolder();
			        convertView = View.inflate(mContext,R.layout.gredview, null);
			        holder.pic = (ImageView) convertView
							.findViewById(R.id.gredviewimageView1);
					holder.text = (TextView) convertView
							.findViewById(R.id.gredviewtextView1);

					convertView.setTag(holder);
			            
			    }
				    else
					{
				    	holder = (ViewHolder) convertView.getTag();
					}
				    holder.pic.setImageResource(icons[position]);
					holder.text.setText(labels[position]);
					
			    return convertView;
			}		
			
			class ViewHolder
			{
				private ImageView pic; //显示图片
				private TextView text;//显示名称
			}
		}
		/**
		 * One Intent is reused for every tap; setClass replaces its target before each
		 * startActivity.
		 */
		class selectlistner implements AdapterView.OnItemClickListener{
			//取得事件处理用对象
			Intent intent = new Intent();
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
					// Shown before any branch runs. Only the toast branches hide it again; taps
					// that open a screen leave it visible until onResume.
					progress.setVisibility(View.VISIBLE);
				
				if (type == 1) {
					if (position == 0) {
						Toast.makeText(getActivity(), "建设中", Toast.LENGTH_SHORT)
								.show();
						progress.setVisibility(View.GONE);
					}//纳税人信用查询
					if (position == 1) {
						Toast.makeText(getActivity(), "建设中", Toast.LENGTH_SHORT)
								.show();
						progress.setVisibility(View.GONE);
					}//一般纳税人查询
					if (position == 2) {
						// 征期查询
						intent.setClass(getActivity(), Zqcx.class);
						getActivity().startActivity(intent);
					}
					if (position == 3) {// 发票查询
						intent.setClass(getActivity(), Invoice2.class);
						getActivity().startActivity(intent);
					}
				}

				if (type == 0) {
					if (position == 0) {
						Toast.makeText(getActivity(), "建设中", Toast.LENGTH_SHORT)
								.show();
						progress.setVisibility(View.GONE);
					}
					if (position == 1) {
						Toast.makeText(getActivity(), "建设中", Toast.LENGTH_SHORT)
								.show();
						progress.setVisibility(View.GONE);
					}
					if (position == 2) {

						intent.setClass(getActivity(), PayerCheck.class);
						getActivity().startActivity(intent);
					}
					if (position == 3) {
						intent.setClass(getActivity(), Zqcx.class);
						getActivity().startActivity(intent);
					}
					if (position == 4) {// 发票查询
						intent.setClass(getActivity(), Invoice2.class);
						getActivity().startActivity(intent);
					}
				}

				// A stored type other than 0, 1 or 3 matches none of these blocks, so a tap only
				// shows the progress bar.
				if (type == 3) {
					if (position == 0) {
						Toast.makeText(getActivity(), "建设中", Toast.LENGTH_SHORT)
								.show();
						progress.setVisibility(View.GONE);
					}//纳税人信用查询
					if (position == 1) {
						Toast.makeText(getActivity(), "建设中", Toast.LENGTH_SHORT)
								.show();
						progress.setVisibility(View.GONE);
					}//一般纳税人查询
					if (position == 2) {
						Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT)
								.show();
						progress.setVisibility(View.GONE);
					}//企业信息查询
					if (position == 3) {
						intent.setClass(getActivity(), Zqcx.class);
						getActivity().startActivity(intent);
					}//征期查询
					if (position == 4) {
						intent.setClass(getActivity(), Invoice2.class);
						getActivity().startActivity(intent);
					}//发票查询
				}
			}	
		}
		/**
		 * Re-reads taxNum and hides the progress bar left visible by a tap that opened another
		 * screen. type and the grid are not re-read here, so a login change shows only when
		 * onActivityCreated runs again.
		 */
		public void onResume() {
			super.onResume();
			taxNum = sp.getString("taxNum", "");
			 progress.setVisibility(View.INVISIBLE);
		}
		/**
		 * Asks the user to submit their profile. Confirming dismisses the dialog and opens
		 * SelfMessage; cancelling only dismisses it.
		 */
		public void showlog() {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("请提交您的用户资料");
			builder.setTitle("提示");
			builder.setPositiveButton("确认",
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							Intent intent = new Intent();
							intent.setClass(getActivity(), SelfMessage.class);
							getActivity().startActivity(intent);

						}
					});
			builder.setNegativeButton("取消",
					new android.content.DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							dialog.dismiss();
						}
					});
			// Create and show the dialog
			builder.create().show();
		}
		

}
