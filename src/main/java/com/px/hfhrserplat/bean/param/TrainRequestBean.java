/*
 * Paged request that adds area code, keyword and hero ID filters to PageRequest's page number and
 * size; any filter left unset stays null.
 */
package com.px.hfhrserplat.bean.param;

public class TrainRequestBean extends PageRequest {
    private String adCode;
    private String keysword;
    private String heroID;

    public String getAdCode() {
        return adCode;
    }

    public String getHeroID() {
        return heroID;
    }

    public String getKeysword() {
        return keysword;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setHeroID(String heroID) {
        this.heroID = heroID;
    }

    public void setKeysword(String keysword) {
        this.keysword = keysword;
    }
}
