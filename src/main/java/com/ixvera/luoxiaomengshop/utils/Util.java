/*
 * Small helpers: reads the area.json asset into one string, puts a wheel on its first item, and
 * checks lists for emptiness without null errors.
 */
package com.ixvera.luoxiaomengshop.utils;

import android.content.Context;

import com.contrarywind.view.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Util {

    /**
     * The province, city and district tree that the area pickers show, shipped in the app's assets.
     */
    public static String getJson(Context context) {
        try (InputStream in = context.getAssets().open("area.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Bytes are gathered first and decoded once as UTF-8, so a multi-byte character split
            // across two buffer reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the caller gets an empty string, not null, and must cope with parsing it.
            return "";
        }
    }

    /**
     * A wheel starts on its first item.
     */
    public static void initWheel(WheelView wheelView) {
        wheelView.setCurrentItem(0);
    }

    public static boolean isEmpty(List<?> list) {
        // A null list and an empty list both count as empty.
        return list == null || list.isEmpty();
    }

    public static boolean noEmpty(List<?> list) {
        return !isEmpty(list);
    }
}
