/*
 * Connects GoodManageListFragment's annotated view fields to the views in its inflated layout and
 * routes taps on tv_operate to its onClick method. Every field is bound in the constructor and set
 * back to null in unbind, which may run only once.
 */
package com.ixvera.luoxiaomengshop.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GoodManageListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is caught.
   */
  private GoodManageListFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View tvOperateView;

  @UiThread
  public GoodManageListFragment_ViewBinding(final GoodManageListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in its message when the id is absent or the view has
    // the wrong type.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_operate, "field 'tvOperate' and method 'onClick'");
    target.tvOperate = Utils.castView(view, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    tvOperateView = view;
    // Rapid repeat taps are dropped, so one tap opens a single batch page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The bar that the list fragment shows or hides by tab.
    target.rlOperate = Utils.findRequiredViewAsType(source, R.id.rl_operate, "field 'rlOperate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodManageListFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.emptyLayout = null;
    target.rlvGoods = null;
    target.refreshLayout = null;
    target.tvOperate = null;
    target.rlOperate = null;

    // Dropping the listener releases its reference to the fragment.
    tvOperateView.setOnClickListener(null);
    tvOperateView = null;
  }
}
