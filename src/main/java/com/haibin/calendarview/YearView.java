package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class YearView extends View {

    public YearView(Context context) {
        super(context);
    }

    public CalendarViewDelegate a;

    /**
     * setup does not assign a from delegate, so a() sees whatever a already holds.
     */
    public final void setup(CalendarViewDelegate delegate) {
        //初始化月份视图
        a();
    }

    /**
     * Does nothing while a is null.
     */
    public final void a() {
        if (a != null) {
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
