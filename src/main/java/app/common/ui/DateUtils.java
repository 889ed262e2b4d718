/*
 * Static helpers that parse and format date strings in several fixed patterns: compact
 * yyyyMMddHHmmss, yyyyMM and yyyyMMdd, dashed forms, and Chinese 年月日 forms. Each call builds its
 * own SimpleDateFormat, so no formatter is shared between threads. All use the device's default
 * locale and time zone except parseTimestamp, which fixes GMT+08:00. A parse failure is printed
 * and replaced by a fallback that differs by method: an empty string, the current time, 0, false,
 * a zero countdown, or, in reformatDate, the input unchanged.
 */
package app.common.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Counts calendar years only and ignores month and day, so a birthday late in the previous
     * year already gives 1. An unparseable string gives 0.
     */
    public static int getAge(String birthday) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(birthday);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int yearBirth = calendar.get(Calendar.YEAR);
            Calendar currentCalendar = Calendar.getInstance();
            int yearNow = currentCalendar.get(Calendar.YEAR);
            int age = yearNow - yearBirth;
            return age;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Compares dash-separated dates using the strict rule of isDateBefore.
     */
    public static boolean isBeforeDay(String currentTime, String compareTime) {
        return isDateBefore(currentTime, compareTime, "yyyy-MM-dd");
    }

    /**
     * Strict comparison: equal instants give false, and the result is also false if either string
     * fails to parse with the given pattern.
     */
    public static boolean isDateBefore(String currentTime, String compareTime, String format) {
        final SimpleDateFormat sdf = new SimpleDateFormat(format);
        boolean before;

        try {
            before = sdf.parse(currentTime).before(sdf.parse(compareTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        if (before) {
            return true;
        }
        return false;
    }

    /**
     * Builds the text from days, hours, minutes and seconds. Zero days, hours and minutes are
     * skipped, but seconds always end the text. For example, 90061 gives 1天1小时1分1秒 and 3600 gives
     * 1小时0秒; zero or negative input gives an empty string.
     */
    public static String formatDuration(long totalSeconds) {
        if (totalSeconds <= 0) {
            return "";
        }

        StringBuilder duration = new StringBuilder();

        long days = totalSeconds / (60 * 60 * 24);
        long hours = (totalSeconds / (60 * 60)) % 24;
        long mins = (totalSeconds / 60) % 60;
        long secs = totalSeconds % 60;

        if (days > 0) {
            duration.append(days).append("天");
        }

        if (hours > 0) {
            duration.append(hours).append("小时");
        }

        if (mins > 0) {
            duration.append(mins).append("分");
        }

        duration.append(secs).append("秒");

        return duration.toString();
    }

    /**
     * Reads a 14-digit compact timestamp as GMT+08:00, whatever the device zone, and returns epoch
     * milliseconds. Empty or unparseable input gives 0.
     */
    public static long parseTimestamp(String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            Date d = sdf.parse(date);
            return d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String formatYearMonthCompact(Date date) {
        return new SimpleDateFormat("yyyyMM").format(date);
    }

    /**
     * 获得当天年份
     */
    public static String getCurrentYear() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String currentYear = simpleDateFormat.format(new Date());
        return currentYear;
    }

    /**
     * 获得当天月份
     */
    public static String getCurrentMonth() {
        // Two digits, zero padded, with January as 01.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM");
        String currentYear = simpleDateFormat.format(new Date());
        return currentYear;
    }

    /**
     * 获得当天几号
     */
    public static String getDayOfMonth() {
        return new SimpleDateFormat("dd").format(new Date());
    }

    public static String formatYearMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }

    /**
     * The month is unpadded here (M), unlike the MM used by the other Chinese patterns.
     */
    public static String formatChineseYearMonth(Date date) {
        return new SimpleDateFormat("yyyy年M月").format(date);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Empty or unparseable input falls back to the current time, so a caller cannot tell a
     * fallback from a real value by the result alone.
     */
    public static Date parseYearMonthCompact(String date) {
        if (TextUtils.isEmpty(date)) {
            return new Date();
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static Date parseYearMonth(String date) {
        if (TextUtils.isEmpty(date)) {
            return new Date();
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static Date parseChineseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return new Date();
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Drops the time part of a yyyyMMddHHmmss string and renders only year, month and day in the
     * Chinese pattern; a failure gives an empty string.
     */
    public static String formatChineseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date d = sdf.parse(date);
            return new SimpleDateFormat("yyyy年MM月dd日").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatDateMinute(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date d = sdf.parse(date);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    // 将带时分的时间格式化为日期
    public static String formatDateFromMinute(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date d = sdf.parse(date);
            return new SimpleDateFormat("yyyy-MM-dd").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Inserts dashes into an 8-digit yyyyMMdd value.
     */
    public static String formatDateCompactDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date d = sdf.parse(date);
            return new SimpleDateFormat("yyyy-MM-dd").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Gives the same output as formatDateCompactDay but reads a full 14-digit timestamp and
     * discards the time.
     */
    public static String formatDateCompact(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            Date d = sdf.parse(date);
            return new SimpleDateFormat("yyyy-MM-dd").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Unlike the fixed-pattern formatters, a parse failure returns the input unchanged rather than
     * an empty string; only empty input gives an empty string.
     */
    public static String reformatDate(String time, String oldFormat, String newFormat) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(oldFormat);
        SimpleDateFormat newSdf = new SimpleDateFormat(newFormat);

        try {
            Date d = sdf.parse(time);
            return newSdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 根据生日计算到今天的年龄
     */
    public static String getElapsedText(String birthday) {
        String format = "";

        if (TextUtils.isEmpty(birthday)) {
            return format;
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // 生日
            Date date = sdf.parse(birthday);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // 当前时间的Calendar实例
            Calendar currentCalendar = Calendar.getInstance();
            // 计算年龄
            int yearNow = currentCalendar.get(Calendar.YEAR);
            int yearBirth = calendar.get(Calendar.YEAR);
            int year = yearNow - yearBirth;

            int monthNow = currentCalendar.get(Calendar.MONTH);
            int monthBirth = calendar.get(Calendar.MONTH);
            int month = monthNow - monthBirth;

            // Borrows a year when the current month is earlier than the birth month, so month
            // stays within 0 to 11.
            if (month < 0) {
                year--;
                month += 12;
            }
            int dayNow = currentCalendar.get(Calendar.DAY_OF_MONTH);
            int dayBirth = calendar.get(Calendar.DAY_OF_MONTH);
            int day = dayNow - dayBirth;

            // A negative day difference borrows one month, and the borrowed days are the length of
            // the month before the current one. For example, birth day 20 and today's day 5 give
            // -15; if last month had 30 days, day becomes 15 and month drops by one.
            if (day < 0) {
                month--;
                if (month < 0) {
                    year--;
                    month += 12;
                }
                //获取到上个月的实例对象
                currentCalendar.add(Calendar.MONTH, -1);
                // 获取上个月的天数
                day += currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            }

            // Zero parts are left out, so a birthday equal to today yields an empty string, the
            // same as empty or unparseable input.
            String y = year > 0 ? year + "年" : "";
            String m = month > 0 ? month + "月" : "";
            String d = day > 0 ? day + "天" : "";

            return "" + y + m + d;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return format;
    }

    @SuppressLint("DefaultLocale")
    public static String getCountdownText(String activityTime) {
        if (TextUtils.isEmpty(activityTime)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            long ms = sdf.parse(activityTime).getTime() - System.currentTimeMillis();
            if (ms <= 0) {
                return String.format("%d天%d小时%d分", 0, 0, 0);
            }
            long seconds = ms / 1000;
            long minutes = seconds / 60;
            long hours = minutes / 60;
            long days = hours / 24;

            minutes = minutes % 60;
            // A partial minute is shown as 1 only when less than one full minute is left, so 30
            // seconds reads 0天0小时1分. At 90 seconds minutes is already 1, the extra 30 seconds are
            // dropped, and it also reads 0天0小时1分.
            if (0 == days && 0 == hours && 0 == minutes && (ms % 60000 > 0)) {
                minutes = 1; // 向上取整
            }

            // hours is reduced to 0 to 23 only after the rounding check, because that check needs
            // the total hour count to be zero.
            hours = hours % 24;

            return String.format("%d天%d小时%d分", days, hours, minutes);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.format("%d天%d小时%d分", 0, 0, 0);
    }

    /**
     * Reusable patterns for format, formatNow and parse.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String SLASH_DATE_FORMAT = "yyyy/MM/dd";

    public static String format(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    public static String formatNow(String format) {
        return format(new Date(), format);
    }

    /** Like parseYearMonth, empty or unparseable input gives the current time. */
    public static Date parse(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return new Date();
        }
        try {
            return new SimpleDateFormat(format).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /** Reads yyyyMMddHHmmss. */
    public static Date parseDateTime(String date) {
        return parse(date, "yyyyMMddHHmmss");
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /** 1 for January. */
    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.MONTH) + 1;
    }

    /**
     * Converts yyyyMM to yyyy-MM through reformatDate, so unparseable input comes back unchanged.
     */
    public static String compactMonthToDash(String date) {
        return reformatDate(date, "yyyyMM", "yyyy-MM");
    }

    public static String compactMonthToDot(String date) {
        return reformatDate(date, "yyyyMM", "yyyy.MM");
    }

    /** yyyyMMdd to yyyy年MM月dd日. */
    public static String compactToCnDate(String date) {
        return reformatDate(date, "yyyyMMdd", "yyyy年MM月dd日");
    }

    /**
     * Reverses compactToCnDate; input not in the Chinese pattern is returned as is.
     */
    public static String cnDateToCompact(String date) {
        return reformatDate(date, "yyyy年MM月dd日", "yyyyMMdd");
    }

    public static String formatDateCn(Date date) {
        return format(date, "yyyy年MM月dd日");
    }

    /**
     * Applies the strict rule of isDateBefore to the Chinese 年月日 pattern.
     */
    public static boolean isBeforeCnDate(String currentTime, String compareTime) {
        return isDateBefore(currentTime, compareTime, "yyyy年MM月dd日");
    }
}
