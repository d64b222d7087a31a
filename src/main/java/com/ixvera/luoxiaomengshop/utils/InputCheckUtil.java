/*
 * Validates text input with regular expressions; both checks return false for null.
 */
package com.ixvera.luoxiaomengshop.utils;

public class InputCheckUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /**
     * Letters and digits only, with at least one of each.
     */
    public static boolean isLetterDigit(String text) {
        // Three matches: the whole string from the allowed set, then a digit somewhere and a
        // letter somewhere, so "abc" fails and "abc1" passes.
        return text != null && text.matches("[a-zA-Z0-9]+") && text.matches(".*\\d.*") && text.matches(".*[a-zA-Z].*");
    }
}
