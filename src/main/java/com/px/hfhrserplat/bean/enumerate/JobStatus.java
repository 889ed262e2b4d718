/*
 * Resolves job status codes 0 to 4 to constants that hold a label string resource id.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum JobStatus {
    NEED_JOB(0, R.string.need_job),
    ON_JOB(1, R.string.on_job),
    /**
     * Shares its label with ON_JOB, so the two display alike and only the type code separates
     * them.
     */
    FORMAL_JOB(2,R.string.on_job),
    QUIT_JOB(3,R.string.quit_job),
    GIVE_UP_JOB(4,R.string.give_up_job);

    private final int text;
    private final int type;
    JobStatus(int type,int text){
        this.type = type;
        this.text = text;
    }

    /**
     * Codes outside 0 to 4, such as 7, fall back to NEED_JOB.
     */
    public static JobStatus getJobStatus(int type) {
        for (JobStatus jobTxpe : values()) {
            if (jobTxpe.type == type) {
                return jobTxpe;
            }
        }
        return NEED_JOB;
    }

    public int getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
