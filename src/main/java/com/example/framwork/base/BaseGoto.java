package com.example.framwork.base;

import android.content.Context;
import android.content.Intent;

/**
 * Navigation shared by the app's Goto: web pages open in the app's web screen.
 */
public class BaseGoto {
    private static final String WEB_ACTIVITY = "com.ixvera.luoxiaomengshop.common.WebViewUpLoadActivity";

    public static void toWebView(Context context, String title, String url) {
        context.startActivity(webIntent(context, title, url));
    }

    public static void toWebView(Context context, String title, String url, int titleBg, int backRes,
                                 boolean statusBlackText) {
        Intent intent = webIntent(context, title, url);
        intent.putExtra("title_bg", titleBg);
        intent.putExtra("back_res", backRes);
        intent.putExtra("status_bar", statusBlackText);
        context.startActivity(intent);
    }

    private static Intent webIntent(Context context, String title, String url) {
        Intent intent = new Intent();
        intent.setClassName(context, WEB_ACTIVITY);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }
}
