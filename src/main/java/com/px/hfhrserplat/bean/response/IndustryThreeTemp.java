package com.px.hfhrserplat.bean.response;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/** Tree row holding all third-level categories of a second-level one. */
public class IndustryThreeTemp extends BaseNode {
    private List<BaseNode> list;

    public IndustryThreeTemp() {
    }

    public IndustryThreeTemp(List<BaseNode> list) {
        this.list = list;
    }

    public List<BaseNode> getList() {
        return list;
    }

    public void setList(List<BaseNode> list) {
        this.list = list;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
