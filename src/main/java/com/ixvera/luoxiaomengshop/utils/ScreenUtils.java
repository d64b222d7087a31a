/*
 * Pixel measurements of the screen: status bar height from StatusBarUtil and display width from
 * the current resource metrics.
 */
package com.ixvera.luoxiaomengshop.utils;

import android.content.Context;

import com.example.framwork.utils.StatusBarUtil;

public class ScreenUtils {

    /**
     * Height of the status bar in px, for the screens that lay out under it.
     */
    public static int getStatusHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }

    public static int getScreenWidth(Context context) {
        // Reflects the width in the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
