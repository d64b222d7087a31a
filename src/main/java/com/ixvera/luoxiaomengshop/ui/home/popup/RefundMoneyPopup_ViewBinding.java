/*
 * Connects RefundMoneyPopup's three view fields to views in its inflated layout, and clears them
 * again. Each lookup in the constructor throws if its id is missing or has another type. unbind
 * nulls the fields once, and a second call throws.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class RefundMoneyPopup_ViewBinding implements Unbinder {
  private RefundMoneyPopup target;

  public RefundMoneyPopup_ViewBinding(RefundMoneyPopup target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    RefundMoneyPopup target = this.target;
    // Clearing target before the fields is what makes any later unbind call fail at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.editNote = null;
    target.tvSure = null;
  }
}
