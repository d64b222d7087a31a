/*
 * Connects the two account rows of WithdrawalAccountActivity to its onClick(View) with Butter
 * Knife. The constructor finds each row by id and sets a debounced listener that forwards the
 * clicked view, and unbind() removes both listeners. No view is stored on the activity, so the
 * only state is the target and the two row references kept here for teardown.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class WithdrawalAccountActivity_ViewBinding implements Unbinder {
  private WithdrawalAccountActivity target;

  private View llAlipayView;
  private View llWechatView;

  public WithdrawalAccountActivity_ViewBinding(WithdrawalAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalAccountActivity_ViewBinding(final WithdrawalAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // The message names only the method because no field is bound; a missing row throws
    // IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    llAlipayView = view;
    // A repeat tap that arrives before the main thread re-enables clicks is dropped, so one double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalAccountActivity target = this.target;
    // Guards against a second unbind(), which would otherwise hit the row references that the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Detaching the listeners releases the anonymous classes that hold the activity.
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
  }
}
