package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * Uses the same 0/1/2 codes as DalmevanAuthStatusEnum, but with different colors and a different
 * fail icon.
 */
public enum WorkTypeAuditStatusEnum {
    //审核中
    WAIT_AUDIT(0, R.mipmap.icon_dsh_d, R.string.dsh, R.color.color_ffa846),
    //审核通过
    PASS(1, R.mipmap.icon_shtg_d, R.string.shtg, R.color.color_38B1BF),
    //审核不通过
    NO_PASS(2, R.mipmap.icon_shbtg_d2, R.string.shwtg, R.color.color_ff2727);
    //该类型只能在构造方法里给赋值
    private final int status;

    private final int text;

    private final int icon;

    private final int color;

    /**
     * The constructor takes the icon before the label, so each constant lists icon, label, color.
     */
    WorkTypeAuditStatusEnum(int status, int icon, int text, int color) {
        this.status = status;
        this.icon = icon;
        this.text = text;
        this.color = color;
    }

    /**
     * An unknown status falls back to PASS, not to the review state as DalmevanAuthStatusEnum does.
     * It never returns null.
     */
    public static WorkTypeAuditStatusEnum getStatus(int status) {
        for (WorkTypeAuditStatusEnum value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return PASS;
    }

    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }

    public int getStatus() {
        return status;
    }

    public int getText() {
        return text;
    }
}
