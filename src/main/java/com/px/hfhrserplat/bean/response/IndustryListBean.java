package com.px.hfhrserplat.bean.response;

import java.util.List;

/** An industry and its recommended heroes. */
public class IndustryListBean {
    private String dictionaryName;
    private List<HeroListBean> children;

    public List<HeroListBean> getChildren() {
        return children;
    }

    public String getDictionaryName() {
        return dictionaryName;
    }

    public void setChildren(List<HeroListBean> children) {
        this.children = children;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }
}
