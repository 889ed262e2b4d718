/*
 * Represents a team member or task participant and maps it to and from JSON with fastjson. Field
 * annotations let several incoming key spellings fill one field, and getter annotations fix the
 * key each field is written out under. Five fields carrying local state are left out of output.
 * setHeroName also rewrites workType from the hero entries, so the two setters interact.
 */
package com.px.hfhrserplat.bean.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class TeamMembersBean {

    /**
     * On read, any of accountId, accountID or id fills this field, and the getter's annotation
     * writes it back as "accountID".
     */
    @JSONField(alternateNames = {"accountId", "accountID", "id"})
    private String accountId;
    @JSONField(alternateNames = {"headImg", "handImg"})
    private String headImg;
    @JSONField(alternateNames = {"userName", "accountName"})
    private String userName;
    private String workType;
    /**
     * Input may name this value amount or remuneration; the getter has no name set, so output uses
     * remuneration.
     */
    @JSONField(alternateNames = {"amount", "remuneration"})
    private String remuneration;
    /**
     * Read from isLeader or leader, and written as leader.
     */
    @JSONField(alternateNames = {"isLeader", "leader"})
    private int leader;
    private int role;

    /**
     * These fields are marked serialize=false, so they are dropped from JSON output while still
     * being readable from input.
     */
    @JSONField(serialize = false)
    private List<String> heroName;
    @JSONField(serialize = false)
    private boolean check;
    @JSONField(serialize = false)
    private int status;
    @JSONField(serialize = false)
    private String taskCode;
    @JSONField(serialize = false)
    private String taskName;

    @JSONField(name = "accountID")
    public String getAccountId() {
        return accountId;
    }

    @JSONField(name = "handImg")
    public String getHeadImg() {
        return headImg;
    }

    public List<String> getHeroName() {
        return heroName;
    }

    public int getLeader() {
        return leader;
    }

    public String getRemuneration() {
        return remuneration;
    }

    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public String getTaskName() {
        return taskName;
    }

    @JSONField(name = "accountName")
    public String getUserName() {
        return userName;
    }

    public String getWorkType() {
        return workType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Stores the list, then rebuilds workType from the second whitespace-separated token of each
     * entry, joined by commas; ["x y", "p q r"] gives "y,q". A null or empty list sets workType to
     * "". Each entry needs at least two tokens because index 1 is read without a check. A leading
     * space yields an empty first token, so " x y" contributes "x".
     */
    public void setHeroName(List<String> heroName) {
        this.heroName = heroName;

        StringBuilder stringBuilder=new StringBuilder();
        if (heroName != null) {
            if(heroName.size()>0){
                String[] s=getHeroName().get(0).split("\\s+");
                stringBuilder.append(s[1]);
                for(int i=1;i<getHeroName().size();i++){
                    //资种遍历判断,用 ","分割
                    stringBuilder.append(",");
                    String[] h=getHeroName().get(i).split("\\s+");
                    stringBuilder.append(h[1]);
                }
            }
        }
        // Overwrites any earlier workType, and a setWorkType call made afterwards replaces this
        // derived value in turn.
        setWorkType(stringBuilder.toString());
    }

    public void setLeader(int leader) {
        this.leader = leader;
    }

    public void setRemuneration(String remuneration) {
        this.remuneration = remuneration;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }
}
