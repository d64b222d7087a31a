/*
 * Decides login state from the UserInfo stored by AccountManger and sends the user to the login
 * screen through Goto.
 */
package com.ixvera.luoxiaomengshop.utils;

import android.app.Activity;
import android.content.Context;

import com.example.framwork.utils.StringUtils;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.model.UserInfo;

public class LoginCheckUtils {

    /**
     * True when no user is stored.
     */
    public static boolean noLogin(Context context) {
        UserInfo userInfo = AccountManger.getInstance(context).getUserInfo();
        // A stored user whose token is empty also counts as logged out.
        return userInfo == null || StringUtils.isEmpty(userInfo.getToken());
    }

    public static void showLogin(Activity activity) {
        Goto.goLogin(activity);
    }
}
