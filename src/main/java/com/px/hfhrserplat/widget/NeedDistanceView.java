/*
 * Shows a row of filters (recent-only, limit, area, nearby distance, work type) and reports every
 * change through an OnFilterClickListener. Clicks go through onClick, which either flips a
 * toggle's selected state or opens one of three dialogs. Each dialog callback restyles the tapped
 * TextView via updateFilterText and then calls filterListener. The area and distance filters share
 * state: choosing an area resets the distance to its first entry, and choosing a real distance
 * resets the area text to the located city or district. areaLevel decides whether city (2) or
 * district (any other value) names are shown and compared.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.widget.dialog.AreaSelectionDialog;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;
import com.px.hfhrserplat.widget.dialog.ChoiceIndustryWorkTypeDialog;

import app.common.ClickUtils;
import app.ui.IndexedValueCallback;
import com.px.hfhrserplat.location.LocationPresenter;

import java.util.ArrayList;
import java.util.List;

public class NeedDistanceView extends FrameLayout implements View.OnClickListener {

    /**
     * Area level: 2 uses city names and codes, any other value uses districts; it is read at init
     * and each time the area dialog is built.
     */
    public int areaLevel = 3;

    public TextView lastView;
    public TextView limitView;
    public TextView areaView;
    public TextView nearView;
    public TextView workTypeView;

    public NeedDistanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NeedDistanceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }



    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_need_distance_view, this, true);

        lastView = findViewById(R.id.tvLast);
        limitView = findViewById(R.id.tvLimit);
        areaView = findViewById(R.id.tvArea);
        nearView = findViewById(R.id.tvNear);
        workTypeView = findViewById(R.id.tvWorkType);

        // The tag holds the index chosen in the distance list; index 0 is the first entry, which
        // counts as no distance filter, and the tag is fed back to the dialog as the preselected
        // row.
        nearView.setTag(0);

        // The recent-only toggle starts selected, and no listener call is made for this initial
        // state.
        lastView.setSelected(true);
        areaView.setText(areaLevel == 2 ? LocationPresenter.getInstance().getCityName() : LocationPresenter.getInstance().getDistrict());

        lastView.setOnClickListener(this);
        limitView.setOnClickListener(this);
        areaView.setOnClickListener(this);
        nearView.setOnClickListener(this);
        workTypeView.setOnClickListener(this);
    }


    public final void showAreaDialog(){

        // areaLevel is passed when the dialog is built, so a later setAreaShowLevel affects only
        // dialogs opened afterwards.
        AreaSelectionDialog dialog = new AreaSelectionDialog(getContext(), areaLevel, new IndexedValueCallback<RegionBean>() {
            @Override
            public void onValue(int position, RegionBean regionBean) {
                if (regionBean == null)
                    return;

                // The result is walked down to its first child once, and at level 3 a second time,
                // so the value compared is the code of the level being shown.
                if (regionBean.getChildren() != null)
                    regionBean = regionBean.getChildren().get(0);

                String selectedCode = LocationPresenter.getInstance().getRegionCode();

                if (areaLevel == 3) {
                    if (regionBean.getChildren() != null) {
                        regionBean = regionBean.getChildren().get(0);
                    }
                    selectedCode = LocationPresenter.getInstance().getAdCode();
                }

                // A region whose value differs from the located code (region code at level 2,
                // adCode at level 3) is marked selected; picking the located area itself shows its
                // name unhighlighted.
                boolean areaChangeFlag = !regionBean.getValue().equals(selectedCode);
                updateFilterText(areaChangeFlag, areaView, regionBean.getLabel(), regionBean.getLabel());

                // 切换了区域之后就没有定位数据了
                nearView.setTag(0);
                // Distance reverts to the default label and tag 0; the listener learns of this
                // only through onAreaSelected, not onNearSelected.
                updateFilterText(false, nearView, getContext().getString(R.string.text_fj), getContext().getString(R.string.text_fj));

                filterListener.onAreaSelected(regionBean, areaChangeFlag);
            }
        });

        dialog.show();
    }

    public final void showDistanceDialog(){
        String[] array = getResources().getStringArray(R.array.near_distance_array);

        List<DictBean.Label> labels = new ArrayList<>();
        for (String text : array){
            labels.add(new DictBean.Label(text));
        }

        BottomListDialog dialog = new BottomListDialog<>(getContext(), labels, new IndexedValueCallback<DictBean.Label>() {
            @Override
            @SuppressLint("UseCompatTextViewDrawableApis")
            public void onValue(int position, DictBean.Label label) {
                nearView.setTag(position);
                // Position 0 is the no-filter entry: the text falls back to the default label and
                // onNearSelected receives null. For position 2, the label at index 2 is shown
                // highlighted and value array[2] is sent, so both arrays must stay index-aligned.
                boolean isSelect = position != 0;

                updateFilterText(isSelect, nearView, label.getLabel(), getContext().getString(R.string.text_fj));

                if (isSelect) {
                    // A distance filter is measured from the device location, so the area text
                    // goes back to the located city or district, unhighlighted; with no known
                    // location the area text is left as it was.
                    LocationEvent location = LocationPresenter.getInstance().getLocation();
                    if (location != null) {
                        String areaName = areaLevel == 2 ? location.getCity() : location.getDistrict();

                        updateFilterText(false, areaView, areaName, areaName);
                    }
                }

                String[] array = getResources().getStringArray(R.array.near_distance_value_array);
                filterListener.onNearSelected(isSelect ? array[position] : null);
            }
        });

        dialog.setTitle(getContext().getString(R.string.jdqjl));
        dialog.setSelectedPosition((Integer) nearView.getTag());
        dialog.show();
    }

    public final void showWorkTypeDialog(){
        new ChoiceIndustryWorkTypeDialog(getContext()).setRightTextVisible()
                .setCallback((position, industry) -> {
                    // 是否显示过滤
                    boolean selectFlag = position != -1;
                    // A position of -1 means nothing was chosen: the text falls back to the
                    // workType string unhighlighted, while the listener still receives the
                    // industry.
                    updateFilterText(selectFlag, workTypeView, industry.getWorkTypeName(), getContext().getString(R.string.workType));
                    filterListener.onIndustrySelected(industry);
                }).show();
    }

    /**
     * 设置限制筛选项是否显示
     */
    public void setLimitVisible(boolean visible) {
        // Divider view2 is hidden or shown together with the limit toggle; setWorkTypeVisible does
        // the same with view4.
        limitView.setVisibility(visible ? VISIBLE : GONE);
        findViewById(R.id.view2).setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置“工种”
     */
    public void setWorkTypeVisible(boolean visible) {
        workTypeView.setVisibility(visible ? VISIBLE : GONE);
        findViewById(R.id.view4).setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * provincial picks between the two texts and drives the selected state and arrow tint (select
     * colour versus normal colour). The drawable is loaded on every call and given bounds from its
     * minimum size, because setCompoundDrawables draws with whatever bounds are already set.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    public final void updateFilterText(boolean provincial, TextView textView, String provincialText, String defaultText){
        Drawable drawableRight = AppCompatResources.getDrawable(getContext(), R.mipmap.icon_down_zd_work_type);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());

        textView.setText(provincial ? provincialText : defaultText);
        textView.setSelected(provincial);
        textView.setCompoundDrawables(null, null, drawableRight, null);
        textView.setCompoundDrawableTintList(ColorStateList.valueOf(getContext().getColor(provincial ?
                R.color.distance_text_select_color : R.color.distance_text_color)));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that ClickUtils.isFastClick reports as too quick are dropped before any state
        // changes.
        if (ClickUtils.isFastClick()){
            return;
        }

        switch (v.getId()) {
            case R.id.tvLast:
                // Each toggle flips its selected state first and then reports the new state.
                lastView.setSelected(!lastView.isSelected());
                filterListener.onLastChanged(lastView.isSelected());
                break;

            case R.id.tvLimit:
                limitView.setSelected(!limitView.isSelected());
                filterListener.onLimitChanged(limitView.isSelected());
                break;

            case R.id.tvArea:
                showAreaDialog();
                break;

            case R.id.tvNear:
                showDistanceDialog();
                break;

            case R.id.tvWorkType:
                showWorkTypeDialog();
                break;
        }
    }

    /**
     * 区域显示级别：2 显示城市，其他显示区县
     */
    public void setAreaShowLevel(int level) {
        areaLevel = level;
        // The name is refreshed from the location immediately, replacing any area chosen earlier.
        areaView.setText(level == 2 ? LocationPresenter.getInstance().getCityName() : LocationPresenter.getInstance().getDistrict());
    }

    /**
     * Dialog callbacks and toggles call this without a null check, so it must be set before the
     * user can tap.
     */
    public OnFilterClickListener filterListener;

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        this.filterListener = listener;
    }

    public void setWorkTypeValue(String value) {
        // Always shown as selected, so a preset work type appears highlighted.
        updateFilterText(true, workTypeView, value, getContext().getString(R.string.workType));
    }

    public interface OnFilterClickListener {
        /**
         * 选择工种
         */
        void onIndustrySelected(IndustryBean industry);

        /**
         * 区域选择之后回调
         *
         * @param area         区域选择
         * @param areaChanged  是否切换了区域
         */
        void onAreaSelected(RegionBean area, boolean areaChanged);

        /**
         * 距离点击之后回调
         *
         * @param distanceValue 距离配置
         */
        void onNearSelected(String distanceValue);

        /**
         * 限制筛选项切换之后回调
         *
         * @param limitSee 是否选中
         */
        void onLimitChanged(boolean limitSee);

        /**
         * 是否只看近期发布
         */
        void onLastChanged(boolean onlyLast);
    }

}
