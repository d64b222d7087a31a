/*
 * Checks whether the app may post notifications and opens the system screen where the user can
 * change that.
 */
package com.ixvera.luoxiaomengshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications, and the system screen where the user changes that.
 */
public class OpenNoticationUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openPush(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // EXTRA_APP_PACKAGE is the extra this settings action reads; app_package and app_uid are
        // added under their own keys as well.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        // startActivity throws ActivityNotFoundException when no activity handles the action, and
        // nothing here catches it.
        activity.startActivity(intent);
    }
}
