/*
 * Shows months for selection in a RecyclerView, handing the calendar delegate and each measured
 * cell size to its YearViewAdapter.
 */
package com.haibin.calendarview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 月份选择界面
 */
public final class YearRecyclerView extends RecyclerView {

    public YearViewAdapter mAdapter;
    public YearRecyclerView.OnMonthSelectedListener mListener;

    protected YearRecyclerView() {
        super(null);
    }

    public final void setup(CalendarViewDelegate delegate) {
        //初始化RecyclerView
        mAdapter.setup(delegate);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Each cell gets a third of the width and a quarter of the height, a 3-column, 4-row grid;
        // a 1080x1600 view gives 360x400 cells.
        mAdapter.setYearViewSize(w / 3, h / 4);
    }

    public final void setOnMonthSelectedListener(YearRecyclerView.OnMonthSelectedListener listener) {
        this.mListener = listener;
    }

    public interface OnMonthSelectedListener {
    }
}
