package com.px.hfhrserplat.bean.response;

import java.util.List;

/** One page of a paged query; lastPage is true on the final page. */
public class PageBean<T> {
    private List<T> list;
    private boolean lastPage;

    public List<T> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
