/*
 * Maps team application task codes 0 to 7 to a label string resource id and a color resource id.
 * getTaskStatus resolves a raw code, and getText and getColor supply the display resources.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 班组报名任务状态
 */
public enum TeamApplyTaskStatus {
    WAIT_FWF_AUDIT(0, R.string.dcl,R.color.color_ffa846),           //待服务方审核
    /**
     * The three not-passed states, codes 1, 3 and 5, share one label and one color, so only
     * getStatus distinguishes which review step refused.
     */
    FWF_NO_PASS(1, R.string.bhs, R.color.white48),                //服务方审核未通过
    WAIT_YWF_AUDIT(2, R.string.dsh,R.color.color_ffa846),           //待业务方审核
    YWF_NO_PASS(3, R.string.bhs, R.color.white48),                //业务方审核未通过
    WAIT_QYF_AUDIT(4, R.string.dsh,R.color.color_ffa846),           //待签约方审核
    QYF_NO_PASS(5, R.string.bhs, R.color.white48),                //签约方审核未通过
    PASS(6, R.string.shtg, R.color.color_b9ffcc),                //审核通过
    AUDIT_STOP(7, R.string.rwzz, R.color.white48);

    private final int status;
    private final int text;
    private final int color;

    TeamApplyTaskStatus(int status, int text,int color) {
        this.status = status;
        this.text = text;
        this.color = color;
    }

    /**
     * Codes outside 0 to 7 return WAIT_FWF_AUDIT, the code 0 state, so an unknown status shows as
     * pending rather than null.
     */
    public static TeamApplyTaskStatus getTaskStatus(int status) {
        for (TeamApplyTaskStatus type : values()) {
            if (status == type.status) {
                return type;
            }
        }
        return WAIT_FWF_AUDIT;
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
