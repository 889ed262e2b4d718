/*
 * Lets the user add or edit one work-experience entry (company, start and end dates, industry,
 * post, subordinate count, duties and leave reason) and saves it through WorkRecordPresenter.
 * initData picks the mode from the intent and either parses the passed JSON record into the form
 * or starts with an empty WorkRecordReqBean. The pickers and dialogs write both the views and the
 * shared record, and several save checks read record rather than the views, so those values must
 * reach record through their handlers. Industry and post lists load asynchronously into cached
 * fields, and choosing an industry clears the post and reloads its list.
 */
package com.px.hfhrserplat.module.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.WorkRecordReqBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.function.search.WorkRecordPresenter;
import app.function.search.WorkRecordView;
import app.base2.AppBaseActivity;
import app.common.ui.DateTimePicker;
import app.common.ui.DateUtils;
import app.common.ui.PickerHelper;
import app.common.ToastUtils;
import app.common.ClickUtils;
import app.presenter.region.DictCache;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import java.util.ArrayList;
import java.util.List;

public class AddWorkExperienceActivity extends AppBaseActivity<WorkRecordPresenter>
        implements WorkRecordView {

    /**
     * Cached lists filled by the view callbacks, where null means not yet loaded. applyIndustry
     * resets workTypes to null when the industry changes.
     */
    public List<IndustryTypeBean> industryTypes;
    public List<WorkTypeBean> workTypes;

    @BindView(R.id.tvName)
    public EditText tvName;//公司名称
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;//选择开始时间
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;//选择结束时间
    @BindView(R.id.edtNumber)
    public EditText edtNumber;//下级人数
    @BindView(R.id.tvWorkType)
    public TextView tvWorkType;//岗位
    @BindView(R.id.tvLZyy)
    public TextView tvLzYy;//点击选择离职原因
    @BindView(R.id.tvJob)
    public TextView tvJob;//点击选择行业
    @BindView(R.id.edtWorkContent)
    public EditText edtWorkContent;//岗位内容
    @BindView(R.id.btnDel)
    public Button btnDel;//删除当前信息

    /**
     * mode comes from the "WorkType" extra. record is non-null after initData in both modes and
     * collects the values that onAddWorkExperience submits.
     */
    public String mode;
    public WorkRecordReqBean record;

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
    }

    @Override
    public void initData() {
        mode = getIntent().getExtras().getString("WorkType");
        if ("update".equals(mode)) {
            // In update mode the entry arrives as a JSON string and is parsed into record, which
            // keeps its id for save and delete.
            record = JSON.parseObject(getIntent().getExtras().getString("WorkExpBean"), WorkRecordReqBean.class);

            tvName.setText(record.getCompanyName());
            tvStartTime.setText(record.getStartDate());
            // A missing end date shows the zjyy string resource. Otherwise the stored yyyy-MM-dd
            // date is shown in yyyy-MM form.
            String date = TextUtils.isEmpty(record.getEndDate()) ? getString(R.string.zjyy) :
                    DateUtils.reformatDate(record.getEndDate(), "yyyy-MM-dd", "yyyy-MM");
            tvEndTime.setText(date);
            tvJob.setText(record.getIndustry());
            tvWorkType.setText(record.getPost());
            edtNumber.setText(record.getSubordinateCount());
            edtWorkContent.setText(record.getDuty());
            // The stored leave type code is turned back into its label through the
            // emp_resign_reason dictionary.
            tvLzYy.setText(DictCache.getInstance().getLabelText("emp_resign_reason", record.getLeaveType()));
            btnDel.setVisibility(View.VISIBLE);
        } else {
            record = new WorkRecordReqBean();
        }
        // Starts the industry load so that the picker has data by the first tap.
        presenter.loadIndustries();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_work_experience;
    }

    @Override
    public WorkRecordPresenter createPresenter() {
        return new WorkRecordPresenter(this);
    }

    @Override
    public void showIndustries(List<IndustryBean> industryList) {

    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> list) {
        industryTypes = list;
    }

    @Override
    public void showWorkTypes(String industry, List<WorkTypeBean> list) {
        workTypes = list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. Request 201 fills the post text
        // and request 202 the industry text from the input_content extra; only the views change
        // here, not record.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String dialogContent = data.getStringExtra("input_content");
        switch (requestCode) {
            case 201:
                tvWorkType.setText(dialogContent);
                break;
            case 202:
                tvJob.setText(dialogContent);
                break;
        }
    }

    @OnClick(R.id.btnSure)//保存工作经验
    @SuppressLint("NonConstantResourceId")
    public void onAddWorkExperience() {
        String name = tvName.getText().toString();//获取公司名称
        String number = edtNumber.getText().toString();//获取下级人数
        String endTime = tvEndTime.getText().toString();//结束时间
        String content = edtWorkContent.getText().toString();//获取工作内容

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(R.string.please_company_name);
            return;
        }
        // Start date, post, industry and leave reason are checked on record, so they count only
        // when set through their pickers or loaded in update mode. The end date is checked on the
        // view text, because onEndTime can leave record's end date null while the view shows a
        // label.
        if (TextUtils.isEmpty(record.getStartDate())) {
            ToastUtils.showToastText(getString(R.string.xzkssj));
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            ToastUtils.showToastText(getString(R.string.xzjssj));
            return;
        }
        if (TextUtils.isEmpty(record.getPost())) {
            ToastUtils.showToast(R.string.please_select_gz);
            return;
        }
        if (TextUtils.isEmpty(record.getIndustry())) {
            ToastUtils.showToastText(getString(R.string.xzgw));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(R.string.please_input_work_content);
            return;
        }
        if (TextUtils.isEmpty(record.getLeaveReason())) {
            ToastUtils.showToast(R.string.please_remove_yy);
            return;
        }

        // Only the typed fields are copied here, because the picker fields were written into
        // record as they were chosen. The same submit call is used in both modes.
        record.setCompanyName(name);
        record.setSubordinateCount(number);
        record.setDuty(content);

        //添加工作经历
        presenter.submitWorkRecord(record);
    }

    @OnClick(R.id.btnDel)//删除当前信息
    @SuppressLint("NonConstantResourceId")
    public void onDelWork() {
        // Deletes only after the user confirms, using the id of the record parsed in initData. The
        // button is shown only in update mode.
        new ConfirmDialog(context)
                .setTitle(getString(R.string.qdscgz))
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.deleteWorkRecord(record.getId());
                    }
                }).show();
    }

    @OnClick(R.id.tvStartTime)//选择开始时间
    @SuppressLint("NonConstantResourceId")
    public void onStartTime() {
        // Closes any soft keyboard, found through the company name field, before the picker opens.
        KeyboardUtils.hideSoftInput(tvName);

        final String text = tvStartTime.getText().toString();
        PickerHelper helper = new PickerHelper(this);
        // The chosen date is formatted the same way for the view and for record, so the shown text
        // and the stored start date match.
        helper.setDateListener(date -> {
            tvStartTime.setText(DateUtils.formatDate(date));
            record.setStartDate(DateUtils.formatDate(date));
        });
        helper.showDatePicker("", text, "yyyy-MM-dd");
    }

    @OnClick(R.id.tvEndTime)//结束时间
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onEndTime() {
        KeyboardUtils.hideSoftInput(tvName);
        DateTimePicker.getInstance().show(this, (year, month, day) -> {
            // When the picker reports its now label, the view shows that label and record's end
            // date is cleared. Otherwise year, month and day are joined with hyphens for both the
            // view and record.
            if (DateTimePicker.isNowLabel(year)) {
                tvEndTime.setText(year);
                record.setEndDate(null);
            } else {
                tvEndTime.setText(year + "-" + month + "-" + day);
                record.setEndDate(year + "-" + month + "-" + day);
            }
        });
    }

    @OnClick(R.id.tvWorkType)//选择岗位
    @SuppressLint("NonConstantResourceId")
    public void onWorkTypePicker() {
        final String industry = tvJob.getText().toString();
        // The industry tag is set only by applyIndustry in this class, so a post list needs an
        // industry picked from the list on this screen.
        if (TextUtils.isEmpty(industry) || tvJob.getTag() == null) {
            ToastUtils.showToast(R.string.please_select_hy);
            return;
        }

        // A missing list is requested, and this tap shows nothing; the user must tap again after
        // it loads.
        if (workTypes == null) {
            presenter.loadWorkTypes(tvJob.getTag().toString());
            return;
        }

        final String text = tvWorkType.getText().toString();
        final List<String> list = new ArrayList<>();
        for (WorkTypeBean bean : workTypes) {
            list.add(bean.getClassificationName());
        }

        PickerHelper helper = new PickerHelper(this);
        helper.setOptionListener((content, index) -> applyPost(content, index));
        // Preselects the row whose name matches the current post text. An empty field starts at
        // row 0.
        helper.showOptionPicker(list, TextUtils.isEmpty(text) ? 0 : list.indexOf(text));
    }

    @OnClick(R.id.tvJob)//行业选择
    @SuppressLint("NonConstantResourceId")
    public void onIndustryPicker() {
        // If the industry list has not arrived yet, this tap only asks for it again.
        if (industryTypes == null) {
            presenter.loadIndustries();
            return;
        }
        final String text = tvJob.getText().toString();
        final List<String> list = new ArrayList<>();
        for (IndustryTypeBean bean : industryTypes) {
            list.add(bean.getClassificationName());
        }

        PickerHelper helper = new PickerHelper(this);
        helper.setOptionListener((content, index) -> applyIndustry(content, index));
        helper.showOptionPicker(list, TextUtils.isEmpty(text) ? 0 : list.indexOf(text));
    }

    @Override
    public void onSuccess(String successMsg) {
        // The screen closes 300 ms after a success callback rather than at once.
        tvJob.postDelayed(this::finish, 300);
    }

    @OnClick(R.id.tvLZyy)//点击选择离职原因
    @SuppressLint("NonConstantResourceId")
    public void onWorkLeaveClick() {
        // Ignores taps that ClickUtils counts as too fast, so a quick double tap does not open two
        // dialogs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The options come from the cached emp_resign_reason dictionary entries.
        List<DictBean.Label> children = DictCache.getInstance().getChildren("emp_resign_reason");
        new BottomListDialog<DictBean.Label>(context, children, (pos, bean) -> applyLeaveReason(pos, bean))
                .setTitle(getString(R.string.please_select))
                .show();
    }


    /**
     * Stores the dictionary value as the leave type and its label as the leave reason. The save
     * check looks only at the reason.
     */
    private void applyLeaveReason(int pos, DictBean.Label bean) {
        tvLzYy.setText(bean.getLabel());
        record.setLeaveType(bean.getValue());
        record.setLeaveReason(bean.getLabel());
    }

    private void applyPost(String content, int index) {
        tvWorkType.setText(content);
        // The tag receives the post's classification code, but record stores the display name as
        // post.
        tvWorkType.setTag(workTypes.get(index).getClassificationCode());
        record.setPost(content);
    }

    /**
     * Changing the industry clears the post text and tag, since the post belongs to the old
     * industry. record's post is cleared as well.
     */
    private void applyIndustry(String content, int index) {
        tvJob.setText(content);
        tvJob.setTag(industryTypes.get(index).getClassificationCode());
        tvWorkType.setText("");
        tvWorkType.setTag(null);
        // Nulling workTypes means a post tap made before the new list arrives requests the list
        // again, instead of showing the old industry's posts.
        workTypes = null;
        record.setPost(null);
        // record keeps the industry name, not the code held in the tag.
        record.setIndustry(content);

        // reload workTypes
        presenter.loadWorkTypes(industryTypes.get(index).getClassificationCode());
    }

}
