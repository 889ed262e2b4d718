/*
 * Team creation request that is also an UploadItem: the constructor passes a fixed "user" value
 * and the local file path to the base class. The logo reported through getTeamLogo comes from the
 * base class's objectKey.
 */
package com.px.hfhrserplat.bean.param;

import oss.upload.UploadItem;

public class CreateTeamReqBean extends UploadItem {

    private String accountId;
    private String adCode;
    /**
     * Held as text, not as a number.
     */
    private String peopleNum;

    private String teamLogo;

    private String teamName;

    public CreateTeamReqBean(String localFilePath) {
        super("user", localFilePath);
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getPeopleNum() {
        return peopleNum;
    }

    /**
     * Returns the inherited objectKey rather than the teamLogo field written by setTeamLogo, so
     * the logo value depends on what the upload base holds.
     */
    public String getTeamLogo() {
        return objectKey;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setPeopleNum(String peopleNum) {
        this.peopleNum = peopleNum;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
