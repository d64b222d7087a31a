/*
 * Finds the PasswordInputView of InputPayPwdActivity by id, stores it in pivView, and clears it on
 * unbind; unbinding twice throws IllegalStateException.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.widget.PasswordInputView;

public class InputPayPwdActivity_ViewBinding implements Unbinder {
  private InputPayPwdActivity target;

  public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPayPwdActivity_ViewBinding(InputPayPwdActivity target, View source) {
    this.target = target;

    // Construction fails if the layout has no piv_view or that view is not a PasswordInputView.
    target.pivView = Utils.findRequiredViewAsType(source, R.id.piv_view, "field 'pivView'", PasswordInputView.class);
  }

  @Override
  public void unbind() {
    InputPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivView = null;
  }
}
