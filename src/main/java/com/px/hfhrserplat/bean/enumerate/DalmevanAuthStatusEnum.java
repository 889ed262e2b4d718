/*
 * Maps each audit status code to the drawable, string and color resource ids used to show it.
 * getStatus finds a constant by scanning values() for a matching code, and the getters hand out
 * the stored ids.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * Codes 0 to 2 match DalmevanAuthStatus. Each constant holds resource ids for its icon, label and
 * label color.
 */
public enum DalmevanAuthStatusEnum {
    AUTH_REVIEW(0, R.mipmap.icon_dsh_d, R.string.dsh, R.color.color_ffa846),//审核中
    AUTH_SUCCESS(1, R.mipmap.icon_shtg_d, R.string.shtg, R.color.color_b9ffcc),//审核通过
    AUTH_FAIL(2, R.mipmap.icon_shbtg_d, R.string.shwtg, R.color.white48);//审核不通过

    private final int type;//该类型只能在构造方法里给赋值

    private final int text;

    private final int icon;

    private final int textColor;

    /**
     * The parameters take icon before text, while the fields are declared text before icon, so
     * keep new constants in icon, text, color order.
     */
    DalmevanAuthStatusEnum(int type, int icon, int text, int color) {
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.textColor = color;
    }

    /**
     * Codes without a match, such as 5 or -1, fall back to AUTH_REVIEW, so the result is never
     * null.
     */
    public static DalmevanAuthStatusEnum getStatus(int type) {
        for (DalmevanAuthStatusEnum value : DalmevanAuthStatusEnum.values()) {
            if (value.type == type) {
                return value;
            }
        }
        return DalmevanAuthStatusEnum.AUTH_REVIEW;
    }

    public int getIcon() {
        return icon;
    }

    public int getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getType() {
        return type;
    }
}
