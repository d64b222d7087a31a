/*
 * Binds the three views of FeedbackTypeActivity by id and routes clicks on both text views to the
 * activity's onClick through debouncing listeners. The clickable views are also kept in fields
 * here, so unbind can detach their listeners after it clears the activity's fields.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class FeedbackTypeActivity_ViewBinding implements Unbinder {
  private FeedbackTypeActivity target;

  private View tvFeedbackView;

  private View tvKefuView;

  public FeedbackTypeActivity_ViewBinding(FeedbackTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackTypeActivity_ViewBinding(final FeedbackTypeActivity target, View source) {
    this.target = target;

    View view;
    // The view found once serves both the field, after a checked cast, and the click listener. A
    // missing id or wrong type fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    // Rapid repeat taps are dropped before reaching target.onClick, which then switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'tvKefu' and method 'onClick'");
    target.tvKefu = Utils.castView(view, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedback = null;
    target.rvContent = null;
    target.tvKefu = null;

    // Listeners are removed through the kept views, because the activity's own fields were nulled
    // just above.
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
  }
}
