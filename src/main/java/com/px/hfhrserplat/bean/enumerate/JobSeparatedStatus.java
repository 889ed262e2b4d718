/*
 * Converts a nullable separation status code into a constant that carries a label resource id.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @descrpition 入离职状态
 */
public enum  JobSeparatedStatus {
    PEND(20,R.string.dlz),
    SEPARATED(10,R.string.ylz);

    private final int status;
    private final int text;

    JobSeparatedStatus(int status, int text){
        this.status = status;
        this.text = text;
    }

    /**
     * Unlike the sibling lookups, this returns null both for a null argument and for any code
     * other than 20 or 10. The early null check keeps the int comparison below from unboxing null.
     */
    public static JobSeparatedStatus getJobStatus(Integer status) {
        if (null == status)
            return null;
        for (JobSeparatedStatus type : values()) {
            if (type.status == status) {
                return type;
            }
        }
        return null;
    }

    public int getStatus() {
        return status;
    }

    public int getText() {
        return text;
    }


}
