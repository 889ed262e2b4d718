/*
 * Turns any object into a BigDecimal through its text, with null or unparsable input counted as
 * zero. Results come back either as exact sums, differences and products in plain text without
 * trailing zeros, or as rounded, grouped strings for display. Every public method goes through
 * toDecimal, so callers can pass strings, numbers or null alike.
 */
package app.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Decimal arithmetic and formatting of amounts, which the server sends as text. Empty or
 * unreadable values count as zero.
 */
public class NumberUtils {

    public static BigDecimal toDecimal(Object value) {
        if (value == null) {
            return BigDecimal.ZERO;
        }
        try {
            // Trimming lets " 12.5 " parse; text such as "abc" throws NumberFormatException and is
            // caught below as zero.
            return new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String plain(BigDecimal value) {
        // Zero of any scale prints as "0"; for other values stripTrailingZeros plus toPlainString
        // turns 100.00 into 100 rather than 1E+2.
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    public static String sum(Object a, Object b) {
        return plain(toDecimal(a).add(toDecimal(b)));
    }

    public static String subtract(Object a, Object b) {
        return plain(toDecimal(a).subtract(toDecimal(b)));
    }

    public static String multiply(Object... values) {
        // Starting from one means an empty argument list yields 1, and any null or unreadable
        // factor makes the whole product 0.
        BigDecimal product = BigDecimal.ONE;
        for (Object value : values) {
            product = product.multiply(toDecimal(value));
        }
        return plain(product);
    }

    /** 12.50 gives 12.5, 3.00 gives 3. */
    public static String stripZeros(Object value) {
        return plain(toDecimal(value));
    }

    public static boolean isZero(Object value) {
        return toDecimal(value).signum() == 0;
    }

    /** Rounded half up to the given number of decimals. */
    public static String setScale(Object value, int scale) {
        return toDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** 1234.5 gives 1234.50. */
    public static String formatTwoDecimals(Object value) {
        return setScale(value, 2);
    }

    /** 1234.5 gives 1,234.50. */
    public static String formatThousandsTwoDecimals(Object value) {
        return new DecimalFormat("#,##0.00").format(toDecimal(value));
    }

    /** 1234.5 gives 1,234.5. */
    public static String formatThousands(Object value) {
        return new DecimalFormat("#,##0.##").format(toDecimal(value));
    }

    public static String formatAmount(Object value) {
        return formatThousandsTwoDecimals(value);
    }
}
