/*
 * Formats the current time and measures milliseconds between two time strings, with a new
 * formatter built on each call.
 */
package com.peldevio.slwkt.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";

    public static String getCurDateStr() {
        return new SimpleDateFormat(FORMAT_YMDHMS, Locale.CHINA).format(new Date());
    }

    /**
     * end与start相差的毫秒数，无法解析时为0
     */
    public static long computTimeDifference(String start, String end, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // With "HH:mm:ss", "10:00:00" to "10:01:30" gives 90000; a null string also yields 0.
            return sdf.parse(end).getTime() - sdf.parse(start).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
