package com.px.hfhrserplat.bean.response;

/** Result of an ID card scan (front or back side); path is the saved card image. */
public class IdCardScanBean {
    private String path;
    private String name;
    private String number;
    private String address;
    private String year;
    private String month;
    private String day;
    private String nation;
    private String sex;
    private String authority;
    private String timelimit;

    public String getAddress() {
        return address;
    }

    public String getAuthority() {
        return authority;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    public String getNumber() {
        return number;
    }

    public String getPath() {
        return path;
    }

    public String getSex() {
        return sex;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public String getYear() {
        return year;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
