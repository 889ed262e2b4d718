/*
 * Turns personal authentication codes -1 to 2, the same values as PxpgAuthStatus, into an icon, a
 * label and a text color, each an Android resource id.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 个人认证状态
 */
public enum PxpgAuthStatusEnum {
    NO_AUTH(-1, R.mipmap.icon_dsh_d,R.string.drz,R.color.white48),        //待认证
    AUTH_REVIEW(0, R.mipmap.icon_dsh_d,R.string.dsh, R.color.color_ffa846),//审核中
    AUTH_SUCCESS(1, R.mipmap.icon_shtg_d,R.string.shtg,R.color.color_b9ffcc),//审核成功
    AUTH_FAIL(2, R.mipmap.icon_shbtg_d,R.string.shwtg,R.color.white48);//审核失败

    private final int type;
    private final int text;
    private final int icon;
    private final int textColor;

    /**
     * Arguments arrive as type, icon, text and color, which differs from the field order. New
     * constants must follow the argument order, because all four are ints and a swap would still
     * compile.
     */
    PxpgAuthStatusEnum(int type, int icon, int text,int textColor) {
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.textColor = textColor;
    }

    /**
     * Codes outside -1 to 2, such as 5, yield NO_AUTH, so an unknown state renders as awaiting
     * authentication.
     */
    public static PxpgAuthStatusEnum getStatus(int type) {
        for (PxpgAuthStatusEnum type1 : values()) {
            if (type1.type == type) {
                return type1;
            }
        }
        return NO_AUTH;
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
