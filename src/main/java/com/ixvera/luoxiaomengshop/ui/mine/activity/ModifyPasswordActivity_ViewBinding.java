/*
 * Finds the views of a ModifyPasswordActivity under a root view, stores them in the activity's
 * fields, and sends clicks on four of them to the activity's onClick. The one-argument constructor
 * searches the activity window's decor view. The two-argument constructor does the lookups. unbind
 * later clears the same fields and removes the listeners. Each lookup is required, so a missing id
 * or a view of the wrong class fails at construction and no half-bound activity is left to use.
 * unbind may run only once per binding.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. It is set to null by unbind, which marks this
   * binding as cleared.
   */
  private ModifyPasswordActivity target;

  /**
   * Holds the clickable view on its own, so unbind can still remove its listener after the
   * activity's fields have been set to null. The three fields below do the same for the other
   * clickable views.
   */
  private View view2131362460;

  private View view2131362468;

  private View view2131362940;

  private View view2131362949;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // The search starts at the decor view, so the activity's content view must already be set.
    // Otherwise every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not a TextView. The quoted description names the field in that error.
    target.tvLoginPassword = Utils.findRequiredViewAsType(source, R.id.tv_login_password, "field 'tvLoginPassword'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // The description names both the field and the onClick method, so a failed lookup points at
    // both bindings that need this view.
    view = Utils.findRequiredView(source, R.id.ll_login_password, "field 'llLoginPassword' and method 'onClick'");
    target.llLoginPassword = Utils.castView(view, R.id.ll_login_password, "field 'llLoginPassword'", LinearLayout.class);
    view2131362460 = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has run
    // its posted reset, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share the activity's single onClick, which has to tell them
        // apart by the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tvPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_pay_password, "field 'tvPayPassword'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.ll_pay_password, "field 'llPayPassword' and method 'onClick'");
    target.llPayPassword = Utils.castView(view, R.id.ll_pay_password, "field 'llPayPassword'", LinearLayout.class);
    view2131362468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131362940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.rlytCode = Utils.findRequiredViewAsType(source, R.id.rlyt_code, "field 'rlytCode'", RelativeLayout.class);
    target.edtLoginNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_new_pwd, "field 'edtLoginNewPwd'", EditText.class);
    target.edtLoginAffirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_login_affirm_pwd, "field 'edtLoginAffirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131362949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind call gets here with target already null and fails, instead of touching views
    // that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial run counts as unbound.
    this.target = null;

    target.tvLoginPassword = null;
    target.view1 = null;
    target.llLoginPassword = null;
    target.tvPayPassword = null;
    target.view2 = null;
    target.llPayPassword = null;
    target.tvLoginPhone = null;
    target.tvCode = null;
    target.tvLabel = null;
    target.edtCode = null;
    target.rlytCode = null;
    target.edtLoginNewPwd = null;
    target.edtLoginAffirmPwd = null;
    target.tvConfirm = null;

    // Removing each listener drops the reference from the view to the anonymous listener, which
    // holds the activity.
    view2131362460.setOnClickListener(null);
    view2131362460 = null;
    view2131362468.setOnClickListener(null);
    view2131362468 = null;
    view2131362940.setOnClickListener(null);
    view2131362940 = null;
    view2131362949.setOnClickListener(null);
    view2131362949 = null;
  }
}
