/*
 * Always uses the application context, so a toast can outlive the screen that asked for it; off
 * the main thread the toast is posted to the main looper.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts, shown on the main thread whatever thread asks; empty text shows nothing.
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        // A null context and null or empty text are ignored silently.
        if (context == null || StringUtils.isEmpty(msg)) return;
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }
}
