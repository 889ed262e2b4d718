/*
 * Collects one work-experience entry for the hero authentication data passed in as JSON, then
 * sends the updated data on to the work-list screen. initView parses the "AuthHeroData" extra into
 * trainSkillApply. The level chooser changes that object, and onSaveClick appends to it before
 * serializing it back under the same key. Company name and job content come from input dialogs and
 * are stored in their TextViews. Dates come from two chained date pickers that write startTime and
 * endTime. onSaveClick reads those TextViews and date fields, validates them, and only then builds
 * the WorkExperBean.
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.px.hfhrserplat.bean.param.TrainSkillApply;
import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.px.hfhrserplat.widget.dialog.MultilineInputDialog;
import com.px.hfhrserplat.widget.dialog.SingleLineInputDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ui.DateUtils;
import app.common.ClickUtils;
import app.common.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//英雄认证：添加工作经历
public class HeroAuthPxpgActivity extends AppBaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tvLevel) //技能熟练程度
    TextView tvLevel;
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
     * Holds the start date between the two pickers. It is copied into startTime only when an end
     * date is submitted, so it can hold a value that is never saved.
     */
    private String pendingStartTime;
    private TimePickerView pickerView;
    /**
     * Parsed once in initView and shared by onLevelClick and onSaveClick. It is the only state
     * carried forward to the next screen, once the form values are copied into it on save.
     */
    private TrainSkillApply trainSkillApply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hero_auth_pxpg;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Actions 1 and 2 both leave the screen. Action 3 runs the same validation and save as the
        // Save path in onSaveClick, and any other action is ignored.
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
        trainSkillApply = JSON.parseObject(getIntent().getExtras().getString("AuthHeroData"),
                TrainSkillApply.class);
        tvIndustry.setText(trainSkillApply.getIndustryName());
        tvWorkType.setText(trainSkillApply.getHeroName());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvLevel)
    public void onLevelClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The list order fixes the stored level, because the listener's index is the position in
        // this list. Picking the third entry stores 2 in workTypeLevel, and setSelectedIndex feeds
        // the stored value back in to preselect it.
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.primary));
        items.add(getString(R.string.intermediate));
        items.add(getString(R.string.senior));
        new TypeChoiceBottomDialog(context)
                .setSelectedIndex(trainSkillApply.getWorkTypeLevel())
                .setItems(items)
                .setListener((index, item) -> {
                    tvLevel.setText(item);
                    trainSkillApply.setWorkTypeLevel(index);
                })
                .show();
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
        // Picking a start date opens the end picker. startTime and tvTime change together only
        // after an end date is picked, so cancelling the second picker keeps the old range.
        showTimePicker(getString(R.string.rzsj), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                pendingStartTime = DateUtils.formatDate(date);
                showEndTimePicker();
            }
        });
    }

    private void showEndTimePicker() {
        // The 400 ms delay is needed because this runs inside the start picker's returnData(), and
        // onSubmitClick dismisses and nulls pickerView right after that call. Building the end
        // picker at once would overwrite pickerView first, and that dismiss and null would then
        // hit the new picker.
        tvCompanyName.postDelayed(() -> showTimePicker(getString(R.string.lzsj), new OnTimeSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSelect(Date date, View v) {
                startTime = pendingStartTime;
                endTime = DateUtils.formatDate(date);
                tvTime.setText(startTime + " 至 " + endTime);
            }
        }), 400);
    }

    private void showTimePicker(String title, OnTimeSelectListener listener) {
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
     * The checks run in this order: company name, work content, then both dates. The first failure
     * shows its toast and returns with nothing changed.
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
        // Both dates are required; a start picked without an end is never stored.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            ToastUtils.showToastText(getString(R.string.please_input_work_time));
            return;
        }

        // The entry is appended to trainSkillApply only after every check passes, so a failed save
        // leaves the shared object untouched.
        WorkExperBean work = new WorkExperBean();
        work.setCompanyName(companyName);
        work.setOfficeholdingStart(startTime);
        work.setOfficeholdingEnd(endTime);
        work.setJobContent(workContent);
        trainSkillApply.addWorkExperience(work);

        Bundle bundle = new Bundle();
        // The whole updated object goes forward under the same "AuthHeroData" key it was read
        // from, and the level choice travels inside it.
        bundle.putString("AuthHeroData", JSON.toJSONString(trainSkillApply));
        navigateWithBundle(HeroAuthPxpgWorkListActivity.class, bundle);
        onBackPressed();
    }
}
