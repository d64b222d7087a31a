/*
 * Connects ModifyPricePopup's five view fields to views in its inflated layout, and clears them
 * again. The constructor looks up each id in source and casts it, throwing when one is missing or
 * has another type. unbind drops the target and nulls every field, and it throws if called a
 * second time.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class ModifyPricePopup_ViewBinding implements Unbinder {
  private ModifyPricePopup target;

  public ModifyPricePopup_ViewBinding(ModifyPricePopup target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Both inputs must be EditText, since the sure handler reads their text through these fields.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
    target.editNote = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'editNote'", EditText.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPricePopup target = this.target;
    // A second call finds target already null and throws, so unbind can run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPrice = null;
    target.editMoney = null;
    target.editNote = null;
    target.tvSure = null;
  }
}
