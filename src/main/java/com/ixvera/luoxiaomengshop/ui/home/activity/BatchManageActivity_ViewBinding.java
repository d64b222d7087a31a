/*
 * Ties BatchManageActivity's annotated fields to the views of its layout and sends all four button
 * clicks to one shared handler. The one-argument constructor searches the activity's window decor
 * view, and the two-argument one takes any root view. Each clickable view is also kept in a field
 * of its own, so unbind can take its listener off later. unbind may run only once, and after it
 * every bound field of the activity is null.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the batch screen's view fields by id, sends the four buttons' clicks to onClick, and
 * clears everything in unbind.
 */
public class BatchManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private BatchManageActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewOnshelves;

  private View viewOffshelves;

  private View viewAll;

  private View viewDelete;

  @UiThread
  public BatchManageActivity_ViewBinding(BatchManageActivity target) {
    // The decor view is the window's root, so every id in the content layout lies under it. The
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatchManageActivity_ViewBinding(final BatchManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted text names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_onshelves, "field 'tvOnshelves' and method 'onClick'");
    target.tvOnshelves = Utils.castView(view, R.id.tv_onshelves, "field 'tvOnshelves'", TextView.class);
    viewOnshelves = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // onClick once. onClick tells the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offshelves, "field 'tvOffshelves' and method 'onClick'");
    target.tvOffshelves = Utils.castView(view, R.id.tv_offshelves, "field 'tvOffshelves'", TextView.class);
    viewOffshelves = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in a single step.
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOnshelves = null;
    target.tvOffshelves = null;
    target.rlvGoods = null;
    target.refreshLayout = null;
    target.tvAll = null;
    target.tvDelete = null;
    target.tvNoData = null;
    target.emptyLayout = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds on to the activity.
    viewOnshelves.setOnClickListener(null);
    viewOnshelves = null;
    viewOffshelves.setOnClickListener(null);
    viewOffshelves = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
