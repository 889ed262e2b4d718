/*
 * Maps a sparse set of type codes (0, 2, 41, 51, 52) to label strings; any other code, including
 * 1, resolves to UNKNOWN (-1).
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum FpType {

    UNKNOWN(-1, R.string.kong_text),

    ZP(0, R.string.zp),
    PP(2, R.string.pp),
    JP(41, R.string.jp),
    DZPP(51, R.string.dzpp),
    DZZP(52, R.string.dzzp);

    private final int type;
    private final int text;

    FpType(int type, int text) {
        this.type = type;
        this.text = text;
    }

    public static FpType getFpType(int type) {
        for (FpType item : FpType.values()) {
            if (item.type == type) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public int getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
