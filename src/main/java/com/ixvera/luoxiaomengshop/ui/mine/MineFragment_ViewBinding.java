/*
 * Connects MineFragment's annotated fields and its onClick handler to the views inside the
 * fragment's layout. The constructor finds each id in the source view, assigns the typed fields,
 * and attaches a debouncing listener to the seven clickable views, each forwarding to onClick.
 * onClick then branches on the view id. unbind undoes both steps and may run only once.
 */
package com.ixvera.luoxiaomengshop.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.example.framwork.widget.CustomMineTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings; unbind sets it to null, and that is what marks the
   * bindings as cleared.
   */
  private MineFragment target;

  /**
   * These seven fields hold the clickable views only so unbind can remove their listeners,
   * including tv_live_time, which has no field on the fragment.
   */
  private View llTopView;

  private View llBalanceView;

  private View llWithdrawalView;

  private View tvShopInfoView;

  private View tvCouponView;

  private View tvSettingView;

  private View tvLiveTimeView;

  /**
   * Unlike the activity binding, there is no one-argument constructor, so the caller must pass the
   * fragment's inflated root view as source.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has another type, and the quoted
    // text names the field in that error.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onClick'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    llTopView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // dispatched, so a fast double tap navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_balance, "field 'llBalance' and method 'onClick'");
    target.llBalance = Utils.castView(view, R.id.ll_balance, "field 'llBalance'", LinearLayout.class);
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal' and method 'onClick'");
    target.llWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
    llWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_wallet is bound as a field but gets no listener, so taps on it never reach onClick.
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_info, "field 'tvShopInfo' and method 'onClick'");
    target.tvShopInfo = Utils.castView(view, R.id.tv_shop_info, "field 'tvShopInfo'", CustomMineTextView.class);
    tvShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onClick'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", CustomMineTextView.class);
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", CustomMineTextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // tv_live_time is only looked up to attach the listener. Its description names just the
    // method, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_live_time, "method 'onClick'");
    tvLiveTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve bound fields are set to null, so the fragment keeps no view references after its
    // view is torn down.
    target.imgHeader = null;
    target.tvName = null;
    target.llTop = null;
    target.tvBalance = null;
    target.llBalance = null;
    target.tvWithdrawal = null;
    target.llWithdrawal = null;
    target.llWallet = null;
    target.tvShopInfo = null;
    target.tvCoupon = null;
    target.tvSetting = null;
    target.statusBarView = null;

    // Each of the seven listeners is detached before the stored view is dropped, so those views no
    // longer call back into the fragment.
    llTopView.setOnClickListener(null);
    llTopView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    llWithdrawalView.setOnClickListener(null);
    llWithdrawalView = null;
    tvShopInfoView.setOnClickListener(null);
    tvShopInfoView = null;
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvLiveTimeView.setOnClickListener(null);
    tvLiveTimeView = null;
  }
}
