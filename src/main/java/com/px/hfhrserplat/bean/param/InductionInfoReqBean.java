/*
 * Holds the onboarding request body for one employee: two ids, six single-object sections and nine
 * list sections, each a nested static bean whose shape is meant for fastjson serialization through
 * its JSONField annotations. Picker-driven screens hand over lists typed as IPickerViewData, and
 * the six setXxxList methods cast them into the typed lists, while the setXxxVOs setters store a
 * given list as is. reset() prepares the same holder for another entry by replacing some sections,
 * partly clearing others and dropping three lists, while keeping the grade. Several nested beans
 * hold display-only name fields marked serialize = false and helper methods that join codes, names
 * or file extensions into text for showing.
 */
package com.px.hfhrserplat.bean.param;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;

import app.presenter.region.DictCache;
import oss.upload.UploadItem;
import com.contrarywind.interfaces.IPickerViewData;
import com.px.hfhrserplat.bean.enumerate.DictCode;
import app.common.FileUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 入职信息相关参数
 */
public class InductionInfoReqBean {

    /**
     * Top-level company id, separate from PersonalInfoBean.companyId; reset() nulls the nested one
     * but leaves this one as it is.
     */
    private String companyId;

    /**
     * Employee id; reset() does not touch it, so a reset holder still carries the previous id
     * unless the caller sets a new one.
     */
    private String employeeId;

    // ======================= 员工基本信息 =======================

    private BaseInfoBean baseVO; // 员工基本信息
    /**
     * reset() always replaces this with a new OnJobBean, so employeeType goes back to its default
     * "10" and every date and status field becomes null.
     */
    private OnJobBean onJobVO; // 在职信息
    /**
     * reset() keeps an existing instance and clears only the id, gender, birth, id-address and
     * contact-address fields, so household, current address, ethnicity, country and email values
     * carry over.
     */
    private PersonalInfoBean personalInfoVO; // 个人信息
    /**
     * reset() only creates this when it is null, so an existing emergency contact survives a reset
     * unchanged.
     */
    private EmergencyBean emergencyContactVO;
    /**
     * Like the emergency contact, reset() creates this only when missing, so the highest education
     * type and special cases carry over.
     */
    private TaxBean personalTaxBaseVO; // 个税申报基础信息
    // ====================== 薪资与社会保险
    private SalarySocialSecurityBean salarySocialSecurityVO;

    // ======================= 所属信息 ==========================
    private List<WorkBean> workVOs;// 工作信息

    /**
     * Filled either by setTitleList from picker data or directly by setJobTitleVOs; reset() leaves
     * it untouched.
     */
    private List<TitleBean> jobTitleVOs;

    /**
     * Filled by setCertList or setMajorCertificateVOs; reset() leaves it untouched.
     */
    private List<CertificateBean> majorCertificateVOs;

    /**
     * Filled by setFamilyList or setFamilyMemberVOs; reset() leaves it untouched.
     */
    private List<FamilyBean> familyMemberVOs;

    /**
     * Filled by setEducationList or setEducationVOs; reset() leaves it untouched.
     */
    private List<EducationBean> educationVOs;

    /**
     * WriteNullListAsEmpty makes fastjson write a null list as []. reset() sets this to null, so
     * right after a reset the output still has contractVOs as an empty array.
     */
    @JSONField(serialzeFeatures = SerializerFeature.WriteNullListAsEmpty)
    private List<ContractBean> contractVOs;

    /**
     * No empty-list feature here, so with fastjson's default settings a null list is left out of
     * the output rather than written as [].
     */
    private List<RewardBean> rewardPunishmentVOs;

    /**
     * Same rule as contractVOs: reset() nulls this list, and the annotation turns that null into
     * [] in the serialized output.
     */
    @JSONField(serialzeFeatures = SerializerFeature.WriteNullListAsEmpty)
    private List<TaxApplyBean> personalTaxApplyVOs;

    /**
     * reset() nulls this list, and without WriteNullListAsEmpty a null value is omitted under
     * fastjson's default settings.
     */
    private List<FileBean> fileVOs;

    public BaseInfoBean getBaseVO() {
        return baseVO;
    }

    public String getCompanyId() {
        return companyId;
    }

    public List<ContractBean> getContractVOs() {
        return contractVOs;
    }

    public List<EducationBean> getEducationVOs() {
        return educationVOs;
    }

