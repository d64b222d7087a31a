/*
 * Converts between millisecond timestamps and text with a caller-given SimpleDateFormat pattern,
 * using the device time zone and Locale.CHINA.
 */
package com.ixvera.luoxiaomengshop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    public static String long2StrPattern(long timestamp, String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * The time the text stands for in the pattern, or 0 when it doesn't match.
     */
    public static long str2Long(String text, String pattern) {
        try {
            // Only ParseException is caught, so a null text throws NullPointerException to the
            // caller.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
