/*
 * Maps a flexible-task application status code to its label string and colour resource.
 * getTaskStatus falls back to NONE, so code -1 and any unrecognised code display the same way.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum FlexibleApplyTaskStatus {

    //0--待处理 -1--未鉴权 1/3/5--拒绝 2--业务方待审核 4--企业方待审核 6--申请成功 13--任务已结束
    NONE(-1, R.string.ljsq, R.color.color_ababab),
    WAIT_DEAL(0, R.string.dsh, R.color.color_ffa846),
    FWF_REFUSE(1, R.string.shwtg, R.color.white48),
    YWF_AUDIT(2, R.string.dsh, R.color.color_ffa846),
    YWF_REFUSE(3, R.string.shwtg, R.color.white48),
    QYF_AUDIT(4, R.string.dsh, R.color.color_ffa846),
    QYF_REFUSE(5, R.string.shwtg, R.color.white48),

    FINISH(6, R.string.shtg, R.color.color_b9ffcc),
    END(13, R.string.rwyjse, R.color.white48);


    private final int status;
    private final int text;

    private final int color;

    FlexibleApplyTaskStatus(int status, int text, int color) {
        this.status = status;
        this.text = text;
        this.color = color;
    }


    /**
     * Several codes share a display: 0, 2 and 4 use the same waiting label and colour, and 1, 3
     * and 5 use the not-passed label. An unlisted code such as 7 resolves to NONE.
     */
    public static FlexibleApplyTaskStatus getTaskStatus(int status) {

        for (FlexibleApplyTaskStatus item : FlexibleApplyTaskStatus.values()) {
            if (status == item.status) {
                return item;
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
