/*
 * Binds AfterSaleReceiverInfoActivity's fields to views by id and sends clicks on the address and
 * submit views to its onViewClicked. Both listeners are DebouncingOnClickListener instances, which
 * drop a click that comes too soon after another. The two clickable views are kept so unbind can
 * detach their listeners after nulling the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class AfterSaleReceiverInfoActivity_ViewBinding implements Unbinder {
  private AfterSaleReceiverInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View addressView;

  private View submitView;

  public AfterSaleReceiverInfoActivity_ViewBinding(AfterSaleReceiverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterSaleReceiverInfoActivity_ViewBinding(final AfterSaleReceiverInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    // The same view serves as the field and as the click source, so it is found once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Sends the view that was tapped, so onViewClicked can tell address from submit by its id.
        target.onViewClicked(p0);
      }
    });
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.edtAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_address_detail, "field 'edtAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterSaleReceiverInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.edtAddressDetail = null;
    target.tvSubmit = null;

    // Detaching the listeners stops them from holding the activity, which they capture as the
    // target.
    addressView.setOnClickListener(null);
    addressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
