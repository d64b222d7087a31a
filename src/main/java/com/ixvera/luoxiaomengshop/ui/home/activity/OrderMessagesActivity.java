package com.ixvera.luoxiaomengshop.ui.home.activity;

import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Named by Goto; the issue "Messages and web pages" fills this screen.
 */
public abstract class OrderMessagesActivity extends BaseTitleActivity {
}
