package com.ixvera.luoxiaomengshop.ui.home.activity;

import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Named by Goto; the issue "Home tab and orders" fills this screen.
 */
public abstract class DeliveryStatusActivity extends BaseTitleActivity {
}
