/*
 * Wires the withdrawal screen's layout to WithDrawDepositActivity with Butter Knife. The
 * constructor looks up sixteen views by id under the given root and stores them in the activity's
 * fields. Clicks on seven of those views are routed to the activity's single onClick(View) method,
 * and unbind() reverses both steps. The seven clickable views are also kept in this object's own
 * fields, because unbind() clears the activity's fields before it detaches the listeners. Binding
 * must happen after the content view is set, and unbind() may run only once.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class WithDrawDepositActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value is the already-unbound marker that
   * unbind() checks.
   */
  private WithDrawDepositActivity target;

  /**
   * These references are kept only so unbind() can remove the click listeners; nothing else reads
   * them.
   */
  private View tvIntrodutionView;
  private View tvAllWithdrawDepositView;
  private View ivAlipaySelectorView;
  private View ivQrcodeAlipayView;
  private View ivWechatSelectorView;
  private View ivQrcodeWechatView;
  private View tvGoWithdrawDepositView;

  public WithDrawDepositActivity_ViewBinding(WithDrawDepositActivity target) {
    // The activity variant searches the whole window's decor view, so it works only after the
    // activity has set its content view; otherwise findRequiredView fails on the first id.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawDepositActivity_ViewBinding(final WithDrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // if the id is absent. A layout missing any of these views therefore fails at bind time rather
    // than later with a NullPointerException.
    view = Utils.findRequiredView(source, R.id.tv_introdution, "field 'tvIntrodution' and method 'onClick'");
    // castView checks the type, so a view with this id that isn't a TextView throws here instead
    // of causing a ClassCastException later.
    target.tvIntrodution = Utils.castView(view, R.id.tv_introdution, "field 'tvIntrodution'", TextView.class);
    tvIntrodutionView = view;
    // Every listener forwards the clicked view to the same onClick, which must tell the sources
    // apart by id. The debouncing base drops a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw_deposit, "field 'tvAllWithdrawDeposit' and method 'onClick'");
    target.tvAllWithdrawDeposit = Utils.castView(view, R.id.tv_all_withdraw_deposit, "field 'tvAllWithdrawDeposit'", TextView.class);
    tvAllWithdrawDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are fetched and type-checked in one step and get no listener, so unbind()
    // only nulls them.
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_alipay_selector, "field 'ivAlipaySelector' and method 'onClick'");
    target.ivAlipaySelector = Utils.castView(view, R.id.iv_alipay_selector, "field 'ivAlipaySelector'", ImageView.class);
    ivAlipaySelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'tvAlipayName'", TextView.class);
    target.tvAlipayQrcodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_alipay_qrcode_title, "field 'tvAlipayQrcodeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qrcode_alipay, "field 'ivQrcodeAlipay' and method 'onClick'");
    target.ivQrcodeAlipay = Utils.castView(view, R.id.iv_qrcode_alipay, "field 'ivQrcodeAlipay'", ImageView.class);
    ivQrcodeAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_wechat_selector, "field 'ivWechatSelector' and method 'onClick'");
    target.ivWechatSelector = Utils.castView(view, R.id.iv_wechat_selector, "field 'ivWechatSelector'", ImageView.class);
    ivWechatSelectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.tvWechatQrcodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_wechat_qrcode_title, "field 'tvWechatQrcodeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_qrcode_wechat, "field 'ivQrcodeWechat' and method 'onClick'");
    target.ivQrcodeWechat = Utils.castView(view, R.id.iv_qrcode_wechat, "field 'ivQrcodeWechat'", ImageView.class);
    ivQrcodeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_withdraw_deposit, "field 'tvGoWithdrawDeposit' and method 'onClick'");
    target.tvGoWithdrawDeposit = Utils.castView(view, R.id.tv_go_withdraw_deposit, "field 'tvGoWithdrawDeposit'", TextView.class);
    tvGoWithdrawDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The amount field gets no click listener, so unbind() only clears the activity's reference to
    // it.
    target.editMoney = Utils.findRequiredViewAsType(source, R.id.edit_money, "field 'editMoney'", EditText.class);
  }

  @Override
  public void unbind() {
    WithDrawDepositActivity target = this.target;
    // A second unbind() fails fast here instead of dereferencing the view fields that the first
    // call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before teardown so the object reads as unbound, while the rest of the
    // method keeps working through the local copy.
    this.target = null;

    target.tvIntrodution = null;
    target.tvAllWithdrawDeposit = null;
    target.ivAlipay = null;
    target.ivAlipaySelector = null;
    target.tvAlipayName = null;
    target.tvAlipayQrcodeTitle = null;
    target.ivQrcodeAlipay = null;
    target.rlAlipay = null;
    target.ivWechat = null;
    target.ivWechatSelector = null;
    target.tvWechatName = null;
    target.tvWechatQrcodeTitle = null;
    target.ivQrcodeWechat = null;
    target.rlWechat = null;
    target.tvGoWithdrawDeposit = null;
    target.editMoney = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so views that
    // outlive it no longer keep it reachable.
    tvIntrodutionView.setOnClickListener(null);
    tvIntrodutionView = null;
    tvAllWithdrawDepositView.setOnClickListener(null);
    tvAllWithdrawDepositView = null;
    ivAlipaySelectorView.setOnClickListener(null);
    ivAlipaySelectorView = null;
    ivQrcodeAlipayView.setOnClickListener(null);
    ivQrcodeAlipayView = null;
    ivWechatSelectorView.setOnClickListener(null);
    ivWechatSelectorView = null;
    ivQrcodeWechatView.setOnClickListener(null);
    ivQrcodeWechatView = null;
    tvGoWithdrawDepositView.setOnClickListener(null);
    tvGoWithdrawDepositView = null;
  }
}
