/*
 * Ties SelectLogisticsCompanyActivity's four list fields to its layout views and clears them again
 * in unbind. The activity must already have its content view set before the one-argument
 * constructor reads the window. Each binding must be unbound exactly once, because a second unbind
 * throws.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the four company-list views. No click handlers are bound here, so unbind only clears
 * fields.
 */
public class SelectLogisticsCompanyActivity_ViewBinding implements Unbinder {
    private SelectLogisticsCompanyActivity target;

    public SelectLogisticsCompanyActivity_ViewBinding(SelectLogisticsCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectLogisticsCompanyActivity_ViewBinding(SelectLogisticsCompanyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout, and the error message names the
        // field.
        target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SelectLogisticsCompanyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails at the check above.
        this.target = null;

        target.rlvContent = null;
        target.tvNoData = null;
        target.emptyLayout = null;
        target.refreshLayout = null;
    }
}
