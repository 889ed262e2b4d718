/*
 * Divides numeric strings by 1000, truncates to one decimal and appends 千, alone or as a min-max
 * range, and tests a numeric string for zero.
 */
package app.common.ui;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 以“千”为单位的数值格式化工具。
 */
public class DistanceFormatter {

    /**
     * 将数值字符串除以 1000 后保留一位小数（舍去多余位）并加上“千”。
     * 例如："1500" → "1.5千", "10000" → "10千"
     *
     * @param meters 数值字符串
     * @return 格式化后的字符串，输入为空时返回空串
     */
    public static String formatKilometers(String meters) {
        if (TextUtils.isEmpty(meters)) return "";
        // A non-numeric string makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal metersDecimal = new BigDecimal(meters);
        // ROUND_DOWN truncates toward zero: 1999 gives 1.9 and -1550 gives -1.5. For 10000 the
        // quotient 10.0 strips to 1E+1, which toPlainString prints as 10.
        BigDecimal kilometers = metersDecimal.divide(
                new BigDecimal(1000), 1, BigDecimal.ROUND_DOWN);
        return kilometers.stripTrailingZeros().toPlainString() + "千";
    }

    /**
     * 将两个数值字符串按同样规则格式化为范围显示。
     * 例如："1500", "2500" → "1.5-2.5千"
     *
     * @param perKmCost 范围下限
     * @param maxKmCost 范围上限
     * @return 格式化后的范围字符串，任一输入为空时返回空串
     */
    public static String formatKilometerRange(String perKmCost, String maxKmCost) {
        if (TextUtils.isEmpty(perKmCost) || TextUtils.isEmpty(maxKmCost)) {
            return "";
        }
        BigDecimal minDecimal = new BigDecimal(perKmCost);
        BigDecimal maxDecimal = new BigDecimal(maxKmCost);
        BigDecimal thousand = new BigDecimal(1000);
        // The bounds are formatted independently and never compared, so a lower bound above the
        // upper one is printed as given.
        BigDecimal minKm = minDecimal.divide(thousand, 1, BigDecimal.ROUND_DOWN)
                .stripTrailingZeros();
        BigDecimal maxKm = maxDecimal.divide(thousand, 1, BigDecimal.ROUND_DOWN)
                .stripTrailingZeros();
        return minKm.toPlainString() + "-" + maxKm.toPlainString() + "千";
    }

    /**
     * 判断数字字符串对应的数值是否为零。
     *
     * @param value 数字字符串
     * @return 是否为零
     */
    public static boolean isZeroValue(String value) {
        // compareTo ignores scale, so 0, 0.00 and -0 all count as zero; an empty or non-numeric
        // string throws.
        return new BigDecimal(value).compareTo(BigDecimal.ZERO) == 0;
    }
}
