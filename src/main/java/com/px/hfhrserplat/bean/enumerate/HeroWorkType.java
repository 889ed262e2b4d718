/*
 * Enum form of the three hero work codes, each paired with a label string and a colour resource.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum HeroWorkType {

    COMMON_PG(1, R.string.jcpg, R.color.color_b9ffcc_70),//进场评估
    PERMIT(2, R.string.czsg, R.color.color_ff5cf7_60),//从业审核
    TRAIN(3, R.string.pxpg, R.color.color_ffa846_70);//培训评估

    private final int type;
    private final int text;
    private final int color;

    HeroWorkType(int type, int text, int color) {
        this.type = type;
        this.text = text;
        this.color = color;
    }

    /**
     * A null or unknown code falls back to COMMON_PG. The null check must come first, because
     * comparing item.type with a null Integer would unbox it and throw NullPointerException.
     */
    public static HeroWorkType getType(Integer type) {
        if (type == null) return COMMON_PG;
        for (HeroWorkType item : HeroWorkType.values()) {
            if (item.type == type) {
                return item;
            }
        }
        return COMMON_PG;
    }


    public int getColor() {
        return color;
    }

    public int getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
