/*
 * Maps a bank audit status code (0 waiting, 1 passed, 2 not passed) to the string, icon and text
 * colour resources used to display it. getStatus(int) finds the code by linear search over the
 * constants, and any unlisted code, such as 5, falls back to WAIT_AUDIT.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum BankAuditStatusEnum {

    WAIT_AUDIT(0, R.string.dsh, R.mipmap.icon_dsh_d, R.color.color_ffa846),
    PASS(1, R.string.shtg, R.mipmap.icon_shtg_d, R.color.color_b9ffcc),
    NO_PASS(2, R.string.shwtg, R.mipmap.icon_shbtg_d,R.color.white48);

    private final int icon;
    private final int status;
    private final int text;
    private final int textColor;

    /**
     * The third argument is stored as the icon resource.
     */
    BankAuditStatusEnum(int status, int text, int alert,int textColor) {
        this.status = status;
        this.text = text;
        this.icon = alert;

        this.textColor = textColor;
    }

    public static BankAuditStatusEnum getStatus(int status) {
        for (BankAuditStatusEnum item : BankAuditStatusEnum.values()) {
            if (item.status == status) {
                return item;
            }
        }
        return WAIT_AUDIT;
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

    public int getTextColor() {
        return textColor;
    }
}
