/*
 * Holds one headUrl string that stays null until head() sets it; head() returns this so creating
 * and setting can be chained.
 */
package com.px.hfhrserplat.bean.event;

public class HeadChangeEvent {

    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    public HeadChangeEvent head(String head) {
        this.headUrl = head;
        return this;
    }
}
