/*
 * Connects a HomeFragment to its inflated layout. The constructor finds each view by id in source,
 * checks its type and stores it in the fragment's matching field. It also attaches click listeners
 * to six views, all of which forward to HomeFragment.onClick. Those six views are kept here so
 * unbind can detach their listeners. unbind reverses the constructor by clearing every field it
 * set, and it may run only once per binding.
 */
package com.ixvera.luoxiaomengshop.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets this to null and uses that null as the sign that the
   * bindings are already cleared.
   */
  private HomeFragment target;

  /**
   * The six click fields hold the views that received listeners, so unbind can remove them later.
   * Each one is assigned in the constructor right after its view is found.
   */
  private View clickAllOrders;

  private View clickUnpaid;

  private View clickUnshipped;

  private View clickUnreceived;

  private View clickCompleted;

  private View clickAftersales;

  /**
   * source must already contain every id used below, because each lookup is required and a missing
   * one aborts the constructor partway through.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source, and the
    // description string names the field in that message. findRequiredViewAsType also checks the
    // view's class.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTodayOrders = Utils.findRequiredViewAsType(source, R.id.tv_today_orders, "field 'tvTodayOrders'", TextView.class);
    target.tvTodayOrdersMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_orders_money, "field 'tvTodayOrdersMoney'", TextView.class);
    target.tvTodayFees = Utils.findRequiredViewAsType(source, R.id.tv_today_fees, "field 'tvTodayFees'", TextView.class);
    target.tvHistoryOrders = Utils.findRequiredViewAsType(source, R.id.tv_history_orders, "field 'tvHistoryOrders'", TextView.class);
    target.tvHistoryOrdersMoney = Utils.findRequiredViewAsType(source, R.id.tv_history_orders_money, "field 'tvHistoryOrdersMoney'", TextView.class);
    target.tvHistoryFees = Utils.findRequiredViewAsType(source, R.id.tv_history_fees, "field 'tvHistoryFees'", TextView.class);
    // A clickable view is looked up once and then cast, since the same view is both stored in
    // tvAllOrders and given the listener. Its description names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_all_orders, "field 'tvAllOrders' and method 'onClick'");
    target.tvAllOrders = Utils.castView(view, R.id.tv_all_orders, "field 'tvAllOrders'", TextView.class);
    clickAllOrders = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, then
    // calls doClick. doClick passes the view to onClick, where the view's id picks the
    // destination.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_order_all is bound without a listener, so only tv_all_orders reaches onClick for the
    // all-orders tab.
    target.rlOrderAll = Utils.findRequiredViewAsType(source, R.id.rl_order_all, "field 'rlOrderAll'", RelativeLayout.class);
    target.ivOrderUnpaid = Utils.findRequiredViewAsType(source, R.id.iv_order_unpaid, "field 'ivOrderUnpaid'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_unpaid, "field 'rlOrderUnpaid' and method 'onClick'");
    target.rlOrderUnpaid = Utils.castView(view, R.id.rl_order_unpaid, "field 'rlOrderUnpaid'", RelativeLayout.class);
    clickUnpaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivOrderUnshipped = Utils.findRequiredViewAsType(source, R.id.iv_order_unshipped, "field 'ivOrderUnshipped'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_unshipped, "field 'rlOrderUnshipped' and method 'onClick'");
    target.rlOrderUnshipped = Utils.castView(view, R.id.rl_order_unshipped, "field 'rlOrderUnshipped'", RelativeLayout.class);
    clickUnshipped = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivOrderUnreceived = Utils.findRequiredViewAsType(source, R.id.iv_order_unreceived, "field 'ivOrderUnreceived'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_unreceived, "field 'rlOrderUnreceived' and method 'onClick'");
    target.rlOrderUnreceived = Utils.castView(view, R.id.rl_order_unreceived, "field 'rlOrderUnreceived'", RelativeLayout.class);
    clickUnreceived = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivOrderCompleted = Utils.findRequiredViewAsType(source, R.id.iv_order_completed, "field 'ivOrderCompleted'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_completed, "field 'rlOrderCompleted' and method 'onClick'");
    target.rlOrderCompleted = Utils.castView(view, R.id.rl_order_completed, "field 'rlOrderCompleted'", RelativeLayout.class);
    clickCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivOrderAftersales = Utils.findRequiredViewAsType(source, R.id.iv_order_aftersales, "field 'ivOrderAftersales'", ImageView.class);
    // The after-sales row follows the same find, cast, store and listen order. onClick tells it
    // apart from the order-status rows by its id.
    view = Utils.findRequiredView(source, R.id.rl_order_aftersales, "field 'rlOrderAftersales' and method 'onClick'");
    target.rlOrderAftersales = Utils.castView(view, R.id.rl_order_aftersales, "field 'rlOrderAftersales'", RelativeLayout.class);
    clickAftersales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a second unbind
    // finds null and throws instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned is set back to null, so the fragment holds no
    // views from the old layout.
    target.viewTop = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvTodayOrders = null;
    target.tvTodayOrdersMoney = null;
    target.tvTodayFees = null;
    target.tvHistoryOrders = null;
    target.tvHistoryOrdersMoney = null;
    target.tvHistoryFees = null;
    target.tvAllOrders = null;
    target.rlOrderAll = null;
    target.ivOrderUnpaid = null;
    target.rlOrderUnpaid = null;
    target.ivOrderUnshipped = null;
    target.rlOrderUnshipped = null;
    target.ivOrderUnreceived = null;
    target.rlOrderUnreceived = null;
    target.ivOrderCompleted = null;
    target.rlOrderCompleted = null;
    target.ivOrderAftersales = null;
    target.rlOrderAftersales = null;

    // Listeners are detached before each reference is dropped. These fields are never null here,
    // because the constructor either sets all six or throws before returning.
    clickAllOrders.setOnClickListener(null);
    clickAllOrders = null;
    clickUnpaid.setOnClickListener(null);
    clickUnpaid = null;
    clickUnshipped.setOnClickListener(null);
    clickUnshipped = null;
    clickUnreceived.setOnClickListener(null);
    clickUnreceived = null;
    clickCompleted.setOnClickListener(null);
    clickCompleted = null;
    clickAftersales.setOnClickListener(null);
    clickAftersales = null;
  }
}
