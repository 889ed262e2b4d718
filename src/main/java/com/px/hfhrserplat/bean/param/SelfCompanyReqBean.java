/*
 * Holds the data of a multi-part form that describes a business and the person who runs it, and
 * gives it to fastjson for serialization. Fields marked serialize = false stay out of fastjson
 * output: the Label companions, the local ID card paths, status, sex, birthday and
 * industryDescThirdParentId. toString builds its own JSON object that does include them. Five
 * check methods each validate one group of fields in a fixed order. Each shows a toast for the
 * first empty or invalid value and returns false, or returns true silently when the whole group
 * passes. isEdit treats a non-empty id as an existing record, and checkUserBasicInfo relies on
 * that to decide whether the ID card photos are required.
 */
package com.px.hfhrserplat.bean.param;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.px.hfhrserplat.R;

import app.common.ToastUtils;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements Serializable, so every field value must be serializable as well. The concrete List
 * held in scopeBusiness must itself be a serializable implementation, or Java serialization throws
 * NotSerializableException. AuditMind and ApprovalMind implement Serializable for the same reason.
 */
public class SelfCompanyReqBean implements Serializable {
    private String businessId;

    /**
     * checkRegisterInfo requires these four fields in the order they are declared, so an empty
     * cloudWindowMobile is reported before anything about the revenue fields.
     */
    private String cloudWindowMobile;
    private String revenueUserName;
    private String revenuePassword;
    private String revenueMobile;

    /**
     * A non-empty id makes isEdit return true. That switches checkUserBasicInfo into the mode that
     * no longer asks for the local ID card images.
     */
    private String id;
    /**
     * Excluded from fastjson output, but toString still writes it. Being an int, it appears there
     * as 0 when never set.
     */
    @JSONField(serialize = false)
    private int status;

    /**
     * checkNuclearNameInfo needs areaProvince, areaCity and areaCounty all non-empty before it
     * looks at any other field.
     */
    private String areaProvince;
    private String areaCity;
    /**
     * Every field named ...Label sits beside the field of the same stem above it. The Label fields
     * are left out of fastjson output, while their partner fields are written.
     */
    @JSONField(serialize = false)
    private String areaCityLabel;
    private String areaCounty;
    @JSONField(serialize = false)
    private String areaCountyLabel;

    /**
     * checkNuclearNameInfo matches this value against the whole pattern, so any character outside
     * U+4E00 to U+9FA5, including a space or a digit, makes it fail.
     */
    private String shopName;

    /**
     * The three industryFormulatedCode levels are required together. A gap in any one of them
     * gives the same qxzhybs message.
     */
    private String industryFormulatedCodeFirst;
    @JSONField(serialize = false)
    private String industryFormulatedCodeFirstLabel;

    private String industryFormulatedCodeSecond;
    @JSONField(serialize = false)
    private String industryFormulatedCodeSecondLabel;

    private String industryFormulatedCodeThree;
    @JSONField(serialize = false)
    private String industryFormulatedCodeThreeLabel;
    /**
     * Excluded from fastjson output even though no field of the same stem exists. toString still
     * includes it, and none of the check methods reads it.
     */
    @JSONField(serialize = false)
    private String industryDescThirdParentId;

    /**
     * The last field checkNuclearNameInfo requires. It is checked only after the shop name and all
     * three industry levels have passed.
     */
    private String organizationCode;
    @JSONField(serialize = false)
    private String organizationCodeLabel;

    private String industrialRegisterName;

    /**
     * The first field checkBasicInfo looks at. When it is empty, no later field in that group gets
     * reported.
     */
    private String formCode;
    @JSONField(serialize = false)
    private String formCodeLabel;
    /**
     * Both numberEmployee and registerMount are kept as text. checkBasicInfo limits them only by
     * their first character and their length, and never by whether they are digits.
     */
    private String numberEmployee;
    private String registerMount;

    private String urbanAndRuralLogo;
    @JSONField(serialize = false)
    private String urbanAndRuralLogoLabel;
    /**
     * provinceCode is written to JSON, but no check method requires it. checkBasicInfo does
     * require cityCode and countryCode.
     */
    private String provinceCode;
    private String cityCode;
    @JSONField(serialize = false)
    private String cityCodeLabel;
    private String countryCode;
    @JSONField(serialize = false)
    private String countryCodeLabel;
    private String detailAddress;
    /**
     * premises is serialized and appears in toString, but no check method reads it.
     */
    private String premises;

