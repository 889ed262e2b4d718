/*
 * Carries one member's profile as a mutable holder: account and user identity, team, personal and
 * contact details, several int counters and two lists of strings. Every getter returns the field
 * as last set, with no conversion or validation, and every setter overwrites it; nothing is
 * computed across fields. Unset fields read as the Java defaults: null for strings and lists, 0
 * for ints and false for the leader flag. There is only the implicit no-argument constructor, so
 * an instance is filled through its setters.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

public class MemberInfoBean {

    private String accountId;
    private String accountName;
    private String headImg;
    /**
     * The field is named isLeader, but its accessors are isLeader() and setLeader(boolean). Under
     * JavaBeans naming these form a boolean property called leader, so tools that map by accessor
     * name see leader, while tools that map by field name see isLeader.
     */
    private boolean isLeader;
    /**
     * leaderText is a separate string and is not derived from isLeader, so the two can disagree
     * unless both are set.
     */
    private String leaderText;
    private String mobilePhone;
    private String role;
    /**
     * sex, age, workAge, dan and certificationStatus are plain ints with no range check. 0 is both
     * their default and a possible real value, so it cannot mark a missing one.
     */
    private int sex;
    private String userId;
    private String userName;
    private String teamId;
    private String teamName;
    private int age;
    private String education;
    private String major;
    private String graduationOfSchool;
    private String registerAddress;
    private String placeOfAbode;
    private int dan;
    private int certificationStatus;
    /**
     * trainHero, permitHero and commonHero are independent ints; nothing here sums them or relates
     * them to the heroName and heroLevel lists.
     */
    private int trainHero;
    private int permitHero;
    private int commonHero;
    private int workAge;
    private String bankCardNumber;
    private String identificationNumber;
    /**
     * heroName and heroLevel are separate lists; nothing here keeps their sizes equal or pairs
     * entries by index.
     */
    private List<String> heroName;
    private List<String> heroLevel;
    private String dalmevanId;
    private String dalmevanName;
    /**
     * busyStatus is held as a string, not an int or enum, so any comparison against a state has to
     * be done on the text.
     */
    private String busyStatus;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public boolean isLeader() {
        return isLeader;
    }

    public String getLeaderText() {
        return leaderText;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getRole() {
        return role;
    }

    public int getSex() {
        return sex;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getAge() {
        return age;
    }

    public String getEducation() {
        return education;
    }

    public String getMajor() {
        return major;
    }

    public String getGraduationOfSchool() {
        return graduationOfSchool;
    }

    public String getRegisterAddress() {
        return registerAddress;
    }

    public String getPlaceOfAbode() {
        return placeOfAbode;
    }

    public int getDan() {
        return dan;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public int getTrainHero() {
        return trainHero;
    }

    public int getPermitHero() {
        return permitHero;
    }

    public int getCommonHero() {
        return commonHero;
    }

    public int getWorkAge() {
        return workAge;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through the result show up in
     * this bean; it is null when setHeroName was never called.
     */
    public List<String> getHeroName() {
        return heroName;
    }

    public List<String> getHeroLevel() {
        return heroLevel;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public void setLeaderText(String leaderText) {
        this.leaderText = leaderText;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public void setGraduationOfSchool(String graduationOfSchool) {
        this.graduationOfSchool = graduationOfSchool;
    }

    public void setRegisterAddress(String registerAddress) {
        this.registerAddress = registerAddress;
    }

    public void setPlaceOfAbode(String placeOfAbode) {
        this.placeOfAbode = placeOfAbode;
    }

    public void setDan(int dan) {
        this.dan = dan;
    }

    public void setCertificationStatus(int certificationStatus) {
        this.certificationStatus = certificationStatus;
    }

    public void setTrainHero(int trainHero) {
        this.trainHero = trainHero;
    }

    public void setPermitHero(int permitHero) {
        this.permitHero = permitHero;
    }

    public void setCommonHero(int commonHero) {
        this.commonHero = commonHero;
    }

    public void setWorkAge(int workAge) {
        this.workAge = workAge;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list are seen
     * through getHeroName.
     */
    public void setHeroName(List<String> heroName) {
        this.heroName = heroName;
    }

    public void setHeroLevel(List<String> heroLevel) {
        this.heroLevel = heroLevel;
    }

    public String getDalmevanId() {
        return dalmevanId;
    }

    public void setDalmevanId(String dalmevanId) {
        this.dalmevanId = dalmevanId;
    }

    public String getDalmevanName() {
        return dalmevanName;
    }

    public void setDalmevanName(String dalmevanName) {
        this.dalmevanName = dalmevanName;
    }

    public String getBusyStatus() {
        return busyStatus;
    }

    public void setBusyStatus(String busyStatus) {
        this.busyStatus = busyStatus;
    }
}
