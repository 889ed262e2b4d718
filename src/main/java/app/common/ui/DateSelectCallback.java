package app.common.ui;

import android.view.View;

import java.util.Date;

/**
 * Gets the date chosen in a TimePickerHelper picker (null from showUpNowTimePicker means "up to now").
 */
public interface DateSelectCallback {
    void onDateSelected(Date date, View view);
}
