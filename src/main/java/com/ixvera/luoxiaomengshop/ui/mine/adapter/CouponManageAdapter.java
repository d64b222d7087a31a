/*
 * Binds coupon records into item_coupon rows, filling the price, threshold, stock and expiry texts
 * and then styling the row by its status. Status "1" gets the colored backgrounds and a button
 * labelled "下架". Every other status gets grey styling, hidden stock counts and the label "删除". The
 * tv_down button is registered for child clicks, so the screen that sets the adapter's item-child
 * click listener decides what that button does for each row.
 */
package com.ixvera.luoxiaomengshop.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.mine.bean.CouponBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class CouponManageAdapter extends CommonQuickAdapter<CouponBean> {

    private Context context;

    public CouponManageAdapter(Context context) {
        super(R.layout.item_coupon);
        this.context = context;
        // Registering tv_down passes a tap on it to the item-child click listener that the owner
        // sets, along with the row position.
        addChildClickViewIds(R.id.tv_down);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean bean) {
        // Appending "" turns the money into text. With min_order_money 100 and money 10, tv_price
        // shows "10", tv_tips wraps 100 between its two literals, and tv_title places 100 and 10
        // after the two escaped characters.
        helper.setText(R.id.tv_price, bean.getMoney() + "")
                .setText(R.id.tv_tips, "\u6ee1" + bean.getMin_order_money() + "使用")
                .setText(R.id.tv_title, "\u6ee1" + bean.getMin_order_money() + "\u51cf" + bean.getMoney())
                .setText(R.id.tv_all_num, "总量：" + bean.getStock())
                .setText(R.id.tv_surplus_num, "余量：" + bean.getLast_stock())
                .setText(R.id.tv_time, "有效期至：" + bean.getEnd_time());

        LinearLayout llLeft = helper.getView(R.id.ll_left);
        TextView tvPriceRmb = helper.getView(R.id.tv_price_rmb);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTips = helper.getView(R.id.tv_tips);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvAllNum = helper.getView(R.id.tv_all_num);
        TextView tvSurplusNum = helper.getView(R.id.tv_surplus_num);
        TextView tvDown = helper.getView(R.id.tv_down);
        // Only the exact string "1" picks the active style. A null status or any other value falls
        // to the grey branch, because the comparison is made on the literal.
        if ("1".equals(bean.getStatus())) {
            llLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_linear_gradient_ffa600));
            tvDown.setBackground(getContext().getResources().getDrawable(R.drawable.shape_10radius_ff8900));

            tvPrice.setTextColor(getContext().getResources().getColor(R.color.white));
            tvTips.setTextColor(getContext().getResources().getColor(R.color.white));
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvTime.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvAllNum.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvSurplusNum.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tvPriceRmb.setTextColor(getContext().getResources().getColor(R.color.white));
            tvDown.setTextColor(getContext().getResources().getColor(R.color.white));
            // recycled rows may have hidden these in the other branch
            tvAllNum.setVisibility(View.VISIBLE);
            tvSurplusNum.setVisibility(View.VISIBLE);
            tvDown.setText("下架");
        } else {
            // The stock counters get no grey color here because they are hidden in this branch.
            // The active branch makes them visible again and resets their color.
            llLeft.setBackground(getContext().getResources().getDrawable(R.drawable.shape_10radius_f6f6f6));
            tvDown.setBackground(getContext().getResources().getDrawable(R.drawable.shape_10radius_f6f6f6_2));

            tvPrice.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            tvTips.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            tvTime.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            tvPriceRmb.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            tvDown.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            tvAllNum.setVisibility(View.GONE);
            tvSurplusNum.setVisibility(View.GONE);
            tvDown.setText("删除");
        }
    }
}
