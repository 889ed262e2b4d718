/*
 * Shows a wage table for one area and city at a time, with a two-level picker for switching
 * between them. setData parses JSON strings into three parallel lists indexed by area and then by
 * city, then shows the entry at the stored selection; it hides the view when there is no data.
 * Tapping the area label opens the picker, and confirming writes the chosen indices back to the
 * shared fields and swaps the table contents.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HeroInfoBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HeroDetailSalaryView extends FrameLayout {

    /**
     * The three lists stay parallel: cityNames.get(a) and wagesLists.get(a) belong to
     * areaNames.get(a), and wagesLists.get(a).get(c) is the table for city c in that area.
     */
    public final List<String> areaNames = new ArrayList<>();
    public final List<List<String>> cityNames = new ArrayList<>();
    public final List<List<List<HeroInfoBean.Wages>>> wagesLists = new ArrayList<>();
    /**
     * The last chosen picker position. It starts at the first city of the first area and sets both
     * the initial display and the picker's preselection.
     */
    public int selectedAreaIndex = 0, selectedCityIndex = 0;


    public HeroDetailSalaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HeroDetailSalaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView salaryList;
    public TextView salaryAreaView;
    public BaseQuickAdapter<HeroInfoBean.Wages, BaseViewHolder> salaryAdapter;

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_hero_salary_view, this, true);
        // Each row fills four columns from one Wages entry: its type text and three class values.
        salaryAdapter = new BaseQuickAdapter<HeroInfoBean.Wages, BaseViewHolder>(R.layout.item_hero_salary_layout) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, HeroInfoBean.Wages item) {
                baseViewHolder.setText(R.id.tvText0, item.getTypeString());
                baseViewHolder.setText(R.id.tvText1, item.getPrimaryClass());
                baseViewHolder.setText(R.id.tvText2, item.getMiddleClass());
                baseViewHolder.setText(R.id.tvText3, item.getHighClass());
            }
        };
        salaryList = this.findViewById(R.id.recyclerView);
        salaryList.setLayoutManager(new LinearLayoutManager(getContext()));
        salaryList.setAdapter(salaryAdapter);
        salaryAreaView = this.findViewById(R.id.tvSalaryArea);
        salaryAreaView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });
    }

    /**
     * Each string must be a JSON object that maps area names to arrays of objects, and those
     * objects map city names to wage arrays. For example, {"P":[{"X":[...]},{"Y":[...]}]} appends
     * P to areaNames, [X, Y] to cityNames and the two parsed wage lists to wagesLists. Cities from
     * every object in an area's array are flattened into one list in keySet iteration order, and
     * results are appended to the existing fields.
     */
    public final void parseSalaryData(List<String> salaryData) {

        for (String dataItem : salaryData) {
            Map jsonObject = JSON.parseObject(dataItem);
            Set<String> keySet = jsonObject.keySet();
            for (String areaName : keySet) {
                areaNames.add(areaName);
                // The cast throws ClassCastException if an area's value is not a JSON array. The
                // local salaryList below shadows the RecyclerView field of the same name.
                JSONArray jsonArray = (JSONArray) jsonObject.get(areaName);
                List<String> cityNameList = new ArrayList<>();
                List<List<HeroInfoBean.Wages>> salaryList = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject innerJSONObject = jsonArray.getJSONObject(i);
                    Set<String> innerKeySet = innerJSONObject.keySet();
                    for (String innerKey : innerKeySet) {
                        cityNameList.add(innerKey);
                        List<HeroInfoBean.Wages> wagesList = JSON.parseArray(innerJSONObject.get(innerKey).toString(), HeroInfoBean.Wages.class);
                        salaryList.add(wagesList);
                    }
                }
                cityNames.add(cityNameList);
                wagesLists.add(salaryList);
            }
        }
    }

    public OptionsPickerView<String> pickerView;

    /**
     * Builds a new picker on each tap, preselected at the stored indices. The third wheel index is
     * ignored because only two levels are supplied.
     */
    public final void showPickerView() {
        pickerView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onOptionsSelect(int i, int i2, int i3, View v) {
                // Saving the indices makes the next picker open at this choice. The label joins
                // the area and city names with no separator.
                selectedAreaIndex = i;
                selectedCityIndex = i2;
                salaryAreaView.setText(areaNames.get(i) + cityNames.get(i).get(i2));
                salaryAdapter.setList(wagesLists.get(i).get(i2));
            }
        }).setLayoutRes(R.layout.layout_pickerview_custom_salary_area, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
                v.findViewById(R.id.tvSubmit).setOnClickListener(this::onSubmitClick);
            }

            private void onCancelClick(View view) {
                pickerView.dismiss();
            }

            // returnData reports the wheels' current positions to onOptionsSelect before the
            // picker closes, while cancel only closes it and keeps the previous selection. Both
            // handlers read pickerView at click time, after build() has assigned it.
            private void onSubmitClick(View view) {
                pickerView.returnData();
                pickerView.dismiss();
            }
        }).setItemVisibleCount(5).setContentTextSize(15).setLineSpacingMultiplier(3.5F).setTextColorCenter(getContext().getColor(R.color.white)).setBgColor(getContext().getColor(R.color.color_2c2c2c))
                .setDividerColor(0).setSelectOptions(selectedAreaIndex, selectedCityIndex).setDecorView((ViewGroup) this.findViewById(android.R.id.content)).build();
        pickerView.setPicker(areaNames, cityNames);
        pickerView.show();
    }

    @SuppressLint("SetTextI18n")
    public void setData(List<String> salaryData) {
        if (salaryData == null || salaryData.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        parseSalaryData(salaryData);
        salaryList.setBackgroundColor(Color.TRANSPARENT);

        // Reads the stored selection, so on first load the first area must hold at least one city,
        // or get throws IndexOutOfBoundsException.
        salaryAreaView.setText(areaNames.get(selectedAreaIndex) + cityNames.get(selectedAreaIndex).get(selectedCityIndex));
        salaryAdapter.setList(wagesLists.get(selectedAreaIndex).get(selectedCityIndex));

    }
}
