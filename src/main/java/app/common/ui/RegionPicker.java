/*
 * Shows a two-column city and district picker for a single province taken from nested RegionBean
 * data, and reports the choice with that province attached. showPicker builds the column lists and
 * wires a custom layout whose buttons drive the picker. It keeps the picker in a field so that
 * those button handlers can reach it.
 */
package app.common.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.RegionBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择
 *
 */
public class RegionPicker {
    public OptionsPickerView<RegionBean> pickerView;
    public Activity activity;

    public RegionPicker(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    public void showPicker(List<RegionBean> data, OnRegionSelectedListener listener) {
        // Null or empty data shows nothing, and the listener is not called.
        if (data == null || data.isEmpty()) {
            return;
        }

        // 省级数据
        RegionBean province = data.get(0).getChildren().get(0);
        // 市级数据
        List<RegionBean> cities = province.getChildren();
        // 区级数据
        List<List<RegionBean>> districts = new ArrayList<>();
        for (RegionBean city : cities) {
            districts.add(city.getChildren());
        }

        // 创建选择器
        pickerView = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            // The indices map back into the cities and districts lists passed to setPicker, in the
            // same order.
            listener.onRegionSelected(
                    province,
                    cities.get(options1),
                    districts.get(options1).get(options2));
        }).setLayoutRes(R.layout.layout_pickerview_custom_city, view -> {
            View tvCancel = view.findViewById(R.id.tvCancel);
            tvCancel.setOnClickListener(view1 -> {
                pickerView.dismiss();
            });
            View tvSubmit = view.findViewById(R.id.tvSubmit);
            tvSubmit.setOnClickListener(view1 -> {
                // returnData fires the selection callback above, and then the picker is closed;
                // the cancel button closes it without reporting.
                pickerView.returnData();
                pickerView.dismiss();
            });
        }).setItemVisibleCount(7).setContentTextSize(15).setLineSpacingMultiplier(3.5f).setTextColorCenter(activity.getColor(com.welvarex.sdk.R.color.white))
                .setBgColor(activity.getColor(R.color.color_2c2c2c)).setDividerColor(0)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setOutSideCancelable(true).build();

        pickerView.setPicker(cities, districts);
        pickerView.show();
    }

    // 回调接口
    public interface OnRegionSelectedListener {
        void onRegionSelected(RegionBean province, RegionBean city, RegionBean district);
    }
}
