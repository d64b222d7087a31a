/*
 * Reads the running package's versionCode through PackageManager and offers it as an int or as its
 * decimal string.
 */
package com.ixvera.luoxiaomengshop.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version code, as the manifest gives it.
 */
public class AppUtils {

    public static int getIntVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // On a failed lookup the result is 0, which getVersionCode turns into "0".
            return 0;
        }
    }

    public static String getVersionCode(Context context) {
        return String.valueOf(getIntVersionCode(context));
    }
}
