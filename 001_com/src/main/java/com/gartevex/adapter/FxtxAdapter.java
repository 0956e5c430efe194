/*
 * Supplies rows for an Android list from a list of Fxtx records, each row showing the record's
 * getFxmc text as a title and its getDate text as a time. getView inflates a row only when no
 * recycled view is passed in, and keeps the row's two text views in a Holder stored as the view's
 * tag, so reused rows skip the lookups.
 */
package com.gartevex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartevex.R;
import com.gartevex.client.Fxtx;

import java.util.ArrayList;
import java.util.List;

public class FxtxAdapter extends BaseAdapter
{
	private List<Fxtx> fxtxList;
	private LayoutInflater inflater;
	private Context context;
	
	public FxtxAdapter(Context context, List<Fxtx> listInfo)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		
		// A null list becomes an empty one, so getCount returns 0 instead of throwing; a non-null
		// list is kept by reference, not copied.
		if (listInfo != null)
		{
			this.fxtxList = listInfo;
		} else
		{
			this.fxtxList = new ArrayList<Fxtx>();
		}
	}
	
	@Override
	public int getCount()
	{
		return fxtxList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return fxtxList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		Holder holder;
		final Fxtx info = fxtxList.get(position);
		if (convertView == null)
		{
			holder = new Holder();
			convertView = inflater.inflate(R.layout.activity_fxtx_item, null);
			holder.fxtx_title = (TextView) convertView.findViewById(R.id.fxtx_title);
			holder.fxtime = (TextView) convertView.findViewById(R.id.fxtx_time);
			convertView.setTag(holder);
		} else
		{
			holder = (Holder) convertView.getTag();
		}
		holder.fxtx_title.setText(info.getFxmc());
		holder.fxtime.setText(info.getDate());
		
		return convertView;
	}

	class Holder
	{
		TextView fxtx_title;
		TextView fxtime;
	}
}
