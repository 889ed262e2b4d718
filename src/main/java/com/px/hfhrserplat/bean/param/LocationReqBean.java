package com.px.hfhrserplat.bean.param;

/** Body reporting the user location. */
public class LocationReqBean {
    private String address;
    private String adcode;
    private double latitude;
    private double longtitude;

    public String getAdcode() {
        return adcode;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongtitude() {
        return longtitude;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongtitude(double longtitude) {
        this.longtitude = longtitude;
    }
}
