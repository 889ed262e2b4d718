/*
 * Translates an entry status code of 10, 20 or 30 into a constant that holds a string resource id
 * for display.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum  JobEntryStatus {
    NEED_JOB(10,R.string.need_job),
    ON_JOB(20,R.string.on_job),
    FORMAL_JOB(30,R.string.give_up_job);

    private final int status;
    private final int text;

    JobEntryStatus(int status, int text){
        this.status = status;
        this.text = text;
    }

    /**
     * Unmatched codes such as 0 or 40 fall back to ON_JOB rather than null, so callers cannot tell
     * an unknown code from 20.
     */
    public static JobEntryStatus getJobStatus(int status) {
        for (JobEntryStatus type : values()) {
            if (type.status == status) {
                return type;
            }
        }
        return ON_JOB;
    }

    public int getStatus() {
        return status;
    }

    public int getText() {
        return text;
    }


}
