package app.common.ui;

import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Opens a one-wheel option picker or a date picker; the listeners set on it (before or after the
 * picker opens) get the chosen item.
 */
public class PickerHelper {

    public interface OptionSelectListener {
        void onOptionSelected(String content, int index);
    }

    public interface DateSelectListener {
        void onDateSelected(Date date);
    }

    public final Context context;
    public OptionSelectListener optionListener;
    public DateSelectListener dateListener;

    public PickerHelper(Context context) {
        this.context = context;
    }

    public void setOptionListener(OptionSelectListener listener) {
        this.optionListener = listener;
    }

    public void setDateListener(DateSelectListener listener) {
        this.dateListener = listener;
    }

    /** A selected index outside the list starts the wheel at the first item. */
    public void showOptionPicker(List<String> items, int selected) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context, (o1, o2, o3, v) -> {
            if (optionListener != null && o1 >= 0 && o1 < items.size()) {
                optionListener.onOptionSelected(items.get(o1), o1);
            }
        }).setSelectOptions(selected >= 0 && selected < items.size() ? selected : 0, 0).build();
        picker.setPicker(items, null);
        picker.show();
    }

    /** Starts at oldValue when it parses with the given format, else today. */
    public void showDatePicker(String title, String oldValue, String format) {
        Calendar date = Calendar.getInstance();
        if (!TextUtils.isEmpty(oldValue)) {
            try {
                date.setTime(new SimpleDateFormat(format, Locale.CHINA).parse(oldValue));
            } catch (ParseException ignored) {
            }
        }
        new TimePickerBuilder(context, (d, v) -> {
            if (dateListener != null) dateListener.onDateSelected(d);
        }).setType(new boolean[]{true, true, true, false, false, false}).setDate(date).build().show();
    }
}
