// Replacement for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (library not served):
// up to three linked wheels; the second and third follow the index chosen on the wheel before.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wv1, wv2, wv3;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options, "optionspicker");
        wv1 = wheel("options1");
        wv2 = wheel("options2");
        wv3 = wheel("options3");
        wv1.setOnItemSelectedListener(i -> fill2());
        wv2.setOnItemSelectedListener(i -> fill3());
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        items2 = options2;
        items3 = options3;
        wv2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        wv1.setAdapter(new ArrayWheelAdapter<>(options1));
        wv1.setCurrentItem(mPickerOptions.option1);
        fill2();
        wv2.setCurrentItem(mPickerOptions.option2);
        fill3();
        wv3.setCurrentItem(mPickerOptions.option3);
    }

    private void fill2() {
        int i = wv1.getCurrentItem();
        wv2.setAdapter(new ArrayWheelAdapter<>(items2 != null && i < items2.size() ? items2.get(i) : null));
        fill3();
    }

    private void fill3() {
        int i = wv1.getCurrentItem(), j = wv2.getCurrentItem();
        List<List<T>> l = items3 != null && i < items3.size() ? items3.get(i) : null;
        wv3.setAdapter(new ArrayWheelAdapter<>(l != null && j < l.size() ? l.get(j) : null));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null here; the library passes the clicked submit view.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem(), null);
        }
    }
}
