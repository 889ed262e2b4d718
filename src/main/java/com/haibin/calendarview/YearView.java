package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class YearView extends View {

    public YearView(Context context) {
        super(context);
    }

    public CalendarViewDelegate mDelegate;

    /**
     * setup does not assign mDelegate from delegate, so init() sees whatever mDelegate already holds.
     */
    public final void setup(CalendarViewDelegate delegate) {
        //初始化月份视图
        init();
    }

    /**
     * Does nothing while mDelegate is null.
     */
    public final void init() {
        if (mDelegate != null) {
            throw null;
        }
    }

    private int getMonthViewTop() {//返回月份视图的顶部
        throw null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        getWidth();
        throw null;
    }
}