    /**
     * The last field checkBasicInfo requires before it reports success.
     */
    private String propertyRightsCode;
    @JSONField(serialize = false)
    private String propertyRightsCodeLabel;
    /**
     * The first level of the main categories has no Label partner. clearIndustryCategories resets
     * it together with the three lower levels.
     */
    private String mainIndustryCategoriesFirst;

    private String mainIndustryCategoriesSecond;
    @JSONField(serialize = false)
    private String mainIndustryCategoriesSecondLabel;

    private String mainIndustryCategoriesThree;
    @JSONField(serialize = false)
    private String mainIndustryCategoriesThreeLabel;

    private String mainIndustryCategoriesFour;
    @JSONField(serialize = false)
    private String mainIndustryCategoriesFourLabel;

    /**
     * checkScopeBusiness treats null and an empty list alike as missing. toString writes the list
     * as a JSON array, and clearIndustryCategories leaves it as it is.
     */
    private List<String> scopeBusiness;


    /**
     * userName is serialized, but checkUserBasicInfo does not require it.
     */
    private String userName;
    /**
     * sex and birthday are excluded from fastjson output and have no partner field. No check
     * method reads them, while toString includes both.
     */
    @JSONField(serialize = false)
    private String sex;
    @JSONField(serialize = false)
    private String birthday;
    /**
     * Serialized and written by toString, but no check method reads it.
     */
    private String identificationNumber;
    /**
     * nationalCode is the first field checkUserBasicInfo requires. Its display partner is named
     * nationalLabel, not nationalCodeLabel.
     */
    private String nationalCode;
    @JSONField(serialize = false)
    private String nationalLabel;
    private String householdRegistrationAddress;
    private String personnelType;
    @JSONField(serialize = false)
    private String personnelTypeLabel;
    private String educationType;
    @JSONField(serialize = false)
    private String educationTypeLabel;
    private String politicFaceType;
    @JSONField(serialize = false)
    private String politicFaceTypeLabel;
    private String preOccupationStatus;
    @JSONField(serialize = false)
    private String preOccupationStatusLabel;
    /**
     * The last text field checkUserBasicInfo requires before the photo step.
     */
    private String mobilePhone;
    /**
     * identityCardBack and identityCardFace are serialized, but checkUserBasicInfo checks only the
     * Local fields declared further down.
     */
    private String identityCardBack;
    private String identityCardFace;
    private String businessLicense;
    /**
     * addressId, businessLicense, registrationReview and registrationApproval carry no serialize =
     * false, so fastjson writes them. The hand-built JSON in toString leaves all four out.
     */
    private String addressId;
    /**
     * Nested review result with an int status and a text opinion. It is serializable, as the outer
     * class requires.
     */
    private AuditMind registrationReview;

    public AuditMind getRegistrationReview() {
        return registrationReview;
    }

    public void setRegistrationReview(AuditMind registrationReview) {
        this.registrationReview = registrationReview;
    }

    /**
     * Nested approval result shaped like registrationReview. It is also absent from toString.
     */
    private ApprovalMind registrationApproval;

    public ApprovalMind getRegistrationApproval() {
        return registrationApproval;
    }

    public void setRegistrationApproval(ApprovalMind registrationApproval) {
        this.registrationApproval = registrationApproval;
    }

    /**
     * Both Local fields are excluded from fastjson output but included in toString. On a new
     * record checkUserBasicInfo demands that both are non-empty.
     */
    @JSONField(serialize = false)
    private String identityCardBackLocal;
    @JSONField(serialize = false)
    private String identityCardFaceLocal;

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getCloudWindowMobile() {
        return cloudWindowMobile;
    }

    public void setCloudWindowMobile(String cloudWindowMobile) {
        this.cloudWindowMobile = cloudWindowMobile;
    }

    public String getRevenueUserName() {
        return revenueUserName;
    }

    public void setRevenueUserName(String revenueUserName) {
        this.revenueUserName = revenueUserName;
    }

    public String getRevenuePassword() {
        return revenuePassword;
    }

    public void setRevenuePassword(String revenuePassword) {
        this.revenuePassword = revenuePassword;
    }

