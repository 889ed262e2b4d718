/*
 * Maps team authentication codes 0 to 3, the same values as TeamAuthStatus, to an icon, a label
 * and a text color, each an Android resource id.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 团队认证状态
 */
public enum TeamAuthStatusEnum {
    /**
     * Uses the same icon, label and color as AUTH_REVIEW, so an unauthenticated team displays as
     * under review.
     */
    NO_AUTH(0, R.mipmap.icon_dsh_d,R.string.dsh,R.color.color_ffa846),//未认证
    AUTH_REVIEW(1, R.mipmap.icon_dsh_d,R.string.dsh, R.color.color_ffa846),//审核中
    AUTH_SUCCESS(2, R.mipmap.icon_shtg_d,R.string.shtg,R.color.color_b9ffcc),//审核成功
    AUTH_FAIL(3, R.mipmap.icon_shbtg_d,R.string.shwtg,R.color.white48);//审核失败

    private final int type;
    private final int text;
    private final int icon;
    private final int textColor;

    TeamAuthStatusEnum(int type, int icon, int text,int textColor) {
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.textColor = textColor;
    }

    /**
     * Unmatched codes, such as 4, fall back to AUTH_REVIEW with code 1, not to NO_AUTH.
     */
    public static TeamAuthStatusEnum getStatus(int type) {
        for (TeamAuthStatusEnum type1 : values()) {
            if (type1.type == type) {
                return type1;
            }
        }
        return AUTH_REVIEW;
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
