/*
 * Tracks paging for list requests, starting at page 1 with 20 items per page; firstPage and
 * nextPage change the page in place and return this for chaining.
 */
package com.px.hfhrserplat.bean.param;

import com.alibaba.fastjson.annotation.JSONField;

public class PageRequest {
    private int pageNumber = 1;
    private int pageSize = 20;

    public PageRequest firstPage() {
        this.pageNumber = 1;
        return this;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Excluded from JSON, so it is not sent as a request field.
     */
    @JSONField(serialize = false)
    public boolean isFirstPage() {
        return pageNumber == 1;
    }

    /**
     * Has no upper bound, so the caller decides when to stop paging.
     */
    public PageRequest nextPage() {
        this.pageNumber++;
        return this;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
