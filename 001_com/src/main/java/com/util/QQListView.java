/*
 * Draws a pinned group title over an expandable list, placing it after every layout and scroll
 * from the state the adapter reports for the first visible row. onMeasure sizes the header,
 * onLayout and onScroll call configureHeaderView to set its offset and visibility, and
 * dispatchDraw paints it over the rows. The adapter must implement QQHeaderAdapter, because
 * setAdapter casts it. The adapter also keeps each group's open or closed flag, which group clicks
 * and header taps toggle.
 */
package com.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An expandable contact list whose current group title stays pinned at the top (the header view
 * set by setHeaderView). The adapter says per row whether the header is gone, shown, or pushed up
 * by the next group's title; a tap on the pinned header collapses its group.
 */
public class QQListView extends ExpandableListView implements AbsListView.OnScrollListener,
		ExpandableListView.OnGroupClickListener {

	public interface QQHeaderAdapter {
		int PINNED_HEADER_GONE = 0;
		int PINNED_HEADER_VISIBLE = 1;
		int PINNED_HEADER_PUSHED_UP = 2;

		int getQQHeaderState(int groupPosition, int childPosition);

		void configureQQHeader(View header, int groupPosition, int childPosition, int alpha);

		void setGroupClickStatus(int groupPosition, int status);

		int getGroupClickStatus(int groupPosition);
	}

	private QQHeaderAdapter mAdapter;
	private View mHeaderView;
	/**
	 * Set by configureHeaderView and read by onTouchEvent and dispatchDraw, so taps and drawing
	 * follow the last computed state.
	 */
	private boolean mHeaderVisible;
	private int mHeaderWidth;
	private int mHeaderHeight;

	public QQListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
		setOnGroupClickListener(this);
	}

	public void setHeaderView(View view) {
		mHeaderView = view;
		view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setFadingEdgeLength(0);
		requestLayout();
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		// An adapter that lacks QQHeaderAdapter throws ClassCastException here, and every header
		// and click callback relies on this cast.
		mAdapter = (QQHeaderAdapter) adapter;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// Status 0 is treated as closed: the flag flips and the group expands or collapses to
		// match. Returning true suppresses the list's own toggle, so the two cannot disagree.
		if (mAdapter.getGroupClickStatus(groupPosition) == 0) {
			mAdapter.setGroupClickStatus(groupPosition, 1);
			expandGroup(groupPosition);
		} else {
			mAdapter.setGroupClickStatus(groupPosition, 0);
			collapseGroup(groupPosition);
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// While the header shows, touches within its height are consumed so rows beneath never get
		// them; only the lift of the finger acts.
		if (mHeaderVisible && ev.getY() <= mHeaderHeight) {
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				// The pinned title belongs to the first visible row's group, so that group is
				// collapsed and then selected to scroll it into place.
				int group = getPackedPositionGroup(getExpandableListPosition(getFirstVisiblePosition()));
				mAdapter.setGroupClickStatus(group, 0);
				collapseGroup(group);
				setSelectedGroup(group);
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mHeaderView != null) {
			// Measured against the list's own specs; the width and height are kept for onLayout
			// and configureHeaderView.
			measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
			mHeaderWidth = mHeaderView.getMeasuredWidth();
			mHeaderHeight = mHeaderView.getMeasuredHeight();
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mHeaderView != null) {
			mHeaderView.layout(0, 0, mHeaderWidth, mHeaderHeight);
			configureHeaderView(getFirstVisiblePosition());
		}
	}

	private void configureHeaderView(int position) {
		// With no header, no adapter or no rows there is nothing to pin, so the header is hidden.
		if (mHeaderView == null || mAdapter == null || getChildCount() == 0) {
			mHeaderVisible = false;
			return;
		}
		long packed = getExpandableListPosition(position);
		int group = getPackedPositionGroup(packed);
		int child = getPackedPositionChild(packed);
		int y = 0;
		switch (mAdapter.getQQHeaderState(group, child)) {
		case QQHeaderAdapter.PINNED_HEADER_GONE:
			mHeaderVisible = false;
			return;
		case QQHeaderAdapter.PINNED_HEADER_PUSHED_UP:
			// Example: a 40 px header with the first row's bottom at 25 px gives y = -15, so the
			// header slides up as the next title arrives; at 40 px or more it stays at 0.
			int bottom = getChildAt(0).getBottom();
			if (bottom < mHeaderHeight) {
				y = bottom - mHeaderHeight;
			}
			break;
		default:
			break;
		}
		// The alpha passed is always 255, fully opaque.
		mAdapter.configureQQHeader(mHeaderView, group, child, 255);
		// Lays the header out again only when its offset changes, avoiding a layout pass on every
		// scroll event.
		if (mHeaderView.getTop() != y) {
			mHeaderView.layout(0, y, mHeaderWidth, mHeaderHeight + y);
		}
		mHeaderVisible = true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mHeaderVisible) {
			// Drawn after the rows so it covers them.
			drawChild(canvas, mHeaderView, getDrawingTime());
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Each scroll step recomputes the header for the new first visible row.
		configureHeaderView(firstVisibleItem);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
