package com.px.hfhrserplat.bean.response;

/** An image picked on the device, or (lastAdd) the "add image" tile shown with resId. */
public class LocalImageBean {
    private String path;
    private int resId;
    private boolean lastAdd;

    public LocalImageBean() {
    }

    public LocalImageBean(String path) {
        this.path = path;
    }

    public LocalImageBean(int resId) {
        this.resId = resId;
        this.lastAdd = true;
    }

    public String getPath() {
        return path;
    }

    public int getResId() {
        return resId;
    }

    public boolean isLastAdd() {
        return lastAdd;
    }
}
