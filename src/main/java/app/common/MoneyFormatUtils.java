package app.common;

/**
 * Amount text for screens: the same decimal arithmetic as NumberUtils under the names those
 * screens call.
 */
public class MoneyFormatUtils {

    /** Trailing zeros dropped: 12.50 gives 12.5. */
    public static String format(Object amount) {
        return NumberUtils.stripZeros(amount);
    }

    public static String add(Object a, Object b) {
        return NumberUtils.sum(a, b);
    }

    public static String multiply(Object... values) {
        return NumberUtils.multiply(values);
    }

    public static String sumIncome(Object... amounts) {
        String total = "0";
        for (Object amount : amounts) {
            total = NumberUtils.sum(total, amount);
        }
        return format(total);
    }
}
