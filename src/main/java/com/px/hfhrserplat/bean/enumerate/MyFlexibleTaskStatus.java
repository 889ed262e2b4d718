/*
 * Maps flexible task status codes 7 to 13 to a label string resource id and a color resource id
 * for display.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 我的灵活用工任务状态
 */
public enum  MyFlexibleTaskStatus {
    /**
     * Codes 7 through 10 share the same label and color, so only getStatus distinguishes them on
     * screen.
     */
    FWF_SURE_PEOPLE(7, R.string.shz,R.color.color_ffa846_70),
    YWF_SURE_PEOPLE(8, R.string.shz,R.color.color_ffa846_70),
    QYF_SURE_PEOPLE(9, R.string.shz,R.color.color_ffa846_70),
    FWF_CUSTOMER(10, R.string.shz,R.color.color_ffa846_70),
    PROGRESS(11, R.string.jxz,R.color.color_b9ffcc_70),
    WAIT_PAY(12, R.string.jsdzf,R.color.color_ffa846_70),
    FINISH(13, R.string.ywc,R.color.white48);

    private final int status;
    private final int text;
    private final int color;

    MyFlexibleTaskStatus(int status, int text, int color){
        this.status = status;
        this.text = text;
        this.color = color;
    }

    /**
     * Scans the constants in declaration order. A code outside 7 to 13, such as 3, returns
     * FWF_SURE_PEOPLE, which makes code 7 the fallback.
     */
    public static MyFlexibleTaskStatus getTaskStatus(int status) {
        for (MyFlexibleTaskStatus type : values()) {
            if (status == type.status) {
                return type;
            }
        }
        return FWF_SURE_PEOPLE;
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
