/* Stand-in for the location SDK's result (see AMapLocationClient). */
package com.amap.api.location;

public class AMapLocation {

    int errorCode;
    String errorInfo = "";
    double latitude;
    double longitude;
    String province = "";
    String city = "";
    String district = "";
    String address = "";
    String adCode = "";

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo;
    }

    /** 1: satellite; the setting stands in for it. */
    public int getLocationType() {
        return 1;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Always 0 in this stub, unlike AMap, which reports the fix's accuracy in metres.
     */
    public float getAccuracy() {
        return 0f;
    }

    /**
     * Fixed in this stub, whatever the settings say; AMap reports the located country.
     */
    public String getCountry() {
        return "中国";
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return adCode.length() >= 4 ? adCode.substring(0, 4) : adCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }
}
