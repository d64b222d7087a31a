/*
 * Binds the tab strip and the pager of the pending-settlement screen from a root view, failing if
 * either is missing, and clears both on unbind. A second unbind throws because target is nulled
 * first.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class WaitBalanceActivity_ViewBinding implements Unbinder {
  private WaitBalanceActivity target;

  @UiThread
  public WaitBalanceActivity_ViewBinding(WaitBalanceActivity target) {
    // Defaults the root to the window decor view, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitBalanceActivity_ViewBinding(WaitBalanceActivity target, View source) {
    this.target = target;

    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", SlidingTabLayout.class);
    target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind(){
    WaitBalanceActivity target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbLayout = null;
    target.vpView = null;
  }
}
