/*
 * Binds the views of RefundMoneyCheckActivity's layout into its annotated fields, wires four
 * clickable views to its onClick, and undoes all of it in unbind. The one-argument constructor
 * looks views up from the activity window's decor view; the two-argument one does the lookups and
 * throws if a required view is missing or of the wrong class. Each clickable view is also held in
 * its own field so unbind can detach its listener after the activity's fields are nulled. unbind
 * works once; a second call throws.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.previewlibrary.wight.NineGridTestLayout;

public class RefundMoneyCheckActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private RefundMoneyCheckActivity target;

  /**
   * These four fields exist only so unbind can remove click listeners, because the matching
   * activity fields are nulled before that step.
   */
  private View ivBackView;

  private View tvModifyPriceView;

  private View tvRefuseView;

  private View tvAgreeView;

  @UiThread
  public RefundMoneyCheckActivity_ViewBinding(RefundMoneyCheckActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundMoneyCheckActivity_ViewBinding(final RefundMoneyCheckActivity target,
      View source) {
    this.target = target;

    // Reused for each of the four clickable views, which need both a field assignment and a
    // listener.
    View view;
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    // The description string names the field and the method, and it appears in the exception
    // thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until a posted reset runs, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and class-checked in one call; a mismatched class
    // throws instead of failing later at use.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.rlOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_order_status, "field 'rlOrderStatus'", RelativeLayout.class);
    target.tvGoodStutas = Utils.findRequiredViewAsType(source, R.id.tv_good_stutas, "field 'tvGoodStutas'", TextView.class);
    target.tvOrderNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_num_title, "field 'tvOrderNumTitle'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvSubmitTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_submit_time_title, "field 'tvSubmitTimeTitle'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.llOrderTime = Utils.findRequiredViewAsType(source, R.id.ll_order_time, "field 'llOrderTime'", LinearLayout.class);
    target.tvPayStyleTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style_title, "field 'tvPayStyleTitle'", TextView.class);
    target.llPayStyle = Utils.findRequiredViewAsType(source, R.id.ll_pay_style, "field 'llPayStyle'", LinearLayout.class);
    target.llMoneyInfo = Utils.findRequiredViewAsType(source, R.id.ll_money_info, "field 'llMoneyInfo'", LinearLayout.class);
    target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", ImageView.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", RelativeLayout.class);
    target.llPersoninfo = Utils.findRequiredViewAsType(source, R.id.ll_personinfo, "field 'llPersoninfo'", LinearLayout.class);
    target.rivPic = Utils.findRequiredViewAsType(source, R.id.riv_pic, "field 'rivPic'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    // Same pattern as the back button: find the view, cast it into the field, keep it for unbind
    // and route its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.tv_modify_price, "field 'tvModifyPrice' and method 'onClick'");
    target.tvModifyPrice = Utils.castView(view, R.id.tv_modify_price, "field 'tvModifyPrice'", TextView.class);
    tvModifyPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    tvRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The grid is bound last, after all clickable views are wired.
    target.ngvView = Utils.findRequiredViewAsType(source, R.id.ngv_view, "field 'ngvView'", NineGridTestLayout.class);
  }

  @Override
  public void unbind() {
    RefundMoneyCheckActivity target = this.target;
    // Guards against a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views it no longer shows.
    target.viewTop = null;
    target.ivBack = null;
    target.rlTitle = null;
    target.tvOrderStatus = null;
    target.rlOrderStatus = null;
    target.tvGoodStutas = null;
    target.tvOrderNumTitle = null;
    target.tvReason = null;
    target.tvSubmitTimeTitle = null;
    target.tvNote = null;
    target.llOrderTime = null;
    target.tvPayStyleTitle = null;
    target.llPayStyle = null;
    target.llMoneyInfo = null;
    target.ivPerson = null;
    target.tvNameTitle = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llMiddle = null;
    target.llPersoninfo = null;
    target.rivPic = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvSaleNum = null;
    target.tvModifyPrice = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.ngvView = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvModifyPriceView.setOnClickListener(null);
    tvModifyPriceView = null;
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
