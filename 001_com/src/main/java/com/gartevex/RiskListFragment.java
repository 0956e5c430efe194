/*
 * Shows the current user's Inform records from the local InformDB as a list, and lets the user
 * open, delete or bookmark each one. onActivityCreated creates the database helper, reads the user
 * id from the "UserInfo" preferences, loads the rows and wires row clicks. onResume, fulsh,
 * setDeleteMode and the dialog handlers all reload with the same query and swap in a new adapter.
 * A row tap copies the record into the "informfors" preferences and opens RiskAssess. Each
 * database call is wrapped in its own open and close.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevex.client.Inform;
import com.gartevex.client.InformDB;

import java.util.ArrayList;
import java.util.List;

public class RiskListFragment extends Fragment {
	public ListView listView;
	public TextImageAdapter adapter;
	/**
	 * Rows from the last load. Each reload replaces this list and the adapter together, so a
	 * clicked position indexes the same list the adapter is showing.
	 */
	private List informList = new ArrayList();
	/**
	 * getView reads this on every bind, but a change only shows once setDeleteMode builds a new
	 * adapter.
	 */
	public boolean isDelete = false;
	public InformDB informDB;
	private ImageView image;
	TextView create3;
	SharedPreferences shared;
	Data data;
	private SharedPreferences sp;
	/**
	 * Holds the user id, or an empty string when "userid" is absent. It is passed to every query,
	 * update and delete in this fragment.
	 */
	private String selfNum;
	private int type;
	private ImageView collect;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.risklist_fragment, container,
				false);
		listView = (ListView) view.findViewById(R.id.informlist);
		return view;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// This helper must exist before onResume calls fulsh. onActivityCreated runs first in the
		// fragment lifecycle, so selfNum and listView are already set by then.
		informDB = new InformDB(getActivity());
		sp = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
		selfNum = sp.getString("userid", "");

		data = new Data();

		informDB.open();
		// onResume runs fulsh with the same query right after this, so the first display loads the
		// rows twice.
		informList = informDB.getAllInformBox(selfNum, 2, 0);
		System.out.println(informList + "本地数据库");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		type = sp.getInt("type", 3);


		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			ImageView icon;
			ImageView collect;


			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				shared = getActivity().getSharedPreferences("informfors",
						Context.MODE_PRIVATE);
				// arg2 is the tapped row's position in informList.
				Inform inform = (Inform) informList.get(arg2);
				System.out.println(inform.getDate() + "本地日期");

				informDB.open();
				// The id is passed as a String. fulsh then reloads, so the list already reflects
				// the update before the screen is left.
				informDB.updateInform(selfNum, inform.get_id()+"");
				informDB.close();
				fulsh();
				// The record reaches the next screen through shared preferences, not Intent
				// extras. Each put uses its own editor and a synchronous commit whose result is
				// ignored, so a failed write does not stop the later ones.
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putString("content", inform.getContent())
						.commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putString("informid", inform.getInformId()+"").commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
				shared.edit().putString("fileName", inform.getFileName()).commit();
				shared.edit().putString("receiverName", inform.getReceiverName()).commit();
				System.out.println(inform.getExplain());
				shared.edit().putString("explain", inform.getExplain()).commit();

				Intent intent = new Intent();
				intent.setClass(getActivity(), RiskAssess.class);
				getActivity().startActivity(intent);
				// Finishing the host activity removes it from the back stack, so backing out of
				// RiskAssess does not return to this list.
				getActivity().finish();
			}
		});
	}


	@Override
	public void onResume() {
		super.onResume();
		// 获取最新的本地数据库里面的数据
		informDB = new InformDB(getActivity());
		Log.i("onResume", "onResume");
		fulsh();
	}

	// 从数据库获取最新的信息并刷新界面
	public void fulsh() {
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 2, 0);
		Log.i("collectList",
				informList.size() + "SSSSSSSSSSSSS");
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	// 设置删除模式
	public void setDeleteMode(boolean isDel) {
		isDelete = isDel;
		informDB.open();
		informList = informDB.getAllInformBox(selfNum, 2, 0);
		informDB.close();
		adapter = new TextImageAdapter(getActivity(), informList);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	// 提供适配器作为元素的缓存
	public static class ItemViewCache {
		public TextView informtitle;
		public TextView date;
		public ImageView icon;
		public ImageView icons;
		public ImageView collect;
		public ImageView collecting;
		public TextView collecttext;

	}

	// 定义内部类，继承BaseAdapter
	private class TextImageAdapter extends BaseAdapter {
		private Context mContext;
		List list;
		ItemViewCache viewCache;
		Data da = new Data();

		public TextImageAdapter(Context context, List list) {
			mContext = context;
			// A null list becomes an empty one, so getCount returns 0 instead of throwing.
			if (list != null) {
				this.list = list;
			} else {
				this.list = new ArrayList();
			}
		}

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			// The row id is simply the position; no stable ids come from the records.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			informDB.open();
			final Inform inform = (Inform) list.get(position);
			informDB.close();
			// Rows are inflated only when no recycled view is offered. A recycled row keeps its
			// previous icon and visibility, so each bind must set them again.
			if (convertView == null) {
				// 提供视图
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.informlistview, null);

				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView
						.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView
						.findViewById(R.id.icon);
				viewCache.icons = (ImageView) convertView
						.findViewById(R.id.icons);
				viewCache.collect = (ImageView) convertView
						.findViewById(R.id.collect);
				viewCache.collecting = (ImageView) convertView
						.findViewById(R.id.collects);

				convertView.setTag(viewCache);
			} else {
				viewCache = (ItemViewCache) convertView.getTag();
			}

			viewCache.informtitle.setText(inform.getTitle());
			viewCache.date.setText(inform.getDate());

			// In delete mode the bookmark button becomes a delete button. The read icon and the
			// bookmark image are not touched here.
			if (isDelete) {
				// 设置为删除模式的图标
				viewCache.collect.setImageResource(R.drawable.delete_btn);
				viewCache.collect.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Dialog dialog = new AlertDialog.Builder(getActivity())
								.setTitle("系统提示")
								.setMessage("确定要删除吗")
								.setPositiveButton("确定",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
												informDB.open();
												// Deletes by user id and record _id.
												// setDeleteMode(true) then reloads and keeps the
												// list in delete mode.
												informDB.deleteInform(selfNum,
														inform.get_id());
												informDB.close();
												setDeleteMode(true); // 刷新列表

											}
										})
								.setNegativeButton("取消",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int whichButton) {
											}
										}).create();
						dialog.show();
					}
				});
			} else {
				// Only the values 0 and 1 change the icons. Any other value leaves what a recycled
				// row showed before.
				int biaoji = inform.getBiaoji();
				int read = inform.getRead();
				if (read == 1) {
					viewCache.icon.setVisibility(View.INVISIBLE);
				}
				if (read == 0) {
					viewCache.icon.setVisibility(View.VISIBLE);
				}
				if (biaoji == 1) {
					viewCache.collect.setImageResource(R.drawable.tzsced);
				}
				if (biaoji == 0) {
					viewCache.collect
							.setImageResource(R.drawable.tzsc);

				}
				viewCache.collect.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The flag is read from the record captured at bind time. That record is
						// current because every update below rebuilds the adapter with freshly
						// loaded objects.
						final int biaojis = inform.getBiaoji();
						if (biaojis == 0) {
							Dialog dialog = new AlertDialog.Builder(
									getActivity())
									.setTitle("系统提示")
									.setMessage("确定要收藏吗")
									.setPositiveButton(
											"确定",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
													informDB.open();
													// Sets the bookmark flag to 1. The success dialog is
													// built here but shown only after the list reloads.
													informDB.updateCollect(selfNum,
															inform.get_id(), 1);
													informDB.close();
													Dialog dialog1 = new AlertDialog.Builder(
															getActivity())
															.setTitle("系统提示")
															.setMessage("收藏成功")
															.setPositiveButton(
																	"确定",
																	new DialogInterface.OnClickListener() {
																		public void onClick(
																				DialogInterface dialog,
																				int whichButton) {
																		}
																	}).create();

													// Repeats fulsh inline so the new flag shows at
													// once. For example, a row with biaoji 0 becomes 1
													// and shows the tzsced image after this reload.
													informDB.open();
													informList = informDB
															.getAllInformBox(
																	selfNum,
																	2,
																	0);
													informDB.close();
													adapter = new TextImageAdapter(
															getActivity(),
															informList);
													listView.setAdapter(adapter);
													adapter.notifyDataSetChanged();
													dialog1.show();

												}
											})
									.setNegativeButton(
											"取消",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
												}
											}).create();
							dialog.show();
						}
						// Unbookmark path: sets the flag to 0 with the same reload-then-notify
						// order. A flag that is neither 0 nor 1 opens no dialog.
						if (biaojis == 1) {
							Dialog dialog = new AlertDialog.Builder(
									getActivity())
									.setTitle("系统提示")
									.setMessage("确定要取消收藏吗")
									.setPositiveButton(
											"确定",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
													informDB.open();
													informDB.updateCollect(selfNum,
															inform.get_id(), 0);
													informDB.close();
													Dialog dialog1 = new AlertDialog.Builder(
															getActivity())
															.setTitle("系统提示")
															.setMessage("你已经取消收藏")
															.setPositiveButton(
																	"确定",
																	new DialogInterface.OnClickListener() {

																		@Override
																		public void onClick(
																				DialogInterface dialog,
																				int which) {
																		}
																	}).create();

													informDB.open();
													informList = informDB
															.getAllInformBox(
																	selfNum,
																	2,
																	0);
													informDB.close();
													adapter = new TextImageAdapter(
															getActivity(),
															informList);
													listView.setAdapter(adapter);
													adapter.notifyDataSetChanged();
													dialog1.show();

												}
											})
									.setNegativeButton(
											"取消",
											new DialogInterface.OnClickListener() {
												public void onClick(
														DialogInterface dialog,
														int whichButton) {
												}
											}).create();
							dialog.show();
						}
					}
				});
			}
			return convertView;
		}

	}
}
