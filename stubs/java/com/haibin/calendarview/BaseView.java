// Replacement for CalendarView's com.haibin.calendarview.BaseView (missing from the tree): the
// base of the day views. It keeps the shown days and where the last touch was; a touch that moves
// more than 50 px vertically is a swipe, not a click.
package com.haibin.calendarview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View implements View.OnClickListener, View.OnLongClickListener {
    List<Calendar> mItems = new ArrayList<>();
    boolean isClick = true;
    int mCurrentItem = -1;
    float mX;
    float mY;

    public BaseView(Context context) {
        super(context);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mX = event.getX();
                mY = event.getY();
                isClick = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isClick) {
                    isClick = Math.abs(event.getY() - mY) <= 50;
                }
                break;
            case MotionEvent.ACTION_UP:
                mX = event.getX();
                mY = event.getY();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /** Whether the day lies in the years the calendar can show. */
    protected final boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= CalendarViewDelegate.MIN_YEAR
                && calendar.getYear() <= CalendarViewDelegate.MAX_YEAR;
    }

    /** No intercept listener can be set in this build, so no day is intercepted. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }
}
