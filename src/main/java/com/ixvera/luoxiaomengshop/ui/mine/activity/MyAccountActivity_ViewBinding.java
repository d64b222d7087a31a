/*
 * Finds the views of a MyAccountActivity under a root view and stores them in its fields. Clicks
 * on the back, title-right, withdraw and query-all views are sent to onClick, which are the same
 * ids its @OnClick annotation lists. The one-argument constructor searches the activity window's
 * decor view. unbind undoes both the field assignments and the listeners, and fails if it is
 * called twice.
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

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. It becomes null once unbind has run.
   */
  private MyAccountActivity target;

  /**
   * Holds the back button view on its own, so its listener can be removed in unbind after the
   * activity's field is set to null. The next three fields do the same for the other clickable
   * views.
   */
  private View view2131362307;

  private View view2131363122;

  private View view2131363143;

  private View view2131363073;

  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // The activity's content view must be set before this runs, or the required lookups below
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a missing id reports both bindings in
    // the thrown IllegalStateException.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131362307 = view;
    // The debouncing listener lets only one click through until the main thread has run its reset,
    // so a double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each of the four listeners calls the same onClick, which switches on the view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view2131363122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    // statusBarView is bound as a plain View, because the activity only changes its layout height.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view2131363143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query_all, "field 'tvQueryAll' and method 'onClick'");
    target.tvQueryAll = Utils.castView(view, R.id.tv_query_all, "field 'tvQueryAll'", TextView.class);
    view2131363073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    // The refresh layout is looked up as a SmartRefreshLayout, so a different class at this id
    // fails here rather than when the activity sets its listeners.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second unbind call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitleRight = null;
    target.llTop = null;
    target.statusBarView = null;
    target.tvAllMoney = null;
    target.tvWithdraw = null;
    target.tvQueryAll = null;
    target.llLabel = null;
    target.rvContent = null;
    target.tvNoData = null;
    target.emptyLayout = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the reference from each view to its listener, and through it
    // to the activity.
    view2131362307.setOnClickListener(null);
    view2131362307 = null;
    view2131363122.setOnClickListener(null);
    view2131363122 = null;
    view2131363143.setOnClickListener(null);
    view2131363143 = null;
    view2131363073.setOnClickListener(null);
    view2131363073 = null;
  }
}
