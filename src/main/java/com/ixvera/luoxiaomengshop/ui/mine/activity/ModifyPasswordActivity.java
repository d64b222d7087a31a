package com.ixvera.luoxiaomengshop.ui.mine.activity;

import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Named by Goto; the issue "Settings, passwords, feedback and cancellation" fills this screen.
 */
public abstract class ModifyPasswordActivity extends BaseTitleActivity {
}
