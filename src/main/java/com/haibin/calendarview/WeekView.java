package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import e.k.a.b_2;

/**
 * 周视图基类
 */
public abstract class WeekView extends BaseWeekView {

    public WeekView(Context context) {
        super(context);
    }

    /**
     * Clicks do nothing while g is false or no day is under the touch. h becomes the tapped day's
     * index in b, or -1 if b lacks it.
     */
    @Override
    public void onClick(View view) {
        if (!g) {
            return;
        }
        b_2 calendar = getIndex();
        if (calendar == null) {
            return;
        }
        if (b(calendar)) {
            throw null;
        }
        if (!a(calendar)) {
            throw null;
        }
        h = b.indexOf(calendar);
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing is skipped entirely while b holds no days.
        if (b.size() != 0) {
            getWidth();
            throw null;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        throw null;
    }
}
