/*
 * Maps team dispatch task status codes 0 to 3 to a label string resource id and a color resource
 * id.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 我的班组派工任务状态
 */
public enum  MyTeamTaskStatus {
    SETTLE_PROGRESS(0, R.string.dsh,R.color.color_ffa846),
    PROGRESS(1, R.string.jxz,R.color.color_ffa846),
    SETTLE_NO_PASS(2, R.string.wtg,R.color.white48),
    FINISH(3, R.string.ywc,R.color.color_b9ffcc);

    private final int status;
    private final int text;
    private final int color;

    MyTeamTaskStatus(int status, int text, int color){
        this.status = status;
        this.text = text;
        this.color = color;
    }

    /**
     * Never returns null: any code outside 0 to 3, for example -1, yields SETTLE_PROGRESS, the
     * same constant as code 0.
     */
    public static MyTeamTaskStatus getTaskStatus(int status) {
        for (MyTeamTaskStatus type : values()) {
            if (status == type.status) {
                return type;
            }
        }
        return SETTLE_PROGRESS;
    }


    /**
     * Returns a color resource id, not a color value; resolve it through Android resources before
     * applying it.
     */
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
