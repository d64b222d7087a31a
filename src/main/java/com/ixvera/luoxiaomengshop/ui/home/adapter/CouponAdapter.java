/*
 * Binds a product's coupon entries to coupon cards that show the amount, a source label, the
 * coupon name and the expiry date.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CouponAdapter extends CommonQuickAdapter<ProductDetailBean.Coupon_list> {

    public CouponAdapter() {
        super(R.layout.item_coupon2);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean.Coupon_list item) {
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvPriceIcon = holder.getView(R.id.tv_price_icon);
        TextView tvTips = holder.getView(R.id.tv_tips);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvState = holder.getView(R.id.tv_state);
        LinearLayout llLeft = holder.getView(R.id.ll_left);

        // Concatenation turns the amount into text before it reaches setText.
        tvPrice.setText(item.getMoney() + "");
        // Store id 0 marks a platform-wide coupon, which gets a fixed platform label. For any
        // other store id the label repeats the coupon name, as the title line below does.
        if (item.getStore_id() == 0) {
            tvTips.setText("平台优惠券");
        } else {
            tvTips.setText(item.getName());
        }
        tvTitle.setText(item.getName());
        tvTime.setText("有效期至:" + item.getEnd_time());
    }
}
