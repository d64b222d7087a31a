/*
 * Connects AfterSaleOrderDetailActivity's view fields to views found by id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * root, so it only finds views once the content view is set. The two-argument constructor looks up
 * each id with findRequiredViewAsType, which throws if the view is missing or has the wrong type,
 * and puts the quoted field name in that error. unbind nulls every field and the target reference,
 * and a second call throws IllegalStateException.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AfterSaleOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind. A null value here is how a repeated unbind is
   * detected.
   */
  private AfterSaleOrderDetailActivity target;

  public AfterSaleOrderDetailActivity_ViewBinding(AfterSaleOrderDetailActivity target) {
    // The decor view contains the whole window, so every id in the activity's layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleOrderDetailActivity_ViewBinding(AfterSaleOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field so a failed lookup says which binding broke. All fields,
    // including ones the activity only toggles or never writes, must exist in the layout.
    target.tvTopStatus = Utils.findRequiredViewAsType(source, R.id.tv_top_status, "field 'tvTopStatus'", TextView.class);
    target.tvTopStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_top_status_des, "field 'tvTopStatusDes'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", RelativeLayout.class);
    target.llPersoninfo = Utils.findRequiredViewAsType(source, R.id.ll_personinfo, "field 'llPersoninfo'", LinearLayout.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderCoupon = Utils.findRequiredViewAsType(source, R.id.tv_order_coupon, "field 'tvOrderCoupon'", TextView.class);
    target.tvOrderOrderdiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_orderdiscount, "field 'tvOrderOrderdiscount'", TextView.class);
    target.tvOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
    target.tvOrderFees = Utils.findRequiredViewAsType(source, R.id.tv_order_fees, "field 'tvOrderFees'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTotalMoneyPay = Utils.findRequiredViewAsType(source, R.id.tv_total_money_pay, "field 'tvTotalMoneyPay'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first, so the shared field can be cleared before the views
    // are released.
    AfterSaleOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views. Reading any of these fields after
    // unbind gives null.
    target.tvTopStatus = null;
    target.tvTopStatusDes = null;
    target.llAdd = null;
    target.ivPerson = null;
    target.tvNameTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llMiddle = null;
    target.llPersoninfo = null;
    target.tvOrderMoney = null;
    target.tvOrderCoupon = null;
    target.tvOrderOrderdiscount = null;
    target.tvOrderDiscount = null;
    target.tvOrderFees = null;
    target.tvTotalMoney = null;
    target.tvTotalMoneyPay = null;
    target.rlTop = null;
    target.rivPic = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvSaleNum = null;
  }
}
