/*
 * Represents one region node that can be stored through LitePal, shown in a picker by its label,
 * and linked to child nodes to form a path from the top level downward. Only label, value,
 * parentCode and regionType are persisted. address and children are marked ignored, so they exist
 * only in memory and must be set again after a record is loaded.
 */
package com.px.hfhrserplat.bean.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class RegionBean extends LitePalSupport implements IPickerViewData {
    private String label;
    private String value;
    private String parentCode;
    private int regionType;
    @Column(ignore = true)
    private String address;
    @Column(ignore = true)
    private List<RegionBean> children;


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Joins labels with single spaces, following only the first child at each step and going at
     * most two steps down. For example, a node "A" whose first child is "B", whose first child is
     * "C", gives "A B C". If "B" has no children the result is "A B", and a node with a null or
     * empty children list gives just "A". A null label is appended as the text "null".
     */
    public String getAreaAddress() {
        StringBuilder builder = new StringBuilder();
        builder.append(getLabel());
        if (getChildren() == null || getChildren().isEmpty()) return builder.toString();
        RegionBean city = getChildren().get(0);
        builder.append(" ").append(city.getLabel());
        if (city.getChildren() == null || city.getChildren().isEmpty()) return builder.toString();
        RegionBean region = city.getChildren().get(0);
        builder.append(" ").append(region.getLabel());
        return builder.toString();
    }


    /**
     * 沿第一个子地区向下最多到县级地区
     * 返回所到最深一级地区的编码
     */
    public String getAreaCode() {
        StringBuilder builder = new StringBuilder();
        builder.append(getLabel());
        if (getChildren() == null || getChildren().isEmpty()) return getValue();
        RegionBean city = getChildren().get(0);
        if (city.getChildren() == null || city.getChildren().isEmpty()) return city.getValue();
        RegionBean region = city.getChildren().get(0);
        return region.getValue();
    }

    public List<RegionBean> getChildren() {
        return children;
    }

    public void setChildren(List<RegionBean> children) {
        this.children = children;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public int getRegionType() {
        return regionType;
    }

    public void setRegionType(int regionType) {
        this.regionType = regionType;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }
}
