package com.px.hfhrserplat.bean.response;

import com.contrarywind.interfaces.IPickerViewData;
import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

import java.util.List;

/** An industry classification; stored through LitePal (children are not stored). */
public class IndustryTypeBean extends LitePalSupport implements IPickerViewData {
    private String classificationCode;
    private String classificationName;
    @Column(ignore = true)
    private List<HeroListBean> children;

    public List<HeroListBean> getChildren() {
        return children;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setChildren(List<HeroListBean> children) {
        this.children = children;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    @Override
    public String getPickerViewText() {
        return classificationName;
    }

    /** A new, unsaved bean with the same code, name and children. */
    @Override
    public IndustryTypeBean clone() {
        IndustryTypeBean copy = new IndustryTypeBean();
        copy.classificationCode = classificationCode;
        copy.classificationName = classificationName;
        copy.children = children;
        return copy;
    }
}
