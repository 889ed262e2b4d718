/*
 * Collects registration data for sending as JSON with fastjson and for passing between Android
 * components as a Parcelable. The data covers phone, password, ID card and bank card details, a
 * MAC address and two flags. Three local image paths are kept out of JSON. writeToParcel, the
 * Parcel constructor and readFromParcel must agree on field order, and bankPathLocal is not part
 * of that order.
 */
package com.px.hfhrserplat.bean.param;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class RegisterBean implements Parcelable {
    private String mobilePhone;

    private String password;

    private String bankCardFace;

    private String bankName;

    private String bankCardNumber;

    private String idCardFace;

    private String idCardFront;

    private String idCardNumber;

    private String placeOfBirth;

    private String userName;

    private String cardOfPhone;

    private String cardType;

    /**
     * mac地址
     */
    private String macAddress;

    private int authType;

    /**
     * Defaults to 1 for instances from the no-argument constructor, while the parcel readers
     * overwrite it with whatever was written.
     */
    private int checkSignStatusLogin = 1;

    /**
     * Has the same default of 1 and the same overwrite rule as checkSignStatusLogin.
     */
    private int registerChannelSource = 1;

    /**
     * frontPathLocal and backPathLocal are excluded from JSON but still carried through the
     * parcel.
     */
    @JSONField(serialize = false)
    private String frontPathLocal;

    /**
     * Excluded from JSON and also never written to the parcel, so it is null after a parcel round
     * trip.
     */
    @JSONField(serialize = false)
    private String bankPathLocal;

    @JSONField(serialize = false)
    private String backPathLocal;

    /**
     * Reads thirteen strings, three ints and then two strings in writeToParcel's order; any
     * mismatch shifts every later field.
     */
    public RegisterBean(Parcel in) {
        mobilePhone = in.readString();
        password = in.readString();
        idCardFace = in.readString();
        idCardFront = in.readString();
        idCardNumber = in.readString();
        bankCardFace = in.readString();
        userName = in.readString();
        placeOfBirth = in.readString();
        bankCardNumber = in.readString();
        bankName = in.readString();
        cardType = in.readString();
        cardOfPhone = in.readString();
        macAddress = in.readString();
        authType = in.readInt();
        checkSignStatusLogin = in.readInt();
        registerChannelSource = in.readInt();
        frontPathLocal = in.readString();
        backPathLocal = in.readString();
    }

    public RegisterBean() {
    }


    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<RegisterBean> CREATOR = new Creator<RegisterBean>() {
        @Override
        public RegisterBean createFromParcel(Parcel in) {
            return new RegisterBean(in);
        }

        @Override
        public RegisterBean[] newArray(int size) {
            return new RegisterBean[size];
        }
    };

    public int getAuthType() {
        return authType;
    }

    public String getBackPathLocal() {
        return backPathLocal;
    }

    public String getBankCardFace() {
        return bankCardFace;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankPathLocal() {
        return bankPathLocal;
    }

    public String getCardOfPhone() {
        return cardOfPhone;
    }

    public String getCardType() {
        return cardType;
    }

    public int getCheckSignStatusLogin() {
        return checkSignStatusLogin;
    }

    public String getFrontPathLocal() {
        return frontPathLocal;
    }

    public String getIdCardFace() {
        return idCardFace;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPassword() {
        return password;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public int getRegisterChannelSource() {
        return registerChannelSource;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Refills an existing instance with the same reads as the Parcel constructor, while
     * bankPathLocal keeps its current value.
     */
    public void readFromParcel(Parcel in) {
        mobilePhone = in.readString();
        password = in.readString();
        idCardFace = in.readString();
        idCardFront = in.readString();
        idCardNumber = in.readString();
        bankCardFace = in.readString();
        userName = in.readString();
        placeOfBirth = in.readString();
        bankCardNumber = in.readString();
        bankName = in.readString();
        cardType = in.readString();
        cardOfPhone = in.readString();
        macAddress = in.readString();
        authType = in.readInt();
        checkSignStatusLogin = in.readInt();
        registerChannelSource = in.readInt();
        frontPathLocal = in.readString();
        backPathLocal = in.readString();
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setBackPathLocal(String backPathLocal) {
        this.backPathLocal = backPathLocal;
    }

    public void setBankCardFace(String bankCardFace) {
        this.bankCardFace = bankCardFace;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankPathLocal(String bankPathLocal) {
        this.bankPathLocal = bankPathLocal;
    }

    public void setCardOfPhone(String cardOfPhone) {
        this.cardOfPhone = cardOfPhone;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCheckSignStatusLogin(int checkSignStatusLogin) {
        this.checkSignStatusLogin = checkSignStatusLogin;
    }

    public void setFrontPathLocal(String frontPathLocal) {
        this.frontPathLocal = frontPathLocal;
    }

    public void setIdCardFace(String idCardFace) {
        this.idCardFace = idCardFace;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setRegisterChannelSource(int registerChannelSource) {
        this.registerChannelSource = registerChannelSource;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that differs from their declaration order, e.g. idCardFace
     * before bankCardFace, and both readers depend on exactly this sequence. A new field must go
     * at the same position here and in both readers.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobilePhone);
        dest.writeString(password);
        dest.writeString(idCardFace);
        dest.writeString(idCardFront);
        dest.writeString(idCardNumber);
        dest.writeString(bankCardFace);
        dest.writeString(userName);
        dest.writeString(placeOfBirth);
        dest.writeString(bankCardNumber);
        dest.writeString(bankName);
        dest.writeString(cardType);
        dest.writeString(cardOfPhone);
        dest.writeString(macAddress);
        dest.writeInt(authType);
        dest.writeInt(checkSignStatusLogin);
        dest.writeInt(registerChannelSource);
        dest.writeString(frontPathLocal);
        dest.writeString(backPathLocal);
    }
}
