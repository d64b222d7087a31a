/*
 * Shows a bottom popup with one wheel of strings, and reports the chosen string and its index when
 * confirm is pressed. The constructor inflates the layout, binds the views, sets the slide
 * animations and fills the wheel. Each wheel scroll records the choice in selectValue and
 * selectPosition, and onViewClicked reads those two fields on confirm.
 */
package com.ixvera.luoxiaomengshop.ui.mine.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.utils.AnimationUtils;
import com.ixvera.luoxiaomengshop.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectListPopup extends BasePopupWindow {
    private OnSelectValueListener listener;
    private List<String> list = new ArrayList<>();
    /**
     * Stays null until the wheel reports a selection, which is why confirm falls back to the first
     * item.
     */
    private String selectValue;
    /**
     * Defaults to 0, which matches the first-item fallback when the wheel was never scrolled.
     */
    private int selectPosition;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wheel_view)
    WheelView wheelView;

    public SelectListPopup(Context context, List<String> list, OnSelectValueListener listener) {
        super(context);
        this.list = list;
        this.listener = listener;
        // The content view must be set before binding, because the binder looks up tvTitle and
        // wheelView inside it; without it, initWheel below would get no wheel to set up.
        setContentView(onCreateContentView());
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        Util.initWheel(wheelView);
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        wheelView.setCurrentItem(0);
        // The callback reads the constructor's list argument, which is the same list stored in the
        // field.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectValue = list.get(index);
                selectPosition = index;
            }
        });
    }


    public View onCreateContentView() {
        return createPopupById(R.layout.popup_select_list);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With an empty list there is nothing to report, so confirm only dismisses; a null
                // listener is skipped the same way.
                if (listener != null && list.size() > 0) {
                    // Example: list ["A","B"] and the wheel never scrolled: selectValue is null,
                    // so "A" and position 0 are sent.
                    listener.onSelect(TextUtils.isEmpty(selectValue) ? list.get(0) : selectValue, selectPosition);
                }
                dismiss();
                break;
        }
    }

    public interface OnSelectValueListener {
        void onSelect(String value, int i);
    }

    public void setListener(OnSelectValueListener listener) {
        this.listener = listener;
    }
}
