/*
 * Connects CouponPopup's three view fields to views in its inflated layout, and clears them again.
 * ButterKnife.bind creates this object with the popup's content view as source.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class CouponPopup_ViewBinding implements Unbinder {
  private CouponPopup target;

  public CouponPopup_ViewBinding(CouponPopup target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so popup_coupon must
    // hold all three ids.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rvCounpon = Utils.findRequiredViewAsType(source, R.id.rv_counpon, "field 'rvCounpon'", RecyclerView.class);
    target.rvCoupon1 = Utils.findRequiredViewAsType(source, R.id.rv_coupon1, "field 'rvCoupon1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponPopup target = this.target;
    // Clearing target first marks the binding as used up, so a second unbind fails here instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvCounpon = null;
    target.rvCoupon1 = null;
  }
}
