package com.xuexiang.xutil.system;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XUtil's PermissionUtils (the library isn't served): checks the real state of the
 * permissions in the named groups and tells the callback whether all of them are granted.
 */
public class PermissionUtils {
    private final List<String> permissions = new ArrayList<>();
    private SimpleCallback callback;

    private PermissionUtils(String... groups) {
        for (String group : groups) {
            if (group.endsWith("CAMERA")) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (group.endsWith("MICROPHONE")) {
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

    /**
     * Only the current grant state is read and the user is never asked, so any permission not yet
     * granted goes straight to onDenied, where XUtil would first show the system request.
     */
    public void request() {
        Application application = currentApplication();
        for (String permission : permissions) {
            if (application == null || application.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
