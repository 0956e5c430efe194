/*
 * Shows one user's inform box in a ListView and lets the user open, delete, or collect and
 * uncollect its entries. Every load reads the box from InformDB with getAllInformBox(selfNum, 1,
 * 1) for the "userid" in the "UserInfo" preferences, then binds a fresh TextImageAdapter.
 * onResume, setDeleteMode and both collect dialogs repeat that same read-and-rebind. Tapping a row
 * marks it in the database, copies its fields into the "informfor" preferences and hands over to
 * InformDetail. sp and informDB are first set in onActivityCreated, so fulsh and setDeleteMode
 * only work after it has run.
 */
package com.gartevex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;

import java.util.ArrayList;
import java.util.List;

public class InformListFragment2 extends Fragment{
	/**
	 * Set in onCreateView; each reload attaches a new adapter to it.
	 */
	ListView listView;

	SharedPreferences shared;
	private int type;
	private int isSend = 0;
	/**
	 * Replaced on every reload. The item click indexes into it by position, which matches the rows
	 * on screen because both come from the same reload.
	 */
	public List informList = new ArrayList();
	private InformDB informDB;
	private SharedPreferences sp;
	/**
	 * Defaults to "" when no user id is stored. It is re-read before each reload, and delete and
	 * collect use whatever value it holds when the dialog is confirmed.
	 */
	private String selfNum;
	
	/**
	 * When true, each row's collect icon becomes a delete button. It is set through setDeleteMode,
	 * which also rebuilds the list so visible rows redraw in the new mode.
	 */
	public boolean isDelete = false;
	
	private Button create;
	private Button back;
	
	private RelativeLayout layout1,layout2,layout3;
	
