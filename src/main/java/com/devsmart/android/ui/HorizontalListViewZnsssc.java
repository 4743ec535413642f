package com.devsmart.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Shows an adapter's views side by side in one horizontally scrolling row. The views are made
 * when the row is attached to a window, as a list lays out its children, so code that scales the
 * row before that does not reach them.
 */
public class HorizontalListViewZnsssc extends HorizontalScrollView {

    private final LinearLayout mRow;
    private ListAdapter mAdapter;

    public HorizontalListViewZnsssc(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRow = new LinearLayout(context);
        mRow.setOrientation(LinearLayout.HORIZONTAL);
        addView(mRow);
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        mRow.removeAllViews();
        if (isAttachedToWindow()) {
            fillRow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRow.getChildCount() == 0) {
            fillRow();
        }
    }

    private void fillRow() {
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mRow.addView(mAdapter.getView(i, null, mRow));
        }
    }
}
