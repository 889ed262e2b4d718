/*
 * A full-screen popup edits one record of an induction form, one of six section kinds picked by
 * dialogType, and returns the result to its caller as a JSON string through an OnSelectListener.
 * onCreate wires the title bar, save and delete buttons, then runs the bind method for the
 * section. That method either casts initialData to the section's bean or creates an empty one, and
 * that bean is the working state shared by every later handler. Picker rows (date pickers,
 * dictionary lists, choice dialogs) write their choice into the row and the bean at once. Typed
 * text reaches the bean only when save calls the matching get…Data method, which validates
 * required fields before submit serializes the bean.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import com.szld.titlebar.widget.TitleBar;

import app.common.ClickUtils;
import app.common.ui.DateUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;
import app.common.ui.DateSelectCallback;
import app.common.ui.TimePickerHelper;
import app.presenter.region.DictCache;
import app.ui.IndexedValueCallback;
import com.contrarywind.interfaces.IPickerViewData;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Suppresses lint's check for the standard View constructors; this class has one constructor, so
 * it can only be built through it.
 */
@SuppressLint("ViewConstructor")
public class InductionEduWorkDialog extends FullScreenPopupView implements View.OnClickListener {

    // Edited section: 1 education, 2 work, 3 family, 4 certificate, 5 reward, 6 title
    public final int dialogType;

    /**
     * Handed back unchanged as the first argument of both callback.onSelect calls, so the caller
     * can tell which request replied.
     */
    public final int requestCode;

    /**
     * Null means a new record is being added; otherwise it must be the bean class for dialogType,
     * or the cast in the bind method throws ClassCastException. When it is given, that same object
     * becomes the working bean and is changed in place by the setters below.
     */
    public final IPickerViewData initialData;

    /**
     * Receives (requestCode, JSON of the bean) after a valid save and (requestCode, null) after
     * delete.
     */
    public final OnSelectListener callback;

    /**
     * Only the bean matching dialogType is assigned, by its bind method; the other five stay null
     * for the life of the dialog.
     */
    public InductionInfoReqBean.EducationBean educationData;
    public InductionInfoReqBean.RewardBean rewardData;
    public InductionInfoReqBean.WorkBean workData;
    public InductionInfoReqBean.FamilyBean familyData;
    public InductionInfoReqBean.CertificateBean certificateData;
    public InductionInfoReqBean.TitleBean titleData;


    /**
     * Only stores the arguments; no view exists yet, so all binding waits for onCreate.
     */
    public InductionEduWorkDialog(Context context, int dialogType, int requestCode, IPickerViewData initialData, OnSelectListener callback) {
        super(context);
        this.dialogType = dialogType;
        this.requestCode = requestCode;
        this.initialData = initialData;
        this.callback = callback;
    }

    /**
     * An unknown dialogType gets layout id 0, and onCreate then binds no section.
     */
    @Override
    public int getImplLayoutId() {
        // For example dialogType 4 inflates the certificate layout, whose rows are later bound by
        // bindCertificateView.
        switch (dialogType) {
            case 1:
                return R.layout.dialog_edu_work_list_view;
            case 2:
                return R.layout.dialog_work_induction_list_view;
            case 3:
                return R.layout.dialog_family_induction_list_view;
            case 4:
                return R.layout.dialog_certificate_induction_list_view;
            case 5:
                return R.layout.dialog_reward_induction_list_view;
            case 6:
                return R.layout.dialog_title_induction_list_view;
            default:
                return 0;
        }
    }

    @Override
    public void onCreate() {
        // The lookups below use the layout chosen by getImplLayoutId, and each section layout must
        // contain titleBar, tvSave and tvDelete because none of these lookups is null-checked.
        super.onCreate();

        ((TitleBar) findViewById(R.id.titleBar)).setListener(this::onTitleBarAction);

        findViewById(R.id.tvSave).setOnClickListener(this::onSaveClick);

        // The delete listener is set for every section, but the bind methods only make the button
        // visible when initialData was given.
        findViewById(R.id.tvDelete).setOnClickListener(this::onDeleteClick);

        // Same numbering as getImplLayoutId; an unknown type binds nothing, so every bean stays
        // null.
        if (dialogType == 1) {
            bindEducationView();
        } else if (dialogType == 2) {
            bindWorkView();
        } else if (dialogType == 3) {
            bindFamilyView();
        } else if (dialogType == 4) {
            bindCertificateView();
        } else if (dialogType == 5){
            bindRewardView();
        } else if (dialogType == 6) {
            bindTitleView();
        }
    }



