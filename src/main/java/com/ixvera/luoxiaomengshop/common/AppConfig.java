package com.ixvera.luoxiaomengshop.common;

/**
 * App settings.
 */
public class AppConfig {
    /** Server the app posts to; tests point it at their own server. */
    public static String BASE_URL = "http://127.0.0.1:8360";
    /** Withdrawal terms page, taken from the shop info. */
    public static String APP_WITHDRAW_AGREE;
}
