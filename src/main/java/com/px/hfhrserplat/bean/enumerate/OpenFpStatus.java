/*
 * Maps invoicing status codes 0 to 2 to label string resource ids.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 开票状态
 */
public enum  OpenFpStatus {
    PROGRESS(0, R.string.kpz),        // 0:开票中
    FINISH(1, R.string.ckfp),         // 1：查看发票
    FAIL(2, R.string.kpsb);           // 2：开票失败


    private final int text;
    private final int type;
    OpenFpStatus(int type, int text){
        this.type = type;
        this.text = text;
    }

    /**
     * Unknown codes such as 3 fall back to PROGRESS, so an unrecognized status appears as code 0
     * and the caller never gets null.
     */
    public static OpenFpStatus getFpStatus(int type) {
        for (OpenFpStatus type11 : values()) {
            if (type11.type == type) {
                return type11;
            }
        }
        return PROGRESS;
    }

    public int getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
