/*
 * Lets the user create or edit one work-history entry of a resume and submit it through
 * IndustryPresenter. initView seeds workRecord from a JSON intent extra, or starts an empty one.
 * Each field's click handler opens a picker or input dialog, and the dialog's callback writes both
 * the TextView and workRecord. Industry and work-type lists arrive asynchronously through
 * showIndustries and showWorkTypes, and the industry code kept as a view tag feeds the work-type
 * request. Saving validates workRecord rather than the displayed text, and onWorkRecordChanged
 * broadcasts a resume refresh and closes the screen.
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
import com.px.hfhrserplat.bean.event.UpdateMyResumeEvent;
import com.px.hfhrserplat.bean.param.HeroRequestBean;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;
import com.px.hfhrserplat.widget.dialog.MultilineInputDialog;
import com.px.hfhrserplat.widget.dialog.SingleLineInputDialog;

import app.base2.AppBaseActivity;
import app.home.presenter.IndustryPresenter;
import app.home.presenter.IndustryWorkView;
import app.common.ui.DateSelectCallback;
import app.common.ui.TimePickerHelper;
import app.common.ui.DateUtils;
import app.ui.IndexedValueCallback;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.presenter.region.DictCache;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import org.greenrobot.eventbus.EventBus;

public class ResumeAddWorkActivity extends AppBaseActivity<IndustryPresenter>
        implements IndustryWorkView {

    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;//公司名称

    @BindView(R.id.tvWorkTime)
    public TextView tvWorkTime;//工作时间

    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;//行业

    @BindView(R.id.tvWorkType)
    public TextView tvWorkType;//工种

    @BindView(R.id.tvNumber)
    public TextView tvNumber;//管理人数

    @BindView(R.id.tvWorkInfo)
    public TextView tvWorkInfo;//工作内容

    @BindView(R.id.tvWorkLeave)
    public TextView tvWorkLeave;//离职原因

    /**
     * What is sent on save or delete. It is never null after initView, because an empty record
     * replaces a missing one.
     */
    public WorkRecordReqBean workRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_add_work_take;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The extra holds the record as JSON. When parsing yields null, the screen runs in add
        // mode and the delete button keeps its layout visibility.
        workRecord = JSON.parseObject(getIntent().getExtras().getString("WorkTakeInfo"),
                WorkRecordReqBean.class);
        if (workRecord != null) {
            tvCompanyName.setText(workRecord.getCompanyName());
            // A blank end date shows the zjyy string. Otherwise the date is cut to year and month,
            // so "2021-06-30" becomes "2021-06"; the start date is shown as stored.
            String endDate = TextUtils.isEmpty(workRecord.getEndDate())
                    ? getString(R.string.zjyy) : DateUtils.reformatDate(workRecord.getEndDate(), "yyyy-MM-dd", "yyyy-MM");
            tvWorkTime.setText(workRecord.getStartDate() + " 至 " + endDate);
            tvIndustry.setText(workRecord.getIndustry());
            tvWorkType.setText(workRecord.getPost());
            tvNumber.setText(workRecord.getSubordinateCount());
            tvWorkInfo.setText(workRecord.getDuty());
            // The displayed leave reason comes from looking up the stored leaveType code in the
            // emp_resign_reason dictionary, not from the record's saved label.
            tvWorkLeave.setText(DictCache.getInstance().getLabelText("emp_resign_reason", workRecord.getLeaveType()));
            // Delete is made visible only when an existing record was passed in.
            findViewById(R.id.tvDelete).setVisibility(View.VISIBLE);
        } else {
            workRecord = new WorkRecordReqBean();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvCompanyName)
    public void onCompanyNameClick() {
        // isFastClick short-circuits repeated taps so a second dialog is not stacked over the
        // first.
        if (ClickUtils.isFastClick()) return;
        // Input is capped at 46 characters; the callback then updates the label and the record
        // together.
        new SingleLineInputDialog(context)
                .setTitle(getString(R.string.gsmc))
                .setMaxLength(46).setCallback(this::updateCompanyName).show();
    }

    /**
     * Keeps the label and workRecord in step; save checks only the record.
     */
    private void updateCompanyName(String text) {
        tvCompanyName.setText(text);
        workRecord.setCompanyName(text);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvWorkTime)
    public void onCompanyTimeClick() {
        if (ClickUtils.isFastClick()) return;
        // Selects a range in two steps. Picking the start date schedules the leave-date picker,
        // and nothing is written to workRecord until that second picker returns.
        TimePickerHelper.showDatePickerWithFormat(context, Calendar.getInstance(),
                getString(R.string.rzsj), new DateSelectCallback() {
                    private void showSelectedDate(Date date) {
                        showLeaveDatePicker(date);
                    }

                    @Override
                    public void onDateSelected(Date date, View view) {
                        // The 200 ms delay, posted through a view of this screen, lets the first
                        // picker finish closing before the second opens.
                        tvCompanyName.postDelayed(() -> showSelectedDate(date), 200);
                    }
                });
    }

    /**
     * firstDate is the start date captured by the first picker; this picker's callback formats
     * both dates and stores them.
     */
    public final void showLeaveDatePicker(Date firstDate) {
        TimePickerHelper.showUpNowTimePicker(context,
                getString(R.string.lzsj),
                new DateSelectCallback() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateSelected(Date date, View v) {
                        String firstDateText = DateUtils.formatDate(firstDate);
                        // A null date stands for a current job. The label shows zjyy and the end
                        // date is set to null, which also lifts the leave-reason requirement on
                        // save.
                        String lastDate = date == null ? getString(R.string.zjyy) : DateUtils.formatDate(date);
                        tvWorkTime.setText(firstDateText + " 至 " + lastDate);
                        workRecord.setStartDate(firstDateText);
                        workRecord.setEndDate(date == null ? null : lastDate);
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvIndustry)
    public void onWorkIndustryClick() {
        if (ClickUtils.isFastClick()) return;
        // Only starts the load; the list is shown when the presenter calls showIndustries.
        presenter.loadIndustries();
    }

    @Override
    public void showIndustries(List<IndustryTypeBean> results) {
        new BottomListDialog<IndustryTypeBean>(context
                , results, new IndexedValueCallback<IndustryTypeBean>() {
            @Override
            public void onValue(int index, IndustryTypeBean item) {
                tvIndustry.setText(item.getClassificationName());
                // The code is kept as the view's tag because workRecord stores only the industry
                // name, and onWorkTypeChoiceClick needs the code.
                tvIndustry.setTag(item.getClassificationCode());
                workRecord.setIndustry(item.getClassificationName());
            }
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvWorkType)
    public void onWorkTypeChoiceClick() {
        if (ClickUtils.isFastClick()) return;
        // Both the label and the tag must be present. A record opened for editing has text but no
        // tag, so its industry must be picked again before a work type can be chosen.
        if (TextUtils.isEmpty(tvIndustry.getText()) || tvIndustry.getTag() == null) {
            ToastUtils.showToast(R.string.please_select_hy);
            return;
        }
        presenter.loadWorkTypes(HeroRequestBean.workType((String) tvIndustry.getTag()));
    }

    /**
     * The id parameter is not used; the picked item's name becomes both the shown work type and
     * the record's post.
     */
    @Override
    public void showWorkTypes(String id, List<WorkTypeBean> results) {
        new BottomListDialog<WorkTypeBean>(context
                , results, new IndexedValueCallback<WorkTypeBean>() {
            @Override
            public void onValue(int index, WorkTypeBean item) {
                tvWorkType.setText(item.getClassificationName());
                workRecord.setPost(item.getClassificationName());
            }
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvNumber)
    public void onCompanyNumberClick() {
        if (ClickUtils.isFastClick()) return;
        // The subordinate count is capped at six characters and is stored as text, not parsed.
        new SingleLineInputDialog(context)
                .setTitle(getString(R.string.xsrs_text))
                .setMaxLength(6)
                .setCallback(this::updateSubordinateCount).show();
    }

    private void updateSubordinateCount(String text) {
        tvNumber.setText(text);
        workRecord.setSubordinateCount(text);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvWorkInfo)
    public void onWorkContentClick() {
        if (ClickUtils.isFastClick()) return;
        new MultilineInputDialog(context)
                .setTitle(getString(R.string.work_content))
                .setListener(this::updateWorkInfo).show();
    }

    private void updateWorkInfo(String text) {
        tvWorkInfo.setText(text);
        workRecord.setDuty(text);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvWorkLeave)
    public void onWorkLeaveClick() {
        if (ClickUtils.isFastClick()) return;
        // Options come from the cached emp_resign_reason dictionary.
        List<DictBean.Label> types = DictCache.getInstance().getChildren("emp_resign_reason");
        new BottomListDialog<>(context, types,
                (index, item) -> updateLeaveType(index, item)).show();
    }

    private void updateLeaveType(int index, DictBean.Label item) {
        tvWorkLeave.setText(item.getLabel());
        // Both the code and the label are stored. The save check reads the label, while initView
        // rebuilds the display from the code.
        workRecord.setLeaveType(item.getValue());
        workRecord.setLeaveReason(item.getLabel());
    }

    /**
     * Called through IndustryWorkView. UpdateMyResumeEvent lets EventBus subscribers reload the
     * resume, and finish runs 500 ms later through a view post.
     */
    @Override
    public void onWorkRecordChanged(String id) {
        EventBus.getDefault().post(new UpdateMyResumeEvent());
        tvWorkType.postDelayed(this::finish, 500);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvSave)
    public void onSaveWorkClick() {
        if (ClickUtils.isFastClick()) return;
        // The checks run in a fixed order and stop at the first failure, so only one toast shows:
        // company, start date, industry, post, duty, then subordinate count.
        if (TextUtils.isEmpty(workRecord.getCompanyName())) {
            ToastUtils.showToast(R.string.please_company_name);
            return;
        }
        if (TextUtils.isEmpty(workRecord.getStartDate())) {
            ToastUtils.showToast(R.string.xzzqrzsj);
            return;
        }
        if (TextUtils.isEmpty(workRecord.getIndustry())) {
            ToastUtils.showToast(R.string.xzszhy);
            return;
        }
        if (TextUtils.isEmpty(workRecord.getPost())) {
            ToastUtils.showToast(R.string.please_select_gz);
            return;
        }
        if (TextUtils.isEmpty(workRecord.getDuty())) {
            ToastUtils.showToast(R.string.please_input_work_content);
            return;
        }
        if (TextUtils.isEmpty(workRecord.getSubordinateCount())) {
            ToastUtils.showToastText(getString(R.string.please_input) + getString(R.string.xsrs_text));
            return;
        }
        // A leave reason is required only when an end date exists; a current job with a null end
        // date can be saved without one.
        if (!TextUtils.isEmpty(workRecord.getEndDate())
                && TextUtils.isEmpty(workRecord.getLeaveReason())) {
            ToastUtils.showToast(R.string.please_remove_yy);
            return;
        }
        // workRecord keeps whatever id the JSON extra carried; the presenter receives the whole
        // record.
        presenter.saveWorkRecord(workRecord);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvDelete)
    public void onDeleteWorkClick() {
        if (ClickUtils.isFastClick()) return;
        new ConfirmDialog(context)
                .setTitle(getString(R.string.qdscgz))
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Runs only after the user confirms, and deletes by the id parsed in
                        // initView.
                        presenter.deleteWorkRecord(workRecord.getId());
                    }
                }).show();
    }

    @Override
    public IndustryPresenter createPresenter() {
        // The presenter receives this activity as its IndustryWorkView, which is how
        // showIndustries, showWorkTypes and onWorkRecordChanged get called.
        return new IndustryPresenter(this);
    }
}
