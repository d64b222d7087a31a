package com.ixvera.luoxiaomengshop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Millisecond timestamps to and from text in a pattern such as "yyyy-MM-dd".
 */
public class DateFormatUtils {

    public static String long2StrPattern(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }

    /** The time the text names, 0 when it does not match the pattern. */
    public static long str2Long(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