    public String getRevenueMobile() {
        return revenueMobile;
    }

    public void setRevenueMobile(String revenueMobile) {
        this.revenueMobile = revenueMobile;
    }

    public String getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCityLabel() {
        return areaCityLabel;
    }

    public void setAreaCityLabel(String areaCityLabel) {
        this.areaCityLabel = areaCityLabel;
    }

    public String getAreaCounty() {
        return areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getAreaCountyLabel() {
        return areaCountyLabel;
    }

    public void setAreaCountyLabel(String areaCountyLabel) {
        this.areaCountyLabel = areaCountyLabel;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getIndustryFormulatedCodeFirst() {
        return industryFormulatedCodeFirst;
    }

    public void setIndustryFormulatedCodeFirst(String industryFormulatedCodeFirst) {
        this.industryFormulatedCodeFirst = industryFormulatedCodeFirst;
    }

    public String getIndustryFormulatedCodeFirstLabel() {
        return industryFormulatedCodeFirstLabel;
    }

    public void setIndustryFormulatedCodeFirstLabel(String industryFormulatedCodeFirstLabel) {
        this.industryFormulatedCodeFirstLabel = industryFormulatedCodeFirstLabel;
    }

    public String getIndustryFormulatedCodeSecond() {
        return industryFormulatedCodeSecond;
    }

    public void setIndustryFormulatedCodeSecond(String industryFormulatedCodeSecond) {
        this.industryFormulatedCodeSecond = industryFormulatedCodeSecond;
    }

    public String getIndustryFormulatedCodeSecondLabel() {
        return industryFormulatedCodeSecondLabel;
    }

    public void setIndustryFormulatedCodeSecondLabel(String industryFormulatedCodeSecondLabel) {
        this.industryFormulatedCodeSecondLabel = industryFormulatedCodeSecondLabel;
    }

    public String getIndustryFormulatedCodeThree() {
        return industryFormulatedCodeThree;
    }

    public void setIndustryFormulatedCodeThree(String industryFormulatedCodeThree) {
        this.industryFormulatedCodeThree = industryFormulatedCodeThree;
    }

    public String getIndustryFormulatedCodeThreeLabel() {
        return industryFormulatedCodeThreeLabel;
    }

    public void setIndustryFormulatedCodeThreeLabel(String industryFormulatedCodeThreeLabel) {
        this.industryFormulatedCodeThreeLabel = industryFormulatedCodeThreeLabel;
    }

    public String getIndustryDescThirdParentId() {
        return industryDescThirdParentId;
    }

    public void setIndustryDescThirdParentId(String industryDescThirdParentId) {
        this.industryDescThirdParentId = industryDescThirdParentId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCodeLabel() {
        return organizationCodeLabel;
    }

    public void setOrganizationCodeLabel(String organizationCodeLabel) {
        this.organizationCodeLabel = organizationCodeLabel;
    }

    public String getIndustrialRegisterName() {
        return industrialRegisterName;
    }

    public void setIndustrialRegisterName(String industrialRegisterName) {
        this.industrialRegisterName = industrialRegisterName;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public String getFormCodeLabel() {
        return formCodeLabel;
    }

    public void setFormCodeLabel(String formCodeLabel) {
        this.formCodeLabel = formCodeLabel;
    }

    public String getNumberEmployee() {
        return numberEmployee;
    }

    public void setNumberEmployee(String numberEmployee) {
        this.numberEmployee = numberEmployee;
    }

    public String getRegisterMount() {
        return registerMount;
    }

    public void setRegisterMount(String registerMount) {
        this.registerMount = registerMount;
    }

    public String getUrbanAndRuralLogo() {
        return urbanAndRuralLogo;
    }

    public void setUrbanAndRuralLogo(String urbanAndRuralLogo) {
        this.urbanAndRuralLogo = urbanAndRuralLogo;
    }

    public String getUrbanAndRuralLogoLabel() {
        return urbanAndRuralLogoLabel;
    }

    public void setUrbanAndRuralLogoLabel(String urbanAndRuralLogoLabel) {
        this.urbanAndRuralLogoLabel = urbanAndRuralLogoLabel;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCodeLabel() {
        return cityCodeLabel;
    }

    public void setCityCodeLabel(String cityCodeLabel) {
        this.cityCodeLabel = cityCodeLabel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCodeLabel() {
        return countryCodeLabel;
    }

    public void setCountryCodeLabel(String countryCodeLabel) {
        this.countryCodeLabel = countryCodeLabel;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getPremises() {
        return premises;
    }

    public void setPremises(String premises) {
        this.premises = premises;
    }

    public String getPropertyRightsCode() {
        return propertyRightsCode;
    }

    public void setPropertyRightsCode(String propertyRightsCode) {
        this.propertyRightsCode = propertyRightsCode;
    }

    public String getPropertyRightsCodeLabel() {
        return propertyRightsCodeLabel;
    }

    public void setPropertyRightsCodeLabel(String propertyRightsCodeLabel) {
        this.propertyRightsCodeLabel = propertyRightsCodeLabel;
    }

    public String getMainIndustryCategoriesFirst() {
        return mainIndustryCategoriesFirst;
    }

    public void setMainIndustryCategoriesFirst(String mainIndustryCategoriesFirst) {
        this.mainIndustryCategoriesFirst = mainIndustryCategoriesFirst;
    }

    public String getMainIndustryCategoriesSecond() {
        return mainIndustryCategoriesSecond;
    }

    public void setMainIndustryCategoriesSecond(String mainIndustryCategoriesSecond) {
        this.mainIndustryCategoriesSecond = mainIndustryCategoriesSecond;
    }

    public String getMainIndustryCategoriesSecondLabel() {
        return mainIndustryCategoriesSecondLabel;
    }

    public void setMainIndustryCategoriesSecondLabel(String mainIndustryCategoriesSecondLabel) {
        this.mainIndustryCategoriesSecondLabel = mainIndustryCategoriesSecondLabel;
    }

    public String getMainIndustryCategoriesThree() {
        return mainIndustryCategoriesThree;
    }

    public void setMainIndustryCategoriesThree(String mainIndustryCategoriesThree) {
        this.mainIndustryCategoriesThree = mainIndustryCategoriesThree;
    }

    public String getMainIndustryCategoriesThreeLabel() {
        return mainIndustryCategoriesThreeLabel;
    }

    public void setMainIndustryCategoriesThreeLabel(String mainIndustryCategoriesThreeLabel) {
        this.mainIndustryCategoriesThreeLabel = mainIndustryCategoriesThreeLabel;
    }

    public String getMainIndustryCategoriesFour() {
        return mainIndustryCategoriesFour;
    }

    public void setMainIndustryCategoriesFour(String mainIndustryCategoriesFour) {
        this.mainIndustryCategoriesFour = mainIndustryCategoriesFour;
    }

    public String getMainIndustryCategoriesFourLabel() {
        return mainIndustryCategoriesFourLabel;
    }

    public void setMainIndustryCategoriesFourLabel(String mainIndustryCategoriesFourLabel) {
        this.mainIndustryCategoriesFourLabel = mainIndustryCategoriesFourLabel;
    }

    /**
     * Sets all four main category levels and their three Label fields to null. The
     * industryFormulatedCode fields and scopeBusiness keep their values. A checkScopeBusiness call
     * right after this fails at the first level and shows the qxzzyhyml message.
     */
    public void clearIndustryCategories(){
        this.mainIndustryCategoriesFirst = null;

        this.mainIndustryCategoriesSecond = null;
        this.mainIndustryCategoriesSecondLabel = null;

        this.mainIndustryCategoriesThree = null;
        this.mainIndustryCategoriesThreeLabel = null;

        this.mainIndustryCategoriesFour = null;
        this.mainIndustryCategoriesFourLabel = null;
    }

    public List<String> getScopeBusiness() {
        return scopeBusiness;
    }

    public void setScopeBusiness(List<String> scopeBusiness) {
        this.scopeBusiness = scopeBusiness;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.nationalCode = nationalCode;
    }

    public String getNationalLabel() {
        return nationalLabel;
    }

    public void setNationalLabel(String nationalLabel) {
        this.nationalLabel = nationalLabel;
    }

    public String getHouseholdRegistrationAddress() {
        return householdRegistrationAddress;
    }

    public void setHouseholdRegistrationAddress(String householdRegistrationAddress) {
        this.householdRegistrationAddress = householdRegistrationAddress;
    }

    public String getPersonnelType() {
        return personnelType;
    }

    public void setPersonnelType(String personnelType) {
        this.personnelType = personnelType;
    }

    public String getPersonnelTypeLabel() {
        return personnelTypeLabel;
    }

    public void setPersonnelTypeLabel(String personnelTypeLabel) {
        this.personnelTypeLabel = personnelTypeLabel;
    }

    public String getEducationType() {
        return educationType;
    }

    public void setEducationType(String educationType) {
        this.educationType = educationType;
    }

    public String getEducationTypeLabel() {
        return educationTypeLabel;
    }

    public void setEducationTypeLabel(String educationTypeLabel) {
        this.educationTypeLabel = educationTypeLabel;
    }

    public String getPoliticFaceType() {
        return politicFaceType;
    }

    public void setPoliticFaceType(String politicFaceType) {
        this.politicFaceType = politicFaceType;
    }

    public String getPoliticFaceTypeLabel() {
        return politicFaceTypeLabel;
    }

    public void setPoliticFaceTypeLabel(String politicFaceTypeLabel) {
        this.politicFaceTypeLabel = politicFaceTypeLabel;
    }

    public String getPreOccupationStatus() {
        return preOccupationStatus;
    }

    public void setPreOccupationStatus(String preOccupationStatus) {
        this.preOccupationStatus = preOccupationStatus;
    }

    public String getPreOccupationStatusLabel() {
        return preOccupationStatusLabel;
    }

    public void setPreOccupationStatusLabel(String preOccupationStatusLabel) {
        this.preOccupationStatusLabel = preOccupationStatusLabel;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getIdentityCardBack() {
        return identityCardBack;
    }

    public void setIdentityCardBack(String identityCardBack) {
        this.identityCardBack = identityCardBack;
    }

    public String getIdentityCardFace() {
        return identityCardFace;
    }

    public void setIdentityCardFace(String identityCardFace) {
        this.identityCardFace = identityCardFace;
    }

    public String getIdentityCardBackLocal() {
        return identityCardBackLocal;
    }

    public void setIdentityCardBackLocal(String identityCardBackLocal) {
        this.identityCardBackLocal = identityCardBackLocal;
    }

    public String getIdentityCardFaceLocal() {
        return identityCardFaceLocal;
    }

    public void setIdentityCardFaceLocal(String identityCardFaceLocal) {
        this.identityCardFaceLocal = identityCardFaceLocal;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Builds a new JSONObject by hand instead of going through the field annotations. It therefore
     * includes fields excluded from fastjson output, and it leaves out businessLicense, addressId
     * and both result holders. By fastjson's default settings, toJSONString drops entries whose
     * value is null.
     */
    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        // Plain fields come first, written under the same key names as the Java fields.
        jsonObject.put("id", id);
        jsonObject.put("status", status);
        jsonObject.put("businessId", businessId);
        jsonObject.put("cloudWindowMobile", cloudWindowMobile);
        jsonObject.put("revenueUserName", revenueUserName);
        jsonObject.put("revenuePassword", revenuePassword);
        jsonObject.put("revenueMobile", revenueMobile);
        jsonObject.put("areaProvince", areaProvince);
        jsonObject.put("areaCity", areaCity);
        jsonObject.put("areaCounty", areaCounty);
        jsonObject.put("shopName", shopName);
        jsonObject.put("industryFormulatedCodeFirst", industryFormulatedCodeFirst);
        jsonObject.put("industryFormulatedCodeSecond", industryFormulatedCodeSecond);
        jsonObject.put("industryFormulatedCodeThree", industryFormulatedCodeThree);
        jsonObject.put("organizationCode", organizationCode);
        jsonObject.put("industrialRegisterName", industrialRegisterName);
        jsonObject.put("formCode", formCode);
        jsonObject.put("numberEmployee", numberEmployee);
        jsonObject.put("registerMount", registerMount);
        jsonObject.put("urbanAndRuralLogo", urbanAndRuralLogo);
        jsonObject.put("provinceCode", provinceCode);
        jsonObject.put("cityCode", cityCode);
        jsonObject.put("countryCode", countryCode);
        jsonObject.put("detailAddress", detailAddress);
        jsonObject.put("premises", premises);
        jsonObject.put("propertyRightsCode", propertyRightsCode);
        jsonObject.put("mainIndustryCategoriesFirst", mainIndustryCategoriesFirst);
        jsonObject.put("mainIndustryCategoriesSecond", mainIndustryCategoriesSecond);
        jsonObject.put("mainIndustryCategoriesThree", mainIndustryCategoriesThree);
        jsonObject.put("mainIndustryCategoriesFour", mainIndustryCategoriesFour);
        // The list is added as it stands, so it comes out as a JSON array, or is dropped when
        // null.
        jsonObject.put("scopeBusiness", scopeBusiness);
        jsonObject.put("userName", userName);
        jsonObject.put("sex", sex);
        jsonObject.put("birthday", birthday);
        jsonObject.put("identificationNumber", identificationNumber);
        jsonObject.put("nationalCode", nationalCode);
        jsonObject.put("householdRegistrationAddress", householdRegistrationAddress);
        jsonObject.put("personnelType", personnelType);
        jsonObject.put("educationType", educationType);
        jsonObject.put("politicFaceType", politicFaceType);
        jsonObject.put("preOccupationStatus", preOccupationStatus);
        jsonObject.put("mobilePhone", mobilePhone);
        jsonObject.put("identityCardBack", identityCardBack);
        jsonObject.put("identityCardFace", identityCardFace);

        // From here on the keys are fields excluded from fastjson output: Labels,
        // industryDescThirdParentId and the Local image paths.
        jsonObject.put("areaCityLabel", areaCityLabel);
        jsonObject.put("areaCountyLabel", areaCountyLabel);
        jsonObject.put("industryFormulatedCodeFirstLabel", industryFormulatedCodeFirstLabel);
        jsonObject.put("industryFormulatedCodeSecondLabel", industryFormulatedCodeSecondLabel);
        jsonObject.put("industryDescThirdParentId", industryDescThirdParentId);
        jsonObject.put("industryFormulatedCodeThreeLabel", industryFormulatedCodeThreeLabel);
        jsonObject.put("organizationCodeLabel", organizationCodeLabel);
        jsonObject.put("formCodeLabel", formCodeLabel);
        jsonObject.put("urbanAndRuralLogoLabel", urbanAndRuralLogoLabel);
        jsonObject.put("cityCodeLabel", cityCodeLabel);
        jsonObject.put("countryCodeLabel", countryCodeLabel);

        jsonObject.put("propertyRightsCodeLabel", propertyRightsCodeLabel);
        jsonObject.put("mainIndustryCategoriesSecondLabel", mainIndustryCategoriesSecondLabel);
        jsonObject.put("mainIndustryCategoriesThreeLabel", mainIndustryCategoriesThreeLabel);
        jsonObject.put("mainIndustryCategoriesFourLabel", mainIndustryCategoriesFourLabel);

        jsonObject.put("nationalLabel", nationalLabel);
        jsonObject.put("personnelTypeLabel", personnelTypeLabel);
        jsonObject.put("educationTypeLabel", educationTypeLabel);
        jsonObject.put("politicFaceTypeLabel", politicFaceTypeLabel);
        jsonObject.put("preOccupationStatusLabel", preOccupationStatusLabel);

        // The local image paths appear only here, never in fastjson output.
        jsonObject.put("identityCardBackLocal", identityCardBackLocal);
        jsonObject.put("identityCardFaceLocal", identityCardFaceLocal);

        return jsonObject.toJSONString();
    }

    /**
     * Without the annotation, fastjson would treat isEdit as a boolean property named edit and
     * write it. TextUtils.isEmpty returns true for both null and "", so either kind of id counts
     * as a new record.
     */
    @JSONField(serialize = false)
    public boolean isEdit() {
        return !TextUtils.isEmpty(id);
    }

    /**
     * Checks run in this order: the three region fields, shopName being present, the shopName
     * pattern, the three industry levels, then organizationCode. The method stops at the first
     * failure. For example, with the region set and shopName "AB", the pattern fails and zhlldzw
     * is shown. With three characters from the accepted range, the check moves on to the industry
     * levels.
     */
    @JSONField(serialize = false)
    public boolean checkNuclearNameInfo() {
        // msg starts at 0, but every failing branch assigns a string resource before the toast. So
        // 0 never reaches showToast.
        int msg = 0;
        boolean success = false;
        // The negated OR is true only when all three region fields are non-empty. If any one is
        // missing, control falls to the final else and gives the qxzszqh message.
        if (!(TextUtils.isEmpty(areaProvince) || TextUtils.isEmpty(areaCity) || TextUtils.isEmpty(areaCounty))) {
            if (TextUtils.isEmpty(shopName)) {
                msg = R.string.qsrzh;
            } else if (!Pattern.matches("^[\\u4e00-\\u9fa5]{2,6}$", shopName)) {
                // shop name must be 2 to 6 Chinese characters
                msg = R.string.zhlldzw;
            } else if (TextUtils.isEmpty(industryFormulatedCodeFirst)
                    || TextUtils.isEmpty(industryFormulatedCodeSecond) || TextUtils.isEmpty(industryFormulatedCodeThree)) {
                // Any one of the three industry levels being empty triggers this shared message,
                // so the toast does not say which level is missing.
                msg = R.string.qxzhybs;
            } else if (TextUtils.isEmpty(organizationCode)) {
                msg = R.string.qxzzzxs;
            } else {
                success = true;
            }
        } else {
            msg = R.string.qxzszqh;
        }
        // The toast appears only on failure. A passing check shows nothing and just returns true.
        if (!success)
            ToastUtils.showToast(msg);
        return success;
    }

    /**
     * Checks run in this order: formCode, numberEmployee, registerMount, urbanAndRuralLogo,
     * cityCode, countryCode, detailAddress, then propertyRightsCode. Each field is checked for
     * presence first and then, for the two numeric text fields, for prefix and length.
     * provinceCode and premises are not part of this group.
     */
    @JSONField(serialize = false)
    public boolean checkBasicInfo() {
        int msg = 0;
        boolean success = false;
        if (TextUtils.isEmpty(formCode)) {
            msg = R.string.qxzzcxs;
        } else if (TextUtils.isEmpty(numberEmployee)) {
            msg = R.string.qsrcyrs;
        } else if (numberEmployee.startsWith("0")) {
            // Rejects any value starting with 0. For example, "0" and "05" both fail here, while
            // "50" gets through to the length check.
            msg = R.string.cyrsbxsrzqsz;
        } else if (numberEmployee.length() > 3) {
            // More than three characters fails. So "1000" is rejected while "999" passes, giving a
            // range of 1 to 999 when the value is all digits.
            msg = R.string.cyrszdsws;
        } else if (TextUtils.isEmpty(registerMount)) {
            msg = R.string.qsrzjse;
        } else if (registerMount.startsWith("0")) {
            // Same leading-zero rule as numberEmployee. "0" and "012" fail here.
            msg = R.string.zjsesrsz;
        } else if (registerMount.length() > 8) {
            // Up to eight characters pass. "12345678" is accepted and "123456789" is rejected.
            msg = R.string.zjsezdbws;
        } else if (TextUtils.isEmpty(urbanAndRuralLogo)) {
            msg = R.string.qxzcxbz;
        } else if (TextUtils.isEmpty(cityCode)) {
            msg = R.string.qxzcs;
        } else if (TextUtils.isEmpty(countryCode)) {
            msg = R.string.qxzqx;
        } else if (TextUtils.isEmpty(detailAddress)) {
            msg = R.string.qsrxxdz;
        } else if (TextUtils.isEmpty(propertyRightsCode)) {
            msg = R.string.qxzcq;
        } else {
            success = true;
        }
        if (!success)
            ToastUtils.showToast(msg);
        return success;
    }

    /**
     * Requires the first main category level, then the other three levels together, then a
     * non-empty scopeBusiness list. Only the first missing part is reported.
     */
    @JSONField(serialize = false)
    public boolean checkScopeBusiness() {
        int msg = 0;
        boolean success = false;
        if (TextUtils.isEmpty(mainIndustryCategoriesFirst)) {
            msg = R.string.qxzzyhyml;
        } else if (TextUtils.isEmpty(mainIndustryCategoriesSecond) || TextUtils.isEmpty(mainIndustryCategoriesThree)
                || TextUtils.isEmpty(mainIndustryCategoriesFour)) {
            // Any of the second, third or fourth levels being empty gives this one message.
            msg = R.string.qxzzyhylb;
        } else {
            // The list is checked only after all four category levels are set. An empty list and a
            // null list give the same qxzyyfw message.
            if (scopeBusiness == null || scopeBusiness.isEmpty()) {
                msg = R.string.qxzyyfw;
            } else {
                success = true;
            }
        }

        if (!success)
            ToastUtils.showToast(msg);
        return success;
    }

    /**
     * Presence-only checks on the four fields declared at the top of the class, in declaration
     * order. No format or length rule applies to the mobile numbers or the password.
     */
    @JSONField(serialize = false)
    public boolean checkRegisterInfo() {
        int msg = 0;
        boolean success = false;
        if (TextUtils.isEmpty(cloudWindowMobile)) {
            msg = R.string.qsrycbzsjhm;
        } else if (TextUtils.isEmpty(revenueUserName)) {
            msg = R.string.qsrhbswyhm;
        } else if (TextUtils.isEmpty(revenuePassword)) {
            msg = R.string.qsrhbswmm;
        } else if (TextUtils.isEmpty(revenueMobile)) {
            msg = R.string.qsrhbswsjh;
        } else {
            success = true;
        }
        if (!success)
            ToastUtils.showToast(msg);
        return success;
    }

    /**
     * Requires the personal fields in order: nationalCode, householdRegistrationAddress,
     * personnelType, educationType, politicFaceType, preOccupationStatus, mobilePhone. userName
     * and identificationNumber are not checked here. The photo step runs only after all of these
     * pass.
     */
    @JSONField(serialize = false)
    public boolean checkUserBasicInfo() {
        int msg = 0;
        boolean success = false;
        if (TextUtils.isEmpty(nationalCode)) {
            msg = R.string.qxzmz;
        } else if (TextUtils.isEmpty(householdRegistrationAddress)) {
            msg = R.string.qsrhjdz;
        } else if (TextUtils.isEmpty(personnelType)) {
            msg = R.string.qxzrylx;
        } else if (TextUtils.isEmpty(educationType)) {
            msg = R.string.qxzwhcd;
        } else if (TextUtils.isEmpty(politicFaceType)) {
            msg = R.string.qxzzzmm;
        } else if (TextUtils.isEmpty(preOccupationStatus)) {
            msg = R.string.qxzzyzt;
        } else if (TextUtils.isEmpty(mobilePhone)) {
            msg = R.string.qsryddh;
        } else {
            // ID card photos are only required when creating a new record
            if (isEdit()) {
                success = true;
            } else {
                // The Local paths are checked, not identityCardFace or identityCardBack. A record
                // whose uploaded image fields are set but whose Local paths are empty still fails
                // this step. The face image is asked for before the back image.
                if (TextUtils.isEmpty(identityCardFaceLocal)) {
                    msg = R.string.send_idcard_top_img;
                } else if (TextUtils.isEmpty(identityCardBackLocal)) {
                    msg = R.string.send_idcard_bottom_img;
                } else {
                    success = true;
                }
            }
        }

        if (!success)
            ToastUtils.showToast(msg);
        return success;
    }

    /**
     * Holds one review outcome as an int status and a text opinion. It must stay Serializable,
     * because the outer class holds it as a field and is itself Serializable.
     */
    public static class AuditMind implements Serializable {

        /**
         * Being an int, it reads as 0 when the status was never set.
         */
        private int reviewResultStatus;
        private String reviewResultOpinion;

        public int getReviewResultStatus() {
            return reviewResultStatus;
        }

        public void setReviewResultStatus(int reviewResultStatus) {
            this.reviewResultStatus = reviewResultStatus;
        }

        public String getReviewResultOpinion() {
            return reviewResultOpinion;
        }

        public void setReviewResultOpinion(String reviewResultOpinion) {
            this.reviewResultOpinion = reviewResultOpinion;
        }
    }

    /**
     * Holds one approval outcome, with the same shape and serialization needs as AuditMind.
     */
    public static class ApprovalMind implements Serializable {

        /**
         * Also reads as 0 when the status was never set.
         */
        private int approvalResultStatus;
        private String approvalResultOpinion;

        public int getApprovalResultStatus() {
            return approvalResultStatus;
        }

        public void setApprovalResultStatus(int approvalResultStatus) {
            this.approvalResultStatus = approvalResultStatus;
        }

        public String getApprovalResultOpinion() {
            return approvalResultOpinion;
        }

        public void setApprovalResultOpinion(String approvalResultOpinion) {
            this.approvalResultOpinion = approvalResultOpinion;
        }
    }
}
