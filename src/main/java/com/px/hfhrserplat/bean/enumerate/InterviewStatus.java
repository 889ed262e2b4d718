/*
 * Maps an interview status code, stepped by 10 from 10 to 80, to its label string and colour
 * resource; all eight constants use color_333333.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum InterviewStatus {

    //招聘状态10--待处理 20--待面试 30--面谈中 40--已面试 50--已超时 60--已拒绝
    //        70--已取消 80--面谈终止
    PENDING(10, R.string.dcl, R.color.color_333333),//待处理
    WAIT(20, R.string.dms, R.color.color_333333),//待面试
    PROGRESS(30, R.string.msz, R.color.color_333333),//面谈中
    COMPLETE(40, R.string.yms, R.color.color_333333),//已面试
    OVERTIME(50, R.string.ycs, R.color.color_333333),//已超时
    REFUSED(60, R.string.rejected, R.color.color_333333),//已拒绝
    CANCEL(70, R.string.yqx, R.color.color_333333),//已取消
    STOP(80, R.string.mszz, R.color.color_333333);//面谈中止

    private final int status;
    private final int text;

    private final int color;

    InterviewStatus(int status, int text, int color) {
        this.status = status;
        this.text = text;
        this.color = color;
    }


    /**
     * Linear search over the constants. An unlisted code such as 0 or 25 falls back to PENDING, so
     * it displays as pending instead of failing.
     */
    public static InterviewStatus getStatus(int status) {

        for (InterviewStatus item : InterviewStatus.values()) {
            if (status == item.status) {
                return item;
            }
        }
        return PENDING;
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
