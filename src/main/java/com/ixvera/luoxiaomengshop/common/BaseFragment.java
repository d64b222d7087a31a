/*
 * Shared base for the app's fragments. onAttach caches the host activity, its Application and the
 * stored user. onCreateView inflates and binds the layout, registers with EventBus and runs both
 * subclass hooks; onDestroyView undoes the registration and the binding. String events keep
 * userInfo in step with AccountManger.
 */
package com.ixvera.luoxiaomengshop.common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.ToastUtil;
import com.ixvera.luoxiaomengshop.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getContentViewLayoutID(), binds the views, registers for
 * events, then runs initViewsAndEvents and lazyInit. Login and logout reach loginRefreshView and
 * logoutRefreshView. Dialogs are shown by the host activity.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected Application mApplication;
    /** The logged-in user, null when logged out. */
    protected UserInfo userInfo;
    public Dialog twoBtnDialog;
    private Unbinder unbinder;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View rootView, Bundle savedInstanceState);

    public abstract void lazyInit(View rootView, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is an Activity; toast and the dialog helpers go through this
        // field.
        mActivity = (Activity) context;
        mApplication = mActivity.getApplication();
        userInfo = AccountManger.getInstance(context).getUserInfo();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(getContentViewLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, root);
        // EventBus throws when the same subscriber registers twice; this check makes a repeated
        // call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents(root, savedInstanceState);
        // lazyInit runs straight after initViewsAndEvents on every view creation; it is not
        // deferred until the fragment is visible.
        lazyInit(root, savedInstanceState);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Registration is tied to the view: a fragment that stays alive without a view gets no
        // events until its view is recreated.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void loginRefreshView() {
    }

    public void logoutRefreshView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        if (FusionType.EBKey.EB_LOGIN_SUCCESS.equals(event)) {
            // Re-read from storage, because the event carries only the key string and not the
            // user.
            userInfo = AccountManger.getInstance(mActivity).getUserInfo();
            loginRefreshView();
        } else if (FusionType.EBKey.EB_LOGOUT_SUCCESS.equals(event)) {
            // The stored value was already emptied before the event was posted, so only the cached
            // copy needs clearing.
            userInfo = null;
            logoutRefreshView();
        }
    }

    public void toast(String msg) {
        ToastUtil.show(mActivity, msg);
    }

    public void showTwoDialog(String title, String content, String leftText, String rightText,
                              QuickActivity.IDialogListener listener) {
        QuickActivity host = (QuickActivity) mActivity;
        host.showTwoDialog(title, content, leftText, rightText, listener);
    }

    public void dismissQuickDialog() {
        // Checks the host type first, so under any other host this call does nothing.
        if (mActivity instanceof QuickActivity) {
            ((QuickActivity) mActivity).dismissQuickDialog();
        }
    }
}
