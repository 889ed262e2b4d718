/*
 * Converts a credit score into a level and the string resource for its label.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum CreditLevelEnum {

    LEVEL_3A(90, R.string.xyjh),
    LEVEL_2A(80, R.string.xyyl),
    LEVEL_A(70, R.string.xyjha),
    LEVEL_3B(50, R.string.xyyb),
    LEVEL_2B(10, R.string.xycj),
    LEVEL_B(Integer.MIN_VALUE, R.string.xyjc);

    private final int score;
    private final int text;

    CreditLevelEnum(int score, int text) {
        this.score = score;
        this.text = text;
    }

    /**
     * Constants are checked in declaration order, highest threshold first, so that order must stay
     * descending. The first threshold the score reaches wins: for example, 85 fails 90 and passes
     * 80, giving LEVEL_2A, and any score below 10 lands on LEVEL_B.
     */
    public static CreditLevelEnum getCreditLevel(int score) {
        for (CreditLevelEnum item : CreditLevelEnum.values()) {
            if (score >= item.score) {
                return item;
            }
        }
        return LEVEL_A;
    }

    public int getScore() {
        return score;
    }

    public int getText() {
        return text;
    }
}
