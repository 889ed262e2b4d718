/*
 * Lets the user pick a price range, an industry and a work type, then hands them back to the
 * caller as a result intent. Industry types load during view setup. Choosing an industry stores
 * its code in the industry view's tag, clears the work type and asks the presenter for that
 * industry's work types. The chosen codes live in the two text views' tags, not in their text.
 * onSureClick reads those tags and the price fields into the extras "startPrice", "endPrice",
 * "industry" and "workType".
 */
package com.px.hfhrserplat.feature.home.combat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;

import app.base.BaseActivity;
import app.common.OptionPicker;
import app.mvp.contract.IndustryPresenter;
import app.mvp.contract.IndustryView;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * @category 筛选条件
 */
public class ScreenConditionActivity extends BaseActivity<IndustryPresenter> implements IndustryView {

    @BindView(R.id.tvStartPrice)
    public EditText edtStartPrice;
    @BindView(R.id.tvEndPrice)
    public EditText edtEndPrice;
    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    @BindView(R.id.tvWorkType)
    public TextView tvWorkType;

    /**
     * Null until the presenter delivers the list; a tap on the industry field before then requests
     * the list again instead of opening a picker.
     */
    public List<IndustryTypeBean> industryTypes;
    /**
     * Reset to null whenever a new industry is chosen, so the picker cannot show the work types of
     * an earlier industry.
     */
    public List<WorkTypeBean> workTypes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_condition;
    }

    @Override
    public void initView() {
        presenter.loadIndustryTypes();
    }

    @OnClick({R.id.back, R.id.leftView})
    @SuppressLint("NonConstantResourceId")
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.tvIndustry)
    @SuppressLint("NonConstantResourceId")
    public void onShowIndustryDialog() {
        // With no list yet, the list is requested again and the method returns; the user must tap
        // once more after it arrives.
        if (industryTypes == null) {
            presenter.loadIndustryTypes();
            return;
        }
        String current = tvIndustry.getText().toString();
        List<String> types = new ArrayList<>();
        for (IndustryTypeBean bean : industryTypes) {
            types.add(bean.getClassificationName());
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnSelectListener((content, position) -> onIndustrySelected(content, position));
        // Preselects the current choice by matching the shown text against the names; when nothing
        // is chosen yet, the first entry, index 0, is preselected.
        picker.show(types, TextUtils.isEmpty(current) ? 0 : types.indexOf(current));
    }

    @OnClick(R.id.tvWorkType)
    @SuppressLint("NonConstantResourceId")
    public void onShowWorkTypeDialog() {
        String industry = tvIndustry.getText().toString();
        if (TextUtils.isEmpty(industry)) {
            ToastUtils.show(R.string.please_select_hy);
            return;
        }
        if (workTypes == null) {
            // The tag holds the industry code set in onIndustrySelected, so this reload fetches
            // the work types of the chosen industry.
            presenter.loadWorkTypes(tvIndustry.getTag().toString());
            return;
        }
        String current = tvWorkType.getText().toString();
        List<String> types = new ArrayList<>();
        for (WorkTypeBean bean : workTypes) {
            types.add(bean.getClassificationName());
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnSelectListener((content, position) -> onWorkTypeSelected(content, position));
        picker.show(types, TextUtils.isEmpty(current) ? 0 : types.indexOf(current));
    }

    @OnClick(R.id.btnSure)
    @SuppressLint("NonConstantResourceId")
    public void onSureClick() {
        String startPrice = edtStartPrice.getText().toString();
        String endPrice = edtEndPrice.getText().toString();
        // The tags carry the codes; a field never chosen yields an empty string rather than null
        // in the result.
        String industry = tvIndustry.getTag() != null ? tvIndustry.getTag().toString() : "";
        String workType = tvWorkType.getTag() != null ? tvWorkType.getTag().toString() : "";
        Intent data = new Intent();
        data.putExtra("startPrice", startPrice);
        data.putExtra("endPrice", endPrice);
        data.putExtra("industry", industry);
        data.putExtra("workType", workType);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onIndustriesLoaded(List<IndustryBean> beans) {

    }

    @Override
    public void onIndustryTypesLoaded(List<IndustryTypeBean> beans) {
        this.industryTypes = beans;
    }

    @Override
    public void onWorkTypesLoaded(String parentType, List<WorkTypeBean> beans) {
        Object tag = tvIndustry.getTag();
        // Drops a response that belongs to an industry other than the current one, for example
        // when the user picks A, then B, and A's answer arrives last.
        if (tag == null || !tag.toString().equals(parentType)) {
            return;
        }
        this.workTypes = beans;
    }

    private void onIndustrySelected(String content, int position) {
        tvIndustry.setText(content);
        // position indexes industryTypes directly because the picker list was built from it in the
        // same order.
        tvIndustry.setTag(industryTypes.get(position).getClassificationCode());
        tvWorkType.setText("");
        tvWorkType.setTag(null);
        workTypes = null;
        presenter.loadWorkTypes(industryTypes.get(position).getClassificationCode());
    }

    private void onWorkTypeSelected(String content, int position) {
        tvWorkType.setText(content);
        tvWorkType.setTag(workTypes.get(position).getClassificationCode());
    }

    /**
     * tag is the request code the caller later receives in onActivityResult.
     */
    public static void start(Activity activity, int tag) {
        Intent intent = new Intent(activity, ScreenConditionActivity.class);
        activity.startActivityForResult(intent, tag);
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public IndustryPresenter createPresenter() {
        return new IndustryPresenter(this);
    }

}
