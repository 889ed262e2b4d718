/*
 * Mutable holder for three name strings, filled through the three-argument constructor or the
 * setters and read back through the getters. The no-argument constructor leaves all three null.
 */
package com.px.hfhrserplat.bean.event;

/**
 * 开票人：开票
 * 复核人：复核
 * 收款人：收款
 */
public class FpPersonEvent {
    private String kpy;
    private String fhr;
    private String sky;

    public FpPersonEvent() {
    }

    /**
     * The arguments go in kpy, fhr, sky order, unlike the getters, which are listed fhr first.
     */
    public FpPersonEvent(String kpy, String fhr, String sky) {
        this.kpy = kpy;
        this.fhr = fhr;
        this.sky = sky;
    }

    public String getFhr() {
        return fhr;
    }

    public String getKpy() {
        return kpy;
    }

    public String getSky() {
        return sky;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public void setKpy(String kpy) {
        this.kpy = kpy;
    }

    public void setSky(String sky) {
        this.sky = sky;
    }
}
