package com.haibin.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 周视图切换器
 */
public final class WeekViewPager extends ViewPager {

    public boolean b = false;

    public WeekViewPager(
            Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * setup reads nothing from its delegate argument; it only runs init().
     */
    public void setup(CalendarViewDelegate delegate)
    {
        //初始化ViewPager
        init();
    }

    public final void init() {
        throw null;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        throw null;
    }


    public CalendarLayout mParentLayout;
    /**
     * mParentLayout is a public field set from outside this class; nothing shown here assigns it.
     */
    public List<Calendar> getCurrentWeekCalendars() {
        throw null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        throw null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        throw null;
    }

}
