/*
 * Maps task type codes 0 to 4, matching the TaskType constants, to label string resource ids.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 任务类型
 */
public enum TaskTypeEnum {
    /**
     * 公告
     */
    NOTICE(0, R.string.text_gg),
    /**
     * 招聘
     */
    RECRUIT(1, R.string.ryzp),
    /**
     * 派工
     */
    DISPATCH(2, R.string.dispatch),
    /**
     * 灵活用工
     */
    FLEXIBLE(3, R.string.lhyg),

    /**
     * 服务外包
     */
    OUTSOURCE(4, R.string.fwwb);

    /**
     * These are public and final, so they can be read directly or through the getters below; both
     * give the same values.
     */
    public final int text;
    public final int type;

    TaskTypeEnum(int type, int text) {
        this.type = type;
        this.text = text;
    }

    /**
     * Scans in declaration order; unmatched codes such as 5 or -1 return NOTICE.
     */
    public static TaskTypeEnum getTaskType(int status) {
        for (TaskTypeEnum type : values()) {
            if (status == type.type) {
                return type;
            }
        }
        return NOTICE;
    }


    public int getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
