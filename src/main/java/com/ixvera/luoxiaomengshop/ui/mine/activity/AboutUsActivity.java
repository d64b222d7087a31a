/*
 * Sets the title bar to 关于我们 and, on setup, puts the app_name string and a version label into the
 * layout. The label is V followed by whatever AppUtils.getVersionCode returns for this activity.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.utils.AppUtils;

/**
 * 关于我们: the app's name and its version.
 */
public class AboutUsActivity extends BaseTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "关于我们";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    /**
     * Reads no extras.
     */
    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.tv_app_version)).setText("V" + AppUtils.getVersionCode(mActivity));
    }
}