    @Override
    public void smartDismiss() {
        // Runs before super.smartDismiss() so it still acts on this view while it is attached.
        KeyboardUtils.hideSoftInput(this);

        super.smartDismiss();
    }

    /**
     * Level, gain date and highest-title rows open pickers; name, assessing company and number are
     * typed and read back in getTitleData.
     */
    public final void bindTitleView() {
        findListItem(R.id.hvTitleLevel).setOnClickListener(this);
        findListItem(R.id.hvTitleDate).setOnClickListener(this);
        findListItem(R.id.hvTitleHeight).setOnClickListener(this);

        if (initialData != null) {
            titleData = (InductionInfoReqBean.TitleBean) initialData;

            findListItem(R.id.hvTitleName).setEditTextContent(titleData.getName());
            findListItem(R.id.hvTitleLevel).setRightText(titleData.getLevel());
            findListItem(R.id.hvTitleCompany).setEditTextContent(titleData.getAssessmentStructure());
            findListItem(R.id.hvTitleDate).setRightText(titleData.getGainDate());
            findListItem(R.id.hvTitleNumber).setEditTextContent(titleData.getCertificateNumber());
            // The highest flag is an Integer: null leaves the row blank, 1 shows yes, and any
            // other value shows no, e.g. 0 shows no. This matches the picker in onTitleClick,
            // where index 0 is no and index 1 is yes.
            findListItem(R.id.hvTitleHeight).setRightText(titleData.getHighest() == null ? null :
                    getStringRes(titleData.getHighest() == 1 ? R.string.yes : R.string.no));

            findViewById(R.id.tvDelete).setVisibility(View.VISIBLE);
        } else {
            titleData = new InductionInfoReqBean.TitleBean();
        }
    }

    /**
     * Only the reward time row opens a picker; name, company and detail are typed text read back
     * in getRewardData.
     */
    public final void bindRewardView() {
        findListItem(R.id.hvRewardTime).setOnClickListener(this);

        if (initialData != null) {
            rewardData = (InductionInfoReqBean.RewardBean) initialData;

            findListItem(R.id.hvRewardName).setEditTextContent(rewardData.getName());
            findListItem(R.id.hvRewardTime).setRightText(rewardData.getDealDate());
            findListItem(R.id.hvCompanyName).setEditTextContent(rewardData.getCompanyName());
            findListItem(R.id.hvRewardInfo).setEditTextContent(rewardData.getDetail());
            findViewById(R.id.tvDelete).setVisibility(View.VISIBLE);
        } else {
            rewardData = new InductionInfoReqBean.RewardBean();
        }
    }

    /**
     * Start date, end date and leave reason open pickers; company, post, certifier, certifier
     * phone and salary are typed.
     */
    public final void bindWorkView() {
        HorizontalListItemView hvWorkStartDate = findListItem(R.id.hvWorkStartDate);
        HorizontalListItemView hvWorkEndDate = findListItem(R.id.hvWorkEndDate);
        HorizontalListItemView hvReasonLeave = findListItem(R.id.hvReasonLeave);

        hvWorkStartDate.setOnClickListener(this);
        hvWorkEndDate.setOnClickListener(this);
        hvReasonLeave.setOnClickListener(this);

        if (initialData != null) {
            workData = (InductionInfoReqBean.WorkBean) initialData;

            findListItem(R.id.hvWorkCompanyName).setEditTextContent(workData.getCompanyName());
            findListItem(R.id.hvPost).setEditTextContent(workData.getPreviousPost());
            findListItem(R.id.hvCertifier).setEditTextContent(workData.getProver());
            findListItem(R.id.hvCertifierPhone).setEditTextContent(workData.getProverPhone());
            // An empty or null salary leaves the row blank; any other value is passed through
            // NumberUtils.stripZeros before it is shown.
            findListItem(R.id.hvSalary).setEditTextContent(TextUtils.isEmpty(workData.getResignSalary()) ? null :
                    NumberUtils.stripZeros(workData.getResignSalary()));

            hvWorkStartDate.setRightText(workData.getStartDate());
            hvWorkEndDate.setRightText(workData.getEndDate());
            // The bean holds the dictionary code for the reason, and the row shows its label
            // looked up under the "emp_resign_reason" key.
            hvReasonLeave.setRightText(DictCache.getInstance().getLabelText("emp_resign_reason", workData.getResignReasonType()));

            findViewById(R.id.tvDelete).setVisibility(View.VISIBLE);
        } else {
            workData = new InductionInfoReqBean.WorkBean();
        }
    }

