/*
 * Maps outsourcing task application status codes -1 to 7 to a label string resource id and a color
 * resource id. getTaskStatus turns a raw code into a constant, and the getters supply the
 * resources used to render it.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 服务外包任务申请状态
 */
public enum  OutsourceTaskApplyStatus {
    NONE(-1, R.string.ljsq,R.color.color_ababab),    //未申请
    WAIT_DEAL(0, R.string.applyed,R.color.color_ababab),                    //待处理
    FWF_REFUSE(1, R.string.rejected,R.color.color_ababab),                  //已拒绝/服务方打回
    YWF_AUDIT(2, R.string.dsh,R.color.color_2D880A),                        //服务方通过，业务方审核中
    YWF_REFUSE(3, R.string.rejected,R.color.color_ababab),                  //服务方通过，业务方拒绝
    QYF_AUDIT(4, R.string.dsh,R.color.color_2D880A),                        //服务方、业务方已通过，签约人审核中
    QYF_REFUSE(5, R.string.rejected,R.color.color_ababab),                  //服务方、业务方已通过，签约方拒绝
    FINISH(6, R.string.ytg,R.color.color_0091FF),                           //流程结束
    /**
     * Shares its label and color with WAIT_DEAL, so the two look identical and only getStatus
     * tells them apart.
     */
    AUDIT_END(7, R.string.applyed,R.color.color_ababab);                    //外包平台审核打回


    private final int status;
    private final int text;
    private final int color;


    OutsourceTaskApplyStatus(int status, int text, int color){
        this.status = status;
        this.text = text;
        this.color = color;
    }

    /**
     * Any code outside -1 to 7 returns NONE, the not-yet-applied state with code -1, so an
     * unrecognized code is shown with the apply label and color.
     */
    public static OutsourceTaskApplyStatus getTaskStatus(int status) {
        for (OutsourceTaskApplyStatus type : values()) {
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
