// Stand-in for the update-check library's CheckVersionRunnable (not served on the registries): it compares
// the server version with the installed one and offers the update in a dialog; the download goes to the
// system DownloadManager.
package com.zjn.updateapputils.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Run it (on any thread): when serverVersion is above the installed version code, a dialog shows
 * versionShow and updateMsg. The update is forced (no "later", not cancelable) when the installed
 * version is at most serverUpLoadLocalVersion, unless the caller handles forcing itself
 * (setHandleQzgx(true)).
 */
public class CheckVersionRunnable implements Runnable {
    private final Activity activity;
    private String downLoadUrl;
    private boolean handleQzgx;
    private String serverUpLoadLocalVersion;
    private String serverVersion;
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

    public CheckVersionRunnable setServerUpLoadLocalVersion(String serverUpLoadLocalVersion) {
        this.serverUpLoadLocalVersion = serverUpLoadLocalVersion;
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

    /** The stand-in has one dialog for both choices. */
    public CheckVersionRunnable isUseCostomDialog(boolean useCostomDialog) {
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
        int local = localVersion();
        if (toInt(serverVersion) <= local) {
            return;
        }
        boolean forced = !handleQzgx && local <= toInt(serverUpLoadLocalVersion);
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + (versionShow == null ? "" : versionShow))
                    .setMessage(updateMsg)
                    .setCancelable(!forced)
                    .setPositiveButton("立即更新", (dialog, which) -> download());
            if (!forced) {
                builder.setNegativeButton("以后再说", (dialog, which) -> dialog.dismiss());
            }
            builder.show();
        });
    }

    private void download() {
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || downLoadUrl == null || downLoadUrl.isEmpty()) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadUrl));
        request.setTitle(notifyTitle);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        manager.enqueue(request);
    }

    private int localVersion() {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
