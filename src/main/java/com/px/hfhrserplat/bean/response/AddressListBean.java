package com.px.hfhrserplat.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/** A saved delivery address; the *CodeName fields are filled in from the region codes. */
public class AddressListBean implements Parcelable {
    private String id;
    private String linkname;
    private String linkphone;
    private String provincialcode;
    private String citycode;
    private String adcode;
    private String provincialCodeName;
    private String cityCodeName;
    private String adCodeName;
    private String address;

    public AddressListBean() {
    }

    public String getAdCodeName() {
        return adCodeName;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public String getCityCodeName() {
        return cityCodeName;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getId() {
        return id;
    }

    public String getLinkname() {
        return linkname;
    }

    public String getLinkphone() {
        return linkphone;
    }

    public String getProvincialCodeName() {
        return provincialCodeName;
    }

    public String getProvincialcode() {
        return provincialcode;
    }

    public void setAdCodeName(String adCodeName) {
        this.adCodeName = adCodeName;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCodeName(String cityCodeName) {
        this.cityCodeName = cityCodeName;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkname(String linkname) {
        this.linkname = linkname;
    }

    public void setLinkphone(String linkphone) {
        this.linkphone = linkphone;
    }

    public void setProvincialCodeName(String provincialCodeName) {
        this.provincialCodeName = provincialCodeName;
    }

    public void setProvincialcode(String provincialcode) {
        this.provincialcode = provincialcode;
    }

    /** Province, city and district names, space separated. */
    public String getAreaAddress() {
        return text(provincialCodeName) + " " + text(cityCodeName) + " " + text(adCodeName);
    }

    /** Region names followed by the street address. */
    public String getDetailAddress() {
        return text(provincialCodeName) + text(cityCodeName) + text(adCodeName) + text(address);
    }

    public String getNamePhone() {
        return text(linkname) + ", " + text(linkphone);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    protected AddressListBean(Parcel in) {
        id = in.readString();
        linkname = in.readString();
        linkphone = in.readString();
        provincialcode = in.readString();
        citycode = in.readString();
        adcode = in.readString();
        provincialCodeName = in.readString();
        cityCodeName = in.readString();
        adCodeName = in.readString();
        address = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(linkname);
        dest.writeString(linkphone);
        dest.writeString(provincialcode);
        dest.writeString(citycode);
        dest.writeString(adcode);
        dest.writeString(provincialCodeName);
        dest.writeString(cityCodeName);
        dest.writeString(adCodeName);
        dest.writeString(address);
    }

    public static final Creator<AddressListBean> CREATOR = new Creator<AddressListBean>() {
        @Override
        public AddressListBean createFromParcel(Parcel in) {
            return new AddressListBean(in);
        }

        @Override
        public AddressListBean[] newArray(int size) {
            return new AddressListBean[size];
        }
    };
}
