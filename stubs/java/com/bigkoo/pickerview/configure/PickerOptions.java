// Replacement for Android-PickerView's com.bigkoo.pickerview.configure.PickerOptions (library not served):
// the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /**
     * This stays 0 unless setLayoutRes is called, whereas the library's options start with its own
     * built-in picker layout.
     */
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public int option1, option2, option3;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public String textContentTitle = "", textContentCancel = "取消", textContentConfirm = "确定";
    public int textColorTitle = 0xff000000, textColorCancel = 0xff057dff, textColorConfirm = 0xff057dff;
    public int textSizeTitle = 18, textSizeSubmitCancel = 17, textSizeContent = 18;
    public int textColorCenter = 0xff2a2a2a, bgColorWheel = 0xffffffff, outSideColor = 0x60000000;
    public boolean cancelable = true;
}
