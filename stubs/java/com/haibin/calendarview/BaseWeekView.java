// Replacement for CalendarView's com.haibin.calendarview.BaseWeekView (missing from the tree): a
// one-week row of seven equal cells.
package com.haibin.calendarview;

import android.content.Context;

public abstract class BaseWeekView extends BaseView {

    public BaseWeekView(Context context) {
        super(context);
    }

    /** The day under the last touch, or null when there is none. */
    protected Calendar getIndex() {
        if (getWidth() == 0 || mItems.isEmpty()) {
            return null;
        }
        int index = Math.min(6, (int) (mX / (getWidth() / 7f)));
        return index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }
}
