/*
 * Wraps every subclass layout in a vertical LinearLayout with a TitleBar on top. It does this by
 * overriding setContentView, which BaseActivity.onCreate calls.
 */
package com.ixvera.luoxiaomengshop.common;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.framwork.utils.DensityUtil;

/**
 * A screen with the title bar actionBar above its layout; the title is getActionBarTitle() and the
 * back icon finishes the screen.
 */
public abstract class BaseTitleActivity extends BaseActivity {
    protected TitleBar actionBar;

    protected abstract String getActionBarTitle();

    @Override
    public void setContentView(int layoutResID) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        actionBar = new TitleBar(this);
        // getActionBarTitle runs here, during BaseActivity.onCreate and before getIntentData and
        // initViewsAndEvents. It can read the intent, but not any state those methods set.
        actionBar.setTitle(getActionBarTitle());
        actionBar.setLeftClick(v -> finish());
        root.addView(actionBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(this, 44)));
        root.addView(getLayoutInflater().inflate(layoutResID, root, false),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }
}
