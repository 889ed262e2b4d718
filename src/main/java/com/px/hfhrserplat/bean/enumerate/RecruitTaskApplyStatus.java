/*
 * Maps recruitment task application codes -1 to 4 to a label string resource id and a color
 * resource id. getTaskStatus resolves raw codes, and the getters feed the display.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 招聘任务申请状态
 */
public enum  RecruitTaskApplyStatus {
    NONE(-1, R.string.ljsq,R.color.color_ababab),    //未申请
    WAIT_DEAL(0, R.string.applyed,R.color.color_ffa846),                    //待处理
    /**
     * The two refusal states, codes 1 and 3, use the same label and color, so only getStatus
     * separates them.
     */
    YWF_REFUSE(1, R.string.rejected,R.color.white48),                       //业务方拒绝
    QYF_AUDIT(2, R.string.dsh,R.color.color_ffa846),                        //业务方通过，签约人审核中
    QYF_REFUSE(3, R.string.rejected,R.color.white48),                       //业务方通过，签约方拒绝
    FINISH(4, R.string.shtg,R.color.color_b9ffcc);                        //流程结束


    private final int status;
    private final int text;
    private final int color;

    RecruitTaskApplyStatus(int status, int text, int color){
        this.status = status;
        this.text = text;
        this.color = color;
    }

    /**
     * A code outside -1 to 4, such as 5, returns NONE with code -1, so it displays the apply label
     * instead of failing.
     */
    public static RecruitTaskApplyStatus getTaskStatus(int status) {
        for (RecruitTaskApplyStatus type : values()) {
            if (status == type.status) {
                return type;
            }
        }
        return NONE;
    }



    public int getColor() {
        return color;
    }

    public int getStatus() {
        return status;
    }

    public int getText() {
        return text;
    }

}
