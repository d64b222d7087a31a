/*
 * Builds the starting parameter map for a request: a routing path entry and, when asked for, the
 * current token read fresh from AccountManger.
 */
package com.ixvera.luoxiaomengshop.common;

import android.content.Context;

import java.util.HashMap;

/**
 * Starts each request's parameters: the path under "__path" (BasePresenter posts to it and does not
 * send it) and, when needToken, the logged-in user's "token".
 */
public class BaseRequestInfo {
    private final Context context;

    private BaseRequestInfo(Context context) {
        this.context = context;
    }

    public static BaseRequestInfo getInstance(Context context) {
        return new BaseRequestInfo(context);
    }

    public HashMap<String, Object> getRequestInfo(String path, boolean needToken) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__path", path);
        if (needToken) {
            // When logged out, the token is an empty string, so the key is still present whenever
            // needToken is true.
            map.put("token", AccountManger.getInstance(context).getToken());
        }
        return map;
    }
}
