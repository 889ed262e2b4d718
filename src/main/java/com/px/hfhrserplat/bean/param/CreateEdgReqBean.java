/*
 * Parcelable request carrying area codes, a dalmevan id, name and logo, image references and the
 * IndustryBean work type list. Each image exists in two forms: a local file path, which is kept
 * out of fastjson output, and the object key sent in the body. setImageUrl maps upload results
 * back onto the key fields by matching those paths. writeToParcel, the Parcel constructor and
 * readFromParcel share one fixed field order that must stay identical across all three.
 */
package com.px.hfhrserplat.bean.param;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.px.hfhrserplat.bean.response.IndustryBean;

import java.util.ArrayList;
import java.util.List;

public class CreateEdgReqBean implements Parcelable {

    /**
     * Parcelable factory that Android uses to rebuild instances through the Parcel constructor and
     * to allocate typed arrays.
     */
    public static final Creator<CreateEdgReqBean> CREATOR = new Creator<CreateEdgReqBean>() {
        @Override
        public CreateEdgReqBean createFromParcel(Parcel in) {
            return new CreateEdgReqBean(in);
        }

        @Override
        public CreateEdgReqBean[] newArray(int size) {
            return new CreateEdgReqBean[size];
        }
    };
    private String adCode;  //地区
    private String bankCardPhoto;   //银行卡照片
    private String businessLicense; //营业执照
    private String regionCode;
    private String dalmevanId;   //班组ID
    private String dalmevanLogo; //班组logo
    private String dalmevanName; //班组名称
    private List<IndustryBean> workTypeList;    //产业信息
    /**
     * The local paths survive parceling and are needed for matching in setImageUrl, but they are
     * left out of the JSON body, which carries only the object keys.
     */
    @JSONField(serialize = false)
    private String dalmevanLogoPath; //班组logo
    @JSONField(serialize = false)
    private String bankCardPhotoPath;   //银行卡照片
    @JSONField(serialize = false)
    private String businessLicensePath; //营业执照

    public CreateEdgReqBean() {
    }

    /**
     * Reads in the order writeToParcel writes: dalmevanId, adCode, dalmevanName, the three object
     * keys, the three local paths, then the list.
     */
    public CreateEdgReqBean(Parcel in) {
        dalmevanId = in.readString();
        adCode = in.readString();
        dalmevanName = in.readString();
        dalmevanLogo = in.readString();
        bankCardPhoto = in.readString();
        businessLicense = in.readString();
        dalmevanLogoPath = in.readString();
        bankCardPhotoPath = in.readString();
        businessLicensePath = in.readString();
        // A fresh list is created first because readList appends into the list it is given; the
        // IndustryBean class loader lets the elements be rebuilt.
        workTypeList = new ArrayList<>();
        in.readList(workTypeList, IndustryBean.class.getClassLoader());
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getBankCardPhoto() {
        return bankCardPhoto;
    }

    public String getBankCardPhotoPath() {
        return bankCardPhotoPath;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getBusinessLicensePath() {
        return businessLicensePath;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getDalmevanId() {
        return dalmevanId;
    }

    public String getDalmevanLogo() {
        return dalmevanLogo;
    }

    public String getDalmevanLogoPath() {
        return dalmevanLogoPath;
    }

    public String getDalmevanName() {
        return dalmevanName;
    }

    public List<IndustryBean> getWorkTypeList() {
        return workTypeList;
    }

    /**
     * Repeats the constructor's read order; any change to writeToParcel must be mirrored here and
     * in the constructor.
     */
    public void readFromParcel(Parcel source) {
        dalmevanId = source.readString();
        adCode = source.readString();
        dalmevanName = source.readString();
        dalmevanLogo = source.readString();
        bankCardPhoto = source.readString();
        businessLicense = source.readString();
        dalmevanLogoPath = source.readString();
        bankCardPhotoPath = source.readString();
        businessLicensePath = source.readString();
        workTypeList = new ArrayList<>();
        source.readList(workTypeList, IndustryBean.class.getClassLoader());
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setBankCardPhoto(String bankCardPhoto) {
        this.bankCardPhoto = bankCardPhoto;
    }

    public void setBankCardPhotoPath(String bankCardPhotoPath) {
        this.bankCardPhotoPath = bankCardPhotoPath;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessLicensePath(String businessLicensePath) {
        this.businessLicensePath = businessLicensePath;
    }

    /**
     * Copies each upload's object key into the field whose stored local path it matches. For
     * example, if businessLicensePath is "/a/lic.jpg" and an upload's local path contains it,
     * businessLicense becomes that upload's objectKey. A null or empty list leaves every key
     * unchanged.
     */
    public void setImageUrl(List<OssPushFileBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        for (OssPushFileBean bean : data) {
            // Branches are tested in the order licence, bank card, logo, so one upload sets at
            // most one key; an empty or null stored path never matches, and matching uses contains
            // rather than equality.
            if (!TextUtils.isEmpty(businessLicensePath) && bean.getLocalFilePath().contains(businessLicensePath)) {
                businessLicense = bean.getObjectKey();
            }
            else if (!TextUtils.isEmpty(bankCardPhotoPath) && bean.getLocalFilePath().contains(bankCardPhotoPath)) {
                bankCardPhoto = bean.getObjectKey();
            }
            else if (!TextUtils.isEmpty(dalmevanLogoPath) && bean.getLocalFilePath().contains(dalmevanLogoPath)) {
                dalmevanLogo = bean.getObjectKey();
            }
        }
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setDalmevanId(String dalmevanId) {
        this.dalmevanId = dalmevanId;
    }

    public void setDalmevanLogo(String dalmevanLogo) {
        this.dalmevanLogo = dalmevanLogo;
    }

    public void setDalmevanLogoPath(String dalmevanLogoPath) {
        this.dalmevanLogoPath = dalmevanLogoPath;
    }

    public void setDalmevanName(String dalmevanName) {
        this.dalmevanName = dalmevanName;
    }

    public void setWorkTypeList(List<IndustryBean> workTypeList) {
        this.workTypeList = workTypeList;
    }

    /**
     * Writes nine strings and then the list in the order the readers expect; reordering here
     * without matching both readers would shift values between fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dalmevanId);
        dest.writeString(adCode);
        dest.writeString(dalmevanName);
        dest.writeString(dalmevanLogo);
        dest.writeString(bankCardPhoto);
        dest.writeString(businessLicense);
        dest.writeString(dalmevanLogoPath);
        dest.writeString(bankCardPhotoPath);
        dest.writeString(businessLicensePath);
        dest.writeList(workTypeList);
    }
}
