/*
 * Edits or creates a single work-experience record and returns it to the caller as an activity
 * result. initView shows the industry and hero names from extras. When the "WorkRecordModify" JSON
 * parses to a record, it fills the form and keeps that record's adapterIndex. Company name and job
 * content come from input dialogs, and dates from two chained pickers that set startTime and
 * endTime. onSaveClick validates the form, builds a new WorkExperBean carrying adapterIndex, and
 * sets it as the RESULT_OK data under "WorkRecordString".
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.px.hfhrserplat.widget.dialog.MultilineInputDialog;
import com.px.hfhrserplat.widget.dialog.SingleLineInputDialog;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ui.DateUtils;
import app.common.ClickUtils;
import app.common.ToastUtils;

import java.util.Date;

//工作经历-添加/修改
public class HeroAuthPxpgWorkActivity extends AppBaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvInputContent)
    TextView tvInputContent;
    @BindView(R.id.tvIndustry)
    TextView tvIndustry;
    @BindView(R.id.tvWorkType)
    TextView tvWorkType;

    private String startTime, endTime; //单次工作时间
    /**
     * Holds the start date while the end picker is open. It reaches startTime only when an end
     * date is submitted.
     */
    private String pickedStartTime;
    private TimePickerView pickerView;
    /**
     * Stays -1 when no record was passed in. Otherwise it is the passed record's value, copied
     * unchanged into the result.
     */
    private int adapterIndex = -1; //更改时有值

    @Override
    public int getLayoutId() {
        return R.layout.activity_hero_auth_pxpg_add_record;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Actions 1 and 2 leave without calling setResult. Action 3 runs onSaveClick, and other
        // actions are ignored.
        titleBar.setListener((view, action, v) -> {
            switch (action) {
                case 2:
                case 1:
                    onBackPressed();
                    break;
                case 3:
                    onSaveClick();
                    break;
            }
        });
        String industryName = getIntent().getExtras().getString("IndustryName");
        String heroName = getIntent().getExtras().getString("HeroName");
        String workRecord = getIntent().getExtras().getString("WorkRecordModify");
        tvIndustry.setText(industryName);
        tvWorkType.setText(heroName);

        // A non-null record switches the form to edit mode. Its dates go straight into startTime
        // and endTime, so an unchanged record passes the date check on save.
        WorkExperBean work = JSON.parseObject(workRecord, WorkExperBean.class);
        if (work != null) {
            adapterIndex = work.getAdapterIndex();
            startTime = work.getOfficeholdingStart();
            endTime = work.getOfficeholdingEnd();
            // Company name and content go into the TextViews because onSaveClick reads them back
            // from there.
            tvCompanyName.setText(work.getCompanyName());
            tvInputContent.setText(work.getJobContent());
            tvTime.setText(startTime + " 至 " + endTime);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvCompanyName)
    public void onCompanyNameClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        new SingleLineInputDialog(context)
                .setMaxLength(46)
                .setCallback(this::fillCompanyName)
                .show();
    }

    @SuppressLint("SetTextI18n")
    private void fillCompanyName(String name) {
        tvCompanyName.setText(name);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvTime)
    public void onCompanyTimeClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // startTime and tvTime change only after the end date is picked, so cancelling the end
        // picker leaves the previous range shown and saved.
        showTimePicker(getString(R.string.rzsj), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pickedStartTime = DateUtils.formatDate(date);
                showEndTimePicker();
            }
        });
    }

    private void showEndTimePicker() {
        // Posted 400 ms later because this runs inside the start picker's returnData(), after
        // which onSubmitClick dismisses and nulls pickerView. Creating the end picker at once
        // would let those two steps act on it instead.
        tvCompanyName.postDelayed(() -> showTimePicker(getString(R.string.lzsj), new OnTimeSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSelect(Date date, View v) {
                startTime = pickedStartTime;
                endTime = DateUtils.formatDate(date);
                tvTime.setText(startTime + " 至 " + endTime);
            }
        }), 400);
    }

    private void showTimePicker(String title, OnTimeSelectListener listener) {
        // Each call replaces pickerView. Cancel only dismisses, so the listener never runs and no
        // date field changes.
        pickerView = new TimePickerBuilder(context, listener)
                .setLayoutRes(R.layout.layout_pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText(title);
                        v.findViewById(R.id.tvCancel).setOnClickListener(v_ -> onCancelClick(v_));
                        v.findViewById(R.id.tvSubmit).setOnClickListener(v_ -> onSubmitClick(v_));
                    }

                    private void onCancelClick(View v) {
                        pickerView.dismiss();
                    }

                    private void onSubmitClick(View v) {
                        pickerView.returnData();
                        pickerView.dismiss();
                        pickerView = null;
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setItemVisibleCount(5)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .setTextColorCenter(getColor(R.color.white))
                .setBgColor(getColor(R.color.color_2c2c2c))
                .setDividerColor(0)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        pickerView.show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvInputContent)
    public void onWorkContentClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        new MultilineInputDialog(context)
                .setListener(this::fillWorkContent)
                .show();
    }

    @SuppressLint("SetTextI18n")
    private void fillWorkContent(String workContent) {
        tvInputContent.setText(workContent);
    }

    /**
     * The checks run in the same order as on the add screen: company name, job content, then both
     * dates. A missing start or end date shows the work-time toast.
     */
    public void onSaveClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        String companyName = tvCompanyName.getText().toString();
        String workContent = tvInputContent.getText().toString();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showToast(R.string.please_company_name);
            return;
        }
        if (TextUtils.isEmpty(workContent)) {
            ToastUtils.showToast(R.string.please_input_work_content);
            return;
        }
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtils.showToastText(getString(R.string.please_input_work_time));
            return;
        }

        // A fresh bean is built from the form rather than reusing the parsed one. Apart from
        // adapterIndex, any other fields the passed record had are not copied into the result.
        WorkExperBean work = new WorkExperBean();
        work.setCompanyName(companyName);
        work.setOfficeholdingStart(startTime);
        work.setOfficeholdingEnd(endTime);
        work.setJobContent(workContent);
        work.setAdapterIndex(adapterIndex);

        Intent data = new Intent();
        data.putExtra("WorkRecordString", JSON.toJSONString(work));
        // setResult comes before onBackPressed so the result is set before the screen leaves.
        setResult(RESULT_OK, data);
        onBackPressed();
    }
}
