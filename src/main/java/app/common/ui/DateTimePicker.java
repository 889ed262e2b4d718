/*
 * Builds three parallel lists of year, month and day labels and feeds them to a three-column
 * options picker. Index i of years matches months.get(i) and days.get(i), and index j of a month
 * list matches the j-th day list under it, so a selection (i, j, k) maps straight back to strings.
 * The constructor fills the lists through loadDates, and showWithTitle reads them. getInstance
 * shares one instance, so the labels reflect the date on which it was first created.
 */
package app.common.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.px.hfhrserplat.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 日期选择单例类
 * 功能：提供年月日选择
 */
public class DateTimePicker {
    // 年份数据
    public final List<String> years = new ArrayList<>();
    // 月份数据（二维：年-月）
    public final List<List<String>> months = new ArrayList<>();
    // 天数数据（三维：年-月-日）
    public final List<List<List<String>>> days = new ArrayList<>();
    // 单例实例
    public volatile static DateTimePicker instance;

    // 回调接口
    public interface OnDateSelectedListener {
        void onDateSelected(String year, String month, String day);
    }

    // 构造器
    public DateTimePicker() {
        loadDates();
    }

    /**
     * 获取单例实例
     *
     * @return DateTimePicker单例
     */
    public static DateTimePicker getInstance() {
        // Double-checked locking. The volatile field lets the unsynchronized first check see a
        // fully built instance, and the second check inside the lock stops two threads from each
        // constructing one.
        if (instance == null) {
            synchronized (DateTimePicker.class) {
                if (instance == null) {
                    instance = new DateTimePicker();
                }
            }
        }
        return instance;
    }

    public static boolean isNowLabel(String label) {
        if (TextUtils.isEmpty(label)) return false;
        // True only for the exact 至今 label that loadDates puts in the first year, month and day
        // slots; null or empty gives false.
        return "至今".contentEquals(label);
    }

    /**
     * 获取指定月份的天数
     *
     * @param year       年份
     * @param month      月份（1-12）
     * @return 该月的天数
     */
    public final int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // Day 1 is set first so that today's day number cannot spill into the next month when the
        // target month is shorter. Rolling the day back by one then wraps within the same month to
        // its last day, e.g. month 2 of a leap year gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 初始化日期数据
     */
    public final void loadDates() {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);

        // 设置最大允许年份（当前年+1）
        int maxYear = currentYear + 1;

        // 从最大年份开始向前加载到1970年
        for (int year = maxYear; year >= 1970; year--) {
            List<String> monthList = new ArrayList<>();
            List<List<String>> dayList = new ArrayList<>();
            // The first entry, one past the current year, is the 至今 row rather than a real year;
            // every later entry is a plain year number, counting down to 1970.
            years.add(year == maxYear ? "至今" : String.valueOf(year));

            // 添加"至今"选项
            if (year == maxYear) {
                // 至今 gets exactly one month and one day entry, so the nested indices stay aligned
                // for the picker.
                monthList.add("至今");
                dayList.add(Collections.singletonList("至今"));
            } else if (year == currentYear) {
                // 处理当前年份逻辑
                // 从当前月份向下生成月份
                for (int month = currentMonth; month > 0; month--) {
                    // Months run from the current month down to 1, so the current year never
                    // offers a future month; in month 3 the list is 3, 2, 1.
                    monthList.add(String.valueOf(month));
                    List<String> days = new ArrayList<>();

                    // 当前月份只生成到今天的天数
                    if (month == currentMonth) {
                        // Days of the current month stop at today, listed from today down to 1.
                        for (int day = currentDay; day > 0; day--) {
                            days.add(String.valueOf(day));
                        }
                    } else {
                        // 非当前月份生成到月末
                        int validDays = getDaysInMonth(year, month);
                        for (int day = validDays; day > 0; day--) {
                            days.add(String.valueOf(day));
                        }
                    }
                    dayList.add(days);
                }
            } else {
                // 非当前年份：完整生成12个月
                for (int month = 12; month > 0; month--) {
                    monthList.add(String.valueOf(month));
                    List<String> days = new ArrayList<>();
                    int validDays = getDaysInMonth(year, month);
                    for (int day = validDays; day > 0; day--) {
                        days.add(String.valueOf(day));
                    }
                    dayList.add(days);
                }
            }

            // Both lists are appended in the same iteration, which keeps them aligned with years.
            // Nothing clears the lists, so they are filled once, by the constructor's call.
            months.add(monthList);
            days.add(dayList);
        }
    }

    /**
     * 显示日期选择器
     *
     * @param context  上下文
     * @param listener 选择回调
     */
    public void show(Activity context, final OnDateSelectedListener listener) {
        showWithTitle(context, "", listener);
    }

    /**
     * 显示日期选择器
     *
     * @param context  上下文
     * @param title    标题
     * @param listener 选择回调
     */
    public void showWithTitle(Activity context, String title, final OnDateSelectedListener listener) {
        // The picker reports selected indices, which are resolved against the same three lists
        // passed to setPicker below.
        OptionsPickerView<String> pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            // 触发回调
            if (listener != null) {
                listener.onDateSelected(
                        years.get(options1),
                        months.get(options1).get(options2),
                        days.get(options1).get(options2).get(options3)
                );
            }
        })
                .setTitleText(title)
                .setTitleSize(16)
                .setTitleColor(context.getColor(R.color.color_333333))
                .setCancelText(context.getString(R.string.cancel))
                .setSubmitText(context.getString(R.string.finish))
                .setCancelColor(context.getColor(R.color.color_666666))
                .setSubmitColor(context.getColor(R.color.color_666666))
                .setSubCalSize(15)
                .setContentTextSize(17)
                .setTextColorOut(context.getColor(R.color.color_999999))
                .setTextColorCenter(context.getColor(R.color.color_333333))
                .setDividerColor(0x00)
                .setLineSpacingMultiplier(3)
                .setDecorView(context.getWindow().getDecorView().findViewById(android.R.id.content))
                .setOutSideCancelable(true)
                .build();

        // Linked columns: the month and day columns follow the chosen year and month.
        pickerView.setPicker(years, months, days);
        pickerView.show();
    }
}
