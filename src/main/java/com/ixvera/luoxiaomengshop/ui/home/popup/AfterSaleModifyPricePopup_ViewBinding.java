/*
 * Looks up the popup's close icon, price label, amount field and confirm button in its content
 * view and assigns them to its fields; unbind clears them and can run only once.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class AfterSaleModifyPricePopup_ViewBinding implements Unbinder {
  private AfterSaleModifyPricePopup target;

  @UiThread
  public AfterSaleModifyPricePopup_ViewBinding(AfterSaleModifyPricePopup target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleModifyPricePopup target = this.target;
    // target is nulled just below, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPrice = null;
    target.editMoney = null;
    target.tvSure = null;
  }
}
