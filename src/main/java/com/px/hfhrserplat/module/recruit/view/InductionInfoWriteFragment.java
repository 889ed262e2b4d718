/*
 * Runs the induction details form: it pre-fills identity fields from the logged-in user and asks
 * the presenter for the bank list and any saved induction record. The presenter answers through
 * the view callbacks; showInductionInfo fills the form and adopts the loaded request beans as the
 * shared state, while showError swaps in empty beans so editing can still go on. Pickers and
 * dialogs write their choices both to the on-screen rows and into those shared beans, and bank and
 * card-address codes are kept in the rows' view tags. The next-step button builds the full request
 * from those beans and the rows, checks the required fields in a fixed order, and only then moves
 * on to the image step.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.base2.AppBaseFragment;
import app.presenter.region.DictCache;
import app.recruit.induction.InductionInfoView;
import app.recruit.induction.InductionPresenter;
import app.common.ui.DateSelectCallback;
import app.common.ui.SearchInputHelper;
import app.common.ui.TimePickerHelper;
import app.ui.IndexedValueCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DictCode;
import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.EduListItemView;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import com.px.hfhrserplat.widget.dialog.AreaSelectionDialog;
import com.px.hfhrserplat.widget.dialog.BankChoiceDialog;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;
import com.px.hfhrserplat.widget.dialog.BottomMultipleListDialog;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import app.common.ClickUtils;
import app.common.ui.DateUtils;
import app.common.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InductionInfoWriteFragment extends AppBaseFragment<InductionPresenter> implements InductionInfoView {

    /**
     * The request sent on to the next step; it stays null until showInductionInfo or showError
     * assigns it, so the next-step handler depends on one of those callbacks having run.
     */
    public InductionInfoReqBean infoReq;
    //基础信息
    public InductionInfoReqBean.BaseInfoBean baseInfo;
    //个人信息
    public InductionInfoReqBean.PersonalInfoBean personalInfo;
    //个人税基
    public InductionInfoReqBean.TaxBean taxInfo;
    /**
     * Bank dictionary entries set by showSecondaryLabels; null means they have not arrived yet,
     * which the bank picker and updateBankName both check before use.
     */
    public List<DictBean.Label> bankLabels;
    /**
     * Watches the salary card number input; created in onViewReady and disposed in onDestroy.
     */
    public SearchInputHelper cardNumberWatcher;

    /**
     * companyId, employeeId and accountSource come from the constructor and are read again from
     * the arguments bundle in initFromBundle, so they survive the fragment being recreated.
     */
    public String companyId;
    public String employeeId;
    public int accountSource;

    @BindView(R.id.hvInductionDate)
    public HorizontalListItemView hvInductionDate;
    @BindView(R.id.eduRecordList)
    public EduListItemView eduRecordList;
    @BindView(R.id.workRecordList)
    public EduListItemView workRecordList;
    @BindView(R.id.familyMembersList)
    public EduListItemView familyMembersList;
    @BindView(R.id.certificateRecordList)
    public EduListItemView certificateRecordList;
    @BindView(R.id.rewardRecordList)
    public EduListItemView rewardRecordList;
    @BindView(R.id.titleRecordList)
    public EduListItemView titleRecordList;
    @BindView(R.id.edtCardAddress)
    public EditText edtCardAddress;

    /**
     * Android recreates fragments through the no-argument constructor, so the other constructor
     * also stores its values in the arguments bundle for initFromBundle to read back.
     */
    public InductionInfoWriteFragment() {
    }

    public InductionInfoWriteFragment(String companyId, String employeeId, int accountSource) {
        this.companyId = companyId;
        this.employeeId = employeeId;
        this.accountSource = accountSource;
        Bundle args = new Bundle();
        args.putString("companyId", companyId);
        args.putString("employeeId", employeeId);
        args.putInt("accountSource", accountSource);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // getArguments() is only set by the three-argument constructor, so a fragment built with
        // the empty constructor must have arguments supplied some other way before this runs.
        companyId = getArguments().getString("companyId");
        employeeId = getArguments().getString("employeeId");
        accountSource = getArguments().getInt("accountSource");
    }

    @Override
    public InductionPresenter createPresenter() {
        return new InductionPresenter(this);
    }

    @Override
    public void onViewReady() {
        // Each record list gets its own type number so that the shared list widget knows which
        // kind of record it holds; the numbers are not used anywhere else in this class.
        eduRecordList.setViewListType(1);
        workRecordList.setViewListType(2);
        familyMembersList.setViewListType(3);
        certificateRecordList.setViewListType(4);
        rewardRecordList.setViewListType(5);
        titleRecordList.setViewListType(6);
        cardNumberWatcher = new SearchInputHelper(findItemView(R.id.hvSalaryCardNumber).getEdtText());
        // Each debounced value typed into the salary card number field is passed to
        // presenter.loadBankName.
        cardNumberWatcher.search(debounce -> presenter.loadBankName(debounce));

        // The user profile is filled in before the saved record is requested, so a non-empty
        // social security number in the saved record replaces the ID number copied here.
        fillUserInfo();//显示用户信息
        presenter.loadBankLabels();//开户银行
        presenter.loadInductionInfo(companyId, employeeId, false);//入职信息
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvCardSignDate)
    public void onCardSignClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The picker result is stored right away in the current personal info bean;
        // getPersonalInfoOf reads the field when the date is chosen, so it always writes to
        // whichever bean is current at that moment.
        TimePickerHelper.showDatePickerFrom(activity, Calendar.getInstance(), new DateSelectCallback() {
            @Override
            public void onDateSelected(Date date, View view) {
                String d = DateUtils.format(date, DateUtils.DATE_FORMAT);
                findItemView(R.id.hvCardSignDate).setRightText(d);
                getPersonalInfoOf(InductionInfoWriteFragment.this).setIdSignDate(d);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvCardEndDate)
    public void onCardEndDateClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // When the ID is marked as long-term valid there is no expiry date to pick, so the click
        // is ignored; onCardValidityChanged sets the row hint to match.
        if (personalInfo.getIdValidityType() != null && personalInfo.getIdValidityType() == DictCode.ID_VALIDITY_LONG) {
            return;//长期有效
        }
        TimePickerHelper.showDatePicker(activity, new DateSelectCallback() {
            @Override
            public void onDateSelected(Date date, View view) {
                String d = DateUtils.format(date, DateUtils.DATE_FORMAT);
                findItemView(R.id.hvCardEndDate).setRightText(d);
                getPersonalInfoOf(InductionInfoWriteFragment.this).setIdExpireDate(d);
            }
        });
    }

    //入职日期
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvInductionDate)
    public void onInductionDateClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Unlike the other date pickers, this one only updates the row text; onNextStepClick reads
        // that text back for both the on-job bean and the tax apply entry.
        TimePickerHelper.showDatePickerFrom(activity, Calendar.getInstance(), new DateSelectCallback() {
            @Override
            public void onDateSelected(Date date, View view) {
                String d = DateUtils.format(date, DateUtils.DATE_FORMAT);
                hvInductionDate.setRightText(d);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvWorkDate)
    public void onWorkDateClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        TimePickerHelper.showDatePickerFrom(activity, Calendar.getInstance(), new DateSelectCallback() {
            @Override
            public void onDateSelected(Date date, View view) {
                String d = DateUtils.format(date, DateUtils.DATE_FORMAT);
                findItemView(R.id.hvWorkDate).setRightText(d);
                getPersonalInfoOf(InductionInfoWriteFragment.this).setFirstWorkDate(d);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvCardDate)
    public void onCardDateClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The two options are in index order: index 0 and index 1 are turned into validity types 1
        // and 2 by onCardValidityChanged.
        List<String> values = Arrays.asList(getString(R.string.jtrq), getString(R.string.cqy));
        new TypeChoiceBottomDialog(getContext(), values, (index, value) -> onCardValidityChanged(index, value)).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvNation)
    public void onNationClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The ethnic list is loaded on demand; the picker itself opens in showInductionLabels once
        // the presenter returns the items.
        presenter.loadEthnicLabels();//展示民族
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvMarriage)
    public void onMarriageClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The option order matters: updateMarriage stores the selected index directly, so "no"
        // must stay at index 0 and "yes" at index 1.
        List<String> values = Arrays.asList(getString(R.string.no), getString(R.string.yes));
        new TypeChoiceBottomDialog(getContext(), values, (index, value) -> updateMarriage(index, value)).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvIncubated)
    public void onIncubatedClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // As with marriage, the selected index is stored as is, so the order "no", "yes" gives 0
        // and 1.
        List<String> values = Arrays.asList(getString(R.string.no), getString(R.string.yes));
        new TypeChoiceBottomDialog(getContext(), values, (index, value) -> updateIncubated(index, value)).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvPolitical)
    public void onPoliticalClick() {
        // 政治面貌
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Options come from the cached dictionary group; the label is shown and the dictionary
        // value is what goes into the request.
        List<DictBean.Label> items = DictCache.getInstance().getChildren("emp_politic_face");
        new BottomListDialog<DictBean.Label>(activity, items, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label item) {
                findItemView(R.id.hvPolitical).setRightText(item.getLabel());
                getPersonalInfoOf(InductionInfoWriteFragment.this).setPoliticFaceType(item.getValue());
            }
        }).show();
    }

    //民族列表
    @Override
    public void showInductionLabels(List<DictBean.Label> items) {
        // Called back by the presenter with the ethnic list that onNationClick asked for; the
        // label is shown and the code is stored in personal info.
        new BottomListDialog<DictBean.Label>(activity, items, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label item) {
                findItemView(R.id.hvNation).setRightText(item.getLabel());
                getPersonalInfoOf(InductionInfoWriteFragment.this).setEthnicCode(item.getValue());
            }
        }).show();
    }

    /**
     * Static accessors used by the anonymous callbacks; they read the field at call time instead
     * of capturing a bean when the dialog opens.
     */
    public static InductionInfoReqBean.PersonalInfoBean getPersonalInfoOf(InductionInfoWriteFragment fragment) {
        return fragment.personalInfo;
    }

    public static HorizontalListItemView findItemViewOf(InductionInfoWriteFragment fragment, int viewId) {
        return fragment.findItemView(viewId);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvRegisteredResidence)
    public void onRegisteredResidenceClick() {
        // 户籍所在地
        if (ClickUtils.isFastClick()) {
            return;
        }
        new AreaSelectionDialog(activity, new IndexedValueCallback<RegionBean>() {
            @Override
            public void onValue(int index, RegionBean item) {
                // The area dialog can report null, for example when nothing was chosen, and then
                // the row and bean stay unchanged.
                if (item == null) {
                    return;
                }
                findItemView(R.id.hvRegisteredResidence).setRightText(item.getAreaAddress());
                // Only the area code goes into the bean; the detailed part of the address is read
                // from its own EditText in buildPersonalInfo.
                getPersonalInfoOf(InductionInfoWriteFragment.this).setHouseholdRegisterBigAddressCode(item.getAreaCode());
            }
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvNature)
    public void onNatureClick() {
        // 户别
        if (ClickUtils.isFastClick()) {
            return;
        }
        List<DictBean.Label> items = DictCache.getInstance().getChildren("emp_household");
        new BottomListDialog<DictBean.Label>(activity, items, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label item) {
                findItemView(R.id.hvNature).setRightText(item.getLabel());
                getPersonalInfoOf(InductionInfoWriteFragment.this).setHouseholdType(item.getValue());
            }
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvNowAddress)
    public void onNowAddressClick() {
        // 现大地址
        if (ClickUtils.isFastClick()) {
            return;
        }
        new AreaSelectionDialog(activity, new IndexedValueCallback<RegionBean>() {
            @Override
            public void onValue(int index, RegionBean item) {
                if (item == null) {
                    return;
                }
                findItemView(R.id.hvNowAddress).setRightText(item.getAreaAddress());
                getPersonalInfoOf(InductionInfoWriteFragment.this).setCurrentBigAddressCode(item.getAreaCode());
            }
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvSalaryCardBankName)
    public void onSalaryCardBankNameClick() {
        //开户银行
        if (ClickUtils.isFastClick()) {
            return;
        }
        // If the bank list has not arrived yet, the click only starts loading it and no dialog
        // opens; the user has to tap again once showSecondaryLabels has stored the list.
        if (bankLabels == null) {
            presenter.loadBankLabels();
            return;
        }
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(false)
                .autoFocusEditText(false).autoOpenSoftInput(false).navigationBarColor(activity.getColor(R.color.colorPrimary)).popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(new BankChoiceDialog(activity, bankLabels, new IndexedValueCallback<DictBean.Label>() {
                    @Override
                    public void onValue(int index, DictBean.Label item) {
                        findItemView(R.id.hvSalaryCardBankName).setRightText(item.getLabel());
                        // The bank code is kept in the row's tag instead of a bean;
                        // buildSalarySecurity reads it back as the deposit bank code.
                        findItemView(R.id.hvSalaryCardBankName).setTag(item.getValue());
                    }
                })).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvSalaryCardAddress)
    public void onSalaryCardAddressClick() {
        //开户地
        if (ClickUtils.isFastClick()) {
            return;
        }
        // updateSalaryCardAddress keeps the chosen area code in the row's tag, which
        // buildSalarySecurity later reads as the account opening address code.
        new AreaSelectionDialog(activity, (index, item) -> updateSalaryCardAddress(index, item)).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvCase)
    public void onCaseClick() {
        //特殊情况
        if (ClickUtils.isFastClick()) {
            return;
        }
        List<DictBean.Label> items = DictCache.getInstance().getChildren("emp_special_case");
        // Multiple choice: the whole selected list is handed to updateSpecialCases, which rewrites
        // both the row text and the stored codes.
        new BottomMultipleListDialog<DictBean.Label>(activity, items, list -> updateSpecialCases(list)).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.hvMaxEducation)
    public void onMaxEducationClick() {
        // 最高学历
        if (ClickUtils.isFastClick()) {
            return;
        }
        List<DictBean.Label> items = DictCache.getInstance().getChildren("emp_highest_education");
        // Highest education is stored in the tax bean, not in personal info.
        new BottomListDialog<DictBean.Label>(activity, items, (index, item) -> updateHighestEducation(index, item)).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.nextStep)
    public void onNextStepClick() {
        //下一步
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Every part of the request is rebuilt from the current form on each tap, so earlier edits
        // to infoReq are overwritten; the request is only passed on when checkRequiredFields
        // succeeds.
        infoReq.setCompanyId(companyId);
        infoReq.setEmployeeId(employeeId);
        infoReq.setBaseVO(buildBaseInfo());//基础信息
        // The induction date is taken from the row text, so a date shown by showInductionInfo is
        // sent as it is unless the user picks another one.
        infoReq.setOnJobVO(new InductionInfoReqBean.OnJobBean(hvInductionDate.getRightText()));//入职信息
        infoReq.setPersonalInfoVO(buildPersonalInfo());//个人信息
        infoReq.setSalarySocialSecurityVO(buildSalarySecurity());//社保
        infoReq.setEmergencyContactVO(new InductionInfoReqBean.EmergencyBean(getEditTextValue(R.id.hvContactName), getEditTextValue(R.id.hvContactPhone)));
        infoReq.setEducationList(eduRecordList.getListData());
        infoReq.setWorkList(workRecordList.getListData());
        infoReq.setFamilyList(familyMembersList.getListData());
        infoReq.setCertList(certificateRecordList.getListData());
        infoReq.setRewardList(rewardRecordList.getListData());
        infoReq.setTitleList(titleRecordList.getListData());
        // The tax bean is sent as it is; its fields are changed directly by updateHighestEducation
        // and updateSpecialCases.
        infoReq.setPersonalTaxBaseVO(taxInfo);//税基
        infoReq.setPersonalTaxApplyVOs(buildTaxApplyList());//所得项目
        if (checkRequiredFields()) {
            openImageStep(infoReq);
        }
    }

    //任职受雇日期
    public final List<InductionInfoReqBean.TaxApplyBean> buildTaxApplyList() {
        // Always a single entry whose employment date is the same row text used for the on-job
        // entry date.
        List<InductionInfoReqBean.TaxApplyBean> list = new ArrayList<>();
        InductionInfoReqBean.TaxApplyBean item1 = new InductionInfoReqBean.TaxApplyBean();
        item1.setEmploymentDate( hvInductionDate.getRightText());
        list.add(item1);
        return list;
    }

    //社保信息
    public final InductionInfoReqBean.SalarySocialSecurityBean buildSalarySecurity() {
        InductionInfoReqBean.SalarySocialSecurityBean item = new InductionInfoReqBean.SalarySocialSecurityBean();
        item.setPersonalSocialSecurityNumber(getEditTextValue(R.id.hvSbNumber));//社保账号
        item.setPersonalProvidentNumber(getEditTextValue(R.id.hvGjjNumber));//公积金账号
        item.setSalaryCardNumber(getEditTextValue(R.id.hvSalaryCardNumber));//工资卡卡号
        // The tags hold codes only when a picker, updateBankName or showInductionInfo set them; a
        // null tag gives a null code.
        item.setDepositBankCode(findItemView(R.id.hvSalaryCardBankName).getTag() == null ? null : (String) findItemView(R.id.hvSalaryCardBankName).getTag());//开户银行编码
        item.setAccountOpenAddressCode(findItemView(R.id.hvSalaryCardAddress).getTag() == null ? null : (String) findItemView(R.id.hvSalaryCardAddress).getTag());//开户地编码
        return item;
    }

    //个人信息
    public final InductionInfoReqBean.PersonalInfoBean buildPersonalInfo() {
        // Identity fields are copied from the user profile on every build, so user input cannot
        // change them; unset bean fields such as ethnic code are kept from earlier picker choices.
        UserInfoBean userInfo = getUserInfo();
        personalInfo.setCompanyId(companyId);
        personalInfo.setIdNumber(userInfo.getIDCardNumber());
        // Any sex text other than "男" becomes 2, including a missing value.
        personalInfo.setGenderType("男".equals(userInfo.getSex()) ? 1 : 2);
        // The birthday is reformatted with a two-digit month, e.g. "1990-3-05" becomes
        // "1990-03-05".
        personalInfo.setBirthDate(DateUtils.reformatDate(userInfo.getBirthday(), "yyyy-M-dd", "yyyy-MM-dd"));
        personalInfo.setIdAddress(userInfo.getRegisterAddress());//身份证地址
        personalInfo.setPersonalEmail(findItemView(R.id.hvEmail).getEditTextContent());//个人邮箱
        personalInfo.setHouseholdRegisterDetailedAddress(((EditText) findView(R.id.edtResidenceAddress)).getText().toString());//户口所在地小地址
        personalInfo.setCurrentDetailedAddress(((EditText) findView(R.id.edtNowAddress)).getText().toString());//现小地址
        return personalInfo;
    }

    //基础信息
    public final InductionInfoReqBean.BaseInfoBean buildBaseInfo() {
        // Name, phone and account id come from the user profile; only grade is typed in this form.
        UserInfoBean userInfo = getUserInfo();
        baseInfo.setAccountId(userInfo.getAccountId());
        baseInfo.setName(userInfo.getUserName());
        baseInfo.setPhoneNumber(userInfo.getMobilePhone());
        baseInfo.setGrade(getEditTextValue(R.id.hvRank));//级别
        baseInfo.setAccountSource(accountSource);//账号来源
        return baseInfo;
    }

    public final String getEditTextValue(int viewId) {
        return findItemView(viewId).getEditTextContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The watcher is disposed of and cleared when the fragment is destroyed.
        cardNumberWatcher.dispose();
        cardNumberWatcher = null;
    }

    private void onCardValidityChanged(int index, String label) {
        findItemView(R.id.hvCardDate).setRightText(label);
        // Example: choosing index 1 gives type 2; the expiry date is cleared each time because a
        // date chosen under the old type may not fit the new one.
        personalInfo.setIdValidityType(index + 1);//证件有效期类型：1日期区间、2长期有效
        personalInfo.setIdExpireDate(null); //过期日期
        // The end-date row shows the long-term text as its hint when the type is long-term,
        // otherwise the "please select" hint, and its old text is cleared.
        findItemView(R.id.hvCardEndDate).setTextHint(getString(personalInfo.getIdValidityType() == DictCode.ID_VALIDITY_LONG ? R.string.cqy : R.string.please_select));
        findItemView(R.id.hvCardEndDate).setRightText(null);
    }

    private void updateMarriage(int index, String label) {
        findItemView(R.id.hvMarriage).setRightText(label);
        personalInfo.setMarried(index);//婚姻情况：0-否，1-是
    }

    private void updateIncubated(int index, String label) {
        findItemView(R.id.hvIncubated).setRightText(label);
        personalInfo.setGiveBirth(index);//是否已育：0-否，1-是
    }

    private void updateHighestEducation(int index, DictBean.Label item) {
        findItemView(R.id.hvMaxEducation).setRightText(item.getLabel());
        taxInfo.setHighestEducationType(item.getValue());//最高学历类型
    }

    //所得特殊情况，多选
    private void updateSpecialCases(List list) {
        // An empty selection clears both the stored codes and the row text instead of leaving an
        // empty list.
        if (list.isEmpty()) {
            taxInfo.setSpecialCaseTypes(null);//所得特殊情况
            findItemView(R.id.hvCase).setRightText(null);
            return;
        }
        StringBuilder sb = new StringBuilder();
        //特殊情况编码，英文,分割
        StringBuilder sbValue = new StringBuilder();
        for (Object item : list) {
            DictBean.Label label = (DictBean.Label) item;
            sb.append(label.getLabel());
            // Labels are joined with a full-width comma for display, and the trailing one is
            // removed after the loop.
            sb.append("，");

            sbValue.append(label.getValue());
            sbValue.append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
        findItemView(R.id.hvCase).setRightText(sb.toString());

        // The codes are joined with "," and split again; String.split drops the trailing empty
        // item, so labels with values "1" and "2" give the list ["1", "2"] and the text "A，B".
        List<String> values = Arrays.asList(sbValue.toString().split(","));
        taxInfo.setSpecialCaseTypes(values);//所得特殊情况
    }

    private void updateSalaryCardAddress(int index, RegionBean item) {
        // A null area from the dialog leaves the previous text and tag in place.
        if (item == null) {
            return;
        }
        findItemView(R.id.hvSalaryCardAddress).setRightText(item.getAreaAddress());
        findItemView(R.id.hvSalaryCardAddress).setTag(item.getAreaCode());
    }

    @Override
    public void updateBankName(String value) {
        // The bank name found for the card number is shown at once and the previous code is
        // dropped. Only an exact label match below sets the tag to the new code.
        findItemView(R.id.hvSalaryCardBankName).setRightText(value);
        findItemView(R.id.hvSalaryCardBankName).setTag(null);
        if (TextUtils.isEmpty(value)) {
            findItemView(R.id.hvSalaryCardBankName).setRightText(null);
            findItemView(R.id.hvSalaryCardBankName).setTag(null);
            return;
        }
        // Without the bank list, the looked-up name stays on screen with no code, so
        // buildSalarySecurity would send a null bank code.
        if (bankLabels == null) {
            return;
        }
        //显示匹配的字典项
        for (DictBean.Label item : bankLabels) {
            if (value.equals(item.getLabel())) {
                findItemView(R.id.hvSalaryCardBankName).setRightText(item.getLabel());
                findItemView(R.id.hvSalaryCardBankName).setTag(item.getValue());
                break;
            }
        }
    }

    @Override
    public void showSecondaryLabels(List<DictBean.Label> questionRecords) {
        // The list received here is stored as the bank labels used by the bank picker and
        // updateBankName.
        this.bankLabels = questionRecords;
    }

    public final void fillUserInfo() {
        UserInfoBean item = getUserInfo();
        // With no logged-in user info, the identity rows are left empty.
        if (item != null) {
            HorizontalListItemView hvUserName = (HorizontalListItemView) findView(R.id.hvUserName);
            HorizontalListItemView hvPhone = (HorizontalListItemView) findView(R.id.hvPhone);
            HorizontalListItemView hvCardNumber = (HorizontalListItemView) findView(R.id.hvCardNumber);
            HorizontalListItemView hvSex = (HorizontalListItemView) findView(R.id.hvSex);
            HorizontalListItemView hvBirth = (HorizontalListItemView) findView(R.id.hvBirth);
            HorizontalListItemView hvSbNumber = (HorizontalListItemView) findView(R.id.hvSbNumber);
            hvUserName.setRightText(item.getUserName());
            hvPhone.setRightText(item.getMobilePhone());
            hvCardNumber.setRightText(item.getIDCardNumber());
            // The ID number is used as the default social security number; showInductionInfo only
            // replaces it when the saved record has a non-empty one.
            hvSbNumber.setEditTextContent(item.getIDCardNumber());//社保账号等于身份证号
            hvSex.setRightText(item.getSex());
            hvBirth.setRightText(DateUtils.reformatDate(item.getBirthday(), "yyyy-M-dd", "yyyy-MM-dd"));
            edtCardAddress.setText(item.getRegisterAddress());//身份证地址
        }
    }

    @Override
    public void showError(int responseCode, String content) {
        // After a failed load the form continues with fresh empty beans, so pickers and the
        // next-step button have objects to write into.
        super.showError(responseCode, content);
        infoReq = new InductionInfoReqBean();
        baseInfo = new InductionInfoReqBean.BaseInfoBean();
        personalInfo = new InductionInfoReqBean.PersonalInfoBean();
        taxInfo = new InductionInfoReqBean.TaxBean();
    }

    //展示入职信息
    @Override
    public void showInductionInfo(InductionInfoReqBean info) {
        InductionInfoReqBean.BaseInfoBean baseVO = info.getBaseVO();
        findItemView(R.id.hvRank).setEditTextContent(baseVO.getGrade());//级别
        // This local personalInfo hides the field of the same name; the field is only replaced by
        // the assignments at the end of the method.
        InductionInfoReqBean.PersonalInfoBean personalInfo = info.getPersonalInfoVO();

        findItemView(R.id.hvCardDate).setRightText(personalInfo.idCardValidityType());//证件有效期类型 ：1日期区间、2长期有效
        findItemView(R.id.hvCardSignDate).setRightText(personalInfo.getIdSignDate());//签发日期
        // For a long-term ID the long-term text is shown instead of any stored expiry date.
        findItemView(R.id.hvCardEndDate).setRightText(personalInfo.getIdValidityType() != null && personalInfo.getIdValidityType() == DictCode.ID_VALIDITY_LONG ? getString(R.string.cqy) : personalInfo.getIdExpireDate());//过期日期
        findItemView(R.id.hvNation).setRightText(personalInfo.getEthnicName());//民族名称
        // Null married or birth values leave the row empty; 1 shows "yes" and any other value
        // shows "no".
        findItemView(R.id.hvMarriage).setRightText(personalInfo.getMarried() == null ? null : ((personalInfo.getMarried() == 1) ? getString(R.string.yes) : getString(R.string.no)));//婚姻状况：0-否，1-是
        findItemView(R.id.hvIncubated).setRightText(personalInfo.getGiveBirth() == null ? null : (personalInfo.getGiveBirth() == 1) ? getString(R.string.yes) : getString(R.string.no));//是否已育：0-否，1-是
        // Dictionary fields are shown by looking up their label in the cached group that the
        // matching picker uses.
        findItemView(R.id.hvPolitical).setRightText(getDictName("emp_politic_face", personalInfo.getPoliticFaceType()));//政治面貌名称
        findItemView(R.id.hvEmail).setEditTextContent(personalInfo.getPersonalEmail());//个人邮箱

        findItemView(R.id.hvWorkDate).setRightText(personalInfo.getFirstWorkDate());//参加工作日期
        findItemView(R.id.hvNature).setRightText(getDictName("emp_household", personalInfo.getHouseholdType()));//户别
        findItemView(R.id.hvRegisteredResidence).setRightText(personalInfo.getHouseAddressName());//户籍所在地
        ((EditText)findView(R.id.edtResidenceAddress)).setText(personalInfo.getHouseholdRegisterDetailedAddress());//户口所在地小地址

        findItemView(R.id.hvNowAddress).setRightText(personalInfo.getCurrentAddressName());//现大地址
        ((EditText)findView(R.id.edtNowAddress)).setText(personalInfo.getCurrentDetailedAddress());//现小地址

        InductionInfoReqBean.SalarySocialSecurityBean securityVO = info.getSalarySocialSecurityVO();
        // An empty saved number keeps the ID number that fillUserInfo put in as the default.
        if (!TextUtils.isEmpty(securityVO.getPersonalSocialSecurityNumber())) {
            findItemView(R.id.hvSbNumber).setEditTextContent(securityVO.getPersonalSocialSecurityNumber());//社保账号
        }
        findItemView(R.id.hvGjjNumber).setEditTextContent(securityVO.getPersonalProvidentNumber());//个人公积金账号
        findItemView(R.id.hvSalaryCardNumber).setEditTextContent(securityVO.getSalaryCardNumber());//工资卡卡号
        findItemView(R.id.hvSalaryCardBankName).setRightText(securityVO.getDepositBank());//开户银行
        // Saved bank and opening address codes go back into the row tags, so submitting again
        // without picking keeps them.
        findItemView(R.id.hvSalaryCardBankName).setTag(securityVO.getDepositBankCode());//开户银行
        findItemView(R.id.hvSalaryCardAddress).setRightText(securityVO.getOpenAddress());//开户地
        findItemView(R.id.hvSalaryCardAddress).setTag(securityVO.getAccountOpenAddressCode());//开户地

        InductionInfoReqBean.EmergencyBean contactVO = info.getEmergencyContactVO();
        findItemView(R.id.hvContactName).setEditTextContent(contactVO.getUrgentContactPerson());//紧急联系人姓名
        findItemView(R.id.hvContactPhone).setEditTextContent(contactVO.getUrgentContactPhone());//紧急联系人电话

        eduRecordList.setListData(info.getEducationVOs());
        workRecordList.setListData(info.getWorkVOs());
        familyMembersList.setListData(info.getFamilyMemberVOs());
        certificateRecordList.setListData(info.getMajorCertificateVOs());
        rewardRecordList.setListData(info.getRewardPunishmentVOs());
        titleRecordList.setListData(info.getJobTitleVOs());

        InductionInfoReqBean.TaxBean taxBean = info.getPersonalTaxBaseVO();
        findItemView(R.id.hvMaxEducation).setRightText(getDictName("emp_highest_education", taxBean.getHighestEducationType()));//最高学历
        findItemView(R.id.hvCase).setRightText(taxBean.caseText());
        //设置对象
        this.infoReq = info;
        this.baseInfo = info.getBaseVO();
        this.personalInfo = infoReq.getPersonalInfoVO();
        this.taxInfo = infoReq.getPersonalTaxBaseVO();
    }

    /**
     * Returns the display label for a code within a dictionary group of the shared DictCache.
     */
    public final String getDictName(String group, String code) {
        return DictCache.getInstance().getLabelText(group, code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_induction_info_write;
    }

    /**
     * Every form row in the layout is a HorizontalListItemView; the cast assumes the id points at
     * one.
     */
    public final HorizontalListItemView findItemView(int viewId) {
        return (HorizontalListItemView) findView(viewId);
    }

    /**
     * The request must already be filled by onNextStepClick. Checks run in a fixed order, and the
     * first one that fails shows a toast made of the "please select" or "please input" prefix plus
     * the field's name, then returns false.
     */
    public final boolean checkRequiredFields() {
        //关键字段检测

        //入职日期
        if (TextUtils.isEmpty(infoReq.getOnJobVO().getEntryDate())) {
            ToastUtils.showToastText(getString(R.string.please_select) + getString(R.string.rzrq));
            return false;
        }
        // 身份证地址
        if (TextUtils.isEmpty(infoReq.getPersonalInfoVO().getIdAddress())) {
            ToastUtils.showToastText(getString(R.string.please_select) + getString(R.string.sfzdz));
            return false;
        }
        //民族
        if (TextUtils.isEmpty(infoReq.getPersonalInfoVO().getEthnicCode())) {
            ToastUtils.showToastText(getString(R.string.please_select) + getString(R.string.nation));
            return false;
        }
        //是否婚配字段
        if (infoReq.getPersonalInfoVO().getMarried() == null) {
            ToastUtils.showToastText(getString(R.string.please_select) + getString(R.string.sfyh));
            return false;
        }
        // 政治面貌
        if (TextUtils.isEmpty(infoReq.getPersonalInfoVO().getPoliticFaceType())) {
            ToastUtils.showToastText(getString(R.string.please_select) + getString(R.string.zzmm));
            return false;
        }
        //个人邮箱
        if (TextUtils.isEmpty(infoReq.getPersonalInfoVO().getPersonalEmail())) {
            ToastUtils.showToastText(getString(R.string.please_input) + getString(R.string.gryx));
            return false;
        }
        // 社保账户
        if (TextUtils.isEmpty(infoReq.getSalarySocialSecurityVO().getPersonalSocialSecurityNumber())) {
            ToastUtils.showToastText(getString(R.string.please_input) + getString(R.string.grsbzh));
            return false;
        }
        //公积金账号
        if (TextUtils.isEmpty(infoReq.getSalarySocialSecurityVO().getPersonalProvidentNumber())) {
            ToastUtils.showToastText(getString(R.string.please_input) + getString(R.string.grggjzh));
            return false;
        }

        //紧急联系人姓名
        if (TextUtils.isEmpty(infoReq.getEmergencyContactVO().getUrgentContactPerson())) {
            ToastUtils.showToastText(getString(R.string.please_input) + getString(R.string.jjlxr));
            return false;
        }
        //紧急联系人电话
        if (TextUtils.isEmpty(infoReq.getEmergencyContactVO().getUrgentContactPhone())) {
            ToastUtils.showToastText(getString(R.string.please_input) + getString(R.string.jjlxrdh));
            return false;
        }
        //教育经历
        if (infoReq.getEducationVOs() == null || infoReq.getEducationVOs().isEmpty()) {
            // The education message is a complete string, unlike the prefix-plus-field messages
            // above.
            ToastUtils.showToastText(getString(R.string.qtxnjyjl));
            return false;
        }
        return true;
    }

    public void openImageStep(InductionInfoReqBean item) {
        // The image step replaces this fragment in the same container and is added to the back
        // stack, so pressing back returns to this form with its views rebuilt.
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        // The four animations are used, in order, for enter, exit, pop enter and pop exit.
        ft.setCustomAnimations(R.anim.open_enter_right, R.anim.open_exit_left, R.anim.close_enter_right, R.anim.close_exit_left);
        ft.replace(R.id.container, new InductionInfoImageFragment(item));
        ft.addToBackStack(null);
        ft.commit();
    }

}
