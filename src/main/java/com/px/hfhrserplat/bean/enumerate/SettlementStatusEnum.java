/*
 * Maps settlement detail codes 0 to 3 to an icon mipmap, a label string and a text color, all
 * Android resource ids, for list rows.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 结算中心 结算明细列表状态
 */
public enum SettlementStatusEnum {
    WAIT_AUDIT(0, R.mipmap.icon_dsh_d,R.string.dsh,R.color.color_ffa846),//待审核
    WAIT_PAY(1, R.mipmap.icon_dsh_d,R.string.yshdzf, R.color.color_ffa846),//已审核待支付
    AUDIT_FAIL(2, R.mipmap.icon_shbtg_d,R.string.shwtg,R.color.white48),//审核未通过
    PAYED(3, R.mipmap.icon_shtg_d,R.string.yzf,R.color.color_b9ffcc);//已支付

    private final int type;
    private final int text;
    private final int icon;
    private final int textColor;

    /**
     * Takes the icon before the text, the reverse of the field order. All four are ints, so a
     * swapped argument compiles and only shows up as a wrong display.
     */
    SettlementStatusEnum(int type, int icon, int text,int textColor) {
        this.type = type;
        this.text = text;
        this.icon = icon;
        this.textColor = textColor;
    }

    /**
     * Unknown codes, such as 4, return WAIT_AUDIT, the code 0 state.
     */
    public static SettlementStatusEnum getStatus(int type) {
        for (SettlementStatusEnum type1 : values()) {
            if (type1.type == type) {
                return type1;
            }
        }
        return WAIT_AUDIT;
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
