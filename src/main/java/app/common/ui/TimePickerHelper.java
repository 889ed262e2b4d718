package app.common.ui;

import android.app.Activity;
import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * The date pickers the screens open: a year, a year and month, or a full date, each handing the
 * chosen date to the callback.
 */
public class TimePickerHelper {

    private static final boolean[] YEAR = {true, false, false, false, false, false};
    private static final boolean[] YEAR_MONTH = {true, true, false, false, false, false};
    private static final boolean[] DATE = {true, true, true, false, false, false};

    /** Year and month, up to this month. */
    public static void showYearMonthPicker(Context context, DateSelectCallback callback) {
        show(context, Calendar.getInstance(), YEAR_MONTH, true, callback);
    }

    /** A year, starting at the given one, up to this year. */
    public static void showTimePicker(Context context, Calendar date, DateSelectCallback callback) {
        show(context, date, YEAR, true, callback);
    }

    public static void showDatePicker(Context context, DateSelectCallback callback) {
        show(context, Calendar.getInstance(), DATE, false, callback);
    }

    public static void showDatePickerFrom(Context context, Calendar date, DateSelectCallback callback) {
        show(context, date, DATE, false, callback);
    }

    public static void showDatePickerWithFormat(Context context, Calendar date, String title, DateSelectCallback callback) {
        show(context, date, DATE, false, callback);
    }

    /** A date or "至今" (up to now), which reaches the callback as null. */
    public static void showUpNowTimePicker(Context context, String title, DateSelectCallback callback) {
        DateTimePicker.getInstance().showWithTitle((Activity) context, title, (year, month, day) -> {
            if (DateTimePicker.isNowLabel(year)) {
                callback.onDateSelected(null, null);
                return;
            }
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day));
            callback.onDateSelected(c.getTime(), null);
        });
    }

    private static void show(Context context, Calendar date, boolean[] type, boolean untilNow, DateSelectCallback callback) {
        TimePickerBuilder builder = new TimePickerBuilder(context, (Date d, android.view.View v) -> callback.onDateSelected(d, v))
                .setType(type)
                .setDate(date);
        if (untilNow) {
            Calendar start = Calendar.getInstance();
            start.set(1970, 0, 1);
            builder.setRangDate(start, Calendar.getInstance());
        }
        builder.build().show();
    }
}
