/*
 * A popup that slides in from the top and lists the given names in a RecyclerView; tapping a row
 * passes its position to OnSelectListener and closes the popup.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.live.adapter.MyComAllBelowAdapter;
import com.ixvera.luoxiaomengshop.utils.AnimationUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ComAllBelowPop  extends BasePopupWindow {

  @BindView(R.id.rv)
  RecyclerView rv;
  private MyComAllBelowAdapter myAdapter;
  private OnSelectListener listener;

  public ComAllBelowPop(Context context, List<String> names, OnSelectListener listener) {
    super(context);
    this.listener = listener;
    // The content must be set and bound before initAdapter runs, because initAdapter uses rv.
    setContentView(onCreateContentView());
    ButterKnife.bind(this, getContentView());
    // The top-in and top-out animations make it drop down from above instead of rising from the
    // bottom.
    setShowAnimation(AnimationUtils.topInAnim());
    setDismissAnimation(AnimationUtils.topOutAnim());

    initAdapter(names);

  }

  private void initAdapter(List<String> names) {
    rv.setLayoutManager(new LinearLayoutManager(getContext()));
    myAdapter = new MyComAllBelowAdapter();
    rv.setAdapter(myAdapter);
    // Replaces the adapter contents with the given list, so positions match indices in names.
    myAdapter.addNewData(names);
    // A null listener is tolerated, and the tap then only closes the popup.
    myAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener!=null){
          listener.setClick(position);
        }
        dismiss();
      }
    });
  }


  public View onCreateContentView() {
    return createPopupById(R.layout.pop_district);
  }


  public interface OnSelectListener {
    /**
     * position is the tapped row's position in the list passed to the constructor.
     */
    void setClick(int position);
  }
}
