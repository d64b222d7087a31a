/*
 * Binds ll_add_goods and the list to ShopGoodsLibraryActivity and routes taps on ll_add_goods to
 * onViewClicked through a debouncing listener. unbind clears both fields and the listener, and a
 * second unbind throws.
 */
package com.ixvera.luoxiaomengshop.ui.live.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class ShopGoodsLibraryActivity_ViewBinding implements Unbinder {
  private ShopGoodsLibraryActivity target;

  private View view2131362440;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public ShopGoodsLibraryActivity_ViewBinding(ShopGoodsLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopGoodsLibraryActivity_ViewBinding(final ShopGoodsLibraryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_goods, "field 'llAddGoods' and method 'onViewClicked'");
    target.llAddGoods = Utils.castView(view, R.id.ll_add_goods, "field 'llAddGoods'", LinearLayout.class);
    view2131362440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvRightList = Utils.findRequiredViewAsType(source, R.id.rlv_right_list, "field 'rlvRightList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsLibraryActivity target = this.target;
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddGoods = null;
    target.rlvRightList = null;

    // Removing the listener drops its reference to the activity.
    view2131362440.setOnClickListener(null);
    view2131362440 = null;
  }
}
