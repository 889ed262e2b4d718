/*
 * Shows and edits the user's resume base info through ResumePresenter. initData loads the
 * education options and requests the resume, and showResumeInfo fills the head image, stature,
 * weight, education, graduation, radio and work-type views. Pickers and InputSearchActivity
 * results change field values, a tap on ivHead opens HeadImageActivity, and a HeadChangeEvent
 * reloads the head. Each edit resets its field's divider, which checkInput paints with an error
 * color when the field is empty. onSave validates, rebuilds a bean from the shown text and passes
 * it to the presenter; onSaveSuccess posts UpdateMeInfoEvent and closes. The EventBus registration
 * from initView lasts until onDestroy.
 */
package com.px.hfhrserplat.feature.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.HeadChangeEvent;
import com.px.hfhrserplat.bean.response.ResumeBaseInfoBean;
import com.px.hfhrserplat.feature.user.HeadImageActivity;
import com.px.hszserplat.bean.event.UpdateMeInfoEvent;

import app.base.BaseActivity;
import lib.app.core.mvp.resume.ResumePresenter;
import lib.app.core.mvp.resume.ResumeView;
import app.common.ui.DateUtils;
import app.common.OptionPicker;
import app.common.MoneyFormatUtils;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the ResumeView of its own presenter, so showResumeInfo and onSaveSuccess are how the
 * presenter's results reach this screen.
 */
public class PersonalMessageActivity extends BaseActivity<ResumePresenter> implements ResumeView {
    @BindView(R.id.ivHead)
    public ImageView ivHead;
    @BindView(R.id.tvStature)
    public TextView tvStature;
    @BindView(R.id.tvWeight)
    public TextView tvWeight;
    @BindView(R.id.rgMaritalStatus)
    public RadioGroup rgMaritalStatus;
    @BindView(R.id.rgChildrenIn)
    public RadioGroup rgChildrenIn;
    @BindView(R.id.tvXL)
    public TextView tvXL;
    @BindView(R.id.edtAddress)
    public EditText edtAddress;
    @BindView(R.id.tvByxx)
    public TextView tvByxx;
    @BindView(R.id.tvZy)
    public TextView tvZy;
    @BindView(R.id.tvByTime)
    public TextView tvByTime;
    @BindView(R.id.rvWorkType)
    public RecyclerView rvWorkType;
    @BindView(R.id.workTypeLayout)
    public LinearLayout workTypeLayout;
    @BindView(R.id.yxLayout)
    public LinearLayout yxLayout;
    @BindView(R.id.zyLayout)
    public LinearLayout zyLayout;
    @BindView(R.id.tvWorkTimeText)
    public TextView tvWorkTimeText;