	private ImageView collect;
	private ImageView image;
	private TextView titlel,titler;//标题左
	Data data ; 
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated without attaching it, because the fragment manager adds the
		// returned view to container itself.
		View view = inflater.inflate(R.layout.informlist_fragment, container, false);			
		listView = (ListView) view.findViewById(R.id.informlist);
		return view;
	}
	private TextImageAdapter adapter;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		//获取selfNum
		informDB = new InformDB(getActivity());
		sp = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		selfNum = sp.getString("userid", "");
		
		data = new Data();
				
		// 显示消息盒子
		informDB.open();
		// Every reload in this class passes the same 1, 1 arguments, so all of them show the same
		// selection of the box.
		informList = informDB.getAllInformBox(selfNum, 1, 1);
		informDB.close();

		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		 
			type = sp.getInt("type", 3);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The chosen entry reaches the next screen through the "informfor" preferences
					// rather than intent extras. Each put is committed on its own, so every field
					// is written synchronously before InformDetail is started.
					shared = getActivity().getSharedPreferences("informfor", Context.MODE_PRIVATE);

					Inform inform = (Inform) informList.get(position);
					
					informDB.open();
					// updateInform takes the id as a string; the row is updated before leaving
					// this screen.
					informDB.updateInform(selfNum,String.valueOf(inform.get_id()));//改变状态
					informDB.close();
					
					shared.edit().putInt("_id", inform.get_id()).commit();
					shared.edit().putString("content", inform.getContent()).commit();
					shared.edit().putString("title", inform.getTitle()).commit();
					shared.edit().putString("date", inform.getDate()).commit();
					shared.edit().putString("author", inform.getAuthor())
							.commit();
					shared.edit()
							.putString("informid",
									String.valueOf(inform.getInformId()))
							.commit();
					shared.edit().putString("Reply", inform.getReply())
							.commit();
					shared.edit().putInt("isReply", inform.getIsReply())
							.commit();
					shared.edit().putInt("replyed", inform.getReplyed())
							.commit();
				
					shared.edit().putInt("isSend", inform.getIsSend()).commit();
					shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
					shared.edit().putString("fileName", inform.getFileName()).commit();
					shared.edit().putString("receiverName", inform.getReceiverName()).commit();
					
					Intent intent = new Intent();
					// The only extra is "activityName". After starting InformDetail the host
					// activity is finished, so coming back needs a new start of that activity.
					intent.putExtra("activityName", "InformFragment");
					intent.setClass(getActivity(), InformDetail.class);
					getActivity().startActivity(intent);
					getActivity().finish();
				}
			});
		
		
		
 
	}
	@Override
	public void onResume() {
		super.onResume();
		// onActivityCreated runs before onResume, so sp and informDB are ready here. On first show
		// this repeats the load just done, and on later resumes it picks up changes made while
		// away.
		fulsh();
	}
	/**
	 * Re-reads the user id and the box, then binds a new adapter to listView.
	 */
	public void fulsh(){
		selfNum = sp.getString("userid", "");
		Log.i("fulsh", "fulsh");
		// 显示消息盒子
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 1, 1);
		informDB.close();

		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	/**
	 * Binding a new adapter makes getView run again for every visible row with the new isDelete
	 * value. The delete dialog calls this with true to refresh after removing a row.
	 */
	public void setDeleteMode(boolean isDel){
		selfNum = sp.getString("userid", "");
		this.isDelete = isDel;
		// 显示消息盒子
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 1, 1);
		informDB.close();

		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}
	/**
	 * Binds Inform rows to the informlistview layout. It keeps the list it was given, or an empty
	 * list when given null, so getCount is 0 in that case.
	 */
	private class TextImageAdapter extends BaseAdapter {
		
		private Context mContext;
		
		List list ;
		
		Data da = new Data();
		public TextImageAdapter(Context context, List informList) {
			mContext = context;
			if (informList != null) {
				list = informList;
			} else {
				list = new ArrayList();
			}
			
		}

		
		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The row id is just the position.
			return position;
		}

		/**
		 * Shared across getView calls; each call assigns it before use, so it holds only the
		 * holder of the row currently being bound.
		 */
		ItemViewCache viewCache;
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			
		
			final int selectid = position;

			informDB.open();
			final Inform inform = (Inform) list.get(selectid);
			informDB.close();
			
	
			// 缓存
			if(convertView==null){
				convertView = LayoutInflater.from(mContext).inflate(R.layout.informlistview, null);
				//缓存View
				
				viewCache =new ItemViewCache();
				viewCache.informtitle = (TextView)convertView.findViewById(R.id.informtitle);
				viewCache.date = (TextView)convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView)convertView.findViewById(R.id.icon);
				viewCache.icons = (ImageView)convertView.findViewById(R.id.icons);
				viewCache.collect = (ImageView)convertView.findViewById(R.id.collect);
				viewCache.collecting = (ImageView)convertView.findViewById(R.id.collects);
				convertView.setTag(viewCache);
			}
			else
			{
				viewCache=(ItemViewCache)convertView.getTag();
			}
			
			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());
			// Each call sets a new listener that captures this row's inform, so a recycled row
			// view never acts on the entry it showed before.
			if(isDelete){
				viewCache.collect.setImageResource(R.drawable.delete_btn);
				viewCache.collect.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity())
							.setTitle("系统提示")
							.setMessage("确定要删除吗")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									informDB.open();
									// After deleting, setDeleteMode(true) reloads the list so the
									// row disappears and the list stays in delete mode.
									informDB.deleteInform(selfNum, inform.get_id());
									informDB.close();
									
									setDeleteMode(true);
								}
								
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
								}
							}).create();
							dialog.show();
					}
				});
			}else{
				// A read value of 1 hides the unread icon and 0 shows it; any other value leaves
				// whatever visibility the recycled row had.
				int read = inform.getRead();
				if(read==1){
					viewCache.icon.setVisibility(ImageView.INVISIBLE);
				}
				if(read==0){
					viewCache.icon.setVisibility(ImageView.VISIBLE);
					
				}
				// A biaoji value of 1 shows tzsced and 0 shows tzsc; other values keep the
				// previous image.
				int biaoji = inform.getBiaoji();
				if(biaoji==1){
					viewCache.collect.setImageResource(R.drawable.tzsced);
				}
				if(biaoji==0){
					viewCache.collect.setImageResource(R.drawable.tzsc);
				}
				viewCache.collect.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The flag is read from the captured inform at click time. Each collect
						// change reloads the list, so the next click sees the updated object.
						int biaojis = inform.getBiaoji();
						if(biaojis==0){
							Dialog dialog = new AlertDialog.Builder(getActivity())
							.setTitle("系统提示")
							.setMessage("确定要收藏吗")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									informDB.open();
									// Sets the collect flag to 1, then reloads and rebinds so the
									// icon changes. The confirmation dialog is built first but
									// shown only after the refresh.
									informDB.updateCollect(selfNum, inform.get_id(), 1);
									informDB.close();
									final Dialog mm1 = new AlertDialog.Builder(getActivity())
									.setTitle("系统提示")
									.setMessage("你已经成功收藏")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int whichButton) {
											
										}
									}).create();
									informDB.open();
									informList = informDB.getAllInformBox(selfNum, 1, 1);
									informDB.close();

									adapter = new TextImageAdapter(getActivity(), informList);
									listView.setAdapter(adapter);
									adapter.notifyDataSetChanged();
									
									mm1.show();
									
								}
								
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									
								}
							}).create();
							dialog.show();
						}
						if(biaojis==1){
							Dialog dialog1 = new AlertDialog.Builder(getActivity())
							.setTitle("系统提示")
							.setMessage("确定要取消收藏吗")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									informDB.open();
									// Same flow as collecting, with the flag set to 0.
									informDB.updateCollect(selfNum, inform.get_id(), 0);
									informDB.close();
									final Dialog mm1 = new AlertDialog.Builder(getActivity())
									.setTitle("系统提示")
									.setMessage("你已经取消收藏")
									.setPositiveButton("确定", new DialogInterface.OnClickListener() {
										
										@Override
										public void onClick(DialogInterface dialog, int whichButton) {
											
										}
									}).create();
									informDB.open();
									informList = informDB.getAllInformBox(selfNum, 1, 1);
									informDB.close();

									adapter = new TextImageAdapter(getActivity(), informList);
									listView.setAdapter(adapter);
									adapter.notifyDataSetChanged();
									
									mm1.show();
								}
									
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									
								}
							}).create();
							dialog1.show();
						}
					
						
					}
				});
			}
			

		
			return convertView;
		}

	}

	/**
	 * Holds one row's child views and is stored as the row view's tag; being static, it keeps no
	 * reference to the fragment.
	 */
	private static class ItemViewCache {
		public TextView informtitle,date;
		public ImageView icon,collect,icons;
		public ImageView collecting;
		public static TextView collecttext;

	}
}
