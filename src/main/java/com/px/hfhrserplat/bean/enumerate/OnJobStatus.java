/*
 * Maps on-job status codes 0 to 2 to label string resource ids.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 灵活用工在职状态
 */
public enum  OnJobStatus {
    NO_JOB(0, R.string.no_job),
    ON_JOB(1, R.string.on_job),
    TO_JOB(2, R.string.need_job);

    private final int text;
    private final int type;
    OnJobStatus(int type, int text){
        this.type = type;
        this.text = text;
    }

    /**
     * Any code outside 0 to 2 returns NO_JOB, so an unknown status displays the same as code 0.
     */
    public static OnJobStatus getOnJobStatus(int type) {
        for (OnJobStatus ojst : values()) {
            if (ojst.type == type) {
                return ojst;
            }
        }
        return NO_JOB;
    }

    public int getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
