/*
 * Edits the basic section of a user's resume: height, weight, marital and children status,
 * education, school, major, one date and the current address. onViewReady prepares the option
 * lists and default tags, requests the education dictionary and asks the presenter for stored
 * data. That data comes back through showResumeBaseInfo, which fills the views. Each field opens a
 * picker or input dialog that writes display text back into its TextView, and for status and
 * education also a tag. onSaveClick reads those texts and tags into a ResumeBaseInfoBean,
 * validates them and hands the bean to the presenter, whose success reaches onResumeSaved. The
 * education value "110" hides school and major and changes which date the shared date field stands
 * for.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateMyResumeEvent;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.ResumeBaseInfoBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;
import com.px.hfhrserplat.widget.dialog.SingleLineInputDialog;

import app.base2.AppBaseFragment;
import app.common.ClickUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;
import app.common.ui.ButtonEnableBinder;
import app.common.ui.DateSelectCallback;
import app.common.ui.TimePickerHelper;
import app.common.ui.DateUtils;
import app.home.presenter.ResumePresenter;
import app.home.presenter.ResumeView;
import app.presenter.region.DictCache;
import app.ui.IndexedValueCallback;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * The views double as form state: their text is what is shown and saved, and the tags on the
 * status and education views hold the values that are submitted.
 */
public class ResumeBaseInfoFragment extends AppBaseFragment<ResumePresenter> implements ResumeView {
    @BindView(R.id.tvHeight)
    public TextView tvHeight;
    @BindView(R.id.tvWeight)
    public TextView tvWeight;
    @BindView(R.id.tvMaritalStatus)
    public TextView tvMaritalStatus;
    @BindView(R.id.tvChildrenStatus)
    public TextView tvChildrenStatus;
    @BindView(R.id.tvEducation)
    public TextView tvEducation;
    @BindView(R.id.tvSchool)
    public TextView tvSchool;
    @BindView(R.id.tvSchoolSpec)
    public TextView tvSchoolSpec;
    @BindView(R.id.tvWorkTime)
    public TextView tvWorkTime;
    @BindView(R.id.edtNowAddress)
    public TextView edtNowAddress;

