/*
 * Binds WithDrawDepositDetailActivity's tab strip and pager by id with Butter Knife and stores
 * them in the activity's tbLayout and vpView fields. unbind() clears those fields again and may
 * run only once.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class WithDrawDepositDetailActivity_ViewBinding implements Unbinder {
  private WithDrawDepositDetailActivity target;

  public WithDrawDepositDetailActivity_ViewBinding(WithDrawDepositDetailActivity target) {
    // The views are looked up under the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawDepositDetailActivity_ViewBinding(WithDrawDepositDetailActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing from the layout or if the view has a
    // different type.
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", SlidingTabLayout.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WithDrawDepositDetailActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLayout = null;
    target.vpView = null;
  }
}
