/*
 * Connects AfterSaleServiceActivity's view fields and click handling to its layout, and undoes
 * this in unbind. Each required lookup fails at bind time if the id is missing or the view has the
 * wrong type. The clear button and the search row both route their clicks to the activity's
 * onClick. After unbind has cleared target, a second unbind throws.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class AfterSaleServiceActivity_ViewBinding implements Unbinder {
    private AfterSaleServiceActivity target;

    /**
     * Keeps the clear button's view so unbind can detach its listener.
     */
    private View view7f0a047b;

    /**
     * Keeps the search row's view so unbind can detach its listener.
     */
    private View view7f0a02ac;

    public AfterSaleServiceActivity_ViewBinding(AfterSaleServiceActivity target) {
        // Searches from the window's decor view, so any id in the activity's view tree is found.
        this(target, target.getWindow().getDecorView());
    }

    public AfterSaleServiceActivity_ViewBinding(final AfterSaleServiceActivity target, View source) {
        this.target = target;

        View view;
        target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", SlidingTabLayout.class);
        target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view7f0a047b = view;
        // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
        // double tap gives a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        view7f0a02ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AfterSaleServiceActivity target = this.target;
        // target is nulled first, so a repeated unbind fails here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbLayout = null;
        target.vpView = null;
        target.editSearch = null;
        target.tvClear = null;
        target.llSearch = null;

        // The listeners capture target, so they are removed to stop the views from still referring
        // to the activity.
        view7f0a047b.setOnClickListener(null);
        view7f0a047b = null;
        view7f0a02ac.setOnClickListener(null);
        view7f0a02ac = null;
    }
}
