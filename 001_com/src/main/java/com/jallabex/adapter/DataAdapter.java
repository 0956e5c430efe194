/*
 * Backs a list view with a list the caller passes in, whose rows are String arrays. getView fills
 * the two text lines of the platform's two-line item from each row's first two elements.
 */
package com.jallabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** Lists query results: each row a String[] {title, detail}, in two lines. */
public class DataAdapter extends BaseAdapter {
	private final Context context;
	private final List rows;

	public DataAdapter(Context context, List rows) {
		this.context = context;
		this.rows = rows;
	}

	public int getCount() {
		return rows.size();
	}

	public Object getItem(int position) {
		return rows.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row view is reused when the list offers one, so scrolling does not inflate a
		// new view for each row.
		View view = convertView != null ? convertView : LayoutInflater.from(context)
				.inflate(android.R.layout.simple_list_item_2, parent, false);
		// Each row must hold at least two strings; a shorter array throws
		// ArrayIndexOutOfBoundsException below.
		String[] row = (String[]) rows.get(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(row[0]);
		((TextView) view.findViewById(android.R.id.text2)).setText(row[1]);
		return view;
	}
}