    /**
     * All three certificate date rows open date pickers; name and issuing authority are typed.
     */
    public final void bindCertificateView() {
        HorizontalListItemView hvCertCreateDate = findListItem(R.id.hvCertCreateDate);
        HorizontalListItemView hvCertStartTime = findListItem(R.id.hvCertStartTime);
        HorizontalListItemView hvCertEndTime = findListItem(R.id.hvCertEndTime);

        hvCertCreateDate.setOnClickListener(this);
        hvCertStartTime.setOnClickListener(this);
        hvCertEndTime.setOnClickListener(this);

        if (initialData != null) {
            certificateData = (InductionInfoReqBean.CertificateBean) initialData;

            findListItem(R.id.hvCertName).setEditTextContent(certificateData.getName());
            findListItem(R.id.hvCertOrgan).setEditTextContent(certificateData.getCertificateAuthority());

            hvCertCreateDate.setRightText(certificateData.getSignDate());
            hvCertStartTime.setRightText(certificateData.getValidStartDate());
            hvCertEndTime.setRightText(certificateData.getValidExpireDate());

            findViewById(R.id.tvDelete).setVisibility(View.VISIBLE);
        } else {
            certificateData = new InductionInfoReqBean.CertificateBean();
        }
    }

    /**
     * Relation and birth date open pickers; name, company, job and phone are typed.
     */
    public final void bindFamilyView() {

        HorizontalListItemView hvMemberRelation = findListItem(R.id.hvMemberRelation);
        HorizontalListItemView hvBirth = findListItem(R.id.hvBirth);
        hvMemberRelation.setOnClickListener(this);
        hvBirth.setOnClickListener(this);

        if (initialData != null) {
            familyData = (InductionInfoReqBean.FamilyBean) initialData;

            findListItem(R.id.hvMemberName).setEditTextContent(familyData.getMemberName());
            // The family layout reuses the hvWorkCompanyName id for the member's current company,
            // and getFamilyData reads it back from the same id.
            findListItem(R.id.hvWorkCompanyName).setEditTextContent(familyData.getCurrentCompanyName());
            findListItem(R.id.hvMemberJob).setEditTextContent(familyData.getPosition());
            findListItem(R.id.hvMemberPhone).setEditTextContent(familyData.getContactTelephone());

            // Shows the label for the stored relation code from the "emp_relation" dictionary; the
            // bean keeps the code.
            hvMemberRelation.setRightText(DictCache.getInstance().getLabelText("emp_relation",familyData.getRelationType()));
            hvBirth.setRightText(familyData.getBirthDate());

            findViewById(R.id.tvDelete).setVisibility(View.VISIBLE);
        } else {
            familyData = new InductionInfoReqBean.FamilyBean();
        }
    }

    /**
     * Education level and graduation date open pickers; school and major are typed.
     */
    public final void bindEducationView() {
        findListItem(R.id.hvEdu).setOnClickListener(this);
        findListItem(R.id.hvTime).setOnClickListener(this);

        if (initialData != null) {
            educationData = (InductionInfoReqBean.EducationBean) initialData;

            findListItem(R.id.hvEduSchool).setEditTextContent(educationData.getGraduatedSchool());
            findListItem(R.id.hvSubject).setEditTextContent(educationData.getMajor());

            // The education code is shown as its "emp_education" dictionary label, while the bean
            // keeps the code.
            findListItem(R.id.hvEdu).setRightText(DictCache.getInstance().getLabelText("emp_education",educationData.getEducationType()));
            findListItem(R.id.hvTime).setRightText(educationData.getGraduateDate());

            findViewById(R.id.tvDelete).setVisibility(View.VISIBLE);
        } else {
            educationData = new InductionInfoReqBean.EducationBean();
        }
    }

