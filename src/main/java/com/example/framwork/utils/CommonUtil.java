/*
 * Debounces click handlers through one process-wide timestamp.
 */
package com.example.framwork.utils;

import android.os.SystemClock;

public class CommonUtil {
    private static final long FAST_CLICK_MS = 800;
    private static long lastClick;

    /** True when called again within a short interval of the last accepted click. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A rejected click leaves lastClick unchanged, so the 800ms window counts from the last
        // accepted click; the zero check lets the very first click through.
        if (lastClick != 0 && now - lastClick < FAST_CLICK_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
