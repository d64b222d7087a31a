/*
 * Connects MyOrderDetailActivity's view fields to the views in its layout, and sends clicks on
 * eight of those views to the activity's single onClick(View). The constructor looks up each id
 * inside the source view and casts the result to the field's declared type. It keeps every
 * clickable view in a field of its own so that unbind can detach the listeners later. unbind
 * clears the target and all of those fields, and it works once only: a second call throws
 * IllegalStateException.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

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

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private MyOrderDetailActivity target;

  /**
   * Each *ClickView field holds the same View that is stored in the matching target field. The
   * copy is kept here because unbind nulls the target's fields before it removes the listeners.
   */
  private View ivBackClickView;

  private View tvCancelOrderClickView;

  private View tvConformClickView;

  private View tvModifyPriceClickView;

  private View tvModifyAddressClickView;

  private View tvWriteReturnbackInfoClickView;

  private View tvLogisticsClickView;

  private View tvEvaluateClickView;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * activity. Otherwise findRequiredView fails with an exception naming the missing field.
   */
  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree contains all the ids below; each lookup fails on the
   * first id that is absent.
   */
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // viewTop is typed as a plain View, so no cast is needed and the untyped lookup is used.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The description names both the field and the method, so an error for a missing iv_back
    // reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView fails with an exception naming the field if the view under iv_back is not an
    // ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners forward to the same onClick, so the activity must tell them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Despite its prefix, llMiddle is cast to RelativeLayout; the view in the layout for ll_middle
    // must be a RelativeLayout or the lookup fails.
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", RelativeLayout.class);
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not set in
    // this class.
    target.rlvGoods = Utils.findRequiredViewAsType(source, R.id.rlv_goods, "field 'rlvGoods'", RecyclerView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon, "field 'tvOrderCoupon'", TextView.class);
    target.tvOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
    target.tvOrderOrderdiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_orderdiscount, "field 'tvOrderOrderdiscount'", TextView.class);
    target.tvOrderFees = Utils.findRequiredViewAsType(source, R.id.tv_order_fees, "field 'tvOrderFees'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_total_money_pay, "field 'tvTotalMoneyPay'", TextView.class);
    target.tvOrderCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_comment_title, "field 'tvOrderCommentTitle'", TextView.class);
    target.tvOrderComment = Utils.findRequiredViewAsType(source, R.id.tv_order_comment, "field 'tvOrderComment'", TextView.class);
    target.tvOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvOrderNumTitle'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvSubmitTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_submit_time_title, "field 'tvSubmitTimeTitle'", TextView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
    // Same pattern as iv_back: look up once, cast, remember the view for unbind, then attach the
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClick'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The click view is reassigned for each button, so the listener must be attached before the
    // variable moves on to the next id.
    view = Utils.findRequiredView(source, R.id.tv_conform, "field 'tvConform' and method 'onClick'");
    target.tvConform = Utils.castView(view, R.id.tv_conform, "field 'tvConform'", TextView.class);
    tvConformClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Payment and shipping rows bind both the value TextViews and their LinearLayout containers,
    // so visibility can be set per row.
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    target.tvShippedNumber = Utils.findRequiredViewAsType(source, R.id.tv_shipped_number, "field 'tvShippedNumber'", TextView.class);
    target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", LinearLayout.class);
    target.llShippedNumber = Utils.findRequiredViewAsType(source, R.id.ll_shipped_number, "field 'llShippedNumber'", LinearLayout.class);
    target.tvPayStyleTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style_title, "field 'tvPayStyleTitle'", TextView.class);
    target.tvShippedNumberTitle = Utils.findRequiredViewAsType(source, R.id.tv_shipped_number_title, "field 'tvShippedNumberTitle'", TextView.class);
    // Clickable, like cancel and conform, and forwarded to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_modify_price, "field 'tvModifyPrice' and method 'onClick'");
    target.tvModifyPrice = Utils.castView(view, R.id.tv_modify_price, "field 'tvModifyPrice'", TextView.class);
    tvModifyPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_address, "field 'tvModifyAddress' and method 'onClick'");
    target.tvModifyAddress = Utils.castView(view, R.id.tv_modify_address, "field 'tvModifyAddress'", TextView.class);
    tvModifyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Order-time and completion-time rows are bound as containers plus title/value TextViews.
    target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.tvCompleteTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_complete_time_title, "field 'tvCompleteTimeTitle'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.llCompleteTime = Utils.findRequiredViewAsType(source, R.id.ll_complete_time, "field 'llCompleteTime'", LinearLayout.class);
    // The field name is used as it stands; this click is also forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.tv_write_returnback_info, "field 'tvWriteReturnbackInfo' and method 'onClick'");
    target.tvWriteReturnbackInfo = Utils.castView(view, R.id.tv_write_returnback_info, "field 'tvWriteReturnbackInfo'", TextView.class);
    tvWriteReturnbackInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_logistics is the seventh clickable view that unbind later detaches.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onClick'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_evaluate is the last of the eight listeners; unbind removes each of the eight in turn.
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTotalMoneyPayLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_money_pay_label, "field 'tvTotalMoneyPayLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the rest of the method can still
    // reach the activity.
    MyOrderDetailActivity target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views.
    target.viewTop = null;
    target.ivBack = null;
    target.tvOrderStatus = null;
    target.rlOrderStatus = null;
    target.ivPerson = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llMiddle = null;
    target.rlvGoods = null;
    target.tvOrderMoney = null;
    target.tvOrderCoupon = null;
    target.tvOrderDiscount = null;
    target.tvOrderOrderdiscount = null;
    target.tvOrderFees = null;
    target.tvTotalMoney = null;
    target.tvTotalMoneyPay = null;
    target.tvOrderCommentTitle = null;
    target.tvOrderComment = null;
    target.tvOrderNumTitle = null;
    target.tvOrderNum = null;
    target.tvSubmitTimeTitle = null;
    target.tvSubmitTime = null;
    target.tvCancelOrder = null;
    target.tvConform = null;
    target.tvPayStyle = null;
    target.tvShippedNumber = null;
    target.llPayStyle = null;
    target.llShippedNumber = null;
    target.tvPayStyleTitle = null;
    target.tvShippedNumberTitle = null;
    target.tvModifyPrice = null;
    target.tvModifyAddress = null;
    target.llOrderTime = null;
    target.tvCompleteTimeTitle = null;
    target.tvCompleteTime = null;
    target.llCompleteTime = null;
    target.tvWriteReturnbackInfo = null;
    target.tvLogistics = null;
    target.tvEvaluate = null;
    target.tvNameTitle = null;
    target.tvRemark = null;
    target.rlTitle = null;
    target.tvTotalMoneyPayLabel = null;

    // Removing each listener breaks the link from the view back to the activity, since every
    // anonymous listener captures the final target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvCancelOrderClickView.setOnClickListener(null);
    tvCancelOrderClickView = null;
    tvConformClickView.setOnClickListener(null);
    tvConformClickView = null;
    tvModifyPriceClickView.setOnClickListener(null);
    tvModifyPriceClickView = null;
    tvModifyAddressClickView.setOnClickListener(null);
    tvModifyAddressClickView = null;
    tvWriteReturnbackInfoClickView.setOnClickListener(null);
    tvWriteReturnbackInfoClickView = null;
    tvLogisticsClickView.setOnClickListener(null);
    tvLogisticsClickView = null;
    tvEvaluateClickView.setOnClickListener(null);
    tvEvaluateClickView = null;
  }
}
