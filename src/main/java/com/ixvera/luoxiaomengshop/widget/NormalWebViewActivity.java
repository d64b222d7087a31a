package com.ixvera.luoxiaomengshop.widget;

import com.ixvera.luoxiaomengshop.common.WebViewUpLoadActivity;

/**
 * Goto.goWebView's screen: the app's web page under its own name (its url extra holds HTML text).
 */
public class NormalWebViewActivity extends WebViewUpLoadActivity {
}
