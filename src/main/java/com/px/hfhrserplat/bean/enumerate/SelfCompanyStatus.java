/*
 * Maps review status codes for a new self-run company, 10 to 60 in steps of 10, to a label string
 * resource id, an icon mipmap resource id and a text color resource id.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 灵活用工-新建自营企业-审核状态
 */
public enum  SelfCompanyStatus {
    WAIT_BUSINESS_AUDIT(10, R.string.shz, R.mipmap.icon_dsh_d, R.color.color_ffa846),//待业务人员审核
    AUDIT_FAIL(20, R.string.shwtg, R.mipmap.icon_shbtg_d, R.color.white48),//业务人员审核未通过
    GS_APPROVAL(30, R.string.spz, R.mipmap.icon_dsh_d, R.color.color_ffa846),//工商后台审批中
    APPROVAL_FAIL(40, R.string.spwtg, R.mipmap.icon_shbtg_d, R.color.white48),//工商后台审批未通过
    APPROVAL_PASS(50, R.string.sptg, R.mipmap.icon_shtg_d, R.color.color_b9ffcc),//工商后台审批通过
    FINISH(60, R.string.ywc, R.mipmap.icon_shtg_d, R.color.color_b9ffcc);//已完成



    private final int status;
    private final int text;
    private final int icon;
    private final int textColor;

    /**
     * The parameter order is status, text, icon, color, unlike the sibling auth and settlement
     * enums, which take the icon before the text. Swapping them would still compile, since all are
     * ints.
     */
    SelfCompanyStatus(int status, int text, int icon, int textColor) {
        this.status = status;
        this.text = text;
        this.icon = icon;
        this.textColor = textColor;
    }

    /**
     * Any code that is not one of the listed multiples of 10, such as 25, yields
     * WAIT_BUSINESS_AUDIT.
     */
    public static SelfCompanyStatus getTaskStatus(int status) {
        for (SelfCompanyStatus type : values()) {
            if (status == type.status) {
                return type;
            }
        }
        return WAIT_BUSINESS_AUDIT;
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
