/*
 * Fills CouponManageActivity's twelve annotated view fields from a source view, and wires the
 * three views named in its @OnClick method. Each clickable view is looked up once, cast to its
 * field type, kept in a bound field, and given a DebouncingOnClickListener that forwards to
 * target.onClick. unbind nulls the activity fields and then detaches those listeners. The bound
 * fields therefore exist so the click wiring can be undone.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CouponManageActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; nulled by unbind to mark the bindings as cleared.
     */
    private CouponManageActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity
     * fields are cleared.
     */
    private View boundRlBack;
    private View boundRightTitle;
    private View boundTvUploadCoupon;

    public CouponManageActivity_ViewBinding(CouponManageActivity target) {
        // Uses the activity window's decor view as the root in which every id is searched.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public CouponManageActivity_ViewBinding(final CouponManageActivity target, View source) {
        this.target = target;

        View view;
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // The description names both the field and the onClick method, so a missing rl_back
        // reports both uses of the id.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        boundRlBack = view;
        // The debouncing listener filters rapid repeated clicks before doClick forwards the view
        // to the activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        boundRightTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // viewLine is declared as a plain View, so it is bound without a type cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_upload_coupon, "field 'tvUploadCoupon' and method 'onClick'");
        target.tvUploadCoupon = Utils.castView(view, R.id.tv_upload_coupon, "field 'tvUploadCoupon'", TextView.class);
        boundTvUploadCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CouponManageActivity target = this.target;
        // Only one unbind is allowed; clearing target first makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llytTitle = null;
        target.rvContent = null;
        target.refreshLayout = null;
        target.tvLabel = null;
        target.tvUploadCoupon = null;
        target.tvNoData = null;
        target.emptyLayout = null;

        // Listeners are removed through the saved references, because the matching activity fields
        // were already set to null above.
        boundRlBack.setOnClickListener(null);
        boundRlBack = null;
        boundRightTitle.setOnClickListener(null);
        boundRightTitle = null;
        boundTvUploadCoupon.setOnClickListener(null);
        boundTvUploadCoupon = null;
    }
}
