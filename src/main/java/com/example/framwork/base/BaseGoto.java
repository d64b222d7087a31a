/*
 * Opens a titled web page through Goto.toWebViewUpload; the short form passes 0 for title
 * background and back icon and false for dark status text.
 */
package com.example.framwork.base;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.Goto;

/**
 * Navigation shared by the app's Goto: web pages open in the app's web screen.
 */
public class BaseGoto {
    public static void toWebView(Context context, String title, String url) {
        Goto.toWebViewUpload(context, title, url, 0, 0, false);
    }

    public static void toWebView(Context context, String title, String url, int titleBg, int backRes,
                                 boolean statusBlackText) {
        Goto.toWebViewUpload(context, title, url, titleBg, backRes, statusBlackText);
    }
}
