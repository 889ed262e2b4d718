// Replacement for Android-PickerView's com.bigkoo.pickerview.builder.OptionsPickerBuilder (library not served).
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Collects the settings of an options picker; the look-only ones (spacing, divider, visible count, outer colour) are accepted and left to the plain wheels. */
public class OptionsPickerBuilder {
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) { o.textContentTitle = text; return this; }
    public OptionsPickerBuilder setTitleSize(int sp) { o.textSizeTitle = sp; return this; }
    public OptionsPickerBuilder setTitleColor(int color) { o.textColorTitle = color; return this; }
    public OptionsPickerBuilder setCancelText(String text) { o.textContentCancel = text; return this; }
    public OptionsPickerBuilder setSubmitText(String text) { o.textContentConfirm = text; return this; }
    public OptionsPickerBuilder setCancelColor(int color) { o.textColorCancel = color; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { o.textColorConfirm = color; return this; }
    public OptionsPickerBuilder setSubCalSize(int sp) { o.textSizeSubmitCancel = sp; return this; }
    public OptionsPickerBuilder setContentTextSize(int sp) { o.textSizeContent = sp; return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }
    /**
     * The library keeps these four settings in its options. Here they only return the builder, so
     * no PickerOptions field holds them.
     */
    public OptionsPickerBuilder setTextColorOut(int color) { return this; }
    public OptionsPickerBuilder setDividerColor(int color) { return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) { return this; }
    public OptionsPickerBuilder setItemVisibleCount(int count) { return this; }
    public OptionsPickerBuilder setBgColor(int color) { o.bgColorWheel = color; return this; }
    public OptionsPickerBuilder setDecorView(ViewGroup decorView) { o.decorView = decorView; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { o.cancelable = cancelable; return this; }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2) {
        o.option1 = option1;
        o.option2 = option2;
        return this;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        o.layoutRes = res;
        o.customListener = listener;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(o);
    }
}
