/*
 * Lets the user set filter conditions: a start and end price typed in, and an industry and a work
 * type picked from lists. The conditions are returned to the caller as a RESULT_OK intent. The
 * lists arrive asynchronously from WantJobPresenter into industryTypes and workTypes. Each picker
 * opens only once its list is present; otherwise it asks the presenter to load the list and
 * returns. Picking an industry stores its code in tvIndustry's tag, clears the work type and loads
 * that industry's work types. onSureClick then reads both codes from the view tags.
 */
package com.px.hfhrserplat.module.home.combat;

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

import app.function.search.WantJobPresenter;
import app.function.search.WantJobView;
import app.base2.AppBaseActivity;
import app.common.ToastUtils;
import app.common.ui.PickerHelper;

import java.util.ArrayList;
import java.util.List;

public class ScreenConditionActivity extends AppBaseActivity<WantJobPresenter> implements WantJobView {

    @BindView(R.id.tvStartPrice)
    public EditText edtStartPrice;
    @BindView(R.id.tvEndPrice)
    public EditText edtEndPrice;
    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    @BindView(R.id.tvWorkType)
    public TextView tvWorkType;
    /**
     * Filled by showIndustryTypes; null until that first response arrives.
     */
    public List<IndustryTypeBean> industryTypes;
    /**
     * Work types for the currently chosen industry; reset to null whenever the industry changes.
     */
    public List<WorkTypeBean> workTypes;

    /**
     * The caller receives startPrice, endPrice, industry and workType extras in onActivityResult
     * under the given requestCode.
     */
    public static void start(Activity context, int requestCode) {
        context.startActivityForResult(new Intent(context, ScreenConditionActivity.class), requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_condition;
    }

    @Override
    public void initView() {
        // Starts loading industries right away so the first tap on tvIndustry can usually open the
        // picker.
        presenter.loadIndustries();
    }

    @OnClick({R.id.back, R.id.back_blue})
    @SuppressLint("NonConstantResourceId")
    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.tvIndustry)
    @SuppressLint("NonConstantResourceId")
    public void onShowIndustryDialog() {
        // With no list yet, the tap only triggers a load, and the user must tap again once it has
        // arrived.
        if (null == industryTypes) {
            presenter.loadIndustries();
            return;
        }
        String industry = tvIndustry.getText().toString();

        List<String> strings = new ArrayList<>();
        for (IndustryTypeBean industryTypeBean : industryTypes) {
            strings.add(industryTypeBean.getClassificationName());
        }
        PickerHelper helper = new PickerHelper(this);
        helper.setOptionListener(this::onIndustrySelected);
        // Preselects the current industry. Empty text selects 0; text not found in the list makes
        // indexOf return -1.
        helper.showOptionPicker(strings, TextUtils.isEmpty(industry) ? 0 : strings.indexOf(industry));

    }

    /**
     * position indexes industryTypes directly because the option strings were built from it in the
     * same order.
     */
    private void onIndustrySelected(String text, int position) {
        tvIndustry.setText(text);
        // The tag holds the code while the text holds the name. The work type is cleared because
        // it belonged to the previous industry.
        tvIndustry.setTag(industryTypes.get(position).getClassificationCode());
        tvWorkType.setText("");
        tvWorkType.setTag(null);
        workTypes = null;
        presenter.loadWorkTypes(industryTypes.get(position).getClassificationCode());
    }

    @OnClick(R.id.tvWorkType)
    @SuppressLint("NonConstantResourceId")
    public void onShowWorkTypeDialog() {
        // An industry is required first. A non-empty industry text means onIndustrySelected ran,
        // so the tag holding the code is set.
        if (TextUtils.isEmpty(tvIndustry.getText().toString())) {
            ToastUtils.showToast(R.string.please_select_hy);
            return;
        }
        if (null == workTypes) {
            presenter.loadWorkTypes(tvIndustry.getTag().toString());
            return;
        }
        String text = tvWorkType.getText().toString();
        List<String> strings = new ArrayList<>();
        for (WorkTypeBean workTypeBean : workTypes) {
            strings.add(workTypeBean.getClassificationName());
        }
        PickerHelper helper = new PickerHelper(this);
        helper.setOptionListener(this::onWorkTypeSelected);
        helper.showOptionPicker(strings, TextUtils.isEmpty(text) ? 0 : strings.indexOf(text));
    }

    private void onWorkTypeSelected(String text, int position) {
        tvWorkType.setText(text);
        tvWorkType.setTag(workTypes.get(position).getClassificationCode());
    }

    @OnClick(R.id.sure)
    @SuppressLint("NonConstantResourceId")
    public void onSureClick() {
        // Prices are passed as raw text and may be empty.
        String startPrice = edtStartPrice.getText().toString();
        String endPrice = edtEndPrice.getText().toString();
        // A field with no selection is sent as an empty string rather than null.
        String industry = tvIndustry.getTag() != null ? tvIndustry.getTag().toString() : "";
        String workType = tvWorkType.getTag() != null ? tvWorkType.getTag().toString() : "";
        Intent intent = new Intent();
        intent.putExtra("startPrice", startPrice);
        intent.putExtra("endPrice", endPrice);
        intent.putExtra("industry", industry);
        intent.putExtra("workType", workType);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public WantJobPresenter createPresenter() {
        return new WantJobPresenter(this);
    }

    @Override
    public void showIndustries(List<IndustryBean> industryBeans) {
    }


    @Override
    public void showIndustryTypes(List<IndustryTypeBean> industryTypeBeans) {
        // Stores the industry list used by the industry picker; showIndustries leaves state
        // untouched.
        industryTypes = industryTypeBeans;

    }

    @Override
    public void showWorkTypes(String industryCode, List<WorkTypeBean> workTypeBeans) {
        // The industryCode argument is not checked, so the most recent response replaces the list.
        workTypes = workTypeBeans;
    }

    @Override
    public void onSuccess(String action) {

    }
}
