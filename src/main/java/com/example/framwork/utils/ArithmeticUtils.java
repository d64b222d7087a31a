/*
 * Sums and compares amount strings through BigDecimal, so there is no binary rounding error: "0.1"
 * plus "0.2" gives exactly 0.3.
 */
package com.example.framwork.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic on decimal strings; null, empty or non-numeric text counts as 0.
 */
public class ArithmeticUtils {

    public static BigDecimal add(String a, String b) {
        return toDecimal(a).add(toDecimal(b));
    }

    /** True when a is greater than b. */
    public static boolean compare(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b)) > 0;
    }

    /**
     * trim allows surrounding spaces; both the NullPointerException from null and the
     * NumberFormatException from bad text fall back to zero.
     */
    private static BigDecimal toDecimal(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
