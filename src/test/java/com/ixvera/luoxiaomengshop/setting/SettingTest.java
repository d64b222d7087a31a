/*
 * Covers the settings screen and what it opens: the update check, cache clearing, notifications,
 * the agreement, about, contact, logout and account cancellation. The store-android version record
 * is edited between checks, and pausing then resuming the same controller makes the screen check
 * again, so one activity sees a newer, a forced and an equal version in turn. Started intents are
 * taken with nextStarted and waitStarted, and dialogs are answered by button text.
 */
package com.ixvera.luoxiaomengshop.setting;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.provider.Settings;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.common.AppConfig;
import com.ixvera.luoxiaomengshop.ui.mine.LoginActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.AboutUsActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.CancellationActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ContactUsActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.SettingActivity;
import com.ixvera.luoxiaomengshop.ui.mine.bean.VersionBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    /**
     * The record the version check answers from; an edit applies to the next check.
     */
    private JSONObject version() {
        return server.store().obj("version").getJSONObject("store-android");
    }

    /**
     * ShadowAlertDialog keeps the last dialog shown, so the wait needs one other than previous;
     * null accepts any dialog.
     */
    private AlertDialog waitUpdateDialog(AlertDialog previous) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog() != previous);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newerServerVersionIsLabelledAndOffered() {
        ActivityController<SettingActivity> controller = controller(SettingActivity.class, null);
        SettingActivity act = controller.get();
        // The label is V plus the app's version, 1 here, with a notice added when the server
        // offers a different version.
        waitFor(() -> text(act, R.id.tv_app_version).equals("V1  有新版本"));
        click(act, R.id.rlyt_app_version);
        AlertDialog dialog = waitUpdateDialog(null);
        assertEquals("发现新版本 1.1.0", shadowOf(dialog).getTitle().toString());
        // A non-forced update keeps the negative button, so it can be dismissed.
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        // force "1": the dialog has no way out
        version().put("force", "1");
        // Pause then resume makes the screen check the edited record again.
        controller.pause().resume();
        waitFor(() -> text(act, R.id.tv_app_version).equals("V1  有新版本"));
        click(act, R.id.rlyt_app_version);
        AlertDialog forced = waitUpdateDialog(dialog);
        assertEquals(View.GONE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // A forced update has no negative button and cannot be cancelled.
        assertFalse(shadowOf(forced).isCancelable());

        // the same version as the app's: plain label, nothing to update
        version().put("version", "1");
        controller.pause().resume();
        // Waits on the private versionBean field so the label is checked only after the new answer
        // has arrived.
        waitFor(() -> "1".equals(((VersionBean) ReflectionHelpers.getField(act, "versionBean")).getVersion()));
        assertEquals("V1", text(act, R.id.tv_app_version));
        click(act, R.id.rlyt_app_version);
        waitToast("当前应用为最新版本");
    }

    @Test
    public void cacheNotificationsAgreementsAndPages() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // A 4096-byte file in the cache directory makes the cache size read 4K.
            out.write(new byte[4096]);
        }
        SettingActivity act = open(SettingActivity.class);
        assertEquals("4K", text(act, R.id.tv_memory));
        click(act, R.id.rlyt_clear_cache);
        clickDialogButton("确定");
        waitToast("缓存已清理");
        assertEquals("0K", text(act, R.id.tv_memory));
        // Clearing also deletes the file, not just the label.
        assertFalse(cached.exists());

        click(act, R.id.img_open_message);
        clickDialogButton(act.getString(R.string.close));
        // The dialog's button labelled with R.string.close opens the app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());

        click(act, R.id.rlyt_regist_agree);
        // The registration agreement opens page id 3 under the base URL.
        assertEquals(AppConfig.BASE_URL + "/operation/page/show/id/3.html", nextStarted().getStringExtra("url"));

        click(act, R.id.rlyt_about_me);
        AboutUsActivity about = open(AboutUsActivity.class, nextStarted());
        // About shows the same V1 label as the settings screen.
        assertEquals("V1", text(about, R.id.tv_app_version));

        click(act, R.id.rlyt_connect_me);
        ContactUsActivity contact = open(ContactUsActivity.class, nextStarted());
        waitFor(() -> text(contact, R.id.tv_store_name).equals("平台客服"));
        click(contact, R.id.ll_chat);
        assertTrue(nextStarted().getStringExtra("url").startsWith(AppConfig.BASE_URL + "/web/chat?store_id=2"));
    }

    @Test
    public void logoutReturnsToLoginWithTheOthersClosed() {
        SettingActivity act = open(SettingActivity.class);
        click(act, R.id.rlyt_exit_login);
        clickDialogButton("确定");
        // Logout clears the stored user info before the login screen starts.
        assertNull(AccountManger.getInstance(act).getUserInfo());
        open(LoginActivity.class, waitStarted(LoginActivity.class));
        // Opening the login screen leaves the settings screen finishing.
        assertTrue(act.isFinishing());
    }

    @Test
    public void cancellationStatusAndApply() {
        CancellationActivity act = open(CancellationActivity.class);
        waitFor(() -> text(act, R.id.tv_status).equals("未申请"));
        click(act, R.id.tv_apply);
        clickDialogButton("确定");
        waitToast("注销申请已提交");
        waitFor(() -> text(act, R.id.tv_status).equals("审核中"));
        assertFalse(act.findViewById(R.id.tv_apply).isEnabled());
        // The store keeps the application with status 1, which the screen shows as under review
        // while disabling apply.
        assertEquals("1", server.store().list("cancellations").getJSONObject(0).getString("status"));
    }

    @Test
    public void cancellationStatusFailureIsNotShownAsAStatus() {
        // Replacing the merchant's token makes the status request fail, so the screen asks for
        // login and keeps its -- placeholder.
        server.store().find("users", "mobile", "13800000001").put("token", "expired");
        CancellationActivity act = open(CancellationActivity.class);
        waitToast("请先登录");
        assertEquals("--", text(act, R.id.tv_status));
    }
}
