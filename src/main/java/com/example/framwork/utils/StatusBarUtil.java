/*
 * Status bar helpers: one measures the bar's height from the system dimension resource, the other
 * switches its icons to dark.
 */
package com.example.framwork.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class StatusBarUtil {

    /** Status bar height in px, 0 when the system has none. */
    public static int getStatusBarHeight(Context context) {
        // Looks the dimension up by name in the android package; an id of 0 means the resource is
        // absent.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Dark status bar icons, for light backgrounds. */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // ORs the flag in so the system UI flags already set are kept; the flag has effect only
        // from API 23.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
