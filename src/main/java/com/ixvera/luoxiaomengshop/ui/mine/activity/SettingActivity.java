/*
 * Runs the settings screen: it shows the cache size, the app version and whether notifications are
 * enabled, and routes each row tap to a dialog, another screen or a web page. State is refreshed
 * in onResume, which also starts a version request through VersionPresenter. That presenter calls
 * back getVersion or getVersionFailed, and getVersion stores the result in versionBean. A later
 * tap on the version row reads versionBean in updateVersion to decide between a toast and starting
 * the update runnable on a worker pool.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.common.AppConfig;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.ui.mine.bean.VersionBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.VersionPresenter;
import com.ixvera.luoxiaomengshop.utils.AppUtils;
import com.ixvera.luoxiaomengshop.utils.DataCleanManager;
import com.ixvera.luoxiaomengshop.utils.OpenNoticationUtils;
import com.ixvera.luoxiaomengshop.utils.ThreadPoolUtils;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.base.QuickActivity;
import com.zjn.updateapputils.util.CheckVersionRunnable;

public class SettingActivity extends BaseTitleActivity implements VersionPresenter.IVersionView {
    @BindView(R.id.tv_memory)
    TextView tvMemory;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    private VersionPresenter versionPresenter;
    /**
     * Holds the last successful version result. It stays null until getVersion is called back, and
     * updateVersion treats null as "already up to date".
     */
    private VersionBean versionBean;
    @BindView(R.id.img_open_message)
    ImageView imgOpenMessage;

    @Override
    protected String getActionBarTitle() {
        return "设置";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Everything is rebuilt on every resume, so a change made while the user was away shows up
        // when they return. Examples are notification permission or cache cleared elsewhere.
        initView();
    }

    private void initView() {
        try {
            // Any exception while measuring the cache is printed, and the label keeps whatever
            // text it had.
            tvMemory.setText(DataCleanManager.getTotalCacheSize(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts without the new-version marker. getVersion appends the marker only when the
        // server version is higher.
        tvAppVersion.setText("V" + AppUtils.getVersionCode(mActivity));
        // A new presenter is created and a new request is sent on each resume, so versionBean may
        // be replaced while the screen is open.
        versionPresenter = new VersionPresenter(mActivity, this);
        versionPresenter.getVersion();
        // The icon reflects the current system notification state each time this runs.
        if (OpenNoticationUtils.isNotificationEnabled(mActivity)) {
            imgOpenMessage.setImageResource(R.mipmap.ic_address_select);
        } else {
            imgOpenMessage.setImageResource(R.mipmap.ic_address_selectno);
        }
    }

    @OnClick({R.id.img_open_message, R.id.rlyt_about_me, R.id.rlyt_app_version, R.id.rlyt_cancellation,
            R.id.rlyt_clear_cache, R.id.rlyt_connect_me, R.id.rlyt_exit_login,
            R.id.rlyt_feedback, R.id.rlyt_modify_password, R.id.rlyt_regist_agree, R.id.rlyt_secret_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_open_message:
                // The title, message and button text are chosen by the current notification state,
                // so the same icon offers either "open" or "close".
                String title, content, buttonOk;
                if (OpenNoticationUtils.isNotificationEnabled(mActivity)) {
                    content = getResources().getString(R.string.close_message_tips);
                    title = getResources().getString(R.string.close_message);
                    buttonOk = getResources().getString(R.string.close);
                } else {
                    content = getResources().getString(R.string.open_message_tips);
                    title = getResources().getString(R.string.open_message);
                    buttonOk = getResources().getString(R.string.open);
                }
                // The base class dialog field is cleared before the one-button dialog is shown.
                oneBtnDialog = null;
                showOneBtnDialog(title, content, buttonOk,
                        R.color.black, R.color.theme, R.color.color_333333,
                        R.color.c_aaaaaa, true, true,
                        new QuickActivity.IOneDialogListener() {
                            @Override
                            public void clickLisenter() {
                                // The confirm action is the same in both states. The icon is only
                                // updated on the next onResume, not here.
                                OpenNoticationUtils.openPush(mActivity);
                                dismissQuickDialog();
                            }
                        });
                break;
            case R.id.rlyt_about_me:
                Goto.goAboutOur(mActivity);
                break;
            case R.id.rlyt_app_version:
                updateVersion();
                break;

            case R.id.rlyt_cancellation:
                Goto.goCancellation(mActivity);
                break;
            case R.id.rlyt_clear_cache:
                // The base class dialog field is cleared before showing the confirm dialog. Cache
                // is only cleared if the right-hand button is pressed.
                twoBtnDialog = null;
                showTwoDialog("", "确定清除本地缓存?", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        DataCleanManager.clearAllCache(mActivity);
                        try {
                            // The cache is measured again after clearing so the label shows the
                            // size that remains.
                            tvMemory.setText(DataCleanManager.getTotalCacheSize(mActivity) + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        toast("缓存已清理");
                        dismissQuickDialog();
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.rlyt_connect_me:
                Goto.goContactUs(mActivity);
                break;
            case R.id.rlyt_exit_login:
                twoBtnDialog = null;
                showTwoDialog("", "确认退出登录?", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // Stored user info is cleared before navigating, so the login screen
                        // starts with no account.
                        AccountManger.getInstance(mActivity).clearUserInfo();
                        Goto.goLogin(mActivity);
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                break;
            case R.id.rlyt_feedback:
                Goto.goFeedbackType(mActivity);
                break;
            case R.id.rlyt_modify_password:
                Goto.goModifyPassword(mActivity, 0);
                break;
            case R.id.rlyt_regist_agree:
                // Both agreement pages are built by appending a fixed path to AppConfig.BASE_URL
                // and opened in the shared web view.
                BaseGoto.toWebView(mActivity, "用户协议",
                        AppConfig.BASE_URL + "/operation/page/show/id/3.html", R.color.white,
                        R.mipmap.ic_back_black, false);
                break;
            case R.id.rlyt_secret_agree:
                BaseGoto.toWebView(mActivity, "隐私政策",
                        AppConfig.BASE_URL + "/operation/page/publicity.html", R.color.white,
                        R.mipmap.ic_back_black, false);
                break;
        }
    }

    /**
     * Compares the integer local version code with the server version string parsed as a double,
     * then configures CheckVersionRunnable. Both branches run the runnable on the thread pool, so
     * the checks and download happen off the UI thread.
     */
    private void updateVersion() {
        if (versionBean != null) {
            // Example: local code 10 and server version "10" gives 10 >= 10.0, so the toast is
            // shown and the method returns. With server "12", execution continues to the update
            // branch.
            if (AppUtils.getIntVersionCode(mActivity) >= Double.parseDouble(versionBean.getVersion())) {
                toast("当前应用为最新版本");
                return;
            }
            CheckVersionRunnable runnable;
            // A force value of "1" selects the first configuration; any other value, including
            // null, selects the second.
            if ("1".equals(versionBean.getForce())) {
                // With local code 10, this branch passes "11" as the upload-local version and "12"
                // as the server version.
                runnable = CheckVersionRunnable.from(mActivity).setDownLoadUrl(versionBean.getIs_update_apk()).setHandleQzgx(false)
                        .setServerUpLoadLocalVersion(AppUtils.getIntVersionCode(mActivity) + 1 + "")
                        .setServerVersion(AppUtils.getIntVersionCode(mActivity) + 2 + "")
                        .setUpdateMsg(versionBean.getApp_readme()).isUseCostomDialog(true)
                        .setHandleQzgx(false)
                        .setNotifyTitle(getResources().getString(R.string.app_name))
                        .setVersionShow(versionBean.getVersion_name());
                ThreadPoolUtils.newInstance().execute(runnable);
            } else {
                // With local code 10, this branch passes "9" as the upload-local version and "12"
                // as the server version. The server value is local + 2 in both branches.
                runnable = CheckVersionRunnable.from(mActivity).setHandleQzgx(true)
                        .setDownLoadUrl(versionBean.getIs_update_apk())
                        .setServerUpLoadLocalVersion(AppUtils.getIntVersionCode(mActivity) - 1 + "")
                        .setServerVersion(AppUtils.getIntVersionCode(mActivity) + 2 + "")
                        .setUpdateMsg(versionBean.getApp_readme())
                        .isUseCostomDialog(true).setHandleQzgx(true)
                        .setNotifyTitle(getResources().getString(R.string.app_name))
                        .setVersionShow(versionBean.getVersion_name());
                ThreadPoolUtils.newInstance().execute(runnable);
            }
        } else {
            toast("当前应用为最新版本");
        }
    }

    @Override
    public void getVersion(VersionBean versionBean) {
        this.versionBean = versionBean;
        // The same comparison as in updateVersion, so the marker and the tap behaviour agree on
        // whether an update exists.
        if (AppUtils.getIntVersionCode(mActivity) >= Double.parseDouble(versionBean.getVersion())) {
            return;
        }
        tvAppVersion.setText("V" + AppUtils.getVersionCode(mActivity) + "  有新版本");
    }

    @Override
    public void getVersionFailed() {
        // Sets the plain version label, discarding any marker from an earlier success. versionBean
        // keeps its earlier value.
        tvAppVersion.setText("V" + AppUtils.getVersionCode(mActivity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate. The required-view lookups in the binding throw if the
        // layout views are not yet in the window.
        ButterKnife.bind(this);
    }
}
