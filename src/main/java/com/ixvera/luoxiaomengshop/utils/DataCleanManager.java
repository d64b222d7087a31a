/*
 * Measures and empties the app's internal cache directory and, when getExternalCacheDir returns
 * one, the external cache directory as well. Both public methods walk the trees recursively
 * through getFolderSize and deleteDir, and getTotalCacheSize turns the byte total into a short
 * text through getFormatSize.
 */
package com.ixvera.luoxiaomengshop.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches: the internal cache dir and the external one when present.
 */
public class DataCleanManager {

    /** The total size, formatted as "0K", "1.25MB" and so on. */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes what dir holds, keeping dir itself. */
    private static void deleteDir(File dir) {
        // listFiles returns null for a file that is not a directory or can't be listed, so those
        // end the walk here.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory is emptied first because File.delete only removes an empty
                // directory.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            // A plain file passed in counts its own length; a null one counts 0.
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : children) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"K", "MB", "GB", "TB"};
        double value = size / 1024;
        // Anything under 1024 bytes shows as "0K".
        if (value < 1) {
            return "0K";
        }
        int unit = 0;
        // Example: 3,145,728 bytes is 3072 K, which one division makes 3, giving "3MB" after
        // stripTrailingZeros drops the decimals; the unit stops growing at TB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
