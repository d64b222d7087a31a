package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

/**
 * Assigns ComAllBelowPop's list from the popup's inflated layout.
 */
public class ComAllBelowPop_ViewBinding implements Unbinder {
  private ComAllBelowPop target;

  public ComAllBelowPop_ViewBinding(ComAllBelowPop target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComAllBelowPop target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