    /**
     * Dividers under the six required fields: line1 stature, line2 weight, line3 education, line4
     * tvByxx, line5 tvZy, line6 tvByTime. Their background is the error marker: checkInput sets
     * the error color, and each field's edit path sets color_ebebeb back.
     */
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.line3)
    public View line3;
    @BindView(R.id.line4)
    public View line4;
    @BindView(R.id.line5)
    public View line5;
    @BindView(R.id.line6)
    public View line6;

    /**
     * Education options in array order; the last entry is the one for which the tvByxx and tvZy
     * rows are hidden by the picker and not required by checkInput.
     */
    public List<String> educationList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_message;
    }

    @Override
    public ResumePresenter createPresenter() {
        return new ResumePresenter(this);
    }

    @Override
    public void initData() {
        // Filled before the resume request so showResumeInfo can compare with the last option when
        // the result is delivered.
        educationList = Arrays.asList(getResources().getStringArray(R.array.education_array));
        presenter.getResumeInfo();
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        initTitleBar(R.id.titleBar);
    }

    /**
     * Runs on the main thread, so the ImageView is updated directly. An empty path leaves the
     * current image; otherwise the path is appended to the same fixed prefix used in
     * showResumeInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(HeadChangeEvent event) {
        if (!TextUtils.isEmpty(event.getHeadUrl())) {
            Glide.with(ivHead).load("http://files.example/" + event.getHeadUrl())
                    .placeholder(R.mipmap.default_head)
                    .into(ivHead);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivHead, R.id.tvByxx, R.id.tvZy})
    public void onViewClick(View view) {
        // tvByxx and tvZy both open InputSearchActivity; request codes 101 and 102 tell
        // onActivityResult which of the two fields receives the returned text.
        switch (view.getId()) {
            case R.id.ivHead:
                openActivity(HeadImageActivity.class);
                break;
            case R.id.tvByxx:
                InputSearchActivity.startForResult(this, 101);
                break;
            case R.id.tvZy:
                InputSearchActivity.startForResult(this, 102);
                break;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showResumeInfo(ResumeBaseInfoBean bean) {
        Glide.with(this)
                .load("http://files.example/" + bean.getHeadImg())
                .placeholder(R.mipmap.default_head)
                .into(ivHead);
        // Values are shown with cm and kg appended, which onSave and checkInput strip again; an
        // empty value leaves the view's text unchanged.
        if (!TextUtils.isEmpty(bean.getStature())) {
            tvStature.setText(MoneyFormatUtils.format(bean.getStature()) + "cm");
        }
        if (!TextUtils.isEmpty(bean.getWeight())) {
            tvWeight.setText(MoneyFormatUtils.format(bean.getWeight()) + "kg");
        }
        edtAddress.setText(bean.getPlaceOfAbode());
        tvXL.setText(bean.getEducation());
        // Only reveals the tvByxx and tvZy rows with line4 and line5, for a non-empty education
        // other than the last option; nothing here hides them, so otherwise they keep whatever
        // visibility they already have.
        if (!TextUtils.isEmpty(bean.getEducation())) {
            if (!bean.getEducation().equals(educationList.get(educationList.size() - 1))) {
                yxLayout.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                zyLayout.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
            }
        }
        tvByxx.setText(bean.getGraduationOfSchool());
        tvZy.setText(bean.getMajor());
        tvByTime.setText(DateUtils.compactMonthToDash(bean.getGraduationTime()));

        // Codes 0, 1 and 2 check rbWh, rbYh and rbLy, matching the reverse mapping in onSave; any
        // other code leaves the group as it is. Children codes 0 and 1 map to rbZnW and rbZnY the
        // same way.
        if (bean.getMaritalStatus() == 0) {
            rgMaritalStatus.check(R.id.rbWh);
        } else if (bean.getMaritalStatus() == 1) {
            rgMaritalStatus.check(R.id.rbYh);
        } else if (bean.getMaritalStatus() == 2) {
            rgMaritalStatus.check(R.id.rbLy);
        }
        if (bean.getChildrenIn() == 0) {
            rgChildrenIn.check(R.id.rbZnW);
        } else if (bean.getChildrenIn() == 1) {
            rgChildrenIn.check(R.id.rbZnY);
        }
        // Null and empty hero lists both hide the work-type section; at least one entry shows it
        // and rebuilds the list.
        if (bean.getHeroList() != null && bean.getHeroList().size() != 0) {
            workTypeLayout.setVisibility(View.VISIBLE);
            setupWorkTypes(bean.getHeroList());
        } else {
            workTypeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Each call installs a fresh LinearLayoutManager and adapter over data, so a second response
     * replaces the rows instead of adding to them.
     */
    public final void setupWorkTypes(List<ResumeBaseInfoBean.HeroLevel> data) {
        rvWorkType.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter adapter = new BaseQuickAdapter<ResumeBaseInfoBean.HeroLevel, BaseViewHolder>(R.layout.item_resume_hero, data) {
            @Override
            public void convert(BaseViewHolder helper, ResumeBaseInfoBean.HeroLevel item) {
                // Codes 1 to 3 each set both a label and a background. Any other code clears both
                // on this row.
                switch (item.getJobClassification()) {
                    case 1:
                        helper.setText(R.id.tvHeroType, R.string.jcpg);
                        helper.setBackgroundResource(R.id.tvHeroType, R.drawable.jcpg_bg);
                        break;
                    case 2:
                        helper.setText(R.id.tvHeroType, R.string.czsg);
                        helper.setBackgroundResource(R.id.tvHeroType, R.drawable.czsg_bg);
                        break;
                    case 3:
                        helper.setText(R.id.tvHeroType, R.string.pxpg);
                        helper.setBackgroundResource(R.id.tvHeroType, R.drawable.pxpg_bg);
                        break;
                    default:
                        helper.setText(R.id.tvHeroType, "");
                        helper.setBackgroundResource(R.id.tvHeroType, 0);
                        break;
                }
                // No default case: a level outside 1 to 3 leaves tvLevel's text as it already is
                // for this row.
                switch (item.getHeroLevel()) {
                    case 1:
                        helper.setText(R.id.tvLevel, R.string.primary);
                        break;
                    case 2:
                        helper.setText(R.id.tvLevel, R.string.intermediate);
                        break;
                    case 3:
                        helper.setText(R.id.tvLevel, R.string.senior);
                        break;
                }
                helper.setText(R.id.tvHero, item.getWorkType());
            }
        };
        rvWorkType.setAdapter(adapter);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onSave() {
        // checkInput has already shown the toast and marked the dividers, so nothing is sent when
        // it fails.
        if (!checkInput()) {
            return;
        }
        // Only fields edited on this screen go into a new bean; head image and hero list are not
        // set. The display additions are removed, e.g. "180cm" becomes "180", and dashes are
        // dropped from the time text.
        ResumeBaseInfoBean bean = new ResumeBaseInfoBean();
        bean.setStature(tvStature.getText().toString().replace("cm", ""));
        bean.setWeight(tvWeight.getText().toString().replace("kg", ""));
        bean.setPlaceOfAbode(edtAddress.getText().toString());
        bean.setEducation(tvXL.getText().toString());
        bean.setGraduationOfSchool(tvByxx.getText().toString());
        bean.setMajor(tvZy.getText().toString());
        bean.setGraduationTime(tvByTime.getText().toString().replaceAll("-", ""));

        // With no button checked, neither switch calls its setter, so the bean keeps its default
        // for that field.
        switch (rgMaritalStatus.getCheckedRadioButtonId()) {
            case R.id.rbWh:
                bean.setMaritalStatus(0);
                break;
            case R.id.rbYh:
                bean.setMaritalStatus(1);
                break;
            case R.id.rbLy:
                bean.setMaritalStatus(2);
                break;
        }
        switch (rgChildrenIn.getCheckedRadioButtonId()) {
            case R.id.rbZnW:
                bean.setChildrenIn(0);
                break;
            case R.id.rbZnY:
                bean.setChildrenIn(1);
                break;
        }
        presenter.saveResumeInfo(bean);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvXL)
    public void onSelectEducation() {
        String currentEdu = tvXL.getText().toString();
        OptionPicker picker = new OptionPicker(this);
        picker.setOnOptionSelectedListener((name, position) -> {
            tvXL.setText(name);
            // Choosing a value clears the education divider's error mark.
            line3.setBackgroundResource(R.color.color_ebebeb);
            // The last education option has no school or major to fill in
            if (position == educationList.size() - 1) {
                yxLayout.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
                zyLayout.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                // The time row's label is R.string.cjgzsj in this branch and R.string.bysj in the
                // other.
                tvWorkTimeText.setText(R.string.cjgzsj);
            } else {
                yxLayout.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                zyLayout.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
                tvWorkTimeText.setText(R.string.bysj);
            }
        });
        // Opens at index 2 when nothing is chosen yet, else at the current text's index; indexOf
        // gives -1 when that text is not an exact entry of the list.
        picker.showOptions(educationList, TextUtils.isEmpty(currentEdu) ? 2 : educationList.indexOf(currentEdu));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvByTime)
    public void onSelectEducationTime() {
        String currentTime = tvByTime.getText().toString();
        OptionPicker timePicker = new OptionPicker(this);
        timePicker.setOnDateSelectedListener(time -> {
            // The chosen time is shown through DateUtils.formatYearMonth, and line6 loses its
            // error mark.
            tvByTime.setText(DateUtils.formatYearMonth(time));
            line6.setBackgroundResource(R.color.color_ebebeb);
        });
        timePicker.showDate(currentTime);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvStature)
    public void onSelectStature() {
        String currentValues = tvStature.getText().toString();
        // Options are read from height_array on every open; the start index follows the same rule
        // as onSelectEducation, matched against the shown text including any cm suffix.
        List<String> options = Arrays.asList(getResources().getStringArray(R.array.height_array));
        OptionPicker optionPicker = new OptionPicker(this);
        optionPicker.setOnOptionSelectedListener((name, position) -> {
            tvStature.setText(name);
            line1.setBackgroundResource(R.color.color_ebebeb);
        });
        optionPicker.showOptions(options, TextUtils.isEmpty(currentValues) ? 2 : options.indexOf(currentValues));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvWeight)
    public void onSelectWeight() {
        String currentValues = tvWeight.getText().toString();
        List<String> options = Arrays.asList(getResources().getStringArray(R.array.weight_array));
        OptionPicker optionPicker = new OptionPicker(this);
        optionPicker.setOnOptionSelectedListener((name, position) -> {
            tvWeight.setText(name);
            line2.setBackgroundResource(R.color.color_ebebeb);
        });
        optionPicker.showOptions(options, TextUtils.isEmpty(currentValues) ? 2 : options.indexOf(currentValues));
    }

    /**
     * Collects the divider of every empty required field rather than stopping at the first, so all
     * gaps are marked together; returns true only when none were found.
     */
    public final boolean checkInput() {
        String stature = tvStature.getText().toString().replace("cm", "");
        String weight = tvWeight.getText().toString().replace("kg", "");
        String education = tvXL.getText().toString();
        String byxx = tvByxx.getText().toString();
        String zy = tvZy.getText().toString();
        String byTime = tvByTime.getText().toString().replaceAll("-", "");

        List<View> viewList = new ArrayList<>();

        if (TextUtils.isEmpty(stature)) {
            viewList.add(line1);
        }
        if (TextUtils.isEmpty(weight)) {
            viewList.add(line2);
        }
        if (TextUtils.isEmpty(education)) {
            viewList.add(line3);
        }
        // tvByxx and tvZy are required only for a set education that is not the last option. E.g.
        // an empty education marks line3 alone, and the last option with both fields empty passes
        // these checks.
        if (!TextUtils.isEmpty(education) && educationList.indexOf(education) != educationList.size() - 1) {
            if (TextUtils.isEmpty(byxx)) {
                viewList.add(line4);
            }
            if (TextUtils.isEmpty(zy)) {
                viewList.add(line5);
            }
        }
        // The address is not checked; tvByTime is, whatever the education.
        if (TextUtils.isEmpty(byTime)) {
            viewList.add(line6);
        }

        // One toast covers all gaps; each marked divider stays in the error color until its field
        // is edited.
        if (!viewList.isEmpty()) {
            ToastUtils.show(getString(R.string.qwsxx));
            for (View view : viewList) {
                view.setBackgroundResource(R.color.color_F40000);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and missing data change nothing; the text comes from the input_content
        // extra, and codes other than 101 and 102 are ignored.
        if (resultCode == RESULT_OK && data != null) {
            String content = data.getStringExtra("input_content");
            switch (requestCode) {
                case 101:
                    tvByxx.setText(content);
                    line4.setBackgroundResource(R.color.color_ebebeb);
                    break;
                case 102:
                    tvZy.setText(content);
                    line5.setBackgroundResource(R.color.color_ebebeb);
                    break;
            }
        }
    }

    @Override
    public void onSaveSuccess(String msg) {
        ToastUtils.show(getString(R.string.save_success));
        EventBus.getDefault().post(new UpdateMeInfoEvent());
        edtAddress.postDelayed(this::finish, 300);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
