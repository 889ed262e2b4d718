/*
 * Holds a user's link to a housekeeper, with the area code and city name it belongs to plus an int
 * company status, all as plain fields. The class also declares four constants with values 1, 2, 3
 * and 10; because of the gap before 10, compare against the names rather than testing a numeric
 * range. None of the constants is referenced inside this class, and companyStatus accepts any int.
 */
package com.px.hfhrserplat.bean.response;

public class UserHousekeeperBean {

    //未填写管家信息
    public static final int BINDING = 1;
    //未填写管家所在区信息
    public static final int LOCATION = 2;
    //历史遗留数据
    public static final int HISTORY = 3;
    //管家与所在区都有
    public static final int BINDING_AND_LOCATION = 10;

    private String areaCode;
    private String cityName;
    /**
     * An int, so it reads 0 when never set, a value none of the four constants uses.
     */
    private int companyStatus;
    private String housekeeperId;
    private String housekeeperName;
    private String id;
    private String userId;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCompanyStatus() {
        return companyStatus;
    }

    public String getHousekeeperId() {
        return housekeeperId;
    }

    public String getHousekeeperName() {
        return housekeeperName;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyStatus(int companyStatus) {
        this.companyStatus = companyStatus;
    }

    public void setHousekeeperId(String housekeeperId) {
        this.housekeeperId = housekeeperId;
    }

    public void setHousekeeperName(String housekeeperName) {
        this.housekeeperName = housekeeperName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
