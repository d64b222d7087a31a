/*
 * Reads and writes the logged-in user as a JSON string in preferences and announces changes over
 * EventBus. getUserInfo parses the stored string on every call, so it always reflects the last
 * write. setUserInfo and clearUserInfo overwrite that string and then post a login or logout
 * event. getToken reads through getUserInfo.
 */
package com.ixvera.luoxiaomengshop.common;

import android.content.Context;

import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;
import com.ixvera.luoxiaomengshop.model.UserInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * The logged-in account, stored as JSON in SharedPreferences under FusionType.SPKey.USER_INFO.
 * Login and logout are announced with EB_LOGIN_SUCCESS and EB_LOGOUT_SUCCESS.
 */
public class AccountManger {
    private final Context context;

    private AccountManger(Context context) {
        // Only the application context is kept, so an instance never pins an activity. Each
        // getInstance call makes a fresh, stateless instance.
        this.context = context.getApplicationContext();
    }

    public static AccountManger getInstance(Context context) {
        return new AccountManger(context);
    }

    /** The stored user, or null when logged out. */
    public UserInfo getUserInfo() {
        return JSONUtils.jsonString2Bean((String) SPUtils.getInstance().get(context, FusionType.SPKey.USER_INFO, ""), UserInfo.class);
    }

    public void setUserInfo(UserInfo info) {
        SPUtils.getInstance().put(context, FusionType.SPKey.USER_INFO, JSONUtils.toJsonString(info));
        // Posted after the write, so subscribers that re-read getUserInfo see the new user.
        EventBus.getDefault().post(FusionType.EBKey.EB_LOGIN_SUCCESS);
    }

    public void clearUserInfo() {
        // Logout stores an empty string, the same default that getUserInfo reads when nothing was
        // ever saved.
        SPUtils.getInstance().put(context, FusionType.SPKey.USER_INFO, "");
        EventBus.getDefault().post(FusionType.EBKey.EB_LOGOUT_SUCCESS);
    }

    /** The logged-in user's token, "" when logged out. */
    public String getToken() {
        UserInfo info = getUserInfo();
        return info == null || StringUtils.isEmpty(info.getToken()) ? "" : info.getToken();
    }
}
