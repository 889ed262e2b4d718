// Replacement for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (library not served): wheels
// for year, month, day, hour, minute and second (those switched on by setType), within the range given.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] first = {startYear, 1, 1, 0, 0, 0};
        // Months, days and times cover their full span in every year; the library narrows them in
        // the first and last year of the range.
        int[] last = {endYear, 12, 31, 23, 59, 59};
        int[] now = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(IDS[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            numbers(i, first[i], last[i]);
            wheels[i].setCurrentItem(now[i] - first[i]);
        }
        wheels[0].setOnItemSelectedListener(i -> fillDays());
        wheels[1].setOnItemSelectedListener(i -> fillDays());
        fillDays();
    }

    private void numbers(int wheel, int from, int to) {
        List<String> items = new ArrayList<>();
        for (int n = from; n <= to; n++) items.add((wheel > 2 && n < 10 ? "0" : "") + n + LABELS[wheel]);
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
    }

    /** The day wheel holds as many days as the chosen month has. */
    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        numbers(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Reports the chosen date, kept within the range given to the builder. */
    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) c = mPickerOptions.startDate;
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) c = mPickerOptions.endDate;
        // The view argument is always null here; the library passes the clicked submit view.
        if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