    @Override
    public void onClick(View view) {

        // Taps that ClickUtils.isFastClick flags are dropped, which keeps a quick double tap from
        // opening two pickers.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Every handler is called and each compares the view id with its own rows; the clickable
        // row ids all differ, so at most one handler acts on a tap.
        onEducationClick(view);

        onWorkDateClick(view);

        onFamilyClick(view);

        onCertificateDateClick(view);

        onRewardTimeClick(view);

        onTitleClick(view);
    }

    public final void onTitleClick(View view) {
        if (view.getId() == R.id.hvTitleLevel) {
            // The chosen level is stored as the displayed string itself, not a code, so
            // bindTitleView can show getLevel() directly.
            TypeChoiceBottomDialog typeChoiceBottomDialog = new TypeChoiceBottomDialog(getContext(), Arrays.asList(getStringRes(R.string.primary),
                    getStringRes(R.string.intermediate), getStringRes(R.string.senior)), this::onTitleLevelSelected);
            typeChoiceBottomDialog.show();
        } else if (view.getId() == R.id.hvTitleDate) {
            // The current time is passed to showDatePickerFrom; the picked date is formatted with
            // DateUtils.DATE_FORMAT and that same string goes to the row and to the bean.
            TimePickerHelper.showDatePickerFrom(getContext(), Calendar.getInstance(), new DateSelectCallback() {
                @Override
                public void onDateSelected(Date date, View view) {
                    String dateStr = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    findListItem(R.id.hvTitleDate).setRightText(dateStr);
                    titleData.setGainDate(dateStr);
                }
            });
        } else if (view.getId() == R.id.hvTitleHeight) {
            TypeChoiceBottomDialog typeChoiceBottomDialog = new TypeChoiceBottomDialog(getContext(), Arrays.asList(getStringRes(R.string.no),
                    getStringRes(R.string.yes)), new TypeChoiceBottomDialog.ItemSelectListener() {
                @Override
                public void onItemSelected(int pos, String item) {
                    findListItem(R.id.hvTitleHeight).setRightText(item);
                    // The list index is the stored flag, so picking the second item (yes) stores 1
                    // and the first (no) stores 0, matching how bindTitleView reads it.
                    titleData.setHighest(pos);
                }
            });
            typeChoiceBottomDialog.show();
        }
    }

    /**
     * The picked reward date is written to the bean here; getRewardData only checks that it is
     * set.
     */
    public final void onRewardTimeClick(View view) {
        if (view.getId() == R.id.hvRewardTime) {
            TimePickerHelper.showDatePickerFrom(getContext(), Calendar.getInstance(), new DateSelectCallback() {
                @Override
                public void onDateSelected(Date date, View view) {
                    String dateStr = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    findListItem(R.id.hvRewardTime).setRightText(dateStr);
                    rewardData.setDealDate(dateStr);
                }
            });
        }
    }

    /**
     * Each of the three date rows writes its own bean field; only the sign date is required when
     * saving.
     */
    public final void onCertificateDateClick(View view) {
        if (view.getId() == R.id.hvCertCreateDate) {
            TimePickerHelper.showDatePickerFrom(getContext(), Calendar.getInstance(), new DateSelectCallback() {
                @Override
                public void onDateSelected(Date date, View view) {
                    String dateStr = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    findListItem(R.id.hvCertCreateDate).setRightText(dateStr);
                    certificateData.setSignDate(dateStr);
                }
            });
        } else if (view.getId() == R.id.hvCertStartTime) {
            TimePickerHelper.showDatePickerFrom(getContext(), Calendar.getInstance(), new DateSelectCallback() {
                @Override
                public void onDateSelected(Date date, View view) {
                    String dateStr = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    findListItem(R.id.hvCertStartTime).setRightText(dateStr);
                    certificateData.setValidStartDate(dateStr);
                }
            });
        } else if (view.getId() == R.id.hvCertEndTime) {
            // Unlike the other date rows, the expiry row calls showDatePicker without a starting
            // Calendar.
            TimePickerHelper.showDatePicker(getContext(), new DateSelectCallback() {
                @Override
                public void onDateSelected(Date date, View view) {
                    String dateStr = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    findListItem(R.id.hvCertEndTime).setRightText(dateStr);
                    certificateData.setValidExpireDate(dateStr);
                }
            });
        }
    }

