/*
 * Fills CouponDownActivity's four annotated view fields by looking up their ids in a source view,
 * and nulls them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that source. A missing id or a wrong view type fails in Utils.findRequiredViewAsType,
 * which is given the field description to report.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponDownActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null to mark the bindings as cleared.
     */
    private CouponDownActivity target;

    public CouponDownActivity_ViewBinding(CouponDownActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponDownActivity_ViewBinding(CouponDownActivity target, View source) {
        this.target = target;

        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CouponDownActivity target = this.target;
        // unbind may run only once: the target reference is nulled first, so a second call throws
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.tvNoData = null;
        target.emptyLayout = null;
        target.refreshLayout = null;
    }
}
