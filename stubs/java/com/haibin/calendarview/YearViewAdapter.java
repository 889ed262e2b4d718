// Replacement for CalendarView's com.haibin.calendarview.YearViewAdapter (missing from the tree):
// keeps the delegate and the size of each month cell of the year grid.
package com.haibin.calendarview;

final class YearViewAdapter {
    private CalendarViewDelegate delegate;
    private int itemWidth;
    private int itemHeight;

    void setup(CalendarViewDelegate delegate) {
        this.delegate = delegate;
    }

    void setYearViewSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }
}
