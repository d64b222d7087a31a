/*
 * Common setup for the app's activities built on QuickActivity. onCreate lets content draw under a
 * transparent status bar, sets the layout and applies getFitsSystemWindows to its root. userInfo
 * is read from AccountManger once, at creation. EventBus registration lasts until onDestroy, and
 * isLogin sends logged-out users to the login screen through Goto.
 */
package com.ixvera.luoxiaomengshop.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.example.framwork.base.QuickActivity;
import com.ixvera.luoxiaomengshop.model.UserInfo;
import com.ixvera.luoxiaomengshop.utils.LoginCheckUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's screens. onCreate: layout from getContentViewLayoutID(), views bound, then
 * getIntentData, initPUserInfo, EventBus registration and initViewsAndEvents, in that order.
 */
public abstract class BaseActivity extends QuickActivity {
    protected Activity mActivity;
    /** The logged-in user, null when logged out. */
    protected UserInfo userInfo;
    private Unbinder unbinder;

    protected abstract int getContentViewLayoutID();

    protected abstract void getIntentData(Intent intent);

    protected abstract void initViewsAndEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so mActivity is already non-null for anything that runs
        // during the parent's creation.
        mActivity = this;
        super.onCreate(savedInstanceState);
        // Content is laid out under a transparent status bar; screens that fit system windows are
        // padded below it, the others size their own spacer.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(getContentViewLayoutID());
        // The first child of the content frame is the inflated layout, or BaseTitleActivity's
        // wrapper around it. fitsSystemWindows on that child is what adds the status-bar padding.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (root != null) {
            root.setFitsSystemWindows(getFitsSystemWindows());
        }
        // Binding needs the layout set above. Both getIntentData and initViewsAndEvents may then
        // use the bound views.
        unbinder = ButterKnife.bind(this);
        getIntentData(getIntent());
        initPUserInfo();
        // Registered before initViewsAndEvents, so events posted during setup already reach this
        // screen.
        EventBus.getDefault().register(this);
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before unbinding keeps events away from views that are being released.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Activities do not refresh this on login events, because their handler is empty. Call it
     * again, or override it, to pick up a changed user.
     */
    protected void initPUserInfo() {
        userInfo = AccountManger.getInstance(this).getUserInfo();
    }

    /** True when a user is logged in; otherwise opens the login screen if goLogin. */
    public boolean isLogin(boolean goLogin) {
        boolean login = !LoginCheckUtils.noLogin(this);
        if (!login && goLogin) {
            Goto.goLogin(this);
        }
        return login;
    }

    protected boolean getFitsSystemWindows() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
    }
}
