package com.ixvera.luoxiaomengshop.common;

/**
 * Named by Goto; the issue "Messages and web pages" fills this screen.
 */
public abstract class WebViewUpLoadActivity extends BaseTitleActivity {
}
