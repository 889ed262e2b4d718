/* Stand-in for the Tencent IM kit's com.tencent.qcloud.tuicore.util.DateTimeUtil: a message time as chat lists show it. */
package com.tencent.qcloud.tuicore.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    /** "HH:mm" for today, "昨天 HH:mm" for yesterday, "M/d" this year, else "yyyy/M/d"; "" for null. */
    public static String getTimeFormatText(Date date) {
        if (date == null) return "";
        Calendar now = Calendar.getInstance();
        Calendar at = Calendar.getInstance();
        at.setTime(date);
        String pattern;
        if (at.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy/M/d";
        } else if (at.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (at.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "M/d";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
