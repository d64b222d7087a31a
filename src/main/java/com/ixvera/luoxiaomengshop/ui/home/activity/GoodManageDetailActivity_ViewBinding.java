/*
 * Connects each @BindView field of GoodManageDetailActivity to its view in the layout and routes
 * taps on four of those views into its onClick. The constructor looks up every view under the
 * given root, and each required lookup fails at once if a view is missing or of the wrong type.
 * The four clickable views are also kept in their own fields. This lets unbind remove their
 * listeners after clearing the activity's view fields.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.widget.NoScrollWebView;
import com.youth.banner.Banner;

public class GoodManageDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which marks the bindings as cleared.
   */
  private GoodManageDetailActivity target;

  /**
   * Holds the ll_specifications view so unbind can remove its click listener.
   */
  private View view7f0a02b1;

  /**
   * Holds the ll_all_comment view so unbind can remove its click listener.
   */
  private View view7f0a028c;

  /**
   * Holds the tv_offshelves view so unbind can remove its click listener.
   */
  private View view7f0a04df;

  /**
   * Holds the iv_fetch_coupon view so unbind can remove its click listener.
   */
  private View view7f0a0231;

  @UiThread
  public GoodManageDetailActivity_ViewBinding(GoodManageDetailActivity target) {
    // By default, views are searched for under the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodManageDetailActivity_ViewBinding(final GoodManageDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvPicture = Utils.findRequiredViewAsType(source, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    target.tvPicsNum = Utils.findRequiredViewAsType(source, R.id.tv_pics_num, "field 'tvPicsNum'", TextView.class);
    target.rlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_banner, "field 'rlytBanner'", RelativeLayout.class);
    target.tvPricePoint = Utils.findRequiredViewAsType(source, R.id.tv_price_point, "field 'tvPricePoint'", TextView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.tvFright = Utils.findRequiredViewAsType(source, R.id.tv_fright, "field 'tvFright'", TextView.class);
    // The description string names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.ll_specifications, "field 'llSpecifications' and method 'onClick'");
    target.llSpecifications = Utils.castView(view, R.id.ll_specifications, "field 'llSpecifications'", RelativeLayout.class);
    view7f0a02b1 = view;
    // A debouncing listener collapses a quick burst of taps and forwards one to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_good_comment_num, "field 'tvGoodCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all_comment, "field 'llAllComment' and method 'onClick'");
    target.llAllComment = Utils.castView(view, R.id.ll_all_comment, "field 'llAllComment'", LinearLayout.class);
    view7f0a028c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvGoodComment = Utils.findRequiredViewAsType(source, R.id.rv_good_comment, "field 'rvGoodComment'", RecyclerView.class);
    target.wvDetail = Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", NoScrollWebView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_left_num, "field 'tvLeftNum'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_offshelves, "field 'tvOffshelves' and method 'onClick'");
    target.tvOffshelves = Utils.castView(view, R.id.tv_offshelves, "field 'tvOffshelves'", TextView.class);
    view7f0a04df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLivePrice = Utils.findRequiredViewAsType(source, R.id.tv_live_price, "field 'tvLivePrice'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fetch_coupon, "field 'ivFetchCoupon' and method 'onClick'");
    target.ivFetchCoupon = Utils.castView(view, R.id.iv_fetch_coupon, "field 'ivFetchCoupon'", ImageView.class);
    view7f0a0231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVideoAndPics = Utils.findRequiredViewAsType(source, R.id.ll_video_and_pics, "field 'llVideoAndPics'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodManageDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field means the activity no longer references views once unbound.
    target.rlBottom = null;
    target.banner = null;
    target.imgPlay = null;
    target.tvVideo = null;
    target.tvPicture = null;
    target.tvPicsNum = null;
    target.rlytBanner = null;
    target.tvPricePoint = null;
    target.tvGoodsTitle = null;
    target.llShop = null;
    target.tvFright = null;
    target.llSpecifications = null;
    target.tvGoodCommentNum = null;
    target.llAllComment = null;
    target.rvGoodComment = null;
    target.wvDetail = null;
    target.scrollView = null;
    target.tvLeftNum = null;
    target.tvSaleNum = null;
    target.tvOffshelves = null;
    target.tvLivePrice = null;
    target.rvCoupon = null;
    target.ivFetchCoupon = null;
    target.llVideoAndPics = null;

    // Listeners are detached so these views stop holding the anonymous listeners, each of which
    // references the activity.
    view7f0a02b1.setOnClickListener(null);
    view7f0a02b1 = null;
    view7f0a028c.setOnClickListener(null);
    view7f0a028c = null;
    view7f0a04df.setOnClickListener(null);
    view7f0a04df = null;
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
  }
}
