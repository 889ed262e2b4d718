/*
 * Lets the user create, edit or delete one work-experience entry: company, start and end dates,
 * work type, job post, subordinate count, work content and reason for leaving. initData reads the
 * "WorkType" intent extra. With "update", it fills the fields from a parcelable WorkExpBean and
 * shows the delete button. Dates are converted with DateUtils.compactToCnDate on load and
 * cnDateToCompact on save, except text that DatePickerHelper.isPresent accepts, which passes
 * through unchanged. The work-type and job fields are filled either from an input screen's result
 * or from pickers fed by the presenter's cached industry and work-type lists. onAddWorkExperience
 * validates the fields, builds a WorkReqBean and calls the presenter, and onSuccess closes the
 * screen.
 */
package com.px.hfhrserplat.feature.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.WorkReqBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;

import app.base.BaseActivity;
import app.common.DatePickerHelper;
import app.common.ui.DateUtils;
import app.common.OptionPicker;
import app.main.core.mvp.contract.AddWorkExperiencePresenter;
import app.main.core.mvp.contract.AddWorkExperienceView;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 工作经历
 */
public class AddWorkExperienceActivity extends BaseActivity<AddWorkExperiencePresenter> implements AddWorkExperienceView {

    @BindView(R.id.tvName)
    public EditText tvName;
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    @BindView(R.id.tvWorkType)
    public TextView tvWorkType;
    @BindView(R.id.tvJob)
    public TextView tvJob;
    @BindView(R.id.edtNumber)
    public EditText edtNumber;
    @BindView(R.id.edtWorkContent)
    public EditText edtWorkContent;
    @BindView(R.id.tvLZyy)
    public EditText tvLzYy;
    @BindView(R.id.btnDel)
    public Button btnDel;

    /**
     * Caches filled by the presenter callbacks, where null means not loaded yet. workTypes is
     * reset whenever a new industry is picked, so the work-type picker reloads.
     */
    public List<WorkTypeBean> workTypes;
    public List<IndustryTypeBean> industryTypes;

