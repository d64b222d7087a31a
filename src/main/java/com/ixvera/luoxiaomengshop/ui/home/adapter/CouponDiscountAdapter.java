/*
 * Binds coupon entries to compact discount rows that show where the coupon comes from and its
 * name.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CouponDiscountAdapter extends CommonQuickAdapter<ProductDetailBean.Coupon_list> {

    public CouponDiscountAdapter() {
        super(R.layout.item_coupon_discount);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean.Coupon_list item) {
        // Store id 0 gets the platform tag; every other store id, including negative ones, gets
        // the store tag.
        if (item.getStore_id() == 0) {
            holder.setText(R.id.tv_fetch_coupon, "平台");
        } else {
            holder.setText(R.id.tv_fetch_coupon, "店铺");
        }

        TextView tvDiscount = holder.getView(R.id.tv_discount);
        tvDiscount.setText(item.getName());
    }
}
