/*
 * Asks for a free-text note in a BasePopupWindow built from popup_refund_money. The sure button
 * dismisses the popup and then gives the trimmed note to the OnInputListener. An empty note is
 * passed on like any other value. The close icon dismisses without a callback, and setListener can
 * replace the listener given to the constructor.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.utils.AnimationUtils;

import razerdp.basepopup.BasePopupWindow;

public class RefundMoneyPopup extends BasePopupWindow {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private OnInputListener mListener;

    public RefundMoneyPopup(Context context, OnInputListener listener) {
        super(context);
        this.mListener = listener;
        setContentView(onCreateContentView());
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed, so a note of only spaces arrives as an empty string.
                String note = editNote.getText().toString().trim();
                // Without a listener the button does nothing and the popup stays open.
                if (mListener != null) {
                    // Dismissing first means the popup is already closing when the listener
                    // receives the note.
                    dismiss();
                    mListener.onInput(note);
                }
            }
        });
    }

    /**
     * Takes effect on the next tap, because the click handler reads the field each time.
     */
    public void setListener(OnInputListener listener) {
        this.mListener = listener;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_refund_money);
    }

    public interface OnInputListener {
        void onInput(String note);
    }
}
