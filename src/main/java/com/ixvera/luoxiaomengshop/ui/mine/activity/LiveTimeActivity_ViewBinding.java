/*
 * Binds four views of LiveTimeActivity by id. The time text, submit text and clear icon each pass
 * clicks to the activity's onClick through a debouncing listener, while the description field is
 * bound without one. The three clickable views are also kept here, so unbind can detach their
 * listeners after nulling the activity's fields; a second unbind throws.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class LiveTimeActivity_ViewBinding implements Unbinder {
  private LiveTimeActivity target;

  private View tvLiveTimeView;

  private View tvSubmitView;

  private View imgClearView;

  /**
   * The search starts from the decor view, so the activity's content view must already be set.
   */
  public LiveTimeActivity_ViewBinding(LiveTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveTimeActivity_ViewBinding(final LiveTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast for the field and reused for the listener. The
    // description names both the field and the method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_live_time, "field 'tvLiveTime' and method 'onClick'");
    target.tvLiveTime = Utils.castView(view, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    tvLiveTimeView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap on submit does not send two modify
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClick'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveTime = null;
    target.edtContent = null;
    target.tvSubmit = null;
    target.imgClear = null;

    // Listeners are detached through the kept views, because the activity's fields were cleared
    // just above.
    tvLiveTimeView.setOnClickListener(null);
    tvLiveTimeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
