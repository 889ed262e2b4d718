// Replacement for CalendarView's com.haibin.calendarview.CalendarViewDelegate (missing from the
// tree): the shared settings object handed to the views' setup(); the tree's views read none of
// its settings.
package com.haibin.calendarview;

final class CalendarViewDelegate {
    /** The years the calendar can show. */
    static final int MIN_YEAR = 1900;
    static final int MAX_YEAR = 2099;
}
