/*
 * Connects SettingActivity to its layout. Each required view is looked up by id and stored in the
 * activity's bound fields, and a click listener forwarding to onViewClicked is attached to each
 * clickable row or icon. The clickable views are kept in fields, so unbind can detach their
 * listeners and drop the references once the activity no longer needs them.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private SettingActivity target;

  /**
   * The views below are kept only so unbind can remove their click listeners. Rows with no
   * activity field have no other reference here.
   */
  private View imgOpenMessageView;

  private View rlytExitLoginView;

  private View rlytModifyPasswordView;

  private View rlytFeedbackView;

  private View rlytAboutMeView;

  private View rlytClearCacheView;

  private View rlytAppVersionView;

  private View rlytRegistAgreeView;

  private View rlytSecretAgreeView;

  private View rlytConnectMeView;

  private View rlytCancellationView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so all ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws at once, with the quoted description naming
    // the field in the error.
    target.tvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tvMemory'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    View view;
    // img_open_message is both a field and a click target, so it is found once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_open_message, "field 'imgOpenMessage' and method 'onViewClicked'");
    target.imgOpenMessage = Utils.castView(view, R.id.img_open_message, "field 'imgOpenMessage'", ImageView.class);
    imgOpenMessageView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Every
    // listener here passes the clicked view to the single onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row only needs the click, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.rlyt_exit_login, "method 'onViewClicked'");
    rlytExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_modify_password, "method 'onViewClicked'");
    rlytModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_feedback, "method 'onViewClicked'");
    rlytFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_about_me, "method 'onViewClicked'");
    rlytAboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_clear_cache, "method 'onViewClicked'");
    rlytClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_app_version, "method 'onViewClicked'");
    rlytAppVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_regist_agree, "method 'onViewClicked'");
    rlytRegistAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_secret_agree, "method 'onViewClicked'");
    rlytSecretAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_connect_me, "method 'onViewClicked'");
    rlytConnectMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_cancellation, "method 'onViewClicked'");
    rlytCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and fails instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemory = null;
    target.tvAppVersion = null;
    target.imgOpenMessage = null;

    // Listeners are removed before the references are dropped, because the views themselves may
    // outlive this object.
    imgOpenMessageView.setOnClickListener(null);
    imgOpenMessageView = null;
    rlytExitLoginView.setOnClickListener(null);
    rlytExitLoginView = null;
    rlytModifyPasswordView.setOnClickListener(null);
    rlytModifyPasswordView = null;
    rlytFeedbackView.setOnClickListener(null);
    rlytFeedbackView = null;
    rlytAboutMeView.setOnClickListener(null);
    rlytAboutMeView = null;
    rlytClearCacheView.setOnClickListener(null);
    rlytClearCacheView = null;
    rlytAppVersionView.setOnClickListener(null);
    rlytAppVersionView = null;
    rlytRegistAgreeView.setOnClickListener(null);
    rlytRegistAgreeView = null;
    rlytSecretAgreeView.setOnClickListener(null);
    rlytSecretAgreeView = null;
    rlytConnectMeView.setOnClickListener(null);
    rlytConnectMeView = null;
    rlytCancellationView.setOnClickListener(null);
    rlytCancellationView = null;
  }
}
