/*
 * Collects a new price and a note for an item whose current price is shown, using a
 * BasePopupWindow built from popup_modify_price. The sure button reads both inputs, trimmed, and
 * reports them to the OnInputListener. A non-empty price dismisses the popup before the callback.
 * An empty price keeps it open and sends a fixed message in the note slot instead. The listener
 * comes from the constructor and can be replaced through setListener.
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
import com.example.framwork.utils.StringUtils;

import razerdp.basepopup.BasePopupWindow;

public class ModifyPricePopup extends BasePopupWindow {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.edit_note)
    EditText editNote;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private OnInputListener listener;
    private String mPrice;

    public ModifyPricePopup(Context context, String price, OnInputListener inputListener) {
        super(context);
        this.mPrice = price;
        this.listener = inputListener;
        setContentView(onCreateContentView());
        ButterKnife.bind(this, getContentView());
        // The price string is shown exactly as passed, with no formatting.
        tvPrice.setText(this.mPrice);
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
                // Both values are trimmed, so input made only of spaces counts as empty.
                String price = editMoney.getText().toString().trim();
                String note = editNote.getText().toString().trim();
                // With no listener the button does nothing and the popup stays open.
                if (listener != null) {
                    if (!StringUtils.isEmpty(price)) {
                        // dismiss runs before onInput, so the popup is already closing when the
                        // listener acts on the values.
                        dismiss();
                        listener.onInput(price, note);
                    } else {
                        // On an empty price the popup stays open, and the listener gets the empty
                        // price with the message as note. It can only tell this case apart by
                        // checking the price.
                        listener.onInput(price, "价格不能为空");
                    }
                }
            }
        });

    }

    /**
     * The click handler reads the field on every tap, so a replacement takes effect for the next
     * tap; null silences the button.
     */
    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_modify_price);
    }

    public interface OnInputListener {
        void onInput(String price, String note);
    }
}
