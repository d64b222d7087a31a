/*
 * Connects PreLiveActivity's views to its fields and click handler, and undoes that on unbind. The
 * one-argument constructor searches the window's decor view, and each lookup fails with an error
 * naming the field or method if the view is missing or has the wrong type. Four views send their
 * clicks to the single onClick, which switches on the view id. Those clicked views are kept in
 * fields so that unbind can detach their listeners. unbind may run once; a second call throws.
 */
package com.ixvera.luoxiaomengshop.ui.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PreLiveActivity_ViewBinding implements Unbinder {
  private PreLiveActivity target;

  private View view2131362309;

  private View view2131362315;

  private View view2131363043;

  private View view2131362910;

  /**
   * Binds against the whole window, so it has to run after the content view is set.
   */
  public PreLiveActivity_ViewBinding(PreLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreLiveActivity_ViewBinding(final PreLiveActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the error thrown when the id is missing or the view is not an
    // EditText.
    target.etLiveTitle = Utils.findRequiredViewAsType(source, R.id.et_live_title, "field 'etLiveTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgCover' and method 'onClick'");
    target.imgCover = Utils.castView(view, R.id.img_cover, "field 'imgCover'", RoundedImageView.class);
    view2131362309 = view;
    // A debouncing listener ignores rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddGoodsLabel = Utils.findRequiredViewAsType(source, R.id.tv_add_goods_label, "field 'tvAddGoodsLabel'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_is_flip, "field 'imgIsFlip' and method 'onClick'");
    target.imgIsFlip = Utils.castView(view, R.id.img_is_flip, "field 'imgIsFlip'", ImageView.class);
    view2131362315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_live, "field 'tvOpenLive' and method 'onClick'");
    target.tvOpenLive = Utils.castView(view, R.id.tv_open_live, "field 'tvOpenLive'", TextView.class);
    view2131363043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    // tv_add_goods has no field in the activity; it is looked up only so the click listener can be
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onClick'");
    view2131362910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreLiveActivity target = this.target;
    // target also acts as the bound flag, and null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.etLiveTitle = null;
    target.imgCover = null;
    target.tvAddGoodsLabel = null;
    target.rvGoods = null;
    target.imgIsFlip = null;
    target.tvOpenLive = null;
    target.llGoods = null;

    // Clearing the listeners stops the views from holding the activity through target.
    view2131362309.setOnClickListener(null);
    view2131362309 = null;
    view2131362315.setOnClickListener(null);
    view2131362315 = null;
    view2131363043.setOnClickListener(null);
    view2131363043 = null;
    view2131362910.setOnClickListener(null);
    view2131362910 = null;
  }
}
