package com.px.hfhrserplat.bean.response;

import java.util.List;

/** One page of a list: its rows and their count (allincome only on income lists). */
public class ListBean<T> {
    private List<T> contents;
    private int currentCount;
    private String allincome;

    public String getAllincome() {
        return allincome;
    }

    public List<T> getContents() {
        return contents;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public void setAllincome(String allincome) {
        this.allincome = allincome;
    }

    public void setContents(List<T> contents) {
        this.contents = contents;
    }

    public void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
    }
}
