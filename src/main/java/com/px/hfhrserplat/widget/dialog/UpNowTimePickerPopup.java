/*
 * A bottom popup with three wheels for year, month and day, running from 1900 up to today, plus a
 * final year entry "至今" with one blank month and day. onCreate wires cancel and submit, styles the
 * wheels from the public fields, then fills the nested label lists and preselects today. On
 * submit, the selected indices are mapped back to their labels, joined and parsed by
 * DateUtils.parseChineseDate. When the final entry is chosen, null is reported instead. The fields
 * are read only in onCreate, so setters must run before the popup is shown.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;

import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.view.WheelOptions;
import app.common.ui.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class UpNowTimePickerPopup extends BottomPopupView {

    /**
     * These are parallel lists. months.get(i) holds the month labels for years.get(i), and
     * days.get(i).get(j) holds the day labels for that month, so the three wheel indices address
     * them directly.
     */
    public List<String> years = new ArrayList<>();
    public ArrayList<List<String>> months = new ArrayList<>();
    public ArrayList<List<List<String>>> days = new ArrayList<>();

    /**
     * Wheel defaults. textSize is passed to setItemsVisible as the number of visible rows, while
     * the text itself is fixed at size 15 in onCreate.
     */
    public int dividerColor = 0xffd5d5d5;
    public float lineSpacing = 2.8f;
    public int centerTextColor = 0xff2a2a2a;
    public int outerTextColor = 0xffa8a8a8;
    public int textSize = 7;

    public WheelOptions<String> pickerView;

    public TimePickerListener callback;

    public String title;

    public UpNowTimePickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_pickerview_custom_city;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvSubmit = findViewById(R.id.tvSubmit);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional, and the popup closes whether or not one is set.
                if (callback != null) {
                    callback.onCancel();
                }
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    //返回的分别是三个级别的选中位置
                    int[] options = pickerView.getCurrentItems();
                    int option1 = options[0];
                    int option2 = options[1];
                    int option3 = options[2];
                    // The last year index is the appended entry with a blank month and day, so it
                    // reports null instead of a date.
                    if(option1==(years.size()-1)){
                        callback.onTimeConfirm(null, v);
                    }else{
                        String opt1tx = years.get(option1);
                        // The labels already carry their units and zero padding. For example,
                        // indices for 2023, March and the 5th give "2023年" + "03月" + "05日".
                        String opt2tx = months.get(option1).get(option2);
                        String opt3tx = days.get(option1).get(option2).get(option3);
                        callback.onTimeConfirm(DateUtils.parseChineseDate(opt1tx + opt2tx + opt3tx), v);
                    }

                }
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        pickerView = new WheelOptions<String>(findViewById(R.id.optionspicker), false);

        pickerView.setTextContentSize(15);
        pickerView.setItemsVisible(textSize);
        pickerView.setAlphaGradient(true);
        pickerView.setCyclic(false);
        pickerView.setDividerColor(dividerColor);
        pickerView.setDividerType(WheelView.DividerType.FILL);
        pickerView.setLineSpacingMultiplier(lineSpacing);
        pickerView.setTextColorOut(outerTextColor);
        pickerView.setTextColorCenter(centerTextColor);
        pickerView.isCenterLabel(false);
        // populateDate needs pickerView to exist, so it must follow its construction here. Each
        // call appends a further run of years to the same lists.
        populateDate();
    }

    /**
     * Rolling DAY_OF_MONTH back by one from the 1st wraps within the same month to its last day
     * without changing the month. For example, 2024 with month 2 gives 29, and 2023 with month 2
     * gives 28. The month argument is 1-based and converted to Calendar's 0-based field.
     */
    public final int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public final void populateDate() {
        // Today's date is read once here and bounds the last real year.
        Calendar now = Calendar.getInstance();
        int todayY = now.get(Calendar.YEAR);
        int todayM = now.get(Calendar.MONTH) + 1; // Calendar 的月份从 0 开始，所以要加 1
        int todayD = now.get(Calendar.DAY_OF_MONTH);


        for (int year = 1900; year <= todayY; year++) {
            // 添加年份
            years.add(year + "年");
            List<String> yearMonths = new ArrayList<>();
            List<List<String>> yearDays = new ArrayList<>();
            // Only the current year is cut short: months stop at this month, and this month's days
            // stop at today. On day 15 of month 4, that year shows months 01 to 04, and month 04
            // shows days 01 to 15.
            if (year == todayY) {
                // 只添加到当前月份
                for (int month = 1; month <= todayM; month++) {
                    yearMonths.add((month >= 10 ? String.valueOf(month) : "0" + month) + "月");
                    List<String> monthDays = new ArrayList<>();
                    int maxDay = month == todayM ? todayD : getDaysInMonth(todayY, month);
                    for (int day = 1; day <= maxDay; day++) {
                        monthDays.add((day >= 10 ? String.valueOf(day) : "0" + day) + "日");
                    }
                    yearDays.add(monthDays);
                }
            } else {
                // 添加完整的12个月
                for (int month = 1; month <= 12; month++) {
                    yearMonths.add((month >= 10 ? String.valueOf(month) : "0" + month) + "月");
                    List<String> monthDays = new ArrayList<>();
                    int daysInMonth = getDaysInMonth(year, month);
                    for (int day = 1; day <= daysInMonth; day++) {
                        monthDays.add((day >= 10 ? String.valueOf(day) : "0" + day) + "日");
                    }
                    yearDays.add(monthDays);
                }
            }
            months.add(yearMonths);
            days.add(yearDays);
        }

        //至今
        years.add("至今");
        // The appended entry gets one blank month and one blank day, so every wheel still has an
        // item when it is selected.
        months.add(Collections.singletonList(""));
        days.add(Collections.singletonList(Collections.singletonList("")));

        pickerView.setPicker(years, months, days);
        //选择到最新日期，最后一项是"至今"，所以年份索引为 size-2
        pickerView.setCurrentItems(years.size() - 2, months.get(years.size() - 2).size() - 1, days.get(years.size() - 2).get(months.get(years.size() - 2).size() - 1).size() - 1);
    }


    /**
     * The setters only store the value and return this for chaining. The value takes effect when
     * onCreate reads it.
     */
    public UpNowTimePickerPopup setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    public UpNowTimePickerPopup setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public UpNowTimePickerPopup setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        return this;
    }

    public UpNowTimePickerPopup setOuterTextColor(int outerTextColor) {
        this.outerTextColor = outerTextColor;
        return this;
    }


    public UpNowTimePickerPopup setCallback(TimePickerListener callback) {
        this.callback = callback;
        return this;
    }

    public UpNowTimePickerPopup setTitle(String title) {
        this.title = title;
        return this;
    }
}
