/*
 * Shows a list of inform records from the local InformDB for the user id stored in the "UserInfo"
 * preferences. The list has two tabs, chosen by the titlel and titler views. Each load opens the
 * database, fetches rows with the tab index as the last argument, closes it, and installs a new
 * TextImageAdapter. Tapping a row marks it through updateInform, copies its fields into the
 * "informfors" preferences and starts RiskAssess. Other controls start CreateRiskAssess,
 * RiskDelete or RiskCollect, and each of these navigations finishes this activity. The star on
 * each row toggles a biaoji value through updateCollect after a confirm dialog, then reloads the
 * current tab.
 */
package com.gartevex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

/**
 * The listeners share three pieces of state: informList is the list last loaded, adapter wraps it,
 * and tab remembers which tab was loaded, so collect toggles reload the same one.
 */
public class RiskList extends Activity
{
	private Button create;
	private Button back;
	private ImageView image;
	private RelativeLayout layout1;
	private RelativeLayout layout2;
	private RelativeLayout layout3;
	ListView listView;
	TextView create3;
	private SharedPreferences sp;
	private ImageView collect;
	TextImageAdapter adapter;
	SharedPreferences shared;
	private String selfNum;
	Data data;
	private TextView titlel;
	private TextView titler;
	private InformDB informDB;
	/**
	 * Starts as an empty list rather than null. Every later load reassigns both informList and
	 * adapter together, so the row-click listener indexes the same list the adapter shows.
	 */
	private List informList=new ArrayList();
	private int type;
	/**
	 * Index of the tab last loaded: 0 after a titlel click and 1 after a titler click. It starts
	 * at 0, which matches the initial load in onCreate.
	 */
	private int tab;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.risktaxlist);

		informDB = new InformDB(this);
		image = (ImageView) findViewById(R.id.riskimage3);
		image.setImageResource(R.drawable.tzbjnavicon3);
		titlel = (TextView) findViewById(R.id.titlel);
    	titler = (TextView) findViewById(R.id.titler);
    	// Mode 0 is MODE_PRIVATE. A missing userid yields an empty string, which is then passed as
    	// the user id to every query.
    	sp=getSharedPreferences("UserInfo", 0);
        selfNum=sp.getString("userid", "");
        
        data=new Data();

        // Every database access in this class is wrapped in an open and close pair. The initial
        // load uses tab 0, so it shows the same rows a titlel click would.
        informDB.open();
        informList=informDB.getAllInformBox(selfNum,2,0);
        informDB.close();
        
        // Each tab click swaps both tab backgrounds, records tab, reloads from the database and
        // builds a fresh adapter instead of changing the old list. listView is assigned further
        // down in onCreate, and a click can only arrive after onCreate returns.
        titlel.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				titlel.setBackgroundResource(R.drawable.receivenotice_22x);
		        titler.setBackgroundResource(R.drawable.sendnotice_12x);
		        informDB.open();
		        tab = 0;
		        informList=informDB.getAllInformBox(selfNum,2,0);
		        System.out.println(informList+"本地数据库");
		        informDB.close();
		        adapter = new TextImageAdapter(RiskList.this, informList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
        	
        });
        
        titler.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				titler.setBackgroundResource(R.drawable.sendnotice_22x);
				titlel.setBackgroundResource(R.drawable.receivenotice_12x);
				informDB.open();
		        tab = 1;
		        informList=informDB.getAllInformBox(selfNum,2,1);
		        informDB.close();
		        adapter = new TextImageAdapter(RiskList.this, informList);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
        	
        });
        Log.i("riskList", informList.size()+"NNNNNNNNNNNNNNNNNNNN");

		// Until a tab is clicked, the list shows the tab 0 rows loaded above.
		listView = (ListView) findViewById(R.id.riskinformlist);
		adapter = new TextImageAdapter(this, informList);
		listView.setAdapter(adapter);

		type = sp.getInt("type", 3);

		/* 返回按钮的点击事件处理 */
		back = (Button) findViewById(R.id.riskback);
		back.setOnClickListener(new BackListener());
		// Marks the record via updateInform, keyed on its _id. It then writes each field to
		// "informfors" with a separate commit per key, starts RiskAssess and finishes this screen.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			ImageView icon, collect;

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				shared = getSharedPreferences("informfors", MODE_PRIVATE);

				// The position maps straight into informList because the adapter was built from
				// that same list, and getItemId returns the position.
				Inform inform = (Inform) informList.get(position);
				System.out.println(inform.getDate() + "本地日期");
				informDB.open();
				informDB.updateInform(selfNum, inform.get_id() + "");
				informDB.close();
				adapter.notifyDataSetChanged();
				shared.edit().putString("content", inform.getContent()).commit();
				shared.edit().putString("title", inform.getTitle()).commit();
				shared.edit().putString("date", inform.getDate()).commit();
				shared.edit().putString("author", inform.getAuthor()).commit();
				shared.edit().putString("Reply", inform.getReply()).commit();
				shared.edit().putString("informid", inform.getInformId() + "").commit();
				shared.edit().putInt("isReply", inform.getIsReply()).commit();
				shared.edit().putInt("replyed", inform.getReplyed()).commit();
				shared.edit().putInt("_id", inform.get_id()).commit();
				shared.edit().putInt("isSend", inform.getIsSend()).commit();
				shared.edit().putString("fileUrl", inform.getFileUrl()).commit();
				shared.edit().putString("fileName", inform.getFileName()).commit();
				shared.edit().putString("receiverName", inform.getReceiverName()).commit();
				shared.edit().putString("explain", inform.getExplain()).commit();

				Intent intent = new Intent();

				intent.setClass(RiskList.this, RiskAssess.class);
				startActivity(intent);
				finish();

			}
		});

		layout1 = (RelativeLayout) findViewById(R.id.risklayout1);
		layout1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent();
				intent.setClass(RiskList.this, RiskDelete.class);
				startActivity(intent);
				finish();
			}
		});

		create = (Button) findViewById(R.id.riskcreate);
		create.setOnClickListener(new CreateListener());
		layout2 = (RelativeLayout) findViewById(R.id.risklayout2);
		layout2.setOnClickListener(new CollectListener());
		layout3 = (RelativeLayout) findViewById(R.id.risklayout3);
		
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// A first, non-repeated back press finishes the activity. Returning false reports the key
		// as not consumed, and super.onKeyDown is not called.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			finish();
		}
		return false;
	}

	/* 返回按钮的监听类 */
	class BackListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			finish();
		}
	}

	/**
	 * The create button and both layout listeners each start another screen and then call finish,
	 * so this activity is not left on the back stack behind it.
	 */
	class CreateListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			Intent intent = new Intent();
			intent.setClass(RiskList.this, CreateRiskAssess.class);
			startActivity(intent);
			finish();
		}
	}

	class CollectListener implements View.OnClickListener
	{
		public void onClick(View v)
		{
			Intent intent = new Intent();
			intent.setClass(RiskList.this, RiskCollect.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Holds a row's child views and is stored as the row's tag, so a recycled row can skip
	 * findViewById.
	 */
	private static class ItemViewCache
	{
		public TextView informtitle;
		public TextView collecttext;
		public TextView date;
		public ImageView icon;
		public ImageView icons;
		public ImageView collecting;
		public ImageView collect;
	}

	/**
	 * Wraps a List of Inform objects. A null list becomes an empty one, so getCount returns 0
	 * instead of throwing.
	 */
	private class TextImageAdapter extends BaseAdapter
	{

		private Context mContext;
		List list;

		Data da = new Data();

		public TextImageAdapter(Context context, List informs)
		{

			this.mContext = context;
			if (informs != null)
			{
				list = informs;
			}
			else
			{
				list = new ArrayList();
			}
		}

		public int getCount()
		{
			return list.size();
		}

		public Object getItem(int position)
		{

			return list.get(position);
		}

		public long getItemId(int position)
		{
			// The row id is simply the position, and the item click listener relies on that to
			// index informList.
			return position;
		}

		/**
		 * A single field shared by all rows. getView reassigns it at the start of every call,
		 * before any use.
		 */
		ItemViewCache viewCache;

		public View getView(final int position, View convertView, ViewGroup parent)
		{
			informDB.open();
			final Inform inform = (Inform) list.get(position);
			informDB.close();
			
			// A null convertView means a new row: it is inflated, its children are cached, and the
			// holder is attached as the tag. A recycled row reuses that tag.
			if (convertView == null)
			{
				convertView = LayoutInflater.from(mContext).inflate(R.layout.informlistview, null);

				viewCache = new ItemViewCache();
				viewCache.informtitle = (TextView) convertView.findViewById(R.id.informtitle);
				viewCache.date = (TextView) convertView.findViewById(R.id.date);
				viewCache.icon = (ImageView) convertView.findViewById(R.id.icon);
				viewCache.icons = (ImageView) convertView.findViewById(R.id.icons);
				viewCache.collect = (ImageView) convertView.findViewById(R.id.collect);
				viewCache.collecting = (ImageView) convertView.findViewById(R.id.collects);
				convertView.setTag(viewCache);
			}
			else
			{
				viewCache = (ItemViewCache) convertView.getTag();
			}
			{
				// Read state, mark state and the mark listener are applied on every bind.
				int biaoji = inform.getBiaoji();
				int read = inform.getRead();
				// Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so the icon shows only for
				// unread records. Any read value other than 0 or 1 leaves the icon as the recycled
				// row had it.
				if (read == 1)
				{
					viewCache.icon.setVisibility(4);
				}
				if (read == 0)
				{
					viewCache.icon.setVisibility(0);
				}
				// The same pattern applies to biaoji: 1 shows tzsced and 0 shows tzsc. Any other
				// value keeps whatever image the recycled row last showed.
				if (biaoji == 1)
				{
					viewCache.collect.setImageResource(R.drawable.tzsced);
				}
				if (biaoji == 0)
				{
					viewCache.collect.setImageResource(R.drawable.tzsc);
				}

				
				// A new listener is set on every bind so that it captures this row's inform. The
				// click reads biaoji from that object, meaning the value loaded with the list,
				// then asks for confirmation.
				viewCache.collect.setOnClickListener(new View.OnClickListener()
				{

					public void onClick(View v)
					{
						int biaojis = inform.getBiaoji();
						if (biaojis == 0)
						{
							Dialog dialog = new AlertDialog.Builder(RiskList.this).setTitle("系统提示")
									.setMessage("确定要收藏吗")
									.setPositiveButton("确定", new DialogInterface.OnClickListener()
									{

										public void onClick(DialogInterface dialog, int whichButton)
										{
											// On confirm, it writes 1 for this record's _id and
											// reloads the tab named by tab. It then replaces the
											// adapter, and setAdapter rebinds the rows so the
											// stars show the stored value.
											informDB.open();
											informDB.updateCollect(selfNum, inform.get_id(), 1);
											informList=informDB.getAllInformBox(selfNum,2,tab);
											adapter = new TextImageAdapter(RiskList.this, informList);
											informDB.close();
											Dialog dialog1 = new AlertDialog.Builder(RiskList.this).setTitle("系统提示")
													.setMessage("收藏成功")
													.setPositiveButton("确定", new DialogInterface.OnClickListener()
													{

														public void onClick(DialogInterface dialog, int whichButton)
														{

														}
													}).create();
											adapter.notifyDataSetChanged();
											listView.setAdapter(adapter);
											dialog1.show();

										}
									})
									.setNegativeButton("取消", new DialogInterface.OnClickListener()
									{

										public void onClick(DialogInterface dialog, int whichButton)
										{

										}
									}).create();

							dialog.show();
						}
						// Mirrors the branch above but writes 0. A biaoji value other than 0 or 1
						// opens no dialog at all.
						if (biaojis == 1)
						{
							Dialog dialog = new AlertDialog.Builder(RiskList.this).setTitle("系统提示")
									.setMessage("确定要取消收藏吗")
									.setPositiveButton("确定", new DialogInterface.OnClickListener()
									{

										public void onClick(DialogInterface dialog, int whichButton)
										{
											informDB.open();
											informDB.updateCollect(selfNum, inform.get_id(), 0);
											informList=informDB.getAllInformBox(selfNum,2,tab);
											adapter = new TextImageAdapter(RiskList.this, informList);
											informDB.close();

											Dialog dialog1 = new AlertDialog.Builder(RiskList.this).setTitle("系统提示")
													.setMessage("你已经取消收藏")
													.setPositiveButton("确定", new DialogInterface.OnClickListener()
													{

														public void onClick(DialogInterface dialog, int whichButton)
														{

														}

													}).create();
											adapter.notifyDataSetChanged();
											listView.setAdapter(adapter);
											dialog1.show();

										}

									})
									.setNegativeButton("取消", new DialogInterface.OnClickListener()
									{

										public void onClick(DialogInterface dialog, int whichButton)
										{

										}
									}).create();
							dialog.show();

						}

					}

				});
			}
			// The title and date are set on every bind, whether the row was inflated or recycled.
			viewCache.informtitle.setText(inform.getTitle());

			viewCache.date.setText(inform.getDate());

			return convertView;
		}
	}

}
