/*
 * Represents one row of a task list. It implements MultiItemEntity, whose getItemType lets the
 * list adapter pick a layout for each row. Rows come either from response data or from creteTitle,
 * which builds a header row tagged FunctionType.TASK_TITLE. getTaskTypeString maps targetType to
 * one of three string resources; isFirst and isLast are flags the caller sets.
 */
package com.px.hfhrserplat.bean.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FunctionType;
import com.px.hfhrserplat.bean.enumerate.TaskType;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FunctionTaskBean implements MultiItemEntity {
    private String title;
    private int titleRes;
    private String createDate;
    private String id;
    private boolean isFirst;
    private boolean isLast;
    private int itemType;
    @JSONField(alternateNames = {"targetID", "targetId"})
    private String targetId;
    private int type;
    private int targetType;

    /**
     * Sets only titleRes, itemType and type; title, id, targetId and the other fields stay null or
     * 0, so code that handles TASK_TITLE rows cannot rely on them.
     */
    public static FunctionTaskBean creteTitle(int type, int titleRes) {
        FunctionTaskBean bean = new FunctionTaskBean();
        bean.setTitleRes(titleRes);
        bean.setItemType(FunctionType.TASK_TITLE);
        bean.setType(type);
        return bean;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getTargetType() {
        return targetType;
    }

    public int getTaskTypeString() {
        // Tests FLEXIBLE, then OUTSOURCE, then RECRUIT. Any other targetType, including the
        // default 0 on an unset bean, returns 0, which is not a valid Android resource id, so
        // callers need to handle 0 before looking up text.
        if (getTargetType() == TaskType.FLEXIBLE) return R.string.lhyg;
        else if (getTargetType() == TaskType.OUTSOURCE) {
            return R.string.fwwb;
        } else if (getTargetType() == TaskType.RECRUIT) return R.string.ryzp;
        else return 0;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getType() {
        return type;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setType(int type) {
        this.type = type;
    }
}
