package com.xuexiang.xutil.system;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XUtil's runtime-permission helper (not served here). permission(groups...)
 * .callback(cb).request() checks the real state of the groups' permissions: all granted gives
 * onGranted(), otherwise onDenied(). It asks the user nothing itself.
 */
public class PermissionUtils {
    private final List<String> permissions = new ArrayList<>();
    private SimpleCallback callback;

    private PermissionUtils(String... groups) {
        for (String group : groups) {
            if ("android.permission-group.CAMERA".equals(group)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if ("android.permission-group.MICROPHONE".equals(group)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            } else {
                permissions.add(group);
            }
        }
    }

    public static PermissionUtils permission(String... groups) {
        return new PermissionUtils(groups);
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Application app = currentApplication();
        for (String p : permissions) {
            if (app.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                if (callback != null) {
                    callback.onDenied();
                }
                return;
            }
        }
        if (callback != null) {
            callback.onGranted();
        }
    }

    /** The running application (the library is handed it at start-up; this asks the platform). */
    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
