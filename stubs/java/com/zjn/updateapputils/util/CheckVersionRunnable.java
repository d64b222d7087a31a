package com.zjn.updateapputils.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for the update library's version check (the library isn't served): when the server's
 * version is above the local one it offers the update in a dialog on the main thread; a forced update
 * can't be put off. Downloading and installing the package are the outside library's and not done here.
 */
public class CheckVersionRunnable implements Runnable {
    private final Activity activity;
    private String downLoadUrl;
    private boolean handleQzgx;
    private String localVersion = "0";
    private String serverVersion = "0";
    private String updateMsg;
    private String notifyTitle;
    private String versionShow;

    private CheckVersionRunnable(Activity activity) {
        this.activity = activity;
    }

    public static CheckVersionRunnable from(Activity activity) {
        return new CheckVersionRunnable(activity);
    }

    public CheckVersionRunnable setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
        return this;
    }

    public CheckVersionRunnable setHandleQzgx(boolean handleQzgx) {
        this.handleQzgx = handleQzgx;
        return this;
    }

    public CheckVersionRunnable setServerUpLoadLocalVersion(String localVersion) {
        this.localVersion = localVersion;
        return this;
    }

    public CheckVersionRunnable setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
        return this;
    }

    public CheckVersionRunnable isUseCostomDialog(boolean useCustomDialog) {
        return this;
    }

    public CheckVersionRunnable setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
        return this;
    }

    public CheckVersionRunnable setVersionShow(String versionShow) {
        this.versionShow = versionShow;
        return this;
    }

    @Override
    public void run() {
        if (Double.parseDouble(serverVersion) <= Double.parseDouble(localVersion)) {
            return;
        }
        activity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(notifyTitle + " " + (versionShow == null ? "" : versionShow))
                    .setMessage((updateMsg == null ? "" : updateMsg) + "\n" + (downLoadUrl == null ? "" : downLoadUrl))
                    .setPositiveButton("更新", null)
                    .setCancelable(!handleQzgx);
            if (!handleQzgx) {
                builder.setNegativeButton("以后再说", null);
            }
            builder.show();
        });
    }
}
