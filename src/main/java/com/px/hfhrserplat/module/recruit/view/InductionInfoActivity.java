/*
 * Shows a read-only view of one employee's onboarding record: a header with the signed-in user's
 * avatar, name and phone, above a tab strip with one page per section. start() packs the company
 * and employee ids into the launch Intent, and initView() reads them back and asks the
 * InductionPresenter to load the record. The presenter answers through showInductionInfo(), which
 * turns each section bean into a list of string-resource/value label rows and wraps each list in a
 * fragment page. List sections go to InductionEduRecordFragment, and attached files go to
 * InductionInfoImageFragment in its display-only mode.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DictCode;
import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.InductionImgBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base2.AppBaseActivity;
import app.presenter.region.DictCache;
import app.recruit.induction.InductionInfoView;
import app.recruit.induction.InductionPresenter;
import app.common.ui.AppConfig;
import app.common.ui.DateUtils;
import app.common.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看入职信息
 */
public class InductionInfoActivity extends AppBaseActivity<InductionPresenter>
        implements InductionInfoView {

    @BindView(R.id.ivUserHead)
    public ImageView ivUserHead;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.tvUserPhone)
    public TextView tvUserPhone;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_induction_info_see;
    }

    @Override
    public InductionPresenter createPresenter() {
        return new InductionPresenter(this);
    }

    /**
     * Follows the app-wide setting, so the status bar icon colour matches every other screen.
     */
    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isStatusBarDarkFont();
    }

    /**
     * Fills the header from the locally held user first, then starts the remote load; the tabs
     * stay empty until the presenter calls showInductionInfo.
     */
    @Override
    public void initView() {
        // The dictionary cache is requested before the record load because the label builders
        // below turn codes into text through DictCache.
        DictCache.getInstance().loadEmployeeDicts();
        bindTitleBar(R.id.titleBar);

        // These keys must match the ones written by start(); launching without extras makes
        // getExtras() return null and this line fails, so the screen should be opened through
        // start().
        String companyId = getIntent().getExtras().getString("CompanyId");
        String employeeId = getIntent().getExtras().getString("EmployeeId");

        UserInfoBean user = getUserInfo();
        // The stored head image value is turned into a full URL by OssUploader before Glide loads
        // it; default_head shows while loading or when there is no image.
        Glide.with(ivUserHead).load(oss.upload.OssUploader.fileUrl(user.getHeadImg()))
                .placeholder(R.mipmap.default_head).into(ivUserHead);
        tvUserName.setText(user.getUserName());
        tvUserPhone.setText(user.showHidePhoneNumber());

        // The result arrives asynchronously through the InductionInfoView callback
        // showInductionInfo, since the presenter was built with this activity as its view.
        presenter.loadInductionInfo(companyId, employeeId, true);
    }

    /**
     * Builds the whole tab set in one pass from the loaded record; the fragments get their data
     * through constructor arguments rather than fetching it themselves.
     */
    @Override
    public void showInductionInfo(InductionInfoReqBean inductionInfo) {
        // The title at index i names the fragment added at index i below, and both have 15
        // entries; reordering or adding a section means changing both lists together.
        String[] titles = new String[]{
                getString(R.string.basic_info),
                getString(R.string.onjob),
                getString(R.string.text_personal_message),
                getString(R.string.gzsb),
                getString(R.string.htxx),
                getString(R.string.jjlxr),
                getString(R.string.jyjl),
                getString(R.string.gzjl),
                getString(R.string.jtcy),
                getString(R.string.zyzs),
                getString(R.string.jcjl),
                getString(R.string.zc),
                getString(R.string.gsjcxx),
                getString(R.string.gssbxx),
                getString(R.string.grcl)
        };
        // Each label builder returns null for a missing section bean, so a page may receive null
        // instead of a list.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new InductionBaseInfoFragment(baseInfoLabels(inductionInfo.getBaseVO())));
        fragments.add(new InductionBaseInfoFragment(onJobLabels(inductionInfo.getOnJobVO())));
        fragments.add(new InductionBaseInfoFragment(personalInfoLabels(inductionInfo.getPersonalInfoVO())));
        fragments.add(new InductionBaseInfoFragment(salarySocialSecurityLabels(inductionInfo.getSalarySocialSecurityVO())));
        // List sections share one fragment class, each paired with its own integer code and its
        // bean list; here 7 goes with the contract list, while the later pages use 1 to 6.
        fragments.add(new InductionEduRecordFragment(7, inductionInfo.getContractVOs()));
        fragments.add(new InductionBaseInfoFragment(emergencyLabels(inductionInfo.getEmergencyContactVO())));
        fragments.add(new InductionEduRecordFragment(1, inductionInfo.getEducationVOs()));
        fragments.add(new InductionEduRecordFragment(2, inductionInfo.getWorkVOs()));
        fragments.add(new InductionEduRecordFragment(3, inductionInfo.getFamilyMemberVOs()));
        fragments.add(new InductionEduRecordFragment(4, inductionInfo.getMajorCertificateVOs()));
        fragments.add(new InductionEduRecordFragment(5, inductionInfo.getRewardPunishmentVOs()));
        fragments.add(new InductionEduRecordFragment(6, inductionInfo.getJobTitleVOs()));
        fragments.add(new InductionBaseInfoFragment(taxLabels(inductionInfo.getPersonalTaxBaseVO())));
        fragments.add(new InductionBaseInfoFragment(taxApplyLabels(inductionInfo.getPersonalTaxApplyVOs())));
        // The flat file list is regrouped by InductionImgBean into the single and multi-image
        // slots that the image fragment fills in onViewReady.
        InductionImgBean imgBean = new InductionImgBean(inductionInfo.getFileVOs());
        fragments.add(new InductionInfoImageFragment(imgBean));

        // The tab layout builds the pager from these fragments with this activity as host;
        // selecting page 0 afterwards makes the first tab appear active.
        tabLayout.setViewPager(viewPager, titles, this, fragments);
        tabLayout.onPageSelected(0);
    }

    /**
     * Maps the base section field by field onto label rows in display order; values are shown raw
     * and may be null.
     */
    public final List<DictBean.Label> baseInfoLabels(InductionInfoReqBean.BaseInfoBean baseInfo) {
        if (baseInfo == null) return null;
        List<DictBean.Label> labelList = new ArrayList<>();
        labelList.add(new DictBean.Label(R.string.user_name, baseInfo.getName()));
        labelList.add(new DictBean.Label(R.string.cym, baseInfo.getFormerName()));
        labelList.add(new DictBean.Label(R.string.phone, baseInfo.getPhoneNumber()));
        labelList.add(new DictBean.Label(R.string.ygh, baseInfo.getEmployeeNumber()));
        labelList.add(new DictBean.Label(R.string.bmy, baseInfo.getDepartmentName()));
        labelList.add(new DictBean.Label(R.string.job, baseInfo.getJob()));
        labelList.add(new DictBean.Label(R.string.zwy, baseInfo.getPosition()));
        labelList.add(new DictBean.Label(R.string.zjy, baseInfo.getGrade()));
        labelList.add(new DictBean.Label(R.string.gzyx, baseInfo.getWorkEmail()));
        labelList.add(new DictBean.Label(R.string.jry, baseInfo.getPartTimeJob()));
        labelList.add(new DictBean.Label(R.string.hbsj, baseInfo.getBusinessGroup()));
        labelList.add(new DictBean.Label(R.string.zjh, baseInfo.getTelephoneNumber()));
        labelList.add(new DictBean.Label(R.string.gzd, baseInfo.getWorkAddress()));
        return labelList;
    }

    /**
     * Turns a stored code into its display text from the dictionary type given as the first
     * argument, for example the "emp_type" code of employeeType.
     */
    public final String getDictValue(String dictType, String code) {
        return DictCache.getInstance().getLabelText(dictType, code);
    }

    /**
     * Dates are shown as stored; three coded fields go through the employee dictionaries.
     */
    public final List<DictBean.Label> onJobLabels(InductionInfoReqBean.OnJobBean onJob) {
        if (onJob == null) return null;
        List<DictBean.Label> labelList = new ArrayList<>();
        labelList.add(new DictBean.Label(R.string.rzrq, onJob.getEntryDate()));
        labelList.add(new DictBean.Label(R.string.yglx, getDictValue("emp_type", onJob.getEmployeeType())));
        labelList.add(new DictBean.Label(R.string.ygzt, getDictValue("emp_status", onJob.getEmployeeStatus())));
        labelList.add(new DictBean.Label(R.string.jhsyq, getDictValue("emp_probation", onJob.getProbationType())));
        labelList.add(new DictBean.Label(R.string.jhzzrq, onJob.getRegularDate()));
        labelList.add(new DictBean.Label(R.string.slksrq, onJob.getEntryAgeBeginDate()));
        // The length-of-service row is derived from the same begin date as the row above, so both
        // always agree.
        labelList.add(new DictBean.Label(R.string.sly, DateUtils.getElapsedText(onJob.getEntryAgeBeginDate())));
        return labelList;
    }

    public final List<DictBean.Label> emergencyLabels(InductionInfoReqBean.EmergencyBean emergency) {
        if (emergency == null) return null;
        List<DictBean.Label> labelList = new ArrayList<>();
        labelList.add(new DictBean.Label(R.string.jjlxr, emergency.getUrgentContactPerson()));
        labelList.add(new DictBean.Label(R.string.jjlxrdh, emergency.getUrgentContactPhone()));
        return labelList;
    }

    /**
     * Coded fields become dictionary text, and flag fields become yes/no or gender strings, with
     * null kept as null so a missing value stays blank instead of turning into "no".
     */
    public final List<DictBean.Label> personalInfoLabels(InductionInfoReqBean.PersonalInfoBean personalInfo) {
        if (personalInfo == null) return null;
        List<DictBean.Label> labelList = new ArrayList<>();
        labelList.add(new DictBean.Label(R.string.zjlx, getDictValue("emp_id_type", personalInfo.getIdType())));
        labelList.add(new DictBean.Label(R.string.zjhm, personalInfo.getIdNumber()));
        // 1 shows the men string and any other non-null value shows women; for example, genderType
        // 2 gives women and null gives no value.
        labelList.add(new DictBean.Label(R.string.text_sex, personalInfo.getGenderType() == null ? null :
                getString(personalInfo.getGenderType() == 1 ? R.string.men : R.string.women)));
        labelList.add(new DictBean.Label(R.string.brithday, personalInfo.getBirthDate()));
        // The age is computed from the birth date each time the page is built, not read from the
        // record.
        labelList.add(new DictBean.Label(R.string.nly, String.valueOf(DateUtils.getAge(personalInfo.getBirthDate()))));
        labelList.add(new DictBean.Label(R.string.sfzdz, personalInfo.getIdAddress()));
        labelList.add(new DictBean.Label(R.string.zjyxq, personalInfo.idCardValidityType()));
        labelList.add(new DictBean.Label(R.string.zjqfrz, personalInfo.getIdSignDate()));
        // When the validity type equals DictCode.ID_VALIDITY_DATE the actual expiry date is shown;
        // any other non-null type shows the cqy string in place of a date.
        labelList.add(new DictBean.Label(R.string.zjdqrz, personalInfo.getIdValidityType() == null ? null :
                personalInfo.getIdValidityType().intValue() == DictCode.ID_VALIDITY_DATE ?
                personalInfo.getIdExpireDate() : getString(R.string.cqy)));
        // The country or region row always shows this fixed literal whatever the record holds.
        labelList.add(new DictBean.Label(R.string.gjdq, "中国"));
        labelList.add(new DictBean.Label(R.string.nation, personalInfo.getEthnicName()));
        // Married and gave-birth use the same rule: 1 gives yes, any other non-null value gives
        // no, and null stays empty.
        labelList.add(new DictBean.Label(R.string.sfyh, personalInfo.getMarried() == null ? null :
                personalInfo.getMarried() == 1 ? getString(R.string.yes) : getString(R.string.no)));
        labelList.add(new DictBean.Label(R.string.sfyy, personalInfo.getGiveBirth() == null ? null :
                personalInfo.getGiveBirth() == 1 ? getString(R.string.yes) : getString(R.string.no)));
        labelList.add(new DictBean.Label(R.string.zzmm, getDictValue("emp_politic_face", personalInfo.getPoliticFaceType())));
        labelList.add(new DictBean.Label(R.string.gryx, personalInfo.getPersonalEmail()));
        labelList.add(new DictBean.Label(R.string.scgzrq, personalInfo.getFirstWorkDate()));
        labelList.add(new DictBean.Label(R.string.hkxz, getDictValue("emp_household", personalInfo.getHouseholdType())));
        labelList.add(new DictBean.Label(R.string.hjszd, personalInfo.houseAddress()));
        labelList.add(new DictBean.Label(R.string.xzz, personalInfo.currentAddress()));
        labelList.add(new DictBean.Label(R.string.lxdz, personalInfo.contactAddress()));
        return labelList;
    }

    public final List<DictBean.Label> salarySocialSecurityLabels(InductionInfoReqBean.SalarySocialSecurityBean salarySocialSecurity) {
        if (salarySocialSecurity == null) return null;
        List<DictBean.Label> labelList = new ArrayList<>();
        labelList.add(new DictBean.Label(R.string.grsbzh, salarySocialSecurity.getPersonalSocialSecurityNumber()));
        labelList.add(new DictBean.Label(R.string.grggjzh, salarySocialSecurity.getPersonalProvidentNumber()));
        labelList.add(new DictBean.Label(R.string.gzkh, salarySocialSecurity.getSalaryCardNumber()));
        labelList.add(new DictBean.Label(R.string.khyh, salarySocialSecurity.getDepositBank()));
        labelList.add(new DictBean.Label(R.string.khd, salarySocialSecurity.getOpenAddress()));
        // Only a non-empty salary string is passed to formatAmount; null or "" leaves the row
        // blank.
        labelList.add(new DictBean.Label(R.string.jcgz, TextUtils.isEmpty(salarySocialSecurity.getBasicSalary()) ? null :
                NumberUtils.formatAmount(salarySocialSecurity.getBasicSalary())));
        return labelList;
    }

    /**
     * Uses the dictionary cache directly, which is the same lookup that getDictValue wraps.
     */
    public final List<DictBean.Label> taxLabels(InductionInfoReqBean.TaxBean tax) {
        if (tax == null) return null;
        List<DictBean.Label> labelList = new ArrayList<>();
        labelList.add(new DictBean.Label(R.string.zgxl, DictCache.getInstance().getLabelText("emp_highest_education", tax.getHighestEducationType())));
        labelList.add(new DictBean.Label(R.string.tsqk, tax.caseText()));
        return labelList;
    }

    /**
     * Only the first tax-apply entry is displayed; a null or empty list, or a null first entry,
     * gives the page null.
     */
    public final List<DictBean.Label> taxApplyLabels(List<InductionInfoReqBean.TaxApplyBean> taxBeans) {
        if (taxBeans == null || taxBeans.isEmpty()) return null;
        List<DictBean.Label> labelList = new ArrayList<>();
        InductionInfoReqBean.TaxApplyBean tax = taxBeans.get(0);
        if (tax == null) return null;
        // This row is added with an empty value, so only its label text appears.
        labelList.add(new DictBean.Label(R.string.qysj, ""));
        labelList.add(new DictBean.Label(R.string.rzsglx, getDictValue("emp_employment_type", tax.getEmploymentType())));
        labelList.add(new DictBean.Label(R.string.rzsgrq, tax.getEmploymentDate()));
        labelList.add(new DictBean.Label(R.string.rzndqk, tax.getAnnualEmployment()));
        labelList.add(new DictBean.Label(R.string.sjlzrq, tax.getTaxBureauResignDate()));
        // A staff status of 1 shows zcy and any other value shows fzc; the same 1-versus-other
        // test decides yes or no for deductedExpenses below.
        labelList.add(new DictBean.Label(R.string.ryzt, getString(
                        tax.getStaffStatusNormal() == 1 ?
                                R.string.zcy :
                                R.string.fzc)
                ));
        labelList.add(new DictBean.Label(R.string.zwyt, tax.getJob()));
        labelList.add(new DictBean.Label(R.string.grtzze, NumberUtils.formatAmount(tax.getTotalPersonalInvestment())));
        labelList.add(new DictBean.Label(R.string.sfkcjc, getString(tax.getDeductedExpenses() == 1 ? R.string.yes : R.string.no)));
        labelList.add(new DictBean.Label(R.string.gsbz, tax.getRemark()));
        return labelList;
    }

    /**
     * These view callbacks are not used by this read-only screen, so the bodies do nothing;
     * showInductionInfo is the one that renders data.
     */
    @Override
    public void showInductionLabels(List<DictBean.Label> labels) {

    }

    @Override
    public void showSecondaryLabels(List<DictBean.Label> labels) {

    }

    @Override
    public void updateBankName(String bankName) {

    }

    /**
     * Both ids are stored under the exact keys that initView reads back.
     */
    public static void start(Context context, String companyId, String employeeId) {
        Bundle bundle = new Bundle();
        bundle.putString("CompanyId", companyId);
        bundle.putString("EmployeeId", employeeId);
        Intent intent = new Intent(context, InductionInfoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