    /**
     * mode "update" means workExpBean holds the entry being edited. Otherwise workExpBean stays
     * null.
     */
    public String mode;
    public ResumeInfoBean.WorkExpBean workExpBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_work_experience;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }

    @Override
    public void initData() {
        // getExtras() is used without a null check, so the starting intent must carry an extras
        // bundle with "WorkType".
        mode = getIntent().getExtras().getString("WorkType");
        if ("update".equals(mode)) {
            workExpBean = getIntent().getExtras().getParcelable("WorkExpBean");
            tvName.setText(workExpBean.getCompanyName());
            // Stored dates go through compactToCnDate for display, but a value that isPresent
            // accepts is shown as it is. onAddWorkExperience reverses this with cnDateToCompact.
            tvStartTime.setText(DatePickerHelper.isPresent(workExpBean.getStartTime()) ? workExpBean.getStartTime() : DateUtils.compactToCnDate(workExpBean.getStartTime()));
            tvEndTime.setText(DatePickerHelper.isPresent(workExpBean.getEndTime()) ? workExpBean.getEndTime() : DateUtils.compactToCnDate(workExpBean.getEndTime()));
            // Work type and post are restored as plain text with no tag, so onWorkTypePicker still
            // asks for an industry to be picked before it lists work types.
            tvWorkType.setText(workExpBean.getWorkType());
            tvJob.setText(workExpBean.getStation());
            edtNumber.setText(workExpBean.getSubordinates());
            edtWorkContent.setText(workExpBean.getJobContent());
            tvLzYy.setText(workExpBean.getReasonsForLeaving());
            btnDel.setVisibility(View.VISIBLE);
        }
        presenter.loadIndustryTypes();
    }

    /**
     * 删除工作经历
     */
    @OnClick(R.id.btnDel)
    @SuppressLint("NonConstantResourceId")
    public void onDelWork() {
        // workExpBean is only set in update mode, which is also the only mode in which initData
        // makes this button visible.
        presenter.deleteWorkExperience(workExpBean.getId());
    }

    /**
     * 开始时间
     */
    @OnClick(R.id.tvStartTime)
    @SuppressLint("NonConstantResourceId")
    public void onStartTime() {
        // The soft keyboard is closed first so the date picker does not open under it.
        KeyboardUtils.hideSoftInput(tvName);
        DatePickerHelper.getInstance().showPicker(this, (year, month, day) -> {
            // The picker returns either a year value that isPresent accepts, shown as is, or a
            // year, month and day formatted with R.string.nyr.
            if (DatePickerHelper.isPresent(year)) {
                tvStartTime.setText(year);
            } else {
                tvStartTime.setText(String.format(getString(R.string.nyr), year, month, day));
            }
        });
    }

    /**
     * 结束时间
     */
    @OnClick(R.id.tvEndTime)
    @SuppressLint("NonConstantResourceId")
    public void onEndTime() {
        KeyboardUtils.hideSoftInput(tvName);
        DatePickerHelper.getInstance().showPicker(this, (year, month, day) -> {
            if (DatePickerHelper.isPresent(year)) {
                tvEndTime.setText(year);
            } else {
                tvEndTime.setText(String.format(getString(R.string.nyr), year, month, day));
            }
        });
    }

    /**
     * 接收输入页返回的工作类型或工作岗位
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. Request code 201 fills the work
        // type and 202 the job post from the "input_content" extra. Other codes leave the views
        // untouched.
        if (resultCode != RESULT_OK || data == null)
            return;
        switch (requestCode) {
            case 201: { // 工作类型
                String name = data.getStringExtra("input_content");
                tvWorkType.setText(name);
                break;
            }
            case 202: { // 工作岗位
                String name = data.getStringExtra("input_content");
                tvJob.setText(name);
                break;
            }
        }
    }

    /**
     * 选择行业
     */
    @OnClick(R.id.tvJob)
    @SuppressLint({"NonConstantResourceId"})
    public void onIndustryPicker() {
        if (industryTypes == null) {
            presenter.loadIndustryTypes();
            return;
        }
        // tvJob's current text picks the initial row, and empty text means the first row.
        String selectItem = tvJob.getText().toString();
        List<String> datas = new ArrayList<>();
        for (IndustryTypeBean item : industryTypes) {
            datas.add(item.getClassificationName());
        }
        OptionPicker picker = new OptionPicker(this);
        // Choosing an industry writes its name and code into tvJob, clears the work type's text,
        // tag and cached list, and requests work types for that code. pos matches industryTypes
        // because datas was built from it in the same order.
        picker.setOnSelectListener((data, pos) -> {
            tvJob.setText(data);
            tvJob.setTag(industryTypes.get(pos).getClassificationCode());
            tvWorkType.setText("");
            tvWorkType.setTag(null);
            workTypes = null;
            presenter.loadWorkTypes(industryTypes.get(pos).getClassificationCode());
        });
        picker.show(datas, TextUtils.isEmpty(selectItem) ? 0 : datas.indexOf(selectItem));
    }

    /**
     * 选择工种
     */
    @OnClick(R.id.tvWorkType)
    @SuppressLint({"NonConstantResourceId"})
    public void onWorkTypePicker() {
        // tvJob's text and tag act as the chosen industry here. Work types can only be picked after
        // an industry is chosen in the picker.
        String selectHy = tvJob.getText().toString();
        if (TextUtils.isEmpty(selectHy) || tvJob.getTag() == null) {
            ToastUtils.showToast(R.string.please_select_hy);
            return;
        }
        // A missing list is only requested on this tap. The picker opens on a later tap, once
        // showWorkTypes has filled the cache.
        if (workTypes == null) {
            presenter.loadWorkTypes(tvJob.getTag().toString());
            return;
        }
        String selectItem = tvWorkType.getText().toString();
        List<String> datas = new ArrayList<>();
        for (WorkTypeBean item : workTypes) {
            datas.add(item.getClassificationName());
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnSelectListener((data, pos) -> {
            tvWorkType.setText(data);
            // The code goes into the tag, but the save reads only the displayed text.
            tvWorkType.setTag(workTypes.get(pos).getClassificationCode());
        });
        picker.show(datas, TextUtils.isEmpty(selectItem) ? 0 : datas.indexOf(selectItem));
    }

    @OnClick(R.id.btnSure)
    @SuppressLint("NonConstantResourceId")
    public void onAddWorkExperience() {
        String name = tvName.getText().toString();
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        String workTypeName = tvWorkType.getText().toString();
        String workJobName = tvJob.getText().toString();
        String number = edtNumber.getText().toString();
        String workContent = edtWorkContent.getText().toString();
        String leaveWorkContent = tvLzYy.getText().toString();

        // Checks stop at the first failure, in this order: company, start, end, date rules, work
        // type, post, content, reason for leaving. The subordinate count is the only optional
        // field.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(R.string.please_company_name);
            return;
        } else if (TextUtils.isEmpty(startTime)) {
            ToastUtils.showMessage(getString(R.string.xzkssj));
            return;
        } else if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showMessage(getString(R.string.xzjssj));
            return;
        } else if (DatePickerHelper.isPresent(startTime)) {
            ToastUtils.showToast(R.string.xzzqrzsj);
            return;
        } else if (DatePickerHelper.isPresent(endTime) && !DateUtils.isBeforeCnDate(startTime, DateUtils.formatDateCn(new Date()))) {
            ToastUtils.showToast(R.string.xzzqrzsj);
            return;
        } else if (!DatePickerHelper.isPresent(startTime) && !DatePickerHelper.isPresent(endTime) && !DateUtils.isBeforeCnDate(startTime, endTime)) {
            ToastUtils.showToast(R.string.xzzqrzsj);
            return;
        } else if (TextUtils.isEmpty(workTypeName)) {
            ToastUtils.showToast(R.string.please_select_gz);
            return;
        } else if (TextUtils.isEmpty(workJobName)) {
            ToastUtils.showMessage(getString(R.string.xzgw));
            return;
        } else if (TextUtils.isEmpty(workContent)) {
            ToastUtils.showToast(R.string.please_input_work_content);
            return;
        } else if (TextUtils.isEmpty(leaveWorkContent)) {
            ToastUtils.showToast(R.string.please_remove_yy);
            return;
        }

        WorkReqBean bean = new WorkReqBean();
        bean.setCompanyName(name);
        // Dates go back to the compact form with cnDateToCompact, and isPresent values are sent
        // unchanged, the reverse of the conversion in initData.
        bean.setStartTime(DatePickerHelper.isPresent(startTime) ? startTime : DateUtils.cnDateToCompact(startTime));
        bean.setEndTime(DatePickerHelper.isPresent(endTime) ? endTime : DateUtils.cnDateToCompact(endTime));
        // Work type and post are sent as their displayed text, not as the codes the pickers store
        // in the tags.
        bean.setWorkType(workTypeName);
        bean.setStation(workJobName);
        bean.setSubordinates(number);
        bean.setJobContent(workContent);
        bean.setReasonsForLeaving(leaveWorkContent);

        // Update mode attaches the existing id so the presenter edits that entry instead of adding
        // one.
        if ("update".equals(mode)) {
            bean.setId(workExpBean.getId());
            presenter.updateWorkExperience(bean);
        } else {
            presenter.addWorkExperience(bean);
        }
    }

    @Override
    public void onSuccess(String info) {
        // The screen closes 300 ms after the presenter reports success, posted through a view so
        // finish runs on the UI thread.
        tvJob.postDelayed(this::finish, 300);
    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> categorys) {
        industryTypes = categorys;
    }

    @Override
    public void showWorkTypes(String classCode, List<WorkTypeBean> categorys) {
        workTypes = categorys;
    }

    @Override
    public AddWorkExperiencePresenter createPresenter() {
        return new AddWorkExperiencePresenter(this);
    }

    /**
     * Required by AddWorkExperienceView and left empty, because this screen does not use industry
     * lists.
     */
    @Override
    public void showIndustries(List<IndustryBean> list) {
    }
}
