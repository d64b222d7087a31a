/*
 * Connects the fourteen view fields of GoodsSpecPopup to views in pop_goods_spec, and clears them
 * again. ButterKnife.bind in init creates it, with the inflated root as source. The constructor
 * resolves every id and casts it to the field's type; unbind drops the popup reference and nulls
 * every field.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodsSpecPopup_ViewBinding implements Unbinder {
  private GoodsSpecPopup target;

  /**
   * Every lookup is required: a missing id or a view of another type throws here. As a result,
   * pop_goods_spec must contain all fourteen views before init can get past binding.
   */
  public GoodsSpecPopup_ViewBinding(GoodsSpecPopup target, View source) {
    this.target = target;

    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvSelectSpec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tvSelectSpec'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlytNumber = Utils.findRequiredViewAsType(source, R.id.rlyt_number, "field 'rlytNumber'", RelativeLayout.class);
    target.rvSpec = Utils.findRequiredViewAsType(source, R.id.rv_spec, "field 'rvSpec'", RecyclerView.class);
    target.llytPop = Utils.findRequiredViewAsType(source, R.id.llyt_pop, "field 'llytPop'", LinearLayout.class);
    // The iv_img view must be a RoundedImageView or a subclass, because init hands it to
    // ImageLoaderUtils through this field.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    target.tvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_add_Car, "field 'tvAddCar'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsSpecPopup target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the popup's listeners that use these fields, such as the spec click
    // callback writing tvPrice, would read null.
    target.ivCancel = null;
    target.tvPrice = null;
    target.tvStock = null;
    target.tvSelectSpec = null;
    target.tvSubmit = null;
    target.ivReduce = null;
    target.tvNumber = null;
    target.ivAdd = null;
    target.rlytNumber = null;
    target.rvSpec = null;
    target.llytPop = null;
    target.ivImg = null;
    target.tvAddCar = null;
    target.tvBuy = null;
  }
}