    public final void onFamilyClick(View view) {
        if (view.getId() == R.id.hvMemberRelation) {
            // The list holds the "emp_relation" dictionary entries; onMemberRelationSelected shows
            // the chosen label and stores its value.
            List<DictBean.Label> data = DictCache.getInstance().getChildren("emp_relation");
            new BottomListDialog<>(getContext(), data, this::onMemberRelationSelected).show();
        } else if (view.getId() == R.id.hvBirth) {
            TimePickerHelper.showDatePickerFrom(getContext(), Calendar.getInstance(), new DateSelectCallback() {
                @Override
                public void onDateSelected(Date date, View view) {
                    String dateStr = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    findListItem(R.id.hvBirth).setRightText(dateStr);
                    familyData.setBirthDate(dateStr);
                }
            });
        }
    }

    public final void onEducationClick(View view) {

        if (view.getId() == R.id.hvEdu) {
            List<DictBean.Label> data = DictCache.getInstance().getChildren("emp_education");
            // The label is shown in the row while the value is what gets saved, so the saved
            // education type is a dictionary code, not display text.
            new BottomListDialog<>(getContext(), data, new IndexedValueCallback<DictBean.Label>() {
                @Override
                public void onValue(int pos, DictBean.Label value) {
                    findListItem(R.id.hvEdu).setRightText(value.getLabel());
                    educationData.setEducationType(value.getValue());
                }
            }).show();
        } else if (view.getId() == R.id.hvTime) {
            TimePickerHelper.showDatePickerFrom(getContext(), Calendar.getInstance(), new DateSelectCallback() {
                @Override
                public void onDateSelected(Date date, View view) {
                    String dateStr = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    findListItem(R.id.hvTime).setRightText(dateStr);
                    educationData.setGraduateDate(dateStr);
                }
            });
        }
    }

    /**
     * Both dates are stored as formatted strings; getWorkData checks only that each is present.
     */
    public final void onWorkDateClick(View view) {
        if (view.getId() == R.id.hvWorkStartDate) {
            TimePickerHelper.showDatePickerFrom(getContext(), Calendar.getInstance(), new DateSelectCallback() {
                @Override
                public void onDateSelected(Date date, View view) {
                    String dateStr = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    findListItem(R.id.hvWorkStartDate).setRightText(dateStr);
                    workData.setStartDate(dateStr);
                }
            });
        } else if (view.getId() == R.id.hvWorkEndDate) {
            TimePickerHelper.showDatePickerFrom(getContext(), Calendar.getInstance(), new DateSelectCallback() {
                @Override
                public void onDateSelected(Date date, View view) {
                    String dateStr = DateUtils.format(date, DateUtils.DATE_FORMAT);
                    findListItem(R.id.hvWorkEndDate).setRightText(dateStr);
                    workData.setEndDate(dateStr);
                }
            });
        } else if (view.getId() == R.id.hvReasonLeave) {
            // The leave reason list comes from the "emp_resign_reason" dictionary and is handled
            // by onResignReasonSelected.
            List<DictBean.Label> data = DictCache.getInstance().getChildren("emp_resign_reason");
            new BottomListDialog<>(getContext(), data, this::onResignReasonSelected).show();
        }
    }

    /**
     * Title bar actions 1 and 2 close the dialog without calling the callback; other action codes
     * are ignored. Values already chosen through pickers stay in the bean, which is the caller's
     * initialData object when editing.
     */
    private void onTitleBarAction(View view, int action, String content) {
        if (action == 2 || action == 1) {
            smartDismiss();
        }
    }

