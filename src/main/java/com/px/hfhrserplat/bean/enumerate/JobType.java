/*
 * Maps job type codes 1 to 3 to constants with label string resource ids. getJobType returns
 * RECRUIT for any unmatched code, such as 0 or 4, so the result is never null.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum JobType {
    RECRUIT(1,R.string.all_time),
    DISPATCH(2, R.string.dispatch),
    FLEXIBLE(3, R.string.lhyg);

    private final int text;
    private final int type;
    JobType(int type,int text){
        this.type = type;
        this.text = text;
    }

    public static JobType getJobType(int type) {
        for (JobType jobTxpe : values()) {
            if (jobTxpe.type == type) {
                return jobTxpe;
            }
        }
        return RECRUIT;
    }

    public int getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
