/*
 * Request body with an id, an int type and three string fields named fhr, kpy and sky. It only
 * stores and returns these values through getters and setters, with null and 0 as the defaults.
 */
package com.px.hfhrserplat.bean.param;

public class FpPersonBean {
    private String fhr;
    private String id;
    private String kpy;
    private String sky;
    private int type;

    public String getFhr() {
        return fhr;
    }

    public String getId() {
        return id;
    }

    public String getKpy() {
        return kpy;
    }

    public String getSky() {
        return sky;
    }

    public int getType() {
        return type;
    }

    public void setFhr(String fhr) {
        this.fhr = fhr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKpy(String kpy) {
        this.kpy = kpy;
    }

    public void setSky(String sky) {
        this.sky = sky;
    }

    public void setType(int type) {
        this.type = type;
    }
}
