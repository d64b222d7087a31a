package com.ixvera.luoxiaomengshop.ui.home.activity;

import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;

/**
 * Named by Goto; the issue "Goods management and comments" fills this screen.
 */
public abstract class CommentsDetailActivity extends BaseTitleActivity {
}
