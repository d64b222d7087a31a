/*
 * Connects SelectListPopup's annotated fields and its click handler to views in the popup's
 * content view, and undoes that on unbind. Both buttons route to the single onViewClicked, which
 * tells them apart by view id.
 */
package com.ixvera.luoxiaomengshop.ui.mine.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.contrarywind.view.WheelView;

public class SelectListPopup_ViewBinding implements Unbinder {
  private SelectListPopup target;

  private View view2131362937;

  private View view2131362949;

  public SelectListPopup_ViewBinding(final SelectListPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, so a
    // layout change fails here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelView'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131362937 = view;
    // The debouncing listener drops repeat clicks that arrive while one is being handled, so a
    // fast double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131362949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectListPopup target = this.target;
    // Clearing target first makes a second unbind throw instead of running on fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wheelView = null;

    // Removing the click listeners drops their references to the popup.
    view2131362937.setOnClickListener(null);
    view2131362937 = null;
    view2131362949.setOnClickListener(null);
    view2131362949 = null;
  }
}
