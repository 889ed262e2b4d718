/*
 * Carries one row of a dalmevan list: id, name, logo, leader name and head image, address, member
 * count, work-type names and per-user flags. All fields are plain values with direct accessors and
 * no derived logic. The three int flags read 0 until set, and the strings and list read null.
 */
package com.px.hfhrserplat.bean.response;

import java.util.List;

public class DalmevanListBean {

    /**
     * The count is held as text, so a caller must parse it before comparing or adding; a
     * non-numeric value would fail at that parse, not here.
     */
    private String currentCount;
    private String id;
    /**
     * Per-user int flags; like every int here, each reads 0 if its setter is never called.
     */
    private int    isAddDalmevan;
    private int    requestStatus;
    private int    selfDalmevan;
    private String userName;
    private String dalmevanLeader;
    private String dalmevanLeaderHeadImg;
    private String dalmevanLogo;
    private String dalmevanName;
    /**
     * Unlike DalmevanInfoBean, work types here are plain strings, not beans.
     */
    private List<String> workTypeList;
    /**
     * Address sits outside the getter order of the other fields but is an ordinary nullable
     * string.
     */
    private String       address;


    public String getAddress() { return address; }

    public String getCurrentCount() { return currentCount; }

    public String getId() { return id; }

    public int getIsAddDalmevan() { return isAddDalmevan; }

    public int getRequestStatus() { return requestStatus; }

    public int getSelfDalmevan() { return selfDalmevan; }

    public String getUserName() { return userName; }

    public String getDalmevanLeader() { return dalmevanLeader; }

    public String getDalmevanLeaderHeadImg() { return dalmevanLeaderHeadImg; }

    public String getDalmevanLogo() { return dalmevanLogo; }

    public String getDalmevanName() { return dalmevanName; }

    public List<String> getWorkTypeList() { return workTypeList; }

    public void setAddress(String address) { this.address = address; }

    public void setCurrentCount(String currentCount) { this.currentCount = currentCount; }

    public void setId(String id) { this.id = id; }

    public void setIsAddDalmevan(int isAddDalmevan) { this.isAddDalmevan = isAddDalmevan; }

    public void setRequestStatus(int requestStatus) { this.requestStatus = requestStatus; }

    public void setSelfDalmevan(int selfDalmevan) { this.selfDalmevan = selfDalmevan; }

    public void setUserName(String userName) { this.userName = userName; }

    public void setDalmevanLeader(String dalmevanLeader) { this.dalmevanLeader = dalmevanLeader; }

    public void setDalmevanLeaderHeadImg(String dalmevanLeaderHeadImg) { this.dalmevanLeaderHeadImg = dalmevanLeaderHeadImg; }

    public void setDalmevanLogo(String dalmevanLogo) { this.dalmevanLogo = dalmevanLogo; }

    public void setDalmevanName(String dalmevanName) { this.dalmevanName = dalmevanName; }

    public void setWorkTypeList(List<String> workTypeList) { this.workTypeList = workTypeList; }

}