    /**
     * Option lists for the marital and children pickers. The position of the chosen item is what
     * gets stored and sent, and showResumeBaseInfo maps a stored number back by indexing these
     * lists, so their order must stay fixed.
     */
    public List<DictBean.Label> maritalStatusLabels;
    public List<DictBean.Label> childrenStatusLabels;
    /**
     * Ties the submit button's enabled state to a set of views; it is rebound whenever that set
     * switches between including and excluding school and major.
     */
    public ButtonEnableBinder visibilityHelper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resume_base_info;
    }

    @Override
    public void onViewReady() {
        // Created before the presenter load is started, so it exists when showResumeBaseInfo uses
        // it.
        visibilityHelper = new ButtonEnableBinder();
        // The label lists must exist before showResumeBaseInfo indexes into them with stored
        // numbers.
        maritalStatusLabels = DictBean.Label.create(getString(R.string.wh), getString(R.string.yh),
                getString(R.string.ly));
        childrenStatusLabels = DictBean.Label.create(getString(R.string.not_have), getString(R.string.have));

        // Default tags keep onSaveClick's casts valid before any choice is made: the status tags
        // start at index 0, and the empty education tag makes the education check fail with a
        // prompt.
        tvMaritalStatus.setTag(0);
        tvChildrenStatus.setTag(0);
        tvEducation.setTag("");

        // onEducationClick reads its options from DictCache, so they are requested here first.
        DictCache.getInstance().loadDicts("emp_education");
        presenter.loadResumeBaseInfo();
    }

    @Override
    public ResumePresenter createPresenter() {
        return new ResumePresenter(this);
    }

    @OnClick(R.id.tvMaritalStatus)
    @SuppressLint("NonConstantResourceId")
    public void onMaritalStatusClick() {
        // Quick repeated taps are dropped so only one dialog opens; the same guard starts every
        // click handler here.
        if (ClickUtils.isFastClick()) {
            return;
        }
        new BottomListDialog<>(activity, maritalStatusLabels, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label label) {
                tvMaritalStatus.setText(label.getLabel());
                // The tag keeps the position: picking the second label stores 1, which onSaveClick
                // sends as the marital status.
                tvMaritalStatus.setTag(index);
            }
        }).show();
    }

    @OnClick(R.id.tvChildrenStatus)
    @SuppressLint("NonConstantResourceId")
    public void onChildrenStatusClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        new BottomListDialog<>(activity, childrenStatusLabels, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label label) {
                tvChildrenStatus.setText(label.getLabel());
                tvChildrenStatus.setTag(index);
            }
        }).show();
    }

    @OnClick(R.id.tvEducation)
    @SuppressLint("NonConstantResourceId")
    public void onEducationClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Options come from the dictionary requested in onViewReady.
        List<DictBean.Label> labels = DictCache.getInstance().getChildren("emp_education");
        new BottomListDialog<>(activity, labels, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label label) {
                int visibility = "110".equals(label.getValue())
                        ? View.GONE : View.VISIBLE;
                updateSchoolFieldsVisibility(visibility);
                if (visibility == View.GONE) {
                    // With school and major hidden, they are left out of the submit binding and
                    // cleared, so school text from an earlier choice is not saved with this level.
                    visibilityHelper.bindEnabledState(findView(R.id.tvSubmit), tvHeight, tvWeight,
                            tvMaritalStatus, tvChildrenStatus, tvEducation, tvWorkTime, edtNowAddress);
                    tvSchool.setText("");
                    tvSchoolSpec.setText("");
                } else {
                    visibilityHelper.bindEnabledState(findView(R.id.tvSubmit), tvHeight, tvWeight,
                            tvMaritalStatus, tvChildrenStatus, tvEducation, tvSchool,
                            tvSchoolSpec, tvWorkTime, edtNowAddress);
                }
                tvEducation.setText(label.getLabel());
                // The tag holds the dictionary value that onSaveClick checks and submits, while
                // the text shows the label.
                tvEducation.setTag(label.getValue());
            }
        }).show();
    }

    /**
     * Shows or hides the school and major rows with their labels and divider lines, and relabels
     * the date row. When the rows are visible, tvWorkTime is read as the R.string.bysj date; when
     * they are hidden, it is read as the R.string.cjgzsj date. This matches the branch onSaveClick
     * takes.
     */
    public final void updateSchoolFieldsVisibility(int visibility) {
        findView(R.id.text8).setVisibility(visibility);
        tvSchool.setVisibility(visibility);
        findView(R.id.line8).setVisibility(visibility);
        findView(R.id.text9).setVisibility(visibility);
        tvSchoolSpec.setVisibility(visibility);
        findView(R.id.line9).setVisibility(visibility);
        ((TextView) findView(R.id.text6)).setText(
                visibility == View.VISIBLE ? R.string.bysj : R.string.cjgzsj);
    }

    @OnClick(R.id.tvHeight)
    @SuppressLint("NonConstantResourceId")
    public void onHeightClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Options come straight from a string array. The chosen text is shown with any unit suffix
        // it carries, and onSaveClick strips "cm" before sending.
        String[] heightArray = getResources().getStringArray(R.array.height_array);
        new BottomListDialog<>(activity, DictBean.Label.create(heightArray), new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label label) {
                tvHeight.setText(label.getLabel());
            }
        }).show();
    }

    @OnClick(R.id.tvWeight)
    @SuppressLint("NonConstantResourceId")
    public void onWeightClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // As with height, the shown text is kept, and onSaveClick strips "kg".
        String[] weightArray = getResources().getStringArray(R.array.weight_array);
        new BottomListDialog<>(activity, DictBean.Label.create(weightArray), new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label label) {
                tvWeight.setText(label.getLabel());
            }
        }).show();
    }

    @OnClick(R.id.tvWorkTime)
    @SuppressLint("NonConstantResourceId")
    public void onWorkTimeClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // The picker opens at the current date. The chosen date is kept only as text formatted by
        // DateUtils.formatDate, and onSaveClick sends it as either of two dates depending on
        // education.
        TimePickerHelper.showDatePickerFrom(activity, Calendar.getInstance(), new DateSelectCallback() {
            @Override
            public void onDateSelected(Date date, View v) {
                tvWorkTime.setText(DateUtils.formatDate(date));
            }
        });
    }

    @OnClick(R.id.tvSchool)
    @SuppressLint("NonConstantResourceId")
    public void onSchoolClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        new SingleLineInputDialog(activity)
                .setTitle(getString(R.string.byyx))
                .enableSuggest()
                .setCallback(new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        tvSchool.setText(text);
                    }
                }).show();
    }

    @OnClick(R.id.tvSchoolSpec)
    @SuppressLint("NonConstantResourceId")
    public void onSchoolSpecClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        new SingleLineInputDialog(activity)
                .setTitle(getString(R.string.sxzy))
                .enableValidate()
                .setCallback(new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        tvSchoolSpec.setText(text);
                    }
                })
                .show();
    }

    @OnClick(R.id.edtNowAddress)
    @SuppressLint("NonConstantResourceId")
    public void onNowAddressClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        new SingleLineInputDialog(activity)
                .setTitle(getString(R.string.now_address))
                .setCallback(new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        edtNowAddress.setText(text);
                    }
                })
                .show();
    }

    @OnClick(R.id.tvSubmit)
    @SuppressLint("NonConstantResourceId")
    public void onSaveClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Every value is copied into the bean first and then checked in screen order; the first
        // empty one shows a prompt and returns without saving.
        ResumeBaseInfoBean baseInfoBean = new ResumeBaseInfoBean();
        // Unit suffixes are removed, e.g. "170cm" becomes "170"; showResumeBaseInfo appends them
        // again when displaying.
        baseInfoBean.setStature(tvHeight.getText().toString().replaceAll("cm", ""));
        baseInfoBean.setWeight(tvWeight.getText().toString().replaceAll("kg", ""));
        baseInfoBean.setPlaceOfAbode(edtNowAddress.getText().toString());

        baseInfoBean.setEducation(tvEducation.getText().toString());
        baseInfoBean.setEducationDictValue((String) tvEducation.getTag());
        baseInfoBean.setGraduationOfSchool(tvSchool.getText().toString());
        baseInfoBean.setMajor(tvSchoolSpec.getText().toString());

        // The tags hold list positions as Integer. They start at 0 from onViewReady and hold
        // whatever showResumeBaseInfo stored, null included.
        baseInfoBean.setMaritalStatus((Integer) tvMaritalStatus.getTag());
        baseInfoBean.setChildrenIn((Integer) tvChildrenStatus.getTag());

        if (TextUtils.isEmpty(baseInfoBean.getStature())) {
            ToastUtils.showToast(R.string.please_input_height);
            return;
        }

        if (TextUtils.isEmpty(baseInfoBean.getWeight())) {
            ToastUtils.showToast(R.string.please_input_weight);
            return;
        }

        // An empty tag means no education has been picked yet.
        if (TextUtils.isEmpty(baseInfoBean.getEducationDictValue())) {
            ToastUtils.showToast(R.string.qxzxl);
            return;
        }

        // For any value other than "110", school and major are required, and the date field is
        // sent as the graduation date with the work date nulled. For "110", the same field is sent
        // as the work date and the graduation date is nulled, so only one of the two reaches the
        // presenter.
        if (!"110".equals(baseInfoBean.getEducationDictValue())) {
            if (TextUtils.isEmpty(baseInfoBean.getGraduationOfSchool())) {
                ToastUtils.showToastText(getString(R.string.please_input) + getString(R.string.byyx));
                return;
            }

            if (TextUtils.isEmpty(baseInfoBean.getMajor())) {
                ToastUtils.showToastText(getString(R.string.please_input) + getString(R.string.sxzy));
                return;
            }

            baseInfoBean.setWorkDateNew(null);
            baseInfoBean.setGraduationDateNew(tvWorkTime.getText().toString());
            if (TextUtils.isEmpty(baseInfoBean.getGraduationDateNew())) {
                ToastUtils.showToastText(getString(R.string.please_select) + getString(R.string.bysj));
                return;
            }

        } else {
            baseInfoBean.setGraduationDateNew(null);
            baseInfoBean.setWorkDateNew(tvWorkTime.getText().toString());
            if (TextUtils.isEmpty(baseInfoBean.getWorkDateNew())) {
                ToastUtils.showToast(R.string.qxzcjgzsj);
                return;
            }
        }

        if (TextUtils.isEmpty(baseInfoBean.getPlaceOfAbode())) {
            ToastUtils.showToast(R.string.qsrmqjzd);
            return;
        }

        // Reached only when every check passes; success comes back through onResumeSaved.
        presenter.saveResumeBaseInfo(baseInfoBean);
    }

    @Override
    public void onResumeSaved(String resumeId) {
        // Records in the stored user info that a resume now exists, then posts UpdateMyResumeEvent
        // so subscribers can refresh.
        UserInfoBean infoBean = getUserInfo();
        infoBean.setHasResume(1);
        saveUserInfo(infoBean);
        EventBus.getDefault().post(new UpdateMyResumeEvent());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showResumeBaseInfo(ResumeBaseInfoBean baseInfoBean) {
        // education dict value "110" hides the school and major fields
        boolean isUnSchool = !TextUtils.isEmpty(baseInfoBean.getEducationDictValue())
                && "110".equals(baseInfoBean.getEducationDictValue());
        // Rebinds the submit button with the same two view sets onEducationClick uses, before the
        // views are filled.
        if (isUnSchool) {
            visibilityHelper.bindEnabledState(findView(R.id.tvSubmit), tvHeight, tvWeight,
                    tvMaritalStatus, tvChildrenStatus, tvEducation, tvWorkTime, edtNowAddress);
        } else {
            visibilityHelper.bindEnabledState(findView(R.id.tvSubmit), tvHeight, tvWeight,
                    tvMaritalStatus, tvChildrenStatus, tvEducation, tvSchool,
                    tvSchoolSpec, tvWorkTime, edtNowAddress);
        }

        // Stored numbers pass through NumberUtils.stripZeros and get their unit appended, which
        // onSaveClick strips again; an empty value clears the view.
        tvHeight.setText(TextUtils.isEmpty(baseInfoBean.getStature()) ? null : NumberUtils.stripZeros(baseInfoBean.getStature()) + "cm");
        tvWeight.setText(TextUtils.isEmpty(baseInfoBean.getWeight()) ? null : NumberUtils.stripZeros(baseInfoBean.getWeight()) + "kg");
        // A stored status is used as an index into its label list, so it must lie within that
        // list's range. The tag keeps the raw number, null included.
        tvMaritalStatus.setText(baseInfoBean.getMaritalStatus() == null ? null : maritalStatusLabels.get(baseInfoBean.getMaritalStatus()).getLabel());
        tvMaritalStatus.setTag(baseInfoBean.getMaritalStatus());

        tvChildrenStatus.setText(baseInfoBean.getChildrenIn() == null ? null : childrenStatusLabels.get(baseInfoBean.getChildrenIn()).getLabel());
        tvChildrenStatus.setTag(baseInfoBean.getChildrenIn());

        tvEducation.setText(baseInfoBean.getEducation());
        tvEducation.setTag(baseInfoBean.getEducationDictValue());

        tvSchool.setText(baseInfoBean.getGraduationOfSchool());
        tvSchoolSpec.setText(baseInfoBean.getMajor());
        // Visibility and the date label follow the stored education value, so the tvWorkTime text
        // set below is read as whichever date workTime() returned for this record.
        updateSchoolFieldsVisibility(isUnSchool ? View.GONE : View.VISIBLE);

        tvWorkTime.setText(baseInfoBean.workTime());
        edtNowAddress.setText(baseInfoBean.getPlaceOfAbode());
    }

}
