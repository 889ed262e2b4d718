/*
 * Maps rank codes 0 to 4 to a label string resource id and an icon mipmap resource id.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

public enum RankEnum {
    /**
     * Constants run from code 4 down to 0, so ordinal() is the reverse of the code and must not be
     * used as the rank.
     */
    DAN_ZS(4,R.string.rank_zs,R.mipmap.rank_zs),
    DAN_BJ(3,R.string.rank_bj,R.mipmap.rank_bj),
    DAN_HJ(2,R.string.rank_hj,R.mipmap.rank_hj),
    DAN_BY(1,R.string.rank_by,R.mipmap.rank_by),
    DAN_QT(0,R.string.rank_qt,R.mipmap.rank_qt);

    private final int type;
    private final int text;
    private final int icon;

    RankEnum(int type,int text,int icon) {
        this.type = type;
        this.text = text;
        this.icon = icon;
    }

    /**
     * An unmatched code, such as 5, falls back to DAN_QT, the rank with code 0.
     */
    public static RankEnum getRank(int type) {
        for (RankEnum type1 : values()) {
            if (type1.type == type) {
                return type1;
            }
        }
        return DAN_QT;
    }

    public int getIcon() {
        return icon;
    }

    public int getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
