/*
 * Maps an integer invoice-type code to an enum constant that carries a string resource id for its
 * label. getInvoiceType scans the constants in declaration order and falls back to UNKNOWN, so
 * callers always get a non-null value.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 发票类型
 */
public enum  InvoiceType {
    UNKNOWN(-1,R.string.kong_text),//未知类型
    ZZZP(10,R.string.zzzp),
    ZZPP(20,R.string.zzpp),
    ZZJP(30,R.string.zzjp),
    DZPP(40,R.string.dzppa),
    DZZP(50,R.string.dzzpa),
    SDZP(60,R.string.sdzp),
    SDPP(70,R.string.sdpp),
    SDZHP(80,R.string.sdzhp);

    private final int text;
    private final int type;
    InvoiceType(int type, int text){
        this.type = type;
        this.text = text;
    }

    /**
     * An unmatched code such as 45 yields UNKNOWN, the same constant that code -1 matches.
     */
    public static InvoiceType getInvoiceType(int type) {
        for (InvoiceType it : values()) {
            if (it.type == type) {
                return it;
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
