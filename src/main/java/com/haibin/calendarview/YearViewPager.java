/*
 * ViewPager for paging between month-selection screens; every page change jumps without animation,
 * and a month-selection listener is kept in mListener.
 */
package com.haibin.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 月份切换器
 */
public final class YearViewPager extends ViewPager {
    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(CalendarViewDelegate delegate) {
        throw null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        throw null;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        throw null;
    }



    public YearRecyclerView.OnMonthSelectedListener mListener;
    public final void setOnMonthSelectedListener(YearRecyclerView.OnMonthSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        // Routes to the two-argument overload, so plain calls also take the non-animated path.
        setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        Math.abs(getCurrentItem() - item);
        // The smoothScroll argument has no effect: super always receives false, so each page
        // change is an immediate jump.
        super.setCurrentItem(item, false);
    }
}
