/*
 * Maps pricing unit codes 1 to 6 to two string resource ids: a label that includes the currency
 * part and the bare unit name.
 */
package com.px.hfhrserplat.bean.enumerate;

import com.px.hfhrserplat.R;

/**
 * @description 计价单位
 */
public enum PriceUnit {
    HOUR(1, R.string.rmb_hour,R.string.hour),
    DAY(2, R.string.rmb_day,R.string.day),
    MONTH(3,R.string.rmb_month,R.string.month),
    YEAR(4,R.string.rmb_year,R.string.year),
    PRICES(5,R.string.rmb_prices,R.string.prices),
    SINGLE(6,R.string.rmb_single,R.string.single);

    private final int status;
    private final int text;
    private final int unit;

    PriceUnit(int status, int text, int unit){
        this.status = status;
        this.text = text;
        this.unit = unit;
    }

    /**
     * This static lookup overloads the instance getter of the same name. Unmatched codes such as 0
     * or 7 return MONTH, so prices with an unknown unit display as monthly.
     */
    public static PriceUnit getStatus(int status) {
        for (PriceUnit type : values()) {
            if (status == type.status) {
                return type;
            }
        }
        return MONTH;
    }


    /**
     * The string resource id of the unit name without the currency part, unlike getText.
     */
    public int getUnit() {
        return unit;
    }

    public int getStatus() {
        return status;
    }

    public int getText() {
        return text;
    }
}
