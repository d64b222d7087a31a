package com.ixvera.luoxiaomengshop.ui.mine.activity;

import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Named by Goto; the issue "Mine tab, profile, shop, live times and coupons" fills this screen.
 */
public abstract class ModifyNicknameActivity extends BaseTitleActivity {
}
