/*
 * Parses amounts with BigDecimal through toDecimal, which falls back to zero, so neither public
 * method throws on bad or missing text.
 */
package com.ixvera.luoxiaomengshop.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic on the decimal strings the server sends.
 */
public class ArithUtils {

    private static BigDecimal toDecimal(String value) {
        try {
            // trim() lets " 5.00 " parse; a null value throws inside the try and is caught, giving
            // zero like any unreadable text.
            return new BigDecimal(value.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Two decimals, e.g. "12.5" shows as "12.50"; a missing or unreadable amount as "0.00".
     */
    public static String saveSecond(String value) {
        return value == null ? "0.00" : toDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Above zero when a is larger than b, zero when equal, below zero when smaller.
     */
    public static int compare(String a, String b) {
        // Nulls become "", which toDecimal reads as zero, so compare(null, "0") is 0;
        // compare("1.0", "1") is 0 too, since compareTo ignores scale.
        return toDecimal(a == null ? "" : a).compareTo(toDecimal(b == null ? "" : b));
    }
}
