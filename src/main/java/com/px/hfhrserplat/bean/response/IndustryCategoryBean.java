package com.px.hfhrserplat.bean.response;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/** An industry / business-scope category (level 1 to 3), also a node of the scope tree. */
public class IndustryCategoryBean extends BaseExpandNode implements IPickerViewData {
    private String id;
    private String parentId;
    private String categoriesName;
    private int level;
    private boolean check;
    private List<BaseNode> childNode;

    public String getCategoriesName() {
        return categoriesName;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getParentId() {
        return parentId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCategoriesName(String categoriesName) {
        this.categoriesName = categoriesName;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setChildNode(List<BaseNode> childNode) {
        this.childNode = childNode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String getPickerViewText() {
        return categoriesName;
    }

    /** Makes the third-level entries the single child of this node, as one IndustryThreeTemp row. */
    public void setScopeThirdTemp(List<BaseNode> list) {
        childNode = new ArrayList<>();
        childNode.add(new IndustryThreeTemp(list));
    }
}