    private void onSaveClick(View view) {
        // Validation and dismissal both happen inside submit; a failed check leaves the dialog
        // open.
        submit();
    }

    private void onDeleteClick(View view) {
        // A null result tells the caller to remove the record identified by requestCode.
        callback.onSelect(requestCode, null);
        smartDismiss();
    }

    /**
     * Stores the displayed level text itself; pos is unused.
     */
    private void onTitleLevelSelected(int pos, String item) {
        findListItem(R.id.hvTitleLevel).setRightText(item);
        titleData.setLevel(item);
    }

    /**
     * The row gets the human-readable label and the bean the dictionary value, keeping the two in
     * step.
     */
    private void onMemberRelationSelected(int pos, DictBean.Label value) {
        findListItem(R.id.hvMemberRelation).setRightText(value.getLabel());
        familyData.setRelationType(value.getValue());
    }

    /**
     * Same label-versus-value split as the other dictionary pickers, for the leave reason.
     */
    private void onResignReasonSelected(int pos, DictBean.Label value) {
        findListItem(R.id.hvReasonLeave).setRightText(value.getLabel());
        workData.setResignReasonType(value.getValue());
    }

    /**
     * Typed fields are copied into the bean first, then checked in order: school, education type,
     * major, graduation date. The first empty one shows a toast of the please-input or
     * please-select prefix plus the field name and returns null. For example, with a school typed
     * but no level chosen, the education toast appears and submit stops.
     */
    private InductionInfoReqBean.EducationBean getEduData() {
        educationData.setGraduatedSchool(getEditText(R.id.hvEduSchool));
        educationData.setMajor(getEditText(R.id.hvSubject));
        if (TextUtils.isEmpty(educationData.getGraduatedSchool())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.byyx));
            return null;
        }

        if (TextUtils.isEmpty(educationData.getEducationType())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.education));
            return null;
        }

        if (TextUtils.isEmpty(educationData.getMajor())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.zhuanye));
            return null;
        }

        if (TextUtils.isEmpty(educationData.getGraduateDate())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.bysj));
            return null;
        }
        return educationData;
    }

    /**
     * Requires name, deal date, company and detail, checked in that order; the date comes from the
     * picker and was stored earlier.
     */
    private InductionInfoReqBean.RewardBean getRewardData() {
        rewardData.setName(getEditText(R.id.hvRewardName));
        rewardData.setCompanyName(getEditText(R.id.hvCompanyName));
        rewardData.setDetail(getEditText(R.id.hvRewardInfo));

        if (TextUtils.isEmpty(rewardData.getName())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.jcsx));
            return null;
        }

        if (TextUtils.isEmpty(rewardData.getDealDate())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.jcsj));
            return null;
        }

        if (TextUtils.isEmpty(rewardData.getCompanyName())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.szdw));
            return null;
        }

        if (TextUtils.isEmpty(rewardData.getDetail())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.jcxq));
            return null;
        }

        return rewardData;
    }

    /**
     * Only name and level are required; the assessing company, number, gain date and highest flag
     * may stay empty.
     */
    private InductionInfoReqBean.TitleBean getTitleData() {
        titleData.setName(getEditText(R.id.hvTitleName));
        titleData.setAssessmentStructure(getEditText(R.id.hvTitleCompany));
        titleData.setCertificateNumber(getEditText(R.id.hvTitleNumber));

        if (TextUtils.isEmpty(titleData.getName())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.zcmc));
            return null;
        }

        if (TextUtils.isEmpty(titleData.getLevel())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.zcjb));
            return null;
        }

        return titleData;
    }

    /**
     * Company, post, start date, end date and leave reason are required in that order; certifier,
     * certifier phone and salary are copied but not checked.
     */
    private InductionInfoReqBean.WorkBean getWorkData() {
        workData.setCompanyName(getEditText(R.id.hvWorkCompanyName));
        workData.setPreviousPost(getEditText(R.id.hvPost));
        workData.setProver(getEditText(R.id.hvCertifier));
        workData.setProverPhone(getEditText(R.id.hvCertifierPhone));
        workData.setResignSalary(getEditText(R.id.hvSalary));

        if (TextUtils.isEmpty(workData.getCompanyName())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.gzdw));
            return null;
        }

        if (TextUtils.isEmpty(workData.getPreviousPost())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.crgw));
            return null;
        }

        if (TextUtils.isEmpty(workData.getStartDate())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.gzksrq));
            return null;
        }

        if (TextUtils.isEmpty(workData.getEndDate())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.gzjsrq));
            return null;
        }

        if (TextUtils.isEmpty(workData.getResignReasonType())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.lzyy_text));
            return null;
        }
        return workData;
    }

    /**
     * Name and sign date are required; the authority and both validity dates are optional.
     */
    private InductionInfoReqBean.CertificateBean getCertificateData() {
        certificateData.setName(getEditText(R.id.hvCertName));
        certificateData.setCertificateAuthority(getEditText(R.id.hvCertOrgan));

        if (TextUtils.isEmpty(certificateData.getName())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.zsmc));
            return null;
        }

        if (TextUtils.isEmpty(certificateData.getSignDate())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.fzrq));
            return null;
        }

        return certificateData;
    }

    /**
     * Checks relation first, then name, phone and birth date; company and job are optional.
     */
    private InductionInfoReqBean.FamilyBean getFamilyData() {
        familyData.setMemberName(getEditText(R.id.hvMemberName));
        familyData.setCurrentCompanyName(getEditText(R.id.hvWorkCompanyName));
        familyData.setPosition(getEditText(R.id.hvMemberJob));
        familyData.setContactTelephone(getEditText(R.id.hvMemberPhone));

        if (TextUtils.isEmpty(familyData.getRelationType())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.ybrgx));
            return null;
        }
        if (TextUtils.isEmpty(familyData.getMemberName())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.cyxm));
            return null;
        }
        if (TextUtils.isEmpty(familyData.getContactTelephone())) {
            ToastUtils.showToastText(getStringRes(R.string.please_input) + getStringRes(R.string.lxdh));
            return null;
        }
        if (TextUtils.isEmpty(familyData.getBirthDate())) {
            ToastUtils.showToastText(getStringRes(R.string.please_select) + getStringRes(R.string.csny));
            return null;
        }
        return familyData;
    }

    /**
     * Reads the typed text of a row; the id must name a HorizontalListItemView in the current
     * layout.
     */
    public final String getEditText(int rvId) {
        return findListItem(rvId).getEditTextContent();
    }

    /**
     * No null check: an id missing from the inflated section layout fails when the result is used.
     */
    public final HorizontalListItemView findListItem(int rvId) {
        return (HorizontalListItemView) findViewById(rvId);
    }

    /**
     * Resolves a string resource through the popup's context, used for toasts and picker items.
     */
    public final String getStringRes(int s) {
        return getContext().getString(s);
    }

    /**
     * Picks the validator for dialogType; each returns either the filled working bean or null
     * after showing its own toast.
     */
    public final void submit() {
        Object data;
        switch (dialogType) {
            case 1:
                data = getEduData();
                // A null result means a toast has already named the missing field, so returning
                // keeps the dialog open for the user to fix it.
                if (data == null) {
                    return;
                }
                break;
            case 2:
                data = getWorkData();
                if (data == null) {
                    return;
                }
                break;

            case 3:
                data = getFamilyData();
                if (data == null) {
                    return;
                }
                break;

            case 4:
                data = getCertificateData();
                if (data == null) {
                    return;
                }
                break;
            case 5:
                data = getRewardData();
                if (data == null) {
                    return;
                }
                break;
            case 6:
                data = getTitleData();
                if (data == null) {
                    return;
                }
                break;
            // For an unknown dialogType nothing is sent and the dialog is not dismissed.
            default:

                return;

        }
        // The callback runs before smartDismiss(), so the result has been delivered by the time the dialog
        // goes through smartDismiss().
        callback.onSelect(requestCode, JSON.toJSONString(data));
        // Runs only after a valid save, so a failed check never closes the dialog.
        smartDismiss();
    }
}
