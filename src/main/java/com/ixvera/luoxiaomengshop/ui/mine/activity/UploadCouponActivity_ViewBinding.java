/*
 * Binder for the coupon upload screen. The constructor looks up each required view under a root
 * and stores it into the activity's fields. For the two date labels and the upload button, it also
 * attaches a debouncing click listener that forwards to the activity's onClick. unbind reverses
 * this once, nulling the fields and removing the listeners.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class UploadCouponActivity_ViewBinding implements Unbinder {
  private UploadCouponActivity target;

  private View startTimeClickView;
  private View endTimeClickView;
  private View uploadCouponClickView;

  @UiThread
  public UploadCouponActivity_ViewBinding(UploadCouponActivity target) {
    // Uses the window's decor view as root, so it only works after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadCouponActivity_ViewBinding(final UploadCouponActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The clicked view is kept so unbind can remove its listener later; the same applies to the
    // other two click views.
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount inputs and the coupon-count field are bound as fields only, without listeners.
    target.editPriceFall = Utils.findRequiredViewAsType(source, R.id.edit_price_fall, "field 'editPriceFall'", EditText.class);
    target.editPriceReduce = Utils.findRequiredViewAsType(source, R.id.edit_price_reduce, "field 'editPriceReduce'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_coupon, "field 'tvUploadCoupon' and method 'onClick'");
    target.tvUploadCoupon = Utils.castView(view, R.id.tv_upload_coupon, "field 'tvUploadCoupon'", TextView.class);
    uploadCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editCouponNum = Utils.findRequiredViewAsType(source, R.id.edit_coupon_num, "field 'editCouponNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadCouponActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.editPriceFall = null;
    target.editPriceReduce = null;
    target.tvUploadCoupon = null;
    target.editCouponNum = null;

    // Listeners are removed as well as the references, so these views no longer call back into the
    // released activity.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    uploadCouponClickView.setOnClickListener(null);
    uploadCouponClickView = null;
  }
}
