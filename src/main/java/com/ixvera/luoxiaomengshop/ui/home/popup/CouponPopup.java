/*
 * Shows a list of coupons in a BasePopupWindow whose content is the popup_coupon layout. The
 * constructor does all the work. It installs the content view and binds the fields with
 * ButterKnife. It then attaches show and dismiss animations from AnimationUtils and hands the
 * given coupon list to a CouponAdapter inside a vertical RecyclerView. The close icon is the only
 * control, and it dismisses the popup.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.adapter.CouponAdapter;
import com.ixvera.luoxiaomengshop.ui.home.adapter.CouponDiscountAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.utils.AnimationUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CouponPopup extends BasePopupWindow {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_counpon)
    RecyclerView rvCounpon;
    @BindView(R.id.rv_coupon1)
    RecyclerView rvCoupon1;

    private CouponAdapter mCouponAdapter;
    private CouponDiscountAdapter mCouponDiscountAdapter;

    /**
     * The list goes straight to the adapter through addNewData, so its entries decide which rows
     * appear; the popup keeps no field of its own for it.
     */
    public CouponPopup(Context context, List<ProductDetailBean.Coupon_list> list) {
        super(context);
        // getContentView() holds the popup_coupon layout once setContentView has run, so binding
        // must come before any view field is used.
        setContentView(onCreateContentView());
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        // A RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager
        // stacks them vertically by default.
        rvCounpon.setLayoutManager(new LinearLayoutManager(context));
        mCouponAdapter = new CouponAdapter();
        rvCounpon.setAdapter(mCouponAdapter);
        mCouponAdapter.addNewData(list);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Called from the constructor before binding; createPopupById inflates popup_coupon for this
     * popup.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_coupon);
    }
}
