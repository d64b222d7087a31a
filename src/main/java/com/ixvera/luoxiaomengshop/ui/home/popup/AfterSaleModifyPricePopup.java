/*
 * A bottom-sliding popup for entering a refund amount. It shows the current price, hints the
 * maximum, and on confirm checks the typed amount before passing it to the listener. Validation
 * results travel back through the same callback: an empty message means the amount was accepted,
 * and a non-empty one means it was rejected.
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
import com.example.framwork.utils.ArithmeticUtils;
import com.example.framwork.utils.StringUtils;

import razerdp.basepopup.BasePopupWindow;

public class AfterSaleModifyPricePopup extends BasePopupWindow {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private OnInputListener listener;
    private String mPrice, mMaxPrice;

    public AfterSaleModifyPricePopup(Context context, String price, String maxPrice, final OnInputListener listener) {
        super(context);
        this.mPrice = price;
        this.mMaxPrice = maxPrice;
        this.listener = listener;
        // The content view must be set before ButterKnife.bind, so that getContentView returns the
        // inflated layout the fields are bound from; the bound views are used right after.
        setContentView(onCreateContentView());
        ButterKnife.bind(this, getContentView());
        tvPrice.setText(mPrice);
        editMoney.setHint("最大退款金额" + mMaxPrice);
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty.
                String price = editMoney.getText().toString().trim();
                if (listener != null) {
                    if (!StringUtils.isEmpty(price)) {
                        // When ArithmeticUtils.compare(price, mMaxPrice) returns true, the amount
                        // is reported with an error message and the popup stays open; otherwise
                        // the popup closes before the listener hears the accepted amount.
                        if (ArithmeticUtils.compare(price, mMaxPrice)) {
                            listener.onInput(price,"不能超过最大退款金额");
                        } else {
                            dismiss();
                            listener.onInput(price,"");
                        }
                    } else {
                        listener.onInput(price,"退款金额不能为空");
                    }
                }
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_aftersale_modify_price);
    }

    public void setListener(OnInputListener listener) {
        this.listener = listener;
    }

    /**
     * errMsg is empty when the price was accepted and non-empty when it was rejected, so
     * implementers should check it before using price.
     */
    public interface OnInputListener {
        void onInput(String price,String errMsg);
    }
}
