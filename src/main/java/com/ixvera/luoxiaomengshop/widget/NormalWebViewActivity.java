package com.ixvera.luoxiaomengshop.widget;

import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Named by Goto; the issue "Messages and web pages" fills this screen.
 */
public abstract class NormalWebViewActivity extends BaseTitleActivity {
}
