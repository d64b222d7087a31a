/*
 * Binds AreaPop's three wheels and routes taps on the close icon, cancel text and confirm text to
 * its setClick method. The three clickable views are kept in fields, so unbind can remove their
 * listeners as well as null the wheel fields. A second unbind throws because target is cleared the
 * first time.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.contrarywind.view.WheelView;

public class AreaPop_ViewBinding implements Unbinder {
  private AreaPop target;

  /**
   * Held only so unbind can detach the click listener from each view.
   */
  private View ivCancelView;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public AreaPop_ViewBinding(final AreaPop target, View source) {
    this.target = target;

    View view;
    target.wheel_province = Utils.findRequiredViewAsType(source, R.id.wheel_province, "field 'wheel_province'", WheelView.class);
    target.wheel_city = Utils.findRequiredViewAsType(source, R.id.wheel_city, "field 'wheel_city'", WheelView.class);
    target.wheel_district = Utils.findRequiredViewAsType(source, R.id.wheel_district, "field 'wheel_district'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'setClick'");
    ivCancelView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, and this holds across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'setClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'setClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheel_province = null;
    target.wheel_city = null;
    target.wheel_district = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the popup.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
