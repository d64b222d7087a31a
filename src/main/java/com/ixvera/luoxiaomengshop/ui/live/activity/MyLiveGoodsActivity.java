package com.ixvera.luoxiaomengshop.ui.live.activity;

import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Named by Goto; the issue "Live" fills this screen.
 */
public abstract class MyLiveGoodsActivity extends BaseTitleActivity {
}
