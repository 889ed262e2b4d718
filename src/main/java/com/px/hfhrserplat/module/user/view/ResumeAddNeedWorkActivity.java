/*
 * Creates or edits one wanted-job entry of the resume. wantJobReq collects each choice made in the
 * bottom dialogs, while the TextViews only display those choices. When the intent carries a job as
 * JSON under "NeedJobInfo", both are filled from it and the delete button appears. Industries and
 * work types come from the presenter, which answers through showIndustries and showWorkTypes, and
 * a work type can be picked only after an industry because its query is built from the industry
 * code. Save and delete go through the presenter, and onIdResult then posts UpdateMyResumeEvent so
 * MyResumeActivity reloads, and closes this screen.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.JobType;
import com.px.hfhrserplat.bean.event.UpdateMyResumeEvent;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.param.WantJobReqBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import app.base2.AppBaseActivity;
import app.home.presenter.WantJobView;
import app.home.presenter.WantJobPresenter;
import app.ui.IndexedValueCallback;
import com.px.hfhrserplat.widget.dialog.AreaSelectionDialog;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import app.common.ClickUtils;
import app.common.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResumeAddNeedWorkActivity extends AppBaseActivity<WantJobPresenter> implements WantJobView {
    @BindView(R.id.tvType)
    public TextView tvType;
    @BindView(R.id.tvCity)
    public TextView tvCity;
    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    @BindView(R.id.tvWorkType)
    public TextView tvWorkType;
    @BindView(R.id.tvNeedSalary)
    public TextView tvNeedSalary;

    /**
     * The request being built; initView creates it and the selection callbacks change it.
     */
    public WantJobReqBean wantJobReq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_add_need_work;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        this.wantJobReq = new WantJobReqBean();
        // When no job is parsed, wantJobReq stays empty and tvDelete keeps its layout visibility,
        // so the screen acts as a new entry.
        final ResumeInfoBean.JobBean job = JSON.parseObject(getIntent().getExtras().getString("NeedJobInfo"),
                ResumeInfoBean.JobBean.class);
        if (job != null) {
            wantJobReq.jobToWant(job);
            JobType type = JobType.getJobType(job.getApplyType());
            tvType.setText(type.getText());
            tvCity.setText(job.getAddress());
            tvIndustry.setText(job.getIndustryName());
            tvWorkType.setText(job.getWorkTypeName());
            tvNeedSalary.setText(job.getNeedSalaryFormat());
            findViewById(R.id.tvDelete).setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvSave)
    @SuppressLint("NonConstantResourceId")
    public void onSaveWorkClick() {
        // Taps that ClickUtils.isFastClick flags are ignored, and every click handler here starts
        // with this check.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The checks run in screen order and stop at the first missing field, each with its own
        // toast. An apply type of 0 or below means none was chosen, since a selection stores 1 or
        // more.
        if (wantJobReq.getApplyType() <= 0) {
            ToastUtils.showToast(R.string.please_select_need_type);
            return;
        }
        if (TextUtils.isEmpty(wantJobReq.getAddress())) {
            ToastUtils.showToast(R.string.please_select_work_city);
            return;
        }
        if (TextUtils.isEmpty(wantJobReq.getIndustry())) {
            ToastUtils.showToast(R.string.please_select_hy);
            return;
        }
        if (TextUtils.isEmpty(wantJobReq.getWorkType())) {
            ToastUtils.showToast(R.string.please_select_gz);
            return;
        }
        // Only the end is checked, because onSalarySelected sets the start and the end together.
        if (TextUtils.isEmpty(wantJobReq.getCompensationEnd())) {
            ToastUtils.showToast(R.string.please_input_qwxz);
            return;
        }
        presenter.saveWantJob(wantJobReq);
    }

    @OnClick(R.id.tvType)
    @SuppressLint("NonConstantResourceId")
    public void onWorkTypeClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        final String currType = tvType.getText().toString();
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.all_time));
        items.add(getString(R.string.dispatch));
        items.add(getString(R.string.lhyg));
        // The current label selects its row, and with no label yet the first row is highlighted.
        new TypeChoiceBottomDialog(context).setItems(items).setSelectedIndex(TextUtils.isEmpty(currType) ? 0 : items.indexOf(currType)).setListener(this::onWorkTypeSelected).show();
    }

    // Apply types are numbered from 1 in the order of the choice list.
    private void onWorkTypeSelected(int selIdx, String data) {
        tvType.setText(data);
        // For example, choosing the second row (index 1) stores apply type 2.
        wantJobReq.setApplyType(selIdx + 1);
    }

    @OnClick(R.id.tvCity)
    @SuppressLint("NonConstantResourceId")
    public void onWorkCityClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        new AreaSelectionDialog(context, new IndexedValueCallback<RegionBean>() {
            @Override
            public void onValue(int idx, RegionBean area) {
                if (area == null) {
                    return;
                }
                // Only the first city and its first district are used, and their labels are joined
                // with no separator. For example, labels "A", "B" and "C" give "ABC", and a
                // missing level adds nothing.
                RegionBean city = area.getChildren() == null ? null : area.getChildren().get(0);
                RegionBean district = null;
                if (city != null && city.getChildren() != null) {
                    district = city.getChildren().get(0);
                }
                String fullLocation = area.getLabel() + (city == null ? "" : city.getLabel()) + (district == null ? "" : district.getLabel());
                tvCity.setText(fullLocation);
                wantJobReq.setAddress(fullLocation);
            }
        }).show();
    }

    @OnClick(R.id.tvIndustry)
    @SuppressLint("NonConstantResourceId")
    public void onWorkIndustryClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Industries load asynchronously, and the list dialog opens in showIndustries once the
        // presenter answers.
        presenter.loadIndustries();
    }

    @Override
    public void showIndustries(List<IndustryTypeBean> types) {
        new BottomListDialog<>(context, types, new IndexedValueCallback<IndustryTypeBean>() {
            @Override
            public void onValue(int idx, IndustryTypeBean industryType) {
                tvIndustry.setText(industryType.getClassificationName());
                // The code, not the name, is stored, and onWorkTypeChoiceClick later builds the
                // work-type query from it.
                wantJobReq.setIndustry(industryType.getClassificationCode());
            }
        }).show();
    }

    @OnClick(R.id.tvWorkType)
    @SuppressLint("NonConstantResourceId")
    public void onWorkTypeChoiceClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The work-type query is built from the chosen industry code, so an industry must be
        // picked first.
        if (TextUtils.isEmpty(wantJobReq.getIndustry())) {
            ToastUtils.showToast(R.string.please_select_hy);
            return;
        }
        presenter.loadWorkTypes(HeroRequestBean.workType(wantJobReq.getIndustry()));
    }

    @Override
    public void showWorkTypes(String parentCode, final List<WorkTypeBean> workTypes) {
        new BottomListDialog<>(context, workTypes, new IndexedValueCallback<WorkTypeBean>() {
            @Override
            public void onValue(int idx, WorkTypeBean workType) {
                tvWorkType.setText(workType.getClassificationName());
                // Stores the chosen work type's code; the name is only displayed.
                wantJobReq.setWorkType(workType.getClassificationCode());
            }
        }).show();
    }

    @Override
    public WantJobPresenter createPresenter() {
        return new WantJobPresenter(this);
    }

    @OnClick(R.id.tvNeedSalary)
    @SuppressLint("NonConstantResourceId")
    public void onNeedSalaryClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        final String currSalary = tvNeedSalary.getText().toString();
        List<String> items = Arrays.asList(getResources().getStringArray(R.array.salary_label_array));
        new TypeChoiceBottomDialog(context).setSelectedIndex(TextUtils.isEmpty(currSalary) ? 0 : items.indexOf(currSalary)).setItems(items).setListener(this::onSalarySelected).show();
    }

    // Each salary value has the form "start-end".
    private void onSalarySelected(int selIdx, String data) {
        // The value array and the label array are matched by index, so both must list the ranges
        // in the same order. For example, a value "3000-5000" stores start "3000" and end "5000".
        String[] salaryRanges = getResources().getStringArray(R.array.salary_value_array);
        String rangeStr = salaryRanges[selIdx];
        String[] range = rangeStr.split("-");
        tvNeedSalary.setText(data);
        wantJobReq.setCompensationStart(range[0]);
        wantJobReq.setCompensationEnd(range[1]);
    }

    @OnClick(R.id.tvDelete)
    @SuppressLint("NonConstantResourceId")
    public void onDeleteWorkClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Deletion uses the id in wantJobReq, and tvDelete is made visible only when a job was
        // passed in.
        presenter.deleteWantJob(wantJobReq.getId());
    }

    @Override
    public void onIdResult(String id) {
        // The event makes MyResumeActivity reload its resume. finish is posted 500 ms later on
        // tvWorkType's handler rather than called at once.
        EventBus.getDefault().post(new UpdateMyResumeEvent());
        tvWorkType.postDelayed(this::finish, 500L);
    }
}
