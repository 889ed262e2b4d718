package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * 周视图基类
 */
public abstract class WeekView extends BaseWeekView {

    public WeekView(Context context) {
        super(context);
    }

    /**
     * Clicks do nothing while isClick is false or no day is under the touch. mCurrentItem becomes
     * the tapped day's index in mItems, or -1 if mItems lacks it.
     */
    @Override
    public void onClick(View view) {
        if (!isClick) {
            return;
        }
        Calendar calendar = getIndex();
        if (calendar == null) {
            return;
        }
        if (onCalendarIntercept(calendar)) {
            throw null;
        }
        if (!isInRange(calendar)) {
            throw null;
        }
        mCurrentItem = mItems.indexOf(calendar);
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing is skipped entirely while mItems holds no days.
        if (mItems.size() != 0) {
            getWidth();
            throw null;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        throw null;
    }
}