    public EmergencyBean getEmergencyContactVO() {
        return emergencyContactVO;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public List<FamilyBean> getFamilyMemberVOs() {
        return familyMemberVOs;
    }

    public List<FileBean> getFileVOs() {
        return fileVOs;
    }

    public List<TitleBean> getJobTitleVOs() {
        return jobTitleVOs;
    }

    public List<CertificateBean> getMajorCertificateVOs() {
        return majorCertificateVOs;
    }

    public OnJobBean getOnJobVO() {
        return onJobVO;
    }

    public PersonalInfoBean getPersonalInfoVO() {
        return personalInfoVO;
    }

    public List<TaxApplyBean> getPersonalTaxApplyVOs() {
        return personalTaxApplyVOs;
    }

    public TaxBean getPersonalTaxBaseVO() {
        return personalTaxBaseVO;
    }

    public List<RewardBean> getRewardPunishmentVOs() {
        return rewardPunishmentVOs;
    }

    public SalarySocialSecurityBean getSalarySocialSecurityVO() {
        return salarySocialSecurityVO;
    }

    public List<WorkBean> getWorkVOs() {
        return workVOs;
    }

    /**
     * Order matters: grade is read before baseVO is replaced, since the new BaseInfoBean would
     * otherwise lose it. Example: baseVO with grade "G" and name "N" becomes a fresh bean with
     * grade "G" and name null. Sections that stay (personal, salary, emergency, tax base) are
     * created when null, so after reset each of those six getters returns a non-null object.
     */
    public void reset() {
        // A null baseVO gives a null grade, so the new BaseInfoBean starts with every field null
        // and accountSource 0.
        String grade = baseVO == null ? null : baseVO.grade;
        baseVO = new BaseInfoBean();
        baseVO.grade = grade;// 保留职级
        onJobVO = new OnJobBean();
        // A missing personal section is created fresh; an existing one is cleared field by field
        // so values not listed below survive the reset.
        if (personalInfoVO == null) {
            personalInfoVO = new PersonalInfoBean();
        } else {
            personalInfoVO.companyId = null;
            // Set back to "10", the same value the field initializer uses, so a cleared bean and a
            // new bean start with the same id type.
            personalInfoVO.idType = "10";
            personalInfoVO.idNumber = null;
            personalInfoVO.genderType = null;
            personalInfoVO.birthDate = null;
            personalInfoVO.idAddress = null;
            // The contact code, display name and detail are cleared together, so contactAddress()
            // returns "" and addressCodes() no longer includes a contact code.
            personalInfoVO.contactBigAddressCode = null;
            personalInfoVO.contactAddressName = null;
            personalInfoVO.contactDetailedAddress = null;
        }
        // Only basicSalary is cleared on an existing salary section; bank, open-address codes,
        // card number and social security and provident numbers carry over.
        if (salarySocialSecurityVO == null) {
            salarySocialSecurityVO = new SalarySocialSecurityBean();
        } else {
            salarySocialSecurityVO.basicSalary = null;
        }
        if (emergencyContactVO == null) {
            emergencyContactVO = new EmergencyBean();
        }
        if (personalTaxBaseVO == null) {
            personalTaxBaseVO = new TaxBean();
        }
        // Only these three lists are dropped; work, title, certificate, family, education and
        // reward lists keep their entries across a reset.
        fileVOs = null;
        personalTaxApplyVOs = null;
        contractVOs = null;
    }

    /**
     * Replacing baseVO directly does not carry the old grade over; only reset() does that.
     */
    public void setBaseVO(BaseInfoBean baseVO) {
        this.baseVO = baseVO;
    }

    /**
     * A null argument returns early and keeps the current list. Any non-null argument, even an
     * empty one, replaces the field with a new ArrayList holding the same element references, so
     * later changes to certList itself do not reach this field.
     */
    public void setCertList(List<IPickerViewData> certList) {
        if (certList == null) {
            return;
        }
        majorCertificateVOs = new ArrayList<>();
        for (IPickerViewData item : certList) {
            // Each entry must be a CertificateBean. Any other IPickerViewData type throws ClassCastException
            // here and leaves a partly filled list.
            majorCertificateVOs.add((CertificateBean) item);
        }
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Stores the given reference as is; passing null clears the field, which still serializes as
     * [] because of the field's annotation.
     */
    public void setContractVOs(List<ContractBean> contractVOs) {
        this.contractVOs = contractVOs;
    }

    /**
     * Same pattern as setCertList: null is ignored, otherwise a new list of the same elements cast
     * to EducationBean replaces the old one; a non-EducationBean element throws
     * ClassCastException.
     */
    public void setEducationList(List<IPickerViewData> educationVOs) {
        if (educationVOs == null) {
            return;
        }
        this.educationVOs = new ArrayList<>();
        for (IPickerViewData item : educationVOs) {
            this.educationVOs.add((EducationBean) item);
        }
    }

    /**
     * Unlike setEducationList, this stores the given list reference directly and accepts null,
     * which clears the field.
     */
    public void setEducationVOs(List<EducationBean> educationVOs) {
        this.educationVOs = educationVOs;
    }

    public void setEmergencyContactVO(EmergencyBean emergencyContactVO) {
        this.emergencyContactVO = emergencyContactVO;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Null leaves familyMemberVOs as it was; otherwise each element is cast to FamilyBean into a
     * new list, and an element of another type throws ClassCastException midway.
     */
    public void setFamilyList(List<IPickerViewData> list) {
        if (list == null) {
            return;
        }
        familyMemberVOs = new ArrayList<>();
        for (IPickerViewData item : list) {
            familyMemberVOs.add((FamilyBean) item);
        }
    }

    /**
     * Stores the reference directly, so the caller's list and this field are the same object
     * afterwards.
     */
    public void setFamilyMemberVOs(List<FamilyBean> familyMemberVOs) {
        this.familyMemberVOs = familyMemberVOs;
    }

    /**
     * Stores the reference directly; reset() later sets the field back to null.
     */
    public void setFileVOs(List<FileBean> fileVOs) {
        this.fileVOs = fileVOs;
    }

    public void setJobTitleVOs(List<TitleBean> jobTitleVOs) {
        this.jobTitleVOs = jobTitleVOs;
    }

    /**
     * Stores the reference as given; null is accepted here, whereas setCertList ignores null.
     */
    public void setMajorCertificateVOs(List<CertificateBean> majorCertificateVOs) {
        this.majorCertificateVOs = majorCertificateVOs;
    }

    public void setOnJobVO(OnJobBean onJobVO) {
        this.onJobVO = onJobVO;
    }

    public void setPersonalInfoVO(PersonalInfoBean personalInfoVO) {
        this.personalInfoVO = personalInfoVO;
    }

    public void setPersonalTaxApplyVOs(List<TaxApplyBean> personalTaxApplyVOs) {
        this.personalTaxApplyVOs = personalTaxApplyVOs;
    }

    public void setPersonalTaxBaseVO(TaxBean personalTaxBaseVO) {
        this.personalTaxBaseVO = personalTaxBaseVO;
    }

    /**
     * Null is ignored; otherwise the reward list is rebuilt by casting each element to RewardBean,
     * throwing ClassCastException on any other element type.
     */
    public void setRewardList(List<IPickerViewData> rewardList) {
        if (rewardList == null) {
            return;
        }
        rewardPunishmentVOs = new ArrayList<>();
        for (IPickerViewData item : rewardList) {
            rewardPunishmentVOs.add((RewardBean) item);
        }
    }

    /**
     * Direct reference store; null clears the field.
     */
    public void setRewardPunishmentVOs(List<RewardBean> rewardPunishmentVOs) {
        this.rewardPunishmentVOs = rewardPunishmentVOs;
    }

    public void setSalarySocialSecurityVO(SalarySocialSecurityBean salarySocialSecurityVO) {
        this.salarySocialSecurityVO = salarySocialSecurityVO;
    }

    /**
     * Null is ignored; otherwise each element is cast to TitleBean into a new list, and another
     * element type throws ClassCastException.
     */
    public void setTitleList(List<IPickerViewData> titleList) {
        if (titleList == null) {
            return;
        }
        jobTitleVOs = new ArrayList<>();
        for (IPickerViewData item : titleList) {
            jobTitleVOs.add((TitleBean) item);
        }
    }

    /**
     * Null is ignored; otherwise each element is cast to WorkBean into a new list, and another
     * element type throws ClassCastException.
     */
    public void setWorkList(List<IPickerViewData> workList) {
        if (workList == null) {
            return;
        }
        workVOs = new ArrayList<>();
        for (IPickerViewData item : workList) {
            workVOs.add((WorkBean) item);
        }
    }

    /**
     * Direct reference store; null clears the field.
     */
    public void setWorkVOs(List<WorkBean> workVOs) {
        this.workVOs = workVOs;
    }

    /**
     * 入职信息
     */
    public static class OnJobBean {
        // 员工类型
        private String employeeType = "10";
        // 入职状态
        private String employeeStatus;
        // 入职日期
        private String entryDate;
        // 试用期类型
        private String probationType;
        // 转正日期
        private String regularDate;
        // 年龄起算时间
        private String entryAgeBeginDate;

        /**
         * Leaves employeeType at its initializer "10" and every other field null; reset() uses
         * this constructor.
         */
        public OnJobBean() {
        }

        /**
         * Sets only the entry date; employeeType is still "10" and status, probation, regular date
         * and age start date stay null.
         */
        public OnJobBean(String entryDate) {
            this.entryDate = entryDate;
        }

        public String getEmployeeStatus() {
            return employeeStatus;
        }

        public String getEmployeeType() {
            return employeeType;
        }

        public String getEntryAgeBeginDate() {
            return entryAgeBeginDate;
        }

        public String getEntryDate() {
            return entryDate;
        }

        public String getProbationType() {
            return probationType;
        }

        public String getRegularDate() {
            return regularDate;
        }

        public void setEmployeeStatus(String employeeStatus) {
            this.employeeStatus = employeeStatus;
        }

        public void setEmployeeType(String employeeType) {
            this.employeeType = employeeType;
        }

        public void setEntryAgeBeginDate(String entryAgeBeginDate) {
            this.entryAgeBeginDate = entryAgeBeginDate;
        }

        public void setEntryDate(String entryDate) {
            this.entryDate = entryDate;
        }

        public void setProbationType(String probationType) {
            this.probationType = probationType;
        }

        public void setRegularDate(String regularDate) {
            this.regularDate = regularDate;
        }
    }

    /**
     * 员工基本信息
     */
    public static class BaseInfoBean {
        // 账号id
        private String accountId;
        // 员工工号
        private String employeeNumber;
        // 姓名
        private String name;
        // 业务组
        private String businessGroup;
        // 所属部门
        private String departmentId;
        // 所属部门名称
        @JSONField(serialize = false)
        private String departmentName;
        // 是否为兼职人员
        private String partTimeJob;
        // 手机号
        private String phoneNumber;
        // 座机
        private String telephoneNumber;
        // 员工邮箱
        private String workEmail;
        // 职级
        private String grade;
        // 职位
        private String position;
        // 工作岗位
        private String job;
        // 工作地点
        private String workAddress;
        // 账号来源
        private int accountSource;
        // 曾用名
        private String formerName;

        public String getAccountId() {
            return accountId;
        }

        /**
         * A primitive int, so an unset value reads as 0 and is written as 0 rather than left out
         * like the null String fields.
         */
        public int getAccountSource() {
            return accountSource;
        }

        public String getBusinessGroup() {
            return businessGroup;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        /**
         * departmentName is marked serialize = false on its field, so it is kept for display only
         * and is not part of the serialized body, while departmentId is.
         */
        public String getDepartmentName() {
            return departmentName;
        }

        public String getEmployeeNumber() {
            return employeeNumber;
        }

        public String getFormerName() {
            return formerName;
        }

        public String getGrade() {
            return grade;
        }

        public String getJob() {
            return job;
        }

        public String getName() {
            return name;
        }

        public String getPartTimeJob() {
            return partTimeJob;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPosition() {
            return position;
        }

        public String getTelephoneNumber() {
            return telephoneNumber;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public String getWorkEmail() {
            return workEmail;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountSource(int accountSource) {
            this.accountSource = accountSource;
        }

        public void setBusinessGroup(String businessGroup) {
            this.businessGroup = businessGroup;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setEmployeeNumber(String employeeNumber) {
            this.employeeNumber = employeeNumber;
        }

        public void setFormerName(String formerName) {
            this.formerName = formerName;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPartTimeJob(String partTimeJob) {
            this.partTimeJob = partTimeJob;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setTelephoneNumber(String telephoneNumber) {
            this.telephoneNumber = telephoneNumber;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
        }

        public void setWorkEmail(String workEmail) {
            this.workEmail = workEmail;
        }
    }

    /**
     * 个人信息
     */
    public static class PersonalInfoBean {
        // 公司id
        private String companyId;
        // 国籍
        private String country;
        //民族编码
        private String ethnicCode;
        //民族名称
        @JSONField(serialize = false)
        private String ethnicName;
        // 证件类型
        private String idType = "10";
        // 证件号
        private String idNumber;
        // 性别
        private Integer genderType;
        // 出生日期
        private String birthDate;
        // 证件有效期类型：2-长期，其他非0值-具体日期
        private Integer idValidityType;
        // 证件签发日期
        private String idSignDate;
        // 证件到期日期
        private String idExpireDate;
        // 证件地址
        private String idAddress;
        // 政治面貌
        private String politicFaceType;
        // 首次参加工作时间
        private String firstWorkDate;
        // 是否生育
        private Integer giveBirth;
        // 是否已婚
        private Integer married;
        // 户籍类型
        private String householdType;
        // 户籍所在地 地址编号
        private String householdRegisterBigAddressCode;
        // 户籍所在地 详细地址
        private String householdRegisterDetailedAddress;
        // 现居住地 地址编号
        private String currentBigAddressCode;
        // 现居住地 居住详细地址
        private String currentDetailedAddress;
        // 通讯地址 地址编号
        private String contactBigAddressCode;
        // 通讯地址 居住详细地址
        private String contactDetailedAddress;
        // 个人邮箱
        private String personalEmail;
        /**
         * Display text joined with householdRegisterDetailedAddress in houseAddress(); serialize =
         * false keeps it out of the request body.
         */
        @JSONField(serialize = false)
        private String houseAddressName;
        /**
         * Display text for currentAddress(); not serialized, only currentBigAddressCode and
         * currentDetailedAddress are.
         */
        @JSONField(serialize = false)
        private String currentAddressName;
        /**
         * Display text for contactAddress(); reset() clears it together with the contact code and
         * detail.
         */
        @JSONField(serialize = false)
        private String contactAddressName;

        /**
         * 非空地址编号，以逗号分隔
         */
        public String addressCodes() {
            // Collects only non-empty codes, in the fixed order household, current, contact, so
            // the position of a code in the result does not say which address it belongs to.
            ArrayList<String> codes = new ArrayList<>();
            if (!TextUtils.isEmpty(householdRegisterBigAddressCode)) {
                codes.add(householdRegisterBigAddressCode);
            }
            if (!TextUtils.isEmpty(currentBigAddressCode)) {
                codes.add(currentBigAddressCode);
            }
            if (!TextUtils.isEmpty(contactBigAddressCode)) {
                codes.add(contactBigAddressCode);
            }
            // ArrayList.toString gives "[a, b]" and cutting the first and last characters leaves
            // "a, b". Example: household "A1", current empty, contact "C3" gives "[A1, C3]" then
            // "A1, C3". With no codes "[]" becomes an empty string.
            String string = codes.toString();
            return string.substring(1, string.length() - 1);
        }

        /**
         * 通讯地址
         */
        public String contactAddress() {
            // An empty name makes the whole result "" even when contactDetailedAddress is set,
            // unlike currentAddress() and houseAddress(), which still return the detail alone.
            // Example: name "X", detail "Y" gives "XY"; name null, detail "Y" gives "".
            if (TextUtils.isEmpty(contactAddressName)) {
                return "";
            } else {
                return contactAddressName + (TextUtils.isEmpty(contactDetailedAddress) ? "" : contactDetailedAddress);
            }
        }

        /**
         * 现居地点
         */
        public String currentAddress() {
            // Each missing part becomes "" and the two are joined with no separator. Example: name
            // null, detail "Y" gives "Y"; both missing gives "".
            return (TextUtils.isEmpty(currentAddressName) ? "" : currentAddressName)
                    + (TextUtils.isEmpty(currentDetailedAddress) ? "" : currentDetailedAddress);
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getContactAddressName() {
            return contactAddressName;
        }

        public String getContactBigAddressCode() {
            return contactBigAddressCode;
        }

        public String getContactDetailedAddress() {
            return contactDetailedAddress;
        }

        public String getCountry() {
            return country;
        }

        public String getCurrentAddressName() {
            return currentAddressName;
        }

        public String getCurrentBigAddressCode() {
            return currentBigAddressCode;
        }

        public String getCurrentDetailedAddress() {
            return currentDetailedAddress;
        }

        public String getEthnicCode() {
            return ethnicCode;
        }

        public String getEthnicName() {
            return ethnicName;
        }

        public String getFirstWorkDate() {
            return firstWorkDate;
        }

        public Integer getGenderType() {
            return genderType;
        }

        public Integer getGiveBirth() {
            return giveBirth;
        }

        public String getHouseAddressName() {
            return houseAddressName;
        }

        public String getHouseholdRegisterBigAddressCode() {
            return householdRegisterBigAddressCode;
        }

        public String getHouseholdRegisterDetailedAddress() {
            return householdRegisterDetailedAddress;
        }

        public String getHouseholdType() {
            return householdType;
        }

        public String getIdAddress() {
            return idAddress;
        }

        public String getIdExpireDate() {
            return idExpireDate;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getIdSignDate() {
            return idSignDate;
        }

        public String getIdType() {
            return idType;
        }

        public Integer getIdValidityType() {
            return idValidityType;
        }

        public Integer getMarried() {
            return married;
        }

        public String getPersonalEmail() {
            return personalEmail;
        }

        public String getPoliticFaceType() {
            return politicFaceType;
        }

        /**
         * 户籍地址
         */
        public String houseAddress() {
            // Same joining rule as currentAddress(): missing parts become "" and the name and
            // detail are joined with no separator.
            return (TextUtils.isEmpty(houseAddressName) ? "" : houseAddressName)
                    + (TextUtils.isEmpty(householdRegisterDetailedAddress) ? "" : householdRegisterDetailedAddress);
        }

        /**
         * Returns null when idValidityType is null or 0, "长期" when it equals
         * DictCode.ID_VALIDITY_LONG, and "具体日期" for any other value. Example: 0 gives null, and
         * any nonzero value that is not that constant gives "具体日期".
         */
        public String idCardValidityType() {
            String idCardValidityType = null;
            // The null test has to come first, because comparing an Integer with 0 unboxes it and
            // a null value would throw NullPointerException.
            if (idValidityType != null && idValidityType != 0) {
                String str = "具体日期";
                if (idValidityType == DictCode.ID_VALIDITY_LONG) {
                    str = "长期";
                }
                idCardValidityType = str;
            }
            return idCardValidityType;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setContactAddressName(String contactAddressName) {
            this.contactAddressName = contactAddressName;
        }

        public void setContactBigAddressCode(String contactBigAddressCode) {
            this.contactBigAddressCode = contactBigAddressCode;
        }

        public void setContactDetailedAddress(String contactDetailedAddress) {
            this.contactDetailedAddress = contactDetailedAddress;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCurrentAddressName(String currentAddressName) {
            this.currentAddressName = currentAddressName;
        }

        public void setCurrentBigAddressCode(String currentBigAddressCode) {
            this.currentBigAddressCode = currentBigAddressCode;
        }

        public void setCurrentDetailedAddress(String currentDetailedAddress) {
            this.currentDetailedAddress = currentDetailedAddress;
        }

        public void setEthnicCode(String ethnicCode) {
            this.ethnicCode = ethnicCode;
        }

        public void setEthnicName(String ethnicName) {
            this.ethnicName = ethnicName;
        }

        public void setFirstWorkDate(String firstWorkDate) {
            this.firstWorkDate = firstWorkDate;
        }

        public void setGenderType(Integer genderType) {
            this.genderType = genderType;
        }

        public void setGiveBirth(Integer giveBirth) {
            this.giveBirth = giveBirth;
        }

        public void setHouseAddressName(String houseAddressName) {
            this.houseAddressName = houseAddressName;
        }

        public void setHouseholdRegisterBigAddressCode(String householdRegisterBigAddressCode) {
            this.householdRegisterBigAddressCode = householdRegisterBigAddressCode;
        }

        public void setHouseholdRegisterDetailedAddress(String householdRegisterDetailedAddress) {
            this.householdRegisterDetailedAddress = householdRegisterDetailedAddress;
        }

        public void setHouseholdType(String householdType) {
            this.householdType = householdType;
        }

        public void setIdAddress(String idAddress) {
            this.idAddress = idAddress;
        }

        public void setIdExpireDate(String idExpireDate) {
            this.idExpireDate = idExpireDate;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setIdSignDate(String idSignDate) {
            this.idSignDate = idSignDate;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public void setIdValidityType(Integer idValidityType) {
            this.idValidityType = idValidityType;
        }

        public void setMarried(Integer married) {
            this.married = married;
        }

        public void setPersonalEmail(String personalEmail) {
            this.personalEmail = personalEmail;
        }

        public void setPoliticFaceType(String politicFaceType) {
            this.politicFaceType = politicFaceType;
        }
    }

    /**
     * 紧急联系人信息
     */
    public static class EmergencyBean {
        // 紧急联系人name
        private String urgentContactPerson;
        // 紧急联系人手机号
        private String urgentContactPhone;

        public EmergencyBean() {
        }

        public EmergencyBean(String urgentContactPerson, String urgentContactPhone) {
            this.urgentContactPerson = urgentContactPerson;
            this.urgentContactPhone = urgentContactPhone;
        }

        public String getUrgentContactPerson() {
            return urgentContactPerson;
        }

        public String getUrgentContactPhone() {
            return urgentContactPhone;
        }

        public void setUrgentContactPerson(String urgentContactPerson) {
            this.urgentContactPerson = urgentContactPerson;
        }

        public void setUrgentContactPhone(String urgentContactPhone) {
            this.urgentContactPhone = urgentContactPhone;
        }
    }

    /**
     * 薪资与社会保险
     */
    public static class SalarySocialSecurityBean {
        // 薪资卡开户行 银行名称
        @JSONField(serialize = false)
        private String depositBank;
        // 薪资卡开户行 银行code
        private String depositBankCode;
        // 薪资卡 开户地
        @JSONField(serialize = false)
        private String openAddress;
        // 薪资卡开户地code
        private String accountOpenAddressCode;
        // 薪资卡号
        private String salaryCardNumber;
        // 基本工资
        private String basicSalary;
        // 个人社保号
        private String personalSocialSecurityNumber;
        // 个人公积金号
        private String personalProvidentNumber;

        public String getAccountOpenAddressCode() {
            return accountOpenAddressCode;
        }

        public String getBasicSalary() {
            return basicSalary;
        }

        public String getDepositBank() {
            return depositBank;
        }

        public String getDepositBankCode() {
            return depositBankCode;
        }

        public String getOpenAddress() {
            return openAddress;
        }

        public String getPersonalProvidentNumber() {
            return personalProvidentNumber;
        }

        public String getPersonalSocialSecurityNumber() {
            return personalSocialSecurityNumber;
        }

        public String getSalaryCardNumber() {
            return salaryCardNumber;
        }

        public void setAccountOpenAddressCode(String accountOpenAddressCode) {
            this.accountOpenAddressCode = accountOpenAddressCode;
        }

        public void setBasicSalary(String basicSalary) {
            this.basicSalary = basicSalary;
        }

        public void setDepositBank(String depositBank) {
            this.depositBank = depositBank;
        }

        public void setDepositBankCode(String depositBankCode) {
            this.depositBankCode = depositBankCode;
        }

        public void setOpenAddress(String openAddress) {
            this.openAddress = openAddress;
        }

        public void setPersonalProvidentNumber(String personalProvidentNumber) {
            this.personalProvidentNumber = personalProvidentNumber;
        }

        public void setPersonalSocialSecurityNumber(String personalSocialSecurityNumber) {
            this.personalSocialSecurityNumber = personalSocialSecurityNumber;
        }

        public void setSalaryCardNumber(String salaryCardNumber) {
            this.salaryCardNumber = salaryCardNumber;
        }
    }

    /**
     * 员工合同
     */
    public static class ContractBean implements IPickerViewData, Serializable {
        // 合同类型
        private String type;
        // 合同编号
        private String number;
        // 合同开始日期
        private String startDate;
        // 合同到期日
        private String expireDate;
        // 合同期限类型
        private List<String> files;
        /**
         * Unlike RewardBean and WorkBean, this companyName field has no comment; nothing in this
         * class reads it besides its getter and setter.
         */
        private String companyName;
        private String termType;

        /**
         * 合同文件展示名，例：劳动合同(1).pdf, 劳动合同(2).jpg
         */
        public String fileNames() {
            if (files == null || files.isEmpty()) return null;
            // Numbering starts at 1 and follows list order. Each name is "劳动合同(n)." followed by
            // FileUtils.getFileExtension of that file entry.
            StringBuilder names = new StringBuilder("劳动合同(1)." + FileUtils.getFileExtension(files.get(0)));
            // Three files give "劳动合同(1).x, 劳动合同(2).y, 劳动合同(3).z", where x, y and z are the FileUtils.getFileExtension
            // results. The separator is a comma followed by a space.
            for (int i = 1; i < files.size(); i++) {
                names.append(", 劳动合同(").append(i + 1).append(").").append(FileUtils.getFileExtension(files.get(i)));
            }
            return names.toString();
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getExpireDate() {
            return expireDate;
        }

        /**
         * Each entry is passed to FileUtils.getFileExtension in fileNames(), so only the extension
         * of each entry appears in the display text.
         */
        public List<String> getFiles() {
            return files;
        }

        public String getNumber() {
            return number;
        }

        @Override
        public String getPickerViewText() {
            // This bean supplies no picker text and always returns null. The other IPickerViewData beans here
            // do the same.
            return null;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getTermType() {
            return termType;
        }

        public String getType() {
            return type;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public void setFiles(List<String> files) {
            this.files = files;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setTermType(String termType) {
            this.termType = termType;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * 员工个税申报基础信息
     */
    public static class TaxBean implements IPickerViewData {
        // 最高学历类型
        private String highestEducationType;
        // 员工特殊情况
        @JSONField(serialzeFeatures = SerializerFeature.WriteNullListAsEmpty)
        private List<String> specialCaseTypes;

        /**
         * Maps each code through DictCache under the dictionary key "emp_special_case" and joins
         * the labels with the full-width comma "，". Example: codes a and b with labels La and Lb
         * give "La，Lb". A null or empty list returns null rather than an empty string.
         */
        public String caseText() {
            List<String> specialCaseTypes = getSpecialCaseTypes();
            if (specialCaseTypes == null || specialCaseTypes.isEmpty()) return null;
            StringBuilder builder = new StringBuilder();
            for (String type : specialCaseTypes) {
                builder.append(DictCache.getInstance().getLabelText("emp_special_case", type)).append("，");
            }
            // Each label is followed by a separator, so this drops the one after the last label.
            if (builder.length() > 1) {
                builder.deleteCharAt(builder.length() - 1);
            }
            return builder.toString();
        }

        public String getHighestEducationType() {
            return highestEducationType;
        }

        @Override
        public String getPickerViewText() {
            return null;
        }

        /**
         * caseText() reads the list through this getter rather than the field directly.
         */
        public List<String> getSpecialCaseTypes() {
            return specialCaseTypes;
        }

        public void setHighestEducationType(String highestEducationType) {
            this.highestEducationType = highestEducationType;
        }

        /**
         * When this list is null, fastjson writes it as [] because of WriteNullListAsEmpty on the
         * field.
         */
        public void setSpecialCaseTypes(List<String> specialCaseTypes) {
            this.specialCaseTypes = specialCaseTypes;
        }
    }

    /**
     * 员工个税申报 其他收入， 扣减费用
     */
    public static class TaxApplyBean implements IPickerViewData {
        // 雇佣类型
        private String employmentType = "10";
        // 人员状态是否正常
        private int staffStatusNormal = 1;
        // 任职受雇日期
        private String employmentDate;
        // 税务局离职日期
        private String taxBureauResignDate;
        // 任职  岗位
        private String job;
        // 备注
        private String remark;
        // 扣除费用
        private int deductedExpenses;
        // 年度受雇信息
        private String annualEmployment;
        // 个人投资总额
        private String totalPersonalInvestment;

        public String getAnnualEmployment() {
            return annualEmployment;
        }

        /**
         * A primitive int, so an unset value reads as 0 and is always written to the body.
         */
        public int getDeductedExpenses() {
            return deductedExpenses;
        }

        public String getEmploymentDate() {
            return employmentDate;
        }

        /**
         * Starts as "10" from the field initializer unless set.
         */
        public String getEmploymentType() {
            return employmentType;
        }

        public String getJob() {
            return job;
        }

        @Override
        public String getPickerViewText() {
            return null;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Starts at 1 from the field initializer, so a new TaxApplyBean is serialized with 1
         * unless the caller changes it.
         */
        public int getStaffStatusNormal() {
            return staffStatusNormal;
        }

        public String getTaxBureauResignDate() {
            return taxBureauResignDate;
        }

        public String getTotalPersonalInvestment() {
            return totalPersonalInvestment;
        }

        public void setAnnualEmployment(String annualEmployment) {
            this.annualEmployment = annualEmployment;
        }

        public void setDeductedExpenses(int deductedExpenses) {
            this.deductedExpenses = deductedExpenses;
        }

        public void setEmploymentDate(String employmentDate) {
            this.employmentDate = employmentDate;
        }

        public void setEmploymentType(String employmentType) {
            this.employmentType = employmentType;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStaffStatusNormal(int staffStatusNormal) {
            this.staffStatusNormal = staffStatusNormal;
        }

        public void setTaxBureauResignDate(String taxBureauResignDate) {
            this.taxBureauResignDate = taxBureauResignDate;
        }

        public void setTotalPersonalInvestment(String totalPersonalInvestment) {
            this.totalPersonalInvestment = totalPersonalInvestment;
        }
    }

    /**
     * 奖惩
     */
    public static class RewardBean implements IPickerViewData, Serializable {
        // 奖惩名称
        private String name;
        // 奖惩详情
        private String detail;
        // 处理日期
        private String dealDate;
        // 奖惩单位名称
        private String companyName;

        /**
         * The reward bean is Serializable as well as IPickerViewData; its fields are plain strings
         * with no conversion here.
         */
        public String getCompanyName() {
            return companyName;
        }

        public String getDealDate() {
            return dealDate;
        }

        public String getDetail() {
            return detail;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return null;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setDealDate(String dealDate) {
            this.dealDate = dealDate;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 主要证书信息
     */
    public static class CertificateBean implements IPickerViewData, Serializable {
        // 证书名称
        private String name;
        // 取得日期
        private String signDate;
        // 有效开始日期
        private String validStartDate;
        // 有效结束日期
        private String validExpireDate;
        // 发证单位名称
        private String certificateAuthority;

        /**
         * Certificate fields are kept as strings; no date parsing or ordering check is made
         * between validStartDate and validExpireDate here.
         */
        public String getCertificateAuthority() {
            return certificateAuthority;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return null;
        }

        public String getSignDate() {
            return signDate;
        }

        public String getValidExpireDate() {
            return validExpireDate;
        }

        public String getValidStartDate() {
            return validStartDate;
        }

        public void setCertificateAuthority(String certificateAuthority) {
            this.certificateAuthority = certificateAuthority;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public void setValidExpireDate(String validExpireDate) {
            this.validExpireDate = validExpireDate;
        }

        public void setValidStartDate(String validStartDate) {
            this.validStartDate = validStartDate;
        }
    }

    /**
     * 家庭成员信息
     */
    public static class FamilyBean implements IPickerViewData, Serializable {
        // 关系类型
        private String relationType;
        // 成员姓名
        private String memberName;
        // 出生日期
        private String birthDate;
        // 联系电话
        private String contactTelephone;
        // 职务
        private String position;
        // 当前工作单位
        private String currentCompanyName;

        public String getBirthDate() {
            return birthDate;
        }

        public String getContactTelephone() {
            return contactTelephone;
        }

        /**
         * Family member fields are plain strings; setFamilyList only casts entries and does not
         * validate them.
         */
        public String getCurrentCompanyName() {
            return currentCompanyName;
        }

        public String getMemberName() {
            return memberName;
        }

        @Override
        public String getPickerViewText() {
            return null;
        }

        public String getPosition() {
            return position;
        }

        public String getRelationType() {
            return relationType;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setContactTelephone(String contactTelephone) {
            this.contactTelephone = contactTelephone;
        }

        public void setCurrentCompanyName(String currentCompanyName) {
            this.currentCompanyName = currentCompanyName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setRelationType(String relationType) {
            this.relationType = relationType;
        }
    }

    /**
     * 员工教育信息
     */
    public static class EducationBean implements IPickerViewData, Serializable {
        /**
         * educationType, graduateDate, graduatedSchool and major are plain strings with no label
         * lookup or date parsing in this class.
         */
        private String educationType;
        private String graduateDate;
        private String graduatedSchool;
        private String major;

        public String getEducationType() {
            return educationType;
        }

        public String getGraduateDate() {
            return graduateDate;
        }

        public String getGraduatedSchool() {
            return graduatedSchool;
        }

        public String getMajor() {
            return major;
        }

        @Override
        public String getPickerViewText() {
            return null;
        }

        public void setEducationType(String educationType) {
            this.educationType = educationType;
        }

        public void setGraduateDate(String graduateDate) {
            this.graduateDate = graduateDate;
        }

        public void setGraduatedSchool(String graduatedSchool) {
            this.graduatedSchool = graduatedSchool;
        }

        public void setMajor(String major) {
            this.major = major;
        }
    }

    /**
     * 职称信息
     */
    public static class TitleBean implements IPickerViewData, Serializable {
        // 职称类别
        private String level;
        // 职称名称
        private String name;
        // 证书编号
        private String certificateNumber;
        // 获得时间
        private String gainDate;
        // 评估机构
        private String assessmentStructure;
        // 是否最高职称
        private Integer highest;

        public String getAssessmentStructure() {
            return assessmentStructure;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public String getGainDate() {
            return gainDate;
        }

        /**
         * An Integer, so it can be null when never set, unlike the primitive int fields in
         * TaxApplyBean.
         */
        public Integer getHighest() {
            return highest;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        @Override
        public String getPickerViewText() {
            return null;
        }

        public void setAssessmentStructure(String assessmentStructure) {
            this.assessmentStructure = assessmentStructure;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public void setGainDate(String gainDate) {
            this.gainDate = gainDate;
        }

        public void setHighest(Integer highest) {
            this.highest = highest;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 员工文件信息
     */
    public static class FileBean extends UploadItem {
        /**
         * Public field written by setFile(); getFile() does not read it.
         */
        public String file;
        // 员工文件类型
        private int type;

        /**
         * Passes null for both arguments to UploadItem, and type stays at its default 0.
         */
        public FileBean() {
            super(null, null);
        }

        /**
         * Passes the fixed string "user" and fileId to UploadItem and records fileType in type.
         */
        public FileBean(int fileType, String fileId) {
            super("user", fileId);
            this.type = fileType;
        }

        /**
         * Returns the objectKey field inherited from UploadItem, not this class's public file
         * field.
         */
        public String getFile() {
            return objectKey;
        }

        public int getType() {
            return type;
        }

        /**
         * Writes the public file field, which getFile() does not return.
         */
        public void setFile(String file) {
            this.file = file;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * 工作信息
     */
    public static class WorkBean implements IPickerViewData, Serializable {
        // 公司名称
        private String companyName;
        // 工作开始时间
        private String startDate;
        // 工作结束时间
        private String endDate;
        // 工作岗位
        private String previousPost;
        // 离职时薪资
        private String resignSalary;
        // 离职原因
        private String resignReasonType;
        // 证明人
        private String prover;
        // 证明人联系方式
        private String proverPhone;

        /**
         * Work entries are plain strings; resignSalary is kept as text and no numeric check is
         * made here.
         */
        public String getCompanyName() {
            return companyName;
        }

        public String getEndDate() {
            return endDate;
        }

        @Override
        public String getPickerViewText() {
            return null;
        }

        public String getPreviousPost() {
            return previousPost;
        }

        public String getProver() {
            return prover;
        }

        public String getProverPhone() {
            return proverPhone;
        }

        public String getResignReasonType() {
            return resignReasonType;
        }

        /**
         * Returned as the stored string; no numeric conversion is made in this class.
         */
        public String getResignSalary() {
            return resignSalary;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setPreviousPost(String previousPost) {
            this.previousPost = previousPost;
        }

        public void setProver(String prover) {
            this.prover = prover;
        }

        public void setProverPhone(String proverPhone) {
            this.proverPhone = proverPhone;
        }

        public void setResignReasonType(String resignReasonType) {
            this.resignReasonType = resignReasonType;
        }

        public void setResignSalary(String resignSalary) {
            this.resignSalary = resignSalary;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

}
