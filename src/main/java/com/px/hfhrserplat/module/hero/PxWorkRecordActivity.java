/*
 * Edits one work-experience entry (company name, start and end of employment, job content) and
 * returns it as JSON to the calling screen. initData fills the form from an optional JSON record
 * in the extras. It also asks WorkExperPresenter for a matching record on each non-empty edit of
 * the company name, and that record's dates come back through showWorkExper. Dates come from two
 * chained pickers, entry then leave, and land in the startTime/endTime fields that the title-bar
 * save action checks. Job content is typed in InputPxWorkActivity, which reports back through a
 * static callback set right after navigation.
 */
package com.px.hfhrserplat.module.hero;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.hero.mvp.WorkExperPresenter;
import app.hero.mvp.WorkExperView;
import app.common.ui.DateTimePicker;
import app.common.ui.DateUtils;
import app.common.ToastUtils;

import java.util.Date;

public class PxWorkRecordActivity extends AppBaseActivity<WorkExperPresenter> implements WorkExperView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    // 企业名称
    @BindView(R.id.edtName)
    public EditText edtName;
    // 在职时间
    @BindView(R.id.tvTime)
    public TextView tvTime;
    // 具体工作内容
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvWorkContent)
    public TextView tvWorkContent;

    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;
    @BindView(R.id.tvWorkType)
    public TextView tvWorkType;

    /**
     * Both stay null until a record is loaded or a date pair is picked, and the save action stops
     * with a toast while either is empty.
     */
    public String startTime;   // 在职时间，开始时间字段
    public String endTime;     // 在职时间，结束时间字段
    /**
     * 1 means PxpgAuthActivity opened this screen by itself for the first record, and
     * onBackPressed then returns result 150 so that screen closes too.
     */
    public int sourceType;     // 来源页面
    /**
     * Null when adding. When editing, the parsed record is reused on save, so fields set by the
     * caller and not touched here, such as the adapter index, travel back unchanged.
     */
    public WorkExperBean workExper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pxpg_word_record;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        sourceType = bundle.getInt("SourceType");
        String workType = bundle.getString("HeroName");
        String indstry = bundle.getString("IndustryName");
        tvIndustry.setText(indstry);
        tvWorkType.setText(workType);
        // Callers that add a record pass no WorkExperInfo, so workExper stays null there and the
        // form starts blank, which the null check below covers.
        workExper = JSON.parseObject(bundle.getString("WorkExperInfo", ""), WorkExperBean.class);
        if (workExper != null) {
            edtName.setText(workExper.getCompanyName());
            tvTime.setText(workExper.getOfficeholdingStart() + " 至 " + workExper.getOfficeholdingEnd());
            startTime = workExper.getOfficeholdingStart();
            endTime = workExper.getOfficeholdingEnd();
            String content = workExper.getJobContent();
            // With content present the filled view replaces the placeholder; INVISIBLE rather than
            // GONE keeps the placeholder's space in the layout.
            if (!TextUtils.isEmpty(content)) {
                tvWorkContent.setVisibility(View.VISIBLE);
                tvWorkContent.setText(content);
                tvContent.setVisibility(View.INVISIBLE);
            }
        }
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String searchName = s.toString();
                // Each non-empty edit starts a lookup, and its reply in showWorkExper overwrites
                // or clears any dates picked so far, so typing the name after picking dates can
                // discard them.
                if (!TextUtils.isEmpty(searchName)) {
                    presenter.loadWorkExper(searchName);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Actions 1 and 2 both go back and 3 checks and saves; any other action code is ignored.
        titleBar.setListener((view, action, extra) -> {
            switch (action) {
                case 1:
                case 2:
                    onBackPressed();
                    break;
                case 3:
                    String name = edtName.getText().toString();
                    String workContent = tvWorkContent.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showToast(R.string.please_company_name);
                        return;
                    }
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                        ToastUtils.showToastText(getString(R.string.please_input_work_time));
                        return;
                    }
                    // When editing, the existing bean is updated in place so PxpgAuthActivity can
                    // put it back at the adapter index it stored on it.
                    if (workExper == null) {
                        workExper = new WorkExperBean();
                    }
                    workExper.setCompanyName(name);
                    workExper.setOfficeholdingStart(startTime);
                    workExper.setOfficeholdingEnd(endTime);
                    workExper.setJobContent(workContent);
                    Intent intent = new Intent();
                    // PxpgAuthActivity reads the record under this same key in onActivityResult.
                    intent.putExtra("WorkExperBean", JSON.toJSONString(workExper));
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showWorkExper(WorkExperBean record) {
        // A null lookup result clears the range, so the user must pick dates again before saving.
        if (record == null) {
            tvTime.setText("");
            startTime = null;
            endTime = null;
        } else {
            startTime = record.getOfficeholdingStart();
            endTime = record.getOfficeholdingEnd();
            tvTime.setText(startTime + " 至 " + endTime);
        }
    }

    @OnClick({R.id.tvTime, R.id.tvContent, R.id.tvWorkContent})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvTime:
                KeyboardUtil.hideKeyboard(edtName);
                pickEntryDate();
                break;
            case R.id.tvContent:
                // A tap on the placeholder opens the input screen empty, and showWorkContent then
                // swaps in the filled view. The callback is static, so it is set again on each
                // navigation to point at the handler for this case.
                navigateWithBundle(InputPxWorkActivity.class, bundle);
                InputPxWorkActivity.setCallback(this::showWorkContent);
                break;
            case R.id.tvWorkContent:
                // The current text is passed in for editing, and setWorkContentText only updates
                // the text because the filled view is already visible.
                String value = tvWorkContent.getText().toString();
                bundle.putString("WorkContent", value);
                navigateWithBundle(InputPxWorkActivity.class, bundle);
                InputPxWorkActivity.setCallback(this::setWorkContentText);
                break;
        }
    }

    private void setWorkContentText(String text) {
        // An empty reply leaves the current content as it was, so content cannot be cleared from
        // here.
        if (!TextUtils.isEmpty(text)) {
            tvWorkContent.setText(text);
        }
    }

    private void showWorkContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tvWorkContent.setVisibility(View.VISIBLE);
            tvWorkContent.setText(content);
            tvContent.setVisibility(View.INVISIBLE);
        }
    }

    public final void pickEntryDate() {
        DateTimePicker.getInstance().showWithTitle(this, getString(R.string.rzsj),
                (year, month, day) -> onEntryDatePicked(year, month, day));
    }

    private void onEntryDatePicked(String year, String month, String day) {
        // The picker's "now" label is accepted only as a leave date, never as an entry date.
        if (DateTimePicker.isNowLabel(year)) {
            ToastUtils.showToastText(getString(R.string.xzzqrzsj));
            return;
        }
        // The pieces are joined with hyphens as given, e.g. 2020, 05, 01 gives "2020-05-01", which
        // becomes the entry date handed to the leave picker.
        String selectedDate = year + "-" + month + "-" + day;
        pickLeaveDate(selectedDate);
    }

    @SuppressLint("SetTextI18n")
    public final void pickLeaveDate(String startTime) {
        DateTimePicker.getInstance().showWithTitle(this, getString(R.string.lzsj),
                (year, month, day) -> onLeaveDatePicked(startTime, year, month, day));
    }

    /**
     * Here startTime is the entry date carried over from the first picker; it shadows the field
     * until it is committed below.
     */
    private void onLeaveDatePicked(String startTime, String year, String month, String day) {
        String selectedDate = year + "-" + month + "-" + day;
        // With the "now" label the entry date is compared with today's formatted date, otherwise
        // with the picked leave date. Either way the range is stored only when
        // DateUtils.isBeforeDay(entry, end) holds, e.g. entry 2020-05-01 and leave 2021-03-15 pass
        // and tvTime shows "2020-05-01 至 2021-03-15".
        if (DateTimePicker.isNowLabel(year) && !DateUtils.isBeforeDay(startTime, DateUtils.formatDate(new Date()))) {
            ToastUtils.showToast(R.string.xzzqrzsj);
            return;
        }
        if (!DateTimePicker.isNowLabel(year) && !DateUtils.isBeforeDay(startTime, selectedDate)) {
            ToastUtils.showToast(R.string.xzzqrzsj);
            return;
        }
        this.startTime = startTime;
        // For a job still held, endTime stores the label text itself rather than a date.
        this.endTime = DateTimePicker.isNowLabel(year) ? year : selectedDate;
        // 设置时间
        tvTime.setText(this.startTime + " 至 " + this.endTime);
    }

    @Override
    public void onBackPressed() {
        // Result 150 makes PxpgAuthActivity finish as well. SourceType 2, or a missing value read
        // as 0, falls back to a normal back.
        if (sourceType == 1) {       // 通知上一页一并关闭
            setResult(150, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public WorkExperPresenter createPresenter() {
        return new WorkExperPresenter(this);
    }


}
