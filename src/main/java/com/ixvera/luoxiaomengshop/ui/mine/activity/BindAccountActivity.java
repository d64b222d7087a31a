package com.ixvera.luoxiaomengshop.ui.mine.activity;

import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Named by Goto; the issue "Wallet and withdrawals" fills this screen.
 */
public abstract class BindAccountActivity extends BaseTitleActivity {
}
